package kr.velriza.shop.app.network;

import com.bumdori.mrhst.gen.request.Retrofit2Api;

import java.io.IOException;

import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.config.UMem;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.CardSettleResp;
import kr.lantevo.lib.api.resp.call.GetCallPrevCardResp;
import kr.lantevo.lib.api.resp.etc.GetInfoResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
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

import retrofit2.Response;

public class AsyncRequest {

  public static GetCoordResp getCoord(
    String city,
    String town,
    String dong,
    Integer mainNo,
    Integer subNo,
    String sessionId)
    throws IOException {
    GetCoordResp resp;

    Response<GetCoordResp> response = API.Factory.create(Retrofit2Api.class)
      .getCoordAsync(city, town, dong, mainNo, subNo, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();
    } else {
      ULog.d(TAG, response.message());
      resp = new GetCoordResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  private static final String TAG = AsyncRequest.class.getSimpleName();

  public static GetSearchCoordResp getSearchCoord(
    String query,
    String kakaoKey)
    throws IOException {
    GetSearchCoordResp resp;

    Response<GetSearchCoordResp> response = API.Factory.create(Retrofit2Api.class)
      .getSearchCoordAsync(query, kakaoKey)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetSearchCoordResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static PostSessionResp postSession(
    String userId,
    String password,
    String deviceId,
    int loginType)
    throws IOException {
    PostSessionResp resp;

    Response<PostSessionResp> response = API.Factory.create(Retrofit2Api.class)
      .postSessionAsync(userId, password, deviceId, loginType)
      .execute();

    if (response.isSuccessful()) {
      // 세션 ID는 응답 헤더로 전달됨
      UMem.Inst.setSessionId(response.headers().get("sessionId"));
      resp = response.body();
    } else {
      ULog.d(TAG, response.message());

      resp = new PostSessionResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp deleteSesssion(
    String sessionId)
    throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .deleteSesssionAsync(sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetPrevcallListResp getPrevcallList(
    Boolean waitingAccept,
    Boolean waitingPickup,
    Boolean processComplete,
    Boolean waitingAcceptCancel,
    Boolean afterPayment,
    Boolean afterPreCardSubmitted,
    Boolean afterCancelAll,
    Boolean afterPartialCancel,
    Boolean afterPartialCancelMessageSent,
    Boolean mergedWaitingCancel,
    Boolean mergedCancelDone,
    String startDt,
    String endDt,
    Integer startNo,
    Integer pageSize,
    String sessionId)
    throws IOException {
    GetPrevcallListResp resp;
    Response<GetPrevcallListResp> response = API.Factory.create(Retrofit2Api.class)
      .getPrevcallListAsync(waitingAccept, waitingPickup, processComplete, waitingAcceptCancel,
        afterPayment, afterPreCardSubmitted, afterCancelAll,
        afterPartialCancel, afterPartialCancelMessageSent,
        mergedWaitingCancel, mergedCancelDone, startDt, endDt, startNo, pageSize, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetPrevcallListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetCallListResp getCallList(
    Integer[] statuses,
    Boolean completeWindow,
    Integer pageNo,
    Integer pageSize,
    Integer dayOffset,
    Integer doStatusMask,
    String sessionId)
    throws IOException {
    GetCallListResp resp;

    Response<GetCallListResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallListAsync(statuses, completeWindow, pageNo, pageSize,
        dayOffset, doStatusMask, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetCallListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetNoticeListResp getNoticeList(
    Integer pageNo,
    Integer pageSize,
    String sessionId) throws IOException {
    GetNoticeListResp resp;

    Response<GetNoticeListResp> response = API.Factory.create(Retrofit2Api.class)
      .getNoticeListAsync(pageNo, pageSize, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetNoticeListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp postMrhstCstmr(
    String sessionId,
    Integer isUpdated,
    String name,
    String phone,
    String zipCode,
    String address,
    String detailAddress,
    String memo,
    String orderhistory,
    String orderHistory2,
    String orderHistory3,
    String orderHistory4,
    String lastPrice,
    String lastOrderDt,
    String orderCountList)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postMrhstCstmrAsync(sessionId, isUpdated, name, phone, zipCode, address, detailAddress, memo,
        orderhistory, orderHistory2, orderHistory3, orderHistory4, lastPrice, lastOrderDt, orderCountList)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetMrhstCstmrListResp getMrhstCstmrList(
    String sessionId,
    Integer pageNo,
    Integer pageSize,
    String name)
    throws IOException {
    GetMrhstCstmrListResp resp;

    Response<GetMrhstCstmrListResp> response = API.Factory.create(Retrofit2Api.class)
      .getMrhstCstmrListAsync(sessionId, pageNo, pageSize, name)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetMrhstCstmrListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetOrgnztuserMessageListResp getOrgnztuserMessageList(
    String sessionId,
    Long prevId,
    Integer pageNo,
    String apiKey
  ) throws IOException {

    GetOrgnztuserMessageListResp resp;

    Response<GetOrgnztuserMessageListResp> response = API.Factory.create(Retrofit2Api.class).getOrgnztuserMessageListAsync(sessionId, prevId, pageNo, apiKey).execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetOrgnztuserMessageListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static PostOrgnztuserMessageResp postOrgnztuserMessage(
    String sessionId,
    String name,
    String message
  ) throws IOException {

    PostOrgnztuserMessageResp resp;

    Response<PostOrgnztuserMessageResp> response = API.Factory.create(Retrofit2Api.class).postOrgnztuserMessageAsync(sessionId,
      name, message).execute();
    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new PostOrgnztuserMessageResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetBuildingListResp getBuildingList(
    String city,
    String town,
    String dong
  )
    throws IOException {
    GetBuildingListResp resp;

    Response<GetBuildingListResp> response = API.Factory.create(Retrofit2Api.class)
      .getBuildingListAsync(city, town, dong)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetBuildingListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetDriverMessageListResp getDriverMessageList(
    String sessionId,
    Long prevId,
    Integer pageNo,
    String apiKey
  )
    throws IOException {
    GetDriverMessageListResp resp;

    Response<GetDriverMessageListResp> response = API.Factory.create(Retrofit2Api.class)
      .getDriverMessageListAsync(sessionId, prevId, pageNo, apiKey)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new GetDriverMessageListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static PostDriverMessageResp postDriverMessage(
    String sessionId,
    String receiverId,
    String message
  )
    throws IOException {
    PostDriverMessageResp resp;

    Response<PostDriverMessageResp> response = API.Factory.create(Retrofit2Api.class)
      .postDriverMessageAsync(sessionId, receiverId, message)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new PostDriverMessageResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetDongListResp getDongList(
    String town
  )
    throws IOException {
    GetDongListResp resp;

    Response<GetDongListResp> response = API.Factory.create(Retrofit2Api.class)
      .getDongListAsync(town)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetDongListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetStateResp getState(
    String sessionId)
    throws IOException {
    GetStateResp resp;
    Response<GetStateResp> response = API.Factory.create(Retrofit2Api.class)
      .getStateAsync(sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetStateResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetInfoResp getInfo(
    String sessionId)
    throws IOException {
    GetInfoResp resp;

    Response<GetInfoResp> response = API.Factory.create(Retrofit2Api.class)
      .getInfoAsync(sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetInfoResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetTimeListResp getTimeList(
    String sessionId)
    throws IOException {
    GetTimeListResp resp;

    Response<GetTimeListResp> response = API.Factory.create(Retrofit2Api.class)
      .getTimeListAsync(sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetTimeListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetDlvrChrgeResp getDlvrChrge(
    String startAddress,
    String destAddress,
    String destDetailAddress,
    Double startLng,
    Double startLat,
    Double destLng,
    Double destLat,
    String sessionId)
    throws IOException {
    GetDlvrChrgeResp resp;

    Response<GetDlvrChrgeResp> response = API.Factory.create(Retrofit2Api.class)
      .getDlvrChrgeAsync(startAddress, destAddress, destDetailAddress,
        startLng, startLat, destLng, destLat, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetDlvrChrgeResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetOrgnztUserListResp getOrgnztUserList(
    String sessionId,
    String searchName)
    throws IOException {
    GetOrgnztUserListResp resp;

    Response<GetOrgnztUserListResp> response = API.Factory.create(Retrofit2Api.class)
      .getOrgnztUserListAsync(sessionId, searchName)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetOrgnztUserListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetSettleListResp getSettleList(
    String sessionId,
    String startDt) throws IOException {
    GetSettleListResp resp;

    Response<GetSettleListResp> response = API.Factory.create(Retrofit2Api.class)
      .getSettleListAsync(sessionId, startDt)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetSettleListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetReceiptsPayListResp getReceiptsPayList(
    String sessionId,
    String startDt,
    String endDt)
    throws IOException {
    GetReceiptsPayListResp resp;
    Response<GetReceiptsPayListResp> response = API.Factory.create(Retrofit2Api.class)
      .getReceiptsPayListAsync(sessionId, startDt, endDt)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetReceiptsPayListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp postDriverAccml(
    String sessionId,
    Integer accmlType,
    String deliveryDt) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postDriverAccmlAsync(sessionId, accmlType, deliveryDt)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp deleteMrhstCstmr(
    String sessionId,
    String phone) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .deleteMrhstCstmrAsync(sessionId, phone)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp udpateMrhstCstmr(
    String sessionId,
    Integer isUpdated,
    String name,
    String tel,
    String zipCode,
    String address,
    String detailAddress,
    String memo,
    String orderhistory,
    String orderHistory2,
    String orderHistory3,
    String orderHistory4,
    String lastPrice,
    String lastOrderDt,
    String orderCountList)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .udpateMrhstCstmrAsync(sessionId, isUpdated, name, tel,
        zipCode, address, detailAddress, memo, orderhistory,
        orderHistory2, orderHistory3, orderHistory4, lastPrice, lastOrderDt, orderCountList)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  // call 1개 조회
  public static GetCallResp getCall(
    Long callId,
    String sessionId)
    throws IOException {
    GetCallResp resp;
    Response<GetCallResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallAsync(callId, sessionId)
      .execute();
    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetCallCountsResp getCallCounts(
    String sessionId) throws IOException {
    GetCallCountsResp resp;

    Response<GetCallCountsResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallCountsAsync(sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetCallCountsResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCall(
    Long callId,
    String sessionId,
    Integer accmlType,
    Integer callType,
    Integer payType,
    String destName,
    String destTel,
    String destZipCode,
    String destAddress,
    String destDetailAddress,
    String destCallerNo,
    String destMemo,
    Double destLng,
    Double destLat,
    String delivName,
    String delivTel,
    String delivZipCode,
    String delivAddress,
    String delivDetailAddress,
    String delivCallerNo,
    String delivMemo,
    String menuName,
    String reqTime,
    String content,
    Double delivLng,
    Double delivLat,
    String amount,
    Integer foodPrice,
    Integer dlvrChrge,
    Integer extraChrge,
    String payMemo,
    Integer foodReadyMin,
    String apiKey
  ) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCallAsync(callId, sessionId, accmlType, callType, payType,
        destName, destTel, destZipCode, destAddress, destDetailAddress,
        destCallerNo, destMemo, destLng, destLat,
        delivName, delivTel, delivZipCode, delivAddress,
        delivDetailAddress, delivCallerNo, delivMemo,
        menuName, reqTime, content, delivLng, delivLat, amount,
        foodPrice, dlvrChrge, extraChrge, payMemo, foodReadyMin, apiKey)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp cancelMergedCardSettlement(
    Long callId,
    String sessionId,
    String produceCode,
    String apiKey,
    Long trxId,
    Integer payAmt,
    String approvalNo) throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .cancelMergedCardSettlementAsync(callId, sessionId, produceCode, apiKey,
        trxId, payAmt, approvalNo)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static CardSettleResp mergeCardSettlement(
    Long callId,
    String sessionId,
    String produceCode,
    String apiKey,
    Long trxId,
    Integer payAmt,
    String cardNo,
    String expiry,
    Integer instmMonth,
    Integer sellerCode,
    String callerNumber) throws IOException {
    CardSettleResp resp;
    Response<CardSettleResp> response = API.Factory.create(Retrofit2Api.class)
      .mergeCardSettlementAsync(callId, sessionId, produceCode, apiKey,
        trxId, payAmt, cardNo, expiry, instmMonth,
        sellerCode, callerNumber)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new CardSettleResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetCallPrevCardResp getCallPreCardCancel(
    Long callId,
    String sessionId) throws IOException {
    GetCallPrevCardResp resp;
    Response<GetCallPrevCardResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallPreCardCancelAsync(callId, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new GetCallPrevCardResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetCallPrevCardResp getCallPrevCard(
    Long callId,
    String sessionId) throws IOException {
    GetCallPrevCardResp resp;
    Response<GetCallPrevCardResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallPrevCardAsync(callId, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new GetCallPrevCardResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp postOrder(
    Integer orgnztId,
    String sessionId,
    Integer accmlType,
    Integer callType,
    Integer payType,
    String destName,
    String destTel,
    String destZipCode,
    String destAddress,
    String destDetailAddress,
    String destCallerNo,
    String destMemo,
    Double destLng,
    Double destLat,
    String delivName,
    String delivTel,
    String delivZipCode,
    String delivAddress,
    String delivDetailAddress,
    String delivCallerNo,
    String delivMemo,
    String menuName,
    String reqTime,
    String content,
    Double delivLng,
    Double delivLat,
    String amount,
    Integer foodPrice,
    Integer dlvrChrge,
    Integer extraChrge,
    String payMemo,
    String apiKey) throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postOrderAsync(orgnztId, sessionId, accmlType, callType, payType,
        destName, destTel, destZipCode, destAddress, destDetailAddress,
        destCallerNo, destMemo, destLng, destLat,
        delivName, delivTel, delivZipCode, delivAddress,
        delivDetailAddress, delivCallerNo, delivMemo,
        menuName, reqTime, content, delivLng, delivLat, amount,
        foodPrice, dlvrChrge, extraChrge, payMemo, apiKey)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp postCall(
    Integer orgnztId,
    String sessionId,
    Integer accmlType,
    Integer callType,
    Integer payType,
    String destName,
    String destTel,
    String destZipCode,
    String destAddress,
    String destDetailAddress,
    String destCallerNo,
    String destMemo,
    Double destLng,
    Double destLat,
    String delivName,
    String delivTel,
    String delivZipCode,
    String delivAddress,
    String delivDetailAddress,
    String delivCallerNo,
    String delivMemo,
    String menuName,
    String reqTime,
    String content,
    Double delivLng,
    Double delivLat,
    String amount,
    Integer foodPrice,
    Integer dlvrChrge,
    Integer extraChrge,
    String payMemo,
    Integer foodReadyMin,
    String apiKey) throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postCallAsync(orgnztId, sessionId, accmlType, callType, payType,
        destName, destTel, destZipCode, destAddress, destDetailAddress,
        destCallerNo, destMemo, destLng, destLat,
        delivName, delivTel, delivZipCode, delivAddress,
        delivDetailAddress, delivCallerNo, delivMemo,
        menuName, reqTime, content, delivLng, delivLat, amount,
        foodPrice, dlvrChrge, extraChrge, payMemo, foodReadyMin, apiKey)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());
      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetAddressListResp getAddressList(
    String query,
    Integer page,
    Integer size,
    String agent
  )
    throws IOException {
    GetAddressListResp resp;

    Response<GetAddressListResp> response = API.Factory.create(Retrofit2Api.class)
      .getAddressListAsync(query, page, size, agent)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetAddressListResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putRevertCompleteCardOrder(
    Long callId,
    String sessionId,
    String produceCode,
    String apiKey,
    Long trxId,
    Integer payAmt,
    String cardNo,
    String approvalNo,
    Integer instmMonth,
    String approvalDt,
    Integer sellerCode,
    String callerNumber) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putRevertCompleteCardOrderAsync(callId, sessionId, produceCode, apiKey, trxId, payAmt,
        cardNo, approvalNo, instmMonth, approvalDt, sellerCode, callerNumber)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putRevertCompleteCall(Long callId, String sessionId) throws IOException {
    kr.lantevo.lib.api.resp.HCallResp resp;

    Response<kr.lantevo.lib.api.resp.HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putRevertCompleteCallAsync(callId, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp postCompleteOrderMerged(Long callId, Integer callPrice, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postCompleteOrderMergedAsync(callId, callPrice, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCancelCall(Long callId, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCancelCallAsync(callId, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCompleteOrderCard(
    Long callId,
    String sessionId,
    String produceCode,
    String apiKey,
    Long trxId,
    Integer payAmt,
    String cardNo,
    String approvalNo,
    Integer instmMonth,
    String approvalDt,
    Integer sellerCode,
    String callerNumber) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCompleteOrderCardAsync(callId, sessionId, produceCode, apiKey, trxId, payAmt,
        cardNo, approvalNo, instmMonth, approvalDt, sellerCode, callerNumber)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCompleteOrder(Long callId, Integer callPrice, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCompleteOrderAsync(callId, callPrice, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCancelOrder(Long callId, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCancelOrderAsync(callId, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putCallFoodReady(Long callId, String foodReadyMin, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCallFoodReadyAsync(callId, foodReadyMin, sessionId)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetServerInfoResp getServerInfo(
    String sessionId,
    String osVersion,
    String appVersion) throws IOException {
    GetServerInfoResp resp;

    Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class)
      .getServerInfoAsync(sessionId, osVersion, appVersion)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetServerInfoResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static GetServerInfoResp getServerInfoAll(
    String sessionId,
    String osVersion,
    String appVersion) throws IOException {
    GetServerInfoResp resp;

    Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class)
      .getServerInfoAllAsync(sessionId, osVersion, appVersion)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new GetServerInfoResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putToastMsg(
    String sessionId,
    String message)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putToastMsgAsync(sessionId, message)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  public static HCallResp putChangePwd(
    String sessionId,
    String currentPwd,
    String newPwd)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putChangePwdAsync(sessionId, currentPwd, newPwd)
      .execute();

    if (response.isSuccessful()) {
      resp = response.body();

    } else {
      ULog.d(TAG, response.message());

      resp = new HCallResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }
}
