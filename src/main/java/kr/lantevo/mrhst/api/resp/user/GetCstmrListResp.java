/*
 * Wraps one MrhstCstmr value, held in the field cstmrs, in an HCallResp, with a plain getter and
 * setter.
 */
package kr.lantevo.mrhst.api.resp.user;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;

public class GetCstmrListResp extends HCallResp {
	private static final long serialVersionUID = -1L;
	private MrhstCstmr cstmrs;
	public MrhstCstmr getCstmrs() {
		return cstmrs;
	}
	public void setCstmrs(MrhstCstmr cstmrs) {
		this.cstmrs = cstmrs;
	}
	
}
