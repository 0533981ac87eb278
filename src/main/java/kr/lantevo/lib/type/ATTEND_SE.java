/*
 * Maps attendance codes 7701–7706 to constants that carry no display name.
 */
package kr.lantevo.lib.type;

/**
 * 기사근태
 */
public enum ATTEND_SE
{
	출근(7701)
	, 퇴근(7702)
	, 식사중(7703)
	, 화장실(7704)
	, 휴식중(7705)
	, 수리중(7706);

	private int code;

	ATTEND_SE(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static ATTEND_SE valueOf(int value)
	{
		for (final ATTEND_SE item : ATTEND_SE.values())
		{
			if (item.code == value)
			{
				return item;
			}
		}

		// Unlike most lookups here, an unknown code returns null, so callers must check the result
		// before use.
		return null;
	}
}
