/*
 * Clickable row made of a check image and a title. Tapping the row flips a checked flag, shows it
 * through the image's selected state, and then notifies an optional listener. Styling comes from
 * CheckTextView XML attributes, which are applied once at construction. The click handler is
 * installed in the same pass, so it exists even when no attributes are given. Calling setChecked
 * changes state without notifying anyone, while setCheckEnable only decides whether taps are
 * handled.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class CheckTextView extends LinearLayout {
    private String TAG = CheckTextView.class.getSimpleName();
    private Context mContext;
    private OnCheckChangedListener mListener;

    private LinearLayout layout_main;
    private ImageView img_check;
    private TextView txt_title;

    private boolean isChecked = false;
    private boolean isEnable = true;

    public CheckTextView(Context context) {
        super(context);
        mContext = context;
        initView();
        // With null attrs, every lookup returns its default, so no styling is applied and only the
        // click listener is installed.
        getAttrs(null);
    }

    public CheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_check_text, this);
        ButterKnife.bind(this);

        layout_main = findViewById(R.id.layout_main);
        img_check = findViewById(R.id.img_check);
        txt_title = findViewById(R.id.txt_title);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckTextView);
        setTypeArray(typeArray);
        typeArray.recycle();
    }

    private void setTypeArray(TypedArray array) {
        // For the resource, integer and dimension lookups below, -1 marks an attribute that is not
        // set. A title resource id is resolved to its string before it is shown.
        int title = array.getResourceId(R.styleable.CheckTextView_Text, -1);
        if(title != -1) {
            txt_title.setText(mContext.getResources().getString(title));
        }

        int textTypeface = array.getInteger(R.styleable.CheckTextView_TextTypeface, -1);
        if(textTypeface != -1) {
            setFont(txt_title, textTypeface);
        }

        // The size is read already converted to pixels, so COMPLEX_UNIT_PX applies it without
        // scaling it a second time.
        int titleSize = array.getDimensionPixelSize(R.styleable.CheckTextView_TextSize, -1);
        if(titleSize != -1) {
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        int titleColor = array.getInteger(R.styleable.CheckTextView_TextColor, -1);
        // Presence is tested with hasValue instead of the -1 marker because -1 is a real colour:
        // 0xFFFFFFFF, opaque white.
        if(array.hasValue(R.styleable.CheckTextView_TextColor)) {
            txt_title.setTextColor(titleColor);
        }

        int checkImg = array.getResourceId(R.styleable.CheckTextView_CheckImage, -1);
        if(checkImg != -1) {
            img_check.setBackgroundResource(checkImg);
        }

        int marginLeft = array.getDimensionPixelSize(R.styleable.CheckTextView_TextMargin, -1);
        if(marginLeft != -1) {
            // The cast to LinearLayout.LayoutParams needs txt_title's parent in v_check_text to be
            // a LinearLayout; otherwise it throws ClassCastException.
            LayoutParams param = (LayoutParams) txt_title.getLayoutParams();
            param.leftMargin = marginLeft;
            txt_title.setLayoutParams(param);
        }

        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled row ignores taps completely: the state does not change and the
                // listener is not called.
                if(isEnable) {
                    toggleCheck();
                }
            }
        });
    }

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




    /**
     * State changes before the callback, so the listener already reads the new value from
     * isChecked(). For example, false becomes true, the image turns selected, and then
     * onCheckChanged receives this view.
     */
    private void toggleCheck() {
        setChecked(!isChecked);
        if(mListener != null) {
            mListener.onCheckChanged(this);
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Updates only the flag and the image's selected state, which a selector drawable can react
     * to; it does not call the listener.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        img_check.setSelected(isChecked);
    }

    public void setCheckEnable(boolean enable) {
        isEnable = enable;
    }

    public void setOnCheckedListener(OnCheckChangedListener listener) {
        mListener = listener;
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(View view);
    }
}
