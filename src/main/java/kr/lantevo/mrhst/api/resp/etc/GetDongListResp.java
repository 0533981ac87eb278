package kr.lantevo.mrhst.api.resp.etc;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

/**
 * 동 정보를 리턴한다.
 */
public class GetDongListResp extends HCallResp {
	private static final long serialVersionUID = 7111956644603444920L;

	/**
	 * The list shares the Addr element type with GetBuildingListResp and is null until set.
	 */
	private List<Addr> dongs;

	public List<Addr> getDongs() {
		return dongs;
	}

	public void setDongs(List<Addr> dongs) {
		this.dongs = dongs;
	}

}
