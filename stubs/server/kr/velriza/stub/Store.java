/*
 * Stand-in for the state of the dispatch server (the real one can't be had): the shop account, drivers, admin users,
 * notices, dongs, buildings and a small address gazetteer, customers, calls, card settlements and balance movements,
 * all in memory, with the rules the API jobs and the drivers' actions apply. Every change the real server announces is
 * handed to the publisher (StandIn sends it over MQTT) in the app's own payload format (MqttCall keys).
 */
package kr.velriza.stub;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.type.DLVR_CHRGE_MTHD;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.MRHST_CANCL_SE;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.SETLE_SE;
import kr.lantevo.mrhst.api.resp.money.ReceiptsPay;
import kr.velriza.lib.app.network.data.MqttCall;

public final class Store {

	/** A business error: the reply carries code and msg. */
	public static final class Fail extends RuntimeException {
		public final int code;
		public Fail(int code, String msg) { super(msg); this.code = code; }
	}

	public static final class Driver {
		public final String id, nm, telno;
		public int balance;
		public Double la, lo;
		Driver(String id, String nm, String telno) { this.id = id; this.nm = nm; this.telno = telno; }
	}

	// the shop (ids fit in 32 bits: MQTT payloads carry them as Integer)
	public static final int ORGNZT_TY = OWNER_SE.MRHST.getCode(), HEDOFC_ID = 11, ECLL_ID = 12, BRFFC_ID = 13, BHF_ID = 14, MRHST_ID = 15;
	public static final String SHOP_NM = "벨리자치킨 역삼점", CTPRVN = "서울특별시", SIGNGU = "강남구", DONG = "역삼동";
	public static final double SHOP_LA = 37.50063, SHOP_LO = 127.03650;
	public String pwHash = sha256(StandIn.SHOP_PW), passDe = "2026-01-05", toastMsg = "Y";
	/** the app version announced at login (0: none) and the update file it names, served at app/HCallShop.apk */
	public int versionCode;
	public byte[] apk = "stand-in update file".getBytes(StandardCharsets.UTF_8);
	public int balance = 200000, cancelSe = MRHST_CANCL_SE.취소가능.getCode();
	/** the shop's card VAN (GetCallPrevCardResp.vanId): 9103 KICC, 9102/9104 NICE */
	public int vanId = 9103;
	public final List<Integer> times = new ArrayList<>(Arrays.asList(10, 20, 30, 40, 50, 60));
	public int delayTime = 0;
	/** what the head office sets for the shop: its type (MRHST_SE, sent at the next login), the one-line notice and the banners */
	public int mrhstSe = MRHST_SE.가맹점.getCode();
	public String onelineNotice = "오늘도 안전운행 하세요.";
	public final List<Adv> advs = new ArrayList<>();

	public final Map<String, Long> sessions = new HashMap<>();
	public final Map<Long, Call> calls = new LinkedHashMap<>();
	public final Map<String, MrhstCstmr> customers = new LinkedHashMap<>();
	public final Map<String, Driver> drivers = new LinkedHashMap<>();
	public final Map<String, Map<String, Object>> admins = new LinkedHashMap<>();
	/** chat history per peer, key "1406:driverId" or "1404:adminId" */
	public final Map<String, List<Message>> chats = new HashMap<>();
	/** newest first: noticeId, notice, regDt */
	public final List<Map<String, Object>> notices = new ArrayList<>();
	public final List<CallSettlement> settlements = new ArrayList<>();
	public final List<ReceiptsPay> flows = new ArrayList<>();
	public final List<Addr> dongs = new ArrayList<>(), buildings = new ArrayList<>();
	/** juso-style entries: the Address keys plus la, lo */
	public final List<Map<String, Object>> gazetteer = new ArrayList<>();

	BiConsumer<String, Object> publisher = (topic, payload) -> { };
	private long nextCallSn = 1001, nextId = 1;

