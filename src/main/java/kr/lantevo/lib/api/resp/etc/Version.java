package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

/** The newest app version: its version code and download address. */
public class Version implements Serializable {

	private static final long serialVersionUID = -1L;

	private int code;
	private String url;

	public int getCode() {
		return code;
	}

	public String getUrl() {
		return url;
	}
}
