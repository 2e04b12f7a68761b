/*
 * Lists TaskRelevanceBean items as checkable article rows and flips an item's checked value when
 * its row is tapped. The tap changes the bean itself, redraws that one row from it, then reports
 * the position to the optional OnItemCheckListener, so the list the caller passed to setItems is
 * where selections are read from.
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
import com.tellenia.fvmm.bean.TaskRelevanceBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class RelevanceArticleAdapter extends RecyclerView.Adapter<RelevanceArticleAdapter.ViewHolder> {

    /**
     * Starts empty; setItems replaces the reference with the caller's list.
     */
    private List<TaskRelevanceBean> items;
    private Activity activity;

    public RelevanceArticleAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_article_move_folder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindItem(items.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_checked_item)
        ImageView ivCheckedItem;

        @BindView(R.id.iv_article_pic_item)
        MyImageView ivArticlePicItem;

        @BindView(R.id.tv_article_move_title_item)
        TextView tvArticleMoveTitleItem;

        @BindView(R.id.tv_article_move_time_item)
        TextView tvArticleMoveTimeItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * getAdapterPosition is checked for -1 here, like RelativeDataListAdapter; a tap
         * during removal is ignored.
         */
        private void onItemClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // abs(checked - 1) flips 1 to 0 and 0 to 1; any other value also changes, for example
            // 2 becomes 1.
            items.get(getAdapterPosition()).setChecked(Math.abs(items.get(getAdapterPosition()).getChecked() - 1));
            // Redraws only this row so bindItem shows the new icon.
            notifyItemChanged(getAdapterPosition());
            if (listener != null) {
                // The listener is called after the bean has been updated, so it sees the new
                // checked value.
                listener.onItemChecked(getAdapterPosition());
            }
        }

        private void bindItem(TaskRelevanceBean item) {
            // Only a value of exactly 1 shows the selected icon; every other value shows the
            // normal circle.
            if (item.getChecked() == 1) {
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_select);
            } else {
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_normal);
            }

            // The query appended to the cover URL asks the image service for a 200 by 200 resize
            // with m_fill.
            ivArticlePicItem.setImageUrl(item.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            tvArticleMoveTitleItem.setText(item.getTitle());
            tvArticleMoveTimeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getCreate_time()));
        }
    }

    /**
     * Set through setListener; it may be left null, in which case taps still flip the checked
     * value.
     */
    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

    private OnItemCheckListener listener;

    /**
     * Any number of rows may have changed, so the whole list is redrawn.
     */
    public void setItems(ArrayList<TaskRelevanceBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }
}
