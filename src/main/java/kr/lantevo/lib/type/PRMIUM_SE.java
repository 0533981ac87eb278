/*
 * Premium units WON and PERCENTAGE with codes 1301 and 1302 and display names; valueOfCode returns
 * the matching constant and throws IllegalArgumentException for any other code.
 */
package kr.lantevo.lib.type;

public enum PRMIUM_SE
{
	WON(1301, "원")
	, PERCENTAGE(1302, "%");

	private int code;
	private String name;

	PRMIUM_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static PRMIUM_SE valueOfCode(int value) {
		for (final PRMIUM_SE item : PRMIUM_SE.values()) {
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
