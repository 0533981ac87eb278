/*
 * Labelled dropdown field made of an optional subject label, a text for the current choice, an
 * arrow and an underline. All of these are styled from DropdownParentView attributes at
 * construction. The caller supplies the option list with setDropdownStr and registers a listener.
 * Tapping the field then opens a PopupView sized to the list. Choosing an item updates selectIndex
 * and the shown text before the listener is told. selectIndex starts at -1, meaning nothing is
 * chosen, and only setSelectIndex changes the index and the shown text together.
 */
package kr.velriza.lib.app.ui.view;

import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

public class DropdownParentView extends LinearLayout {
    private String TAG = DropdownParentView.class.getSimpleName();
    private Context mContext;
    private OnSelectListener mListener;

    private LinearLayout layout_select;
    private LinearLayout layout_width;
    private TextView txt_select;
    private ImageView img_arrow;
    private TextView txt_subject;
    private ImageView img_line;

    private PopupWindow mPopupWindow;
    private List<String> arrString = new ArrayList<>();
    private int selectIndex = -1;
    private int showCount = 5; // 아이템 보여지는게 5개 이하면 그대로 아니면 5개만큼만 보여지도록 함.

    /**
     * A value of -1 means no explicit width, and the popup then takes the anchor's width minus the
     * dp6 dimension.
     */
    private int dropdownWidth = -1;
    private int height = -1;

    public DropdownParentView(Context context) {
        super(context);
        mContext = context;
        initView();
        // Null attrs make every lookup below return its default, so this constructor still applies
        // the default fonts, sizes and colours and installs the click handler.
        getAttrs(null);
    }

    public DropdownParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        getAttrs(attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_dropdown_parent, this);
        ButterKnife.bind(this);

