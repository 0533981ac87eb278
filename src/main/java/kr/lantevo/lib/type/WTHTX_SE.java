/*
 * Withholding-tax category codes 6201 to 6203 with display names. valueOfCode scans every constant
 * and throws on an unknown code.
 */
package kr.lantevo.lib.type;

/**
 * 원천징수분류
 */
public enum WTHTX_SE {
	NONE(6201, ""),
	INCOME(6202, "소득세"),
	TAX(6203, "부가세")
	;

	private int code;
	private String name;

	public static WTHTX_SE valueOfCode(int code) {
		for (WTHTX_SE status : WTHTX_SE.values()) {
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
	
	private WTHTX_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
