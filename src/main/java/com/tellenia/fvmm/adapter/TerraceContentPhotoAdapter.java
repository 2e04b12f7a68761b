/*
 * Lists photo groups. Each row shows the group name, an empty notice when the group has no images,
 * and a nested four-column grid of that group's images driven by its own
 * TerraceContentPhotoItemAdapter. Taps on a row, and near-still taps inside the grid, open
 * PhotoScanDetailActivity with the group's id. A tap on the label text view reports action 0 with
 * mode 0, and a tap on one image reports that image's index with mode 1; both go through the
 * optional PhotoGroupClickListener. The selectable flag from the constructor is handed to every
 * grid adapter this class creates.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PhotoScanDetailActivity;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TerraceContentPhotoAdapter extends RecyclerView.Adapter<TerraceContentPhotoAdapter.ViewHolder> {

    private Activity activity;
    private List<PhotosListBean> photos;
    /**
     * Down position of the latest grid touch, in pixels. It lives on the adapter, so every row's
     * grid shares it, and each ACTION_DOWN overwrites it.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Points to the grid adapter of whichever row was bound most recently; each bindData replaces
     * it.
     */
    private TerraceContentPhotoItemAdapter itemAdapter;
    /**
     * Passed to each grid adapter through setCountAndLimit together with the group's num.
     */
    private boolean selectable = false;
    private int mode = 0;

    public TerraceContentPhotoAdapter(Activity activity, int mode, boolean selectable) {
        this.activity = activity;
        photos = new ArrayList<>();
        this.mode = mode;
        this.selectable = selectable;
    }

    @Override
    public TerraceContentPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_photo_layout, parent, false);
        return new TerraceContentPhotoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TerraceContentPhotoAdapter.ViewHolder holder, int position) {
        holder.bindData(photos.get(position));
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    public void setPhotos(List<PhotosListBean> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_photo_name)
        TextView tvPhotoName;
        @BindView(R.id.iv_list_action)
        ImageView ivListAction;
        @BindView(R.id.tv_photo_building)
        TextView tvPhotoBuilding;
        @BindView(R.id.tv_photo_name_one)
        TextView tvPhotoNameOne;
        @BindView(R.id.tv_photo_stage)
        TextView tvPhotoStage;
        @BindView(R.id.ll_photo_project)
        LinearLayout llPhotoProject;
        @BindView(R.id.tv_photo_empty)
        TextView tvPhotoEmpty;
        @BindView(R.id.gv_photo)
        RecyclerView gvPhoto;
        @BindView(R.id.case_index_bottom_one_one_item)
        TextView caseIndexBottomOneOneItem;
        @BindView(R.id.case_index_bottom_one_two_item)
        TextView caseIndexBottomOneTwoItem;
        @BindView(R.id.case_index_bottom_one_three_item)
        TextView caseIndexBottomOneThreeItem;
        @BindView(R.id.case_index_bottom_one_four_item)
        TextView caseIndexBottomOneFourItem;
        @BindView(R.id.case_index_bottom_one_five_item)
        TextView caseIndexBottomOneFiveItem;
        @BindView(R.id.case_index_bottom_one_six_item)
        TextView caseIndexBottomOneSixItem;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.case_index_bottom_one_item)
        TextView caseIndexBottomOneItem;
        @BindView(R.id.case_index_bottom_two_item)
        TextView caseIndexBottomTwoItem;
        @BindView(R.id.case_index_bottom_six_item)
        TextView caseIndexBottomSixItem;
        @BindView(R.id.case_index_bottom_three_item)
        TextView caseIndexBottomThreeItem;
        @BindView(R.id.case_index_bottom_four_item)
        TextView caseIndexBottomFourItem;
        @BindView(R.id.case_index_bottom_five_item)
        TextView caseIndexBottomFiveItem;
        @BindView(R.id.iv_case_index_bottom_collect)
        ImageView ivCaseIndexBottomCollect;
        @BindView(R.id.ll_case_index_bottom)
        LinearLayout llCaseIndexBottom;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvPhotoBuilding.setOnClickListener(view1 -> onBuildingClick(view1));
            view.setOnClickListener(view1 -> onItemClick(view1));
            // Returns false from onTouch, so the grid still receives the touch for scrolling and
            // its own item clicks.
            gvPhoto.setOnTouchListener((view1, event) -> onTouch(view1, event));
        }

        private void onBuildingClick(View view) {
            // A tap on the label reports action 0 and mode 0, matching the first and third
            // arguments of click.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.click(getAdapterPosition(), 0, 0);
            }
        }

        private void onItemClick(View view) {
            // A tap during a data reset has no position (-1) and is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Opens the detail page for the whole group, using the group's id rather than any
            // single image.
            PhotoScanDetailActivity.start(activity, photos.get(position).getId());
        }

        // A touch on the grid that barely moves counts as a tap and opens the detail page
        private boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
                // Example: a down at (100, 100) and an up at (103, 104) differ by at most 5 on
                // both axes, so the touch counts as a tap and the detail page opens. An up at
                // (107, 100) differs by 7 in x and is treated as a drag.
                if (Math.abs(lastTouchX - event.getX()) > 5 || Math.abs(lastTouchY - event.getY()) > 5) {
                    return false;
                } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    PhotoScanDetailActivity.start(activity, photos.get(getAdapterPosition()).getId());
                }
            }
            // Always false, so the grid and its children still process the touch.
            return false;
        }

        public void bindData(PhotosListBean bean) {
            // The third bottom item is hidden on every bind, even though the whole bottom bar is
            // hidden further down.
            caseIndexBottomThreeItem.setVisibility(View.GONE);
            tvPhotoName.setText(bean.getName());
            tvPhotoName.setPadding(UIUtils.dp2px(15), 0, 0, 0);
            // getCms_image_list must not be null. An empty list shows the empty notice, and the
            // grid is still bound with no images.
            if (bean.getCms_image_list().size() == 0) {
                tvPhotoEmpty.setVisibility(View.VISIBLE);
            } else {
                tvPhotoEmpty.setVisibility(View.GONE);
            }
            // A new grid adapter is made on every bind, so a recycled row never keeps the previous
            // group's images or listener.
            itemAdapter = new TerraceContentPhotoItemAdapter(activity);
            itemAdapter.setCountAndLimit(bean.getNum(),selectable);
            gvPhoto.setAdapter(itemAdapter);
            gvPhoto.setPadding(UIUtils.dp2px(10), 0, UIUtils.dp2px(10), 0);
            // Four images per grid row.
            gvPhoto.setLayoutManager(new GridLayoutManager(activity, 4));
            itemAdapter.setPhotos(bean.getCms_image_list());
            itemAdapter.setOnPhotoClickListener(new TerraceContentPhotoItemAdapter.PhotoClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // position is the image index inside the grid, while getAdapterPosition
                        // gives the group's row. Mode 1 marks an image tap.
                        clickListener.click(getAdapterPosition(), position, 1);
                    }
                }
            });
            tvPhotoBuilding.setVisibility(View.VISIBLE);
            // Every row gets the same fixed label text in the main color and bold.
            tvPhotoBuilding.setText("获取");
            tvPhotoBuilding.setPadding(0, 0, UIUtils.dp2px(15), 0);
            tvPhotoBuilding.setTextColor(activity.getResources().getColor(R.color.main_color));
            tvPhotoBuilding.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // applyDimension with pixel units returns 14 unchanged, so the label ends up at 14sp.
            float newTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, activity.getResources().getDisplayMetrics());
            tvPhotoBuilding.setTextSize(TypedValue.COMPLEX_UNIT_SP, newTextSize);
            // The project line and the bottom action bar are hidden for every group in this
            // adapter.
            llPhotoProject.setVisibility(View.GONE);
            llCaseIndexBottom.setVisibility(View.GONE);

        }

    }

    /**
     * Optional. While it is null, label and image taps are dropped, but row and grid taps still
     * open the detail page.
     */
    private PhotoGroupClickListener clickListener;

    public void setClickListener(PhotoGroupClickListener listener) {
        this.clickListener = listener;
    }

    public interface PhotoGroupClickListener {
        /**
         * action is 0 for a label tap or the image index for an image tap. mode is 0 for the label
         * and 1 for an image.
         */
        void click(int position, int action, int mode);
    }
}
