/*
 * Provides a "more" button made of a title text, an optional image and a background, inflated from
 * a layout and styled from XML attributes. The two-argument constructor inflates first and then
 * reads the MoreButtonView styleable. That sets the title text, typeface, gravity, size and
 * colour, then the image, its visibility and the background. The one-argument constructor skips
 * attribute reading and keeps the layout's own values. After construction, setTitle and setImgRes
 * replace the title and the image.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

/**
 * 용도: 더보기 위젯
 */

public class MoreButtonView extends LinearLayout {

    private String TAG = MoreButtonView.class.getSimpleName();

    private Context mContext;

    public MoreButtonView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MoreButtonView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.mContext = context;
        initView();
        // getAttrs must come after initView, because setTypeArray writes into txt_title, img_res
        // and layout_main, which are null before inflation.
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.v_more_button, this);
        ButterKnife.bind(this);

        layout_main = v.findViewById(R.id.layout_main);
        img_res = v.findViewById(R.id.img_res);
        txt_title = v.findViewById(R.id.txt_title);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MoreButtonView);
        setTypeArray(typedArray);
        // The TypedArray is recycled right after use, so nothing may keep it past setTypeArray.
        typedArray.recycle();
    }


    private void setTypeArray(TypedArray typedArray){
        //타이틀 설정
        int titleId = typedArray.getResourceId(R.styleable.MoreButtonView_moreTitle, R.string.default_txt);
        txt_title.setText(mContext.getResources().getString(titleId));

        //타이틀 폰트 설정
        int typeface = typedArray.getInteger(R.styleable.MoreButtonView_moreTitleTypeface, 1);
        setTitleTypeface(typeface);

        //타이틀 정렬설정
        int titleGravity = typedArray.getInteger(R.styleable.MoreButtonView_moreTitleGravity, Gravity.LEFT);
        txt_title.setGravity(titleGravity);

        //타이틀 텍스트 사이즈 설정
        int textSize = typedArray.getDimensionPixelSize(R.styleable.MoreButtonView_moreTitleTextSize, 14);
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //타이틀 컬러 설정
        int color = typedArray.getInteger(R.styleable.MoreButtonView_moreTitleTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        txt_title.setTextColor(color);

        //이미지 리소스 설정
        int resImg = typedArray.getResourceId(R.styleable.MoreButtonView_imageResource, 0);
        img_res.setBackgroundResource(resImg);

        //이미지 보이기 설정
        int imgVisible = typedArray.getInteger(R.styleable.MoreButtonView_imageVisible, View.VISIBLE);
        img_res.setVisibility(imgVisible);

        //백그라운드 설정
        int resBg = typedArray.getResourceId(R.styleable.MoreButtonView_morebg, 0);
        layout_main.setBackgroundResource(resBg);
    }

    //타이틀 폰트 설정
    private void setTitleTypeface(int typefaceType){
        Typeface font = null;
        // Codes 1 to 6 each choose a typeface, and any other value falls back to Roboto Regular.
        switch (typefaceType){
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
            txt_title.setTypeface(font);
        }
    }

    //타이틀 문자열 설정
    public void setTitle(String str){
        txt_title.setText(str);
    }

    //이미지 리소스 설정
    public void setImgRes(int resource){
        img_res.setBackgroundResource(resource);
    }

    private LinearLayout layout_main;
    private TextView txt_title;
    private ImageView img_res;
}
