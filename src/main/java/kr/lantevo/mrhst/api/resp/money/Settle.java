package kr.lantevo.mrhst.api.resp.money;

import java.io.Serializable;

public class Settle implements Serializable {
	
	private static final long serialVersionUID = 6052735120991245525L;
	
	/**
	 * The date is a Long. Its format is whatever the producer fills in.
	 */
	private Long registDt; //결제일자
	/**
	 * foodCharge and money are separate amounts, and neither is derived from the other here.
	 */
	private Integer foodCharge; //음식요금
	private Integer money; //출납금액
	/**
	 * Kept as a String, so leading zeros survive, which a numeric type would drop.
	 */
	private String confmNo; //승인번호
	private String drverNm; //기사명
	private String alocDong; //배차동
	private String alocAdresDtl; //배차상세주소
	/**
	 * successAt, cancelConfirmAt and cancelAt are Strings, not booleans, so compare them by value
	 * with equals. A null value is distinct from any flag value.
	 */
	private String successAt; //결제성공여부
	private String cancelConfirmAt; //결제취소요청여부
	private String cancelAt; //결제취소여부
	private String cardNm; //카드사명
	
	/**
	 * @return the cardNm
	 */
	public String getCardNm() {
		return cardNm;
	}
	/**
	 * @param cardNm the cardNm to set
	 */
	public void setCardNm(String cardNm) {
		this.cardNm = cardNm;
	}
	/**
	 * @return the registDt
	 */
	public Long getRegistDt() {
		return registDt;
	}
	/**
	 * @param registDt the registDt to set
	 */
	public void setRegistDt(Long registDt) {
		this.registDt = registDt;
	}
	/**
	 * @return the foodCharge
	 */
	public Integer getFoodCharge() {
		return foodCharge;
	}
	/**
	 * @param foodCharge the foodCharge to set
	 */
	public void setFoodCharge(Integer foodCharge) {
		this.foodCharge = foodCharge;
	}
	/**
	 * @return the money
	 */
	public Integer getMoney() {
		return money;
	}
	/**
	 * @param money the money to set
	 */
	public void setMoney(Integer money) {
		this.money = money;
	}
	/**
	 * @return the confmNo
	 */
	public String getConfmNo() {
		return confmNo;
	}
	/**
	 * @param confmNo the confmNo to set
	 */
	public void setConfmNo(String confmNo) {
		this.confmNo = confmNo;
	}
	/**
	 * @return the drverNm
	 */
	public String getDrverNm() {
		return drverNm;
	}
	/**
	 * @param drverNm the drverNm to set
	 */
	public void setDrverNm(String drverNm) {
		this.drverNm = drverNm;
	}
	/**
	 * @return the alocDong
	 */
	public String getAlocDong() {
		return alocDong;
	}
	/**
	 * @param alocDong the alocDong to set
	 */
	public void setAlocDong(String alocDong) {
		this.alocDong = alocDong;
	}
	/**
	 * @return the alocAdresDtl
	 */
	public String getAlocAdresDtl() {
		return alocAdresDtl;
	}
	/**
	 * @param alocAdresDtl the alocAdresDtl to set
	 */
	public void setAlocAdresDtl(String alocAdresDtl) {
		this.alocAdresDtl = alocAdresDtl;
	}
	/**
	 * @return the successAt
	 */
	public String getSuccessAt() {
		return successAt;
	}
	/**
	 * @param successAt the successAt to set
	 */
	public void setSuccessAt(String successAt) {
		this.successAt = successAt;
	}
	/**
	 * @return the cancelConfirmAt
	 */
	public String getCancelConfirmAt() {
		return cancelConfirmAt;
	}
	/**
	 * @param cancelConfirmAt the cancelConfirmAt to set
	 */
	public void setCancelConfirmAt(String cancelConfirmAt) {
		this.cancelConfirmAt = cancelConfirmAt;
	}
	/**
	 * @return the cancelAt
	 */
	public String getCancelAt() {
		return cancelAt;
	}
	/**
	 * @param cancelAt the cancelAt to set
	 */
	public void setCancelAt(String cancelAt) {
		this.cancelAt = cancelAt;
	}
}
