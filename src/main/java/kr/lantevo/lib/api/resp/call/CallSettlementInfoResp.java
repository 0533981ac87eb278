/*
 * Extends the shared call response with settlement data for a call: a single card record, a list
 * of card records, an amount, a type and a completion time. Each of these is set and read on its
 * own.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class CallSettlementInfoResp extends HCallResp
{

    private static final long serialVersionUID = -5801470782504273632L;

    /**
     * CardInfo and cardInfoList are independent, so setting one neither fills nor checks the
     * other. The list is stored by reference as given.
     */
    @Description("카드 등록 정보")
    private CallSettlement cardInfo;

    @Description("카드 등록 정보 목록")
    private List<CallSettlement> cardInfoList;

    private Integer amount;
    
    /**
     * A boxed Integer, unlike the primitive int type in CallSettlement, so it is null when unset
     * rather than 0.
     */
    private Integer type;
    
    /**
     * Held as a String, so its format is whatever the caller supplies; this class does not parse
     * it.
     */
    private String completeTime;
    

    public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getAmount()
    {
        return amount;
    }

    public void setAmount(Integer amount)
    {
        this.amount = amount;
    }

    public CallSettlement getCardInfo()
    {
        return cardInfo;
    }

    public void setCardInfo(CallSettlement cardInfo)
    {
        this.cardInfo = cardInfo;
    }

    public void setCardInfoList(List<CallSettlement> cardInfoList)
    {
        this.cardInfoList = cardInfoList;
    }

    public List<CallSettlement> getCardInfoList()
    {
        return cardInfoList;
    }

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public String getCompleteTime() {
		return completeTime;
	}
}
