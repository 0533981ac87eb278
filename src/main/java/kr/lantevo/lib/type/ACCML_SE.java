/*
 * Pairs each constant with a numeric code and a display name; valueOfCode searches values() in
 * order and throws IllegalArgumentException for unknown codes such as 6103.
 */
package kr.lantevo.lib.type;

public enum ACCML_SE
{
	선입금(6101, "선입금")
	, 지입제(6102, "지입제");

	private int code;
	private String name;

	ACCML_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static ACCML_SE valueOfCode(int value) {
		for (final ACCML_SE item : ACCML_SE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		throw new IllegalArgumentException("code [" + value + "] is not valid");
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}
}
