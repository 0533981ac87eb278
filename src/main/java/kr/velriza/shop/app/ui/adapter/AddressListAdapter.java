/*
 * Shows a list of addresses, with the jibun address on top and the road address below, and
 * forwards a tapped address to the hosting CallAddrActivity through onClickAddDeliveryAddress.
 * Both the row and its right-side text lead to that same call. Each tap must first pass a 1000 ms
 * double-click check, and a rapid repeat tap is only logged. The adapter keeps no selection state;
 * setList swaps the backing list and redraws every row.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.CallAddrActivity;
import kr.lantevo.lib.api.resp.address.Address;

public class AddressListAdapter extends RecyclerView.Adapter {
  private String TAG = AddressListAdapter.class.getSimpleName();
  private Context mContext;
  private List<Address> mList;

  public AddressListAdapter(Context context) {
    mContext = context;
  }

  public AddressListAdapter(Context context, List<Address> list) {
    mContext = context;
    mList = list;
  }

  /**
   * Null is accepted here, and getItemCount then reports 0.
   */
  public void setList(List<Address> list) {
    mList = list;
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
    return new ItemHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if(mList != null && mList.size() > 0) {
      // item is final so that both click listeners capture the address bound to this row.
      final Address item = mList.get(position);
      ItemHolder itemHolder = (ItemHolder)holder;
      itemHolder.txt_addr.setText(item.getJibunAddr());
      itemHolder.txt_street.setText(item.getRoadAddr());

      itemHolder.txt_right.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Utils.avoidDoubleClick(1000) gates the call. When it returns false, the tap is dropped
          // and only an error log is written.
          if(Utils.avoidDoubleClick(1000)) {
            ((CallAddrActivity)mContext).onClickAddDeliveryAddress(item);
          } else {
            ULog.e(TAG, "double~~~double~~~~double~~~~");
          }
        }
      });
      itemHolder.layout_main.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(Utils.avoidDoubleClick(1000)) {
            // The row tap forwards only when the context is a CallAddrActivity; in any other host,
            // a row tap does nothing.
            if(mContext instanceof CallAddrActivity) {
              ((CallAddrActivity)mContext).onClickAddDeliveryAddress(item);
            }
          } else {
            ULog.e(TAG, "double~~~double~~~~double~~~~");
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    if(mList == null || mList.size() == 0) return 0;
    else return mList.size();
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the item id.
    return position;
  }

  public static class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_main) LinearLayout layout_main;
    @BindView(R.id.txt_addr) TextView txt_addr;
    @BindView(R.id.txt_street) TextView txt_street;
    @BindView(R.id.txt_right) TextView txt_right;

    public ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
