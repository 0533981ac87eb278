/*
 * Drives the home screen from UMem: a banner pager, the charged balance with today's delivery
 * count and fee, six call-status counts, a one-line notice and a notice list. onCreateView binds
 * the views and builds both adapters once. Every onResume rereads the UMem values into the views
 * and starts a banner loop that advances one page every three seconds, and onPause cancels it.
 * Tapping a notice opens a NoticeDialog and marks it read; tapping a count asks the hosting
 * MainActivity to switch to the matching CallFragment tab. The four update methods are public and
 * each only reads UMem into the views, so they can be called again whenever those values change.
 */
package kr.velriza.shop.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.MainActivity;
import kr.velriza.shop.app.ui.adapter.BannerAdapter;
import kr.velriza.shop.app.ui.adapter.HomeNoticeListAdapter;
import kr.velriza.shop.app.ui.dialog.NoticeDialog;
import kr.velriza.shop.app.ui.view.SlowViewPager;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.mrhst.api.resp.message.Notice;

/**
 * 홈 화면(광고 배너, 충전금 잔액, 오늘 배달 현황, 콜 현황, 한줄공지, 공지사항)
 */
public class HomeFragment extends Fragment implements HomeNoticeListAdapter.ViewClick {

    private String TAG = HomeFragment.class.getSimpleName();
    /**
     * Milliseconds, used both before the first advance after resuming and between advances.
     */
    private static final long BANNER_INTERVAL = 3000L;

    private Context mContext;
    private BannerAdapter mBannerAdapter;
    private HomeNoticeListAdapter mNoticeAdapter;
    /**
     * Bound to the main looper, so bannerRoll runs on the UI thread where it may change the pager.
     */
    private Handler mBannerHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.pager_banner)
    SlowViewPager pager_banner;
    @BindView(R.id.txt_notice)
    TextView txt_notice;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.txt_delivery_cnt)
    TextView txt_delivery_cnt;
    @BindView(R.id.txt_delivery_fee)
    TextView txt_delivery_fee;
    @BindView(R.id.v_new)
    TwoLineView v_new;
    @BindView(R.id.v_driving)
    TwoLineView v_driving;
    @BindView(R.id.v_complete)
    TwoLineView v_complete;
    @BindView(R.id.v_cancel)
    TwoLineView v_cancel;
    @BindView(R.id.v_card)
    TwoLineView v_card;
    @BindView(R.id.v_self)
    TwoLineView v_self;
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_home, container, false);
        ButterKnife.bind(this, v);
        // Kept for the adapters, the notice dialog and the MainActivity casts in onClickCallCount.
        mContext = getContext();
        initView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateAccmlBlce();
        onUpdateCall();
        updateLineNotice();
        updateNoticeList();
        // Paired with the removal in onPause so that a single chain runs while the fragment is
        // resumed; removeCallbacks clears every pending post of bannerRoll.
        mBannerHandler.postDelayed(bannerRoll, BANNER_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerHandler.removeCallbacks(bannerRoll);
    }

    private void initView() {
        //광고 배너(로그인시 받은 광고 목록)
        mBannerAdapter = new BannerAdapter(mContext, UMem.Inst.getAdvertisList());
        pager_banner.setAdapter(mBannerAdapter);
        pager_banner.setScrollDurationFactor(3);

        //공지사항 목록
        recycler_notice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts with UMem's notice list; updateNoticeList hands the adapter UMem's current list
        // again on each resume.
        mNoticeAdapter = new HomeNoticeListAdapter(mContext, UMem.Inst.getNoticeList());
        mNoticeAdapter.setViewClick(this);
        recycler_notice.setAdapter(mNoticeAdapter);
    }

    //배너 자동 넘김
    private Runnable bannerRoll = new Runnable() {
        @Override
        public void run() {
            // Advances with wrap-around: with 3 banners on page 2, (2 + 1) % 3 = 0 goes back to
            // the first. With 0 or 1 banner nothing moves, but the loop keeps running.
            int count = mBannerAdapter.getCount();
            if (count > 1) {
                pager_banner.setCurrentItem((pager_banner.getCurrentItem() + 1) % count, true);
            }
            // Each run posts itself again, so the chain ends only when onPause removes it.
            mBannerHandler.postDelayed(this, BANNER_INTERVAL);
        }
    };

    //충전금 잔액, 오늘 배달 건수와 배달료
    public void onUpdateAccmlBlce() {
        txt_balance.setText(UString.changeNumberWon(UMem.Inst.getAccmlBlce()));
        // The count gets the "건" suffix; for example, 5 becomes "5건".
        txt_delivery_cnt.setText(UMem.Inst.getDeliveryCnt() + "건");
        txt_delivery_fee.setText(UString.changeNumberWon(UMem.Inst.getDeliveryFee()));
    }

    //콜 현황(신규, 수행중, 완료, 취소, 카드, 자가사용)
    public void onUpdateCall() {
        // Four counts are keyed by DLVR_STTUS codes and two by Define constants; the empty-string
        // prefix turns each count into text.
        v_new.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()));
        v_driving.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode()));
        v_complete.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.완료.getCode()));
        v_cancel.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.취소.getCode()));
        v_card.setSecondText("" + UMem.Inst.getCallCount(Define.COUNT_CARD));
        v_self.setSecondText("" + UMem.Inst.getCallCount(Define.COUNT_LOCAL));
    }

    public void updateLineNotice() {
        //라인공지 업데이트
        if (UString.isEmpty(UMem.Inst.getLineNotice())) {
            txt_notice.setVisibility(View.GONE);
        } else {
            txt_notice.setVisibility(View.VISIBLE);
            txt_notice.setText(UMem.Inst.getLineNotice());
        }
    }

    public void updateNoticeList() {
        mNoticeAdapter.setList(UMem.Inst.getNoticeList());
    }

    //공지 선택시 공지 보기, 읽음 처리
    @Override
    public void click(Notice notice) {
        new NoticeDialog(mContext, notice);
        // The read mark is stored by notice id, and the whole list is redrawn next so the item's
        // read state updates.
        UMem.Inst.addNoticeRead(mContext, notice.getNoticeId());
        mNoticeAdapter.notifyDataSetChanged();
    }

    //콜 현황 선택시 해당 탭의 배달 목록으로 이동
    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_complete, R.id.v_cancel, R.id.v_card, R.id.v_self})
    public void onClickCallCount(View v) {
        // Each count view maps to one CallFragment tab; mContext must be a MainActivity, or the
        // cast throws ClassCastException.
        switch (v.getId()) {
            case R.id.v_new:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_NEW);
                break;
            case R.id.v_driving:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_DRIVING);
                break;
            case R.id.v_complete:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_COMPLETE);
                break;
            case R.id.v_cancel:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_CANCEL);
                break;
            case R.id.v_card:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_CARD);
                break;
            case R.id.v_self:
                ((MainActivity) mContext).changeCallFragment(CallFragment.TAB_SELF);
                break;
        }
    }
}
