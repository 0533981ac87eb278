/*
 * Wraps each endpoint of Retrofit2Api in a static, blocking method that returns a response object
 * of the endpoint's type instead of a raw HTTP result. Each method gets the service from
 * API.Factory.create and runs the call with execute() on the caller's thread. On a 2xx status it
 * returns the deserialized body. On any other status it logs the status message and builds an
 * empty response of the same type, whose cd holds the HTTP code and whose msg is a Korean "an
 * error occurred during the request" text with that code in brackets. Network failures are not
 * caught and reach the caller as IOException. postSession also writes shared state, copying the
 * sessionId response header into UMem.Inst; every other method except getServerInfo and
 * getServerInfoAll takes the session ID as an argument, last everywhere but putChangePwd, where it
 * comes first.
 */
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

/**
 * Holds only static methods and the log tag, so it is used without an instance. Callers get one
 * result type per endpoint whether or not the HTTP status was 2xx, and need a try/catch only for
 * IOException.
 */
public class AsyncRequest {

  /**
   * Looks up coordinates for an address given as its parts. Values are passed to getCoordAsync by
   * position, so reordering same-typed parameters here or in Retrofit2Api still compiles but
   * silently swaps fields.
   */
  public static GetCoordResp getCoord(
    String admCd,
    String rnMgtSn,
    String udrtYn,
    Integer buldMnnm,
    Integer buldSlno,
    String sessionId)
    throws IOException {
    GetCoordResp resp;

    // execute() runs the request synchronously and blocks this thread until the reply arrives. A
    // connection or read failure surfaces as the declared IOException, and in that case no
    // fallback object is built.
    Response<GetCoordResp> response = API.Factory.create(Retrofit2Api.class)
      .getCoordAsync(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, sessionId)
      .execute();

    // isSuccessful is true only for HTTP status 200 to 299. A 3xx, 4xx or 5xx status lands in the
    // else branch even when the server sent a body.
    if (response.isSuccessful()) {
      // On a successful status with no content (for example 204), body() can be null, so callers
      // must null-check resp before reading cd.
      resp = response.body();
    } else {
      // Only the status message is logged. The server's error body is never read, so any detail it
      // carried is dropped here.
      ULog.d(TAG, response.message());
      // The fallback is a fresh instance, so on this path callers can read cd and msg without a
      // null check.
      resp = new GetCoordResp();
      resp.setCd(response.code());
      // Worked example: a 503 reply gives cd 503 and msg "요청 중 오류가 발생하였습니다. [503]". The same two
      // steps recur in every method below.
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  /**
   * Static fields are initialised before any static method of the class can run, so getCoord above
   * already sees TAG even though TAG is declared after it.
   */
  private static final String TAG = AsyncRequest.class.getSimpleName();

  /**
   * Coordinate search by free text. The keyword goes to the server exactly as given, with no
   * trimming, empty check or encoding done in this method.
   */
  public static GetSearchCoordResp getSearchCoord(
    String keyword,
    String sessionId)
    throws IOException {
    GetSearchCoordResp resp;

    Response<GetSearchCoordResp> response = API.Factory.create(Retrofit2Api.class)
      .getSearchCoordAsync(keyword, sessionId)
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

  /**
   * Logs in with account, password, cid and brandCode. It takes no session ID because the session
   * ID comes back in this call's reply header.
   */
  public static PostSessionResp postSession(
    String account,
    String password,
    String cid,
    int brandCode)
    throws IOException {
    PostSessionResp resp;

    Response<PostSessionResp> response = API.Factory.create(Retrofit2Api.class)
      .postSessionAsync(account, password, cid, brandCode)
      .execute();

    if (response.isSuccessful()) {
      // 세션 ID는 응답 헤더로 전달됨
      UMem.Inst.setSessionId(response.headers().get("sessionId"));
      // The header is stored before the body is read, and it is stored even if the body is null.
      // If the header is absent, headers().get returns null and that null is handed to
      // setSessionId, replacing any ID held before.
      resp = response.body();
    } else {
      // On a non-2xx login, UMem.Inst is left untouched, so a session ID stored by an earlier
      // login survives.
      ULog.d(TAG, response.message());

      resp = new PostSessionResp();
      resp.setCd(response.code());
      resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
    }
    return resp;
  }

  /**
   * Ends the server session for the given ID. UMem.Inst is not changed here, so a locally held
   * session ID remains until some other code replaces it.
   */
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

  /**
   * Sends eleven Boolean filters: four settlement kinds (setle*) and seven states (sttus*). Then
   * come a date range and paging values, all in this exact order. Because so many share a type, a
   * swapped argument compiles and quietly changes the filter.
   */
  public static GetPrevcallListResp getPrevcallList(
    Boolean setleCash,
    Boolean setleCard,
    Boolean setlePrepaid,
    Boolean setleCredit,
    Boolean sttusAccept,
    Boolean sttusRlcaralc,
    Boolean sttusCaralc,
    Boolean sttusPickup,
    Boolean sttusComplete,
    Boolean sttusCancel,
    Boolean sttusEtc,
    String startDate,
    String endDate,
    Integer page,
    Integer cntPerPage,
    String sessionId)
    throws IOException {
    GetPrevcallListResp resp;
    // The call is built and executed in one chain, so nothing between creation and execution can
    // alter it.
    Response<GetPrevcallListResp> response = API.Factory.create(Retrofit2Api.class)
      .getPrevcallListAsync(setleCash, setleCard, setlePrepaid, setleCredit,
        sttusAccept, sttusRlcaralc, sttusCaralc,
        sttusPickup, sttusComplete,
        sttusCancel, sttusEtc, startDate, endDate, page, cntPerPage, sessionId)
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

  /**
   * dlvrSttusList is handed over as an Integer array. How it is encoded in the request is decided
   * by the Retrofit2Api declaration, not by this method. Sort and paging values are forwarded as
   * given.
   */
  public static GetCallListResp getCallList(
    Integer[] dlvrSttusList,
    Boolean card,
    Integer sortKey,
    Integer sortValue,
    Integer page,
    Integer cntPerPage,
    String sessionId)
    throws IOException {
    GetCallListResp resp;

    Response<GetCallListResp> response = API.Factory.create(Retrofit2Api.class)
      .getCallListAsync(dlvrSttusList, card, sortKey, sortValue,
        page, cntPerPage, sessionId)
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

  /**
   * page and cntPerPage are boxed and forwarded without bounds checks, so zero, negative or null
   * values reach the Retrofit call unchanged.
   */
  public static GetNoticeListResp getNoticeList(
    Integer page,
    Integer cntPerPage,
    String sessionId) throws IOException {
    GetNoticeListResp resp;

    Response<GetNoticeListResp> response = API.Factory.create(Retrofit2Api.class)
      .getNoticeListAsync(page, cntPerPage, sessionId)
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

  /**
   * Registers a customer record from telno, telSe, cstmrNm and eleven more String fields, plus the
   * session ID. lo and la travel here as Strings, while getDlvrChrge and postCall take coordinates
   * as Double, so callers convert between the two forms.
   */
  public static HCallResp postMrhstCstmr(
    String telno,
    Integer telSe,
    String cstmrNm,
    String ctprvn,
    String signgu,
    String dong,
    String legalli,
    String adres,
    String adresDtl,
    String buldNm,
    String rdnmadr,
    String otlnmap,
    String lo,
    String la,
    String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postMrhstCstmrAsync(telno, telSe, cstmrNm, ctprvn, signgu, dong, legalli, adres,
        adresDtl, buldNm, rdnmadr, otlnmap, lo, la, sessionId)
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

  /**
   * The customer list is filtered by kywrd and paged. The result type is GetMrhstCstmrListResp
   * from the lantevo lib package; its fallback carries cd and msg like every other type here.
   */
  public static GetMrhstCstmrListResp getMrhstCstmrList(
    String kywrd,
    Integer page,
    Integer cntPerPage,
    String sessionId)
    throws IOException {
    GetMrhstCstmrListResp resp;

    Response<GetMrhstCstmrListResp> response = API.Factory.create(Retrofit2Api.class)
      .getMrhstCstmrListAsync(kywrd, page, cntPerPage, sessionId)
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

  /**
   * Message list for one userId. lastMsgId is a boxed Long and cntPerPage a boxed Integer, so null
   * can be passed straight through to the Retrofit call.
   */
  public static GetOrgnztuserMessageListResp getOrgnztuserMessageList(
    String userId,
    Long lastMsgId,
    Integer cntPerPage,
    String sessionId
  ) throws IOException {

    GetOrgnztuserMessageListResp resp;

    // The whole request is built and executed on one line; the handling after it is unchanged from
    // the other methods.
    Response<GetOrgnztuserMessageListResp> response = API.Factory.create(Retrofit2Api.class).getOrgnztuserMessageListAsync(userId, lastMsgId, cntPerPage, sessionId).execute();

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

  /**
   * Sends one message text to userId. The text is not length-checked or trimmed here, and a
   * non-2xx status returns an empty PostOrgnztuserMessageResp with only cd and msg set.
   */
  public static PostOrgnztuserMessageResp postOrgnztuserMessage(
    String userId,
    String message,
    String sessionId
  ) throws IOException {

    PostOrgnztuserMessageResp resp;

    Response<PostOrgnztuserMessageResp> response = API.Factory.create(Retrofit2Api.class).postOrgnztuserMessageAsync(userId,
      message, sessionId).execute();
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

  /**
   * Building list for an area named by adstrdNm and legalliNm, both forwarded as plain Strings
   * with no empty check.
   */
  public static GetBuildingListResp getBuildingList(
    String adstrdNm,
    String legalliNm,
    String sessionId
  )
    throws IOException {
    GetBuildingListResp resp;

    Response<GetBuildingListResp> response = API.Factory.create(Retrofit2Api.class)
      .getBuildingListAsync(adstrdNm, legalliNm, sessionId)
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

  /**
   * Takes the same argument shape as getOrgnztuserMessageList, with driverId in place of userId,
   * so the same paging values work for both lists.
   */
  public static GetDriverMessageListResp getDriverMessageList(
    String driverId,
    Long lastMsgId,
    Integer cntPerPage,
    String sessionId
  )
    throws IOException {
    GetDriverMessageListResp resp;

    // Passes driverId, lastMsgId, cntPerPage and sessionId in that order, matching
    // getDriverMessageListAsync position for position.
    Response<GetDriverMessageListResp> response = API.Factory.create(Retrofit2Api.class)
      .getDriverMessageListAsync(driverId, lastMsgId, cntPerPage, sessionId)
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

  /**
   * Same shape as postOrgnztuserMessage, with driverId as the target. The reply type is
   * PostDriverMessageResp rather than a shared type.
   */
  public static PostDriverMessageResp postDriverMessage(
    String driverId,
    String message,
    String sessionId
  )
    throws IOException {
    PostDriverMessageResp resp;

    Response<PostDriverMessageResp> response = API.Factory.create(Retrofit2Api.class)
      .postDriverMessageAsync(driverId, message, sessionId)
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

  /**
   * Takes only the session ID, so the content of the list is decided entirely on the server side.
   */
  public static GetDongListResp getDongList(
    String sessionId
  )
    throws IOException {
    GetDongListResp resp;

    Response<GetDongListResp> response = API.Factory.create(Retrofit2Api.class)
      .getDongListAsync(sessionId)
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

  /**
   * A lookup that needs only the session ID. On a non-2xx status the returned GetStateResp holds
   * nothing but cd and msg.
   */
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

  /**
   * Session-only lookup whose reply type, GetInfoResp, comes from the lantevo lib etc package, not
   * the mrhst one.
   */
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

  /**
   * Session-only list lookup. Callers should check cd before using a list from the reply, since
   * the fallback carries no list data.
   */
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

  /**
   * Requests a delivery charge from three area names and two coordinate pairs, the start pair
   * first and then the aloc pair, each given as Lo before La. All four coordinates are Double, so
   * swapping Lo and La compiles without error.
   */
  public static GetDlvrChrgeResp getDlvrChrge(
    String adstrdNm,
    String legalliNm,
    String signguBuldNm,
    Double startLo,
    Double startLa,
    Double alocLo,
    Double alocLa,
    String sessionId)
    throws IOException {
    GetDlvrChrgeResp resp;

    // The order here is adstrdNm, legalliNm, signguBuldNm, startLo, startLa, alocLo, alocLa,
    // sessionId, and it must stay aligned with getDlvrChrgeAsync.
    Response<GetDlvrChrgeResp> response = API.Factory.create(Retrofit2Api.class)
      .getDlvrChrgeAsync(adstrdNm, legalliNm, signguBuldNm,
        startLo, startLa, alocLo, alocLa, sessionId)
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

  /**
   * User list filtered by keyword, which is forwarded untouched. A null keyword goes to the
   * Retrofit call as null.
   */
  public static GetOrgnztUserListResp getOrgnztUserList(
    String keyword,
    String sessionId)
    throws IOException {
    GetOrgnztUserListResp resp;

    Response<GetOrgnztUserListResp> response = API.Factory.create(Retrofit2Api.class)
      .getOrgnztUserListAsync(keyword, sessionId)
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

  /**
   * Takes a single date String. Its format is not checked in this method; the server interprets
   * it.
   */
  public static GetSettleListResp getSettleList(
    String date,
    String sessionId) throws IOException {
    GetSettleListResp resp;

    Response<GetSettleListResp> response = API.Factory.create(Retrofit2Api.class)
      .getSettleListAsync(date, sessionId)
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

  /**
   * Takes startDate and endDate as Strings. An end date earlier than the start date is not
   * rejected here.
   */
  public static GetReceiptsPayListResp getReceiptsPayList(
    String startDate,
    String endDate,
    String sessionId)
    throws IOException {
    GetReceiptsPayListResp resp;
    Response<GetReceiptsPayListResp> response = API.Factory.create(Retrofit2Api.class)
      .getReceiptsPayListAsync(startDate, endDate, sessionId)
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

  /**
   * money is a boxed Integer forwarded as is. Its sign and range are not checked, so a negative or
   * null amount reaches the Retrofit call unchanged.
   */
  public static HCallResp postDriverAccml(
    String driverId,
    Integer money,
    String sessionId) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postDriverAccmlAsync(driverId, money, sessionId)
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

  /**
   * The customer is identified only by telno, with no other field sent besides the session ID.
   */
  public static HCallResp deleteMrhstCstmr(
    String telno,
    String sessionId) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .deleteMrhstCstmrAsync(telno, sessionId)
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

  /**
   * Takes exactly the parameter list of postMrhstCstmr, in the same order, and differs only in the
   * Retrofit method it calls. Keeping the two lists in step lets one set of arguments serve either
   * call.
   */
  public static HCallResp udpateMrhstCstmr(
    String telno,
    Integer telSe,
    String cstmrNm,
    String ctprvn,
    String signgu,
    String dong,
    String legalli,
    String adres,
    String adresDtl,
    String buldNm,
    String rdnmadr,
    String otlnmap,
    String lo,
    String la,
    String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .udpateMrhstCstmrAsync(telno, telSe, cstmrNm, ctprvn,
        signgu, dong, legalli, adres, adresDtl,
        buldNm, rdnmadr, otlnmap, lo, la, sessionId)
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
    // callId is a boxed Long. On a non-2xx status the returned GetCallResp carries no call data,
    // only cd and msg.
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

  /**
   * Session-only lookup. On failure, any count fields in the reply are left at the defaults of a
   * new GetCallCountsResp.
   */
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

  /**
   * Takes 33 parameters: callId, then the same order fields as postOrder from afterAsign through
   * nickNm, then dlvrSttus, then sessionId. The start block has no legalli or building field,
   * while the aloc block has alocLegalli and alocBuld, so the two blocks are not symmetric.
   */
  public static HCallResp putCall(
    Long callId,
    String afterAsign,
    Integer setleSe,
    Integer cookTime,
    Integer dlvrChrgeMthd,
    String startInfo,
    String startCtprvn,
    String startSigngu,
    String strtpntDong,
    String strtpntAdresDtl,
    String strtpntRdnmadr,
    String strtpntOtlnmap,
    Double strtpntLo,
    Double strtpntLa,
    String strtpntTelno,
    String alocInfo,
    String alocCtprvn,
    String alocSigngu,
    String alocDong,
    String alocLegalli,
    String alocBuld,
    String alocAdresDtl,
    String alocRdnmadr,
    String alocOtlnmap,
    Double alocLo,
    Double alocLa,
    String alocTelno,
    Integer dlvrChrge,
    Integer primiumAmt,
    Integer foodChrge,
    String nickNm,
    Integer dlvrSttus,
    String sessionId
  ) throws IOException {
    HCallResp resp;

    // Arguments are positional and many share a type (String, Double, Integer), so shifting one by
    // a slot still compiles. Keep this list aligned field by field with putCallAsync.
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCallAsync(callId, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
        startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
        strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa,
        strtpntTelno, alocInfo, alocCtprvn, alocSigngu,
        alocDong, alocLegalli, alocBuld,
        alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno,
        dlvrChrge, primiumAmt, foodChrge, nickNm, dlvrSttus, sessionId)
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

  /**
   * Sends callId, cardCmpny, cardNo, confmNo, confmDe (a Long) and vanId. Unlike
   * mergeCardSettlement, it sends no instlmtMonth, resultCode, resultMsg or setleAmount.
   */
  public static HCallResp cancelMergedCardSettlement(
    Long callId,
    String cardCmpny,
    String cardNo,
    String confmNo,
    Long confmDe,
    Integer vanId,
    String sessionId) throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .cancelMergedCardSettlementAsync(callId, cardCmpny, cardNo, confmNo,
        confmDe, vanId, sessionId)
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

  /**
   * The only card method whose reply type is CardSettleResp rather than HCallResp. Callers get
   * that type's fields on success, and an empty CardSettleResp with cd and msg on a non-2xx
   * status.
   */
  public static CardSettleResp mergeCardSettlement(
    Long callId,
    String cardCmpny,
    String cardNo,
    String confmNo,
    Long confmDe,
    Integer instlmtMonth,
    String resultCode,
    String resultMsg,
    Integer setleAmount,
    Integer vanId,
    String sessionId) throws IOException {
    CardSettleResp resp;
    // Eleven values go out in the order callId through vanId, then sessionId. The two result
    // Strings sit next to each other, so swapping them would not be caught by the compiler.
    Response<CardSettleResp> response = API.Factory.create(Retrofit2Api.class)
      .mergeCardSettlementAsync(callId, cardCmpny, cardNo, confmNo,
        confmDe, instlmtMonth, resultCode, resultMsg, setleAmount,
        vanId, sessionId)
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

  /**
   * Returns the same GetCallPrevCardResp type as getCallPrevCard for a callId. The two differ only
   * in the Retrofit method called, so which one to use is the caller's choice.
   */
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

  /**
   * Same shape as getCallPreCardCancel: callId and sessionId in, GetCallPrevCardResp out.
   */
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
    Integer dlvrSe,
    String afterAsign,
    Integer setleSe,
    Integer cookTime,
    Integer dlvrChrgeMthd,
    String startInfo,
    String startCtprvn,
    String startSigngu,
    String strtpntDong,
    String strtpntAdresDtl,
    String strtpntRdnmadr,
    String strtpntOtlnmap,
    Double strtpntLo,
    Double strtpntLa,
    String strtpntTelno,
    String alocInfo,
    String alocCtprvn,
    String alocSigngu,
    String alocDong,
    String alocLegalli,
    String alocBuld,
    String alocAdresDtl,
    String alocRdnmadr,
    String alocOtlnmap,
    Double alocLo,
    Double alocLa,
    String alocTelno,
    Integer dlvrChrge,
    Integer primiumAmt,
    Integer foodChrge,
    String nickNm,
    String sessionId) throws IOException {
    HCallResp resp;
    // The argument order must match postOrderAsync exactly, because Double pairs and runs of
    // Strings would accept misplaced values without error.
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postOrderAsync(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
        startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
        strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa,
        strtpntTelno, alocInfo, alocCtprvn, alocSigngu,
        alocDong, alocLegalli, alocBuld,
        alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno,
        dlvrChrge, primiumAmt, foodChrge, nickNm, sessionId)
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

  /**
   * Takes the same values as postOrder in the same order, plus registPth just before the session
   * ID, giving 33 parameters in all.
   */
  public static HCallResp postCall(
    Integer dlvrSe,
    String afterAsign,
    Integer setleSe,
    Integer cookTime,
    Integer dlvrChrgeMthd,
    String startInfo,
    String startCtprvn,
    String startSigngu,
    String strtpntDong,
    String strtpntAdresDtl,
    String strtpntRdnmadr,
    String strtpntOtlnmap,
    Double strtpntLo,
    Double strtpntLa,
    String strtpntTelno,
    String alocInfo,
    String alocCtprvn,
    String alocSigngu,
    String alocDong,
    String alocLegalli,
    String alocBuld,
    String alocAdresDtl,
    String alocRdnmadr,
    String alocOtlnmap,
    Double alocLo,
    Double alocLa,
    String alocTelno,
    Integer dlvrChrge,
    Integer primiumAmt,
    Integer foodChrge,
    String nickNm,
    Integer registPth,
    String sessionId) throws IOException {
    HCallResp resp;
    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postCallAsync(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
        startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
        strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa,
        strtpntTelno, alocInfo, alocCtprvn, alocSigngu,
        alocDong, alocLegalli, alocBuld,
        alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno,
        dlvrChrge, primiumAmt, foodChrge, nickNm, registPth, sessionId)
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

  /**
   * Address search by keyword with page and cntPerPage forwarded unchanged. A keyword with no
   * matches is for the server to report.
   */
  public static GetAddressListResp getAddressList(
    String keyword,
    Integer page,
    Integer cntPerPage,
    String sessionId
  )
    throws IOException {
    GetAddressListResp resp;

    Response<GetAddressListResp> response = API.Factory.create(Retrofit2Api.class)
      .getAddressListAsync(keyword, page, cntPerPage, sessionId)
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

  /**
   * Takes the same twelve parameters, in the same order, as putCompleteOrderCard. succeAt is a
   * String and setleAmount an Integer, both forwarded without change.
   */
  public static HCallResp putRevertCompleteCardOrder(
    Long callId,
    String cardCmpny,
    String cardNo,
    String confmNo,
    Long confmDe,
    Integer instlmtMonth,
    String resultCode,
    String resultMsg,
    Integer setleAmount,
    String succeAt,
    Integer vanId,
    String sessionId) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putRevertCompleteCardOrderAsync(callId, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth,
        resultCode, resultMsg, setleAmount, succeAt, vanId, sessionId)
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

  /**
   * Needs only callId and the session ID, unlike the card variant above, which also resends the
   * card result.
   */
  public static HCallResp putRevertCompleteCall(Long callId, String sessionId) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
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

  /**
   * cashSettleAmount is a boxed Integer sent as given; it is not compared with any card amount in
   * this method.
   */
  public static HCallResp postCompleteOrderMerged(Long callId, Integer cashSettleAmount, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .postCompleteOrderMergedAsync(callId, cashSettleAmount, sessionId)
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

  /**
   * Same two-argument shape as putCancelOrder; only the Retrofit method differs, so the endpoint
   * is chosen by which wrapper the caller picks.
   */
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

  /**
   * The card result fields come straight from the caller. This method adds nothing to them and
   * does not check resultCode before sending.
   */
  public static HCallResp putCompleteOrderCard(
    Long callId,
    String cardCmpny,
    String cardNo,
    String confmNo,
    Long confmDe,
    Integer instlmtMonth,
    String resultCode,
    String resultMsg,
    Integer setleAmount,
    String succeAt,
    Integer vanId,
    String sessionId) throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCompleteOrderCardAsync(callId, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth,
        resultCode, resultMsg, setleAmount, succeAt, vanId, sessionId)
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

  /**
   * setleSe is the only extra value here, an Integer forwarded unchanged with no range check.
   */
  public static HCallResp putCompleteOrder(Long callId, Integer setleSe, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCompleteOrderAsync(callId, setleSe, sessionId)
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

  /**
   * Cancels by callId alone. A non-2xx status returns an HCallResp fallback instead of throwing.
   */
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

  /**
   * foodReady is passed as a String, not a Boolean, so the caller supplies whatever text form the
   * server expects.
   */
  public static HCallResp putCallFoodReady(Long callId, String foodReady, String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putCallFoodReadyAsync(callId, foodReady, sessionId)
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

  /**
   * Takes userId, userPassword and cid instead of a session ID, so nothing in this method requires
   * postSession to have run first.
   */
  public static GetServerInfoResp getServerInfo(
    String userId,
    String userPassword,
    String cid) throws IOException {
    GetServerInfoResp resp;

    Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class)
      .getServerInfoAsync(userId, userPassword, cid)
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

  /**
   * Same arguments and reply type as getServerInfo; only the Retrofit method differs.
   */
  public static GetServerInfoResp getServerInfoAll(
    String userId,
    String userPassword,
    String cid) throws IOException {
    GetServerInfoResp resp;

    Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class)
      .getServerInfoAllAsync(userId, userPassword, cid)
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

  /**
   * Sends toastMsg as given, with no length or empty check here.
   */
  public static HCallResp putToastMsg(
    String toastMsg,
    String sessionId)
    throws IOException {
    HCallResp resp;

    Response<HCallResp> response = API.Factory.create(Retrofit2Api.class)
      .putToastMsgAsync(toastMsg, sessionId)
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

  /**
   * Unlike every other method taking a session ID, this one takes it first, before currentPwd and
   * newPwd. Since all three are Strings, passing them in the usual session-last order would
   * compile and send the wrong values.
   */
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