	Store() {
		long now = System.currentTimeMillis(), min = 60000L;
		driver("drv01", "김기사", "01011112222", 37.4990, 127.0320);
		driver("drv02", "이기사", "01033334444", 37.5030, 127.0400);
		driver("drv03", "박기사", "01055556666", null, null);
		admin("admin01", "본사 관리자", true);
		admin("admin02", "지사 상황실", false);
		advs.add(set(new Adv(), "name", "신규 가맹점 이벤트", "desc", "첫 달 배달료 10% 할인", "url", "https://www.velriza.kr/event"));
		advs.add(set(new Adv(), "name", "카드단말기 무상 교체", "desc", "지사에 문의하세요", "url", "https://www.velriza.kr/card"));
		notice("설 연휴 기간 배달료 할증 안내\n2월 9일부터 11일까지 건당 500원이 할증됩니다.", now - 3 * 1440 * min);
		notice("신규 카드단말기 교체 안내", now - 1440 * min);
		place("서울특별시 강남구 테헤란로 152", "서울특별시 강남구 역삼동 737 강남파이낸스센터", "역삼동", "테헤란로", "강남파이낸스센터",
				"1168010100", "116803122010", 152, 0, 737, 0, 37.50002, 127.03638);
		place("서울특별시 강남구 테헤란로 212", "서울특별시 강남구 역삼동 718-5 멀티캠퍼스", "역삼동", "테헤란로", "멀티캠퍼스",
				"1168010100", "116803122010", 212, 0, 718, 5, 37.50130, 127.03965);
		place("서울특별시 강남구 논현로 508", "서울특별시 강남구 역삼동 679 GS타워", "역삼동", "논현로", "GS타워",
				"1168010100", "116803122008", 508, 0, 679, 0, 37.50197, 127.03740);
		place("서울특별시 강남구 강남대로 396", "서울특별시 강남구 역삼동 825 강남역빌딩", "역삼동", "강남대로", "강남역빌딩",
				"1168010100", "116803121001", 396, 0, 825, 0, 37.49794, 127.02762);
		place("서울특별시 강남구 언주로 332", "서울특별시 강남구 도곡동 467 도곡렉슬", "도곡동", "언주로", "도곡렉슬",
				"1168011800", "116803122005", 332, 0, 467, 0, 37.49420, 127.04400);
		place("서울특별시 강남구 선릉로 428", "서울특별시 강남구 대치동 890-12 선릉센터", "대치동", "선릉로", "선릉센터",
				"1168010600", "116804166040", 428, 0, 890, 12, 37.50433, 127.04890);
		dong("역삼1동", "역삼동", 3000);
		dong("역삼2동", "역삼동", 3500);
		dong("도곡2동", "도곡동", 4000);
		building("역삼1동", "역삼동", "강남파이낸스센터", "파이낸스", 737, 0, 37.50002, 127.03638, 3000);
		building("역삼1동", "역삼동", "GS타워", null, 679, 0, 37.50197, 127.03740, 3000);
		building("역삼2동", "역삼동", "멀티캠퍼스", "멀캠", 718, 5, 37.50130, 127.03965, 3500);
		building("도곡2동", "도곡동", "도곡렉슬", null, 467, 0, 37.49420, 127.04400, 4000);
		MrhstCstmr c = set(new MrhstCstmr(), "telno", "01098765432", "cstmrNm", "홍길동", "ctprvn", CTPRVN, "signgu", SIGNGU,
				"dong", "역삼동", "adres", "강남구 역삼동", "adresDtl", "737", "buldNm", "강남파이낸스센터", "rdnmadr", "서울특별시 강남구 테헤란로 152",
				"otlnmap", "12층", "la", "37.50002", "lo", "127.03638");
		customers.put(c.getTelno(), c);
		flow(now - 2 * 1440 * min, "가상계좌 입금", 200000, "입금");
		// today's calls in the states the tabs show, and one of yesterday for the previous-call search
		seedCall(DLVR_STTUS.접수.getCode(), SETLE_SE.현금.getCode(), 0, 18000, now - 5 * min);
		seedCall(DLVR_STTUS.접수대기.getCode(), SETLE_SE.카드.getCode(), 2, 23000, now - 2 * min);
		Call assigned = seedCall(DLVR_STTUS.배차.getCode(), SETLE_SE.현금.getCode(), 1, 15000, now - 20 * min);
		assign(assigned, drivers.get("drv01"), now - 15 * min);
		Call done = seedCall(DLVR_STTUS.완료.getCode(), SETLE_SE.현금.getCode(), 3, 21000, now - 90 * min);
		assign(done, drivers.get("drv02"), now - 85 * min);
		done.setPickupTime(now - 70 * min);
		done.setCompTime(now - 55 * min);
		Call card = seedCall(DLVR_STTUS.완료.getCode(), SETLE_SE.카드.getCode(), 4, 32000, now - 80 * min);
		assign(card, drivers.get("drv01"), now - 75 * min);
		card.setCompTime(now - 45 * min);
		settle(card, "신한카드", "4518-****-****-1234", "30012345", now - 45 * min, 0, card.getFoodChrge(), 9103, "Y");
		seedCall(DLVR_STTUS.취소.getCode(), SETLE_SE.현금.getCode(), 5, 12000, now - 60 * min).setCanclTime(now - 58 * min);
		seedCall(DLVR_STTUS.대기.getCode(), SETLE_SE.현금.getCode(), 0, 16000, now - 10 * min);
		Call old = seedCall(DLVR_STTUS.완료.getCode(), SETLE_SE.현금.getCode(), 2, 19000, now - 1440 * min);
		assign(old, drivers.get("drv03"), now - 1430 * min);
		old.setCompTime(now - 1400 * min);
	}

