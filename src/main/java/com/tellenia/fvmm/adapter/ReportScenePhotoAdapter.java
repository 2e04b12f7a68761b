/*
 * Shows scene photos as 200 by 200 thumbnails. setPhotos swaps in the list and refreshes every
 * row. onBindViewHolder hands the photo at the position to ViewHolder.bind, which loads the
 * thumbnail with Picasso and shows the delete icon on every row but the last.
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
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

//现场实拍适配器
public class ReportScenePhotoAdapter extends RecyclerView.Adapter<ReportScenePhotoAdapter.ViewHolder> {

    private Activity activity;

    /**
     * Empty at start. setPhotos may set null, which getItemCount reports as zero rows.
     */
    private List<PhotosListBean.CmsImageListBean> photos;

    public ReportScenePhotoAdapter(Activity activity) {
        this.activity = activity;
        this.photos = new ArrayList<>();
    }

    public void setPhotos(List<PhotosListBean.CmsImageListBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(photos.get(position));
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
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

        public void bind(PhotosListBean.CmsImageListBean bean) {
            // The cut URL gets a query requesting a 200 by 200 fill resize before it is passed
            // through UIUtils.getImageUrl. Picasso also resizes and center-crops to 200 by 200,
            // and it shows the unavailable image while loading and on failure.
            Picasso.with(activity)
                    .load(UIUtils.getImageUrl(bean.getCut_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200"))
                    .placeholder(R.mipmap.unavailable)
                    .error(R.mipmap.unavailable)
                    .resize(200, 200)
                    .centerCrop()
                    .into(ivPhotoPic1);
            // With 4 photos, position 3 hides the delete icon and positions 0 to 2 show it. The
            // position is read from getAdapterPosition at bind time.
            if (getAdapterPosition() == photos.size() - 1) {
                ivPhotoDel.setVisibility(View.GONE);
            } else {
                ivPhotoDel.setVisibility(View.VISIBLE);
            }
        }

    }
}
