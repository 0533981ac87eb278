/*
 * Response payload, built on HCallResp, with a list of previous calls and their total count.
 * Unlike the address list response, the count is an Integer and the fields carry no @Description.
 */
package kr.lantevo.mrhst.api.resp.call;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.PrevCall;

/**
 * 이전 호출 목록과 총 건수를 리턴한다.
 */
public class GetPrevcallListResp extends HCallResp {
	private static final long serialVersionUID = -265102504691350386L;
	
	private List<PrevCall> calls;
	private Integer totalCount;

	public List<PrevCall> getCalls() {
		return calls;
	}

	public void setCalls(List<PrevCall> calls) {
		this.calls = calls;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
