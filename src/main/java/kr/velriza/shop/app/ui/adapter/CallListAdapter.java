/*
 * Turns a list of Call records into rows of a RecyclerView, one item_call_list view per call.
 * onBindViewHolder fills a row in fixed steps: the time texts chosen by delivery status, the
 * driver, the distance, the payment icons, the summed fee, the start and customer addresses, the
 * click callback, an optional text size, and night or day colors keyed by the status code. Screen
 * flow, address style, merchant type and night mode are read from UPref on every bind, so a
 * changed preference shows on the next redraw. setList and setTextSize replace adapter state and
 * redraw every row.
 */
package kr.velriza.shop.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UPref;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.SETLE_SE;

public class CallListAdapter extends RecyclerView.Adapter {
    private String TAG = CallListAdapter.class.getSimpleName();

    /**
     * Callback that receives the Call of the tapped row. setItemClick must run before any row is
     * tapped, because the row listener calls it without a null check.
     */
    public interface ItemClick{
        void callClick(Call call);
    }

    private ItemClick itemClick;
    private Context mContext;
    /**
     * May stay null until setList is called. getItemCount then returns 0, so onBindViewHolder
     * never reads it.
     */
    private List<Call> mList;
    /**
     * The value -1 means the layout's own text sizes are kept. Any other value is applied to the
     * row texts on every bind.
     */
    private int textSize = -1;

    public CallListAdapter(Context context) {
        this.mContext = context;
    }

