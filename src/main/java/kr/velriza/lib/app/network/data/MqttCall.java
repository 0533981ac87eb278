/*
 * Holds one message's worth of call, delivery, store, driver and address data as a flat, mutable
 * bean. It has no logic of its own. Each setter stores the reference it is given, and each getter
 * returns it unchanged, with no validation, conversion or cross-field update. Every field is a
 * String, Integer or Long, so each one starts as null, and an unset value reads back as null
 * rather than zero or empty. Related fields, such as a code and its name or a latitude and its
 * longitude, are only kept consistent by the callers that fill them. Instances can be written and
 * read through standard Java serialization, and nothing here is synchronized.
 */
package kr.velriza.lib.app.network.data;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor creates an instance with
 * every field null, and callers fill it one setter at a time. Each accessor name repeats its field
 * name exactly after get or set, so renaming a field means renaming both accessors to keep the
 * pair matched. equals, hashCode and toString are not overridden, so two instances holding
 * identical values compare unequal and hash differently as map or set keys.
 */
public class MqttCall implements Serializable {
    /**
     * Java serialization compares this value between writer and reader. Keeping it at 1 lets a
     * stream written before a field was added still be read, with the new field left null.
     * Changing it makes every earlier stream fail with InvalidClassException. Every field is
     * String, Integer or Long, all Serializable, so default serialization covers the whole object
     * without custom writeObject or readObject methods.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 실제결제수단
     */
    private Integer REAL_SETLE_SE;

    /**
     * 시작위치위도
     */
    private String STRTPNT_LA;

    /**
     * 시작위치경도
     */
    private String STRTPNT_LO;

    /**
     * 연결끊김여부
     */
    private String LC_DC;

    /**
     * 요금합계
     */
    private Integer CHRGE_SUM;

    /**
     * 배달구분명
     */
    private String DLVR_SE_NM;

    /**
     * 배달구분
     */
    private Integer DLVR_SE;

    /**
     * 배달상태코드
     */
    private Integer DLVR_STTUS_OLD;

    /**
     * 이전배달상태코드
     */
    private Integer OLD_DLVR_STTUS;

    /**
     * 배차지경도
     */
    private String ALOC_LO;

    /**
     * 지사ID
     */
    private Integer BRFFC_ID;

    /**
     * 지사명
     */
    private String BRFFC_NM;

    /**
     * 콜일련번호
     */
    private Integer CALL_SN;

    /**
     * 사발표여부
     */
    private String WDR_AT;

    /**
     * 배차지주소
     */
    private String ALOC_RDNMADR;


    /**
     * Kept as a String, so no time format is enforced. Whatever text the setter receives is what
     * the getter returns, and ordering or comparing two such times means parsing them outside this
     * class.
     */
    private String REQ_TIME;

    /**
     * 프리미엄금액
     */
    private Integer PRMIUM_AMT;

    /**
     * 지연시간
     */
    private Integer DELAY_TIME;

    /**
     * 조리시간
     */
    private Integer COOK_TIME;

    /**
     * 배달건별요금방식
     */
    private Integer DLVR_CHRGE_MTHD;

    /**
     * 매장지연시간
     */
    private Integer CNRS_DELAY_TIME;

    /**
     * 기관토픽
     */
    private String ORGNZT_TOPIC;

    /**
     * 기관ID
     */
    private Integer ORGNZT_ID;





    /**
     * Separate from DLVR_STTUS_OLD, OLD_DLVR_STTUS and DLVR_STTUS_NM. Setting it updates none of
     * them, so a caller that changes this code must set the related fields itself for them to
     * agree.
     */
    private Integer DLVR_STTUS;

    /**
     * 조리대기시간
     */
    private Integer COOK_DELAY_TIME;

    /**
     * 실제결제수단명
     */
    private String REAL_SETLE_SE_NM;

    /**
     * 호출자구분
     */
    private Integer CARALC_RQESTER_SE;

    /**
     * 음식가격
     */
    private Integer FOOD_CHRGE;

    /**
     * 음식준비상태
     */
    private String FOOD_READY;

    /**
     * BHFID
     */
    private Integer BHF_ID;

    /**
     * BHF이름
     */
    private String BHF_NM;

    /**
     * 배차지구군주소
     */
    private String ALOC_SIGNGU;

    /**
     * 결제구분명
     */
    private String SETLE_SE_NM;

    /**
     * 폐쇄여부임시
     */
    private String CLOS_AT_TEMP;

    /**
     * 배달요금
     */
    private Integer DLVR_CHRGE;

    /**
     * 선착급수수료액
     */
    private Integer ACCML_BLCE_AT;

    /**
     * 폐쇄여부
     */
    private String CLOS_AT;

    /**
     * 가맹점ID
     */
    private Integer MRHST_ID;



    /**
     * Plain String with no set of accepted values checked; an unset value reads back as null.
     */
    private String AFTER_ASIGN;

    /**
     * 배차지시도주소
     */
    private String ALOC_CTPRVN;

    /**
     * 결제구분
     */
    private Integer SETLE_SE;

    /**
     * 긴급여부
     */
    private String EMRGNCY_AT;

    /**
     * 출발지정보
     */
    private String START_INFO;

    /**
     * 확장수신콜리스트수
     */
    private Integer ECLL_ID;

    /**
     * 배달상태명
     */
    private String DLVR_STTUS_NM;

    /**
     * 배차지위도
     */
    private String ALOC_LA;

    /**
     * 대리탁송요금
     */
    private Integer CNSGNM_CHRGE;

    /**
     * 예약여부
     */
    private String RESVE_AT;

    /**
     * 행정요금
     */
    private Integer ADT_FEE;



