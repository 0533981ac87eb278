/*
 * Response payload, built on HCallResp, pairing a coordinate from an address search with its
 * road-name address. The two fields are set independently, so either may be null in a response.
 */
package kr.lantevo.mrhst.api.resp.address;

import com.bumdori.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * 주소검색 결과의 좌표와 도로명주소를 리턴한다.
 */
public class GetSearchCoordResp extends HCallResp {
	private static final long serialVersionUID = -3859887670950671357L;
	
	@Description("위/경도")
	private Coord coord;

	@Description("도로명주소")
	private String roadNm;
	
	public Coord getCoord() {
		return coord;
	}

	public void setCoord(Coord coord) {
		this.coord = coord;
	}
	public String getRoadNm() {
		return roadNm;
	}
	public void setRoadNm(String roadNm) {
		this.roadNm = roadNm;
	}
	
}
