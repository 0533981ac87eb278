package kr.lantevo.mrhst.api.resp.money;

import java.io.Serializable;

public class ReceiptsPay implements Serializable {

	private static final long serialVersionUID = 1200250706644710547L;

	/**
	 * Boxed fields stay null when unset. Summing money across entries needs a null check, and
	 * large sums can overflow int.
	 */
	private Long rcppayDt;    //입출금일자
	private String objectNm;  //입출금대상명
	private Integer money;    //금액
	private String typeNm;    //타입명
	
	/**
	 * @return the rcppayDt
	 */
	public Long getRcppayDt() {
		return rcppayDt;
	}
	/**
	 * @param rcppayDt the rcppayDt to set
	 */
	public void setRcppayDt(Long rcppayDt) {
		this.rcppayDt = rcppayDt;
	}
	/**
	 * @return the objectNm
	 */
	public String getObjectNm() {
		return objectNm;
	}
	/**
	 * @param objectNm the objectNm to set
	 */
	public void setObjectNm(String objectNm) {
		this.objectNm = objectNm;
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
	 * @return the typeNm
	 */
	public String getTypeNm() {
		return typeNm;
	}
	/**
	 * @param typeNm the typeNm to set
	 */
	public void setTypeNm(String typeNm) {
		this.typeNm = typeNm;
	}
	
}
