/*
 * Builds a title bar from v_title_bar with a plain title and a second title copy, a logo block,
 * menu and setting buttons, GPS, rider and map-refresh icons, a cancel-call button and a rider
 * count and amount area. XML attributes set the initial title, font, size, button backgrounds,
 * texts and visibilities, and decide whether the logo block or the plain title shows. Every
 * clickable element forwards to one TitleClickListener, which must tell the buttons apart by the
 * View it receives. The public setters each change one view without updating related ones.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class TitleBarView extends LinearLayout {

    private String TAG = TitleBarView.class.getSimpleName();

    private TextView txt_title;
    private TextView txt_title2;

    private TextView txt_saved_money; //라이더 모은 금액.
    private TextView txt_cnt; //라이더 모은 횟수

    /**
     * img_menu and img_setting are TextViews, so each carries a background drawable as its icon
     * plus a text label.
     */
    private TextView img_menu;
    private TextView img_setting;
    private TextView txt_req_cancel_call;

    private LinearLayout layout_bi;
    private ImageView img_gps;
    private ImageView img_rider;
    private ImageView img_update_map;
    private LinearLayout layout_rider_call;
    private ImageView img_bi;

    private Context mContext;

    /**
     * 메뉴 클릭을 위해서 사용한다.
     */
    public interface TitleClickListener{
        void onTitleClick(View v);
    }

    /**
     * 클릭 이벤트를 위한 리스너
     */
    private TitleClickListener menuClick;

    /**
     * getAttrs receives null, so each read in setTypeArray falls back to its coded default:
     * default_txt title, 14 px size, font 1, menu and setting hidden, logo block visible.
     */
    public TitleBarView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        getAttrs(null);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.v_title_bar,this);
        ButterKnife.bind(this);

        img_menu = findViewById(R.id.img_menu);
        img_setting = findViewById(R.id.img_setting);
        txt_req_cancel_call = findViewById(R.id.txt_req_cancel_call);

        layout_bi = findViewById(R.id.layout_bi);
        img_gps = findViewById(R.id.img_gps);
        img_rider = findViewById(R.id.img_rider);
        img_update_map = findViewById(R.id.img_update_map);
        txt_title = findViewById(R.id.txt_title);
        txt_title2 = findViewById(R.id.txt_title2);
        img_bi = findViewById(R.id.img_bi);
        layout_rider_call = findViewById(R.id.layout_rider_call);

        txt_cnt = findViewById(R.id.txt_cnt);
        txt_saved_money = findViewById(R.id.txt_saved_money);
    }

    /**
     * 커스텀 attrs를 가져와서 처리한다.
     */
    private void getAttrs(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.TitleBarView);
        setTypeArray(a);
        a.recycle();

    }

    /**
     * TypedArray 에 따라 attrs 설정을 세팅한다.
     */
    private void setTypeArray(TypedArray a) {

        int title = a.getResourceId(R.styleable.TitleBarView_title, R.string.default_txt);
        // The same string goes to txt_title and txt_title2; setTitle later updates only txt_title.
        txt_title.setText(mContext.getResources().getString(title));
        txt_title2.setText(mContext.getResources().getString(title));

        //텍스트 폰트사이즈
        int titleSize = a.getDimensionPixelSize(R.styleable.TitleBarView_titleSize, 14);
        // The fallback 14 is used as pixels, not sp, because getDimensionPixelSize returns the
        // default unchanged.
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        //텍스트 폰트작업
        int font = a.getInteger(R.styleable.TitleBarView_titleFont, 1);
        // The default font code 1 gives NotoSans Bold.
        setFont(txt_title, font);

        int menuResource = a.getResourceId(R.styleable.TitleBarView_menuResource, 0);
        // Without a background resource the menu is GONE regardless of menuVisible, which is read
        // only when a resource is given.
        if(menuResource == 0){
            img_menu.setVisibility(View.GONE);
        }else{
            img_menu.setBackgroundResource(menuResource);

            //텍스트 표시 여부
            int menuVisible = a.getInteger(R.styleable.TitleBarView_menuVisible, View.VISIBLE);
            img_menu.setVisibility(menuVisible);
        }

        // The label is set even when the menu is hidden, so setMenuVisible can later reveal it
        // with text in place.
        int menuText = a.getResourceId(R.styleable.TitleBarView_menuText, R.string.default_txt);
        img_menu.setText(mContext.getResources().getString(menuText));

        int settingResource = a.getResourceId(R.styleable.TitleBarView_settingResource, 0);
        if(settingResource == 0){
            img_setting.setVisibility(View.GONE);
        }else{
            img_setting.setBackgroundResource(settingResource);

            //텍스트 표시 여부
            int settingVisible = a.getInteger(R.styleable.TitleBarView_settingVisible, View.VISIBLE);
            img_setting.setVisibility(settingVisible);
        }


        int settingText = a.getResourceId(R.styleable.TitleBarView_settingText, R.string.default_txt);
        img_setting.setText(mContext.getResources().getString(settingText));

        // biVisible also drives the plain title: VISIBLE (0) hides txt_title, while INVISIBLE (4)
        // or GONE (8) shows it, so txt_title appears whenever the logo block does not.
        int biVisible = a.getInteger(R.styleable.TitleBarView_biVisible, View.VISIBLE);
        layout_bi.setVisibility(biVisible);
        txt_title.setVisibility(biVisible==View.VISIBLE?View.GONE:View.VISIBLE);

        // Each listener reads menuClick at click time, so a listener set after inflation still
        // gets clicks; until then clicks are dropped.
        layout_bi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        img_menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        img_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        img_gps.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        img_rider.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        img_update_map.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
        // Wired even while hidden; this button becomes visible only through showCancelCall.
        txt_req_cancel_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menuClick != null) menuClick.onTitleClick(v);
            }
        });
    }

    /**
     * 타이틀 설정
     */
    public void setTitle(String title){
        // Updates only txt_title; txt_title2 keeps the text set at inflation.
        txt_title.setText(title);
    }
    public void setTitleColor(int color){
        // Colors only txt_title2; txt_title keeps its color.
        txt_title2.setTextColor(color);
    }

    /**
     * 메뉴 변경
     */
    public void setMenuRes(int menuRes){
        img_menu.setBackgroundResource(menuRes);
    }


    public void showCancelCall(){
        // No method in this class hides the button again.
        txt_req_cancel_call.setVisibility(View.VISIBLE);
    }

    /**
     * 설정 이미지 변경
     */
    public void setSettingRes(int res){
        img_setting.setBackgroundResource(res);
    }

    /**
     * 텍스트 설정
     * @param text
     */
    public void setSettingText(String text){
        img_setting.setText(text);
    }

    /**
     * 메뉴 뷰 설정
     * @param visible
     */
    public void setMenuVisible(int visible){
        img_menu.setVisibility(visible);
    }

    /**
     * 설정 뷰 변경
     * @param visible
     */
    public void setSettingVisible(int visible){
        img_setting.setVisibility(visible);
    }

    /**
     * 로고를 표시한다.
     */
    public void setBIVisible(int visible){
        // Changes only layout_bi; txt_title keeps the visibility derived from biVisible at
        // inflation, so both or neither may end up showing.
        layout_bi.setVisibility(visible);
    }

    /**
     * 타이틀 클릭 리스너
     */
    public void setTitleClickListener(TitleClickListener clickListener){
        this.menuClick = clickListener;
    }

    /**
     * GPS 이미지 세팅
     */
    public void setGPSRes(int res){
        img_gps.setBackgroundResource(res);
    }

    /**
     * GPS 표시 여부
     */
    public void setGPSVisible(int visible){
        img_gps.setVisibility(visible);
    }

    /**
     * 로고 이미지 세팅
     */
    public void setBiRes(int res){
        img_bi.setBackgroundResource(res);
    }

    /**
     * 라이더 이미지 세팅
     */
    public void setRiderRes(int res){
        img_rider.setBackgroundResource(res);
    }

    /**
     * 지도 갱신 이미지 세팅
     */
    public void setUpdateMapRes(int res){
        img_update_map.setBackgroundResource(res);
    }

    /**
     * 라이더 표시 여부
     */
    public void setRiderVisible(int visible){
        img_rider.setVisibility(visible);
    }

    /**
     * 지도 갱신 표시 여부
     */
    public void setUpdateMapVisible(int visible){
        img_update_map.setVisibility(visible);
    }

    /**
     * 라이더 콜 영역 표시 여부
     */
    public void setUpdateRiderVisible(int visible){
        // layout_rider_call has no click listener here; only its visibility and, through
        // setUpdateRiderCntMoney, its texts change.
        layout_rider_call.setVisibility(visible);
    }

    /**
     * 라이더 횟수와 모은 금액을 설정한다.
     */
    public void setUpdateRiderCntMoney(String cnt, String money){
        // Both strings are shown as given; any formatting of count or amount is the caller's job.
        txt_cnt.setText(cnt);
        txt_saved_money.setText(money);
    }

    /**
     * 텍스트 폰트를 설정한다.
     */
    private void setFont(TextView textView, int type){

        // There is no case 0 here, so codes 0, 2 and any unknown code all give Roboto Regular.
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

        if(typeface != null) textView.setTypeface(typeface);
    }
}
