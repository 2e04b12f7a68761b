/*
 * Shows CaseVRBean entries for choosing VR cases, each row with an icon, a title and a circle that
 * is filled when the entry's select value is 1. Tapping a row flips that value on the bean itself
 * and redraws the list. setItems keeps the caller's list by reference, so the caller can read the
 * selection back from its own list.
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
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：全景案例选择
 */
public class ProjectVRAdapter extends RecyclerView.Adapter<ProjectVRAdapter.ViewHolder> {

    private Activity activity;
    /**
     * toggleSelect writes selection changes directly into these beans.
     */
    private List<CaseVRBean> items;

    public ProjectVRAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_vr_photo_select, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (null == items)
            return 0;
        return items.size();
    }

    public void setItems(List<CaseVRBean> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vr_photo_pic)
        MyImageView ivVrPhotoPic;
        @BindView(R.id.iv_vr_photo_select)
        ImageView ivVrPhotoSelect;
        @BindView(R.id.tv_vr_photo_name)
        TextView tvVrPhotoName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> toggleSelect(v));
        }

        private void toggleSelect(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Math.abs(select - 1) maps 1 to 0 and 0 to 1. Other values change as well; for
            // example, 2 becomes 1.
            items.get(position).setSelect(Math.abs(items.get(position).getSelect() - 1));
            // Redraws every row, although only one bean changed, so that bindData refreshes this
            // row's circle.
            notifyDataSetChanged();
        }

        public void bindData(CaseVRBean item) {
            ivVrPhotoPic.setImageUrl(item.getIcon());
            tvVrPhotoName.setText(item.getTitle());
            // Only exactly 1 counts as selected. Every other value shows the empty circle.
            if (item.getSelect() == 1) {
                ivVrPhotoSelect.setImageResource(R.mipmap.icon_circle_select);
            } else {
                ivVrPhotoSelect.setImageResource(R.mipmap.icon_circle_normal);
            }
        }
    }
}
