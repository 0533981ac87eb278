/*
 * Serializable record of one customer entry with phone number, building name, road-name address,
 * customer name, address and its region parts, la and lo, a sketch map, a detail address, and
 * beonji, emdDong and nickNm. Every field is a String with a plain getter and setter, and nothing
 * checks or converts values. All fields start as null, and there is no constructor or copy logic,
 * so callers fill them one by one.
 */
package kr.lantevo.lib.api.resp.user;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

public class MrhstCstmr implements Serializable {

	private static final long serialVersionUID = 7629163886791396955L;
	
	@Description("전화번호")
	private String telno;
	
	@Description("건물명")
	private String buldNm;
	
	@Description("도로명주소")
	private String rdnmadr;
	
	@Description("고객명")
	private String cstmrNm;
	
	@Description("주소")
	private String adres;

	@Description("광역시도")
	private String ctprvn;

	@Description("시군구")
	private String signgu;

	@Description("리")
	private String legalli;

	@Description("동")
	private String dong;

	/**
	 * la and lo are Strings here, unlike the Double fields in Addr, so numeric use needs parsing,
	 * and a null, blank or malformed value fails at that point.
	 */
	@Description("경도")
	private String la;
	
	@Description("위도")
	private String lo;
	
	@Description("약도")
	private String otlnmap;
	
	@Description("상세주소")
	private String adresDtl;
	
	private String beonji;
	
	private String emdDong;
	
	private String nickNm;

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public String getCstmrNm() {
		return cstmrNm;
	}

	public void setCstmrNm(String cstmrNm) {
		this.cstmrNm = cstmrNm;
	}

	public String getCtprvn() {
		return ctprvn;
	}

	public void setCtprvn(String ctprvn) {
		this.ctprvn = ctprvn;
	}

	public String getSigngu() {
		return signgu;
	}

	public void setSigngu(String signgu) {
		this.signgu = signgu;
	}
	
	public String getDong() {
		return dong;
	}

	public void setDong(String dong) {
		this.dong = dong;
	}

	public String getLegalli() {
		return legalli;
	}

	public void setLegalli(String legalli) {
		this.legalli = legalli;
	}

	public String getAdres() {
		return adres;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public String getAdresDtl() {
		return adresDtl;
	}

	public void setAdresDtl(String adresDtl) {
		this.adresDtl = adresDtl;
	}

	public String getBuldNm() {
		return buldNm;
	}

	public void setBuldNm(String buldNm) {
		this.buldNm = buldNm;
	}

	public String getRdnmadr() {
		return rdnmadr;
	}

	public void setRdnmadr(String rdnmadr) {
		this.rdnmadr = rdnmadr;
	}

	public String getOtlnmap() {
		return otlnmap;
	}

	public void setOtlnmap(String otlnmap) {
		this.otlnmap = otlnmap;
	}

	public String getLo() {
		return lo;
	}

	public void setLo(String lo) {
		this.lo = lo;
	}

	public String getLa() {
		return la;
	}

	public void setLa(String la) {
		this.la = la;
	}

	public String getNickNm() {
		return nickNm;
	}

	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
	}

	public String getEmdDong() {
		return emdDong;
	}

	public void setEmdDong(String emdDong) {
		this.emdDong = emdDong;
	}

	public String getBeonji() {
		return beonji;
	}

	public void setBeonji(String beonji) {
		this.beonji = beonji;
	}
	
	
	
}
