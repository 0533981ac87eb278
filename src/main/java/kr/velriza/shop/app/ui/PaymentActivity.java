/*
 * Runs the card payment and card cancel screen for one delivery call, either as a single
 * settlement or split into several card and cash rows. The call and the mode come from the intent.
 * The first server lookup fills mCallPrevCardResp, and every later card step reads it. The payment
 * itself is handed to an external VAN app chosen by vanId. Its answer comes back through
 * onActivityResult or onNewIntent, is parsed, and is reported to the server by a WorkInThread
 * request. The response to that request reaches onSuccess keyed by the API.PROTO ordinal. In split
 * mode, settlementList holds the rows, setDivisionLayout rebuilds the views and payableCharge from
 * it, and posOfProgressDivision ties a returning app result to the row that started it.
 */
package kr.velriza.shop.app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.payment.NicePayHelper;
import kr.velriza.lib.app.payment.PaymentHelper;
import kr.velriza.lib.app.payment.PaymentItem;
import kr.velriza.lib.app.payment.PaymentResult;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.dialog.PaymentDialog;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.call.CallSettlement;
import kr.lantevo.lib.api.resp.call.CardSettleResp;
import kr.lantevo.lib.api.resp.call.GetCallPrevCardResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.DLVR_STTUS;

/**
 * Implements WorkInThread.OnResultListener so each request started below reports back to onSuccess
 * or onFail with the protoId it was created with.
 */
public class PaymentActivity extends AppBaseActivity implements WorkInThread.OnResultListener {
    private String TAG = PaymentActivity.class.getSimpleName();

    private Context mContext;
    /**
     * Read from the "ext_call_detail" extra. Its food charge is the ceiling for every settlement
     * sum and its call serial identifies every server request, so initView and all handlers assume
     * it is non-null.
     */
    private Call mCall;
    /**
     * Holds one of the TYPE_* values from "ext_type", defaulting to single pay. setCancelInfo may
     * switch it from single cancel to split cancel once the settlement count is known, and every
     * later branch uses the switched value.
     */
    private int mType = 0;

    public static final int TYPE_SINGLE_PAY = 0; // 단일 카드 결제
    public static final int TYPE_DIVISION_PAY = 1; // 분할 카드 결제
    public static final int TYPE_SINGLE_CANCEL = 2; // 단일 카드 결제 취소
    public static final int TYPE_DIVISION_CANCEL = 3; // 분할 카드 결제 취소

    /**
     * Filled only by the GETCALLPREVCARD or GETCALLPRECARDCANCEL response. billing, cancel and
     * showPaymentDialog read its van id, TID and business number, so they depend on one of those
     * lookups having succeeded first.
     */
    private GetCallPrevCardResp mCallPrevCardResp;
    private int payableCharge = 0; // 앞 결제 금액을 빼고 결제 가능한 금액 (음식값 - 앞 결제금액)
    /**
     * Cash amount chosen with the remainder row's cash button. It is sent as the cash part on
     * completion and reset to 0 when that cash row is cancelled; if only cards were used it stays
     * 0.
     */
    private int cashCharge = 0;

    /**
     * Rows of the split view in display order. Row index equals the pos captured by addView and
     * stored in posOfProgressDivision. The remainder row (TYPE_END), when present, is kept last
     * because addDivisionList inserts before the final element.
     */
    private List<CallSettlement> settlementList = new ArrayList<>();
    /**
     * Price fields in the order addView built them, cleared and rebuilt on every
     * setDivisionLayout. The text watcher treats its last entry as the remainder field.
     */
    private List<EditText> editList = new ArrayList<>();

    /**
     * Set to true by findEcmProcess when the named process is running and read by killEcmProcess;
     * nothing in this class sets it back to false.
     */
    public boolean ecmFlag = false;
    /**
     * Re-read from mCallPrevCardResp on each billing, cancel or dialog launch, then passed to the
     * server report when the app result returns.
     */
    private Integer vanId;

    /**
     * Extras built by PaymentHelper for the 9103 app, replaced on each billing or cancel.
     */
    private HashMap<String, String> mapParam = new HashMap<>();


    /**
     * Exactly one of the split and single layouts is shown, depending on the mode; in single
     * cancel both stay hidden until setCancelInfo picks one.
     */
    @BindView(R.id.layout_division_pay)
    ConstraintLayout layout_division_pay;
    @BindView(R.id.layout_single_pay)
    ConstraintLayout layout_single_pay;

    @BindView(R.id.txt_single_title)
    TextView txt_single_title;
    @BindView(R.id.v_business_num)
    BotLineTextView v_business_num;
    /**
     * The text of this field is passed unchanged as the amount string to billing.
     */
    @BindView(R.id.v_pay)
    InputTxtView v_pay;
    @BindView(R.id.v_installment)
    InputTxtView v_installment;
    @BindView(R.id.v_approve_num)
    BotLineTextView v_approve_num;
    @BindView(R.id.v_approve_date)
    BotLineTextView v_approve_date;

    // 단일 결제
    @BindView(R.id.txt_single_billing)
    TextView txt_single_billing;

    // 분할 결제
    @BindView(R.id.txt_division_title)
    TextView txt_division_title;
    /**
     * Shows the food charge in pay modes, or in split cancel the sum of the card rows only.
     */
    @BindView(R.id.txt_division_total)
    WonTextView txt_division_total;
    @BindView(R.id.txt_division_add)
    TextView txt_division_add;
    @BindView(R.id.txt_division_ok)
    TextView txt_division_ok;

    @BindView(R.id.layout_division)
    LinearLayout layout_division;


    /**
     * Created by showPaymentDialog and dismissed in onSuccess when the merge or merged-cancel
     * report succeeds.
     */
    private PaymentDialog paymentDialog;

