/*
 * Classifies phone numbers as home, company or other, each with a numeric code and display name.
 * Lookup by code scans every constant.
 */
package kr.lantevo.lib.type;

/**
 * 전화번호분류코드 (집, 회사, 기타)
 */
public enum TEL_SE {
	HOME(5701, "집"),
	COMPANY(5702, "회사"),
	ETC(5709, "기타")
	;

	private int code;
	private String name;

	/**
	 * Codes 5703 to 5708 have no constant, so for example valueOf(5705) throws
	 * IllegalArgumentException.
	 */
	public static TEL_SE valueOf(int code) {
		for (TEL_SE status : TEL_SE.values()) {
			if (status.getCode() == code) {
				return status;
			}
		}
		throw new IllegalArgumentException("code [" + code + "] is not valid");
	}
	
	public int getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	private TEL_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
