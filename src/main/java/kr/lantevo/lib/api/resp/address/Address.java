/*
 * Value object for one address search hit: the road address line, its extra part, the lot-based
 * (jibun) address, and the codes and name parts behind them. It has no setters, so calling code
 * can only read the fields. Building and lot numbers are boxed Integers, so a number that was
 * never filled in reads as null rather than 0.
 */
package kr.lantevo.lib.api.resp.address;

import java.io.Serializable;

/** A road address with its administrative parts, as the address search returns it. */
public class Address implements Serializable {

	private static final long serialVersionUID = -1L;

	private String siNm;
	private String sggNm;
	private String emdNm;
	private String liNm;
	private String rn;
	private String admCd;
	private String rnMgtSn;
	private String udrtYn;
	/**
	 * Boxed so that an absent building or lot number stays null; callers must null-check before
	 * unboxing, or an unset value throws.
	 */
	private Integer buldMnnm;
	private Integer buldSlno;
	private Integer lnbrMnnm;
	private Integer lnbrSlno;
	private String bdNm;
	private String roadAddr;
	private String roadAddrPart2;
	private String jibunAddr;

	public String getSiNm() {
		return siNm;
	}

	public String getSggNm() {
		return sggNm;
	}

	public String getEmdNm() {
		return emdNm;
	}

	public String getLiNm() {
		return liNm;
	}

	public String getRn() {
		return rn;
	}

	public String getAdmCd() {
		return admCd;
	}

	public String getRnMgtSn() {
		return rnMgtSn;
	}

	public String getUdrtYn() {
		return udrtYn;
	}

	public Integer getBuldMnnm() {
		return buldMnnm;
	}

	public Integer getBuldSlno() {
		return buldSlno;
	}

	public Integer getLnbrMnnm() {
		return lnbrMnnm;
	}

	public Integer getLnbrSlno() {
		return lnbrSlno;
	}

	public String getBdNm() {
		return bdNm;
	}

	public String getRoadAddr() {
		return roadAddr;
	}

	public String getRoadAddrPart2() {
		return roadAddrPart2;
	}

	public String getJibunAddr() {
		return jibunAddr;
	}
}
