/*
 * RecyclerView adapter for a checkable list of BlackList.RowsBean rows, each inflated from
 * item_article_move_folder. Tapping a row's check icon flips that item's checked flag between 0
 * and 1. Then only that row is rebound, and bind draws the selected or normal circle icon. bind
 * only updates the check icon. getItemCount treats a null list as empty.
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
import com.tellenia.fvmm.bean.BlackList;
import com.tellenia.fvmm.view.MyImageView;

import java.util.List;

public class VRTaskSelectAdapter extends RecyclerView.Adapter<VRTaskSelectAdapter.ViewHolder> {
    private Activity activity;
    private List<BlackList.RowsBean> items;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_article_move_folder, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, and the holder may be reused for other
            // rows. So the position is read when the click happens, not captured here.
            ivCheckedItem.setOnClickListener(v -> toggleChecked(v));
        }

        private void toggleChecked(View v) {
            // NO_POSITION means the holder is no longer tied to a valid row, such as during
            // removal, so there is no item to toggle.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Flips the flag arithmetically: abs(1 − 1) = 0 and abs(0 − 1) = 1. A stray value such
            // as 2 becomes 1.
            items.get(getAdapterPosition()).setChecked(Math.abs(items.get(getAdapterPosition()).getChecked() - 1));
            // Rebinding this single row makes bind redraw its icon from the new flag.
            notifyItemChanged(getAdapterPosition());

        }

        public void bind(BlackList.RowsBean item) {
            // Only the value 1 counts as checked; any other value shows the normal icon.
            if (item.getChecked() == 1) {
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_select);
            } else {
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_normal);
            }
        }
    }
}
