/*
 * Drives delivery-call registration under Robolectric against the StandIn server, logged in before
 * each test. A destination is chosen in CallAddrActivity by dong and building, by a spoken or
 * typed address search, or from the customer list. CallRegistActivity is then filled and
 * submitted, and the test checks what the server stored. Activities are opened with
 * StandInLogin.start and polled with StandInLogin.await, because requests answer off the main
 * thread. Taps go through click, which reopens two static debounce guards so taps made in quick
 * succession still reach their listeners.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.mrhst.api.resp.call.GetCallListResp;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.DongListAdapter;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

/** Registering a delivery call: the destination picked in CallAddrActivity, the request filled in CallRegistActivity. */
@RunWith(RobolectricTestRunner.class)
public class CallRegistTest {

	/**
	 * The StandIn this test's login returned; tests seed its store() and read their results from
	 * it, locking the store wherever its collections are changed or walked.
	 */
	private StandIn server;

	@Before
	public void logIn() {
		// Every test starts with a live session, so each screen can send requests as soon as it
		// opens.
		server = StandInLogin.login();
	}

	@After
	public void noOpenRegistration() {
		// gRegistAct is static and outlives the activity it points to, so it is nulled here to
		// keep one test's registration screen out of the next test.
		CallRegistActivity.gRegistAct = null;
	}

	/** A tap as a user makes it: not within 300 ms of the last one (of this test or an earlier one), ButterKnife's debouncer open. */
	static void click(View view) {
		// Utils.lastClickTime is the app's own repeat-tap guard; setting it to zero makes any
		// earlier tap, even one from another test, look long past.
		ReflectionHelpers.setStaticField(Utils.class, "lastClickTime", 0L);
		// ButterKnife clears this static flag on each click and sets it again only from a posted
		// task, which may not have run yet; forcing it true lets this click through.
		ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
		// Moving the clock on by one second keeps SystemClock-based interval checks well over the
		// 300 ms gap.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		view.performClick();
	}

	/** Taps a row of the list, or the row's child view. */
	static void tap(RecyclerView list, int position, int childId) {
		// Scrolling first makes the row at position one of those the RecyclerView lays out, so it
		// gets a view holder.
		list.scrollToPosition(position);
		// Without an explicit measure and layout the list binds no rows under Robolectric, and
		// findViewHolderForAdapterPosition below returns null.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		View row = list.findViewHolderForAdapterPosition(position).itemView;
		// A childId of 0 taps the whole row; any other id taps that view inside the row, such as
		// R.id.txt_right.
		click(childId == 0 ? row : row.findViewById(childId));
	}

	@Test
	public void pickBuildingOfDongAndRegisterCall() throws Exception {
		CallAddrActivity addr = (CallAddrActivity) StandInLogin.start(new Intent(RuntimeEnvironment.getApplication(), CallAddrActivity.class));
		while (shadowOf(addr).getNextStartedActivityForResult() != null) ; // the login's start of MainActivity
		// The dong list is ready once it holds one row for each dong in the store.
		StandInLogin.await(addr, () -> addr.recycler_dong.getAdapter().getItemCount() == server.store().dongs.size());
		tap(addr.recycler_dong, 0, 0); // 역삼1동: its buildings
		// After a dong is tapped, the same adapter switches to that dong's buildings; isBuilding
		// turns true at that switch.
		StandInLogin.await(addr, () -> ((DongListAdapter) addr.recycler_dong.getAdapter()).isBuilding());
		assertEquals("역삼1동 역삼동", addr.v_select_dong.getSelectText());
		tap(addr.recycler_dong, 0, R.id.txt_right); // 강남파이낸스센터: coordinates, then the request screen
		// peek leaves the started intent queued, so the next line can still take it with
		// getNextStartedActivityForResult.
		StandInLogin.await(addr, () -> shadowOf(addr).peekNextStartedActivityForResult() != null);
		Intent next = shadowOf(addr).getNextStartedActivityForResult().intent;
		assertEquals(CallRegistActivity.class.getName(), next.getComponent().getClassName());

		// The intent from the address screen carries the chosen building into the registration
		// screen.
		CallRegistActivity reg = (CallRegistActivity) StandInLogin.start(next);
		// The price reads "0 원" until the delivery charge request answers, so a changed value
		// means the charge, and the screen's data, has arrived.
		StandInLogin.await(reg, () -> !"0 원".equals(reg.v_delivery_price.getValue()));
		// The start point is filled from the logged-in shop without any input.
		assertEquals("벨리자치킨 역삼점", reg.v_start_cus_name.getInputText());
		reg.v_end_cus_name.setInputText("홍길동");
		reg.v_end_phone.setInputText("01098765432");
		reg.v_food_price.setInputText("18000");
		// Submitting sends the call; the screen finishes itself once the server accepts it.
		click(reg.txt_delivery_reception);
		StandInLogin.await(reg, reg::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(reg).getResultCode());

		// the stand-in lists it among the received calls, as the app's list asks for them
		GetCallListResp list = AsyncRequest.getCallList(new Integer[]{7010}, false, 1, 2, 1, 20, UMem.Inst.getSessionId());
		// The test expects the call it has just registered to be the first entry of the returned
		// page.
		Call call = list.getCalls().get(0);
		assertEquals("강남파이낸스센터", call.getAlocBuld());
		assertEquals("서울특별시 강남구 테헤란로 152", call.getAlocRdnmadr());
		assertEquals(Integer.valueOf(18000), call.getFoodChrge());
		// The stored phone may carry dashes, so they are removed before it is compared with the
		// digits that were typed.
		assertEquals("01098765432", call.getAlocTelno().replace("-", ""));
		// The cook time was never chosen, so it falls back to the first receive-time option loaded
		// at login.
		assertEquals(UMem.Inst.getRecvTimeList().get(0), call.getCookTime());
		// Only the presence of the charge is checked, because its amount comes from the server's
		// own calculation.
		assertNotNull(call.getDlvrChrge());

		// the address chain closes behind it
		shadowOf(addr).receiveResult(next, Activity.RESULT_OK, null);
		// A RESULT_OK from registration also finishes the address screen that started it.
		assertTrue(addr.isFinishing());
	}

