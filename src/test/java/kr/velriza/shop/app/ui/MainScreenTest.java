/*
 * Drives MainActivity under Robolectric against a StandIn server, logged in before each test.
 * Checks that the home tiles, call lists, drawer, notices and popups match the server's store and
 * react to commands the server pushes. Each test builds the activity through open(); the @After
 * teardown destroys it along with the MqttService built in logIn, then resets the server's type
 * and delay. Server events come from other threads, so checks go through await, which pumps the
 * main looper and polls a condition for up to 10 seconds. count reads the store under its lock to
 * work out expected tile numbers.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumdori.mrhst.gen.request.Retrofit2Api;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;


import java.time.Duration;
import java.util.function.BooleanSupplier;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.service.MqttService;
import kr.velriza.shop.app.ui.view.MenuView;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

/** The main screen after a login on the stand-in: home, call list, drawer, log out and exit, live MQTT updates, Yogiyo SMS. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private StandIn server;
	private Application app;
	/**
	 * Built and started in logIn, destroyed in tearDown; its binder is what MainActivity receives
	 * from bindService.
	 */
	private ServiceController<MqttService> service;
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void logIn() throws Exception {
		StandInLogin.login();
		server = StandIn.start();
		app = RuntimeEnvironment.getApplication();
		// Gives every data source an empty MediaInfo, so a sound the screen plays does not fail in
		// ShadowMediaPlayer for lack of media info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// the host's part: Android runs the started service and hands its binder to bindService
		service = Robolectric.buildService(MqttService.class).create().startCommand(0, 1);
		// Registering the binder from this same service instance means listeners added through
		// onBind in a test reach the service the activity is bound to.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.get().onBind(null));
	}

	@After
	public void tearDown() {
		// The guard covers a test that fails before open() has built an activity.
		if (controller != null)
			controller.pause().stop().destroy();
		service.destroy();
		// Undoes the "type 1905" and "delay 15" commands of the drawer and call-event tests, so
		// later tests see the default type and no delay.
		server.type(MRHST_SE.가맹점.getCode());
		server.store().delayTime = 0;
	}

	private void open() {
		// setup() runs the activity through create, start and resume; idle() then runs whatever
		// those steps posted to the main looper.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		idle();
	}

	@Test
	public void homeShowsTheStandInsBalanceAndCounts() {
		UMem.Inst.getAdvertisList().add(new Adv()); // a third banner of the login reply, without a link
		open();
		TextView balance = main.findViewById(R.id.txt_balance);
		String won = UString.changeNumberWon(server.store().balance);
		// The expected text is the store's balance passed through UString.changeNumberWon; polled
		// because the balance arrives asynchronously.
		await(() -> won.equals(balance.getText().toString()));
		// The driving tile is expected to count calls in statuses 7015, 7020 and 7030, and the
		// self tile those in 7001 to 7003.
		int running = count(7015, 7020, 7030), self = count(7001, 7002, 7003);
		await(() -> String.valueOf(running).equals(second(main, R.id.v_driving)) && String.valueOf(self).equals(second(main, R.id.v_self)));
		// Only calls in status 7035 whose completion day, per Store.day, is today's count; the
		// label shows that number followed by 건.
		long today = server.store().calls.values().stream().filter(c -> c.getDlvrSttus() == 7035
				&& Store.day(c.getCompTime()).equals(Store.day(System.currentTimeMillis()))).count();
		assertEquals(today + "건", ((TextView) main.findViewById(R.id.txt_delivery_cnt)).getText().toString());
		TextView line = main.findViewById(R.id.txt_notice);
		assertEquals(server.store().onelineNotice, line.getText().toString());
		// The text after the "oneline " prefix becomes the new one-line notice, which reaches the
		// screen asynchronously.
		server.command("oneline 오늘 오후 비 예보, 안전운행 하세요.");
		await(() -> "오늘 오후 비 예보, 안전운행 하세요.".equals(line.getText().toString()));
		// the stand-in's banners: their text, the roll to the next page, a tap opening the url
		ViewPager banner = main.findViewById(R.id.pager_banner);
		Adv first = server.store().advs.get(0);
		View page = banner.getChildAt(0);
		assertEquals(first.getName() + "\n" + first.getDesc(), ((TextView) page.findViewById(R.id.txt_banner)).getText().toString());
		// Three seconds of looper time let the banner's auto-roll fire, so the pager moves from
		// page 0 to page 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, banner.getCurrentItem());
		// A tap on the first page must start ACTION_VIEW with that banner's url as its data.
		click(page);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(first.getUrl(), view.getDataString());
		click(banner.getChildAt(2)); // laid out beside the second: a tap opens nothing
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aTileOpensItsTabWithTheStandInsCallsAndTheListPages() {
		// Twenty-five new calls overflow the first page of 20, so the list has to page.
		for (int i = 0; i < 25; i++)
			server.store().register(newCall(), DLVR_STTUS.접수.getCode());
		open();
		click(main.findViewById(R.id.v_new));
		RecyclerView list = main.findViewById(R.id.recycler_call);
		await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
		// The list behind the new-call tile also holds status 7015 calls, which the tile's own
		// count leaves out.
		int all = count(7005, 7008, 7009, 7010, 7015);
		assertEquals(String.valueOf(count(7005, 7008, 7009, 7010)), second(main, R.id.v_new));
		// Scrolling to row 19, the last of the first page, and letting two seconds pass triggers
		// loading of the remaining rows.
		list.smoothScrollToPosition(19);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		await(() -> list.getAdapter().getItemCount() == all);
	}

	@Test
	public void aCallEventFromTheStandInUpdatesTheOpenListAndItsCount() {
		open();
		click(main.findViewById(R.id.v_driving));
		RecyclerView list = main.findViewById(R.id.recycler_call);
		int before = count(7015, 7020, 7030);
		await(() -> list.getAdapter().getItemCount() == before && String.valueOf(before).equals(second(main, R.id.v_driving)));
		long callSn = server.store().register(newCall(), DLVR_STTUS.접수.getCode()).getCallSn();
		// Accepting the call for drv01 moves it into the driving statuses, so both the open list
		// and the tile grow by one.
		server.accept(callSn, "drv01");
		await(() -> list.getAdapter().getItemCount() == before + 1 && String.valueOf(before + 1).equals(second(main, R.id.v_driving)));
		// the head office: a reception delay re-read into the bottom bar, a changed call announced by a popup
		TextView smoothly = main.findViewById(R.id.txt_reception_smoothly);
		server.command("delay 15");
		// The bottom bar is expected to show the delay plus the store's first time value in
		// minutes; if times.get(0) were 30, it would read "45분".
		await(() -> (15 + server.store().times.get(0) + "분").equals(smoothly.getText().toString()));
		server.command("update " + callSn + " 도착지가 변경되었습니다");
		// Peeking rather than getting leaves the popup intent in place for the assertions that
		// follow.
		await(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals("도착지가 변경되었습니다", popup.getStringExtra("ext_show_popup_activity_msg"));
	}

	@Test
	public void aLoginOfTheSameAccountElsewhereClosesToLogin() throws Exception {
		open();
		// A second session for the same shop id is opened directly through the API with another
		// phone number, as a login from another device would.
		API.Factory.create(Retrofit2Api.class).postSessionAsync(StandIn.SHOP_ID, Store.sha256(StandIn.SHOP_PW), "01099998888", 3003).execute();
		await(main::isFinishing);
		Intent login = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// FORCE marks the move to LoginActivity as forced, not as a user's choice.
		assertTrue(login.getBooleanExtra("FORCE", false));
	}

	@Test
	public void logOutEndsTheSessionOnTheStandInAndForgetsThePassword() {
		open();
		String session = UMem.Inst.getSessionId();
		// The menu button opens the drawer whose MenuView holds the log-out item.
		main.findViewById(R.id.img_menu).performClick();
		click(menu().findViewById(R.id.txt_logout));
		assertTrue(main.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
		// FINISH false tells a log-out apart from an exit, which sets it true; the default of true
		// makes a missing extra fail here.
		assertFalse(shadowOf(main).getResultIntent().getBooleanExtra("FINISH", true));
		// The server drops the session asynchronously after the activity has finished.
		await(() -> !server.store().sessions.containsKey(session));
	}

	@Test
	public void backOnTheListGoesHomeAndBackOnHomeExitsKeepingThePassword() {
		open();
		main.findViewById(R.id.img_setting).performClick();
		idle();
		// After the toggle to the call list, the same view's label reads the reg_call string.
		assertEquals(getString(R.string.reg_call), ((TextView) main.findViewById(R.id.img_setting)).getText().toString());
		main.onBackPressed();
		idle();
		// The balance view being found again shows that home has replaced the list.
		assertTrue(main.findViewById(R.id.txt_balance) != null);
		String session = UMem.Inst.getSessionId();
		main.onBackPressed();
		// The second back press shows a confirm dialog; only its OK button finishes the activity.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
		assertTrue(main.isFinishing());
		assertTrue(shadowOf(main).getResultIntent().getBooleanExtra("FINISH", false));
		await(() -> !server.store().sessions.containsKey(session));
	}

	@Test
	public void theDrawerOpensEachScreenTheTopUpPageAndTheCustomerCentre() {
		open(); // a 가맹점 (1901) has neither 이전 배달 nor 충전
		assertEquals(View.GONE, menu().findViewById(R.id.v_prev_call).getVisibility());
		assertEquals(View.GONE, menu().findViewById(R.id.v_card_charge).getVisibility());
		// The first activity is torn down before the type changes and the login is repeated, so
		// open() builds a drawer for the new type.
		controller.pause().stop().destroy();
		server.command("type 1905");
		StandInLogin.login();
		// Granted before open(), so the customer-centre item is exercised with the call permission
		// held.
		shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
		open();
		MenuView menu = menu();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.v_prev_call).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.v_card_charge).getVisibility());
		// items and screens are parallel arrays; the item at index i must start the activity at
		// index i.
		int[] items = {R.id.v_customer, R.id.v_saved, R.id.v_card, R.id.v_message, R.id.v_notice, R.id.v_prev_call, R.id.v_setting, R.id.v_yogiyo};
		Class<?>[] screens = {CustomerListActivity.class, SavedListActivity.class, CardListActivity.class, MsgAdminListActivity.class,
				NoticeActivity.class, PrevCallActivity.class, SetMainActivity.class, YogiyoListActivity.class};
		for (int i = 0; i < items.length; i++) {
			click(menu.findViewById(items[i]));
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		click(menu.findViewById(R.id.v_card_charge));
		// The top-up page opens as a URL built from the API server, the form path and the store's
		// MRHST_ID.
		assertEquals(UMem.Inst.getApiServer() + "/kicc/m/form?mrhstId=" + Store.MRHST_ID, shadowOf(app).getNextStartedActivity().getDataString());
		click(menu.findViewById(R.id.txt_customer_center));
		Intent call = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// Delivery switches the main screen to its call list in place instead of starting another
		// activity.
		click(menu.findViewById(R.id.v_delivery));
		assertTrue(main.findViewById(R.id.recycler_call) != null);
	}

	@Test
	public void aNoticeFromTheStandInJoinsTheHomeListAndATapShowsItAsRead() {
		open();
		RecyclerView notices = main.findViewById(R.id.recycler_notice);
		String text = "배달 대행 요금 변경 안내";
		server.notice(text);
		await(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays the list out anew
			return notices.getChildCount() > 0 && text.equals(((TextView) notices.getChildAt(0).findViewById(R.id.txt_first)).getText().toString());
		});
		// The first entry of the in-memory notice list is the one just pushed; it starts unread,
		// and a tap both shows it in a dialog and marks it read.
		Long id = UMem.Inst.getNoticeList().get(0).getNoticeId();
		assertFalse(UMem.Inst.checkNoticeRead(id));
		click(notices.getChildAt(0));
		assertEquals(text, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_notice)).getText().toString());
		assertTrue(UMem.Inst.checkNoticeRead(id));
	}

	@Test
	public void aYogiyoSmsOpensTheOrderAlert() {
		open();
		Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
		// A single PDU holds the whole short message; format tells Android how to parse it.
		sms.putExtra("pdus", new Object[]{deliverPdu("[요기요] 신규 주문 1건")});
		sms.putExtra("format", "3gpp");
		app.sendBroadcast(sms);
		idle();
		Intent popup = shadowOf(app).getNextStartedActivity();
		assertEquals(PopupActivity.class.getName(), popup.getComponent().getClassName());
		assertEquals("[요기요] 신규 주문 1건", popup.getStringExtra("ext_show_popup_activity_msg"));
		// Building PopupActivity from the same intent checks the title the alert shows for an
		// order message.
		PopupActivity shown = Robolectric.buildActivity(PopupActivity.class, popup).setup().get();
		assertEquals("요기요 주문 알림", ((TextView) shown.findViewById(R.id.txt_title)).getText().toString());
		// a long SMS comes in parts: the keyword of a later part counts, and the alert shows the whole text
		sms.putExtra("pdus", new Object[]{deliverPdu("주문번호 A-1234 후라이드치킨 1, 콜라 1\n"), deliverPdu("[요기요] 신규 주문")});
		app.sendBroadcast(sms);
		idle();
		assertEquals("주문번호 A-1234 후라이드치킨 1, 콜라 1\n[요기요] 신규 주문", shadowOf(app).getNextStartedActivity().getStringExtra("ext_show_popup_activity_msg"));
		// the order alert is handed on inside the app: no other app can send one to the main screen
		assertTrue(shadowOf(app).getReceiversForIntent(new Intent("kr.brzabara.app.config.YOGIYO_RECEIVE_BROADCAST")).isEmpty());
	}

	@Test
	public void aLostLinkToTheBrokerIsMadeAgainOffTheMainThread() throws Exception {
		open();
		// An array, because the anonymous listener can only write to an effectively final
		// variable; index 0 records the callback, index 1 whether it ran on the main looper.
		boolean[] onMain = new boolean[2]; // connected again, on the main thread
		((MqttService.MqttBinder) service.get().onBind(null)).addListener(new MqttService.MqttListener() {
			public void onMqttConnected() {
				onMain[1] = Looper.myLooper() == Looper.getMainLooper();
				onMain[0] = true;
			}
			public void onMqttDisconnected() {
			}
			public void onMqttMessageArrived(String topic, String message) {
			}
		});
		((org.eclipse.paho.client.mqttv3.MqttClient) ReflectionHelpers.getField(service.get(), "mqttClient")).disconnectForcibly(100, 100); // the link drops
		// Calling connectionLost directly does what the MQTT client's callback would do when the
		// link drops, which starts the reconnect.
		service.get().connectionLost(new java.io.IOException("link down"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the reconnect delay
		await(() -> onMain[0]);
		assertFalse("the blocking connect ran on the main thread", onMain[1]);
		// the new link carries the stand-in's events again
		click(main.findViewById(R.id.v_driving));
		RecyclerView list = main.findViewById(R.id.recycler_call);
		int before = count(7015, 7020, 7030);
		await(() -> list.getAdapter().getItemCount() == before);
		// The call is registered and accepted in one step; its event travels over the new link.
		server.accept(server.store().register(newCall(), DLVR_STTUS.접수.getCode()).getCallSn(), "drv01");
		await(() -> list.getAdapter().getItemCount() == before + 1);
	}

	// ---- helpers ----

	private MenuView menu() {
		// Returns the first MenuView among the navigation view's children.
		android.view.ViewGroup nav = main.findViewById(R.id.nav_view);
		for (int i = 0; ; i++)
			if (nav.getChildAt(i) instanceof MenuView)
				return (MenuView) nav.getChildAt(i);
	}

	private static Call newCall() {
		// Store.set takes field names and values in pairs: a food delivery paid in cash, pickup in
		// 역삼동, food charge 15000.
		return Store.set(new Call(), "dlvrSe", DLVR_SE.FOOD.getCode(), "setleSe", SETLE_SE.현금.getCode(), "alocDong", "역삼동", "foodChrge", 15000);
	}

	/**
	 * Adds one per matching status for each call, so a status passed twice counts its calls twice;
	 * count(7005, 7005) doubles the 7005 figure.
	 */
	private int count(int... status) {
		// The lock on the store keeps server threads from changing calls while they are counted.
		synchronized (server.store()) {
			int n = 0;
			for (Call c : server.store().calls.values())
				for (int s : status)
					if (c.getDlvrSttus() == s)
						n++;
			return n;
		}
	}

	private static String second(Activity a, int tile) {
		// A tile's second text view holds its count.
		return ((TextView) a.findViewById(tile).findViewById(R.id.txt_second)).getText().toString();
	}

	private String getString(int id) {
		return app.getString(id);
	}

	private static void click(View v) {
		// Idling after the click runs whatever the click posted before the caller asserts.
		v.performClick();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Waits in wall-clock time, not looper time: each round idles the main looper, checks, then
	 * sleeps 20 ms so the server's threads can progress, and fails once 10 s have passed.
	 */
	private static void await(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("not reached in 10 s");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** An SMS-DELIVER PDU (3GPP TS 23.040) with a UCS-2 body, as the radio hands it to Android. */
	private static byte[] deliverPdu(String body) {
		// UTF-16BE gives two bytes per character with no byte-order mark, so "AB" becomes 4 bytes.
		byte[] text = body.getBytes(java.nio.charset.StandardCharsets.UTF_16BE);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		// The 20-byte header ends with the body's length in bytes, which is the value this last
		// element carries.
		out.write(new byte[]{0x00, 0x04, 0x0B, (byte) 0x81, 0x10, 0x32, 0x54, 0x76, (byte) 0x98, (byte) 0xF0, 0x00, 0x08,
				0x62, 0x10, 0x10, 0x21, 0x43, 0x00, 0x00, (byte) text.length}, 0, 20);
		out.write(text, 0, text.length);
		return out.toByteArray();
	}
}
