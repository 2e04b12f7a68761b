/*
 * Shows a list of photo sets. Each row has a name, an optional project or building line, a
 * four-column grid of images and a bottom bar of counters and buttons. Each holder gets its views
 * from ButterKnife, and bindData fills them from a PhotosListBean and builds a fresh
 * PhotoItemAdapter for the grid. Taps are reported through one ItemClickListener as row position,
 * image index, the adapter's type and an action code. type picks the row style, and mode only
 * picks the auth type for RelativeDataActivity.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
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
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

/**
 * 图集
 */
public class PhotoAdapter extends MyBaseAdapter<PhotosListBean, PhotoAdapter.ViewHolder> {

    /**
     * Passed along with the item's count to each grid adapter in setCountAndLimited.
     */
    private boolean showNumber = false;
    private ItemClickListener itemClickListener;
    private Activity activity;
    private PhotoItemAdapter itemAdapter;
    /**
     * Where the last finger-down on a row's grid landed. These fields are shared by all holders
     * and read on finger-up to tell a tap from a drag.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set through setMode and -1 until then, which resolveAuthType sends to its default of 401.
     */
    private int mode = -1;
    /**
     * Fixed at construction. 0 shows the bottom bar, 1 hides it and shows the push icon, and 2 and
     * 3 hide it, with 3 also restyling the name row. It is sent as the type argument of every
     * click.
     */
    private int type = 0;
    /**
     * Both creation paths inflate the same layout and ignore viewType, so every row has one look.
     */
    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public PhotoAdapter(Activity activity, int type, boolean showNumber) {
        super(activity);
        this.activity = activity;
        this.type=type;
        this.showNumber = showNumber;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int type) {
        // Inflated with the parent to get layout params but not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_photo_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public void setItemClickListener(ItemClickListener l) {
        this.itemClickListener = l;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public class ViewHolder extends BaseViewHolder<PhotosListBean> {
        @BindView(R.id.tv_photo_name)
        TextView tvPhotoName;
        @BindView(R.id.iv_list_action)
        ImageView ivListAction;
        @BindView(R.id.tv_photo_building)
        TextView tvPhotoBuilding;
        @BindView(R.id.ll_photo_name)
        LinearLayout llPhotoName;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run first, because every listener line below dereferences a bound
            // field.
            ButterKnife.bind(this, itemView);
            // A tap on the row outside the grid and the buttons counts as action 3.
            itemView.setOnClickListener(view -> onItemClick(view));

            // The grid gets a touch listener rather than a click listener so it can still scroll.
            gvPhoto.setOnTouchListener((view, motionEvent) -> onTouch(view, motionEvent));

            caseIndexBottomOneItem.setOnClickListener(view -> onOneItemClick(view));

            caseIndexBottomTwoItem.setOnClickListener(view -> onTwoItemClick(view));

            caseIndexBottomThreeItem.setOnClickListener(view -> onThreeItemClick(view));

            caseIndexBottomFourItem.setOnClickListener(view -> onFourItemClick(view));

            caseIndexBottomFiveItem.setOnClickListener(view -> onFiveItemClick(view));

            ivCaseIndexBottomCollect.setOnClickListener(view -> onCollectClick(view));

            caseIndexBottomSixItem.setOnClickListener(view -> onSixItemClick(view));
        }

        private void onItemClick(View view) {
            // getAdapterPosition returns NO_POSITION while the row is not laid out or is being
            // removed, and taps in that state are dropped.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 3);
            }
        }

