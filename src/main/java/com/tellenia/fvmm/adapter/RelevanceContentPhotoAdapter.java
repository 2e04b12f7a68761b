/*
 * Fills a grid of at most four photo thumbnails for one photo row of RelevanceContentAdapter. The
 * owner calls setItems with the image list and setCount with the total photo count. When that
 * total is above four, the fourth cell carries a "+n" badge, and image taps go to
 * OnPhotoClickListener with the cell position.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.RelevanceContentItemBean;
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RelevanceContentPhotoAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<RelevanceContentItemBean.DetailBean.CmsImageListBean> items;
    private OnPhotoClickListener listener;
    /**
     * Total photo count for the badge, which can exceed the number of items; the default of 4
     * shows no badge.
     */
    private int count = 4;
    private boolean showCount = true;


    public RelevanceContentPhotoAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Stores the values without notifying, so they reach the cells only through a later bind, such
     * as the one setItems triggers.
     */
    public void setCount(int count, boolean showCount) {
        this.count = count;
        this.showCount = showCount;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Caps the grid at four cells: 7 items give 4, 2 give 2, and a null list gives 0.
        return items == null ? 0 : items.size() <= 4 ? items.size() :4;
    }

    public void setItems(List<RelevanceContentItemBean.DetailBean.CmsImageListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo_pic1)
        ImageView ivPhotoPic1;
        @BindView(R.id.tv_photo_number)
        TextView tvPhotoNumber;
        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(RelevanceContentItemBean.DetailBean.CmsImageListBean bean) {
            ivPhotoPic1.setOnClickListener(this::onClick);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();

            // Each cell is square, a quarter of screen width minus UIUtils.dp2px(60f); with a 1080
            // px screen and 180 from dp2px(60f), that is 225 by 225.
            lp.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60f))/4;
            lp.height = lp.width;

            // lpd is the same params object as lp, so the count label gets the image's size.
            RelativeLayout.LayoutParams lpd = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();

            tvPhotoNumber.setLayoutParams(lpd);
            ivPhotoPic1.setLayoutParams(lp);

            // The fourth cell shows how many more photos there are beyond the visible ones
            if (showCount && count > 4 && getAdapterPosition()==3) {
                tvPhotoNumber.setVisibility(View.VISIBLE);
                // Example: count 10 shows +7 on the fourth cell, so the photo that the badge
                // covers is counted among the hidden ones.
                tvPhotoNumber.setText("+" + (count - 3));
            } else {
                tvPhotoNumber.setVisibility(View.GONE);
            }

            // Picasso loads the cut image with the same 200 by 200 resize query, passed through
            // UIUtils.getImageUrl, and shows the unavailable image while loading and on failure.
            Picasso.with(activity)
                    .load(UIUtils.getImageUrl(bean.getCut_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200"))
                    .placeholder(R.mipmap.unavailable)
                    .error(R.mipmap.unavailable)
                    .resize(200, 200)
                    .centerCrop()
                    .into(ivPhotoPic1);
        }
        private void onClick(View view) {
            if (listener != null) {
                listener.onPhotoClick(getAdapterPosition());
            }
        }
    }

    public interface OnPhotoClickListener {
        public void onPhotoClick(int pos);
    }
}
