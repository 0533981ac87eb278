/*
 * Builds the side menu panel by inflating R.layout.v_menu into this LinearLayout, binding its
 * child views through ButterKnife, showing the stored merchant name and hiding two rows when the
 * stored MRHST_SE code equals MRHST_SE.가맹점. Clicks on the close button, the logout text and the
 * nine menu rows are all forwarded, with the clicked View, to one MenuClickListener, so the host
 * tells them apart by view id. The card charge and customer center entries are handled here by
 * starting intents. setHomeMenu swaps the label and icon of the first row.
 */
package kr.velriza.shop.app.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.ui.view.MenuTxtView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.lantevo.lib.type.MRHST_SE;

public class MenuView extends LinearLayout implements MenuTxtView.ViewClick {

    private String TAG = MenuView.class.getSimpleName();

    /**
     * Used for preference reads, inflation and starting intents; onClickCustomerCenter casts it to
     * Activity, so that path needs an Activity context.
     */
    private Context mContext;
    /**
     * Stays null until setMenuClickListener is called; each forwarding handler checks it, so
     * clicks made before registration do nothing.
     */
    private MenuClickListener mListener;

    /**
     * Both constructors call initView right after super, so the bound fields are set before any
     * public setter can run.
     */
    public MenuView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
    }

    @Override
    public void viewClick(int id) {

    }

    @OnClick(R.id.linearLayout)
    public void onClickLinearLayout() {
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose(View view) {
        if (mListener != null) {
            mListener.onMenuClick(view);
        }
    }

    @OnClick(R.id.txt_name)
    public void onClickTxtName() {

    }

    @OnClick(R.id.txt_logout)
    public void onClickTxtLogout(View view) {
        if (mListener != null) {
            mListener.onMenuClick(view);
        }
    }

    /**
     * All nine rows share this handler, so the listener must switch on view.getId() to know which
     * row was tapped.
     */
    @OnClick({
            R.id.v_delivery, R.id.v_customer, R.id.v_saved,
            R.id.v_card, R.id.v_message, R.id.v_yogiyo,
            R.id.v_notice, R.id.v_prev_call, R.id.v_setting,
    })
    public void onClickMenu(View view) {
        if (mListener != null) {
            mListener.onMenuClick(view);
        }
    }

    @OnClick(R.id.v_card_charge)
    public void onClickCardCharge() {
        // The URL is the API server string followed by "/kicc/m/form?mrhstId=" and the stored
        // MRHST_ID, so an id of 42 gives a suffix of "/kicc/m/form?mrhstId=42"; ACTION_VIEW leaves
        // it to whichever app handles that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UMem.Inst.getApiServer() + "/kicc/m/form?mrhstId=" + UPref.getLong(mContext, UPref.LongKey.MRHST_ID)));

        mContext.startActivity(intent);
    }

    @OnClick(R.id.txt_customer_center)
    public void onClickCustomerCenter() {
        // If CALL_PHONE is not granted, the method returns without doing anything; it never asks
        // for the permission, so the host must obtain it before this tap can place a call.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ((Activity) mContext).startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:1234-5678")));
    }

    /**
     * Receives the close, logout and menu-row clicks; the View passed in is the one that was
     * clicked.
     */
    public interface MenuClickListener {
        void onMenuClick(View view);
    }

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.img_profile)
    ImageView img_profile;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.img_close)
    TextView img_close;

    @BindView(R.id.txt_logout)
    TextView txt_logout;

    @BindView(R.id.v_delivery)
    MenuTxtView v_delivery;

    @BindView(R.id.v_customer)
    MenuTxtView v_customer;

    @BindView(R.id.v_saved)
    MenuTxtView v_saved;

    @BindView(R.id.v_card)
    MenuTxtView v_card;

    @BindView(R.id.v_message)
    MenuTxtView v_message;

    @BindView(R.id.v_notice)
    MenuTxtView v_notice;

    @BindView(R.id.v_prev_call)
    MenuTxtView v_prev_call;

    @BindView(R.id.v_setting)
    MenuTxtView v_setting;

    @BindView(R.id.v_yogiyo)
    MenuTxtView v_yogiyo;

    @BindView(R.id.v_card_charge)
    MenuTxtView v_card_charge;

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks the child views
     * up under this view and fails if they are absent.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_menu, this);
        ButterKnife.bind(this);

        // data init
        txt_name.setText("" + UPref.getString(mContext, UPref.StringKey.MRHST_NAME));

        // For that MRHST_SE code, the previous-call and card-charge rows are hidden with GONE, so
        // they take no space; for every other code they keep their layout visibility.
        if (UPref.getInt(mContext, UPref.IntKey.MRHST_SE) == MRHST_SE.가맹점.getCode()) {
            v_prev_call.setVisibility(View.GONE);
            v_card_charge.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding again.
     */
    public void setMenuClickListener(MenuClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only v_delivery changes: true gives the delivery icon and label, false the home ones. Its
     * clicks still go to onClickMenu with the same view id either way.
     */
    public void setHomeMenu(boolean isHome) {
        if (isHome) {
            v_delivery.setMenuIconRes(R.drawable.ic_menu_deliver);
            v_delivery.setMenuTxt(mContext.getResources().getString(R.string.menu_delivery));
        } else {
            v_delivery.setMenuIconRes(R.drawable.ic_menu_home);
            v_delivery.setMenuTxt(mContext.getResources().getString(R.string.menu_home));
        }
    }
}
