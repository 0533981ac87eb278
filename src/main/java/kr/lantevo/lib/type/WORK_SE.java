/*
 * Employment status codes 4101 to 4103 with display names, resolved from a code by a linear scan.
 */
package kr.lantevo.lib.type;

/**
 * 근무구분코드
 */
public enum WORK_SE {
	재직(4101, "재직"),
	휴직(4102, "휴직"),
	퇴직(4103, "퇴직")
	;

	private int code;
	private String name;

	public static WORK_SE valueOf(int code) {
		for (WORK_SE status : WORK_SE.values()) {
			if (status.getCode() == code) {
				return status;
			}
		}
		// The message format here differs from the sibling enums' "code [...] is not valid".
		throw new IllegalArgumentException("illegal code: " + code);
	}
	
	public int getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	private WORK_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}
}
