/*
 * Holds one organisation user for a message list: id, name, login flag and the time of the last
 * message. Only the id and the last-message time can be changed after creation.
 */
package kr.lantevo.lib.api.resp.user;

import java.io.Serializable;

/** An admin user of the organisation, as the message list shows it. */
public class OrgnztUser implements Serializable {

	private static final long serialVersionUID = -1L;

	private String userid;
	private String usernm;
	private Boolean login;
	/**
	 * Boxed Long, so a user with no messages can carry null instead of 0.
	 */
	private Long lastmessagedt;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsernm() {
		return usernm;
	}

	public Boolean getLogin() {
		return login;
	}

	public Long getLastmessagedt() {
		return lastmessagedt;
	}

	public void setLastmessagedt(Long lastmessagedt) {
		this.lastmessagedt = lastmessagedt;
	}
}
