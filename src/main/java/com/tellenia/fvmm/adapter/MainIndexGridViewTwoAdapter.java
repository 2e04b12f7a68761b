/*
 * Supplies the second-level grid of the home screen as a RecyclerView of MainIndexItem cells, each
 * showing an image resource and a title. Each ViewHolder binds its views through ButterKnife,
 * renders its item and calls PermissionUtils.checkState with the item's buy and permission codes
 * and the row's cover view. A tap repeats that check without a view and reports the item's title
 * to the OnIndexItemClickListener only when the check returns 120.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.MainIndexItem;
import com.tellenia.fvmm.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 二级列表适配器
 *
 */

public class MainIndexGridViewTwoAdapter extends RecyclerView.Adapter<MainIndexGridViewTwoAdapter.ViewHolder> {

    private Activity activity;
    private List<MainIndexItem> items;
    private OnIndexItemClickListener clickListener;

    public MainIndexGridViewTwoAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_main_index_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check covers setItems(null), which then shows an empty grid.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置列表数据源
     * @param items 数据源
     */
    public void setItems(List<MainIndexItem> items) {
        // The given list is kept by reference and also read on click, so it must stay in step with
        // what the grid shows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnIndexItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 定义点击事件
     */
    public interface OnIndexItemClickListener {
        void onClicked(String tag);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_main_index_two)
        ImageView ivMainIndexTwo;
        @BindView(R.id.tv_main_index_two)
        TextView tvMainIndexTwo;
        @BindView(R.id.permission_cover)
        LinearLayout coverView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Guards the items.get below, which would fail with index -1 for a row being removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (clickListener != null) {
                MainIndexItem item = items.get(getAdapterPosition());

                // Called with a null view, so only the return value matters here; any result other
                // than 120 drops the tap silently.
                int check = PermissionUtils.checkState(item.getBuyCode(), item.getPermissionCode(), null);
                if (check != 120) {
                    return;
                }
                // The listener is given the item's title, not its position.
                clickListener.onClicked(item.getTitle());
            }
        }

        private void bind(MainIndexItem item) {
            // getImageUrl must return a drawable resource id, since it goes to setImageResource.
            ivMainIndexTwo.setImageResource(item.getImageUrl());
            tvMainIndexTwo.setText(item.getTitle());

            // Same check as on click, but handed this row's coverView; its return value is not
            // used here.
            PermissionUtils.checkState(item.getBuyCode(), item.getPermissionCode(), coverView);
        }
    }
}
