/*
 * Maps the charge-method codes 7501–7504 to constants and back.
 */
package kr.lantevo.lib.type;

/**
 * 배달요금 산정 방식
 */
public enum DLVR_CHRGE_MTHD
{
	DONG(7501, "동별")
	, BUILDING(7502, "건물별")
	, DISTANCE(7503, "거리별")
	, AREA(7504, "범위별");

	private int code;
	private String name;

	DLVR_CHRGE_MTHD(int code, String name) {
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
	 * Scans values() in declaration order and returns the first matching code; since the codes are
	 * distinct, each code matches at most one constant, and an unknown code throws.
	 */
	public static DLVR_CHRGE_MTHD valueOf(int value)
	{
		for (final DLVR_CHRGE_MTHD item : DLVR_CHRGE_MTHD.values()){
			if (item.code == value)
			{
				return item;
			}
		}

		throw new IllegalArgumentException("illegal code: " + value);
	}
}
