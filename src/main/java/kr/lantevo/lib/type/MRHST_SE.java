/*
 * Merchant categories with codes 1901–1905 and display names.
 */
package kr.lantevo.lib.type;

/**
 * 가맹점 타입
 */
public enum MRHST_SE
{
	가맹점(1901, "가맹점")
	, 고객(1902, "고객")
	, 편의점(1903, "편의점")
	, 대리점(1904, "대리점")
	, 브랜드샵(1905, "브랜드샵");

	private int code;
	private String name;

	MRHST_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Searches values() in order; 편의점 here is code 1903, while DLVR_SE gives its constant of the
	 * same name 7204, so codes cannot be swapped between the two enums.
	 */
	public static MRHST_SE valueOf(int value) {
		for (final MRHST_SE item : MRHST_SE.values()) {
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