	// ---- calls ----

	/** Registers a new call (or a self-delivery order when sttus is 7001), fills what the server fills, announces it. */
	public synchronized Call register(Call c, int sttus) {
		if (c.getDlvrSe() == null || c.getDlvrSe() == DLVR_SE.기타.getCode())
			throw new Fail(400, "배달 구분을 선택하세요.");
		DLVR_SE.valueOf(c.getDlvrSe());
		if (c.getSetleSe() == null)
			throw new Fail(400, "결제 구분을 선택하세요.");
		SETLE_SE.valueOf(c.getSetleSe());
		c.setCallSn(nextCallSn++);
		c.setDlvrSttus(sttus);
		if (c.getReqTime() == null)
			c.setReqTime(System.currentTimeMillis());
		c.setRealSetleSe(c.getSetleSe());
		c.setMrhstId((long) MRHST_ID);
		c.setMrhstNm(SHOP_NM);
		if (c.getStrtpntDong() == null) {
			c.setStartInfo(SHOP_NM);
			c.setStartCtprvn(CTPRVN);
			c.setStartSigngu(SIGNGU);
			c.setStrtpntDong(DONG);
		}
		if (c.getStrtpntLa() == null) {
			c.setStrtpntLa(SHOP_LA);
			c.setStrtpntLo(SHOP_LO);
		}
		if (c.getCookTime() == null)
			c.setCookTime(times.get(0));
		c.setDelayTime(delayTime);
		if (c.getAlocLa() != null && c.getAlocLo() != null)
			c.setDistance((double) Math.round(meters(c.getStrtpntLa(), c.getStrtpntLo(), c.getAlocLa(), c.getAlocLo())));
		if (c.getDlvrChrge() == null)
			c.setDlvrChrge(fee(c.getDistance() == null ? 0 : c.getDistance()));
		if (c.getPrimiumAmt() == null)
			c.setPrimiumAmt(0);
		if (c.getFoodChrge() == null)
			c.setFoodChrge(0);
		if (c.getAdtFee() == null)
			c.setAdtFee(0);
		if (c.getFoodReady() == null)
			c.setFoodReady("N");
		calls.put(c.getCallSn(), c);
		publishCall(c, null, "1405");
		return c;
	}

