/*
 * Four request states keyed by codes 2001–2004; valueOf(int) overloads the built-in
 * valueOf(String), which still resolves by constant name, such as "ACCEPT".
 */
package kr.lantevo.lib.type;

public enum DESCN_SE
{
	REQUEST(2001, "요청")
	, ACCEPT(2002, "승인")
	, REJECT(2003, "거부")
	, HOLD(2004, "보류");

	private int code;
	private String name;

	DESCN_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static DESCN_SE valueOf(int value) {
		for (final DESCN_SE item : DESCN_SE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		// An unknown code throws here instead of returning null.
		throw new IllegalArgumentException("code [" + value + "] is not valid");
	}

	public int getCode()
	{
		return this.code;
	}

	public String getName()
	{
		return this.name;
	}
}
