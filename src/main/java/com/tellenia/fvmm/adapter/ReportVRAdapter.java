/*
 * Lists VR pictures in one of two modes and reports add and delete taps to a PhotoActionListener.
 * The mode is fixed at construction. Mode 0 draws every item as a 222 by 111 dp picture with a
 * delete icon. Mode 1 draws 70 by 70 dp squares and turns the last item into an add tile. Taps are
 * forwarded with the adapter position, the mode and a type code: 1 for a tap on the last row, 0
 * for the delete icon.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.PicBean;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

//VR列表适配器
public class ReportVRAdapter extends RecyclerView.Adapter<ReportVRAdapter.ViewHolder> {

    private Activity activity;

    /**
     * Empty until setData, and a null list counts as zero items. In mode 1 the last entry is drawn
     * as the add tile, so its URL is never shown, but it must still be present in the list.
     */
    private List<PicBean> pics;

    private int mode = 0;//0 代表大图，1 代表小图

    /**
     * May stay null, and both click handlers then report nothing.
     */
    private PhotoActionListener listener;

    public ReportVRAdapter(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        this.pics = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_report_vr, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(pics.get(position));
    }

    @Override
    public int getItemCount() {
        return pics == null ? 0 : pics.size();
    }

    public void setData(List<PicBean> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    public void setPhotoActionListener(PhotoActionListener photoActionListener) {
        this.listener = photoActionListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vr_photo_pic)
        MyImageView ivVrPhotoPic;
        @BindView(R.id.iv_vr_photo_select)
        ImageView ivVrPhotoDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onRootClick(view));
            ivVrPhotoDel.setOnClickListener(view -> onDeleteClick(view));
        }

        /**
         * 点击添加图片
         * @param view
         */
        private void onRootClick(View view) {
            // Only a tap on the last row reports type 1, in either mode; in mode 0 that row is an
            // ordinary picture.
            if ((getAdapterPosition() == getItemCount() - 1) && (listener != null)) {
                listener.onPhotoAction(getAdapterPosition(), mode, 1);
            }
        }

        /**
         * 点击删除图片
         * @param view
         */
        private void onDeleteClick(View view) {
            // Delete taps report type 0 for any position, including the last cell, although its
            // icon is hidden in mode 1. A tap at position -1 is ignored.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onPhotoAction(getAdapterPosition(), mode, 0);
            }
        }

        public void bind(PicBean bean) {
            // With 3 items in mode 1, positions 0 and 1 show their URLs with the delete icon, and
            // position 2 shows icon_add_bg without it.
            if (mode == 1) {//方形图
                if (getAdapterPosition() == getItemCount() - 1) {
                    ivVrPhotoPic.setImageResource(R.mipmap.icon_add_bg);
                    ivVrPhotoDel.setVisibility(View.GONE);
                } else {
                    ivVrPhotoDel.setVisibility(View.VISIBLE);
                    ivVrPhotoPic.setImageUrl(bean.getUrl());
                }
            } else {
                ivVrPhotoPic.setImageUrl(bean.getUrl());
                ivVrPhotoDel.setVisibility(View.VISIBLE);
            }

            // The cast requires the picture's parent in item_report_vr to be a RelativeLayout. Any
            // mode other than 0 gets the 70 dp square, so a mode of 2 would draw pictures as in
            // mode 0 but at the small size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivVrPhotoPic.getLayoutParams();
            if (mode == 0) {
                params.height = UIUtils.dp2px(111.0F);
                params.width = UIUtils.dp2px(222.0F);
            } else {
                params.height = UIUtils.dp2px(70.0F);
                params.width = UIUtils.dp2px(70.0F);
            }
            ivVrPhotoPic.setLayoutParams(params);
        }
    }

    /**
     * 点击事件接口
     */
    public interface PhotoActionListener {
        void onPhotoAction(int position, int mode, int type);//mode 当前模式 ，type,0 为点击删除，1 为点击添加图片
    }

}
