/*
 * Mutable latitude/longitude pair; both are boxed Doubles, so an unset coordinate is null, not
 * 0.0.
 */
package kr.lantevo.lib.api.resp.etc;

import java.io.Serializable;

/** A coordinate: latitude (la) and longitude (lo). */
public class Coord implements Serializable {

	private static final long serialVersionUID = -1L;

	private Double la;
	private Double lo;

	public Double getLa() {
		return la;
	}

	public void setLa(Double la) {
		this.la = la;
	}

	public Double getLo() {
		return lo;
	}

	public void setLo(Double lo) {
		this.lo = lo;
	}
}
