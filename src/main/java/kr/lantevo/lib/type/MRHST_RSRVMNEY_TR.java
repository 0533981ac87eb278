/*
 * Yes/no flag with codes 1801 and 1802 and display names.
 */
package kr.lantevo.lib.type;

public enum MRHST_RSRVMNEY_TR
{
	YES(1801, "예")
	, NO(1802, "아니오");

	private int code;
	private String name;

	MRHST_RSRVMNEY_TR(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static MRHST_RSRVMNEY_TR valueOf(int value)
	{
		// A code of 0 is read as NO, so a zero default maps to 1802; other unknown codes, such as
		// 1803, still throw.
		if (value == 0)
		{
			return MRHST_RSRVMNEY_TR.NO;
		}

		for (final MRHST_RSRVMNEY_TR item : MRHST_RSRVMNEY_TR.values()){
			if (item.code == value)
			{
				return item;
			}
		}

		throw new IllegalArgumentException("illegal code: " + value);
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}
}
