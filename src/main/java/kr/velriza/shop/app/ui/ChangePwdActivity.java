/*
 * Lets a logged-in user change their password. The confirm click checks the three fields in order,
 * then sends the change in a WorkInThread task whose doWork stores the server reply under "resp".
 * onSuccess reads that reply back: a non-success code goes to onFail, which shows the server
 * message. On success, both the memory and the stored session are logged out and the screen
 * closes, so the user has to sign in again with the new password.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

// 비밀번호 변경 (최초 로그인 시 LoginActivity 에서 "resp" 와 함께 시작), 변경 후 새 비밀번호로 다시 로그인
public class ChangePwdActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {
    /**
     * Tag for ULog output in onFail.
     */
    private String TAG = ChangePwdActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.edt_current_pw)
    EditText edt_current_pw;
    @BindView(R.id.edt_new_pw)
    EditText edt_new_pw;
    @BindView(R.id.edt_new_pw_confirm)
    EditText edt_new_pw_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_change_pwd);

        mContext = this;

        ButterKnife.bind(this);

        // The title bar reports clicks to onTitleClick below.
        v_titlebar.setTitleClickListener(this);
    }

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon is handled; it acts as back. Other title bar ids are ignored.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @OnClick(R.id.txt_confirm)
    public void onClickTxtConfirm() {
        // Checks run in order, and the first failure shows a toast, focuses that field and stops:
        // empty current password, then empty new password, then a mismatched confirmation.
        String currentPwd = edt_current_pw.getText().toString();
        String newPwd = edt_new_pw.getText().toString();

        if (UString.isEmpty(currentPwd)) {
            Toast.makeText(mContext, R.string.change_pwd_empty_current, Toast.LENGTH_SHORT).show();
            edt_current_pw.requestFocus();
            return;
        }

        if (UString.isEmpty(newPwd)) {
            Toast.makeText(mContext, R.string.change_pwd_empty_new, Toast.LENGTH_SHORT).show();
            edt_new_pw.requestFocus();
            return;
        }

        // An exact string comparison, so a confirmation that differs only by whitespace or case is
        // rejected.
        if (!newPwd.equals(edt_new_pw_confirm.getText().toString())) {
            Toast.makeText(mContext, R.string.change_pwd_mismatch, Toast.LENGTH_SHORT).show();
            edt_new_pw_confirm.requestFocus();
            return;
        }

        // The keyboard is hidden before the request so that it does not cover the progress
        // message.
        Utils.hideKeyboard(mContext, edt_new_pw_confirm);

        requestPutChangePwd(currentPwd, newPwd);
    }

    private void requestPutChangePwd(final String currentPwd, final String newPwd) {
        // The proto id passed here comes back as protoId in onSuccess and onFail.
        new WorkInThread(mContext, API.PROTO.PUTCHANGEPWD.ordinal(), this) {
            @Override
            public void doWork(Bundle extras) throws IOException {
                // Both passwords go through Utils.encryptPassword before sending, together with
                // the current session id. The reply is stored under "resp", which is the key
                // onSuccess reads.
                extras.putSerializable("resp", AsyncRequest.putChangePwd(UMem.Inst.getSessionId(), Utils.encryptPassword(currentPwd), Utils.encryptPassword(newPwd)));
            }
        }.setData(new Bundle())
                .setProgress(true)
                .setMessage("요청중입니다...")
                .start();
    }

    @Override
    public boolean onSuccess(int protoId, Bundle extras) {
        // Cast from the "resp" value that doWork put in extras.
        HCallResp resp = (HCallResp) extras.getSerializable("resp");

        // Any code other than Validation.SUCCESS is routed to onFail, and true is still returned
        // to report it as handled.
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(protoId, resp.getCode(), resp.getMsg());
            return true;
        }

        // 새 비밀번호로 다시 로그인
        Toast.makeText(mContext, R.string.change_pwd_done, Toast.LENGTH_LONG).show();
        // Clears the in-memory session first, then the stored login data, so no old session
        // remains after finish().
        UMem.Inst.logout();
        UPref.onLogout(mContext, false);
        finish();
        return true;
    }

    @Override
    public void onFail(int protoId, int code, String msg) {
        // Logs the proto id, code and message, then shows only the message to the user.
        ULog.w(TAG, "onFail: " + protoId + " , " + code + " , " + msg);

        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
