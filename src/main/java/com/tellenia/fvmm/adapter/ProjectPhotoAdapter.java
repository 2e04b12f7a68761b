/*
 * Lists photos with a name and a selection circle, letting the user toggle each one by tapping its
 * row. The selection state is stored in each photo bean's select value, inside the list passed to
 * setPhotos, so the caller reads the choices from that list. Each tap flips the value and redraws
 * all rows through bindPhoto.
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
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片列表适配器(布局)
 */

public class ProjectPhotoAdapter extends RecyclerView.Adapter {

    private Activity activity;

    /**
     * Holds the caller's list reference, so selection changes made here are visible to whoever
     * supplied it.
     */
    private List<PhotosListBean.CmsImageListBean> photos;



    public ProjectPhotoAdapter(Activity activity) {
        this.activity = activity;
        this.photos = new ArrayList<>();
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_vr_photo_select, parent, false);
        return new ProjectPhotoAdapter.ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {

        holder.bindPhoto(photos.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. There is no cap, unlike the other photo adapters.
        return photos == null ? 0 : photos.size();
    }

    public void setPhotos(List<PhotosListBean.CmsImageListBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_vr_photo_pic)
        MyImageView ivVrPhotoPic;
        @BindView(R.id.tv_vr_photo_name)
        TextView tvVrPhotoName;
        @BindView(R.id.iv_vr_photo_select)
        ImageView ivVrPhotoSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::toggleSelect);

        }
        /**
         * Ignores taps while the row has no position. Otherwise it sets select to |select − 1|, so
         * 1 becomes 0 and 0 becomes 1.
         */
        private void toggleSelect(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            //图片选中状态
            photos.get(getAdapterPosition()).setSelect(Math.abs(photos.get(getAdapterPosition()).getSelect() - 1));

            // Redraws every row, not just the tapped one, to show the new icon.
            notifyDataSetChanged();

        }


        public void bindPhoto(PhotosListBean.CmsImageListBean photo) {


            // Hands MyImageView the cut URL with a 100×100 resize query appended.
            ivVrPhotoPic.setImageUrl(photo.getCut_url()+"?x-oss-process=image/resize,m_fill,w_100,h_100");
            tvVrPhotoName.setText(photo.getName());
            // Only a select value of exactly 1 shows the selected circle; any other value shows
            // the normal one.
            if (photo.getSelect() == 1) {
                ivVrPhotoSelect.setImageResource(R.mipmap.icon_circle_select);
            } else {
                ivVrPhotoSelect.setImageResource(R.mipmap.icon_circle_normal);
            }

        }
    }


}
