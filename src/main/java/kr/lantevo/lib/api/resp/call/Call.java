package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * 콜 Response 객체
 *
 */
public class Call implements Serializable {
	/** SerialVersion UID */
	private static final long serialVersionUID = -1582291650312437243L;

	/** 콜 시리얼 번호 */
	@Description("\ucf5c ID")
	private Long callSn;
	/** 배정 후 여부(Y/N) */
	@Description("\ubc30\uc815 \ud6c4<br>Y/N")
	private String afterAsign;
	/** 요금제<br>DLVR_CHRGE_MTHD 참조 */
	@Description("\uc694\uae08\uc81c<br>DLVR_CHRGE_MTHD \ucc38\uc870")
	private Integer dlvrChrgeMthd;
	/** 배달 구분<br>DLVR_SE 참조 */
	@Description("\ubc30\ub2ec \uad6c\ubd84<br>DLVR_SE \ucc38\uc870")
	private Integer dlvrSe;
	/** 배달 상태<br>DLVR_STTUS 참조 */
	@Description("\ubc30\ub2ec \uc0c1\ud0dc<br>DLVR_STTUS \ucc38\uc870")
	private Integer dlvrSttus;
	/** 결제 방법<br>SETLE_SE 참조 */
	@Description("\uacb0\uc81c \ubc29\ubc95<br>SETLE_SE \ucc38\uc870")
	private Integer setleSe;
	/** 실 결제 방법<br>SETLE_SE 참조 */
	@Description("\uc2e4 \uacb0\uc81c \ubc29\ubc95<br>SETLE_SE \ucc38\uc870")
	private Integer realSetleSe;
	/** 출발지 정보(상호/고객명) */
	@Description("\ucd9c\ubc1c\uc9c0 \uc815\ubcf4(\uc0c1\ud638/\uace0\uac1d\uba85)")
	private String startInfo;
	/** 출발지 광역시/도 */
	@Description("\ucd9c\ubc1c\uc9c0 \uad11\uc5ed\uc2dc/\ub3c4")
	private String startCtprvn;
	/** 출발지 시/구/군 */
	@Description("\ucd9c\ubc1c\uc9c0 \uc2dc/\uad6c/\uad70")
	private String startSigngu;
	/** 출발지 도로명 주소 */
	@Description("\ucd9c\ubc1c\uc9c0 \ub3c4\ub85c\uba85 \uc8fc\uc18c")
	private String strtpntRdnmadr;
	/** 출발지 동 */
	@Description("\ucd9c\ubc1c\uc9c0 \ub3d9")
	private String strtpntDong;
	/** 출발지 주소 상세(리,번지) */
	@Description("\ucd9c\ubc1c\uc9c0 \uc8fc\uc18c \uc0c1\uc138(\ub9ac,\ubc88\uc9c0)")
	private String strtpntAdresDtl;
	/** 출발지 약도(동호수,메모) */
	@Description("\ucd9c\ubc1c\uc9c0 \uc57d\ub3c4(\ub3d9\ud638\uc218,\uba54\ubaa8)")
	private String strtpntOtlnmap;
	/** 출발지 위도 */
	@Description("\ucd9c\ubc1c\uc9c0 \uc704\ub3c4")
	private Double strtpntLo;
	/** 출발지 경도 */
	@Description("\ucd9c\ubc1c\uc9c0 \uacbd\ub3c4")
	private Double strtpntLa;
	/** 출발지 전화번호 */
	@Description("\ucd9c\ubc1c\uc9c0 \uc804\ud654\ubc88\ud638")
	private String strtpntTelno;
	/** 도착지 정보(상호/고객명) */
	@Description("\ub3c4\ucc29\uc9c0 \uc815\ubcf4(\uc0c1\ud638/\uace0\uac1d\uba85")
	private String alocInfo;
	/** 도착지 광역시/도 */
	@Description("\ub3c4\ucc29\uc9c0 \uad11\uc5ed\uc2dc/\ub3c4")
	private String alocCtprvn;
	/** 도착지 시/구/군 */
	@Description("\ub3c4\ucc29\uc9c0 \uc2dc/\uad6c/\uad70")
	private String alocSigngu;
	/** 도착지 도로명 주소 */
	@Description("\ub3c4\ucc29\uc9c0 \ub3c4\ub85c\uba85 \uc8fc\uc18c")
	private String alocRdnmadr;
	/** 도착지 동 */
	@Description("\ub3c4\ucc29\uc9c0 \ub3d9")
	private String alocDong;
	/** 도착지 법정리 */
	@Description("\ub3c4\ucc29\uc9c0 \ubc95\uc815\ub9ac")
	private String alocLegalli;
	/** 도착지 건물 */
	@Description("\ub3c4\ucc29\uc9c0 \uac74\ubb3c")
	private String alocBuld;
	/** 도착지 주소 상세(리,번지) */
	@Description("\ub3c4\ucc29\uc9c0 \uc8fc\uc18c \uc0c1\uc138(\ub9ac,\ubc88\uc9c0)")
	private String alocAdresDtl;
	/** 도착지 약도(동호수,메모) */
	@Description("\ub3c4\ucc29\uc9c0 \uc57d\ub3c4(\ub3d9\ud638\uc218,\uba54\ubaa8)")
	private String alocOtlnmap;
	/** 도착지 위도 */
	@Description("\ub3c4\ucc29\uc9c0 \uc704\ub3c4")
	private Double alocLo;
	/** 도착지 경도 */
	@Description("\ub3c4\ucc29\uc9c0 \uacbd\ub3c4")
	private Double alocLa;
	/** 도착지 전화번호 */
	@Description("\ub3c4\ucc29\uc9c0 \uc804\ud654\ubc88\ud638")
	private String alocTelno;
	/** 건물 리스트에서 선택 시 건물 별칭 */
	@Description("\uac74\ubb3c \ub9ac\uc2a4\ud2b8\uc5d0\uc11c \uc120\ud0dd \uc2dc \uac74\ubb3c \ubcc4\uce6d")
	private String nickNm;
	/** 거리 */
	@Description("\uac70\ub9ac")
	private Double distance;
	/** 광역 여부 */
	@Description("\uad11\uc5ed \uc5ec\ubd80")
	private Boolean wdrAt;
	/** 음식값 */
	@Description("\uc74c\uc2dd\uac12")
	private Integer foodChrge;
	/** 요금 */
	@Description("\uc694\uae08")
	private Integer dlvrChrge;
	/** 조건(심야,눈,비,요일) 할증 요금 */
	@Description("\uc870\uac74(\uc2ec\uc57c,\ub208,\ube44,\uc694\uc77c) \ud560\uc99d \uc694\uae08")
	private Integer primiumAmt;
	/** 추가 요금 */
	@Description("\ucd94\uac00 \uc694\uae08")
	private Integer adtFee;
	/** 지연 시간 */
	@Description("\uc9c0\uc5f0 \uc2dc\uac04")
	private Integer delayTime;
	/** 배달 가능 시간(음식이 준비되는 시간?) */
	@Description("\ubc30\ub2ec \uac00\ub2a5 \uc2dc\uac04(\uc74c\uc2dd\uc774 \uc900\ube44\ub418\ub294 \uc2dc\uac04?)")
	private Integer cookTime;
	/** 요청 시간 */
	@Description("\uc694\uccad \uc2dc\uac04")
	private Long reqTime;
	/** 배차 시간 */
	@Description("\ubc30\ucc28 \uc2dc\uac04")
	private Long rlCaralcTime;
	/** 취소 시간 */
	@Description("\ucde8\uc18c \uc2dc\uac04")
	private Long canclTime;
	/** 완료 시간 */
	@Description("\uc644\ub8cc \uc2dc\uac04")
	private Long compTime;
	/** 픽업 시간 */
	@Description("\ud53d\uc5c5 \uc2dc\uac04")
	private Long pickupTime;
	/** 운행 시간 */
	@Description("\uc6b4\ud589 \uc2dc\uac04")
	private Long caralcTime;
	/** 조직 ID */
	@Description("\uc870\uc9c1 ID")
	private Long orgnztId;
	/** 가맹점 ID */
	@Description("\uac00\ub9f9\uc810 ID")
	private Long mrhstId;
	/** 가맹점명 */
	@Description("\uac00\ub9f9\uc810\uba85")
	private String mrhstNm;
	/** 기사 아이디 */
	@Description("\uae30\uc0ac ID")
	private String driverId;
	/** 기사명 */
	@Description("\uae30\uc0ac\uba85")
	private String driverNm;
	/** 기사 전화번호 */
	@Description("\uae30\uc0ac \uc804\ud654\ubc88\ud638")
	private String driverTelno;
	/** 기사 위치 */
	@Description("\uae30\uc0ac \uc704\uce58")
	private Coord driverCoord;
	/** 기사 메모 */
	@Description("\uae30\uc0ac \uba54\ubaa8")
	private String driverMemo;
	/** 기사 콜 건수 */
	@Description("\uae30\uc0ac \uc6b4\ud589 \ucf5c \uc218")
	private Integer driverCallCount;
	/** 서버 시간 */
	@Description("\uc11c\ubc84 \uc2dc\uac04")
	private Long serverTime;
	/** 가맹점 적립금 사용 구분 */
	@Description("\uac00\ub9f9\uc810 \uc801\ub9bd\uae08 \uc0ac\uc6a9 \uad6c\ubd84")
	private Integer mrhstAccmlBlceAt;
	/** 가맹점 콜 건수 */
	@Description("\uac00\ub9f9\uc810 \uc6b4\ud589 \ucf5c \uc218")
	private Integer mrhstCallCount;
	/** 기사 접수 지연 시간 */
	@Description("\uae30\uc0ac \uc811\uc218 \uc9c0\uc5f0 \uc2dc\uac04")
	private Long orderDelayTime;
	/** 공유 지연 시간 */
	@Description("\uacf5\uc720 \uc9c0\uc5f0 \uc2dc\uac04")
	private Integer cnrsDelayTime;
	/** 기사 소속 배대사 ID */
	@Description("\uae30\uc0ac \uc18c\uc18d \ubc30\ub300\uc0ac ID")
	private Long driverBhfId;
	/** 등록경로 */
	@Description("\ub4f1\ub85d\uacbd\ub85c")
	private int registPath;
	/** 지점 명 */
	@Description("\uc9c0\uc810 \uc774\ub984")
	private String bhfName;
	/** 지사 명 */
	@Description("\uc9c0\uc0ac \uc774\ub984")
	private String brffcName;
	/** 지점 전화번호 */
	@Description("\uc9c0\uc810 \uc804\ud654\ubc88\ud638")
	private String bsnEmplMoblphon;
	/** 총판 ID */
	@Description("\ucd1d\ud310 ID")
	private Long ecllId;
	/** 전투배차 콜 점유 여부 -Y/N */
	@Description("\uc804\ud22c\ubc30\ucc28 \ucf5c \uc810\uc720 \uc5ec\ubd80 -Y/N")
	private String callGrabYn;
	/** 지사 ID */
	@Description("\uc9c0\uc0ac ID")
	private Long brffcId;
	/** 지점 ID */
	@Description("\uc9c0\uc810 ID")
	private Long bhfId;
	/** 기사 소속 지사 ID */
	@Description("\uae30\uc0ac \uc18c\uc18d \uc9c0\uc0ac ID")
	private Long driverBrffcId;
	/** 음식값 이체 */
	@Description("\uc74c\uc2dd\uac12 \uc774\uccb4")
	private String txFromDriver;
	/** 음식 준비 완료 */
	@Description("\uc74c\uc2dd \uc900\ube44 \uc644\ub8cc")
	private String foodReady;
	/**
	 * 콜 시리얼 번호를 반환한다
	 * @return 콜 시리얼 번호
	 */
	public Long getCallSn() {
		return callSn;
	}
	/**
	 * 콜 시리얼 번호를 설정한다
	 * @param callSn 콜 시리얼 번호
	 */
	public void setCallSn(Long callSn) {
		// Null is accepted and kept, so a Call can exist with no callSn.
		this.callSn = callSn;
	}

