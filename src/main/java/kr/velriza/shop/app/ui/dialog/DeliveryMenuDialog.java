/*
 * Shows a menu of actions for one delivery call and decides which items are enabled or visible
 * from the call's delivery status, its settlement fields and stored merchant preferences.
 * Construction binds the layout, runs those rules in initView and shows the dialog immediately.
 * Most items pass the clicked View to an OnMenuClickListener and then dismiss. Cancel waits for a
 * confirmation popup, the phone item picks a number and dials it itself, and driver charge opens a
 * TransferMoneyDialog. The listener is set after construction, so forwarded clicks made before
 * setOnMenuClickListener only dismiss.
 */
package kr.velriza.shop.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UPref;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MRHST_CANCL_SE;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.SETLE_SE;

public class DeliveryMenuDialog extends Dialog implements DialogInterface.OnDismissListener {

    private Context mContext;
    /**
     * Receives the clicked view for forwarded items; it may stay null, in which case those items
     * just close the dialog.
     */
    private OnMenuClickListener mListener;
    private String TAG = DeliveryMenuDialog.class.getSimpleName();

    /**
     * Supplies the status, settlement types, delivery type, phone numbers and driver data; it must
     * be non-null, because initView reads it during construction.
     */
    private Call mCall;

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    public DeliveryMenuDialog(Context context, int themeResId, Call call) {
        super(context, themeResId);
        this.mContext = context;
        this.mCall = call;
        init();
    }

    public DeliveryMenuDialog(Context context, Call call) {
        super(context);
        this.mContext = context;
        this.mCall = call;
        init();
    }

