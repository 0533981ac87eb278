/*
 * Returns the merchant and terminal details linked to an earlier call's card payment, together
 * with that call's split-payment records, on top of the shared call response fields. Each value is
 * a plain field with a getter and setter. The settlement list is stored and returned as the same
 * reference, so a caller that changes the list also changes this response.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 이전 콜 카드 정보 조회
 * 
 */
public class GetCallPrevCardResp extends HCallResp
{

    private static final long serialVersionUID = -5409218074091614220L;

    /**
     * Boxed Integer, so it is null rather than 0 when the response carries no value.
     */
    @Description("VAN ID")
    private Integer           vanId;

    /**
     * The business number and TID are Strings, so leading zeros and separators are kept as given.
     */
    @Description("사업자 번호")
    private String            bizrno;

    @Description("TID")
    private String            tid;

    @Description("가맹점 대표명")
    private String            rprsntv;

    @Description("가맹점 전화번호")
    private String            bsnTelno;

    /**
     * Stored as given, with no copy and no null check, so it may be null or empty.
     */
    @Description("분할 결제 정보 목록")
    private List<CallSettlement> settlementList;

    public Integer getVanId()
    {
        return vanId;
    }

    public void setVanId(Integer vanId)
    {
        this.vanId = vanId;
    }

    public String getBizrno()
    {
        return bizrno;
    }

    public void setBizrno(String bizrno)
    {
        this.bizrno = bizrno;
    }

    public String getTid()
    {
        return tid;
    }

    public void setTid(String tid)
    {
        this.tid = tid;
    }

    public String getRprsntv()
    {
        return rprsntv;
    }

    public void setRprsntv(String rprsntv)
    {
        this.rprsntv = rprsntv;
    }

    public String getBsnTelno()
    {
        return bsnTelno;
    }

    public void setBsnTelno(String bsnTelno)
    {
        this.bsnTelno = bsnTelno;
    }

    public List<CallSettlement> getSettlementList()
    {
        return settlementList;
    }

    public void setSettlementList(List<CallSettlement> settlementList)
    {
        this.settlementList = settlementList;
    }
}