    public CallListAdapter(Context context, List<Call> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Keeps the given list reference itself, not a copy. notifyDataSetChanged then rebinds all
     * visible rows.
     */
    public void setList(List<Call> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * The size goes to TextView.setTextSize, which reads the number in sp units. Every row is
     * rebound so the new size reaches rows already on screen.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    @Override
    public CallItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and false leaves attaching the
        // view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list, parent, false);
        return new CallItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CallItemHolder itemHolder = (CallItemHolder) holder;
        Call item = mList.get(position);

        // Kept as the raw code so the color tables at the end can be looked up by name: for
        // example, 7010 becomes the constant CALL7010.
        int statusCode = item.getDlvrSttus();

        // For a completed call, the first text shows whole minutes from request to completion.
        // Example: a request at 1,000,000 ms and completion at 1,750,000 ms give 750 seconds, and
        // 750 / 60 = 12 by integer division, shown as "12 / ".
        if (DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.완료.getCode()) {
            long waitTime = (item.getCompTime() - item.getReqTime()) / 1000;
            waitTime = (int) waitTime / 60 ;
            itemHolder.txt_wait_time.setText(waitTime+" / ");

            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCompTime(),"HH:mm"));

        }else if(DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.취소.getCode()){
            long waitTime = (item.getCanclTime() - item.getReqTime()) / 1000;
            waitTime = (int) waitTime / 60 ;
            itemHolder.txt_wait_time.setText(waitTime+" / ");

            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCanclTime(),"HH:mm"));
        }else if(DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.완료.getCode() && SETLE_SE.valueOf(item.getSetleSe()).getCode() == SETLE_SE.카드.getCode()){
            long waitTime = (item.getCompTime() - item.getReqTime()) / 1000;
            waitTime = (int) waitTime / 60 ;
            itemHolder.txt_wait_time.setText(waitTime+" / ");

            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCompTime(),"HH:mm"));
        }
        else {
            // For the three waiting states, the first text is the request clock time. The second
            // text is the minutes elapsed since the request, counted against the device clock at
            // bind time.
            if (DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.대기.getCode()
                    || DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.대기완료.getCode()
                    || DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.대기취소.getCode()) {

                itemHolder.txt_wait_time.setText(UDate.convertStringFromLong(item.getReqTime(),"HH:mm")+" / ");

                itemHolder.txt_period_time.setVisibility(View.VISIBLE);

                long compTime = Calendar.getInstance().getTimeInMillis() - item.getReqTime();

                itemHolder.txt_period_time.setText(compTime/1000/60 +"분 경과");
            }else {

                // For the remaining states, cook time plus delay time forms the target in minutes.
                // Example: a cook time of 20 and a delay of 5 give 25. After 8 minutes have
                // elapsed, flow setting 0 shows "17분 남음", and the value goes negative once the
                // target has passed.
                int cookTime = item.getCookTime();
                int delayTime = item.getDelayTime();

                int chkTime = cookTime + delayTime;

                itemHolder.txt_wait_time.setText(chkTime + " / ");

                itemHolder.txt_period_time.setVisibility(View.VISIBLE);
                long compTime = Calendar.getInstance().getTimeInMillis() - item.getReqTime();

                // Any flow setting other than 0 shows the elapsed minutes instead of the remaining
                // ones.
                if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_FLOW) == 0){
                    itemHolder.txt_period_time.setText((chkTime -(compTime/1000/60))+ "분 남음");
                }else {
                    itemHolder.txt_period_time.setText(compTime / 1000 / 60 + "분 경과");
                }
            }
        }
        // The driver is shown only when both the id and the name are non-empty. INVISIBLE keeps
        // the space in the layout, so the columns after it do not shift.
        if (!UString.isEmpty(item.getDriverId()) && !UString.isEmpty(item.getDriverNm())) {
            itemHolder.img_driver.setVisibility(View.VISIBLE);
            itemHolder.txt_driver.setVisibility(View.VISIBLE);
            itemHolder.txt_driver.setText(item.getDriverNm());
        } else {
            itemHolder.img_driver.setVisibility(View.INVISIBLE);
            itemHolder.txt_driver.setVisibility(View.INVISIBLE);
        }

        // A missing distance is formatted as 0.0, so the text is always replaced and never left
        // over from a recycled row.
        if (item.getDistance() != null) {
            itemHolder.txt_distance.setText(UString.formatDistance(item.getDistance()));
        } else {
            itemHolder.txt_distance.setText(UString.formatDistance(0.0));
        }

        // Each case sets the payment icon as a background and clears the text. A code outside
        // these four cases leaves txt_pay_type as it was.
        switch (SETLE_SE.valueOf(item.getSetleSe())) {
            case 현금:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_money);
                itemHolder.txt_pay_type.setText("");
                break;
            case 카드:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_card);
                itemHolder.txt_pay_type.setText("");
                break;
            case 선결제:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_finish);
                itemHolder.txt_pay_type.setText("");
                break;
            case 신용:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_credit);
                itemHolder.txt_pay_type.setText("");
                break;
        }

        // The ready marker is visible only for exactly "Y". Null, empty and any other value hide
        // it, and every path sets visibility because holders are reused.
        if (!UString.isEmpty(item.getFoodReady())) {
            if ("Y".equals(item.getFoodReady())) {
                itemHolder.txt_foodready.setVisibility(View.VISIBLE);
            }
            else {
                itemHolder.txt_foodready.setVisibility(View.GONE);
            }
        }
        else {
            itemHolder.txt_foodready.setVisibility(View.GONE);
        }

        // 라이더가 결제 방식을 바꾸었을 경우에 나타나는 화살표 및 결제수단 표시한다.
        if (DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.완료.getCode() || DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.대기완료.getCode()) {
            // getSetleSe is dereferenced here, so it must be non-null for completed and
            // wait-complete calls. Equal methods hide both the arrow and the second icon.
            if (item.getSetleSe().equals(item.getRealSetleSe())) {
                itemHolder.img_real_arrow.setVisibility(View.GONE);
                itemHolder.txt_pay_real.setVisibility(View.GONE);
            }
            else {
                itemHolder.img_real_arrow.setVisibility(View.VISIBLE);
                itemHolder.txt_pay_real.setVisibility(View.VISIBLE);
                if (item.getRealSetleSe() == SETLE_SE.현금.getCode()) {
                    itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_money);
                }
                else if (item.getRealSetleSe() == SETLE_SE.카드.getCode()) {
                    itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_card);
                }
                else if (item.getRealSetleSe() == SETLE_SE.선결제.getCode()) {
                    itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_finish);
                }
                else if (item.getRealSetleSe() == SETLE_SE.신용.getCode()) {
                    itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_credit);
                }
            }
        }
        else {
            itemHolder.img_real_arrow.setVisibility(View.GONE);
            itemHolder.txt_pay_real.setVisibility(View.GONE);
        }

        itemHolder.v_money.setPrice(item.getFoodChrge());
        // The delivery pay is the delivery charge plus the premium and the extra fee, and a null
        // in either of these two is skipped. Example: 3000 + 500 + null gives 3500, formatted by
        // changeNumberWon.
        int pay = 0;

        pay = pay + item.getDlvrChrge();

        if(item.getPrimiumAmt() != null){
            pay = pay + item.getPrimiumAmt();
        }
        if(item.getAdtFee() != null){
            pay = pay + item.getAdtFee();
        }

        itemHolder.txt_delivery_pay.setText(UString.changeNumberWon(pay));

        // The shop-name row is shown only for the brand-shop merchant type. Both address branches
        // below still set its text.
        if(UPref.getInt(mContext, UPref.IntKey.MRHST_SE) == MRHST_SE.브랜드샵.getCode()){
            itemHolder.imageView5.setVisibility(View.VISIBLE);
            itemHolder.txt_shop_name.setVisibility(View.VISIBLE);
        }else {
            itemHolder.imageView5.setVisibility(View.GONE);
            itemHolder.txt_shop_name.setVisibility(View.GONE);
        }

        itemHolder.txt_customer_name.setText(item.getAlocDong());

        // Address style 0 builds the start point from the dong name. Any other value builds it
        // from the road address.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_ADDRE) == 0) {

            // Each part is joined with one space, and the space is added only when something
            // already precedes it. Example: a dong of "A", an empty detail and an outline of "B"
            // give "A B".
            String start = item.getStrtpntDong();
            if (!TextUtils.isEmpty(item.getStrtpntAdresDtl())) {
                start += (start.length() == 0 ? "" : " ") +  item.getStrtpntAdresDtl();
            }
            if (!TextUtils.isEmpty(item.getStrtpntOtlnmap())) {
                start += (start.length() == 0 ? "" : " ") +  item.getStrtpntOtlnmap();
            }
            itemHolder.txt_shop_name.setText(start);
            itemHolder.txt_customer_name.setVisibility(View.GONE);
            // The customer address text comes from MqttUtil.getAlocMaskAddr. The customer-name
            // view is hidden in both branches.
            String add = MqttUtil.getAlocMaskAddr(mContext, item, false);
            itemHolder.txt_addr.setText(add);
        }
        else {
            String start = "";
            // The province and district names are removed with replaceAll, which reads them as
            // regular expressions. Trimming then drops the spaces they leave behind. Example: "P D
            // Road 12", with province "P" and district "D", becomes "Road 12".
            if (!TextUtils.isEmpty(item.getStrtpntRdnmadr())) {
                start += item.getStrtpntRdnmadr();
                if (!UString.isEmpty(item.getStartCtprvn())) {
                    start = start.replaceAll(item.getStartCtprvn(), "");
                }
                if (!UString.isEmpty(item.getStartSigngu())) {
                    start = start.replaceAll(item.getStartSigngu(), "");
                }
                if (!UString.isEmpty(start)) {
                    start = start.trim();
                }
            }
            if (!TextUtils.isEmpty(item.getStrtpntAdresDtl())) {
                start += (start.length() == 0 ? "" : " ") +  item.getStrtpntAdresDtl();
            }
            if (!TextUtils.isEmpty(item.getStrtpntOtlnmap())) {
                start += (start.length() == 0 ? "" : " ") +  item.getStrtpntOtlnmap();
            }
            itemHolder.txt_shop_name.setText(start);
            itemHolder.txt_customer_name.setVisibility(View.GONE);
            String add = MqttUtil.getAlocMaskFullRoad(mContext, item);
            itemHolder.txt_addr.setText(add);
        }

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows and not an earlier one.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.callClick(item);
            }
        });
        // Only these nine views are resized. The food-ready marker and the payment icons keep
        // their layout sizes.
        if(textSize != -1){
            itemHolder.txt_wait_time.setTextSize(textSize);
            itemHolder.txt_period_time.setTextSize(textSize);
            itemHolder.txt_driver.setTextSize(textSize);
            itemHolder.txt_distance.setTextSize(textSize);
            itemHolder.v_money.setPriceWonTextSize(textSize);
            itemHolder.txt_delivery_pay.setTextSize(textSize);
            itemHolder.txt_shop_name.setTextSize(textSize);
            itemHolder.txt_customer_name.setTextSize(textSize);
            itemHolder.txt_addr.setTextSize(textSize);
        }
        // Night mode takes the row background from BG_COLOR and uses white text. Day mode uses one
        // background and takes the text color from TXT_COLOR. In both, a status code with no
        // matching constant makes Enum.valueOf throw IllegalArgumentException.
        if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MODE) == 1) { // 야간 모드
            itemHolder.layout_item_main.setBackgroundResource(BG_COLOR.valueOf("CALL" + statusCode).getResource());
            itemHolder.txt_wait_time.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.txt_period_time.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.imt_time.setBackgroundResource(R.drawable.ico_list_time);
            itemHolder.txt_driver.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.img_driver.setBackgroundResource(R.drawable.ico_list_helmet);
            itemHolder.txt_distance.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.img_distance.setBackgroundResource(R.drawable.ico_list_distance);
            itemHolder.v_money.setPriceTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.txt_delivery_pay.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
        }else { // 주간모드
            itemHolder.layout_item_main.setBackgroundResource(R.drawable.bg_call_list_top_day);
            itemHolder.txt_wait_time.setTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
            itemHolder.txt_period_time.setTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
            itemHolder.imt_time.setBackgroundResource(R.drawable.ico_list_time_w);
            itemHolder.txt_driver.setTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
            itemHolder.img_driver.setBackgroundResource(R.drawable.ico_list_helmet_w);
            itemHolder.txt_distance.setTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
            itemHolder.img_distance.setBackgroundResource(R.drawable.ico_list_distance_w);
            itemHolder.v_money.setPriceTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
            itemHolder.txt_delivery_pay.setTextColor(mContext.getResources().getColor(TXT_COLOR.valueOf("CALL" + statusCode).getResource()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return (mList != null && mList.size() != 0) ? mList.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it moves with the item whenever the list order
        // changes.
        return i;
    }

    /**
     * Maps "CALL" plus a status code to a row background for night mode. Several codes share one
     * drawable. For example, 7001, 7005, 7007, 7009 and 7010 all use bg_call_list_top_7010.
     */
    private enum BG_COLOR {
        CALL7001(R.drawable.bg_call_list_top_7010),
        CALL7002(R.drawable.bg_call_list_top_7035),
        CALL7003(R.drawable.bg_call_list_top_7080),
        CALL7005(R.drawable.bg_call_list_top_7010),
        CALL7007(R.drawable.bg_call_list_top_7010),
        CALL7008(R.drawable.bg_call_list_top_7008),
        CALL7009(R.drawable.bg_call_list_top_7010),
        CALL7010(R.drawable.bg_call_list_top_7010),
        CALL7015(R.drawable.bg_call_list_top_7015),
        CALL7020(R.drawable.bg_call_list_top_7020),
        CALL7030(R.drawable.bg_call_list_top_7030),
        CALL7035(R.drawable.bg_call_list_top_7035),
        CALL7080(R.drawable.bg_call_list_top_7080);

        private int rscId;

        BG_COLOR(int rscId) {
            this.rscId = rscId;
        }

        public int getResource() { return rscId; }
    }

    /**
     * The day-mode counterpart of BG_COLOR, which maps the same status names to text color
     * resources using the same grouping of codes.
     */
    private enum TXT_COLOR {
        CALL7001(R.color.c_7010),
        CALL7002(R.color.c_7035),
        CALL7003(R.color.c_7080),
        CALL7005(R.color.c_7010),
        CALL7007(R.color.c_7010),
        CALL7008(R.color.c_7008),
        CALL7009(R.color.c_7010),
        CALL7010(R.color.c_7010),
        CALL7015(R.color.c_7015),
        CALL7020(R.color.c_7020),
        CALL7030(R.color.c_7030),
        CALL7035(R.color.c_7035),
        CALL7080(R.color.c_7080);

        private int rscId;

        TXT_COLOR(int rscId) {
            this.rscId = rscId;
        }

        public int getResource() { return rscId; }
    }


    /**
     * Holds the views of one row. Its fields are filled by ButterKnife through
     * CallListAdapter$CallItemHolder_ViewBinding.
     */
    public static class CallItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_item_main)
        ConstraintLayout layout_item_main;
        @BindView(R.id.txt_foodready)
        TextView txt_foodready;
        @BindView(R.id.txt_wait_time)
        TextView txt_wait_time;
        @BindView(R.id.txt_period_time)
        TextView txt_period_time;
        @BindView(R.id.imt_time)
        ImageView imt_time;
        @BindView(R.id.img_driver)
        ImageView img_driver;
        @BindView(R.id.txt_driver)
        TextView txt_driver;
        @BindView(R.id.txt_distance)
        TextView txt_distance;
        @BindView(R.id.img_distance)
        ImageView img_distance;
        @BindView(R.id.txt_pay_type)
        TextView txt_pay_type;
        @BindView(R.id.img_real_arrow)
        ImageView img_real_arrow;
        @BindView(R.id.txt_pay_real)
        TextView txt_pay_real;
        @BindView(R.id.v_money)
        WonTextView v_money;
        @BindView(R.id.txt_delivery_pay)
        TextView txt_delivery_pay;
        @BindView(R.id.txt_shop_name)
        TextView txt_shop_name;
        @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.txt_customer_name)
        TextView txt_customer_name;
        @BindView(R.id.txt_addr)
        TextView txt_addr;


        /**
         * The row's root view, which is kept so onBindViewHolder can attach the click listener to
         * the whole row.
         */
        private View view;

        public CallItemHolder(View view) {
            super(view);
            this.view = view;
            // Binding runs after super so that every @BindView field is filled before the holder
            // is returned to the adapter.
            ButterKnife.bind(this, view);
        }
    }
}
