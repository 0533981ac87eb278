/*
 * Reply to postOrgnztuserMessageAsync: the HCallResp result plus one Message, exposed through a
 * getter only.
 */
package kr.lantevo.mrhst.api.resp.message;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;

public class PostOrgnztuserMessageResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private Message message;

	public Message getMessage() {
		return message;
	}
}
