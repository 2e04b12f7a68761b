/*
 * Shows a mixed list of CaseIndexBean rows in a RecyclerView with two row layouts: beans of type
 * 1201 to 1204 become photo-grid rows, and every other type becomes a cover-and-details row.
 * getItemViewType maps each bean's type to 0 or 1, and onCreateViewHolder inflates the matching
 * holder. onBindViewHolder casts the holder back by asking getItemViewType again, so both must
 * agree for the same position. Both holders report taps through the single OnItemClickListener,
 * and they read or write adapter fields: bottomVisible, the shared press point and the current
 * photo adapter.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.CaseIndexBean;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseIndexAdapter extends RecyclerView.Adapter {
    /**
     * Used as the inflater context, and as the context for each photo row's nested adapter and
     * grid layout manager.
     */
    private Activity activity;
    /**
     * Starts empty so getItemCount is 0 before setBeans; getItemCount also treats a null list as
     * zero rows.
     */
    private List<CaseIndexBean> beans;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the photo adapter of whichever photo row was bound last; each PhotoHolder.bindData
     * replaces it.
     */
    private CaseIndexPhotoAdapter photoAdapter;
    /**
     * Scratch copy of the last value getItemViewType returned; it is overwritten on every call and
     * carries no per-row meaning.
     */
    private int   viewType;
    /**
     * The press point recorded on ACTION_DOWN in any photo grid, kept with the next field. It is
     * shared by all photo rows and compared with the release point to detect a tap.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Read at the start of every bind by both holders to show or hide their bottom bar, so a
     * change reaches only rows bound afterwards.
     */
    private boolean bottomVisible;

    public CaseIndexAdapter(Activity activity) {
        this.activity = activity;
        this.beans = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row; a null list
     * shows zero rows.
     */
    public void setBeans(List<CaseIndexBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inflates without a parent and picks the holder from the view type: 0 gives a CaseOneHolder
     * and 1 a PhotoHolder. getItemViewType returns only 0 or 1, so the final null is not reached
     * for the types it produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new CaseOneHolder(LayoutInflater.from(activity).inflate(R.layout.item_case_index_two, null, false));
        } else if (i == 1) {
            return new PhotoHolder(LayoutInflater.from(activity).inflate(R.layout.item_photo_layout, null, false));
        }
        return null;
    }

    /**
     * Recomputes the view type from the bean at position i to choose the cast. This matches the
     * holder only while that bean's type is the one used when the holder was created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == 0) {
            ((CaseOneHolder) viewHolder).bindData(beans.get(i));
        } else if (getItemViewType(i) == 1) {
            ((PhotoHolder) viewHolder).bindData(beans.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Example: a bean of type 1203 yields 1, a photo row, while a bean of type 2000 or 1205 yields
     * 0. The position must be inside the list, because beans.get is called directly.
     */
    @Override
    public int getItemViewType(int position) {
        if (beans.get(position).getType() == 1201 || beans.get(position).getType() == 1202 || beans.get(position).getType() ==
                1203 || beans.get(position).getType() == 1204) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    /**
     * Row for every type outside 1201 to 1204, with its views injected by the generated
     * ViewBinding class. bindData fills the row for types 2000, 1900 to 1902, 1700 and 1800.
     */
    public class CaseOneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_case_index_two_one_item)
        MyImageView ivCaseIndexTwoOneItem;
        @BindView(R.id.tv_case_index_two_one_item)
        TextView    tvCaseIndexTwoOneItem;
        @BindView(R.id.iv_list_action)
        ImageView   ivListAction;
        @BindView(R.id.tv_case_index_two_two_item)
        TextView    tvCaseIndexTwoTwoItem;
        @BindView(R.id.tv_case_index_two_three_item)
        TextView    tvCaseIndexTwoThreeItem;
        @BindView(R.id.tv_case_index_two_four_item)
        TextView    tvCaseIndexTwoFourItem;
        @BindView(R.id.tv_case_index_two_five_item)
        TextView    tvCaseIndexTwoFiveItem;
        @BindView(R.id.tv_case_index_two_six_item)
        TextView    tvCaseIndexTwoSixItem;
        @BindView(R.id.v_divider)
        View        vDivider;
        @BindView(R.id.case_index_bottom_one_item)
        TextView    caseIndexBottomOneItem;
        @BindView(R.id.case_index_bottom_two_item)
        TextView    caseIndexBottomTwoItem;
        @BindView(R.id.case_index_bottom_three_item)
        TextView    caseIndexBottomThreeItem;
        @BindView(R.id.case_index_bottom_four_item)
        TextView    caseIndexBottomFourItem;
        @BindView(R.id.case_index_bottom_five_item)
        TextView    caseIndexBottomFiveItem;
        @BindView(R.id.ll_case_index_bottom)
        LinearLayout llCaseIndexBottom;
        @BindView(R.id.ll_case_index)
        LinearLayout llCaseIndex;

        public CaseOneHolder(View view) {
            super(view);
            // Must run before bindData, since every field used there stays null until the binding
            // fills it.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClicked);
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION while an update is pending, and
         * that value is passed on unchanged.
         */
        private void onItemClicked(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition(), 100);
            }
        }

        /**
         * Holders are recycled, so each handled branch sets every text and visibility it uses.
         * Each branch's null-detail block blanks the image and texts and hides the three tag
         * views, so no data from the previous row shows through.
         */
        public void bindData(CaseIndexBean bean) {
            llCaseIndexBottom.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
            // Undoes the INVISIBLE set by the 1700 branch when a recycled holder is reused for
            // another type.
            tvCaseIndexTwoThreeItem.setVisibility(View.VISIBLE);
            switch (bean.getType()) {
                case 2000:
                    if (bean.getDetail() != null) {
                        // The appended query asks the image service for the picture resized in
                        // fill mode to 160 by 120; the same suffix is used by every branch.
                        ivCaseIndexTwoOneItem.setImageUrl(bean.getDetail().getIcon() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
                        tvCaseIndexTwoOneItem.setText(bean.getDetail().getTitle());
                        if (bean.getDetail().getCms_building() != null) {
                            // Address rule shared with the 1900 and 1800 branches: if city and
                            // county are both empty, the bare address is shown; otherwise all
                            // three are joined by single spaces. For example, city C, county D and
                            // address A give "C D A". TextUtils.isEmpty counts null as empty.
                            if (TextUtils.isEmpty(bean.getDetail().getCms_building().getCity_name()) && TextUtils.isEmpty(bean.getDetail().getCms_building().getCounty_name
                                    ())) {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getAddress());
                            } else {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getCity_name() + " " + bean.getDetail().getCms_building().getCounty_name() + " "
                                        + bean.getDetail().getCms_building().getAddress());
                            }
                        } else {
                            tvCaseIndexTwoTwoItem.setText("");
                        }
                        // A detail whose combine record has mother type 1800 is shown like a
                        // project, with the room line, the 项目VR label and the style and stage
                        // tags. Any other 2000 detail repeats the title on the room line, labels
                        // it 楼盘VR and hides both tags.
                        if (bean.getDetail().getCms_detail_combine() != null && bean.getDetail().getCms_detail_combine().getDetail_mother_type() == 1800) {
                            if (bean.getDetail().getCms_project() != null) {
                                // Room line format: 3 bedrooms, 2 living rooms, 1 bath and 1
                                // balcony give "3室/2厅/1卫/1阳台 ". After that comes the area, turned
                                // into a string and passed through Tools.rvZeroAndDot, and then
                                // the unit m².
                                tvCaseIndexTwoThreeItem.setText(bean.getDetail().getCms_project().getBed_room() + "室/" + bean.getDetail().getCms_project()
                                        .getLiving_room() + "厅/" +
                                        bean.getDetail().getCms_project().getBath_room() + "卫/" + bean.getDetail().getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" +
                                        bean
                                                .getDetail().getCms_project().getRoom_area()) + "m\u00B2");
                            } else {
                                tvCaseIndexTwoThreeItem.setText("");
                            }
                            tvCaseIndexTwoFourItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoFourItem.setText("项目VR");
                            if (bean.getDetail().getHome_style() != null) {
                                tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                                tvCaseIndexTwoFiveItem.setText(bean.getDetail().getHome_style().getValue());
                            } else {
                                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                            }
                            if (bean.getDetail().getProject_stage() != null) {
                                tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                                tvCaseIndexTwoSixItem.setText(bean.getDetail().getProject_stage().getValue());
                            } else {
                                tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                            }
                        } else {
                            tvCaseIndexTwoThreeItem.setText(bean.getDetail().getTitle());
                            tvCaseIndexTwoFourItem.setText("楼盘VR");
                            tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                            tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                        }
                    } else {
                        ivCaseIndexTwoOneItem.setImageUrl("");
                        tvCaseIndexTwoOneItem.setText("");
                        tvCaseIndexTwoTwoItem.setText("");
                        tvCaseIndexTwoThreeItem.setText("");
                        tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                        tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                    }
                    break;
                // The three types share one branch, taking the cover from bg_img and the title
                // from name.
                case 1900:
                case 1901:
                case 1902:
                    if (bean.getDetail() != null) {
                        L.i("CaseOneHolder", "setData:" + bean.getDetail().getBg_img());
                        ivCaseIndexTwoOneItem.setImageUrl(bean.getDetail().getBg_img() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
                        tvCaseIndexTwoOneItem.setText(bean.getDetail().getName());

                        if (bean.getDetail().getCms_building() != null) {
                            if (TextUtils.isEmpty(bean.getDetail().getCms_building().getCity_name()) && TextUtils.isEmpty(bean.getDetail().getCms_building().getCounty_name
                                    ())) {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getAddress());
                            } else {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getCity_name() + " " + bean.getDetail().getCms_building().getCounty_name() + " "
                                        + bean.getDetail().getCms_building().getAddress());
                            }
                        } else {
                            tvCaseIndexTwoTwoItem.setText("");
                        }
                        // Here the room counts come from the nested cms_project, while the 1800
                        // branch reads them from the detail itself.
                        if (bean.getDetail().getCms_project() != null) {
                            tvCaseIndexTwoThreeItem.setText(bean.getDetail().getCms_project().getBed_room() + "室/" + bean.getDetail().getCms_project().getLiving_room() + "厅/" +
                                    bean.getDetail().getCms_project().getBath_room() + "卫/" + bean.getDetail().getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + bean.getDetail()
                                    .getCms_project()
                                    .getRoom_area()) + "m\u00B2");
                        } else {
                            tvCaseIndexTwoThreeItem.setText("");
                        }
                        // Shown only when vr_num is positive: 2 shows it, while 0 hides it. This
                        // branch sets only the label's visibility, not its text.
                        tvCaseIndexTwoFourItem.setVisibility(bean.getDetail().getVr_num() > 0 ? View.VISIBLE : View.GONE);
                        if (bean.getDetail().getHome_style() != null) {
                            tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoFiveItem.setText(bean.getDetail().getHome_style().getValue());
                        } else {
                            tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        }
                        if (bean.getDetail().getProject_stage() != null) {
                            tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoSixItem.setText(bean.getDetail().getProject_stage().getValue());
                        } else {
                            tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                        }
                    } else {
                        ivCaseIndexTwoOneItem.setImageUrl("");
                        tvCaseIndexTwoOneItem.setText("");
                        tvCaseIndexTwoTwoItem.setText("");
                        tvCaseIndexTwoThreeItem.setText("");
                        tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                        tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                    }
                    break;
                // This type reads location fields from the detail itself: addr_name when city and
                // county are both empty, otherwise city, county and address joined by spaces. Its
                // two tags come from the architecture type and decoration situation values.
                case 1700:
                    if (bean.getDetail() != null) {
                        ivCaseIndexTwoOneItem.setImageUrl(bean.getDetail().getCover_img() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
                        tvCaseIndexTwoOneItem.setText(bean.getDetail().getName());
                        if (TextUtils.isEmpty(bean.getDetail().getCity_name()) && TextUtils.isEmpty(bean.getDetail().getCounty_name())) {
                            tvCaseIndexTwoTwoItem.setText(bean.getDetail().getAddr_name());
                        } else {
                            tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCity_name() + " " + bean.getDetail().getCounty_name() + " " + bean.getDetail().getAddress());
                        }
                        // The room line is made INVISIBLE so it keeps its space. It is made
                        // visible again at the start of every bind.
                        tvCaseIndexTwoThreeItem.setVisibility(View.INVISIBLE);
                        tvCaseIndexTwoFourItem.setVisibility(bean.getDetail().getVr_num() > 0 ? View.VISIBLE : View.GONE);
                        if (bean.getDetail().getArchitecture_type_vo() != null) {
                            tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoFiveItem.setText(bean.getDetail().getArchitecture_type_vo().getValue());
                        } else {
                            tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        }
                        if (bean.getDetail().getDecorate_situation_vo() != null) {
                            tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoSixItem.setText(bean.getDetail().getDecorate_situation_vo().getValue());
                        } else {
                            tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                        }
                    } else {
                        ivCaseIndexTwoOneItem.setImageUrl("");
                        tvCaseIndexTwoOneItem.setText("");
                        tvCaseIndexTwoTwoItem.setText("");
                        tvCaseIndexTwoThreeItem.setText("");
                        tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                        tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                    }
                    break;
                // The image is taken from bg_url, and the room counts and area from the detail's
                // own fields.
                case 1800:
                    if (bean.getDetail() != null) {
                        tvCaseIndexTwoOneItem.setText(bean.getDetail().getName());
                        ivCaseIndexTwoOneItem.setImageUrl(bean.getDetail().getBg_url() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
                        if (bean.getDetail().getCms_building() != null) {
                            if (TextUtils.isEmpty(bean.getDetail().getCms_building().getCity_name()) && TextUtils.isEmpty(bean.getDetail().getCms_building().getCounty_name
                                    ())) {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getAddress());
                            } else {
                                tvCaseIndexTwoTwoItem.setText(bean.getDetail().getCms_building().getCity_name() + " " + bean.getDetail().getCms_building().getCounty_name() + " "
                                        + bean.getDetail().getCms_building().getAddress());
                            }
                        } else {
                            tvCaseIndexTwoTwoItem.setText("");
                        }
                        tvCaseIndexTwoThreeItem.setText(bean.getDetail().getBed_room() + "室/" + bean.getDetail().getLiving_room() + "厅/" +
                                bean.getDetail().getBath_room() + "卫/" + bean.getDetail().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + bean.getDetail()
                                .getRoom_area()) + "m\u00B2");
                        tvCaseIndexTwoFourItem.setVisibility(bean.getDetail().getVr_num() > 0 ? View.VISIBLE : View.GONE);
                        if (bean.getDetail().getHome_style() != null) {
                            tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoFiveItem.setText(bean.getDetail().getHome_style().getValue());
                        } else {
                            tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        }
                        if (bean.getDetail().getProject_stage() != null) {
                            tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                            tvCaseIndexTwoSixItem.setText(bean.getDetail().getProject_stage().getValue());
                        } else {
                            tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                        }
                    } else {
                        ivCaseIndexTwoOneItem.setImageUrl("");
                        tvCaseIndexTwoOneItem.setText("");
                        tvCaseIndexTwoTwoItem.setText("");
                        tvCaseIndexTwoThreeItem.setText("");
                        tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                        tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                        tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                    }
                    break;
                // For any other type, only the bottom bar and the room line's visibility change;
                // every other view keeps what the previous binding set.
                default:
                    break;
            }
        }

    }

    /**
     * Row for types 1201 to 1204: a name, a nested four-column photo grid, an empty-state text and
     * an optional project or building caption. Its views are looked up with findViewById instead
     * of ButterKnife.
     */
    private class PhotoHolder extends RecyclerView.ViewHolder {

        TextView       nameView;
        RecyclerView   photoGrid;
        LinearLayout   bottomLayout;
        LinearLayout   projectLayout;
        TextView       nameOneView;
        TextView       stageView;
        TextView       buildingView;
        TextView       emptyView;

        public PhotoHolder(View view) {
            super(view);
            // The whole row and a short tap on the grid, seen in onTouch, both report this row's
            // position with child id 100.
            view.setOnClickListener(this::onItemClicked);
            nameView = view.findViewById(R.id.tv_photo_name);
            photoGrid = view.findViewById(R.id.gv_photo);
            bottomLayout = view.findViewById(R.id.ll_case_index_bottom);
            projectLayout = view.findViewById(R.id.ll_photo_project);
            nameOneView = view.findViewById(R.id.tv_photo_name_one);
            stageView = view.findViewById(R.id.tv_photo_stage);
            buildingView = view.findViewById(R.id.tv_photo_building);
            emptyView = view.findViewById(R.id.tv_photo_empty);
            photoGrid.setOnTouchListener(this::onTouch);
        }

        private void onItemClicked(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition(), 100);
            }
        }

        /**
         * Detects a tap on the grid without consuming any touch. Example: a press at (100, 200)
         * and a release at (104, 203) differ by 4 and 3, both within 5, so it counts as a tap. A
         * release at (106, 200) differs by 6 in x and does not count. The press point lives in
         * adapter fields, shared across photo rows.
         */
        private boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            // a release close to the press point counts as a click on the item
            if (event.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
                if (Math.abs(lastTouchX - event.getX()) <= 5 && Math.abs(lastTouchY - event.getY()) <= 5) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getAdapterPosition(), 100);
                    }
                }
            }

            // Returning false leaves the event to the grid, so scrolling and the photo items' own
            // clicks still work.
            return false;
        }

        /**
         * Rebuilds the nested grid on every bind: a new photo adapter, the grid's width, adapter
         * and layout manager, then the name, images and caption from the detail.
         */
        public void bindData(CaseIndexBean bean) {
            bottomLayout.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
            // The adapter routes only types 1201 to 1204 to this holder, so this test passes for
            // bound rows; any other type would leave everything but the bottom bar untouched.
            if (bean.getType() == 1201 || bean.getType() == 1202 ||
                    bean.getType() == 1203 || bean.getType() == 1204) {
                // A fresh adapter on every bind replaces the shared photoAdapter field, so that
                // field tracks only the most recently bound photo row.
                photoAdapter = new CaseIndexPhotoAdapter(activity);
                // The cast requires the grid's parent in item_photo_layout to be a LinearLayout;
                // any other parent type makes this line throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) photoGrid.getLayoutParams();
                // The width is the screen width minus the pixel amount UIUtils.dp2px returns for
                // 30.
                layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dp2px(30.0F);
                photoGrid.setLayoutParams(layoutParams);
                photoGrid.setAdapter(photoAdapter);
                // Four columns per row; the layout manager is set after the adapter, and both are
                // replaced on each bind.
                photoGrid.setLayoutManager(new GridLayoutManager(activity, 4));
                if (bean.getDetail() != null) {
                    nameView.setText(bean.getDetail().getName());
                    // The empty text shows only for a non-null list with no images; a null list
                    // hides it, as does a list with images.
                    if (bean.getDetail().getCms_image_list() != null && bean.getDetail().getCms_image_list().size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // A tap on any photo reports the outer row's adapter position, not the photo's
                    // index, again with child id 100.
                    photoAdapter.setOnItemClickListener(new CaseIndexPhotoAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(getAdapterPosition(), 100);
                            }
                        }
                    });
                    photoAdapter.updateCount(bean.getDetail().getNum(), true);
                    photoAdapter.setImages(bean.getDetail().getCms_image_list());
                    // Caption choice: 1204 shows the project layout with the stage name in
                    // full-width parentheses, so stage S gives "（S）". 1203 shows only the building
                    // name in the same parentheses, and 1201 and 1202 hide both. An empty name
                    // gives empty text rather than bare parentheses.
                    if (bean.getType() == 1204) {
                        buildingView.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.VISIBLE);
                        nameOneView.setText(bean.getDetail().getProject_name());
                        if (!TextUtils.isEmpty(bean.getDetail().getProject_stage_name())) {
                            stageView.setText("（" + bean.getDetail().getProject_stage_name() + "）");
                        } else {
                            stageView.setText("");
                        }
                    } else if (bean.getType() == 1203) {
                        projectLayout.setVisibility(View.GONE);
                        buildingView.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(bean.getDetail().getBuilding_name())) {
                            buildingView.setText("（" + bean.getDetail().getBuilding_name() + "）");
                        } else {
                            buildingView.setText("");
                        }
                    } else {
                        buildingView.setVisibility(View.GONE);
                        projectLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Without detail, the grid gets a zero count and an empty image list, and both
                    // captions are hidden.
                    nameView.setText("");
                    photoAdapter.updateCount(0, true);
                    photoAdapter.setImages(new ArrayList<>());
                    buildingView.setVisibility(View.GONE);
                    projectLayout.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Callback for row taps. position is the adapter position, and childId is 100 for every call
     * in this file, whether it comes from the row, a grid tap or a photo tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int childId);
    }
}