	/**
	 * 배정 후 여부(Y/N)를 반환한다
	 * @return 배정 후 여부(Y/N)
	 */
	public String getAfterAsign() {
		return afterAsign;
	}
	/**
	 * 배정 후 여부(Y/N)를 설정한다
	 * @param afterAsign 배정 후 여부(Y/N)
	 */
	public void setAfterAsign(String afterAsign) {
		// The value is stored as given. Nothing here checks that it is Y or N, and null or
		// lowercase text is kept unchanged.
		this.afterAsign = afterAsign;
	}
	/**
	 * 요금제를 반환한다
	 * @return 요금제
	 */
	public Integer getDlvrChrgeMthd() {
		return dlvrChrgeMthd;
	}
	/**
	 * 요금제를 설정한다
	 * @param dlvrChrgeMthd 요금제
	 */
	public void setDlvrChrgeMthd(Integer dlvrChrgeMthd) {
		// The value is stored as given and not checked against the DLVR_CHRGE_MTHD code set, so an
		// unknown code passes through.
		this.dlvrChrgeMthd = dlvrChrgeMthd;
	}
	/**
	 * 배달 구분을 반환한다
	 * @return 배달 구분
	 */
	public Integer getDlvrSe() {
		return dlvrSe;
	}
	/**
	 * 배달 구분을 설정한다
	 * @param dlvrSe 배달 구분
	 */
	public void setDlvrSe(Integer dlvrSe) {
		// The value is stored as given and not checked against the DLVR_SE code set.
		this.dlvrSe = dlvrSe;
	}
	/**
	 * 배달 상태를 반환한다
	 * @return 배달 상태
	 */
	public Integer getDlvrSttus() {
		return dlvrSttus;
	}
	/**
	 * 배달 상태를 설정한다
	 * @param dlvrSttus 배달 상태
	 */
	public void setDlvrSttus(Integer dlvrSttus) {
		// The value is stored as given and not checked against the DLVR_STTUS code set. Nothing
		// here ties it to canclTime or compTime being set.
		this.dlvrSttus = dlvrSttus;
	}
	/**
	 * 결제 방법을 반환한다
	 * @return 결제 방법
	 */
	public Integer getSetleSe() {
		return setleSe;
	}
	/**
	 * 결제 방법을 설정한다
	 * @param setleSe 결제 방법
	 */
	public void setSetleSe(Integer setleSe) {
		// This uses the same SETLE_SE code set as realSetleSe but is held separately, so the two
		// values may differ.
		this.setleSe = setleSe;
	}
	/**
	 * 실 결제 방법을 반환한다
	 * @return 실 결제 방법
	 */
	public Integer getRealSetleSe() {
		return realSetleSe;
	}
	/**
	 * 실 결제 방법을 설정한다
	 * @param realSetleSe 실 결제 방법
	 */
	public void setRealSetleSe(Integer realSetleSe) {
		// The value is independent of setleSe. Setting one never updates the other.
		this.realSetleSe = realSetleSe;
	}
	/**
	 * 출발지 정보(상호/고객명)를 반환한다
	 * @return 출발지 정보(상호/고객명)
	 */
	public String getStartInfo() {
		return startInfo;
	}
	/**
	 * 출발지 정보(상호/고객명)를 설정한다
	 * @param startInfo 출발지 정보(상호/고객명)
	 */
	public void setStartInfo(String startInfo) {
		this.startInfo = startInfo;
	}
	/**
	 * 출발지 광역시/도를 반환한다
	 * @return 출발지 광역시/도
	 */
	public String getStartCtprvn() {
		return startCtprvn;
	}
	/**
	 * 출발지 광역시/도를 설정한다
	 * @param startCtprvn 출발지 광역시/도
	 */
	public void setStartCtprvn(String startCtprvn) {
		this.startCtprvn = startCtprvn;
	}
	/**
	 * 출발지 시/구/군을 반환한다
	 * @return 출발지 시/구/군
	 */
	public String getStartSigngu() {
		return startSigngu;
	}
	/**
	 * 출발지 시/구/군을 설정한다
	 * @param startSigngu 출발지 시/구/군
	 */
	public void setStartSigngu(String startSigngu) {
		this.startSigngu = startSigngu;
	}
	/**
	 * 출발지 도로명 주소를 반환한다
	 * @return 출발지 도로명 주소
	 */
	public String getStrtpntRdnmadr() {
		return strtpntRdnmadr;
	}
	/**
	 * 출발지 도로명 주소를 설정한다
	 * @param strtpntRdnmadr 출발지 도로명 주소
	 */
	public void setStrtpntRdnmadr(String strtpntRdnmadr) {
		this.strtpntRdnmadr = strtpntRdnmadr;
	}
	/**
	 * 출발지 동을 반환한다
	 * @return 출발지 동
	 */
	public String getStrtpntDong() {
		return strtpntDong;
	}
	/**
	 * 출발지 동을 설정한다
	 * @param strtpntDong 출발지 동
	 */
	public void setStrtpntDong(String strtpntDong) {
		this.strtpntDong = strtpntDong;
	}
	/**
	 * 출발지 주소 상세(리,번지)를 반환한다
	 * @return 출발지 주소 상세(리,번지)
	 */
	public String getStrtpntAdresDtl() {
		return strtpntAdresDtl;
	}
	/**
	 * 출발지 주소 상세(리,번지)를 설정한다
	 * @param strtpntAdresDtl 출발지 주소 상세(리,번지)
	 */
	public void setStrtpntAdresDtl(String strtpntAdresDtl) {
		this.strtpntAdresDtl = strtpntAdresDtl;
	}
	/**
	 * 출발지 약도(동호수,메모)를 반환한다
	 * @return 출발지 약도(동호수,메모)
	 */
	public String getStrtpntOtlnmap() {
		return strtpntOtlnmap;
	}
	/**
	 * 출발지 약도(동호수,메모)를 설정한다
	 * @param strtpntOtlnmap 출발지 약도(동호수,메모)
	 */
	public void setStrtpntOtlnmap(String strtpntOtlnmap) {
		this.strtpntOtlnmap = strtpntOtlnmap;
	}
	/**
	 * 출발지 위도를 반환한다
	 * @return 출발지 위도
	 */
	public Double getStrtpntLo() {
		return strtpntLo;
	}
	/**
	 * 출발지 위도를 설정한다
	 * @param strtpntLo 출발지 위도
	 */
	public void setStrtpntLo(Double strtpntLo) {
		// This is a Double wrapper, null until set. No range check is applied to the coordinate.
		this.strtpntLo = strtpntLo;
	}
	/**
	 * 출발지 경도를 반환한다
	 * @return 출발지 경도
	 */
	public Double getStrtpntLa() {
		return strtpntLa;
	}
	/**
	 * 출발지 경도를 설정한다
	 * @param strtpntLa 출발지 경도
	 */
	public void setStrtpntLa(Double strtpntLa) {
		// This is a Double wrapper, null until set. No range check is applied to the coordinate.
		this.strtpntLa = strtpntLa;
	}
	/**
	 * 출발지 전화번호를 반환한다
	 * @return 출발지 전화번호
	 */
	public String getStrtpntTelno() {
		return strtpntTelno;
	}
	/**
	 * 출발지 전화번호를 설정한다
	 * @param strtpntTelno 출발지 전화번호
	 */
	public void setStrtpntTelno(String strtpntTelno) {
		this.strtpntTelno = strtpntTelno;
	}
	/**
	 * 도착지 정보(상호/고객명)를 반환한다
	 * @return 도착지 정보(상호/고객명)
	 */
	public String getAlocInfo() {
		return alocInfo;
	}
	/**
	 * 도착지 정보(상호/고객명)를 설정한다
	 * @param alocInfo 도착지 정보(상호/고객명)
	 */
	public void setAlocInfo(String alocInfo) {
		this.alocInfo = alocInfo;
	}
	/**
	 * 도착지 광역시/도를 반환한다
	 * @return 도착지 광역시/도
	 */
	public String getAlocCtprvn() {
		return alocCtprvn;
	}
	/**
	 * 도착지 광역시/도를 설정한다
	 * @param alocCtprvn 도착지 광역시/도
	 */
	public void setAlocCtprvn(String alocCtprvn) {
		this.alocCtprvn = alocCtprvn;
	}
	/**
	 * 도착지 시/구/군을 반환한다
	 * @return 도착지 시/구/군
	 */
	public String getAlocSigngu() {
		return alocSigngu;
	}
	/**
	 * 도착지 시/구/군을 설정한다
	 * @param alocSigngu 도착지 시/구/군
	 */
	public void setAlocSigngu(String alocSigngu) {
		this.alocSigngu = alocSigngu;
	}
	/**
	 * 도착지 도로명 주소를 반환한다
	 * @return 도착지 도로명 주소
	 */
	public String getAlocRdnmadr() {
		return alocRdnmadr;
	}
	/**
	 * 도착지 도로명 주소를 설정한다
	 * @param alocRdnmadr 도착지 도로명 주소
	 */
	public void setAlocRdnmadr(String alocRdnmadr) {
		this.alocRdnmadr = alocRdnmadr;
	}
	/**
	 * 도착지 동을 반환한다
	 * @return 도착지 동
	 */
	public String getAlocDong() {
		return alocDong;
	}
	/**
	 * 도착지 동을 설정한다
	 * @param alocDong 도착지 동
	 */
	public void setAlocDong(String alocDong) {
		this.alocDong = alocDong;
	}
	/**
	 * 도착지 법정리를 반환한다
	 * @return 도착지 법정리
	 */
	public String getAlocLegalli() {
		return alocLegalli;
	}
	/**
	 * 도착지 법정리를 설정한다
	 * @param alocLegalli 도착지 법정리
	 */
	public void setAlocLegalli(String alocLegalli) {
		this.alocLegalli = alocLegalli;
	}
	/**
	 * 도착지 건물을 반환한다
	 * @return 도착지 건물
	 */
	public String getAlocBuld() {
		return alocBuld;
	}
	/**
	 * 도착지 건물을 설정한다
	 * @param alocBuld 도착지 건물
	 */
	public void setAlocBuld(String alocBuld) {
		this.alocBuld = alocBuld;
	}
	/**
	 * 도착지 주소 상세(리,번지)를 반환한다
	 * @return 도착지 주소 상세(리,번지)
	 */
	public String getAlocAdresDtl() {
		return alocAdresDtl;
	}
	/**
	 * 도착지 주소 상세(리,번지)를 설정한다
	 * @param alocAdresDtl 도착지 주소 상세(리,번지)
	 */
	public void setAlocAdresDtl(String alocAdresDtl) {
		this.alocAdresDtl = alocAdresDtl;
	}
	/**
	 * 도착지 약도(동호수,메모)를 반환한다
	 * @return 도착지 약도(동호수,메모)
	 */
	public String getAlocOtlnmap() {
		return alocOtlnmap;
	}
	/**
	 * 도착지 약도(동호수,메모)를 설정한다
	 * @param alocOtlnmap 도착지 약도(동호수,메모)
	 */
	public void setAlocOtlnmap(String alocOtlnmap) {
		this.alocOtlnmap = alocOtlnmap;
	}
	/**
	 * 도착지 위도를 반환한다
	 * @return 도착지 위도
	 */
	public Double getAlocLo() {
		return alocLo;
	}
	/**
	 * 도착지 위도를 설정한다
	 * @param alocLo 도착지 위도
	 */
	public void setAlocLo(Double alocLo) {
		// This is a Double wrapper, null until set. No range check is applied to the coordinate.
		this.alocLo = alocLo;
	}
	/**
	 * 도착지 경도를 반환한다
	 * @return 도착지 경도
	 */
	public Double getAlocLa() {
		return alocLa;
	}
	/**
	 * 도착지 경도를 설정한다
	 * @param alocLa 도착지 경도
	 */
	public void setAlocLa(Double alocLa) {
		// This is a Double wrapper, null until set. No range check is applied to the coordinate.
		this.alocLa = alocLa;
	}
	/**
	 * 도착지 전화번호를 반환한다
	 * @return 도착지 전화번호
	 */
	public String getAlocTelno() {
		return alocTelno;
	}
	/**
	 * 도착지 전화번호를 설정한다
	 * @param alocTelno 도착지 전화번호
	 */
	public void setAlocTelno(String alocTelno) {
		this.alocTelno = alocTelno;
	}
	/**
	 * 건물 리스트에서 선택 시 건물 별칭를 반환한다
	 * @return 건물 리스트에서 선택 시 건물 별칭
	 */
	public String getNickNm() {
		return nickNm;
	}
	/**
	 * 건물 리스트에서 선택 시 건물 별칭를 설정한다
	 * @param nickNm 건물 리스트에서 선택 시 건물 별칭
	 */
	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
	}
	/**
	 * 거리를 반환한다
	 * @return 거리
	 */
	public Double getDistance() {
		return distance;
	}
	/**
	 * 거리를 설정한다
	 * @param distance 거리
	 */
	public void setDistance(Double distance) {
		// The value is stored as given. Null, zero and negative values are all accepted, and no
		// unit is fixed here.
		this.distance = distance;
	}
	/**
	 * 광역 여부를 반환한다
	 * @return 광역 여부
	 */
	public Boolean getWdrAt() {
		return wdrAt;
	}
	/**
	 * 광역 여부를 설정한다
	 * @param wdrAt 광역 여부
	 */
	public void setWdrAt(Boolean wdrAt) {
		// wdrAt has three states: null when never set, true, or false. Unboxing it into a boolean
		// throws NullPointerException on null.
		this.wdrAt = wdrAt;
	}
	/**
	 * 음식값를 반환한다
	 * @return 음식값
	 */
	public Integer getFoodChrge() {
		// The value may be null. Adding it to dlvrChrge, primiumAmt or adtFee in int arithmetic
		// throws NullPointerException on any unset value. For example, foodChrge 12000 with adtFee
		// null fails on unboxing instead of giving 12000.
		return foodChrge;
	}
	/**
	 * 음식값를 설정한다
	 * @param foodChrge 음식값
	 */
	public void setFoodChrge(Integer foodChrge) {
		this.foodChrge = foodChrge;
	}
	/**
	 * 요금를 반환한다
	 * @return 요금
	 */
	public Integer getDlvrChrge() {
		return dlvrChrge;
	}
	/**
	 * 요금를 설정한다
	 * @param dlvrChrge 요금
	 */
	public void setDlvrChrge(Integer dlvrChrge) {
		// The value is stored as given, including null, zero or a negative amount; nothing here
		// bounds it.
		this.dlvrChrge = dlvrChrge;
	}
	/**
	 * 프리미엄 요금를 반환한다
	 * @return 프리미엄 요금
	 */
	public Integer getPrimiumAmt() {
		return primiumAmt;
	}
	/**
	 * 프리미엄 요금를 설정한다
	 * @param primiumAmt 프리미엄 요금
	 */
	public void setPrimiumAmt(Integer primiumAmt) {
		// The value is kept separate from dlvrChrge and adtFee; this class never sums them, so any
		// total is the caller's to compute.
		this.primiumAmt = primiumAmt;
	}

	/**
	 * 추가요금를 반환한다
	 * @return 추가 요금
	 */
	public Integer getAdtFee() {
		return adtFee;
	}
	/**
	 * 추가요금를 설정한다
	 * @param adtFee 추가 요금
	 */
	public void setAdtFee(Integer adtFee) {
		// The value is stored as given, null included; a missing fee reads as null, not 0.
		this.adtFee = adtFee;
	}
	/**
	 * 지연 시간를 반환한다
	 * @return 지연 시간
	 */
	public Integer getDelayTime() {
		return delayTime;
	}
	/**
	 * 지연 시간를 설정한다
	 * @param delayTime 지연 시간
	 */
	public void setDelayTime(Integer delayTime) {
		// delayTime is held as an Integer while orderDelayTime is a Long. Moving a value between
		// them can overflow past Integer.MAX_VALUE.
		this.delayTime = delayTime;
	}

	/**
	 * 배달 가능 시간(음식이 준비되는 시간)를 반환한다
	 * @return 배달 가능 시간
	 */
	public Integer getCookTime() {
		return cookTime;
	}
	/**
	 * 배달 가능 시간(음식이 준비되는 시간)를 설정한다
	 * @param cookTime 배달 가능 시간
	 */
	public void setCookTime(Integer cookTime) {
		// The value is stored as given. No unit or range is enforced here, and null is accepted.
		this.cookTime = cookTime;
	}
	/**
	 * 음식 준비 완료를 반환한다
	 * @return 음식 준비 완료
	 */
	public String getFoodReady() {
		return foodReady;
	}
	/**
	 * 음식 준비 완료를 설정한다
	 * @param foodReady 음식 준비 완료
	 */
	public void setFoodReady(String foodReady) {
		// The value is stored as given, with no format check, and null is kept.
		this.foodReady = foodReady;
	}
	/**
	 * 요청 시간을 반환한다
	 * @return 요청 시간
	 */
	public Long getReqTime() {
		return reqTime;
	}
	/**
	 * 요청 시간을 설정한다
	 * @param reqTime 요청 시간
	 */
	public void setReqTime(Long reqTime) {
		// This is a Long wrapper, so null means the value was never set. No unit or epoch is fixed
		// by this class.
		this.reqTime = reqTime;
	}
	/**
	 * 배차 시간을 반환한다
	 * @return 배차 시간
	 */
	public Long getRlCaralcTime() {
		return rlCaralcTime;
	}
	/**
	 * 배차 시간을 설정한다
	 * @param rlCaralcTime 배차 시간
	 */
	public void setRlCaralcTime(Long rlCaralcTime) {
		this.rlCaralcTime = rlCaralcTime;
	}
	/**
	 * 취소 시간을 반환한다
	 * @return 취소 시간
	 */
	public Long getCanclTime() {
		return canclTime;
	}
	/**
	 * 취소 시간을 설정한다
	 * @param canclTime 취소 시간
	 */
	public void setCanclTime(Long canclTime) {
		this.canclTime = canclTime;
	}
	/**
	 * 완료 시간을 반환한다
	 * @return 완료 시간
	 */
	public Long getCompTime() {
		return compTime;
	}
	/**
	 * 완료 시간을 설정한다
	 * @param compTime 완료 시간
	 */
	public void setCompTime(Long compTime) {
		this.compTime = compTime;
	}
	/**
	 * 픽업 시간을 반환한다
	 * @return 픽업 시간
	 */
	public Long getPickupTime() {
		return pickupTime;
	}
	/**
	 * 픽업 시간을 설정한다
	 * @param pickupTime 픽업 시간
	 */
	public void setPickupTime(Long pickupTime) {
		// The value is stored as given, null included. It is not printed by toString.
		this.pickupTime = pickupTime;
	}
	/**
	 * 운행 시간을 반환한다
	 * @return 운행 시간
	 */
	public Long getCaralcTime() {
		return caralcTime;
	}
	/**
	 * 운행 시간을 설정한다
	 * @param caralcTime 운행 시간
	 */
	public void setCaralcTime(Long caralcTime) {
		// The value is stored as given. It is not printed by toString, unlike rlCaralcTime.
		this.caralcTime = caralcTime;
	}
	/**
	 * 조직 아이디를 반환한다
	 * @return 조직 아이디
	 */
	public Long getOrgnztId() {
		return orgnztId;
	}
	/**
	 * 조직 아이디를 설정한다
	 * @param orgnztId 조직아이디
	 */
	public void setOrgnztId(Long orgnztId) {
		this.orgnztId = orgnztId;
	}
	/**
	 * 가맹점 아이디를 반환한다
	 * @return 가맹점 아이디
	 */
	public Long getMrhstId() {
		return mrhstId;
	}
	/**
	 * 가맹점 아이디를 설정한다
	 * @param mrhstId 가맹점 아이디
	 */
	public void setMrhstId(Long mrhstId) {
		this.mrhstId = mrhstId;
	}
	/**
	 * 가맹점명을 반환한다
	 * @return 가맹점명
	 */
	public String getMrhstNm() {
		return mrhstNm;
	}
	/**
	 * 가맹점명을 설정한다
	 * @param mrhstNm 가맹점명
	 */
	public void setMrhstNm(String mrhstNm) {
		this.mrhstNm = mrhstNm;
	}
	/**
	 * 기사 아이디를 반환한다
	 * @return 기사 아이디
	 */
	public String getDriverId() {
		return driverId;
	}
	/**
	 * 기사 아이디를 설정한다
	 * @param driverId 기사 아이디
	 */
	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}
	/**
	 * 기사명을 반환한다
	 * @return 기사명
	 */
	public String getDriverNm() {
		return driverNm;
	}
	/**
	 * 기사명을 설정한다
	 * @param driverNm 기사명
	 */
	public void setDriverNm(String driverNm) {
		this.driverNm = driverNm;
	}
	/**
	 * 기사 전화번호를 반환한다
	 * @return 기사 전화번호
	 */
	public String getDriverTelno() {
		return driverTelno;
	}
	/**
	 * 기사 전화번호를 설정한다
	 * @param driverTelno 기사 전화번호
	 */
	public void setDriverTelno(String driverTelno) {
		this.driverTelno = driverTelno;
	}
	/**
	 * 기사 위치를 반환한다
	 * @return 기사 위치
	 */
	public Coord getDriverCoord() {
		// This returns the stored Coord reference itself, so any change made through it also
		// changes this Call.
		return driverCoord;
	}
	/**
	 * 기사 위치를 설정한다
	 * @param driverCoord 기사 위치
	 */
	public void setDriverCoord(Coord driverCoord) {
		// The caller's Coord is kept by reference, not copied. Because Call is Serializable, a
		// non-null Coord that does not itself implement Serializable makes default serialization
		// of the whole Call fail with NotSerializableException.
		this.driverCoord = driverCoord;
	}
	/**
	 * 기사 메모를 반환한다
	 * @return 기사 메모
	 */
	public String getDriverMemo() {
		return driverMemo;
	}
	/**
	 * 기사 메모를 설정한다
	 * @param driverMemo 기사 메모
	 */
	public void setDriverMemo(String driverMemo) {
		this.driverMemo = driverMemo;
	}
	/**
	 * 기사 콜 건수를 반환한다
	 * @return 기사 콜 건수
	 */
	public Integer getDriverCallCount() {
		return driverCallCount;
	}
	/**
	 * 기사 콜 건수를 설정한다
	 * @param driverCallCount 기사 콜 건수
	 */
	public void setDriverCallCount(Integer driverCallCount) {
		// The count is stored as given. Negative values and null are not rejected.
		this.driverCallCount = driverCallCount;
	}
	/**
	 * 서버 시간를 반환한다
	 * @return 서버 시간
	 */
	public Long getServerTime() {
		return serverTime;
	}
	/**
	 * 서버 시간를 설정한다
	 * @param serverTime 서버 시간
	 */
	public void setServerTime(Long serverTime) {
		// The value is stored as given and only what the caller supplies is kept; it is not
		// printed by toString.
		this.serverTime = serverTime;
	}
	/**
	 * 기사 접수 지연 시간를 반환한다
	 * @return 기사 접수 지연 시간
	 */
	public Long getOrderDelayTime() {
		return orderDelayTime;
	}
	/**
	 * 기사 접수 지연 시간를 설정한다
	 * @param orderDelayTime 기사 접수 지연 시간
	 */
	public void setOrderDelayTime(Long orderDelayTime) {
		// This is a Long, unlike delayTime and cnrsDelayTime, which are Integer. It is not printed
		// by toString.
		this.orderDelayTime = orderDelayTime;
	}
	/**
	 * 공유 지연 시간를 반환한다
	 * @return 공유 지연 시간
	 */
	public Integer getCnrsDelayTime() {
		return cnrsDelayTime;
	}
	/**
	 * 공유 지연 시간를 설정한다
	 * @param cnrsDelayTime 공유 지연 시간
	 */
	public void setCnrsDelayTime(Integer cnrsDelayTime) {
		// This is an Integer, unlike orderDelayTime. Null is kept and means the value was never
		// set.
		this.cnrsDelayTime = cnrsDelayTime;
	}
	/**
	 * 전투배차 콜 점유 여부 -Y/N를 반환한다
	 * @return 전투배차 콜 점유 여부 -Y/N
	 */
	public String getCallGrabYn() {
		return callGrabYn;
	}
	/**
	 * 전투배차 콜 점유 여부 -Y/N를 설정한다
	 * @param callGrabYn 전투배차 콜 점유 여부 -Y/N
	 */
	public void setCallGrabYn(String callGrabYn) {
		// The value is stored as given. The Y/N form is not enforced here, so any string or null
		// is accepted.
		this.callGrabYn = callGrabYn;
	}
	/**
	 * 기사 소속 배대사 ID를 반환한다
	 * @return 기사 소속 배대사 ID
	 */
	public Long getDriverBhfId() {
		return driverBhfId;
	}
	/**
	 * 기사 소속 배대사 ID를 설정한다
	 * @param driverBhfId 기사 소속 배대사 ID
	 */
	public void setDriverBhfId(Long driverBhfId) {
		// The value is kept apart from bhfId, so the two may differ. It is not printed by
		// toString.
		this.driverBhfId = driverBhfId;
	}
	/**
	 * 등록경로 를 반환한다
	 * @return 등록경로
	 */
	public int getRegistPath() {
		// registPath is a primitive int, so an unset value reads as 0. It cannot be told apart
		// from an explicit 0, unlike the wrapper fields, which stay null until set.
		return registPath;
	}
	/**
	 * 등록경로 를 설정한다
	 * @param registPath 등록경로
	 */
	public void setRegistPath(int registPath) {
		// The parameter is a primitive, so passing a null Integer throws NullPointerException on
		// unboxing before this method runs.
		this.registPath = registPath;
	}
	/**
	 * 지점 명 를 반환한다.
	 * @return 지점 명
	 */
	public String getBhfName() {
		return bhfName;
	}
	/**
	 * 지점 명 를 설정한다.
	 * @param bhfName 지점 명
	 */
	public void setBhfName(String bhfName) {
		this.bhfName = bhfName;
	}

	/**
	 * 지사 명 를 반환한다.
	 * @return 지사 명
	 */
	public String getBrffcName() {
		return brffcName;
	}
	/**
	 * 지사 명 를 설정한다.
	 * @param brffcName 지사 명
	 */
	public void setBrffcName(String brffcName) {
		this.brffcName = brffcName;
	}

	/**
	 * 지점 전화번호 를 반환한다.
	 * @return 지점 전화번호
	 */
	public String getBsnEmplMoblphon() {
		return bsnEmplMoblphon;
	}
	/**
	 * 지점 전화번호 를 설정한다.
	 * @param bsnEmplMoblphon 지점 전화번호
	 */
	public void setBsnEmplMoblphon(String bsnEmplMoblphon) {
		this.bsnEmplMoblphon = bsnEmplMoblphon;
	}
	/**
	 * 총판 ID 를 반환한다.
	 * @return 총판 ID
	 */
	public Long getEcllId() {
		return ecllId;
	}
	/**
	 * 총판 ID 를 설정한다.
	 * @param ecllId 총판 ID
	 */
	public void setEcllId(Long ecllId) {
		this.ecllId = ecllId;
	}
	/**
	 * 지사 ID 를 반환한다.
	 * @return 지사 ID
	 */
	public Long getBrffcId() {
		return brffcId;
	}
	/**
	 * 지사 ID 를 설정한다.
	 * @param brffcId 지사 ID
	 */
	public void setBrffcId(Long brffcId) {
		this.brffcId = brffcId;
	}
	/**
	 * 지점 ID 를 반환한다.
	 * @return 지점 ID
	 */
	public Long getBhfId() {
		return bhfId;
	}
	/**
	 * 지점 ID 를 설정한다.
	 * @param bhfId 지점 ID
	 */
	public void setBhfId(Long bhfId) {
		this.bhfId = bhfId;
	}
	/**
	 * 기사 소속 지사 ID를 반환한다
	 * @return 기사 소속 지사 ID
	 */
	public Long getDriverBrffcId() {
		return driverBrffcId;
	}
	/**
	 * 기사 소속 지사 ID를 설정한다
	 * @param driverBrffcId 기사 소속 지사 ID
	 */
	public void setDriverBrffcId(Long driverBrffcId) {
		// The value is kept apart from brffcId, so the two may differ. It is not printed by
		// toString.
		this.driverBrffcId = driverBrffcId;
	}
	public String getTxFromDriver() {
		return txFromDriver;
	}
	public void setTxFromDriver(String txFromDriver) {
		// The value is stored as given, with no format check. It is not printed by toString.
		this.txFromDriver = txFromDriver;
	}
	public Integer getMrhstAccmlBlceAt() {
		return mrhstAccmlBlceAt;
	}
	public void setMrhstAccmlBlceAt(Integer mrhstAccmlBlceAt) {
		// This is held as an Integer code rather than Y/N text, and it is stored as given.
		this.mrhstAccmlBlceAt = mrhstAccmlBlceAt;
	}
	public Integer getMrhstCallCount() {
		return mrhstCallCount;
	}
	public void setMrhstCallCount(Integer mrhstCallCount) {
		// The count is stored as given, and null is kept. It is not printed by toString.
		this.mrhstCallCount = mrhstCallCount;
	}
	@Override
	public String toString() {
		// Only some fields are printed: callSn through compTime, the ids and names after them,
		// driverCallCount and foodReady. pickupTime, caralcTime, serverTime, orderDelayTime,
		// cnrsDelayTime, registPath, callGrabYn, mrhstAccmlBlceAt, mrhstCallCount, txFromDriver
		// and the bhf, brffc and ecll fields never appear. A new field shows up here only if it is
		// added by hand, and any null field prints as the text null.
		return "Call [callSn=" + callSn + ", afterAsign=" + afterAsign + ", dlvrChrgeMthd=" + dlvrChrgeMthd
				+ ", dlvrSe=" + dlvrSe + ", dlvrSttus=" + dlvrSttus + ", setleSe=" + setleSe + ", realSetleSe="
				+ realSetleSe + ", startInfo=" + startInfo + ", startCtprvn=" + startCtprvn + ", startSigngu="
				+ startSigngu + ", strtpntRdnmadr=" + strtpntRdnmadr + ", strtpntDong=" + strtpntDong
				+ ", strtpntAdresDtl=" + strtpntAdresDtl + ", strtpntOtlnmap=" + strtpntOtlnmap + ", strtpntLo="
				+ strtpntLo + ", strtpntLa=" + strtpntLa + ", strtpntTelno=" + strtpntTelno + ", alocInfo=" + alocInfo
				+ ", alocCtprvn=" + alocCtprvn + ", alocSigngu=" + alocSigngu + ", alocRdnmadr=" + alocRdnmadr
				+ ", alocDong=" + alocDong + ", alocLegalli=" + alocLegalli + ", alocBuld=" + alocBuld
				+ ", alocAdresDtl=" + alocAdresDtl + ", alocOtlnmap=" + alocOtlnmap + ", alocLo=" + alocLo
				+ ", alocLa=" + alocLa + ", alocTelno=" + alocTelno + ", nickNm=" + nickNm + ", distance=" + distance
				+ ", wdrAt=" + wdrAt + ", foodChrge=" + foodChrge + ", dlvrChrge=" + dlvrChrge + ", primiumAmt="
				+ primiumAmt + ", adtFee=" + adtFee + ", delayTime=" + delayTime + ", cookTime=" + cookTime
				+ ", reqTime=" + reqTime + ", rlCaralcTime=" + rlCaralcTime + ", canclTime=" + canclTime
				+ ", compTime=" + compTime + ", orgnztId=" + orgnztId + ", mrhstId=" + mrhstId + ", mrhstNm=" + mrhstNm
				+ ", driverId=" + driverId + ", driverNm=" + driverNm + ", driverTelno=" + driverTelno
				+ ", driverCoord=" + driverCoord + ", driverMemo=" + driverMemo + ", driverCallCount=" + driverCallCount
				+ ", foodReady=" + foodReady + "]";
	}
}
