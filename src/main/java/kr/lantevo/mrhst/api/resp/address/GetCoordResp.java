/*
 * Coordinate lookup response: the common response fields plus one Coord, which is null when none
 * was set.
 */
package kr.lantevo.mrhst.api.resp.address;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.Coord;

public class GetCoordResp extends HCallResp {

	private static final long serialVersionUID = -1L;

	private Coord coord;

	public Coord getCoord() {
		return coord;
	}
}
