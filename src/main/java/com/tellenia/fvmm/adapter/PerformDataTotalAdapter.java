/*
 * Shows the totals of a performance summary as name and value rows, one per ListPopup. setData
 * replaces the list and redraws all rows; each row writes the popup's name as plain text and its
 * value through Html.fromHtml, so the value string may carry markup such as bold or coloured
 * spans. No taps are handled here.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 部岗总绩效的 统计数据 的适配器
 */

public class PerformDataTotalAdapter extends RecyclerView.Adapter<PerformDataTotalAdapter.ViewHolder> {

    private Activity activity;
    private List<ListPopup> popups;

    public PerformDataTotalAdapter(Activity activity) {
        this.activity = activity;
        // Empty until setData is called, so the list shows no rows at first.
        this.popups = new ArrayList<>();
    }

    public void setData(List<ListPopup> popups) {
        this.popups = popups;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_perform_total, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PerformDataTotalAdapter.ViewHolder holder, int position) {
        // The position comes from RecyclerView and is bounded by getItemCount, so it indexes the
        // current popups list.
        holder.bindData(popups.get(position));
    }


    @Override
    public int getItemCount() {
        // setData may store null, so null counts as zero rows.
        return popups == null ? 0 : popups.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_perform_total_key_item)
        TextView tvPerformTotalKeyItem;
        @BindView(R.id.tv_perform_total_value_item)
        TextView tvPerformTotalValueItem;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(ListPopup popup) {
            tvPerformTotalKeyItem.setText(popup.getName());
            // A value like "<b>12</b>" shows as a bold 12, while text with no tags shows as it is.
            tvPerformTotalValueItem.setText(Html.fromHtml(popup.getValue()));
        }
    }
}