        layout_select = findViewById(R.id.layout_select);
        layout_width = findViewById(R.id.layout_width);
        txt_select = findViewById(R.id.txt_select);
        img_arrow = findViewById(R.id.img_arrow);
        txt_subject = findViewById(R.id.txt_subject);
        img_line = findViewById(R.id.img_line);
    }

    private void getAttrs(AttributeSet attrs) {
        TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.DropdownParentView);
        setTypeArray(typeArray);
        typeArray.recycle();
    }

    private void setTypeArray(TypedArray array) {
        // If the subject width is unset, the layout's own width stays. A value of 0 hides the
        // label. Any positive pixel value replaces the label's LayoutParams with that fixed width
        // and wrap-content height.
        int cellWidth = array.getDimensionPixelSize(R.styleable.DropdownParentView_dropSubjectWidth, -1);
        if(cellWidth != -1) {
            if(cellWidth == 0) {
                txt_subject.setVisibility(GONE);
            } else {
                LayoutParams param = new LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT);
                txt_subject.setLayoutParams(param);
            }
        }

        int cellText = array.getResourceId(R.styleable.DropdownParentView_dropSubjectText, -1);
        // Without a subject text the label is hidden, whatever the width setting above.
        if(cellText == -1) {
            txt_subject.setVisibility(GONE);
        } else {
            txt_subject.setText(cellText);
        }

        // Font code 1 is the default, and setFont maps it to NotoSansBold.
        int cellTextTypeface = array.getInteger(R.styleable.DropdownParentView_dropSubjectTextTypeface, 1);
        setFont(txt_subject, cellTextTypeface);

        // The default 14 is returned as-is in pixels and is not converted from dp or sp, so an
        // unset size means 14 px.
        int cellTextSize = array.getDimensionPixelSize(R.styleable.DropdownParentView_dropSubjectTextSize, 14); // public void setTextSize (int unit, float size)
        txt_subject.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellTextSize); //1 -> dp, 2-> sp

        // When the attribute is absent, the colour comes from the c_222222 resource.
        int cellTextColor = array.getInteger(R.styleable.DropdownParentView_dropSubjectTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        txt_subject.setTextColor(cellTextColor);

        // Resource id 0 is never a valid id, so it marks an unset select text and the field starts
        // empty.
        int selectText = array.getResourceId(R.styleable.DropdownParentView_dropSelectText, 0);
        if(selectText == 0) {
            txt_select.setText("");
        } else {
            txt_select.setText(mContext.getResources().getString(selectText));
        }

        int selectTypeface = array.getInteger(R.styleable.DropdownParentView_dropSelectTextTypeface, 1);
        setFont(txt_select, selectTypeface);

        int selectTextSize = array.getDimensionPixelSize(R.styleable.DropdownParentView_dropSelectTextSize, 14); // public void setTextSize (int unit, float size)
        txt_select.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTextSize); //1 -> dp, 2-> sp

        int selectTextGravity = array.getInteger(R.styleable.DropdownParentView_dropSelectTextGravity, Gravity.LEFT);
        txt_select.setGravity(selectTextGravity);

        int selectTextColor = array.getInteger(R.styleable.DropdownParentView_dropSelectTextColor, ContextCompat.getColor(getContext(), R.color.c_222222));
        txt_select.setTextColor(selectTextColor);

        int lineColor = array.getInteger(R.styleable.DropdownParentView_dropLineColor, ContextCompat.getColor(getContext(), R.color.c_6a7498));
        img_line.setBackgroundColor(lineColor);

        layout_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is registered, so setOnSelectListener must be
                // called before the popup can open.
                if(mListener != null)
                    onClickDropdown(view);
            }
        });
    }

    public void setArrow(int drawable) {
        img_arrow.setBackgroundResource(drawable);
    }

    /**
     * Selects the first entry equal to text. If nothing matches or the list is null, the current
     * selection and shown text stay as they are.
     */
    public void setSelectText(String text) {
        if(arrString != null) {
            for(int i=0; i<arrString.size(); i++) {
                if(arrString.get(i).equals(text)) {
                    setSelectIndex(i);
                    return;
                }
            }
        }
    }

    private void setText(String text) {
        txt_select.setText(text);
    }

    /**
     * Returns whatever is displayed. While selectIndex is still -1, this can be the initial
     * dropSelectText rather than a list entry.
     */
    public String getSelectText() {
        return txt_select.getText().toString();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Indices outside 0..size-1 are ignored and the previous selection is kept; for example, index
     * 3 on a 3-item list does nothing.
     */
    public void setSelectIndex(int index) {
        if(index >= 0 && arrString != null && arrString.size() > index) {
            selectIndex = index;
            setText(arrString.get(index));
        }
    }

    /**
     * Keeps the caller's list object and leaves selectIndex and the shown text unchanged.
     */
    public void setDropdownStr(List<String> list) {
        arrString = list;
    }

    /**
     * Sets the popup width in pixels; -1 brings back the anchor-based width.
     */
    public void setWidth(int width) {
        dropdownWidth = width;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    private void setFont(TextView view, int fonttype) {
        Typeface tf = null;
        switch (fonttype){
            case 1:
                tf = Utils.getNotoSansBold(mContext);
                break;
            case 2:
                tf = Utils.getRobotoRegular(mContext);
                break;
            case 3:
                tf = Utils.getNotoSansMedium(mContext);
                break;
            case 4:
                tf = Utils.getNotoSansLight(mContext);
                break;
            case 5:
                tf = Utils.getNotoSansRegular(mContext);
                break;
            case 6:
                tf = Utils.getRobotoMedium(mContext);
                break;
            default:
                tf = Utils.getRobotoRegular(mContext);
                break;
        }

        if(tf != null) view.setTypeface(tf);
    }




    private void onClickDropdown(View anchor) {
        // A null or empty list shows a short toast and opens nothing.
        if(arrString==null || arrString.size()==0) {
            Toast.makeText(mContext, "선택할 데이터가 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        PopupView popupWindow;
        // This cast requires the view to have been created with an Activity context; any other
        // Context type throws ClassCastException.
        Activity activity = (Activity) mContext;
        //width가 설정 됬을때 처리
        if(dropdownWidth == -1) {
            // The height is one dp45 row per visible item plus dp12, each cast to int. With
            // showCount 5, 8 items give a popup 5 rows tall and 2 items give 2 rows.
            popupWindow = new PopupView(activity,
                        anchor.getWidth() - activity.getResources().getDimensionPixelSize(R.dimen.dp6),
                        (int) (mContext.getResources().getDimension(R.dimen.dp45) * Math.min(showCount, arrString.size())) + (int) activity.getResources().getDimension(R.dimen.dp12));

        } else {
            popupWindow = new PopupView(activity,
                                    dropdownWidth,
                        (int) (activity.getResources().getDimension(R.dimen.dp45) * Math.min(showCount, arrString.size())) + (int) activity.getResources().getDimension(R.dimen.dp12));
        }



        popupWindow.setBg(R.drawable.bg_popupview);
        popupWindow.setStringAdapter(arrString);
        // The index and text are updated before the listener runs, so getSelectIndex() already
        // equals position inside the callback.
        popupWindow.setStringItemListener(new PopupView.DropdownString() {
            @Override
            public void onClickedItem(int position, String str) {
                setSelectIndex(position);
                if(mListener != null) {
                    mListener.onDropdownSelect(DropdownParentView.this, position, str);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mPopupWindow = popupWindow;


        if(dropdownWidth == -1 ) {
            // In both branches the popup opens directly below the anchor with zero x and y offset.
            popupWindow.showAsDropDown(anchor, //anchor : 위젯 아래에 노출 anchor 위젯의 사이즈를 사용하고 싶으면
                                        0, //xoff : 위젯을 기준으로 x축 거리
                                                0);
        } else {
            popupWindow.showAsDropDown(anchor, //anchor : 위젯 아래에 노출 anchor 위젯의 사이즈를 사용하고 싶으면
                    0, //xoff : 위젯을 기준으로 x축 거리
                    0);
        }
    }


    public int getShowCount() {
        return showCount;
    }

    /**
     * Takes effect the next time the popup opens. A value of 0 gives a popup that is only the dp12
     * padding tall.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }


    public interface OnSelectListener {
        void onDropdownSelect(View view, int position, String str);
    }
}
