/*
 * Response payload, built on HCallResp, holding building entries as Addr objects, the same element
 * type the dong list uses.
 */
package kr.lantevo.mrhst.api.resp.etc;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

/**
 * 건물 관련 정보를 리턴한다.
 */
public class GetBuildingListResp extends HCallResp {
	private static final long serialVersionUID = -4140249137178199401L;

	private List<Addr> buildings;

	public List<Addr> getBuildings() {
		return buildings;
	}

	public void setBuildings(List<Addr> buildings) {
		this.buildings = buildings;
	}

}
