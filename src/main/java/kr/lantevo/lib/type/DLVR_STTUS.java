/*
 * Delivery status codes from 7001 to 7080 with gaps, declared in ascending code order so that
 * ordinal order matches code order.
 */
package kr.lantevo.lib.type;

/**
 * 배달상태
 */
public enum DLVR_STTUS
{
	대기(7001, "대기")
	, 대기완료(7002, "대기완료")
	, 대기취소(7003, "대기취소")
	, 보류(7005, "보류")
	, 예약(7007, "예약")
	, 접수대기(7008, "접수대기")
	, 접수지연대기(7009, "접수지연대기")
	, 접수(7010, "접수")
	, 배차(7015, "배차")
	, 운행(7020, "운행")
	, 픽업(7030, "픽업")
	, 완료(7035, "완료")
	, 취소(7080, "취소");

	private int code;
	private String name;

	DLVR_STTUS(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Looks up a status by its stored code; gaps such as 7004 or 7011 have no constant and throw
	 * IllegalArgumentException.
	 */
	public static DLVR_STTUS valueOf(int value) {
		for (final DLVR_STTUS item : DLVR_STTUS.values()) {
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
