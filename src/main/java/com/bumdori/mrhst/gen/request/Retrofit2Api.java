/*
 * Declares the merchant app's HTTP endpoints for Retrofit, which generates the implementation at
 * runtime. Each method only builds a Call, and nothing is sent until the caller runs execute on a
 * worker thread or calls enqueue. Three methods send no sessionId header: the two server-info
 * lookups and postSessionAsync, so they are the ones usable before a session exists. Every other
 * method takes the session ID as a header parameter. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's own path.
 */
package com.bumdori.mrhst.gen.request;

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

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 가맹점 API (Retrofit). 로그인 후 세션 ID는 요청 헤더 sessionId로 보낸다.
 * GET/DELETE는 쿼리, POST/PUT은 폼 필드로 보내며 null 값은 보내지 않는다.
 */
public interface Retrofit2Api {

	// 서버 정보 / 세션
	@FormUrlEncoded
	@POST("server-info")
	Call<GetServerInfoResp> getServerInfoAsync(@Field("userId") String userId, @Field("userPassword") String userPassword, @Field("cid") String cid);

	/**
	 * Same credentials and form fields as getServerInfoAsync, sent to the server-info/all path;
	 * both parse into GetServerInfoResp.
	 */
	@FormUrlEncoded
	@POST("server-info/all")
	Call<GetServerInfoResp> getServerInfoAllAsync(@Field("userId") String userId, @Field("userPassword") String userPassword, @Field("cid") String cid);

	/**
	 * Login. brandCode is a primitive int, so unlike the boxed and String parameters it is always
	 * sent and can never be left out.
	 */
	@FormUrlEncoded
	@POST("session")
	Call<PostSessionResp> postSessionAsync(@Field("account") String account, @Field("password") String password, @Field("cid") String cid, @Field("brandCode") int brandCode);

	/**
	 * Ends the session named in the header; the reply carries only the HCallResp result.
	 */
	@DELETE("session")
	Call<HCallResp> deleteSesssionAsync(@Header("sessionId") String sessionId);

	/**
	 * Both the current and the new password go as form fields in the PUT body, beside the session
	 * header.
	 */
	@FormUrlEncoded
	@PUT("session/password")
	Call<HCallResp> putChangePwdAsync(@Header("sessionId") String sessionId, @Field("currentPwd") String currentPwd, @Field("newPwd") String newPwd);

	// 가맹점
	@GET("mrhst/state")
	Call<GetStateResp> getStateAsync(@Header("sessionId") String sessionId);

	/**
	 * Merchant info is parsed into the shared lib type GetInfoResp rather than a mrhst-package
	 * response type.
	 */
	@GET("mrhst/info")
	Call<GetInfoResp> getInfoAsync(@Header("sessionId") String sessionId);

	/**
	 * Returns the cook-time list that CallRegistActivity caches in UMem and turns into its minutes
	 * dropdown.
	 */
	@GET("mrhst/time-list")
	Call<GetTimeListResp> getTimeListAsync(@Header("sessionId") String sessionId);

	/**
	 * Here the field comes before the header; Retrofit matches parameters by annotation, not by
	 * position, so the order only matters to callers.
	 */
	@FormUrlEncoded
	@PUT("mrhst/toast-msg")
	Call<HCallResp> putToastMsgAsync(@Field("toastMsg") String toastMsg, @Header("sessionId") String sessionId);

	/**
	 * Charge lookup by destination names plus start and destination coordinates; the coordinates
	 * are boxed Doubles, so a null one is left out of the query string.
	 */
	@GET("mrhst/dlvr-chrge")
	Call<GetDlvrChrgeResp> getDlvrChrgeAsync(@Query("adstrdNm") String adstrdNm, @Query("legalliNm") String legalliNm, @Query("signguBuldNm") String signguBuldNm,
			@Query("startLo") Double startLo, @Query("startLa") Double startLa, @Query("alocLo") Double alocLo, @Query("alocLa") Double alocLa,
			@Header("sessionId") String sessionId);

	// 공지 / 메시지
	@GET("notices")
	Call<GetNoticeListResp> getNoticeListAsync(@Query("page") Integer page, @Query("cntPerPage") Integer cntPerPage, @Header("sessionId") String sessionId);

	/**
	 * Keyword search; a null keyword is omitted from the query.
	 */
	@GET("orgnzt-users")
	Call<GetOrgnztUserListResp> getOrgnztUserListAsync(@Query("keyword") String keyword, @Header("sessionId") String sessionId);

