/*
 * Shows a popup with a title and message taken from intent extras, reads them aloud through
 * TextToSpeech, and shows optional OK and cancel buttons. If the title or message is empty, it
 * finishes at once and sets up nothing else. Otherwise TTS is built, the optional Yogiyo and MQTT
 * payloads are read, and the views are filled. OK opens a follow-up screen chosen by which payload
 * is present, then closes. onDestroy stops the shared alarm sound and releases TTS.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.Yogiyo;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;

public class PopupActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    private String TAG = PopupActivity.class.getSimpleName();

    @BindView(R.id.txt_title)   TextView txt_title;
    @BindView(R.id.txt_msg)     TextView txt_msg;
    @BindView(R.id.txt_ok)      TextView txt_ok;
    @BindView(R.id.txt_cancel)  TextView txt_cancel;

    private Context mContext;
    /**
     * onInit reads these two fields asynchronously, so they are assigned in onCreate before the
     * TTS engine is created.
     */
    private String title;
    private String msg;

    private TextToSpeech mTTS;
    /**
     * Each payload comes from an optional serializable extra, so either or both may be null;
     * onClickOK checks them in order.
     */
    private MqttCall mqtt;
    private Yogiyo mYogiyo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_popup);
        mContext = this;
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("ext_show_popup_activity_title");
        msg = getIntent().getStringExtra("ext_show_popup_activity_msg");
        String ok = getIntent().getStringExtra("ext_show_popup_activity_button_ok");
        String cancel = getIntent().getStringExtra("ext_show_popup_activity_button_cancel");
        boolean alerting = getIntent().getBooleanExtra("ext_show_popup_activity_alerting", false);

        // Either value empty means nothing to show or speak, so the popup closes without a view or
        // TTS engine.
        if (UString.isEmpty(title) || UString.isEmpty(msg)) {
            finish();
        } else {
            // The engine starts asynchronously and calls onInit on this activity once ready.
            mTTS = new TextToSpeech(this, this);

            mqtt = (MqttCall) getIntent().getSerializableExtra("ext_show_popup_activity_from_mqtt");
            mYogiyo = (Yogiyo) getIntent().getSerializableExtra("ext_show_popup_activity_yogiyo");
            initView(title, msg, ok, cancel, alerting);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including the early-finish path, so any alarm played for this
        // popup stops with it.
        SoundPlayer.getInstance().stopAlarm();
        // mTTS is never created when the popup closes right away for missing title or message
        if (mTTS != null) {
            mTTS.shutdown();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onInit(int status) {
        // Title and message are joined with one space, e.g. "Notice" and "New order" give "Notice
        // New order".
        String message = String.format("%s %s", title, msg);
        // QUEUE_FLUSH drops anything still queued, so only this popup's text is spoken.
        mTTS.speak(message, TextToSpeech.QUEUE_FLUSH, null);
    }

    @OnClick(R.id.txt_ok)
    public void onClickOK() {
        // A Yogiyo payload wins over an MQTT one; with neither, OK only closes the popup.
        if (mYogiyo != null) {
            Intent intent = new Intent(mContext, YogiyoDetailActivity.class);
            intent.putExtra("item", mYogiyo);
            startActivity(intent);
        } else if (mqtt != null) {
            // Notice-type messages open the notice list; any other message type opens a chat with
            // the sender.
            if (mqtt.getMESSAGE_TYPE() == MQTT_MESSAGE_TYPE.공지.getCode()) {
                Intent intent = new Intent(mContext, NoticeActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MsgChatActivity.class);
                intent.putExtra("ext_chat_id", mqtt.getTRNSMITER_ID());
                // The sender-type string is converted to int before it is passed as the chat owner
                // extra.
                intent.putExtra("ext_chat_owner", UString.convertToInt(mqtt.getTRNSMITER_SE()));
                intent.putExtra("ext_chat_name", mqtt.getTRNSMITER_NM());
                startActivity(intent);
            }
        }
        // Runs on every path, so the popup always closes after OK, even when it starts another
        // screen.
        finish();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickCancel() {
        // Cancel behaves exactly like the back key.
        onBackPressed();
    }

    private void initView(String title, String msg, String ok, String cancel, boolean alarm) {
        txt_title.setText(title);
        txt_msg.setText(msg);

        // An empty label hides the button with GONE, so it takes no layout space; a popup can end
        // up with no buttons.
        if (!UString.isEmpty(ok)) {
            txt_ok.setText(ok);
        } else {
            txt_ok.setVisibility(View.GONE);
        }

        if (!UString.isEmpty(cancel)) {
            txt_cancel.setText(cancel);
        } else {
            txt_cancel.setVisibility(View.GONE);
        }
    }

}
