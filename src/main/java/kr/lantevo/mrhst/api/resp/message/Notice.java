/*
 * Mutable holder for one organisation notice: id, text and registration time. Every field is boxed
 * and has a setter, so a notice can be built up step by step.
 */
package kr.lantevo.mrhst.api.resp.message;

import java.io.Serializable;

/** A notice of the organisation. */
public class Notice implements Serializable {

	private static final long serialVersionUID = -1L;

	private Long noticeId;
	private String notice;
	/**
	 * Registration time kept as a Long; null until set.
	 */
	private Long regDt;

	public Long getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(Long noticeId) {
		this.noticeId = noticeId;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public Long getRegDt() {
		return regDt;
	}

	public void setRegDt(Long regDt) {
		this.regDt = regDt;
	}
}
