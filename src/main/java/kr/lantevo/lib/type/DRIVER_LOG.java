/*
 * Driver log event kinds with codes 6601–6603 and display names.
 */
package kr.lantevo.lib.type;

public enum DRIVER_LOG
{
	LOGIN(6601, "로그인")
	, LOGOUT(6602, "로그아웃")
	, DCHECK(6603, "일일체크");

	private int code;
	private String name;

	DRIVER_LOG(int code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Resolves a stored event code; unlike ATTEND_SE, an unknown code throws instead of returning
	 * null.
	 */
	public static DRIVER_LOG valueOf(int value) {
		for (final DRIVER_LOG item : DRIVER_LOG.values()) {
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
