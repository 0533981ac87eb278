/*
 * Hands card approvals and cancellations to an external card payment app. A caller first checks
 * isPackageInstalled and, if the app is missing, sends the user to the store with GoToPlayStore.
 * Otherwise it builds the extras with BuildKiccVanURIParam from a PaymentItem and launches the app
 * with GoToPaymentApp. Every method resolves the target package through getPackageName.
 */
package kr.velriza.lib.app.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * KICC VAN 앱(이지체크, kr.co.kicc.ecm) 호출
 * 결과는 호출한 Activity 의 onActivityResult(REQUEST_CODE) 로 돌아온다.
 */
public class PaymentHelper {

    /**
     * The value callers pass as type; getPackageName returns the same package whatever type is
     * given.
     */
    public static final int TYPE_KICC_VAN = 1;

    public static final int REQUEST_CODE = 8202;

    //    KICC VAN 앱 패키지명
    private static final String KICC_PKG = "kr.co.kicc.ecm";
    private static final String KICC_ACTIVITY = "kr.co.kicc.ecm.SmartCcmsMain";

    /**
     * Single lookup point for the target app's package, shared by the install check, the store
     * link and the launch intent.
     */
    private static String getPackageName(int type) {
        return KICC_PKG;
    }

    /**
     * Asking PackageManager for the package info throws NameNotFoundException when the app is
     * absent; that exception is turned into false.
     */
    public static boolean isPackageInstalled(Context context, int type) {
        try {
            context.getPackageManager().getPackageInfo(getPackageName(type), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app's store page, first through the market: scheme; if no app handles that scheme,
     * it falls back to the https store page. NEW_TASK is added so a non-Activity context can start
     * it.
     */
    public static void GoToPlayStore(Context context, int type) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName(type)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName(type)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * KICC VAN 앱에 전달할 값
     *
     * @param tranType credit(승인), credit_cancel(취소)
     * @param data     결제 요청 정보
     */
    public static HashMap<String, String> BuildKiccVanURIParam(String tranType, PaymentItem data) {
        // A credit request carries 11 keys; credit_cancel adds the original approval number and
        // date, for 13. Values are copied straight from data.paymentResult, which must not be
        // null.
        HashMap<String, String> map = new HashMap<>();
        map.put("TRAN_NO", "1");
        map.put("TRAN_TYPE", tranType);                             // 거래 구분
        map.put("TOTAL_AMOUNT", data.paymentResult.FOOD_CHRGE);     // 결제 금액
        map.put("INSTALLMENT", data.paymentResult.INSTLMT_MONTH);   // 할부 개월
        map.put("SHOP_TID", data.paymentResult.TID_NO);             // 단말기 ID
        map.put("SHOP_BIZ_NUM", data.paymentResult.BIZRNO);         // 사업자 번호
        map.put("SHOP_NAME", data.paymentResult.MRHST_NM);
        map.put("SHOP_OWNER", data.paymentResult.RPRSNTV);
        map.put("SHOP_ADDRESS", data.paymentResult.MRHST_ADDRESS);
        map.put("SHOP_TEL", data.paymentResult.BSN_TEL_NO);
        map.put("ORDER_NUM", data.paymentResult.CALL_SN);

        // Only a cancel needs to reference the original approval, so these keys are left out for
        // plain approvals.
        if ("credit_cancel".equals(tranType)) {
            map.put("APPROVAL_NUM", data.paymentResult.CONFM_NO);   // 원거래 승인 번호
            map.put("APPROVAL_DATE", data.paymentResult.CONFM_DE);  // 원거래 승인 일시 (yyMMddHHmmss + 요일)
        }
        return map;
    }

    /**
     * Launches the payment activity by explicit component, so the app must be installed (see
     * isPackageInstalled) or startActivityForResult throws ActivityNotFoundException.
     */
    public static void GoToPaymentApp(Activity activity, int type, HashMap<String, String> map) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(getPackageName(type), KICC_ACTIVITY));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Null map values are skipped, so fields the PaymentItem never set are sent as no
            // extra at all.
            if (entry.getValue() != null) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
