/*
 * Turns each server endpoint of Retrofit2Api into a blocking static call that returns the parsed
 * response only when the server reports success. Every method follows the same path. It builds a
 * Retrofit Call from its arguments, usually adding the session id read from UMem.Inst at that
 * moment, then runs it with execute() on the caller's thread and compares the body's code with
 * Validation.SUCCESS. Any failure (a non-success code, a missing body or an IOException) comes
 * back as null. The exceptions are requestMergeCardSettlementSync and requestPostOrderSync, which
 * rethrow the IOException. The three login and server-info methods send credentials instead of a
 * session id; every other method depends on an id already held by UMem.Inst, which this class
 * reads but never writes.
 */
package kr.velriza.shop.app.network;

import com.bumdori.mrhst.gen.request.Retrofit2Api;

import java.io.IOException;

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

/**
 * Every request method is static and keeps its data in locals, so concurrent calls share nothing
 * here except what UMem.Inst and API.Factory hold.
 */
public class SyncRequest {
    private String TAG = SyncRequest.class.getSimpleName();

    /**
     * Searches coordinates by a free-text keyword. The steps below recur in every method of the
     * class, so they are explained once here and only the differences are noted later.
     */
    public static GetSearchCoordResp requestGetSearchCoordSync(String keyword){        //좌표 검색

        // A new Call is built on each invocation because a Retrofit Call can be executed only
        // once. The session id is read from UMem.Inst now, so a session replaced between two calls
        // is used by the next request.
        Call<GetSearchCoordResp> call = API.Factory.create(Retrofit2Api.class).getSearchCoordAsync(keyword, UMem.Inst.getSessionId());
        // Stays null unless execute() returns, which is why the fall-through return after the
        // catch yields null.
        GetSearchCoordResp resp = null;

        try {
            // execute() blocks the calling thread until the HTTP exchange ends. body() is null
            // when the HTTP status is not 2xx, so an HTTP error never reaches the code check
            // below.
            resp = call.execute().body();
            // The null test comes first so getCode() is never called on a missing body. Example:
            // HTTP 200 with a code other than SUCCESS's code returns null, exactly as an HTTP 500
            // does.
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                // The response object, with whatever code the server sent, is discarded here, so
                // callers cannot tell a rejection from a missing body.
                return null;
            }
        } catch (IOException e) {
            // Only IOException, such as a connection failure or timeout, is handled; it is printed
            // and not rethrown, while unchecked exceptions from the call still propagate to the
            // caller.
            e.printStackTrace();
        }
        // Both branches of the try return, so this line runs only after an IOException, when resp
        // was never assigned, and it returns null.
        return resp;
    }

    /**
     * Looks up coordinates for one address. admCd, rnMgtSn, udrtYn, buldMnnm and buldSlno are
     * forwarded unchanged and in this order, so reordering them here would send values to the
     * wrong parameters of getCoordAsync.
     */
    public static GetCoordResp requestGetCoordSync(String admCd, String rnMgtSn, String udrtYn, Integer buldMnnm, Integer buldSlno){
        //좌표 조회
        Call<GetCoordResp> call = API.Factory.create(Retrofit2Api.class).getCoordAsync(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, UMem.Inst.getSessionId());
        GetCoordResp resp = null;

        try {
            resp = call.execute().body();
            // Same success test as above; a reply with no body and a reply with a failure code are
            // treated alike.
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Fetches one page of addresses matching keyword. page and cntPerPage are not range-checked
     * here, so zero, negative or null values reach the server as given.
     */
    public static GetAddressListResp requestGetAddressListSync(String keyword, Integer page, Integer cntPerPage){
        //주소 리스트 조회
        Call<GetAddressListResp> call = API.Factory.create(Retrofit2Api.class).getAddressListAsync(keyword,page,cntPerPage,UMem.Inst.getSessionId());

        GetAddressListResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                // A successful reply is returned even if it holds no addresses, so an empty page
                // still gives a non-null result.
                return  resp;
            }else {
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Sends toastMsg through a put endpoint and returns the generic HCallResp that many write
     * methods in this class share.
     */
    public static HCallResp requestPutToastMsgSync(String toastMsg){
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putToastMsgAsync(toastMsg, UMem.Inst.getSessionId());

        HCallResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else {
                // For a write like this, null does not show whether the server received the
                // message, because the IOException path also ends in null.
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Lists buildings for the area given by the two name strings adstrdNm and legalliNm, sent
     * exactly as passed.
     */
    public static GetBuildingListResp requestGetBuildingListSync(String adstrdNm, String legalliNm){
        //건물명 조회
        Call<GetBuildingListResp> call = API.Factory.create(Retrofit2Api.class).getBuildingListAsync(adstrdNm,legalliNm,UMem.Inst.getSessionId());

        GetBuildingListResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else {
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }

        // Reached only from the catch above, so it always returns null.
        return resp;
    }

    /**
     * Sends only the session id, so every caller holding the same session issues an identical
     * request.
     */
    public static GetDongListResp requestGetDongListSync(){
        //동 리스트 조회
        Call<GetDongListResp> call = API.Factory.create(Retrofit2Api.class).getDongListAsync(UMem.Inst.getSessionId());

        GetDongListResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Fetches state with only the session id. Example: if the server answers HTTP 200 with a
     * non-success code, this returns null just as it would with the network down.
     */
    public static GetStateResp requestGetStateSync(){
        Call<GetStateResp> call = API.Factory.create(Retrofit2Api.class).getStateAsync(UMem.Inst.getSessionId());

        GetStateResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * GetInfoResp comes from the lib.api package rather than mrhst.api, but the request and
     * success check are the same as elsewhere.
     */
    public static GetInfoResp requestGetInfoSync(){
        Call<GetInfoResp> call = API.Factory.create(Retrofit2Api.class).getInfoAsync(UMem.Inst.getSessionId());

        GetInfoResp resp = null;
        // No retry is attempted; one failed execute() ends the method with null.
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }

        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Session-only request. A null result means the caller has no list at all, not an empty one.
     */
    public static GetTimeListResp requestGetTimeListSync(){      //시간 리스트 조회
        Call<GetTimeListResp> call = API.Factory.create(Retrofit2Api.class).getTimeListAsync(UMem.Inst.getSessionId());

        GetTimeListResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Requests a delivery charge from three name strings and two coordinate pairs, each passed Lo
     * before La. All four coordinates are boxed Doubles that may be null, and nothing here checks
     * them before sending.
     */
    public static GetDlvrChrgeResp requestGetDlvrChrgeSync(String adstrdNm, String legalliNm, String signguBuldNm,
                                                           Double startLo, Double startLa,
                                                           Double alocLo, Double alocLa
    ){
        // Arguments are positional and several neighbours share a type, so a swapped pair such as
        // startLo and startLa still compiles and is sent swapped.
        Call<GetDlvrChrgeResp> call = API.Factory.create(Retrofit2Api.class).getDlvrChrgeAsync(adstrdNm,legalliNm,signguBuldNm,startLo,startLa,
                alocLo,alocLa,UMem.Inst.getSessionId());

        GetDlvrChrgeResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Pages through notices using page and cntPerPage exactly as given.
     */
    public static GetNoticeListResp requestGetNoticeListSync(Integer page, Integer cntPerPage){   //공지사항 리스트
        Call<GetNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getNoticeListAsync(page,cntPerPage,UMem.Inst.getSessionId());

        GetNoticeListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Passes userId, lastMsgId and cntPerPage unchanged. Nothing here remembers lastMsgId between
     * calls, so choosing the next value from an earlier result is up to the caller.
     */
    public static GetOrgnztuserMessageListResp requestGetOrgnztuserMessageListSync(String userId, Long lastMsgId, Integer cntPerPage){   //채팅 수신
        Call<GetOrgnztuserMessageListResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztuserMessageListAsync(userId,lastMsgId,cntPerPage, UMem.Inst.getSessionId());

        GetOrgnztuserMessageListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Posts message to userId. There is no retry, and after an IOException the returned null
     * cannot show whether the message was stored.
     */
    public static PostOrgnztuserMessageResp requestPostOrgnztuserMessageSync(String userId, String message){   //채팅 전송
        Call<PostOrgnztuserMessageResp> call = API.Factory.create(Retrofit2Api.class).postOrgnztuserMessageAsync(userId,message, UMem.Inst.getSessionId());

        PostOrgnztuserMessageResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Has the same shape as requestGetOrgnztuserMessageListSync, keyed by driverId and calling the
     * driver endpoint instead.
     */
    public static GetDriverMessageListResp requestGetDriverMessageListSync(String driverId, Long lastMsgId, Integer cntPerPage){   //기사 채팅 수신
        Call<GetDriverMessageListResp> call = API.Factory.create(Retrofit2Api.class).getDriverMessageListAsync(driverId,lastMsgId,cntPerPage, UMem.Inst.getSessionId());

        GetDriverMessageListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Driver counterpart of requestPostOrgnztuserMessageSync. A null return covers both a
     * rejection and a lost response.
     */
    public static PostDriverMessageResp requestPostDriverMessageSync(String driverId, String message){   //기사 채팅 전송
        Call<PostDriverMessageResp> call = API.Factory.create(Retrofit2Api.class).postDriverMessageAsync(driverId,message, UMem.Inst.getSessionId());

        PostDriverMessageResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Registers a customer from telno, telSe, name and address strings. lo and la are Strings
     * here, unlike the Double coordinates in the call methods, so callers must format them as text
     * before calling.
     */
    public static HCallResp requestPostMrhstCstmrSync(String telno, Integer telSe,
                                                      String cstmrNm, String ctprvn,
                                                      String signgu, String dong,
                                                      String legalli, String adres,
                                                      String adresDtl, String buldNm,
                                                      String rdnmadr, String otlnmap,
                                                      String lo, String la){
        // The 14 fields are forwarded in declaration order, with the session id appended last as
        // in the other session-bound methods.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstCstmrAsync(telno,telSe,cstmrNm,ctprvn,signgu,dong,legalli,adres,
                adresDtl,buldNm,rdnmadr,otlnmap,lo,la, UMem.Inst.getSessionId());

        HCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Searches customers by kywrd with paging; an empty kywrd is sent as is, with no special case
     * here.
     */
    public static GetMrhstCstmrListResp requestGetMrhstCstmrListSync(String kywrd, Integer page, Integer cntPerPage){      //고객 리스트 전체
        Call<GetMrhstCstmrListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCstmrListAsync(kywrd,page,cntPerPage, UMem.Inst.getSessionId());

        GetMrhstCstmrListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Deletes the customer identified by telno. A null return does not tell a missing customer
     * apart from a failed connection.
     */
    public static HCallResp requestDeleteMrhstCstmrSync(String telno){      //고객 삭제
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteMrhstCstmrAsync(telno, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }
    /**
     * Takes the same 14 customer fields, in the same order, as requestPostMrhstCstmrSync, and
     * sends them to the update endpoint.
     */
    public static HCallResp requestUdpateMrhstCstmrSync(String telno,Integer telSe,
                                                        String cstmrNm,String ctprvn, String signgu,
                                                        String dong, String legalli,
                                                        String adres, String adresDtl,
                                                        String buldNm, String rdnmadr,
                                                        String otlnmap,
                                                        String lo, String la){      //고객 업데이트

        // The continuation line starting with a comma belongs to this argument list; the session
        // id again comes last.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).udpateMrhstCstmrAsync(telno, telSe, cstmrNm, ctprvn, signgu,dong,legalli
        ,adres,adresDtl,buldNm,rdnmadr,otlnmap,lo,la, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Lists organisation users matching keyword with no paging parameters, so the whole result
     * arrives in one response.
     */
    public static GetOrgnztUserListResp requestGetOrgnztUserListSync(String keyword){      //조직 사용자 리스트 전체
        Call<GetOrgnztUserListResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztUserListAsync(keyword, UMem.Inst.getSessionId());

        GetOrgnztUserListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Sends userId, userPassword and cid without any session id, so it does not depend on
     * UMem.Inst and can run before a session exists. It differs from requestGetServerInfoSync only
     * in the Retrofit2Api method it calls.
     */
    public static GetServerInfoResp requestGetServerInfoAllSync(String userId, String userPassword, String cid){
        // No UMem.Inst read here, in contrast with the session-bound methods.
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAllAsync(userId, userPassword, cid);

        GetServerInfoResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Same credentials and response type as requestGetServerInfoAllSync, sent to
     * getServerInfoAsync instead.
     */
    public static GetServerInfoResp requestGetServerInfoSync(String userId, String userPassword, String cid){
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAsync(userId, userPassword, cid);

        GetServerInfoResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Ends the session named by the id in UMem.Inst. The id held there is left unchanged, so
     * clearing it after logout is the caller's job.
     */
    public static HCallResp requestDeleteSesssionSync(){      //세션 삭제
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteSesssionAsync(UMem.Inst.getSessionId());

        HCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Logs in with account, password, cid and brandCode. brandCode is a primitive int and cannot
     * be null, unlike the boxed parameters elsewhere. Nothing from the returned PostSessionResp is
     * written to UMem.Inst here.
     */
    public static PostSessionResp requestPostSessionSync(String account, String password, String cid, int brandCode){
        // Like the server-info methods, this call carries no session id.
        Call<PostSessionResp> call = API.Factory.create(Retrofit2Api.class).postSessionAsync(account,password,cid,brandCode);
        PostSessionResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Sends driverId and money. money is a boxed Integer forwarded without a sign or range check,
     * so a negative or null amount reaches the server as given.
     */
    public static HCallResp requestPostDriverAccmlSync(String driverId, Integer money){      //기사 적립
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverAccmlAsync(driverId,money, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * startDate and endDate are Strings passed without parsing, so their format is not checked
     * before the request is sent.
     */
    public static GetReceiptsPayListResp requestGetReceiptsPayListSync(String startDate, String endDate){ //영수증 조회
        Call<GetReceiptsPayListResp> call = API.Factory.create(Retrofit2Api.class).getReceiptsPayListAsync(startDate,endDate, UMem.Inst.getSessionId());

        GetReceiptsPayListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Takes one date string, unchecked, for the settlement list.
     */
    public static GetSettleListResp requestGetSettleListSync(String date){ //정산 리스트 조회
        Call<GetSettleListResp> call = API.Factory.create(Retrofit2Api.class).getSettleListAsync(date, UMem.Inst.getSessionId());

        GetSettleListResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }

        // Reached only after an IOException; it returns null.
        return resp;
    }

    /**
     * Cancels a merged card settlement for callId using the card fields and vanId. Unlike the
     * merge call, it swallows IOException, so null does not show whether the server acted.
     */
    public static HCallResp requestCancelMergedCardSettlementSync( Long callId,
             String cardCmpny,
             String cardNo,
             String confmNo,
             Long confmDe,
             Integer vanId){ //합산 결제 취소
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .cancelMergedCardSettlementAsync(callId,cardCmpny,cardNo,
                        confmNo,confmDe,vanId, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }
    /**
     * Records a merged card settlement and declares IOException. A network failure reaches the
     * caller as an exception, while null means the server answered without success or without a
     * body. It returns CardSettleResp rather than HCallResp.
     */
    public static CardSettleResp requestMergeCardSettlementSync(Long callId,
                                                                  String cardCmpny,
                                                                  String cardNo,
                                                                  String confmNo,
                                                                  Long confmDe,
                                                                  Integer instlmtMonth,
                                                                  String resultCode,
                                                                  String resultMsg,
                                                                  Integer setleAmount,
                                                                  Integer vanId) throws IOException {      //합산결제
        Call<CardSettleResp> call = API.Factory.create(Retrofit2Api.class)
                .mergeCardSettlementAsync(callId,cardCmpny,cardNo,confmNo,confmDe
                        ,instlmtMonth,resultCode,resultMsg,setleAmount,vanId, UMem.Inst.getSessionId());

        CardSettleResp resp = null;

        // No return follows this try: both branches return and the catch rethrows, so every path
        // ends inside it.
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            // The trace is printed before the rethrow, so it is logged even if the caller handles
            // the exception silently.
            e.printStackTrace();
            throw e;        // 응답을 받지 못함: 거절(null)과 구분한다
        }
    }

    /**
     * Session-only request for counts; a failure yields null rather than zero counts.
     */
    public static GetCallCountsResp requestGetCallCountsSync(){  //배차 카운트
        Call<GetCallCountsResp> call = API.Factory.create(Retrofit2Api.class).getCallCountsAsync(UMem.Inst.getSessionId());

        GetCallCountsResp resp = null;
        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * foodReady is sent as a String, not a Boolean, and its accepted values are not checked here.
     */
    public static HCallResp requestPutCallFoodReadySync(Long callId, String foodReady){   //조리완료 여부
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallFoodReadyAsync(callId,foodReady, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Submits an order with 31 fields, the same fields in the same order as requestPostCallSync
     * without registPth. Like requestMergeCardSettlementSync it rethrows IOException, so callers
     * must handle it.
     */
    public static HCallResp requestPostOrderSync(Integer dlvrSe, String afterAsign, Integer setleSe,
                                                 Integer cookTime, Integer dlvrChrgeMthd, String startInfo,
                                                 String startCtprvn, String startSigngu, String strtpntDong,
                                                 String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap,
                                                 Double strtpntLo, Double strtpntLa, String strtpntTelno,
                                                 String alocInfo, String alocCtprvn, String alocSigngu,
                                                 String alocDong, String alocLegalli, String alocBuld,
                                                 String alocAdresDtl, String alocRdnmadr, String alocOtlnmap,
                                                 Double alocLo, Double alocLa, String alocTelno,
                                                 Integer dlvrChrge, Integer primiumAmt, Integer foodChrge,
                                                 String nickNm) throws IOException {  //배차요청
        // Every argument is positional. Keeping this list in step with postOrderAsync is the only
        // thing that maps each value to its server field.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postOrderAsync(dlvrSe,afterAsign,setleSe,cookTime,dlvrChrgeMthd,startInfo,startCtprvn,
                startSigngu,strtpntDong,strtpntAdresDtl,strtpntRdnmadr,strtpntOtlnmap,strtpntLo,strtpntLa,strtpntTelno,
                alocInfo,alocCtprvn,alocSigngu,alocDong,alocLegalli,alocBuld,alocAdresDtl,alocRdnmadr,alocOtlnmap,alocLo,alocLa
                ,alocTelno,dlvrChrge,primiumAmt,foodChrge,nickNm, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
            throw e;        // 응답을 받지 못함: 거절(null)과 구분한다
        }
    }

    /**
     * Sends the card result for callId. These 11 fields, including succeAt, match
     * requestPutRevertCompleteCardOrderSync in name and order, while the merge call has the same
     * list without succeAt.
     */
    public static HCallResp requestPutCompleteOrderCardSync(Long callId,
                                                             String cardCmpny,
                                                             String cardNo,
                                                             String confmNo,
                                                             Long confmDe,
                                                             Integer instlmtMonth,
                                                             String resultCode,
                                                             String resultMsg,
                                                             Integer setleAmount,
                                                             String succeAt,
                                                             Integer vanId){ // 카드 결제 완료 처리
        // The session id is appended after vanId, as in the other card calls.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .putCompleteOrderCardAsync(callId,cardCmpny,cardNo,confmNo,confmDe,instlmtMonth
                ,resultCode,resultMsg,setleAmount,succeAt,vanId, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return  resp;
            }else{
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Completes callId with the given setleSe code; setleSe is boxed, so null is forwarded
     * unchanged.
     */
    public static HCallResp requestPutCompleteOrderSync(Long callId, Integer setleSe){      //완료 처리
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCompleteOrderAsync(callId,setleSe, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * Takes only callId and calls putCancelOrderAsync, a different endpoint from
     * requestPutCancelCallSync, which also takes only callId.
     */
    public static HCallResp requestPutCancelOrderSync(Long callId){  //배차 요청 취소
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCancelOrderAsync(callId, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Filters earlier calls with eleven boxed Boolean flags (four setle flags, then seven sttus
     * flags), a date range and paging. Null flags are forwarded as null.
     */
    public static GetPrevcallListResp requestGetPrevcallListSync(Boolean setleCash, Boolean setleCard, Boolean setlePrepaid, Boolean setleCredit,
                                                                 Boolean sttusAccept, Boolean sttusRlcaralc, Boolean sttusCaralc, Boolean sttusPickup,
                                                                 Boolean sttusComplete, Boolean sttusCancel, Boolean sttusEtc,
                                                                 String startDate, String endDate, Integer page, Integer cntPerPage){ //이전 배차 리스트 조회
        // With eleven Booleans in a row, the argument order here is the only thing tying each flag
        // to its filter.
        Call<GetPrevcallListResp> call = API.Factory.create(Retrofit2Api.class).getPrevcallListAsync(setleCash,setleCard,setlePrepaid,setleCredit,sttusAccept,
                sttusRlcaralc,sttusCaralc,sttusPickup,sttusComplete,sttusCancel,sttusEtc,startDate,endDate,page,cntPerPage, UMem.Inst.getSessionId());

        GetPrevcallListResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode()== Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Queries callId through getCallPrevCardAsync and returns a GetCallPrevCardResp, the lib.api
     * response type.
     */
    public static GetCallPrevCardResp requestGetCallPrevCardSync(Long callId){  //선결제 카드결제
        Call<GetCallPrevCardResp> call = API.Factory.create(Retrofit2Api.class).getCallPrevCardAsync(callId,UMem.Inst.getSessionId());

        GetCallPrevCardResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Returns the same GetCallPrevCardResp type as requestGetCallPrevCardSync but calls the cancel
     * endpoint for callId.
     */
    public static GetCallPrevCardResp requestGetCallPreCardCancelSync(Long callId){ //선결제 카드 취소
        Call<GetCallPrevCardResp> call = API.Factory.create(Retrofit2Api.class).getCallPreCardCancelAsync(callId, UMem.Inst.getSessionId());

        GetCallPrevCardResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Takes the 31 order fields of requestPostOrderSync plus a final registPth. Unlike that
     * method, it swallows IOException, so null covers both a rejection and a lost response.
     */
    public static HCallResp requestPostCallSync(Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd, String startInfo,
                                        String startCtprvn, String startSigngu, String strtpntDong, String strtpntAdresDtl,
                                        String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa,
                                        String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong,
                                        String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr,
                                        String alocOtlnmap, Double alocLo, Double alocLa, String alocTelno,
                                        Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm,
                                        Integer registPth){     //배차신청
        // registPth is sent just before the session id, after nickNm.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCallAsync(dlvrSe, afterAsign,setleSe, cookTime, dlvrChrgeMthd, startInfo,
                startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
                strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa,
                strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong,
                alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr,
                alocOtlnmap, alocLo, alocLa, alocTelno,
                dlvrChrge, primiumAmt, foodChrge, nickNm,
                registPth,UMem.Inst.getSessionId());
        HCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Requests a page of calls filtered by dlvrSttusList and card and sorted by sortKey and
     * sortValue. The array is handed to the Retrofit call as given, and a null or empty array is
     * not special-cased here.
     */
    public static GetCallListResp requestGetCallListSync(Integer[] dlvrSttusList, Boolean card, Integer sortKey,
                                                         Integer sortValue, Integer page, Integer cntPerPage){      //배차 리스트 요청
        Call<GetCallListResp> call = API.Factory.create(Retrofit2Api.class).getCallListAsync(dlvrSttusList,card,sortKey,sortValue,page,cntPerPage, UMem.Inst.getSessionId());
        GetCallListResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Fetches one call by callId; a null callId is forwarded without a check.
     */
    public static GetCallResp requestGetCallSync(Long callId){         //배차 정보 조회
        Call<GetCallResp> call = API.Factory.create(Retrofit2Api.class).getCallAsync(callId,UMem.Inst.getSessionId());
        GetCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Edits a call. It uses the fields of requestPostCallSync except that a leading callId
     * replaces dlvrSe and a trailing dlvrSttus replaces registPth.
     */
    public static HCallResp requestPutCallSync(Long callId, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd,
                                       String startInfo, String startCtprvn, String startSigngu, String strtpntDong, String strtpntAdresDtl,
                                       String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa,
                                       String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong,
                                       String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr,
                                       String alocOtlnmap, Double alocLo, Double alocLa,
                                       String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm,
                                       Integer dlvrSttus){      //배차 수정
        // dlvrSttus is the last field before the session id; the order must match putCallAsync
        // exactly.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallAsync(callId,afterAsign,setleSe,cookTime,dlvrChrgeMthd,
                startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
                strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa,
                strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong,
                alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr,
                alocOtlnmap, alocLo, alocLa,
                alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm,
                dlvrSttus,UMem.Inst.getSessionId());
        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Sends the same 11 card fields as requestPutCompleteOrderCardSync to the revert endpoint. An
     * IOException ends in null here rather than an exception.
     */
    public static HCallResp requestPutRevertCompleteCardOrderSync(Long callId,
                                                                   String cardCmpny,
                                                                   String cardNo,
                                                                   String confmNo,
                                                                   Long confmDe,
                                                                   Integer instlmtMonth,
                                                                   String resultCode,
                                                                   String resultMsg,
                                                                   Integer setleAmount,
                                                                   String succeAt,
                                                                   Integer vanId){       //카드 결제 되돌리기
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .putRevertCompleteCardOrderAsync(callId,cardCmpny,cardNo,confmNo,
                        confmDe,instlmtMonth,resultCode,resultMsg,setleAmount,succeAt,vanId
                        , UMem.Inst.getSessionId());

        HCallResp resp = null;

        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * Takes only callId, unlike requestPutCompleteOrderSync, which also sends setleSe.
     */
    public static HCallResp requestPutRevertCompleteCallSync(Long callId){      //완료 되돌리기
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putRevertCompleteCallAsync(callId, UMem.Inst.getSessionId());

        HCallResp resp = null;

        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Sends callId with a cashSettleAmount, boxed and unchecked, to the merged-completion
     * endpoint.
     */
    public static HCallResp requestPostCompleteOrderMergedSync(Long callId, Integer cashSettleAmount){      //합산 결제
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCompleteOrderMergedAsync(callId, cashSettleAmount, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try {
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Cancels by callId through putCancelCallAsync. Like every method without a throws clause, it
     * reports all failures as null.
     */
    public static HCallResp requestPutCancelCallSync(Long callId){      //배차 취소
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCancelCallAsync(callId, UMem.Inst.getSessionId());

        HCallResp resp = null;
        try{
            resp = call.execute().body();
            if(resp != null && resp.getCode() == Validation.SUCCESS.getCode()){
                return resp;
            }else{
                return null;
            }
        }catch(IOException e){
            e.printStackTrace();
        }
        return resp;
    }

}