	public synchronized Call call(Long callSn) {
		Call c = callSn == null ? null : calls.get(callSn);
		if (c == null)
			throw new Fail(404, "콜 정보를 찾을 수 없습니다.");
		return c;
	}

	/** Fails unless the call is in one of the given states. */
	public static void check(Call c, int to, int... from) {
		int old = c.getDlvrSttus();
		if (Arrays.stream(from).noneMatch(s -> s == old))
			throw new Fail(400, DLVR_STTUS.valueOf(old).getName() + " 상태의 콜은 " + DLVR_STTUS.valueOf(to).getName() + " 처리할 수 없습니다.");
	}

	/** Moves a call on from one of the given states, stamps the time of the new state and announces it. */
	public synchronized Call move(Long callSn, int to, String updaterSe, int... from) {
		Call c = call(callSn);
		int old = c.getDlvrSttus();
		check(c, to, from);
		long now = System.currentTimeMillis();
		c.setDlvrSttus(to);
		if (to == DLVR_STTUS.배차.getCode())
			c.setCaralcTime(now);
		else if (to == DLVR_STTUS.픽업.getCode())
			c.setPickupTime(now);
		else if (to == DLVR_STTUS.완료.getCode() || to == DLVR_STTUS.대기완료.getCode())
			c.setCompTime(now);
		else if (to == DLVR_STTUS.취소.getCode() || to == DLVR_STTUS.대기취소.getCode())
			c.setCanclTime(now);
		else if (to == DLVR_STTUS.대기.getCode()) {
			c.setCompTime(null);
			c.setRealSetleSe(c.getSetleSe());
		}
		publishCall(c, old, updaterSe);
		return c;
	}

	// ---- what drivers, admins and the head office do (StandIn's driver entry) ----

	public synchronized Call accept(long callSn, String driverId) {
		Driver d = driver(driverId);
		check(call(callSn), DLVR_STTUS.배차.getCode(), DLVR_STTUS.접수.getCode());
		assign(call(callSn), d, null);
		return move(callSn, DLVR_STTUS.배차.getCode(), "1406", DLVR_STTUS.접수.getCode());
	}

	public synchronized Call pickup(long callSn) {
		return move(callSn, DLVR_STTUS.픽업.getCode(), "1406", DLVR_STTUS.배차.getCode(), DLVR_STTUS.운행.getCode());
	}

	/** The driver delivers and collects by realSetleSe (7101 cash, 7102 card...); the shop pays the delivery fee to the driver. */
	public synchronized Call complete(long callSn, int realSetleSe) {
		SETLE_SE.valueOf(realSetleSe);
		Call c = call(callSn);
		check(c, DLVR_STTUS.완료.getCode(), DLVR_STTUS.픽업.getCode(), DLVR_STTUS.운행.getCode());
		c.setRealSetleSe(realSetleSe);
		int fee = c.getDlvrChrge() + nz(c.getPrimiumAmt()) + nz(c.getAdtFee());
		balance -= fee;
		drivers.get(c.getDriverId()).balance += fee;
		flow(System.currentTimeMillis(), c.getDriverNm(), -fee, "배달료");
		if (realSetleSe == SETLE_SE.카드.getCode())
			settle(c, "국민카드", "9411-****-****-5678", String.valueOf(40000000 + nextId++), System.currentTimeMillis(), 0, c.getFoodChrge(), 9103, "Y");
		move(callSn, DLVR_STTUS.완료.getCode(), "1406", DLVR_STTUS.픽업.getCode(), DLVR_STTUS.운행.getCode());
		publishShop(msg(MQTT_MESSAGE_TYPE.적립금.getCode()));
		return c;
	}

