/*
 * Holds a status snapshot on top of HCallResp: an accumulated balance as a PairInteger, the time
 * of the latest head-office message, and running delivery count and charge totals.
 */
package kr.lantevo.mrhst.api.resp.mrhst;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;

public class GetStateResp extends HCallResp {
    /**
     * Changing this fixed serialVersionUID makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6254528314369467788L;

    private PairInteger accmlBlce;//누적배달금

    /**
     * Kept as a Long with no unit fixed here; it is null until set.
     */
    private Long lastOrgnztuserMessageDt;//본사 공식 메세지 등록시간

    /**
     * The two totals start at 0L rather than null, so a response that never sets them reports
     * zero, while accmlBlce and the message time default to null.
     */
    private Long deliveryCount = 0L;//배달한 일수

    private Long deliveryChargeSum = 0L;//총 배달료비용금

    public PairInteger getAccmlBlce() {
        return accmlBlce;
    }

    public void setAccmlBlce(PairInteger accmlBlce) {
        this.accmlBlce = accmlBlce;
    }

    public Long getLastOrgnztuserMessageDt() {
        return lastOrgnztuserMessageDt;
    }

    public void setLastOrgnztuserMessageDt(Long lastOrgnztuserMessageDt) {
        this.lastOrgnztuserMessageDt = lastOrgnztuserMessageDt;
    }

    public Long getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(Long deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Long getDeliveryChargeSum() {
        return deliveryChargeSum;
    }

    public void setDeliveryChargeSum(Long deliveryChargeSum) {
        this.deliveryChargeSum = deliveryChargeSum;
    }


}
