/*
 * Maps three numeric codes to constants with display names, and valueOf(int) resolves a stored
 * code back to its constant.
 */
package kr.lantevo.lib.type;

/**
 * 적립금 잔액 발생 타입
 */
public enum ACCML_BLCE_AT
{
	예(9301, "예")
	, 아니오(9302, "아니오")
	, 가맹비(9303, "가맹비");

	private int code;
	private String name;

	ACCML_BLCE_AT(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}

	public static ACCML_BLCE_AT valueOf(int value)
	{
		// Zero counts as 아니오 instead of failing, so an unset 0 yields code 9302; other unknown
		// codes, such as 9304, still throw.
		if (value == 0)
		{
			return ACCML_BLCE_AT.아니오;
		}

		for (final ACCML_BLCE_AT item : ACCML_BLCE_AT.values()){
			if (item.code == value)
			{
				return item;
			}
		}

		throw new IllegalArgumentException("illegal code: " + value);
	}
}
