/*
 * Checks the card settlements screen against the StandIn store. It works out which settlements are
 * dated today and the total of those not flagged cancelled. It then compares the screen's row
 * count, count label, sum label and first row with those figures, and checks that the previous day
 * shows the empty view. The local until helper polls the main looper while the screen's requests
 * answer on other threads.
 */
package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

/** The drawer's card settlements screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

	/**
	 * Polls up to 250 rounds of a 20 ms sleep plus 20 ms of main-looper time, about 5 s, then
	 * asserts the condition so a timeout fails the test.
	 */
	private static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void daysSettlementsWithTotalAndCount() throws Exception {
		// StandIn.start returns the running server, whose store is read directly to build the
		// expected figures.
		Store store = StandIn.start().store();
		StandInLogin.login();
		// Store.day turns milliseconds into a day key, which is compared with each settlement's
		// registration time.
		String today = Store.day(System.currentTimeMillis());
		List<CallSettlement> todays = store.settlements.stream().filter(s -> Store.day(s.getRegist_dt()).equals(today)).collect(Collectors.toList());
		// A settlement with a cancel flag of "Y" still counts as a row but is left out of the sum.
		long total = todays.stream().filter(s -> !"Y".equals(s.getCancl_at())).mapToLong(CallSettlement::getSetle_amount).sum();
		// Without at least one settlement today, the checks below would pass with nothing shown.
		assertTrue(todays.size() > 0);

		// setup runs create, start and resume, so the screen's first request is already sent.
		CardListActivity a = Robolectric.buildActivity(CardListActivity.class).setup().get();
		RecyclerView list = a.findViewById(R.id.recycler_card_list);
		BotLineTextView count = a.findViewById(R.id.v_over_money), sum = a.findViewById(R.id.v_total_money);
		until(() -> list.getChildCount() == todays.size());
		// The count label reads as the row count followed by " 건".
		assertEquals(todays.size() + " 건", count.getValue());
		assertEquals(UString.changeNumberWon(total), sum.getValue());
		String first = ((TextView) list.getChildAt(0).findViewById(R.id.txt_card)).getText().toString();
		// The card cell shows the card company and the approval number on two lines, for the first
		// settlement in the store's order.
		assertEquals(todays.get(0).getCard_cmpny() + "\n" + todays.get(0).getConfm_no(), first);

		// Stepping back one day is expected to find no settlements in the store's data.
		a.findViewById(R.id.img_cal_pre).performClick(); // the day before: nothing settled
		until(() -> "0 건".equals(count.getValue()));
		// With no rows the empty view shows and the sum formats zero won.
		assertEquals(View.VISIBLE, a.findViewById(R.id.txt_nodata).getVisibility());
		assertEquals(UString.changeNumberWon(0), sum.getValue());
	}
}