    /**
     * 분할결제의 아이템을 클릭했을때 progress 중인 아이템.
     * <p>
     * 분할결제첫번째 아이템 클릭 - 500원
     * 분할결제두번째 아이템 클릭 - 3000원
     * <p>
     * 응답이 왔을때 progress중인 어떤 아이템의 응답인지 알기위함 위에 예제의 경우 응답은 3000원에 대한 응답
     * ex. posOfProgressDivision = 1
     * </p>
     */
    private int posOfProgressDivision = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_payment);
        mContext = this;

        ButterKnife.bind(this);

        // Both extras must be present for a usable screen: a missing call breaks initView, and a
        // missing type falls back to single pay.
        mCall = (Call) getIntent().getSerializableExtra("ext_call_detail");
        mType = getIntent().getIntExtra("ext_type", 0);

        // initView both lays out the mode and starts the first server lookup, whose response
        // drives the rest of the screen.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any alarm sound from the shared SoundPlayer so it does not outlive this screen.
        SoundPlayer.getInstance().stopAlarm();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the NicePayHelper app returns, the result arrives as a new intent on this activity
        // rather than through onActivityResult.
        super.onNewIntent(intent);
        //nice엣지페이 결제
        parseNiceResult(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // KICC VAN 앱 결제 결과
        if (requestCode == PaymentHelper.REQUEST_CODE) {
            // Only requests with PaymentHelper.REQUEST_CODE are parsed, and resultCode is not
            // consulted. A null data intent makes getExtras throw inside ResultOfKiccVan's try
            // block, which ends in the failure popup.
            ResultOfKiccVan(data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * section 1. 닫기 버튼
     **/
    @OnClick({R.id.img_single_close, R.id.txt_single_cancel, R.id.img_division_close})
    public void onClickClose() {
        // finish without setResult, so the caller receives Android's default canceled result.
        finish();
    }

    /**
     * 단일 결제 결제하기 버튼
     **/
    @OnClick(R.id.txt_single_billing)
    public void onClickbilling() {
        if (mType == TYPE_SINGLE_PAY) {
            // Both values are taken as raw strings; billing replaces an empty installment with "0"
            // but passes the amount as typed.
            billing(v_installment.getInputText(), v_pay.getInputText());
        } else if (mType == TYPE_SINGLE_CANCEL) {
            // A cancel starts only when exactly one settlement exists, and it uses that
            // settlement's approved amount, installment, approval number and date. With zero or
            // several settlements the click does nothing.
            if (mCallPrevCardResp != null && mCallPrevCardResp.getSettlementList() != null && mCallPrevCardResp.getSettlementList().size() == 1) {
                CallSettlement dat = mCallPrevCardResp.getSettlementList().get(0);
                cancel(mCall.getCallSn(), dat.getSetle_amount(), dat.getInstlmt_month(), dat.getConfm_no(), dat.getConfm_de());
            }
        }
    }

    /**
     * 분할 결제 추가 버튼
     **/
    @OnClick(R.id.txt_division_add)
    public void onClickDivisionAdd() {
        addDivisionList();
    }

    /**
     * 분할 결제 확인 버튼
     **/
    @OnClick(R.id.txt_division_ok)
    public void onClickDivisionOk() {
        // In split cancel the button only closes the screen. In pay mode, any amount still payable
        // means the button is showing "cancel" and closes; zero means everything is covered, so
        // the completion is sent with cashCharge, which is 0 when only cards were used.
        if (mType == TYPE_DIVISION_CANCEL) {
            onBackPressed();
        } else {
            if (payableCharge > 0) {
                onBackPressed();
            } else {
                //분할 결제
                requestPostCompleteOrderMerged(mCall.getCallSn(), cashCharge);
            }
        }
    }

    /**
     * section end
     **/

    private void initView() {
        // Each branch shows its layout and then starts a lookup; the layout is completed only when
        // onSuccess calls setPayInfo or setCancelInfo.
        if (mType == TYPE_SINGLE_PAY) {
            layout_division_pay.setVisibility(View.GONE);
            layout_single_pay.setVisibility(View.VISIBLE);
            // Installment starts at "0", and setPayInfo sets it to "0" again once the lookup
            // returns.
            v_installment.setInputText("0");
            txt_single_billing.setText("결제 진행");
            //결제 진행 시에는 승인번호와 승인날짜가 필요 없으므로 안보이게 처리
            v_approve_num.setVisibility(View.GONE);
            v_approve_date.setVisibility(View.GONE);
            requestGetCallPrevCard(mCall.getCallSn());

        } else if (mType == TYPE_SINGLE_CANCEL) {
            layout_division_pay.setVisibility(View.GONE);
            layout_single_pay.setVisibility(View.GONE);
            txt_single_billing.setText("결제 취소");
            // The cancel lookup decides between single and split cancel in setCancelInfo, so
            // neither layout is shown yet.
            requestGetCallPreCardCancel(mCall.getCallSn());

        } else {
            layout_division_pay.setVisibility(View.VISIBLE);
            layout_single_pay.setVisibility(View.GONE);
            if (mType != TYPE_DIVISION_CANCEL) { //분할 결제 취소 일 때는, totalprice controll 처리 별도로 함.
                txt_division_total.setPrice(mCall.getFoodChrge());
            }
            // The button starts in cancel style; setDivisionLayout switches it to confirm once
            // payableCharge reaches 0.
            txt_division_ok.setText(mContext.getResources().getString(R.string.cancel));
            txt_division_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
            txt_division_ok.setTextColor(mContext.getResources().getColor(R.color.black));

            // Starts at the full food charge, so adding rows is allowed before the lookup returns;
            // setDivisionLayout recomputes it from the rows.
            payableCharge = mCall.getFoodChrge();
            requestGetCallPrevCard(mCall.getCallSn());
        }
    }

    /**
     * In single pay, fills the form with the business number, the full food charge and installment
     * 0. In split mode, every returned row is marked as a card, and a remainder row is appended
     * when delivery is not 완료 and money is still owed. For example, food 30000 with one 10000 card
     * row gives [card 10000, END 20000].
     */
    private void setPayInfo(GetCallPrevCardResp data) {

        if (mType == TYPE_SINGLE_PAY) {
            v_business_num.setValue(data.getBizrno());

            v_pay.setInputText(mCall.getFoodChrge() + "");
            v_installment.setInputText("0");
        } else {
            //분할 결제 케이스
            //CASE 1. 완료 전 1) CARD 결제 0) CASH 미결제 or 2) CARD 결제 1) CASH 미결제
            //CASE 2. 완료 후    1) CARD 결제 1) CASH 결제

            //CASE 1. 완료 전
            //받아온 settlementList는 카드 settlement만 있는 상태임.
            //현재 남은 금액(잔여 금액)을 TYPE_END settlement을 만들어 넣어줌.
            settlementList = data.getSettlementList();
            if (settlementList != null) {
                // Every settlement from the server is treated as a card row, whatever it held
                // before.
                for (int i = 0; i < settlementList.size(); i++) {
                    CallSettlement dat = settlementList.get(i);
                    dat.setType(CallSettlement.TYPE_CARD);
                }
            }
            if (settlementList == null) {
                settlementList = new ArrayList<>();
            }

            if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() != DLVR_STTUS.완료.getCode()) {
                //완료 전 케이스
                int remainMoney = getRemainMoney();
                // A remainder of 0 or less adds no row, so a fully covered order shows only its
                // card rows.
                if (remainMoney > 0) {
                    //잔여금액이 있으면  TYPE_END settlement을 생성하여 추가.
                    CallSettlement settlement = new CallSettlement();
                    settlement.setType(CallSettlement.TYPE_END);
                    settlement.setSetle_amount(remainMoney);
                    settlementList.add(settlement);
                }
            }


            setDivisionLayout();
        }


    }

    /**
     * Chooses the single cancel form only when there is exactly one settlement and it equals the
     * food charge; otherwise it switches to split cancel. For example, food 20000 with one 20000
     * row gives the single form, while rows of 12000 and 8000 give the split view.
     */
    private void setCancelInfo(GetCallPrevCardResp data) {
        //food_chrge:음식값
        int dtoFoodChrge = mCall.getFoodChrge();
        //금액적으로 처리해야 데이터 안들어 왔을 시에도 처리 됨
        int dtoCahrge = 0;
        if (data.getSettlementList().size() > 0) {
            dtoCahrge = data.getSettlementList().get(0).getSetle_amount();
        }

        //결제 취소 케이스
        //CASE 1).단일 결제 케이스: CARD 결제 1 건 (amout = food_chrge 동일)
        //CASE 2).분할 결제 케이스: CARD 결제 N 건 CASH 미결제 or CARD 결제 N 건 CASH 결제
        if (data.getSettlementList() != null && data.getSettlementList().size() == 1 && dtoCahrge == dtoFoodChrge) {
            layout_division_pay.setVisibility(View.GONE);
            layout_single_pay.setVisibility(View.VISIBLE);
            txt_single_billing.setText("결제 취소");
            txt_single_title.setText("카드 결제 취소");

            CallSettlement info = data.getSettlementList().get(0);

            v_business_num.setValue(data.getBizrno());
            v_pay.setInputText(String.valueOf(info.getSetle_amount()));
            // Amount and installment are locked because a cancel must repeat the approved values
            // exactly.
            v_pay.setEditorEnable(false);
            v_installment.setInputText(String.valueOf(info.getInstlmt_month()));
            v_installment.setEditorEnable(false);
            v_approve_num.setValue(info.getConfm_no());
            v_approve_date.setValue(info.getConfm_de());
        } else {
            // From here on, every mode check in this class, including the row builder and the text
            // watcher, follows split cancel rules.
            mType = TYPE_DIVISION_CANCEL;
            layout_division_pay.setVisibility(View.VISIBLE);
            layout_single_pay.setVisibility(View.GONE);

            // Reset to the full charge; setDivisionLayout recomputes it from the card and cash
            // rows.
            payableCharge = mCall.getFoodChrge();

            settlementList = data.getSettlementList();
            if (settlementList != null) {
                for (int i = 0; i < settlementList.size(); i++) {
                    CallSettlement dat = settlementList.get(i);
                    dat.setType(CallSettlement.TYPE_CARD);
                }
            }
            if (settlementList == null) {
                settlementList = new ArrayList<>();
            }

            // After delivery is 완료, any part not covered by cards is taken as paid in cash, so a
            // TYPE_CASH row is added for it. For example, food 20000 with 12000 in cards adds cash
            // 8000.
            if (DLVR_STTUS.valueOf(mCall.getDlvrSttus()).getCode() == DLVR_STTUS.완료.getCode()) {
                //완료 후 케이스
                //1) CARD 결제 2) CASH 결제
                int remainMoney = getRemainMoney();
                if (remainMoney > 0) {
                    CallSettlement settlement = new CallSettlement();
                    settlement.setType(CallSettlement.TYPE_CASH);
                    settlement.setSetle_amount(remainMoney);
                    settlementList.add(settlement);
                }
            }

            if (mType == TYPE_DIVISION_CANCEL) {
                // Only card rows count toward the shown total, so cards of 12000 plus cash of 8000
                // display 12000.
                int totalSetled = 0;
                for (int i = 0; i < settlementList.size(); i++) {
                    CallSettlement dat = settlementList.get(i);
                    if (dat.getType() == CallSettlement.TYPE_CARD) {
                        totalSetled += settlementList.get(i).getSetle_amount();
                    }
                }

                txt_division_total.setPrice(totalSetled);
                txt_division_title.setText("분할 카드 결제 취소");
            } else {
                txt_division_total.setPrice(mCall.getFoodChrge());
            }

            setDivisionLayout();
        }
    }

    /**
     * 잔여금액 구하기
     * 분할 결제 취소 일 경우 호출
     * @return 음식값에서 결제된 금액을 뺀 잔여금액
     */
    private int getRemainMoneyForDivisionCancel(){
        // Skips remainder and new rows, so only card and cash rows count as paid. For example,
        // food 20000, card 12000 and a new row of 3000 give 8000.
        int settled = 0;
        if (settlementList != null) {
            for (CallSettlement item : settlementList) {
                if(item.getType() == CallSettlement.TYPE_END || item.getType() == CallSettlement.TYPE_NEW){

                }else{
                    settled += item.getSetle_amount();
                }
            }
        }
        return mCall.getFoodChrge() - settled;
    }

    /**
     * 잔여금액 알아서 입력하기
     * 분할 결제 취소 일 경우 호출
     */
    private void setRemainMoneyforDivisionCancel(){
        // Writes the value into the first remainder row only and stops there; without a remainder
        // row nothing changes.
        for(CallSettlement ment: settlementList){
            if(ment.getType() == CallSettlement.TYPE_END){
                if(ment.getType() == CallSettlement.TYPE_NEW){

                }else{
                    ment.setSetle_amount(getRemainMoneyForDivisionCancel());
                    break;
                }
            }
        }
    }

    /**
     * 잔여금액 구하기
     *
     * @return 음식값에서 결제된 금액을 뺀 잔여금액
     */
    private int getRemainMoney() {
        // Unlike the cancel variant, new rows that are still being typed count here. For example,
        // food 20000, card 5000 and a new row of 3000 give 12000.
        int settled = 0;
        if (settlementList != null) {
            for (CallSettlement item : settlementList) {
                if(item.getType() == CallSettlement.TYPE_END){

                }else{
                    settled += item.getSetle_amount();
                }
            }
        }
        return mCall.getFoodChrge() - settled;
    }

    /**
     * 잔여금액 알아서 입력하기
     */
    private void setRemainMoney(){
        // Updates only the first remainder row; if no remainder row exists, the list is left
        // unchanged.
        for(CallSettlement ment: settlementList){
            if(ment.getType() == CallSettlement.TYPE_END){
                ment.setSetle_amount(getRemainMoney());
                break;
            }
        }
    }


    /**
     * 분할 결제 -> 추가 버튼 Click
     */
    private void addDivisionList() {
        // Blocks new rows once card and cash rows cover the whole food charge.
        if (payableCharge <= 0) { //결제 가능 금액이 없다면 추가 못하게
            Toast.makeText(mContext, mContext.getResources().getString(R.string.empty_divide_price), Toast.LENGTH_SHORT).show();
            return;
        }

        CallSettlement settlement = new CallSettlement();
        settlement.setType(CallSettlement.TYPE_NEW);
        settlement.setSetle_amount(0);
        // Inserted at size()-1 so the row lands before the last element. For example, [card, END]
        // becomes [card, NEW, END]. The list must not be empty here.
        settlementList.add(settlementList.size() - 1, settlement);

        setDivisionLayout();
    }

    /**
     * 분할 결제 List Layout
     */
    private void setDivisionLayout() {
        // Every row view, its listeners and its editList entry are discarded and rebuilt from
        // settlementList, so views never keep state between builds.
        layout_division.removeAllViews();
        editList.clear();

        int totalPaidMoney = 0;

        for (int i = 0; i < settlementList.size(); i++) {
            CallSettlement data = settlementList.get(i);
            if (data.getType() == CallSettlement.TYPE_CARD || data.getType() == CallSettlement.TYPE_CASH) {
                // Only card and cash rows count as paid; amounts typed into new rows do not reduce
                // payableCharge until they are approved.
                totalPaidMoney += data.getSetle_amount();
            }

            // Split cancel shows only card rows and new (already cancelled) rows; cash and
            // remainder rows stay in the list but get no view.
            if(mType==TYPE_DIVISION_CANCEL){
                if (data.getType() == CallSettlement.TYPE_CARD || data.getType() == CallSettlement.TYPE_NEW) {
                    addView(i, data);
                }
            }else{
                addView(i, data);
            }
        }

        // For example, food 20000 with card 5000 and cash 15000 gives 0, which switches the button
        // to confirm below.
        payableCharge = mCall.getFoodChrge() - totalPaidMoney;

        if (mType == TYPE_DIVISION_CANCEL) {
            // Rows cannot be added while cancelling.
            txt_division_add.setVisibility(View.INVISIBLE);
        }

        // payableCharge 값이 0 이면 확인 버튼, 아니면 취소 버튼으로 표시
        if (payableCharge == 0) {
            // 확인 버튼
            txt_division_ok.setText(mContext.getResources().getString(R.string.confirm));
            txt_division_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_394574));
            txt_division_ok.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            // 취소 버튼
            txt_division_ok.setText(mContext.getResources().getString(R.string.cancel));
            txt_division_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
            txt_division_ok.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    /**
     * 분할 결제 하나의 아이템 관련  View
     *
     * @param pos
     * @param data
     */
    private void addView(final int pos, final CallSettlement data) {

        // A spacer 10 pixels high separates rows; none is added before index 0.
        if (pos != 0) {
            ImageView imgView = new ImageView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
            imgView.setLayoutParams(lp);
            layout_division.addView(imgView);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_division_pay, null, false);
        TextView txtType = view.findViewById(R.id.txt_type);
        EditText edtPrice = view.findViewById(R.id.edt_price);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        TextView txtCard = view.findViewById(R.id.txt_card);
        TextView txtCash = view.findViewById(R.id.txt_cash);

        // Added before the row is configured, so editList order follows the order of the views.
        editList.add(edtPrice);

        if (mType == TYPE_DIVISION_CANCEL) {
            // In split cancel, a new row stands for a card settlement whose cancel has already
            // gone through, so it is shown as completed and locked.
            if (data.getType() == CallSettlement.TYPE_NEW) {
                edtPrice.setEnabled(false);
                txtType.setText("카드");
                txtCard.setVisibility(View.GONE);
                txtCash.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                txtCancel.setText("취소완료");
                txtCancel.setBackgroundColor(mContext.getResources().getColor(R.color.c_858eb1));
                txtCancel.setTextColor(mContext.getResources().getColor(R.color.black));
            } else if (data.getType() == CallSettlement.TYPE_END) {
                edtPrice.setEnabled(true);
                txtType.setText("잔여");
                txtCash.setText("현금");
                txtCard.setVisibility(View.VISIBLE);
                txtCash.setVisibility(View.VISIBLE);
                txtCancel.setVisibility(View.GONE);
            } else if (data.getType() == CallSettlement.TYPE_CARD) {
                txtType.setText("카드");
                edtPrice.setEnabled(false);
                txtCard.setVisibility(View.GONE);
                txtCash.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                txtCancel.setText("카드취소");
                txtCancel.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
                txtCancel.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                txtType.setText("현금");
                edtPrice.setEnabled(false);
                txtCard.setVisibility(View.GONE);
                txtCash.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                txtCancel.setText("현금취소");
                txtCancel.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
                txtCancel.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            // In pay mode, a new row is editable; its card button pays the typed amount and the
            // cash button is relabelled to remove the row.
            if (data.getType() == CallSettlement.TYPE_NEW) {
                edtPrice.setEnabled(true);
                txtType.setText("카드");
                txtCash.setText("제거");
                txtCash.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
                txtCash.setTextColor(mContext.getResources().getColor(R.color.black));
                txtCard.setVisibility(View.VISIBLE);
                txtCash.setVisibility(View.VISIBLE);
                txtCancel.setVisibility(View.GONE);
            } else if (data.getType() == CallSettlement.TYPE_END) {
                edtPrice.setEnabled(true);
                txtType.setText("잔여");
                txtCash.setText("현금");
                txtCard.setVisibility(View.VISIBLE);
                txtCash.setVisibility(View.VISIBLE);
                txtCancel.setVisibility(View.GONE);
            } else if (data.getType() == CallSettlement.TYPE_CARD) {
                txtType.setText("카드");
                edtPrice.setEnabled(false);
                txtCard.setVisibility(View.GONE);
                txtCash.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                txtCancel.setText("카드취소");
                txtCancel.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
                txtCancel.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                txtType.setText("현금");
                edtPrice.setEnabled(false);
                txtCard.setVisibility(View.GONE);
                txtCash.setVisibility(View.GONE);
                txtCancel.setVisibility(View.VISIBLE);
                txtCancel.setText("현금취소");
                txtCancel.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
                txtCancel.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

        // The text is set before the watcher is attached, so this initial fill does not trigger a
        // recalculation.
        edtPrice.setText(data.getSetle_amount() + "");
        if(data.getType() != CallSettlement.TYPE_END ){
            //잔여 항목에는 금액 변경 리스너를 달지 않음
            edtPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The previous amount is kept so an over-limit entry can be rolled back.
                    int beforePrice = data.getSetle_amount();
                    // Clearing the field leaves the stored amount at its last value. Non-empty
                    // text must parse as an int.
                    if (charSequence.length() > 0) {
                        int afterPrice = Integer.valueOf(charSequence.toString());
                        data.setSetle_amount(afterPrice);
                        int totalSetled = 0;

                        // Split cancel excludes new rows from the sum; pay mode includes them, so
                        // typed but unpaid amounts count against the food charge.
                        if(mType == TYPE_DIVISION_CANCEL){
                            for (CallSettlement item : settlementList) {
                                if(item.getType() == CallSettlement.TYPE_END || item.getType() == CallSettlement.TYPE_NEW){

                                }else{
                                    totalSetled += item.getSetle_amount();
                                }
                            }
                        }else{
                            for (CallSettlement item : settlementList) {
                                if(item.getType() == CallSettlement.TYPE_END){

                                }else{
                                    totalSetled += item.getSetle_amount();
                                }
                            }
                        }

                        // For example, food 20000 with card 5000 already paid and 16000 typed into
                        // a new row sums to 21000; the toast appears and the old value is
                        // restored. Setting the text re-enters this watcher with the old value,
                        // which passes this check.
                        if (totalSetled > mCall.getFoodChrge()) {
                            Toast.makeText(mContext, "음식값을 초과해서 입력할 수 없습니다.", Toast.LENGTH_SHORT).show();
                            editList.get(pos).setText(beforePrice + "");
                            data.setSetle_amount(beforePrice);
                            return;
                        }

                        if(mType == TYPE_DIVISION_CANCEL){
                            //잔여금액 알아서 입력하도록 하기
                            setRemainMoneyforDivisionCancel();
                            // The remainder row is updated in the list and then the last field is
                            // updated to show it.
                            editList.get(editList.size()-1).setText(getRemainMoneyForDivisionCancel()+"");
                        }else{
                            //잔여금액 알아서 입력하도록 하기
                            setRemainMoney();
                            editList.get(editList.size()-1).setText(getRemainMoney()+"");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }


        txtCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row index is stored before the dialog opens so the approval reported later
                // replaces this row in onSuccess.
                posOfProgressDivision = pos;
                showPaymentDialog(mCallPrevCardResp, data, false, data.getSetle_amount(), pos);
            }
        });

        txtCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new row is removed by index and the remainder row takes back its amount. For
                // example, [card 5000, NEW 3000, END 12000] becomes [card 5000, END 15000].
                if(data.getType()==CallSettlement.TYPE_NEW){
                    settlementList.remove(pos);
                    setRemainMoney();
                }else {
                    posOfProgressDivision = pos;
                    // The whole payable amount becomes cash on this row, which turns it from
                    // remainder into cash; payable drops to 0 and the confirm button appears. For
                    // example, a payable of 15000 gives cashCharge 15000.
                    cashCharge = payableCharge;
                    payableCharge = 0;
                    data.setSetle_amount(cashCharge);
                    data.setType(CallSettlement.TYPE_CASH);
                    //현금 결제 시 새로 추가된 Settlement 데이터는 삭제
                    for (int i =settlementList.size()-1; i >=0; i--){
                        CallSettlement ment = settlementList.get(i);
                        if(ment.getType() == CallSettlement.TYPE_NEW){
                            settlementList.remove(i);
                        }
                    }
                }
                setDivisionLayout();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Card rows open a cancel dialog for the approved settlement. In pay mode, a cash
                // row returns to being the remainder and its amount becomes payable again; in
                // split cancel, non-card rows do nothing.
                posOfProgressDivision = pos;
                if (data.getType() == CallSettlement.TYPE_CARD) {
                    /**
                     * 결제 취소
                     */
                    showPaymentDialog(mCallPrevCardResp, settlementList.get(pos), true, settlementList.get(pos).getSetle_amount(), pos);
                } else {
                    /**
                     * 취소 완료 ( 현금, 신규 )
                     */
                    if(mType == TYPE_DIVISION_CANCEL){

                    }else{
                        data.setType(CallSettlement.TYPE_END);
                        payableCharge += data.getSetle_amount();
                        cashCharge = 0;
                        setDivisionLayout();
                    }
                }
            }
        });

        layout_division.addView(view);
    }

    /**
     * 결제 다이얼로그를 show 합니다. Ex. PaymentDialog
     *
     * @param obj        GetCallPrevCardResp
     * @param settlement 결제/취소 대상
     * @param isCancel   취소 여부
     * @param amount     결제 금액
     * @param pos        분할 결제 아이템 위치
     */
    public void showPaymentDialog(final Object obj, CallSettlement settlement, boolean isCancel, int amount, int pos) {
        // obj must be a GetCallPrevCardResp, because the cast fails on anything else. A van app
        // that is not installed sends the user to the store, and an unknown van id shows a popup;
        // in both cases no dialog opens.
        vanId = ((GetCallPrevCardResp) obj).getVanId();

        if (vanId == null) {
            Toast.makeText(this, "VAN ID 가 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (vanId) {
            case 9102: // NICE VAN (HANA)
            case 9104: // NICE VAN (FLASH)
                if (!NicePayHelper.isPackageInstalled(getApplicationContext())) {
                    NicePayHelper.GoToPlayStore(getApplicationContext());
                    return;
                }
                break;
            case 9103: // KICC VAN
                if (!PaymentHelper.isPackageInstalled(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN)) {
                    PaymentHelper.GoToPlayStore(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN);
                    return;
                }
                break;
            default:
                Utils.showPopupDlg(mContext, "결제 실패", "카드 사업자 정보가 없습니다.\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", null, null, null, null);
                return;
        }

        // The cancel dialog is built from the settlement being reversed, the pay dialog from the
        // amount to charge.
        if (isCancel) {
            paymentDialog = new PaymentDialog(mContext, obj, settlement, pos);
        } else {
            paymentDialog = new PaymentDialog(mContext, amount, obj, isCancel,pos);
        }
    }

    public void findEcmProcess() {
        // Scans the running processes for the named package and records a match in ecmFlag.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = manager.getRunningAppProcesses();

        for (int i = 0; i < processInfo.size(); i++) {
            if ("kr.co.kicc.ecm".equals(processInfo.get(i).processName)) {
                ecmFlag = true;
            }
        }
    }

    /**
     * kicc ECM 프로세스 종료
     */
    public void killEcmProcess() {
        // killBackgroundProcesses needs the platform's kill-background-processes permission; it is
        // called only when the scan found the process.
        findEcmProcess();

        if (ecmFlag) {
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            manager.killBackgroundProcesses("kr.co.kicc.ecm");
        }
    }

    /**
     * 카드 사업자별 모듈 요청
     *
     * @param instlmthMt
     * @param foodChrge
     */
    public void billing(String instlmthMt, String foodChrge) {
        // Same van checks as showPaymentDialog. After them, the request is built from the lookup
        // data and the call's shop details, and then handed to the matching external app.
        vanId = mCallPrevCardResp.getVanId();

        if (vanId == null) {
            Toast.makeText(this, "VAN ID 가 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (vanId) {
            case 9102: // NICE VAN (HANA)
            case 9104: // NICE VAN (FLASH)
                if (!NicePayHelper.isPackageInstalled(getApplicationContext())) {
                    NicePayHelper.GoToPlayStore(getApplicationContext());
                    return;
                }
                break;
            case 9103: // KICC VAN
                if (!PaymentHelper.isPackageInstalled(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN)) {
                    PaymentHelper.GoToPlayStore(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN);
                    return;
                }
                break;
            default:
                Utils.showPopupDlg(mContext, "결제 실패", "카드 사업자 정보가 없습니다.\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", null, null, null, null);
                return;
        }

        // An empty installment is sent as "0".
        if (TextUtils.isEmpty(instlmthMt)) {
            instlmthMt = "0";
        }

        // Runs before each launch; the 9103 branch runs it once more just before starting its app.
        killEcmProcess();

        PaymentItem paymentItem = new PaymentItem();

        PaymentItem.PaymentResult paymentResult = new PaymentItem.PaymentResult();

        //API 요청값
        paymentResult.FOOD_CHRGE = foodChrge;
        paymentResult.INSTLMT_MONTH = instlmthMt;
        paymentResult.TID_NO = mCallPrevCardResp.getTid();
        paymentResult.BIZRNO = mCallPrevCardResp.getBizrno();

        //사업자 별 사용
        paymentResult.MRHST_NM = mCall.getStartInfo();
        paymentResult.RPRSNTV = mCallPrevCardResp.getRprsntv();
        paymentResult.MRHST_ADDRESS = mCall.getStrtpntRdnmadr();
        paymentResult.BSN_TEL_NO = mCall.getStrtpntTelno();

        paymentItem.paymentResult = paymentResult;

        String buildParamString = "";

        switch (vanId) {
            case 9104:
            case 9102:
                // The call serial and the return URI are filled only for the 9102 and 9104 path.
                paymentItem.paymentResult.CALL_SN = mCall.getCallSn().toString();
                paymentItem.paymentResult.RETURN_URI = "kr.velriza.shop.app.gogo_blue_shop://nice_pay";
                // Integer.equals with an autoboxed int picks the FLASH constants for 9104 and the
                // HANA constants otherwise.
                String bizNo = vanId.equals(9104) ? NicePayHelper.FLASH_BIZ_NO : NicePayHelper.HANA_BIZ_NO;
                String catId = vanId.equals(9104) ? NicePayHelper.FLASH_CAT_ID : NicePayHelper.HANA_CAT_ID;
                // 0100: 신용 승인
                buildParamString = NicePayHelper.BuildNiceVanURI("0100", bizNo, catId, paymentItem);
                callApppos(buildParamString);
                break;
            case 9103:
                killEcmProcess();
                mapParam = PaymentHelper.BuildKiccVanURIParam("credit", paymentItem);
                // The 9103 app is started by PaymentHelper with this activity; its answer is
                // handled in onActivityResult.
                PaymentHelper.GoToPaymentApp(this, PaymentHelper.TYPE_KICC_VAN, mapParam);
                break;
            default:
                Utils.showPopupDlg(mContext, "결제 실패", "카드 사업자 정보가 없습니다.\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", null, null, null, null);
                return;
        }

    }

    /**
     * Mirrors billing, but builds a reversal from the original approval number, date, amount and
     * installment.
     */
    public void cancel(long callSn, int settlePrice, String instlmthMt, String confmNo, String confmDe) {
        vanId = mCallPrevCardResp.getVanId();

        if (vanId == null) {
            Toast.makeText(this, "VAN ID 가 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (vanId) {
            case 9102: // NICE VAN (HANA)
            case 9104: // NICE VAN (FLASH)

                if (!NicePayHelper.isPackageInstalled(getApplicationContext())) {
                    NicePayHelper.GoToPlayStore(getApplicationContext());
                    return;
                }

                break;
            case 9103: // KICC VAN
                if (!PaymentHelper.isPackageInstalled(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN)) {
                    PaymentHelper.GoToPlayStore(getApplicationContext(), PaymentHelper.TYPE_KICC_VAN);
                    return;
                }
                break;
            default:
                Utils.showPopupDlg(mContext, "결제 실패", "카드 사업자 정보가 없습니다.\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", null, null, null, null);
                return;
        }

        String foodChrge = String.valueOf(settlePrice);
        PaymentItem paymentItem = new PaymentItem();
        PaymentItem.PaymentResult paymentResult = new PaymentItem.PaymentResult();

        //API 요청값
        paymentResult.CALL_SN = String.valueOf(callSn);
        paymentResult.TID_NO = mCallPrevCardResp.getTid();
        paymentResult.BIZRNO = mCallPrevCardResp.getBizrno();
        paymentResult.RPRSNTV = mCallPrevCardResp.getRprsntv();

        //사업자 별 사용
        paymentResult.MRHST_NM = mCall.getStartInfo();
        paymentResult.MRHST_ADDRESS = mCall.getStrtpntRdnmadr();
        paymentResult.BSN_TEL_NO = mCall.getStrtpntTelno();

        //승인 정보
        paymentResult.FOOD_CHRGE = foodChrge;
        paymentResult.INSTLMT_MONTH = instlmthMt;

        //에지 페이 취소 요청시, 참고용
        Calendar cal = UDate.getCalendarFromString(confmDe, "yyyy-MM-dd HH:mm:ss");
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 gives 0 to 6. A Monday
        // gives 2, which appends "1".
        int day = cal.get(Calendar.DAY_OF_WEEK);
        paymentResult.CONFM_NO = confmNo;

        // 승인 일시(yyMMddHHmmss) + 요일(0-6)
        paymentResult.CONFM_DE = UDate.convertStringFromLong(cal.getTimeInMillis(), "yyMMddHHmmss") + (day - 1);

        paymentItem.paymentResult = paymentResult;

        String buildParamString = "";

        switch (vanId) {
            case 9104:
            case 9102:
                paymentItem.paymentResult.RETURN_URI = "kr.velriza.shop.app.gogo_blue_shop://nice_pay";
                // The 9102 and 9104 path overrides this with the date only, in yyMMdd form.
                paymentItem.paymentResult.CONFM_DE = UDate.convertStringFromLong(cal.getTimeInMillis(), "yyMMdd");
                String bizNo = vanId.equals(9104) ? NicePayHelper.FLASH_BIZ_NO : NicePayHelper.HANA_BIZ_NO;
                String catId = vanId.equals(9104) ? NicePayHelper.FLASH_CAT_ID : NicePayHelper.HANA_CAT_ID;
                // 0400: 신용 취소
                buildParamString = NicePayHelper.BuildNiceVanURI("0400", bizNo, catId, paymentItem);
                callApppos(buildParamString);
                break;
            case 9103:
                killEcmProcess();
                mapParam = PaymentHelper.BuildKiccVanURIParam("credit_cancel", paymentItem);
                PaymentHelper.GoToPaymentApp(this, PaymentHelper.TYPE_KICC_VAN, mapParam);
                break;
            default:
                Utils.showPopupDlg(mContext, "결제 실패", "카드 사업자 정보가 없습니다.\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", null, null, null, null);
                return;
        }

    }


    /**
     * call EdgeApp
     */
    private void callApppos(String uri) {
        // An ACTION_VIEW intent with the BROWSABLE category lets whichever app handles the URI
        // scheme pick up the request.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(uri));
        startActivityForResult(intent, 0);
    }

    /**
     * KICC VAN 응답 파싱
     * @param data
     */
    private void ResultOfKiccVan(Intent data) {
        boolean isCancel = false;
        String compName = "";
        String cardNum = "";
        String settlePrice = "";
        String resCode = "";
        String resMessage = "";
        String confirmNo = "";
        String confirmDate = "";
        String installment = "";

        try {
            // Only the listed keys are copied; unknown keys are logged and ignored. Any exception,
            // including a null intent or null extras, ends in the failure popup.
            Iterator<String> iterator = data.getExtras().keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The card number is masked in the log; every other value is logged as received.
                ULog.e(TAG, "result of Kicc Van : " + key + " : " + ("CARD_NUM".equals(key) ? "****" : data.getStringExtra(key)));

                if (key.equals("TRAN_TYPE")) { // 거래 타입 승인/취소
                    // Only a TRAN_TYPE of "credit_cancel" marks a cancel; every other value counts
                    // as an approval.
                    if (data.getStringExtra(key).equals("credit_cancel")) {
                        isCancel = true;
                    }
                }

                if (key.equals("ACQUIRER_NAME")) { // 매입사
                    compName = data.getStringExtra(key);
                }

                if (key.equals("CARD_NUM")) { // 카드 번호
                    cardNum = data.getStringExtra(key);
                }

                if (key.equals("RESULT_CODE")) { // 결과 코드
                    resCode = data.getStringExtra(key);
                }

                if (key.equals("RESULT_MSG")) { // 결과 메시지
                    resMessage = data.getStringExtra(key);
                }

                if (key.equals("APPROVAL_NUM")) { // 승인번호
                    confirmNo = data.getStringExtra(key);
                }

                if (key.equals("APPROVAL_DATE")) { // 승인 날짜
                    confirmDate = data.getStringExtra(key);
                }

                if (key.equals("TOTAL_AMOUNT")) { // 음식값
                    settlePrice = data.getStringExtra(key);
                }

                if (key.equals("INSTALLMENT")) { // 할부 개월
                    installment = data.getStringExtra(key);
                }
            }
        } catch (Exception e) {
            ULog.d(TAG, String.valueOf(e));
            Utils.showPopupDlg(mContext, "결제 실패", "결제가 실패 하였으니 재시도 하시기 바랍니다.", "확인", null, null, null, null);
            return;
        }


        // With no result code at all, the result is reported as a failure and nothing is sent to
        // the server.
        if (TextUtils.isEmpty(resCode)) {
            Utils.showPopupDlg(mContext, "결제 실패", "결제가 실패 하였으니 재시도 하시기 바랍니다.", "확인", null, null, null, null);
            return;
        }


        // Only "0000" is handled as success; any other code shows the app's own message.
        if (resCode.equals("0000")) {

            Calendar cal = Calendar.getInstance();
            // The approval date from this app carries a trailing fraction field, hence the F in
            // the pattern.
            cal = UDate.getCalendarFromString(confirmDate, "yyMMddHHmmssF");

            ULog.e(TAG, "confirm date: " + UDate.convertStringFromCalendar(cal, "yyyy-MM-dd HH:mm:ss"));


            /**
             * 단일 결제/취소와 분할 결제/취소를 구분하여 요청
             */
            if ((mType == TYPE_SINGLE_PAY || mType == TYPE_SINGLE_CANCEL)) {
                //단일 카드 결제/취소
                if (isCancel) {
                    //결제 취소
                    requestPutRevertCompleteCardOrder(mCall.getCallSn(),compName, cardNum, confirmNo, cal.getTimeInMillis(), Integer.valueOf(installment), resCode, resMessage, Integer.valueOf(settlePrice), "Y", vanId);
                } else {
                    //단일 카드 결제
                    requestPutCompleteOrderCard(mCall.getCallSn(), compName, cardNum, confirmNo, cal.getTimeInMillis(), Integer.valueOf(installment), resCode, resMessage, Integer.valueOf(settlePrice), "Y", vanId);
                }
            } else {
                //분할 요청
                if (isCancel) {
                    //분할 결제 취소
                    requestCancelMergedCardSettlement(mCall.getCallSn(),compName, cardNum, confirmNo, cal.getTimeInMillis(),vanId);
                } else {
                    //분할 결제
                    requestMergeCardSettlement(mCall.getCallSn(),compName, cardNum, confirmNo, cal.getTimeInMillis(), Integer.valueOf(installment), resCode, resMessage, Integer.valueOf(settlePrice), vanId);
                }
            }

        } else {
            // 결제 실패 / 예외
            Utils.showPopupDlg(mContext, "결제 실패", resMessage, "확인", null, null, null, null);
        }


    }

    /**
     * nice van 을 통해 받는 응답처리
     *  @param intent
     */
    private void parseNiceResult(Intent intent) {

        // NicePayHelper turns the returned intent into a PaymentResult; a null result or an empty
        // result code is reported as a failure.
        PaymentResult paymentResult = NicePayHelper.parseNiceVanFromIntent(intent);

        if (paymentResult == null) {
            Utils.showPopupDlg(mContext, "결제 실패", "결제가 실패 하였으니 재시도 하시기 바랍니다.", "확인", null, null, null, null);
            return;
        }

        if (TextUtils.isEmpty(paymentResult.getResultCode())) {
            Utils.showPopupDlg(mContext, "결제 실패", "결제가 실패 하였으니 재시도 하시기 바랍니다.", "확인", null, null, null, null);
            return;
        }

        if ("0000".equals(paymentResult.getResultCode())) { // 성공

            Calendar cal = Calendar.getInstance();
            // This path's approval date has no fraction field, unlike the 9103 result.
            cal = UDate.getCalendarFromString(paymentResult.getConfirmDate(), "yyMMddHHmmss");

            ULog.e(TAG, "confirm date: " + UDate.convertStringFromCalendar(cal, "yyyy-MM-dd HH:mm:ss"));


            /**
             * 단일 결제/취소와 분할 결제/취소를 구분하여 요청
             */
            if ((mType == TYPE_SINGLE_PAY || mType == TYPE_SINGLE_CANCEL)) {
                //단일 카드 결제/취소
                if (paymentResult.isCancel()) {
                    //결제 취소
                    requestPutRevertCompleteCardOrder(mCall.getCallSn(), paymentResult.getCompName(), paymentResult.getCardNumber(), paymentResult.getConfirmNumber(), cal.getTimeInMillis(), Integer.valueOf(paymentResult.getInstallment()), paymentResult.getResultCode(), paymentResult.getResultMessage(), Integer.valueOf(paymentResult.getSettleAmount()), "Y", vanId);
                } else {
                    //단일 카드 결제
                    requestPutCompleteOrderCard(mCall.getCallSn(), paymentResult.getCompName(), paymentResult.getCardNumber(), paymentResult.getConfirmNumber(), cal.getTimeInMillis(), Integer.valueOf(paymentResult.getInstallment()), paymentResult.getResultCode(), paymentResult.getResultMessage(), Integer.valueOf(paymentResult.getSettleAmount()), "Y", vanId);
                }
            } else {
                //분할 요청
                if (paymentResult.isCancel()) {
                    //분할 결제 취소
                    requestCancelMergedCardSettlement(mCall.getCallSn(), paymentResult.getCompName(), paymentResult.getCardNumber(), paymentResult.getConfirmNumber(), cal.getTimeInMillis(), vanId);
                } else {
                    //분할 결제
                    requestMergeCardSettlement(mCall.getCallSn(), paymentResult.getCompName(), paymentResult.getCardNumber(), paymentResult.getConfirmNumber(), cal.getTimeInMillis(), Integer.valueOf(paymentResult.getInstallment()), paymentResult.getResultCode(), paymentResult.getResultMessage(), Integer.valueOf(paymentResult.getSettleAmount()), vanId);
                }
            }


        } else {
            //결제 실패
            Utils.showPopupDlg(mContext, "결제 실패", paymentResult.getResultMessage(), "확인", null, null, null, null);
        }

    }

    /**
     * 오더 결제 정보 요청
     *
     * @param callSn
     */
    private void requestGetCallPrevCard(final Long callSn) {
        // doWork stores the response under "resp", the key onSuccess reads. The proto ordinal
        // comes back as protoId, which selects the handler.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLPREVCARD.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getCallPrevCard(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 단일 카드 결제
     * @param callSn
     * @param cardCmpny
     * @param cardNo
     * @param confmNo
     * @param confmDe
     * @param instlmtMonth
     * @param resultCode
     * @param resultMsg
     * @param setleAmount
     * @param succeAt
     * @param vanId
     */
    private void requestPutCompleteOrderCard(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe,
                                             final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final String succeAt, final Integer vanId) {
        // Reports an approved single card payment, with the success flag "Y" and the approval time
        // in epoch milliseconds.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTCOMPLETEORDERCARD.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.putCompleteOrderCard(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }




    /**
     * 단일 카드 결제 취소를 위한 요청
     *
     * @param callSn
     */
    private void requestGetCallPreCardCancel(final Long callSn) {
        // Fetches the settlements of a paid call so setCancelInfo can choose between single and
        // split cancel.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETCALLPRECARDCANCEL.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.getCallPreCardCancel(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 단일 카드 취소 요청
     * @param callSn
     * @param cardCmpny
     * @param cardNo
     * @param confmNo
     * @param confmDe
     * @param instlmtMonth
     * @param resultCode
     * @param resultMsg
     * @param setleAmount
     * @param succeAt
     * @param vanId
     */
    private void requestPutRevertCompleteCardOrder(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe,
                                                   final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final String succeAt, final Integer vanId) {
        // Reports a single card reversal; on success, onSuccess sets RESULT_OK and closes.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTREVERTCOMPLETECARDORDER.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.putRevertCompleteCardOrder(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, succeAt, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 분할 카드 결제 요청
     * @param callSn
     * @param cardCmpny
     * @param cardNo
     * @param confmNo
     * @param confmDe
     * @param instlmtMonth
     * @param resultCode
     * @param resultMsg
     * @param setleAmount
     * @param vanId
     */
    private void requestMergeCardSettlement(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe,
                                            final Integer instlmtMonth, final String resultCode, final String resultMsg, final Integer setleAmount, final Integer vanId) {
        // Reports one approved split card row; the server's settlement then replaces the row at
        // posOfProgressDivision.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.MERGECARDSETTLEMENT.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.mergeCardSettlement(callSn, cardCmpny, cardNo, confmNo, confmDe, instlmtMonth, resultCode, resultMsg, setleAmount, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 분할 카드 결제 취소
     * @param callSn
     * @param cardCmpny
     * @param cardNo
     * @param confmNo
     * @param confmDe
     * @param vanId
     */
    private void requestCancelMergedCardSettlement(final Long callSn, final String cardCmpny, final String cardNo, final String confmNo, final Long confmDe, final Integer vanId) {
        // Reports one reversed split card row; onSuccess then marks that row new and may revert
        // the whole call.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.CANCELMERGEDCARDSETTLEMENT.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.cancelMergedCardSettlement(callSn, cardCmpny, cardNo, confmNo, confmDe, vanId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 결제 완료 요청( 분할 전용 )
     * @param callSn
     * @param cashSettleAmount
     */
    private void requestPostCompleteOrderMerged(final Long callSn, final Integer cashSettleAmount) {
        // cashSettleAmount is cashCharge, which is 0 when cards alone covered the food charge.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.POSTCOMPLETEORDERMERGED.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.postCompleteOrderMerged(callSn, cashSettleAmount, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    /**
     * 음식 결제 전체 취소를 요청
     * @param callSn
     */
    private void requestPutRevertCompleteCall(final Long callSn) {
        // Sent only after every card row in split cancel has been reversed.
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTREVERTCOMPLETECALL.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                bundle.putSerializable("resp", AsyncRequest.putRevertCompleteCall(callSn, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int protoId, Bundle bundle) {
        // Every request stores an HCallResp under "resp"; a non-success code is passed to onFail,
        // and the method always returns true.
        HCallResp resp = (HCallResp) bundle.getSerializable("resp");

        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(protoId, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(protoId)) {
            case GETCALLPREVCARD:
                GetCallPrevCardResp data = (GetCallPrevCardResp) resp;

                mCallPrevCardResp = data;
                // Without a business number and a TID no card request can be built, so the popup's
                // confirm button closes the screen.
                if (mCallPrevCardResp != null && !UString.isEmpty(mCallPrevCardResp.getBizrno()) && !UString.isEmpty(mCallPrevCardResp.getTid())) {
                    setPayInfo(data);
                } else {
                    Utils.showPopupDlg(mContext, "결제 오류", "카드 결제를 위한 정보가 없어\n카드 결제가 불가합니다.\n상점에 문의하시기 바랍니다.", "확인", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, null, null, null);
                }
                break;
            case PUTCOMPLETEORDERCARD:
                // 단일 결제 완료 후 종료
                setResult(RESULT_OK);
                delayFinish();
                break;
            case GETCALLPRECARDCANCEL:
                GetCallPrevCardResp data2 = (GetCallPrevCardResp) resp;

                mCallPrevCardResp = data2;

                // An empty settlement list leaves nothing to cancel, so the screen closes.
                if (mCallPrevCardResp.getSettlementList() == null || mCallPrevCardResp.getSettlementList().size() == 0) {
                    Toast.makeText(mContext, "정보 조회에 실패하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
                    delayFinish();
                } else {
                    setCancelInfo(mCallPrevCardResp);
                }
                break;
            case PUTREVERTCOMPLETECARDORDER:
                // 단일 결제 취소 후 종료
                setResult(RESULT_OK);
                delayFinish();
                break;

            case MERGECARDSETTLEMENT:
                CardSettleResp settleResp = (CardSettleResp) resp;
                if (settleResp.getSettle() != null) {
                    // The server's settlement replaces the row that started the payment, marked as
                    // a card. If the response has no settlement, the row is left unchanged, but
                    // the dialog is still closed and the view rebuilt.
                    settlementList.set(posOfProgressDivision, settleResp.getSettle());
                    settlementList.get(posOfProgressDivision).setType(CallSettlement.TYPE_CARD);
                }

                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                }

                setDivisionLayout();

                break;
            case CANCELMERGEDCARDSETTLEMENT:
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                }

                //취소된 항목은 신규(TYPE_NEW) 상태로 변경
                settlementList.get(posOfProgressDivision).setType(CallSettlement.TYPE_NEW);
                setDivisionLayout();

                if (mType == TYPE_DIVISION_CANCEL) {
                    int cardCount = 0;

                    for (int i = 0; i < settlementList.size(); i++) {
                        CallSettlement dat = settlementList.get(i);
                        if (dat.getType() == CallSettlement.TYPE_CARD) {
                            cardCount++;
                        }

                    }

                    // For example, if both card rows of a call paid with two cards have been
                    // reversed, the count is 0 and the whole call is reverted.
                    if (cardCount == 0) {
                        // 모든 카드 결제가 취소되면 음식 결제 전체 취소
                        requestPutRevertCompleteCall(mCall.getCallSn());
                    }
                }
                break;
            case POSTCOMPLETEORDERMERGED:
                // 분할 결제 완료 후 액티비티 종료
                setResult(RESULT_OK);
                delayFinish();
                break;
            case PUTREVERTCOMPLETECALL:
                // 전체 취소 완료 후 액티비티 종료
                setResult(RESULT_OK);
                delayFinish();
                break;
        }

        return true;
    }

    @Override
    public void onFail(int protoId, int code, String msg) {
        ULog.w(TAG, "onFail: " + protoId + " , " + code + " , " + msg);

        // A failed lookup leaves the screen with nothing to show, so it closes; any other failure
        // only shows the server message and keeps the screen open for a retry.
        if (protoId == API.PROTO.GETCALLPREVCARD.ordinal() || protoId == API.PROTO.GETCALLPRECARDCANCEL.ordinal()) {
            Toast.makeText(mContext, "정보 조회에 실패하였습니다.\n다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
            delayFinish();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

}
