/*
 * Lists a client's scan records in a RecyclerView, one row per record, with no cap on the count.
 * setRecords replaces the list and triggers a full refresh. getItemCount then sizes the list, and
 * each bound row shows the record's update_time as formatted by DateTimeUtil.prettyDeltaTime.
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
import com.tellenia.fvmm.bean.ClientRecordListBean;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoScanListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<ClientRecordListBean.RowsBean> records;

    public ClientInfoScanListAdapter(Activity activity) {
        this.activity = activity;
        // The list starts empty, so getItemCount returns 0 before any setRecords call.
        this.records = new ArrayList<>();
    }

    public void setRecords(List<ClientRecordListBean.RowsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_client_scan_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bindData(records.get(position));
    }

    @Override
    public int getItemCount() {
        // setRecords may store null, and this check turns that into an empty list instead of a
        // crash.
        return records == null ? 0 : records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_client_scan_one_item)
        TextView tvClientScanOneItem;
        @BindView(R.id.tv_client_scan_two_item)
        TextView tvClientScanTwoItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ClientRecordListBean.RowsBean rowsBean) {
            // tvClientScanOneItem is never written here, so it keeps the text from the item
            // layout.
            tvClientScanTwoItem.setText(DateTimeUtil.prettyDeltaTime(rowsBean.getUpdate_time()));
        }
    }
}
