/*
 * Shows PrevCall records as list rows, each with request time, driver name, fee, start and
 * destination text. The list is held by reference and replaced through setList, which redraws
 * every row; until a list is given the item count is zero. Tapping a row passes its item to the
 * context, which must be a PrevCallActivity. Each holder gets its views from ButterKnife when it
 * is created.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.PrevCallActivity;
import kr.lantevo.lib.api.resp.call.PrevCall;

public class PrevCallListAdapter extends RecyclerView.Adapter {
	private String TAG = PrevCallListAdapter.class.getSimpleName();

	private Context mContext;
	/**
	 * Held by reference, not copied, so changes made to it elsewhere show only after a notify call
	 * such as the one in setList.
	 */
	private List<PrevCall> mList;

	public PrevCallListAdapter(Context ctx) {
		this.mContext = ctx;
	}

	public PrevCallListAdapter(Context ctx, List<PrevCall> list) {
		this.mContext = ctx;
		this.mList = list;
	}

	/**
	 * Accepts null, which empties the list through getItemCount.
	 */
	public void setList(List<PrevCall> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public PrevCallHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prev_call_list, viewGroup, false);
		return new PrevCallHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		PrevCallHolder prevCallHolder = (PrevCallHolder)holder;
		// Called only for positions below getItemCount, so the list is non-null here.
		PrevCall item = mList.get(position);

		// getReqDt is unboxed to a long and formatted with the pattern shown, so it must not be
		// null.
		prevCallHolder.txt_date.setText(UDate.convertStringFromLong(item.getReqDt().longValue(), "yyyy-MM-dd HH:mm:ss"));
		prevCallHolder.txt_driver.setText(item.getDrverNm());
		// The fee is unboxed to an int before formatting, so it must not be null either.
		prevCallHolder.txt_fee.setText(UString.changeNumberTerm(item.getDlvrChrge().intValue()));
		prevCallHolder.txt_start.setText(item.getStartInfo());
		prevCallHolder.txt_dest.setText(item.getAlocInfo());
		// A new listener is set on each bind, so a recycled row reports the item it shows now, not
		// one it showed earlier.
		prevCallHolder.layout_main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((PrevCallActivity)mContext).onClickItem(item);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Null and empty lists both give zero rows.
		if (mList == null || mList.size() == 0) {
			return 0;
		}
		return mList.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, for example 3 for the fourth row, so it follows place
		// rather than the record.
		return position;
	}

	class PrevCallHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.layout_main)
		ConstraintLayout layout_main;
		@BindView(R.id.txt_date)
		TextView txt_date;
		@BindView(R.id.txt_driver)
		TextView txt_driver;
		@BindView(R.id.txt_fee)
		TextView txt_fee;
		@BindView(R.id.txt_start)
		TextView txt_start;
		@BindView(R.id.txt_dest)
		TextView txt_dest;

		public PrevCallHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
