/*
 * Defines the payment-method codes (7101 to 7104), each pairing a numeric code with a display
 * name. Two linear lookups map a code or a name back to its constant and throw
 * IllegalArgumentException on no match.
 */
package kr.lantevo.lib.type;

/**
 * 결제수단분류
 */
public enum SETLE_SE {
	현금(7101, "현금"),
	카드(7102, "카드"),
	선결제(7103, "선결제"),
	신용(7104, "신용")
	;

	private int code;
	private String name;

	public static SETLE_SE valueOf(int code) {
		for (SETLE_SE status : SETLE_SE.values()) {
			if (status.getCode() == code) {
				return status;
			}
		}
		throw new IllegalArgumentException("code [" + code + "] is not valid");
	}
	/**
	 * Matches on the display name, which here equals the constant's own name. A null or unknown
	 * name finds no match and throws.
	 */
	public static SETLE_SE valueOfName(String name) {
		for (SETLE_SE status : SETLE_SE.values()) {
			if (status.getName().equals(name)) {
				return status;
			}
		}
		throw new IllegalArgumentException("name [" + name + "] is not valid");
	}
	
	public int getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	private SETLE_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
