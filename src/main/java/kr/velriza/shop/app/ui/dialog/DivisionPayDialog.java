/*
 * Lets the user split a call's food charge into several card and cash portions. foodCharge holds
 * the amount that has no payment type yet, and divisionList holds the rows; each row is
 * unassigned, card or cash. Every click handler updates the list and foodCharge together, then
 * calls setDivisionLayout, which rebuilds every row from the list and switches OK between cancel
 * and confirm. Constructing the dialog sets the layout, binds views, adds the first row and shows
 * it at once. OK reports completion to CallRegistActivity only when nothing is left unassigned.
 */
package kr.velriza.shop.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.DivisionData;
import kr.velriza.shop.app.ui.CallRegistActivity;
import kr.lantevo.lib.api.resp.call.Call;

public class DivisionPayDialog extends Dialog implements DialogInterface.OnDismissListener {
    private String TAG = DivisionPayDialog.class.getSimpleName();
    private Context mContext;
    private Call mCall;
    /**
     * Lowered when a row is fixed as card or cash and raised again when that row is cancelled.
     * Zero is the condition for confirming.
     */
    private int foodCharge =0;// 아직 결제 수단이 정해지지 않은 남은 금액
    /**
     * Row positions are stored as view tags and used as indices into this list, so they hold only
     * until the list changes and the layout is rebuilt.
     */
    private List<DivisionData> divisionList = new ArrayList<>();
    @BindView(R.id.txt_price_cnt)
    WonTextView txt_price_cnt;
    @BindView(R.id.txt_add_division)
    TextView txt_add_division;
    @BindView(R.id.layout_division)//LinearLayout
    LinearLayout layout_division;
    @BindView(R.id.txt_ok)
    TextView txt_ok;

