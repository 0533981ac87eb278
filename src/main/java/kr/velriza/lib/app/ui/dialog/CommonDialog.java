/*
 * Reusable alert dialog with a title, a message and up to two text buttons. The constructor
 * inflates the layout and wires both buttons once. Callers then set the texts and listeners before
 * show(). Each button click closes the dialog and then runs the matching listener, if one is set.
 */
package kr.velriza.lib.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UString;

/**
 * 용도: 공통 알림 팝업 (제목, 내용, 왼쪽(확인) / 오른쪽(취소) 버튼)
 * 오른쪽 버튼 문구가 없으면 버튼 하나만 보여준다. 버튼을 누르면 리스너를 실행하고 팝업을 닫는다.
 */
public class CommonDialog extends Dialog {

    /**
     * Tag string; not read anywhere in this class.
     */
    private String TAG = CommonDialog.class.getSimpleName();

    private TextView txt_title;
    private TextView txt_msg;
    private TextView txt_ok;
    private TextView txt_cancel;

    private View.OnClickListener mOkListener;
    private View.OnClickListener mCancelListener;

    /**
     * The constructor does all view setup, so the setters below can be called right after
     * construction.
     */
    public CommonDialog(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Requesting no title has to happen before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog; only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.d_common);

        txt_title = findViewById(R.id.txt_title);
        txt_msg = findViewById(R.id.txt_msg);
        txt_ok = findViewById(R.id.txt_ok);
        txt_cancel = findViewById(R.id.txt_cancel);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the listener runs means a listener that opens another dialog
                // or finishes the screen acts after this one has closed.
                dismiss();
                if (mOkListener != null) {
                    mOkListener.onClick(v);
                }
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onClick(v);
                }
            }
        });

        // Passing no cancel text through setCancel starts the dialog in one-button form, using the
        // same visibility rule as later calls.
        setCancel(null);
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void setMsg(String msg) {
        txt_msg.setText(msg);
    }

    public void setMsgColor(int color) {
        txt_msg.setTextColor(color);
    }

    public void setOk(String text) {
        txt_ok.setText(text);
    }

    public void setOkListener(View.OnClickListener listener) {
        mOkListener = listener;
    }

    /**
     * Sets the text and shows the cancel button only when that text is non-empty. An empty string
     * or null hides the button.
     */
    public void setCancel(String text) {
        txt_cancel.setText(text);
        txt_cancel.setVisibility(UString.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setCancelListener(View.OnClickListener listener) {
        mCancelListener = listener;
    }
}
