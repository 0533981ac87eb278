/*
 * Lists addresses in a dialog with single selection. Each row shows the road address above the
 * jibun address, and tapping a row stores its index and redraws every row so that only that row is
 * highlighted. Callers read the choice through getSelectIndex, where -1 means nothing is chosen.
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

import kr.velriza.shop.app.R;
import kr.lantevo.lib.api.resp.address.Address;

public class AddressDialogAdapter extends RecyclerView.Adapter {
  private String TAG = AddressDialogAdapter.class.getSimpleName();
  private Context mContext;
  private List<Address> mList;
  /**
   * -1 means no row is selected. It is reset to -1 only when a null list is set, so a new non-null
   * list keeps the old index.
   */
  private int selectIndex = -1;

  public AddressDialogAdapter(Context context) {
    mContext = context;
  }

  public AddressDialogAdapter(Context context, List<Address> list) {
    mContext = context;
    mList = list;
  }

  public void setList(List<Address> list) {
    if(list == null) selectIndex = -1;
    mList = list;
    notifyDataSetChanged();
  }

  public int getSelectIndex() {
    return selectIndex;
  }

  public void setSelectIndex(int selectIndex) {
    this.selectIndex = selectIndex;
    // A full refresh is used so that both the previously selected row and the newly selected row
    // redraw.
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_address, parent, false);
    return new ItemHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if(mList != null && mList.size() > 0) {
      Address item = mList.get(position);
      ItemHolder itemHolder = (ItemHolder)holder;
      itemHolder.txt_first.setText(item.getRoadAddr());
      itemHolder.txt_second.setText(item.getJibunAddr());
      // The selected state is set both ways on every bind because holders are recycled; otherwise
      // a reused row could stay highlighted.
      if(selectIndex == position) {
        itemHolder.layout_main.setSelected(true);
      } else {
        itemHolder.layout_main.setSelected(false);
      }
      itemHolder.layout_main.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // position is captured at bind time, so the stored index is the row's position when it
          // was last bound.
          setSelectIndex(position);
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
    // Ids are plain positions, so they stay stable only while the list is not reordered.
    return position;
  }

  public static class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_main) LinearLayout layout_main;
    @BindView(R.id.txt_first) TextView txt_first;
    @BindView(R.id.txt_second) TextView txt_second;

    public ItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
