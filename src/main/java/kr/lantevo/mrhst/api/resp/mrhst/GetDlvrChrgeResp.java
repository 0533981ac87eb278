/*
 * Plain holder for a delivery-charge result sent over HCallResp: a base charge, a premium, a
 * weather premium, a per-order adjustment, the method code used and the straight-line distance. It
 * computes nothing itself; each part is read and written through its own accessor.
 */
package kr.lantevo.mrhst.api.resp.mrhst;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetDlvrChrgeResp extends HCallResp {
    private static final long serialVersionUID = -1L;

    /**
     * Every field here is a boxed type that stays null until set, so callers must check for null
     * before adding the amounts together or unboxing them.
     */
    private Integer chrge;//배달료

    private Integer chrgePrimium;//배달료 추가금액

    private Integer dlvrChrgeMthd;//배달료 계산방법

    /**
     * Stored as a Double with no unit fixed in this class; whoever fills it decides the unit.
     */
    private Double distance;//직선거리

    private Integer conditionPrimium; //날씨 추가금액

    private Integer aditChrge;//주문별 배달료 조절

    public Integer getChrge() {
        return chrge;
    }

    public void setChrge(Integer chrge) {
        this.chrge = chrge;
    }

    public Integer getChrgePrimium() {
        return chrgePrimium;
    }

    public void setChrgePrimium(Integer chrgePrimium) {
        this.chrgePrimium = chrgePrimium;
    }

    public Integer getDlvrChrgeMthd() {
        return dlvrChrgeMthd;
    }

    public void setDlvrChrgeMthd(Integer dlvrChrgeMthd) {
        this.dlvrChrgeMthd = dlvrChrgeMthd;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Integer getConditionPrimium() {
        return conditionPrimium;
    }

    public void setConditionPrimium(Integer conditionPrimium) {
        this.conditionPrimium = conditionPrimium;
    }

    public Integer getAditChrge() {
        return aditChrge;
    }

    public void setAditChrge(Integer aditChrge) {
        this.aditChrge = aditChrge;
    }


}
