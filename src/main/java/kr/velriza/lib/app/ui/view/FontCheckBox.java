/*
 * CheckBox that, when built from XML, takes a typeface from the FontTextView fonttype attribute,
 * uses 1.2 line spacing, and can underline its label. The plain Context constructor does none of
 * this.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.CheckBox;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class FontCheckBox extends CheckBox {
    private static String TAG = FontCheckBox.class.getSimpleName();

    private int fonttype = 1;
    private boolean underline = false;

    public FontCheckBox(Context context) {
        super(context);
    }

    public FontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.FontTextView);
        // When the attributes are absent, the defaults are font code 1, which maps to
        // NotoSansBold, and no underline.
        fonttype = ta.getInt(R.styleable.FontTextView_fonttype, 1);
        underline = ta.getBoolean(R.styleable.FontTextView_underline, false);
        ta.recycle();

        setFont(context, fonttype);


        // The underline is a span over the label present at inflation, from 0 to its length, with
        // no span flags. Text set later through setText is not underlined, and an empty label
        // gives a zero-length span.
        if(underline) {
            SpannableString text = new SpannableString(super.getText());
            text.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            setText(text);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    /**
     * Uses the same code table as the other font views; unknown codes use RobotoRegular.
     */
    private void setFont(Context context, int fonttype) {
        Typeface tf = null;
        switch (fonttype) {
            case 1:
                tf = Utils.getNotoSansBold(context);
                break;
            case 2:
                tf = Utils.getRobotoRegular(context);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(context);
                break;
            case 4:
                tf = Utils.getNotoSansLight(context);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(context);
                break;
            case 6:
                tf = Utils.getRobotoMedium(context);
                break;
            default:
                tf = Utils.getRobotoRegular(context);
                break;
        }
        setTypeface(tf);
        setLineSpacing(0f, 1.2f);
    }
}
