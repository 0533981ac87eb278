/*
 * Response envelope whose code and message come from a Validation result, with a request id and
 * call serial number filled in afterwards through setters.
 */
package kr.lantevo.lib.api.resp;

import java.io.Serializable;

import kr.lantevo.lib.api.validation.Validation;

public class HCallResp implements Serializable {

	private static final long serialVersionUID = 5162764713625034078L;

	/** 응답코드 */
	private Integer code;
	/** 응답메시지 */
	private String msg;

	/** 요청아이디 */
	private String reqId;

	private Long callSn;

	/**
	 * Delegates with Validation.SUCCESS, so a response built with no arguments reports success
	 * until its code or message is changed.
	 */
	public HCallResp() {
		this(Validation.SUCCESS);
	}
	/**
	 * Copies the code and message out of the result once.
	 */
	public HCallResp(Validation result) {
		code = result.getCode();
		msg = result.getMessage();
	}
	public Integer getCode() {
		return code;
	}
	public void setCd(Integer code) {
		this.code = code;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}
	public Long getCallSn() {
		return callSn;
	}
	public void setCallSn(Long callSn) {
		this.callSn = callSn;
	}
	@Override
	public String toString() {
		return "HCallResp [code=" + code + ", msg=" + msg + ", reqId=" + reqId + "]";
	}
}
