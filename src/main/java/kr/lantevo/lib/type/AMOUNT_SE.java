/*
 * Holds two amount units with codes 1301 and 1302, the same numbers FEE_SE and PRMIUM_SE use;
 * valueOfCode scans values() and throws on any other code.
 */
package kr.lantevo.lib.type;

/**
 * 금액타입
 */
public enum AMOUNT_SE {
	WON(1301, "원")
	, PERCENTABE(1302, "%")
	;

	private int code;
	private String name;

	AMOUNT_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static AMOUNT_SE valueOfCode(int value) {
		for (final AMOUNT_SE item : AMOUNT_SE.values()) {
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
