/*
 * Two-state use flag with codes 1101 and 1102 and display names, resolved from a code by linear
 * scan.
 */
package kr.lantevo.lib.type;

/**
 * 사용 미사용 분류코드
 */
public enum USE_SE {
	YES(1101, "사용"),
	NO(1102, "미사용")
	;
	
	private int code;
	private String name;

	/**
	 * Takes a distinct name, so it does not overload the enum's built-in valueOf(String). Any code
	 * other than 1101 or 1102 throws.
	 */
	public static USE_SE valueOfCode(int code) {
		for (USE_SE status : USE_SE.values()) {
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
	
	private USE_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
