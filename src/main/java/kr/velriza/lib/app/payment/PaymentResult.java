/*
 * Mutable holder for what the payment app reports back after an approval or cancel. The caller
 * fills it through setters after reading the app's result, then reads it when showing or storing
 * the outcome. Every value is kept as a String, so amounts, dates and card numbers are not parsed
 * or checked here.
 */
package kr.velriza.lib.app.payment;

/**
 * VAN 앱 결제/취소 결과
 */
public class PaymentResult {

    /**
     * Defaults to false, so a result is treated as an approval unless the caller marks it as a
     * cancel.
     */
    private boolean cancel = false;     // 취소 거래 여부
    private String resultCode;          // 결과 코드 (0000 성공)
    private String resultMessage;       // 결과 메시지
    private String confirmNumber;       // 승인 번호
    private String settleAmount;        // 결제 금액
    /**
     * Kept as the raw string given by the setter; no date format is enforced here.
     */
    private String confirmDate;         // 승인 일시
    /**
     * Stored exactly as given; this class does no masking or formatting.
     */
    private String cardNumber;          // 카드 번호
    private String compName;            // 카드사
    private String installment;         // 할부 개월
    private String callSn;              // 오더 번호

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getConfirmNumber() {
        return confirmNumber;
    }

    public void setConfirmNumber(String confirmNumber) {
        this.confirmNumber = confirmNumber;
    }

    public String getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(String settleAmount) {
        this.settleAmount = settleAmount;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setCallSn(String callSn) {
        this.callSn = callSn;
    }
}
