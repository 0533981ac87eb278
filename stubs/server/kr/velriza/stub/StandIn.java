/*
 * Stand-in for the dispatch service's servers, which can't be had: the REST API server the app reaches through
 * Retrofit2Api (JSON over HTTP on 127.0.0.1, session id in the "sessionId" header) and its MQTT broker (a real
 * Moquette broker on 127.0.0.1 accepting the app's fixed credentials), over the in-memory Store.
 * Drivers, admins and the head office are other machines the server commands: the driver entry (the Java methods
 * below, the same as stdin commands of main() and GET /stand-in/<command>/<args...>) plays their part.
 *
 * Start: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=kr.velriza.stub.StandIn [-Dexec.arguments=18032,1883]
 */
package kr.velriza.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.lantevo.lib.api.resp.call.PrevCall;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.type.DLVR_CHRGE_MTHD;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.MRHST_CANCL_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.mrhst.api.resp.money.ReceiptsPay;
import kr.lantevo.mrhst.api.resp.money.Settle;

import static kr.velriza.stub.Store.Fail;

public final class StandIn {

	public static final String SHOP_ID = "shop01", SHOP_PW = "shop1234";
	public static final String MQTT_USER = "apiServer", MQTT_PW = "CHANGE_ME";
	private static final int WAITING = DLVR_STTUS.대기.getCode(), DONE = DLVR_STTUS.대기완료.getCode(), CARD = SETLE_SE.카드.getCode();
	private static StandIn running;

	private final Store store = new Store();
	private final Gson gson = new Gson();
	private final Map<String, Function<Req, Object>> routes = new HashMap<>();
	private final HttpServer http;
	private final ExecutorService pool;
	private final Server broker = new Server();

	/** The running stand-in of this JVM, or a new one on free ports. */
	public static synchronized StandIn start() {
		if (running == null)
			running = start(0, 0);
		return running;
	}

