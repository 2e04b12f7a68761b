/*
 * Shows historical notices as rows of title and publish time on top of MyBaseAdapter. Rows are
 * inflated with the inherited inflater, and each row view is registered for clicks through
 * bindClick.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;

public class HistoricalNoticeAdapter extends MyBaseAdapter {
    public HistoricalNoticeAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_historical_notice, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<HistoricalNoticeItemBean> {

        @BindView(R.id.historical_title)
        TextView historicalTitle;
        @BindView(R.id.historical_time)
        TextView historicalTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Registers the whole row view for clicks through the inherited bindClick, passing
            // this holder.
            bindClick(itemView, 100, this);
        }

        @Override
        void bind(HistoricalNoticeItemBean bean, int position) {
            // A null bean returns early and leaves the recycled row showing whatever it last
            // displayed.
            if (bean == null) {
                return;
            }
            historicalTitle.setText(bean.getTitle());
            historicalTime.setText(bean.getPublish_time());
        }
    }
}
