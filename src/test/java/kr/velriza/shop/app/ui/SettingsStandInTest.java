package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.call.Call;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.ui.adapter.CallListAdapter;
import kr.velriza.stub.StandIn;

/** Settings, saved money and previous calls, driven through their screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStandInTest {

	private StandIn server;

	@Before
	public void logIn() {
		server = StandInLogin.login();
	}

	@Test
	public void settingsReachScreenSettingsAndSaveNoticeStyleOnServer() throws Exception {
		SetMainActivity main = Robolectric.setupActivity(SetMainActivity.class);

		// Local choices go straight into preferences, so they are read back without waiting for
		// any request.
		choose(main, R.id.v_select_add_list, 2);
		assertEquals(2, UPref.getInt(main, UPref.IntKey.CFG_ADD_LIST));

		// Index 1 of the notice-style dropdown is the "N" choice; unlike the others it goes to the
		// server, hence the wait before both the store and UMem are checked.
		choose(main, R.id.v_select_toast, 1);
		awaitWork(main);
		assertEquals("N", server.store().toastMsg);
		assertEquals("N", UMem.Inst.getToastMsg());

		main.findViewById(R.id.v_set_screen).performClick();
		// open asserts the click launched SetScreenActivity and builds it from that very intent.
		SetScreenActivity screen = open(main, SetScreenActivity.class);
		choose(screen, R.id.v_select_addr, 1);
		assertEquals(1, UPref.getInt(screen, UPref.IntKey.CFG_SCR_ADDRE));
		// the call list shows a received call's time as elapsed, then as left once chosen so
		List<Call> received = new ArrayList<>();
		// Registered with a request time of now, so the shown period is in minutes.
		received.add(server.store().register(call(System.currentTimeMillis()), 7010));
		assertTrue(periodOf(screen, received).endsWith("분 경과"));
		// Index 0 saves 0 under CFG_SCR_FLOW, and a fresh periodOf binding picks up the changed
		// display.
		choose(screen, R.id.v_select_time, 0);
		assertEquals(0, UPref.getInt(screen, UPref.IntKey.CFG_SCR_FLOW));
		assertTrue(periodOf(screen, received).endsWith("분 남음"));
	}

	@Test
	public void refusedNoticeStyleKeepsTheShownChoice() throws Exception {
		SetMainActivity main = Robolectric.setupActivity(SetMainActivity.class);
		String before = UMem.Inst.getToastMsg();
		// Maps the current setting to its dropdown index the same way the first test does: "N" is
		// index 1, anything else index 0.
		int shown = "N".equals(before) ? 1 : 0;
		assertEquals(shown, ((DropdownParentView) main.findViewById(R.id.v_select_toast)).getSelectIndex());
		// A session id the server does not know makes the save request refused.
		UMem.Inst.setSessionId("expired");
		// Choosing the other index forces a request; after the refusal, the server, memory and
		// dropdown must all still show the old choice.
		choose(main, R.id.v_select_toast, 1 - shown);
		awaitWork(main);
		assertEquals(before, server.store().toastMsg);
		assertEquals(before, UMem.Inst.getToastMsg());
		assertEquals(shown, ((DropdownParentView) main.findViewById(R.id.v_select_toast)).getSelectIndex());
		assertTrue(main.isFinishing()); // 401: back to login
	}

	@Test
	public void soundChoiceIsSavedForItsStatusesAndPreviewed() throws Exception {
		final List<DataSource> played = new ArrayList<>();
		// Records every source a MediaPlayer is given and reports a 500 ms clip with no
		// preparation delay, so previews play without real audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(500, 0);
		});
		SetMainActivity main = Robolectric.setupActivity(SetMainActivity.class);
		main.findViewById(R.id.v_set_sound).performClick();
		SetSoundActivity sound = open(main, SetSoundActivity.class);
		// Drops anything played while the screen opened, so only the previews from the choices
		// below are counted.
		played.clear();

		// One dropdown covers two statuses: the cancel choice is written under both the 7080 and
		// 7003 keys, and likewise for delay and ready below.
		choose(sound, R.id.v_select_sound_cancel, 1);
		assertEquals(1, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7080));
		assertEquals(1, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7003));
		choose(sound, R.id.v_select_sound_delay, 2);
		assertEquals(2, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7008));
		assertEquals(2, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7009));
		choose(sound, R.id.v_select_sound_ready, 0);
		assertEquals(0, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7001));
		assertEquals(0, UPref.getInt(sound, UPref.IntKey.CFG_WAVE_7005));
		// previews: the ding, then the 접수 voice for a delay; silence plays nothing
		assertEquals(2, played.size());
		assertEquals(raw(sound, "call"), played.get(0));
		assertEquals(raw(sound, "call7010"), played.get(1));
	}

	@Test
	public void savedMoneyOfAChosenMonthWithBalances() throws Exception {
		// Two flows fall in March and one in April, so the March list has two rows and April one.
		long mar5 = at("2025-03-05 10:00"), mar20 = at("2025-03-20 18:30"), apr2 = at("2025-04-02 09:00");
		server.store().flow(mar5, "가상계좌 입금", 50000, "입금");
		server.store().flow(mar20, "김기사", -3500, "배달료");
		server.store().flow(apr2, "김기사", -4000, "배달료");

		SavedListActivity saved = Robolectric.setupActivity(SavedListActivity.class);
		awaitWork(saved);
		// The month field opens a year and month picker dialog; confirming it reloads the list for
		// the chosen month.
		saved.findViewById(R.id.v_month).findViewById(R.id.layout_main).performClick();
		Dialog months = ShadowDialog.getLatestDialog();
		((NumberPicker) months.findViewById(R.id.year_picker)).setValue(2025);
		((NumberPicker) months.findViewById(R.id.month_picker)).setValue(3);
		months.findViewById(R.id.txt_confirm).performClick();
		awaitWork(saved);

		assertEquals("2025-03", text(saved.findViewById(R.id.v_month), R.id.txt_date));
		RecyclerView list = saved.findViewById(R.id.recycler_saved);
		assertEquals(2, list.getAdapter().getItemCount());
		// Position 1 holds the 20 March fee, so rows run oldest first after the 5 March deposit.
		View row = list.getLayoutManager().findViewByPosition(1);
		assertEquals("김기사", text(row, R.id.txt_driver));
		assertEquals("-3,500", text(row, R.id.txt_fee));
		assertEquals("배달료", text(row, R.id.txt_addr));
		int start = won(saved, R.id.v_start_blce), end = won(saved, R.id.v_end_blce);
		// March's net change is 50000 − 3500 = 46500, whatever the opening balance.
		assertEquals(46500, end - start);
		assertEquals(3500, won(saved, R.id.v_call_chrge));

		// Moving to April must carry March's closing balance over as April's opening one.
		saved.findViewById(R.id.img_cal_next).performClick();
		awaitWork(saved);
		assertEquals("2025-04", text(saved.findViewById(R.id.v_month), R.id.txt_date));
		assertEquals(1, list.getAdapter().getItemCount());
		assertEquals(end, won(saved, R.id.v_start_blce));
	}

	@Test
	public void previousCallsByStatusAndDatesPageOnScroll() throws Exception {
		long day = at("2025-03-10 12:00");
		// Twenty-five calls a minute apart on 10 March, plus a call with another status the same
		// day and one on 11 March that the filters and dates must drop.
		for (int i = 0; i < 25; i++)
			server.store().register(call(day + i * 60000L), 7035);
		server.store().register(call(day), 7080);
		server.store().register(call(at("2025-03-11 12:00")), 7035);

		PrevCallActivity prev = Robolectric.setupActivity(PrevCallActivity.class);
		// Clicking these filters before the dates means the search made after picking the dates
		// already applies them.
		prev.findViewById(R.id.pay_cash).findViewById(R.id.layout_main).performClick();
		prev.findViewById(R.id.v_state_complete).findViewById(R.id.layout_main).performClick();
		// DatePickerDialog months start at zero, so 2 is March; both dates are 10 March.
		pickDate(prev, R.id.v_start_dt, 2025, 2, 10);
		awaitWork(prev);
		pickDate(prev, R.id.v_end_dt, 2025, 2, 10);
		awaitWork(prev);

		RecyclerView list = prev.findViewById(R.id.recycler_prev);
		// The first page holds 20 calls; scrolling to its last row makes the screen fetch the
		// remaining 5.
		assertEquals(20, list.getAdapter().getItemCount());
		list.smoothScrollToPosition(19);
		// Three seconds of looper time let the smooth scroll finish and trigger the next-page
		// request.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		awaitWork(prev);
		assertEquals(25, list.getAdapter().getItemCount());

		list.scrollToPosition(0);
		shadowOf(Looper.getMainLooper()).idle();
		list.getLayoutManager().findViewByPosition(0).performClick();
		Dialog detail = ShadowDialog.getLatestDialog();
		assertTrue(detail.isShowing());
		assertTrue(texts(detail.findViewById(R.id.layout_keyvalue)).contains("완료"));
	}

	@Test
	public void previousCallsRefuseAStartAfterTheEnd() throws Exception {
		PrevCallActivity prev = Robolectric.setupActivity(PrevCallActivity.class);
		pickDate(prev, R.id.v_start_dt, 2025, 2, 10);
		awaitWork(prev);
		pickDate(prev, R.id.v_end_dt, 2025, 2, 9);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("시작일자 이후로 날짜를 선택하세요.", ShadowToast.getTextOfLatestToast());
		// A rejected end date must not be written into the end-date field.
		assertFalse("2025-03-09".equals(text(prev.findViewById(R.id.v_end_dt), R.id.txt_date)));
	}

	// ---- helpers ----

	private static String periodOf(Activity a, List<Call> calls) {
		// A fresh adapter per call binds the row with the settings in force at that moment, so two
		// calls around a settings change show both displays.
		CallListAdapter adapter = new CallListAdapter(a, calls);
		RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(a), 0);
		adapter.onBindViewHolder(row, 0);
		return text(row.itemView, R.id.txt_period_time);
	}

	private static Call call(long reqTime) {
		Call c = new Call();
		// The first delivery kind and a fixed settlement code, with request and completion at the
		// same time.
		c.setDlvrSe(kr.lantevo.lib.type.DLVR_SE.values()[0].getCode());
		c.setSetleSe(7101);
		c.setReqTime(reqTime);
		c.setCompTime(reqTime);
		c.setAlocInfo("역삼동 737");
		return c;
	}

	/** Picks item {@code index} of a dropdown through its popup list, as a user does. */
	private static void choose(Activity activity, int id, int index) {
		// Opens the dropdown's popup; the latest popup window is taken as that dropdown's list.
		activity.findViewById(id).findViewById(R.id.layout_select).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView list = popup.getContentView().findViewById(R.id.list_dropdown);
		// Position and id are both the index, matching a plain adapter whose ids are positions.
		list.performItemClick(null, index, index);
	}

	private static void pickDate(Activity activity, int id, int year, int month, int day) {
		activity.findViewById(id).findViewById(R.id.layout_main).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		// Confirming with the positive button is what delivers the date to the screen.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	private static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Building from the launched intent keeps any extras the previous screen put on it.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Lets the WorkInThread's request finish and its result reach the screen. */
	private static void awaitWork(Activity screen) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Dialog d = ShadowDialog.getLatestDialog();
			// No dialog, a closed one, or a dialog other than a progress dialog all mean no
			// request is pending.
			if (d == null || !d.isShowing() || !(d instanceof android.app.ProgressDialog))
				return;
			if (screen.isFinishing())
				return; // a refused session closes the screen under its progress
			// Real time passes here so the request's background thread can finish between looper
			// idles; about five seconds pass before the loop gives up.
			Thread.sleep(20);
		}
		throw new AssertionError("request did not finish");
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int won(Activity a, int id) {
		// Keeps only digits and minus signs, so a shown "-3,500" becomes -3500.
		return Integer.parseInt(text(a.findViewById(id), R.id.txt_value).replaceAll("[^0-9-]", ""));
	}

	/**
	 * Walks the view tree depth first and collects the text of every TextView, including
	 * subclasses such as buttons.
	 */
	private static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		if (v instanceof TextView)
			out.add(((TextView) v).getText().toString());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	private static long at(String s) throws Exception {
		// Parsed in the device's default time zone, the same one the screens format dates in.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s).getTime();
	}

	private static DataSource raw(Activity a, String name) {
		// Builds the same android.resource URI form the screen previews with, so DataSource
		// equality matches the played sounds.
		return DataSource.toDataSource(a, Uri.parse("android.resource://" + a.getPackageName() + "/raw/" + name));
	}
}
