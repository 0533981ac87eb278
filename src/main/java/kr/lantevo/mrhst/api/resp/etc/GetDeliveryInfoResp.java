/*
 * Holds the data returned by a delivery information lookup as a response extending HCallResp. It
 * carries a bank name and account number, a balance value, three lists of pickup time integers, an
 * operation code, a delay time, and name, contact, address and coordinate strings. It does no
 * processing: each getter returns the stored field and each setter overwrites it.
 */
package kr.lantevo.mrhst.api.resp.etc;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetDeliveryInfoResp extends HCallResp {

	private static final long serialVersionUID = 6146547425371502658L;

	/**
	 * The two bank strings start empty rather than null, so a response that never sets them still
	 * returns an empty string.
	 */
	String bankName = "";
	String accountNo = "";
	Integer accmlBlce = 0;
	/**
	 * Each list starts as its own empty ArrayList. The getter hands back that same list, so adding
	 * to it changes this response, and the setter stores the caller's list reference as given,
	 * including null.
	 */
	List<Integer> pickupTimeList = new ArrayList<Integer>();
	List<Integer> mrhstPickupTimeList = new ArrayList<Integer>();
	List<Integer> orgnztPickupTimeList = new ArrayList<Integer>();
	/**
	 * Starts null, unlike delayTime below, which starts at 0.
	 */
	Integer orgnztOperSe;
	Integer delayTime = 0;
	
	String mrhstName;
	String mrhstBizrno;
	String mrhstBsnTelNo;
	String mrhstMobilePhone;
	String mrhstRdnmAdr;
	/**
	 * Coordinates are kept as strings; nothing here parses or range-checks them, so any numeric
	 * conversion falls to the caller.
	 */
	String mrhstGpsX;
	String mrhstGpsY;
	

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public Integer getAccmlBlce() {
		return accmlBlce;
	}

	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	public List<Integer> getPickupTimeList() {
		return pickupTimeList;
	}

	public void setPickupTimeList(List<Integer> pickupTimeList) {
		this.pickupTimeList = pickupTimeList;
	}

	public List<Integer> getMrhstPickupTimeList() {
		return mrhstPickupTimeList;
	}

	public void setMrhstPickupTimeList(List<Integer> mrhstPickupTimeList) {
		this.mrhstPickupTimeList = mrhstPickupTimeList;
	}

	public List<Integer> getOrgnztPickupTimeList() {
		return orgnztPickupTimeList;
	}

	public void setOrgnztPickupTimeList(List<Integer> orgnztPickupTimeList) {
		this.orgnztPickupTimeList = orgnztPickupTimeList;
	}

	public Integer getOrgnztOperSe() {
		return orgnztOperSe;
	}

	public void setOrgnztOperSe(Integer orgnztOperSe) {
		this.orgnztOperSe = orgnztOperSe;
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public String getMrhstName() {
		return mrhstName;
	}

	public void setMrhstName(String mrhstName) {
		this.mrhstName = mrhstName;
	}

	public String getMrhstBizrno() {
		return mrhstBizrno;
	}

	public void setMrhstBizrno(String mrhstBizrno) {
		this.mrhstBizrno = mrhstBizrno;
	}

	public String getMrhstBsnTelNo() {
		return mrhstBsnTelNo;
	}

	public void setMrhstBsnTelNo(String mrhstBsnTelNo) {
		this.mrhstBsnTelNo = mrhstBsnTelNo;
	}

	public String getMrhstMobilePhone() {
		return mrhstMobilePhone;
	}

	public void setMrhstMobilePhone(String mrhstMobilePhone) {
		this.mrhstMobilePhone = mrhstMobilePhone;
	}

	public String getMrhstRdnmAdr() {
		return mrhstRdnmAdr;
	}

	public void setMrhstRdnmAdr(String mrhstRdnmAdr) {
		this.mrhstRdnmAdr = mrhstRdnmAdr;
	}

	public String getMrhstGpsX() {
		return mrhstGpsX;
	}

	public void setMrhstGpsX(String mrhstGpsX) {
		this.mrhstGpsX = mrhstGpsX;
	}

	public String getMrhstGpsY() {
		return mrhstGpsY;
	}

	public void setMrhstGpsY(String mrhstGpsY) {
		this.mrhstGpsY = mrhstGpsY;
	}

}
