/*
 * Serializable holder for one message record: a Long messageid, the message text, sendernm and the
 * two Long values regdt and dispdt, each with a plain getter and setter and no checks.
 */
package kr.lantevo.lib.api.resp.message;

import java.io.Serializable;

public class Message implements Serializable {

	/**
	 * Fixed serialVersionUID; serialized Message data stays readable only while this value is left
	 * unchanged.
	 */
	private static final long serialVersionUID = -1L;
	/**
	 * Every field is a boxed type, so any of them reads as null until its setter is called, and
	 * unboxing a null regdt or dispdt throws.
	 */
	private Long messageid;
	private String message;
	private String sendernm;
	private Long regdt;
	private Long dispdt;
	
	public Long getMessageid() {
		return messageid;
	}
	public void setMessageid(Long messageid) {
		this.messageid = messageid;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getSendernm() {
		return sendernm;
	}
	public void setSendernm(String sendernm) {
		this.sendernm = sendernm;
	}
	public Long getRegdt() {
		return regdt;
	}
	public void setRegdt(Long regdt) {
		this.regdt = regdt;
	}
	public Long getDispdt() {
		return dispdt;
	}
	public void setDispdt(Long dispdt) {
		this.dispdt = dispdt;
	}
	
	
}
