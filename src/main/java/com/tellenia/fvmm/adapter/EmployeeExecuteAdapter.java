/*
 * Shows one card per employee in a RecyclerView, summarising how each one carried out a task.
 * setRows swaps in the list and asks the view to redraw everything. onCreateViewHolder inflates
 * item_perform_list, and onBindViewHolder hands the row at the given position to
 * ViewHolder.bindRow. bindRow writes the status label and colour, the completion percentage and
 * the counters as labelled text. The holder's views are filled by ButterKnife, so they exist only
 * after the bind call in its constructor, and the activity supplies the inflater and the colour
 * resources.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmployeeExecuteBean;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工执行情况
 */
public class EmployeeExecuteAdapter extends RecyclerView.Adapter<EmployeeExecuteAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to read colours in bindRow, so it must stay usable while the
     * adapter is attached.
     */
    private Activity activity;
    private List<EmployeeExecuteBean.RowsBean> rows;
    private int lastClickIndex = 0;

    public EmployeeExecuteAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty, so getItemCount returns 0 before the first setRows.
        rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the item the parent's layout params without attaching
        // it; RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_perform_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so the get stays in range as
        // long as rows is not changed without a notify call.
        holder.bindRow(rows.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setRows counts as empty rather than failing.
        return rows == null ? 0 : rows.size();
    }

    /**
     * Stores the caller's list reference, so later edits to that list appear only after another
     * notify call on this adapter.
     */
    public void setRows(List<EmployeeExecuteBean.RowsBean> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }


    /**
     * Non-static inner class so bindRow can reach the adapter's activity for colours.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_perform_list_ranking_item)
        ImageView ivPerformListRankingItem;//排名：头像
        @BindView(R.id.tv_perform_list_ranking_item)
        TextView tvPerformListRankingItem;//排名：第几名
        @BindView(R.id.tv_perform_one_item)
        TextView tvPerformOneItem;//任务员工：员工
        @BindView(R.id.tv_perform_two_item)
        TextView tvPerformTwoItem;//执行状态：已完成/未执行
        @BindView(R.id.tv_perform_three_item)
        TextView tvPerformThreeItem;//完成状态：百分比
        @BindView(R.id.tv_perform_four_item)
        TextView tvPerformFourItem;//带来填写表单数
        @BindView(R.id.tv_perform_five_item)
        TextView tvPerformFiveItem;//带来有效浏览人数
        @BindView(R.id.tv_perform_six_item)
        TextView tvPerformSixItem;//带来有效转发次数
        @BindView(R.id.tv_perform_seven_item)
        TextView tvPerformSevenItem;
        @BindView(R.id.tv_perform_eight_item)
        TextView tvPerformEightItem;
        @BindView(R.id.tv_perform_extra_one_item)//预约量房人数
        TextView tvPerformExtraOneItem;
        @BindView(R.id.tv_perform_extra_two_item)//预约到店人数
        TextView tvPerformExtraTwoItem;
        @BindView(R.id.tv_perform_extra_three_item)//领取优惠券数量
        TextView tvPerformExtraThreeItem;
        @BindView(R.id.tv_perform_nine_item)//带来阅读总时长
        TextView tvPerformNineItem;
        @BindView(R.id.tv_perform_list_look_item)//查看详情
        TextView tvPerformListLookItem;
        @BindView(R.id.tv_perform_extra_mini_item)
        TextView tvPerformExtraMiniItem;//小程序授权获客数

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before the listener below, since this call is what assigns
            // tvPerformListLookItem.
            ButterKnife.bind(this, itemView);
            tvPerformListLookItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = lastClickIndex;

                }
            });
        }


        /**
         * Holders are recycled, so each bind resets the views it touches instead of relying on
         * earlier state. The completion rate is truncated toward zero by intValue, not rounded, so
         * 87.9 shows as 87%.
         */
        private void bindRow(EmployeeExecuteBean.RowsBean row) {
            ivPerformListRankingItem.setVisibility(View.GONE);
            tvPerformListRankingItem.setVisibility(View.GONE);
            tvPerformOneItem.setText(row.getCom_user_name() + "-" + row.getCom_dept_name());
            // Status 0, 1 and 2 map to not executed, executed and completed, each with its own
            // colour; any other value leaves the label and colour as the holder last had them.
            switch (row.getExecute_status()) {
                case 0:
                    tvPerformTwoItem.setText("未执行");
                    tvPerformTwoItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_two));
                    break;
                case 1:
                    tvPerformTwoItem.setText("已执行");
                    tvPerformTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    break;
                case 2:
                    tvPerformTwoItem.setText("已完成");
                    tvPerformTwoItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                    break;
            }
            //Double数型去掉小数
            tvPerformThreeItem.setText("完成度：" + new Double(row.getExecute_rate()).intValue() + "%");
            tvPerformFourItem.setText("带来填写表单数：" + row.getBring_form_num());
            tvPerformFiveItem.setText("带来有效浏览人数：" + row.getBring_browse_user());
            tvPerformSixItem.setText("带来有效转发次数：" + row.getBring_share_num());
            tvPerformExtraOneItem.setText("预约量房人数：" + row.getBring_appointment_quantity_num());
            tvPerformExtraTwoItem.setText("预约到店人数：" + row.getBring_appointment_shop_num());
            tvPerformExtraThreeItem.setText("领取优惠券数量：" + row.getBring_coupon_num());
            tvPerformExtraMiniItem.setText("小程序授权获客数：" + row.getWx_mini_auth_num());
            // Multiplying by 1000L makes the product a long, so a value of 90 passes 90000 and
            // large values are not limited by int range.
            tvPerformNineItem.setText("带来阅读总时长：" + DateTimeUtil.msToHHMMSS(row.getBring_browse_time() * 1000L));
            // These three views stay hidden in this list, as do the ranking image and text above,
            // so their layout space collapses.
            tvPerformSevenItem.setVisibility(View.GONE);
            tvPerformEightItem.setVisibility(View.GONE);
            tvPerformListLookItem.setVisibility(View.GONE);
        }
    }

}
