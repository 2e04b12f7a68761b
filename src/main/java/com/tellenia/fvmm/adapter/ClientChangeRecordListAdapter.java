/*
 * Shows a client's change records in a RecyclerView, one row per record, with a collapsed mode
 * that limits the list to two rows. setRecords and setShowAll change the shared state and then
 * call notifyDataSetChanged. After that, getItemCount decides how many rows exist, and
 * onCreateViewHolder and onBindViewHolder inflate item_touch_client_action_list and fill each row
 * from records by position. Because the count is capped, only the first two records are bound
 * while collapsed.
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

public class ClientChangeRecordListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<ClientChangeRecordListBean.RowsBean> records;
    /**
     * False by default, so a new adapter shows at most two rows until setShowAll(true) is called.
     */
    private boolean showAll = false;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindItem((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public ClientChangeRecordListAdapter(Activity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_touch_client_action_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bindData(records.get(position));
    }

    @Override
    public int getItemCount() {
        // setRecords accepts null, and a null list yields zero rows, so bindItem is never asked
        // for a record.
        if (records == null) {
            return 0;
        } else {
            // collapsed view shows at most two records
            int all = showAll ? records.size() : (records.size() <= 2 ? records.size() : 2);
            return all;
        }
    }

    public void setRecords(List<ClientChangeRecordListBean.RowsBean> records) {
        // The caller's list is stored by reference, so later changes the caller makes reach the
        // screen only after another notify call.
        this.records = records;
        //refresh
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_touch_client_action_one_item)
        TextView tvTouchClientActionOneItem;
        @BindView(R.id.tv_touch_client_action_two_item)
        TextView tvTouchClientActionTwoItem;
        @BindView(R.id.tv_touch_client_action_three_item)
        TextView tvTouchClientActionThreeItem;
        @BindView(R.id.tv_touch_client_action_four_item)
        TextView tvTouchClientActionFourItem;
        @BindView(R.id.tv_touch_client_action_five_item)
        TextView tvTouchClientActionFiveItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A click reports the row's current adapter position to itemClickListener, and only
            // when one is set.
            tvTouchClientActionFiveItem.setOnClickListener(v -> handleClick(v));
        }

        private void handleClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }

        public void bindData(ClientChangeRecordListBean.RowsBean record) {
            //具体操作
            tvTouchClientActionOneItem.setText("操作："+record.getOperation_name());
            // update_time is passed to the DateTimeUtil formatter, which defines how it is shown.
            tvTouchClientActionTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(record.getUpdate_time()));
            tvTouchClientActionThreeItem.setText("员工："+record.getCom_user_name());
            tvTouchClientActionFourItem.setText("操作详情："+record.getOperation_desc());
            // Visibility is set on every bind because holders are reused: each record shows the
            // fourth line and hides the fifth.
            tvTouchClientActionFourItem.setVisibility(View.VISIBLE);
            tvTouchClientActionFiveItem.setVisibility(View.GONE);
        }
    }
}
