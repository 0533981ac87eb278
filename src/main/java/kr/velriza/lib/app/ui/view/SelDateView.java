/*
 * Shows a date string in txt_date and, when layout_main is tapped, opens a picker chosen by mType:
 * a DatePickerDialog for TYPE_DATE, otherwise a YearMonthDialog. The picker starts from the
 * current text when it is non-empty, else from today. On a pick, the shared Calendar is rebuilt
 * from the chosen fields and passed to the optional SelectDateListener. Unless that listener
 * returns false, the Calendar is formatted back into txt_date as "yyyy-MM-dd" or "yyyy-MM", so the
 * text is also the state the next dialog starts from.
 */
package kr.velriza.lib.app.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import java.util.Calendar;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.ui.dialog.YearMonthDialog;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.Utils;

public class SelDateView extends LinearLayout {
    private String TAG = SelDateView.class.getSimpleName();

    private ConstraintLayout layout_main;
    private TextView txt_date;

    private Context mContext;
    private SelectDateListener mListener;

    /**
     * selectDate tests only for TYPE_DATE, so any other int given to setSelType behaves as
     * TYPE_MONTH.
     */
    public static final int TYPE_DATE = 0;//날짜
    public static final int TYPE_MONTH = 1;//월
    //세팅한 타입에 따라서 년,월 선택 형태를 다르게 보여준다.
    private int mType = TYPE_DATE;

    public interface SelectDateListener {
        //날짜 선택 or 월 선택 이벤트, false 를 리턴하면 날짜를 세팅하지 않는다.
        boolean onSelectDate(View v, Calendar calendar);
    }

    /**
     * getAttrs still runs with null here, so layout_main gets its click listener for code-built
     * instances too.
     */
    public SelDateView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        getAttrs(null);
    }

    public SelDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // initView must run before getAttrs because setTypeArray writes to txt_date and
        // layout_main, which stay null until the layout is inflated and looked up.
        initView();
        getAttrs(attrs);
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.v_sel_date,this);
        ButterKnife.bind(this);

        layout_main = findViewById(R.id.layout_main);
        txt_date = findViewById(R.id.txt_date);
    }

    /**
     * 커스텀 attrs를 가져와서 처리한다.
     */
    private void getAttrs(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs,R.styleable.SelDateView);
        setTypeArray(a);
        a.recycle();

    }

    /**
     * TypedArray 에 따라 attrs 설정을 세팅한다.
     */
    private void setTypeArray(TypedArray a) {

        // -1 is the not-set marker for both gravity and size, so an absent attribute leaves the
        // value from the v_sel_date layout.
        int gravity = a.getInteger(R.styleable.SelDateView_dateTextGravity, -1);
        if (gravity != -1){
            txt_date.setGravity(gravity);
        }

        int textSize = a.getDimensionPixelSize(R.styleable.SelDateView_selTextSize, -1);
        if(textSize != -1){
            // Applied in raw pixels because getDimensionPixelSize has already converted the XML
            // dimension (an sp or dp value) to pixels.
            txt_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //날짜 선택 다이얼로그 만들기
                selectDate();
            }
        });
    }

    /**
     * 날짜를 보여준다.
     */
    public void setDate(String date){
        txt_date.setText(date);
    }

    /**
     * 날짜 선택 방식을 정의한다.
     */
    public void setSelType(int type){
        // Only stored; it takes effect on the next tap, and the current text is not reformatted.
        mType=type;
    }

    /**
     * 현재 세팅된 날짜를 가져온다.
     */
    public String getDate(){
        return txt_date.getText().toString();
    }

    /**
     * 날짜 선택 시 리스너
     */
    public void setonSelectListener(SelectDateListener listener){
        mListener = listener;
    }

    /**
     * Codes 0, 2 and any unknown code give Roboto Regular; 1 gives NotoSans Bold, 3 Medium, 4
     * Light, 5 Regular and 6 Roboto Medium. A null typeface leaves the view's current one.
     */
    private void setFont(TextView textView, int type){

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

    //날짜 선택 다이얼로그
    private void selectDate(){
        if(mType ==TYPE_DATE){
            Calendar cal = Calendar.getInstance();
            int year =cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // The text is read as dash-separated numbers: a month field "07" becomes 6 because
            // Calendar months start at 0, and a text with only two fields opens on day 1.
            if (!TextUtils.isEmpty(getDate())){
                String[] dateG = getDate().split("-");
                 year = Integer.valueOf(dateG[0]);
                 month = Integer.valueOf(dateG[1]) - 1 ;
                 day = dateG.length > 2 ? Integer.valueOf(dateG[2]) : 1;
            }
            // The listener closes over cal, so the same Calendar object is cleared and refilled on
            // every selection.
            DatePickerDialog datePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener(){

                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth){
                    cal.clear();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The listener receives the same Calendar that is formatted next, so any
                    // change it makes to cal appears in the text.
                    if (mListener!=null&&!mListener.onSelectDate(SelDateView.this,cal)){
                        //콜백을 해서 false 가 리턴되면 날짜를 세팅하지 않는다.
                        return;
                    }
                    setDate(UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd"));
                }
            }, year, month, day);

            // Runs before the dialog is shown and before any clear(), so the latest selectable day
            // is the current day at the moment of the tap.
            datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
            datePicker.show();

        }else{
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1; // YearMonthDialog 은 1~12월을 받는다

            // Only the first two fields are read, so both a "yyyy-MM" and a full "yyyy-MM-dd" text
            // can seed this dialog.
            if (!TextUtils.isEmpty(getDate())){
                String[] dateG = getDate().split("-");
                year = Integer.valueOf(dateG[0]);
                month = Integer.valueOf(dateG[1]);
            }
            new YearMonthDialog(mContext, new YearMonthDialog.onSelectMonth() {
                @Override
                public void onSelected(int year, int month) {
                    // clear() resets day and time fields, so the formatted result carries only the
                    // chosen year and month.
                    cal.clear();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH,month);
                    if (mListener!=null&&!mListener.onSelectDate(SelDateView.this,cal)){
                        //콜백을 해서 false 가 리턴되면 날짜를 세팅하지 않는다.
                        return;
                    }
                    setDate(UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM"));
                }
            },year,month);

        }
    }
}
