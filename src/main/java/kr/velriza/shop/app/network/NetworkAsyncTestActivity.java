/*
 * Wraps Retrofit2Api endpoints in private methods that each fire one request asynchronously and
 * sort the result into four outcomes. Every method except the two server-info calls and login
 * first reads the current session id from UMem.Inst and passes it as the last argument. Each
 * method then obtains a Retrofit2Api from API.Factory, enqueues the call and returns at once.
 * Retrofit later invokes onResponse or onFailure, and onResponse splits HTTP-success answers by
 * comparing the payload code with Validation.SUCCESS. The only instance state is the context
 * captured in onCreate.
 */
package kr.velriza.shop.app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bumdori.mrhst.gen.request.Retrofit2Api;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An Activity whose request methods are all private, so they can be called only from within this
 * class; each method stands alone, and none keeps a result after its callback returns.
 */
public class NetworkAsyncTestActivity extends Activity {

    /**
     * Holds the simple class name as a per-instance field; it is neither static nor final, so each
     * instance carries its own copy and the value can be reassigned.
     */
    private String TAG = NetworkAsyncTestActivity.class.getSimpleName();

    /**
     * Refers to this activity itself and is set only in onCreate, so it holds a value only after
     * onCreate has run; keeping it beyond the activity's lifetime would also keep the activity
     * alive.
     */
    private Context mContext;

