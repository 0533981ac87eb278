package kr.velriza.shop.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.bumdori.mrhst.gen.request.Retrofit2Api;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.etc.ServerInfo;
import kr.lantevo.mrhst.api.resp.call.GetCallCountsResp;
import kr.lantevo.mrhst.api.resp.session.PostSessionResp;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.stub.StandIn;
import kr.velriza.stub.Store;

/** The app's network layer (AsyncRequest, SyncRequest, API.Factory) against the stand-in dispatch server and its broker. */
@RunWith(RobolectricTestRunner.class)
public class AsyncRequestStandInTest {

	private StandIn server;

	@Before
	public void pointAtStandIn() {
		server = StandIn.start();
		API.Factory.mContext = RuntimeEnvironment.getApplication();
		// Runs before each test, so an address changed by one test never carries into the next,
		// such as the bad path or the closed port used further down.
		UMem.Inst.setApiServer(server.apiUrl()); // what the server-change dialog writes
	}

	/** Login as LoginActivity does it: server discovery repoints the app, then the hashed password opens a session. */
	private PostSessionResp logIn() throws Exception {
		// Discovery gets the plain password; logInOpensSessionForLaterCalls checks that no
		// userPassword query parameter reaches the request URL.
		GetServerInfoResp info = AsyncRequest.getServerInfo(StandIn.SHOP_ID, StandIn.SHOP_PW, null);
		for (ServerInfo s : info.getServerInfoList())
			if (s.getApp_flag() == 2)
				UMem.Inst.setApiServer(s.getUrl() + ":" + s.getPort());
			else if (s.getApp_flag() == 3)
				UMem.Inst.setMqttServer(s.getUrl().replace("http", "tcp") + ":" + s.getPort());
		// The session is opened with the hash from Store.sha256, not with the plain password.
		return AsyncRequest.postSession(StandIn.SHOP_ID, Store.sha256(StandIn.SHOP_PW), null, 3003);
	}

	@Test
	public void logInOpensSessionForLaterCalls() throws Exception {
		PostSessionResp resp = logIn();
		assertEquals(200, resp.getCode().intValue());
		// request() builds the discovery call without sending it, so only its URL is checked.
		assertNull(API.Factory.create(Retrofit2Api.class).getServerInfoAsync(StandIn.SHOP_ID, StandIn.SHOP_PW, null).request().url().queryParameter("userPassword"));
		assertEquals(server.apiUrl(), UMem.Inst.getApiServer() + "/");
		assertEquals(server.mqttUrl(), UMem.Inst.getMqttServer());
		assertEquals(Long.valueOf(Store.MRHST_ID), resp.getMrhstId());
		assertNotNull(resp.getCoord());
		String session = UMem.Inst.getSessionId();
		assertNotNull(session);

		GetCallCountsResp counts = AsyncRequest.getCallCounts(session);
		assertEquals(200, counts.getCode().intValue());
		long running = server.store().calls.values().stream().filter(c -> c.getDlvrSttus() == 7015 || c.getDlvrSttus() == 7020 || c.getDlvrSttus() == 7030).count();
		assertEquals(running, counts.getRunningCount().longValue());
	}

	@Test
	public void wrongPasswordAndUnknownOrClosedSessionAreRefused() throws Exception {
		// Starts with no session in UMem, so the refused login is seen without one left over from
		// an earlier test.
		UMem.Inst.setSessionId(null);
		assertEquals(400, AsyncRequest.postSession(StandIn.SHOP_ID, Store.sha256("wrong"), null, 3003).getCode().intValue());
		// A session id the server never issued gets 401, while a wrong password at login gets 400.
		assertEquals(401, AsyncRequest.getCallCounts("no-such-session").getCode().intValue());

		logIn();
		String session = UMem.Inst.getSessionId();
		// Once deleted, the same id is refused just like an unknown one.
		assertEquals(200, AsyncRequest.deleteSesssion(session).getCode().intValue());
		assertEquals(401, AsyncRequest.getState(session).getCode().intValue());
		assertNull(SyncRequest.requestGetCallCountsSync()); // SyncRequest hands back nothing unless the code is SUCCESS
	}

