/*
 * Lists notices in an expandable list and loads them page by page from the server as the user
 * scrolls to the end. currentPage and isMoreData drive the paging: onCreate requests the first
 * page, each successful response appends its notices and turns paging back on while fewer groups
 * are shown than the server's total, and onFail rolls the page number back so that page can be
 * fetched again. Only one notice stays expanded at a time, and expanding one records its id as
 * read in UMem.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.network.data.ExtNotice;
import kr.velriza.shop.app.ui.adapter.NoticeListAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.mrhst.api.resp.message.GetNoticeListResp;
import kr.lantevo.mrhst.api.resp.message.Notice;

public class NoticeActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {
    private String TAG = NoticeActivity.class.getSimpleName();

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.list_notice)
    ExpandableListView list_notice;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Grows with each page; the same list is passed to the adapter on every response, so it holds
     * every notice loaded so far.
     */
    private List<ExtNotice> mList = new ArrayList();

    private Context mContext;

    private NoticeListAdapter mAdapter;

    /**
     * The group that is currently open, or -1 before any group has been expanded.
     */
    private int lastExpandedPosition = -1;
    /**
     * Page number of the latest request, starting at 1.
     */
    private int currentPage = 1;
    /**
     * Starts false so scrolling cannot request a page before the first one answers; onSuccess sets
     * it.
     */
    private boolean isMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_notice);

        mContext = this;
        ButterKnife.bind(this);
        initView();

        requestgetNoticeList(currentPage, Define.CNT_PER_PAGE);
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
        int id = view.getId();
        switch (id){
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    private void initTitleBar(){
        v_titlebar.setTitleClickListener(this);
    }

    private void initView(){
        initTitleBar();
        initList();
    }

    private void initList() {
        if( mAdapter == null)
            mAdapter = new NoticeListAdapter(mContext);

        // txt_nodata is shown in place of the list while the adapter has no groups.
        list_notice.setEmptyView(txt_nodata);
        list_notice.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses the previous group so at most one notice stays open; expanding the
                // same group again skips the collapse.
                if (lastExpandedPosition != -1
                        && groupPosition != lastExpandedPosition) {
                    list_notice.collapseGroup(lastExpandedPosition);
                }
                lastExpandedPosition = groupPosition;
                // Group positions index mList directly, so the expanded notice's id is marked as
                // read.
                UMem.Inst.addNoticeRead(mContext, mList.get(groupPosition).getNoticeId());
            }
        });

        list_notice.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isMoreData) {
                    // True once the last row is on screen: with 20 rows, 8 visible and the first
                    // visible at 12, 20 - 8 = 12 <= 12, so the next page is requested; a
                    // totalItemCount of 0 is excluded so an empty list requests nothing.
                    if (totalItemCount - visibleItemCount <= firstVisibleItem && totalItemCount != 0) {
                        // Cleared before the request so later scroll events do not ask for the
                        // same page again.
                        isMoreData = false;
                        ++currentPage;
                        requestgetNoticeList(currentPage, Define.CNT_PER_PAGE);
                    }
                }

            }
        });
        list_notice.setAdapter(mAdapter);

    }

    private void requestgetNoticeList(Integer page, Integer cntPerPage){
        // Nothing goes into the extra bundle; the page number is kept only in currentPage.
        Bundle extra = new Bundle();
        WorkInThread task = new WorkInThread(mContext, API.PROTO.GETNOTICELIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getNoticeList(page, cntPerPage, UMem.Inst.getSessionId()));
            }
        };
        task.setData(extra).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int reqCode, Bundle data) {
        final HCallResp resp = (HCallResp) data.getSerializable("resp");
        if( resp.getCode().intValue() != Validation.SUCCESS.getCode()){
            onFail(reqCode, resp.getCode(), resp.getMsg());
            return true;
        }
        API.PROTO proto = API.PROTO.valueOf(reqCode);
        switch (proto){
            case GETNOTICELIST:
                GetNoticeListResp getNoticeListResp = (GetNoticeListResp) resp;
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                // A null notice array adds nothing, but the adapter is still refreshed and
                // isMoreData is still recomputed.
                if (getNoticeListResp.getNotices() != null) {
                    for (Notice notice : getNoticeListResp.getNotices()) {
                        ExtNotice item = new ExtNotice(notice);
                        mList.add(item);
                    }
                }
                mAdapter.setList(mList, mList);
                // Paging continues while the adapter shows fewer groups than the total, for
                // example 30 of 45; a null total stops it.
                if (getNoticeListResp.getTotalCount() != null && mAdapter.getGroupCount() < getNoticeListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }
                break;
            default:
                break;
        }

        return true;
    }
    @Override
    public void onFail(int reqCode, int rsltCode, String message) {
        ULog.w(TAG, "onFail: " + reqCode + " , " + rsltCode + " , " + message );
        if( reqCode == API.PROTO.GETNOTICELIST.ordinal()){
            // If page 1 fails, currentPage drops to 0, and the next scroll-triggered request
            // brings it back to 1.
            --currentPage;          // 받지 못한 페이지를 다시 요청할 수 있게 한다
            isMoreData = true;
        }
        // Result code 401 forces a logout; any other failure shows the server's message as a
        // toast.
        if( rsltCode == 401){
            onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
