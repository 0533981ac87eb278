/*
 * Response wrapper carrying a list of BlceFlow entries; the constructor starts the list empty, and
 * setBlceFlowList replaces the reference as given, even with null.
 */
package kr.lantevo.lib.api.resp.etc;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetBlceFlowListResp extends HCallResp {

	private static final long serialVersionUID = -5801470782502473632L;

	private List<BlceFlow> blceFlowList;

	public GetBlceFlowListResp() {
		blceFlowList = new ArrayList<BlceFlow>();
	}

	/**
	 * Returns the live list, so callers may add entries to it directly.
	 */
	public List<BlceFlow> getBlceFlowList() {
		return blceFlowList;
	}

	public void setBlceFlowList(List<BlceFlow> blceFlowList) {
		this.blceFlowList = blceFlowList;
	}

}
