/*
 * Shows home screen notices, each as one TwoLineView with a shortened title, the registration
 * date, an arrow image and a "new" mark. The title is the notice text up to its first line break,
 * or its first period if there is none, cut at Define.MAX_NOTICE_TITLE. The "new" mark shows only
 * for notices younger than Define.NOTICE_NEW_DAY days that UMem.Inst does not record as read. Taps
 * are forwarded to the ViewClick listener when one is set, and setList replaces the list and
 * redraws.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.config.UMem;
import kr.lantevo.mrhst.api.resp.message.Notice;

/**
 * 홈 공지사항 리스트 Adapter
 */

public class HomeNoticeListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private String TAG = HomeNoticeListAdapter.class.getSimpleName();
    private List<Notice> mList;
    private ViewClick viewClick;
    public interface ViewClick {
        void click(Notice notice);
    }

    public HomeNoticeListAdapter(Context context) {
        this.mContext = context;
    }

    public HomeNoticeListAdapter(Context context, List<Notice> items) {
        this.mContext = context;
        this.mList = items;
    }

    public void setList(List<Notice> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setViewClick(ViewClick click) {
        this.viewClick = click;
    }

    @Override
    public SavedHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 레이아웃을 inflating 하여 뷰를 생성
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_home_notice, viewGroup, false);

        return new SavedHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SavedHolder item = (SavedHolder) holder;

        Notice notice = mList.get(i);

        // The arrow is set on every bind, so each recycled row shows it.
        item.v_notice_group.setRightImg(R.drawable.ic_main_arror);

        //제목
        if(!UString.isEmpty(notice.getNotice())) {
            // A line break ends the title first; only when there is none does the first period end
            // it.
            int index = notice.getNotice().indexOf("\n");
            if(index == -1) {
                index = notice.getNotice().indexOf(".");
            }
            // With no separator, and a limit of 10, a 25-character text shows its first 10
            // characters plus "...", while a 7-character text shows whole.
            if(index == -1) {
                item.v_notice_group.setFirstText(notice.getNotice().substring(0, Math.min(notice.getNotice().length(), Define.MAX_NOTICE_TITLE)) + (notice.getNotice().length() > Define.MAX_NOTICE_TITLE ? "..." : ""));
            }else {
                String title;
                // If the separator lies past the limit, the title is cut at the limit with "...";
                // otherwise it is the text before the separator with nothing appended. With a
                // limit of 10, "Hello.World" gives index 5 and the title "Hello".
                boolean change = index > Define.MAX_NOTICE_TITLE;
                if(change) {
                    title = notice.getNotice().substring(0, Define.MAX_NOTICE_TITLE) + "...";
                }else {
                    title = notice.getNotice().substring(0, index) + (change ? "..." : "");
                }
                item.v_notice_group.setFirstText(title);
            }
        }else {
            // Empty or null text clears the title so a recycled row shows no old title.
            item.v_notice_group.setFirstText("");
        }

        //날짜
        item.v_notice_group.setSecondText(UDate.convertStringFromLong(notice.getRegDt(), "yyyy.MM.dd"));

        // Set again on each bind so the tap reports the notice now shown; it is ignored while no
        // ViewClick is set.
        item.v_notice_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewClick != null) {
                    viewClick.click(notice);
                }
            }
        });

        //new 표시
        long today = Calendar.getInstance().getTimeInMillis() / 1000; //초 단위
        long regDt = notice.getRegDt() / 1000; //초 단위
        long diff = today - regDt; //경과
        // Integer division gives whole elapsed days, rounded down: 36 hours is 129600 s / 86400 =
        // 1 day. A registration time in the future gives a negative value, which counts as new.
        diff = diff / (60 * 60 * 24); //일 단위
        // Inside the window the mark depends on whether the notice id is recorded as read; older
        // notices never show it.
        if(diff < Define.NOTICE_NEW_DAY) {
            if(UMem.Inst.checkNoticeRead(notice.getNoticeId())) {
                item.v_notice_group.setNewVisible(View.GONE);
            }else {
                item.v_notice_group.setNewVisible(View.VISIBLE);
            }
        }else {
            item.v_notice_group.setNewVisible(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Its single view is filled by ButterKnife.bind in the constructor.
     */
    class SavedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_notice_group)
        TwoLineView v_notice_group;

        public SavedHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
