/*
 * Drives the customer list, customer detail and SearchAddrDialog screens against the StandIn
 * server, with each test seeding the customers it needs. The list searches by typed or spoken
 * keyword in pages of 20 rows and shows an empty view when nothing matches. The detail screen
 * adds, edits and deletes customers and passes its result back to the list, which the tests
 * deliver by hand with receiveResult. The list also starts CallRegistActivity with a customer
 * whose missing coordinates were looked up first. The local await runs the main looper while the
 * screens' request threads answer, and click idles the looper after each tap.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.stub.StandIn;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapView;

/** Customer screens (list, detail, SearchAddrDialog) against the stand-in, each test with customers of its own. */
@RunWith(RobolectricTestRunner.class)
public class CustomerStandInTest {

	/**
	 * The StandIn of this test's login; customers are seeded into its store and read back from it.
	 */
	private StandIn server;

	@Before
	public void logIn() {
		// Every screen here sends requests on open, so a session must exist first.
		server = StandInLogin.login();
	}

	@After
	public void closeProgress() {
		WorkInThread.hideProgressDialog(); // left open when the screen finishes itself after a request
	}

	@Test
	public void searchTypedOrSpokenListsMatchesPagesOnScrollAndShowsEmptyView() {
		// 22 customers share a name prefix, which is more than one page of 20 rows.
		for (int i = 0; i < 22; i++)
			customer(String.format("010710000%02d", i), "검색고객" + i, "서울특별시 강남구 테헤란로 152", "37.50002", "127.03638");
		// A name of its own, so the spoken search matches exactly one customer.
		customer("01071000099", "음성고객", "서울특별시 강남구 테헤란로 152", "37.50002", "127.03638");
		CustomerListActivity list = openList();
		RecyclerView rv = list.findViewById(R.id.recycler);

		((TextView) list.findViewById(R.id.edt_search)).setText("검색고객");
		click(list.findViewById(R.id.img_search));
		await(() -> rv.getAdapter().getItemCount() == 20);
		// The address cell joins the dong, the lot address, the lot number and the building name
		// of the seeded customer.
		assertEquals("역삼동 강남구 역삼동 737 강남파이낸스센터", text(rv, 0, R.id.txt_addr));
		// Scrolling to the last row of the first page and flinging past it loads the second page,
		// which brings the total to 22.
		rv.scrollToPosition(19);
		rv.fling(0, 5000);
		await(() -> rv.getAdapter().getItemCount() == 22);

		// The recognizer is fetched before the voice tap, so the screen must have created it
		// already.
		SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
		click(list.findViewById(R.id.img_voice_addr));
		shadowOf(recognizer).triggerOnReadyForSpeech(new Bundle());
		assertEquals(View.VISIBLE, list.findViewById(R.id.layout_speech).getVisibility());
		shadowOf(recognizer).triggerOnEndOfSpeech();
		// End of speech hides the listening overlay again.
		assertEquals(View.GONE, list.findViewById(R.id.layout_speech).getVisibility());
		shadowOf(recognizer).triggerOnResults(spoken("음성고객"));
		await(() -> rv.getAdapter().getItemCount() == 1);
		assertEquals("음성고객", text(rv, 0, R.id.txt_name));

		// A phrase that matches no customer must empty the list and show the no-data view.
		shadowOf(recognizer).triggerOnResults(spoken("없는고객"));
		await(() -> list.findViewById(R.id.txt_nodata).getVisibility() == View.VISIBLE);
		assertEquals(0, rv.getAdapter().getItemCount());
	}

	@Test
	public void addCustomerWithAddressFromSearchAddrDialog() {
		CustomerListActivity list = openList();
		click(list.findViewById(R.id.img_setting));
		Intent add = shadowOf(list).getNextStartedActivity();
		// No extras means the detail screen opens to add a new customer.
		assertNull(add.getExtras());
		CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, add).setup().get();
		((InputTxtView) detail.findViewById(R.id.v_input_name)).setInputText("새고객");
		((InputTxtView) detail.findViewById(R.id.v_input_phone)).setInputText("010-7200-0001");

		click(detail.findViewById(R.id.txt_save));
		// Saving without an address is refused with a toast and never reaches the confirm dialog.
		assertEquals("주소를 입력해 주세요.", ShadowToast.getTextOfLatestToast());
		assertNull(detail.mAlertDialog);

		chooseAddress(detail, "테헤란로 212");
		assertEquals("서울특별시 강남구 테헤란로 212 멀티캠퍼스", ((TextView) detail.findViewById(R.id.txt_address)).getText().toString());
		// The map is the first child of the v_map container.
		MapView map = (MapView) ((ViewGroup) detail.findViewById(R.id.v_map)).getChildAt(0);
		// Tag 2 is the marker for the customer's position; chooseAddress waits for that same tag.
		MapPOIItem home = map.findPOIItemByTag(2);
		assertEquals(37.50130, home.getMapPoint().getMapPointGeoCoord().latitude, 1e-9);
		// The map shows two markers and one polyline.
		assertEquals(2, map.getPOIItems().length);
		assertEquals(1, map.getPolylines().length);
		((TextView) detail.findViewById(R.id.edt_input_detail)).setText("3층");
		save(detail);

