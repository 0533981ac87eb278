/*
 * Response carrying a list of numeric ids that grows one id at a time through addMrhst.
 */
package kr.lantevo.lib.api.resp.etc;

import com.bumdori.spring.annotation.Description;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetCaralcLimitMrhstListResp extends HCallResp {

	private static final long serialVersionUID = -5801470782502473632L;

	@Description("배차 제한 가맹점 리스트")
	private List<Long> caralcLimitMrhstList;

	public GetCaralcLimitMrhstListResp() {
		caralcLimitMrhstList = new ArrayList<>();
	}


	/**
	 * Boxes the primitive id into the list the constructor started empty; duplicates are kept, and
	 * with no setter this and the live list from the getter are the only ways in.
	 */
	public void addMrhst(long mrhst_id){
		caralcLimitMrhstList.add(mrhst_id);
	}

	public List<Long> getCaralcLimitMrhstList() {
		return caralcLimitMrhstList;
	}
}
