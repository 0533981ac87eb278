/*
 * Shows one notice, its registration date and its text, in an untitled dialog with a transparent
 * background. Building the dialog sets the layout, binds views, fills them from the Notice and
 * shows it at once. Both the close view and the confirm view only dismiss it.
 */
package kr.velriza.shop.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.shop.app.R;
import kr.lantevo.mrhst.api.resp.message.Notice;

public class NoticeDialog extends Dialog implements DialogInterface.OnDismissListener {
    private String TAG = NoticeDialog.class.getSimpleName();
    private Context mContext;
    private Notice mNotice;
    @BindView(R.id.img_close)
    TextView img_close;
    @BindView(R.id.stc_title)
    TextView stc_title;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_notice)
    TextView txt_notice;
    @BindView(R.id.txt_confirm)
    TextView txt_confirm;

    /**
     * Both constructors show the dialog immediately through init.
     */
    public NoticeDialog(Context context, int theme, Notice data) {
        super(context, theme);
        mContext = context;
        mNotice = data;


        init();
    }
    public NoticeDialog(Context context, Notice data) {
        super(context);
        mContext = context;
        mNotice = data;

        init();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        dismiss();
    }

    @OnClick(R.id.txt_confirm)
    public void onClickTxtConfirm() {
        dismiss();
    }

    private void init(){
        // The no-title feature must be requested before setContentView, and ButterKnife.bind must
        // run after it so initView finds bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_notice);

        ButterKnife.bind(this);

        initView();

        show();
    }

    private void initView(){
        // The registration time, held as a long, is formatted as year, month and day separated by
        // dots, for example 2020.03.15.
        txt_date.setText(UDate.convertStringFromLong(mNotice.getRegDt(), "yyyy.MM.dd"));
        txt_notice.setText(mNotice.getNotice());
    }
}
