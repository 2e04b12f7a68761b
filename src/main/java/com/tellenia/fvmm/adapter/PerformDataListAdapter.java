/*
 * Fills one row per PerformDataItem with a department name and a set of labelled counts and rates,
 * and opens a detail screen when the row's look view is tapped. setData swaps in the list and
 * redraws everything; onBindViewHolder hands the item at the position to the holder's bindData,
 * which writes each text view. The type given to the constructor is not used for display; it is
 * only passed on, with the item's getCom_dept_id value, to PerformExecuteDataActivity.start.
 * Holders are inner instances, so they read items, activity and type from the adapter.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PerformExecuteDataActivity;
import com.tellenia.fvmm.bean.PerformDataItem;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 部岗绩效内 部岗列表和岗位列表的适配器
 */

public class PerformDataListAdapter extends RecyclerView.Adapter<PerformDataListAdapter.ViewHolder> {

    //绩效视图类型
    private int type=0;
    private Activity activity;
    /**
     * Holds the list given to setData itself; it is empty until then, and a null list yields zero
     * rows.
     */
    private List<PerformDataItem> items;

    public PerformDataListAdapter(Activity activity,int type) {
        this.activity = activity;
        items = new ArrayList<>();
        // Fixed for the adapter's lifetime, as there is no setter for it.
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_perform_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PerformDataListAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<PerformDataItem> dataItems) {
        items=dataItems;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_perform_list_ranking_item)
        ImageView ivPerformListRankingItem;
        @BindView(R.id.tv_perform_list_ranking_item)
        TextView tvPerformListRankingItem;
        @BindView(R.id.tv_perform_one_item)
        TextView tvPerformOneItem;
        @BindView(R.id.tv_perform_two_item)
        TextView tvPerformTwoItem;
        @BindView(R.id.tv_perform_three_item)
        TextView tvPerformThreeItem;
        @BindView(R.id.tv_perform_four_item)
        TextView tvPerformFourItem;
        @BindView(R.id.tv_perform_five_item)
        TextView tvPerformFiveItem;
        @BindView(R.id.tv_perform_six_item)
        TextView tvPerformSixItem;
        @BindView(R.id.tv_perform_seven_item)
        TextView tvPerformSevenItem;
        @BindView(R.id.tv_perform_eight_item)
        TextView tvPerformEightItem;
        @BindView(R.id.tv_perform_extra_one_item)
        TextView tvPerformExtraOneItem;
        @BindView(R.id.tv_perform_extra_two_item)
        TextView tvPerformExtraTwoItem;
        @BindView(R.id.tv_perform_extra_three_item)
        TextView tvPerformExtraThreeItem;
        @BindView(R.id.tv_perform_nine_item)
        TextView tvPerformNineItem;
        @BindView(R.id.tv_perform_list_look_item)
        TextView tvPerformListLookItem;
        @BindView(R.id.tv_perform_extra_mini_item)
        TextView tvPerformExtraMiniItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields below; the click listener must come
            // after it because tvPerformListLookItem is null until then.
            ButterKnife.bind(this, view);
            tvPerformListLookItem.setOnClickListener(view1 -> onItemClick(view1));
        }

        private void bindData(PerformDataItem item) {
            tvPerformOneItem.setText(item.getCom_dept_name());
            tvPerformTwoItem.setVisibility(View.GONE);
            tvPerformThreeItem.setText("执行人数："+item.getUser_num());
            // The rate is turned into an int by truncation toward zero, so 66.9 shows as 66% and
            // 0.5 as 0%; no rounding takes place.
            tvPerformFiveItem.setText("任务执行率："+new Double(item.getExecute_rate()).intValue()+"%");
            tvPerformFourItem.setText("任务完成率："+new Double(item.getFinish_rate()).intValue()+"%");
            tvPerformSixItem.setText("带来有效浏览人数："+item.getBring_browse_user());
            tvPerformSevenItem.setText("带来有效转发次数："+item.getBring_share_num());
            tvPerformEightItem.setText("填写表单人数："+item.getBring_form_num());

            tvPerformExtraOneItem.setText("预约量房人数："+item.getBring_appointment_quantity_num());
            tvPerformExtraTwoItem.setText("预约到店人数："+item.getBring_appointment_shop_num());
            tvPerformExtraThreeItem.setText("领取优惠券数量："+item.getBring_coupon_num());
            tvPerformExtraMiniItem.setText("小程序授权获客数："+item.getWx_mini_auth_num());

            // The browse time is multiplied by 1000 through a long literal before msToHHMMSS
            // formats it, so an integer value is scaled in long arithmetic; for example 3725
            // becomes 3725000 before formatting.
            tvPerformNineItem.setText("有效阅读总时长："+DateTimeUtil.msToHHMMSS(item.getBring_browse_time()*1000L));

        }

        private void onItemClick(View view) {
            // A tap arriving while the row is being removed or rebound has no position, so it is
            // ignored rather than indexing items with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            //查看详情
            PerformExecuteDataActivity.start(activity,type,items.get(getAdapterPosition()).getCom_dept_id());

        }
    }
}
