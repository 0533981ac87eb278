/*
 * Two distance calculation modes tagged with codes 2701 and 2702; there is no code-to-constant
 * lookup.
 */
package kr.lantevo.lib.type;

public enum DSTNC_CALC
{
	NAVI(2701)
	, STRAIGHT(2702);

	private int code;

	DSTNC_CALC(int code) {
		this.code = code;
	}

	public int getCode()
	{
		return this.code;
	}
}
