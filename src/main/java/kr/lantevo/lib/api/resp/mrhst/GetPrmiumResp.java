/*
 * Response extending HCallResp that carries one Integer, prmium, described as the surcharge fee.
 */
package kr.lantevo.lib.api.resp.mrhst;

import com.bumdori.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetPrmiumResp extends HCallResp{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed, so it reads null until setPrmium is called.
	 */
	@Description("할증 요금")
	private Integer prmium;

	public Integer getPrmium() {
		return prmium;
	}

	public void setPrmium(Integer prmium) {
		this.prmium = prmium;
	}
}
