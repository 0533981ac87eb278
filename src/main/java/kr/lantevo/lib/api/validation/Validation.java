package kr.lantevo.lib.api.validation;

/** Result codes of the dispatch API: HCallResp carries one as code and msg. */
public enum Validation {
	SUCCESS(200, "성공");

	private final int code;
	private final String message;

	Validation(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
