/*
 * Operating flag in which YES is 2101 and NO is 2102, each with a display name; valueOfCode
 * returns the match and throws IllegalArgumentException for any other code.
 */
package kr.lantevo.lib.type;

public enum OPER_SE
{
	YES(2101, "운영")
	, NO(2102, "미운영");

	private int code;
	private String name;

	OPER_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static OPER_SE valueOfCode(int value) {
		for (final OPER_SE item : OPER_SE.values()) {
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
