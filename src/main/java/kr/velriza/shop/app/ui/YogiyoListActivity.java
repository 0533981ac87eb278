/*
 * Shows the inbox SMS messages whose body contains a fixed keyword and that arrived since the
 * start of the current business day, and opens a detail screen when one is tapped. onCreate binds
 * the views, then getSmsList fills yList from the SMS content provider, and only then does
 * initView build the adapter over that same list. The rows are therefore read once per creation,
 * and nothing here refreshes them later. The adapter reports taps back through click, and the
 * title bar reports its menu icon through onTitleClick.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.FontTextView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.Yogiyo;
import kr.velriza.shop.app.ui.adapter.YogiyoListAdapter;

public class YogiyoListActivity extends BaseActivity implements TitleBarView.TitleClickListener, YogiyoListAdapter.ViewClick {
    private String TAG = YogiyoListActivity.class.getSimpleName();
    private Context mContext;
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    @BindView(R.id.recycler_yogiyo) EmptyViewRecyclerView recycler_yogiyo;
    @BindView(R.id.txt_nodata) FontTextView txt_nodata;

    private YogiyoListAdapter adapter;
    /**
     * Backing list shared with the adapter: getSmsList appends to it, and initView hands this same
     * instance to the adapter. Nothing here notifies the adapter of changes, so the list must be
     * filled before initView runs.
     */
    private List<Yogiyo> yList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_yogiyo_list);
        mContext = this;
        ButterKnife.bind(this);
        // Order matters: the list is filled before initView creates the adapter over it, because
        // no change notification follows.
        getSmsList();
        initView();
    }

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon is handled, and it acts as back navigation; taps on other ids fall
        // through and are ignored.
        switch(view.getId()) {
            case R.id.img_menu: onBackPressed(); break;
        }
    }

    @Override
    public void click(Yogiyo item) {
        Intent intent = new Intent(mContext, YogiyoDetailActivity.class);
        // The tapped item travels under the key "item", so Yogiyo must be a type that Intent
        // extras accept for this overload to compile.
        intent.putExtra("item", item);
        startActivity(intent);
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_yogiyo.setLayoutManager(linearLayoutManager);
        recycler_yogiyo.setEmptyView(txt_nodata);
        recycler_yogiyo.setItemAnimator(new DefaultItemAnimator());
        recycler_yogiyo.setHasFixedSize(true);
        // Guards against stacking a second spacing decoration if initView runs again on the same
        // recycler.
        if(recycler_yogiyo.getItemDecorationCount() == 0) {
            recycler_yogiyo.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }
        // The adapter is created once and reused. Stable ids must be set before the adapter is
        // attached, which is why this happens ahead of setAdapter.
        if(adapter == null) {
            adapter = new YogiyoListAdapter(mContext, this.yList);
            adapter.setHasStableIds(true);
            adapter.setViewClick(this);
        }
        recycler_yogiyo.setAdapter(adapter);
    }

    private void getSmsList() {
        // Business day starts at 05:00; before that, count from 05:00 of the previous day
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        cal.set(Calendar.DATE, cal.get(Calendar.DATE));
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if(cal.get(Calendar.HOUR_OF_DAY) < 5) {
            cal.add(Calendar.DATE, -1);
        }
        // The hour is set only after the day check, because checking it afterwards would always
        // see 5.
        cal.set(Calendar.HOUR_OF_DAY, 5);
        // The cutoff is compared as epoch milliseconds against the provider's date column. The
        // body filter is a LIKE substring match on the keyword.
        String selection = "date >= "+cal.getTimeInMillis()+" AND body like '%요기요%'";

        Uri sms = Uri.parse("content://sms/inbox");
        // Newest messages come first, so yList holds the most recent message at the top. The
        // column indexes read below follow this projection order, 0 for _id through 5 for body.
        Cursor cursor = getContentResolver().query(sms, new String[]{"_id","thread_id","address","person", "date", "body"},selection,null,"date DESC");

        int count = 0;

        while (cursor.moveToNext()) {
            long messageId = cursor.getLong(0);
            long threadId = cursor.getLong(1);
            String address = cursor.getString(2);
            long contactId = cursor.getLong(3);
            String contactId_string = String.valueOf(contactId);
            long timestamp = cursor.getLong(4);
            String body = cursor.getString(5);

            String msg = String.format("msgid:%d, threadid:%d, address:%s, contactid:%d, contackstring:%s, timestamp:%d, body:%s",
                    messageId,
                    threadId,
                    address,
                    contactId,
                    contactId_string,
                    timestamp,
                    body);

            count++;
            // count is incremented before logging, so the log numbering is one-based.
            ULog.d(TAG, count+"st, Message: " + body + ", timeStamp = " + UDate.convertStringFromLong(timestamp, "yyyy-MM-dd HH:mm:ss"));

            // Each stored row keeps only the formatted timestamp string and the body; the id,
            // thread, address and contact columns are read but not kept.
            Yogiyo yogiyo = new Yogiyo();
            yogiyo.setDate(UDate.convertStringFromLong(timestamp, "yyyy-MM-dd HH:mm:ss"));
            yogiyo.setMsg(body);
            this.yList.add(yogiyo);
        }
        cursor.close();
        ULog.d(TAG, "count = "+count);
        // Logs the cutoff used in the query, which confirms the 05:00 boundary that was applied.
        ULog.d(TAG, "cal = "+ UDate.convertStringFromLong(cal.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
    }
}
