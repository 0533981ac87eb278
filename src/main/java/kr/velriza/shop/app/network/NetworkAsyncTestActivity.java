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

public class NetworkAsyncTestActivity extends Activity {

    private String TAG = NetworkAsyncTestActivity.class.getSimpleName();

    private Context mContext;

    // OVERRIDE ===================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    // METHOD =====================================================================================

    // API 비동기 테스트 ===========================================================================

    // 주소 검색 ===================================================================================

    private void requestGetSearchCoordAsync(String address) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getSearchCoordAsync(address, sessionId).enqueue(new Callback<GetSearchCoordResp>() {
            @Override
            public void onResponse(Call<GetSearchCoordResp> call, Response<GetSearchCoordResp> response) {
                if(response.isSuccessful()) {

                    GetSearchCoordResp responseBody = response.body();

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
            public void onFailure(Call<GetSearchCoordResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 도로명 검색 ===================================================================================

    private void requestGetCoordAsync(String address, String dongCode, String buildingName, Integer x, Integer y) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCoordAsync(address, dongCode, buildingName, x, y, sessionId).enqueue(new Callback<GetCoordResp>() {
            @Override
            public void onResponse(Call<GetCoordResp> call, Response<GetCoordResp> response) {
                if(response.isSuccessful()) {

                    GetCoordResp responseBody = response.body();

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
            public void onFailure(Call<GetCoordResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 지번 검색 ===================================================================================

    private void requestGetAddressListAsync(String address, Integer pageNo, Integer pageSize) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getAddressListAsync(address, pageNo, pageSize, sessionId).enqueue(new Callback<GetAddressListResp>() {
            @Override
            public void onResponse(Call<GetAddressListResp> call, Response<GetAddressListResp> response) {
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

            @Override
            public void onFailure(Call<GetAddressListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 콜/운전기사 메시지 주고받기 ===================================================================

    private void requestPutToastMsgAsync(String msg) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putToastMsgAsync(msg, sessionId).enqueue(new Callback<HCallResp>() {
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

    // 프로모션: 빌딩 리스트 가져오기 ==============================================================

    private void requestGetBuildingListAsync(String dongCode, String buildingName) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getBuildingListAsync(dongCode, buildingName, sessionId).enqueue(new Callback<GetBuildingListResp>() {
            @Override
            public void onResponse(Call<GetBuildingListResp> call, Response<GetBuildingListResp> response) {
                if(response.isSuccessful()) {

                    GetBuildingListResp responseBody = response.body();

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
            public void onFailure(Call<GetBuildingListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 프로모션: Dong 리스트 가져오기  =============================================================

    private void requestGetDongListAsync() {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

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

            @Override
            public void onFailure(Call<GetDongListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게 상태 가져오기 ===========================================================================

    private void requestGetStateAsync() {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getStateAsync(sessionId).enqueue(new Callback<GetStateResp>() {
            @Override
            public void onResponse(Call<GetStateResp> call, Response<GetStateResp> response) {
                if(response.isSuccessful()) {

                    GetStateResp responseBody = response.body();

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
            public void onFailure(Call<GetStateResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게 정보 가져오기 [배민커넥트] ===============================================================

    private void requestGetInfoAsync() {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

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

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getTimeListAsync(sessionId).enqueue(new Callback<GetTimeListResp>() {
            @Override
            public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> response) {
                if(response.isSuccessful()) {

                    GetTimeListResp responseBody = response.body();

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
            public void onFailure(Call<GetTimeListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 배달 요금 계산 =============================================================================

    private void requestGetDlvrChrgeAsync(
            String startAddress, String destAddress,
            String paymentOptionType,
            Double startLat, Double startLng,
            Double destLat, Double destLng) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getDlvrChrgeAsync(startAddress, destAddress, paymentOptionType, startLat, startLng, destLat, destLng, sessionId).enqueue(new Callback<GetDlvrChrgeResp>() {
            @Override
            public void onResponse(Call<GetDlvrChrgeResp> call, Response<GetDlvrChrgeResp> response) {
                if(response.isSuccessful()) {

                    GetDlvrChrgeResp responseBody = response.body();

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
            public void onFailure(Call<GetDlvrChrgeResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 공지사항 리스트 가져오기 ====================================================================

    private void requestGetNoticeListAsync(Integer pageNo, Integer pageSize) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getNoticeListAsync(pageNo, pageSize, sessionId).enqueue(new Callback<GetNoticeListResp>() {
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

            @Override
            public void onFailure(Call<GetNoticeListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 관리자 메시지 리스트 가져오기 ================================================

    private void requestGetOrgnztuserMessageListAsync(String orgnztuserId, Long lastMessageId, Integer count) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getOrgnztuserMessageListAsync(orgnztuserId, lastMessageId, count, sessionId).enqueue(new Callback<GetOrgnztuserMessageListResp>() {
            @Override
            public void onResponse(Call<GetOrgnztuserMessageListResp> call, Response<GetOrgnztuserMessageListResp> response) {
                if(response.isSuccessful()) {

                    GetOrgnztuserMessageListResp responseBody = response.body();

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
            public void onFailure(Call<GetOrgnztuserMessageListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 관리자 메시지 보내기 ======================================================

    private void requestPostOrgnztuserMessageAsync(String orgnztuserId, String message) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postOrgnztuserMessageAsync(orgnztuserId, message, sessionId).enqueue(new Callback<PostOrgnztuserMessageResp>() {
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

            @Override
            public void onFailure(Call<PostOrgnztuserMessageResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 배달기사 메시지 리스트 가져오기 ================================================

    private void requestGetDriverMessageListAsync(String driverId, Long lastMessageId, Integer count) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getDriverMessageListAsync(driverId, lastMessageId, count, sessionId).enqueue(new Callback<GetDriverMessageListResp>() {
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

            @Override
            public void onFailure(Call<GetDriverMessageListResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 메시지 주고받기: 배달기사 메시지 전송 =======================================================

    private void requestPostDriverMessageAsync(String driverId, String message) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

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

            @Override
            public void onFailure(Call<PostDriverMessageResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 가게고객 관리: addMrhstCstmr =================================

    private void requestPostMrhstCstmrAsync(
            String mrhstId, Integer type, String customerName,
            String phone, String phone2,
            String zipCode,
            String addressDetail, String address,
            String buildingName, String dongName, String hoName,
            String memo, String alias, String email) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postMrhstCstmrAsync(mrhstId, type, customerName, phone, phone2, zipCode, addressDetail, address, buildingName, dongName, hoName, memo, alias, email, sessionId).enqueue(new Callback<HCallResp>() {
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

    // 가게고객 관리: getMrhstCstmrList =====================================

    private void requestGetMrhstCstmrListAsync(String address, Integer pageNo, Integer pageSize) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getMrhstCstmrListAsync(address, pageNo, pageSize, sessionId).enqueue(new Callback<GetMrhstCstmrListResp>() {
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

    private void requestDeleteMrhstCstmrAsync(String customerid) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.deleteMrhstCstmrAsync(customerid, sessionId).enqueue(new Callback<HCallResp>() {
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
            String id, Integer type, String customerName,
            String phone, String phone2,
            String zipCode,
            String addressDetail, String address,
            String buildingName, String dongName, String hoName,
            String memo, String alias, String email) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.udpateMrhstCstmrAsync(id, type, customerName, phone, phone2, zipCode, addressDetail, address, buildingName, dongName, hoName, memo, alias, email, sessionId).enqueue(new Callback<HCallResp>() {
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

    private void requestGetOrgnztUserListAsync(String role) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getOrgnztUserListAsync(role, sessionId).enqueue(new Callback<GetOrgnztUserListResp>() {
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

    private void requestGetServerInfoAllAsync(String appId, String version, String device) {

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getServerInfoAllAsync(appId, version, device).enqueue(new Callback<GetServerInfoResp>() {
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

    // 서버로부터 체크할 정보들 가져오기 ===========================================================

    private void requestGetServerInfoAsync(String appId, String version, String device) {

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getServerInfoAsync(appId, version, device).enqueue(new Callback<GetServerInfoResp>() {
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

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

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

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }

    // 로그인 ======================================================================================

    private void requestPostSessionAsync(String id, String pwd, String appId, int userType) {

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postSessionAsync(id, pwd, appId, userType).enqueue(new Callback<PostSessionResp>() {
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

    private void requestPostDriverAccmlAsync(String accmlDate, Integer accmlFee) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postDriverAccmlAsync(accmlDate, accmlFee, sessionId).enqueue(new Callback<HCallResp>() {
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

    // 지출내역 리스트 ==============================================================================

    private void requestGetReceiptsPayListAsync(String payStartDt, String payEndDt) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getReceiptsPayListAsync(payStartDt, payEndDt, sessionId).enqueue(new Callback<GetReceiptsPayListResp>() {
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

    private void requestGetSettleListAsync(String settleYmd) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getSettleListAsync(settleYmd, sessionId).enqueue(new Callback<GetSettleListResp>() {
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
            Long callid, String cardno, String cardinfo,
            String password, Long amount, Integer installment
    ) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.cancelMergedCardSettlementAsync(callid, cardno, cardinfo, password, amount, installment, sessionId).enqueue(new Callback<HCallResp>() {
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
            Long callid, String cardNo, String expireDate, String cardpw,
            Long amount, Integer installment,
            String cardidentity, String cardowner,
            Integer cardtype, Integer taxtype
    ) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.mergeCardSettlementAsync(callid, cardNo, expireDate, cardpw, amount, installment, cardidentity, cardowner, cardtype, taxtype, sessionId).enqueue(new Callback<CardSettleResp>() {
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

            @Override
            public void onFailure(Call<CardSettleResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });

    }

    // 실시간 주문 갯수 ==============================================================================

    private void requestGetCallCountsAsync() {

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

    private void requestPutCallFoodReadyAsync(Long callid, String memo) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCallFoodReadyAsync(callid, memo, sessionId).enqueue(new Callback<HCallResp>() {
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
            Integer type, String mrhstid, Integer paytype, Integer paychannel, Integer paymentoptiontype,
            String username, String mobile,
            String zipcode, String destaddr1, String destaddr2, String destaddr3, String destdong,
            Double destlat, Double destlng, String destaddrname, String memo,
            String menuinfo, String optioninfo, String menuqty, String menuamount,
            String totalamount, String chargeamount, String couponcode, String cardno,
            Double startLatitude, Double startLongitude, String startAddress, Integer discount, Integer useamount, Integer mrhstamount, String baemin_order_id) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postOrderAsync(
                type, mrhstid, paytype, paychannel, paymentoptiontype,
                username, mobile,
                zipcode, destaddr1, destaddr2, destaddr3, destdong,
                destlat, destlng, destaddrname, memo,
                menuinfo, optioninfo, menuqty, menuamount,
                totalamount, chargeamount, couponcode, cardno,
                startLatitude, startLongitude, startAddress,
                discount, useamount, mrhstamount, baemin_order_id,sessionId).enqueue(new Callback<HCallResp>() {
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

    // 주문 완료: 배달건만: 신제카드 결제 ==============================================================

    private void requestPutCompleteOrderCardAsync(
            Long callid, String cardnumber, String cardvaliddt,
            String cardpwd2n, Long amount, Integer cardinstallment,
            String cardusername, String cardbirthday, Integer cardcompnayfilter,
            String cardzipcode, Integer cardoption) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCompleteOrderCardAsync(callid, cardnumber, cardvaliddt, cardpwd2n, amount, cardinstallment, cardusername, cardbirthday, cardcompnayfilter, cardzipcode, cardoption, sessionId).enqueue(new Callback<HCallResp>() {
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

    private void requestPutCompleteOrderAsync(Long callid, Integer paytype) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCompleteOrderAsync(callid, paytype, sessionId).enqueue(new Callback<HCallResp>() {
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

    private void requestGetPrevcallListAsync(Boolean cash, Boolean card, Boolean cancel, Boolean complete, Boolean waiting, Boolean reserved, Boolean delivery, Boolean pickup, Boolean failed, Boolean all, Boolean needcard, String fromdate, String todate, Integer pageno, Integer pagesize) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getPrevcallListAsync(cash, card, cancel, complete, waiting, reserved, delivery, pickup, failed, all, needcard, fromdate, todate, pageno, pagesize, sessionId).enqueue(new Callback<GetPrevcallListResp>() {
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
            Integer type, String mrhstId, Integer payType, Integer orderType, Integer payCount,
            String customerName, String phone,
            String zipCode, String address, String addressDetail, String buildingName, String dongName,
            Double startLat, Double startLng, String hoName, String memo,
            String menuName, String quantity, String option, String optionPrice,
            String deliveryFee, String totalPrice, String couponCode, String cardNo,
            Double destLat, Double destLng, String destAddress, Integer discountPrice,
            Integer usePoint, Integer mrhstPoint, String mrhstTransId, Integer payStatus
    ) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postCallAsync(
                type, mrhstId, payType, orderType, payCount,
                customerName, phone,
                zipCode, address, addressDetail, buildingName, dongName,
                startLat, startLng, hoName, memo,
                menuName, quantity, option, optionPrice,
                deliveryFee, totalPrice, couponCode, cardNo,
                destLat, destLng, destAddress,
                discountPrice, usePoint, mrhstPoint, mrhstTransId, payStatus, sessionId).enqueue(new Callback<HCallResp>() {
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

    private void requestGetCallListAsync(Integer[] statuses, Boolean needCard, Integer pageNo, Integer pageSize, Integer timeRange, Integer card) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.getCallListAsync(statuses, needCard, pageNo, pageSize, timeRange, card, sessionId).enqueue(new Callback<GetCallListResp>() {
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
            Long callid, String mrhstId, Integer paytype, Integer ordertype, Integer paycount,
            String username, String mobile,
            String zipcode, String startaddr1, String startaddr2, String startAddress, String startdong,
            Double startLatitude, Double startLongitude, String startAddrName, String memo,
            String menuName, String quantity, String option, String optionPrice,
            String deliveryFee, String totalPrice, String couponCode, String cardNo,
            Double destLatitude, Double destLongitude, String destAddress,
            Integer discountPrice, Integer usePoint, Integer mrhstPoint,
            String mrhstTransId, Integer payStatus) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putCallAsync(
                callid, mrhstId, paytype, ordertype, paycount,
                username, mobile,
                zipcode, startaddr1, startaddr2, startAddress, startdong,
                startLatitude, startLongitude, startAddrName, memo,
                menuName, quantity, option, optionPrice,
                deliveryFee, totalPrice, couponCode, cardNo,
                destLatitude, destLongitude, destAddress,
                discountPrice, usePoint, mrhstPoint, mrhstTransId, payStatus,sessionId).enqueue(new Callback<HCallResp>() {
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
            Long callid, String cardNumber, String cardExpireDt,
            String cardPwd, Long payPrice, Integer payCount,
            String memo, String cardNm, Integer cardCompnay,
            String bizNo, Integer cardoption) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.putRevertCompleteCardOrderAsync(callid, cardNumber, cardExpireDt, cardPwd, payPrice, payCount, memo, cardNm, cardCompnay, bizNo, cardoption, sessionId).enqueue(new Callback<HCallResp>() {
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

    private void requestPostCompleteOrderMergedAsync(Long id, Integer payType) {

        String sessionId = UMem.Inst.getSessionId();

        Retrofit2Api api = API.Factory.create(Retrofit2Api.class);

        api.postCompleteOrderMergedAsync(id, payType, sessionId).enqueue(new Callback<HCallResp>() {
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

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
                //TODO 연결 오류
            }
        });
    }
}
