/*
 * Lists OrgnztUser entries fetched from the server and opens a chat screen for the one tapped.
 * onCreate binds the views and calls initView, which sets up the RecyclerView with an empty-state
 * text and a divider, attaches a MsgUserAdapter and starts a request with an empty keyword. The
 * request reports back through onSuccess or onFail; on success the users are stored in UMem.Inst,
 * kept in mList and handed to the adapter. onClickItem reads from mList by position, and returning
 * from a chat started with REQ_CALL_MSG_CHAT makes the adapter redraw its current data without
 * fetching again.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.List;

import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.API;
import kr.velriza.shop.app.network.AsyncRequest;
import kr.velriza.shop.app.ui.adapter.MsgUserAdapter;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.user.OrgnztUser;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.mrhst.api.resp.user.GetOrgnztUserListResp;

public class MsgAdminListActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {

	private String TAG = MsgAdminListActivity.class.getSimpleName();

	@BindView(R.id.v_titlebar) TitleBarView v_titlebar;
	@BindView(R.id.recycler_msg_box) EmptyViewRecyclerView recycler_msg_box;
	@BindView(R.id.txt_nodata) TextView txt_nodata;

	private Context mContext;

	private List<OrgnztUser> mList;

	private MsgUserAdapter mAdapter;

	private static final int VERTICAL_ITEM_SPACE = 48;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_msg_admin_list);

		mContext = this;
		ButterKnife.bind(this);

		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only returns from the chat screen trigger a redraw, and the redraw uses the list already
		// held rather than a new request.
		if(requestCode == Define.REQ_CALL_MSG_CHAT) {
			mAdapter.notifyDataSetChanged();
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onTitleClick(View v) {

		switch (v.getId()) {
			case R.id.img_menu:
				onBackPressed();
				break;
			default:
				break;
		}
	}

	/**
	 * pos must be a valid index into mList, which stays null until the first successful response.
	 * The chat gets the user's id and name, plus the BHF owner code.
	 */
	public void onClickItem(int pos){
		Intent intent = new Intent(mContext, MsgChatActivity.class);
		intent.putExtra("ext_chat_id", mList.get(pos).getUserid());
		intent.putExtra("ext_chat_owner",  OWNER_SE.BHF.getCode());
		intent.putExtra("ext_chat_name", mList.get(pos).getUsernm());
		startActivityForResult(intent, Define.REQ_CALL_MSG_CHAT);
	}

	private void initTitleBar() {
		v_titlebar.setTitleClickListener(this);
	}

	private void initView() {
		initTitleBar();

		LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recycler_msg_box.setLayoutManager(lm);
		// txt_nodata is shown in place of the list while the adapter has no rows.
		recycler_msg_box.setEmptyView(txt_nodata);
		recycler_msg_box.setItemAnimator(new DefaultItemAnimator());
		DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recycle_empty_divider));
		recycler_msg_box.addItemDecoration(divider);
		initList();

		// An empty keyword is passed on the first and only request shown here.
		requestgetOrgnztUserList("");
	}

	private void initList() {
		// The adapter is created once, and stable ids are turned on before it is attached, because
		// RecyclerView throws if this flag changes while the adapter has observers.
		if (mAdapter == null) {
			mAdapter = new MsgUserAdapter(mContext);
			mAdapter.setHasStableIds(true);
		}
		recycler_msg_box.setAdapter(mAdapter);
	}

	private void requestgetOrgnztUserList(final String keyword) {
		// The PROTO ordinal identifies the request, and onSuccess turns it back into a constant
		// with API.PROTO.valueOf to choose how to handle the reply.
		new WorkInThread(mContext, API.PROTO.GETORGNZTUSERLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle bundle) throws IOException {
				// The reply is stored under "resp", the key onSuccess reads it back from.
				bundle.putSerializable("resp", AsyncRequest.getOrgnztUserList(keyword, UMem.Inst.getSessionId()));
			}
		}.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
	}

	@Override
	public boolean onSuccess(int proto_id, Bundle bundle) {
		HCallResp baseResp = (HCallResp) bundle.getSerializable("resp");

		// Any code other than SUCCESS goes to onFail with the server's message; returning true
		// here, as on success, reports the reply as handled.
		if (baseResp.getCode() != Validation.SUCCESS.getCode()) {
			onFail(proto_id, baseResp.getCode(), baseResp.getMsg());
			return true;
		}

		switch (API.PROTO.valueOf(proto_id)) {
			case GETORGNZTUSERLIST:
				GetOrgnztUserListResp resp = (GetOrgnztUserListResp)baseResp;

				if(resp != null) {
					// The user list is also stored in UMem.Inst, in addition to this screen's own
					// list and adapter.
					UMem.Inst.setOrgnztUsers(resp.getUsers());
				}

				mList = resp.getUsers();

				mAdapter.setList(mList);

				break;
		}

		return true;
	}

	@Override
	public void onFail(int proto_id, int code, String damoa_msg) {
		ULog.w(TAG, "onFail: " + proto_id + " , " + code + " , " + damoa_msg);

		// A 401 code forces a logout; any other failure shows the server message in a short toast.
		if (code == 401) {
			onForceLogout();
		} else {
			Toast.makeText(mContext, damoa_msg, Toast.LENGTH_SHORT).show();
		}
	}
}
