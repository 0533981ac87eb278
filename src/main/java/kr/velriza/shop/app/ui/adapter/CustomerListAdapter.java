/*
 * Shows a list of MrhstCstmr customers with name, formatted phone number, a composed address and a
 * street address. Each row has two click targets, the right-hand text and the whole row, and both
 * pass through Utils.avoidDoubleClick before acting; blocked clicks are only logged. The action
 * goes to the hosting activity, found by checking whether mContext is a CustomerListActivity or a
 * CallAddrActivity; any other context makes the clicks do nothing. setList replaces the list and
 * redraws all rows.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.CallAddrActivity;
import kr.velriza.shop.app.ui.CustomerListActivity;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;

/**
 * 고객 목록 Adapter
 */

public class CustomerListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private String TAG = CustomerListAdapter.class.getSimpleName();
    private List<MrhstCstmr> mList; //고객목록

    public CustomerListAdapter(Context context) {
        this.mContext = context;
    }

    public CustomerListAdapter(Context context, List<MrhstCstmr> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<MrhstCstmr> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 레이아웃을 inflating 하여 뷰를 생성
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_list, parent, false);

        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding does nothing while the list is null or empty.
        if (mList != null && mList.size() > 0) {
            MrhstCstmr mrhstCstmr = mList.get(i);
            ItemHolder holder = (ItemHolder) viewHolder;

            // 고객명
            if (UString.isEmpty(mrhstCstmr.getCstmrNm())) {
                holder.txt_name.setText("이름 없음");
            }else {
                holder.txt_name.setText(mrhstCstmr.getCstmrNm());
            }

            // 전화번호
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.txt_tel.setText(PhoneNumberUtils.formatNumber(mrhstCstmr.getTelno(), Locale.getDefault().getCountry()));
            } else {
                holder.txt_tel.setText(PhoneNumberUtils.formatNumber(mrhstCstmr.getTelno()));
            }

            // 주소
            String addr = mrhstCstmr.getDong();
            // Each part after dong is appended with a leading space only when non-empty; dong "A",
            // empty adres and detail "B" give "A B". Dong itself is taken as is.
            if (!UString.isEmpty(mrhstCstmr.getAdres()))
                addr += " " + mrhstCstmr.getAdres();
            if (!UString.isEmpty(mrhstCstmr.getAdresDtl()))
                addr += " " + mrhstCstmr.getAdresDtl();
            if (!UString.isEmpty(mrhstCstmr.getBuldNm())) {
                addr +=  " " + mrhstCstmr.getBuldNm(); //건물명
            }
            holder.txt_addr.setText(addr);

            //거리명주소
            holder.txt_street.setText(mrhstCstmr.getRdnmadr());

            // The listener is set again on each bind, so a recycled holder acts on the customer
            // now shown. In CustomerListActivity it starts adding a delivery; in CallAddrActivity
            // it passes the customer on.
            holder.txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.avoidDoubleClick(v)) {
                        if(mContext instanceof CustomerListActivity) {
                            ((CustomerListActivity) mContext).onClickAddDelivery(mrhstCstmr);
                        }else if(mContext instanceof CallAddrActivity) {
                            ((CallAddrActivity) mContext).onClickAddDeliveryCustomer(mrhstCstmr);
                        }
                    }else {
                        ULog.e(TAG, "double~~~double~~~~double~~~~");
                    }
                }
            });

            // In CustomerListActivity a row tap opens details, but in CallAddrActivity it calls
            // the same method as the right-hand text, so both targets behave alike there.
            holder.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.avoidDoubleClick(v)) {
                        if(mContext instanceof CustomerListActivity) {
                            ((CustomerListActivity) mContext).onClickDetail(mrhstCstmr);
                        }else if(mContext instanceof CallAddrActivity) {
                            ((CallAddrActivity) mContext).onClickAddDeliveryCustomer(mrhstCstmr);
                        }
                    }else {
                        ULog.e(TAG, "double~~~double~~~~double~~~~");
                    }
                }
            });
        }
    }

    /**
     * Static so it holds no reference to the adapter; the views come from ButterKnife.bind in the
     * constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        LinearLayout layout_main;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_tel)
        TextView txt_tel;
        @BindView(R.id.txt_addr)
        TextView txt_addr;
        @BindView(R.id.txt_street)
        TextView txt_street;
        @BindView(R.id.txt_right)
        TextView txt_right;

        public ItemHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

}
