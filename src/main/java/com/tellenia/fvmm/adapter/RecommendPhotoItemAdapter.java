/*
 * Shows up to four square photo thumbnails in a RecyclerView, loads each through Picasso, and
 * reports taps by adapter position to an optional listener. setPhotos replaces the list and
 * redraws. setCount supplies the real total of photos so the fourth cell can carry a "+n" overlay.
 * ViewHolder is an inner class, so it reads the adapter's activity, totalCount and clickListener
 * directly.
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
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecommendPhotoItemAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<PhotosListBean.CmsImageListBean> photos;
    private OnPhotoClickListener clickListener;
    /**
     * Total number of photos behind the thumbnails, which can be larger than the list; bind
     * compares it with 4 to decide on the "+n" overlay.
     */
    private int totalCount = 4;
    private boolean showCount = true;

    public RecommendPhotoItemAdapter(Activity activity) {
        this.activity = activity;
        photos = new ArrayList<>();
    }

    /**
     * Only setPhotos calls notifyDataSetChanged, so a count set afterwards shows in a cell only
     * once that cell is bound again.
     */
    public void setCount(int count, boolean showCount) {
        this.totalCount = count;
        this.showCount = showCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout
                .item_photo_pic_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(photos.get(position));
    }

    // At most four thumbnails are shown
    @Override
    public int getItemCount() {
        // Six photos give 4 and a null list gives 0, so bind is never reached with a null list.
        return photos == null ? 0 : photos.size() > 4 ? 4 : photos.size();
    }

    /**
     * The list is kept by reference, so changes the caller makes to it later are seen at the next
     * bind.
     */
    public void setPhotos(List<PhotosListBean.CmsImageListBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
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

        public void bind(PhotosListBean.CmsImageListBean bean) {
            ivPhotoPic1.setOnClickListener(this::onPhotoClick);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            // Four equal cells share the screen width less 60dp; on a 1080px screen at density 3
            // that is (1080 - 180) / 4 = 225px, and the height is set equal so the cell is square.
            layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            layoutParams.height = layoutParams.width;
            // getLayoutParams returns the same params object again, so the number overlay gets the
            // photo's size and rules.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            tvPhotoNumber.setLayoutParams(layoutParams1);
            ivPhotoPic1.setLayoutParams(layoutParams);

            // The last visible thumbnail shows how many more photos there are
            if (totalCount > 4 && getAdapterPosition() == 3) {
                // With totalCount 9, position 3 shows "+6": three thumbnails come before it and
                // the other six photos are counted on it.
                tvPhotoNumber.setVisibility(View.VISIBLE);
                tvPhotoNumber.setText("+" + (totalCount - 3));
            } else {
                tvPhotoNumber.setVisibility(View.GONE);
            }

            // The placeholder and error image are the same, and the 200x200 resize matches the
            // size asked for in the URL query.
            Picasso.with(activity)
                    .load(UIUtils.getImageUrl(bean.getCut_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200"))
                    .placeholder(R.mipmap.unavailable)
                    .error(R.mipmap.unavailable)
                    .resize(200, 200)
                    .centerCrop()
                    .into(ivPhotoPic1);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item is gone when tapped;
         * the value is passed on unchanged.
         */
        private void onPhotoClick(View view) {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
