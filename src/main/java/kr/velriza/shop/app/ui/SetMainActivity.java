/*
 * Shows the settings screen. Two rows open the screen and sound sub-screens, and two dropdowns set
 * the new-list display option and the notice alert style. The new-list choice is saved locally
 * through UPref as soon as it is picked, with no server call. The alert choice is mapped to "Y" or
 * "N" and sent to the server on a WorkInThread. onSuccess copies the sent value into UMem only
 * when the response code is SUCCESS, and onFail resets the dropdown from UMem, then either forces
 * a logout on 401 or shows the message.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * 설정 (화면 설정, 알림음 설정, 신규 목록 표시 상태, 공지 알림 방식)
 */
public class SetMainActivity extends AppBaseActivity implements WorkInThread.OnResultListener
        , TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    private String TAG = SetMainActivity.class.getSimpleName();

    // 공지 알림 방식 : 0 토스트("Y"), 1 팝업("N")
    private static final String[] TOAST_MSG = {"Y", "N"};

    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.v_set_screen)
    MoreButtonView v_set_screen;
    @BindView(R.id.v_set_sound)
    MoreButtonView v_set_sound;
    @BindView(R.id.v_select_add_list)
    DropdownParentView v_select_add_list;
    @BindView(R.id.v_select_toast)
    DropdownParentView v_select_toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_main);

        mContext = this;

        // ButterKnife.bind(Activity) looks the views up in the window's decor view, so it must
        // come after setContentView. initView must come after the bind because every bound field
        // is null until then.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon is handled, as a back press; clicks on any other title-bar view fall
        // through the switch and do nothing.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @OnClick(R.id.v_set_screen)
    public void onClickSetScreen() {
        startActivity(new Intent(mContext, SetScreenActivity.class));
    }

    @OnClick(R.id.v_set_sound)
    public void onClickSetSound() {
        startActivity(new Intent(mContext, SetSoundActivity.class));
    }

    @Override
    public void onDropdownSelect(View view, int index, String title) {
        switch (view.getId()) {
            case R.id.v_select_add_list:
                // The dropdown position itself is the stored value, and initView reads it back
                // under the same key to preselect that row the next time the screen opens.
                UPref.setInt(mContext, UPref.IntKey.CFG_ADD_LIST, index);
                break;

            case R.id.v_select_toast:
                // The position indexes TOAST_MSG, so R.array.select_toast must hold exactly two
                // entries in the order toast, popup: position 0 sends "Y" and position 1 sends
                // "N". UMem is not changed here, only when the request succeeds.
                requestPutToastMsg(TOAST_MSG[index]);
                break;
        }
    }

    private void initView() {
        v_titlebar.setTitleClickListener(this);

        v_select_add_list.setDropdownStr(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_add_list))));
        v_select_add_list.setOnSelectListener(this);
        v_select_add_list.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_ADD_LIST));

        v_select_toast.setDropdownStr(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_toast))));
        v_select_toast.setOnSelectListener(this);
        showToastMsg();
    }

    // 현재 공지 알림 방식 (로그인 응답 또는 저장 성공 값)
    private void showToastMsg() {
        // Only the exact string "N" selects position 1 (popup); "Y", null or any other value
        // selects position 0 (toast). Because it reads UMem, calling it after a failed save puts
        // back the last confirmed choice.
        v_select_toast.setSelectIndex("N".equals(UMem.Inst.getToastMsg()) ? 1 : 0);
    }

    /**
     * 공지 알림 방식 저장
     */
    private void requestPutToastMsg(String toastMsg) {
        Bundle bundle = new Bundle();
        // The protocol ordinal is the id that onSuccess and onFail receive for this request.
        // doWork stores the response and the value it sent under "resp" and "toastMsg", the keys
        // onSuccess reads.
        new WorkInThread(mContext, API.PROTO.PUTTOASTMSG.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                HCallResp resp = AsyncRequest.putToastMsg(toastMsg, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
                bundle.putString("toastMsg", toastMsg);
            }
        }.setData(bundle)
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    @Override
    public boolean onSuccess(int proto_id, Bundle resultData) {
        HCallResp resp = (HCallResp) resultData.getSerializable("resp");
        // A code other than SUCCESS is passed to onFail with the server's code and message. A
        // rejected save therefore also resets the dropdown, and a 401 code also forces a logout.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto_id, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto_id)) {
            case PUTTOASTMSG:
                // The value stored is the one this request sent, read from the result bundle, so
                // UMem now matches what the dropdown shows.
                UMem.Inst.setToastMsg(resultData.getString("toastMsg"));
                break;
        }
        return true;
    }

    @Override
    public void onFail(int proto_id, int failCode, String message) {
        ULog.w(TAG, "onFail: " + proto_id + " , " + failCode + " , " + message);

        // Undoes the user's pick on a failed save. For example, UMem holds "Y", the user picks
        // popup, the request fails, and showToastMsg moves the dropdown back to toast.
        if (proto_id == API.PROTO.PUTTOASTMSG.ordinal()) {
            showToastMsg();
        }

        // 세션만료
        if (failCode == 401) {
            // A 401 ends the session through onForceLogout and shows no toast; any other code
            // shows the message briefly.
            onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