	/**
	 * Pages by the last message ID seen plus a count rather than by page number; lastMsgId is a
	 * Long so it can be left out.
	 */
	@GET("orgnzt-users/messages")
	Call<GetOrgnztuserMessageListResp> getOrgnztuserMessageListAsync(@Query("userId") String userId, @Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage, @Header("sessionId") String sessionId);

	/**
	 * Sends one text message; the reply returns the resulting Message object.
	 */
	@FormUrlEncoded
	@POST("orgnzt-users/messages")
	Call<PostOrgnztuserMessageResp> postOrgnztuserMessageAsync(@Field("userId") String userId, @Field("message") String message, @Header("sessionId") String sessionId);

	/**
	 * Same lastMsgId and cntPerPage paging as getOrgnztuserMessageListAsync, keyed by driverId
	 * instead of userId.
	 */
	@GET("drivers/messages")
	Call<GetDriverMessageListResp> getDriverMessageListAsync(@Query("driverId") String driverId, @Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage, @Header("sessionId") String sessionId);

	/**
	 * Driver counterpart of postOrgnztuserMessageAsync, with driverId in place of userId.
	 */
	@FormUrlEncoded
	@POST("drivers/messages")
	Call<PostDriverMessageResp> postDriverMessageAsync(@Field("driverId") String driverId, @Field("message") String message, @Header("sessionId") String sessionId);

	/**
	 * money is a boxed Integer in the form body, so passing null drops the field.
	 */
	@FormUrlEncoded
	@POST("drivers/accml")
	Call<HCallResp> postDriverAccmlAsync(@Field("driverId") String driverId, @Field("money") Integer money, @Header("sessionId") String sessionId);

	// 고객
	@GET("customers")
	Call<GetMrhstCstmrListResp> getMrhstCstmrListAsync(@Query("kywrd") String kywrd, @Query("page") Integer page, @Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);

	/**
	 * Customer record with split address parts; unlike the call endpoints, lo and la are Strings
	 * here and go out exactly as given.
	 */
	@FormUrlEncoded
	@POST("customers")
	Call<HCallResp> postMrhstCstmrAsync(@Field("telno") String telno, @Field("telSe") Integer telSe, @Field("cstmrNm") String cstmrNm,
			@Field("ctprvn") String ctprvn, @Field("signgu") String signgu, @Field("dong") String dong, @Field("legalli") String legalli,
			@Field("adres") String adres, @Field("adresDtl") String adresDtl, @Field("buldNm") String buldNm, @Field("rdnmadr") String rdnmadr,
			@Field("otlnmap") String otlnmap, @Field("lo") String lo, @Field("la") String la, @Header("sessionId") String sessionId);

	/**
	 * Field for field the same list as postMrhstCstmrAsync, sent with PUT instead of POST.
	 */
	@FormUrlEncoded
	@PUT("customers")
	Call<HCallResp> udpateMrhstCstmrAsync(@Field("telno") String telno, @Field("telSe") Integer telSe, @Field("cstmrNm") String cstmrNm,
			@Field("ctprvn") String ctprvn, @Field("signgu") String signgu, @Field("dong") String dong, @Field("legalli") String legalli,
			@Field("adres") String adres, @Field("adresDtl") String adresDtl, @Field("buldNm") String buldNm, @Field("rdnmadr") String rdnmadr,
			@Field("otlnmap") String otlnmap, @Field("lo") String lo, @Field("la") String la, @Header("sessionId") String sessionId);

	/**
	 * Deletes by telno alone, passed in the query string.
	 */
	@DELETE("customers")
	Call<HCallResp> deleteMrhstCstmrAsync(@Query("telno") String telno, @Header("sessionId") String sessionId);

	// 주소
	@GET("address/search-coord")
	Call<GetSearchCoordResp> getSearchCoordAsync(@Query("keyword") String keyword, @Header("sessionId") String sessionId);

	/**
	 * Coordinate lookup from address keys; the two building numbers are Integers, the other keys
	 * Strings.
	 */
	@GET("address/coord")
	Call<GetCoordResp> getCoordAsync(@Query("admCd") String admCd, @Query("rnMgtSn") String rnMgtSn, @Query("udrtYn") String udrtYn,
			@Query("buldMnnm") Integer buldMnnm, @Query("buldSlno") Integer buldSlno, @Header("sessionId") String sessionId);

	/**
	 * Keyword address search with page and cntPerPage paging.
	 */
	@GET("address/list")
	Call<GetAddressListResp> getAddressListAsync(@Query("keyword") String keyword, @Query("page") Integer page, @Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);

