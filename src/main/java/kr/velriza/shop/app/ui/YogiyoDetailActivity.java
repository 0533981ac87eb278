/*
 * Shows one received Yogiyo order message, its time and full text, taken from the Serializable
 * extra "item"; the title bar's menu icon acts as back.
 */
package kr.velriza.shop.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.Yogiyo;

/**
 * 요기요 주문 문자 상세 (받은 시각, 전체 내용)
 */
public class YogiyoDetailActivity extends BaseActivity implements TitleBarView.TitleClickListener {
    private String TAG = YogiyoDetailActivity.class.getSimpleName();
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    @BindView(R.id.txt_date) TextView txt_date;
    @BindView(R.id.txt_msg) TextView txt_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_yogiyo_detail);
        ButterKnife.bind(this);
        v_titlebar.setTitleClickListener(this);

        // When the extra is missing, the cast gives null and both text views keep their layout
        // contents. A non-Yogiyo object under that key throws ClassCastException.
        Yogiyo item = (Yogiyo) getIntent().getSerializableExtra("item");
        if (item != null) {
            txt_date.setText(item.getDate());
            txt_msg.setText(item.getMsg());
        }
    }

    @Override
    public void onTitleClick(View view) {
        switch(view.getId()) {
            case R.id.img_menu: onBackPressed(); break;
        }
    }
}
