/*
 * Lists touch records in a RecyclerView, one row per RowsBean. Each row shows the action type
 * name, the creation time formatted by DateTimeUtil, and the object name. A fourth line then
 * depends on content_type: type 1 shows an underlined link to view form items, and any other type
 * shows a result line. Only the link view has a click handler, which reports the adapter position
 * to an OnItemClickListener. setRows swaps in the list by reference and redraws.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.TouchRocordBean;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TouchClientActionListAdapter extends RecyclerView.Adapter<TouchClientActionListAdapter.ViewHolder> {
    private Activity activity;
    private List<TouchRocordBean.RowsBean> rows;
    private OnItemClickListener listener;

    public TouchClientActionListAdapter(Activity activity) {
        this.activity = activity;
        // Starts with an empty list so the adapter can be attached before any data arrives.
        rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_touch_client_action_list, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(ViewHolder holder, int position) {
        TouchRocordBean.RowsBean taskData = rows.get(position);
        holder.bind(taskData);
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setRows(null), counts as zero rows.
        return rows == null ? 0 : rows.size();
    }

    /**
     * No copy is made, so later changes to the caller's list show up only after the next notify.
     */
    public void setRows(List<TouchRocordBean.RowsBean> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(int position);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the fifth view is clickable, and it is visible only for content_type 1 rows.
            tvTouchClientActionFiveItem.setOnClickListener(this::onDetailClick);
        }

        /**
         * The position can be NO_POSITION (-1) during layout changes; such taps are ignored.
         */
        private void onDetailClick(View view) {
            // Reading the position at tap time gives the row's current index after inserts or
            // removals.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.click(getAdapterPosition());
            }
        }

        public void bind(TouchRocordBean.RowsBean bean) {
            tvTouchClientActionOneItem.setText("行为类型：" + bean.getContent_type_name());
            tvTouchClientActionTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getCreate_time()));
            tvTouchClientActionThreeItem.setText("对象：" + bean.getContent_name());
            // Both visibilities are set in each branch because holders are reused; otherwise a
            // type-1 row could keep a result line from an earlier row.
            if (bean.getContent_type() == 1) {
                // The text is cleared as well as hidden, so no old result stays attached to the
                // view.
                tvTouchClientActionFourItem.setText("");
                tvTouchClientActionFourItem.setVisibility(View.GONE);
                tvTouchClientActionFiveItem.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the u tag into an underline, marking the text as a link.
                tvTouchClientActionFiveItem.setText(Html.fromHtml("<u>点击查看表单项</u>"));
            } else {
                // Any content_type other than 1, including 0 or unknown values, takes this result
                // branch.
                tvTouchClientActionFourItem.setText("结果：" + bean.getContent_result());
                tvTouchClientActionFourItem.setVisibility(View.VISIBLE);
                tvTouchClientActionFiveItem.setVisibility(View.GONE);
            }
        }
    }
}