    /**
     * Both constructors end in init, which shows the dialog, so callers need not call show
     * themselves.
     */
    public DivisionPayDialog(Context context, int theme, Call call) {
        super(context, theme);
        mContext = context;
        mCall = call;


        init();
    }
    public DivisionPayDialog(Context context, Call call) {
        super(context);
        mContext = context;
        mCall = call;

        init();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick(R.id.img_close)
    public void onClickClose(){
        dismiss();
    }

    @OnClick(R.id.txt_ok)
    public void onClickOK(){
        // OK acts as a plain cancel unless the whole charge is assigned. The context must be a
        // CallRegistActivity, or the cast throws ClassCastException.
        if(foodCharge == 0){
            ((CallRegistActivity) mContext).completeDivisionPay();
        }
        dismiss();
    }

    @OnClick(R.id.txt_add_division)
    public void onClickAddDivision(){
        // Adds an unassigned row for the whole remainder. With nothing remaining, this shows the
        // empty-amount toast instead.
        addDivisionList(foodCharge);
    }

    private void init(){
        // requestWindowFeature must run before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_division_pay);

        // Binding must follow setContentView so the lookups find the layout's views, and precede
        // initView, which uses them.
        ButterKnife.bind(this);

        initView();

        show();
    }

    private void initView(){
        foodCharge =mCall.getFoodChrge();     // 음식가격

        txt_price_cnt.setPrice(mCall.getFoodChrge());
        // OK starts in cancel style. setDivisionLayout re-styles it each time the rows change.
        txt_ok.setText(mContext.getResources().getString(R.string.cancel));
        txt_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
        txt_ok.setTextColor(mContext.getResources().getColor(R.color.black));



        // A zero charge leaves the list empty, so no rows appear and OK stays as cancel.
        if (foodCharge > 0) {
            addDivisionList(foodCharge);
        }
    }

    private void addDivisionList(int price){
        // Zero or negative amounts only raise a toast. Otherwise an unassigned row is appended and
        // every row is redrawn.
        if(price <= 0 ) {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.empty_divide_price), Toast.LENGTH_SHORT).show();
        } else {
            DivisionData mData = new DivisionData();
            mData.setType(DivisionData.TYPE_NONE);
            mData.setPrice(price);

            divisionList.add(mData);

            setDivisionLayout();
        }
    }

    private void setDivisionLayout() {
        // Each call discards every old row view and its listeners and builds new ones from
        // divisionList, so the index tags always match the list.
        layout_division.removeAllViews();

        for (int i = 0; i < divisionList.size(); i++) {
            // A 10-pixel spacer goes between rows, with none before the first.
            if (i != 0) {
                ImageView mImageView = new ImageView(mContext);
                mImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
                layout_division.addView(mImageView);
            }

            View iView = LayoutInflater.from(mContext).inflate(R.layout.item_division_pay, null, false);

            TextView txt_type = iView.findViewById(R.id.txt_type);
            EditText edt_price = iView.findViewById(R.id.edt_price);
            TextView txt_cancel = iView.findViewById(R.id.txt_cancel);

            TextView txt_card = iView.findViewById(R.id.txt_card);
            TextView txt_cash = iView.findViewById(R.id.txt_cash);

            DivisionData mData = divisionList.get(i);

            if(mData.getType() == DivisionData.TYPE_NONE) {
                txt_type.setText("잔여");
                edt_price.setEnabled(true);
                // On an unassigned row that is not last, the cash button becomes a remove button.
                // The cash handler checks the same condition to choose between removing and
                // paying.
                if (i != divisionList.size() - 1) {
                    txt_cash.setText("제거");
                } else {
                    txt_cash.setText("현금");
                }
                txt_card.setVisibility(View.VISIBLE);
                txt_cash.setVisibility(View.VISIBLE);
                txt_cancel.setVisibility(View.GONE);
            } else if( mData.getType() == DivisionData.TYPE_CARD) {
                txt_type.setText("카드");
                edt_price.setEnabled(false);
                txt_card.setVisibility(View.GONE);
                txt_cash.setVisibility(View.GONE);
                txt_cancel.setVisibility(View.VISIBLE);
                txt_cancel.setText("카드취소");
            } else {
                txt_type.setText("현금");
                edt_price.setEnabled(false);
                txt_card.setVisibility(View.GONE);
                txt_cash.setVisibility(View.GONE);
                txt_cancel.setVisibility(View.VISIBLE);
                txt_cancel.setText("현금취소");
            }

            edt_price.setTag(i);
            edt_price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Typing writes straight into this row's price. foodCharge and the other
                        // rows stay unchanged until card or cash is chosen. Example: typing 5000
                        // in a 12000 row sets its price to 5000 while foodCharge stays 12000.
                        mData.setPrice(Integer.valueOf(s.toString()));
                    } catch (NumberFormatException e) {
                        // 빈 입력 등 숫자가 아닌 값은 0원으로 처리
                        mData.setPrice(0);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Set after the watcher is attached, so the watcher runs once and writes the same
            // price back.
            edt_price.setText(""+mData.getPrice());

            txt_card.setTag(i);
            txt_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int setPosition = (int) view.getTag();

                    // The amount is capped at what remains. With 12000 left and 15000 typed, the
                    // row becomes 12000 and foodCharge becomes 0. With 5000 typed, foodCharge
                    // becomes 7000.
                    divisionList.get(setPosition).setPrice(Math.min(divisionList.get(setPosition).getPrice(), foodCharge));
					DivisionPayDialog.this.foodCharge = DivisionPayDialog.this.foodCharge - divisionList.get(setPosition).getPrice();
                    divisionList.get(setPosition).setType(DivisionData.TYPE_CARD);

                    // Every other unassigned row is reset to the full new remainder, not a share
                    // of it.
                    for (int i = 0; i < divisionList.size(); i++) {
						if (setPosition != i) {
							if (divisionList.get(i).getType() == DivisionData.TYPE_NONE) {
                                divisionList.get(i).setPrice(foodCharge);
							}
						}
					}

                    setDivisionLayout();
                }
            });

            txt_cash.setTag(i);
            txt_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int setPosition = (int) view.getTag();

                    // Removing a non-last unassigned row leaves foodCharge as it is, since
                    // unassigned rows were never subtracted from it.
                    if (divisionList.get(setPosition).getType() == DivisionData.TYPE_NONE && setPosition != divisionList.size() - 1) {
                        divisionList.remove(setPosition);
					} else {
                        // Same capping and subtraction as the card path, but the row is marked as
                        // cash.
                        divisionList.get(setPosition).setPrice(Math.min(divisionList.get(setPosition).getPrice(), foodCharge));
						DivisionPayDialog.this.foodCharge = DivisionPayDialog.this.foodCharge - divisionList.get(setPosition).getPrice();
                        divisionList.get(setPosition).setType(DivisionData.TYPE_CASH);

                        for (int i = 0; i < divisionList.size(); i++) {
							if (setPosition != i) {
								if (divisionList.get(i).getType() == DivisionData.TYPE_NONE) {
                                    divisionList.get(i).setPrice(foodCharge);
								}
							}
						}
					}

                    setDivisionLayout();
                }
            });

            txt_cancel.setTag(i);
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int setPosition = (int) view.getTag();

                    // Cancelling returns the row's amount to the remainder and makes the row
                    // unassigned again. Other unassigned rows keep their prices until the next
                    // card or cash choice.
                    DivisionPayDialog.this.foodCharge = DivisionPayDialog.this.foodCharge + divisionList.get(setPosition).getPrice();
                    divisionList.get(setPosition).setType(DivisionData.TYPE_NONE);

                    setDivisionLayout();
                }
            });

            layout_division.addView(iView);
        }

        // Confirm styling appears only when the remainder is zero, the same test onClickOK uses
        // before reporting completion.
        if (foodCharge == 0) {
            txt_ok.setText(mContext.getResources().getString(R.string.confirm));
            txt_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_394574));
            txt_ok.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
        } else {
            txt_ok.setText(mContext.getResources().getString(R.string.cancel));
            txt_ok.setBackgroundColor(mContext.getResources().getColor(R.color.c_ffb200));
            txt_ok.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }
}
