/*
 * Delivery-fee response built on HCallResp. It carries the base fee, its premium, a separate
 * condition premium, an extra charge, the applied pricing method code and the straight-line
 * distance. It has no summed fee field, so clients combine the parts themselves.
 */
package kr.lantevo.mrhst.api.resp.etc;

import com.bumdori.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetDlvrChrgeResp extends HCallResp {
	private static final long serialVersionUID = 6146547425371502658L;
	
	/**
	 * Per the descriptions, the delivery fee is chrge plus chrgePrimium; for example 3000 + 500 =
	 * 3500.
	 */
	@Description("요금(dlvrChrge=chrge+chrgePrmium)")
	private Integer chrge;
	@Description("할증 요금(dlvrChrge=chrge+chrgePrmium)")
	private Integer chrgePrimium;
	/**
	 * Kept apart from chrgePrimium, so it is not part of the described two-term sum.
	 */
	@Description("조건 할증 요금(prmiumAmt)<br>눈, 비, 심야, ...")
	private Integer conditionPrimium;
	/**
	 * Held as a raw Integer code, not an enum, so no range check happens on set.
	 */
	@Description("적용 요금제<br>DLVR_CHRGE_MTHD 참조")
	private Integer dlvrChrgeMthd;
	@Description("출발지와 도착지 간의 직선 거리")
	private Double distance;
	@Description("추가 요금(adtFee)")
	private Integer aditChrge;
	
	public Integer getChrge() {
		return chrge;
	}
	public void setChrge(Integer chrge) {
		this.chrge = chrge;
	}
	public Integer getChrgePrimium() {
		return chrgePrimium;
	}
	public void setChrgePrimium(Integer chrgePrimium) {
		this.chrgePrimium = chrgePrimium;
	}
	public Integer getDlvrChrgeMthd() {
		return dlvrChrgeMthd;
	}
	public void setDlvrChrgeMthd(Integer dlvrChrgeMthd) {
		this.dlvrChrgeMthd = dlvrChrgeMthd;
	}
	public Double getDistance() {
		return distance;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public Integer getConditionPrimium() {
		return conditionPrimium;
	}
	public void setConditionPrimium(Integer conditionPrimium) {
		this.conditionPrimium = conditionPrimium;
	}
	public Integer getAditChrge() {
		return aditChrge;
	}
	public void setAditChrge(Integer aditChrge) {
		this.aditChrge = aditChrge;
	}
	
}
