/*
 * Opens a card dialog for one settlement entry in one of two modes: cancelling an approved card
 * payment, or making a new card payment. Either constructor stores its inputs and then calls init,
 * which builds the window, binds and fills the views, and shows the dialog, so constructing it is
 * enough to display it. In cancel mode every value comes from the CallSettlement and is read-only.
 * In pay mode only the installment months can be typed. The action button hands the values to the
 * hosting PaymentActivity's cancel or billing method.
 */
package kr.velriza.shop.app.ui.dialog;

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

import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.PaymentActivity;
import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.lantevo.lib.api.resp.call.GetCallPrevCardResp;

/**
 * 분할 결제 항목 하나의 카드 결제 / 카드 결제 취소 (PaymentActivity)
 */
public class PaymentDialog extends Dialog implements DialogInterface.OnDismissListener {

    private String TAG = PaymentDialog.class.getSimpleName();
    private Context mContext;

    /**
     * Supplies only the business number shown in v_business_num.
     */
    private GetCallPrevCardResp mCardResp;
    /**
     * Set only by the cancel constructor; the cancel paths of initView and onClickBilling read it.
     */
    private CallSettlement mSettlement;
    /**
     * True from the cancel constructor. The other constructor takes it from the caller and leaves
     * mSettlement unset, so it needs false there.
     */
    private boolean mIsCancel;
    /**
     * The settled amount when cancelling and the caller's amount when paying; shown read-only in
     * v_pay.
     */
    private int mAmount;

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.v_business_num)
    BotLineTextView v_business_num;
    @BindView(R.id.v_pay)
    InputTxtView v_pay;
    @BindView(R.id.v_installment)
    InputTxtView v_installment;
    @BindView(R.id.v_approve_num)
    BotLineTextView v_approve_num;
    @BindView(R.id.v_approve_date)
    BotLineTextView v_approve_date;
    @BindView(R.id.txt_billing)
    TextView txt_billing;

    /**
     * 카드 결제 취소
     */
    public PaymentDialog(Context context, Object obj, CallSettlement settlement, int pos) {
        super(context);
        this.mContext = context;
        // obj must be a GetCallPrevCardResp, or this throws ClassCastException. A null passes the
        // cast but fails in initView at getBizrno.
        this.mCardResp = (GetCallPrevCardResp) obj;
        this.mSettlement = settlement;
        this.mIsCancel = true;
        this.mAmount = settlement.getSetle_amount();
        // init comes last because initView reads the fields set above.
        init();
    }

    /**
     * 카드 결제
     */
    public PaymentDialog(Context context, int amount, Object obj, boolean isCancel, int pos) {
        super(context);
        this.mContext = context;
        this.mCardResp = (GetCallPrevCardResp) obj;
        this.mIsCancel = isCancel;
        this.mAmount = amount;
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick({R.id.img_close, R.id.txt_cancel})
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.txt_billing)
    public void onClickBilling() {
        // mContext must be a PaymentActivity, or these casts throw ClassCastException; the dialog
        // is not dismissed here.
        if (mIsCancel) {
            ((PaymentActivity) mContext).cancel(mSettlement.getCall_sn(), mAmount, mSettlement.getInstlmt_month(), mSettlement.getConfm_no(), mSettlement.getConfm_de());
        } else {
            ((PaymentActivity) mContext).billing(v_installment.getInputText(), String.valueOf(mAmount));
        }
    }

    private void init() {
        // Android throws if a window feature is requested after setContentView, so these two steps
        // cannot swap order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCanceledOnTouchOutside(false);	// 외부화면 터치 방지
        // The back key still dismisses the dialog; only touches outside it are ignored.
        setCancelable(true);
        setOnDismissListener(this);

        setContentView(R.layout.d_payment);
        // Binding needs the content view set just above, and initView needs the bound fields.
        ButterKnife.bind(this);

        initView();

        show();
    }

    private void initView() {
        v_business_num.setValue(mCardResp.getBizrno());
        v_pay.setInputText(String.valueOf(mAmount));
        // The amount is fixed by the caller or the settlement and cannot be edited in either mode.
        v_pay.setEditorEnable(false);

        if (mIsCancel) {
            txt_title.setText("카드 결제 취소");
            txt_billing.setText("결제 취소");
            v_installment.setInputText(mSettlement.getInstlmt_month());
            v_installment.setEditorEnable(false);
            v_approve_num.setValue(mSettlement.getConfm_no());
            v_approve_date.setValue(mSettlement.getConfm_de());
        } else {
            txt_title.setText("카드 결제");
            txt_billing.setText("결제 진행");
            // The only editable field in pay mode, starting at "0".
            v_installment.setInputText("0");
            // 결제 진행 시에는 승인번호와 승인날짜가 필요 없으므로 안보이게 처리
            v_approve_num.setVisibility(View.GONE);
            v_approve_date.setVisibility(View.GONE);
        }
    }
}
