/*
 * Shows a list of Message objects as chat rows in a BaseAdapter built on the v_chat layout.
 * getView compares each message's day with the previous message to decide whether the date header
 * is shown. It then shows the right-hand group when the sender name is empty and the left-hand
 * group otherwise. The row's viewHolder travels on the view as its tag, so recycled views skip
 * inflation, and setList swaps the backing list and asks the list to redraw.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.lantevo.lib.api.resp.message.Message;

/**
 * @title 채팅 창 목록 어뎁터 <br/>
 */
public class MsgBoxAdapter extends BaseAdapter {
	
	private String TAG = MsgBoxAdapter.class.getSimpleName();
	private Context mContext= null;
	private List<Message> mList = null;
	private LayoutInflater inflater = null;
	/**
	 * Shared across calls: getView overwrites it for every row, so it refers only to the row
	 * currently being bound.
	 */
	private viewHolder viewHolder = null;

	public MsgBoxAdapter(Context context) {
		this.mContext = context;
		inflater = LayoutInflater.from(this.mContext);
	}

	public MsgBoxAdapter(Context context, List<Message> list) {
		mContext = context;
		inflater = LayoutInflater.from(this.mContext);
		this.mList = list;
	}

	public void setList(List<Message> list){
		this.mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (mList == null) {
			return 0;
		}
		return mList.size();
	}

	@Override
	public Message getItem(int i) {
		return mList.get(i);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		Message data = null;
		Message prevData = null;

		// A fresh view is inflated without a parent and gets a new holder, while a recycled view
		// brings back the holder stored as its tag.
		if (v == null) {
			v = inflater.inflate(R.layout.v_chat, null);
			viewHolder = new viewHolder(v);
		} else {
			viewHolder = (viewHolder) v.getTag();
		}

		data = mList.get(position);
		if(position > 0){
			prevData = mList.get(position -1 );
		}

		//처음
		if(prevData == null){
			viewHolder.group_date.setVisibility(View.VISIBLE);
		} else{
			//이전 데이터와 기준 날짜가 다를 때
			if( !UDate.convertStringFromLong(data.getRegdt(), "yyyyMMdd").equals(UDate.convertStringFromLong(prevData.getRegdt(), "yyyyMMdd")) ){
				viewHolder.group_date.setVisibility(View.VISIBLE);
			} else{ // 같은 경우
				viewHolder.group_date.setVisibility(View.GONE);
			}
		}

		viewHolder.txt_date.setText(UDate.convertStringFromLong(data.getRegdt().longValue(), "yyyy.MM.dd"));

		// An empty sender name selects the right group, which shows an empty name and the time in
		// a 12-hour format with an AM/PM marker.
		if (UString.isEmpty(data.getSendernm())) {
			viewHolder.group_right.setVisibility(View.VISIBLE);
			viewHolder.group_left.setVisibility(View.GONE);

			viewHolder.txt_right_name.setText("");
			viewHolder.txt_right_date.setText(UDate.convertStringFromLong(data.getRegdt().longValue(), "a hh:mm:ss"));
			viewHolder.txt_right.setText(data.getMessage());

		} else {
			viewHolder.group_right.setVisibility(View.GONE);
			viewHolder.group_left.setVisibility(View.VISIBLE);

			viewHolder.txt_left_name.setText(data.getSendernm());
			viewHolder.txt_left_date.setText(UDate.convertStringFromLong(data.getRegdt().longValue(), "a hh:mm:ss"));
			viewHolder.txt_left.setText(data.getMessage());
		}

		v.setTag(viewHolder);
		return v;
	}

	class viewHolder {
		@BindView(R.id.txt_date)
		TextView txt_date;
		@BindView(R.id.group_date)
		Group group_date;

		@BindView(R.id.txt_left_name)
		TextView txt_left_name;
		@BindView(R.id.txt_left_date)
		TextView txt_left_date;
		@BindView(R.id.txt_left)
		TextView txt_left;
		@BindView(R.id.group_left)
		Group group_left;

		@BindView(R.id.txt_right_name)
		TextView txt_right_name;
		@BindView(R.id.txt_right_date)
		TextView txt_right_date;
		@BindView(R.id.txt_right)
		TextView txt_right;
		@BindView(R.id.group_right)
		Group group_right;

		public viewHolder(View root) {
			ButterKnife.bind(this, root);
		}
	}
}
