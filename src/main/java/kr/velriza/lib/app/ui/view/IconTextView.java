/*
 * Compound view that inflates an icon, a title and a second image into this LinearLayout and
 * styles them from the IconTextView XML attributes. The attribute constructor inflates first and
 * then reads attributes, because each attribute is written into an inflated child. The
 * one-argument constructor keeps the layout's own styling. After construction, setTitle and
 * setNewVisible change the title text and the second image's visibility.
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

public class IconTextView extends LinearLayout {
    private String TAG = IconTextView.class.getSimpleName();

    private ImageView img_icon;

    private TextView txt_title;

    private ImageView img_new;

    private Context mContext;

    public IconTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // Must follow initView, because setTypeArray dereferences the child views that initView
        // looks up.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_icon_text, this);
        ButterKnife.bind(this);

        img_icon = findViewById(R.id.img_icon);
        txt_title = findViewById(R.id.txt_title);
        img_new = findViewById(R.id.img_new);
    }

    private void getAttrs(AttributeSet attrs) {

        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.IconTextView);
        setTypeArray(typeArray);
        // The array is recycled right after use and must not be read again afterwards.
        typeArray.recycle();

    }

    /**
     * Each attribute uses -1 as an "absent" marker and is applied only when present. Unset
     * attributes therefore keep the values from the inflated layout.
     */
    private void setTypeArray(TypedArray typeArray) {
        int resId;
        int typeface;
        int textSize;
        int textColor;

        resId = typeArray.getResourceId(R.styleable.IconTextView_IconTextTitle, -1);
        if (resId != -1) {
            txt_title.setText(mContext.getResources().getString(resId));
        }

        typeface = typeArray.getInteger(R.styleable.IconTextView_IconTextTypeface, -1);
        if (typeface != -1) {
            setFont(txt_title, typeface);
        }

        // The size is applied as raw pixels so it is not scaled a second time. For example, 14sp
        // resolved to 42px on a 3x-density screen stays 42px.
        textSize = typeArray.getDimensionPixelSize(R.styleable.IconTextView_IconTextSize, -1);
        if (textSize != -1) {
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        textColor = typeArray.getInteger(R.styleable.IconTextView_IconTextColor, -1);
        // hasValue is used instead of a -1 check because -1 is a real color, opaque white
        // (0xFFFFFFFF).
        if (typeArray.hasValue(R.styleable.IconTextView_IconTextColor)) {
            txt_title.setTextColor(textColor);
        }

        resId = typeArray.getResourceId(R.styleable.IconTextView_IconImage, -1);
        if (resId != -1) {
            img_icon.setBackgroundResource(resId);
        }


    }

    /**
     * Same code-to-typeface table as FontTextView.setFont, with unknown codes falling back to
     * Roboto regular. It changes only target's typeface.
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

    /**
     * visible is passed straight to setVisibility, so it should be View.VISIBLE, INVISIBLE or
     * GONE.
     */
    public void setNewVisible(int visible) {
        img_new.setVisibility(visible);
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }
}
