/*
 * Drives the app's server API calls from an Activity. Each private request method packs its
 * arguments into a background WorkInThread job that calls the matching AsyncRequest method and
 * stores the reply in a Bundle under the key "resp". Every job is tagged with the ordinal of an
 * API.PROTO constant and reports to this activity as its listener, so each reply comes back
 * through onSuccess. onSuccess checks the response code and then picks a concrete response type by
 * switching on that tag. Any reply whose code is not Validation.SUCCESS goes to onFail, which logs
 * it and shows the server's message as a toast. Most requests read the current session id from
 * UMem.Inst when the job runs; the server-info and session-creation calls send account credentials
 * instead.
 */
package kr.velriza.shop.app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.config.UMem;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.CardSettleResp;
import kr.lantevo.lib.api.resp.call.GetCallPrevCardResp;
import kr.lantevo.lib.api.resp.etc.GetInfoResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.address.GetAddressListResp;
import kr.lantevo.mrhst.api.resp.address.GetCoordResp;
import kr.lantevo.mrhst.api.resp.address.GetSearchCoordResp;
import kr.lantevo.mrhst.api.resp.call.GetCallCountsResp;
import kr.lantevo.mrhst.api.resp.call.GetCallListResp;
import kr.lantevo.mrhst.api.resp.call.GetCallResp;
import kr.lantevo.mrhst.api.resp.call.GetPrevcallListResp;
import kr.lantevo.mrhst.api.resp.etc.GetBuildingListResp;
import kr.lantevo.mrhst.api.resp.etc.GetDlvrChrgeResp;
import kr.lantevo.mrhst.api.resp.etc.GetDongListResp;
import kr.lantevo.mrhst.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.mrhst.api.resp.message.GetNoticeListResp;
import kr.lantevo.mrhst.api.resp.message.GetOrgnztuserMessageListResp;
import kr.lantevo.mrhst.api.resp.message.PostDriverMessageResp;
import kr.lantevo.mrhst.api.resp.message.PostOrgnztuserMessageResp;
import kr.lantevo.mrhst.api.resp.money.GetReceiptsPayListResp;
import kr.lantevo.mrhst.api.resp.money.GetSettleListResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetStateResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;
import kr.lantevo.mrhst.api.resp.session.PostSessionResp;
import kr.lantevo.mrhst.api.resp.user.GetOrgnztUserListResp;

/**
 * Acts as both the caller and the WorkInThread.OnResultListener for every request, so the int
 * passed as what to onSuccess and onFail is the only thing that tells one reply from another.
 */
public class NetworkTestActivity extends Activity implements WorkInThread.OnResultListener {

    /**
     * Log tag used by onFail; it holds the class's simple name, NetworkTestActivity.
     */
    private String TAG = NetworkTestActivity.class.getSimpleName();
    /**
     * Context handed to each WorkInThread and to the failure toast. It stays null until onCreate
     * runs, so a request method called before that would pass null to the worker.
     */
    private Context mContext;

