/*
 * Shows Yogiyo items as rows of date and message text and reports row taps through an optional
 * ViewClick callback. The list is held by reference and replaced with setList, which redraws all
 * rows. The callback can be set or changed at any time, because each tap reads the current field.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.shop.app.R;
import kr.velriza.shop.app.network.data.Yogiyo;

public class YogiyoListAdapter extends RecyclerView.Adapter {
	private String TAG = YogiyoListAdapter.class.getSimpleName();

	private Context mContext;
	private List<Yogiyo> mList;

	public YogiyoListAdapter(Context ctx) {
		this.mContext = ctx;
	}

	public YogiyoListAdapter(Context ctx, List<Yogiyo> list) {
		this.mContext = ctx;
		this.mList = list;
	}

	public void setList(List<Yogiyo> list) {
		this.mList = list;
		notifyDataSetChanged();
	}

	/**
	 * Stays null until setViewClick is called; taps are then ignored.
	 */
	private ViewClick viewClick;

	public void setViewClick(ViewClick click) {
		this.viewClick = click;
	}

	public interface ViewClick {
		void click(Yogiyo item);
	}

	@NonNull
	@Override
	public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yogiyo, viewGroup, false);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		Holder yogiyoHolder = (Holder)holder;
		// final lets the click listener below capture the item bound at this position.
		final Yogiyo item = mList.get(position);
		yogiyoHolder.txt_date.setText(item.getDate());
		yogiyoHolder.txt_msg.setText(item.getMsg());
		yogiyoHolder.v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read at tap time, so a callback set after binding still receives taps on rows
				// already shown.
				if (viewClick != null) {
					viewClick.click(item);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so binding never reads a missing list.
		if (mList == null || mList.size() == 0) {
			return 0;
		}
		return mList.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class Holder extends RecyclerView.ViewHolder {
		/**
		 * Keeps the whole row view, which receives the click listener.
		 */
		View v;

		@BindView(R.id.txt_date)
		TextView txt_date;
		@BindView(R.id.txt_msg)
		TextView txt_msg;

		public Holder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Stored after binding so onBindViewHolder can attach the listener to the full row.
			this.v = itemView;
		}
	}
}
