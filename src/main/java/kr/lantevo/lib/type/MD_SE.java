/*
 * Day and month units with codes 5901 and 5902 and display names; valueOf(int) returns the
 * matching constant or throws IllegalArgumentException, for example on 5903.
 */
package kr.lantevo.lib.type;

/**
 * 월단위, 일단위 구분
 */
public enum MD_SE
{
	DAY(5901, "일")
	, MONTH(5902, "월");

	private int code;
	private String name;

	MD_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static MD_SE valueOf(int value) {
		for (final MD_SE item : MD_SE.values()) {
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
