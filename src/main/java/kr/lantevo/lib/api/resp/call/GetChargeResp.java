/*
 * A deprecated response that adds two boxed Integer amounts, charge and primium, to the shared
 * call response. Either amount stays null if it is never set.
 */
package kr.lantevo.lib.api.resp.call;

import kr.lantevo.lib.api.resp.HCallResp;

//@formatter:off
//{
//    "errno": "0",
//    "charge": 4000,
//    "primium": 1000
//}
//@formatter:on
@Deprecated
public class GetChargeResp extends HCallResp
{

    private static final long serialVersionUID = -4765084044701267515L;

    private Integer           charge;

    /**
     * Spelled primium, the same as the key in the sample payload above, so renaming the field or
     * its accessors changes the property name.
     */
    private Integer           primium;

    public Integer getCharge()
    {
        return charge;
    }

    public void setCharge(Integer charge)
    {
        this.charge = charge;
    }

    public Integer getPrimium()
    {
        return primium;
    }

    public void setPrimium(Integer primium)
    {
        this.primium = primium;
    }
}
