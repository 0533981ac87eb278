/*
 * Response carrying a single HeirarchyNode root, which is null until setNode is called, so readers
 * must check it before walking the tree.
 */
package kr.lantevo.lib.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetHierarchyResp extends HCallResp {

	private static final long serialVersionUID = -5801470782502473632L;

	private HeirarchyNode node;

	public GetHierarchyResp() {
		node = null;
	}

	public HeirarchyNode getNode() {
		return node;
	}

	public void setNode(HeirarchyNode node) {
		this.node = node;
	}

}
