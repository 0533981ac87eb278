/*
 * Chat input bar with a text field and a send button that hands typed messages to a SendClick
 * listener. Both the keyboard send action and a tap on the send button go through onSend. onSend
 * shows a toast on empty text and otherwise forwards the text unchanged. The field is not cleared,
 * so callers use setMsgClear after sending.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;

public class ChatSendView extends LinearLayout {
    private String TAG = ChatSendView.class.getSimpleName();
    private Context mContext;

    private EditText edt_chat;
    private TextView txt_send;

    private SendClick sendClick;

    public interface SendClick {
        public void send(String msg);
    }

    public ChatSendView(Context context) {
        super(context);
        mContext = context;
        initView();
        // Called with null too, because setTypeArray also wires the send button's click listener;
        // without this call the button would do nothing for views made in code.
        getAttrs(null);
    }

    public ChatSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_chat_send, this);
        ButterKnife.bind(this);

        edt_chat = findViewById(R.id.edt_chat);
        txt_send = findViewById(R.id.txt_send);
        edt_chat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Returns onSend's result: true, which consumes the action, when the text is
                // empty, and false once a message is forwarded. Any other editor action is
                // consumed with true.
                if(actionId == EditorInfo.IME_ACTION_SEND) {
                    return onSend();
                }

                return true;
            }
        });
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChatSendView);
        setTypeArray(typedArray);
        typedArray.recycle();
    }

    private void setTypeArray(TypedArray typedArray) {
        // getResourceId returns the -1 default unless the attribute is a resource reference, so
        // only a string resource hint is applied.
        int hint = typedArray.getResourceId(R.styleable.ChatSendView_chatSendHint, -1);
        if(hint != -1) {
            edt_chat.setHint(hint);
        }

        txt_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSend();
            }
        });
    }

    private boolean onSend() {
        String msg = edt_chat.getText().toString();
        if(UString.isEmpty(msg) == true) {
            Toast.makeText(mContext, "메시지를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return true;
        }
        // Without a listener the message is dropped, but the result is still false, as if it had
        // been sent.
        if(sendClick != null) {
            sendClick.send(msg);
        }

        return false;
    }

    public void setSendClickListener(SendClick listener) {
        sendClick = listener;
    }

    public void setMsgClear() {
        edt_chat.setText("");
    }

    public void showKeyboard(boolean show) {
        if (show) {
            // Focus is requested first so that the soft keyboard attaches to the chat field.
            edt_chat.requestFocus();
            Utils.showSoftKeyboard(mContext, edt_chat);
        } else {
            Utils.hideKeyboard(mContext, edt_chat);
        }
    }

    /**
     * Same type-code-to-typeface mapping as in BotLineTextView, falling back to Roboto Regular for
     * unknown codes.
     */
    private void setFont(TextView textView, int type) {
        Typeface font = null;
        switch (type) {
            case 1:
                font = Utils.getNotoSansBold(mContext);
                break;
            case 2:
                font = Utils.getRobotoRegular(mContext);
                break;
            case 3:
                font = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                font = Utils.getNotoSansLight(mContext);
                break;
            case 5:
                font = Utils.getNotoSansRegular(mContext);
                break;
            case 6:
                font = Utils.getRobotoMedium(mContext);
                break;
            default:
                font = Utils.getRobotoRegular(mContext);
                break;
        }

        if(font != null) {
            textView.setTypeface(font);
        }
    }
}
