/*
 * Shows two stacked text lines with an optional right image and a new-item marker, inflated from
 * v_two_line. In the XML constructor, setTypeArray applies each line's text, gravity, pixel size,
 * color resource and font. It also sets an optional top margin for the second line, the right
 * image and the background of layout_main. The public setters then change a single view each, and
 * img_new is controlled only by setNewVisible.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class TwoLineView extends LinearLayout {

    private String TAG = TwoLineView.class.getSimpleName();

    private TextView txt_first;
    private TextView txt_second;
    private ImageView img_new;
    private ImageView img_right;

    private LinearLayout layout_main;

    private Context mContext;

    /**
     * Skips getAttrs, so none of the attribute defaults below apply: the second line stays visible
     * and the right image and background keep their layout state.
     */
    public TwoLineView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public TwoLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.v_two_line,this);
        ButterKnife.bind(this);
        txt_first = findViewById(R.id.txt_first);
        txt_second = findViewById(R.id.txt_second);
        img_new = findViewById(R.id.img_new);
        img_right = findViewById(R.id.img_right);

        layout_main = findViewById(R.id.layout_main);
    }

    /**
     * 커스텀 attrs를 가져와서 처리한다.
     */
    private void getAttrs(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.TwoLineView);
        setTypeArray(a);
        a.recycle();

    }

    /**
     * TypedArray 에 따라 attrs 설정을 세팅한다.
     */
    private void setTypeArray(TypedArray a) {

        String first = a.getString(R.styleable.TwoLineView_firstLineTxt);
        // A missing or empty first text still leaves txt_first visible with empty text, whereas
        // the second line is hidden in the same case.
        if(!TextUtils.isEmpty(first)){
            txt_first.setText(first);
        }else{
            txt_first.setText("");
        }
        int gravity1 = a.getInteger(R.styleable.TwoLineView_firstTxtGravity, Gravity.NO_GRAVITY);
        // NO_GRAVITY is applied even when the attribute is absent, overriding any gravity set in
        // the layout.
        txt_first.setGravity(gravity1);

        int textSize1 = a.getDimensionPixelSize(R.styleable.TwoLineView_firstTxtSize, -1);
        if(textSize1 != -1){
            txt_first.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize1);
        }
        // Read with getResourceId, so only a color resource reference is used; a literal color
        // value yields the -1 fallback and is ignored.
        int textColor = a.getResourceId(R.styleable.TwoLineView_firstTxtColor, -1);
        if(textColor != -1){
            txt_first.setTextColor(mContext.getResources().getColor(textColor));
        }
        //텍스트 폰트작업
        int typeface1 = a.getInteger(R.styleable.TwoLineView_firstTxtTypeface, 1);
        // The default code 1 gives NotoSans Bold; the same default applies to the second line.
        setFirstTxtTypeface(typeface1);

        String second = a.getString(R.styleable.TwoLineView_secondLineTxt);
        if(!TextUtils.isEmpty(second)){
            txt_second.setText(second);
        }else{
            // Once GONE, a later setSecondText does not show the line again; setSecondTextVisible
            // is needed for that.
            txt_second.setVisibility(View.GONE);
        }
        int gravity2 = a.getInteger(R.styleable.TwoLineView_secondTxtGravity, Gravity.NO_GRAVITY);
        txt_second.setGravity(gravity2);
        int textSize2 = a.getDimensionPixelSize(R.styleable.TwoLineView_secondTxtSize, -1);
        if(textSize2 != -1){
            txt_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
        }
        int textColor2 = a.getResourceId(R.styleable.TwoLineView_secondTxtColor, -1);
        if(textColor2 != -1){
            txt_second.setTextColor(mContext.getResources().getColor(textColor2));
        }
        int typeface2 = a.getInteger(R.styleable.TwoLineView_secondTxtTypeface, 1);
        setSecondTxtTypeface(typeface2);

        int secondTopMargin = a.getDimensionPixelSize(R.styleable.TwoLineView_secondTopMargin, -1);
        if(secondTopMargin != -1){
            // Replaces txt_second's layout params entirely, so width, weight and other margins
            // from the layout become MATCH_PARENT, WRAP_CONTENT and zero, with only the top margin
            // kept.
            LinearLayout.LayoutParams params = new LayoutParams( LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT );
            params.topMargin = secondTopMargin;
            txt_second.setLayoutParams(params);
        }

        //이미지 설정
        int img = a.getResourceId(R.styleable.TwoLineView_rightImage, 0);
        // The default 0 clears the background, so the right image is blank unless rightImage is
        // set.
        img_right.setBackgroundResource(img);

        // The right image stays hidden unless rightImageVisible says otherwise.
        int img_visible = a.getInt(R.styleable.TwoLineView_rightImageVisible, View.GONE);
        img_right.setVisibility(img_visible);

        //백그라운드 설정
        int bg = a.getResourceId(R.styleable.TwoLineView_bg, 0);
        // A missing bg attribute likewise removes any background layout_main had from the layout.
        layout_main.setBackgroundResource(bg);

    }

    /**
     * 첫번째 텍스트를 설정한다.
     */
    public void setFirstText(String text){
        txt_first.setText(text);
    }

    /**
     * 첫번째 텍스트 gravity 설정
     */
    public void setFirstTextGravity(int gravity){
        txt_first.setGravity(gravity);
    }

    /**
     * 첫번째 텍스트 색을 설정한다.
     */
    public void setFirstTextColor(int color){
        txt_first.setTextColor(color);
    }

    /**
     * 첫번째 텍스트 visible 설정
     */
    public void setFirstTextVisible(int visible){
        txt_first.setVisibility(visible);
    }

    /**
     * 두번째 텍스트를 설정한다.
     */
    public void setSecondText(String text){
        txt_second.setText(text);
    }

    /**
     * 두번째 텍스트 gravity를 설정한다.
     */
    public void setSecondTextGravity(int gravity){
        txt_second.setGravity(gravity);
    }

    /**
     * 두번째 텍스트 색을 설정한다.
     */
    public void setSecondTextColor(int color){
        txt_second.setTextColor(color);
    }

    /**
     * 두번째 텍스트 visible 설정
     */
    public void setSecondTextVisible(int visible){
        txt_second.setVisibility(visible);
    }

    /**
     * 오른쪽 이미지를 설정한다.
     */
    public void setRightImg(int resourceId){
        img_right.setBackgroundResource(resourceId);
    }

    /**
     *  오른쪽 이미지 뷰를 가져온다.
     */
    public ImageView getRightImageView(){
       // Returns the live view, so callers can change it beyond what the setters offer.
       return img_right;
    }

    /**
     * 오른쪽 이미지의 visible을 설정한다.
     */
    public void setRightImgVisible(int visible){
        img_right.setVisibility(visible);
    }

    /**
     * New 표시의 visible을 설정한다.
     */
    public void setNewVisible(int visible){
        img_new.setVisibility(visible);
    }

    /**
     * 텍스트 타입페이스를 설정한다. 기본(로보토 체), 노토산스-볼드체
     */
    public void setFirstTxtTypeface(int type){
        // Code 6 falls to the default Roboto Regular here, unlike setSecondTxtTypeface, which maps
        // 6 to Roboto Medium.
        Typeface typeface;
        switch (type){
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
            default:
                typeface = Utils.getRobotoRegular(mContext);
                break;
        }

        // A null typeface leaves txt_first's current typeface in place.
        if(typeface != null) txt_first.setTypeface(typeface);
    }

    /**
     * 텍스트 타입페이스를 설정한다. 기본(로보토 체), 노토산스-볼드체
     */
    public void setSecondTxtTypeface(int type){
        Typeface typeface;
        switch (type){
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

        if(typeface != null) txt_second.setTypeface(typeface);
    }
}
