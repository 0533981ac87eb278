/*
 * Carries the result of a delivery detail lookup as a response object extending HCallResp. It
 * holds a success flag, a balance value, a base charge with several separate premium and surcharge
 * amounts, a distance, a charge method and a destination address. Getters and setters only read
 * and overwrite the fields, with no computation between them, so any total of charge and premiums
 * must be summed by the caller.
 */
package kr.lantevo.mrhst.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.type.DLVR_CHRGE_MTHD;

public class GetDeliveryInfoDetailResp extends HCallResp {

	private static final long serialVersionUID = 6146547425371502658L;

	/**
	 * Starts false, so a response that is never explicitly marked reports failure; the fields have
	 * package access, so code in the same package can change them without going through the
	 * setters.
	 */
	Boolean success = false;
	/**
	 * The Integer amounts start at 0 so unset ones read as zero instead of null, but a setter
	 * given null still replaces that zero with null.
	 */
	Integer accmlBlce = 0;
	Integer charge = 0;
	Integer chargePrimium = 0;
	Integer conditionPrimium = 0;
	Integer additionalCharge = 0;
	Integer wkPremium = 0;
	Integer wethrPremium = 0;
	Integer mdghtPremium = 0;
	Integer snwPremium = 0;
	/**
	 * These three have no initial value and stay null until set, so callers must check them before
	 * unboxing or dereferencing.
	 */
	Double distance;
	DLVR_CHRGE_MTHD deliveryChargeMethod;
	
	Address destineAddress;
	
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public Integer getAccmlBlce() {
		return accmlBlce;
	}


	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	public Integer getCharge() {
		return charge;
	}
	public void setCharge(Integer charge) {
		this.charge = charge;
	}
	public Integer getChargePrimium() {
		return chargePrimium;
	}
	public void setChargePrimium(Integer chargePrimium) {
		this.chargePrimium = chargePrimium;
	}
	public Integer getConditionPrimium() {
		return conditionPrimium;
	}
	public void setConditionPrimium(Integer conditionPrimium) {
		this.conditionPrimium = conditionPrimium;
	}
	public Integer getAdditionalCharge() {
		return additionalCharge;
	}
	public void setAdditionalCharge(Integer additionalCharge) {
		this.additionalCharge = additionalCharge;
	}

	public DLVR_CHRGE_MTHD getDeliveryChargeMethod() {
		return deliveryChargeMethod;
	}
	public void setDeliveryChargeMethod(DLVR_CHRGE_MTHD deliveryChargeMethod) {
		this.deliveryChargeMethod = deliveryChargeMethod;
	}
	public Integer getWkPremium() {
		return wkPremium;
	}
	public void setWkPremium(Integer wkPremium) {
		this.wkPremium = wkPremium;
	}
	public Integer getWethrPremium() {
		return wethrPremium;
	}
	public void setWethrPremium(Integer wethrPremium) {
		this.wethrPremium = wethrPremium;
	}
	public Integer getMdghtPremium() {
		return mdghtPremium;
	}
	public void setMdghtPremium(Integer mdghtPremium) {
		this.mdghtPremium = mdghtPremium;
	}
	public Integer getSnwPremium() {
		return snwPremium;
	}
	public void setSnwPremium(Integer snwPremium) {
		this.snwPremium = snwPremium;
	}
	public Double getDistance() {
		return distance;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public Address getDestineAddress() {
		return destineAddress;
	}
	public void setDestineAddress(Address destineAddress) {
		this.destineAddress = destineAddress;
	}

	
	
	
}
