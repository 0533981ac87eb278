/*
 * Shows a title text next to a NEW image, inflated from a layout and styled from XML. The
 * two-argument constructor inflates first and then reads the NewTagView styleable. The font, size
 * and colour attributes are applied only when they are present, so otherwise the layout's own
 * values stay. At runtime, setVisibleNewTag toggles the NEW image.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

/**
 * 용도: NEW 태그 뷰
 */

public class NewTagView extends LinearLayout {

    private String TAG = NewTagView.class.getSimpleName();

    private Context mContext;

    public NewTagView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public NewTagView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.v_new_tag, this);
        ButterKnife.bind(this);

        txt_title = v.findViewById(R.id.txt_title);
        img_new = v.findViewById(R.id.img_new);
        layout_main = v.findViewById(R.id.layout_main);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NewTagView);
        setTypeArray(typedArray);
        typedArray.recycle();
    }


    private void setTypeArray(TypedArray typedArray){
        //타이틀 설정
        int titleId = typedArray.getResourceId(R.styleable.NewTagView_newTagTitle, R.string.default_txt);
        // setText(int) resolves the string resource id itself, so no lookup through the resources
        // is needed here.
        txt_title.setText(titleId);

        //폰트 설정
        int typeface = typedArray.getInteger(R.styleable.NewTagView_newTagTypeface, -1);
        if(typeface != -1)
            setFont(txt_title, typeface);

        //텍스트 사이즈 설정
        int textSize = typedArray.getDimensionPixelSize(R.styleable.NewTagView_newTagSize, -1);
        if(textSize != -1)
            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //텍스트 컬러 설정
        int color = typedArray.getInteger(R.styleable.NewTagView_newTagColor, -1);
        // Presence is checked with hasValue rather than by comparing with -1, because -1 is
        // 0xFFFFFFFF, opaque white, a colour a layout could ask for.
        if(typedArray.hasValue(R.styleable.NewTagView_newTagColor))
            txt_title.setTextColor(color);
    }

    public void setVisibleNewTag(int visible){
        img_new.setVisibility(visible);
    }

    //폰트 설정
    private void setFont(TextView view, int fonttype){
        Typeface font = null;
        // Codes 1 to 6 each choose a typeface, and any other value falls back to Roboto Regular.
        switch (fonttype){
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

        if(font != null){
            view.setTypeface(font);
        }
    }

    private TextView txt_title;
    private ImageView img_new;
    private ConstraintLayout layout_main;
}
