/*
 * Shows one month of saved-money deposits and withdrawals. The selected month is kept in a
 * Calendar and turned into a range from its first to its last day. The records are fetched on a
 * worker thread, and the reply fills a list and three amount rows. The previous and next controls
 * or a pick in the month view change the month, and each change reloads. Replies arrive in
 * onSuccess, which passes error codes on to onFail; there a 401 forces a logout and any other
 * failure shows a toast.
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
import kr.velriza.shop.app.ui.adapter.SavedListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.money.GetReceiptsPayListResp;
import kr.lantevo.mrhst.api.resp.money.ReceiptsPay;

/**
 * 적립금 입출금 내역 (월 단위)
 */
public class SavedListActivity extends AppBaseActivity implements WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener, SelDateView.SelectDateListener {

    private String TAG = SavedListActivity.class.getSimpleName();

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.v_month)
    SelDateView v_month;
    @BindView(R.id.img_cal_pre)
    TextView img_cal_pre;
    @BindView(R.id.img_cal_next)
    TextView img_cal_next;
    @BindView(R.id.v_start_blce)
    BotLineTextView v_start_blce;
    @BindView(R.id.v_end_blce)
    BotLineTextView v_end_blce;
    @BindView(R.id.v_call_chrge)
    BotLineTextView v_call_chrge;
    @BindView(R.id.recycler_saved)
    EmptyViewRecyclerView recycler_saved;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Created once and reused. It starts over the empty mList and later gets each month's list
     * through setList.
     */
    private SavedListAdapter mAdapter;
    private Context mContext;
    /**
     * The month on screen. requestMonth reads it, and the arrow buttons shift it in place.
     */
    private Calendar mCalendar;
    private List<ReceiptsPay> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_saved_list);
        mContext = this;
        // Binding needs the layout to be set already. mCalendar is created next because initView
        // ends with a request that reads it.
        ButterKnife.bind(this);

        mCalendar = Calendar.getInstance();
        initView();
    }

    @Override
    public void onTitleClick(View v) {
        // Only the menu image reacts, and it works as a back button.
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onSelectDate(View v, Calendar calendar) {
        if (v.getId() == R.id.v_month) {
            // The picked Calendar itself becomes the stored month, so later arrow steps continue
            // from it.
            mCalendar = calendar;
            requestMonth();
        }
        return true;
    }

    @OnClick(R.id.img_cal_pre)
    public void onClickImgCalPre() {
        // Calendar.add carries over the year and clamps the day. From day 31, stepping back into a
        // 30-day month lands on day 30; from the first month of a year it goes to the twelfth
        // month of the year before.
        mCalendar.add(Calendar.MONTH, -1);
        requestMonth();
    }

    @OnClick(R.id.img_cal_next)
    public void onClickImgCalNext() {
        // The same rules apply going forward: the last month of a year steps to the first month of
        // the next year.
        mCalendar.add(Calendar.MONTH, 1);
        requestMonth();
    }

    private void initView() {
        v_titlebar.setTitleClickListener(this);
        initRecyclerView();

        v_month.setSelType(SelDateView.TYPE_MONTH);
        v_month.setonSelectListener(this);
        // Loads the current month at once, so the screen fills without any user input.
        requestMonth();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_saved.setLayoutManager(linearLayoutManager);
        recycler_saved.setEmptyView(txt_nodata);
        recycler_saved.setItemAnimator(new DefaultItemAnimator());
        recycler_saved.setHasFixedSize(true);

        // Stops a second divider from being stacked if this runs again on the same view.
        if (recycler_saved.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext,
                    linearLayoutManager.getOrientation());
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recycle_line_divider_858eb1));
            recycler_saved.addItemDecoration(dividerItemDecoration);
        }

        if (mAdapter == null) {
            mAdapter = new SavedListAdapter(mContext, mList);
            // Stable ids must be set before the adapter is attached, because RecyclerView rejects
            // this change once the adapter has observers.
            mAdapter.setHasStableIds(true);
        }
        recycler_saved.setAdapter(mAdapter);
    }

    /**
     * 선택한 달의 1일부터 말일까지 조회
     */
    private void requestMonth() {
        // The header shows only year and month, while the request below needs full days.
        v_month.setDate(UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM"));

        // Works on a copy, so setting the day here does not move the day kept in mCalendar, which
        // the arrow steps start from.
        Calendar cal = (Calendar) mCalendar.clone();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        String startDt = UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd");
        // getActualMaximum gives the real length of that month, such as 30 for a 30-day month and
        // 28 or 29 for February, so endDt is its last day.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        String endDt = UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd");

        requestGetReceiptsPayList(startDt, endDt);
    }

    /**
     * 적립금 입출금 내역 가져오기
     */
    private void requestGetReceiptsPayList(String startDt, String endDt) {
        // doWork puts the reply under "resp", the key that onSuccess reads back.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETRECEIPTSPAYLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                GetReceiptsPayListResp resp = AsyncRequest.getReceiptsPayList(startDt, endDt, UMem.Inst.getSessionId());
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
        // A non-success code is handled like a failure, and the method still returns true.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto_id, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto_id)) {
            case GETRECEIPTSPAYLIST:
                GetReceiptsPayListResp respData = (GetReceiptsPayListResp) resp;
                // mList is replaced with the reply's list, which the adapter then shows.
                mList = respData.getReceiptsPays();
                mAdapter.setList(mList);

                // A missing amount is shown as 0 instead of causing a failure.
                v_start_blce.setValue(UString.changeNumberWon(respData.getStartBlce() != null ? respData.getStartBlce() : 0L));
                v_end_blce.setValue(UString.changeNumberWon(respData.getEndBlce() != null ? respData.getEndBlce() : 0L));
                v_call_chrge.setValue(UString.changeNumberWon(respData.getCallChrge() != null ? respData.getCallChrge() : 0L));
                break;
        }
        return true;
    }

    @Override
    public void onFail(int proto_id, int failCode, String message) {
        ULog.w(TAG, "onFail: " + proto_id + " , " + failCode + " , " + message);

        // 세션만료
        if (failCode == 401) {
            onForceLogout();
        } else {
            // Other failures show the message from the server.
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
