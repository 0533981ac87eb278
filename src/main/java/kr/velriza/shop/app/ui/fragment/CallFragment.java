/*
 * Shows the shop's delivery calls in a paged list, split into six status tabs, and lets the user
 * act on each call through a menu. initView builds the list and adapter, then changeTab clears
 * mList, resets paging to page 1 and calls getCall, which turns the tab into status codes and
 * starts a WorkInThread request. Every request reports back to onSuccess or onFail, which are
 * keyed by the API.PROTO ordinal and update mList, the adapter and the paging flags. updateCall
 * merges single call changes into the same mList, using the same per-tab status rules that getCall
 * sends. The toolbar toggles, the sort order and the font size are stored in UPref and read back
 * on every resume.
 */
package kr.velriza.shop.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconVTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.CallRegistActivity;
import kr.velriza.shop.app.ui.LocationActivity;
import kr.velriza.shop.app.ui.MainActivity;
import kr.velriza.shop.app.ui.MsgChatActivity;
import kr.velriza.shop.app.ui.PaymentActivity;
import kr.velriza.shop.app.ui.adapter.CallListAdapter;
import kr.velriza.shop.app.ui.dialog.DeliveryMenuDialog;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.mrhst.api.resp.call.GetCallListResp;
import kr.lantevo.mrhst.api.resp.call.GetCallResp;

/**
 * Row taps reach callClick through CallListAdapter.ItemClick. Each WorkInThread started here
 * passes this object as its listener, so its result comes back to onSuccess or onFail with the
 * API.PROTO ordinal it was created with.
 */
public class CallFragment extends Fragment implements WorkInThread.OnResultListener, CallListAdapter.ItemClick {

    /**
     * Log tag used by ULog in callClick and onFail.
     */
    private String TAG = CallFragment.class.getSimpleName();
    /**
     * Holds the six tab views in TAB_ constant order, so changeTab can treat the array index as
     * the tab number. It is filled at the end of initView, and changeTab needs it to be non-null.
     */
    private View[] tabs;

    /**
     * Static, so the chosen tab is shared by all instances of this fragment and outlives view
     * recreation. changeTab writes it, and onResume reloads whatever tab it names.
     */
    public static int currentTab = 0;
    /**
     * The TAB_ values are indexes into tabs and are also the switch keys in getCall and
     * updateCall, so all three must keep the same order.
     */
    public static final int TAB_NEW = 0;
    public static final int TAB_DRIVING = 1;
    public static final int TAB_COMPLETE = 2;
    public static final int TAB_CANCEL = 3;
    public static final int TAB_CARD = 4;
    public static final int TAB_SELF = 5;

    private Context mContext;
    /**
     * Created only once, in initView, and kept in a field. If the view is rebuilt on the same
     * fragment instance, the existing adapter and its list are reused.
     */
    private CallListAdapter mAdapter;
    /**
     * The one list shared with the adapter. changeTab, updateCall and onSuccess change it in place
     * and then push it again with setList.
     */
    private List<Call> mList = new ArrayList<>();

    @BindView(R.id.txt_notice)
    TextView txt_notice;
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
    @BindView(R.id.v_sort_time)
    IconVTextView v_sort_time;
    @BindView(R.id.v_lock_screen)
    IconVTextView v_lock_screen;
    @BindView(R.id.v_sound)
    IconVTextView v_sound;
    @BindView(R.id.v_update)
    IconVTextView v_update;
    @BindView(R.id.img_zoomout)
    TextView img_zoomout;
    @BindView(R.id.img_zoomin)
    TextView img_zoomin;
    @BindView(R.id.recycler_call)
    EmptyViewRecyclerView recycler_call;
    @BindView(R.id.txt_waiting)
    TextView txt_waiting;
    @BindView(R.id.txt_charge_money)
    TextView txt_charge_money;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Page numbers start at 1. changeTab resets this to 1, and the scroll listener raises it by
     * one for each extra page it asks for.
     */
    private int currentPage = 1;
    /**
     * The scroll listener clears this before it requests the next page, so a second end-of-list
     * event cannot start a duplicate request before GETCALLLIST sets the flag again. updateCall
     * also reads it to decide whether to append in ascending order.
     */
    private boolean isMoreData = true;  //더 요청할 데이터가 있는지
    private int visibleThreshold = 1;

    @BindView(R.id.txt_reception_state)
    TextView txt_reception_state;
    @BindView(R.id.txt_reception_smoothly)
    TextView txt_reception_smoothly;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated and bound before initView, because initView uses the bound
        // views.
        View v = inflater.inflate(R.layout.f_call, container, false);
        ButterKnife.bind(this, v);
        // onAttach has already set mContext. This assignment sets it again from the fragment's
        // current context.
        mContext = getContext();
        initView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of the current tab on every resume, so returning from the register,
        // payment or chat screens shows fresh server data.
        changeTab(currentTab);
        onUpdateCallCount();
        // Must run after changeTab. It also forces the screen lock preference back to unlocked
        // before any toggle is drawn.
        onUpdateState();
        onUpdateBottom();

        // Applies the saved font size to the rows. The adapter is null only if initView has not
        // run.
        int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
        if (mAdapter != null) {
            mAdapter.setTextSize(size);
        }

