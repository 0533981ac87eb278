/*
 * Carries five Long identifiers as a response extending HCallResp, with a plain getter and setter
 * for each and no logic between them.
 */
package kr.lantevo.mrhst.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetHeirarchyInfoResp extends HCallResp {

	/**
	 * All five identifiers are private and start null, so an unset one reads as null rather than 0
	 * and must be checked before unboxing.
	 */
	private Long hedofcId;

	private Long ecllId;

	private Long brffcId;

	private Long bhfId;
	
	private Long mrhstId;

	
	public Long getHedofcId() {
		return hedofcId;
	}

	public void setHedofcId(Long hedofcId) {
		this.hedofcId = hedofcId;
	}

	public Long getEcllId() {
		return ecllId;
	}

	public void setEcllId(Long ecllId) {
		this.ecllId = ecllId;
	}

	public Long getBrffcId() {
		return brffcId;
	}

	public void setBrffcId(Long brffcId) {
		this.brffcId = brffcId;
	}

	public Long getBhfId() {
		return bhfId;
	}

	public void setBhfId(Long bhfId) {
		this.bhfId = bhfId;
	}

	public Long getMrhstId() {
		return mrhstId;
	}

	public void setMrhstId(Long mrhstId) {
		this.mrhstId = mrhstId;
	}

	
	
	
	
}