    /**
     * Counts like this one default to null, not 0. Code that unboxes the getter result straight
     * into an int throws NullPointerException when the field was never set.
     */
    private Integer DRVER_CNT;

    /**
     * Holds any Integer the setter receives; no range of codes is checked in this class.
     */
    private Integer ATTEND_SE;

    /**
     * Stored without bounds, so a zero or negative limit passes through the setter unchanged. Any
     * check on its value happens where it is read.
     */
    private Integer NEW_CALL_LIST_COUNT_LIMIT;

    /**
     * Stored and returned exactly as given, with no unit conversion or range check in this class.
     */
    private Integer DRIVER_DISTANCE_RANGE;




    /**
     * 사용자ID
     */
    private String USER_ID;

    /**
     * 가맹점회원ID
     */
    private String MRHST_USER_ID;

    /**
     * 본점ID
     */
    private Integer HEDOFC_ID;

    /**
     * 가맹점명
     */
    private String MRHST_NM;

    /**
     * 가맹점갯수
     */
    private Integer MRHST_CNT;

    /**
     * 배차지행정동한글명
     */
    private String ALOC_ADRES_DTL;

    /**
     * 가맹점전화번호
     */
    private String BHF_TELNO;

    /**
     * 등록경로코드
     */
    private Integer REGIST_PTH;

    /**
     * 거리
     */
    private Integer DSTNC;

    /**
     * 현금정산여부
     */
    private String CASHARVL_AT;

    /**
     * 배차일시
     */
    private String INDICT_TIME;

    /**
     * 배차강제확정여부
     */
    private String ENFRC_CNFIRM_YN;

    /**
     * 수정자구분
     */
    private String UPDATER_SE;

    /**
     * 수정자ID
     */
    private String UPDATER_ID;

    /**
     * 수정자클라이언트타입
     */
    private String UPDATER_CLIENT_TYPE;



    /**
     * 배차지법정리
     */
    private String ALOC_LEGALLI;

    /**
     * 배차지건물명
     */
    private String ALOC_BULD;

    /**
     * 취소시간
     */
    private String CANCL_TIME;

    /**
     * 완료시간
     */
    private String COMPT_TIME;

    /**
     * 메시지종류
     */
    private Integer MESSAGE_TYPE;

    /**
     * 발신자명
     */
    private String TRNSMITER_NM;

    /**
     * 결과MSG
     */
    private String MSG;

    /**
     * 메시지ID
     */
    private String MSG_ID;

    /**
     * 수신시간(milliseconds단위)
     */
    private Long RECP_TIME;

    /**
     * 공지사항
     */
    private String NOTICE;

    /**
     * 기사ID
     */
    private String DRVER_ID;

    /**
     * 접속시업데이트여부
     */
    private String UPDATE_YN;

    /**
     * 기사BHFID
     */
    private Integer DRVER_BHF_ID;

    /**
     * 기사BRFFCID
     */
    private Integer DRVER_BRFFC_ID;

    /**
     * 기사플랫폼기준선착급어카운트
     */
    private Integer DRIVER_ACCML_BLCE;

    /**
     * 기사경도
     */
    private String DRVER_LO;

    /**
     * server시간
     */
    private String SERVER_TIME;

    /**
     * 포장시간
     */
    private String PICKUP_TIME;

    /**
     * 배차시간
     */
    private String CARALC_TIME;

    /**
     * MQTT_ID
     */
    private String MQTT_ID;

    /**
     * 기사명
     */
    private String DRVER_NM;

    /**
     * 실제배차시간
     */
    private String RL_CARALC_TIME;

    /**
     * 배차지다각형
     */
    private String ALOC_OTLNMAP;

    /**
     * 호출자호출시간
     */
    private String CARALC_RQESTER_TIME;

    /**
     * 가맹점플랫폼기준선착급어카운트
     */
    private Integer MRHST_ACCML_BLCE;

    /**
     * 기사위도
     */
    private String DRVER_LA;

    /**
     * 출발지전화번호
     */
    private String STRTPNT_TELNO;

    /**
     * 기사전화번호
     */
    private String DRVER_TELNO;

    /**
     * 구군명
     */
    private String SIGNGU_NM;

    /**
     * 배차지전화번호
     */
    private String ALOC_TELNO;

    /**
     * 배차지호동명
     */
    private String ALOC_DONG;



    /**
     * 오더메모셋팅
     */
    private String ORD_MEMO;

    /**
     * 콜그레이비스여부
     */
    private String CALL_GRAB_YN;

    /**
     * 인증키
     */
    private String ATHRKY;

    /**
     * 로그인구분
     */
    private String LOGIN_AT;

    /**
     * Flag kept as a String like the other fields ending in _YN or _AT. No set of allowed values
     * is enforced, so the code that reads it decides which strings count as set.
     */
    private String SHARE_YN;

    /**
     * 출발지도로명
     */
    private String STRTPNT_RDNMADR;

    /**
     * 출발지시도
     */
    private String START_CTPRVN;

    /**
     * 출발지구군
     */
    private String START_SIGNGU;

    /**
     * 출발지동명
     */
    private String STRTPNT_DONG;

    /**
     * 출발지행정동한글명
     */
    private String STRTPNT_ADRES_DTL;

    /**
     * 출발지다각형
     */
    private String STRTPNT_OTLNMAP;

    /**
     * 발신자구분
     */
    private String TRNSMITER_SE;

    /**
     * 발신자ID
     */
    private String TRNSMITER_ID;

    /**
     * 수신자ID
     */
    private String RCVER_ID;

    /**
     * 수신자명
     */
    private String RCVER_NM;

    /**
     * 수신자구분
     */
    private String RCVER_SE;

