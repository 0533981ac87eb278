/*
 * Response with a list of time values and a separate delay time, both boxed and null when unset.
 */
package kr.lantevo.mrhst.api.resp.mrhst;

import java.util.List;
import kr.lantevo.lib.api.resp.HCallResp;

public class GetTimeListResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private List<Integer> times;
	private Integer delayTime;

	public List<Integer> getTimes() {
		return times;
	}

	public Integer getDelayTime() {
		return delayTime;
	}
}
