/*
 * Shows photo thumbnails in a RecyclerView, at most eight of them while limited, each with an
 * optional delete badge. The host passes a list to setPhotos and may set a click listener.
 * onCreateViewHolder and onBindViewHolder delegate to inflateHolder and bindHolder, which give
 * each photo to ViewHolder.bindPhoto. A picture tap reports the row position to the listener. A
 * delete tap asks for confirmation, sends a delete request and, on success, posts two refresh
 * events on EventBus; the adapter's own list is left unchanged.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

public class PhotoDetailItemAdapter extends RecyclerView.Adapter {

    private Activity activity;

    private List<PhotosListBean.CmsImageListBean> photos;
    private int totalCount = 0;
    /**
     * Starts true, so a fresh adapter shows at most eight rows until setCountAndLimited turns the
     * cap off.
     */
    private boolean limited = true;
    /**
     * Read only when a photo with a URL is bound, so a change reaches rows as they are next bound.
     */
    private boolean deleteVisible = false;
    private OnPhotoClickListener clickListener;

    public PhotoDetailItemAdapter(Activity activity) {
        this.activity = activity;
        this.photos = new ArrayList<>();
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their badge state until they are
     * rebound.
     */
    public void setDeleteVisible(boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
    }


    /**
     * Also does not notify; the new limit applies from the next setPhotos or other notify call.
     */
    public void setCountAndLimited(int totalCount, boolean limited) {
        this.totalCount = totalCount;
        this.limited = limited;
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * position is always below getItemCount, so it never exceeds 7 while limited.
     */
    public void bindHolder(ViewHolder holder, int position) {
        holder.bindPhoto(photos.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. When limited, the count is the smaller of the size and 8: 12
        // photos give 8 rows, 5 photos give 5. When not limited, every photo is shown.
        return photos == null ? 0 : (limited ? (photos.size() < 8 ? photos.size() : 8) : photos.size());
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to it show after the next
     * notify. Null is tolerated because getItemCount then returns 0.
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
     * Not static, so it reads the enclosing adapter's photos, activity, clickListener and
     * deleteVisible at bind or tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pic1)
        ImageView ivPhotoPic1;
        @BindView(R.id.tv_photo_number)
        TextView tvPhotoNumber;
        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        /**
         * ButterKnife.bind must run before the listeners are attached, because until then both
         * image fields are null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivPhotoPic1.setOnClickListener(this::onPictureClick);
            ivPhotoDel.setOnClickListener(this::onDeleteClick);
        }
        /**
         * The position can be -1 while the list is being relaid out; such taps are ignored.
         */
        private void onPictureClick(View v) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(getAdapterPosition());
            }
        }


        private void onDeleteClick(View v) {
            // -1 means the holder is not tied to a row; the photo is taken when tapped, so
            // confirming deletes the tapped photo.
            if(getAdapterPosition()==-1){
                return;
            }
            final PhotosListBean.CmsImageListBean photo = photos.get(getAdapterPosition());
            UIUtils.twoDialogTips(activity, "", "确定要删除图片吗？", "取消",
                    "删除", new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> params = new HashMap<>();
                            // The request carries the photo's atlas id and a one-element id array,
                            // so each confirmation deletes a single image.
                            params.put("image_atlas_id", photo.getImage_atlas_id());
                            params.put("select_id_list", new int[]{photo.getId()});
                            ApiFactory.getInterfaceApi()
                                    .delImage(ServerRequest.create(params))
                                    .enqueue(new BaseCallback(activity) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // The success value is not used; the only effect is
                                            // the two posted events.
                                            postRefreshEvents((Void) o);

                                        }

                                        public void postRefreshEvents(Void v) {

                                            EventBus.getDefault().post(new RefreshPhotoEvent());
                                            EventBus.getDefault().post(new RefreshPhotoListEvent());
                                        }

                                    });

                        }
                    });
        }

        public void bindPhoto(PhotosListBean.CmsImageListBean photo) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            // The tile is square, a quarter of the screen width less 60dp, with integer division.
            // If the screen is 1080px wide and dp2px(60) is 180, the side is (1080 − 180) / 4 =
            // 225px.
            params1.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            params1.height = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            ivPhotoPic1.setLayoutParams(params1);
            tvPhotoNumber.setVisibility(View.GONE);
            // An empty url marks the add tile: it gets the add icon and no delete badge. Only
            // getUrl is tested here, while the thumbnail below loads getCut_url.
            if (TextUtils.isEmpty(photo.getUrl())) {
                ivPhotoDel.setVisibility(View.GONE);
                ivPhotoPic1.setImageResource(R.mipmap.icon_add_bg);
            } else {

                // Appends a server-side resize query for a 100×100 fill, then has Picasso resize
                // and centre-crop to 100×100 locally. The unavailable icon shows while loading and
                // on failure.
                Picasso.with(activity).load(UIUtils.getImageUrl(photo.getCut_url()+"?x-oss-process=image/resize,m_fill,w_100,h_100")).placeholder(R.mipmap.unavailable).error(R.mipmap.unavailable).resize(100,100).centerCrop().into(ivPhotoPic1);

                ivPhotoDel.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Can be replaced or set to null at any time; with null, picture taps do nothing.
     */
    public void setClickListener(OnPhotoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the adapter position of the tapped picture, which is never NO_POSITION.
     */
    public interface OnPhotoClickListener {
        void onClick(int position);
    }
}