	/**
	 * Takes no query parameters, only the session header.
	 */
	@GET("address/dongs")
	Call<GetDongListResp> getDongListAsync(@Header("sessionId") String sessionId);

	/**
	 * Takes the same adstrdNm and legalliNm query keys that getDlvrChrgeAsync sends.
	 */
	@GET("address/buildings")
	Call<GetBuildingListResp> getBuildingListAsync(@Query("adstrdNm") String adstrdNm, @Query("legalliNm") String legalliNm, @Header("sessionId") String sessionId);

	// 콜
	@GET("calls/counts")
	Call<GetCallCountsResp> getCallCountsAsync(@Header("sessionId") String sessionId);

	/**
	 * dlvrSttusList is an array, so Retrofit repeats the key once per element, e.g. {1, 3} becomes
	 * dlvrSttusList=1&dlvrSttusList=3, and null elements are skipped; card goes as true or false.
	 */
	@GET("calls")
	Call<GetCallListResp> getCallListAsync(@Query("dlvrSttusList") Integer[] dlvrSttusList, @Query("card") Boolean card, @Query("sortKey") Integer sortKey,
			@Query("sortValue") Integer sortValue, @Query("page") Integer page, @Query("cntPerPage") Integer cntPerPage, @Header("sessionId") String sessionId);

