/*
 * Shows ReceiptsPay records as list rows with payment time, object name, amount and type name. The
 * list is held by reference and swapped through setList, which redraws all rows; with no list or
 * an empty one the adapter reports zero rows. Row views come from ButterKnife binding in the
 * holder constructor, and rows have no click handling.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.lantevo.mrhst.api.resp.money.ReceiptsPay;

public class SavedListAdapter extends RecyclerView.Adapter {
	private String TAG = SavedListAdapter.class.getSimpleName();

	private Context mContext;
	private List<ReceiptsPay> mList;

	public SavedListAdapter(Context ctx) {
		this.mContext = ctx;
	}

	public SavedListAdapter(Context ctx, List<ReceiptsPay> list) {
		this.mContext = ctx;
		this.mList = list;
	}

	/**
	 * A null list is allowed and leads to zero rows.
	 */
	public void setList(List<ReceiptsPay> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public SavedListAdapter.SavedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_list, parent, false);
		return new SavedListAdapter.SavedHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		SavedListAdapter.SavedHolder savedHolder = (SavedListAdapter.SavedHolder)holder;
		ReceiptsPay item = mList.get(position);

		// getRcppayDt is unboxed to a long before formatting with the pattern shown, so a null
		// value cannot be shown.
		savedHolder.txt_date.setText(UDate.convertStringFromLong(item.getRcppayDt().longValue(), "yyyy-MM-dd HH:mm:ss"));
		savedHolder.txt_driver.setText(item.getObjectNm());
		// The amount is unboxed to an int first, so a value past the int range is cut down by
		// intValue.
		savedHolder.txt_fee.setText(UString.changeNumberTerm(item.getMoney().intValue()));
		// The type name goes into the view bound as txt_addr.
		savedHolder.txt_addr.setText(item.getTypeNm());
	}

	@Override
	public int getItemCount() {
		// Keeps onBindViewHolder from being called while mList is null.
		if (mList == null || mList.size() == 0) {
			return 0;
		}
		return mList.size();
	}

	@Override
	public long getItemId(int position) {
		// Returns the position as the id, so row 0 always has id 0 whatever record it holds.
		return position;
	}

	class SavedHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.txt_date)
		TextView txt_date;
		@BindView(R.id.txt_driver)
		TextView txt_driver;
		@BindView(R.id.txt_fee)
		TextView txt_fee;
		@BindView(R.id.layout_division)
		LinearLayout layout_division;
		@BindView(R.id.img_division)
		ImageView img_division;
		@BindView(R.id.txt_addr)
		TextView txt_addr;

		public SavedHolder(@NonNull View itemView) {
			super(itemView);
			// Fills the @BindView fields from itemView; every field stays null without this call.
			ButterKnife.bind(this, itemView);
		}
	}
}
