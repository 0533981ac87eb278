/*
 * Converts address and delivery-call records into the app's customer type and builds display
 * strings for a call's destination ("aloc") side. The Address and Addr overloads of convertCall
 * compose a lot-number string into MrhstCstmr. convertStartFromCall and convertDestFromCall copy
 * one half of a Call. convertCallFromMqtt flattens an MqttCall into a Call, parsing ids,
 * coordinates and timestamps on the way. The display helpers all consult needMasking, which
 * decides whether phone and address text is hidden behind "****". getNormalizedSido relies on two
 * string-array resources aligned by index.
 */
package kr.velriza.lib.app.network.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.api.resp.mrhst.Addr;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;

/**
 * Only static helpers; nothing is kept between calls, so the methods can be used in any order.
 */
public class MqttUtil {

  /**
   * adresDtl ends up as getLiNm plus a space plus the lot number, or just whichever of the two is
   * present. dong falls back from getEmdNm to getRoadAddrPart2 without parentheses, then to getRn.
   */
  public static MrhstCstmr convertCall(Address address) {
    MrhstCstmr cstmr = new MrhstCstmr();

    String jibun = "";
    if (address.getLnbrMnnm() != null) {
      // A null or zero second number counts as absent, so 123 and 0 give "123" rather than
      // "123-0", while 123 and 4 give "123-4".
      if (address.getLnbrSlno() == null
          || address.getLnbrSlno().intValue() == 0) {
        jibun += String.format("%d", address.getLnbrMnnm());
      } else {
        jibun += String.format("%d-%d", address.getLnbrMnnm(),
            address.getLnbrSlno());
      }
    }

    String legalli = "";
    if (!UString.isEmpty(address.getLiNm())) {
      legalli = address.getLiNm();
    }

    if (!UString.isEmpty(jibun)) {
      // The space is added only after a name, so name "X" with number "123" gives "X 123", and no
      // name gives just "123".
      String spaceStr = (UString.isEmpty(legalli)) ? "" : " ";
      legalli += spaceStr + jibun;
    }

    String dong = address.getEmdNm();
    if (UString.isEmpty(dong)) {
      // This fallback calls trim directly, so getRoadAddrPart2 must be non-null whenever getEmdNm
      // is empty.
      dong = address.getRoadAddrPart2().trim();
      // replaceAll takes a regular expression, hence the escaped parentheses; "(ABC)" ends up as
      // "ABC".
      dong = dong.replaceAll("\\(", "");
      dong = dong.replaceAll("\\)", "");
    }

    if (UString.isEmpty(dong)) {
      dong = address.getRn();
    }

    cstmr.setCtprvn(address.getSiNm());
    cstmr.setSigngu(address.getSggNm());
    cstmr.setDong(dong);
    // legalli receives the raw getLiNm and beonji the bare number, while the combined form goes to
    // adresDtl below.
    cstmr.setLegalli(address.getLiNm());
    cstmr.setBuldNm(address.getBdNm());
    cstmr.setBeonji(jibun);
    // adres is built from getEmdNm itself, not from the fallback dong chosen above, so the two can
    // differ.
    cstmr.setAdres(address.getSggNm() + " " + address.getEmdNm());
    cstmr.setAdresDtl(legalli);
    cstmr.setRdnmadr(address.getRoadAddr());

    return cstmr;
  }

