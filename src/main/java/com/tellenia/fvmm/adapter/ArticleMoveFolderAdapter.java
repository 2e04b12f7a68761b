/*
 * Shows MyArticleItem entries as a multi-select list with a cover, title, update time and a check
 * circle. A tap anywhere on a row flips that item's checked flag between 0 and 1 in the shared
 * list and redraws only that row. bindItem then picks the selected or normal circle from the flag.
 * Selection is kept in the item beans, so whoever passed the list to setItems can read the choices
 * back from it.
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
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoveFolderAdapter extends RecyclerView.Adapter<ArticleMoveFolderAdapter.ViewHolder> {
    private Activity activity;
    private List<MyArticleItem> items;

    private boolean checkable = false;
    private boolean selectionMode = false;

    public ArticleMoveFolderAdapter(Activity activity){
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_article_move_folder,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

            view.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // Skips taps that arrive while the row has no current position, such as during removal
            // or before a pending full refresh is laid out.
            if (getAdapterPosition() == RecyclerView.NO_POSITION){return;}

            // 更改选择状态
            items.get(getAdapterPosition()).setChecked(Math.abs(items.get(getAdapterPosition()).getChecked() -1));
            // The toggle above maps 1 to abs(0) = 0 and 0 to abs(-1) = 1. Notifying only this
            // position redraws its circle without rebinding the other rows.
            notifyItemChanged(getAdapterPosition());
        }

        public void bindItem(MyArticleItem item){
            // Appends image-processing query parameters to the cover URL, asking for a 200 by 200
            // fill-resized image instead of the full cover.
            ivArticlePicItem.setImageUrl(item.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            tvArticleMoveTitleItem.setText(item.getTitle());
            tvArticleMoveTimeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
            // Only a value of exactly 1 counts as checked; any other value shows the normal
            // circle.
            if (item.getChecked() == 1){
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_select);
            }else {
                ivCheckedItem.setImageResource(R.mipmap.icon_circle_normal);
            }
        }
    }

    /**
     * Replaces the list reference and redraws all rows. Passing null leaves getItemCount at 0.
     */
    public void setItems(List<MyArticleItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
