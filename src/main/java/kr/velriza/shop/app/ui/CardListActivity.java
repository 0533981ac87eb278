/*
 * Shows the settlement records for a single day with their count and total amount. The chosen day
 * lives in mCalendar. Initial setup, the date picker and the previous and next arrows all format
 * it as yyyy-MM-dd and pass it to requestGetSettleList, which fetches the list on a worker thread.
 * Results come back through onSuccess, which refreshes the adapter and the two summary values.
 * Errors go to onFail, where a 401 forces a logout and anything else shows a toast.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.CardListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.money.GetSettleListResp;
import kr.lantevo.mrhst.api.resp.money.Settle;

public class CardListActivity extends AppBaseActivity implements WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener, SelDateView.SelectDateListener {

    private String TAG = CardListActivity.class.getSimpleName();

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.v_start_dt)
    SelDateView v_start_dt;
    @BindView(R.id.img_cal_next)
    TextView img_cal_next;
    @BindView(R.id.img_cal_pre)
    TextView img_cal_pre;
    @BindView(R.id.v_total_money)
    BotLineTextView v_total_money;
    @BindView(R.id.v_over_money)
    BotLineTextView v_over_money;
    @BindView(R.id.recycler_card_list)
    EmptyViewRecyclerView recycler_card_list;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    //Adapter
    private CardListAdapter mAdapter;
    /**
     * mCalendar holds the displayed day and is mutated in place by the arrow handlers; mList is
     * the list last handed to the adapter.
     */
    private Context mContext;
    private Calendar mCalendar;
    private List<Settle> mList = new ArrayList<>();

    //Flag
    private boolean isMoreData = true;
    private int visibleThreshold = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the bound views up in
        // it, and mCalendar must exist before initView reads it.
        setContentView(R.layout.a_card_list);
        mContext = this;
        ButterKnife.bind(this);

        mCalendar = Calendar.getInstance();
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
    public void onTitleClick(View v) {
        switch (v.getId()) {
            // The title bar's menu icon acts as the back button.
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onSelectDate(View v, Calendar calendar) {
        if (v.getId() == R.id.v_start_dt) {
            // The picker's Calendar replaces the field, so later arrow taps move that same object
            // by one day.
            mCalendar = calendar;
            String date = UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
            v_start_dt.setDate(date);
            // The date is read back from the view rather than reused from the local string, so the
            // request uses whatever setDate stored.
            requestGetSettleList(v_start_dt.getDate());
        }
        return true;
    }

    @OnClick(R.id.img_cal_pre)
    public void onClickImgCalPre() {
        // Calendar.add rolls over month and year boundaries, e.g. going back one day from the
        // first of a month lands on the last day of the previous month.
        mCalendar.add(Calendar.DATE, -1);
        String date = UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
        v_start_dt.setDate(date);
        requestGetSettleList(v_start_dt.getDate());
    }

    @OnClick(R.id.img_cal_next)
    public void onClickImgCalNext() {
        mCalendar.add(Calendar.DATE, 1);
        String date = UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
        v_start_dt.setDate(date);
        requestGetSettleList(v_start_dt.getDate());
    }
    /**
     * TitleBar
     */
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    /**
     * View 초기화
     */
    private void initView() {
        initTitleBar();
        initRecyclerView();

        v_start_dt.setDate(UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        v_start_dt.setonSelectListener(this);
        requestGetSettleList(v_start_dt.getDate());
    }

    /**
     * Recyclerview 초기화
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_card_list.setLayoutManager(linearLayoutManager);
        recycler_card_list.setEmptyView(txt_nodata);
        recycler_card_list.setItemAnimator(new DefaultItemAnimator());
        recycler_card_list.setHasFixedSize(true);

        /* 구분선 */
        if (recycler_card_list.getItemDecorationCount() == 0) {
            // Runs only when no decoration exists yet, so calling initRecyclerView again does not
            // stack a second divider.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                    linearLayoutManager.getOrientation());
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycle_line_divider_858eb1));
            recycler_card_list.addItemDecoration(dividerItemDecoration);
        }

        // setHasStableIds is called before the adapter is attached, as RecyclerView does not allow
        // changing it once observers are registered.
        if (mAdapter == null) {
            mAdapter = new CardListAdapter(mContext, mList);
            mAdapter.setHasStableIds(true);
        }
        recycler_card_list.setAdapter(mAdapter);
    }

    /**
     * 정산기록서 가져오기
     */
    private void requestGetSettleList(String date) {
        Bundle bundle = new Bundle();
        // The enum ordinal is the request id, which onSuccess maps back with API.PROTO.valueOf to
        // pick the response branch.
        new WorkInThread(mContext, API.PROTO.GETSETTLELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Runs off the UI thread; the response is stored under the key resp, which
                // onSuccess reads back.
                GetSettleListResp resp = AsyncRequest.getSettleList(date, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(bundle)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    @Override
    public boolean onSuccess(int proto_id, Bundle resultData) {
        HCallResp resp = (HCallResp) resultData.getSerializable("resp");
        // Any non-success code is sent to onFail with the server's code and message, so a 401 here
        // also leads to the forced logout.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto_id, resp.getCode(), resp.getMsg());
            return true;

        }

        switch (API.PROTO.valueOf(proto_id)) {
            case GETSETTLELIST:
                GetSettleListResp respData = (GetSettleListResp) resp;
                // The adapter gets the response list itself, which replaces mList.
                mList = respData.getSettles();
                mAdapter.setList(mList);

                if(respData.getSettles() != null) {
                    // A null list shows 0 건; otherwise its size is formatted by
                    // UString.changeNumberTerm and suffixed with 건.
                    v_over_money.setValue(String.format("%s 건", UString.changeNumberTerm(respData.getSettles().size())));
                }else{
                    v_over_money.setValue("0 건");
                }

                if (respData.getTotalMoney() != null) {
                    // A missing total is shown as zero won instead of failing.
                    v_total_money.setValue(UString.changeNumberWon(respData.getTotalMoney().intValue()));
                }else{
                    v_total_money.setValue(UString.changeNumberWon(0L));
                }
                break;
        }
        return true;
    }

    @Override
    public void onFail(int proto_id, int failCode, String message) {
        ULog.w(TAG, "onFail: " + proto_id + " , " + failCode + " , " + message);

        // 세션만료
        if (failCode == 401) {
            // A 401 is treated as an expired session: onForceLogout clears the stored login, opens
            // LoginActivity and closes this screen.
            onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
