/*
 * RadioButton with a chosen typeface, no extra font padding, 1.2 line spacing and an optional
 * underline. It can be set up from XML attributes, or from constructor arguments when the view is
 * created in code.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.RadioButton;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class FontRadioButton extends RadioButton {
    private static String TAG = FontRadioButton.class.getSimpleName();

    private int fonttype = 1;
    private boolean underline = false;

    /**
     * This code-built constructor underlines through the paint flag, which also covers any text
     * set later. It does not store fonttype or underline in the fields.
     */
    public FontRadioButton(Context context,int fonttype,boolean underline){
        super(context);
        setFont(context, fonttype);
        setIncludeFontPadding(false);
        if(underline) {
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.FontTextView);
        fonttype = ta.getInt(R.styleable.FontTextView_fonttype, 1);
        underline = ta.getBoolean(R.styleable.FontTextView_underline, false);
        ta.recycle();

        setFont(context, fonttype);
        // Turning off font padding removes the extra top and bottom space that the font metrics
        // would add around the text.
        setIncludeFontPadding(false);

        // Unlike the paint flag in the other constructor, this span covers only the label present
        // at inflation, so text set later is not underlined.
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



    private void setFont(Context context, int fonttype) {
        Typeface tf = null;
        switch (fonttype){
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
        // Calls super directly and skips a null typeface, leaving the current one in place; codes
        // outside 1 to 6 use RobotoRegular.
        if(tf != null) super.setTypeface(tf);
        setLineSpacing(0f, 1.2f);
    }
}
