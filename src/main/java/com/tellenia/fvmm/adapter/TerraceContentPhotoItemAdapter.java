/*
 * Shows a grid of photo thumbnails in a RecyclerView, capped at eight cells in limited mode, with
 * a "+N" overlay on the eighth cell when the overall count is larger. setPhotos replaces the list
 * and redraws. setCountAndLimit sets the totalCount and limited fields that bind reads, so it must
 * run before a redraw for the new values to show. Taps on a picture report the adapter position to
 * a PhotoClickListener. Taps on the delete icon open a confirmation dialog, send a delete request
 * for that one image, and on success post two refresh events over EventBus rather than editing the
 * list here.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class TerraceContentPhotoItemAdapter extends RecyclerView.Adapter<TerraceContentPhotoItemAdapter.ViewHolder> {
    private Activity activity;
    private List<PhotosListBean.CmsImageListBean> photos;
    private PhotoClickListener listener;
    /**
     * Overall photo count from the caller, which may exceed the list size; it only feeds the "+N"
     * overlay.
     */
    private int totalCount = 0;
    /**
     * When true, the grid shows at most eight cells and the delete icon is hidden.
     */
    private boolean limited = true;

    /**
     * Read in bind only when not limited, to decide whether the delete icon shows; starts false.
     */
    private boolean deletable = false;

    private boolean loading = false;

    public TerraceContentPhotoItemAdapter(Activity activity) {
        this.activity = activity;
        photos = new ArrayList<>();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old overlay until
     * they are rebound.
     */
    public void setCountAndLimit(int totalCount, boolean limited) {
        this.totalCount = totalCount;
        this.limited = limited;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);

    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View taskView = LayoutInflater.from(activity).inflate(R.layout.item_photo_pic_layout, parent, false);
        return new ViewHolder(taskView);
    }

    public void bindItem(ViewHolder holder, int position) {
        PhotosListBean.CmsImageListBean taskData = photos.get(position);
        holder.bind(taskData);
    }

    @Override
    public int getItemCount() {
        if (photos == null) {
            return 0;
        }
        // With limited on, 12 photos give 8 cells and 5 photos give 5; with limited off, all
        // photos are shown.
        if (limited && photos.size() >= 8) {
            return 8;
        } else {
            return photos.size();
        }
    }

    /**
     * Keeps the caller's list by reference; passing null makes getItemCount return 0.
     */
    public void setPhotos(List<PhotosListBean.CmsImageListBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setOnPhotoClickListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    public interface PhotoClickListener {
        void onPhotoClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo_pic1)
        ImageView ivPhotoPic1;
        @BindView(R.id.tv_photo_number)
        TextView tvPhotoNumber;
        @BindView(R.id.iv_photo_del)
        ImageView ivPhotoDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder and look up the position at tap time, so
            // recycled holders report their current row.
            ivPhotoPic1.setOnClickListener(this::onPicClick);
            ivPhotoDel.setOnClickListener(this::onDeleteClick);
        }

        /**
         * getAdapterPosition can be NO_POSITION (-1) while a layout is pending; such taps are
         * ignored.
         */
        private void onPicClick(View view) {
            if (TerraceContentPhotoItemAdapter.this.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                TerraceContentPhotoItemAdapter.this.listener.onPhotoClick(getAdapterPosition());
            }
        }

        private void onDeleteClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Guarded by the NO_POSITION check above, so get is never called with -1.
            final PhotosListBean.CmsImageListBean bean = photos.get(position);
            // The dialog has an empty title, asks whether to delete the picture, and offers cancel
            // and delete; the Runnable carries the delete request.
            UIUtils.twoDialogTips(activity, "", "确定要删除图片吗？", "取消", "删除", new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> params = new HashMap<>();
                    // The item is taken when the dialog opens, so confirming acts on the tapped
                    // photo even if the list shifted meanwhile.
                    params.put("image_atlas_id", bean.getImage_atlas_id());
                    // The id goes in a one-element array, so each request names exactly one image.
                    params.put("select_id_list", new int[]{bean.getId()});
                    ApiFactory.getInterfaceApi().delImage(ServerRequest.create(params)).enqueue(new BaseCallback<Void>(activity) {
                        @Override
                        public void onSuccess(Void data) {
                            // The adapter's own list is left unchanged; what is shown changes only
                            // when new data arrives through setPhotos.
                            EventBus.getDefault().post(new RefreshPhotoEvent());
                            EventBus.getDefault().post(new RefreshPhotoListEvent());
                        }
                    });
                }
            });
        }

        public void bind(PhotosListBean.CmsImageListBean bean) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            // Four cells share the screen width less 60dp, with integer division: on a 1080px
            // screen at density 3, 60dp is 180px, so each side is (1080 - 180) / 4 = 225px.
            params.width = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            params.height = (UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F)) / 4;
            ivPhotoPic1.setLayoutParams(params);
            // The overlay is given the picture's own params object, so it takes the same size and
            // covers the thumbnail exactly.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivPhotoPic1.getLayoutParams();
            tvPhotoNumber.setLayoutParams(params2);
            if (limited) {
                ivPhotoDel.setVisibility(View.GONE);
                // Position 7 is the eighth and last visible cell; with totalCount 12 it shows
                // "+5", that is 12 minus the 7 cells before it.
                if (totalCount > 8 && getAdapterPosition() == 7) {
                    tvPhotoNumber.setVisibility(View.VISIBLE);
                    tvPhotoNumber.setText("+" + (totalCount - 7));
                } else {
                    tvPhotoNumber.setVisibility(View.GONE);
                }
                // The query string asks the image server for a 200x200 filled resize, and Picasso
                // also resizes and center-crops to 200x200; the same image serves as placeholder
                // and error fallback.
                Picasso.with(activity).load(UIUtils.getImageUrl(bean.getCut_url()+ "?x-oss-process=image/resize,m_fill,w_200,h_200")).placeholder(R.mipmap.unavailable).error(R.mipmap.unavailable).resize(200,200).centerCrop().into(ivPhotoPic1);
            } else {
                Picasso.with(activity).load(UIUtils.getImageUrl(bean.getCut_url()+ "?x-oss-process=image/resize,m_fill,w_200,h_200")).placeholder(R.mipmap.unavailable).error(R.mipmap.unavailable).resize(200,200).centerCrop().into(ivPhotoPic1);
                // Both visibilities are set in each branch so a recycled holder never keeps the
                // delete icon or overlay from an earlier row.
                ivPhotoDel.setVisibility(deletable ? View.VISIBLE : View.GONE);
                tvPhotoNumber.setVisibility(View.GONE);
            }
        }
    }
}
