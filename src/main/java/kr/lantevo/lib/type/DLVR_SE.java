/*
 * Delivery kinds keyed by numeric codes; 기타 takes 7209, so 7205–7208 belong to no constant.
 */
package kr.lantevo.lib.type;

/**
 * 배달타입
 */
public enum DLVR_SE
{
	FOOD(7201, "음식")
	, 심부름(7202, "심부름")
	, 광역(7203, "광역")
	, 편의점(7204, "편의점")
	, 기타(7209, "기타");

	private int code;
	private String name;

	DLVR_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static DLVR_SE valueOf(int value) {
		for (final DLVR_SE item : DLVR_SE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		// Any code without a constant, for example 7205, ends here with IllegalArgumentException.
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
