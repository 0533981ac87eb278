package kr.lantevo.mrhst.api.resp.money;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetReceiptsPayListResp extends HCallResp {
	
	private static final long serialVersionUID = -2951809098441947250L;

	/**
	 * The start and end values are set independently. Nothing here checks them against the money
	 * in receiptsPays.
	 */
	private Integer startBlce;
	private Integer endBlce;
	private List<ReceiptsPay> receiptsPays;
	/**
	 * May be null when unset, so unbox it only after a null check.
	 */
	private Integer callChrge;
	
	/**
	 * @param startBlce the startBlce to set
	 */
	public void setStartBlce(Integer startBlce) {
		this.startBlce = startBlce;
	}
	/**
	 * @param receiptsPays the receiptsPays to set
	 */
	public void setReceiptsPays(List<ReceiptsPay> receiptsPays) {
		this.receiptsPays = receiptsPays;
	}
	/**
	 * @return the receiptsPays
	 */
	public List<ReceiptsPay> getReceiptsPays() {
		return receiptsPays;
	}
	/**
	 * @return the startBlce
	 */
	public Integer getStartBlce() {
		return startBlce;
	}
	/**
	 * @return the endBlce
	 */
	public Integer getEndBlce() {
		return endBlce;
	}
	/**
	 * @param endBlce the endBlce to set
	 */
	public void setEndBlce(Integer endBlce) {
		this.endBlce = endBlce;
	}
	/**
	 * @return the callChrge
	 */
	public Integer getCallChrge() {
		return callChrge;
	}
	/**
	 * @param callChrge the callChrge to set
	 */
	public void setCallChrge(Integer callChrge) {
		this.callChrge = callChrge;
	}
}
