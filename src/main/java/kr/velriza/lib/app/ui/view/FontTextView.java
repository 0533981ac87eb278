/*
 * Text view that picks its typeface from an integer font code through Utils and can underline its
 * text. Both constructors go through setFont, which applies the typeface and a 1.2 line-spacing
 * multiplier. The XML constructor first reads the fonttype, underline and lineSpace attributes,
 * and lineSpace may override that spacing afterwards.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class FontTextView extends TextView {

    private static String TAG = FontTextView.class.getSimpleName();

    /** 폰트 타입 */
    private int fonttype=1;

    /** 밑줄 유무 */
    private boolean underline = false;

    public FontTextView(Context context, int fonttype, boolean underline) {
        super(context);

        setFont(context, fonttype);
        setIncludeFontPadding(false);

        if (underline) {
            // A paint flag stays on the paint, so the underline also covers text set later with
            // setText.
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        fonttype = a.getInt(R.styleable.FontTextView_fonttype, 1);
        underline = a.getBoolean(R.styleable.FontTextView_underline, false);
        float lineSpace = a.getFloat(R.styleable.FontTextView_lineSpace, 0);
        a.recycle();

        setFont(context, fonttype);
        setIncludeFontPadding(false);

        if (underline) {
            //TextView Underline
            SpannableString s = new SpannableString(super.getText());
            s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
            setText(s);
        }
        // 0 means the attribute was absent, which keeps the 1.2 multiplier setFont just applied.
        // For example, lineSpace 1.5 replaces it with 1.5 times normal spacing.
        if (lineSpace != 0) {
            setLineSpacing(0, lineSpace);
        }
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }

    /**
     * Maps a font code to a Utils typeface: 1 NotoSans bold, 2 Roboto regular, 3 NotoSans medium,
     * 4 NotoSans light, 5 NotoSans regular, 6 Roboto medium. Any other code falls back to Roboto
     * regular, and a null result leaves the current typeface in place.
     */
    private void setFont(Context context, int fonttype) {

        Typeface tf = null;

        switch (fonttype) {
            case 2:
                tf = Utils.getRobotoRegular(context);
                break;
            case 6:
                tf = Utils.getRobotoMedium(context);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(context);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(context);
                break;
            case 4:
                tf = Utils.getNotoSansLight(context);
                break;
            case 1:
                tf = Utils.getNotoSansBold(context);
                break;


            default:
                tf = Utils.getRobotoRegular(context);
                break;
        }

        if (tf != null) {
            setTypeface(tf);
        }

        // Runs even when no typeface was found, resetting spacing to 1.2 times. Any other spacing
        // has to be set after this call.
        setLineSpacing(0, 1.2f);
    }
}
