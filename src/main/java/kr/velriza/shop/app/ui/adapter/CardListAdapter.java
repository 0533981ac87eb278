/*
 * Shows a list of Settle records as card list rows. setList swaps in a new list and redraws every
 * row, and getItemCount reports 0 while the list is null, so no row is bound until a list exists.
 * onCreateViewHolder inflates item_card_list and wraps it in a SavedHolder, whose views
 * ButterKnife fills through the binding class. onBindViewHolder then writes card name and approval
 * number, registration time, amount, driver name and address into those views.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.lantevo.mrhst.api.resp.money.Settle;

/**
 * 카드 리스트 Adapter
 */

public class CardListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private String TAG = CardListAdapter.class.getSimpleName();

    private List<Settle> mList;

    public CardListAdapter(Context context) {
        this.mContext = context;
    }

    public CardListAdapter(Context context, List<Settle> items) {
        this.mContext = context;
        this.mList = items;
    }

    public void setList(List<Settle> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public SavedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 레이아웃을 inflating 하여 뷰를 생성
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_card_list, viewGroup, false);

        return new SavedHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavedHolder item = (SavedHolder) holder;

        Settle settle = mList.get(i);

        // A record counts as cancelled when the flag is "Y" or "O"; card "A" with approval no
        // "123" then shows as "A(취소)" over "123".
        boolean menuCancel = "Y".equals(settle.getCancelConfirmAt()) || "O".equals(settle.getCancelConfirmAt()); //취소거래인지여부

        item.txt_card.setText(settle.getCardNm() + ((menuCancel) ? "(취소)" : "") + "\n" + settle.getConfmNo());
        // getRegistDt() must be non-null here, since longValue() is called on it directly.
        item.txt_approve_date.setText(UDate.convertStringFromLong(settle.getRegistDt().longValue(), "yyyy-MM-dd HH:mm:ss"));

        String money = "";
        // Both amounts present and equal show one line; if they differ, money goes on the first
        // line and food charge on the second; only money shows money alone; with no money the text
        // stays empty. equals compares the boxed values, so 15000 and 15000 match even as separate
        // objects.
        if(settle.getFoodCharge() != null && settle.getMoney() != null) {
            if(settle.getMoney().equals(settle.getFoodCharge())) {
                money = UString.changeNumberTerm(settle.getMoney().intValue());
            }else {
                money = UString.changeNumberTerm(settle.getMoney().intValue()) + "\n" + UString.changeNumberTerm(settle.getFoodCharge().intValue());
            }
        }else if(settle.getMoney() != null) {
            money = UString.changeNumberTerm(settle.getMoney().intValue());
        }

        item.txt_pay_money.setText(money);
        item.txt_driver.setText(settle.getDrverNm());
        // Plain string concatenation is used, so a null dong or detail shows as the text "null".
        String addr = settle.getAlocDong() + " " + settle.getAlocAdresDtl();
        item.txt_addr.setText(addr);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the item id.
        return i;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay set until the binding is
     * unbound.
     */
    class SavedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_card)
        TextView txt_card;
        @BindView(R.id.txt_approve_date)
        TextView txt_approve_date;
        @BindView(R.id.txt_pay_money)
        TextView txt_pay_money;
        @BindView(R.id.txt_driver)
        TextView txt_driver;
        @BindView(R.id.txt_addr)
        TextView txt_addr;

        public SavedHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

}
