/*
 * Enum with a single constant: code 1101 resolves through valueOfCode and any other code throws,
 * and getName returns the stored display string, not the constant's Java name.
 */
package kr.lantevo.lib.type;

/**
 * b2b id (식별자) 구분
 */
public enum B2B_ID
{
	바나프레소(1101, "샘플매장");

	private int code;
	private String name;

	B2B_ID(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static B2B_ID valueOfCode(int code) {
		for (final B2B_ID item : B2B_ID.values()) {
			if (item.code == code) {
				return item;
			}
		}

		throw new IllegalArgumentException("code [" + code + "] is not valid");
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}
}
