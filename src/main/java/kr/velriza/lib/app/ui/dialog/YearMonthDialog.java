/*
 * Year and month picker dialog that builds and shows itself in the constructor and reports the
 * choice through onSelectMonth on confirm. The constructor takes a one-based month, which is set
 * directly on the 1-12 picker. onSelected receives the month picker value minus one, so picking 3
 * delivers 2, matching Calendar's zero-based months. Cancel and the close icon dismiss without
 * calling the listener.
 */
package kr.velriza.lib.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kr.velriza.lib.app.R;

public class YearMonthDialog extends Dialog implements DialogInterface.OnDismissListener {

    private String TAG = YearMonthDialog.class.getSimpleName();
    private Context mContext;

    private onSelectMonth mListener;

    private TextView img_close;
    private NumberPicker year_picker;
    private NumberPicker month_picker;
    private TextView txt_cancel, txt_confirm;

    public YearMonthDialog(Context context, onSelectMonth listener, int year, int month) {
        super(context);
        mContext = context;
        mListener = listener;
        init(year, month);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    public interface onSelectMonth {
        void onSelected(int year, int month);
    }

    private void init(int year, int month) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(dw);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_year_month);

        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        year_picker = findViewById(R.id.year_picker);
        month_picker = findViewById(R.id.month_picker);

        txt_cancel = findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_confirm = findViewById(R.id.txt_confirm);
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Year is passed as shown; month is shifted to zero-based, so 12 becomes 11.
                    mListener.onSelected(year_picker.getValue(), (month_picker.getValue() - 1));
                }

                dismiss();
            }
        });

        // Runs after the pickers are looked up and before show, so the initial values are in place
        // when the dialog first draws.
        initView(year, month);

        show();
    }

    private void initView(int year, int month) {
        final Calendar c = Calendar.getInstance();
        int todayYear = c.get(Calendar.YEAR);

        // For current year Y the range is Y-10 to Y+1, which is twelve values.
        year_picker.setMinValue(todayYear - 10);
        year_picker.setMaxValue(todayYear + 1);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling rather than by typing.
        year_picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Wrapping is turned off before setValue, so an out-of-range year from the caller is
        // clamped to the nearest bound instead of wrapping around.
        year_picker.setWrapSelectorWheel(false);
        year_picker.setValue(year);
        year_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        month_picker.setMinValue(1);
        month_picker.setMaxValue(12);
        month_picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        month_picker.setWrapSelectorWheel(false);
        // Expects 1-12 here; a zero-based month such as 0 would be clamped to 1.
        month_picker.setValue(month);
        month_picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });
    }
}
