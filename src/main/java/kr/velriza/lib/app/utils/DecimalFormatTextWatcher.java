package kr.velriza.lib.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

public class DecimalFormatTextWatcher implements TextWatcher {
    private DecimalFormat dfnd;
    private EditText edt;
    private OnTextChaged mListener;

    private String decimalFormat = "#,###";

    public DecimalFormatTextWatcher(EditText edt) {
        dfnd = new DecimalFormat(decimalFormat);
        this.edt = edt;
    }

    public void afterTextChanged(Editable arg0) {
        edt.removeTextChangedListener(this);

        try {
            String v = arg0.toString();
            if (v.contains(",")) {
                v = v.replaceAll(",", "");
            }

            Long val = Long.parseLong(v);

            String str = dfnd.format(val);
            edt.setText(str);
            edt.setSelection(edt.getText().length());

            if (mListener != null) mListener.onTextChanged(str);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        edt.addTextChangedListener(this);
    }

    public void setOnListener(OnTextChaged mListener){
        this.mListener = mListener;
    }

    public interface OnTextChaged { void onTextChanged(String txt); }

    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {
    }
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
