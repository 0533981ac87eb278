package kr.velriza.shop.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.SETLE_SE;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.StandInLogin;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

/** PaymentActivity against the stand-in; the test plays the VAN app (KICC by activity result, NICE by the return link). */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

	/**
	 * Status codes come from the enum rather than literals, so the store checks compare with
	 * whatever codes DLVR_STTUS carries.
	 */
	private static final int WAITING = DLVR_STTUS.대기.getCode(), DONE = DLVR_STTUS.대기완료.getCode();
	/**
	 * Fresh per test from StandIn.start(); the calls, settlements and vanId the screen sees all
	 * live here.
	 */
	private Store store;
	/**
	 * Kept so the NICE test can deliver the return link to the same running activity through
	 * newIntent.
	 */
	private ActivityController<PaymentActivity> controller;
	private PaymentActivity activity;

	@Before
	public void setUp() throws Exception {
		store = StandIn.start().store();
		// With this VAN id the screen launches the KICC app, which every kiccRequest check relies
		// on; the NICE test overrides it before opening the screen.
		store.vanId = 9103;
		StandInLogin.login();
		// Each package is registered with Robolectric's package manager so the screen's lookups of
		// either payment app find it installed.
		for (String pkg : new String[]{"kr.co.kicc.ecm", "kr.co.nicevan.apppos"}) { // the payment apps are on the device
			PackageInfo info = new PackageInfo();
			info.packageName = pkg;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = pkg;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
	}

	/** A self-delivery order waiting for payment (what CallRegistActivity hands on). */
	private Call waitingCall(int food) {
		Call c = new Call();
		c.setDlvrSe(DLVR_SE.FOOD.getCode());
		c.setSetleSe(SETLE_SE.카드.getCode());
		c.setFoodChrge(food);
		// The returned call is the store's registered one, whose getCallSn every later store
		// lookup uses.
		return store.register(c, WAITING);
	}

	/**
	 * Registers a card call for the sum of the parts, records one approved settlement per part and
	 * moves it to DONE. For example, paidCall(10000, 6000) registers a 16000 call with a 10000 and
	 * a 6000 settlement.
	 */
	private Call paidCall(int... parts) {
		int food = 0;
		for (int p : parts)
			food += p;
		Call c = waitingCall(food);
		for (int p : parts)
			store.settle(c, "신한카드", "4518-****-****-1234", "3" + store.settlements.size() + p, System.currentTimeMillis(), 0, p, 9103, "Y");
		// WAITING is passed as the status the call is moved from; the moved call is what the tests
		// open.
		return store.move(c.getCallSn(), DONE, "1405", WAITING);
	}

	private void open(Call c, int type) throws Exception {
		// The Gson round trip hands the screen a separate Call object, so nothing the screen does
		// to its extra changes the test's copy.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
				.putExtra("ext_call_detail", UMem.Inst.getGson().fromJson(UMem.Inst.getGson().toJson(c), Call.class))
				.putExtra("ext_type", type);
		// setup() runs create through resume, which starts the screen's load; until then waits for
		// that load's outcome.
		controller = Robolectric.buildActivity(PaymentActivity.class, intent).setup();
		activity = controller.get();
		until(this::loaded);
	}

	/**
	 * Returns true in each way a load can end: a business number shown on a single screen,
	 * division rows on a split screen, or the screen closing, as a refused cancel lookup does.
	 */
	private boolean loaded() {
		return !((BotLineTextView) activity.findViewById(R.id.v_business_num)).getValue().isEmpty()
				|| ((LinearLayout) activity.findViewById(R.id.layout_division)).getChildCount() > 0 || activity.isFinishing();
	}

	/**
	 * Polls at most 250 times, about five seconds. Each round sleeps 20 ms in real time so
	 * background threads can answer and then advances the main looper by 20 ms so their results
	 * and any delays run. The final assert fails the test if the condition never held.
	 */
	private static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertTrue(done.getAsBoolean());
	}

	private static void click(View v) {
		v.performClick();
		// Idling runs whatever the click posted, such as dialogs or launches, before the test
		// looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private List<CallSettlement> active(Call c) {
		// A settlement stays active unless cancl_at is exactly "Y", so a null cancel flag still
		// counts as active.
		return store.settlements.stream().filter(s -> s.getCall_sn().equals(c.getCallSn()) && !"Y".equals(s.getCancl_at())).collect(Collectors.toList());
	}

	/** The KICC launch the screen made; the test answers it as the app would. */
	private Intent kiccRequest(String tranType, String amount) {
		// Takes the next launch-for-result off the queue, so successive calls see successive
		// launches; the screen must use request code 8202 and the KICC shop TID.
		ShadowActivity.IntentForResult req = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(new ComponentName("kr.co.kicc.ecm", "kr.co.kicc.ecm.SmartCcmsMain"), req.intent.getComponent());
		assertEquals(8202, req.requestCode);
		assertEquals(tranType, req.intent.getStringExtra("TRAN_TYPE"));
		assertEquals(amount, req.intent.getStringExtra("TOTAL_AMOUNT"));
		assertEquals("KICC0001", req.intent.getStringExtra("SHOP_TID"));
		return req.intent;
	}

	private void kiccApproves(Intent request, String approvalNum) throws Exception {
		// Echoes the request's TRAN_TYPE and TOTAL_AMOUNT so the result matches the launch;
		// RESULT_CODE 0000 marks success, with a fixed acquirer and masked card number.
		Intent data = new Intent().putExtra("TRAN_TYPE", request.getStringExtra("TRAN_TYPE")).putExtra("RESULT_CODE", "0000")
				.putExtra("RESULT_MSG", "정상승인").putExtra("APPROVAL_NUM", approvalNum)
				.putExtra("APPROVAL_DATE", new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + "1")
				.putExtra("TOTAL_AMOUNT", request.getStringExtra("TOTAL_AMOUNT")).putExtra("INSTALLMENT", "0")
				.putExtra("ACQUIRER_NAME", "국민카드").putExtra("CARD_NUM", "9411-****-****-5678");
		// receiveResult delivers to the screen's onActivityResult under the request's code; idling
		// lets the screen's follow-up run.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void singleCardPaymentThroughNiceIsRecorded() throws Exception {
		// This VAN id makes the screen hand the payment to the NICE app as an apppos link instead
		// of a KICC launch.
		store.vanId = 9102;
		Call call = waitingCall(18000);
		open(call, PaymentActivity.TYPE_SINGLE_PAY);
		click(activity.findViewById(R.id.txt_single_billing));

		Uri out = shadowOf(activity).getNextStartedActivityForResult().intent.getData();
		assertEquals("apppos", out.getScheme());
		assertEquals("0100", out.getQueryParameter("gubun"));
		assertEquals("18000", out.getQueryParameter("price"));
		assertEquals("KICC0001", out.getQueryParameter("appCatid"));
		// the NICE app opens the return link: it reaches this very screen (manifest filter, singleTask)
		Uri back = Uri.parse(out.getQueryParameter("returnURI") + "?gubun=0101&resultCode=0000&appNo=55501234&appPrice=18000&intMon=0"
				+ "&appDt=" + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + "&cardNo=5361-****&issuerCd=01&merchantReserved1="
				+ out.getQueryParameter("merchantReserved1"));
		Intent link = new Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE);
		// Resolving the link through the package manager checks that the manifest filter routes
		// the return link to PaymentActivity and that singleTask is set.
		ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
		assertEquals(PaymentActivity.class.getName(), target.activityInfo.name);
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.activityInfo.launchMode);
		// newIntent hands the link to the running screen, as a singleTask activity receives it.
		controller.newIntent(link);

		until(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(DONE, store.call(call.getCallSn()).getDlvrSttus().intValue());
		assertEquals(1, active(call).size());
		assertEquals("55501234", active(call).get(0).getConfm_no());
		// The card company is derived from issuerCd, here 01, and not taken from the link text.
		assertEquals("BC카드(BCC)", active(call).get(0).getCard_cmpny());
		assertEquals(18000, active(call).get(0).getSetle_amount().intValue());
	}

	/**
	 * A declined KICC reply (RESULT_CODE 9999) must show the app's own RESULT_MSG in the popup,
	 * keep the screen open, leave the call WAITING and record no settlement.
	 */
	@Test
	public void declinedCardLeavesCallUnpaidWithAppMessage() throws Exception {
		Call call = waitingCall(15000);
		open(call, PaymentActivity.TYPE_SINGLE_PAY);
		click(activity.findViewById(R.id.txt_single_billing));
		Intent request = kiccRequest("credit", "15000");

		shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
				new Intent().putExtra("TRAN_TYPE", "credit").putExtra("RESULT_CODE", "9999").putExtra("RESULT_MSG", "한도초과"));
		shadowOf(Looper.getMainLooper()).idle();

		Dialog popup = ShadowDialog.getLatestDialog();
		assertEquals("한도초과", ((TextView) popup.findViewById(R.id.txt_msg)).getText().toString());
		assertFalse(activity.isFinishing());
		assertEquals(WAITING, store.call(call.getCallSn()).getDlvrSttus().intValue());
		assertTrue(active(call).isEmpty());
	}

	@Test
	public void splitPaymentCardPartThenCashCompletesOrder() throws Exception {
		Call call = waitingCall(20000);
		open(call, PaymentActivity.TYPE_DIVISION_PAY);
		LinearLayout rows = activity.findViewById(R.id.layout_division);
		// After adding the card row, the remainder row is the layout's third child; setting row 0
		// to 8000 leaves 20000 − 8000 = 12000 there.
		click(activity.findViewById(R.id.txt_division_add)); // a card part before the remainder row
		((TextView) rows.getChildAt(0).findViewById(R.id.edt_price)).setText("8000");
		assertEquals("12000", ((TextView) rows.getChildAt(2).findViewById(R.id.edt_price)).getText().toString());

		for (String approval : new String[]{"40000001", "40000002"}) { // pay the part, cancel it, pay it again
			click(rows.getChildAt(0).findViewById(R.id.txt_card));
			// Each payment or cancel goes through a confirm dialog whose txt_billing button makes
			// the KICC launch.
			click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_billing));
			kiccApproves(kiccRequest("credit", "8000"), approval);
			// The part's dialog closes only after the approval is handled, so waiting for it
			// ensures the settlement is stored before it is checked.
			until(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(approval, active(call).get(0).getConfm_no());
			if (approval.endsWith("1")) {
				click(rows.getChildAt(0).findViewById(R.id.txt_cancel)); // 카드취소
				click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_billing));
				Intent cancel = kiccRequest("credit_cancel", "8000");
				// A cancel must quote the approval number of the settlement it reverses.
				assertEquals(approval, cancel.getStringExtra("APPROVAL_NUM"));
				kiccApproves(cancel, approval);
				// A cancel counts as done only once the store shows no active settlement and the
				// dialog has closed.
				until(() -> active(call).isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
			}
		}
		// Cash for the remaining 12000 makes no KICC launch and no card settlement, so the final
		// checks find only the 8000 card part.
		click(rows.getChildAt(2).findViewById(R.id.txt_cash)); // the rest in cash
		TextView ok = activity.findViewById(R.id.txt_division_ok);
		assertEquals("확인", ok.getText().toString());
		click(ok);

		until(activity::isFinishing);
		assertEquals(DONE, store.call(call.getCallSn()).getDlvrSttus().intValue());
		// With a card part present, the call's real settle type is card even though most of the
		// amount was cash.
		assertEquals(SETLE_SE.카드.getCode(), store.call(call.getCallSn()).getRealSetleSe().intValue());
		assertEquals(8000, active(call).get(0).getSetle_amount().intValue());
		assertEquals(1, active(call).size());
	}

	@Test
	public void cancelOfSingleCardPaymentRevertsCompletion() throws Exception {
		Call call = paidCall(17000);
		String confmNo = active(call).get(0).getConfm_no();
		open(call, PaymentActivity.TYPE_SINGLE_CANCEL);
		// The cancel screen shows the stored approval number before anything is clicked.
		assertEquals(confmNo, ((TextView) activity.findViewById(R.id.v_approve_num).findViewById(R.id.txt_value)).getText().toString());
		click(activity.findViewById(R.id.txt_single_billing));
		Intent request = kiccRequest("credit_cancel", "17000");
		assertEquals(confmNo, request.getStringExtra("APPROVAL_NUM"));
		assertEquals(String.valueOf(call.getCallSn()), request.getStringExtra("ORDER_NUM")); // the call's own number, not 1
		kiccApproves(request, confmNo);

		until(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(active(call).isEmpty());
		assertEquals(WAITING, store.call(call.getCallSn()).getDlvrSttus().intValue());
	}

	/**
	 * Two card parts make the single-cancel type switch to the split layout. Cancelling each part
	 * in turn must close the screen by itself and return the call to WAITING.
	 */
	@Test
	public void splitCancelOfEveryCardPartRevertsCompletion() throws Exception {
		Call call = paidCall(10000, 6000);
		open(call, PaymentActivity.TYPE_SINGLE_CANCEL); // more than one part: the screen turns to the split cancel
		LinearLayout rows = activity.findViewById(R.id.layout_division);
		for (int row : new int[]{0, 2}) {
			// Takes the first active settlement, so row 0 must hold the first recorded part and
			// row 2 the second.
			String confmNo = active(call).get(0).getConfm_no();
			click(rows.getChildAt(row).findViewById(R.id.txt_cancel));
			click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_billing));
			// The expected cancel amount is the settlement's own amount, 10000 and then 6000.
			kiccApproves(kiccRequest("credit_cancel", String.valueOf(active(call).get(0).getSetle_amount())), confmNo);
			until(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertTrue(active(call).stream().noneMatch(s -> s.getConfm_no().equals(confmNo)));
		}

		until(activity::isFinishing);
		assertEquals(WAITING, store.call(call.getCallSn()).getDlvrSttus().intValue());
	}

	/**
	 * A cancel opened for a call with no card settlement must close the screen, which is one of
	 * the ways loaded accepts.
	 */
	@Test
	public void failedCancelLookupClosesScreen() throws Exception {
		open(waitingCall(9000), PaymentActivity.TYPE_SINGLE_CANCEL); // nothing paid by card: the stand-in refuses
		until(activity::isFinishing);
	}
}