		// The phone "010-7200-0001" is stored under the key "01072000001", with its dashes
		// removed.
		MrhstCstmr saved = server.store().customers.get("01072000001");
		assertEquals("새고객", saved.getCstmrNm());
		assertEquals("서울특별시 강남구 테헤란로 212", saved.getRdnmadr());
		// The lot number comes from the gazetteer entry for the chosen road address.
		assertEquals("718-5", saved.getAdresDtl());
		// The detail text typed into edt_input_detail is saved in the otlnmap field.
		assertEquals("3층", saved.getOtlnmap());
		assertEquals(37.50130, Double.parseDouble(saved.getLa()), 1e-9);
		assertEquals(127.03965, Double.parseDouble(saved.getLo()), 1e-9);
		shadowOf(list).receiveResult(add, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
		RecyclerView rv = list.findViewById(R.id.recycler);
		// A new customer is appended as the list's last row.
		assertEquals("새고객", text(rv, rv.getAdapter().getItemCount() - 1, R.id.txt_name));
	}

	@Test
	public void editSavesNewAddressOnlyWithItsOwnCoordinates() {
		customer("01073000001", "수정고객", "서울특별시 강남구 테헤란로 152", "37.50002", "127.03638");
		CustomerListActivity list = search("수정고객", 1);
		RecyclerView rv = list.findViewById(R.id.recycler);
		click(rv.findViewHolderForAdapterPosition(0).itemView);
		Intent open = shadowOf(list).getNextStartedActivity();
		CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
		// The phone field is disabled when editing, so the customer's key cannot change.
		assertFalse(detail.findViewById(R.id.v_input_phone).findViewById(R.id.edt_input).isEnabled());
		((InputTxtView) detail.findViewById(R.id.v_input_name)).setInputText("수정완료");

		// the road address lookup fails for the chosen address: the old coordinates must not go with it
		Map<String, Object> gone = server.store().gazetteer.stream().filter(a -> "GS타워".equals(a.get("bdNm"))).findFirst().get();
		// The dialog is opened and a row picked while the gazetteer still holds the address.
		click(detail.findViewById(R.id.v_search_addr));
		Dialog dialog = pick(ShadowDialog.getLatestDialog(), "논현로 508");
		// Removing the entry before confirming makes the coordinate lookup for the picked address
		// fail.
		server.store().gazetteer.remove(gone);
		try {
			click(dialog.findViewById(R.id.txt_confirm));
			await(() -> "주소를 찾을 수 없습니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		} finally {
			// The entry is put back whether or not the wait succeeds, so the rest of the test
			// still finds it.
			server.store().gazetteer.add(gone);
		}
		click(detail.findViewById(R.id.txt_save));
		// The failed lookup cleared the address as well, so saving is refused just as for a
		// customer with no address.
		assertEquals("주소를 입력해 주세요.", ShadowToast.getTextOfLatestToast());

		chooseAddress(detail, "선릉로 428");
		save(detail);
		MrhstCstmr saved = server.store().customers.get("01073000001");
		assertEquals("수정완료", saved.getCstmrNm());
		assertEquals("서울특별시 강남구 선릉로 428", saved.getRdnmadr());
		// The new coordinates and dong are those of the newly chosen address, not the old ones.
		assertEquals(37.50433, Double.parseDouble(saved.getLa()), 1e-9);
		assertEquals("대치동", saved.getDong());
		shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
		// The edited customer is updated in place rather than added as a second row.
		assertEquals(1, rv.getAdapter().getItemCount());
		assertEquals("수정완료", text(rv, 0, R.id.txt_name));
	}

	@Test
	public void deleteRemovesCustomerOnServerAndFromList() {
		customer("01074000001", "삭제고객", "서울특별시 강남구 테헤란로 152", "37.50002", "127.03638");
		CustomerListActivity list = search("삭제고객", 1);
		RecyclerView rv = list.findViewById(R.id.recycler);
		click(rv.findViewHolderForAdapterPosition(0).itemView);
		Intent open = shadowOf(list).getNextStartedActivity();
		CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, open).setup().get();
		// On the detail screen img_setting starts the delete, which asks for confirmation.
		click(detail.findViewById(R.id.img_setting));
		click(detail.mAlertDialog.findViewById(R.id.txt_ok));
		await(detail::isFinishing);
		assertNull(server.store().customers.get("01074000001"));
		Intent result = shadowOf(detail).getResultIntent();
		// The result names the deleted customer by phone, under the extra key exactly as spelled.
		assertEquals("01074000001", result.getStringExtra("ext_custoemr_phone"));
		shadowOf(list).receiveResult(open, Activity.RESULT_OK, result);
		assertEquals(0, rv.getAdapter().getItemCount());
	}