  /**
   * Same composition as the Address overload, but from Addr's jibun1/jibun2 and legalli name. This
   * overload also copies coordinates, emdDong and nickNm.
   */
  public static MrhstCstmr convertCall(Addr addr) {
    MrhstCstmr cstmr = new MrhstCstmr();
    cstmr.setCtprvn(addr.getCtprvnNm());
    cstmr.setSigngu(addr.getSignguNm());
    cstmr.setDong(addr.getAdstrdNm());
    cstmr.setLegalli(addr.getLegalliNm());
    cstmr.setBuldNm(addr.getSignguBuldNm());

    // A zero coordinate is treated like a missing one and leaves la/lo unset instead of storing a
    // zero string.
    if (addr.getLa() != null && addr.getLa() != 0)
      cstmr.setLa(String.valueOf(addr.getLa()));
    if (addr.getLo() != null && addr.getLo() != 0)
      cstmr.setLo(String.valueOf(addr.getLo()));
    cstmr.setAdres(addr.getSignguNm() + " " + addr.getAdstrdNm());

    String legalli = "";
    if (!UString.isEmpty(addr.getLegalliNm())) {
      legalli = addr.getLegalliNm();
    }

    String jibun = "";

    if (addr.getJibun1() != null) {
      if (addr.getJibun2() == null
          || addr.getJibun2().intValue() == 0) {
        jibun += String.format("%d", addr.getJibun1());
      } else {
        jibun += String.format("%d-%d", addr.getJibun1(),
            addr.getJibun2());
      }
    }

    if (!UString.isEmpty(jibun)) {
      String spaceStr = (UString.isEmpty(legalli)) ? "" : " ";
      legalli += spaceStr + jibun;
    }

    cstmr.setAdresDtl(legalli);

    cstmr.setEmdDong(addr.getEmdNm());
    cstmr.setNickNm(addr.getNickNm());
    return cstmr;
  }

  /**
   * Copies the start-point half of a Call. Unlike the destination version, it sets no legalli,
   * building or nickname.
   */
  public static MrhstCstmr convertStartFromCall(Call call) {
    MrhstCstmr cstmr = new MrhstCstmr();
    cstmr.setCstmrNm(call.getStartInfo());
    cstmr.setTelno(call.getStrtpntTelno());
    cstmr.setRdnmadr(call.getStrtpntRdnmadr());
    cstmr.setCtprvn(call.getStartCtprvn());
    cstmr.setSigngu(call.getStartSigngu());
    cstmr.setDong(call.getStrtpntDong());
    cstmr.setAdres(call.getStartSigngu() + " " + call.getStrtpntDong());
    cstmr.setAdresDtl(call.getStrtpntAdresDtl());
    cstmr.setOtlnmap(call.getStrtpntOtlnmap());

    // Coordinates are stored as text only when non-null and non-zero, the same rule
    // convertCall(Addr) uses.
    if (call.getStrtpntLo() != null && call.getStrtpntLo() != 0)
      cstmr.setLo(String.valueOf(call.getStrtpntLo()));
    if (call.getStrtpntLa() != null && call.getStrtpntLa() != 0)
      cstmr.setLa(String.valueOf(call.getStrtpntLa()));

    return cstmr;
  }

  /**
   * Destination counterpart of convertStartFromCall. Its output is the kind of MrhstCstmr that
   * getAlocName(MrhstCstmr) formats.
   */
  public static MrhstCstmr convertDestFromCall(Call call) {
    MrhstCstmr cstmr = new MrhstCstmr();
    cstmr.setCstmrNm(call.getAlocInfo());
    cstmr.setTelno(call.getAlocTelno());
    cstmr.setRdnmadr(call.getAlocRdnmadr());
    cstmr.setCtprvn(call.getAlocCtprvn());
    cstmr.setSigngu(call.getAlocSigngu());
    cstmr.setDong(call.getAlocDong());
    cstmr.setLegalli(call.getAlocLegalli());
    cstmr.setBuldNm(call.getAlocBuld());
    cstmr.setAdres(call.getAlocSigngu() + " " + call.getAlocDong());
    cstmr.setAdresDtl(call.getAlocAdresDtl());
    cstmr.setOtlnmap(call.getAlocOtlnmap());

    if (call.getAlocLo() != null && call.getAlocLo() != 0)
      cstmr.setLo(String.valueOf(call.getAlocLo()));
    if (call.getAlocLa() != null && call.getAlocLa() != 0)
      cstmr.setLa(String.valueOf(call.getAlocLa()));
    cstmr.setNickNm(call.getNickNm());

    return cstmr;
  }

