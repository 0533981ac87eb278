package kr.velriza.lib.app.payment;

/**
 * 카드 결제/취소 요청 정보 (NICE, KICC VAN 앱 호출용)
 */
public class PaymentItem {

    public PaymentResult paymentResult;

    /**
     * 결제 요청 값
     */
    public static class PaymentResult {
        public String FOOD_CHRGE;       // 결제 금액
        public String INSTLMT_MONTH;    // 할부 개월
        public String TID_NO;           // 단말기 ID
        public String BIZRNO;           // 사업자 번호
        public String MRHST_NM;         // 가맹점명
        public String RPRSNTV;          // 대표자명
        public String MRHST_ADDRESS;    // 가맹점 주소
        public String BSN_TEL_NO;       // 가맹점 전화번호
        public String CALL_SN;          // 오더 번호
        public String RETURN_URI;       // 결과를 돌려받을 URI (NICE)
        public String CONFM_NO;         // 승인 번호 (취소)
        public String CONFM_DE;         // 승인 일시 (취소)

        public PaymentResult() {
        }
    }
}
