/*
 * Lists past delivery calls for a date range in a paged list, filtered by payment-method and
 * delivery-status check boxes, with a detail dialog per call. A new search starts from the search
 * button or from a change to the start or end date. Each one clears mList, resets currentPage to 1
 * and calls requestList, which reads the filters as they are at that moment. The scroll listener
 * instead raises currentPage and asks for the next page. Responses reach onSuccess, which appends
 * the calls to mList, refreshes the adapter and sets isMoreData to decide whether another page may
 * be loaded. Error codes go to onFail.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.data.KeyValue;
import kr.velriza.lib.app.ui.dialog.KeyValueDialog;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.PrevCallListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.PrevCall;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.mrhst.api.resp.call.GetPrevcallListResp;

/**
 * Acts as its own listener for the worker result, for title-bar clicks and for both date pickers.
 */
public class PrevCallActivity extends AppBaseActivity implements
        WorkInThread.OnResultListener, TitleBarView.TitleClickListener
        , SelDateView.SelectDateListener {
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.pay_cash)
    CheckTextView pay_cash;
    @BindView(R.id.pay_card)
    CheckTextView pay_card;
    @BindView(R.id.pay_payed)
    CheckTextView pay_payed;
    @BindView(R.id.pay_late)
    CheckTextView pay_late;
    @BindView(R.id.v_state_accept)
    CheckTextView v_state_accept;
    @BindView(R.id.v_state_alloc)
    CheckTextView v_state_alloc;
    @BindView(R.id.v_state_run)
    CheckTextView v_state_run;
    @BindView(R.id.v_state_pickup)
    CheckTextView v_state_pickup;
    @BindView(R.id.v_state_complete)
    CheckTextView v_state_complete;
    @BindView(R.id.v_state_cancel)
    CheckTextView v_state_cancel;
    @BindView(R.id.v_state_etc)
    CheckTextView v_state_etc;
    @BindView(R.id.v_start_dt)
    SelDateView v_start_dt;
    @BindView(R.id.fontTextView7)
    TextView fontTextView7;
    @BindView(R.id.v_end_dt)
    SelDateView v_end_dt;
    @BindView(R.id.img_search)
    TextView img_search;
    @BindView(R.id.fontTextView10)
    TextView fontTextView10;
    @BindView(R.id.fontTextView9)
    TextView fontTextView9;
    @BindView(R.id.fontTextView11)
    TextView fontTextView11;
    @BindView(R.id.fontTextView12)
    TextView fontTextView12;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.recycler_prev)
    EmptyViewRecyclerView recycler_prev;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    private String TAG = PrevCallActivity.class.getSimpleName();
    private Context mContext;

    private PrevCallListAdapter mAdapter;

    /**
     * Page number sent with each request, starting at 1. Every new search resets it to 1, and the
     * scroll listener raises it before asking for the next page.
     */
    private int currentPage = 1;
    /**
     * True only while the adapter holds fewer items than the server's total count. It gates the
     * next-page request and is cleared before that request is sent.
     */
    private boolean isMoreData = false;

    /**
     * Slack, in items, added to the first visible position in the next-page test.
     */
    private int visibleThreshold = 1;

    /**
     * Collects calls across pages. It stays null until the first successful response creates it,
     * which is why callers check for null before clearing it.
     */
    private List<PrevCall> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_prev_call);
        mContext = this;

        // Binding must run before initView, which reads the bound views; without it those fields
        // are null.
        ButterKnife.bind(this);

        initView();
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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
        // Only the title bar's menu icon is handled, and it acts as back.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onSelectDate(View view, Calendar calendar) {
        switch (view.getId()) {
            case R.id.v_start_dt:
                Calendar enddate = UDate.getCalendarFromString(v_end_dt.getDate(), "yyyy-MM-dd");

                if (calendar.getTimeInMillis() > enddate.getTimeInMillis()) {
                    Toast.makeText(mContext, "종료일자 이전으로 날짜를 선택하세요.", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    // Clearing and then calling setList empties the visible list before the
                    // request. Because onSuccess appends, skipping this would mix old results with
                    // new ones.
                    if (mList != null) {
                        mList.clear();
                    }

                    mAdapter.setList(mList);

                    currentPage = 1;

                    // The start is formatted from the picked Calendar rather than read back from
                    // v_start_dt, while the end is read from v_end_dt.
                    requestList(UDate.convertStringFromCalendar(calendar, "yyyy-MM-dd"), v_end_dt.getDate());
                    return true;
                }

            case R.id.v_end_dt:
                Calendar startdate = UDate.getCalendarFromString(v_start_dt.getDate(), "yyyy-MM-dd");

                if (startdate.getTimeInMillis() > calendar.getTimeInMillis()) {
                    Toast.makeText(mContext, "시작일자 이후로 날짜를 선택하세요.", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (mList != null) {
                        mList.clear();
                    }

                    mAdapter.setList(mList);

                    currentPage = 1;

                    requestList(v_start_dt.getDate(), UDate.convertStringFromCalendar(calendar, "yyyy-MM-dd"));
                }
                // The end-date branch reaches the final return true, so an accepted end date also
                // reports true.
                break;
        }

        return true;
    }

    @OnClick(R.id.img_search)
    public void onClickImgSearch() {
        if (mList != null) {
            mList.clear();
        }

        mAdapter.setList(mList);

        currentPage = 1;

        requestList(v_start_dt.getDate(), v_end_dt.getDate());
    }

    /**
     * Builds a dialog of label/value rows for one call: request time, start and destination info,
     * rider name, payment-type and delivery-status names looked up through SETLE_SE and
     * DLVR_STTUS, and the charge formatted by UString.changeNumberTerm.
     */
    public void onClickItem(PrevCall call) {
        KeyValueDialog dialog = new KeyValueDialog(mContext);
        dialog.setTitle(getString(R.string.delivery_detail));

        List<KeyValue> list = new ArrayList<>();

        list.add(new KeyValue(getString(R.string.delivery_req_date), UDate.convertStringFromLong(call.getReqDt(), "yyyy-MM-dd HH:mm:ss")));
        list.add(new KeyValue(getString(R.string.delivery_start), call.getStartInfo()));
        list.add(new KeyValue(getString(R.string.delivery_dest), call.getAlocInfo()));
        list.add(new KeyValue(getString(R.string.rider), call.getDrverNm()));
        list.add(new KeyValue(getString(R.string.pay_title), SETLE_SE.valueOf(call.getSetleSe()).getName()));
        list.add(new KeyValue(getString(R.string.delivery_pay), UString.changeNumberTerm(call.getDlvrChrge())));
        list.add(new KeyValue(getString(R.string.delivery_state), DLVR_STTUS.valueOf(call.getDlvrSttus()).getName()));

        // The completion row is added only when the call has a status time, so such calls show one
        // row fewer.
        if (call.getDlvrSttusDt() != null) {
            list.add(new KeyValue(getString(R.string.delivery_comp_date), UDate.convertStringFromLong(call.getDlvrSttusDt(), "yyyy-MM-dd HH:mm:ss")));
        }

        dialog.addKeyValue(list);

        dialog.show();
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    //초기화
    private void initView() {
        initTitleBar();

        initRecyclerView();

        // Both pickers default to today, which gives a one-day range. No request is made here, so
        // the list shows its empty view until the user searches or changes a date.
        Calendar cal = Calendar.getInstance();

        v_start_dt.setDate(UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd"));
        v_start_dt.setonSelectListener(this);

        v_end_dt.setDate(UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd"));
        v_end_dt.setonSelectListener(this);
    }

    //초기화 RecyclerView
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_prev.setLayoutManager(linearLayoutManager);
        // txt_nodata serves as the recycler's view for when it has no items.
        recycler_prev.setEmptyView(txt_nodata);
        recycler_prev.setItemAnimator(new DefaultItemAnimator());
        recycler_prev.setHasFixedSize(true);

        // The count check stops a repeated call from stacking a second divider.
        if (recycler_prev.getItemDecorationCount() == 0) {
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycle_line_divider_858eb1));
            recycler_prev.addItemDecoration(mDividerItemDecoration);
        }

        // The adapter is made only once. At this point mList is still null, so the adapter
        // receives null until onSuccess hands it a list.
        if (mAdapter == null) {
            mAdapter = new PrevCallListAdapter(mContext, mList);
            mAdapter.setHasStableIds(true);
        }

        recycler_prev.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int visibleItemCount = recyclerView.getChildCount();  //현재 보여지는 아이템 수
                int totalItemCount = linearLayoutManager.getItemCount();  //리사이클러뷰의 전체 아이템 수
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition(); //현재 보여지는 첫번 째 아이템의 포지션
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition(); //현재 보여지는 마지막 아이템의 포지션

                // 더 이상 아래로 스크롤할 수 없으면 다음 페이지 요청
                if (!recyclerView.canScrollVertically(1)) {
                    // This test runs on scroll-state changes while the list cannot scroll further
                    // down. Example: with 20 items loaded, 8 on screen and the first visible at
                    // position 12, 20 - 8 = 12 is at most 12 + 1, so the next page is requested.
                    if (isMoreData && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
                        // Cleared first so that more state changes while the request is pending do
                        // not ask for the same page again. onSuccess sets it again only if items
                        // remain, so after a failed request it stays false until a later success.
                        isMoreData = false;
                        currentPage++;
                        // 서버에 데이터 요청
                        requestList(v_start_dt.getDate(), v_end_dt.getDate());
                    }
                }

                //스크롤이 최상단에 위치한다면
                if (!recyclerView.canScrollVertically(-1)) {
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        recycler_prev.setAdapter(mAdapter);
    }

    /**
     * Takes every filter check box as it is right now and passes them with the date range,
     * currentPage and the page size Define.CNT_PER_PAGE.
     */
    private void requestList(String startdate, String enddate) {
        requestgetPrevcallList(
                pay_cash.isChecked()//결제방법(현금)
                , pay_card.isChecked()//결제방법(카드)
                , pay_payed.isChecked()//결제방법(선불)
                , pay_late.isChecked()//결제방법(후불)
                , v_state_accept.isChecked()//배송상태(접수완료)
                , v_state_alloc.isChecked()//배송상태(지정완료)
                , v_state_run.isChecked()//배송상태(운행중)
                , v_state_pickup.isChecked()//배송상태(상품픽업)
                , v_state_complete.isChecked()//배송상태(배송완료)
                , v_state_cancel.isChecked()//배송상태(배송취소)
                , v_state_etc.isChecked()//배송상태(기타)
                , startdate//기준 시작시간
                , enddate//기준 종료시간
                , currentPage//페이지번호
                , Define.CNT_PER_PAGE//출력 페이지당 콜수
        );
    }

    //콜리스트
    private void requestgetPrevcallList(
            Boolean setleCash //결제방법(현금)
            , Boolean setleCard //결제방법(카드)
            , Boolean setlePrepaid//결제방법(선불)
            , Boolean setleCredit//결제방법(후불)
            , Boolean sttusAccept//배송상태(접수완료)
            , Boolean sttusRlcaralc//배송상태(지정완료)
            , Boolean sttusCaralc//배송상태(운행중)
            , Boolean sttusPickup//배송상태(상품픽업)
            , Boolean sttusComplete//배송상태(배송완료)
            , Boolean sttusCancel//배송상태(배송취소)
            , Boolean sttusEtc//배송상태(기타)
            , String startTime//기준 시작시간
            , String endTime//기준 종료시간
            , Integer page//페이지번호
            , Integer cnt//출력 페이지당 콜수
    ) {
        // doWork stores the response in the bundle it receives under the key "resp", which is the
        // key onSuccess reads.
        Bundle data = new Bundle();

        // The protocol id GETPREVCALLLIST.ordinal() returns as proto in onSuccess and onFail,
        // where API.PROTO.valueOf maps it back to pick the handling branch.
        new WorkInThread(mContext, API.PROTO.GETPREVCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // The session id from UMem.Inst goes along with the filters, range and paging
                // values.
                GetPrevcallListResp resp = AsyncRequest.getPrevcallList(
                        setleCash
                        , setleCard
                        , setlePrepaid
                        , setleCredit
                        , sttusAccept
                        , sttusRlcaralc
                        , sttusCaralc
                        , sttusPickup
                        , sttusComplete
                        , sttusCancel
                        , sttusEtc
                        , startTime
                        , endTime
                        , page
                        , cnt
                        , UMem.Inst.getSessionId()
                );

                data.putSerializable("resp", resp);
            }
        }
                .setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle data) {
        // A response whose code differs from the Validation.SUCCESS code goes to onFail with its
        // code and message, and the list and paging state stay unchanged.
        HCallResp resp = (HCallResp) data.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto)) {
            case GETPREVCALLLIST://콜리스트
                GetPrevcallListResp prevcallListResp = (GetPrevcallListResp) resp;

                // Created lazily on the first successful page.
                if (mList == null) {
                    mList = new ArrayList<>();
                }

                // A null call list adds nothing, but the adapter is still refreshed and paging is
                // recomputed.
                if (prevcallListResp.getCalls() != null) {
                    mList.addAll(prevcallListResp.getCalls());
                }

                mAdapter.setList(mList);

                // Example: 20 calls shown against a totalCount of 45 sets isMoreData, so the next
                // scroll to the bottom loads another page. At 45 of 45, or when no total is sent,
                // paging stops.
                if ((prevcallListResp.getTotalCount() != null) &&
                        (mAdapter.getItemCount() < prevcallListResp.getTotalCount())) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                break;
        }

        // Reports the result as handled on every path.
        return true;
    }

    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + msg);
        // Code 401 calls onForceLogout; any other code shows the message as a short toast.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
