/*
 * Lists OrgnztUser entries in a RecyclerView, each drawn by a MessageBoxItemView inflated from
 * item_msg_user. Binding sets the user name and an online or offline icon. It also sets a
 * new-message marker decided by UMem.Inst.checkAdminMsgRead, and a click listener that hands the
 * row position to MsgAdminListActivity.onClickItem. setList replaces the list and redraws every
 * row.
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

import kr.velriza.lib.app.ui.view.MessageBoxItemView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.ui.MsgAdminListActivity;
import kr.lantevo.lib.api.resp.user.OrgnztUser;

/**
 * @title 그룹 대화 방 목록 어뎁터 <br/>
 */
public class MsgUserAdapter extends RecyclerView.Adapter {
	private String TAG = MsgUserAdapter.class.getSimpleName();
	private Context mContext = null;
	private List<OrgnztUser> mList = null;

	public MsgUserAdapter(Context context) {
		mContext = context;
	}

	public MsgUserAdapter(Context context, List<OrgnztUser> list) {
		mContext = context;
		mList = list;
	}

	public void setList(List<OrgnztUser> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_msg_user, parent, false);
		return new ItemHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (mList == null || mList.size() <= 0) {
			return;
		}
		OrgnztUser data = mList.get(position);
		// The cast holds because onCreateViewHolder only creates ItemHolder instances.
		ItemHolder item = ((ItemHolder) holder);
		item.v_msg_box.setName(data.getUsernm());

		//온라인 상태 확인
		if(data.getLogin() != null && data.getLogin()){
			item.v_msg_box.setOnlineImage(R.drawable.ico_online);
		} else{
			item.v_msg_box.setOnlineImage(R.drawable.ico_offline);
		}

		//새메시지 확인
		if(data.getLastmessagedt() != null && UMem.Inst.checkAdminMsgRead(data.getUserid(), data.getLastmessagedt())){
			item.v_msg_box.setNewVisible(View.VISIBLE);
		}else{
			item.v_msg_box.setNewVisible(View.GONE);
		}

		// The listener is replaced on each bind and keeps the position of that bind. mContext must
		// be a MsgAdminListActivity, or the cast fails on click.
		item.v_msg_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MsgAdminListActivity) mContext).onClickItem(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return !(mList == null || mList.size() == 0) ? mList.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class ItemHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.v_msg_box)
		MessageBoxItemView v_msg_box;

		public ItemHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
