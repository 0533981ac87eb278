/*
 * Lists Addr search results in one of two modes chosen by the building flag: building mode shows a
 * nickname or building name with a detail line, area mode shows only the area name. setList sets
 * the list and the mode together and then redraws, so rows and mode stay in step. Row taps go to
 * ItemClick.onDongClick and taps on the right-hand text to onBuildingClick, each behind a
 * double-click guard.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.shop.app.R;
import kr.lantevo.lib.api.resp.mrhst.Addr;

public class DongListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private String TAG = DongListAdapter.class.getSimpleName();

    private List<Addr> mList;
    /**
     * Selects the row layout mode used in onBindViewHolder.
     */
    private boolean building;
    /**
     * Must be set through setItemClick before any row is tapped, since the click handlers call it
     * without a null check.
     */
    private ItemClick itemClick;
    public interface ItemClick {
        void onDongClick(Addr addr);
        void onBuildingClick(Addr addr);
    }

    public DongListAdapter(Context context) {
        this.mContext = context;
    }

    public DongListAdapter(Context context, List<Addr> items) {
        this.mContext = context;
        this.mList = items;
    }

    public void setList(List<Addr> list, boolean building) {
        this.mList = list;
        this.building = building;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick click) {
        this.itemClick = click;
    }

    public boolean isBuilding() {
        return building;
    }

    /**
     * Does not redraw; rows already shown keep the old mode until they are bound again.
     */
    public void setBuilding(boolean building) {
        this.building = building;
    }

    @Override
    public DongHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 레이아웃을 inflating 하여 뷰를 생성
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dong_list, viewGroup, false);

        return new DongHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DongHolder item = (DongHolder) holder;

        final Addr addr = mList.get(i);
        // Building mode shows the detail line, which area mode hides, because a recycled holder
        // may still carry the other mode's visibility.
        if(building) {
            item.txt_detail.setVisibility(View.VISIBLE);

            // The nickname is shown first and replaced by the building name when it is empty.
            item.txt_addr.setText(addr.getNickNm()); //별명
            if(UString.isEmpty(addr.getNickNm())) {
                item.txt_addr.setText(addr.getSignguBuldNm());
            }

            // Detail joins area, optional village and building name: "A", "B", "C" give "A B C";
            // an empty village gives "A C".
            String detail = addr.getAdstrdNm();
            if(!UString.isEmpty(addr.getLegalliNm())) {
                detail += " " + addr.getLegalliNm();
            }
            detail += " " + addr.getSignguBuldNm();
            item.txt_detail.setText(detail);
        }else {
            item.txt_detail.setVisibility(View.GONE);

            // Area mode puts area plus optional village into the main text: "A" and "B" give "A
            // B".
            String detail = addr.getAdstrdNm();
            if(!UString.isEmpty(addr.getLegalliNm())) {
                detail += " " + addr.getLegalliNm();
            }
            item.txt_addr.setText(detail);
        }

        // 클릭 리스너 등록
        item.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap uses the no-argument guard, while the right-hand text uses the form
                // that takes the view.
                if(Utils.avoidDoubleClick()) {
                    itemClick.onDongClick(addr);
                }else {
                    ULog.e(TAG, "double~~~double~~~~double~~~~");
                }
            }
        });

        item.txt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Utils.avoidDoubleClick(v)) {
                    itemClick.onBuildingClick(addr);
                }else {
                    ULog.e(TAG, "double~~~double~~~~double~~~~");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public static class DongHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_addr)
        TextView txt_addr;
        @BindView(R.id.txt_detail)
        TextView txt_detail;
        @BindView(R.id.txt_right)
        TextView txt_right;

        /**
         * The row root, kept so the whole row can take the tap that reports onDongClick.
         */
        private View view;
        public DongHolder(View inflate) {
            super(inflate);
            this.view = inflate;
            ButterKnife.bind(this, inflate);
        }
    }
}
