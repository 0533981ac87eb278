/*
 * Menu item view: an icon and a text label inside layout_main, inflated into this LinearLayout and
 * styled from the MenuTxtView attributes. The attribute constructor inflates first. It then
 * applies the text, font, size, color, icon and the icon's bottom margin, using fixed defaults for
 * any attribute not set. Setters change the label and icon afterwards, and setEnabled forwards the
 * enabled state to layout_main.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class MenuTxtView extends LinearLayout {
    private String TAG = MenuTxtView.class.getSimpleName();

    /**
     * Callback type carrying a view id; setViewClick stores one instance.
     */
    public interface ViewClick {
        void viewClick(int id);
    }
    private ViewClick viewClick;

    private TextView txt_menu;
    private ImageView img_icon;
    private LinearLayout layout_main;

    private Context mContext;

    public MenuTxtView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MenuTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // Attributes are read after inflation because they are written into the inflated children.
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_menu_txt, this);
        ButterKnife.bind(this);

        img_icon = findViewById(R.id.img_icon);
        txt_menu = findViewById(R.id.txt_menu);
        layout_main = findViewById(R.id.layout_main);
    }

    private void getAttrs(AttributeSet attrs) {

        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuTxtView);
        setTypeArray(typeArray);
        typeArray.recycle();

    }

    private void setTypeArray(TypedArray typeArray) {

        Integer resourceId;

        // 메뉴 제목 텍스트
        resourceId = typeArray.getResourceId(R.styleable.MenuTxtView_menuText, R.string.default_txt);
        if (resourceId != null) {
            txt_menu.setText(mContext.getResources().getString(resourceId));
        }

        // 텍스트 폰트
        resourceId = typeArray.getInteger(R.styleable.MenuTxtView_menuTextTypeface, 1);
        setFont(txt_menu, resourceId);

        // 텍스트 크기
        resourceId = typeArray.getDimensionPixelSize(R.styleable.MenuTxtView_menuTextSize, 14);
        // The fallback 14 is raw pixels, not sp, because getDimensionPixelSize returns the default
        // unchanged.
        txt_menu.setTextSize(TypedValue.COMPLEX_UNIT_PX, resourceId);

        // 텍스트 색
        resourceId = typeArray.getInteger(R.styleable.MenuTxtView_menuTextColor, ContextCompat.getColor(getContext(), R.color.c_333333));
        // The default label color is the c_333333 resource.
        txt_menu.setTextColor(resourceId);

        // 아이콘 이미지와 텍스트 간격
        resourceId = typeArray.getDimensionPixelSize(R.styleable.MenuTxtView_menuIconBottomMargin, 13);
        // New WRAP_CONTENT parameters replace the icon's layout parameters, so other margins or
        // sizes from the layout are lost. With no attribute, the bottom gap is 13 raw pixels.
        LinearLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = resourceId;
        img_icon.setLayoutParams(lp);

        // 아이콘 이미지
        resourceId = typeArray.getResourceId(R.styleable.MenuTxtView_menuIconRes, 0);
        // The default 0 clears any background the layout set on the icon.
        img_icon.setBackgroundResource(resourceId);

        // 메뉴 클릭 시 아이템 타입
        Integer clickItemType = typeArray.getInteger(R.styleable.MenuTxtView_clickItemType, -1);

    }

    /**
     * Replaces any previously stored callback.
     */
    public void setViewClick(ViewClick viewClick) {
        this.viewClick = viewClick;
    }

    /**
     * menu 텍스트 설정
     * @param menuTxt
     */
    public void setMenuTxt(String menuTxt) {
        // Null or empty text is ignored, so the previous label stays; TextUtils.isEmpty treats
        // null as empty.
        if (!TextUtils.isEmpty(menuTxt)) {
            txt_menu.setText(menuTxt);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // View.setEnabled does not cascade to children, so layout_main is updated explicitly to
        // match. Other children keep their own state.
        super.setEnabled(enabled);
        layout_main.setEnabled(enabled);
    }

    /**
     * Sets the icon as the ImageView's background, not its image source; 0 clears it.
     */
    public void setMenuIconRes(int resId) {
        img_icon.setBackgroundResource(resId);
    }

    /**
     * Font-code table shared with the sibling views. Unknown codes use Roboto regular, and a null
     * typeface leaves the label unchanged.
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
