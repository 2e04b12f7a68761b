/*
 * Shows photo thumbnails in a RecyclerView in two modes chosen by limited. In limited mode at most
 * eight tiles appear, no delete badges are shown, and the eighth tile carries a "+N" counter when
 * totalCount exceeds eight. In unlimited mode every photo is shown, without the counter.
 * setCountAndLimited and setLargeMode set how bindPhoto sizes and decorates each tile. Picture
 * taps go to OnPhotoClickListener.onItemClick. A confirmed delete sends a request and posts two
 * EventBus refresh events without changing the list here.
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
import com.tellenia.fvmm.event.RefreshPhotoEvent;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 照片列表适配器(布局)
 */

public class PhotoItemAdapter extends RecyclerView.Adapter {

    private Activity activity;

    private List<PhotosListBean.CmsImageListBean> photos;
    /**
     * Used only for the "+N" label on the eighth tile in limited mode.
     */
    private int totalCount = 0;
    private boolean limited = true;
    private boolean deleteVisible=false;
    /**
     * Selects the 90dp rather than 60dp margin in bindPhoto's tile-size formula.
     */
    private boolean largeMode = false;
    private OnPhotoClickListener clickListener;

    public PhotoItemAdapter(Activity activity) {
        this.activity = activity;
        this.photos = new ArrayList<>();
    }


    /**
     * Does not notify; call it before setPhotos so the first bind already uses the new count and
     * mode.
     */
    public void setCountAndLimited(int totalCount, boolean limited) {
        this.totalCount = totalCount;
        this.limited = limited;
    }

    /**
     * Notifies the adapter so every visible row runs bindPhoto again with the new tile size.
     */
    public void setLargeMode(boolean largeMode) {
        this.largeMode = largeMode;
        notifyDataSetChanged();
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bindPhoto(photos.get(position));
    }

    @Override
    public int getItemCount() {
        // Same cap as the row count in limited mode: min(size, 8), so with 20 photos only
        // positions 0 to 7 are ever bound.
        return photos == null ? 0 : (limited ? (photos.size() < 8 ? photos.size() : 8) : photos.size());
    }

    /**
     * Stores the caller's list reference and redraws. A null list yields zero rows.
     */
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

    /**
     * Inner class, so bind and tap handlers read the adapter's current photos, limits and
     * listener.
     */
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
            ivPhotoPic1.setOnClickListener(this::onPictureClick);
            ivPhotoDel.setOnClickListener(this::onDeleteClick);

        }

        private void onPictureClick(View v) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }

        /**
         * Checks for position -1 and takes the photo when tapped, so confirming deletes the tapped
         * photo.
         */
        private void onDeleteClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final PhotosListBean.CmsImageListBean photo = photos.get(position);
            UIUtils.twoDialogTips(activity, "", "确定要删除图片吗？", "取消",
                    "删除", new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> params = new HashMap<>();
                            // Deletes exactly one image: the atlas id plus an array holding only
                            // this photo's id.
                            params.put("image_atlas_id", photo.getImage_atlas_id());
                            params.put("select_id_list", new int[]{photo.getId()});
                            ApiFactory.getInterfaceApi()
                                    .delImage(ServerRequest.create(params))
                                    .enqueue(new BaseCallback(activity) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            postRefreshEvents((Void) o);
                                        }

                                        public void postRefreshEvents(Void v){
                                            EventBus.getDefault().post(new RefreshPhotoEvent());
                                            EventBus.getDefault().post(new RefreshPhotoListEvent());
                                        }

                                    });

                        }
                    });
        }

        public void bindPhoto(PhotosListBean.CmsImageListBean photo) {

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            // With a 1080px screen and a density of 3, large mode gives (1080 − 270) / 4 = 202px
            // tiles and normal mode gives (1080 − 180) / 4 = 225px. Both are square.
            if (largeMode) {
                params1.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(90.0F)) / 4;
                params1.height = (UIUtils.getScreenWidth() - UIUtils.dp2px(90.0F)) / 4;
            } else {
                params1.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
                params1.height = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            }
            ivPhotoPic1.setLayoutParams(params1);

              // The counter receives the picture's params, the same object just set, so the "+N"
              // text covers the tile at identical size.
              RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
                tvPhotoNumber.setLayoutParams(params2);

            if (limited) {
                ivPhotoDel.setVisibility(View.GONE);
                // The counter counts the eighth tile itself plus the photos beyond it. With
                // totalCount 12, position 7 shows "+5". With exactly 8 photos no counter appears.
                if (totalCount > 8 && getAdapterPosition() == 7) {
                    //最后一个
                    tvPhotoNumber.setVisibility(View.VISIBLE);
                    tvPhotoNumber.setText("+" + (totalCount - 7));
                } else {
                    tvPhotoNumber.setVisibility(View.GONE);
                }

                // Both branches load the same 200×200 server-resized, locally centre-cropped
                // thumbnail. The unavailable icon shows while loading and on error.
                Picasso.with(activity).load(UIUtils.getImageUrl(photo.getCut_url()+"?x-oss-process=image/resize,m_fill,w_200,h_200")).placeholder(R.mipmap.unavailable).error(R.mipmap.unavailable).resize(200, 200).centerCrop().into(ivPhotoPic1);

            } else {

                Picasso.with(activity).load(UIUtils.getImageUrl(photo.getCut_url()+"?x-oss-process=image/resize,m_fill,w_200,h_200")).placeholder(R.mipmap.unavailable).error(R.mipmap.unavailable).resize(200, 200).centerCrop().into(ivPhotoPic1);
                // Unlimited mode shows a delete badge according to deleteVisible and always hides
                // the counter.
                ivPhotoDel.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
                tvPhotoNumber.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A null listener makes picture taps do nothing.
     */
    public void setClickListener(OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }
}
