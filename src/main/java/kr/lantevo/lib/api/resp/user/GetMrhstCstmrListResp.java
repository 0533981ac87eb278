/*
 * Response extending HCallResp that carries a count, srchCnt, and a list of MrhstCstmr entries.
 */
package kr.lantevo.lib.api.resp.user;

import java.io.Serializable;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetMrhstCstmrListResp extends HCallResp implements Serializable {

	private static final long serialVersionUID = 4954169944027701751L;
	
	/**
	 * Set separately from cstmrs, so nothing here keeps it equal to cstmrs.size().
	 */
	private Long srchCnt;
	
	/**
	 * Starts as null until setCstmrs is called.
	 */
	private List<MrhstCstmr> cstmrs;

	public Long getSrchCnt() {
		return srchCnt;
	}

	public void setSrchCnt(Long srchCnt) {
		this.srchCnt = srchCnt;
	}

	public List<MrhstCstmr> getCstmrs() {
		return cstmrs;
	}

	public void setCstmrs(List<MrhstCstmr> cstmrs) {
		this.cstmrs = cstmrs;
	}
}
