/*
 * Serializable record of one driver: ID, name, phone number and the time of the last message that
 * driver sent. Each field has a plain getter and setter with no checks.
 */
package kr.lantevo.lib.api.resp.user;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

public class Driver implements Serializable {

	private static final long serialVersionUID = -2198500467826268019L;
	
	@Description("기사 ID")
	private String drverId;
	
	@Description("기사명")
	private String drverNm;
	
	/**
	 * Held as a boxed Long, so a driver who has sent no message can carry null here; unboxing it
	 * without a check throws.
	 */
	@Description("해당 기사가 전송한 메시지 최종 일시")
	private Long lastMessageDt;
	
	@Description("전화번호")
	private String phoneno;

	public String getDrverId() {
		return drverId;
	}

	public void setDrverId(String drverId) {
		this.drverId = drverId;
	}

	public String getDrverNm() {
		return drverNm;
	}

	public void setDrverNm(String drverNm) {
		this.drverNm = drverNm;
	}


	public Long getLastMessageDt() {
		return lastMessageDt;
	}

	public void setLastMessageDt(Long lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}
	
}
