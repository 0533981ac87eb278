package kr.lantevo.lib.api.resp.location;

import kr.lantevo.lib.api.resp.HCallResp;

/** The coordinate search's response; SearchCoordResp extends it. */
public class GetCoordResp extends HCallResp {

	private static final long serialVersionUID = -1L;
}
