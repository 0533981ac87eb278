/*
 * Shows the shop's saved balance and transferable amount, and lets the user send an entered amount
 * to one driver after a confirmation popup. The constructor runs init, which prepares the window,
 * binds the views, shows the dialog and starts a background info request. Both network requests
 * run through WorkInThread with this dialog as listener. Each stores its reply under the "resp"
 * key and comes back to onSuccess, which picks the branch by command number. A non-success code
 * goes on to onFail, which shows the server message; a successful transfer closes the dialog, and
 * closing hides the progress dialog.
 */
package kr.velriza.shop.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetInfoResp;
import kr.lantevo.lib.api.validation.Validation;

public class TransferMoneyDialog extends Dialog implements DialogInterface.OnDismissListener, WorkInThread.OnResultListener {

    /**
     * Log tag taken from the class's simple name, used by onDismiss and onFail.
     */
    private String TAG = TransferMoneyDialog.class.getSimpleName();
    private Context mContext;
    /**
     * Holds the last successful info reply; it is only written in onSuccess.
     */
    private GetInfoResp mResp;
    @BindView(R.id.img_close)
    TextView img_close;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.v_target_shop)
    BotLineTextView v_target_shop;
    @BindView(R.id.v_my_saved)
    BotLineTextView v_my_saved;
    @BindView(R.id.v_transferable_amount)
    BotLineTextView v_transferable_amount;
    @BindView(R.id.v_transfer_amount)
    InputTxtView v_transfer_amount;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_request_transfer)
    TextView txt_request_transfer;

    /**
     * The name is shown as the target in the view and in the confirmation text, while mDriverId is
     * the value sent with the transfer request.
     */
    private String mDriverNm;
    private String mDriverId;

    /**
     * Building the dialog is enough to display it, because init calls show and starts the info
     * request; callers need not call show themselves.
     */
    public TransferMoneyDialog(Context context, String driverId, String driverNm) {
        super(context);
        this.mContext = context;
        mDriverId = driverId;
        mDriverNm = driverNm;
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Hides any progress dialog a pending request still shows, so closing mid-request does not
        // leave the spinner on screen.
        WorkInThread.hideProgressDialog();
        Log.d(TAG, "onDismiss");
    }


    //#####################################################################################################################
    //##### event

    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        // Closing by the icon or by the cancel text both go through dismiss and therefore through
        // onDismiss.
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        dismiss();
    }

    @OnClick(R.id.txt_request_transfer)
    public void onClickTxtRequestTransfer() {
        // Only an amount of exactly zero is rejected here with a toast; every other value goes on
        // to the confirmation popup.
        final int money = v_transfer_amount.getInputNumber();
        if (money == 0) {
            Toast.makeText(mContext, "이체 금액을 입력하세요", Toast.LENGTH_SHORT).show();
            return;
        }

        // The transfer request is sent only from the popup's confirm button listener, and the
        // cancel button gets a null listener, so declining sends nothing. The amount is final so
        // the listener can still use it when the button is pressed later.
        Utils.showPopupDlg(mContext, "적립금 이체", String.format("%s 기사님에게 %s 금액을 이체하시겠습니까?", mDriverNm, UString.changeNumberTerm(money)), "출금요청",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //요청
                        requestPostDriverAccml(mDriverId, money);
                    }
                }, "취소", null, null);
    }


    //#####################################################################################################################
    //##### init

    private void init() {
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Touching outside does not close the dialog, while the back key still cancels it, which
        // also runs onDismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);

        setContentView(R.layout.d_transfer_money);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
        show();
        // Runs last, after binding and initView, so setData in the reply can write to the bound
        // views.
        requestGetInfo();
    }


    //#####################################################################################################################
    //##### set view

    private void initView() {
        v_target_shop.setValue(mDriverNm);
        // Restricts the amount field to digits before its number formatter is set.
        v_transfer_amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_transfer_amount.setNumberFormatter();
    }

    /**
     * A null reply shows zero for both balances instead of leaving the previous text.
     */
    private void setData(GetInfoResp resp) {
        if (resp != null) {
            // Both amounts are narrowed with intValue before being formatted as won.
            v_my_saved.setValue(UString.changeNumberWon(resp.getAccmlBlce().intValue()));
            v_transferable_amount.setValue(UString.changeNumberWon(resp.getTransAvailable().intValue()));
        } else {
            v_my_saved.setValue(UString.changeNumberWon(0L));
            v_transferable_amount.setValue(UString.changeNumberWon(0L));
        }
    }


    //#####################################################################################################################
    //##### request

    private void requestGetInfo() {
        Bundle bundle = new Bundle();
        // The enum ordinal is the command number handed back to onSuccess and onFail, which is how
        // one listener tells the two requests apart. doWork stores the reply under the "resp" key
        // that onSuccess reads.
        new WorkInThread(this.mContext, API.PROTO.GETINFO.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getInfo(UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Parameters are final so the anonymous worker can capture them; the session id is read when
     * the work runs.
     */
    private void requestPostDriverAccml(final String driverId, final Integer money) {
        Bundle bundle = new Bundle();
        new WorkInThread(this.mContext, API.PROTO.POSTDRIVERACCML.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.postDriverAccml(driverId, money, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    //#####################################################################################################################
    //##### response

    @Override
    public boolean onSuccess(int cmd, Bundle bundle) {
        // Both requests store their reply under "resp", so the shared code and message are read
        // through HCallResp before the command is checked.
        HCallResp resp = (HCallResp) bundle.getSerializable("resp");

        // Any code other than success goes to onFail and returns early, so neither branch below
        // runs.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(cmd, resp.getCode(), resp.getMsg());
            return true;
        }

        // Maps the command number back to its constant; any other command falls to default and
        // does nothing.
        switch (API.PROTO.valueOf(cmd)) {
            case GETINFO:
                GetInfoResp getInfoResp = (GetInfoResp) resp;
                if (getInfoResp == null) {
                    Toast.makeText(mContext, "가맹점 정보 조회를 실패하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                    dismiss();
                }

                mResp = getInfoResp;
                setData(getInfoResp);

                // Bank names and account numbers go to preferences and the balance to UMem, so
                // they outlast this dialog.
                UPref.setString(this.mContext, UPref.StringKey.VIR_BANK_NAME, getInfoResp.getVirtualBankNm());
                UPref.setString(this.mContext, UPref.StringKey.VIR_BANK_NUM, getInfoResp.getVirtualBankAccount());
                UPref.setString(this.mContext, UPref.StringKey.BANK_NAME, getInfoResp.getBankNm());
                UPref.setString(this.mContext, UPref.StringKey.BANK_ACCOUNT, getInfoResp.getBankAccount());
                UMem.Inst.setAccmlBlce(getInfoResp.getAccmlBlce());
                break;
            case POSTDRIVERACCML:
                // A successful transfer closes the dialog; the balances shown are not refreshed
                // first.
                Toast.makeText(mContext, "출금이 완료되었습니다", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void onFail(int cmd, int code, String msg) {
        // The server message is logged with its command and code and shown to the user as is.
        ULog.w(TAG, "onFail: " + cmd + " , " + code + " , " + msg);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


}
