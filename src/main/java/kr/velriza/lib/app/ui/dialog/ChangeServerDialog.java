/*
 * Modal dialog for editing two server addresses, labelled API and MQTT, that builds and shows
 * itself inside the constructor. Confirm reads both fields and, if either is empty, shows a toast
 * and stays open; otherwise it hands both strings to the onServerChange listener and dismisses.
 * Cancel and the close icon hide the keyboard and dismiss. The dialog is already visible when the
 * constructor returns, so setOnChangeListener is called afterwards; this works because the
 * listener is read only at click time.
 */
package kr.velriza.lib.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.UString;

public class ChangeServerDialog extends Dialog {

    private String TAG = ChangeServerDialog.class.getSimpleName();
    private Context mContext;

    private onServerChange mListener = null;

    private InputTxtView v_api;
    private InputTxtView v_mqtt;

    /**
     * Hides the soft keyboard through the API field before dismissing; the confirm path calls
     * dismiss directly instead.
     */
    private void close() {
        v_api.showKeyboard(false);
        dismiss();
    }

    public interface onServerChange {
        public void onServer(String api, String mqtt);
    }

    public ChangeServerDialog(Context context, String api, String mqtt) {
        super(context);
        mContext = context;
        init(api, mqtt);
    }


    public void setOnChangeListener(onServerChange listener) {
        mListener = listener;
    }


    private void init(String api, String mqtt) {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(dw);
        // Back cancels the dialog but a touch outside it does not, so only back, cancel or close
        // end it without confirming.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.d_change_server);
        ButterKnife.bind(this);

        initView(api, mqtt);

        show();
    }

    private void initView(String api, String mqtt) {
        v_api = findViewById(R.id.v_api);
        v_api.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        v_api.setRequestFocus();
        v_api.setInputText(api);

        v_mqtt = findViewById(R.id.v_mqtt);
        v_mqtt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        v_mqtt.setInputText(mqtt);

        TextView txtConfirm = findViewById(R.id.txt_confirm);
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String api = v_api.getInputText();
                String mqtt = v_mqtt.getInputText();

                // API is checked first, so when both fields are empty only the API message is
                // shown.
                if (UString.isEmpty(api) == true) {
                    Toast.makeText(mContext, "API 서버 정보를 입력해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (UString.isEmpty(mqtt) == true) {
                    Toast.makeText(mContext, "MQTT 서버 정보를 입력해 주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With no listener the entered values are dropped, yet the dialog still closes.
                if (mListener != null) {
                    mListener.onServer(api, mqtt);
                }

                dismiss();
            }
        });

        TextView txtCancel = findViewById(R.id.txt_cancel);
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        TextView imgClose = findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

}
