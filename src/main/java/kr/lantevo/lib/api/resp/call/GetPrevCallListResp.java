/*
 * A deprecated response that lists earlier calls as PrevCall records alongside srchCnt. SrchCnt is
 * a count held apart from the list, so, as the sample shows, it can be larger than the list size.
 */
package kr.lantevo.lib.api.resp.call;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

//@formatter:off
//{
//    "errno": "0",
//    "srchCnt": 5388,
//    "calls": [
//        {
//            "callSn": 2551,
//            "reqDt": 1323126528608,
//            "setleSe": 4,
//            "dlvrSttus": 6,
//            "dlvrSttusDt": 1323126675228,
//            "dlvrChrge": 4000,
//            "dstnc": 0
//        }
//    ]
//}
//@formatter:on
@Deprecated
public class GetPrevCallListResp extends HCallResp
{

    private static final long serialVersionUID = 4632615985091983415L;

    private Long              srchCnt;

    /**
     * Kept by reference. PrevCall equality uses only callSn, so entries with the same callSn all
     * stay in this List but collapse to one if copied into a Set.
     */
    private List<PrevCall>    calls;

    public Long getSrchCnt()
    {
        return srchCnt;
    }

    public void setSrchCnt(Long srchCnt)
    {
        this.srchCnt = srchCnt;
    }

    public List<PrevCall> getCalls()
    {
        return calls;
    }

    public void setCalls(List<PrevCall> calls)
    {
        this.calls = calls;
    }
}
