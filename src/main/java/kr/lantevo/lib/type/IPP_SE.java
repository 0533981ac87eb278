/*
 * Two-way direction flag with codes 1201 and 1202; valueOf(int) searches values() and throws
 * IllegalArgumentException for any other code, 0 included.
 */
package kr.lantevo.lib.type;

/**
 * 입금출금 구분
 */
public enum IPP_SE
{
	IN(1201, "입금")
	, OUT(1202, "출금");

	private int code;
	private String name;

	IPP_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static IPP_SE valueOf(int value)
	{
		for (final IPP_SE item : IPP_SE.values()){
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