    /**
     * 차량배출강제여부
     */
    private String FORCE_REQUEST_YN;

    /**
     * 수락강제여부
     */
    private String FORCE_ALLOT_YN;

    /**
     * 알림메시지
     */
    private String ALARM_MESSAGE;

    /**
     * 닉네임
     */
    private String NICK_NM;

    /**
     * 위도
     */
    private String LA;

    /**
     * 경도
     */
    private String LO;

    /**
     * 수정자ID
     */
    private String UPDUSR_ID;

    /**
     * 수정자구분
     */
    private Integer UPDUSR_SE;

    /**
     * Returns the boxed value as stored. A never-set field gives null, so a caller needing an int
     * must test for null before unboxing.
     */
    public Integer getREAL_SETLE_SE() {
        return REAL_SETLE_SE;
    }

    /**
     * Stores the reference given, null included, with no check. The paired REAL_SETLE_SE_NM field
     * is not touched, so the code and its name only agree if both setters are called.
     */
    public void setREAL_SETLE_SE(Integer REAL_SETLE_SE) {
        this.REAL_SETLE_SE = REAL_SETLE_SE;
    }

    /**
     * Coordinates are kept as text and never parsed here. A malformed number surfaces only when a
     * caller converts it; for example, Double.parseDouble("abc") throws NumberFormatException.
     */
    public String getSTRTPNT_LA() {
        return STRTPNT_LA;
    }

    /**
     * Latitude and longitude are written by two separate setter calls. Between those calls the
     * instance holds a half-updated point, which another thread reading the same unsynchronized
     * object could observe.
     */
    public void setSTRTPNT_LA(String STRTPNT_LA) {
        this.STRTPNT_LA = STRTPNT_LA;
    }

    public String getSTRTPNT_LO() {
        return STRTPNT_LO;
    }

    public void setSTRTPNT_LO(String STRTPNT_LO) {
        this.STRTPNT_LO = STRTPNT_LO;
    }

    /**
     * LC_DC is a String flag returned as stored; null means it was never set, not a particular
     * state.
     */
    public String getLC_DC() {
        return LC_DC;
    }

    public void setLC_DC(String LC_DC) {
        this.LC_DC = LC_DC;
    }

    /**
     * CHRGE_SUM is not computed from DLVR_CHRGE, FOOD_CHRGE, PRMIUM_AMT or any other amount field.
     * It holds only what was set, so the sum and its parts can disagree if just one of them is
     * updated.
     */
    public Integer getCHRGE_SUM() {
        return CHRGE_SUM;
    }

    public void setCHRGE_SUM(Integer CHRGE_SUM) {
        this.CHRGE_SUM = CHRGE_SUM;
    }

    /**
     * The name field is independent of DLVR_SE. Reading it never derives text from the code, and
     * setting the code never refreshes the name.
     */
    public String getDLVR_SE_NM() {
        return DLVR_SE_NM;
    }

    public void setDLVR_SE_NM(String DLVR_SE_NM) {
        this.DLVR_SE_NM = DLVR_SE_NM;
    }

    public Integer getDLVR_SE() {
        return DLVR_SE;
    }

    public void setDLVR_SE(Integer DLVR_SE) {
        this.DLVR_SE = DLVR_SE;
    }

    /**
     * DLVR_STTUS_OLD and OLD_DLVR_STTUS are distinct fields with distinct accessors. A value
     * written through one setter is never visible through the other getter.
     */
    public Integer getDLVR_STTUS_OLD() {
        return DLVR_STTUS_OLD;
    }

    public void setDLVR_STTUS_OLD(Integer DLVR_STTUS_OLD) {
        this.DLVR_STTUS_OLD = DLVR_STTUS_OLD;
    }

    public Integer getOLD_DLVR_STTUS() {
        return OLD_DLVR_STTUS;
    }

    public void setOLD_DLVR_STTUS(Integer OLD_DLVR_STTUS) {
        this.OLD_DLVR_STTUS = OLD_DLVR_STTUS;
    }

    public String getALOC_LO() {
        return ALOC_LO;
    }

    public void setALOC_LO(String ALOC_LO) {
        this.ALOC_LO = ALOC_LO;
    }

    public Integer getBRFFC_ID() {
        return BRFFC_ID;
    }

    public void setBRFFC_ID(Integer BRFFC_ID) {
        this.BRFFC_ID = BRFFC_ID;
    }

    /**
     * Branch name and BRFFC_ID are set separately; nothing here checks that a name matches its id.
     */
    public String getBRFFC_NM() {
        return BRFFC_NM;
    }

    public void setBRFFC_NM(String BRFFC_NM) {
        this.BRFFC_NM = BRFFC_NM;
    }

    /**
     * CALL_SN is an Integer, so comparing two instances' values with == compares boxed references.
     * Two equal values of 1000 can therefore compare false, because only -128 to 127 are
     * guaranteed to share cached boxes. Use equals or compare the unboxed ints.
     */
    public Integer getCALL_SN() {
        return CALL_SN;
    }

    public void setCALL_SN(Integer CALL_SN) {
        this.CALL_SN = CALL_SN;
    }

    public String getWDR_AT() {
        return WDR_AT;
    }

    public void setWDR_AT(String WDR_AT) {
        this.WDR_AT = WDR_AT;
    }

    /**
     * Road address text is held whole, with no splitting into the separate ALOC_CTPRVN,
     * ALOC_SIGNGU or ALOC_DONG fields; each of those has its own setter.
     */
    public String getALOC_RDNMADR() {
        return ALOC_RDNMADR;
    }

    public void setALOC_RDNMADR(String ALOC_RDNMADR) {
        this.ALOC_RDNMADR = ALOC_RDNMADR;
    }