        // A tap on the photo grid that barely moved counts as a click on the whole item
        private boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() != 0) {
                    // Tolerance is in pixels, like getX and getY. Down at (100, 40) and up at
                    // (104, 43) moves 4 and 3, so it is a tap. Up at (106, 40) moves 6, so it is a
                    // drag.
                    final int touchSlop = 5;
                    float offsetX = Math.abs(lastTouchX - motionEvent.getX());
                    float offsetY = Math.abs(lastTouchY - motionEvent.getY());
                    if (offsetX <= touchSlop && offsetY <= touchSlop) {
                        if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            itemClickListener.click(getAdapterPosition(), 0, type, 3);
                        }
                    }
                }
            }
            // Returning false leaves the event to the grid, so scrolling and image taps keep
            // working.
            return false;
        }

        private void onOneItemClick(View view) {
            // Reads the row's bean from the adapter's items list. Without cms_content there is no
            // id to open, so the tap does nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION || items.get(getAdapterPosition()).getCms_content() == null) {
                return;
            }
            // The auth type is read from mode at tap time, so a later setMode changes where new
            // taps lead.
            RelativeDataActivity.startWithId(activity, items.get(getAdapterPosition()).getCms_content().getId(), resolveAuthType());
        }

        private void onTwoItemClick(View view) {
            // Action codes: 0 here, 1 and 2 for the fourth and fifth buttons, 3 for the row, grid
            // and third button, 4 for collect, 5 for an image and 6 for the sixth button.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 0);
            }
        }

        private void onThreeItemClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.click(getAdapterPosition(), 0, type, 3);
            }
        }

        private void onFourItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 1);
            }
        }

        private void onFiveItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 2);
            }
        }

        private void onCollectClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 4);
            }
        }

        private void onSixItemClick(View view) {
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.click(getAdapterPosition(), 0, type, 6);
            }
        }

        @Override
        void bind(PhotosListBean data, int position) {
            // position is not used here. Click handlers read the live position when tapped.
            bindData(data);
        }

        public void bindData(PhotosListBean item) {
            // The third bottom button is hidden on every bind, whatever the type.
            caseIndexBottomThreeItem.setVisibility(View.GONE);
            tvPhotoName.setText(item.getName());
            // An empty image list shows the empty-state text above the grid.
            if (item.getCms_image_list().size() == 0) {
                tvPhotoEmpty.setVisibility(View.VISIBLE);
            } else {
                tvPhotoEmpty.setVisibility(View.GONE);
            }
            // A new grid adapter on each bind means a recycled row keeps no photos or listener
            // from its previous item.
            itemAdapter = new PhotoItemAdapter(activity);
            // Type 3 gets a 5 dp top margin, a normal-weight name, a hidden project row and large
            // grid mode. Other types get a bold name.
            if (type == 3) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPhotoName.getLayoutParams();
                layoutParams.setMargins(0, UIUtils.dp2px(5.0F), 0, 0);
                llPhotoName.setLayoutParams(layoutParams);
                llPhotoProject.setVisibility(View.GONE);
                tvPhotoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemAdapter.setLargeMode(true);
            } else {
                tvPhotoName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            itemAdapter.setCountAndLimited(item.getNum(), showNumber);
            gvPhoto.setAdapter(itemAdapter);
            // Four columns. The layout manager is replaced on every bind as well.
            gvPhoto.setLayoutManager(new GridLayoutManager(activity, 4));
            itemAdapter.setPhotos(item.getCms_image_list());
            // The image listener adds the tapped image's index to the row position so one callback
            // covers both.
            itemAdapter.setClickListener(new PhotoItemAdapter.OnPhotoClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition is read at click time, so the position stays correct
                        // after items move; -1 (no row) is ignored.
                        itemClickListener.click(getAdapterPosition(), position, type, 5);
                    }
                }

            });
            // Without cms_content the four counters are cleared.
            if (item.getCms_content() != null) {
                caseIndexBottomOneOneItem.setText(item.getCms_content().getBrowse_num() + "");
                caseIndexBottomOneTwoItem.setText(item.getCms_content().getShare_num() + "");
                caseIndexBottomOneThreeItem.setText(item.getCms_content().getNode_level() + "");
                // browse_count_time is multiplied by 1000 before formatting. For example, 90
                // becomes 90000 ms for msToHHMMSS.
                caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(item.getCms_content().getBrowse_count_time() * 1000));
            } else {
                caseIndexBottomOneOneItem.setText("");
                caseIndexBottomOneTwoItem.setText("");
                caseIndexBottomOneThreeItem.setText("");
                caseIndexBottomOneFourItem.setText("");
            }
            caseIndexBottomOneFiveItem.setText(item.getCom_user_favorite_num() + "");
            // 0 shows the gray collect icon, and any other value shows the orange one.
            ivCaseIndexBottomCollect.setImageResource(item.getHas_favorite() == 0 ? R.mipmap.icon_collect_gray : R.mipmap.icon_collect_orange);
            // This runs after the type 3 branch, so a detail type of 1204 shows the project row
            // again even in type 3.
            if (item.getDetail_type() == 1204) {
                llPhotoProject.setVisibility(View.VISIBLE);
                tvPhotoNameOne.setText(item.getProject_name());
                if (!TextUtils.isEmpty(item.getProject_stage())) {
                    tvPhotoStage.setText("（" + item.getProject_stage() + "）");
                } else {
                    tvPhotoStage.setText("");
                }
                tvPhotoBuilding.setVisibility(View.GONE);
            } else if (item.getDetail_type() == 1203) {
                tvPhotoBuilding.setVisibility(View.VISIBLE);
                llPhotoProject.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getBuilding_name())) {
                    tvPhotoBuilding.setText("（" + item.getBuilding_name() + "）");
                } else {
                    tvPhotoBuilding.setText("");
                }
            } else {
                tvPhotoBuilding.setVisibility(View.GONE);
                llPhotoProject.setVisibility(View.GONE);
            }

            // Types outside 0 to 3 leave the bottom bar and action icon as the recycled row last
            // had them.
            if (type == 0 ) {
                llCaseIndexBottom.setVisibility(View.VISIBLE);
            } else if (type == 1 ) {
                llCaseIndexBottom.setVisibility(View.GONE);
                ivListAction.setVisibility(View.VISIBLE);
                ivListAction.setImageResource(R.mipmap.icon_push);
            } else if (type == 2 || type == 3) {
                llCaseIndexBottom.setVisibility(View.GONE);
            }



        }
    }

    /**
     * A single callback for every tap in a row, so the caller switches on actionType to tell the
     * buttons apart.
     */
    public interface ItemClickListener {
        /***
         * 列表点击事件
         * @param position adapter position of the item
         * @param clickPosition 图片点击位置
         * @param type the adapter's type
         * @param actionType which part of the item was clicked
         */
        void click(int position, int clickPosition, int type, int actionType);
    }

    // Maps the list mode to the auth type passed on to RelativeDataActivity
    private int resolveAuthType() {
        // Mode 101 or 102 gives 401, and 112 gives 403. Mode 121 gives 401 only when
        // UserInfoManager.isRoleAuthAtlas() is true, otherwise 403. Unlisted modes, including the
        // initial -1, give 401.
        switch (mode) {
            case 100:
                return 403;
            case 101:
            case 102:
                return 401;
            case 110:
            case 111:
                return 402;
            case 112:
                return 403;
            case 120:
            case 121:
            case 122:
            case 123:
                return UserInfoManager.isRoleAuthAtlas() ? 401 : 403;
            default:
                return 401;
        }
    }
}
