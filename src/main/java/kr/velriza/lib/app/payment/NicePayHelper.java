package kr.velriza.lib.app.payment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;

public class NicePayHelper {

    private static String TAG = NicePayHelper.class.getSimpleName();
    //    NICE VAN 앱 패키지명
    private static String NICE_PKG = "kr.co.nicevan.apppos";
    /**
     * Business-number and CatID values: BuildPosbankNiceVanURI always sends SPIDER_BIZ_NO with
     * POSBANK_SPIDER_CAT_ID, while BuildNiceVanURI sends whatever pair its caller passes.
     */
    public static String HANA_BIZ_NO = "7848601722";
    public static String HANA_CAT_ID = "2204254001";
    public static String SPIDER_BIZ_NO = "5228101279";
    public static String SPIDER_CAT_ID = "4660700000";
    public static String FLASH_BIZ_NO = "5918101810";
    public static String FLASH_CAT_ID = "4145100000";
    //POSBANK 결제용 CatID
    public static String POSBANK_SPIDER_CAT_ID = "4140001000";
    private static String appCatid = "4660703001";

    /**
     * Scans every installed application and returns true on the first whose package name equals
     * NICE_PKG; returns false when nothing matches, including an empty list.
     */
    public static boolean isPackageInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(NICE_PKG))
                return true;
        }
        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set on both intents because Android requires it when an activity
     * is started from a Context that is not an Activity.
     */
    public static void GoToPlayStore(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + NICE_PKG));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + NICE_PKG));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static String BuildNiceVanURI(String gubun , String biznumber , String catid , PaymentItem data){
        // The order number is formatted from the current time with the pattern "ddHHmmssSS", so it
        // changes with each call rather than coming from the payment data.
        String oid = UDate.convertStringFromCalendar(Calendar.getInstance(), "ddHHmmssSS");

        String param = "apppos://pay?gubun=";               // 결제 구분

        param += gubun;

        param += "&price=";                 // 결제 금액
        param += data.paymentResult.FOOD_CHRGE;
        param += "&bizno=";                 // 사업자번호
        param += biznumber;
        param += "&catid=";                 // CatID
        param += catid;
        param += "&oid=";                   // 주문번호
        param += oid;
        //0100, 0400 구분일 때만 할부 개월 전달
        if ("0100".equals(gubun) || "0400".equals(gubun))
        {
            param += "&intMon=";	// 할부 개월
            param += data.paymentResult.INSTLMT_MONTH;
        }

        //단말기 ID
        param += "&appCatid=";
        param += data.paymentResult.TID_NO;

        //0400 구분일 때 승인번호와 승인일자 전달
        if ("0400".equals(gubun))
        {
            param += "&appNo=";
            param += data.paymentResult.CONFM_NO;

            param += "&appDt=";	//승인 일자

            param += data.paymentResult.CONFM_DE;
        }


        // CALL_SN travels as merchantReserved1 so that parseNiceVanFromIntent can copy it back
        // into the result with setCallSn.
        param += "&merchantReserved1="; //결과 반환 시 돌려받는 CALL_SN
        param += data.paymentResult.CALL_SN;

        // 결과를 돌려받을 URI
        param += "&returnURI=";
        param += data.paymentResult.RETURN_URI;

        ULog.d(TAG , "req param = " + param);
        return param;
    }

    /**
     * Same request layout and conditional parameters as BuildNiceVanURI, but the business number
     * and CatID are fixed to SPIDER_BIZ_NO and POSBANK_SPIDER_CAT_ID instead of being passed in.
     */
    public static String BuildPosbankNiceVanURI(String gubun , PaymentItem data){
        String oid = UDate.convertStringFromCalendar(Calendar.getInstance(), "ddHHmmssSS");

        String param = "apppos://pay?gubun=";               // 결제 구분

        param += gubun;

        param += "&price=";                 // 결제 금액
        param += data.paymentResult.FOOD_CHRGE;
        param += "&bizno=";                 // 사업자번호
        param += SPIDER_BIZ_NO;
        param += "&catid=";                 // CatID
        param += POSBANK_SPIDER_CAT_ID;
        param += "&oid=";                   // 주문번호
        param += oid;
        //0100, 0400 구분일 때만 할부 개월 전달
        if ("0100".equals(gubun) || "0400".equals(gubun))
        {
            param += "&intMon=";	// 할부 개월
            param += data.paymentResult.INSTLMT_MONTH;
        }

        //단말기 ID
        param += "&appCatid=";
        param += data.paymentResult.TID_NO;

        //0400 구분일 때 승인번호와 승인일자 전달
        if ("0400".equals(gubun))
        {
            param += "&appNo=";
            param += data.paymentResult.CONFM_NO;

            param += "&appDt=";	//승인 일자

            param += data.paymentResult.CONFM_DE;
        }


        param += "&merchantReserved1="; //결과 반환 시 돌려받는 CALL_SN
        param += data.paymentResult.CALL_SN;

        // 결과를 돌려받을 URI
        param += "&returnURI=";
        param += data.paymentResult.RETURN_URI;

        ULog.d(TAG , "req param = " + param);
        return param;
    }

    /**
     * Always returns a PaymentResult. When the Intent carries no data URI it comes back unfilled,
     * and when a parameter throws, fields set before that point are kept and the exception is only
     * logged.
     */
    public static PaymentResult parseNiceVanFromIntent(Intent data){
        PaymentResult p = new PaymentResult();

        Uri uri = data.getData();
        if (uri != null) {
            Log.d(TAG, uri.toString());
            try{
                Set<String> param_set = uri.getQueryParameterNames();

                // Each query parameter name is visited once, and names that match none of the
                // branches below are ignored.
                for(String param : param_set){
                    String value =  uri.getQueryParameter(param);
                    ULog.d(TAG , "result of Nice Van : " + param + " : " + value);

                    if(param.equals("gubun")){
                        // Only gubun "0101" marks the result as not cancelled; any other gubun
                        // value, including null, sets cancel to true.
                        if("0101".equals(value))
                            p.setCancel(false);
                        else
                            p.setCancel(true);
                    }
                    else if(param.equals("resultCode")){
                        p.setResultCode(value);
                        // Only "0000" leaves the message unset. A known code gets its table text,
                        // while an unknown or null code gets the generic failure text.
                        if(!"0000".equals(value)){
                            NiceError error = NiceError.valueOfCode(value);
                            if(error != null)
                                p.setResultMessage(error.getMsg());
                            else
                                p.setResultMessage("결제를 하지 못하였습니다.\n확인 후 다시 요청해 주세요.");
                        }
                    }else if(param.equals("appNo"))
                        p.setConfirmNumber(value);
                    else if(param.equals("appPrice"))
                        p.setSettleAmount(value);
                    else if(param.equals("appDt"))
                        p.setConfirmDate(value);
                    else if(param.equals("cancelDt"))
                        p.setConfirmDate(value);
                    else if(param.equals("cardNo"))
                        p.setCardNumber(value);
                    else if(param.equals("accountNo"))
                        p.setCardNumber(value);
                    else if(param.equals("issuerCd")){
                        // An issuer code missing from NiceCard, or a null value, gives the fixed
                        // "확인 불가" name instead of failing.
                        NiceCard code = NiceCard.valueOfIssue(value);
                        if(code != null)
                            p.setCompName(code.getName());
                        else
                            p.setCompName("확인 불가");
                    }else if(param.equals("intMon"))
                        p.setInstallment(value);
                    else if(param.equals("merchantReserved1"))
                        p.setCallSn(value);
                }
            }catch (Exception ex){
                ULog.d(TAG , ex+"");
            }
        }

        return p;
    }

    /**
     * NICE VAN 카드사 이름과 발급사/매입사 코드
     * ***/
    public enum NiceCard {

        /**
         * Each constant holds a display name, an issuer code that valueOfIssue searches, and an
         * acquirer code that is empty for C11 onward.
         */
        C01("BC카드(BCC)", "01", "01"),
        C02("우리(구평화)", "15", "01"),
        C03("하나(BRB)", "29", "01"),
        C04("LG카드", "07", "07"),
        C05("외환카드", "03", "03"),
        C06("삼성카드", "06", "06"),
        C07("현대카드", "08", "08"),
        C08("롯데비자","38","33"),
        C09("AMX카드","33","06"),
        C11("JCB카드", "31", ""),
        C12("다이너스", "32", ""),
        C13("비자", "34", ""),
        C14("마스터", "35", ""),
        C15("국민카드", "02", ""),
        C16("축협카드", "11", ""),
        C17("한미카드", "12", ""),
        C18("시티카드", "16", ""),
        C19("신세계한미", "39", ""),
        C20("신한카드", "05", ""),
        C21("제주비자", "21", ""),
        C22("수협카드", "13", ""),
        C23("광주비자", "22", ""),
        C24("전북카드", "23", ""),
        C25("한미카드", "12", "");

        private String name;
        private String issue;
        private String acquire;

        NiceCard(String name, String issue, String acquire) {
            this.name = name;
            this.issue = issue;
            this.acquire = acquire;
        }

        public String getName() {
            return name;
        }

        /**
         * Linear scan in declaration order that returns the first constant whose issuer code
         * equals the argument, or null. Issuer "12" appears on both C17 and C25, so C17 is always
         * the one returned.
         */
        public static NiceCard valueOfIssue(String issue) {
            for (NiceCard code : NiceCard.values()) {
                if (code.issue.equals(issue)) {
                    return code;
                }
            }
            return null;
        }
    }


    /**
     * NICE VAN 결과 코드와 결제 실패 메시지
     * */
    public enum NiceError {

        /**
         * Each constant pairs a result code with the failure message that parseNiceVanFromIntent
         * shows; "0000" has no entry because that code never gets a message.
         */
        e9999("9999", "분류되지 않은 에러"),
        e8101("8101", "리더기 암호화키 다운로드 횟수 초과 에러"),
        e9001("9001", "리더기 암호화키 다운로드 응답코드 없음"),
        e9002("9002", "리더기 암호화키 다운로드 전문에러"),
        e9003("9003", "리더기 연결이 끊어진 경우"),
        e9004("9004", "리더기가 다른 명령을 수행하는 중 응답"),
        e9005("9005", "리더기가 명령에 대한 응답이 없음"),
        e9006("9006", "리더기가 명령을 수행하지 못함"),
        e9007("9007", "리더기의 전력이 충분하지 않음"),
        e9008("9008", "리더기 무결성 검사 실패"),
        e9009("9009", "리더기 무결성 검사 에러"),
        e9010("9010", "리더기 암호화키가 없음"),
        e9011("9011", "사용할 수 없는 신용카드 사용"),
        e9012("9012", "신용카드가 정상적으로 리딩 되지 않음"),
        e9013("9013", "FallBack 사용불가"),
        e9014("9014", "Fallback 허용 사유가 아님"),
        e9015("9015", "리더기에서 에러패킷 수신"),
        e9016("9016", "리더기 수신 정보 없음"),
        e9017("9017", "리더기 수신 패킷 없음"),
        e9018("9018", "리더기 수신 정보 에러 (header 에러)"),
        e9019("9019", "리더기 수신 정보 에러 (body 에러)"),
        e9020("9020", "BLE 지원안함"),
        e9021("9021", "사용자 종료"),
        e9022("9022", "지원하지 않는 단말기"),
        e9023("9023", "지원여부 수신 에러"),
        e9024("9024", "지원여부 연결 불가"),
        e9025("9025", "승인건 미확인 (APPPOS내부)"),
        e9026("9026", "다중사업자 확인 서버 연결 에러"),
        e9027("9027", "다중사업자 확인 송신 암호화 에러"),
        e9028("9028", "다중사업자 확인 수신 에러"),
        e9029("9029", "다중사업자 확인 암호화키 에러"),
        e9030("9030", "다중사업자 확인 수신 복호화 에러"),
        e9031("9031", "조회불가"),
        e9034("9034", "거래일련번호 중복"),
        e9035("9035", "필수 parameter 누락"),
        e9100("9100", "전송에러"),
        e9150("9150", "수신에러"),
        e9151("9151", "망취소 완료 (조회취소)"),
        e9152("9152", "망취소 기취소"),
        e9153("9153", "망취소 기매입취소"),
        e9154("9154", "망취소 거래내역 없음"),
        e9200("9200", "망취소 실패"),
        e9155("9155", "현금IC 지원단말 아님"),
        e0154("0154", "동의서 미징구 계좌"),
        e0013("0013", "거래금액 이상"),
        e9156("9156", "해외은련카드 지원단말 아님"),
        e8666("8666", "거래내역 없음"),
        e6003("6003", "기취소된 거래"),
        e8500("8500", "거래일자 확인요망"),
        e9300("9300", "초기화 불가, 앱 삭제 후 다시 설치필요");

        private String code;
        private String msg;

        NiceError(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * Returns the first constant whose code equals the argument, or null for an unlisted code.
         * A null argument also gives null, because the comparison runs on the stored code rather
         * than the argument.
         */
        public static NiceError valueOfCode(String code) {
            for (NiceError error : NiceError.values()) {
                if (error.code.equals(code)) {
                    return error;
                }
            }
            return null;
        }
    }

}