    /**
     * Returns the String reference unchanged. Since String is immutable, handing it out cannot
     * alter this object's state.
     */
    public String getREQ_TIME() {
        return REQ_TIME;
    }

    public void setREQ_TIME(String REQ_TIME) {
        this.REQ_TIME = REQ_TIME;
    }

    /**
     * Amounts are plain Integers with no currency or scale applied. A value above 2,147,483,647
     * cannot be stored in this field.
     */
    public Integer getPRMIUM_AMT() {
        return PRMIUM_AMT;
    }

    public void setPRMIUM_AMT(Integer PRMIUM_AMT) {
        this.PRMIUM_AMT = PRMIUM_AMT;
    }

    public Integer getDELAY_TIME() {
        return DELAY_TIME;
    }

    public void setDELAY_TIME(Integer DELAY_TIME) {
        this.DELAY_TIME = DELAY_TIME;
    }

    public Integer getCOOK_TIME() {
        return COOK_TIME;
    }

    public void setCOOK_TIME(Integer COOK_TIME) {
        this.COOK_TIME = COOK_TIME;
    }

    public Integer getDLVR_CHRGE_MTHD() {
        return DLVR_CHRGE_MTHD;
    }

    public void setDLVR_CHRGE_MTHD(Integer DLVR_CHRGE_MTHD) {
        this.DLVR_CHRGE_MTHD = DLVR_CHRGE_MTHD;
    }

    public Integer getCNRS_DELAY_TIME() {
        return CNRS_DELAY_TIME;
    }

    public void setCNRS_DELAY_TIME(Integer CNRS_DELAY_TIME) {
        this.CNRS_DELAY_TIME = CNRS_DELAY_TIME;
    }

    /**
     * Topic text is stored verbatim; no format or prefix is checked or added.
     */
    public String getORGNZT_TOPIC() {
        return ORGNZT_TOPIC;
    }

    public void setORGNZT_TOPIC(String ORGNZT_TOPIC) {
        this.ORGNZT_TOPIC = ORGNZT_TOPIC;
    }

    public Integer getORGNZT_ID() {
        return ORGNZT_ID;
    }

    public void setORGNZT_ID(Integer ORGNZT_ID) {
        this.ORGNZT_ID = ORGNZT_ID;
    }

    /**
     * Returns only the current status code. DLVR_STTUS_NM has its own getter and is not derived
     * from this value.
     */
    public Integer getDLVR_STTUS() {
        return DLVR_STTUS;
    }

    public void setDLVR_STTUS(Integer DLVR_STTUS) {
        this.DLVR_STTUS = DLVR_STTUS;
    }

    public Integer getCOOK_DELAY_TIME() {
        return COOK_DELAY_TIME;
    }

    public void setCOOK_DELAY_TIME(Integer COOK_DELAY_TIME) {
        this.COOK_DELAY_TIME = COOK_DELAY_TIME;
    }

    public String getREAL_SETLE_SE_NM() {
        return REAL_SETLE_SE_NM;
    }

    public void setREAL_SETLE_SE_NM(String REAL_SETLE_SE_NM) {
        this.REAL_SETLE_SE_NM = REAL_SETLE_SE_NM;
    }

    /**
     * Requester code is an Integer while the sender and receiver kind fields are Strings, so
     * values copied between them need conversion.
     */
    public Integer getCARALC_RQESTER_SE() {
        return CARALC_RQESTER_SE;
    }

    public void setCARALC_RQESTER_SE(Integer CARALC_RQESTER_SE) {
        this.CARALC_RQESTER_SE = CARALC_RQESTER_SE;
    }

    public Integer getFOOD_CHRGE() {
        return FOOD_CHRGE;
    }

    public void setFOOD_CHRGE(Integer FOOD_CHRGE) {
        this.FOOD_CHRGE = FOOD_CHRGE;
    }

    /**
     * FOOD_READY is a String, not a boolean, so a null result means unset rather than false.
     */
    public String getFOOD_READY() {
        return FOOD_READY;
    }

    public void setFOOD_READY(String FOOD_READY) {
        this.FOOD_READY = FOOD_READY;
    }

    public Integer getBHF_ID() {
        return BHF_ID;
    }

    public void setBHF_ID(Integer BHF_ID) {
        this.BHF_ID = BHF_ID;
    }

    public String getBHF_NM() {
        return BHF_NM;
    }

    public void setBHF_NM(String BHF_NM) {
        this.BHF_NM = BHF_NM;
    }

    /**
     * District text is stored verbatim and is independent of SIGNGU_NM and START_SIGNGU, each of
     * which has its own accessor.
     */
    public String getALOC_SIGNGU() {
        return ALOC_SIGNGU;
    }

    public void setALOC_SIGNGU(String ALOC_SIGNGU) {
        this.ALOC_SIGNGU = ALOC_SIGNGU;
    }

    public String getSETLE_SE_NM() {
        return SETLE_SE_NM;
    }

    public void setSETLE_SE_NM(String SETLE_SE_NM) {
        this.SETLE_SE_NM = SETLE_SE_NM;
    }

    public String getCLOS_AT_TEMP() {
        return CLOS_AT_TEMP;
    }

    public void setCLOS_AT_TEMP(String CLOS_AT_TEMP) {
        this.CLOS_AT_TEMP = CLOS_AT_TEMP;
    }

    public Integer getDLVR_CHRGE() {
        return DLVR_CHRGE;
    }

    public void setDLVR_CHRGE(Integer DLVR_CHRGE) {
        this.DLVR_CHRGE = DLVR_CHRGE;
    }

