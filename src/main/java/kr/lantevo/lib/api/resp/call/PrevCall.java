/*
 * Describes one earlier call: its number, request time, requested and actual payment methods,
 * delivery status and the time it changed, start and arrival info, driver name, charge and
 * distance. Equals and hashCode use callSn alone and ignore every other field, so two records for
 * the same call compare equal even when their status or charge differ. ToString prints all eleven
 * fields for logging.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

/**
 * 이전 콜 정보
 * 
 */
public class PrevCall implements Serializable
{

    private static final long serialVersionUID = -1582291650312437243L;

    @Description("콜번호")
    private Long              callSn;

    @Description("요청 일시")
    private Long              reqDt;

    /**
     * SetleSe and realSetleSe are separate fields, so the method requested and the method actually
     * used can differ; this class does not reconcile them.
     */
    @Description("결제 방법")
    private Integer           setleSe;

    @Description("실제 결제 방법")
    private Integer           realSetleSe;

    /**
     * Boxed Integer code, with no range check here, so any value, including null, is accepted.
     */
    @Description("배달 상태")
    private Integer           dlvrSttus;

    @Description("배달상태 변경 일시")
    private Long              dlvrSttusDt;

    @Description("출발 정보")
    private String            startInfo;

    @Description("도착 정보")
    private String            alocInfo;

    @Description("기사명")
    private String            drverNm;

    @Description("배달료")
    private Integer           dlvrChrge;

    @Description("거리")
    private Integer           dstnc;

    public Long getCallSn()
    {
        return callSn;
    }

    public void setCallSn(Long callSn)
    {
        this.callSn = callSn;
    }

    public Long getReqDt()
    {
        return reqDt;
    }

    public void setReqDt(Long reqDt)
    {
        this.reqDt = reqDt;
    }

    public Integer getSetleSe()
    {
        return setleSe;
    }

    public void setSetleSe(Integer setleSe)
    {
        this.setleSe = setleSe;
    }

    public Integer getRealSetleSe()
    {
        return realSetleSe;
    }

    public void setRealSetleSe(Integer realSetleSe)
    {
        this.realSetleSe = realSetleSe;
    }

    public Integer getDlvrSttus()
    {
        return dlvrSttus;
    }

    public void setDlvrSttus(Integer dlvrSttus)
    {
        this.dlvrSttus = dlvrSttus;
    }

    public Long getDlvrSttusDt()
    {
        return dlvrSttusDt;
    }

    public void setDlvrSttusDt(Long dlvrSttusDt)
    {
        this.dlvrSttusDt = dlvrSttusDt;
    }

    public String getStartInfo()
    {
        return startInfo;
    }

    public void setStartInfo(String startInfo)
    {
        this.startInfo = startInfo;
    }

    public String getAlocInfo()
    {
        return alocInfo;
    }

    public void setAlocInfo(String alocInfo)
    {
        this.alocInfo = alocInfo;
    }

    public String getDrverNm()
    {
        return drverNm;
    }

    public void setDrverNm(String drverNm)
    {
        this.drverNm = drverNm;
    }

    public Integer getDlvrChrge()
    {
        return dlvrChrge;
    }

    public void setDlvrChrge(Integer dlvrChrge)
    {
        this.dlvrChrge = dlvrChrge;
    }

    public Integer getDstnc()
    {
        return dstnc;
    }

    public void setDstnc(Integer dstnc)
    {
        this.dstnc = dstnc;
    }

    @Override
    public int hashCode()
    {
        // Hashes only callSn so that it agrees with equals. For a callSn of 2551, Long.hashCode
        // returns 2551 and the result is 31 * 1 + 2551 = 2582. A null callSn yields 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((callSn == null) ? 0 : callSn.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a PrevCall, even when the callSn matches.
        if (getClass() != obj.getClass()) return false;
        PrevCall other = (PrevCall) obj;
        // Two records whose callSn is null are equal to each other; a record with a null callSn
        // never equals one with a non-null callSn.
        if (callSn == null)
        {
            if (other.callSn != null) return false;
        }
        else if (!callSn.equals(other.callSn)) return false;
        return true;
    }

    @Override
    public String toString()
    {
        // The printed label is Call, and because the text is built by string concatenation, unset
        // fields appear as the word null.
        return "Call [callSn=" + callSn + ", reqDt=" + reqDt + ", setleSe=" + setleSe + ", realSetleSe=" + realSetleSe + ", dlvrSttus=" + dlvrSttus + ", dlvrSttusDt=" + dlvrSttusDt + ", startInfo=" + startInfo + ", alocInfo=" + alocInfo + ", drverNm=" + drverNm + ", dlvrChrge=" + dlvrChrge + ", dstnc="
            + dstnc + "]";
    }

}
