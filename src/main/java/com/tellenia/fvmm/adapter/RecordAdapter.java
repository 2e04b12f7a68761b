/*
 * Lists follow-up records with their text and update time, and lets a record be deleted from its
 * third text view. A tap opens a two-button confirm dialog. Confirming shows a progress dialog and
 * sends a delete request with the record's id. On success the adapter posts a RefreshRecordEvent
 * on the default EventBus instead of changing its own list, which is replaced only through
 * setRecords.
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
import com.tellenia.fvmm.bean.FollowItemBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {


    private Activity activity;
    private List<FollowItemBean> records;
    /**
     * Set through setPosition and sent as the position of each RefreshRecordEvent; the adapter
     * does not read it for anything else.
     */
    private int position;

    public RecordAdapter(Activity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout
                .item_record_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * With null, getItemCount returns 0 and no row is bound.
     */
    public void setRecords(List<FollowItemBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_list_one_item)
        TextView tvRecordListOneItem;
        @BindView(R.id.tv_record_list_two_item)
        TextView tvRecordListTwoItem;
        @BindView(R.id.tv_record_list_three_item)
        TextView tvRecordListThreeItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder here rather than in bind, so a recycled
            // holder keeps a single listener, which reads the current adapter position at tap
            // time.
            tvRecordListThreeItem.setOnClickListener(this::onDeleteClick);
        }

        private void onDeleteClick(View view) {
            // NO_POSITION (-1) means the row was removed or the data changed and is not laid out
            // yet, so records.get would be called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            final int recordId = records.get(getAdapterPosition()).getId();
            // The Runnable that sends the delete request is passed to the dialog helper together
            // with the empty title, the question and the two button labels.
            UIUtils.twoDialogTips(activity, "", "确定要删除该条跟进记录吗？", "取消", "删除", new Runnable() {
                @Override
                public void run() {
                    // The progress dialog is closed in both onSuccess and onError, so either
                    // outcome of the request closes it.
                    UIUtils.showProgressDialog(activity);
                    // The id is taken when the button is tapped, so confirming deletes the tapped
                    // record.
                    ApiFactory.getInterfaceApi().followContentDel(ServerRequest.create(new IdParam(recordId))).enqueue(new BaseCallback<Void>(activity) {
                        @Override
                        public void onSuccess(Void response) {
                            UIUtils.dismissProgressDialog();
                            RefreshRecordEvent recordEvent = new RefreshRecordEvent();
                            // The record stays in records; the adapter's list changes only when
                            // setRecords is called again.
                            recordEvent.setPosition(position);
                            recordEvent.setRecordId(getAdapterPosition());
                            EventBus.getDefault().post(recordEvent);
                        }

                        @Override
                        public void onError() {
                            // super.onError runs first, so BaseCallback's own error handling
                            // happens before the dialog closes.
                            super.onError();
                            UIUtils.dismissProgressDialog();
                        }
                    });
                }
            });
        }

        public void bind(FollowItemBean bean) {

            tvRecordListOneItem.setText(bean.getFollow_content());
            // bind sets only the two text views; the delete view keeps the listener set in the
            // constructor.
            tvRecordListTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));
        }
    }
}