	/** A new stand-in on the given ports (0 = a free one). */
	public static StandIn start(int httpPort, int mqttPort) {
		try {
			return new StandIn(httpPort, mqttPort);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private StandIn(int httpPort, int mqttPort) throws IOException {
		if (!org.apache.log4j.LogManager.getRootLogger().getAllAppenders().hasMoreElements()) {
			org.apache.log4j.BasicConfigurator.configure();
			org.apache.log4j.LogManager.getRootLogger().setLevel(org.apache.log4j.Level.WARN);
		}
		Properties p = new Properties();
		p.setProperty("host", "127.0.0.1");
		p.setProperty("port", String.valueOf(mqttPort));
		p.setProperty("websocket_port", "disabled");
		p.setProperty("persistence_enabled", "false");
		p.setProperty("telemetry_enabled", "false");
		p.setProperty("allow_anonymous", "false");
		broker.startServer(new MemoryConfig(p), null, null,
				(clientId, user, pwd) -> MQTT_USER.equals(user) && pwd != null && MQTT_PW.equals(new String(pwd, StandardCharsets.UTF_8)), null);
		for (int i = 0; i < 100 && broker.getPort() == 0; i++)
			sleep(50);
		store.publisher = (topic, payload) -> broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
				.qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(gson.toJson(payload), StandardCharsets.UTF_8)).build(), "stand-in");
		routes();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
		pool = Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "stand-in-http");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
		http.start();
	}

	public String apiUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public String mqttUrl() {
		return "tcp://127.0.0.1:" + broker.getPort();
	}

	public Store store() {
		return store;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
		broker.stopServer();
		synchronized (StandIn.class) {
			if (running == this)
				running = null;
		}
	}

	// ---- driver entry: what drivers, admins and the head office do, published as the real server does ----

	public Call accept(long callSn, String driverId) {
		return store.accept(callSn, driverId);
	}

	public Call pickup(long callSn) {
		return store.pickup(callSn);
	}

	/** Completes with the call's own payment method. */
	public Call complete(long callSn) {
		return store.complete(callSn, store.call(callSn).getSetleSe());
	}

	public Call complete(long callSn, int realSetleSe) {
		return store.complete(callSn, realSetleSe);
	}

	public void position(String driverId, double la, double lo) {
		store.position(driverId, la, lo);
	}

	public Message driverMessage(String driverId, String text) {
		return store.incoming("1406", driverId, text);
	}

	public Message adminMessage(String userId, String text) {
		return store.incoming("1404", userId, text);
	}

	public Map<String, Object> notice(String text) {
		return store.notice(text);
	}

	public void oneline(String text) {
		store.oneline(text);
	}

	public void delay(int minutes) {
		store.delay(minutes);
	}

	public void type(int mrhstSe) {
		store.type(mrhstSe);
	}

	public Call update(long callSn, String message) {
		return store.update(callSn, message);
	}

	/** The same entry as one line of words, e.g. "accept 1001 drv01". */
	public String command(String line) {
		String[] w = line.trim().split("\\s+", 3);
		try {
			switch (w[0]) {
				case "accept":
					return brief(accept(Long.parseLong(w[1]), w[2]));
				case "pickup":
					return brief(pickup(Long.parseLong(w[1])));
				case "complete":
					return brief(w.length < 3 ? complete(Long.parseLong(w[1]))
							: complete(Long.parseLong(w[1]), "card".equals(w[2]) ? CARD : "cash".equals(w[2]) ? SETLE_SE.현금.getCode() : Integer.parseInt(w[2])));
				case "position":
					String[] v = w[2].split("\\s+");
					position(w[1], Double.parseDouble(v[0]), Double.parseDouble(v[1]));
					return "ok";
				case "message":
					return "ok " + driverMessage(w[1], w[2]).getMessageid();
				case "admin":
					return "ok " + adminMessage(w[1], w[2]).getMessageid();
				case "notice":
					return "ok " + notice(line.trim().substring(6).trim()).get("noticeId");
				case "oneline":
					oneline(line.trim().substring(7).trim());
					return "ok";
				case "delay":
					delay(Integer.parseInt(w[1]));
					return "ok";
				case "type":
					type(Integer.parseInt(w[1]));
					return "ok";
				case "update":
					return brief(update(Long.parseLong(w[1]), w.length < 3 ? null : w[2]));
				case "calls":
					synchronized (store) {
						return store.calls.values().stream().map(this::brief).collect(Collectors.joining("\n"));
					}
				default:
			}
		} catch (Fail e) {
			return "error: " + e.getMessage();
		} catch (RuntimeException e) {
			return "error: " + e;
		}
		return "commands: calls | accept <callSn> <driverId> | pickup <callSn> | complete <callSn> [cash|card|<setleSe>]"
				+ " | position <driverId> <la> <lo> | message <driverId> <text> | admin <userId> <text> | notice <text>"
				+ " | oneline <text> | delay <minutes> | type <mrhstSe> | update <callSn> [message]"
				+ "\ndrivers: " + store.drivers.keySet() + "  admins: " + store.admins.keySet();
	}

	private String brief(Call c) {
		return c.getCallSn() + " " + DLVR_STTUS.valueOf(c.getDlvrSttus()).getName() + " " + c.getAlocDong() + " "
				+ c.getFoodChrge() + "원" + (c.getDriverNm() == null ? "" : " " + c.getDriverNm());
	}

	public static void main(String[] args) throws Exception {
		StandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18032, args.length > 1 ? Integer.parseInt(args[1]) : 1883);
		System.out.println("stand-in API " + s.apiUrl() + "  MQTT " + s.mqttUrl() + "  shop " + SHOP_ID + " / " + SHOP_PW + "\n" + s.command("help"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; )
			if (!line.trim().isEmpty())
				System.out.println(s.command(line));
		Thread.currentThread().join();
	}

	// ---- HTTP ----

	static final class Req {
		final Map<String, List<String>> p = new LinkedHashMap<>();
		final Map<String, String> out = new HashMap<>();
		String session, host;

		String s(String k) {
			List<String> v = p.get(k);
			return v == null ? null : v.get(0);
		}

		Integer i(String k) {
			String v = s(k);
			return v == null || v.isEmpty() ? null : Integer.valueOf(v);
		}

		Long l(String k) {
			String v = s(k);
			return v == null || v.isEmpty() ? null : Long.valueOf(v);
		}

		Double d(String k) {
			String v = s(k);
			return v == null || v.isEmpty() ? null : Double.valueOf(v);
		}

		Boolean b(String k) {
			String v = s(k);
			return v == null ? null : Boolean.valueOf(v);
		}

		Map<String, String> one() {
			Map<String, String> m = new LinkedHashMap<>();
			p.forEach((k, v) -> m.put(k, v.get(0)));
			return m;
		}
	}

	private void handle(HttpExchange x) throws IOException {
		Req q = new Req();
		String path = x.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
		parse(q.p, x.getRequestURI().getRawQuery());
		parse(q.p, new String(readAll(x.getRequestBody()), StandardCharsets.UTF_8));
		q.session = x.getRequestHeaders().getFirst("sessionId");
		q.host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
		byte[] body;
		int status = 200;
		if (path.startsWith("stand-in")) {
			List<String> words = new ArrayList<>();
			for (String w : path.split("/"))
				words.add(decode(w));
			body = command(String.join(" ", words.subList(1, words.size()))).getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		} else if (path.equals("app/HCallShop.apk")) {
			body = store.apk;
			x.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		} else {
			Function<Req, Object> route = routes.get(x.getRequestMethod() + " " + path);
			Object reply;
			if (route == null) {
				status = 404;
				reply = fail(404, "없는 요청입니다: " + path);
			} else {
				synchronized (store) {
					try {
						boolean open = path.startsWith("server-info") || "POST session".equals(x.getRequestMethod() + " " + path);
						if (!open && (q.session == null || !store.sessions.containsKey(q.session)))
							throw new Fail(401, "다른 기기에서 로그인되었거나 세션이 만료되었습니다.");
						reply = route.apply(q);
					} catch (Fail e) {
						reply = fail(e.code, e.getMessage());
					} catch (RuntimeException e) {
						reply = fail(400, "요청 값이 올바르지 않습니다. (" + e + ")");
					}
				}
			}
			body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			q.out.forEach((k, v) -> x.getResponseHeaders().set(k, v));
		}
		x.sendResponseHeaders(status, body.length);
		try (OutputStream os = x.getResponseBody()) {
			os.write(body);
		}
	}

	private static void parse(Map<String, List<String>> into, String encoded) {
		if (encoded == null || encoded.isEmpty())
			return;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
			into.computeIfAbsent(k, n -> new ArrayList<>()).add(v);
		}
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; )
			out.write(buf, 0, n);
		return out.toByteArray();
	}

	static Map<String, Object> ok(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("code", 200);
		m.put("msg", "성공");
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	private static Map<String, Object> fail(int code, String msg) {
		Map<String, Object> m = ok();
		m.put("code", code);
		m.put("msg", msg);
		return m;
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = ok(kv);
		m.remove("code");
		m.remove("msg");
		return m;
	}

	/** Page (1-based) of a list; no page or size means all. */
	private static <T> List<T> page(List<T> all, Integer page, Integer cnt) {
		if (cnt == null || cnt <= 0)
			return all;
		int from = Math.min(all.size(), ((page == null || page < 1 ? 1 : page) - 1) * cnt);
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + cnt)));
	}

	private <T> List<T> where(Iterable<T> items, Predicate<T> test) {
		List<T> out = new ArrayList<>();
		items.forEach(t -> {
			if (test.test(t))
				out.add(t);
		});
		return out;
	}

	private static boolean in(Integer v, int... codes) {
		return v != null && Arrays.stream(codes).anyMatch(c -> c == v);
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Every word of the keyword occurs in the text (a province by its first two letters: 서울특별시, 서울시, 서울). */
	private static boolean matches(String text, String keyword) {
		for (String t : keyword.trim().split("\\s+"))
			if (!text.contains(t.length() > 2 && (t.endsWith("시") || t.endsWith("도")) ? t.substring(0, 2) : t))
				return false;
		return true;
	}

	private List<CallSettlement> active(Long callSn) {
		return where(store.settlements, s -> s.getCall_sn().equals(callSn) && !"Y".equals(s.getCancl_at()));
	}

	private CallSettlement activeByConfmNo(Long callSn, String confmNo) {
		for (CallSettlement s : active(callSn))
			if (s.getConfm_no().equals(confmNo))
				return s;
		throw new Fail(404, "취소할 카드 결제 내역을 찾을 수 없습니다.");
	}

	private static void cancel(CallSettlement s) {
		s.setCancl_at("Y");
		s.setCancl_cnfirm_at("Y");
	}

	private CallSettlement cardSettle(Req q, String succesAt) {
		Call c = store.call(q.l("callSn"));
		return store.settle(c, q.s("cardCmpny"), q.s("cardNo"), q.s("confmNo"), q.l("confmDe") == null ? System.currentTimeMillis() : q.l("confmDe"),
				q.i("instlmtMonth") == null ? 0 : q.i("instlmtMonth"), q.i("setleAmount"), q.i("vanId"), succesAt);
	}

	private Map<String, Object> cardInfo(Long callSn) {
		store.call(callSn);
		return ok("vanId", store.vanId, "bizrno", "2208812345", "tid", "KICC0001", "rprsntv", "김사장", "bsnTelno", "0212345678",
				"settlementList", active(callSn));
	}

	private static final String[] PREV_SETLE = {"setleCash", "setleCard", "setlePrepaid", "setleCredit"};
	private static final Object[][] PREV_STTUS = {{"sttusAccept", new int[]{7005, 7007, 7008, 7009, 7010}}, {"sttusRlcaralc", new int[]{7015}},
			{"sttusCaralc", new int[]{7020}}, {"sttusPickup", new int[]{7030}}, {"sttusComplete", new int[]{7035}},
			{"sttusCancel", new int[]{7080}}, {"sttusEtc", new int[]{7001, 7002, 7003}}};

	private static boolean prevMatch(Req q, Call c) {
		boolean any = false, hit = false;
		for (int i = 0; i < PREV_SETLE.length; i++) {
			any |= q.b(PREV_SETLE[i]) != null;
			hit |= Boolean.TRUE.equals(q.b(PREV_SETLE[i])) && in(c.getRealSetleSe(), 7101 + i);
		}
		if (any && !hit)
			return false;
		any = hit = false;
		for (Object[] s : PREV_STTUS) {
			any |= q.b((String) s[0]) != null;
			hit |= Boolean.TRUE.equals(q.b((String) s[0])) && in(c.getDlvrSttus(), (int[]) s[1]);
		}
		String day = Store.day(c.getReqTime());
		return (!any || hit) && (q.s("startDate") == null || day.compareTo(q.s("startDate")) >= 0)
				&& (q.s("endDate") == null || day.compareTo(q.s("endDate")) <= 0);
	}

	private static Long lastChange(Call c) {
		return Arrays.asList(c.getReqTime(), c.getCaralcTime(), c.getPickupTime(), c.getCompTime(), c.getCanclTime()).stream()
				.filter(t -> t != null).max(Long::compare).orElse(null);
	}

	private List<Message> history(String key, Long lastMsgId, Integer cnt) {
		List<Message> older = where(store.chats.getOrDefault(key, new ArrayList<>()), m -> lastMsgId == null || lastMsgId < 0 || m.getMessageid() < lastMsgId);
		int n = cnt == null || cnt <= 0 ? older.size() : Math.min(cnt, older.size());
		return new ArrayList<>(older.subList(older.size() - n, older.size()));
	}

	private int balanceBefore(String day) {
		return store.balance - store.flows.stream().filter(f -> Store.day(f.getRcppayDt()).compareTo(day) >= 0).mapToInt(ReceiptsPay::getMoney).sum();
	}

	private Map<String, Object> session(Req q) {
		if (!SHOP_ID.equals(q.s("account")) || !store.pwHash.equalsIgnoreCase(String.valueOf(q.s("password"))))
			throw new Fail(400, "아이디 또는 비밀번호가 일치하지 않습니다.");
		String id = UUID.randomUUID().toString();
		store.sessions.clear();
		store.sessions.put(id, System.currentTimeMillis());
		q.out.put("sessionId", id);
		store.publishShop(Store.msg(MQTT_MESSAGE_TYPE.로그인.getCode(), "MRHST_ID", Store.MRHST_ID, "MRHST_USER_ID", SHOP_ID, "ATHRKY", id));
		Map<String, Object> version = new LinkedHashMap<>();
		version.put("code", store.versionCode);
		version.put("url", apiUrl() + "app/HCallShop.apk");
		return ok("hedofcId", Store.HEDOFC_ID, "ecllId", Store.ECLL_ID, "brffcId", Store.BRFFC_ID, "bhfId", Store.BHF_ID, "mrhstId", Store.MRHST_ID,
				"mrhstUserId", SHOP_ID, "mrhstNm", Store.SHOP_NM, "mrhstSe", store.mrhstSe, "virtualBankNm", "국민은행", "virtualBankAccount", "123401-01-234567",
				"ctprvnNm", Store.CTPRVN, "signguNm", Store.SIGNGU, "dongNm", Store.DONG, "coord", map("la", Store.SHOP_LA, "lo", Store.SHOP_LO),
				"dlvrChrgeMthd", DLVR_CHRGE_MTHD.DISTANCE.getCode(), "onelineNotice", store.onelineNotice, "advs", store.advs, "rdNmAdr", "서울특별시 강남구 테헤란로 201",
				"bsnTelNo", "0212345678", "cancelSe", store.cancelSe, "toastMsg", store.toastMsg, "pass_de", store.passDe,
				"version", store.versionCode > 0 ? version : null);
	}

	private Map<String, Object> callList(Req q) {
		List<Integer> sttus = new ArrayList<>();
		for (String s : q.p.getOrDefault("dlvrSttusList", new ArrayList<>()))
			sttus.add(Integer.valueOf(s));
		List<Call> all = where(store.calls.values(), c -> (sttus.isEmpty() || sttus.contains(c.getDlvrSttus()))
				&& (!Boolean.TRUE.equals(q.b("card")) || in(c.getRealSetleSe(), CARD)));
		Comparator<Call> byTime = Comparator.comparing(Call::getReqTime).thenComparing(Call::getCallSn);
		all.sort(Integer.valueOf(2).equals(q.i("sortValue")) ? byTime.reversed() : byTime);
		return ok("calls", page(all, q.i("page"), q.i("cntPerPage")), "totalCount", all.size());
	}

	private Map<String, Object> putCall(Req q) {
		Call c = store.call(q.l("callSn"));
		if (in(c.getDlvrSttus(), 7002, 7003, 7035, 7080))
			throw new Fail(400, "완료되었거나 취소된 콜은 수정할 수 없습니다.");
		int old = c.getDlvrSttus();
		Integer to = q.i("dlvrSttus");
		if (to != null && to != old)
			Store.check(c, to, to == DLVR_STTUS.접수.getCode() ? new int[]{7005, 7008, 7009} : new int[0]);
		Store.bind(c, q.one(), "callSn", "dlvrSe", "registPath");
		if (q.s("alocLa") != null || q.s("alocLo") != null)
			c.setDistance(c.getAlocLa() == null || c.getAlocLo() == null ? null
					: (double) Math.round(Store.meters(c.getStrtpntLa(), c.getStrtpntLo(), c.getAlocLa(), c.getAlocLo())));
		store.publishCall(c, old, "1405");
		return ok("callSn", c.getCallSn());
	}

	private Map<String, Object> dlvrChrge(Req q) {
		Double la = q.d("alocLa"), lo = q.d("alocLo");
		if ((la == null || lo == null) && q.s("signguBuldNm") != null)
			for (Addr b : store.buildings)
				if (b.getSignguBuldNm().equals(q.s("signguBuldNm"))) {
					la = b.getLa();
					lo = b.getLo();
				}
		if (la != null && lo != null) {
			double m = Math.round(Store.meters(q.d("startLa") == null ? Store.SHOP_LA : q.d("startLa"), q.d("startLo") == null ? Store.SHOP_LO : q.d("startLo"), la, lo));
			return ok("chrge", Store.fee(m), "chrgePrimium", 0, "conditionPrimium", 0, "aditChrge", 0, "distance", m, "dlvrChrgeMthd", DLVR_CHRGE_MTHD.DISTANCE.getCode());
		}
		for (Addr d : store.dongs)
			if (d.getAdstrdNm().equals(q.s("adstrdNm")))
				return ok("chrge", d.getCharge(), "chrgePrimium", 0, "conditionPrimium", 0, "aditChrge", 0, "dlvrChrgeMthd", DLVR_CHRGE_MTHD.DONG.getCode());
		throw new Fail(400, "도착지 정보가 없어 요금을 계산할 수 없습니다.");
	}

	private Map<String, Object> customer(Req q, boolean create) {
		String telno = q.s("telno");
		if (telno == null || telno.isEmpty())
			throw new Fail(400, "전화번호를 입력하세요.");
		MrhstCstmr c = store.customers.get(telno);
		if (create && c != null)
			throw new Fail(400, "이미 등록된 전화번호입니다.");
		if (!create && c == null)
			throw new Fail(404, "등록되지 않은 고객입니다.");
		store.customers.put(telno, Store.bind(create ? new MrhstCstmr() : c, q.one()));
		return ok();
	}

	private Map<String, Object> transfer(Req q) {
		Store.Driver d = store.driver(q.s("driverId"));
		Integer money = q.i("money");
		if (money == null || money <= 0)
			throw new Fail(400, "이체할 금액을 입력하세요.");
		if (money > store.balance)
			throw new Fail(400, "이체 가능 금액이 부족합니다.");
		store.balance -= money;
		d.balance += money;
		store.flow(System.currentTimeMillis(), d.nm, -money, "기사이체");
		store.publishShop(Store.msg(MQTT_MESSAGE_TYPE.적립금.getCode()));
		return ok();
	}

	private Map<String, Object> serverInfo(Req q) {
		String url = "http://" + (q.host == null || q.host.equals("null") ? "127.0.0.1" : q.host);
		return ok("serverInfoList", Arrays.asList(
				map("hedofc_id", Store.HEDOFC_ID, "orgnzt_ty", Store.ORGNZT_TY, "app_flag", 2, "url", url, "port", String.valueOf(http.getAddress().getPort())),
				map("hedofc_id", Store.HEDOFC_ID, "orgnzt_ty", Store.ORGNZT_TY, "app_flag", 3, "url", url, "port", String.valueOf(broker.getPort()))),
				"orgnzt_ty", Store.ORGNZT_TY);
	}

	private void on(String route, Function<Req, Object> f) {
		routes.put(route, f);
	}

	private void routes() {
		Store s = store;
		on("POST server-info", this::serverInfo);
		on("POST server-info/all", this::serverInfo);
		on("POST session", this::session);
		on("DELETE session", q -> {
			s.sessions.remove(q.session);
			return ok();
		});
		on("PUT session/password", q -> {
			if (!s.pwHash.equalsIgnoreCase(String.valueOf(q.s("currentPwd"))))
				throw new Fail(400, "현재 비밀번호가 일치하지 않습니다.");
			if (q.s("newPwd") == null || q.s("newPwd").isEmpty())
				throw new Fail(400, "새 비밀번호를 입력하세요.");
			s.pwHash = q.s("newPwd");
			s.passDe = Store.day(System.currentTimeMillis());
			return ok();
		});

		on("GET mrhst/state", q -> {
			List<Call> today = where(s.calls.values(), c -> in(c.getDlvrSttus(), DLVR_STTUS.완료.getCode()) && Store.day(c.getCompTime()).equals(Store.day(System.currentTimeMillis())));
			return ok("accmlBlce", map("number1", 0, "number2", s.balance), "deliveryCount", (long) today.size(),
					"deliveryChargeSum", today.stream().mapToLong(c -> c.getDlvrChrge() + Store.nz(c.getPrimiumAmt())).sum());
		});
		on("GET mrhst/info", q -> ok("name", Store.SHOP_NM, "telno", "0212345678", "accmlBlce", s.balance, "bankOwner", "김사장", "bankId", "088",
				"bankNm", "신한은행", "bankAccount", "110-123-456789", "transAvailable", s.balance, "frbnkUseAt", false,
				"virtualBankNm", "국민은행", "virtualBankAccount", "123401-01-234567", "bhfNm", "강남지사"));
		on("GET mrhst/time-list", q -> ok("times", s.times, "delayTime", s.delayTime));
		on("PUT mrhst/toast-msg", q -> {
			if (!"Y".equals(q.s("toastMsg")) && !"N".equals(q.s("toastMsg")))
				throw new Fail(400, "설정 값이 올바르지 않습니다.");
			s.toastMsg = q.s("toastMsg");
			return ok();
		});
		on("GET mrhst/dlvr-chrge", this::dlvrChrge);

		on("GET notices", q -> ok("notices", page(s.notices, q.i("page"), q.i("cntPerPage")), "totalCount", s.notices.size()));
		on("GET orgnzt-users", q -> ok("users", where(s.admins.values(), a -> q.s("keyword") == null
				|| String.valueOf(a.get("usernm")).contains(q.s("keyword")) || String.valueOf(a.get("userid")).contains(q.s("keyword")))));
		on("GET orgnzt-users/messages", q -> {
			s.admin(q.s("userId"));
			return ok("messages", history("1404:" + q.s("userId"), q.l("lastMsgId"), q.i("cntPerPage")),
					"totalCount", s.chats.getOrDefault("1404:" + q.s("userId"), new ArrayList<>()).size());
		});
		on("POST orgnzt-users/messages", q -> {
			s.admin(q.s("userId"));
			return ok("message", s.chat("1404", q.s("userId"), q.s("message"), ""));
		});
		on("GET drivers/messages", q -> {
			s.driver(q.s("driverId"));
			return ok("messages", history("1406:" + q.s("driverId"), q.l("lastMsgId"), q.i("cntPerPage")),
					"totalCount", s.chats.getOrDefault("1406:" + q.s("driverId"), new ArrayList<>()).size());
		});
		on("POST drivers/messages", q -> {
			s.driver(q.s("driverId"));
			return ok("message", s.chat("1406", q.s("driverId"), q.s("message"), ""));
		});
		on("POST drivers/accml", this::transfer);

		on("GET customers", q -> {
			String kw = q.s("kywrd") == null ? "" : q.s("kywrd").trim();
			List<MrhstCstmr> all = where(s.customers.values(), c -> kw.isEmpty() || String.valueOf(c.getCstmrNm()).contains(kw)
					|| !kw.replaceAll("\\D", "").isEmpty() && c.getTelno().contains(kw.replaceAll("\\D", "")));
			return ok("cstmrs", page(all, q.i("page"), q.i("cntPerPage")), "srchCnt", (long) all.size());
		});
		on("POST customers", q -> customer(q, true));
		on("PUT customers", q -> customer(q, false));
		on("DELETE customers", q -> {
			if (s.customers.remove(String.valueOf(q.s("telno"))) == null)
				throw new Fail(404, "등록되지 않은 고객입니다.");
			return ok();
		});

		on("GET address/search-coord", q -> {
			String kw = q.s("keyword");
			if (kw != null && !kw.trim().isEmpty())
				for (Map<String, Object> a : s.gazetteer)
					if (matches(a.get("roadAddr") + " " + a.get("jibunAddr") + " " + a.get("bdNm"), kw))
						return ok("coord", map("la", a.get("la"), "lo", a.get("lo")), "roadNm", a.get("roadAddr"));
			throw new Fail(303, "주소를 찾을 수 없습니다.");
		});
		on("GET address/coord", q -> {
			for (Map<String, Object> a : s.gazetteer)
				if (a.get("admCd").equals(q.s("admCd")) && a.get("rnMgtSn").equals(q.s("rnMgtSn")) && a.get("udrtYn").equals(q.s("udrtYn"))
						&& a.get("buldMnnm").equals(q.i("buldMnnm")) && a.get("buldSlno").equals(q.i("buldSlno") == null ? 0 : q.i("buldSlno")))
					return ok("coord", map("la", a.get("la"), "lo", a.get("lo")));
			throw new Fail(303, "주소를 찾을 수 없습니다.");
		});
		on("GET address/list", q -> {
			List<Map<String, Object>> all = where(s.gazetteer, a -> matches(a.get("roadAddr") + " " + a.get("jibunAddr") + " " + a.get("bdNm"),
					String.valueOf(q.s("keyword"))));
			return ok("addresses", page(all, q.i("page"), q.i("cntPerPage")), "totalCount", (long) all.size());
		});
		on("GET address/dongs", q -> ok("dongs", s.dongs));
		on("GET address/buildings", q -> ok("buildings", where(s.buildings, b -> b.getAdstrdNm().equals(q.s("adstrdNm"))
				&& (q.s("legalliNm") == null || q.s("legalliNm").isEmpty() || b.getLegalliNm().equals(q.s("legalliNm"))))));

		on("GET calls/counts", q -> {
			Function<int[], Integer> count = codes -> where(s.calls.values(), c -> in(c.getDlvrSttus(), codes)).size();
			return ok("newCount", count.apply(new int[]{7005, 7008, 7009, 7010}), "runningCount", count.apply(new int[]{7015, 7020, 7030}),
					"completeCount", count.apply(new int[]{7035}), "cancelCount", count.apply(new int[]{7080}),
					"cardCount", where(s.calls.values(), c -> in(c.getDlvrSttus(), DLVR_STTUS.완료.getCode()) && in(c.getRealSetleSe(), CARD)).size(),
					"orderCount", count.apply(new int[]{7001, 7002, 7003}), "reqCount", count.apply(new int[]{7001}));
		});
		on("GET calls", this::callList);
		on("GET calls/detail", q -> ok("call", s.call(q.l("callSn"))));
		on("POST calls", q -> ok("callSn", s.register(Store.bind(new Call(), q.one()), DLVR_STTUS.접수.getCode()).getCallSn()));
		on("PUT calls", this::putCall);
		on("PUT calls/cancel", q -> ok("callSn", s.move(q.l("callSn"), DLVR_STTUS.취소.getCode(), "1405",
				s.cancelSe == MRHST_CANCL_SE.취소가능.getCode() ? new int[]{7005, 7007, 7008, 7009, 7010, 7015, 7020, 7030} : new int[]{7005, 7007, 7008, 7009, 7010}).getCallSn()));
		on("PUT calls/revert-complete", q -> ok("callSn", s.move(q.l("callSn"), WAITING, "1405", DONE).getCallSn()));
		on("PUT calls/food-ready", q -> {
			Call c = s.call(q.l("callSn"));
			c.setFoodReady(q.s("foodReady"));
			s.publishCall(c, null, "1405");
			return ok("callSn", c.getCallSn());
		});
		on("GET calls/prev", q -> {
			List<PrevCall> all = new ArrayList<>();
			for (Call c : s.calls.values())
				if (prevMatch(q, c))
					all.add(0, Store.set(new PrevCall(), "callSn", c.getCallSn(), "reqDt", c.getReqTime(), "setleSe", c.getSetleSe(),
							"realSetleSe", c.getRealSetleSe(), "dlvrSttus", c.getDlvrSttus(), "dlvrSttusDt", lastChange(c), "startInfo", c.getStartInfo(),
							"alocInfo", c.getAlocInfo(), "drverNm", c.getDriverNm(), "dlvrChrge", c.getDlvrChrge(),
							"dstnc", c.getDistance() == null ? null : c.getDistance().intValue()));
			all.sort(Comparator.comparing(PrevCall::getReqDt).reversed());
			return ok("calls", page(all, q.i("page"), q.i("cntPerPage")), "totalCount", all.size());
		});
		on("GET calls/prev-card", q -> cardInfo(q.l("callSn")));
		on("GET calls/pre-card-cancel", q -> {
			if (active(q.l("callSn")).isEmpty() && s.calls.containsKey(q.l("callSn")))
				throw new Fail(400, "취소할 카드 결제 내역이 없습니다.");
			return cardInfo(q.l("callSn"));
		});
		on("POST calls/card-settlements", q -> ok("settle", cardSettle(q, "Y")));
		on("POST calls/card-settlements/cancel", q -> {
			cancel(activeByConfmNo(s.call(q.l("callSn")).getCallSn(), q.s("confmNo")));
			return ok();
		});

		on("POST orders", q -> ok("callSn", s.register(Store.bind(new Call(), q.one(), "registPath"), WAITING).getCallSn()));
		on("PUT orders/cancel", q -> ok("callSn", s.move(q.l("callSn"), DLVR_STTUS.대기취소.getCode(), "1405", WAITING).getCallSn()));
		on("PUT orders/complete", q -> {
			Call c = s.call(q.l("callSn"));
			Store.check(c, DONE, WAITING);
			c.setRealSetleSe(SETLE_SE.valueOf(q.i("setleSe") == null ? c.getSetleSe() : q.i("setleSe")).getCode());
			return ok("callSn", s.move(c.getCallSn(), DONE, "1405", WAITING).getCallSn());
		});
		on("PUT orders/complete-card", q -> {
			Call c = s.call(q.l("callSn"));
			Store.check(c, DONE, WAITING);
			cardSettle(q, q.s("succeAt"));
			c.setRealSetleSe(CARD);
			return ok("callSn", s.move(c.getCallSn(), DONE, "1405", WAITING).getCallSn());
		});
		on("PUT orders/revert-complete-card", q -> {
			Call c = s.call(q.l("callSn"));
			Store.check(c, WAITING, DONE);
			cancel(activeByConfmNo(c.getCallSn(), q.s("confmNo")));
			return ok("callSn", s.move(c.getCallSn(), WAITING, "1405", DONE).getCallSn());
		});
		on("POST orders/complete-merged", q -> {
			Call c = s.call(q.l("callSn"));
			Store.check(c, DONE, WAITING);
			c.setRealSetleSe(active(c.getCallSn()).isEmpty() ? SETLE_SE.현금.getCode() : CARD);
			return ok("callSn", s.move(c.getCallSn(), DONE, "1405", WAITING).getCallSn());
		});

		on("GET money/settles", q -> {
			List<Settle> list = new ArrayList<>();
			for (CallSettlement st : s.settlements) {
				Call c = s.calls.get(st.getCall_sn());
				if (Store.day(st.getRegist_dt()).equals(q.s("date")))
					list.add(Store.set(new Settle(), "registDt", st.getRegist_dt(), "foodCharge", c.getFoodChrge(), "money", st.getSetle_amount(),
							"confmNo", st.getConfm_no(), "drverNm", c.getDriverNm(), "alocDong", c.getAlocDong(), "alocAdresDtl", c.getAlocAdresDtl(),
							"successAt", st.getSucces_at(), "cancelConfirmAt", st.getCancl_cnfirm_at(), "cancelAt", st.getCancl_at(), "cardNm", st.getCard_cmpny()));
			}
			return ok("settles", list, "totalMoney", list.stream().filter(t -> !"Y".equals(t.getCancelAt())).mapToInt(t -> Store.nz(t.getMoney())).sum());
		});
		on("GET money/receipts-pays", q -> {
			String from = String.valueOf(q.s("startDate")), to = String.valueOf(q.s("endDate"));
			List<ReceiptsPay> list = where(s.flows, f -> Store.day(f.getRcppayDt()).compareTo(from) >= 0 && Store.day(f.getRcppayDt()).compareTo(to) <= 0);
			return ok("receiptsPays", list, "startBlce", balanceBefore(from), "endBlce", balanceBefore(to + "~"),
					"callChrge", -list.stream().filter(f -> "배달료".equals(f.getTypeNm())).mapToInt(ReceiptsPay::getMoney).sum());
		});
	}
}
