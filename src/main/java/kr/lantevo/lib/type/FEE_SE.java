/*
 * Fee units with codes 1301 and 1302, the same numbers AMOUNT_SE and PRMIUM_SE use.
 */
package kr.lantevo.lib.type;

public enum FEE_SE
{
	WON(1301)
	, PERCENTAGE(1302);

	private int code;

	FEE_SE(int code) {
		this.code = code;
	}

	public int getCode()
	{
		return this.code;
	}
}
