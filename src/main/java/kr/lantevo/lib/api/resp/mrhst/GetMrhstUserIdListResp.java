/*
 * Response extending HCallResp that carries a list of user ID strings, described as the merchant
 * user list.
 */
package kr.lantevo.lib.api.resp.mrhst;

import com.bumdori.spring.annotation.Description;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetMrhstUserIdListResp extends HCallResp{

	private static final long serialVersionUID = 1L;
	
	@Description("가맹점 사용자 목록")
	private List<String> mrhstUserIdList;
	
	/**
	 * Starts with an empty ArrayList, so a new response serializes an empty list rather than null.
	 */
	public GetMrhstUserIdListResp() {
		mrhstUserIdList = new ArrayList<>();
	}
	
	/**
	 * The given list is stored by reference, so later changes the caller makes to it show through
	 * the getter.
	 */
	public void setMrhstUserIdList(List mrhstUserIdList) {
		// a null list keeps the current one
		if(mrhstUserIdList != null)
			this.mrhstUserIdList = mrhstUserIdList;
	}
	
	public List<String> getMrhstUserIdList() {
		return mrhstUserIdList;
	}

}
