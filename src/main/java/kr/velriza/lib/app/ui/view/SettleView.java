/*
 * Displays a title above a WonTextView amount, both inflated from v_settle. In the two-argument
 * constructor the title's text, font, pixel size and color come from XML attributes. After
 * construction only the amount can be changed, through setPrice.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class SettleView extends LinearLayout {

    private String TAG = SettleView.class.getSimpleName();

    private Context mContext;

    private TextView txt_title;
    private WonTextView v_won;

    /**
     * Unlike the XML constructor this one skips getAttrs, so the title keeps what v_settle gives
     * it and no font, size or color is applied.
     */
    public SettleView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SettleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.v_settle,this);
        ButterKnife.bind(this);

        txt_title = findViewById(R.id.txt_title);
        v_won = findViewById(R.id.v_won);

    }

    /**
     * 커스텀 attrs를 가져와서 처리한다.
     */
    private void getAttrs(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.SettleView);
        setTypeArray(a);
        a.recycle();

    }

    /**
     * TypedArray 에 따라 attrs 설정을 세팅한다.
     */
    private void setTypeArray(TypedArray a) {

        // Falls back to R.string.default_txt when settleTitle is absent; setText(int) resolves the
        // string resource itself.
        int title = a.getResourceId(R.styleable.SettleView_settleTitle, R.string.default_txt);
        txt_title.setText(title);

        //텍스트 폰트 작업
        int font = a.getInteger(R.styleable.SettleView_settleTypeface, -1);
        // -1 means no font attribute, leaving the layout's typeface in place.
        if(font != -1) setFont(txt_title, font);


        int textSize = a.getDimensionPixelSize(R.styleable.SettleView_settleSize, -1);
        if(textSize != -1){
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Presence is checked with hasValue rather than the -1 fallback because -1 is a real
        // color, 0xFFFFFFFF (opaque white), so a white title is still applied.
        int textColor = a.getInteger(R.styleable.SettleView_settleColor, -1);
        if(a.hasValue(R.styleable.SettleView_settleColor)){
            txt_title.setTextColor(textColor);
        }



    }

    /**
     * 요금을 설정한다.
     */
    public void setPrice(int price){
        // Formatting and display of the amount are left entirely to WonTextView.
        v_won.setPrice(price);
    }


    /**
     * 텍스트 폰트를 설정한다.
     */
    private void setFont(TextView textView, int type){

        // Codes 0, 2 and any unknown code give Roboto Regular; 1 NotoSans Bold, 3 Medium, 4 Light,
        // 5 Regular, 6 Roboto Medium. A null typeface leaves the current one.
        Typeface typeface;
        switch (type){
            case 0:
                typeface = Utils.getRobotoRegular(mContext);
                break;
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

        if(typeface != null) textView.setTypeface(typeface);
    }


}
