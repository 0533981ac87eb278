/*
 * Lists a shop's customers with paged loading and keyword or voice search, then sends a chosen
 * customer to the detail screen or the call-registration screen. Customer pages and coordinate
 * lookups run on WorkInThread, and every result returns through onSuccess, keyed by the API.PROTO
 * ordinal given at start; a non-success response code goes on to onFail. mList is shared by the
 * adapter, the paging logic and the detail-screen results, and paging holds only while it contains
 * the loaded pages in order. mCustomer carries the customer picked for delivery across the
 * asynchronous coordinate lookup until callRegisterActivity sends it on.
 */
package kr.velriza.shop.app.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumdori.mrhst.gen.request.Retrofit2Api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.CustomerListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.address.GetCoordResp;
import kr.lantevo.mrhst.api.resp.address.GetSearchCoordResp;
import kr.lantevo.mrhst.api.resp.mrhst.GetTimeListResp;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerListActivity extends AppBaseActivity
    implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener,
    SearchView.OnSearchClick {
  @BindView(R.id.v_titlebar)
  TitleBarView v_titlebar;
  @BindView(R.id.v_search)
  SearchView v_search;
  @BindView(R.id.recycler)
  EmptyViewRecyclerView recycler;
  @BindView(R.id.txt_nodata)
  TextView txt_nodata;
  @BindView(R.id.layout_speech)
  ConstraintLayout layout_speech;
  @BindView(R.id.img_voice_addr)
  TextView img_voice_addr;
  @BindView(R.id.animation_view)
  LottieAnimationView animation_view;

  private String TAG = CustomerListActivity.class.getSimpleName();
  private Context mContext;
  private CustomerListAdapter mAdapter;
  /**
   * Backing list handed to the adapter through setList after every change; pages append to it, and
   * a new search clears it.
   */
  private List<MrhstCstmr> mList = new ArrayList<>();
  /**
   * 1-based page for the next customer request; reset to 1 by each search and raised only by the
   * scroll listener.
   */
  private int currentPage = 1;
  /**
   * Set by onSuccess while fewer rows are loaded than the server's match count, and cleared before
   * each next-page request so one scroll asks for only one page.
   */
  private boolean isMoreData = false;
  private int visibleThreshold = 1;

  /**
   * Customer chosen for a delivery; onSuccess fills in its coordinates or road address before it
   * is passed to registration.
   */
  private MrhstCstmr mCustomer;

  //voice connection
  private Intent mRecogIntent;
  private SpeechRecognizer mRecognizer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.a_cus_list);
    mContext = this;
    // Views must be bound before initView, which uses them and sends the first page-1 request.
    ButterKnife.bind(this);
    initView();

    // Fetches the time list for UMem in the background; nothing on this screen waits for it.
    requestGetTimeListAsync();

    // Only asks for the permission; the recognizer below is created whatever the user answers.
    if (ContextCompat.checkSelfPermission(CustomerListActivity.this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(CustomerListActivity.this, new String[]{Manifest.permission.RECORD_AUDIO},  Define.MY_PERMISSIONS_RECORD_AUDIO);
    }

    initSpeechRecognizer();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the recognizer's connection to the speech service once the screen is gone.
    if(mRecognizer != null){
      mRecognizer.destroy();
      mRecognizer = null;
    }
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open speech overlay; resetting progress to 0 makes the next show start
    // the animation from its beginning.
    if(layout_speech.getVisibility() == View.VISIBLE){
      layout_speech.setVisibility(View.GONE);
      animation_view.pauseAnimation();
      animation_view.setProgress(0);
    } else {
      super.onBackPressed();
      v_search.showKeyboard(false);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A successful call registration also closes this list.
    if(requestCode == Define.REQ_CALL_REG) {
      if(resultCode == RESULT_OK) {
        finish();
      }
    }
    // The detail screen's extras encode the outcome: phone only means delete, info plus phone
    // means modify, info only means insert. Rows match on telephone number, first match only; e.g.
    // null info with phone "X" removes the first customer whose getTelno() equals "X".
    if(requestCode == Define.REQ_CUSTOMER_DETAIL) {
      if(resultCode == RESULT_OK) {
        MrhstCstmr info = (MrhstCstmr)data.getSerializableExtra("ext_custoemr_info");
        String phone = data.getStringExtra("ext_custoemr_phone");

        //delete
        if(info == null && !UString.isEmpty(phone)) {
          for(MrhstCstmr item : mList){
            if(phone.equals(item.getTelno())){
              mList.remove(item);
              // Leaving the for-each right after the remove keeps the loop from advancing over the
              // changed list.
              break;
            }
          }
          mAdapter.setList(mList);
        }
        //modify
        else if(info != null && !UString.isEmpty(phone)) {
          for(int i = 0; i < mList.size(); i++) {
            if(phone.equals(mList.get(i).getTelno())){
              mList.set(i, info);
              break;
            }
          }
          mAdapter.setList(mList);
        }
        //insert
        else if(info != null) {
          if(mList == null){
            mList = new ArrayList<>();
          }
          // New customers go at the end of the loaded rows.
          mList.add(info);
          mAdapter.setList(mList);
        }
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onTitleClick(View v) {
    switch (v.getId()) {
      // The menu icon routes through onBackPressed, so an open speech overlay is closed before the
      // screen is.
      case R.id.img_menu:
        onBackPressed();
        break;
      case R.id.img_setting:
        // No customer extra is sent, so the detail screen opens for a new customer and comes back
        // through the insert branch.
        startActivityForResult(new Intent(mContext, CustomerDetailActivity.class), Define.REQ_CUSTOMER_DETAIL);
        break;
    }
  }

  @Override
  public void onSearchKey(String keyword) {
    //Adapter 초기화
    if (mList != null) { mList.clear(); }
    mAdapter.setList(mList);

    currentPage = 1;
    if (UString.isEmpty(keyword)) {
      // An empty keyword requests the whole customer list; otherwise the search view's current
      // text is sent.
      requestgetMrhstCstmrList("", currentPage, Define.CNT_PER_PAGE);
    } else {
      requestgetMrhstCstmrList(v_search.getSearchKey(), currentPage, Define.CNT_PER_PAGE);
    }
  }

  public void onClickDetail(MrhstCstmr item) {
    Intent intent = new Intent(mContext, CustomerDetailActivity.class);
    // onActivityResult reads the result back under this same key.
    intent.putExtra("ext_custoemr_info", item);
    startActivityForResult(intent, Define.REQ_CUSTOMER_DETAIL);
  }

  public void onClickAddDelivery(MrhstCstmr item) {
    mCustomer = item;
    //좌표 정보가 있으면 다음 Activity로 이동한다
    if(!UString.isEmpty(mCustomer.getLa()) && !UString.isEmpty(mCustomer.getLo()) && !UString.isEmpty(mCustomer.getRdnmadr())){
      callRegisterActivity();
    } else {
      //좌표 정보 조회
      if(!UString.isEmpty(mCustomer.getRdnmadr())){
        requestGetSearchCoord(mCustomer.getRdnmadr());
      } else {
        // With no road address the region parts are joined by spaces, e.g. province "A", district
        // "B" and dong "C" give "A B C".
        requestGetSearchCoord(mCustomer.getCtprvn() + " " + mCustomer.getSigngu() + " " + mCustomer.getDong());
      }
    }
  }

  @OnClick(R.id.img_voice_addr)
  public void onClickVoiceAddr() {
    // Recognition results come back through recognitionListener, not through this method.
    mRecognizer.startListening(mRecogIntent);
  }

  /** 타이틀바 초기화 */
  private void initTitleBar() {
    v_titlebar.setTitleClickListener(this);
  }

  /** 화면 초기화 */
  private void initView() {
    initTitleBar();

    v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
    v_search.setOnSearchListener(this);

    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    recycler.setLayoutManager(linearLayoutManager);
    recycler.setEmptyView(txt_nodata);
    recycler.setItemAnimator(new DefaultItemAnimator());
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycle_empty_divider));
    recycler.addItemDecoration(dividerItemDecoration);

    // Loads the next page once the list cannot scroll further down. E.g. 20 items, 8 children on
    // screen, first visible position 12 and threshold 1: 20 - 8 = 12 <= 13, so page currentPage +
    // 1 is requested.
    recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 한 화면에 표시된 카드의 갯수
        int visibleItemCount = recyclerView.getChildCount();
        // 전체 카드 갯수
        int totalItemCount = linearLayoutManager.getItemCount();
        // 첫번째로 보여지고 있는 카드의 Position
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        // 마지막으로 보여지고 있는 카드의 Position
        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

        // 더 받을 데이터가 있고, 맨 아래까지 스크롤되었을 때 다음 페이지 요청
        if(!recyclerView.canScrollVertically(1) && isMoreData && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
          isMoreData = false;
          currentPage++;
          requestgetMrhstCstmrList(v_search.getSearchKey(), currentPage, Define.CNT_PER_PAGE);
        }

        recyclerView.canScrollVertically(-1);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });

    // The adapter is attached before the first request, so it exists when onSuccess calls setList.
    initList();

    requestgetMrhstCstmrList("", currentPage, Define.CNT_PER_PAGE);
  }

  private void initList() {
    // The adapter is created once; stable ids let the item animator follow rows across setList
    // calls.
    if(mAdapter == null) {
      mAdapter = new CustomerListAdapter(mContext);
      mAdapter.setHasStableIds(true);
    }
    recycler.setAdapter(mAdapter);
  }

  private void callRegisterActivity(){
    Intent intent = new Intent(mContext, CallRegistActivity.class);
    // The customer, with any coordinates filled in by onSuccess, is the destination passed to
    // registration.
    intent.putExtra("ext_reg_call_dest_address", mCustomer);
    startActivityForResult(intent, Define.REQ_CALL_REG);
  }

  /**
   * Ready shows the overlay and end or error hides it; only the first recognized text becomes a
   * search.
   */
  private RecognitionListener recognitionListener = new RecognitionListener() {
    @Override
    public void onReadyForSpeech(Bundle params) {
      startRecogAnimation();
    }

    @Override
    public void onBeginningOfSpeech() { }

    @Override
    public void onRmsChanged(float rmsdB) { }

    @Override
    public void onBufferReceived(byte[] buffer) { }

    @Override
    public void onEndOfSpeech() {
      endRecogAnimation();
    }

    @Override
    public void onError(int error) {
      endRecogAnimation();
      Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResults(final Bundle results) {
      final ArrayList<String> sRet=results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
      if(sRet != null && sRet.size() > 0){
        String[] sList = new String[sRet.size()];
        sRet.toArray(sList);
        // The recognized text is put in the search box and searched as if it had been typed.
        v_search.setText(sList[0]);
        onSearchKey(sList[0]);
      } else {
        Toast.makeText(mContext, "인식하지 못하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
      }
    }

    @Override
    public void onPartialResults(Bundle partialResults) { }

    @Override
    public void onEvent(int eventType, Bundle params) { }
  };

  private void initSpeechRecognizer(){
    mRecogIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    mRecogIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
    // Asks the recognizer for Korean.
    mRecogIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
    mRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
    // The listener is attached once here, before onClickVoiceAddr can start listening.
    mRecognizer.setRecognitionListener(recognitionListener);
  }

  private void startRecogAnimation() {
    layout_speech.setVisibility(View.VISIBLE);
    // Loops the animation until endRecogAnimation cancels it.
    animation_view.setAnimation("loader.json");
    animation_view.loop(true);
    animation_view.playAnimation();
  }

  private void endRecogAnimation() {
    animation_view.cancelAnimation();
    layout_speech.setVisibility(View.GONE);
  }

  private void requestGetTimeListAsync() {
    // Retrofit enqueue runs the call asynchronously; the times are stored only on HTTP success
    // with the SUCCESS code, delay time only when present, and failures are ignored.
    API.Factory
        .create(Retrofit2Api.class)
        .getTimeListAsync(UMem.Inst.getSessionId())
        .enqueue(new retrofit2.Callback<GetTimeListResp>() {
          @Override
          public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> response) {
            if (response.isSuccessful()) {
              GetTimeListResp result = response.body();
              if (result.getCode().intValue() == Validation.SUCCESS.getCode()) {
                UMem.Inst.setRecvTimeList(result.getTimes());
                if(result.getDelayTime() != null){
                  UMem.Inst.setDelayTime(result.getDelayTime());
                }
              }
            }
          }

          @Override
          public void onFailure(Call<GetTimeListResp> call, Throwable t) {
          }
        });
  }

  /** 고객 정보 요청 */
  private void requestgetMrhstCstmrList(final String kywrd, final Integer page, final Integer cntPerPage) {
    // doWork stores the response under "resp", the key onSuccess reads; the PROTO ordinal tells
    // onSuccess which case handles it.
    Bundle param = new Bundle();
    new WorkInThread(mContext, API.PROTO.GETMRHSTCSTMRLIST.ordinal(), this){
      @Override
      public void doWork(Bundle param) throws IOException {
        HCallResp result = AsyncRequest.getMrhstCstmrList(kywrd, page, cntPerPage, UMem.Inst.getSessionId());
        param.putSerializable("resp", result);
      }
    }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
  }

  /** 주소로 좌표 정보 요청 */
  private void requestGetSearchCoord(final String addr){
    Bundle param = new Bundle();
    new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this){
      @Override
      public void doWork(Bundle param) throws IOException {
        HCallResp result = AsyncRequest.getSearchCoord(addr, UMem.Inst.getSessionId());
        param.putSerializable("resp", result);
      }
    }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
  }

  /** 주소 좌표 정보 요청 */
  private void requestGetCoord(final String sggCode, final String roadCode, final String buildFlag, final Integer bno1, final Integer bno2){
    Bundle param = new Bundle();
    new WorkInThread(mContext, API.PROTO.GETCOORD.ordinal(), this){
      @Override
      public void doWork(Bundle param) throws IOException {
        HCallResp result = AsyncRequest.getCoord(sggCode, roadCode, buildFlag, bno1, bno2, UMem.Inst.getSessionId());
        param.putSerializable("resp", result);
      }
    }.setData(param).setProgress(true).setMessage("요청중입니다...").start();
  }

  @Override
  public boolean onSuccess(int key, Bundle param) {
    // ret never changes, so both branches return true.
    boolean ret = true;
    HCallResp resp = (HCallResp) param.getSerializable("resp");
    // Any code other than SUCCESS goes to onFail with the server's code and message.
    if (resp.getCode().intValue() != Validation.SUCCESS.getCode()) {
      onFail(key, resp.getCode(), resp.getMsg());
    } else {
      switch (API.PROTO.valueOf(key)) {
        case GETMRHSTCSTMRLIST:
          GetMrhstCstmrListResp data = (GetMrhstCstmrListResp)resp;
          if(mList == null){
            mList = new ArrayList<>();
          }
          if(data.getCstmrs() != null){
            // Each page is appended, so pages must arrive in order.
            mList.addAll(data.getCstmrs());
          }
          mAdapter.setList(mList);

          //조회 건수보다 작을 경우
          if(data.getSrchCnt() != null && mAdapter.getItemCount() < data.getSrchCnt()){
            isMoreData = true;
          } else {
            isMoreData = false;
          }

          v_search.showKeyboard(false);
          break;
        case GETCOORD:
          GetCoordResp res = (GetCoordResp)resp;
          // Coordinates are copied as strings when present; registration opens even if none came
          // back.
          if(res != null && res.getCoord() != null) {
            if(res.getCoord().getLo() != null){
              mCustomer.setLo(res.getCoord().getLo().toString());
            }
            if(res.getCoord().getLa() != null){
              mCustomer.setLa(res.getCoord().getLa().toString());
            }
          }
          callRegisterActivity();
          break;
        case GETSEARCHCOORD:
          GetSearchCoordResp searchRes = (GetSearchCoordResp)resp;

          // Replaces the customer's road address with the one the server returned, so registration
          // receives that address.
          if(!UString.isEmpty(searchRes.getRoadNm())) mCustomer.setRdnmadr(searchRes.getRoadNm()); //받아온 도로명주소로 변경한다.
          if(searchRes != null && searchRes.getCoord() != null) {
            if(searchRes.getCoord().getLo() != null){
              mCustomer.setLo(searchRes.getCoord().getLo().toString());
            }
            if(searchRes.getCoord().getLa() != null){
              mCustomer.setLa(searchRes.getCoord().getLa().toString());
            }
          }
          callRegisterActivity();
          break;
      }
    }
    return ret;
  }

  @Override
  public void onFail(int key, int code, String msg) {
    ULog.w(TAG, "onFail: " + key + " , " + code + " , " + msg);
    // Code 401 means the session ended and forces a logout; any other failure shows the server
    // message.
    if (401 == code) { //세션 종료
      onForceLogout();
    } else {
      Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
  }
}
