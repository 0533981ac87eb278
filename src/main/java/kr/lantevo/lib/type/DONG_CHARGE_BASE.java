/*
 * Three bases for dong-level charges, with codes 8501–8503 and display names.
 */
package kr.lantevo.lib.type;

public enum DONG_CHARGE_BASE
{
	UNSPECIFIED(8501, "일반")
	, HDONG(8502, "행정동")
	, LDONG(8503, "법정동");

	private int code;
	private String name;

	DONG_CHARGE_BASE(int code, String name) {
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

	/**
	 * Returns the constant whose code matches; UNSPECIFIED is only code 8501, not a fallback, so 0
	 * or any unknown code throws.
	 */
	public static DONG_CHARGE_BASE valueOf(int value)
	{
		for (final DONG_CHARGE_BASE item : DONG_CHARGE_BASE.values()){
			if (item.code == value)
			{
				return item;
			}
		}

		throw new IllegalArgumentException("illegal code: " + value);
	}
}
