/*
 * Lists the card terminal choices, with NONE taking code 9101; each constant carries a code and a
 * display name.
 */
package kr.lantevo.lib.type;

/**
 * 카드단말기구분
 */
public enum CARD_TRMNL_NO
{
	NONE(9101, "사용하지않음")
	, PAYNOW(9102, "페이나우")
	, SMARTRO(9103, "스마트로")
	, KICC(9104, "KICC")
	, NICE(9105, "나이스")
	, KICCVAN(9106, "KICC VAN");

	private int code;
	private String name;

	CARD_TRMNL_NO(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Searches the six constants one by one; a code outside 9101–9106, such as 9107, throws
	 * IllegalArgumentException.
	 */
	public static CARD_TRMNL_NO valueOfCode(int value) {
		for (final CARD_TRMNL_NO item : CARD_TRMNL_NO.values()) {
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