        //라인공지 업데이트
        updateLineNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored early so that preference reads and toasts have a context before onCreateView
        // runs.
        mContext = context;
    }

    @Override
    public void callClick(Call call) {
        // A CFG_SCR_LOCK value of 0 means the screen is locked, matching the lock toggle where 1
        // means unlocked. In that case a tap is only logged. onUpdateState resets the value to 1
        // on each resume.
        if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_LOCK) == 0) {
            ULog.e(TAG, "lock screen");
        } else {
            // Drops rapid repeat taps, so one row cannot start several GETCALL requests.
            if(!Utils.avoidDoubleClick()) {
                return;
            }
            // Option 0 makes the GETCALL success handler open the menu dialog for a freshly
            // fetched copy of the call, not the row's cached one.
            requestGetCall(call.getCallSn(), 0);
        }
    }

    @OnClick(R.id.v_sort_time)
    public void onClickSortTime() {
        // The view's selected state is the current setting, so this toggle flips it. A stored
        // value of 1 makes getCall ask for ascending call time.
        boolean sort = !v_sort_time.isSelected();
        setSortTime(sort);
        // 목록 시간순서 설정 저장
        UPref.setInt(mContext, UPref.IntKey.CFG_SCR_TIME, sort ? 1 : 0);
        // Reloads from page 1, because rows already loaded in the old order cannot be merged with
        // pages in the new order.
        changeTab(currentTab);
    }

    @OnClick(R.id.v_lock_screen)
    public void onClickLockScreen() {
        // Selected means unlocked. It is stored as 1, which is the value callClick needs before it
        // will act on a tap.
        boolean unlocked = !v_lock_screen.isSelected();
        setLockScreen(unlocked);
        UPref.setInt(mContext, UPref.IntKey.CFG_SCR_LOCK, unlocked ? 1 : 0);
    }

    @OnClick(R.id.v_sound)
    public void onClickSound() {
        boolean soundOn = !v_sound.isSelected();
        setSound(soundOn);
        // Stores the sound flag as 1 or 0. In this fragment the flag only changes the toggle's
        // look.
        UPref.setInt(mContext, UPref.IntKey.CFG_NOTI_SOUND, soundOn ? 1 : 0);
    }

    @OnClick(R.id.v_update)
    public void onClickAutoUpdate() {
        boolean autoUpdate = !v_update.isSelected();
        setAutoUpdate(autoUpdate);
        UPref.setInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE, autoUpdate ? 1 : 0);
        // Only switching the setting on reloads the list. Switching it off just stores 0 and
        // leaves the current rows alone.
        if(autoUpdate) {
            //정지상태에서 활성화 됐을 경우 목록을 갱신함.
            changeTab(currentTab);
        }
    }

    @OnClick({R.id.v_new, R.id.v_driving, R.id.v_complete, R.id.v_cancel, R.id.v_card, R.id.v_self})
    public void onClickTab(View v) {
        // Same double-tap guard as in callClick, so quick tab presses do not stack list requests.
        if(!Utils.avoidDoubleClick()) {
            return;
        }
        // Maps each tab view id to its TAB_ constant. changeTab then highlights the tab and
        // reloads the list.
        switch (v.getId()) {
            case R.id.v_new:
                changeTab(TAB_NEW);
                break;
            case R.id.v_driving:
                changeTab(TAB_DRIVING);
                break;
            case R.id.v_complete:
                changeTab(TAB_COMPLETE);
                break;
            case R.id.v_cancel:
                changeTab(TAB_CANCEL);
                break;
            case R.id.v_card:
                changeTab(TAB_CARD);
                break;
            case R.id.v_self:
                changeTab(TAB_SELF);
                break;
        }
    }

    @OnClick({R.id.img_zoomout, R.id.img_zoomin})
    public void onClickZoom(View v) {
        // Utils.getTextSize gets 1 to go one step larger and 0 to go one step smaller. It returns
        // -1 when there is no further step, and then only a toast appears and the stored size is
        // left as it is.
        if (v.getId() == R.id.img_zoomin) {
            int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
            int newSize = Utils.getTextSize(size, 1);
            if (newSize == -1) {
                Toast.makeText(mContext, "최대 크기 입니다.", Toast.LENGTH_SHORT).show();
            } else {
                UPref.setInt(mContext, UPref.IntKey.CFG_FONT_SIZE, newSize);
                // Uses mAdapter without a null check, which relies on initView having created it
                // before any click.
                mAdapter.setTextSize(newSize);
            }
        } else {
            int size = UPref.getInt(mContext, UPref.IntKey.CFG_FONT_SIZE);
            int newSize = Utils.getTextSize(size, 0);
            if (newSize == -1) {
                Toast.makeText(mContext, "최소 크기 입니다.", Toast.LENGTH_SHORT).show();
            } else {
                UPref.setInt(mContext, UPref.IntKey.CFG_FONT_SIZE, newSize);
                mAdapter.setTextSize(newSize);
            }
        }
    }

    /**
     * Reads the cached per-status counts from UMem and turns them into text by string
     * concatenation. Completed calls use the 완료 status code, while the card and self-use tabs use
     * the Define.COUNT_CARD and Define.COUNT_LOCAL keys.
     */
    public void onUpdateCallCount() {
        //콜갯수 업데이트 메뉴, 수행중, 완료, 취소, 카드, 자가사용
        v_new.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.접수.getCode()));
        v_driving.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.운행.getCode()));
        v_complete.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.완료.getCode()));
        v_cancel.setSecondText("" + UMem.Inst.getCallCount(DLVR_STTUS.취소.getCode()));
        //신용카드
        v_card.setSecondText("" + UMem.Inst.getCallCount(Define.COUNT_CARD));
        //자가사용(대기, 대기완료, 대기취소)
        v_self.setSecondText("" + UMem.Inst.getCallCount(Define.COUNT_LOCAL));
        // Refreshes the bottom bar in the same pass, because its waiting count comes from the same
        // UMem count cache.
        onUpdateBottom();
    }

    public void onUpdateBottom() {
        //하단 수신상태, 접수지연, 대기건수, 충전금잔액
        txt_reception_state.setText("접수");
        // A null delay counts as 0.
        int delay = UMem.Inst.getDelayTime() == null ? 0 : UMem.Inst.getDelayTime();
        // The shown minutes are the delay plus the first entry of the receive time list, or plus
        // 40 when that list is null or empty. For example, a delay of 5 with no list shows "45분",
        // and a delay of 5 with a first entry of 30 shows "35분".
        if (UMem.Inst.getRecvTimeList() == null || UMem.Inst.getRecvTimeList().size() <= 0) {
            txt_reception_smoothly.setText((delay + 40) + "분");
        } else {
            int callDeferred = delay + UMem.Inst.getRecvTimeList().get(0);
            txt_reception_smoothly.setText((callDeferred) + "분");
        }
        //대기
        int wait = UMem.Inst.getCallCount(DLVR_STTUS.대기.getCode());
        txt_waiting.setText(wait + "건");
        // Formats the stored balance with UString.changeNumberWon before showing it.
        String balance = UString.changeNumberWon(UMem.Inst.getAccmlBlce());
        txt_charge_money.setText(balance);
    }

    public void updateCallMinute() {
        // Rebinds every row from the current list without any network request.
        mAdapter.notifyDataSetChanged();
    }

    public void updateLineNotice() {
        //라인공지 업데이트
        if(UString.isEmpty(UMem.Inst.getLineNotice())) {
            txt_notice.setVisibility(View.GONE);
        } else {
            txt_notice.setVisibility(View.VISIBLE);
            txt_notice.setText(UMem.Inst.getLineNotice());
        }
    }

    //콜 업데이트
    public void updateCall(Call call) {
        // Merges one changed call into the current tab. It finds the existing row by callSn,
        // decides from currentTab whether the call's status belongs here, and then replaces,
        // inserts or removes that row.
        Call oldDelivery = null;

        // The loop does not stop at the first match, so if the same callSn were listed twice, the
        // last one found is the one used.
        for (Call d : mList) {
            if (d.getCallSn().equals(call.getCallSn())) {
                oldDelivery = d;
            }
        }
        // canUpdate ends up true only when the call's status matches the current tab's filter.
        // These status sets must stay in step with the ones getCall sends to the server.
        boolean canUpdate = false;
        switch (currentTab) {
            case TAB_NEW:
                //접수대기, 접수지연대기, 보류, 접수
                if (call.getDlvrSttus()  == DLVR_STTUS.접수.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.접수대기.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.접수지연대기.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.보류.getCode()) {
                    canUpdate = true;
                }
                //상태별 설정에 따른 처리
                int addList = UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST);
                if(addList >= 0 && call.getDlvrSttus() == DLVR_STTUS.배차.getCode()) {
                    canUpdate = true;
                }
                if(addList >= 1 && call.getDlvrSttus() == DLVR_STTUS.운행.getCode()) {
                    canUpdate = true;
                }
                if(addList >= 2 && call.getDlvrSttus() == DLVR_STTUS.픽업.getCode()) {
                    canUpdate = true;
                }
                break;
            case TAB_DRIVING:
                //수행
                if (call.getDlvrSttus() == DLVR_STTUS.배차.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.운행.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.픽업.getCode()) {
                    canUpdate = true;
                }
                break;
            case TAB_COMPLETE:
                //완료
                if (call.getDlvrSttus() == DLVR_STTUS.완료.getCode()) {
                    canUpdate = true;
                }
                break;
            case TAB_CANCEL:
                //취소
                if (call.getDlvrSttus() == DLVR_STTUS.취소.getCode()) {
                    canUpdate = true;
                }
                break;
            // The card tab accepts a call only if it is completed and its real settlement type is
            // 카드. This is a client-side check, because getCall asks for this tab with the 완료
            // status and selfUse set to true.
            case TAB_CARD:
                //신용카드
                if (call.getDlvrSttus() == DLVR_STTUS.완료.getCode() &&
                        call.getRealSetleSe() == SETLE_SE.카드.getCode()) {
                    canUpdate = true;
                }
                break;
            case TAB_SELF:
                //자가사용(대기, 대기완료, 대기취소)
                if (call.getDlvrSttus() == DLVR_STTUS.대기.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.대기완료.getCode() ||
                        call.getDlvrSttus() == DLVR_STTUS.대기취소.getCode()) {
                    canUpdate = true;
                }
                break;
        }

        if (canUpdate) {
            // A known call is replaced at its current index, so its row keeps its place in the
            // list.
            if (oldDelivery != null) {
                for (int i = 0; i < mList.size(); i++) {
                    Call del = mList.get(i);
                    if (oldDelivery.getCallSn().equals(del.getCallSn())) {
                        mList.set(i, call);
                        mAdapter.setList(mList);
                        break;
                    }
                }
            } else {
                //목록 추가 시에 설정한 목록방향에 따라 멤버변수에 추가함
                if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_TIME) == 1) {
                    if (!isMoreData) {
                        mList.add(call);
                    }
                } else {
                    mList.add(0, call);
                }
                mAdapter.setList(mList);
            }
        } else {
            // The call's new status no longer fits this tab, so its old row is dropped if there
            // was one. A call that was never listed is ignored.
            if (oldDelivery != null) {
                mList.remove(oldDelivery);
                mAdapter.setList(mList);
            }
        }

        // Refreshes the bottom bar, which includes the waiting count.
        onUpdateBottom();
    }

    private void initView() {
        // Sets up a vertical list. txt_nodata is registered as the empty view of the
        // EmptyViewRecyclerView.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        recycler_call.setLayoutManager(linearLayoutManager);
        recycler_call.setEmptyView(txt_nodata);
        recycler_call.setItemAnimator(new DefaultItemAnimator());
        recycler_call.setHasFixedSize(true);
        // The spacing decoration is added only when none is present, so running this again on the
        // same RecyclerView does not stack gaps.
        if (recycler_call.getItemDecorationCount() == 0) {
            recycler_call.addItemDecoration(
                    new VerticalSpaceItemDecoration(((int) getContext().getResources().getDimension(R.dimen.dp6))));
        }
        // The adapter wraps mList directly, so later changes to mList followed by setList reach
        // the rows. Stable ids are switched on before the adapter is attached.
        if (mAdapter == null) {
            mAdapter = new CallListAdapter(getContext(), mList);
            mAdapter.setHasStableIds(true);
            mAdapter.setItemClick(this);
        }

        recycler_call.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //리스트 스크롤이 마지막 위치면 다음 페이지 로딩
                if (!recyclerView.canScrollVertically(1)) {
                    //더 가져올 데이터가 있는지 체크
                    if (isMoreData) {
                        // Cleared before the request, so further scroll events at the bottom
                        // cannot ask for the same page twice. GETCALLLIST sets the flag again from
                        // the total count.
                        isMoreData = false;
                        currentPage++;
                        getCall(currentTab, true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recycler_call.setAdapter(mAdapter);
        // This order must match TAB_NEW through TAB_SELF, because changeTab compares the array
        // index with the tab number.
        tabs = new View[]{v_new, v_driving, v_complete, v_cancel, v_card, v_self};
    }

    private void onUpdateState() {
        //설정저장 초기화
        UPref.setInt(mContext, UPref.IntKey.CFG_SCR_LOCK, 1);
        setSortTime(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_TIME) == 1);
        setLockScreen(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_LOCK) == 1);
        setSound(UPref.getInt(mContext, UPref.IntKey.CFG_NOTI_SOUND) == 1);
        setAutoUpdate(UPref.getInt(mContext, UPref.IntKey.CFG_AUTO_UPDATE) == 1);
    }

    private void setSortTime(boolean sort) {
        // The selected state is what the click handlers read and flip later. Plain white marks the
        // on setting, and the c_ffffff_50 color marks the off setting.
        v_sort_time.setSelected(sort);
        if (sort) {
            v_sort_time.setTitle(getContext().getResources().getString(R.string.sort_time));
            v_sort_time.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_sort_time.setTitle(getContext().getResources().getString(R.string.sort_time_revers));
            v_sort_time.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setLockScreen(boolean unlocked) {
        // Here selected means unlocked, so the unlocked title and white color go together.
        v_lock_screen.setSelected(unlocked);
        if (unlocked) {
            v_lock_screen.setTitle(getContext().getResources().getString(R.string.screen_unlock));
            v_lock_screen.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_lock_screen.setTitle(getContext().getResources().getString(R.string.screen_lock));
            v_lock_screen.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setSound(boolean soundOn) {
        // Keeps the sound toggle's selected state, title and color in step with the stored flag.
        v_sound.setSelected(soundOn);
        if (soundOn) {
            v_sound.setTitle(getContext().getResources().getString(R.string.sound_on));
            v_sound.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_sound.setTitle(getContext().getResources().getString(R.string.sound_off));
            v_sound.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    private void setAutoUpdate(boolean autoUpdate) {
        // Keeps the auto update toggle's selected state, title and color in step with the stored
        // flag.
        v_update.setSelected(autoUpdate);
        if (autoUpdate) {
            v_update.setTitle(getContext().getResources().getString(R.string.update_auto));
            v_update.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            v_update.setTitle(getContext().getResources().getString(R.string.update_not_auto));
            v_update.setTitleColor(mContext.getResources().getColor(R.color.c_ffffff_50));
        }
    }

    /**
     * Needs initView to have run, because it uses tabs and mAdapter. Highlights the chosen tab in
     * white and draws the others in c_283259.
     */
    public void changeTab(int tabNo) {
        //각 탭 종류의 선택표시를 함
        for (int i = 0; i < tabs.length; i++) {
            TwoLineView t = (TwoLineView) tabs[i];
            if (i == tabNo) {
                t.setSelected(true);
                t.setFirstTextColor(getContext().getResources().getColor(R.color.c_ffffff));
                t.setSecondTextColor(getContext().getResources().getColor(R.color.c_ffffff));
            } else {
                t.setSelected(false);
                t.setFirstTextColor(getContext().getResources().getColor(R.color.c_283259));
                t.setSecondTextColor(getContext().getResources().getColor(R.color.c_283259));
            }
        }
        // Set before the list is cleared and fetched, so updateCall calls made while the request
        // is pending already use the new tab's filter.
        currentTab = tabNo;
        //리스트 갱신하고 서버에서 콜 목록 가져옴
        if (mList != null) {
            mList.clear();
        }
        // Pushes the now empty list at once, so the old tab's rows vanish before the new page
        // arrives.
        mAdapter.setList(mList);
        //초기화시에 1페이지로 설정
        currentPage = 1;
        getCall(tabNo, true);
    }

    /**
     * Turns a tab into the list of status codes to ask for, plus a selfUse flag that stays null
     * except on the card tab. It then requests currentPage with Define.CNT_PER_PAGE rows, and also
     * asks the host activity to refresh the tab counts.
     */
    public void getCall(int tabNo, Boolean progress) {
        List<Integer> lstStatus = new ArrayList<>();
        Boolean selfUse = null;
        switch (tabNo) {
            case TAB_NEW:
                lstStatus.add(DLVR_STTUS.접수대기.getCode());
                lstStatus.add(DLVR_STTUS.접수지연대기.getCode());
                lstStatus.add(DLVR_STTUS.보류.getCode());
                lstStatus.add(DLVR_STTUS.접수.getCode());
                //상태별 설정에 따른 처리
                int addList = UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST);
                if(addList >= 0) {
                    lstStatus.add(DLVR_STTUS.배차.getCode());
                }
                if(addList >= 1) {
                    lstStatus.add(DLVR_STTUS.운행.getCode());
                }
                if(addList >= 2) {
                    lstStatus.add(DLVR_STTUS.픽업.getCode());
                }
                break;
            case TAB_DRIVING:
                lstStatus.add(DLVR_STTUS.배차.getCode());
                lstStatus.add(DLVR_STTUS.운행.getCode());
                lstStatus.add(DLVR_STTUS.픽업.getCode());
                break;
            case TAB_COMPLETE:
                lstStatus.add(DLVR_STTUS.완료.getCode());
                break;
            case TAB_CANCEL:
                lstStatus.add(DLVR_STTUS.취소.getCode());
                break;
            case TAB_CARD:
                selfUse = true;
                lstStatus.add(DLVR_STTUS.완료.getCode());
                break;
            case TAB_SELF:
                lstStatus.add(DLVR_STTUS.대기.getCode());
                lstStatus.add(DLVR_STTUS.대기완료.getCode());
                lstStatus.add(DLVR_STTUS.대기취소.getCode());
                break;
        }
        //콜 정렬방식(콜시간순, 콜시간 역순)
        int sortVal = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_TIME) == 1 ? 1 : 2;//오름, 1 : 2 내림
        requestGetCallList(lstStatus.toArray(new Integer[lstStatus.size()]),
                selfUse,
                1, sortVal, currentPage, Define.CNT_PER_PAGE, progress);
        ((MainActivity) mContext).requestGetCallCountsAsync();
    }

    //콜 메뉴 다이얼로그 보여주기
    @SuppressLint("NonConstantResourceId")
    private void showCallMenuDialog(Call call) {
        // Builds the menu dialog for a call fetched by GETCALL, and maps each menu item id to one
        // action on that call.
        DeliveryMenuDialog deliveryPopupDlg = new DeliveryMenuDialog(mContext, call);
        deliveryPopupDlg.setOnMenuClickListener(new DeliveryMenuDialog.OnMenuClickListener() {
            @Override
            public void onMenuClick(View view) {
                switch (view.getId()) {
                    case R.id.v_order_copy:
                        //대기, 대기완료, 대기취소 이면 대기 새로 등록
                        if (call.getDlvrSttus() == DLVR_STTUS.대기.getCode() ||
                                call.getDlvrSttus() == DLVR_STTUS.대기완료.getCode() ||
                                call.getDlvrSttus() == DLVR_STTUS.대기취소.getCode()) {
                            requestPostOrder(call.getDlvrSe(),
                                    call.getAfterAsign(),
                                    call.getSetleSe(),
                                    call.getDelayTime(),
                                    call.getDlvrChrgeMthd(),
                                    call.getStartInfo(),
                                    call.getStartCtprvn(),
                                    call.getStartSigngu(),
                                    call.getStrtpntDong(),
                                    call.getStrtpntAdresDtl(),
                                    call.getStrtpntRdnmadr(),
                                    call.getStrtpntOtlnmap(),
                                    call.getStrtpntLo(),
                                    call.getStrtpntLa(),
                                    call.getStrtpntTelno(),
                                    call.getAlocInfo(),
                                    call.getAlocCtprvn(),
                                    call.getAlocSigngu(),
                                    call.getAlocDong(),
                                    call.getAlocLegalli(),
                                    call.getAlocBuld(),
                                    call.getAlocAdresDtl(),
                                    call.getAlocRdnmadr(),
                                    call.getAlocOtlnmap(),
                                    call.getAlocLo(),
                                    call.getAlocLa(),
                                    call.getAlocTelno(),
                                    call.getDlvrChrge(),
                                    call.getPrimiumAmt(),
                                    call.getFoodChrge(),
                                    "");
                        } else {
                            requestPostCall(call.getDlvrSe(),
                                    call.getAfterAsign(),
                                    call.getSetleSe(),
                                    call.getDelayTime(),
                                    call.getDlvrChrgeMthd(),
                                    call.getStartInfo(),
                                    call.getStartCtprvn(),
                                    call.getStartSigngu(),
                                    call.getStrtpntDong(),
                                    call.getStrtpntAdresDtl(),
                                    call.getStrtpntRdnmadr(),
                                    call.getStrtpntOtlnmap(),
                                    call.getStrtpntLo(),
                                    call.getStrtpntLa(),
                                    call.getStrtpntTelno(),
                                    call.getAlocInfo(),
                                    call.getAlocCtprvn(),
                                    call.getAlocSigngu(),
                                    call.getAlocDong(),
                                    call.getAlocLegalli(),
                                    call.getAlocBuld(),
                                    call.getAlocAdresDtl(),
                                    call.getAlocRdnmadr(),
                                    call.getAlocOtlnmap(),
                                    call.getAlocLo(),
                                    call.getAlocLa(),
                                    call.getAlocTelno(),
                                    call.getDlvrChrge(),
                                    call.getPrimiumAmt(),
                                    call.getFoodChrge(),
                                    "",
                                    null);
                        }
                        break;
                    case R.id.v_driver_location:
                        // Opens the location screen with the whole call under the ext_call_detail
                        // key.
                        Intent map = new Intent(mContext, LocationActivity.class);
                        map.putExtra("ext_call_detail", call);
                        startActivity(map);
                        break;
                    case R.id.v_send_message:
                        // Opens a chat with the call's driver, passing the driver id, the DRVER
                        // owner code and the driver name.
                        Intent intent = new Intent(mContext, MsgChatActivity.class);
                        intent.putExtra("ext_chat_id", call.getDriverId());
                        intent.putExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
                        intent.putExtra("ext_chat_name", call.getDriverNm());
                        startActivity(intent);
                        break;
                    case R.id.v_order_cancel:
                        //대기건은 주문 취소, 그 외는 콜 취소
                        if (call.getDlvrSttus() == DLVR_STTUS.대기.getCode()) {
                            requestPutCancelOrder(call.getCallSn());
                        } else {
                            requestPutCancelCall(call.getCallSn());
                        }
                        break;
                    case R.id.v_order_receipt:
                        // Uses the same cook time rule as the bottom bar: the first receive time
                        // entry, or 40 when the list is null or empty. It is sent with the 접수
                        // status.
                        int cookTime = UMem.Inst.getRecvTimeList() == null || UMem.Inst.getRecvTimeList().isEmpty() ? 40 : UMem.Inst.getRecvTimeList().get(0);
                        requestPutCallKIS(call.getCallSn(), cookTime);
                        break;
                    case R.id.v_order_edit:
                        // Refetches the call with the menu item id as the option, and the GETCALL
                        // handler then opens CallRegistActivity for editing.
                        requestGetCall(call.getCallSn(), view.getId());
                        break;
                    case R.id.v_complete:
                        // A call in the 대기 status is refetched and opened in CallRegistActivity
                        // with the completion flag set. For other statuses the action depends on
                        // the real settlement type.
                        if(call.getDlvrSttus() == DLVR_STTUS.대기.getCode()) {
                            requestGetCall(call.getCallSn(), view.getId());
                        } else {
                            // A card settlement opens PaymentActivity with ext_type 2, and its
                            // result comes back under Define.REQ_CALL_PAYMENT. Any other
                            // settlement type sends the revert-complete request directly.
                            if(SETLE_SE.valueOf(call.getRealSetleSe()) == SETLE_SE.카드) {
                                //정산구분 구분이 신용카드 건일경우 카드결제 화면으로
                                Intent intent2 = new Intent(mContext, PaymentActivity.class);
                                intent2.putExtra("ext_call_detail", call);
                                intent2.putExtra("ext_type", 2);
                                startActivityForResult(intent2, Define.REQ_CALL_PAYMENT);
                            } else {
                                //카드결제가 아닌 경우 바로 완료취소 처리
                                requestPutRevertCompleteCall(call.getCallSn());
                            }
                        }
                        break;
                    case R.id.v_food_ready:
                        // The request is sent only when the flag is exactly "N". Any other value,
                        // null included, shows the already-requested toast, since "N".equals is
                        // safe on null.
                        if("N".equals(call.getFoodReady())) {
                            requestPutCallFoodReady(call.getCallSn(), "Y");
                        } else {
                            Toast.makeText(mContext, "이미 요청하였습니다.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    //콜 상세목록 조회(Callback)
    private void requestGetCallList(Integer[] statusList, Boolean selfUse, Integer order, Integer sort, Integer page, Integer elCount, Boolean progress) {
        // When no API server is stored, no request starts and no callback follows, so the list
        // stays as the caller left it.
        if (UString.isEmpty(UMem.Inst.getApiServer())) {
            return;
        }
        Bundle bundle = new Bundle();
        // doWork stores the response in the result Bundle under "resp", which onSuccess reads
        // back. The Bundle passed to setData carries request keys such as "option" and "callSn"
        // through to onSuccess.
        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.getCallList(statusList, selfUse, order, sort, page, elCount, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        // The caller chooses whether the progress message is shown. changeTab and the scroll
        // listener both pass true.
        workInThread.setData(bundle).setProgress(progress).setMessage("요청중입니다...").start();
    }

    //콜 단일조회(Callback)
    private void requestGetCall(Long callSn, int res) {
        Bundle bundle = new Bundle();
        // The option is 0 for the menu, or a menu item id. onSuccess uses it to decide which
        // screen to open for the fetched call.
        bundle.putInt("option", res);

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.GETCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.getCall(callSn, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //대기 상태의 새로운 콜을 등록(Callback)
    private void requestPostOrder(Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime,
                                  Integer dlvrChrgeMthd, String startInfo, String startCtprvn, String startSigngu,
                                  String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr,
                                  String strtpntOtlnmap, Double strtpntLo, Double strtpntLa,
                                  String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu,
                                  String alocDong, String alocLegalli, String alocBuld, String alocAdresDtl,
                                  String alocRdnmadr, String alocOtlnmap, Double alocLo, Double alocLa,
                                  String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm) {

        // Nothing is put in the Bundle, because the POSTORDER success handler only shows a toast.
        Bundle bundle = new Bundle();
        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.POSTORDER.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.postOrder(dlvrSe, afterAsign, setleSe, cookTime,
                        dlvrChrgeMthd, startInfo, startCtprvn, startSigngu,
                        strtpntDong, strtpntAdresDtl, strtpntRdnmadr,
                        strtpntOtlnmap, strtpntLo, strtpntLa,
                        strtpntTelno, alocInfo, alocCtprvn, alocSigngu,
                        alocDong, alocLegalli, alocBuld, alocAdresDtl,
                        alocRdnmadr, alocOtlnmap, alocLo, alocLa,
                        alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm,
                        UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //대기 상태의 콜을 취소(Callback)
    private void requestPutCancelOrder(Long callSn) {
        Bundle bundle = new Bundle();
        // callSn travels in the Bundle so the response handler can find the call, following the
        // same pattern as the other single-call requests.
        bundle.putLong("callSn", callSn);

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.PUTCANCELORDER.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putCancelOrder(callSn, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //새로운 콜 등록(Callback)
    private void requestPostCall(Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd,
                                 String startInfo, String startCtprvn, String startSigngu, String strtpntDong,
                                 String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap,
                                 Double strtpntLo, Double strtpntLa, String strtpntTelno,
                                 String alocInfo, String alocCtprvn, String alocSigngu, String alocDong,
                                 String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap, Double alocLo,
                                 Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm, Integer avlbManAmt) {

        // Creates a new call from the copied fields. On success only a toast is shown, and this
        // fragment does not change mList.
        Bundle bundle = new Bundle();
        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.POSTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.postCall(dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd,
                        startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl,
                        strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno, alocInfo, alocCtprvn, alocSigngu,
                        alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm, 9942,
                        UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //콜 접수후 접수시간(KIS접수시간) 전송(Callback)
    private void requestPutCallKIS(Long callSn, Integer cookTime) {
        Bundle bundle = new Bundle();

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.PUTCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // Sends only callSn, cookTime and the 접수 status code, with every other field null.
                // PUTCALL has no case in onSuccess, so a success leaves the list unchanged.
                HCallResp resp = AsyncRequest.putCall(callSn, null, null, cookTime, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, DLVR_STTUS.접수.getCode(), UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //새콜접수상태의 콜을 취소(Callback)
    private void requestPutCancelCall(Long callSn) {
        Bundle bundle = new Bundle();
        // callSn is stored for the PUTCANCELCALL handler, which then re-pushes the current list.
        bundle.putLong("callSn", callSn);

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.PUTCANCELCALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putCancelCall(callSn, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //완료된 콜을 다시 이전으로 변경(Callback)
    private void requestPutRevertCompleteCall(Long callSn) {
        Bundle bundle = new Bundle();
        // callSn is needed by the PUTREVERTCOMPLETECALL handler to find the matching row and
        // change its status locally.
        bundle.putLong("callSn", callSn);

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.PUTREVERTCOMPLETECALL.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putRevertCompleteCall(callSn, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    //음식준비 상태 요청
    private void requestPutCallFoodReady(Long callSn, String yn) {
        Bundle bundle = new Bundle();
        // callSn is needed by the PUTCALLFOODREADY handler to find the row and mark its food as
        // ready.
        bundle.putLong("callSn", callSn);

        WorkInThread workInThread = new WorkInThread(mContext, API.PROTO.PUTCALLFOODREADY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putCallFoodReady(callSn, yn, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        };
        workInThread.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int proto, Bundle data) {
        // Any response whose code is not Validation.SUCCESS goes to onFail, and true is still
        // returned. For example, a code of 401 forces a logout.
        HCallResp apiResp = (HCallResp) data.getSerializable("resp");
        if (apiResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, apiResp.getCode(), apiResp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto)) {
            // 콜 상세목록 조회(Callback)
            case GETCALLLIST:
                // Keeps the rows already loaded, so a new page is added to the earlier ones and
                // does not replace them.
                GetCallListResp getCallListResp = (GetCallListResp) apiResp;

                //페이징 처리를 위해서 기존 목록을 유지해야 함
                if(mList == null) {
                    mList = new ArrayList<>();
                }
                if(getCallListResp.getCalls() != null) {
                    //중복 처리할만한거는 삭제 처리
                    for (Call call : getCallListResp.getCalls()) {
                        for (Call filter : mList) {
                            if(filter.getCallSn().equals(call.getCallSn())) {
                                mList.remove(filter);
                                break;
                            }
                        }
                    }

                    mList.addAll(getCallListResp.getCalls());
                }
                //목록 갱신
                mAdapter.setList(mList);
                //목록 현재 카운트 보다 전체 목록카운트가 큰 경우 더 가져올 데이터가 있는 것임.
                if(getCallListResp.getTotalCount() != null && mAdapter.getItemCount() < getCallListResp.getTotalCount()) {
                    isMoreData = true;
                } else {
                    isMoreData = false;
                }

                break;

            //콜 단일조회(Callback)
            case GETCALL:
                GetCallResp getCallResp = (GetCallResp) apiResp;
                // This is the option that requestGetCall stored. If the server returns no call,
                // nothing opens.
                int showType = data.getInt("option");
                if (getCallResp.getCall() != null) {
                    switch (showType) {
                        //0 = Menu, R.id.v_complete = Call Complete, R.id.v_order_edit / R.id.v_order_receipt : Modify
                        case 0:
                            showCallMenuDialog(getCallResp.getCall());
                            break;
                        case R.id.v_order_edit:
                            //콜레지스, 정보 수정 처리를 위해 화면 이동
                            Intent intent = new Intent(mContext, CallRegistActivity.class);
                            intent.putExtra("ext_modify_call", getCallResp.getCall());
                            startActivityForResult(intent, Define.REQ_CALL_REG);
                            break;
                        case R.id.v_order_receipt:
                            //콜레지스, 정보 수정 처리를 위해 화면 이동
                            getCallResp.getCall().setDlvrSttus(DLVR_STTUS.접수.getCode());
                            Intent intent1 = new Intent(mContext, CallRegistActivity.class);
                            intent1.putExtra("ext_modify_call", getCallResp.getCall());
                            startActivityForResult(intent1, Define.REQ_CALL_REG);
                            break;
                        case R.id.v_complete:
                            Intent intent2 = new Intent(mContext, CallRegistActivity.class);
                            intent2.putExtra("ext_modify_call", getCallResp.getCall());
                            // The ext_call_complete extra, together with Define.REQ_CALL_REG,
                            // opens the register screen in its completion form.
                            intent2.putExtra("ext_call_complete", true);
                            startActivityForResult(intent2, Define.REQ_CALL_REG);
                            break;
                    }
                }
                break;

            case POSTORDER:
                // A new order only shows a toast. Its row reaches the list through updateCall or a
                // reload.
                Toast.makeText(mContext, R.string.success_delivery_post, Toast.LENGTH_SHORT).show();
                break;

            // 대기 상태의 콜을 취소(Callback)
            case PUTCANCELORDER:
                Long callSn = data.getLong("callSn");
                Toast.makeText(mContext, R.string.success_delivery_cancel, Toast.LENGTH_SHORT).show();

                // Re-pushes the current list as it is, so the adapter redraws.
                mAdapter.setList(mList);
                break;

            //새콜 등록(Callback)
            case POSTCALL:
                Toast.makeText(mContext, R.string.success_delivery_post, Toast.LENGTH_SHORT).show();
                break;

            //콜 취소처리(Callback)
            case PUTCANCELCALL:
                callSn = data.getLong("callSn");
                Toast.makeText(mContext, R.string.success_delivery_cancel, Toast.LENGTH_SHORT).show();

                mAdapter.setList(mList);
                break;

            //완료된 콜을 다시 이전으로 변경(Callback)
            case PUTREVERTCOMPLETECALL:
                // Finds the row by callSn and sets it to the 대기 status locally, so the row changes
                // without a reload. The unboxed long is boxed back to a Long for equals.
                callSn = data.getLong("callSn");
                //현재 목록에서 변경된 콜 검색
                for (Call call : mList) {
                    if (call.getCallSn().equals(callSn)) {
                        //완료상태에서 이전으로 변경함
                        call.setDlvrSttus(DLVR_STTUS.대기.getCode());
                        break;
                    }
                }
                mAdapter.setList(mList);

                Toast.makeText(mContext, R.string.success_revert_complete, Toast.LENGTH_SHORT).show();
                break;

            case PUTCALLFOODREADY:
                // Marks the matching row's food as ready with "Y", so the menu check of "N" now
                // shows the already-requested toast.
                callSn = data.getLong("callSn");
                //현재 목록에서 변경된 콜 검색
                for (Call call : mList) {
                    if (call.getCallSn().equals(callSn)) {
                        //음식준비 완료로 변경함
                        call.setFoodReady("Y");
                        break;
                    }
                }
                mAdapter.setList(mList);
                Toast.makeText(mContext, "음식준비를 완료 하였습니다.", Toast.LENGTH_SHORT).show();
                break;
        }
        return true;
    }

    @Override
    public void onFail(int proto, int code, String message) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + message);
        // A 401 code makes the host MainActivity force a logout. Any other code shows the server's
        // message as a toast.
        if (code == 401) {
            //invalid token
            ((MainActivity) mContext).onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
