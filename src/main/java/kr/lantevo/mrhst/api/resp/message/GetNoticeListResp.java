/*
 * One page of notices; totalCount gives the size of the whole result, not of this page's list.
 */
package kr.lantevo.mrhst.api.resp.message;

import java.util.List;
import kr.lantevo.lib.api.resp.HCallResp;

public class GetNoticeListResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private List<Notice> notices;
	private Integer totalCount;

	public List<Notice> getNotices() {
		return notices;
	}

	public Integer getTotalCount() {
		return totalCount;
	}
}
