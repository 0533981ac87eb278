/*
 * One page of driver messages, where totalCount gives the size of the whole result rather than of
 * this page's list.
 */
package kr.lantevo.mrhst.api.resp.message;

import java.util.List;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;

public class GetDriverMessageListResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private List<Message> messages;
	private Integer totalCount;

	public List<Message> getMessages() {
		return messages;
	}

	public Integer getTotalCount() {
		return totalCount;
	}
}
