/*
 * Reasons for deposit and withdrawal entries, each a code with a display name; valueOf(int) turns
 * a stored code back into its constant.
 */
package kr.lantevo.lib.type;

/**
 * 입금출금 사유
 */
public enum RCPPAY_RESN
{
	/**
	 * Codes run from 1601 to 1628 in ascending declaration order with 1607 skipped, so a lookup of
	 * 1607 throws; some display names differ from the constant names, as with 추가금부가세.
	 */
	CASH(1601, "현금")
	, 충전금(1602, "충전금")
	, 출금요청(1603, "출금요청")
	, 일정액(1604, "일정액")
	, 월정액(1605, "월정액")
	, 출금취소(1606, "출금취소")
	, 수수료(1608, "수수료")
	, 프로그램사용료(1609, "프로그램사용료")
	, 신용(1610, "신용")
	, 소득세원천징수전체(1611, "소득세원천징수전체")
	, 부가세(1612, "부가세")
	, 추가금(1613, "추가금")
	, 월관리추가금(1614, "월관리추가금")
	, 추가금부가세(1615, "추가금 부가세")
	, 음식값자동이체(1616, "음식값자동이체")
	, 소득세원천징수일부(1617, "소득세(원천징수)일부")
	, 봉사료(1618, "봉사료")
	, 기사콜수수료(1619, "기사콜수수료")
	, 상점배달료(1620, "상점배달료")
	, 세틀뱅크입금(1621, "세틀뱅크입금")
	, kicc카드충전(1622, "kicc카드충전")
	, 웰컴카드충전(1623, "웰컴카드충전")
	, 본사콜수수료(1624, "본사콜수수료")
	, 공유비(1625, "공유비")
	, 고용보험(1626, "고용보험")
	, 산재보험(1627, "산재보험")
	, 배달요금지원(1628, "배달요금지원");

	private int code;
	private String name;

	RCPPAY_RESN(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Checks each of the 27 constants in turn and returns the first with an equal code; otherwise
	 * IllegalArgumentException reports the value.
	 */
	public static RCPPAY_RESN valueOf(int value) {
		for (final RCPPAY_RESN item : RCPPAY_RESN.values()) {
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
