/*
 * Custom chat row holding a date header, a left-side message and a right-side message. Each side
 * is a set of text views under a ConstraintLayout Group, so the whole side can be shown or hidden
 * at once. Callers fill a row with setLeftChat or setRightChat, and each of these also hides the
 * opposite side. The date header is handled separately through setDate and setVisibleDate. Every
 * setter uses view references that are cached in initView, which runs in both constructors before
 * anything else.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class ChatView extends LinearLayout {
    private String TAG = ChatView.class.getSimpleName();
    private Context mContext;

    private TextView txt_date;
    private TextView txt_left_name, txt_left_date, txt_left;
    private TextView txt_right_name, txt_right_date, txt_right;

    private Group group_date, group_left, group_right;

    public ChatView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    /**
     * Inflates v_chat with this view as the parent, so its children attach directly inside the
     * LinearLayout. It then caches each text view and group that the public setters use.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_chat, this);
        ButterKnife.bind(this);

        txt_date = findViewById(R.id.txt_date);
        group_date = findViewById(R.id.group_date);

        txt_left_name = findViewById(R.id.txt_left_name);
        txt_left_date = findViewById(R.id.txt_left_date);
        txt_left = findViewById(R.id.txt_left);
        group_left = findViewById(R.id.group_left);

        txt_right_name = findViewById(R.id.txt_right_name);
        txt_right_date = findViewById(R.id.txt_right_date);
        txt_right = findViewById(R.id.txt_right);
        group_right = findViewById(R.id.group_right);
    }

    /**
     * Only the attribute constructor reads styled attributes. The TypedArray comes from a pool and
     * is recycled right after setTypeArray, so it must not be used after that call.
     */
    private void getAttrs(AttributeSet attrs) {
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChatView);
        setTypeArray(typeArray);
        typeArray.recycle();
    }

    private void setTypeArray(TypedArray array) {
    }



    /**
     * Takes a View visibility constant such as VISIBLE or GONE, and the Group applies it to every
     * view it references.
     */
    public void setVisibleDate(int visible) {
        group_date.setVisibility(visible);
    }

    public void setVisibleLeftChat(int visible) {
        group_left.setVisibility(visible);
    }

    public void setVisibleRightChat(int visible) {
        group_right.setVisibility(visible);
    }

    public void setDate(String date) {
        txt_date.setText(date);
    }

    /**
     * Hides the right group but never shows the left group. If this row last showed a right
     * message, it also needs setVisibleLeftChat(VISIBLE).
     */
    public void setLeftChat(String name, String date, String msg) {
        txt_left_name.setText(name);
        txt_left_date.setText(date);
        txt_left.setText(msg);
        setVisibleRightChat(GONE);
    }

    public void setRightChat(String name, String date, String msg) {
        setVisibleLeftChat(GONE);
        txt_right_name.setText(name);
        txt_right_date.setText(date);
        txt_right.setText(msg);
    }



    /**
     * Font codes map as follows: 1 NotoSansBold, 2 RobotoRegular, 3 NotoSansMedium, 4
     * NotoSansLight, 5 NotoSansRegular, 6 RobotoMedium. Any other code uses RobotoRegular, and a
     * null typeface leaves the current one in place.
     */
    private void setFont(TextView view, int fonttype) {
        Typeface tf = null;
        switch (fonttype){
            case 1:
                tf = Utils.getNotoSansBold(mContext);
                break;
            case 2:
                tf = Utils.getRobotoRegular(mContext);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                tf = Utils.getNotoSansLight(mContext);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(mContext);
                break;
            case 6:
                tf = Utils.getRobotoMedium(mContext);
                break;
            default:
                tf = Utils.getRobotoRegular(mContext);
                break;
        }

        if(tf != null) view.setTypeface(tf);
    }

}
