/*
 * Button whose typeface is chosen by the integer fonttype attribute from the FontTextView
 * styleable, with a 1.2 line-spacing multiplier. Only the two XML constructors read attributes and
 * apply the font. The plain Context constructor keeps the platform typeface and spacing.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class FontButton extends Button {
    private static String TAG = FontButton.class.getSimpleName();
    private int fonttype = 1;

    public FontButton(Context context) {
        super(context);
    }


    public FontButton(Context context, AttributeSet attrs) {
        // Passes borderlessButtonStyle as the default style attribute, so XML-inflated buttons
        // take the theme's borderless style instead of the normal button style. fonttype defaults
        // to 1 when the attribute is absent.
        super(context, attrs, R.attr.borderlessButtonStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        fonttype = ta.getInt(R.styleable.FontTextView_fonttype, 1);
        ta.recycle();
        setFont(context, fonttype);
    }


    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        fonttype = ta.getInt(R.styleable.FontTextView_fonttype, 1);
        ta.recycle();
        setFont(context, fonttype);
    }


    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
    }


    /**
     * Codes 1 to 6 each pick one Utils getter, and any other value falls back to RobotoRegular,
     * the same as code 2. setLineSpacing adds 0 px and scales line height by 1.2.
     */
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
        setTypeface(tf);
        setLineSpacing(0f, 1.2f);
    }
}
