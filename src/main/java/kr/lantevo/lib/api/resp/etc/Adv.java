/*
 * Read-only holder for one banner: a display name, a description and the address it links to.
 */
package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

/** A banner shown on the home screen. */
public class Adv implements Serializable {

	private static final long serialVersionUID = -1L;

	private String name;
	private String desc;
	private String url;

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getUrl() {
		return url;
	}
}
