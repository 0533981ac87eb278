/*
 * Response payload, built on the shared HCallResp, carrying a list of Address entries and a
 * separate total count. Both are nullable fields set independently, and nothing here ties
 * totalCount to addresses.size(), so a caller can send one page alongside the full total.
 */
package kr.lantevo.mrhst.api.resp.address;

import com.bumdori.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;

/**
 * 주소 목록 정보를 리턴한다.
 */
public class GetAddressListResp extends HCallResp {
	private static final long serialVersionUID = 1990896111593774723L;

	@Description("주소 리스트")
	private List<Address> addresses;
	
	@Description("총 주소 수")
	private Long totalCount;

	public List<Address> getAddresses() {
		return addresses;
	}

	public void setAddresses(List<Address> addresses) {
		this.addresses = addresses;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
}
