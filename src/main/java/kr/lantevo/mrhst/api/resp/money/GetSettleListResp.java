/*
 * Settlement list response: the settlement rows and a Long total amount over the result.
 */
package kr.lantevo.mrhst.api.resp.money;

import java.util.List;
import kr.lantevo.lib.api.resp.HCallResp;

public class GetSettleListResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private List<Settle> settles;
	private Long totalMoney;

	public List<Settle> getSettles() {
		return settles;
	}

	public Long getTotalMoney() {
		return totalMoney;
	}
}
