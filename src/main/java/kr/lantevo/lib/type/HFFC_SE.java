/*
 * Employment states keyed by codes 4101–4103, each with a display name.
 */
package kr.lantevo.lib.type;

/**
 * 사원상태
 */
public enum HFFC_SE
{
	SERVE(4101, "재직")
	, LEAVE(4102, "휴직")
	, RETIRE(4103, "퇴직");

	private int code;
	private String name;

	HFFC_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Compares the stored code with each constant; a value with no match, 0 included, throws
	 * IllegalArgumentException with the code in the message.
	 */
	public static HFFC_SE valueOf(int value)
	{
		for (final HFFC_SE item : HFFC_SE.values()){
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
