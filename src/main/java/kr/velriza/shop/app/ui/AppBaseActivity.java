/*
 * Base activity whose subclasses share its session-ending and error-exit flows. On creation it
 * hands the API layer a context. It also offers methods that clear the stored login and return to
 * LoginActivity, or that close the screen after a failed server request.
 */
package kr.velriza.shop.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.network.API;

public class AppBaseActivity extends BaseActivity {
    private String TAG = AppBaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is stored rather than the activity, so the static field keeps a
        // context that outlives this screen.
        API.Factory.mContext = getApplicationContext();
    }

    /**
     * Differs from onForceLogout only in its toast text and in adding the FORCE extra to the login
     * intent.
     */
    public void onForceClose() {
        Toast.makeText(this, "다른 곳에서 로그인하여 종료합니다.", Toast.LENGTH_SHORT).show();
        UMem.Inst.logout();
        UPref.onLogout(this, false);
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP finishes every activity above an existing LoginActivity and
        // hands that instance this intent instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("FORCE", true);
        startActivity(intent);
        finish();
    }

    public void onForceLogout() {
        Toast.makeText(this, "다른 곳에서 로그인하여 로그아웃합니다.", Toast.LENGTH_SHORT).show();
        UMem.Inst.logout();
        UPref.onLogout(this, false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void onNetworkErrorFinish(String msg){
        showAlertPopup("", "서버 요청중 오류가 발생했습니다.\n" + msg, "닫기", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, "");
    }
}
