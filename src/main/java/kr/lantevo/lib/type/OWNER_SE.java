/*
 * Owner levels with codes 1401–1407 and display names, declared in code order.
 */
package kr.lantevo.lib.type;

/**
 * 소유자 타입
 */
public enum OWNER_SE
{
	HEDOFC(1401, "본사")
	, ECLL(1402, "총판")
	, BRFFC(1403, "지사")
	, BHF(1404, "지점")
	, MRHST(1405, "가맹점")
	, DRVER(1406, "기사")
	, USER(1407, "사용자");

	private int code;
	private String name;

	OWNER_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Checks all seven constants for the code; a miss such as 1408 throws IllegalArgumentException
	 * instead of returning null.
	 */
	public static OWNER_SE valueOf(int value) {
		for (final OWNER_SE item : OWNER_SE.values()) {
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
