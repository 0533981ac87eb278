/*
 * Serializable holder for one address record: a set of name strings, two Double coordinates, an
 * Integer charge and two Integer jibun parts. Each field has a plain getter and setter with no
 * validation or conversion. Every field is a wrapper type, so an unset value reads as null rather
 * than 0 or 0.0.
 */
package kr.lantevo.lib.api.resp.mrhst;

import java.io.Serializable;

public class Addr implements Serializable {

	private static final long serialVersionUID = -4782451955283507407L;
	private String ctprvnNm;
	private String signguNm;
	private String emdNm;
	private String adstrdNm;
	private String legalliNm;
	private String signguBuldNm;
	private String nickNm;
	/**
	 * lo and la are boxed Doubles, so a missing coordinate is null; unboxing one before checking
	 * throws NullPointerException.
	 */
	private Double lo;
	private Double la;
	/**
	 * charge is an Integer, so code adding it to a total must handle null first.
	 */
	private Integer charge;
	/**
	 * jibun1 and jibun2 are stored as two separate Integers; either can be null on its own.
	 */
	private Integer jibun1;
	private Integer jibun2;
	public String getCtprvnNm() {
		return ctprvnNm;
	}
	public void setCtprvnNm(String ctprvnNm) {
		this.ctprvnNm = ctprvnNm;
	}
	public String getSignguNm() {
		return signguNm;
	}
	public String getEmdNm() {
		return emdNm;
	}
	public void setEmdNm(String emdNm) {
		this.emdNm = emdNm;
	}
	/**
	 * This setter sits apart from getSignguNm, but it writes the same signguNm field.
	 */
	public void setSignguNm(String signguNm) {
		this.signguNm = signguNm;
	}
	public String getAdstrdNm() {
		return adstrdNm;
	}
	public void setAdstrdNm(String adstrdNm) {
		this.adstrdNm = adstrdNm;
	}
	public String getLegalliNm() {
		return legalliNm;
	}
	public void setLegalliNm(String legalliNm) {
		this.legalliNm = legalliNm;
	}
	public String getSignguBuldNm() {
		return signguBuldNm;
	}
	public void setSignguBuldNm(String signguBuldNm) {
		this.signguBuldNm = signguBuldNm;
	}
	public String getNickNm() {
		return nickNm;
	}
	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
	}
	public Double getLo() {
		return lo;
	}
	public void setLo(Double lo) {
		this.lo = lo;
	}
	public Double getLa() {
		return la;
	}
	public void setLa(Double la) {
		this.la = la;
	}
	public Integer getCharge() {
		return charge;
	}
	public void setCharge(Integer charge) {
		this.charge = charge;
	}
	public Integer getJibun1() {
		return jibun1;
	}
	public void setJibun1(Integer jibun1) {
		this.jibun1 = jibun1;
	}
	public Integer getJibun2() {
		return jibun2;
	}
	public void setJibun2(Integer jibun2) {
		this.jibun2 = jibun2;
	}
	
	
	
}
