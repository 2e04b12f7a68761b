/*
 * Shows one card per PhotosListBean in a RecyclerView: a name, an empty-state label, a four-column
 * image grid, and counts for views, shares, level and viewing time. Each holder tags its clickable
 * views with fixed numeric codes for the base adapter's listener. A touch on the inner grid
 * becomes a whole-row click with code 100 when the finger barely moves. A tap on a single image
 * reports code 200 with both the row and image positions.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.util.DateTimeUtil;

/**
 * <p>
 * 事件: 图片列表Adapter
 */

public class PubPhotosAdapter extends MyBaseAdapter {

    //item之间点击区分
    private float touchDownX;
    /**
     * The down coordinates live on the adapter, so all rows share them. Each ACTION_DOWN
     * overwrites them before the matching ACTION_UP reads them.
     */
    private float touchDownY;

    //是否展示是否 有多少张图片 是否看完
    private boolean showNumber;

    public PubPhotosAdapter(Activity context, boolean showNumber) {
        super(context);
        this.showNumber = showNumber;
    }

    /**
     * Both creation hooks inflate the same layout into the same holder type, so rows are identical
     * whichever hook the base class calls.
     */
    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return this.newViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.newViewHolder(parent, viewType);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_frag_pub_photos, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<PhotosListBean> {

        //图片名
        @BindView(R.id.pub_photo_name)
        TextView tvPhotoName;
        //图片来源(对象)
        @BindView(R.id.pub_photo_from)
        TextView tvPhotoFrom;
        //没有图片展示
        @BindView(R.id.pub_photo_empty)
        TextView tvPhotoEmpty;
        //图片
        @BindView(R.id.pub_photos_rec)
        RecyclerView gvPhoto;

        //查看次数
        @BindView(R.id.pub_index_bottom_one_one_item)
        TextView caseIndexBottomOneOneItem;
        //分享次数
        @BindView(R.id.pub_index_bottom_one_two_item)
        TextView caseIndexBottomOneTwoItem;
        //层级
        @BindView(R.id.pub_index_bottom_one_three_item)
        TextView caseIndexBottomOneThreeItem;
        //查看完时间
        @BindView(R.id.pub_index_bottom_one_four_item)
        TextView caseIndexBottomOneFourItem;
        @BindView(R.id.pub_index_bottom_one_item)
        TextView caseIndexBottomOneItem;
        @BindView(R.id.pub_index_bottom_two_item)
        TextView caseIndexBottomTwoItem;
        @BindView(R.id.pub_index_bottom_six_item)
        TextView caseIndexBottomSixItem;
        @BindView(R.id.pub_index_bottom_four_item)
        TextView caseIndexBottomFourItem;


        /**
         * The codes tell the listener which view was tapped: 3, 1, 7 and 2 for the four bottom
         * views, and 100 for the row itself.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initTouchListener();
            bindClick(caseIndexBottomOneItem, 3, this);
            bindClick(caseIndexBottomTwoItem, 1, this);
            bindClick(caseIndexBottomFourItem, 7, this);
            bindClick(caseIndexBottomSixItem, 2, this);
        }

        /**
         * <p>
         * 设置监听
         */
        private void initTouchListener() {
            //整个item点击.
            bindClick(this.itemView, 100, this);

            if (gvPhoto == null) {
                return;
            }
            //grid中子item 的点击事件监听
            gvPhoto.setOnTouchListener((v, event) -> onTouch(v, event));

        }

        /**
         * Always returns false, so the RecyclerView still receives the events and can scroll. A
         * tap counts only when the up point is within 5 px of the down point on both axes. Down at
         * (10, 10) and up at (14, 13) gives differences of 4 and 3, so code 100 is reported. Up at
         * (10, 20) differs by 10 and is treated as a drag.
         */
        private boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchDownX = event.getX();
                touchDownY = event.getY();
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A view whose id is 0 ends the check here, and no click is reported.
                if (v.getId() == 0) {
                    return false;
                }
                if (Math.abs(touchDownX - event.getX()) <= 5 &&
                        Math.abs(touchDownY - event.getY()) <= 5) {
                    if (listener != null) {
                        listener.onItemClick(100, getAdapterPosition());
                    }
                }
            }
            return false;
        }

        @Override
        void bind(PhotosListBean photosListBean, int position) {
            // Once the holder's released flag is set, the row is left untouched.
            if (released)
                return;

            tvPhotoName.setText(photosListBean.getName());

            // The label appears only when the image list is empty. The grid is still set up below
            // with that empty list.
            if (photosListBean.getCms_image_list().size() == 0) {
                tvPhotoEmpty.setVisibility(View.VISIBLE);
            } else {
                tvPhotoEmpty.setVisibility(View.GONE);
            }

            tvPhotoName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            //图片
            setupImageGrid(photosListBean);
            // Counts are cleared when there is no content.
            bindContentInfo(photosListBean);
        }

        private void bindContentInfo(PhotosListBean photosListBean) {
            // The numbers are turned into text by concatenating them with an empty string. The
            // browse time is multiplied by 1000 before formatting, so a stored 90 is passed on as
            // 90000 ms.
            if (photosListBean.getCms_content() != null) {
                //查看次数
                caseIndexBottomOneOneItem.setText("" + photosListBean.getCms_content().getBrowse_num());
                //分享次数
                caseIndexBottomOneTwoItem.setText("" + photosListBean.getCms_content().getShare_num());
                //层级
                caseIndexBottomOneThreeItem.setText("" + photosListBean.getCms_content().getNode_level());
                //查看完时间 毫秒转00:00:00
                caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(photosListBean.getCms_content().getBrowse_count_time() * 1000));
            } else {
                // Holders are reused, so without this a recycled row would keep the previous
                // item's numbers.
                caseIndexBottomOneOneItem.setText("");
                caseIndexBottomOneTwoItem.setText("");
                caseIndexBottomOneThreeItem.setText("");
                caseIndexBottomOneFourItem.setText("");
            }
        }

        /**
         * Reuses a PhotoItemAdapter only when one is stored in the grid's tag. Otherwise it builds
         * a new adapter and a four-column GridLayoutManager. The count and showNumber are set
         * before the adapter is attached, and the photos are supplied afterwards.
         */
        private void setupImageGrid(PhotosListBean photosListBean) {

            PhotoItemAdapter photosAdapter = null;
            Object tag = gvPhoto.getTag();
            if (tag != null && tag instanceof PhotoItemAdapter) {
                photosAdapter = (PhotoItemAdapter) tag;
            } else {

                photosAdapter = new PhotoItemAdapter(activity);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(PubPhotosAdapter.this.activity, 4);
                gvPhoto.setLayoutManager(gridLayoutManager);
            }

            // 设置 集合 和 数量
            photosAdapter.setCountAndLimited(photosListBean.getNum(), showNumber);

            gvPhoto.setAdapter(photosAdapter);

            photosAdapter.setPhotos(photosListBean.getCms_image_list());

            //监听
            photosAdapter.setClickListener(new PhotoItemAdapter.OnPhotoClickListener() {
                @Override
                public void onItemClick(int photoPosition) {
                    // The row position is read at click time, so it reflects where the row is now
                    // even if items above it changed.
                    if (listener != null) {
                        listener.onItemChildClick(200, getAdapterPosition(), photoPosition);
                    }
                }
            });
        }
    }

}