    public Integer getACCML_BLCE_AT() {
        return ACCML_BLCE_AT;
    }

    public void setACCML_BLCE_AT(Integer ACCML_BLCE_AT) {
        this.ACCML_BLCE_AT = ACCML_BLCE_AT;
    }

    /**
     * CLOS_AT and CLOS_AT_TEMP are separate fields. Setting one never copies into the other.
     */
    public String getCLOS_AT() {
        return CLOS_AT;
    }

    public void setCLOS_AT(String CLOS_AT) {
        this.CLOS_AT = CLOS_AT;
    }

    public Integer getMRHST_ID() {
        return MRHST_ID;
    }

    public void setMRHST_ID(Integer MRHST_ID) {
        this.MRHST_ID = MRHST_ID;
    }

    public String getAFTER_ASIGN() {
        return AFTER_ASIGN;
    }

    public void setAFTER_ASIGN(String AFTER_ASIGN) {
        this.AFTER_ASIGN = AFTER_ASIGN;
    }

    public String getALOC_CTPRVN() {
        return ALOC_CTPRVN;
    }

    public void setALOC_CTPRVN(String ALOC_CTPRVN) {
        this.ALOC_CTPRVN = ALOC_CTPRVN;
    }

    /**
     * SETLE_SE and REAL_SETLE_SE are stored independently, and neither setter reads or writes the
     * other.
     */
    public Integer getSETLE_SE() {
        return SETLE_SE;
    }

    public void setSETLE_SE(Integer SETLE_SE) {
        this.SETLE_SE = SETLE_SE;
    }

    public String getEMRGNCY_AT() {
        return EMRGNCY_AT;
    }

    public void setEMRGNCY_AT(String EMRGNCY_AT) {
        this.EMRGNCY_AT = EMRGNCY_AT;
    }

    public String getSTART_INFO() {
        return START_INFO;
    }

    public void setSTART_INFO(String START_INFO) {
        this.START_INFO = START_INFO;
    }

    /**
     * ECLL_ID is stored as given; no count is computed from any list in this class.
     */
    public Integer getECLL_ID() {
        return ECLL_ID;
    }

    public void setECLL_ID(Integer ECLL_ID) {
        this.ECLL_ID = ECLL_ID;
    }

    public String getDLVR_STTUS_NM() {
        return DLVR_STTUS_NM;
    }

    public void setDLVR_STTUS_NM(String DLVR_STTUS_NM) {
        this.DLVR_STTUS_NM = DLVR_STTUS_NM;
    }

    public String getALOC_LA() {
        return ALOC_LA;
    }

    public void setALOC_LA(String ALOC_LA) {
        this.ALOC_LA = ALOC_LA;
    }

    public Integer getCNSGNM_CHRGE() {
        return CNSGNM_CHRGE;
    }

    public void setCNSGNM_CHRGE(Integer CNSGNM_CHRGE) {
        this.CNSGNM_CHRGE = CNSGNM_CHRGE;
    }

    /**
     * Reservation flag as text; any non-null string is accepted, including an empty one.
     */
    public String getRESVE_AT() {
        return RESVE_AT;
    }

    public void setRESVE_AT(String RESVE_AT) {
        this.RESVE_AT = RESVE_AT;
    }

    /**
     * Fee fields like ADT_FEE and CNSGNM_CHRGE are not included in any total here. Each getter
     * returns only its own stored value.
     */
    public Integer getADT_FEE() {
        return ADT_FEE;
    }

    public void setADT_FEE(Integer ADT_FEE) {
        this.ADT_FEE = ADT_FEE;
    }

    /**
     * USER_ID and MRHST_USER_ID are Strings while MRHST_ID and HEDOFC_ID are Integers, so id
     * values moved between these fields need explicit conversion.
     */
    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getMRHST_USER_ID() {
        return MRHST_USER_ID;
    }

    public void setMRHST_USER_ID(String MRHST_USER_ID) {
        this.MRHST_USER_ID = MRHST_USER_ID;
    }

    public Integer getHEDOFC_ID() {
        return HEDOFC_ID;
    }

    public void setHEDOFC_ID(Integer HEDOFC_ID) {
        this.HEDOFC_ID = HEDOFC_ID;
    }

    public String getMRHST_NM() {
        return MRHST_NM;
    }

    public void setMRHST_NM(String MRHST_NM) {
        this.MRHST_NM = MRHST_NM;
    }

    public Integer getMRHST_CNT() {
        return MRHST_CNT;
    }

    public void setMRHST_CNT(Integer MRHST_CNT) {
        this.MRHST_CNT = MRHST_CNT;
    }

    /**
     * Address detail text is separate from the road address and from the legal, building and dong
     * parts, each held in its own field.
     */
    public String getALOC_ADRES_DTL() {
        return ALOC_ADRES_DTL;
    }

    public void setALOC_ADRES_DTL(String ALOC_ADRES_DTL) {
        this.ALOC_ADRES_DTL = ALOC_ADRES_DTL;
    }

    public String getBHF_TELNO() {
        return BHF_TELNO;
    }

    public void setBHF_TELNO(String BHF_TELNO) {
        this.BHF_TELNO = BHF_TELNO;
    }

    public Integer getREGIST_PTH() {
        return REGIST_PTH;
    }

    public void setREGIST_PTH(Integer REGIST_PTH) {
        this.REGIST_PTH = REGIST_PTH;
    }

    /**
     * DSTNC holds an Integer with no unit applied or converted in this class; it is unrelated to
     * DRIVER_DISTANCE_RANGE unless callers compare them.
     */
    public Integer getDSTNC() {
        return DSTNC;
    }

    public void setDSTNC(Integer DSTNC) {
        this.DSTNC = DSTNC;
    }

