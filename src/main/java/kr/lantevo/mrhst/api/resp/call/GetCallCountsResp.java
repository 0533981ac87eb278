/*
 * Response holding per-state call totals (new, requested, running, complete, cancelled) plus order
 * and card counts, on top of the common result code and message. Each count is a boxed Integer and
 * is null when not filled in.
 */
package kr.lantevo.mrhst.api.resp.call;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetCallCountsResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private Integer newCount;
	private Integer reqCount;
	private Integer runningCount;
	private Integer completeCount;
	private Integer cancelCount;
	private Integer orderCount;
	private Integer cardCount;

	public Integer getNewCount() {
		return newCount;
	}

	public Integer getReqCount() {
		return reqCount;
	}

	public Integer getRunningCount() {
		return runningCount;
	}

	public Integer getCompleteCount() {
		return completeCount;
	}

	public Integer getCancelCount() {
		return cancelCount;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public Integer getCardCount() {
		return cardCount;
	}
}
