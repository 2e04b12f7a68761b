/*
 * Shows a case's change records as rows of text in a RecyclerView. setItems swaps in a new list
 * and redraws every row. onCreateViewHolder inflates a row, and its holder binds the views.
 * onBindViewHolder hands the record at that position to the holder's bind, which fills four lines
 * and hides the fifth. A tap on the fifth view forwards the row's adapter position to
 * clickListener when one is set.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ClientChangeRecordListBean;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：案源历史适配器
 */
public class CaseHisListAdapter extends RecyclerView.Adapter<CaseHisListAdapter.ViewHolder> {

    private Activity context;
    private List<ClientChangeRecordListBean.RowsBean> items;

    private boolean isClickable = false;

    public CaseHisListAdapter(Activity context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public CaseHisListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_his_list, parent, false);

        return new CaseHisListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is null after setItems(null), so this reports an empty list instead of
        // throwing.
        if (items == null) return 0;

        return items.size();
    }

    public void setItems(List<ClientChangeRecordListBean.RowsBean> items) {
        // The list is kept by reference, so the caller's later edits show only after another
        // notify.
        this.items = items;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_his_action_one_item)
        TextView tvHisActionOneItem;
        @BindView(R.id.tv_his_action_two_item)
        TextView tvHisActionTwoItem;
        @BindView(R.id.tv_his_action_three_item)
        TextView tvHisActionThreeItem;
        @BindView(R.id.tv_his_action_four_item)
        TextView tvHisActionFourItem;
        @BindView(R.id.tv_his_action_five_item)
        TextView tvHisActionFiveItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Only the fifth view listens for taps, and bind sets it GONE on every row.
            tvHisActionFiveItem.setOnClickListener(v -> onClick(v));

        }

        private void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and the listener receives that value unchanged.
                clickListener.onItemClick(getAdapterPosition());
            }

        }

        public void bind(ClientChangeRecordListBean.RowsBean item) {
            tvHisActionOneItem.setText("操作：" + item.getOperation_name());
            tvHisActionTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
            tvHisActionThreeItem.setText("员工：" + item.getCom_user_name());
            tvHisActionFourItem.setText("操作详情：" + item.getOperation_desc());
            // Visibility is set on every bind because holders are reused between rows.
            tvHisActionFourItem.setVisibility(View.VISIBLE);
            tvHisActionFiveItem.setVisibility(View.GONE);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * When this is null, taps are ignored.
     */
    private OnItemClickListener clickListener;
}