    public String getCASHARVL_AT() {
        return CASHARVL_AT;
    }

    public void setCASHARVL_AT(String CASHARVL_AT) {
        this.CASHARVL_AT = CASHARVL_AT;
    }

    public String getINDICT_TIME() {
        return INDICT_TIME;
    }

    public void setINDICT_TIME(String INDICT_TIME) {
        this.INDICT_TIME = INDICT_TIME;
    }

    /**
     * Flag text is accepted as is; the setter does not normalise case or trim whitespace.
     */
    public String getENFRC_CNFIRM_YN() {
        return ENFRC_CNFIRM_YN;
    }

    public void setENFRC_CNFIRM_YN(String ENFRC_CNFIRM_YN) {
        this.ENFRC_CNFIRM_YN = ENFRC_CNFIRM_YN;
    }

    /**
     * UPDATER_SE is a String here, while UPDUSR_SE further down is an Integer. The two are never
     * linked.
     */
    public String getUPDATER_SE() {
        return UPDATER_SE;
    }

    public void setUPDATER_SE(String UPDATER_SE) {
        this.UPDATER_SE = UPDATER_SE;
    }

    public String getUPDATER_ID() {
        return UPDATER_ID;
    }

    public void setUPDATER_ID(String UPDATER_ID) {
        this.UPDATER_ID = UPDATER_ID;
    }

    public String getUPDATER_CLIENT_TYPE() {
        return UPDATER_CLIENT_TYPE;
    }

    public void setUPDATER_CLIENT_TYPE(String UPDATER_CLIENT_TYPE) {
        this.UPDATER_CLIENT_TYPE = UPDATER_CLIENT_TYPE;
    }

    /**
     * The accessors for DRVER_CNT, ATTEND_SE, NEW_CALL_LIST_COUNT_LIMIT and DRIVER_DISTANCE_RANGE
     * follow the same plain read and write pattern, with null allowed both ways.
     */
    public Integer getDRVER_CNT() {
        return DRVER_CNT;
    }

    public void setDRVER_CNT(Integer DRVER_CNT) {
        this.DRVER_CNT = DRVER_CNT;
    }

    public Integer getATTEND_SE() {
        return ATTEND_SE;
    }

    public void setATTEND_SE(Integer ATTEND_SE) {
        this.ATTEND_SE = ATTEND_SE;
    }

    public Integer getNEW_CALL_LIST_COUNT_LIMIT() {
        return NEW_CALL_LIST_COUNT_LIMIT;
    }

    public void setNEW_CALL_LIST_COUNT_LIMIT(Integer NEW_CALL_LIST_COUNT_LIMIT) {
        this.NEW_CALL_LIST_COUNT_LIMIT = NEW_CALL_LIST_COUNT_LIMIT;
    }

    public Integer getDRIVER_DISTANCE_RANGE() {
        return DRIVER_DISTANCE_RANGE;
    }

    public void setDRIVER_DISTANCE_RANGE(Integer DRIVER_DISTANCE_RANGE) {
        this.DRIVER_DISTANCE_RANGE = DRIVER_DISTANCE_RANGE;
    }

    public String getALOC_DONG() {
        return ALOC_DONG;
    }

    public void setALOC_DONG(String ALOC_DONG) {
        this.ALOC_DONG = ALOC_DONG;
    }

    public String getALOC_LEGALLI() {
        return ALOC_LEGALLI;
    }

    public void setALOC_LEGALLI(String ALOC_LEGALLI) {
        this.ALOC_LEGALLI = ALOC_LEGALLI;
    }

    public String getALOC_BULD() {
        return ALOC_BULD;
    }

    public void setALOC_BULD(String ALOC_BULD) {
        this.ALOC_BULD = ALOC_BULD;
    }

    public String getCANCL_TIME() {
        return CANCL_TIME;
    }

    public void setCANCL_TIME(String CANCL_TIME) {
        this.CANCL_TIME = CANCL_TIME;
    }

    public String getCOMPT_TIME() {
        return COMPT_TIME;
    }

    public void setCOMPT_TIME(String COMPT_TIME) {
        this.COMPT_TIME = COMPT_TIME;
    }

    /**
     * MESSAGE_TYPE is an Integer with no enumeration of allowed values in this class; any number,
     * or null, is kept.
     */
    public Integer getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(Integer MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }

    public String getTRNSMITER_NM() {
        return TRNSMITER_NM;
    }

    public void setTRNSMITER_NM(String TRNSMITER_NM) {
        this.TRNSMITER_NM = TRNSMITER_NM;
    }

    /**
     * MSG and MSG_ID are independent Strings; setting one leaves the other unchanged.
     */
    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public String getMSG_ID() {
        return MSG_ID;
    }

    public void setMSG_ID(String MSG_ID) {
        this.MSG_ID = MSG_ID;
    }

    /**
     * RECP_TIME is the only Long field. A millisecond count above 2,147,483,647, which is about
     * 24.8 days, would overflow an Integer, so the wider type is needed. It returns null if never
     * set.
     */
    public Long getRECP_TIME() {
        return RECP_TIME;
    }

    /**
     * Accepts a boxed Long. A primitive long argument is autoboxed, and passing null clears the
     * stored time.
     */
    public void setRECP_TIME(Long RECP_TIME) {
        this.RECP_TIME = RECP_TIME;
    }

    public String getNOTICE() {
        return NOTICE;
    }

    public void setNOTICE(String NOTICE) {
        this.NOTICE = NOTICE;
    }

    /**
     * DRVER_ID is a String, while the driver's branch ids DRVER_BHF_ID and DRVER_BRFFC_ID are
     * Integers.
     */
    public String getDRVER_ID() {
        return DRVER_ID;
    }

