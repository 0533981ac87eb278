/*
 * Carries one payment record of a split-payment call: card and approval details, the result code
 * and message, cancellation and success flags, the paid amount and the registration time. Fields
 * and accessors use snake_case, so a JavaBeans-style property mapping sees names such as call_sn
 * rather than callSn. Every instance field except type is a boxed number or a String and starts as
 * null. Type is a primitive int and starts as 0.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

/**
 * 분할결제 결제내용
 * 
 */
public class CallSettlement implements Serializable
{
    /**
     * The four TYPE_ constants are the int values 0 to 3 and share the int type of the type field.
     * Nothing in this class checks that type holds one of them. They are not final, so any caller
     * can reassign them.
     */
    public static int         TYPE_NEW  = 0;

    public static int         TYPE_CARD = 1;

    public static int         TYPE_CASH = 2;

    public static int         TYPE_END  = 3;

    /**
     * Fixed so that serialized instances stay compatible across compatible edits to the class;
     * changing it breaks deserialization of data written earlier.
     */
    private static final long serialVersionUID = -3994683880886633722L;

    @Description("Settlement ID")
    private Long              sn;

    @Description("콜 ID")
    private Long              call_sn;

    @Description("카드사")
    private String            card_cmpny;

    @Description("카드번호")
    private String            card_no;

    @Description("결과코드")
    private String            result_code;

    @Description("결과메시지")
    private String            result_msg;

    @Description("승인번호D")
    private String            confm_no;

    @Description("승인날짜")
    private String            confm_de;

    @Description("배달결제구분")
    private Integer           setle_se;

    /**
     * Boxed Integer, so null means no amount was supplied, which is distinct from an amount of
     * zero.
     */
    @Description("실결제금액")
    private Integer           setle_amount;

    /**
     * Primitive int, so a fresh instance reports 0, the same value as TYPE_NEW, until setType is
     * called.
     */
    @Description("App UI Display Type")
    private int               type;

    /**
     * Cancl_at, cancl_cnfirm_at and succes_at are Strings, so their allowed values are set by
     * whoever fills them, not by this class.
     */
    @Description("취소요청여부")
    private String            cancl_at;

    @Description("취소확정여부")
    private String            cancl_cnfirm_at;

    @Description("성공여부")
    private String            succes_at;

    @Description("결제대행사")
    private Integer           van;

    /**
     * The installment months are kept as a String, not a number, so values pass through exactly as
     * given.
     */
    @Description("할부개월수")
    private String            instlmt_month;

    /**
     * Boxed Long, so it stays null until set, and callers must check it before unboxing.
     */
    @Description("등록일시")
    private Long              regist_dt;

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public Long getSn()
    {
        return sn;
    }

    public void setSn(Long sn)
    {
        this.sn = sn;
    }

    public Long getCall_sn()
    {
        return call_sn;
    }

    public void setCall_sn(Long call_sn)
    {
        this.call_sn = call_sn;
    }

    public String getCard_cmpny()
    {
        return card_cmpny;
    }

    public void setCard_cmpny(String card_cmpny)
    {
        this.card_cmpny = card_cmpny;
    }

    public String getCard_no()
    {
        return card_no;
    }

    public void setCard_no(String card_no)
    {
        this.card_no = card_no;
    }

    public String getResult_code()
    {
        return result_code;
    }

    public void setResult_code(String result_code)
    {
        this.result_code = result_code;
    }

    public String getResult_msg()
    {
        return result_msg;
    }

    public void setResult_msg(String result_msg)
    {
        this.result_msg = result_msg;
    }

    public String getConfm_no()
    {
        return confm_no;
    }

    public void setConfm_no(String confm_no)
    {
        this.confm_no = confm_no;
    }

    public String getConfm_de()
    {
        return confm_de;
    }

    public void setConfm_de(String confm_de)
    {
        this.confm_de = confm_de;
    }

    public String getSucces_at()
    {
        return succes_at;
    }

    public void setSucces_at(String succes_at)
    {
        this.succes_at = succes_at;
    }

    public Long getRegist_dt()
    {
        return regist_dt;
    }

    public void setRegist_dt(Long regist_dt)
    {
        this.regist_dt = regist_dt;
    }

    public Integer getVan()
    {
        return van;
    }

    public void setVan(Integer van)
    {
        this.van = van;
    }

    public String getInstlmt_month()
    {
        return instlmt_month;
    }

    public void setInstlmt_month(String instlmt_month)
    {
        this.instlmt_month = instlmt_month;
    }

    public String getCancl_at()
    {
        return cancl_at;
    }

    public void setCancl_at(String cancl_at)
    {
        this.cancl_at = cancl_at;
    }

    public Integer getSetle_amount()
    {
        return setle_amount;
    }

    public void setSetle_amount(Integer setle_amount)
    {
        this.setle_amount = setle_amount;
    }

    public Integer getSetle_se()
    {
        return setle_se;
    }

    public void setSetle_se(Integer setle_se)
    {
        this.setle_se = setle_se;
    }

    public String getCancl_cnfirm_at()
    {
        return cancl_cnfirm_at;
    }

    public void setCancl_cnfirm_at(String cancl_cnfirm_at)
    {
        this.cancl_cnfirm_at = cancl_cnfirm_at;
    }

}
