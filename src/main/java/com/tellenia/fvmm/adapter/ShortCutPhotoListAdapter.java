/*
 * Shows photo tiles from a list of BftPicBean, drawing the last element of the list as an add tile
 * instead of a photo. setPhotos swaps the list and redraws it. Each ViewHolder decides how to bind
 * by comparing its position with the adapter's item count. Taps go to a PhotoActionListener as
 * type 1 for the add tile and type 0 for the delete icon on a photo tile.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.BftPicBean;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ShortCutPhotoListAdapter extends RecyclerView.Adapter<ShortCutPhotoListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The last element is used as the add tile, and its URL is never shown, so the list needs one
     * more element than there are photos.
     */
    private List<BftPicBean> photos;

    private PhotoActionListener listener;

    public ShortCutPhotoListAdapter(Activity activity) {
        this.activity = activity;
        photos = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createItemHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.item_shortcut_photo, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        holder.bind(photos.get(position));
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile, since that tile is an element of photos.
        return photos == null? 0 : photos.size();
    }

    public void setPhotos(List<BftPicBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setActionListener(PhotoActionListener actionListener) {
        this.listener = actionListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vr_photo_pic)
        MyImageView ivVrPhotoPic;
        @BindView(R.id.iv_vr_photo_select)
        ImageView ivVrPhotoDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A whole-row tap only matters on the add tile. The delete icon has its own handler.
            itemView.setOnClickListener(this::onItemClick);
            ivVrPhotoDel.setOnClickListener(this::onDeleteClick);
        }

        //加号添加照片操作
        private void onItemClick(View view){
            // getItemCount here is the adapter's, because ViewHolder is an inner class. With 3
            // elements, only a tap at position 2 is reported.
            if (getAdapterPosition() == getItemCount() -1){
                if (listener != null) {
                    listener.onAction(getAdapterPosition(), 1);
                }
            }
        }

        //删除操作
        private void onDeleteClick(View view){
            // Skips taps while the holder has no adapter position, for example just after its row
            // is removed.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onAction(getAdapterPosition(), 0);
            }
        }
        public void bind(final BftPicBean item) {
            // The layout position is used here because getAdapterPosition can be -1 during
            // pending layout updates.
            if (getLayoutPosition() == getItemCount() - 1){
                ivVrPhotoPic.setImageResource(R.mipmap.icon_add_bg);
            }else {
                ivVrPhotoPic.setImageUrl(item.getUrl());
            }
            // Delete is hidden on the add tile and shown on every photo tile. It is reset on each
            // bind because holders are reused.
            ivVrPhotoDel.setVisibility(getLayoutPosition() == getItemCount() - 1? View.GONE : View.VISIBLE);
            // The cast requires the picture's parent in item_shortcut_photo to be a
            // RelativeLayout. The tile is then fixed at 70 by 70 dp on every bind.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivVrPhotoPic.getLayoutParams();
            lp.height = UIUtils.dp2px(70.0F);
            lp.width = UIUtils.dp2px(70.0F);
            ivVrPhotoPic.setLayoutParams(lp);
        }
    }

    public interface PhotoActionListener{
        /**
         * type is 0 for delete and 1 for add. position is the adapter position of the tapped tile.
         */
        void onAction(int position,int type);
    }
}