    public void setDRVER_ID(String DRVER_ID) {
        this.DRVER_ID = DRVER_ID;
    }

    public String getUPDATE_YN() {
        return UPDATE_YN;
    }

    public void setUPDATE_YN(String UPDATE_YN) {
        this.UPDATE_YN = UPDATE_YN;
    }

    public Integer getDRVER_BHF_ID() {
        return DRVER_BHF_ID;
    }

    public void setDRVER_BHF_ID(Integer DRVER_BHF_ID) {
        this.DRVER_BHF_ID = DRVER_BHF_ID;
    }

    public Integer getDRVER_BRFFC_ID() {
        return DRVER_BRFFC_ID;
    }

    public void setDRVER_BRFFC_ID(Integer DRVER_BRFFC_ID) {
        this.DRVER_BRFFC_ID = DRVER_BRFFC_ID;
    }

    public Integer getDRIVER_ACCML_BLCE() {
        return DRIVER_ACCML_BLCE;
    }

    public void setDRIVER_ACCML_BLCE(Integer DRIVER_ACCML_BLCE) {
        this.DRIVER_ACCML_BLCE = DRIVER_ACCML_BLCE;
    }

    /**
     * Driver position is held as two text fields set by separate calls, in the same way as the
     * start and allocation coordinates.
     */
    public String getDRVER_LO() {
        return DRVER_LO;
    }

    public void setDRVER_LO(String DRVER_LO) {
        this.DRVER_LO = DRVER_LO;
    }

    /**
     * Returns the stored text only; no clock is read here, so the value reflects whatever time
     * string was last set.
     */
    public String getSERVER_TIME() {
        return SERVER_TIME;
    }

    public void setSERVER_TIME(String SERVER_TIME) {
        this.SERVER_TIME = SERVER_TIME;
    }

    public String getPICKUP_TIME() {
        return PICKUP_TIME;
    }

    public void setPICKUP_TIME(String PICKUP_TIME) {
        this.PICKUP_TIME = PICKUP_TIME;
    }

    public String getCARALC_TIME() {
        return CARALC_TIME;
    }

    public void setCARALC_TIME(String CARALC_TIME) {
        this.CARALC_TIME = CARALC_TIME;
    }

    /**
     * Id text is stored verbatim and not generated or checked for uniqueness in this class.
     */
    public String getMQTT_ID() {
        return MQTT_ID;
    }

    public void setMQTT_ID(String MQTT_ID) {
        this.MQTT_ID = MQTT_ID;
    }

    public String getDRVER_NM() {
        return DRVER_NM;
    }

    public void setDRVER_NM(String DRVER_NM) {
        this.DRVER_NM = DRVER_NM;
    }

    public String getRL_CARALC_TIME() {
        return RL_CARALC_TIME;
    }

    public void setRL_CARALC_TIME(String RL_CARALC_TIME) {
        this.RL_CARALC_TIME = RL_CARALC_TIME;
    }

    /**
     * Polygon data is kept as one opaque String; no parsing of points happens here.
     */
    public String getALOC_OTLNMAP() {
        return ALOC_OTLNMAP;
    }

    public void setALOC_OTLNMAP(String ALOC_OTLNMAP) {
        this.ALOC_OTLNMAP = ALOC_OTLNMAP;
    }

    public String getCARALC_RQESTER_TIME() {
        return CARALC_RQESTER_TIME;
    }

    public void setCARALC_RQESTER_TIME(String CARALC_RQESTER_TIME) {
        this.CARALC_RQESTER_TIME = CARALC_RQESTER_TIME;
    }

    public Integer getMRHST_ACCML_BLCE() {
        return MRHST_ACCML_BLCE;
    }

    public void setMRHST_ACCML_BLCE(Integer MRHST_ACCML_BLCE) {
        this.MRHST_ACCML_BLCE = MRHST_ACCML_BLCE;
    }

    public String getDRVER_LA() {
        return DRVER_LA;
    }

    public void setDRVER_LA(String DRVER_LA) {
        this.DRVER_LA = DRVER_LA;
    }

    public String getSTRTPNT_TELNO() {
        return STRTPNT_TELNO;
    }

    public void setSTRTPNT_TELNO(String STRTPNT_TELNO) {
        this.STRTPNT_TELNO = STRTPNT_TELNO;
    }

    public String getDRVER_TELNO() {
        return DRVER_TELNO;
    }

    public void setDRVER_TELNO(String DRVER_TELNO) {
        this.DRVER_TELNO = DRVER_TELNO;
    }

    public String getSIGNGU_NM() {
        return SIGNGU_NM;
    }

    public void setSIGNGU_NM(String SIGNGU_NM) {
        this.SIGNGU_NM = SIGNGU_NM;
    }

    public String getALOC_TELNO() {
        return ALOC_TELNO;
    }

    public void setALOC_TELNO(String ALOC_TELNO) {
        this.ALOC_TELNO = ALOC_TELNO;
    }

    /**
     * Memo text is stored unchanged, with no length limit applied.
     */
    public String getORD_MEMO() {
        return ORD_MEMO;
    }

    public void setORD_MEMO(String ORD_MEMO) {
        this.ORD_MEMO = ORD_MEMO;
    }

    public String getCALL_GRAB_YN() {
        return CALL_GRAB_YN;
    }

    public void setCALL_GRAB_YN(String CALL_GRAB_YN) {
        this.CALL_GRAB_YN = CALL_GRAB_YN;
    }

    /**
     * ATHRKY is an ordinary non-transient field. It is written into the serialized form along with
     * every other field, and this getter returns it to any caller holding the instance.
     */
    public String getATHRKY() {
        return ATHRKY;
    }

