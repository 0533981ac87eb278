/*
 * Holds one entry of the list carried by GetBlceFlowListResp as a plain serializable value. It has
 * eleven fields, and each is set and read only through its own setter and getter. Nothing is
 * checked, converted or derived, so every field stays null until a caller sets it.
 */
package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

public class BlceFlow implements Serializable {

	/**
	 * Fixed so that a serialized entry can still be read back by code with the same field layout;
	 * it must change when the fields change incompatibly.
	 */
	private static final long serialVersionUID = -2051650075515230137L;

    // 결제일
	private String rcppay_dt;
	// 결제사유유형코드
	private Integer rcppay_resn;
	// 결제사유명
	private String rcppay_resn_nm;
	// 메모
	private String memo;
	// 할부구분유형코드
	private Integer ipp_se;
	// 신용카드유형코드
	private Integer ipp_ty;
	// 충전금액
	private Double rcpmny;
	// 사용금액
	private Double defray;
	// 잔액
	private Long blce;
	// 피충전객체명
	private String object_nm;
	// 배차지역동
	private String aloc_dong;

	public String getRcppay_dt() {
		return rcppay_dt;
	}

	public void setRcppay_dt(String rcppay_dt) {
		this.rcppay_dt = rcppay_dt;
	}

	/**
	 * The reason is kept twice, as this Integer code and as the name string from
	 * getRcppay_resn_nm, and nothing keeps the two in step, so a caller setting one should set the
	 * other.
	 */
	public Integer getRcppay_resn() {
		return rcppay_resn;
	}

	public void setRcppay_resn(Integer rcppay_resn) {
		this.rcppay_resn = rcppay_resn;
	}

	public String getRcppay_resn_nm() {
		return rcppay_resn_nm;
	}

	public void setRcppay_resn_nm(String rcppay_resn_nm) {
		this.rcppay_resn_nm = rcppay_resn_nm;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Integer getIpp_se() {
		return ipp_se;
	}

	public void setIpp_se(Integer ipp_se) {
		this.ipp_se = ipp_se;
	}

	public Integer getIpp_ty() {
		return ipp_ty;
	}

	public void setIpp_ty(Integer ipp_ty) {
		this.ipp_ty = ipp_ty;
	}

	/**
	 * Both amounts are boxed Double and are null when unset, so unboxing one in arithmetic throws
	 * NullPointerException.
	 */
	public Double getRcpmny() {
		return rcpmny;
	}

	public void setRcpmny(Double rcpmny) {
		this.rcpmny = rcpmny;
	}

	public Double getDefray() {
		return defray;
	}

	public void setDefray(Double defray) {
		this.defray = defray;
	}

	/**
	 * The balance is stored as given and is never computed here from the two amounts.
	 */
	public Long getBlce() {
		return blce;
	}

	public void setBlce(Long blce) {
		this.blce = blce;
	}

	public String getObject_nm() {
		return object_nm;
	}

	public void setObject_nm(String object_nm) {
		this.object_nm = object_nm;
	}

	public String getAloc_dong() {
		return aloc_dong;
	}

	public void setAloc_dong(String aloc_dong) {
		this.aloc_dong = aloc_dong;
	}

}
