/*
 * Response carrying a list of ServerInfo entries together with two values describing the caller.
 * Entries can be appended one at a time with addServerInfo, or the whole list can be replaced with
 * setServerInfoList.
 */
package kr.lantevo.lib.api.resp.etc;

import com.bumdori.spring.annotation.Description;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetServerInfoResp extends HCallResp {

	private static final long serialVersionUID = -5801470782502473632L;

	@Description("서버 정보 리스트")
	private List<ServerInfo> serverInfoList;

	/**
	 * A primitive int, so it reads 0 when it was never set, not null.
	 */
	@Description("사용자 타입")
	private int orgnzt_ty;
	
	private String athorg;

	public GetServerInfoResp() {
		serverInfoList = new ArrayList<>();
	}

	public List<ServerInfo> getServerInfoList() {
		return serverInfoList;
	}

	public void setServerInfoList(List<ServerInfo> serverInfoList) {
		this.serverInfoList = serverInfoList;
	}

	/**
	 * Re-creates the list only if setServerInfoList(null) left it null, because the constructor
	 * already starts it empty.
	 */
	public void addServerInfo(ServerInfo serverInfo) {
	    if(serverInfoList == null) {
	        serverInfoList = new ArrayList<>();
	    }
        serverInfoList.add(serverInfo);
    }

	public int getOrgnzt_ty() {
		return orgnzt_ty;
	}

	public void setOrgnzt_ty(int orgnzt_ty) {
		this.orgnzt_ty = orgnzt_ty;
	}

	public String getAthorg() {
		return athorg;
	}

	public void setAthorg(String athorg) {
		this.athorg = athorg;
	}
}
