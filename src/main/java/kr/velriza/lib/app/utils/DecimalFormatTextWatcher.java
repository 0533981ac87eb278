/*
 * Reformats an EditText's digits with thousands separators after each edit and passes the
 * formatted string to an optional listener. The caller attaches it with addTextChangedListener;
 * after that it detaches and reattaches itself around its own edit.
 */
package kr.velriza.lib.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

public class DecimalFormatTextWatcher implements TextWatcher {
    private DecimalFormat formatter;
    private EditText edt;
    private OnTextChaged mListener;

    private String decimalFormat = "#,###";

    public DecimalFormatTextWatcher(EditText edt) {
        formatter = new DecimalFormat(decimalFormat);
        this.edt = edt;
    }

    public void afterTextChanged(Editable s) {
        // Detaching first keeps setText from calling afterTextChanged again recursively.
        edt.removeTextChangedListener(this);

        try {
            String v = s.toString();
            if (v.contains(",")) {
                v = v.replaceAll(",", "");
            }

            // With commas stripped, "1,2345" parses as 12345 and is shown as "12,345". Empty,
            // non-numeric or out-of-range text throws here, so the text stays as typed and the
            // listener is skipped.
            Long val = Long.parseLong(v);

            String str = formatter.format(val);
            edt.setText(str);
            edt.setSelection(edt.getText().length());

            if (mListener != null) mListener.onTextChanged(str);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        edt.addTextChangedListener(this);
    }

    public void setOnListener(OnTextChaged listener){
        this.mListener = listener;
    }

    public interface OnTextChaged { void onTextChanged(String txt); }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
