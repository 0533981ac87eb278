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

public class SyncRequest {
    private String TAG = SyncRequest.class.getSimpleName();

    public static GetSearchCoordResp requestGetSearchCoordSync(String searchStr){        //좌표 검색

        Call<GetSearchCoordResp> call = API.Factory.create(Retrofit2Api.class).getSearchCoordAsync(searchStr, UMem.Inst.getSessionId());
        GetSearchCoordResp resp = null;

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

    public static GetCoordResp requestGetCoordSync(String sido, String sigungu, String dong, Integer pageNo, Integer pageSize){
        //좌표 조회
        Call<GetCoordResp> call = API.Factory.create(Retrofit2Api.class).getCoordAsync(sido, sigungu, dong, pageNo, pageSize, UMem.Inst.getSessionId());
        GetCoordResp resp = null;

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

    public static GetAddressListResp requestGetAddressListSync(String strAddress, Integer pageNo, Integer pageSize){
        //주소 리스트 조회
        Call<GetAddressListResp> call = API.Factory.create(Retrofit2Api.class).getAddressListAsync(strAddress,pageNo,pageSize,UMem.Inst.getSessionId());

        GetAddressListResp resp = null;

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
        return resp;
    }

    public static HCallResp requestPutToastMsgSync(String msg){
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putToastMsgAsync(msg, UMem.Inst.getSessionId());

        HCallResp resp = null;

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
        return resp;
    }

    public static GetBuildingListResp requestGetBuildingListSync(String dong, String buildingName){
        //건물명 조회
        Call<GetBuildingListResp> call = API.Factory.create(Retrofit2Api.class).getBuildingListAsync(dong,buildingName,UMem.Inst.getSessionId());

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

        return resp;
    }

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

    public static GetInfoResp requestGetInfoSync(){
        Call<GetInfoResp> call = API.Factory.create(Retrofit2Api.class).getInfoAsync(UMem.Inst.getSessionId());

        GetInfoResp resp = null;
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

    public static GetDlvrChrgeResp requestGetDlvrChrgeSync(String startSido, String startSigungu, String startDong,
                                                           Double startLatitude, Double startLongitude,
                                                           Double endLatitude, Double endLongitude
    ){
        Call<GetDlvrChrgeResp> call = API.Factory.create(Retrofit2Api.class).getDlvrChrgeAsync(startSido,startSigungu,startDong,startLatitude,startLongitude,
                endLatitude,endLongitude,UMem.Inst.getSessionId());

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

    public static GetNoticeListResp requestGetNoticeListSync(Integer pageNo, Integer pageSize){   //공지사항 리스트
        Call<GetNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getNoticeListAsync(pageNo,pageSize,UMem.Inst.getSessionId());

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

    public static GetOrgnztuserMessageListResp requestGetOrgnztuserMessageListSync(String orgnztuserId, Long timeStamp, Integer pageSize){   //채팅 수신
        Call<GetOrgnztuserMessageListResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztuserMessageListAsync(orgnztuserId,timeStamp,pageSize, UMem.Inst.getSessionId());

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

    public static PostOrgnztuserMessageResp requestPostOrgnztuserMessageSync(String orgnztuserId, String message){   //채팅 전송
        Call<PostOrgnztuserMessageResp> call = API.Factory.create(Retrofit2Api.class).postOrgnztuserMessageAsync(orgnztuserId,message, UMem.Inst.getSessionId());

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

    public static GetDriverMessageListResp requestGetDriverMessageListSync(String driverId, Long timeStamp, Integer pageSize){   //기사 채팅 수신
        Call<GetDriverMessageListResp> call = API.Factory.create(Retrofit2Api.class).getDriverMessageListAsync(driverId,timeStamp,pageSize, UMem.Inst.getSessionId());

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

    public static HCallResp requestPostMrhstCstmrSync(String name, Integer type,
                                                      String idNumber, String companyName,
                                                      String companyNumber, String nickName,
                                                      String department1, String job1,
                                                      String mobile, String callSign,
                                                      String address, String addressDetail,
                                                      String description, String email){
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstCstmrAsync(name,type,idNumber,companyName,companyNumber,nickName,department1,job1,
                mobile,callSign,address,addressDetail,description,email, UMem.Inst.getSessionId());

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

    public static GetMrhstCstmrListResp requestGetMrhstCstmrListSync(String nameOrMobile, Integer pageNo, Integer pageSize){      //고객 리스트 전체
        Call<GetMrhstCstmrListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCstmrListAsync(nameOrMobile,pageNo,pageSize, UMem.Inst.getSessionId());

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

    public static HCallResp requestDeleteMrhstCstmrSync(String cstmrId){      //고객 삭제
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteMrhstCstmrAsync(cstmrId, UMem.Inst.getSessionId());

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
    public static HCallResp requestUdpateMrhstCstmrSync(String cstmrId,Integer cstmrType,
                                                        String name,String idNumber, String companyName,
                                                        String companyNumber, String nickName,
                                                        String department1, String job1,
                                                        String mobile, String callSign,
                                                        String address,
                                                        String addressDetail, String description){      //고객 업데이트

        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).udpateMrhstCstmrAsync(cstmrId, cstmrType, name, idNumber, companyName,companyNumber,nickName
        ,department1,job1,mobile,callSign,address,addressDetail,description, UMem.Inst.getSessionId());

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

    public static GetOrgnztUserListResp requestGetOrgnztUserListSync(String name){      //조직 사용자 리스트 전체
        Call<GetOrgnztUserListResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztUserListAsync(name, UMem.Inst.getSessionId());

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

    public static GetServerInfoResp requestGetServerInfoAllSync(String appType, String mrhstId, String mrchntId){
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAllAsync(appType, mrhstId, mrchntId);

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

    public static GetServerInfoResp requestGetServerInfoSync(String appType, String mrhstId, String mrchntId){
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAsync(appType, mrhstId, mrchntId);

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

    public static PostSessionResp requestPostSessionSync(String mrhstUserId, String password, String pushToken, int appVersionCode){
        Call<PostSessionResp> call = API.Factory.create(Retrofit2Api.class).postSessionAsync(mrhstUserId,password,pushToken,appVersionCode);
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

    public static HCallResp requestPostDriverAccmlSync(String driverId, Integer amount){      //기사 적립
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverAccmlAsync(driverId,amount, UMem.Inst.getSessionId());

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

    public static GetSettleListResp requestGetSettleListSync(String baseDate){ //정산 리스트 조회
        Call<GetSettleListResp> call = API.Factory.create(Retrofit2Api.class).getSettleListAsync(baseDate, UMem.Inst.getSessionId());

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

        return resp;
    }

    public static HCallResp requestCancelMergedCardSettlementSync( Long callId,
             String preAuthAmount,
             String companyName,
             String cardApproval,
             Long paymentId,
             Integer paymentType){ //합산 결제 취소
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .cancelMergedCardSettlementAsync(callId,preAuthAmount,companyName,
                        cardApproval,paymentId,paymentType, UMem.Inst.getSessionId());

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
    public static CardSettleResp requestMergeCardSettlementSync(Long callId,
                                                                  String preAuthAmount,
                                                                  String companyName,
                                                                  String cardApproval,
                                                                  Long paymentId,
                                                                  Integer paymentType,
                                                                  String cardNumber,
                                                                  String cardExpiration,
                                                                  Integer instlmntMnth,
                                                                  Integer isPrevCard) throws IOException {      //합산결제
        Call<CardSettleResp> call = API.Factory.create(Retrofit2Api.class)
                .mergeCardSettlementAsync(callId,preAuthAmount,companyName,cardApproval,paymentId
                        ,paymentType,cardNumber,cardExpiration,instlmntMnth,isPrevCard, UMem.Inst.getSessionId());

        CardSettleResp resp = null;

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

    public static HCallResp requestPutCallFoodReadySync(Long callId, String action){   //조리완료 여부
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallFoodReadyAsync(callId,action, UMem.Inst.getSessionId());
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

    public static HCallResp requestPostOrderSync(Integer appType, String mrhstUserId, Integer company,
                                                 Integer chargeType, Integer orderType, String startName,
                                                 String startMobile, String startZipCode, String startAddress,
                                                 String startDetailed, String departureDate, String departureTime,
                                                 Double startLatitude, Double startLongitude, String endName,
                                                 String endMobile, String endZipCode, String endAddress,
                                                 String endDetailed, String arrivalDate, String arrivalTime,
                                                 String content, String additionalInfo, String quickType,
                                                 Double upDown, Double foodUpDown, String memo,
                                                 Integer isNeverLose, Integer isInsurance, Integer isPickUp,
                                                 String carCategory) throws IOException {  //배차요청
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postOrderAsync(appType,mrhstUserId,company,chargeType,orderType,startName,startMobile,
                startZipCode,startAddress,startDetailed,departureDate,departureTime,startLatitude,startLongitude,endName,
                endMobile,endZipCode,endAddress,endDetailed,arrivalDate,arrivalTime,content,additionalInfo,quickType,upDown,foodUpDown
                ,memo,isNeverLose,isInsurance,isPickUp,carCategory, UMem.Inst.getSessionId());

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

    public static HCallResp requestPutCompleteOrderCardSync(Long callId,
                                                             String preAuthAmount,
                                                             String companyName,
                                                             String cardApproval,
                                                             Long paymentId,
                                                             Integer paymentType,
                                                             String cardNumber,
                                                             String cardExpiration,
                                                             Integer instlmntMnth,
                                                             String comment,
                                                             Integer isPrevCard){ // 카드 결제 완료 처리
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .putCompleteOrderCardAsync(callId,preAuthAmount,companyName,cardApproval,paymentId,paymentType
                ,cardNumber,cardExpiration,instlmntMnth,comment,isPrevCard, UMem.Inst.getSessionId());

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

    public static HCallResp requestPutCompleteOrderSync(Long callId, Integer paymentType){      //완료 처리
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCompleteOrderAsync(callId,paymentType, UMem.Inst.getSessionId());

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

    public static GetPrevcallListResp requestGetPrevcallListSync(Boolean progress, Boolean complete, Boolean cancel, Boolean dispatch,
                                                                 Boolean nodriver, Boolean past, Boolean cardPre, Boolean cardRtrn,
                                                                 Boolean cardCancel, Boolean thisWeek, Boolean lastWeek,
                                                                 String startDate, String endDate, Integer pageNo, Integer pageSize){ //이전 배차 리스트 조회
        Call<GetPrevcallListResp> call = API.Factory.create(Retrofit2Api.class).getPrevcallListAsync(progress,complete,cancel,dispatch,nodriver,
                past,cardPre,cardRtrn,cardCancel,thisWeek,lastWeek,startDate,endDate,pageNo,pageSize, UMem.Inst.getSessionId());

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

    public static HCallResp requestPostCallSync(Integer type, String mrhstUserId, Integer company, Integer chargeType, Integer orderType, String startName,
                                        String startMobile, String startZipcode, String startAddress, String startDetailed,
                                        String departureDate, String departureTime, Double startLatitude, Double startLongitude,
                                        String endName, String endMobile, String endZipcode, String endAddress, String endDetailed,
                                        String arrivalDate, String arrivalTime, String content, String additionalInfo,
                                        String quickType, Double upDown, Double foodUpDown, String memo,
                                        Integer isNeverLose, Integer isInsurance, Integer isPickUp, String carCategory,
                                        Integer paymentType){     //배차신청
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCallAsync(type, mrhstUserId,company, chargeType, orderType, startName,
                startMobile, startZipcode, startAddress, startDetailed,
                departureDate, departureTime, startLatitude, startLongitude,
                endName, endMobile, endZipcode, endAddress, endDetailed,
                arrivalDate, arrivalTime, content, additionalInfo,
                quickType, upDown, foodUpDown, memo,
                isNeverLose, isInsurance, isPickUp, carCategory,
                paymentType,UMem.Inst.getSessionId());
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

    public static GetCallListResp requestGetCallListSync(Integer[] status, Boolean isCard, Integer company,
                                                         Integer orderType, Integer pageNo, Integer pageSize){      //배차 리스트 요청
        Call<GetCallListResp> call = API.Factory.create(Retrofit2Api.class).getCallListAsync(status,isCard,company,orderType,pageNo,pageSize, UMem.Inst.getSessionId());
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

    public static HCallResp requestPutCallSync(Long callId, String mrhstUserId, Integer company, Integer chargeType, Integer orderType,
                                       String startName, String startMobile, String startZipcode, String startAddress, String startDetailed,
                                       String departureDate, String departureTime, Double startLatitude, Double startLongitude,
                                       String endName, String endMobile, String endZipcode, String endAddress, String endDetailed,
                                       String arrivalDate, String arrivalTime, String content, String additionalInfo,
                                       String quickType, Double upDown, Double foodUpDown,
                                       String memo, Integer isNeverLose, Integer isInsurance, Integer isPickUp, String carCategory,
                                       Integer paymentType){      //배차 수정
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallAsync(callId,mrhstUserId,company,chargeType,orderType,
                startName, startMobile, startZipcode, startAddress, startDetailed,
                departureDate, departureTime, startLatitude, startLongitude,
                endName, endMobile, endZipcode, endAddress, endDetailed,
                arrivalDate, arrivalTime, content, additionalInfo,
                quickType, upDown, foodUpDown,
                memo, isNeverLose, isInsurance, isPickUp, carCategory,
                paymentType,UMem.Inst.getSessionId());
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

    public static HCallResp requestPutRevertCompleteCardOrderSync(Long callId,
                                                                   String preAuthAmount,
                                                                   String companyName,
                                                                   String cardApproval,
                                                                   Long paymentId,
                                                                   Integer paymentType,
                                                                   String cardNumber,
                                                                   String cardExpiration,
                                                                   Integer instlmntMnth,
                                                                   String comment,
                                                                   Integer isCac){       //카드 결제 되돌리기
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class)
                .putRevertCompleteCardOrderAsync(callId,preAuthAmount,companyName,cardApproval,
                        paymentId,paymentType,cardNumber,cardExpiration,instlmntMnth,comment,isCac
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

    public static HCallResp requestPostCompleteOrderMergedSync(Long callId, Integer paymentType){      //합산 결제
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCompleteOrderMergedAsync(callId, paymentType, UMem.Inst.getSessionId());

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