    // OVERRIDE ===================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the superclass onCreate to run; Android throws
        // SuperNotCalledException if an Activity subclass skips it.
        super.onCreate(savedInstanceState);
        // Captured after the superclass setup, so any later reader of mContext sees a fully
        // created activity.
        mContext = this;
    }

    // METHOD =====================================================================================

    // API 비동기 테스트 ===========================================================================

    // 주소 검색 ===================================================================================

    private void requestGetSearchCoordAsync(String keyword) {

        // Reads the session id at call time rather than caching it in a field, so if UMem holds a
        // different session by the next call, that call sends the new one; the keyword is
        // forwarded unchanged, with no trimming or empty check.
        String sessionId = UMem.Inst.getSessionId();

        // A Retrofit2Api implementation is requested from API.Factory on every call and kept only
        // in this local variable, so no api instance is shared between requests in this class.
        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // enqueue hands the request to Retrofit's background executor and returns immediately, so
        // this method ends before any reply arrives; Retrofit's Android default delivers both
        // callbacks on the main thread.
        api.getSearchCoordAsync(keyword, sessionId).enqueue(new Callback<GetSearchCoordResp>() {
            // onResponse runs for every HTTP reply, including 4xx and 5xx statuses, which is why
            // the status is tested before anything else.
            @Override
            public void onResponse(Call<GetSearchCoordResp> call, Response<GetSearchCoordResp> response) {
                // isSuccessful is true only for HTTP status 200 through 299; a 401 or a 500, for
                // example, skips the payload and lands in the outer else branch.
                if(response.isSuccessful()) {

                    // body() is the payload already converted to GetSearchCoordResp; the error
                    // body of a non-2xx reply is not read anywhere in this class.
                    GetSearchCoordResp responseBody = response.body();

                    // The reply carries two layers of success: the HTTP status checked above and
                    // this application code inside the payload.
                    int code = responseBody.getCode();

                    // An HTTP 200 whose payload code differs from Validation.SUCCESS's code still
                    // arrives here and takes the else branch, not onFailure.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패

                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // onFailure runs only when no usable HTTP response exists, such as a timeout, an
            // unreachable host or a payload the converter could not parse; HTTP error statuses
            // never reach it.
            @Override
            public void onFailure(Call<GetSearchCoordResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 도로명 검색 ===================================================================================

    private void requestGetCoordAsync(String admCd, String rnMgtSn, String udrtYn, Integer buldMnnm, Integer buldSlno) {

        // Forwards the five location values untouched, none of them checked here, so any
        // validation happens on the server and comes back as the payload code; the two Integer
        // parameters are boxed and may therefore be null.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Retrofit2Api binds arguments by position, so swapping two String values such as admCd
        // and rnMgtSn still compiles and silently sends a different request.
        api.getCoordAsync(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, sessionId).enqueue(new Callback<GetCoordResp>() {
            // Like every callback in this class, it is an anonymous inner class, so it holds a
            // reference to the enclosing activity until Retrofit releases it.
            @Override
            public void onResponse(Call<GetCoordResp> call, Response<GetCoordResp> response) {
                if(response.isSuccessful()) {

                    GetCoordResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // Only this branch means the server accepted the request; a code mismatch and
                    // an HTTP error are reported through different branches and need separate
                    // handling.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패

                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // The Call passed here is the same object enqueued above; call.isCanceled() separates
            // a cancellation from a network error, and nothing in this class cancels calls.
            @Override
            public void onFailure(Call<GetCoordResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 지번 검색 ===================================================================================

    private void requestGetAddressListAsync(String keyword, Integer page, Integer cntPerPage) {

        // Paging values are passed as given, without defaults or clamping, so a null or zero page
        // reaches Retrofit2Api exactly as the caller supplied it.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The session id goes last, after keyword, page and cntPerPage, the same trailing position
        // used by every session-carrying request in this class.
        api.getAddressListAsync(keyword, page, cntPerPage, sessionId).enqueue(new Callback<GetAddressListResp>() {
            @Override
            public void onResponse(Call<GetAddressListResp> call, Response<GetAddressListResp> response) {
                // The response object is local to this callback and nothing here stores the page
                // it carries, so a caller that wants results across pages has to collect them
                // itself.
                if(response.isSuccessful()) {

                    GetAddressListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패

                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // A connection error for one page does not affect other pages requested separately,
            // because each invocation owns its own Call object and callback.
            @Override
            public void onFailure(Call<GetAddressListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 콜/운전기사 메시지 주고받기 ===================================================================

    private void requestPutToastMsgAsync(String toastMsg) {

        // Sends a message text with the session; the reply type is HCallResp from the shared lib
        // package, which many of the write operations below also use.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Each invocation creates a new anonymous Callback; Retrofit holds it until the reply or
        // the failure arrives, then drops it.
        api.putToastMsgAsync(toastMsg, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // Only the code of HCallResp is inspected, and any other fields it may carry
                    // are ignored in this callback.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패

                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // A failure here leaves it unknown whether the server received the message, since a
            // connection can break after sending; repeating the call could deliver it twice.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 프로모션: 빌딩 리스트 가져오기 ==============================================================

    private void requestGetBuildingListAsync(String adstrdNm, String legalliNm) {

        // Sends the two String values with the session, unchanged, so an empty string goes out as
        // an empty string.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The callback's type argument must match the Call type returned by Retrofit2Api, here
        // GetBuildingListResp, or the code does not compile; changing the endpoint's response
        // class means changing every occurrence in this method.
        api.getBuildingListAsync(adstrdNm, legalliNm, sessionId).enqueue(new Callback<GetBuildingListResp>() {
            @Override
            public void onResponse(Call<GetBuildingListResp> call, Response<GetBuildingListResp> response) {
                if(response.isSuccessful()) {

                    GetBuildingListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // The test compares ints obtained through getCode(), so any change to the
                    // Validation.SUCCESS code moves every one of these branches at once.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetBuildingListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 프로모션: Dong 리스트 가져오기  =============================================================

    private void requestGetDongListAsync() {

        // Takes no arguments besides the session id, so the request varies only with the session
        // held in UMem.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Calling this twice issues two independent network requests; Retrofit does not merge
        // identical calls, and their callbacks may arrive in either order.
        api.getDongListAsync(sessionId).enqueue(new Callback<GetDongListResp>() {
            @Override
            public void onResponse(Call<GetDongListResp> call, Response<GetDongListResp> response) {
                if(response.isSuccessful()) {

                    GetDongListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // A Retrofit Call can be executed only once, so retrying after this failure means
            // calling the method again or enqueueing call.clone(), not enqueueing the call
            // argument again.
            @Override
            public void onFailure(Call<GetDongListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게 상태 가져오기 ===========================================================================

    private void requestGetStateAsync() {

        // Session-only query returning GetStateResp; nothing from the reply is written back to
        // UMem or to any field of this class.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The Call object is not stored, so this request cannot be cancelled later from this
        // class, and its callback can run after the activity has finished.
        api.getStateAsync(sessionId).enqueue(new Callback<GetStateResp>() {
            @Override
            public void onResponse(Call<GetStateResp> call, Response<GetStateResp> response) {
                if(response.isSuccessful()) {

                    GetStateResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // Success here means only that the code matched; reading the state itself
                    // would go through responseBody inside this block.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetStateResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게 정보 가져오기 [배민커넥트] ===============================================================

    private void requestGetInfoAsync() {

        // Returns GetInfoResp from the lib package rather than the mrhst response packages, so its
        // structure is defined in the shared library.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Same pattern as the other session-only queries: the session id is the single argument
        // and the only thing that varies between calls.
        api.getInfoAsync(sessionId).enqueue(new Callback<GetInfoResp>() {
            @Override
            public void onResponse(Call<GetInfoResp> call, Response<GetInfoResp> response) {
                if(response.isSuccessful()) {

                    GetInfoResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetInfoResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 영업시간 리스트 가져오기 =====================================================================

    private void requestGetTimeListAsync() {

        // Session-only query typed to GetTimeListResp; the payload is interpreted only inside the
        // success branch.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getTimeListAsync(sessionId).enqueue(new Callback<GetTimeListResp>() {
            @Override
            public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> response) {
                if(response.isSuccessful()) {

                    GetTimeListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // Worked example of the branching: status 200 with the success code enters the
                    // first block; status 200 with any other code enters the block after it;
                    // status 404 enters the outer else; no connection at all ends in onFailure.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Connection errors are reported only here and never reach onResponse, so the two
            // callbacks are mutually exclusive for one call.
            @Override
            public void onFailure(Call<GetTimeListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 배달 요금 계산 =============================================================================

    private void requestGetDlvrChrgeAsync(
            String adstrdNm, String legalliNm,
            String signguBuldNm,
            Double startLo, Double startLa,
            Double alocLo, Double alocLa) {

        // Forwards three Strings and four boxed Double values; a null Double is passed along as
        // null, with no substitution.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The coordinates go out in the order startLo, startLa, alocLo, alocLa; swapping a Lo with
        // a La compiles because all four are Double, so the order has to be kept by hand.
        api.getDlvrChrgeAsync(adstrdNm, legalliNm, signguBuldNm, startLo, startLa, alocLo, alocLa, sessionId).enqueue(new Callback<GetDlvrChrgeResp>() {
            @Override
            public void onResponse(Call<GetDlvrChrgeResp> call, Response<GetDlvrChrgeResp> response) {
                if(response.isSuccessful()) {

                    GetDlvrChrgeResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // The payload code decides the outcome even when the HTTP status is 200, so an
                    // unaccepted input surfaces here in the else branch rather than as an HTTP
                    // error.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // A failure here yields no payload at all, so the else branch above and this callback
            // need different handling.
            @Override
            public void onFailure(Call<GetDlvrChrgeResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 공지사항 리스트 가져오기 ====================================================================

    private void requestGetNoticeListAsync(Integer page, Integer cntPerPage) {

        // Uses the same page and cntPerPage pair as the address lookup; both are Integer objects,
        // so a caller can pass null, and this method does not replace it.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The two paging values and the session are the whole request; no sort or filter argument
        // exists for this list.
        api.getNoticeListAsync(page, cntPerPage, sessionId).enqueue(new Callback<GetNoticeListResp>() {
            @Override
            public void onResponse(Call<GetNoticeListResp> call, Response<GetNoticeListResp> response) {
                if(response.isSuccessful()) {

                    GetNoticeListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Throwable here covers both IOExceptions from the network and exceptions thrown while
            // converting the body.
            @Override
            public void onFailure(Call<GetNoticeListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 관리자 메시지 리스트 가져오기 ================================================

    private void requestGetOrgnztuserMessageListAsync(String userId, Long lastMsgId, Integer cntPerPage) {

        // Forwards userId, lastMsgId and cntPerPage; lastMsgId is a boxed Long, so it may be null,
        // and this method does not substitute a value for it.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Paging here takes lastMsgId instead of a page number, unlike the notice and address
        // lists; the caller supplies the id each time.
        api.getOrgnztuserMessageListAsync(userId, lastMsgId, cntPerPage, sessionId).enqueue(new Callback<GetOrgnztuserMessageListResp>() {
            @Override
            public void onResponse(Call<GetOrgnztuserMessageListResp> call, Response<GetOrgnztuserMessageListResp> response) {
                if(response.isSuccessful()) {

                    GetOrgnztuserMessageListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // The message list is reachable only through responseBody inside this block;
                    // it is not kept once the callback returns.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetOrgnztuserMessageListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 관리자 메시지 보내기 ======================================================

    private void requestPostOrgnztuserMessageAsync(String userId, String message) {

        // Sends message to userId; neither value is checked for null or emptiness before it is
        // handed to Retrofit2Api.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The reply has its own class, PostOrgnztuserMessageResp, instead of HCallResp, yet only
        // its code is read below.
        api.postOrgnztuserMessageAsync(userId, message, sessionId).enqueue(new Callback<PostOrgnztuserMessageResp>() {
            @Override
            public void onResponse(Call<PostOrgnztuserMessageResp> call, Response<PostOrgnztuserMessageResp> response) {
                if(response.isSuccessful()) {

                    PostOrgnztuserMessageResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Retrying after this failure could post the message twice if the first attempt
            // reached the server before the connection dropped.
            @Override
            public void onFailure(Call<PostOrgnztuserMessageResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 배달기사 메시지 리스트 가져오기 ================================================

    private void requestGetDriverMessageListAsync(String driverId, Long lastMsgId, Integer cntPerPage) {

        // Counterpart of requestGetOrgnztuserMessageListAsync, keyed by driverId instead of
        // userId, with the same lastMsgId and cntPerPage pair.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The three values and the session keep the same order as in the user message list, so
        // both list methods can share calling code.
        api.getDriverMessageListAsync(driverId, lastMsgId, cntPerPage, sessionId).enqueue(new Callback<GetDriverMessageListResp>() {
            @Override
            public void onResponse(Call<GetDriverMessageListResp> call, Response<GetDriverMessageListResp> response) {
                if(response.isSuccessful()) {

                    GetDriverMessageListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Each message list request fails or succeeds on its own; a failure here leaves any
            // list fetched earlier untouched.
            @Override
            public void onFailure(Call<GetDriverMessageListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 배달기사 메시지 전송 =======================================================

    private void requestPostDriverMessageAsync(String driverId, String message) {

        // Counterpart of requestPostOrgnztuserMessageAsync for a driverId; the message String goes
        // out exactly as given.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // PostDriverMessageResp is the reply type; as in the other send method, only its code
        // decides the branch.
        api.postDriverMessageAsync(driverId, message, sessionId).enqueue(new Callback<PostDriverMessageResp>() {
            @Override
            public void onResponse(Call<PostDriverMessageResp> call, Response<PostDriverMessageResp> response) {
                if(response.isSuccessful()) {

                    PostDriverMessageResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // As with the other send, a retry after a dropped connection can duplicate the message
            // on the server.
            @Override
            public void onFailure(Call<PostDriverMessageResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게고객 관리: addMrhstCstmr =================================

    private void requestPostMrhstCstmrAsync(
            String telno, Integer telSe, String cstmrNm,
            String ctprvn, String signgu,
            String dong,
            String legalli, String adres,
            String adresDtl, String buldNm, String rdnmadr,
            String otlnmap, String lo, String la) {

        // Forwards fourteen values in one call, all Strings except the Integer telSe, and appends
        // the session id as the fifteenth argument.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // lo and la are Strings here, whereas the order and charge calls take coordinates as
        // Double, so values must already be text when they reach this method.
        api.postMrhstCstmrAsync(telno, telSe, cstmrNm, ctprvn, signgu, dong, legalli, adres, adresDtl, buldNm, rdnmadr, otlnmap, lo, la, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    // The generic HCallResp reply carries no data used here; the success code is
                    // the only confirmation this method reads.
                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게고객 관리: getMrhstCstmrList =====================================

    private void requestGetMrhstCstmrListAsync(String kywrd, Integer page, Integer cntPerPage) {

        // kywrd is forwarded as given; with page and cntPerPage it defines one page of results per
        // call.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // GetMrhstCstmrListResp comes from the lib package, like HCallResp, not from the mrhst
        // response packages.
        api.getMrhstCstmrListAsync(kywrd, page, cntPerPage, sessionId).enqueue(new Callback<GetMrhstCstmrListResp>() {
            @Override
            public void onResponse(Call<GetMrhstCstmrListResp> call, Response<GetMrhstCstmrListResp> response) {
                if(response.isSuccessful()) {

                    GetMrhstCstmrListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetMrhstCstmrListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게고객 관리: deleteMrhstCstmr ======================================

    private void requestDeleteMrhstCstmrAsync(String telno) {

        // Sends only telno and the session id; no other value selects what is deleted.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // No method in this class undoes a deletion, so once the success code arrives the only way
        // back is another add through requestPostMrhstCstmrAsync.
        api.deleteMrhstCstmrAsync(telno, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });

    }

    // 가게고객 관리: udpateMrhstCstmr ======================================

    private void requestUdpateMrhstCstmrAsync(
            String telno, Integer telSe, String cstmrNm,
            String ctprvn, String signgu,
            String dong,
            String legalli, String adres,
            String adresDtl, String buldNm, String rdnmadr,
            String otlnmap, String lo, String la) {

        // Takes the same fourteen values in the same order as requestPostMrhstCstmrAsync, so both
        // methods can be fed from one set of fields.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Renaming udpateMrhstCstmrAsync would also require renaming it in Retrofit2Api, since
        // this call binds to that method name at compile time.
        api.udpateMrhstCstmrAsync(telno, telSe, cstmrNm, ctprvn, signgu, dong, legalli, adres, adresDtl, buldNm, rdnmadr, otlnmap, lo, la, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게 사용자: 리스트 가져오기 ===============================================================

    private void requestGetOrgnztUserListAsync(String keyword) {

        // Takes a single keyword and the session; unlike most list queries here, it has no paging
        // argument to pass.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The reply class GetOrgnztUserListResp lives in the mrhst user package; the keyword is
        // sent even when it is empty.
        api.getOrgnztUserListAsync(keyword, sessionId).enqueue(new Callback<GetOrgnztUserListResp>() {
            @Override
            public void onResponse(Call<GetOrgnztUserListResp> call, Response<GetOrgnztUserListResp> response) {
                if(response.isSuccessful()) {

                    GetOrgnztUserListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetOrgnztUserListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 서버로부터 체크할 정보들 모두 가져오기 =======================================================

    private void requestGetServerInfoAllAsync(String userId, String userPassword, String cid) {

        // No session id is read: this call passes userId, userPassword and cid instead, so it does
        // not depend on UMem holding a session.
        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Shares GetServerInfoResp and its three arguments with requestGetServerInfoAsync; the two
        // differ only in which Retrofit2Api method they call.
        api.getServerInfoAllAsync(userId, userPassword, cid).enqueue(new Callback<GetServerInfoResp>() {
            @Override
            public void onResponse(Call<GetServerInfoResp> call, Response<GetServerInfoResp> response) {
                if(response.isSuccessful()) {

                    GetServerInfoResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Because this call needs no session, a failure here leaves nothing in UMem to clean
            // up.
            @Override
            public void onFailure(Call<GetServerInfoResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 서버로부터 체크할 정보들 가져오기 ===========================================================

    private void requestGetServerInfoAsync(String userId, String userPassword, String cid) {

        // Same arguments and response class as the method above but bound to getServerInfoAsync,
        // so choosing between the two picks the endpoint, not the data sent.
        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getServerInfoAsync(userId, userPassword, cid).enqueue(new Callback<GetServerInfoResp>() {
            @Override
            public void onResponse(Call<GetServerInfoResp> call, Response<GetServerInfoResp> response) {
                if(response.isSuccessful()) {

                    GetServerInfoResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetServerInfoResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 로그아웃 ====================================================================================

    private void requestDeleteSesssionAsync() {

        // Sends the current session id to deleteSesssionAsync; this class does not clear the id
        // held in UMem, whatever the reply.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The method name keeps its spelling with three s characters, matching Retrofit2Api, which
        // is why it must be typed exactly as written.
        api.deleteSesssionAsync(sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // If the connection fails, the server-side session may still be active, while the
            // local state is unchanged either way.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 로그인 ======================================================================================

    private void requestPostSessionAsync(String account, String password, String cid, int brandCode) {

        // Takes account, password, cid and brandCode; brandCode is a primitive int, so unlike most
        // numeric arguments in this class it can never be null.
        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // No session id goes out, and this callback writes nothing into UMem, so storing any
        // session from PostSessionResp is left to code inside the success branch.
        api.postSessionAsync(account, password, cid, brandCode).enqueue(new Callback<PostSessionResp>() {
            @Override
            public void onResponse(Call<PostSessionResp> call, Response<PostSessionResp> response) {
                if(response.isSuccessful()) {

                    PostSessionResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<PostSessionResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 배달완료 ====================================================================================

    private void requestPostDriverAccmlAsync(String driverId, Integer money) {

        // Forwards driverId and money; money is a boxed Integer sent without a sign or range
        // check, so a negative or null amount reaches the server unchanged.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postDriverAccmlAsync(driverId, money, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // A retry after this failure could apply the amount twice if the first request had
            // already reached the server.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 지출내역 리스트 ==============================================================================

    private void requestGetReceiptsPayListAsync(String startDate, String endDate) {

        // startDate and endDate are Strings whose format is not checked here, so a malformed date
        // shows up only as a non-success code or an HTTP error.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getReceiptsPayListAsync(startDate, endDate, sessionId).enqueue(new Callback<GetReceiptsPayListResp>() {
            @Override
            public void onResponse(Call<GetReceiptsPayListResp> call, Response<GetReceiptsPayListResp> response) {
                if(response.isSuccessful()) {

                    GetReceiptsPayListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetReceiptsPayListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가맹점 정산 ==================================================================================

    private void requestGetSettleListAsync(String date) {

        // Takes a single date String, unlike the start and end pair of the receipts query above.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // GetSettleListResp carries the result; the date alone, with the session, selects what is
        // returned.
        api.getSettleListAsync(date, sessionId).enqueue(new Callback<GetSettleListResp>() {
            @Override
            public void onResponse(Call<GetSettleListResp> call, Response<GetSettleListResp> response) {
                if(response.isSuccessful()) {

                    GetSettleListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetSettleListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 취소: 신제카드 결제 ====================================================================

    private void requestCancelMergedCardSettlementAsync(
            Long callId, String cardCmpny, String cardNo,
            String confmNo, Long confmDe, Integer vanId
    ) {

        // Sends six card values plus the session; confmDe is a Long and vanId an Integer, both
        // boxed and forwarded as given.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Unlike requestMergeCardSettlementAsync, this call answers with the generic HCallResp and
        // sends no instlmtMonth, resultCode, resultMsg or setleAmount.
        api.cancelMergedCardSettlementAsync(callId, cardCmpny, cardNo, confmNo, confmDe, vanId, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료: 신제카드 결제 ===================================================================

    private void requestMergeCardSettlementAsync(
            Long callId, String cardCmpny, String cardNo, String confmNo,
            Long confmDe, Integer instlmtMonth,
            String resultCode, String resultMsg,
            Integer setleAmount, Integer vanId
    ) {

        // Ten values describe the card result; instlmtMonth, setleAmount and vanId are all
        // Integer, so swapping any two of them still compiles and the order must be kept by hand.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The reply type is CardSettleResp from the lib call package, the only card method here
        // with a dedicated response class.
        api.mergeCardSettlementAsync(callId, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, vanId, sessionId).enqueue(new Callback<CardSettleResp>() {
            @Override
            public void onResponse(Call<CardSettleResp> call, Response<CardSettleResp> response) {
                if(response.isSuccessful()) {

                    CardSettleResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // The settlement outcome is unknown after a failure here, since the request may or may
            // not have reached the server.
            @Override
            public void onFailure(Call<CardSettleResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });

    }

    // 실시간 주문 갯수 ==============================================================================

    private void requestGetCallCountsAsync() {

        // Session-only query for GetCallCountsResp; each call is independent, so repeated calls
        // simply return the server's counts at the time of each request.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallCountsAsync(sessionId).enqueue(new Callback<GetCallCountsResp>() {
            @Override
            public void onResponse(Call<GetCallCountsResp> call, Response<GetCallCountsResp> response) {
                if(response.isSuccessful()) {

                    GetCallCountsResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetCallCountsResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 접수변경: FOODREADY ====================================================================

    private void requestPutCallFoodReadyAsync(Long callId, String foodReady) {

        // Sends callId with foodReady as a String, not a boolean or number, so the caller must
        // supply the exact text the endpoint expects.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // HCallResp again reports only acceptance; the new value is not echoed back through
        // anything read here.
        api.putCallFoodReadyAsync(callId, foodReady, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 배민커넥트 주문 등록 ===========================================================================
    private void requestPostOrderAsync(
            Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd,
            String startInfo, String startCtprvn,
            String startSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap,
            Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo,
            String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli,
            String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap,
            Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm) {

        // Forwards thirty-one values plus the session, grouped by prefix into start and strtpnt
        // values, aloc values, charges and nickNm; every one is passed through untouched.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The argument list mirrors the parameter list group by group; with many same-typed
        // Strings and Doubles in a row, a reordering compiles but sends values to the wrong
        // fields, so edits must keep both lists aligned.
        api.postOrderAsync(
                dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
                startInfo, startCtprvn,
                startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap,
                strtpntLo, strtpntLa, strtpntTelno, alocInfo,
                alocCtprvn, alocSigngu, alocDong, alocLegalli,
                alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap,
                alocLo, alocLa, alocTelno,
                dlvrChrge, primiumAmt, foodChrge, nickNm,sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // Retrying a failed registration can create a duplicate if the first request reached
            // the server.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료: 배달건만: 신제카드 결제 ==============================================================

    private void requestPutCompleteOrderCardAsync(
            Long callId, String cardCmpny, String cardNo,
            String confmNo, Long confmDe, Integer instlmtMonth,
            String resultCode, String resultMsg, Integer setleAmount,
            String succeAt, Integer vanId) {

        // Eleven card values plus the session; succeAt, a String between setleAmount and vanId, is
        // the one value this method has beyond requestMergeCardSettlementAsync.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // Answers with HCallResp rather than CardSettleResp, even though the arguments match the
        // merge call apart from succeAt.
        api.putCompleteOrderCardAsync(callId, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료: 배달건만: 카카오 계산시 ============================================================

    private void requestPutCompleteOrderAsync(Long callId, Integer setleSe) {

        // Only callId and setleSe are sent; no card details are involved, in contrast to
        // requestPutCompleteOrderCardAsync.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCompleteOrderAsync(callId, setleSe, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 취소 ====================================================================================

    private void requestPutCancelOrderAsync(Long callid) {

        // Takes a single Long, callid, plus the session, and calls putCancelOrderAsync.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCancelOrderAsync(callid, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 지난 주문 리스트 가져오기 ====================================================================

    private void requestGetPrevcallListAsync(Boolean setleCash, Boolean setleCard, Boolean setlePrepaid, Boolean setleCredit, Boolean sttusAccept, Boolean sttusRlcaralc, Boolean sttusCaralc, Boolean sttusPickup, Boolean sttusComplete, Boolean sttusCancel, Boolean sttusEtc, String startDate, String endDate, Integer page, Integer cntPerPage) {

        // Fifteen filter and range values plus the session: eleven Boolean flags, a start and end
        // date, and a paging pair.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // The flags are boxed Booleans, so each can be true, false or null, and all three states
        // are passed on without turning null into false.
        api.getPrevcallListAsync(setleCash, setleCard, setlePrepaid, setleCredit, sttusAccept, sttusRlcaralc, sttusCaralc, sttusPickup, sttusComplete, sttusCancel, sttusEtc, startDate, endDate, page, cntPerPage, sessionId).enqueue(new Callback<GetPrevcallListResp>() {
            @Override
            public void onResponse(Call<GetPrevcallListResp> call, Response<GetPrevcallListResp> response) {
                if(response.isSuccessful()) {

                    GetPrevcallListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetPrevcallListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 프로모션: 미사용 할인권 가져오기 =============================================================

    private void requestGetCallPrevCardAsync(Long id) {

        // Takes one Long id and returns GetCallPrevCardResp, the same response class used by
        // requestGetCallPreCardCancelAsync below.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallPrevCardAsync(id, sessionId).enqueue(new Callback<GetCallPrevCardResp>() {
            @Override
            public void onResponse(Call<GetCallPrevCardResp> call, Response<GetCallPrevCardResp> response) {
                if(response.isSuccessful()) {

                    GetCallPrevCardResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetCallPrevCardResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 미사용 할인권으로 접수 건수 가져오기 ===========================================================

    private void requestGetCallPreCardCancelAsync(Long id) {

        // Shares its argument and response class with requestGetCallPrevCardAsync; only the
        // Retrofit2Api method differs.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallPreCardCancelAsync(id, sessionId).enqueue(new Callback<GetCallPrevCardResp>() {
            @Override
            public void onResponse(Call<GetCallPrevCardResp> call, Response<GetCallPrevCardResp> response) {
                if (response.isSuccessful()) {

                    GetCallPrevCardResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetCallPrevCardResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 접수 등록 ====================================================================================

    private void requestPostCallAsync(
            Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd,
            String startInfo, String startCtprvn,
            String startSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap,
            Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo,
            String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli,
            String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap,
            Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge,
            Integer primiumAmt, Integer foodChrge, String nickNm, Integer registPath
    ) {

        // Takes the same thirty-one values as requestPostOrderAsync in the same order, followed by
        // registPath and then the session, and is bound to postCallAsync instead.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // registPath is the only addition, so a change to either long list needs a decision on
        // whether the other list changes too.
        api.postCallAsync(
                dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
                startInfo, startCtprvn,
                startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap,
                strtpntLo, strtpntLa, strtpntTelno, alocInfo,
                alocCtprvn, alocSigngu, alocDong, alocLegalli,
                alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap,
                alocLo, alocLa, alocTelno,
                dlvrChrge, primiumAmt, foodChrge, nickNm, registPath, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 지난 접수 리스트 가져오기 ====================================================================

    private void requestGetCallListAsync(Integer[] dlvrSttusList, Boolean card, Integer sortKey, Integer sortValue, Integer page, Integer cntPerPage) {

        // dlvrSttusList is an Integer array forwarded as is, empty or null included, alongside the
        // Boolean card flag and the sort and paging values.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallListAsync(dlvrSttusList, card, sortKey, sortValue, page, cntPerPage, sessionId).enqueue(new Callback<GetCallListResp>() {
            @Override
            public void onResponse(Call<GetCallListResp> call, Response<GetCallListResp> response) {
                if(response.isSuccessful()) {

                    GetCallListResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetCallListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 실시간 주문 상세 정보 가져오기 ================================================================

    private void requestGetCallAsync(Long callId) {

        // Fetches a single entry by callId; the GetCallResp payload is available in responseBody
        // once the code check passes.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallAsync(callId, sessionId).enqueue(new Callback<GetCallResp>() {
            @Override
            public void onResponse(Call<GetCallResp> call, Response<GetCallResp> response) {
                if(response.isSuccessful()) {

                    GetCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<GetCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 수정: 대기시간(타이머) & 출발지 주소 갱신 =================================================

    private void requestPutCallAsync(
            Long callSn, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd,
            String startInfo, String startCtprvn,
            String startSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap,
            Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo,
            String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli,
            String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap,
            Double alocLo, Double alocLa, String alocTelno,
            Integer dlvrChrge, Integer primiumAmt, Integer foodChrge,
            String nickNm, Integer dlvrSttus) {

        // Like requestPostOrderAsync but keyed by callSn instead of dlvrSe, with dlvrSttus added
        // before the session; the remaining thirty values keep the same order.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        // callSn is a Long in the first position where the post calls have the Integer dlvrSe, so
        // code adapted from those methods must change that first argument.
        api.putCallAsync(
                callSn, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
                startInfo, startCtprvn,
                startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap,
                strtpntLo, strtpntLa, strtpntTelno, alocInfo,
                alocCtprvn, alocSigngu, alocDong, alocLegalli,
                alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap,
                alocLo, alocLa, alocTelno,
                dlvrChrge, primiumAmt, foodChrge, nickNm, dlvrSttus,sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료된 포장 주문 완료 취소 ===============================================================

    private void requestPutRevertCompleteCardOrderAsync(
            Long callId, String cardCmpny, String cardNo,
            String confmNo, Long confmDe, Integer instlmtMonth,
            String resultCode, String resultMsg, Integer setleAmount,
            String succeAt, Integer vanId) {

        // Same eleven card values in the same order as requestPutCompleteOrderCardAsync, sent to
        // putRevertCompleteCardOrderAsync, so both can be driven from one saved set of card
        // fields.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putRevertCompleteCardOrderAsync(callId, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료된 배달 주문 완료 취소 ===============================================================

    private void requestPutRevertCompleteCallAsync(Long callid) {

        // Takes only callid and the session, the counterpart without card data to the card revert
        // above.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putRevertCompleteCallAsync(callid, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 완료: 배달건만: 카드결제 ================================================================

    private void requestPostCompleteOrderMergedAsync(Long callId, Integer cashSettleAmount) {

        // Sends callId and cashSettleAmount; the amount is a boxed Integer passed unchecked, so
        // zero, negative or null values reach the server as given.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postCompleteOrderMergedAsync(callId, cashSettleAmount, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 주문 취소 ==================================================================================

    private void requestPutCancelCallAsync(Long id) {

        // Takes one Long id and the session and calls putCancelCallAsync, an endpoint separate
        // from the putCancelOrderAsync used by requestPutCancelOrderAsync.
        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCancelCallAsync(id, sessionId).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if(response.isSuccessful()) {

                    HCallResp responseBody = response.body();

                    int code = responseBody.getCode();

                    if(code == Validation.SUCCESS.getCode()) {
                        //TODO 성공
                    } else {
                        //TODO 실패
                    }
                } else {
                    //TODO 응답 실패
                }
            }

            // As with every request here, this failure path receives no payload code, so it cannot
            // report why the server did not answer.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }
}
