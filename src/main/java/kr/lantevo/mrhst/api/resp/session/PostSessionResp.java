/*
 * Bundles what a client receives when a session is created: the organization ID chain from head
 * office down to the merchant, the merchant name and type, virtual bank account details, address
 * and coordinates, the selected charge plan, notice text, version data, an ad list, business hours
 * and account details. It extends HCallResp and only stores values. Each accessor reads or writes
 * one field, with no checks or conversion. The @Description texts label fields, and one of them
 * points to the MRHST_SE code table for mrhstSe.
 */
package kr.lantevo.mrhst.api.resp.session;

import com.bumdori.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.etc.Version;

public class PostSessionResp extends HCallResp {

    private static final long serialVersionUID = -2073739981016582185L;
    
    /**
     * The five Long IDs, hedofcId, ecllId, brffcId, bhfId and mrhstId, are boxed, so any level
     * that is not set stays null rather than 0.
     */
    private Long hedofcId;

    private Long ecllId;

    private Long brffcId;

    private Long bhfId;

    private Long mrhstId; // 가맹점 id

    private String mrhstNm; // 가맹점명

    /**
     * The Description text contains an HTML line break and refers to the MRHST_SE table for the
     * values this Integer can hold.
     */
    @Description("가맹점 구분<br>MRHST_SE 참고")
    private Integer mrhstSe; // 가맹점 구분

    private String virtualBankNm; // 가상계좌은행명

    private String virtualBankAccount; // 가상계좌

    @Description("광역시/도명")
    private String ctprvnNm;

    @Description("시/구/군명")
    private String signguNm;

    @Description("동명")
    private String dongNm;

    /**
     * Coord is a library type; this class only holds the reference it is given.
     */
    @Description("위/경도")
    private Coord coord;

    /**
     * Matches GetDlvrChrgeResp.dlvrChrgeMthd in name and type, but nothing in this class links the
     * two values.
     */
    @Description("설정 요금제")
    private Integer dlvrChrgeMthd;//요금제

    @Description("한줄 공지")
    private String onelineNotice;

    private Version version;

    /**
     * setAdvs stores the caller's list reference directly, so later changes to that list show
     * through getAdvs. There is no add helper like the one in the list responses, so the list
     * stays null until it is set.
     */
    private List<Adv> advs;

    @Description("도로명주소")
    private String rdNmAdr;

    @Description("영업전화번호")
    private String bsnTelNo;

    @Description("가맹점취소구분")
    private Integer cancelSe;

    /**
     * These two fields lack the private modifier, so code in the same package can reach them
     * without the accessors. Both are Strings, and no time format is enforced.
     */
    @Description("배대사 영업개시시간")
    String bsnBeginTime;
    @Description("배대사 영업종료시간")
    String bsnEndTime;

    /**
     * Held as a String rather than a Boolean, so the values it accepts are whatever the code that
     * fills it writes.
     */
    @Description("공지사항 토스트 알람 설정 여부")
    private String toastMsg;

    private String mrhstUserId;

    /**
     * Bean-style tools take the property name from the accessors, so rename this field and
     * getPass_de and setPass_de together.
     */
    @Description("비밀번호 변경시점")
    private String pass_de;

    public Long getHedofcId() {
        return hedofcId;
    }

    public void setHedofcId(Long hedofcId) {
        this.hedofcId = hedofcId;
    }

    public Long getEcllId() {
        return ecllId;
    }

    public void setEcllId(Long ecllId) {
        this.ecllId = ecllId;
    }


    public Long getBrffcId() {
        return brffcId;
    }

    public void setBrffcId(Long brffcId) {
        this.brffcId = brffcId;
    }

    public Long getBhfId() {
        return bhfId;
    }

    public void setBhfId(Long bhfId) {
        this.bhfId = bhfId;
    }

    public Long getMrhstId() {
        return mrhstId;
    }

    public void setMrhstId(Long mrhstId) {
        this.mrhstId = mrhstId;
    }

    public String getMrhstNm() {
        return mrhstNm;
    }

    public void setMrhstNm(String mrhstNm) {
        this.mrhstNm = mrhstNm;
    }

    public Integer getMrhstSe() {
        return mrhstSe;
    }

    public void setMrhstSe(Integer mrhstSe) {
        this.mrhstSe = mrhstSe;
    }

    public String getVirtualBankNm() {
        return virtualBankNm;
    }

    public void setVirtualBankNm(String virtualBankNm) {
        this.virtualBankNm = virtualBankNm;
    }

    public String getVirtualBankAccount() {
        return virtualBankAccount;
    }

    public void setVirtualBankAccount(String virtualBankAccount) {
        this.virtualBankAccount = virtualBankAccount;
    }

    public String getCtprvnNm() {
        return ctprvnNm;
    }

    public void setCtprvnNm(String ctprvnNm) {
        this.ctprvnNm = ctprvnNm;
    }

    public String getSignguNm() {
        return signguNm;
    }

    public void setSignguNm(String signguNm) {
        this.signguNm = signguNm;
    }

    public String getDongNm() {
        return dongNm;
    }

    public void setDongNm(String dongNm) {
        this.dongNm = dongNm;
    }

    public Coord getCoord() {
        return coord;
    }

    public void setCoord(Coord coord) {
        this.coord = coord;
    }

    public Integer getDlvrChrgeMthd() {
        return dlvrChrgeMthd;
    }

    public void setDlvrChrgeMthd(Integer dlvrChrgeMthd) {
        this.dlvrChrgeMthd = dlvrChrgeMthd;
    }

    public String getOnelineNotice() {
        return onelineNotice;
    }

    public void setOnelineNotice(String onelineNotice) {
        this.onelineNotice = onelineNotice;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public List<Adv> getAdvs() {
        return advs;
    }

    public void setAdvs(List<Adv> advs) {
        this.advs = advs;
    }

    public String getRdNmAdr() {
        return rdNmAdr;
    }

    public void setRdNmAdr(String rdNmAdr) {
        this.rdNmAdr = rdNmAdr;
    }

    public String getBsnTelNo() {
        return bsnTelNo;
    }

    public void setBsnTelNo(String bsnTelNo) {
        this.bsnTelNo = bsnTelNo;
    }

    public Integer getCancelSe() {
        return cancelSe;
    }

    public void setCancelSe(Integer cancelSe) {
        this.cancelSe = cancelSe;
    }

    public String getBsnBeginTime() {
        return bsnBeginTime;
    }

    public void setBsnBeginTime(String bsnBeginTime) {
        this.bsnBeginTime = bsnBeginTime;
    }

    public String getBsnEndTime() {
        return bsnEndTime;
    }

    public void setBsnEndTime(String bsnEndTime) {
        this.bsnEndTime = bsnEndTime;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public String getMrhstUserId() {
        return mrhstUserId;
    }

    public void setMrhstUserId(String mrhstUserId) {
        this.mrhstUserId = mrhstUserId;
    }

    public String getPass_de() {
        return pass_de;
    }

    public void setPass_de(String pass_de) {
        this.pass_de = pass_de;
    }
}