    @BindView(R.id.stc_title) TextView stc_title;
    @BindView(R.id.v_order_edit) IconTextView v_order_edit;
    @BindView(R.id.v_order_cancel) IconTextView v_order_cancel;
    @BindView(R.id.v_driver_location) IconTextView v_driver_location;
    @BindView(R.id.v_order_copy) IconTextView v_order_copy;
    @BindView(R.id.v_call_phone) IconTextView v_call_phone;
    @BindView(R.id.v_order_receipt) IconTextView v_order_receipt;
    @BindView(R.id.v_send_message) IconTextView v_send_message;
    @BindView(R.id.v_complete) IconTextView v_complete;
    @BindView(R.id.v_driver_charge) IconTextView v_driver_charge;
    @BindView(R.id.v_food_ready) IconTextView v_food_ready;


    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mListener = listener;
    }


    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        dismiss();
    }

    @OnClick(R.id.v_order_edit)
    public void onClickOrderEdit(View v) {
        // When avoidDoubleClick reports a repeated tap, the click is dropped entirely, with no
        // callback and no dismiss.
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_order_cancel)
    public void onClickOrderCancel(View v) {
        // The listener call and dismiss run only from the popup's yes button; choosing no leaves
        // this menu open. The View handed to the callback is the cancel item, not the popup's
        // button.
        Utils.showPopupDlg(mContext, mContext.getString(R.string.app_name)
                , mContext.getString(R.string.confirm_delivery_cancel)
                , mContext.getString(R.string.yes)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        if (mListener != null) {
                            mListener.onMenuClick(v);
                        }
                        dismiss();
                    }
                }
                , mContext.getString(R.string.no)
                , null, null);
    }

    @OnClick(R.id.v_order_copy)
    public void onClickOrderCopy(View v) {
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_driver_charge)
    public void onClickDriverCharge() {
        // Opens a separate dialog for the call's driver and leaves this menu open.
        new TransferMoneyDialog(mContext, mCall.getDriverId(), mCall.getDriverNm());
    }

    @OnClick(R.id.v_driver_location)
    public void onClickDriverLoc(View v) {
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_order_receipt)
    public void onClickOrderReceipt(View v) {
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_call_phone)
    public void onClickCallPhone(View v) {
        // With both numbers present, the popup asks which party to call; with one, it asks yes or
        // no for that party; with neither, nothing happens, and initView disables the item in that
        // case. Dialing casts mContext to Activity, so the context must be an Activity.
        if (!UString.isEmpty(mCall.getAlocTelno()) && !UString.isEmpty(mCall.getDriverTelno())) {
            Utils.showPopupDlg(mContext, mContext.getString(R.string.app_name)
                    , "전화 걸 상대를 선택하세요."
                    , "고객"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View p0) {
                            DeviceUtils.call((Activity)mContext, mCall.getAlocTelno(), "전화연결요청", Define.REQ_CALL_PHONE);
                            dismiss();
                        }
                    }
                    , "기사"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View p0) {
                            DeviceUtils.call((Activity)mContext, mCall.getDriverTelno(), "전화연결요청", Define.REQ_CALL_PHONE);
                            dismiss();
                        }
                    }
                    , null);
        } else if (!UString.isEmpty(mCall.getAlocTelno())){
            Utils.showPopupDlg(mContext, mContext.getString(R.string.app_name)
                    , "고객에게 전화를 하시겠습니까?"
                    , mContext.getString(R.string.yes)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View p0) {
                            DeviceUtils.call((Activity)mContext, mCall.getAlocTelno(), "전화연결요청", Define.REQ_CALL_PHONE);
                            dismiss();
                        }
                    }
                    , mContext.getString(R.string.no)
                    , null, null);
        } else if (!UString.isEmpty(mCall.getDriverTelno())){
            Utils.showPopupDlg(mContext, mContext.getString(R.string.app_name)
                    , "기사에게 전화를 하시겠습니까?"
                    , mContext.getString(R.string.yes)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View p0) {
                            DeviceUtils.call((Activity)mContext, mCall.getDriverTelno(), "전화연결요청", Define.REQ_CALL_PHONE);
                            dismiss();
                        }
                    }
                    , mContext.getString(R.string.no)
                    , null, null);
        }
    }

    @OnClick(R.id.v_send_message)
    public void onClickMessage(View v) {
        // Unlike most forwarded items, this one runs no avoidDoubleClick check.
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_complete)
    public void onClickComplete(View v) {
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    @OnClick(R.id.v_food_ready)
    public void onClickFoodReady(View v) {
        if (!Utils.avoidDoubleClick()) {
            return;
        }
        if (mListener != null) {
            mListener.onMenuClick(v);
        }
        dismiss();
    }

    /**
     * The order matters: the window feature comes before the content, the content before binding,
     * and binding before initView reads the views; show comes last.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(true);

        // 닫힘 리스너
        setOnDismissListener(this);

        setContentView(R.layout.d_delivery_menu);
        ButterKnife.bind(this);

        initView();

        show();
    }

    /**
     * Each rule below sets only the state it names, so later rules override earlier ones for the
     * same view, and a view no rule touches keeps its layout state. Several tests compare status
     * codes with <, > and >=, which depends on the numeric order of the DLVR_STTUS codes.
     */
    private void initView() {
        // Editing is allowed for 대기 or any code from 접수 up to, but not including, 완료.
        if (mCall.getDlvrSttus() == DLVR_STTUS.대기.getCode() || (mCall.getDlvrSttus() >= DLVR_STTUS.접수.getCode() && mCall.getDlvrSttus() < DLVR_STTUS.완료.getCode())) {
            v_order_edit.setEnabled(true);
        } else {
            v_order_edit.setEnabled(false);
        }
        // This rule only ever disables cancel; the merchant cancel policy further down can
        // re-enable it for 배차, 운행 and 픽업.
        if (mCall.getDlvrSttus() > DLVR_STTUS.접수.getCode()
                || mCall.getDlvrSttus() == DLVR_STTUS.대기취소.getCode()
                || mCall.getDlvrSttus() == DLVR_STTUS.대기완료.getCode()) {
            v_order_cancel.setEnabled(false);
        }
        if (UString.isEmpty(mCall.getAlocTelno()) && UString.isEmpty(mCall.getDriverTelno())) {
            v_call_phone.setEnabled(false);
        }
        // Codes below 배차 disable both driver location and messaging.
        if (mCall.getDlvrSttus() < DLVR_STTUS.배차.getCode()){
            v_driver_location.setEnabled(false);
            v_send_message.setEnabled(false);
        }

        // Driver location is hidden but keeps its space for FOOD deliveries, and for merchants
        // whose stored MRHST_SE is not 가맹점.
        if (DLVR_SE.valueOf(mCall.getDlvrSe()).getCode() == DLVR_SE.FOOD.getCode()) {
            v_driver_location.setVisibility(View.INVISIBLE);
        } else {
            if (UPref.getInt(mContext, UPref.IntKey.MRHST_SE) != MRHST_SE.가맹점.getCode()) {
                v_driver_location.setVisibility(View.INVISIBLE);
            } else {
                v_driver_location.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the visibility rule above, so for 접수대기 and 대기 the driver location is removed
        // from the layout whatever that rule chose; only these two statuses show the receipt item.
        if (mCall.getDlvrSttus() == DLVR_STTUS.접수대기.getCode() || mCall.getDlvrSttus() == DLVR_STTUS.대기.getCode()) {
            v_order_receipt.setVisibility(View.VISIBLE);
            v_driver_location.setVisibility(View.GONE);
        } else {
            v_order_receipt.setVisibility(View.GONE);
        }

        // One complete item serves two actions, told apart only by its title: one for 대기 and
        // another for 대기완료. Every other status hides it.
        if (mCall.getDlvrSttus() == DLVR_STTUS.대기.getCode()) {
            v_complete.setVisibility(View.VISIBLE);
            v_complete.setTitle("배달 완료");
        } else if (mCall.getDlvrSttus() == DLVR_STTUS.대기완료.getCode()) {
            v_complete.setVisibility(View.VISIBLE);
            v_complete.setTitle("결제 취소");
        } else {
            v_complete.setVisibility(View.GONE);
        }

        // Driver charge is enabled only for a 완료 call planned as 현금 whose real settlement is 카드.
        if (mCall.getDlvrSttus() == DLVR_STTUS.완료.getCode()
                && mCall.getSetleSe() == SETLE_SE.현금.getCode()
                && mCall.getRealSetleSe() == SETLE_SE.카드.getCode()) {
            v_driver_charge.setEnabled(true);
        } else {
            v_driver_charge.setEnabled(false);
        }

        // When valueOf gives null, the policy is skipped. Otherwise it decides cancel, and under
        // 취소수정불가 also edit, for calls in 배차, 운행 or 픽업. For example, a 배차 call whose code is above
        // 접수 is disabled by the earlier cancel rule and re-enabled here under 취소가능.
        MRHST_CANCL_SE se = MRHST_CANCL_SE.valueOf(UPref.getInt(mContext, UPref.IntKey.MRHST_CANCL_SE));
        if (se != null) {
            if (mCall.getDlvrSttus() == DLVR_STTUS.배차.getCode()
                    || mCall.getDlvrSttus() == DLVR_STTUS.운행.getCode()
                    || mCall.getDlvrSttus() == DLVR_STTUS.픽업.getCode()) {

                switch (se) {
                    case 취소가능:
                        v_order_cancel.setEnabled(true);
                        break;
                    case 취소불가:
                        v_order_cancel.setEnabled(false);
                        break;
                    case 취소수정불가:
                        v_order_edit.setEnabled(false);
                        v_order_cancel.setEnabled(false);
                        break;
                }
            }
        }

        // Food ready is disabled for 완료, 취소 and 접수대기 and enabled for every other status.
        if (mCall.getDlvrSttus() == DLVR_STTUS.완료.getCode()
                || mCall.getDlvrSttus() == DLVR_STTUS.취소.getCode()
                || mCall.getDlvrSttus() == DLVR_STTUS.접수대기.getCode()) {
            v_food_ready.setEnabled(false);
        } else {
            v_food_ready.setEnabled(true);
        }
    }

    /**
     * Implemented by the caller. It receives the menu item view that was clicked, after the
     * double-click check where one applies.
     */
    public interface OnMenuClickListener {
        void onMenuClick(View v);
    }
}
