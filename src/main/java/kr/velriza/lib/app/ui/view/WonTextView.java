/*
 * Shows a price text and a second "won" text as two TextViews inflated from R.layout.v_won_text
 * into this LinearLayout. The attribute constructor inflates first and then reads the WonTextView
 * styleable attributes, so every attribute-driven setter finds both child views in place. The
 * one-argument constructor skips attributes and keeps the layout's own values. Afterwards the
 * public setters change text, size and color at runtime, while typefaces are chosen only from
 * attributes through setFont's numeric codes.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;

public class WonTextView extends LinearLayout {

    private String TAG = WonTextView.class.getSimpleName();

    private Context mContext;

    private TextView txt_price;
    private TextView txt_won;

    public WonTextView (Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public WonTextView (Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        // Must follow initView: setTypeArray writes into txt_price and txt_won, which are still
        // null before inflation.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_won_text, this);
        ButterKnife.bind(this);

        txt_price = findViewById(R.id.txt_price);
        txt_won = findViewById(R.id.txt_won);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WonTextView);
        setTypeArray(typedArray);
        // recycle returns the TypedArray to the system pool, so nothing may be read from it
        // afterwards; setTypeArray finishes every read first.
        typedArray.recycle();
    }

    private void setTypeArray(TypedArray typedArray) {
        // isPrice defaults to true, so without attributes the price is formatted from the integer
        // price attribute, which itself defaults to 0.
        boolean isPriceInit = typedArray.getBoolean(R.styleable.WonTextView_isPrice, true);
        if ( isPriceInit ) {
            int price = typedArray.getInteger(R.styleable.WonTextView_price, 0);
            String moneyText = UString.changeNumberTerm(price);

            // The formatted text is applied only when changeNumberTerm returns non-null; otherwise
            // the layout's text stays.
            if ( moneyText != null ) {
                txt_price.setText(moneyText);
            }

        } else {
            // When isPrice is false the price view shows a string resource instead, falling back
            // to R.string.default_txt if priceText is unset.
            int textId = typedArray.getResourceId(R.styleable.WonTextView_priceText, R.string.default_txt);
            txt_price.setText(textId);
        }

        String wonText = typedArray.getString(R.styleable.WonTextView_wonText);
        if ( wonText != null ) {
            txt_won.setText(wonText);
        }

        int txtPriceTypeface = typedArray.getInteger(R.styleable.WonTextView_priceTextTypeface, 1); // enum 형태
        setFont(txt_price, txtPriceTypeface);

        // Defaults here are raw pixels: 14 and 8 are returned as is when the attribute is missing,
        // and sizes are applied with COMPLEX_UNIT_PX.
        int txtPriceTextSize = typedArray.getDimensionPixelSize(R.styleable.WonTextView_priceTextSize, 14);
        txt_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtPriceTextSize);

        int priceTextColor = typedArray.getInteger(R.styleable.WonTextView_priceTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        txt_price.setTextColor(priceTextColor);

        int wonLeftMargin = typedArray.getDimensionPixelSize(R.styleable.WonTextView_wonLeftMargin, 8);
        // A fresh WRAP_CONTENT params object replaces whatever params txt_won had from the
        // inflated layout, so only the left margin comes from attributes.
        LinearLayout.LayoutParams wonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        wonLayoutParams.leftMargin = wonLeftMargin;
        txt_won.setLayoutParams(wonLayoutParams);

        int wonTextSize = typedArray.getDimensionPixelSize(R.styleable.WonTextView_wonTextSize, 14);
        txt_won.setTextSize(TypedValue.COMPLEX_UNIT_PX, wonTextSize);

        int wonTextColor = typedArray.getInteger(R.styleable.WonTextView_wonTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        txt_won.setTextColor(wonTextColor);

        int wonTextTypeface = typedArray.getInteger(R.styleable.WonTextView_wonTextTypeface, 1); // enum 형태
        setFont(txt_won, wonTextTypeface);

    }

    public void setPrice(int price) {
        String moneyText = UString.changeNumberTerm(price);
        if ( moneyText != null ) {
            txt_price.setText(moneyText);
        }
    }

    /**
     * A null or empty argument leaves that view's current text unchanged.
     */
    public void setPriceWonText(String priceText, String wonText){
        if(!TextUtils.isEmpty(priceText)) txt_price.setText(priceText);
        if(!TextUtils.isEmpty(wonText)) txt_won.setText(wonText);
    }

    /**
     * The int overload of setTextSize uses scaled-pixel units, unlike the pixel sizes set from
     * attributes, and gives both views one size.
     */
    public void setPriceWonTextSize(int textSize){
        txt_price.setTextSize(textSize);
        txt_won.setTextSize(textSize);
    }
    public void setPriceTextColor(int textColor){
        txt_price.setTextColor(textColor);
        txt_won.setTextColor(textColor);
    }

    /**
     * Codes 1 to 6 pick a font from Utils, and any other code gets Roboto regular, as code 2 does;
     * the attribute default 1 gives NotoSans bold. A null typeface leaves the view's current one.
     */
    private void setFont(TextView textView, int fontType){
        Typeface typeface = null;

        switch (fontType) {
            case 1:
                typeface = Utils.getNotoSansBold(mContext);
                break;

            case 2:
                typeface = Utils.getRobotoRegular(mContext);
                break;

            case 3:
                typeface = Utils.getNotoSansMedium(mContext);
                break;

            case 4:
                typeface = Utils.getNotoSansLight(mContext);
                break;

            case 5:
                typeface = Utils.getNotoSansRegular(mContext);
                break;

            case 6:
                typeface = Utils.getRobotoMedium(mContext);
                break;

            default:
                typeface = Utils.getRobotoRegular(mContext);
                break;
        }

        if ( typeface != null ) {
            textView.setTypeface(typeface);
        }
    }
}
