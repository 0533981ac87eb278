/*
 * Stands in for the device's SMS inbox with a content provider over an in-memory SQLite table,
 * seeds it with three messages and opens YogiyoListActivity. Only the Yogiyo message of the
 * current business day, which starts at 05:00, must be listed. Tapping it must start
 * YogiyoDetailActivity with the message as a serialized item, which shows its date and text and
 * closes from the menu icon.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.Yogiyo;

/** Today's Yogiyo order SMS from the device's inbox (provided here), and the detail a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class YogiyoListActivityTest {

	/** The device's SMS inbox (content://sms/inbox), as SQLite answers the app's selection. */
	public static class SmsInbox extends ContentProvider {
		/**
		 * Package-private so the test can close it after use.
		 */
		SQLiteDatabase db;

		@Override public boolean onCreate() {
			// create(null) gives an in-memory database that disappears when closed.
			db = SQLiteDatabase.create(null);
			db.execSQL("create table inbox (_id integer primary key, thread_id integer, address text, person integer, date integer, body text)");
			return true;
		}
		@Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
			// The app's selection, arguments and order go to SQLite unchanged, with no grouping.
			return db.query(uri.getLastPathSegment(), p, sel, args, null, null, order);
		}
		@Override public Uri insert(Uri uri, ContentValues v) {
			// Returns the inserted row's id appended to the URI, as a content provider insert
			// does.
			return Uri.withAppendedPath(uri, String.valueOf(db.insert(uri.getLastPathSegment(), null, v)));
		}
		/**
		 * The app only reads and the test only inserts, so these answer nothing.
		 */
		@Override public String getType(Uri uri) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	private static void sms(SmsInbox inbox, long date, String body) {
		ContentValues v = new ContentValues();
		v.put("thread_id", 1);
		// All messages share one sender and thread; only date and body tell them apart.
		v.put("address", "15229330");
		v.put("date", date);
		v.put("body", body);
		inbox.insert(Uri.parse("content://sms/inbox"), v);
	}

	@Test
	public void listsTodaysYogiyoSmsAndOpensDetail() {
		SmsInbox inbox = Robolectric.buildContentProvider(SmsInbox.class).create("sms").get();
		Calendar dayStart = Calendar.getInstance(); // the business day starts at 05:00
		// Before 05:00 the business day began the previous day: at 03:00 on the 11th it starts at
		// 05:00 on the 10th.
		if (dayStart.get(Calendar.HOUR_OF_DAY) < 5) dayStart.add(Calendar.DATE, -1);
		dayStart.set(Calendar.HOUR_OF_DAY, 5);
		dayStart.set(Calendar.MINUTE, 0);
		dayStart.set(Calendar.SECOND, 0);
		dayStart.set(Calendar.MILLISECOND, 0);
		long now = System.currentTimeMillis();
		String order = "[요기요] 주문번호 A-1234 접수\n후라이드치킨 1, 콜라 1\n서울 강남구 역삼동 737";
		sms(inbox, now - 60000, order);
		sms(inbox, now - 30000, "[배달의민족] 주문 접수");
		// A Yogiyo message one minute before the day start belongs to the previous business day
		// and must be left out, as must the other brand's message.
		sms(inbox, dayStart.getTimeInMillis() - 60000, "[요기요] 지난 영업일 주문");

		YogiyoListActivity list = Robolectric.buildActivity(YogiyoListActivity.class).setup().get();
		RecyclerView recycler = list.findViewById(R.id.recycler_yogiyo);
		// Only the order sent a minute ago is listed.
		assertEquals(1, recycler.getAdapter().getItemCount());
		RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(0);
		assertEquals(order, ((TextView) row.itemView.findViewById(R.id.txt_msg)).getText().toString());

		row.itemView.performClick();
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(YogiyoDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail screen receives the row's item serialized under "item"; its date string is
		// what the detail must show.
		Yogiyo item = (Yogiyo) detail.getSerializableExtra("item");

		YogiyoDetailActivity shown = Robolectric.buildActivity(YogiyoDetailActivity.class, detail).setup().get();
		assertEquals(item.getDate(), ((TextView) shown.findViewById(R.id.txt_date)).getText().toString());
		assertEquals(order, ((TextView) shown.findViewById(R.id.txt_msg)).getText().toString());
		// The menu icon closes the detail screen.
		shown.findViewById(R.id.img_menu).performClick();
		assertTrue(shown.isFinishing());
		// Closing the database frees the in-memory data, since the provider itself is never shut
		// down.
		inbox.db.close();
	}
}