	@Test
	public void orderDeliveryLooksUpMissingCoordinatesAndOpensCallRegist() {
		// A customer saved without coordinates, so ordering a delivery has to look them up first.
		customer("01075000001", "배달고객", "서울특별시 강남구 언주로 332", null, null);
		CustomerListActivity list = search("배달고객", 1);
		RecyclerView rv = list.findViewById(R.id.recycler);
		// txt_right is the row's delivery button.
		click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_right));
		// The lookup runs on a request thread, so CallRegistActivity starts only after it answers.
		await(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent call = shadowOf(list).getNextStartedActivity();
		assertEquals(CallRegistActivity.class.getName(), call.getComponent().getClassName());
		MrhstCstmr dest = (MrhstCstmr) call.getSerializableExtra("ext_reg_call_dest_address");
		assertEquals("01075000001", dest.getTelno());
		assertEquals("서울특별시 강남구 언주로 332", dest.getRdnmadr());
		// The coordinates found by the lookup are filled into the customer passed on.
		assertEquals(37.49420, Double.parseDouble(dest.getLa()), 1e-9);
		assertEquals(127.04400, Double.parseDouble(dest.getLo()), 1e-9);
		shadowOf(list).receiveResult(call, Activity.RESULT_OK, null);
		// A RESULT_OK from the call registration finishes the customer list as well.
		assertTrue(list.isFinishing());
	}

	/**
	 * Seeds one customer into the store; only the phone, name, road address and coordinates vary,
	 * while the region, lot and building are the same for all.
	 */
	private void customer(String telno, String name, String road, String la, String lo) {
		MrhstCstmr c = new MrhstCstmr();
		c.setTelno(telno);
		c.setCstmrNm(name);
		c.setCtprvn("서울특별시");
		c.setSigngu("강남구");
		c.setDong("역삼동");
		c.setAdres("강남구 역삼동");
		c.setAdresDtl("737");
		c.setBuldNm("강남파이낸스센터");
		c.setRdnmadr(road);
		c.setLa(la);
		c.setLo(lo);
		server.store().customers.put(telno, c);
	}

	/** CustomerListActivity opened, with its first page of all customers loaded. */
	private CustomerListActivity openList() {
		CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class).setup().get();
		RecyclerView rv = list.findViewById(R.id.recycler);
		// The first page holds at most 20 rows, so a store of more customers still shows only 20.
		await(() -> rv.getAdapter().getItemCount() == Math.min(20, server.store().customers.size()));
		return list;
	}

	private CustomerListActivity search(String keyword, int expected) {
		CustomerListActivity list = openList();
		RecyclerView rv = list.findViewById(R.id.recycler);
		((TextView) list.findViewById(R.id.edt_search)).setText(keyword);
		click(list.findViewById(R.id.img_search));
		await(() -> rv.getAdapter().getItemCount() == expected);
		// Measuring and laying out gives the rows view holders, which the callers need before
		// tapping one.
		rv.measure(0, 0);
		rv.layout(0, 0, 480, 800);
		return list;
	}

	/** Opens SearchAddrDialog, searches, picks the first row and confirms; waits for the coordinates. */
	private void chooseAddress(CustomerDetailActivity detail, String keyword) {
		click(detail.findViewById(R.id.v_search_addr));
		Dialog dialog = pick(ShadowDialog.getLatestDialog(), keyword);
		MapView map = (MapView) ((ViewGroup) detail.findViewById(R.id.v_map)).getChildAt(0);
		// The marker shown before the pick, if any, is kept so the wait below can spot its
		// replacement.
		MapPOIItem before = map.findPOIItemByTag(2);
		click(dialog.findViewById(R.id.txt_confirm));
		// Confirming must close the dialog straight away, before the coordinates arrive.
		assertFalse(dialog.isShowing());
		// Finished only when a marker with tag 2 exists and is a different object from the one
		// before.
		await(() -> map.findPOIItemByTag(2) != null && map.findPOIItemByTag(2) != before);
	}

	private Dialog pick(Dialog dialog, String keyword) {
		((TextView) dialog.findViewById(R.id.edt_search)).setText(keyword);
		click(dialog.findViewById(R.id.img_search));
		RecyclerView rv = dialog.findViewById(R.id.recycler_addr);
		// The keyword must match exactly one address.
		await(() -> rv.getAdapter().getItemCount() == 1);
		rv.measure(0, 0);
		rv.layout(0, 0, 480, 800);
		click(rv.findViewHolderForAdapterPosition(0).itemView);
		return dialog;
	}

	private void save(CustomerDetailActivity detail) {
		click(detail.findViewById(R.id.txt_save));
		click(detail.mAlertDialog.findViewById(R.id.txt_ok));
		await(detail::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
	}

	/**
	 * Idling the main looper after the tap runs whatever work the click handler posted.
	 */
	private static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Bundle spoken(String words) {
		Bundle b = new Bundle();
		b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
		return b;
	}

	private static String text(RecyclerView rv, int position, int id) {
		rv.scrollToPosition(position);
		rv.measure(0, 0);
		rv.layout(0, 0, 480, 800);
		// Scrolling, measuring and laying out first binds the row, so its view holder is present.
		return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
	}

	/** Runs the main looper while WorkInThread's thread talks to the stand-in, until done. */
	private static void await(BooleanSupplier done) {
		// After 15 s the wait fails, and the message includes the last toast, which often explains
		// why.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