	/**
	 * The order starts from a customer record passed in the intent rather than from the address
	 * screen; its destination is then replaced with a spoken address and the order is registered
	 * as a self delivery.
	 */
	@Test
	public void spokenAddressReplacesDestinationOfSelfDeliveryOrder() throws Exception {
		Intent fromCustomer = new Intent(RuntimeEnvironment.getApplication(), CallRegistActivity.class); // a customer's "배달"
		// The extra holds the store's customer record for this phone number, as it does when a
		// customer's delivery is started from the customer list.
		fromCustomer.putExtra("ext_reg_call_dest_address", server.store().customers.get("01098765432"));
		CallRegistActivity reg = (CallRegistActivity) StandInLogin.start(fromCustomer);
		StandInLogin.await(reg, () -> !"0 원".equals(reg.v_delivery_price.getValue()));
		// near keeps the distance to the original destination, so a later change of the end
		// address can be detected.
		String near = reg.v_distance.getValue();
		while (shadowOf(reg).getNextStartedActivityForResult() != null) ; // the login's start of MainActivity

		// Tapping the end search opens CallAddrActivity for a result.
		click(reg.v_search_end);
		ShadowActivity.IntentForResult search = shadowOf(reg).getNextStartedActivityForResult();
		// The fixed request code is checked, since the registration screen tells its results apart
		// by this code.
		assertEquals(1013, search.requestCode);
		CallAddrActivity addr = (CallAddrActivity) StandInLogin.start(search.intent);
		click(addr.img_voice_addr); // spoken: "강남대로 396"
		// The latest recognizer is the one created for the voice tap above.
		ShadowSpeechRecognizer voice = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
		// Being ready for speech must bring up the listening overlay.
		voice.triggerOnReadyForSpeech(new Bundle());
		assertEquals(View.VISIBLE, addr.layout_speech.getVisibility());
		voice.triggerOnEndOfSpeech();
		Bundle said = new Bundle();
		// The result bundle holds a single candidate phrase, the one the screen should search for.
		said.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("강남대로 396")));
		voice.triggerOnResults(said);
		// The recognized phrase is copied into the search box before the search is sent.
		assertEquals("강남대로 396", addr.v_search_addr.getSearchKey());
		StandInLogin.await(addr, () -> addr.recycler_addr.getAdapter().getItemCount() > 0);
		tap(addr.recycler_addr, 0, 0);
		// A result intent exists only after the picked row's coordinates are resolved.
		StandInLogin.await(addr, () -> shadowOf(addr).getResultIntent() != null);
		assertEquals(Activity.RESULT_OK, shadowOf(addr).getResultCode());

		// The picker's result is handed back to the registration screen by hand, as the system
		// would do on return.
		shadowOf(reg).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(addr).getResultIntent());
		StandInLogin.await(reg, () -> !near.equals(reg.v_distance.getValue())); // farther: the charge is asked again
		// The second text line of the end point shows the road address of the new destination.
		assertEquals("서울특별시 강남구 강남대로 396", ((TextView) reg.v_end_point.findViewById(R.id.txt_second)).getText().toString());
		// This registers the call as the shop's own delivery rather than through the normal
		// reception button.
		click(reg.txt_self_reg);
		StandInLogin.await(reg, reg::isFinishing);
		Call order;
		// The lock is held because the server's request threads write to calls at the same time.
		synchronized (server.store()) {
			// reduce((a, b) -> b) keeps the last value in the map's iteration order, which the
			// test treats as the order just registered.
			order = server.store().calls.values().stream().reduce((a, b) -> b).get();
		}
		// A self-registered order is expected to be stored with this exact status value.
		assertEquals(Integer.valueOf(7001), order.getDlvrSttus());
		assertEquals("서울특별시 강남구 강남대로 396", order.getAlocRdnmadr());
		// The customer's name travels in the destination info field.
		assertEquals("홍길동", order.getAlocInfo());
	}

	@Test
	public void microphoneIsAskedForAgainAfterARefusal() {
		// Recording is denied, and the rationale flag marks it as refused before.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
		// The microphone permission is expected to be asked for as soon as the picker opens.
		CallAddrActivity addr = picker();
		// Only RECORD_AUDIO is requested, alone in that request.
		assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(shadowOf(addr).getLastRequestedPermission().requestedPermissions));
	}

	/** CallAddrActivity as the registration screen opens it to change an end. */
	private CallAddrActivity picker() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallAddrActivity.class);
		// This flag opens the picker in the mode the registration screen uses to change an end
		// point.
		intent.putExtra("ext_call_address_modify", true);
		return (CallAddrActivity) StandInLogin.start(intent);
	}

	private static MrhstCstmr picked(CallAddrActivity addr) {
		// The result intent appears only after the pick is resolved, and it carries the chosen
		// destination as a MrhstCstmr.
		StandInLogin.await(addr, () -> shadowOf(addr).getResultIntent() != null);
		return (MrhstCstmr) shadowOf(addr).getResultIntent().getSerializableExtra("ext_reg_call_dest_address");
	}

	@Test
	public void placeWithoutRoadNameEndsAtItsDong() {
		Map<String, Object> lot = new HashMap<>(); // a lot the coordinate search knows without a road name
		lot.put("jibunAddr", "서울특별시 강남구 개포동 12");
		lot.put("siNm", "서울특별시");
		lot.put("sggNm", "강남구");
		lot.put("emdNm", "개포동");
		// Coordinates are given, so the lot can be placed on the map even though it has no road
		// name.
		lot.put("la", 37.4890);
		lot.put("lo", 127.0520);
		// The gazetteer is shared with the server's threads, so it is changed under the store's
		// lock.
		synchronized (server.store()) {
			server.store().gazetteer.add(lot);
		}
		CallAddrActivity addr = picker();
		addr.v_search_addr.setText("개포동 12");
		click(addr.v_search_addr.findViewById(R.id.img_search));
		// Exactly one hit is expected: the lot added above.
		StandInLogin.await(addr, () -> addr.recycler_addr.getAdapter().getItemCount() == 1);
		// txt_right is the row's select button, not the row body.
		tap(addr.recycler_addr, 0, R.id.txt_right);
		assertEquals("서울특별시 강남구 개포동", picked(addr).getRdnmadr()); // once, not searched again and again
	}

	@Test
	public void customerAddressNotFoundGoesToShopPositionOnConsent() {
		// A customer with a road address but no coordinates, so the coordinate lookup for this
		// customer is expected to fail.
		MrhstCstmr moved = new MrhstCstmr();
		moved.setTelno("01055550000");
		moved.setCstmrNm("김이사");
		moved.setCtprvn("서울특별시");
		moved.setSigngu("강남구");
		moved.setDong("일원동");
		moved.setRdnmadr("서울특별시 강남구 일원로 1");
		synchronized (server.store()) {
			server.store().customers.put(moved.getTelno(), moved);
		}
		CallAddrActivity addr = picker();
		// Switching to the customer tab loads the customer list.
		click(addr.txt_search_cus);
		// The full customer list is expected once every customer in the store is listed.
		StandInLogin.await(addr, () -> addr.recycler_cus.getAdapter().getItemCount() == server.store().customers.size());
		click(addr.txt_search_addr);
		click(addr.txt_search_cus); // back on the customers: listed anew, not added to the earlier list
		// Switching tabs must empty the list first, so the reload does not append to the rows
		// already shown.
		assertEquals(0, addr.recycler_cus.getAdapter().getItemCount());
		StandInLogin.await(addr, () -> addr.recycler_cus.getAdapter().getItemCount() == server.store().customers.size());
		// Searching by name should leave this customer alone in the list.
		addr.v_search_addr.setText("김이사");
		click(addr.v_search_addr.findViewById(R.id.img_search));
		StandInLogin.await(addr, () -> addr.recycler_cus.getAdapter().getItemCount() == 1);
		tap(addr.recycler_cus, 0, R.id.txt_right);
		StandInLogin.await(addr, () -> addr.mAlertDialog != null && addr.mAlertDialog.isShowing()); // 303: register at the shop?
		// Agreeing in the dialog sends the customer with the shop's position instead.
		click(addr.mAlertDialog.findViewById(R.id.txt_ok));
		MrhstCstmr dest = picked(addr);
		assertEquals("김이사", dest.getCstmrNm());
		// The destination keeps the customer's name but takes the shop's latitude and longitude,
		// as strings.
		assertEquals(String.valueOf(Store.SHOP_LA), dest.getLa());
		assertEquals(String.valueOf(Store.SHOP_LO), dest.getLo());
	}
}
