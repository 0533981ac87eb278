/*
 * Lets the user pick three screen settings from dropdowns and saves each choice as an int
 * preference. onCreate sets the layout, binds the views, then initView fills each dropdown from a
 * string-array resource, registers this activity as its listener and restores the saved index.
 * When the user picks an entry, onDropdownSelect writes that index back under the key that matches
 * the view, so every stored value is a position in that dropdown's array. The title bar's menu
 * icon acts as back, and the network result callbacks only log failures.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UPref;

public class SetScreenActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    private String TAG = SetScreenActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.v_select_time)
    DropdownParentView v_select_time;
    @BindView(R.id.v_select_mode)
    DropdownParentView v_select_mode;
    @BindView(R.id.v_select_addr)
    DropdownParentView v_select_addr;


    // -----------------------------------------------------
    // Activity override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_screen);

        mContext = this;

        // Add Butter knife
        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, because the dropdown fields are null until they are
        // bound.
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


    // -------------------------------------------------------------------
    // callback

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon is handled; clicks on any other title-bar view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDropdownSelect(View view, int index, String title) {
        // Each case stores the raw list position. For example, picking the third entry of the time
        // list saves 2 under CFG_SCR_FLOW, and initView hands that 2 back to setSelectIndex on the
        // next visit.
        switch (view.getId()) {
            case R.id.v_select_time:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_FLOW, index);
                break;

            case R.id.v_select_mode:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_MODE, index);
                break;

            case R.id.v_select_addr:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_ADDRE, index);
                break;
        }

    }


    // ---------------------------------------------------------------------------------------------
    // util function
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();

        // The saved index is a position in this array, so reordering or resizing select_time
        // changes what an already stored value points to; the same holds for select_mode and
        // select_addr below.
        v_select_time.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_time))));
        v_select_time.setOnSelectListener(this);
        v_select_time.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_FLOW));

        v_select_mode.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_mode))));
        v_select_mode.setOnSelectListener(this);
        v_select_mode.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MODE));

        v_select_addr.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_addr))));
        v_select_addr.setOnSelectListener(this);
        v_select_addr.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_ADDRE));
    }

    // -----------------------------------------------------
    // callback
    @Override
    public void onFail(int actionType, int code, String message) {
        // Failures are only logged; nothing is shown to the user and no setting changes.
        ULog.w(TAG, "code: " + code + ", message : " + message);
    }

    @Override
    public boolean onSuccess(int actionType, Bundle result) {
        return true;
    }

}
