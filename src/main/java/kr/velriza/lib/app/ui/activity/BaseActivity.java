/*
 * Base screen class that gives subclasses a delayed finish and two-button alert popups built by
 * Utils.showPopupDlg, and keeps the latest popup in mAlertDialog.
 */
package kr.velriza.lib.app.ui.activity;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.dialog.CommonDialog;
import kr.velriza.lib.app.utils.Utils;

public class BaseActivity extends AppCompatActivity {
    private String TAG = BaseActivity.class.getSimpleName();


    public CommonDialog mAlertDialog = null;

    public BaseActivity() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so a progress dialog opened through WorkInThread does not stay on
        // screen after this activity leaves the foreground.
        WorkInThread.hideProgressDialog();
    }

    public void delayFinish() {
        // The no-argument Handler binds to the calling thread's Looper, so call this from the main
        // thread; finish runs about 10 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 10);
    }

    /**
     * Each call overwrites mAlertDialog, so it refers only to the most recent popup; this overload
     * sets no right-button listener.
     */
    public CommonDialog showAlertPopup(String title, String contents, String leftText, View.OnClickListener leftClick, String rightText) {
        mAlertDialog = Utils.showPopupDlg(this, title, contents, leftText, leftClick, rightText, null, null);
        return mAlertDialog;
    }

    public CommonDialog showAlertPopup(String title, String contents, String leftText, View.OnClickListener leftClick, String rightText, View.OnClickListener rightClick) {
        mAlertDialog = Utils.showPopupDlg(this, title, contents, leftText, leftClick, rightText, rightClick, null);
        return mAlertDialog;
    }

}
