/*
 * Horizontal row view holding a subject label, a value text and a bottom line image, inflated from
 * v_bot_line_text. Styling from XML attributes is applied only by the AttributeSet constructor,
 * after the child views are looked up. The plain constructor leaves the layout defaults, and
 * callers such as KeyValueDialog style rows through the public setters instead.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class BotLineTextView extends LinearLayout {
    private String TAG = BotLineTextView.class.getSimpleName();
    private Context mContext;

    private TextView txt_subject;
    private TextView txt_value;
    private ImageView img_line;

    public BotLineTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public BotLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // Must follow initView, because setTypeArray writes into the child views that initView
        // finds.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_bot_line_text, this);
        ButterKnife.bind(this);

        txt_subject = findViewById(R.id.txt_subject);
        txt_value = findViewById(R.id.txt_value);
        img_line = findViewById(R.id.img_line);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BotLineTextView);
        setTypeArray(typedArray);
        // Recycled right after reading, because TypedArray instances are pooled and must not be
        // kept.
        typedArray.recycle();
    }

    private void setTypeArray(TypedArray typedArray) {
        String subject = typedArray.getString(R.styleable.BotLineTextView_botLineSubjectText);
        txt_subject.setText(subject);

        // -1 marks a missing size; sizes are applied in pixels because getDimensionPixelSize has
        // already converted the dimension.
        int subject_size = typedArray.getDimensionPixelSize(R.styleable.BotLineTextView_botLineSubjectTextSize, -1);
        if(subject_size != -1) {
            txt_subject.setTextSize(TypedValue.COMPLEX_UNIT_PX, subject_size);
        }

        int subject_color = typedArray.getInteger(R.styleable.BotLineTextView_botLineSubjectTextColor, -1);
        // Colors test hasValue rather than the -1 default, because -1 is a real color, 0xFFFFFFFF
        // opaque white, that an attribute could set.
        if(typedArray.hasValue(R.styleable.BotLineTextView_botLineSubjectTextColor)) {
            txt_subject.setTextColor(subject_color);
        }

        // Width defaults to -1, which keeps WRAP_CONTENT; the gap defaults to dp17 when the
        // attribute is absent.
        setSubjectWidthAndMarginStart(typedArray.getDimensionPixelSize(R.styleable.BotLineTextView_botSubjectWidth, -1)
                , typedArray.getDimensionPixelSize(R.styleable.BotLineTextView_botSubjectMarginStart, mContext.getResources().getDimensionPixelSize(R.dimen.dp17)));

        int value_size = typedArray.getDimensionPixelSize(R.styleable.BotLineTextView_botLineValueTextSize, -1);
        if(value_size != -1) {
            txt_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, value_size);
        }

        int value_color = typedArray.getInteger(R.styleable.BotLineTextView_botLineValueTextColor, -1);
        if(typedArray.hasValue(R.styleable.BotLineTextView_botLineValueTextColor)) {
            txt_value.setTextColor(value_color);
        }

        // Value text is right-aligned unless the attribute says otherwise.
        int value_gravity = typedArray.getInteger(R.styleable.BotLineTextView_botLineValueGravity, Gravity.RIGHT);
        txt_value.setGravity(value_gravity);

        int line_color = typedArray.getInteger(R.styleable.BotLineTextView_botLineLineColor, -1);
        if(typedArray.hasValue(R.styleable.BotLineTextView_botLineLineColor)) {
            img_line.setBackgroundColor(line_color);
        }

        int left_bg = typedArray.getInteger(R.styleable.BotLineTextView_botLeftBg, -1);
        if(typedArray.hasValue(R.styleable.BotLineTextView_botLeftBg)) {
            txt_subject.setBackgroundColor(left_bg);
        }
    }

    // 공통 컨트롤 사용 method 생성

    public void setValue(String value) {
        // A null value is ignored and the previous text is kept; setSubject has no such check.
        if(value != null) {
            txt_value.setText(value);
        }
    }

    public String getValue() {
        return txt_value.getText().toString();
    }

    public void setSubject(String name) {
        txt_subject.setText(name);
    }

    /**
     * Builds new WRAP_CONTENT params on each call, so earlier width or gap settings are lost. -1
     * keeps the default for either argument; because MATCH_PARENT is also -1, it cannot be
     * requested here. The gap is applied as the label's right margin, so (dp80, -1) gives a
     * dp80-wide label with no right margin.
     */
    public void setSubjectWidthAndMarginStart(int width, int gap) {
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        if(width != -1) {
            params.width = width;
        }

        if(gap != -1) {
            params.rightMargin = gap;
        }

        txt_subject.setLayoutParams(params);
    }

    public void setValueColor(int color) {
        txt_value.setTextColor(color);
    }

    public void setSubjectColor(int color) {
        txt_subject.setTextColor(color);
    }

    /**
     * Maps type codes 1 to 6 to NotoSans or Roboto faces from Utils and any other code to Roboto
     * Regular; a null face leaves the current typeface in place.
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
