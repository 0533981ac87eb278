package kr.velriza.lib.app.network.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.message.Message;
import kr.velriza.shop.app.config.UMem;

/** The live updates: an MQTT payload read as MainActivity reads it, then turned into what the screens show. */
@RunWith(RobolectricTestRunner.class)
public class MqttUtilTest {

	private static MqttCall read(String json) {
		return UMem.Inst.getGson().fromJson(json, MqttCall.class);
	}

	@Test
	public void callEventBecomesCall() {
		Call call = MqttUtil.convertCallFromMqtt(read("{\"CALL_SN\":77,\"DLVR_STTUS\":7020,\"SETLE_SE\":1,"
				+ "\"MRHST_ID\":5,\"ORGNZT_ID\":9,\"BHF_ID\":14,\"MRHST_CNT\":3,\"ACCML_BLCE_AT\":1,\"ALOC_DONG\":\"역삼동\",\"ALOC_LA\":\"37.5\","
				+ "\"ALOC_LO\":\"127.03\",\"FOOD_CHRGE\":15000,\"DRVER_NM\":\"김기사\",\"DRVER_LA\":\"37.49\",\"DRVER_LO\":\"127.02\","
				+ "\"REQ_TIME\":\"2026-12-10 09:30:15\"}"));
		assertEquals(Long.valueOf(77), call.getCallSn());
		assertEquals(Integer.valueOf(7020), call.getDlvrSttus());
		assertEquals(Long.valueOf(5), call.getMrhstId());
		assertEquals(Long.valueOf(9), call.getOrgnztId());
		assertEquals(Long.valueOf(14), call.getBhfId());
		assertEquals(Integer.valueOf(3), call.getMrhstCallCount());
		assertEquals(Integer.valueOf(1), call.getMrhstAccmlBlceAt());
		assertEquals("역삼동", call.getAlocDong());
		assertEquals(37.5, call.getAlocLa(), 1e-9);
		assertEquals(Integer.valueOf(15000), call.getFoodChrge());
		assertEquals("김기사", call.getDriverNm());
		assertEquals(127.02, call.getDriverCoord().getLo(), 1e-9);
		Calendar req = Calendar.getInstance();
		req.setTimeInMillis(call.getReqTime());
		assertEquals(9, req.get(Calendar.HOUR_OF_DAY));
		assertEquals(15, req.get(Calendar.SECOND));
		assertNull(call.getCompTime());
	}

	@Test
	public void chatPayloadBecomesMessage() {
		Message msg = MqttUtil.convertMsgFromMqtt(read("{\"MESSAGE_TYPE\":7209,\"TRNSMITER_NM\":\"관리자\",\"MSG\":\"안녕하세요\"}"));
		assertEquals("관리자", msg.getSendernm());
		assertEquals("안녕하세요", msg.getMessage());
	}

	@Test
	public void shortProvinceNameIsNormalized() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("서울특별시", MqttUtil.getNormalizedSido(context, "서울"));
		assertEquals("경기도", MqttUtil.getNormalizedSido(context, "경기도"));
		assertEquals("어딘가", MqttUtil.getNormalizedSido(context, "어딘가"));
	}
}
