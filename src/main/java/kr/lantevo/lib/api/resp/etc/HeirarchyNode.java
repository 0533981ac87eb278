/*
 * Recursive tree node. Each node holds one organization's identity and three counts, plus a list
 * of child nodes of the same type, so a whole hierarchy is one object graph rooted at the node
 * that GetHierarchyResp carries. Nothing here builds or walks the tree; callers assemble it
 * through the setters.
 */
package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;
import java.util.List;

public class HeirarchyNode implements Serializable {

	private static final long serialVersionUID = 8625790647135878858L;

	/** 조직 종류 */
	private Integer orgnzt_ty;
	/** 조직 아이디 */
	private String orgnzt_id;
	/** 조직 이름 */
	private String orgnzt_nm;
	/** 신규건 수 */
	private Integer new_count;
	/** 진행 중 건수 */
	private Integer running_count;
	/** 이용 완료 건수 */
	private Integer complete_count;

	/** 자식 노드들 */
	private List<HeirarchyNode> children;

	/**
	 * Sets every field to null explicitly, which matches the Java defaults but makes clear that
	 * children starts as null, not as an empty list.
	 */
	public HeirarchyNode() {
		orgnzt_ty = null;
		orgnzt_id = null;
		orgnzt_nm = null;
		new_count = null;
		running_count = null;
		complete_count = null;
		children = null;
	}

	public Integer getOrgnzt_ty() {
		return orgnzt_ty;
	}

	public void setOrgnzt_ty(Integer orgnzt_ty) {
		this.orgnzt_ty = orgnzt_ty;
	}

	public String getOrgnzt_id() {
		return orgnzt_id;
	}

	public void setOrgnzt_id(String orgnzt_id) {
		this.orgnzt_id = orgnzt_id;
	}

	public String getOrgnzt_nm() {
		return orgnzt_nm;
	}

	public void setOrgnzt_nm(String orgnzt_nm) {
		this.orgnzt_nm = orgnzt_nm;
	}

	/**
	 * The counts are boxed Integer, so an unset count is null rather than zero.
	 */
	public Integer getNew_count() {
		return new_count;
	}

	public void setNew_count(Integer new_count) {
		this.new_count = new_count;
	}

	public Integer getRunning_count() {
		return running_count;
	}

	public void setRunning_count(Integer running_count) {
		this.running_count = running_count;
	}

	public Integer getComplete_count() {
		return complete_count;
	}

	public void setComplete_count(Integer complete_count) {
		this.complete_count = complete_count;
	}

	/**
	 * Returns null for a node whose setChildren was never called, so a recursive walk must check
	 * for null as well as for an empty list.
	 */
	public List<HeirarchyNode> getChildren() {
		return children;
	}

	/**
	 * Stores the given list reference itself, so later changes made through that list show up in
	 * this node.
	 */
	public void setChildren(List<HeirarchyNode> children) {
		this.children = children;
	}

}
