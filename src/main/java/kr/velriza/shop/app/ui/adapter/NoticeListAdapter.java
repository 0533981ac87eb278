package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.velriza.shop.app.network.data.ExtNotice;
import kr.lantevo.mrhst.api.resp.message.Notice;

/**
 * Expandable notice list. childList is read by group index, in parallel with groupList, and each
 * group has at most one child.
 */
public class NoticeListAdapter extends BaseExpandableListAdapter {

	private String TAG = NoticeListAdapter.class.getSimpleName();
	private Context mContext = null;
	private List<ExtNotice> groupList = null;
	private List<ExtNotice> childList = null;
	private LayoutInflater inflater = null;
	private GroupHolder groupHolder = null;
	private ChildHolder childHolder = null;

	public NoticeListAdapter(Context context) {
		this.mContext = context;
		inflater = LayoutInflater.from(this.mContext);
	}

	public NoticeListAdapter(Context context, List<ExtNotice> grouplist, List<ExtNotice> childlist) {
		mContext = context;
		inflater = LayoutInflater.from(this.mContext);
		groupList = grouplist;
		childList = childlist;
	}

	public void setList(List<ExtNotice> grouplist, List<ExtNotice> childlist){
		groupList = grouplist;
		childList = childlist;
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		if (groupList == null) {
			return 0;
		}
		return groupList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// childList must be at least as long as groupList. A null entry at a group's index means
		// that group has no child.
		if (childList != null && childList.get(groupPosition) != null) {
			return 1;
		}
		return 0;
	}

	@Override
	public Notice getGroup(int groupPosition) {
		return groupList.get(groupPosition);
	}

	@Override
	public Notice getChild(int groupPosition, int childPosition) {
		// childPosition is ignored because each group's only child is the entry at groupPosition.
		return childList.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are notice ids. Stable ids require every notice in the list to have a distinct
		// id.
		return groupList.get(groupPosition).getNoticeId();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.item_notice_group, parent, false);
			groupHolder = new GroupHolder(v);
		} else {
			groupHolder = (GroupHolder) v.getTag();
		}

		//펼쳐졌을 때
		if (isExpanded) {
			groupHolder.v_notice_group.setBackgroundResource(R.drawable.bg_notice_group_open);
			groupHolder.v_notice_group.setRightImg(R.drawable.ic_arrow_up);

			//닫혔을 때
		} else {
			groupHolder.v_notice_group.setBackgroundResource(R.drawable.bg_162346_6);
			groupHolder.v_notice_group.setRightImg(R.drawable.ic_arrow_down);
		}
		groupHolder.v_notice_group.setFirstText(groupList.get(groupPosition).getTitle());
		groupHolder.v_notice_group.setSecondText(UDate.convertStringFromLong(groupList.get(groupPosition).getRegDt(), "yyyy.MM.dd"));

		//등록 후 150일 이내이고 읽지 않았으면 new 표시
		Calendar calendar = Calendar.getInstance();
		// Milliseconds are converted to whole seconds, then truncated to whole days. For example,
		// 129,600,000 ms elapsed gives 129,600 s, which is 1 day. A regDt in the future gives a
		// negative count, which is below the limit.
		long elapsedDays = ((calendar.getTimeInMillis() / 1000) - (groupList.get(groupPosition).getRegDt() / 1000)) / 86400;
		if (elapsedDays < Define.NOTICE_NEW_DAY) {
			// The marker is hidden when checkNoticeRead returns true for this notice id.
			if(UMem.Inst.checkNoticeRead(groupList.get(groupPosition).getNoticeId())){
				groupHolder.v_notice_group.setNewVisible(View.GONE);
			} else{
				groupHolder.v_notice_group.setNewVisible(View.VISIBLE);
			}
		} else {
			groupHolder.v_notice_group.setNewVisible(View.GONE);
		}

		// The holder is stored on the view so a recycled convertView can get it back.
		v.setTag(groupHolder);
		return v;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.item_notice_child, null);
			childHolder = new ChildHolder(v);
		} else {
			childHolder = (ChildHolder) v.getTag();
		}
		childHolder.txt_notice_child.setText(getChild(groupPosition, childPosition).getNotice());
		v.setTag(childHolder);
		return v;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	class GroupHolder {
		@BindView(R.id.v_notice_group)
		TwoLineView v_notice_group;

		public GroupHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	class ChildHolder {
		@BindView(R.id.txt_notice_child)
		TextView txt_notice_child;

		public ChildHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
