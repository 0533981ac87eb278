/*
 * Premium condition codes from 3601 to 3615, each with a display name.
 */
package kr.lantevo.lib.type;

public enum PRMIUM_CODE
{
	/**
	 * Declaration order is not code order: SNOW (3611) comes after NIGHT5 (3615), so ordinal() and
	 * the order of values() do not follow the codes.
	 */
	SUN(3601, "일요일")
	, MON(3602, "월요일")
	, TUE(3603, "화요일")
	, WED(3604, "수요일")
	, THE(3605, "목요일")
	, FRI(3606, "금요일")
	, SAT(3607, "토요일")
	, FREE(3608, "공휴일")
	, RAIN(3609, "비")
	, NIGHT1(3610, "심야1")
	, NIGHT2(3612, "심야2")
	, NIGHT3(3613, "심야3")
	, NIGHT4(3614, "심야4")
	, NIGHT5(3615, "심야5")
	, SNOW(3611, "눈");

	private int code;
	private String name;

	PRMIUM_CODE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public static PRMIUM_CODE valueOfCode(int value){
		for (final PRMIUM_CODE item : PRMIUM_CODE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		// An unknown code returns null instead of throwing, unlike PRMIUM_SE.valueOfCode.
		return null;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
