/*
 * Pairs a list of Integer values, cookTimeList, with one Integer, delayTime. It offers plain
 * accessors.
 */
package kr.lantevo.lib.api.resp.mrhst;

import java.util.List;

public class CookTimeListAndDelayTime {
	
	/**
	 * Package-private fields, so classes in this package can also read and write them directly.
	 */
	List<Integer> cookTimeList;
	Integer delayTime;
	
	public List<Integer> getCookTimeList() {
		return cookTimeList;
	}
	
	public void setCookTimeList(List<Integer> cookTimeList) {
		this.cookTimeList = cookTimeList;
	}
	
	public Integer getDelayTime() {
		return delayTime;
	}
	
	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}
	
	
}
