/*
 * Extends GetCoordResp with one extra string, roadNm, set and read through plain accessors.
 */
package kr.lantevo.lib.api.resp.location;

public class SearchCoordResp extends GetCoordResp {

	private static final long serialVersionUID = 2291784262461883081L;
	
	private String roadNm;

	public String getRoadNm() {
		return roadNm;
	}

	public void setRoadNm(String roadNm) {
		this.roadNm = roadNm;
	}
}
