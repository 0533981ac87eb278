/*
 * Icon-and-title compound view like IconTextView, without the second image and with an optional
 * top margin for the title. It inflates both children into this LinearLayout and styles them from
 * the IconVTextView attributes. The attribute constructor inflates before reading attributes,
 * because they are written straight into the inflated children; the one-argument constructor keeps
 * the layout's defaults. setTitle and setTitleColor change the title at run time.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class IconVTextView extends LinearLayout {
    private String TAG = IconVTextView.class.getSimpleName();

    private ImageView img_icon;

    private TextView txt_title;

    private Context mContext;

    public IconVTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public IconVTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // Order matters: setTypeArray writes into the views that initView finds.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_icon_v_text, this);
        ButterKnife.bind(this);

        img_icon = findViewById(R.id.img_icon);
        txt_title = findViewById(R.id.txt_title);
    }

    private void getAttrs(AttributeSet attrs) {

        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.IconVTextView);
        setTypeArray(typeArray);
        typeArray.recycle();

    }

    /**
     * Every attribute is optional. -1 marks absence (hasValue is used for the color), so unset
     * attributes keep the inflated layout's styling.
     */
    private void setTypeArray(TypedArray typeArray) {
        int resId;
        int typeface;
        int textSize;
        int textColor;
        int topMargin;

        resId = typeArray.getResourceId(R.styleable.IconVTextView_IconVTextTitle, -1);
        if (resId != -1) {
            txt_title.setText(mContext.getResources().getString(resId));
        }

        typeface = typeArray.getInteger(R.styleable.IconVTextView_IconVTextTypeface, -1);
        if (typeface != -1) {
            setFont(txt_title, typeface);
        }

        textSize = typeArray.getDimensionPixelSize(R.styleable.IconVTextView_IconVTextSize, -1);
        if (textSize != -1) {
            // Applied in pixels because getDimensionPixelSize has already converted the XML unit.
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        textColor = typeArray.getInteger(R.styleable.IconVTextView_IconVTextColor, -1);
        // Checked with hasValue because a color of -1 is opaque white and would otherwise be
        // skipped.
        if (typeArray.hasValue(R.styleable.IconVTextView_IconVTextColor)) {
            txt_title.setTextColor(textColor);
        }

        resId = typeArray.getResourceId(R.styleable.IconVTextView_IconVImage, -1);
        if (resId != -1) {
            img_icon.setBackgroundResource(resId);
        }

        topMargin = typeArray.getDimensionPixelSize(R.styleable.IconVTextView_IconVTextTopMargin, -1);
        // A margin that resolves to exactly -1 px is treated as unset, while 0 is applied.
        if (topMargin != -1) {
            // The title gets fresh WRAP_CONTENT parameters. Any size, gravity, weight or other
            // margins set on it in the layout are dropped, and only the top margin remains.
            LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = topMargin;
            txt_title.setLayoutParams(lp);
        }
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void setTitleColor(int color) {
        txt_title.setTextColor(color);
    }

    /**
     * Same font-code table as the other views here. Unknown codes fall back to Roboto regular, and
     * a null typeface changes nothing.
     */
    private void setFont(TextView target, int fontFamily) {

        Typeface tf = null;

        switch (fontFamily) {
            case 2:
                tf = Utils.getRobotoRegular(mContext);
                break;
            case 6:
                tf = Utils.getRobotoMedium(mContext);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(mContext);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                tf = Utils.getNotoSansLight(mContext);
                break;
            case 1:
                tf = Utils.getNotoSansBold(mContext);
                break;
            default:
                tf = Utils.getRobotoRegular(mContext);
                break;
        }

        if (tf != null) {
            target.setTypeface(tf);
        }
    }
}