  /**
   * Numeric ids are read with intValue and widened to long. Coordinates arrive as text and are
   * parsed with Double.valueOf. Time fields are parsed with one fixed pattern into epoch millis,
   * and empty text leaves the field unset.
   */
  public static Call convertCallFromMqtt(MqttCall mqttCall) {
    Call call = new Call();
    // CALL_SN is the one id read without a null check, so every incoming message must carry it.
    call.setCallSn((long) mqttCall.getCALL_SN().intValue());
    if (mqttCall.getDLVR_SE() != null) {
      // wdrAt becomes true only when DLVR_SE equals DLVR_SE.光역's code. A null DLVR_SE skips this
      // and leaves wdrAt at the new Call's default.
      call.setWdrAt(mqttCall.getDLVR_SE().intValue() == DLVR_SE.광역.getCode());
    }
    if (mqttCall.getORGNZT_ID() != null)
      call.setOrgnztId((long) mqttCall.getORGNZT_ID().intValue());
    if (mqttCall.getBHF_ID() != null)
      call.setBhfId((long) mqttCall.getBHF_ID().intValue());
    // Null or empty branch names are skipped and leave the field at the new Call's default.
    if (!TextUtils.isEmpty(mqttCall.getBHF_NM()))
      call.setBhfName(mqttCall.getBHF_NM());
    if (mqttCall.getBRFFC_ID() != null)
      call.setBrffcId((long) mqttCall.getBRFFC_ID().intValue());
    if (!TextUtils.isEmpty(mqttCall.getBRFFC_NM()))
      call.setBrffcName(mqttCall.getBRFFC_NM());
    if (mqttCall.getECLL_ID() != null)
      call.setEcllId((long) mqttCall.getECLL_ID().intValue());

    call.setDlvrSe(mqttCall.getDLVR_SE());
    call.setDlvrSttus(mqttCall.getDLVR_STTUS());
    call.setSetleSe(mqttCall.getSETLE_SE());

    call.setRealSetleSe(mqttCall.getREAL_SETLE_SE());
    call.setAfterAsign(mqttCall.getAFTER_ASIGN());
    call.setDlvrChrgeMthd(mqttCall.getDLVR_CHRGE_MTHD());

    if (mqttCall.getMRHST_ID() != null)
      call.setMrhstId((long) mqttCall.getMRHST_ID().intValue());
    call.setMrhstNm(mqttCall.getMRHST_NM());
    call.setMrhstCallCount(mqttCall.getMRHST_CNT());
    call.setMrhstAccmlBlceAt(mqttCall.getACCML_BLCE_AT());

    call.setStartInfo(mqttCall.getSTART_INFO());
    call.setStrtpntTelno(mqttCall.getSTRTPNT_TELNO());
    call.setStrtpntRdnmadr(mqttCall.getSTRTPNT_RDNMADR());
    call.setStartCtprvn(mqttCall.getSTART_CTPRVN());
    call.setStartSigngu(mqttCall.getSTART_SIGNGU());
    call.setStrtpntDong(mqttCall.getSTRTPNT_DONG());
    call.setStrtpntAdresDtl(mqttCall.getSTRTPNT_ADRES_DTL());
    call.setStrtpntOtlnmap(mqttCall.getSTRTPNT_OTLNMAP());
    // Empty coordinate text is skipped. Non-numeric text makes Double.valueOf throw
    // NumberFormatException out of this method.
    if (!UString.isEmpty(mqttCall.getSTRTPNT_LO()))
      call.setStrtpntLo(Double.valueOf(mqttCall.getSTRTPNT_LO()));
    if (!UString.isEmpty(mqttCall.getSTRTPNT_LA()))
      call.setStrtpntLa(Double.valueOf(mqttCall.getSTRTPNT_LA()));

    call.setAlocCtprvn(mqttCall.getALOC_CTPRVN());
    call.setAlocSigngu(mqttCall.getALOC_SIGNGU());
    call.setAlocRdnmadr(mqttCall.getALOC_RDNMADR());
    if (!UString.isEmpty(mqttCall.getALOC_LO()))
      call.setAlocLo(Double.valueOf(mqttCall.getALOC_LO()));
    if (!UString.isEmpty(mqttCall.getALOC_LA()))
      call.setAlocLa(Double.valueOf(mqttCall.getALOC_LA()));
    call.setAlocTelno(mqttCall.getALOC_TELNO());
    call.setAlocDong(mqttCall.getALOC_DONG());
    call.setAlocLegalli(mqttCall.getALOC_LEGALLI());
    call.setAlocBuld(mqttCall.getALOC_BULD());
    call.setAlocAdresDtl(mqttCall.getALOC_ADRES_DTL());
    call.setAlocOtlnmap(mqttCall.getALOC_OTLNMAP());

    // The distance passes through intValue before becoming a double, so 3 becomes 3.0.
    if (mqttCall.getDSTNC() != null)
      call.setDistance((double) mqttCall.getDSTNC().intValue());
    call.setFoodChrge(mqttCall.getFOOD_CHRGE());

    call.setFoodReady(mqttCall.getFOOD_READY());
    call.setDlvrChrge(mqttCall.getDLVR_CHRGE());
    call.setPrimiumAmt(mqttCall.getPRMIUM_AMT());
    call.setDelayTime(mqttCall.getDELAY_TIME());
    call.setCnrsDelayTime(mqttCall.getCNRS_DELAY_TIME());
    call.setCookTime(mqttCall.getCOOK_TIME());

    // All six time fields use the same "yyyy-MM-dd HH:mm:ss" pattern; text in any other layout
    // depends on how UDate.getCalendarFromString handles it.
    if (!UString.isEmpty(mqttCall.getSERVER_TIME()))
      call.setServerTime(UDate.getCalendarFromString(mqttCall.getSERVER_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());

    if (!UString.isEmpty(mqttCall.getREQ_TIME())) {
      call.setReqTime(UDate.getCalendarFromString(mqttCall.getREQ_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
    }
    if (!UString.isEmpty(mqttCall.getCOMPT_TIME())) {
      call.setCompTime(UDate.getCalendarFromString(mqttCall.getCOMPT_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
    }
    if (!UString.isEmpty(mqttCall.getCANCL_TIME())) {
      call.setCanclTime(UDate.getCalendarFromString(mqttCall.getCANCL_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
    }
    if (!UString.isEmpty(mqttCall.getPICKUP_TIME())) {
      call.setPickupTime(UDate.getCalendarFromString(mqttCall.getPICKUP_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
    }
    if (!UString.isEmpty(mqttCall.getCARALC_TIME())) {
      call.setCaralcTime(UDate.getCalendarFromString(mqttCall.getCARALC_TIME(), "yyyy-MM-dd HH:mm:ss").getTimeInMillis());
    }

    call.setDriverId(mqttCall.getDRVER_ID());
    call.setDriverNm(mqttCall.getDRVER_NM());
    call.setDriverTelno(mqttCall.getDRVER_TELNO());
    call.setDriverCallCount(mqttCall.getDRVER_CNT());
    if (mqttCall.getDRVER_BHF_ID() != null)
      call.setDriverBhfId((long) mqttCall.getDRVER_BHF_ID().intValue());
    if (mqttCall.getDRVER_BRFFC_ID() != null)
      call.setDriverBrffcId((long) mqttCall.getDRVER_BRFFC_ID().intValue());
    // A driver Coord is built only when both latitude and longitude are present; one alone yields
    // no coordinate.
    if (!UString.isEmpty(mqttCall.getDRVER_LA()) && !UString.isEmpty(mqttCall.getDRVER_LO())) {
      Coord coord = new Coord();
      coord.setLa(Double.valueOf(mqttCall.getDRVER_LA()));
      coord.setLo(Double.valueOf(mqttCall.getDRVER_LO()));
      call.setDriverCoord(coord);
    }

    call.setAdtFee(mqttCall.getADT_FEE());
    call.setNickNm(mqttCall.getNICK_NM());

    // registPath is set only when present; needMasking later compares it with 9951 and 9959.
    if (mqttCall.getREGIST_PTH() != null) {
      call.setRegistPath(mqttCall.getREGIST_PTH());
    }
    call.setCallGrabYn(mqttCall.getCALL_GRAB_YN());

    return call;
  }

  /**
   * Builds a chat Message from the sender name and text. regdt and messageid each read the clock
   * separately. The id is millis divided by 100, so 1234567 ms gives 12345, and messages within
   * the same 100 ms share an id.
   */
  public static Message convertMsgFromMqtt(MqttCall mqttCall) {
    Message message = new Message();
    message.setSendernm(mqttCall.getTRNSMITER_NM());
    message.setRegdt(Calendar.getInstance().getTimeInMillis());
    message.setMessageid(Calendar.getInstance().getTimeInMillis() / 100);
    message.setMessage(mqttCall.getMSG());
    return message;
  }

  /**
   * Joins dong, then legalli after a space, then adresDtl with no space, then nickNm or else the
   * building name. For example dong "A", legalli "B", detail "12", building "C" gives "A B12 C".
   * getAlocDong must be non-null for length() to work.
   */
  public static String getAlocName(Call call) {

    String aloc = call.getAlocDong();

    if( !TextUtils.isEmpty(call.getAlocLegalli())) {
      aloc += (aloc.length() == 0 ? "" : " ") + call.getAlocLegalli();
    }

    if( !TextUtils.isEmpty( call.getAlocAdresDtl()) ) {
      aloc += call.getAlocAdresDtl();
    }

    // The nickname takes priority over the building name, and only one of the two is ever
    // appended.
    if( !UString.isEmpty(call.getNickNm())) {
      aloc +=  (aloc.length() == 0 ? "" : " ") + call.getNickNm();
    }
    else if( !UString.isEmpty(call.getAlocBuld()) ) {
      aloc += (aloc.length() == 0 ? "" : " ") + call.getAlocBuld();
    }

    return aloc;
  }

  /**
   * Prefers nickname, else building name, then appends the outline-map text after a space:
   * building "C" and map "X" give "C X". When all three are empty it falls back to getAlocName.
   */
  public static String getAlocDetail(Call call) {

    String aloc = "";

    if( !UString.isEmpty(call.getNickNm())) {
      aloc +=  call.getNickNm();
    }
    else if( !UString.isEmpty(call.getAlocBuld()) ) {
      aloc +=  call.getAlocBuld();
    }

    if( !UString.isEmpty(call.getAlocOtlnmap())) {
      aloc +=  (aloc.length() == 0 ? "" : " ") + call.getAlocOtlnmap();
    }

    if( UString.isEmpty(aloc)) {
      aloc = getAlocName(call);
    }

    return aloc;
  }


  /**
   * Same joining rule as getAlocName(Call), applied to a MrhstCstmr's dong, legalli, adresDtl,
   * nickNm and buldNm.
   */
  public static String getAlocName(MrhstCstmr cstmr) {

    String aloc = cstmr.getDong();

    if( !TextUtils.isEmpty(cstmr.getLegalli() )) {
      aloc += (aloc.length() == 0 ? "" : " ") + cstmr.getLegalli();
    }

    if( !TextUtils.isEmpty( cstmr.getAdresDtl()) ) {
      aloc += cstmr.getAdresDtl();
    }

    if( !UString.isEmpty(cstmr.getNickNm())) {
      aloc +=  (aloc.length() == 0 ? "" : " ") + cstmr.getNickNm();
    }
    else if( !UString.isEmpty(cstmr.getBuldNm()) ) {
      aloc += (aloc.length() == 0 ? "" : " ") + cstmr.getBuldNm();
    }

    return aloc;
  }

  /**
   * Returns preSido unchanged when context is null, when preSido is empty, when it is already
   * listed in normalized_si_do, or when it matches neither array.
   */
  public static String getNormalizedSido(Context context, String preSido) {

    if( context == null || UString.isEmpty(preSido))
      return preSido;

    // Both arrays are read from resources on every call; no result is cached.
    ArrayList<String> normalList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.normalized_si_do)));

    for( String sido : normalList ) {
      if( preSido.equals(sido)) {
        return preSido;
      }
    }

    // 시도명이 비표준이라면 같은 위치의 표준 시도명으로 변환함
    ArrayList<String> unNormalList = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.un_normalized_si_do)));

    // The index found in un_normalized_si_do is used directly in normalList, so the two arrays
    // must have matching order. An un-normalized list longer than the normalized one would throw
    // on a match past its end.
    for( int i = 0; i < unNormalList.size(); i++ ){
      if( unNormalList.get(i).equals(preSido))
        return normalList.get(i);
    }

    return preSido;
  }

  public static boolean needMasking(Call call) {
    // 완료 && 등록경로 9959, 9951 && 완료 후 3시간 경과
    boolean needMask = false;

    // The time check is strict: a result of exactly 180 from diffNowMinute does not mask, 181
    // does. All three conditions must hold together.
    if (DLVR_STTUS.valueOf(call.getDlvrSttus()).equals(DLVR_STTUS.완료)
        && (call.getRegistPath() == 9951 || call.getRegistPath() == 9959)
        && UDate.diffNowMinute(call.getCompTime()) > 180
        ) {
      needMask = true;
    }

    return needMask;
  }

  /**
   * Masked calls get getMaskedPhone on the raw number. Otherwise a non-empty number is formatted
   * by UString.getPhoneNumberFormat, and an empty one is returned as is.
   */
  public static String getAlocMaskPhone(Call call) {
    String aloc = call.getAlocTelno();
    if( needMasking(call)) {
      aloc = getMaskedPhone(aloc);
    }
    else {
      if( !UString.isEmpty(call.getAlocTelno()) )
        aloc = UString.getPhoneNumberFormat(call.getAlocTelno());
    }
    return aloc;
  }

  public static String getMaskedPhone(String phoneNumber) {
    if( !UString.isEmpty(phoneNumber)) {

      // Dashes are removed first, so lengths count digits only. The length-8 case must be tested
      // before the broader ">8" and ">3" cases. A number of three or fewer digits is returned
      // dash-stripped but unmasked, so "12-3" gives "123".
      phoneNumber = phoneNumber.replaceAll("-","");

      // 8자리 번호
      if( phoneNumber.length() == 8 )
        phoneNumber = phoneNumber.substring(0,4)+"-****";
      // 010-1234-5678
      else if( phoneNumber.length() > 8 )
        phoneNumber = phoneNumber.substring(0,3)+"-****-****";
      // 031-1234
      else if( phoneNumber.length() > 3 )
        phoneNumber = phoneNumber.substring(0,3)+"-****";
    }
    return phoneNumber;
  }

  // 동, 리, 상세주소, 건물명, 약도로 배송지 주소를 만들어 반환함
  // 마스킹 대상이면 상세 부분을 ****로 가림
  public static String getAlocMaskAddr(Context context, Call call, boolean includeAlocAdresDtl) {
    String addr = "";

    boolean mask = needMasking(call);

    // In masked mode dong and legalli stay visible, and at most one "****" replaces the first
    // present part among detail, nickname/building and outline map. Dong "A" with detail "12"
    // gives "A ****".
    if (mask) {
      boolean firstMask = false;
      if (!TextUtils.isEmpty(call.getAlocDong())) {
        addr += call.getAlocDong() + " ";
      }

      if (!TextUtils.isEmpty(call.getAlocLegalli())) {
        addr += (addr.length() == 0 ? "" : " ") + call.getAlocLegalli();
      }

      if (!TextUtils.isEmpty(call.getAlocAdresDtl())) {
        // With no dong or legalli before it, the detail is shown in clear, and a following
        // nickname or building is masked instead: detail "12" with building "C" gives "12 ****".
        if (UString.isEmpty(addr)) {
          addr += call.getAlocAdresDtl() + " ";
        } else {
          addr += "****";
          firstMask = true;
        }
      }

      // firstMask ensures only one "****" is appended, however many detail parts exist.
      if (!firstMask && !TextUtils.isEmpty(call.getNickNm())) {
        addr += "****";
        firstMask = true;
      } else if (!firstMask && !UString.isEmpty(call.getAlocBuld())) {
        addr += "****";
        firstMask = true;
      }

      if (!firstMask && !TextUtils.isEmpty(call.getAlocOtlnmap())) {
        addr += "****";
      }
    } else {
      // Unmasked parts are each followed by a space, so the result usually ends with a trailing
      // space.
      if (!TextUtils.isEmpty(call.getAlocDong()))
        addr += call.getAlocDong() + " ";

      // 상세주소에 리 명칭이 이미 들어 있으면 중복해서 붙이지 않음
      if (!TextUtils.isEmpty(call.getAlocAdresDtl())) {
        // Legalli "B" with detail "B 12" adds nothing extra. With detail "12" the result grows by
        // "B 12 ".
        if (!TextUtils.isEmpty(call.getAlocLegalli())
            && !call.getAlocAdresDtl().contains(call.getAlocLegalli()))
          addr += call.getAlocLegalli() + " ";
        addr += call.getAlocAdresDtl() + " ";
      } else if (!TextUtils.isEmpty(call.getAlocLegalli())) {
        addr += call.getAlocLegalli() + " ";
      }

      if (!TextUtils.isEmpty(call.getNickNm()))
        addr += call.getNickNm() + " ";
      else if (!TextUtils.isEmpty(call.getAlocBuld()))
        addr += call.getAlocBuld() + " ";

      // The outline map is appended only when includeAlocAdresDtl is false.
      if (!includeAlocAdresDtl && !TextUtils.isEmpty(call.getAlocOtlnmap()))
        addr += call.getAlocOtlnmap();
    }

    return addr;
  }

  // 도로명 주소에서 시/도, 시/군/구 명칭을 제거해 반환함
  // 마스킹 대상이면 앞의 세 단어까지만 남기고 ****로 가림
  public static String getAlocMaskRoad(Context context, Call call) {
    String fullRdnme = call.getAlocRdnmadr();
    // Masked mode does not remove the sigungu name; it only truncates to three space-separated
    // tokens followed by "****".
    if (needMasking(call)) {

      if (UString.isEmpty(fullRdnme) || UString.isEmpty(call.getAlocCtprvn())) {
        if (UString.isEmpty(fullRdnme))
          return fullRdnme;
        else {
          // With no province name to strip, "S G Road 12" becomes "S G Road ****". "Road 12" has
          // too few tokens and returns as "Road 12 " without a mask.
          String addrArr[] = fullRdnme.split(" ");
          String maskedFullRdnme = "";
          if (addrArr.length > 0) {
            for (int i = 0; i < addrArr.length; i++) {
              maskedFullRdnme += addrArr[i] + " ";
              if (i == 2) {
                maskedFullRdnme += "****";
                return maskedFullRdnme;
              }
            }
            return maskedFullRdnme;
          } else
            return fullRdnme;
        }
      }

      // 시/도 명칭 제거
      fullRdnme = fullRdnme.replaceAll(getNormalizedSido(context, call.getAlocCtprvn()), "")
          .replaceAll(call.getAlocCtprvn(), "");
      // Stripping the leading name leaves a leading space, so the first token is empty. "S Road 12
      // X" with "S" removed gives " Road 12 ****", showing only two words.
      String addrArr[] = fullRdnme.split(" ");
      String maskedFullRdnme = "";
      if (addrArr.length > 0) {
        for (int i = 0; i < addrArr.length; i++) {
          maskedFullRdnme += addrArr[i] + " ";
          if (i == 2) {
            maskedFullRdnme += "****";
            break;
          }
        }
        fullRdnme = maskedFullRdnme;
      }
    } else {
      if (!UString.isEmpty(fullRdnme)) {

        // replaceAll reads each name as a regular expression and removes every occurrence in the
        // address, not only the leading one.
        if (!UString.isEmpty(call.getAlocCtprvn()))
          fullRdnme = fullRdnme.replaceAll(getNormalizedSido(context, call.getAlocCtprvn()), "")
              .replaceAll(call.getAlocCtprvn(), "");

        if (!UString.isEmpty(call.getAlocSigngu()))
          fullRdnme = fullRdnme.replaceAll(call.getAlocSigngu(), "");
      }
    }

    return fullRdnme;
  }

  // 도로명 주소(시/도, 시/군/구 명칭 제거)에 건물명, 상세주소, 약도를 붙여 반환함
  // 마스킹 대상이면 앞의 세 단어까지만 남기고 ****로 가림
  public static String getAlocMaskFullRoad(Context context, Call call) {
    // Masked mode truncates exactly like getAlocMaskRoad. Unmasked mode strips the names, then
    // appends nickname or building (only if not already contained), the detail and the outline
    // map, each after a space.
    String fullRdnmadr = call.getAlocRdnmadr();
    if (needMasking(call)) {
      if (UString.isEmpty(fullRdnmadr) || UString.isEmpty(call.getAlocCtprvn())) {
        if (UString.isEmpty(fullRdnmadr))
          return fullRdnmadr;
        else {
          String addrArr[] = fullRdnmadr.split(" ");
          String maskedFullRdnme = "";
          if (addrArr.length > 0) {
            for (int i = 0; i < addrArr.length; i++) {
              maskedFullRdnme += addrArr[i] + " ";
              if (i == 2) {
                maskedFullRdnme += "****";
                return maskedFullRdnme;
              }
            }
            return maskedFullRdnme;
          } else
            return fullRdnmadr;
        }
      }

      // 시/도 명칭 제거
      fullRdnmadr = fullRdnmadr.replaceAll(getNormalizedSido(context, call.getAlocCtprvn()), "")
          .replaceAll(call.getAlocCtprvn(), "");
      String addrArr[] = fullRdnmadr.split(" ");
      String maskedFullRdnme = "";
      if (addrArr.length > 0) {
        for (int i = 0; i < addrArr.length; i++) {
          maskedFullRdnme += addrArr[i] + " ";
          if (i == 2) {
            maskedFullRdnme += "****";
            break;
          }
        }
        fullRdnmadr = maskedFullRdnme;
      }
    } else {

      if (!UString.isEmpty(fullRdnmadr)) {
        if (!UString.isEmpty(call.getAlocCtprvn()))
          fullRdnmadr = fullRdnmadr.replaceAll(getNormalizedSido(context, call.getAlocCtprvn()), "")
              .replaceAll(call.getAlocCtprvn(), "");

        if (!UString.isEmpty(call.getAlocSigngu()))
          fullRdnmadr = fullRdnmadr.replaceAll(call.getAlocSigngu(), "");
      } else {
        // A null road address becomes "" so the appends below start from an empty string. Building
        // "C" with detail "3" then gives "C 3".
        fullRdnmadr = "";
      }

      if (!TextUtils.isEmpty(call.getNickNm())) {
        // The contains check avoids repeating a nickname or building name that the road address
        // already includes.
        if (!fullRdnmadr.contains(call.getNickNm()))
          fullRdnmadr += (fullRdnmadr.length() == 0 ? "" : " ") + call.getNickNm();
      } else if (!TextUtils.isEmpty(call.getAlocBuld())) {
        if (!fullRdnmadr.contains(call.getAlocBuld()))
          fullRdnmadr += (fullRdnmadr.length() == 0 ? "" : " ") + call.getAlocBuld();
      }

      if (!TextUtils.isEmpty(call.getAlocAdresDtl()))
        fullRdnmadr += (fullRdnmadr.length() == 0 ? "" : " ") + call.getAlocAdresDtl();

      if (!TextUtils.isEmpty(call.getAlocOtlnmap()))
        fullRdnmadr += (fullRdnmadr.length() == 0 ? "" : " ") + call.getAlocOtlnmap();
    }

    return fullRdnmadr;
  }

  // 동, 상세주소, 건물명(별칭 우선)까지 이어 붙여 반환함
  public static String getAlocAddrUntilBuilding(Context context, Call call) {
    // Joins dong, detail and nickname-or-building, each followed by a space. Legalli and the
    // outline map are left out, so "A", "12", "C" give "A 12 C ".
    String addr = "";
    if (!TextUtils.isEmpty(call.getAlocDong())) {
      addr += call.getAlocDong() + " ";
    }

    if (!TextUtils.isEmpty(call.getAlocAdresDtl())) {
      addr += call.getAlocAdresDtl() + " ";
    }

    if (!TextUtils.isEmpty(call.getNickNm())) {
      addr += call.getNickNm() + " ";
    } else if (!TextUtils.isEmpty(call.getAlocBuld())) {
      addr += call.getAlocBuld() + " ";
    }

    return addr;
  }
}
