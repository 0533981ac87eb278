/*
 * Cancellation permission levels with codes 2201–2203, each with a descriptive display name.
 */
package kr.lantevo.lib.type;

/**
 * 취소가능 타입
 */
public enum MRHST_CANCL_SE
{
	취소가능(2201, "운행건취소가능")
	, 취소불가(2202, "운행건취소불가능")
	, 취소수정불가(2203, "운행건취소,수정불가능");

	private int code;
	private String name;

	MRHST_CANCL_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static MRHST_CANCL_SE valueOf(int value) {
		for (final MRHST_CANCL_SE item : MRHST_CANCL_SE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		// An unknown code yields null, not an exception, so callers need a null check before
		// calling getCode or getName.
		return null;
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}
}
