/*
 * Single call lookup response: the common result fields plus one Call.
 */
package kr.lantevo.mrhst.api.resp.call;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;

public class GetCallResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private Call call;

	public Call getCall() {
		return call;
	}
}