	public synchronized void position(String driverId, double la, double lo) {
		Driver d = driver(driverId);
		d.la = la;
		d.lo = lo;
		for (Call c : calls.values())
			if (driverId.equals(c.getDriverId()))
				c.setDriverCoord(coord(la, lo));
		publishShop(msg(MQTT_MESSAGE_TYPE.기사위치.getCode(), "DRVER_ID", driverId, "LA", String.valueOf(la), "LO", String.valueOf(lo)));
	}

	/** A driver (1406) or an admin (1404) writes to the shop. */
	public synchronized Message incoming(String se, String peerId, String text) {
		String nm = "1406".equals(se) ? driver(peerId).nm : (String) admin(peerId).get("usernm");
		Message m = chat(se, peerId, text, nm);
		publishShop(msg(MQTT_MESSAGE_TYPE.채팅.getCode(), "TRNSMITER_ID", peerId, "TRNSMITER_SE", se, "TRNSMITER_NM", nm, "MSG", text, "RCVER_NM", SHOP_NM));
		return m;
	}

	public synchronized Map<String, Object> notice(String text) {
		Map<String, Object> n = notice(text, System.currentTimeMillis());
		publisher.accept(topic(DLVR_SE.기타.getCode(), HEDOFC_ID), msg(MQTT_MESSAGE_TYPE.공지.getCode(), "MSG_ID", String.valueOf(n.get("noticeId")), "MSG", text,
				"RECP_TIME", n.get("regDt"), "TRNSMITER_NM", "본사"));
		return n;
	}

	/** The head office's one-line notice (1720), shown on the home and call screens. */
	public synchronized void oneline(String text) {
		onelineNotice = text;
		publisher.accept(topic(DLVR_SE.기타.getCode(), HEDOFC_ID), msg(MQTT_MESSAGE_TYPE.한줄공지.getCode(), "NOTICE", text, "TRNSMITER_NM", "본사"));
	}

	/** A reception delay in minutes (1710): the shop re-reads its time list. */
	public synchronized void delay(int minutes) {
		delayTime = minutes;
		publishShop(msg(MQTT_MESSAGE_TYPE.지연시간설정.getCode()));
	}

	/** The shop's type (a MRHST_SE code), sent at the next login. */
	public synchronized void type(int code) {
		mrhstSe = MRHST_SE.valueOf(code).getCode();
	}

	/** The head office (1401) changed the call: published with UPDATE_YN "Y" and the alarm message, if any. */
	public synchronized Call update(long callSn, String message) {
		Call c = call(callSn);
		publishCall(c, null, "1401", "UPDATE_YN", "Y", "ALARM_MESSAGE", message);
		return c;
	}

	// ---- helpers the API uses ----

	public synchronized Message chat(String se, String peerId, String text, String senderNm) {
		Message m = set(new Message(), "messageid", nextId++, "message", text, "sendernm", senderNm, "regdt", System.currentTimeMillis());
		chats.computeIfAbsent(se + ":" + peerId, k -> new ArrayList<>()).add(m);
		if ("1404".equals(se))
			admin(peerId).put("lastmessagedt", m.getRegdt());
		return m;
	}

	public Driver driver(String id) {
		Driver d = id == null ? null : drivers.get(id);
		if (d == null)
			throw new Fail(404, "기사 정보를 찾을 수 없습니다.");
		return d;
	}

	public Map<String, Object> admin(String id) {
		Map<String, Object> a = id == null ? null : admins.get(id);
		if (a == null)
			throw new Fail(404, "관리자 정보를 찾을 수 없습니다.");
		return a;
	}

	public CallSettlement settle(Call c, String cardCmpny, String cardNo, String confmNo, long confmDe, int instlmtMonth, Integer amount, Integer van, String succesAt) {
		CallSettlement s = set(new CallSettlement(), "sn", nextId++, "call_sn", c.getCallSn(), "card_cmpny", cardCmpny, "card_no", cardNo,
				"result_code", "0000", "result_msg", "정상승인", "confm_no", confmNo, "confm_de", fmt(confmDe), "setle_se", SETLE_SE.카드.getCode(),
				"setle_amount", amount, "cancl_at", "N", "cancl_cnfirm_at", "N", "succes_at", succesAt, "van", van,
				"instlmt_month", String.valueOf(instlmtMonth), "regist_dt", System.currentTimeMillis());
		settlements.add(s);
		return s;
	}

