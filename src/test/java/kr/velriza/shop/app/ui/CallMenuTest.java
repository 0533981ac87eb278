package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import kr.lantevo.lib.api.resp.call.Call;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.service.MqttService;
import kr.velriza.shop.app.ui.dialog.DeliveryMenuDialog;
import kr.velriza.shop.app.ui.dialog.TransferMoneyDialog;
import kr.velriza.shop.app.ui.fragment.CallFragment;
import kr.velriza.stub.StandIn;

import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

/** The call menu of the list (DeliveryMenuDialog through CallFragment) and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallMenuTest {

	private StandIn server;
	/**
	 * Set only by list; it stays null when a test fails before list runs, hence the check in
	 * closeMain.
	 */
	private ActivityController<MainActivity> main;

	@Before
	public void logIn() {
		// Runs before each test. login's open asserts that LoginActivity did not close itself,
		// which happens while an earlier MainActivity is alive; closeMain prevents that.
		server = StandInLogin.login();
	}

	@After
	public void closeMain() {
		// The full pause, stop, destroy order leaves no MainActivity alive for the next test's
		// login.
		if (main != null)
			main.pause().stop().destroy();
		// gRegistAct is static, so it outlives the activity unless cleared here.
		CallRegistActivity.gRegistAct = null;
	}

	/** A new call of the shop on the stand-in, like the seeded ones, in the state given (a driver accepts it for 7015). */
	private long fresh(int sttus, int dlvrSe, int setleSe) {
		// The fields match the seeded calls: food 15000, delivery 3000, and a customer at latitude
		// 37.50130, longitude 127.03965.
		Call c = new Call();
		c.setStrtpntRdnmadr("서울특별시 강남구 테헤란로 201");
		c.setStrtpntAdresDtl("1층");
		c.setDlvrSe(dlvrSe);
		c.setSetleSe(setleSe);
		c.setFoodChrge(15000);
		c.setDlvrChrge(3000);
		c.setAlocInfo("고객");
		c.setAlocCtprvn("서울특별시");
		c.setAlocSigngu("강남구");
		c.setAlocDong("역삼동");
		c.setAlocBuld("멀티캠퍼스");
		c.setAlocRdnmadr("서울특별시 강남구 테헤란로 212");
		c.setAlocLa(37.50130);
		c.setAlocLo(127.03965);
		c.setAlocTelno("01012345678");
		// A 7015 call is stored as 7010 and then accepted by drv01 through server.accept. Any
		// other status is stored as given, e.g. fresh(7008, …) registers 7008.
		long callSn = server.store().register(c, sttus == 7015 ? 7010 : sttus).getCallSn();
		if (sttus == 7015)
			server.accept(callSn, "drv01");
		return callSn;
	}

	/** MainActivity (its MQTT service bound as Android binds it) showing the list on the tab. */
	private CallFragment list(int tab) {
		Application app = RuntimeEnvironment.getApplication();
		// The service is created by hand and its binder handed to the shadow application, so
		// MainActivity's bind to MqttService gets this instance.
		MqttService service = Robolectric.buildService(MqttService.class).create().get();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), service.onBind(null));
		main = Robolectric.buildActivity(MainActivity.class).setup();
		while (shadowOf(main.get()).getNextStartedActivityForResult() != null) ; // the login's start of MainActivity
		main.get().changeCallFragment(tab);
		// Lets the fragment change commit before the fragment is looked up.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		CallFragment list = (CallFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_main);
		StandInLogin.await(main.get(), () -> list.getView() != null && !rows(list).isEmpty());
		return list;
	}

	private static List<Call> rows(CallFragment list) {
		// Read by reflection; menu uses this list's indexes as the recycler's positions.
		return ReflectionHelpers.getField(list, "mList");
	}

	/** Taps the call's row and waits for the menu the fragment opens with the fetched call. */
	private DeliveryMenuDialog menu(CallFragment list, long callSn) {
		int pos = 0;
		// Linear search; a call that is not in the list runs past the end and throws
		// IndexOutOfBoundsException.
		while (rows(list).get(pos).getCallSn() != callSn)
			pos++;
		// Keeps the current latest dialog so the wait below only accepts a newer one.
		Dialog before = ShadowDialog.getLatestDialog();
		CallRegistTest.tap((RecyclerView) list.getView().findViewById(R.id.recycler_call), pos, 0);
		// A new dialog of some other kind keeps the wait going.
		StandInLogin.await(main.get(), () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof DeliveryMenuDialog);
		return (DeliveryMenuDialog) ShadowDialog.getLatestDialog();
	}

	/** Taps the OK button of the app's confirmation popup. */
	private void confirm() {
		CallRegistTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
	}

	private Call stored(long callSn) {
		// Read under the store's monitor, since await polls this from the test thread while
		// requests change the store.
		synchronized (server.store()) {
			return server.store().calls.get(callSn);
		}
	}

	/** The registration screen the menu item opens with the fetched call, for a result. */
	private CallRegistActivity opened(CallFragment list, long callSn, int item) {
		// The item starts the screen from MainActivity only after a fetch, hence the wait for the
		// start.
		CallRegistTest.click(menu(list, callSn).findViewById(item));
		StandInLogin.await(main.get(), () -> shadowOf(main.get()).peekNextStartedActivityForResult() != null);
		// Robolectric records the start without running it, so the captured intent is built into a
		// running activity here.
		return (CallRegistActivity) StandInLogin.start(shadowOf(main.get()).getNextStartedActivityForResult().intent);
	}

	@Test
	public void completeSelfDeliveryInCashOrByCard() {
		// Two self-delivery calls in status 7001, one with settlement 7101 and one with 7102.
		long cash = fresh(7001, 7201, 7101), card = fresh(7001, 7201, 7102);
		CallFragment list = list(CallFragment.TAB_SELF);
		CallRegistActivity reg = opened(list, cash, R.id.v_complete);
		assertEquals("배달 완료", reg.txt_delivery_reception.getText().toString());
		CallRegistTest.click(reg.txt_delivery_reception);
		// The registration screen finishes once the completion request has been answered.
		StandInLogin.await(reg, reg::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		// Completing moves the cash call from 7001 to 7002.
		assertEquals(Integer.valueOf(7002), stored(cash).getDlvrSttus());

		reg = opened(list, card, R.id.v_complete);
		CallRegistTest.click(reg.txt_delivery_reception); // card: how to pay, first split (확인 once nothing is left, 취소 again after a cancel)
		CallRegistTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.v_pay_divide));
		Dialog split = ShadowDialog.getLatestDialog();
		TextView ok = split.findViewById(R.id.txt_ok);
		((EditText) split.findViewById(R.id.edt_price)).setText("20000"); // more than the 15000 due: the card pays the rest
		CallRegistTest.click(split.findViewById(R.id.txt_card));
		// Card is capped at the 15000 due: the typed 20000 becomes 15000.
		assertEquals("15000", ((EditText) split.findViewById(R.id.edt_price)).getText().toString());
		assertEquals(getString(R.string.confirm), ok.getText().toString());
		CallRegistTest.click(split.findViewById(R.id.txt_cancel));
		assertEquals(getString(R.string.cancel), ok.getText().toString());
		CallRegistTest.click(split.findViewById(R.id.txt_card));
		// Confirming the split starts a screen with ext_type 1. The plain card route below starts
		// PaymentActivity with ext_type 0.
		CallRegistTest.click(ok);
		// getNext consumes this start, so the next getNext sees only the card payment's start.
		assertEquals(1, shadowOf(reg).getNextStartedActivityForResult().intent.getIntExtra("ext_type", -1));
		CallRegistTest.click(reg.txt_delivery_reception);
		CallRegistTest.click(ShadowDialog.getLatestDialog().findViewById(R.id.v_pay_card));
		ShadowActivity.IntentForResult pay = shadowOf(reg).getNextStartedActivityForResult();
		assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
		assertEquals(0, pay.intent.getIntExtra("ext_type", -1));
		assertEquals(card, ((Call) pay.intent.getSerializableExtra("ext_call_detail")).getCallSn().longValue());
		// RESULT_OK passed back through receiveResult stands for a finished payment. The screen
		// must be finishing at once, since nothing awaits here.
		shadowOf(reg).receiveResult(pay.intent, Activity.RESULT_OK, null); // paid
		assertTrue(reg.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
	}

	@Test
	public void editSavesTheChangedRequest() {
		long callSn = fresh(7010, 7201, 7101);
		Call before = stored(callSn);
		String rdnmadr = before.getAlocRdnmadr(), startDong = before.getStrtpntDong();
		CallRegistActivity reg = opened(list(CallFragment.TAB_NEW), callSn, R.id.v_order_edit);
		// The edit screen opens filled with the stored call; only phone and food price are
		// changed.
		assertEquals(before.getAlocInfo(), reg.v_end_cus_name.getInputText());
		reg.v_end_phone.setInputText("01077778888");
		reg.v_food_price.setInputText("25000");
		CallRegistTest.click(reg.txt_delivery_reception);
		StandInLogin.await(reg, reg::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());
		Call after = stored(callSn);
		// The stored number may contain dashes, so they are stripped before comparing.
		assertEquals("01077778888", after.getAlocTelno().replace("-", ""));
		assertEquals(Integer.valueOf(25000), after.getFoodChrge());
		// Fields left untouched keep their values, and the status stays 7010.
		assertEquals(rdnmadr, after.getAlocRdnmadr());
		assertEquals(startDong, after.getStrtpntDong());
		assertEquals(Integer.valueOf(7010), after.getDlvrSttus());
	}

	@Test
	public void copyRegistersTheSameRequestAgain() {
		long callSn = fresh(7010, 7201, 7101);
		Call original = stored(callSn);
		CallRegistTest.click(menu(list(CallFragment.TAB_NEW), callSn).findViewById(R.id.v_order_copy));
		// The success toast marks the copy as registered.
		StandInLogin.await(main.get(), () -> ShadowToast.showedToast(getString(R.string.success_delivery_post)));
		Call copy;
		synchronized (server.store()) {
			// reduce keeps the last value in the map's iteration order; the next check requires
			// its callSn to be higher than the original's.
			copy = server.store().calls.values().stream().reduce((a, b) -> b).get();
		}
		assertTrue(copy.getCallSn() > callSn);
		assertEquals(original.getStartInfo(), copy.getStartInfo());
		assertEquals(original.getStartCtprvn(), copy.getStartCtprvn());
		assertEquals(original.getStrtpntDong(), copy.getStrtpntDong());
		// The detail and road address are the literals fresh put on the original.
		assertEquals("1층", copy.getStrtpntAdresDtl());
		assertEquals("서울특별시 강남구 테헤란로 201", copy.getStrtpntRdnmadr());
		assertEquals(original.getAlocRdnmadr(), copy.getAlocRdnmadr());
	}

	@Test
	public void cancelAfterConfirming() {
		long callSn = fresh(7010, 7201, 7101);
		// Cancel asks for confirmation first; the request goes out only after OK.
		CallRegistTest.click(menu(list(CallFragment.TAB_NEW), callSn).findViewById(R.id.v_order_cancel));
		confirm();
		// 7080 is the stored status after cancelling.
		StandInLogin.await(main.get(), () -> stored(callSn).getDlvrSttus() == 7080);
		StandInLogin.await(main.get(), () -> ShadowToast.showedToast(getString(R.string.success_delivery_cancel)));
	}

	@Test
	public void receiveWaitingCall() {
		// Two waiting (7008) calls: the first is received with the loaded reception times, the
		// second after they are cleared.
		long callSn = fresh(7008, 7201, 7101), bare = fresh(7008, 7201, 7101);
		CallFragment list = list(CallFragment.TAB_NEW);
		CallRegistTest.click(menu(list, callSn).findViewById(R.id.v_order_receipt));
		StandInLogin.await(main.get(), () -> stored(callSn).getDlvrSttus() == 7010);
		// Receiving with reception times sets cookTime to the store's first time.
		assertEquals(server.store().times.get(0), stored(callSn).getCookTime());
		UMem.Inst.getRecvTimeList().clear(); // no reception times: the default 40 minutes
		CallRegistTest.click(menu(list, bare).findViewById(R.id.v_order_receipt));
		StandInLogin.await(main.get(), () -> stored(bare).getCookTime() == 40);
	}

	@Test
	public void transferToDriverDropsBalanceAndRefusesTooMuch() {
		long callSn = fresh(7015, 7201, 7101); // a cash call of drv01, which the customer paid by card
		// drv01 picks up the call and completes it with 7102 on the server side, before the list
		// is loaded.
		server.pickup(callSn);
		server.complete(callSn, 7102);
		// Balances are taken before the transfer, to check the exact change afterwards.
		int balance = server.store().balance, driver = server.store().drivers.get("drv01").balance;
		CallRegistTest.click(menu(list(CallFragment.TAB_CARD), callSn).findViewById(R.id.v_driver_charge));
		// Several dialogs may be on record, so the transfer dialog is found by type.
		TransferMoneyDialog dialog = (TransferMoneyDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TransferMoneyDialog).findFirst().get();
		BotLineTextView saved = dialog.findViewById(R.id.v_my_saved);
		// Waits until the shop's balance, formatted by changeNumberWon, shows in the dialog.
		StandInLogin.await(main.get(), () -> UString.changeNumberWon(balance).equals(saved.getValue()));
		InputTxtView amount = dialog.findViewById(R.id.v_transfer_amount);

		CallRegistTest.click(dialog.findViewById(R.id.txt_request_transfer)); // nothing typed
		// An empty amount is stopped by a toast before any confirmation or request.
		assertTrue(ShadowToast.showedToast("이체 금액을 입력하세요"));

		// One thousand over the balance: the server refuses and the shop's balance stays as it
		// was.
		amount.setInputText(String.valueOf(balance + 1000));
		CallRegistTest.click(dialog.findViewById(R.id.txt_request_transfer));
		confirm();
		StandInLogin.await(main.get(), () -> ShadowToast.showedToast("이체 가능 금액이 부족합니다."));
		assertEquals(balance, server.store().balance);

		// A valid amount closes the dialog and moves exactly 30000 from the shop to drv01.
		amount.setInputText("30000");
		CallRegistTest.click(dialog.findViewById(R.id.txt_request_transfer));
		confirm();
		StandInLogin.await(main.get(), () -> !dialog.isShowing());
		assertEquals(balance - 30000, server.store().balance);
		assertEquals(driver + 30000, server.store().drivers.get("drv01").balance);
	}

	@Test
	public void driverMarkerFollowsPositionBroadcasts() {
		long callSn = fresh(7015, 7202, 7101); // the map is offered for errands, not for food
		CallRegistTest.click(menu(list(CallFragment.TAB_DRIVING), callSn).findViewById(R.id.v_driver_location));
		// Not started for a result, so it is taken from the plain started-activity queue.
		Intent show = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(LocationActivity.class.getName(), show.getComponent().getClassName());
		LocationActivity map = Robolectric.buildActivity(LocationActivity.class, show).setup().get();
		// The map view is the first child of v_map.
		MapView view = (MapView) map.v_map.getChildAt(0);
		assertEquals(3, view.getPOIItems().length); // shop, customer, driver

		server.position("drv01", 37.4995, 127.0331); // published on MQTT 1704, turned into the broadcast by MainActivity
		// Tag 1 is the driver's marker; the wait ends when its latitude equals the broadcast one.
		StandInLogin.await(map, () -> view.findPOIItemByTag(1).getMapPoint().getMapPointGeoCoord().latitude == 37.4995);
		MapPoint.GeoCoordinate at = view.findPOIItemByTag(1).getMapPoint().getMapPointGeoCoord();
		assertEquals(127.0331, at.longitude, 1e-9);
		// Still three items: the marker moved, no new one was added.
		assertEquals(3, view.getPOIItems().length);
		map.finish();
	}

	private static String getString(int id) {
		// Reads the app's own strings, so the toast and button checks match whatever the resources
		// hold.
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
