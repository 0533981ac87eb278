/*
 * Shows a payment-choice dialog for a call. Either constructor sets up the window, binds the
 * views, enables the card and divided-payment buttons by the call's settlement type, and shows the
 * dialog at once. The card button hands off to the activity's single payment and the divide button
 * to its division payment, and each then closes the dialog. The context passed in must be a
 * CallRegistActivity, since both buttons cast it to that type.
 */
package kr.velriza.shop.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.CallRegistActivity;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.SETLE_SE;

public class CardPayDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Kept for the button handlers, which cast it to CallRegistActivity; any other context makes
     * those clicks throw ClassCastException.
     */
    private Context mContext;
    private String TAG = CardPayDialog.class.getSimpleName();

    private Call mCall;

    @BindView(R.id.v_pay_card) IconTextView v_pay_card;
    @BindView(R.id.v_pay_divide) IconTextView v_pay_divide;

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    public CardPayDialog(Context context, int themeResId, Call call) {
        super(context, themeResId);
        this.mContext = context;
        this.mCall = call;
        init();
    }

    public CardPayDialog(Context context, Call call) {
        super(context);
        this.mContext = context;
        this.mCall = call;
        init();
    }

    @OnClick(R.id.img_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.v_pay_card)
    public void onClickCard() {
        ((CallRegistActivity)mContext).showSinglePay();
        dismiss();
    }

    @OnClick(R.id.v_pay_divide)
    public void onClickDivide() {
        ((CallRegistActivity)mContext).showDivisionPay();
        dismiss();
    }

    /**
     * Called from both constructors, so the dialog is already showing when construction returns.
     * requestWindowFeature must come before setContentView, and setContentView before the bind,
     * because the binding looks up the buttons in the window's content.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCanceledOnTouchOutside(false);	// 외부화면 터치 방지
        setCancelable(true);
        // 닫힘 리스너
        setOnDismissListener(this);

        setContentView(R.layout.d_card_pay);
        ButterKnife.bind(this);

        initView();

        show();
    }

    private void initView() {

        // 선결제 and 신용 disable both buttons and 현금 leaves only divided payment enabled; a settlement
        // type without a case keeps the layout's enabled state.
        switch (SETLE_SE.valueOf(mCall.getSetleSe())) {
            case 카드:
                v_pay_card.setEnabled(true);
                v_pay_divide.setEnabled(true);
                break;
            case 현금:
                v_pay_card.setEnabled(false);
                v_pay_divide.setEnabled(true);
                break;
            case 선결제:
                v_pay_card.setEnabled(false);
                v_pay_divide.setEnabled(false);
                break;
            case 신용:
                v_pay_card.setEnabled(false);
                v_pay_divide.setEnabled(false);
                break;
        }

    }
}