	/**
	 * Single call detail looked up by callSn.
	 */
	@GET("calls/detail")
	Call<GetCallResp> getCallAsync(@Query("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * Creates a call. The field list equals postOrderAsync's plus registPath. Form keys must match
	 * the server's spelling exactly, including mixed prefixes such as startCtprvn next to
	 * strtpntDong. Longitude comes before latitude for both points.
	 */
	@FormUrlEncoded
	@POST("calls")
	Call<HCallResp> postCallAsync(@Field("dlvrSe") Integer dlvrSe, @Field("afterAsign") String afterAsign, @Field("setleSe") Integer setleSe,
			@Field("cookTime") Integer cookTime, @Field("dlvrChrgeMthd") Integer dlvrChrgeMthd, @Field("startInfo") String startInfo,
			@Field("startCtprvn") String startCtprvn, @Field("startSigngu") String startSigngu, @Field("strtpntDong") String strtpntDong,
			@Field("strtpntAdresDtl") String strtpntAdresDtl, @Field("strtpntRdnmadr") String strtpntRdnmadr, @Field("strtpntOtlnmap") String strtpntOtlnmap,
			@Field("strtpntLo") Double strtpntLo, @Field("strtpntLa") Double strtpntLa, @Field("strtpntTelno") String strtpntTelno,
			@Field("alocInfo") String alocInfo, @Field("alocCtprvn") String alocCtprvn, @Field("alocSigngu") String alocSigngu,
			@Field("alocDong") String alocDong, @Field("alocLegalli") String alocLegalli, @Field("alocBuld") String alocBuld,
			@Field("alocAdresDtl") String alocAdresDtl, @Field("alocRdnmadr") String alocRdnmadr, @Field("alocOtlnmap") String alocOtlnmap,
			@Field("alocLo") Double alocLo, @Field("alocLa") Double alocLa, @Field("alocTelno") String alocTelno,
			@Field("dlvrChrge") Integer dlvrChrge, @Field("primiumAmt") Integer primiumAmt, @Field("foodChrge") Integer foodChrge,
			@Field("nickNm") String nickNm, @Field("registPath") Integer registPath, @Header("sessionId") String sessionId);

	/**
	 * Edits a call with the same fields as postCallAsync, except that callSn replaces dlvrSe at
	 * the front and dlvrSttus replaces registPath at the end, so positional callers must shift
	 * accordingly.
	 */
	@FormUrlEncoded
	@PUT("calls")
	Call<HCallResp> putCallAsync(@Field("callSn") Long callSn, @Field("afterAsign") String afterAsign, @Field("setleSe") Integer setleSe,
			@Field("cookTime") Integer cookTime, @Field("dlvrChrgeMthd") Integer dlvrChrgeMthd, @Field("startInfo") String startInfo,
			@Field("startCtprvn") String startCtprvn, @Field("startSigngu") String startSigngu, @Field("strtpntDong") String strtpntDong,
			@Field("strtpntAdresDtl") String strtpntAdresDtl, @Field("strtpntRdnmadr") String strtpntRdnmadr, @Field("strtpntOtlnmap") String strtpntOtlnmap,
			@Field("strtpntLo") Double strtpntLo, @Field("strtpntLa") Double strtpntLa, @Field("strtpntTelno") String strtpntTelno,
			@Field("alocInfo") String alocInfo, @Field("alocCtprvn") String alocCtprvn, @Field("alocSigngu") String alocSigngu,
			@Field("alocDong") String alocDong, @Field("alocLegalli") String alocLegalli, @Field("alocBuld") String alocBuld,
			@Field("alocAdresDtl") String alocAdresDtl, @Field("alocRdnmadr") String alocRdnmadr, @Field("alocOtlnmap") String alocOtlnmap,
			@Field("alocLo") Double alocLo, @Field("alocLa") Double alocLa, @Field("alocTelno") String alocTelno,
			@Field("dlvrChrge") Integer dlvrChrge, @Field("primiumAmt") Integer primiumAmt, @Field("foodChrge") Integer foodChrge,
			@Field("nickNm") String nickNm, @Field("dlvrSttus") Integer dlvrSttus, @Header("sessionId") String sessionId);

	/**
	 * Cancel takes only callSn, sent as a form field with PUT.
	 */
	@FormUrlEncoded
	@PUT("calls/cancel")
	Call<HCallResp> putCancelCallAsync(@Field("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * Same shape as putCancelCallAsync, on the revert-complete path.
	 */
	@FormUrlEncoded
	@PUT("calls/revert-complete")
	Call<HCallResp> putRevertCompleteCallAsync(@Field("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * foodReady is sent as a String beside callSn.
	 */
	@FormUrlEncoded
	@PUT("calls/food-ready")
	Call<HCallResp> putCallFoodReadyAsync(@Field("callSn") Long callSn, @Field("foodReady") String foodReady, @Header("sessionId") String sessionId);

	/**
	 * Past-call search: each Boolean selects a payment kind or a status. A null one is left out
	 * entirely rather than sent as false. Both dates are plain strings passed through unchanged.
	 */
	@GET("calls/prev")
	Call<GetPrevcallListResp> getPrevcallListAsync(@Query("setleCash") Boolean setleCash, @Query("setleCard") Boolean setleCard,
			@Query("setlePrepaid") Boolean setlePrepaid, @Query("setleCredit") Boolean setleCredit, @Query("sttusAccept") Boolean sttusAccept,
			@Query("sttusRlcaralc") Boolean sttusRlcaralc, @Query("sttusCaralc") Boolean sttusCaralc, @Query("sttusPickup") Boolean sttusPickup,
			@Query("sttusComplete") Boolean sttusComplete, @Query("sttusCancel") Boolean sttusCancel, @Query("sttusEtc") Boolean sttusEtc,
			@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") Integer page, @Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);

	/**
	 * Looks up card data for callSn and parses it into GetCallPrevCardResp.
	 */
	@GET("calls/prev-card")
	Call<GetCallPrevCardResp> getCallPrevCardAsync(@Query("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * Same query and response type as getCallPrevCardAsync, on the pre-card-cancel path.
	 */
	@GET("calls/pre-card-cancel")
	Call<GetCallPrevCardResp> getCallPreCardCancelAsync(@Query("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * Posts the card approval fields for callSn; confmDe is a Long and vanId an Integer, and the
	 * reply is a CardSettleResp rather than the plain HCallResp.
	 */
	@FormUrlEncoded
	@POST("calls/card-settlements")
	Call<CardSettleResp> mergeCardSettlementAsync(@Field("callSn") Long callSn, @Field("cardCmpny") String cardCmpny, @Field("cardNo") String cardNo,
			@Field("confmNo") String confmNo, @Field("confmDe") Long confmDe, @Field("instlmtMonth") Integer instlmtMonth,
			@Field("resultCode") String resultCode, @Field("resultMsg") String resultMsg, @Field("setleAmount") Integer setleAmount,
			@Field("vanId") Integer vanId, @Header("sessionId") String sessionId);

	/**
	 * Cancels with a subset of the merge fields: no installment months, result code, result
	 * message or amount.
	 */
	@FormUrlEncoded
	@POST("calls/card-settlements/cancel")
	Call<HCallResp> cancelMergedCardSettlementAsync(@Field("callSn") Long callSn, @Field("cardCmpny") String cardCmpny, @Field("cardNo") String cardNo,
			@Field("confmNo") String confmNo, @Field("confmDe") Long confmDe, @Field("vanId") Integer vanId, @Header("sessionId") String sessionId);

	// 대기(자체배달) 주문
	@FormUrlEncoded
	@POST("orders")
	Call<HCallResp> postOrderAsync(@Field("dlvrSe") Integer dlvrSe, @Field("afterAsign") String afterAsign, @Field("setleSe") Integer setleSe,
			@Field("cookTime") Integer cookTime, @Field("dlvrChrgeMthd") Integer dlvrChrgeMthd, @Field("startInfo") String startInfo,
			@Field("startCtprvn") String startCtprvn, @Field("startSigngu") String startSigngu, @Field("strtpntDong") String strtpntDong,
			@Field("strtpntAdresDtl") String strtpntAdresDtl, @Field("strtpntRdnmadr") String strtpntRdnmadr, @Field("strtpntOtlnmap") String strtpntOtlnmap,
			@Field("strtpntLo") Double strtpntLo, @Field("strtpntLa") Double strtpntLa, @Field("strtpntTelno") String strtpntTelno,
			@Field("alocInfo") String alocInfo, @Field("alocCtprvn") String alocCtprvn, @Field("alocSigngu") String alocSigngu,
			@Field("alocDong") String alocDong, @Field("alocLegalli") String alocLegalli, @Field("alocBuld") String alocBuld,
			@Field("alocAdresDtl") String alocAdresDtl, @Field("alocRdnmadr") String alocRdnmadr, @Field("alocOtlnmap") String alocOtlnmap,
			@Field("alocLo") Double alocLo, @Field("alocLa") Double alocLa, @Field("alocTelno") String alocTelno,
			@Field("dlvrChrge") Integer dlvrChrge, @Field("primiumAmt") Integer primiumAmt, @Field("foodChrge") Integer foodChrge,
			@Field("nickNm") String nickNm, @Header("sessionId") String sessionId);

	/**
	 * Order cancel with callSn only, like putCancelCallAsync but on the orders path.
	 */
	@FormUrlEncoded
	@PUT("orders/cancel")
	Call<HCallResp> putCancelOrderAsync(@Field("callSn") Long callSn, @Header("sessionId") String sessionId);

	/**
	 * Completes a self-delivery order; setleSe carries the payment type code.
	 */
	@FormUrlEncoded
	@PUT("orders/complete")
	Call<HCallResp> putCompleteOrderAsync(@Field("callSn") Long callSn, @Field("setleSe") Integer setleSe, @Header("sessionId") String sessionId);

	/**
	 * Card completion with the full approval fields plus succeAt; its parameter list is identical
	 * to putRevertCompleteCardOrderAsync's, and only the path differs.
	 */
	@FormUrlEncoded
	@PUT("orders/complete-card")
	Call<HCallResp> putCompleteOrderCardAsync(@Field("callSn") Long callSn, @Field("cardCmpny") String cardCmpny, @Field("cardNo") String cardNo,
			@Field("confmNo") String confmNo, @Field("confmDe") Long confmDe, @Field("instlmtMonth") Integer instlmtMonth,
			@Field("resultCode") String resultCode, @Field("resultMsg") String resultMsg, @Field("setleAmount") Integer setleAmount,
			@Field("succeAt") String succeAt, @Field("vanId") Integer vanId, @Header("sessionId") String sessionId);

	/**
	 * Same parameters as putCompleteOrderCardAsync, sent to the revert-complete-card path.
	 */
	@FormUrlEncoded
	@PUT("orders/revert-complete-card")
	Call<HCallResp> putRevertCompleteCardOrderAsync(@Field("callSn") Long callSn, @Field("cardCmpny") String cardCmpny, @Field("cardNo") String cardNo,
			@Field("confmNo") String confmNo, @Field("confmDe") Long confmDe, @Field("instlmtMonth") Integer instlmtMonth,
			@Field("resultCode") String resultCode, @Field("resultMsg") String resultMsg, @Field("setleAmount") Integer setleAmount,
			@Field("succeAt") String succeAt, @Field("vanId") Integer vanId, @Header("sessionId") String sessionId);

	/**
	 * Completes an order with callSn and cashSettleAmount, sent as POST, unlike the PUT completion
	 * endpoints above.
	 */
	@FormUrlEncoded
	@POST("orders/complete-merged")
	Call<HCallResp> postCompleteOrderMergedAsync(@Field("callSn") Long callSn, @Field("cashSettleAmount") Integer cashSettleAmount, @Header("sessionId") String sessionId);

	// 정산
	@GET("money/settles")
	Call<GetSettleListResp> getSettleListAsync(@Query("date") String date, @Header("sessionId") String sessionId);

	/**
	 * Takes a start and end date, while getSettleListAsync above takes a single date.
	 */
	@GET("money/receipts-pays")
	Call<GetReceiptsPayListResp> getReceiptsPayListAsync(@Query("startDate") String startDate, @Query("endDate") String endDate, @Header("sessionId") String sessionId);
}
