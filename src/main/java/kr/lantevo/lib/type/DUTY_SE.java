/*
 * Duty roles with codes and display names; no lookup by code is defined, so only the name-based
 * valueOf(String) exists.
 */
package kr.lantevo.lib.type;

/**
 * 업무구분
 */
public enum DUTY_SE
{
	SUPER_ADMIN(4001, "전체관리자")
	, TOP_ADMIN(4004, "최고관리자")
	, ADMIN(4005, "관리자")
	, RECEPTIONIST(4007, "접수자")
	, SALESPERSION(4009, "영업자")
	, MONITOR(4010, "관제계정");

	private int code;
	private String name;

	DUTY_SE(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public String getName()
	{
		return name;
	}
}
