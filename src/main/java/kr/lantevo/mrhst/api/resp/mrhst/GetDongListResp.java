/*
 * Carries a list of dong Addr entries on top of HCallResp; callers either set the whole list or
 * append entries one by one.
 */
package kr.lantevo.mrhst.api.resp.mrhst;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

public class GetDongListResp extends HCallResp {

	private static final long serialVersionUID = -1L;
	
	private List<Addr> dongs;

	public List<Addr> getDongs() {
		return dongs;
	}

	public void setDongs(List<Addr> dongs) {
		this.dongs = dongs;
	}
	
	public void addDongs(Addr dong) {
		// The list is created on the first add, so getDongs returns null when nothing was added or
		// set.
		if (dongs == null) dongs = new ArrayList<Addr>();
		
		dongs.add(dong);
	}
}
