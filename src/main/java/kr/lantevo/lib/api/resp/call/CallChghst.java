/*
 * Holds one change-history entry for a call route as a serializable bean, recording who made a
 * change, what changed and when, through plain getter and setter pairs that do no validation.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

/**
 * 경로변동이력
 * 
 */
public class CallChghst implements Serializable
{

    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class;
     * changing it makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 4492489167657249079L;

    @Description("변경 이력 ID")
    private Long              chghstSn;

    @Description("변경자 타입<br>OWNER_SE 참조")
    private Integer           regMemberSe;

    @Description("변경자 ID")
    private String            regMemberId;

    @Description("변경 내용")
    private String            chghst;

    /**
     * Kept as a boxed Long, so callers must handle null when the time was never set.
     */
    @Description("변경 일시")
    private Long              regDt;

    public Long getChghstSn()
    {
        return chghstSn;
    }

    public void setChghstSn(Long chghstSn)
    {
        this.chghstSn = chghstSn;
    }

    public Integer getRegMemberSe()
    {
        return regMemberSe;
    }

    public void setRegMemberSe(Integer regMemberSe)
    {
        this.regMemberSe = regMemberSe;
    }

    public String getRegMemberId()
    {
        return regMemberId;
    }

    public void setRegMemberId(String regMemberId)
    {
        this.regMemberId = regMemberId;
    }

    public String getChghst()
    {
        return chghst;
    }

    public void setChghst(String chghst)
    {
        this.chghst = chghst;
    }

    public Long getRegDt()
    {
        return regDt;
    }

    public void setRegDt(Long regDt)
    {
        this.regDt = regDt;
    }

}