	@Test
	public void newCallReachesShopTopicAndReadsBack() throws Exception {
		PostSessionResp shop = logIn();
		BlockingQueue<String> got = new LinkedBlockingQueue<>();
		// The subscriber's client id is built from 1405, the shop's mrhstId and its login id.
		MqttClient sub = new MqttClient(UMem.Inst.getMqttServer(), "clientId__1405_" + shop.getMrhstId() + "_0_" + StandIn.SHOP_ID, new MemoryPersistence());
		MqttConnectOptions opts = new MqttConnectOptions();
		opts.setUserName("apiServer"); // MqttService's fixed credentials
		opts.setPassword("CHANGE_ME".toCharArray());
		sub.connect(opts);
		try {
			// Topic fields are 1405, 7201 (the kind passed first to postCall below), then the
			// session answer's ids ending with mrhstId. The subscription is QoS 1, and each
			// payload is queued as UTF-8 text.
			sub.subscribe(String.format("M/%d/%d/%d/%d/%d/%d/%s", 1405L, 7201, shop.getHedofcId(), shop.getEcllId(), shop.getBrffcId(),
					shop.getBhfId(), shop.getMrhstId()), 1, (topic, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
			// Posts a call of kind 7201 with food charge 17000 and regist path 9942; these come
			// back through the broadcast checked below.
			HCallResp resp = AsyncRequest.postCall(7201, "N", 7101, 20, 7503,
					null, null, null, null, null, null, null, null, null, null,
					"홍길동", "서울특별시", "강남구", "역삼동", null, "멀티캠퍼스", "718-5", "서울특별시 강남구 테헤란로 212", null,
					127.03965, 37.50130, "01098765432", null, 0, 17000, null, 9942, UMem.Inst.getSessionId());
			assertEquals(200, resp.getCode().intValue());

			// Waits at most ten seconds; null means nothing reached the shop topic in that time.
			String payload = got.poll(10, TimeUnit.SECONDS);
			assertNotNull(payload);
			// The payload is parsed as the app parses broadcasts: JSON into MqttCall through
			// UMem's Gson, then converted to a Call.
			Call call = MqttUtil.convertCallFromMqtt(UMem.Inst.getGson().fromJson(payload, MqttCall.class));
			Call stored = server.store().calls.get(resp.getCallSn());
			assertEquals(resp.getCallSn(), call.getCallSn());
			// A newly posted call arrives with status 7010.
			assertEquals(Integer.valueOf(7010), call.getDlvrSttus());
			assertEquals("역삼동", call.getAlocDong());
			assertEquals(stored.getStrtpntDong(), call.getStrtpntDong());
			assertEquals(Integer.valueOf(17000), call.getFoodChrge());
			assertEquals(stored.getDlvrChrge(), call.getDlvrChrge());
			// Times are compared after integer division by 1000, so only whole seconds must match:
			// 5999 and 5000 both give 5.
			assertEquals(stored.getReqTime() / 1000, call.getReqTime() / 1000);
			assertEquals(9942, call.getRegistPath());
		} finally {
			// Runs even when an assertion fails, so the broker connection does not outlive the
			// test.
			sub.disconnect();
			sub.close();
		}
	}

	@Test
	public void httpFailureBecomesResponseCode() throws Exception {
		UMem.Inst.setApiServer(server.apiUrl() + "no-such-api/");
		GetCallCountsResp resp = AsyncRequest.getCallCounts("any");
		assertEquals(404, resp.getCode().intValue());
		assertEquals("요청 중 오류가 발생하였습니다. [404]", resp.getMsg());
	}

	@Test
	public void aPaymentWithoutAnAnswerIsNotTakenForARefusal() throws Exception {
		int closed;
		// Port 0 lets the OS pick a free port; closing the socket leaves nothing listening there,
		// so the connection is refused.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		UMem.Inst.setApiServer("http://127.0.0.1:" + closed + "/"); // the server can't be reached: the outcome is unknown, not refused
		// The settlement must throw IOException rather than return a refusal code, so no answer is
		// never read as a declined payment.
		assertThrows(IOException.class, () -> SyncRequest.requestMergeCardSettlementSync(1001L, "CARD", "1234", "A1", 20260101L, 0, "0000", "OK", 18000, 1));
	}

	@Test
	public void factoryFallsBackToSavedServer() throws Exception {
		logIn();
		// The discovered address goes to preferences before UMem is cleared, leaving API.Factory
		// only the saved copy to fall back on.
		UPref.setString(RuntimeEnvironment.getApplication(), UPref.StringKey.API_SERVER, UMem.Inst.getApiServer());
		UMem.Inst.setApiServer(null); // as after a restart: MainActivity reloads UMem only later
		assertEquals(server.store().times, AsyncRequest.getTimeList(UMem.Inst.getSessionId()).getTimes());
	}
}