    /**
     * Only records this activity as mContext. No content view is set and no request is started
     * here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity.onCreate override does not call through to the superclass.
        super.onCreate(savedInstanceState);
        // Stored once; every request method and onFail read this field rather than receiving a
        // Context as a parameter.
        mContext = this;

    }

    /**
     * Requests search coordinates for keyword, and onSuccess casts the reply to
     * GetSearchCoordResp. Every request method below has this same shape, so a change to the
     * pattern here usually has to be repeated in all of them.
     */
    private void requestGetSearchCoord(final String keyword) {
        // This Bundle is handed to the worker through setData. Inside doWork the parameter named b
        // shadows this local, and the reply goes into whichever Bundle the worker passes in, under
        // the key "resp" that onSuccess reads back.
        Bundle b = new Bundle();
        // The arguments are the shared Context, then the request id
        // API.PROTO.GETSEARCHCOORD.ordinal(), which later arrives in onSuccess as what, then this
        // activity as the listener. The chained setData, setProgress and setMessage calls
        // configure this same expression, which ends with start().
        new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                // doWork declares IOException, so a network error thrown by AsyncRequest
                // propagates to WorkInThread instead of being caught here. The session id is read
                // inside doWork, so the job sends the id current when it runs, not the id current
                // when the request method was called.
                b.putSerializable("resp", AsyncRequest.getSearchCoord(keyword, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * buldMnnm and buldSlno are boxed Integers, so null can be passed and is forwarded unchanged
     * to AsyncRequest.getCoord. onSuccess casts the reply to GetCoordResp.
     */
    private void requestGetCoord(final String admCd, final String rnMgtSn, final String udrtYn, final Integer buldMnnm, final Integer buldSlno) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCOORD.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                // Arguments keep the declared order admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno,
                // followed by the session id. Swapping two of the String arguments here would
                // still compile, so check the order against the parameter list.
                b.putSerializable("resp", AsyncRequest.getCoord(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * page and cntPerPage are passed through with no range check in this class, and null is
     * allowed because both are Integer. onSuccess casts the reply to GetAddressListResp.
     */
    private void requestGetAddressList(final String keyword, final Integer page, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getAddressList(keyword, page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * PUTTOASTMSG has no case in onSuccess, so a successful reply to this request only passes the
     * code check and reaches default. A failing code still goes to onFail.
     */
    private void requestPutToastMsg(final String toastMsg) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTTOASTMSG.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putToastMsg(toastMsg, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * adstrdNm and legalliNm go to AsyncRequest.getBuildingList in that order, ahead of the
     * session id. onSuccess casts the reply to GetBuildingListResp.
     */
    private void requestGetBuildingList(final String adstrdNm, final String legalliNm) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETBUILDINGLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getBuildingList(adstrdNm, legalliNm, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes no arguments other than the session id read in doWork. onSuccess casts the GETDONGLIST
     * reply to GetDongListResp.
     */
    private void requestGetDongList() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDONGLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getDongList(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends only the session id. onSuccess casts the GETSTATE reply to GetStateResp.
     */
    private void requestGetState() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETSTATE.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getState(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends only the session id. onSuccess casts the GETINFO reply to GetInfoResp, a type imported
     * from the lib api package rather than the mrhst one.
     */
    private void requestGetInfo() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETINFO.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getInfo(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends only the session id. onSuccess casts the GETTIMELIST reply to GetTimeListResp.
     */
    private void requestGetTimeList() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETTIMELIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getTimeList(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * The four Double values are boxed, so null passes through unchanged. They follow the three
     * name strings in the order startLo, startLa, alocLo, alocLa. onSuccess casts the reply to
     * GetDlvrChrgeResp.
     */
    private void requestGetDlvrChrge(final String adstrdNm, final String legalliNm, final String signguBuldNm, final Double startLo, final Double startLa, final Double alocLo, final Double alocLa) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDLVRCHRGE.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getDlvrChrge(adstrdNm, legalliNm, signguBuldNm, startLo, startLa, alocLo, alocLa, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Paged request; page and cntPerPage may be null because they are Integer. onSuccess casts the
     * reply to GetNoticeListResp.
     */
    private void requestGetNoticeList(final Integer page, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETNOTICELIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getNoticeList(page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * lastMsgId is a boxed Long, so null can be forwarded alongside cntPerPage exactly as given.
     * onSuccess casts the reply to GetOrgnztuserMessageListResp.
     */
    private void requestGetOrgnztuserMessageList(final String userId, final Long lastMsgId, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETORGNZTUSERMESSAGELIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getOrgnztuserMessageList(userId, lastMsgId, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends message for userId. onSuccess casts the reply to PostOrgnztuserMessageResp.
     */
    private void requestPostOrgnztuserMessage(final String userId, final String message) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTORGNZTUSERMESSAGE.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postOrgnztuserMessage(userId, message, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Has the same argument shape as requestGetOrgnztuserMessageList but is keyed by driverId.
     * onSuccess casts the reply to GetDriverMessageListResp.
     */
    private void requestGetDriverMessageList(final String driverId, final Long lastMsgId, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERMESSAGELIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getDriverMessageList(driverId, lastMsgId, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends message for driverId. onSuccess casts the reply to PostDriverMessageResp.
     */
    private void requestPostDriverMessage(final String driverId, final String message) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTDRIVERMESSAGE.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postDriverMessage(driverId, message, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Forwards fourteen values in declared order. Here lo and la are Strings, unlike the Double
     * coordinates of requestGetDlvrChrge, and they are sent as text. POSTMRHSTCSTMR has no case in
     * onSuccess, so a successful reply only passes the code check.
     */
    private void requestPostMrhstCstmr(final String telno, final Integer telSe, final String cstmrNm, final String ctprvn, final String signgu, final String dong, final String legalli, final String adres, final String adresDtl, final String buldNm, final String rdnmadr, final String otlnmap, final String lo, final String la) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTMRHSTCSTMR.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postMrhstCstmr(telno, telSe, cstmrNm, ctprvn, signgu, dong, legalli, adres, adresDtl, buldNm, rdnmadr, otlnmap, lo, la, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * kywrd, page and cntPerPage are forwarded unchanged. onSuccess casts the reply to
     * GetMrhstCstmrListResp.
     */
    private void requestGetMrhstCstmrList(final String kywrd, final Integer page, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETMRHSTCSTMRLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getMrhstCstmrList(kywrd, page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Identifies the record by telno alone. DELETEMRHSTCSTMR reaches the default branch in
     * onSuccess.
     */
    private void requestDeleteMrhstCstmr(final String telno) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.DELETEMRHSTCSTMR.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.deleteMrhstCstmr(telno, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes the same fourteen parameters as requestPostMrhstCstmr and forwards them in the same
     * order. It matches the UDPATE spelling used by both the API.PROTO constant and the
     * AsyncRequest method. UDPATEMRHSTCSTMR reaches default in onSuccess.
     */
    private void requestUdpateMrhstCstmr(final String telno, final Integer telSe, final String cstmrNm, final String ctprvn, final String signgu, final String dong, final String legalli, final String adres, final String adresDtl, final String buldNm, final String rdnmadr, final String otlnmap, final String lo, final String la) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.UDPATEMRHSTCSTMR.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.udpateMrhstCstmr(telno, telSe, cstmrNm, ctprvn, signgu, dong, legalli, adres, adresDtl, buldNm, rdnmadr, otlnmap, lo, la, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * onSuccess casts the reply to GetOrgnztUserListResp.
     */
    private void requestGetOrgnztUserList(final String keyword) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETORGNZTUSERLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getOrgnztUserList(keyword, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Unlike most requests, this sends userId, userPassword and cid instead of a session id, so it
     * does not depend on UMem holding one. onSuccess casts the GETSERVERINFOALL reply to
     * GetServerInfoResp, the same type used for GETSERVERINFO.
     */
    private void requestGetServerInfoAll(final String userId, final String userPassword, final String cid) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETSERVERINFOALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getServerInfoAll(userId, userPassword, cid));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes the same three credentials as requestGetServerInfoAll, with no session id. Its reply
     * is also cast to GetServerInfoResp.
     */
    private void requestGetServerInfo(final String userId, final String userPassword, final String cid) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETSERVERINFO.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getServerInfo(userId, userPassword, cid));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends the current session id. DELETESESSSION has no case in onSuccess, and nothing in this
     * class changes UMem afterwards.
     */
    private void requestDeleteSesssion() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.DELETESESSSION.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.deleteSesssion(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * brandCode is a primitive int, so unlike the boxed parameters elsewhere it cannot be null. No
     * session id is sent, and onSuccess casts the reply to PostSessionResp. Nothing in this class
     * copies a session id from that reply into UMem.
     */
    private void requestPostSession(final String account, final String password, final String cid, final int brandCode) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTSESSION.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postSession(account, password, cid, brandCode));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * money is a boxed Integer forwarded as given. POSTDRIVERACCML reaches default on success.
     */
    private void requestPostDriverAccml(final String driverId, final Integer money) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTDRIVERACCML.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postDriverAccml(driverId, money, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * startDate and endDate are Strings passed without parsing, so their format is not checked
     * here. onSuccess casts the reply to GetReceiptsPayListResp.
     */
    private void requestGetReceiptsPayList(final String startDate, final String endDate) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETRECEIPTSPAYLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getReceiptsPayList(startDate, endDate, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends a single date String with no format check. onSuccess casts the reply to
     * GetSettleListResp.
     */
    private void requestGetSettleList(final String date) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETSETTLELIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getSettleList(date, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Carries callSn, cardCmpny, cardNo, confmNo, confmDe and vanId. CANCELMERGEDCARDSETTLEMENT
     * has no case in onSuccess, unlike MERGECARDSETTLEMENT, so a successful reply only passes the
     * code check.
     */
    private void requestCancelMergedCardSettlement(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe, final Integer vanId) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.CANCELMERGEDCARDSETTLEMENT.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.cancelMergedCardSettlement(callSn, cardCmpny, cardNo, confmNo, confmDe, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Adds instlmtMonth, resultCode, resultMsg and setleAmount to the fields of the cancel
     * request, with vanId still last before the session id. onSuccess casts the
     * MERGECARDSETTLEMENT reply to CardSettleResp.
     */
    private void requestMergeCardSettlement(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe, final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final Integer vanId) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.MERGECARDSETTLEMENT.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.mergeCardSettlement(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends only the session id. onSuccess casts the reply to GetCallCountsResp.
     */
    private void requestGetCallCounts() {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLCOUNTS.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getCallCounts(UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * foodReady is sent as a String, not a Boolean. PUTCALLFOODREADY reaches default in onSuccess.
     */
    private void requestPutCallFoodReady(final Long callSn, final String foodReady) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCALLFOODREADY.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putCallFoodReady(callSn, foodReady, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Forwards thirty-one order fields plus the session id in one positional call, so adding or
     * reordering a parameter here must match AsyncRequest.postOrder exactly. POSTORDER reaches
     * default on success.
     */
    private void requestPostOrder(final Integer dlvrSe, final String afterAsign, final Integer setleSe, final Integer cookTime, final Integer dlvrChrgeMthd, final String startInfo, final String startCtprvn, final String startSigngu, final String strtpntDong, final String strtpntAdresDtl, final String strtpntRdnmadr, final String strtpntOtlnmap, final Double strtpntLo, final Double strtpntLa, final String strtpntTelno, final String alocInfo, final String alocCtprvn, final String alocSigngu, final String alocDong, final String alocLegalli, final String alocBuld, final String alocAdresDtl, final String alocRdnmadr, final String alocOtlnmap, final Double alocLo, final Double alocLa, final String alocTelno, final Integer dlvrChrge, final Integer primiumAmt, final Integer foodChrge, final String nickNm) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTORDER.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                // Many neighbouring arguments share a type; for example, strtpntLo and strtpntLa
                // are both Double and most address parts are Strings. A swap in this list would
                // therefore compile unnoticed.
                b.putSerializable("resp", AsyncRequest.postOrder(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd, startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends the same card fields as requestMergeCardSettlement plus succeAt, placed just before
     * vanId. PUTCOMPLETEORDERCARD reaches default in onSuccess.
     */
    private void requestPutCompleteOrderCard(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe, final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final String succeAt, final Integer vanId) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCOMPLETEORDERCARD.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putCompleteOrderCard(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends callSn and setleSe. PUTCOMPLETEORDER reaches default in onSuccess.
     */
    private void requestPutCompleteOrder(final Long callSn, final Integer setleSe) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCOMPLETEORDER.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putCompleteOrder(callSn, setleSe, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends callSn only. PUTCANCELORDER reaches default in onSuccess.
     */
    private void requestPutCancelOrder(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCANCELORDER.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putCancelOrder(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes eleven Boolean filters, then startDate, endDate, page and cntPerPage. Because they are
     * Boolean objects, each filter can also be null, which is forwarded unchanged. onSuccess casts
     * the reply to GetPrevcallListResp.
     */
    private void requestGetPrevcallList(final Boolean setleCash, final Boolean setleCard, final Boolean setlePrepaid, final Boolean setleCredit, final Boolean sttusAccept, final Boolean sttusRlcaralc, final Boolean sttusCaralc, final Boolean sttusPickup, final Boolean sttusComplete, final Boolean sttusCancel, final Boolean sttusEtc, final String startDate, final String endDate, final Integer page, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETPREVCALLLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getPrevcallList(setleCash, setleCard, setlePrepaid, setleCredit, sttusAccept, sttusRlcaralc, sttusCaralc, sttusPickup, sttusComplete, sttusCancel, sttusEtc, startDate, endDate, page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * onSuccess casts the reply to GetCallPrevCardResp.
     */
    private void requestGetCallPrevCard(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLPREVCARD.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getCallPrevCard(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * The GETCALLPRECARDCANCEL reply is cast to the same GetCallPrevCardResp type as
     * GETCALLPREVCARD.
     */
    private void requestGetCallPreCardCancel(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLPRECARDCANCEL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getCallPreCardCancel(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes the same thirty-one fields as requestPostOrder plus registPth, placed just before the
     * session id. POSTCALL reaches default on success.
     */
    private void requestPostCall(final Integer dlvrSe, final String afterAsign, final Integer setleSe, final Integer cookTime, final Integer dlvrChrgeMthd, final String startInfo, final String startCtprvn, final String startSigngu, final String strtpntDong, final String strtpntAdresDtl, final String strtpntRdnmadr, final String strtpntOtlnmap, final Double strtpntLo, final Double strtpntLa, final String strtpntTelno, final String alocInfo, final String alocCtprvn, final String alocSigngu, final String alocDong, final String alocLegalli, final String alocBuld, final String alocAdresDtl, final String alocRdnmadr, final String alocOtlnmap, final Double alocLo, final Double alocLa, final String alocTelno, final Integer dlvrChrge, final Integer primiumAmt, final Integer foodChrge, final String nickNm, final Integer registPth) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTCALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postCall(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd, startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm, registPth, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * dlvrSttusList is an Integer array captured by reference, so changes made to it after this
     * call but before doWork runs would be sent. onSuccess casts the reply to GetCallListResp.
     */
    private void requestGetCallList(final Integer[] dlvrSttusList, final Boolean card, final Integer sortKey, final Integer sortValue, final Integer page, final Integer cntPerPage) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getCallList(dlvrSttusList, card, sortKey, sortValue, page, cntPerPage, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * onSuccess casts the reply to GetCallResp.
     */
    private void requestGetCall(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.getCall(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Starts with callSn, then the order fields of requestPostCall without dlvrSe and registPth,
     * and ends with dlvrSttus. PUTCALL reaches default in onSuccess.
     */
    private void requestPutCall(final Long callSn,
                                final String afterAsign, final Integer setleSe, final Integer cookTime, final Integer dlvrChrgeMthd,
                                final String startInfo, final String startCtprvn, final String startSigngu, final String strtpntDong, final String strtpntAdresDtl, final String strtpntRdnmadr, final String strtpntOtlnmap, final Double strtpntLo, final Double strtpntLa, final String strtpntTelno,
                                final String alocInfo, final String alocCtprvn, final String alocSigngu, final String alocDong, final String alocLegalli, final String alocBuld, final String alocAdresDtl, final String alocRdnmadr, final String alocOtlnmap, final Double alocLo, final Double alocLa, final String alocTelno,
                                final Integer dlvrChrge, final Integer primiumAmt, final Integer foodChrge, final String nickNm, final Integer dlvrSttus) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                // Arguments are grouped across lines the same way as the parameter list above, so
                // the positional order can be compared group by group.
                b.putSerializable("resp", AsyncRequest.putCall(callSn,
                        afterAsign, setleSe, cookTime, dlvrChrgeMthd,
                        startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno,
                        alocInfo, alocCtprvn, alocSigngu, alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno,
                        dlvrChrge, primiumAmt, foodChrge, nickNm, dlvrSttus, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Takes the same eleven card fields, in the same order, as requestPutCompleteOrderCard.
     * PUTREVERTCOMPLETECARDORDER reaches default in onSuccess.
     */
    private void requestPutRevertCompleteCardOrder(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe, final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final String succeAt, final Integer vanId) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTREVERTCOMPLETECARDORDER.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putRevertCompleteCardOrder(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends callSn only. PUTREVERTCOMPLETECALL reaches default in onSuccess.
     */
    private void requestPutRevertCompleteCall(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTREVERTCOMPLETECALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putRevertCompleteCall(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * cashSettleAmount is a boxed Integer forwarded as given. POSTCOMPLETEORDERMERGED reaches
     * default in onSuccess.
     */
    private void requestPostCompleteOrderMerged(final Long callSn, final Integer cashSettleAmount) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTCOMPLETEORDERMERGED.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.postCompleteOrderMerged(callSn, cashSettleAmount, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends callSn only. PUTCANCELCALL reaches default in onSuccess.
     */
    private void requestPutCancelCall(final Long callSn) {
        Bundle b = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCANCELCALL.ordinal(), NetworkTestActivity.this) {
            @Override
            public void doWork(Bundle b) throws IOException {
                b.putSerializable("resp", AsyncRequest.putCancelCall(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    ///////////////////////////////////// 응답 결과 받기 ///////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onSuccess(int what, Bundle b) {
        // Runs for each finished job, with what set to the API.PROTO ordinal the job was built
        // with and b holding the reply under "resp". That value must be an HCallResp; if it were
        // missing, the getCode call below would throw. The method returns true on both the failure
        // path and the normal path.
        HCallResp resp__ = (HCallResp) b.getSerializable("resp");

        /* 응답 구조 필드 중 code 가 성공(Validation.SUCCESS) 가 아닐경우 */
        if (resp__.getCode() != Validation.SUCCESS.getCode()) {
            // A non-success code is reported through onFail with the server's code and msg. The
            // early return skips the switch, so no typed cast is tried on an error reply.
            this.onFail(what, resp__.getCode(), resp__.getMsg());
            return true;
        }

        // API.PROTO.valueOf(what) takes the int tag, so it must resolve the same ordinal used when
        // the WorkInThread was created. For example, requestGetCall builds its job with
        // API.PROTO.GETCALL.ordinal(); that value comes back here, and the GETCALL case casts the
        // reply to GetCallResp.
        switch (API.PROTO.valueOf(what)) { /* 각 응답 별 객체 타입을 캐스팅한다. */

            case GETSEARCHCOORD:
            {
                // Each case casts the shared HCallResp to its concrete type, and a reply of
                // another class under this tag would throw ClassCastException. The braces scope
                // each resp local, so every case can reuse the name.
                GetSearchCoordResp resp = (GetSearchCoordResp) resp__;
            }
            break;

            case GETCOORD:
            {
                GetCoordResp resp = (GetCoordResp) resp__;
            }
            break;

            case GETADDRESSLIST:
            {
                GetAddressListResp resp = (GetAddressListResp) resp__;
            }
            break;

            case GETBUILDINGLIST: /* 읍,면,리 건물번호 검색 */
            {
                GetBuildingListResp resp = (GetBuildingListResp) resp__;
            }
            break;

            case GETDONGLIST: /* 동 검색 */
            {
                GetDongListResp resp = (GetDongListResp) resp__;
            }
            break;

            case GETSTATE:
            {
                GetStateResp resp = (GetStateResp) resp__;
            }
            break;

            case GETINFO: /* 업체정보 조회 */
            {
                GetInfoResp resp = (GetInfoResp) resp__;
            }
            break;

            case GETTIMELIST:
            {
                GetTimeListResp resp = (GetTimeListResp) resp__;
            }
            break;

            case GETDLVRCHRGE: {
                GetDlvrChrgeResp resp = (GetDlvrChrgeResp) resp__;
            }
            break;

            case GETNOTICELIST: {
                GetNoticeListResp resp = (GetNoticeListResp) resp__;
            }
            break;

            case GETORGNZTUSERMESSAGELIST: {
                GetOrgnztuserMessageListResp resp = (GetOrgnztuserMessageListResp) resp__;
            }
            break;

            case POSTORGNZTUSERMESSAGE: {
                PostOrgnztuserMessageResp resp = (PostOrgnztuserMessageResp) resp__;
            }
            break;

            case GETDRIVERMESSAGELIST: {
                GetDriverMessageListResp resp = (GetDriverMessageListResp) resp__;
            }
            break;

            case POSTDRIVERMESSAGE: {
                PostDriverMessageResp resp = (PostDriverMessageResp) resp__;
            }
            break;

            case GETMRHSTCSTMRLIST: {
                GetMrhstCstmrListResp resp = (GetMrhstCstmrListResp) resp__;
            }
            break;

            case GETORGNZTUSERLIST: {
                GetOrgnztUserListResp resp = (GetOrgnztUserListResp) resp__;
            }
            break;

            // GETSERVERINFOALL and GETSERVERINFO both expect GetServerInfoResp.
            case GETSERVERINFOALL: {
                GetServerInfoResp resp = (GetServerInfoResp) resp__;
            }
            break;

            case GETSERVERINFO: {
                GetServerInfoResp resp = (GetServerInfoResp) resp__;
            }
            break;

            case POSTSESSION: {
                PostSessionResp resp = (PostSessionResp) resp__;
            }
            break;

            case GETRECEIPTSPAYLIST: {
                GetReceiptsPayListResp resp = (GetReceiptsPayListResp) resp__;
            }
            break;

            case GETSETTLELIST: {
                GetSettleListResp resp = (GetSettleListResp) resp__;
            }
            break;

            // Only the merge request has a case; the cancel request for merged card settlement
            // falls through to default.
            case MERGECARDSETTLEMENT: {
                CardSettleResp resp = (CardSettleResp) resp__;
            }
            break;

            case GETCALLCOUNTS: {
                GetCallCountsResp resp = (GetCallCountsResp) resp__;
            }
            break;

            case GETPREVCALLLIST: {
                GetPrevcallListResp resp = (GetPrevcallListResp) resp__;
            }
            break;

            case GETCALLPREVCARD: {
                GetCallPrevCardResp resp = (GetCallPrevCardResp) resp__;
            }
            break;

            // Shares GetCallPrevCardResp with GETCALLPREVCARD.
            case GETCALLPRECARDCANCEL: {
                GetCallPrevCardResp resp = (GetCallPrevCardResp) resp__;
            }
            break;

            case GETCALLLIST: {
                GetCallListResp resp = (GetCallListResp) resp__;
            }
            break;

            case GETCALL: {
                GetCallResp resp = (GetCallResp) resp__;
            }
            break;

            // Requests with no case above end here after passing the code check. These include
            // PUTTOASTMSG, the order and call updates, and the session delete.
            default:
                break;
        }
        return true;
    }


    /**
     * 에러처리
     */
    @Override
    public void onFail(int what, int code, String msg) {
        // Called by onSuccess for a non-success code, and available to WorkInThread through the
        // listener interface. For example, a GETCALL failure with code 7 and msg "x" logs "onFail:
        // n , 7 , x", where n is GETCALL's ordinal, and then shows "x" in a short toast.
        ULog.w(TAG, "onFail: " + what + " , " + code + " , " + msg);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
