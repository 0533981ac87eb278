/*
 * Wraps a single CallSettlement record in the shared call response type, exposing it through one
 * getter and one setter.
 */
package kr.lantevo.lib.api.resp.call;

import com.bumdori.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 카드 정보 항목
 * 
 * 
 */
public class CardSettleResp extends HCallResp
{

    private static final long serialVersionUID = -5801470782504273632L;

    @Description("카드 등록 정보")
    private CallSettlement settle;

    public CallSettlement getSettle()
    {
        return settle;
    }

    public void setSettle(CallSettlement settle)
    {
        this.settle = settle;
    }

}
