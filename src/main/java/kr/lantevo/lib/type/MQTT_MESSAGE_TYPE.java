package kr.lantevo.lib.type;

public enum MQTT_MESSAGE_TYPE {
	/**
	 * Codes have gaps, for example 1711 to 1714 and 1716 to 1719, and those codes map to nothing.
	 */
	로그인(1701)
	, 공지(1702)
	, 채팅(1703)
	, 기사위치(1704)
	, 기사위치요청(1705)
	, 시간설정(1706) 	// 매장접수 시간설정 시 호출된다.
	, 기사상태(1707)
	, 적립금(1708)
	, 기타(1709)
	, 지연시간설정(1710) 	// 지연접수 시간을 Driver App 에서 설정할 시 메시지
	, 로그아웃(1715)
	, 한줄공지(1720)
	, 가맹점접수시간(1727)	// 매장접수시간을 매장에서 설정했을 때
	, 운행콜취소요청(1731) 	// 매장에서 운행건을 배차에서 접수로 바꾸려할 때 사용자에게 확인을 받은 후 메시지를 날린다.
	, 음식준비완료(1740)
	, 기사도착알림(1741)
	, 신규콜목록갯수제한(1742)
	, 기사가맹점거리(1743)
	;
	private int code;

	MQTT_MESSAGE_TYPE(int code) {
		this.code = code;
	}

	/**
	 * Returns null for an unknown code instead of throwing, so callers must handle null.
	 */
	public static MQTT_MESSAGE_TYPE valueOf(int value)
	{
		for (final MQTT_MESSAGE_TYPE item : MQTT_MESSAGE_TYPE.values()) {
			if (item.code == value) {
				return item;
			}
		}

		return null;
	}

	public int getCode()
	{
		return this.code;
	}
}
