/*
 * Shows up to eight case photos as square thumbnails in a RecyclerView. setImages swaps in the
 * list and redraws. updateCount stores the total photo count and whether an overflow label may
 * show, and both are read at the next bind. Each holder sizes its picture to a quarter of the
 * screen width less 60dp and loads a cropped 200x200 copy with Picasso. On the eighth cell it
 * overlays "+N" for the photos not shown. Taps on a picture report the adapter position to the
 * listener set through setOnItemClickListener.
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
import com.tellenia.fvmm.bean.CaseIndexBean;
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：案源图片适配器
 */
public class CaseIndexPhotoAdapter extends RecyclerView.Adapter<CaseIndexPhotoAdapter.ViewHolder> {

    private Activity context;
    private List<CaseIndexBean.DetailBean.CmsImageListBean> images;
    //图片总数
    private int photoCount = 0;
    //是否显示加号
    private boolean showOverflow = true;

    public CaseIndexPhotoAdapter(Activity context) {
        this.context = context;
        images = new ArrayList<>();

    }

    /**
     * Only stores the values, so cells already on screen keep their label until they are bound
     * again, for example after setImages.
     */
    public void updateCount(int photoCount, boolean showOverflow) {
        this.photoCount = photoCount;
        this.showOverflow = showOverflow;
    }

    @Override
    public CaseIndexPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new CaseIndexPhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(images.get(position));
    }

    @Override
    public int getItemCount() {
        if (images == null) return 0;
        // Caps the cell count at eight: 12 images give 8 cells, and 5 images give 5.
        int num = 8;
        if (images.size() > num) {
            num = 8;
        } else {
            num = images.size();
        }
        return num;
    }

    public void setImages(List<CaseIndexBean.DetailBean.CmsImageListBean> images) {
        // Kept by reference; a null list makes getItemCount return 0.
        this.images = images;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pic1)
        ImageView ivPhotoPic1;
        @BindView(R.id.tv_photo_number)
        TextView tvPhotoNumber;
        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        public void bind(CaseIndexBean.DetailBean.CmsImageListBean item) {

            ivPhotoPic1.setOnClickListener(v -> onClick(v));

            // Example: a 1080px screen at density 3 gives (1080 - 180) / 4 = 225px per side, and
            // the height copies the width to make a square.
            int width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            params.width = width;
            params.height = params.width;

            // getLayoutParams returns the same object as params, so the label gets the same square
            // size as the picture.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            tvPhotoNumber.setLayoutParams(params2);
            ivPhotoPic1.setLayoutParams(params);

            // With 11 photos and showOverflow true, cell 7 (the eighth) shows "+4": the 3 photos
            // without a cell plus the one under the label.
            if (photoCount > 8 && getAdapterPosition() == 7 && showOverflow) {
                tvPhotoNumber.setVisibility(View.VISIBLE);
                tvPhotoNumber.setText("+" + (photoCount - 7));
            } else {
                tvPhotoNumber.setVisibility(View.GONE);
            }

            // The query string asks the image server for a 200x200 filled crop, and Picasso also
            // resizes and crops locally, showing the unavailable image while loading or on error.
            Picasso.with(context)
                    .load(UIUtils.getImageUrl(item.getCut_url()+"?x-oss-process=image/resize,m_fill,w_200,h_200"))
                    .placeholder(R.mipmap.unavailable)
                    .error(R.mipmap.unavailable)
                    .resize(200, 200)
                    .centerCrop()
                    .into(ivPhotoPic1);
        }

        private void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener clickListener;

    /**
     * 点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }
}
