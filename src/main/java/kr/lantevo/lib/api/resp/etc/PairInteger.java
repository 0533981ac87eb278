package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

/** A pair of integers, e.g. a call state and its count. */
public class PairInteger implements Serializable {

	private static final long serialVersionUID = -1L;

	private Integer number1;
	private Integer number2;

	public PairInteger(Integer number1, Integer number2) {
		this.number1 = number1;
		this.number2 = number2;
	}

	public Integer getNumber1() {
		return number1;
	}

	public Integer getNumber2() {
		return number2;
	}

	public void setNumber2(Integer number2) {
		this.number2 = number2;
	}
}