    public void setATHRKY(String ATHRKY) {
        this.ATHRKY = ATHRKY;
    }

    public String getLOGIN_AT() {
        return LOGIN_AT;
    }

    public void setLOGIN_AT(String LOGIN_AT) {
        this.LOGIN_AT = LOGIN_AT;
    }

    public String getSHARE_YN() {
        return SHARE_YN;
    }

    public void setSHARE_YN(String SHARE_YN) {
        this.SHARE_YN = SHARE_YN;
    }

    /**
     * Start-point address parts are each held in their own field with separate setters. Nothing
     * assembles them into a full address.
     */
    public String getSTRTPNT_RDNMADR() {
        return STRTPNT_RDNMADR;
    }

    public void setSTRTPNT_RDNMADR(String STRTPNT_RDNMADR) {
        this.STRTPNT_RDNMADR = STRTPNT_RDNMADR;
    }

    public String getSTART_CTPRVN() {
        return START_CTPRVN;
    }

    public void setSTART_CTPRVN(String START_CTPRVN) {
        this.START_CTPRVN = START_CTPRVN;
    }

    public String getSTART_SIGNGU() {
        return START_SIGNGU;
    }

    public void setSTART_SIGNGU(String START_SIGNGU) {
        this.START_SIGNGU = START_SIGNGU;
    }

    public String getSTRTPNT_DONG() {
        return STRTPNT_DONG;
    }

    public void setSTRTPNT_DONG(String STRTPNT_DONG) {
        this.STRTPNT_DONG = STRTPNT_DONG;
    }

    public String getSTRTPNT_ADRES_DTL() {
        return STRTPNT_ADRES_DTL;
    }

    public void setSTRTPNT_ADRES_DTL(String STRTPNT_ADRES_DTL) {
        this.STRTPNT_ADRES_DTL = STRTPNT_ADRES_DTL;
    }

    public String getSTRTPNT_OTLNMAP() {
        return STRTPNT_OTLNMAP;
    }

    public void setSTRTPNT_OTLNMAP(String STRTPNT_OTLNMAP) {
        this.STRTPNT_OTLNMAP = STRTPNT_OTLNMAP;
    }

    /**
     * Sender and receiver descriptions are six separate Strings. Filling the sender fields leaves
     * the receiver fields untouched, and the reverse is also true.
     */
    public String getTRNSMITER_SE() {
        return TRNSMITER_SE;
    }

    public void setTRNSMITER_SE(String TRNSMITER_SE) {
        this.TRNSMITER_SE = TRNSMITER_SE;
    }

    public String getTRNSMITER_ID() {
        return TRNSMITER_ID;
    }

    public void setTRNSMITER_ID(String TRNSMITER_ID) {
        this.TRNSMITER_ID = TRNSMITER_ID;
    }

    public String getRCVER_ID() {
        return RCVER_ID;
    }

    public void setRCVER_ID(String RCVER_ID) {
        this.RCVER_ID = RCVER_ID;
    }

    public String getRCVER_NM() {
        return RCVER_NM;
    }

    public void setRCVER_NM(String RCVER_NM) {
        this.RCVER_NM = RCVER_NM;
    }

    public String getRCVER_SE() {
        return RCVER_SE;
    }

    public void setRCVER_SE(String RCVER_SE) {
        this.RCVER_SE = RCVER_SE;
    }

    /**
     * FORCE_REQUEST_YN and FORCE_ALLOT_YN are independent flags; setting one does not change the
     * other.
     */
    public String getFORCE_REQUEST_YN() {
        return FORCE_REQUEST_YN;
    }

    public void setFORCE_REQUEST_YN(String FORCE_REQUEST_YN) {
        this.FORCE_REQUEST_YN = FORCE_REQUEST_YN;
    }

    public String getFORCE_ALLOT_YN() {
        return FORCE_ALLOT_YN;
    }

    public void setFORCE_ALLOT_YN(String FORCE_ALLOT_YN) {
        this.FORCE_ALLOT_YN = FORCE_ALLOT_YN;
    }

    /**
     * Alarm text is distinct from MSG and NOTICE, and each of the three is set through its own
     * setter.
     */
    public String getALARM_MESSAGE() {
        return ALARM_MESSAGE;
    }

    public void setALARM_MESSAGE(String ALARM_MESSAGE) {
        this.ALARM_MESSAGE = ALARM_MESSAGE;
    }

    public String getNICK_NM() {
        return NICK_NM;
    }

    public void setNICK_NM(String NICK_NM) {
        this.NICK_NM = NICK_NM;
    }

    /**
     * LA and LO form a further coordinate pair, separate from the start, allocation and driver
     * coordinates. Each setter writes only its own field.
     */
    public String getLA() {
        return LA;
    }

    public void setLA(String LA) {
        this.LA = LA;
    }

    public String getLO() {
        return LO;
    }

    public void setLO(String LO) {
        this.LO = LO;
    }

    /**
     * UPDUSR_ID and UPDUSR_SE sit alongside UPDATER_ID and UPDATER_SE as separate fields. Setting
     * one set leaves the other unchanged.
     */
    public String getUPDUSR_ID() {
        return UPDUSR_ID;
    }

    public void setUPDUSR_ID(String UPDUSR_ID) {
        this.UPDUSR_ID = UPDUSR_ID;
    }

    public Integer getUPDUSR_SE() {
        return UPDUSR_SE;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained; each field must be set
     * in its own statement.
     */
    public void setUPDUSR_SE(Integer UPDUSR_SE) {
        this.UPDUSR_SE = UPDUSR_SE;
    }

}
