/*
 * Feeds a RecyclerView with Message rows, each drawn by one ChatView inflated from item_msg_chat.
 * onBindViewHolder shows the date line only when the message carries a display date, though the
 * date text comes from the registration time. An empty sender name sends the message to
 * setRightChat with an empty name, and any other name sends it to setLeftChat. setChatList
 * replaces the list and redraws every row.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.ui.view.ChatView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.lantevo.lib.api.resp.message.Message;

/**
 * @title 대화 내용 목록 어뎁터 <br/>
 */
public class MsgChatAdapter extends RecyclerView.Adapter<MsgChatAdapter.ChatItemHolder> {

	private String TAG = MsgChatAdapter.class.getSimpleName();
	private Context mContext = null;
	private List<Message> mList = null;

	public MsgChatAdapter(Context context) {
		mContext = context;
	}

	public MsgChatAdapter(Context context, List<Message> list) {
		mContext = context;
		mList = list;
	}

	public void setChatList(List<Message> list){
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public ChatItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_msg_chat, parent, false);
		return new ChatItemHolder(itemView);
	}

	@Override
	public void onBindViewHolder(ChatItemHolder holder, int position) {
		// Each bound holder is marked not recyclable, so RecyclerView does not put it back in its
		// pool for reuse.
		holder.setIsRecyclable(false);

		// With no list nothing is bound, though getItemCount already reports zero in that case.
		if(mList== null || mList.size() <= 0){
			return;
		}

		Message data = mList.get(position);

		if (data.getDispdt() == null) {
			holder.v_chat.setVisibleDate(View.GONE);
		} else {
			holder.v_chat.setVisibleDate(View.VISIBLE);
			holder.v_chat.setDate(UDate.convertStringFromLong(data.getRegdt(), "yyyy.MM.dd"));
		}
		if (UString.isEmpty(data.getSendernm())) {
			holder.v_chat.setRightChat("", UDate.convertStringFromLong(data.getRegdt(), "a hh:mm:ss"), data.getMessage());

		} else {
			holder.v_chat.setLeftChat(data.getSendernm(), UDate.convertStringFromLong(data.getRegdt(), "a hh:mm:ss"), data.getMessage());
		}
	}

	@Override
	public int getItemCount() {
		return !(mList == null || mList.size() == 0) ? mList.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they shift whenever the list changes.
		return position;
	}

	public static class ChatItemHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.v_chat)
		ChatView v_chat;

		public ChatItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