	public void flow(long when, String objectNm, int money, String typeNm) {
		flows.add(set(new ReceiptsPay(), "rcppayDt", when, "objectNm", objectNm, "money", money, "typeNm", typeNm));
	}

	void publishShop(Object payload) {
		publisher.accept(topic(DLVR_SE.기타.getCode(), HEDOFC_ID, ECLL_ID, BRFFC_ID, BHF_ID, MRHST_ID), payload);
	}

	static String topic(int protocol, int... ids) {
		StringBuilder sb = new StringBuilder("M/" + ORGNZT_TY + "/" + protocol);
		for (int id : ids)
			sb.append('/').append(id);
		return sb.toString();
	}

	static Map<String, Object> msg(int type, Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("MESSAGE_TYPE", type);
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	// MqttCall key -> Call field; the value type follows MqttCall (Integer ids and money, String coordinates, formatted times)
	private static final String[] MQTT_FIELDS = ("CALL_SN callSn DLVR_SE dlvrSe DLVR_STTUS dlvrSttus SETLE_SE setleSe REAL_SETLE_SE realSetleSe"
			+ " AFTER_ASIGN afterAsign DLVR_CHRGE_MTHD dlvrChrgeMthd START_INFO startInfo START_CTPRVN startCtprvn START_SIGNGU startSigngu"
			+ " STRTPNT_DONG strtpntDong STRTPNT_ADRES_DTL strtpntAdresDtl STRTPNT_RDNMADR strtpntRdnmadr STRTPNT_OTLNMAP strtpntOtlnmap"
			+ " STRTPNT_LO strtpntLo STRTPNT_LA strtpntLa STRTPNT_TELNO strtpntTelno ALOC_CTPRVN alocCtprvn ALOC_SIGNGU alocSigngu"
			+ " ALOC_DONG alocDong ALOC_LEGALLI alocLegalli ALOC_BULD alocBuld ALOC_ADRES_DTL alocAdresDtl ALOC_RDNMADR alocRdnmadr"
			+ " ALOC_OTLNMAP alocOtlnmap ALOC_LO alocLo ALOC_LA alocLa ALOC_TELNO alocTelno NICK_NM nickNm DSTNC distance"
			+ " FOOD_CHRGE foodChrge DLVR_CHRGE dlvrChrge PRMIUM_AMT primiumAmt ADT_FEE adtFee COOK_TIME cookTime DELAY_TIME delayTime"
			+ " FOOD_READY foodReady REQ_TIME reqTime COMPT_TIME compTime CANCL_TIME canclTime PICKUP_TIME pickupTime CARALC_TIME caralcTime"
			+ " DRVER_ID driverId DRVER_NM driverNm DRVER_TELNO driverTelno MRHST_ID mrhstId MRHST_NM mrhstNm REGIST_PTH registPath").split(" ");

	/** The call as the real server publishes it on the shop's call topic of its DLVR_SE. */
	public Map<String, Object> mqtt(Call c, Integer oldSttus, String updaterSe) {
		Map<String, Object> m = new LinkedHashMap<>();
		try {
			for (int i = 0; i < MQTT_FIELDS.length; i += 2) {
				Class<?> type = MqttCall.class.getDeclaredField(MQTT_FIELDS[i]).getType();
				Field f = Call.class.getDeclaredField(MQTT_FIELDS[i + 1]);
				f.setAccessible(true);
				Object v = f.get(c);
				if (v != null)
					m.put(MQTT_FIELDS[i], type == Integer.class ? ((Number) v).intValue()
							: MQTT_FIELDS[i].endsWith("_TIME") ? fmt((Long) v) : String.valueOf(v));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		m.put("HEDOFC_ID", HEDOFC_ID);
		m.put("ECLL_ID", ECLL_ID);
		m.put("BRFFC_ID", BRFFC_ID);
		m.put("BHF_ID", BHF_ID);
		m.put("DLVR_SE_NM", DLVR_SE.valueOf(c.getDlvrSe()).getName());
		m.put("DLVR_STTUS_NM", DLVR_STTUS.valueOf(c.getDlvrSttus()).getName());
		m.put("SETLE_SE_NM", SETLE_SE.valueOf(c.getSetleSe()).getName());
		if (c.getRealSetleSe() != null)
			m.put("REAL_SETLE_SE_NM", SETLE_SE.valueOf(c.getRealSetleSe()).getName());
		if (c.getDriverCoord() != null) {
			m.put("DRVER_LA", String.valueOf(c.getDriverCoord().getLa()));
			m.put("DRVER_LO", String.valueOf(c.getDriverCoord().getLo()));
		}
		if (oldSttus != null)
			m.put("OLD_DLVR_STTUS", oldSttus);
		m.put("UPDATER_SE", updaterSe);
		m.put("MRHST_ACCML_BLCE", balance);
		m.put("SERVER_TIME", fmt(System.currentTimeMillis()));
		return m;
	}

	/** Publishes the call's event, with the given extra keys that have a value (e.g. UPDATE_YN). */
	void publishCall(Call c, Integer oldSttus, String updaterSe, Object... extra) {
		Map<String, Object> m = mqtt(c, oldSttus, updaterSe);
		for (int i = 0; i < extra.length; i += 2)
			if (extra[i + 1] != null)
				m.put((String) extra[i], extra[i + 1]);
		publisher.accept(topic(c.getDlvrSe(), HEDOFC_ID, ECLL_ID, BRFFC_ID, BHF_ID, MRHST_ID), m);
	}

	// ---- seed helpers ----

	private void driver(String id, String nm, String telno, Double la, Double lo) {
		Driver d = new Driver(id, nm, telno);
		d.la = la;
		d.lo = lo;
		drivers.put(id, d);
	}

	private void admin(String id, String nm, boolean login) {
		Map<String, Object> a = new LinkedHashMap<>();
		a.put("userid", id);
		a.put("usernm", nm);
		a.put("login", login);
		admins.put(id, a);
	}

	private Map<String, Object> notice(String text, long when) {
		Map<String, Object> n = new LinkedHashMap<>();
		n.put("noticeId", nextId++);
		n.put("notice", text);
		n.put("regDt", when);
		notices.add(0, n);
		return n;
	}

	private void place(String road, String jibun, String emd, String rn, String bdNm, String admCd, String rnMgtSn,
			int mn, int sl, int lnMn, int lnSl, double la, double lo) {
		Map<String, Object> a = new LinkedHashMap<>();
		Object[] kv = {"roadAddr", road, "roadAddrPart2", "(" + emd + ", " + bdNm + ")", "jibunAddr", jibun, "siNm", CTPRVN, "sggNm", SIGNGU,
				"emdNm", emd, "liNm", "", "rn", rn, "bdNm", bdNm, "admCd", admCd, "rnMgtSn", rnMgtSn, "udrtYn", "0", "buldMnnm", mn,
				"buldSlno", sl, "lnbrMnnm", lnMn, "lnbrSlno", lnSl, "la", la, "lo", lo};
		for (int i = 0; i < kv.length; i += 2)
			a.put((String) kv[i], kv[i + 1]);
		gazetteer.add(a);
	}

	private void dong(String adstrd, String legalli, int charge) {
		dongs.add(set(new Addr(), "ctprvnNm", CTPRVN, "signguNm", SIGNGU, "emdNm", legalli, "adstrdNm", adstrd, "legalliNm", legalli, "charge", charge));
	}

	private void building(String adstrd, String legalli, String nm, String nick, int j1, int j2, double la, double lo, int charge) {
		buildings.add(set(new Addr(), "ctprvnNm", CTPRVN, "signguNm", SIGNGU, "emdNm", legalli, "adstrdNm", adstrd, "legalliNm", legalli,
				"signguBuldNm", nm, "nickNm", nick, "jibun1", j1, "jibun2", j2, "la", la, "lo", lo, "charge", charge));
	}

	private Call seedCall(int sttus, int setleSe, int place, int food, long reqTime) {
		Map<String, Object> p = gazetteer.get(place);
		Call c = set(new Call(), "dlvrSe", DLVR_SE.FOOD.getCode(), "setleSe", setleSe, "foodChrge", food, "reqTime", reqTime,
				"registPath", 9942, "alocInfo", "고객", "alocCtprvn", CTPRVN, "alocSigngu", SIGNGU, "alocDong", p.get("emdNm"),
				"alocAdresDtl", String.valueOf(p.get("lnbrMnnm")), "alocBuld", p.get("bdNm"), "alocRdnmadr", p.get("roadAddr"),
				"alocLa", p.get("la"), "alocLo", p.get("lo"), "alocTelno", "0101234" + (5000 + place), "dlvrChrgeMthd", DLVR_CHRGE_MTHD.DISTANCE.getCode());
		register(c, sttus);
		return c;
	}

	private void assign(Call c, Driver d, Long when) {
		c.setDriverId(d.id);
		c.setDriverNm(d.nm);
		c.setDriverTelno(d.telno);
		if (d.la != null)
			c.setDriverCoord(coord(d.la, d.lo));
		if (when != null)
			c.setCaralcTime(when);
	}

	// ---- small utilities ----

	static Coord coord(double la, double lo) {
		Coord c = new Coord();
		c.setLa(la);
		c.setLo(lo);
		return c;
	}

	/** Sets fields by name; String values are parsed to the field's type ("" leaves a number unset). */
	public static <T> T set(T o, Object... kv) {
		try {
			for (int i = 0; i < kv.length; i += 2) {
				Field f = o.getClass().getDeclaredField((String) kv[i]);
				f.setAccessible(true);
				f.set(o, convert(kv[i + 1], f.getType()));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		return o;
	}

	/** Applies each given parameter that names a field of the object (a partial update). */
	public static <T> T bind(T o, Map<String, String> params, String... skip) {
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (Arrays.asList(skip).contains(e.getKey()))
				continue;
			try {
				o.getClass().getDeclaredField(e.getKey());
			} catch (NoSuchFieldException notAField) {
				continue;
			}
			set(o, e.getKey(), e.getValue());
		}
		return o;
	}

	private static Object convert(Object v, Class<?> t) {
		if (v == null || t.isInstance(v) && !(v instanceof String))
			return v;
		String s = String.valueOf(v);
		if (t == String.class)
			return s;
		if (s.isEmpty())
			return t.isPrimitive() ? 0 : null;
		if (t == Integer.class || t == int.class)
			return v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(s);
		if (t == Long.class || t == long.class)
			return v instanceof Number ? ((Number) v).longValue() : Long.valueOf(s);
		if (t == Double.class || t == double.class)
			return v instanceof Number ? ((Number) v).doubleValue() : Double.valueOf(s);
		if (t == Boolean.class)
			return Boolean.valueOf(s);
		throw new IllegalArgumentException("no conversion to " + t);
	}

	static int nz(Integer i) {
		return i == null ? 0 : i;
	}

	/** 3,000 won up to 1 km, then 500 won for each started 500 m. */
	public static int fee(double meters) {
		return 3000 + (meters <= 1000 ? 0 : (int) Math.ceil((meters - 1000) / 500) * 500);
	}

	public static double meters(double la1, double lo1, double la2, double lo2) {
		double p1 = Math.toRadians(la1), p2 = Math.toRadians(la2), dp = p2 - p1, dl = Math.toRadians(lo2 - lo1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	public static String sha256(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String fmt(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
	}

	public static String day(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
	}
}
