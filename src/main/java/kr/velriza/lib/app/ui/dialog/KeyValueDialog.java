/*
 * Dialog that lists label/value pairs as BotLineTextView rows under a title. The constructor only
 * inflates the layout and wires the close icon; the caller fills the dialog through setTitle and
 * addKeyValue and then calls show.
 */
package kr.velriza.lib.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.ui.data.KeyValue;
import kr.velriza.lib.app.ui.view.BotLineTextView;

public class KeyValueDialog extends Dialog {

    private String TAG = KeyValueDialog.class.getSimpleName();
    private Context mContext;

    private List<KeyValue> keyValues = new ArrayList<>();

    private TextView img_close;

    private TextView stc_title;
    private LinearLayout layout_keyvalue;


    public KeyValueDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes to the layout's own title view,
     * since init turns the window title off.
     */
    public void setTitle(String title) {
        stc_title.setText(title);
    }

    /**
     * Clears existing rows first, so each call replaces the list rather than appending to it; an
     * empty list leaves the dialog with no rows.
     */
    public void addKeyValue(List<KeyValue> keyvalues) {
        layout_keyvalue.removeAllViews();
        for(int i = 0; i < keyvalues.size(); i++) {
            BotLineTextView view = new BotLineTextView(mContext);
            // Label width is fixed at dp80 so that values line up; the -1 gap leaves the label's
            // right margin at its default.
            view.setSubjectWidthAndMarginStart((int) mContext.getResources().getDimension(R.dimen.dp80), -1);
            view.setSubject(keyvalues.get(i).getKey());
            view.setSubjectColor(mContext.getResources().getColor(R.color.c_000000_5));
            view.setValue(keyvalues.get(i).getValue());
            view.setValueColor(mContext.getResources().getColor(R.color.c_333333));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row, including the first, gets a dp8 top margin.
            layoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.dp8);
            view.setLayoutParams(layoutParams);

            layout_keyvalue.addView(view);
        }
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Unlike the other dialogs here, a touch outside closes this one.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(R.layout.d_key_value);

        img_close = findViewById(R.id.img_close);
        stc_title = findViewById(R.id.stc_title);
        layout_keyvalue = findViewById(R.id.layout_keyvalue);

        // 닫기
        img_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
