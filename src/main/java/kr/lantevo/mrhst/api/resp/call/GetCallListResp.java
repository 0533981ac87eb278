/*
 * One page of calls from a call list request, with totalCount giving the size of the whole result
 * rather than of this list.
 */
package kr.lantevo.mrhst.api.resp.call;

import java.util.List;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;

public class GetCallListResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private List<Call> calls;
	private Integer totalCount;

	public List<Call> getCalls() {
		return calls;
	}

	public Integer getTotalCount() {
		return totalCount;
	}
}
