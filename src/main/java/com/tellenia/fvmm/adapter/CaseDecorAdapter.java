/*
 * Turns a list of CaseDecorBean.RowsBean rows into RecyclerView items, each inflated from
 * item_case_index_two and filled by ViewHolder.bind. The constructor fixes mode, which bind uses
 * to decide whether the footer bar or a push icon shows. setStyle sets style, which picks the
 * permission codes for the edit button and the report type for the related-data button. Most taps
 * go to the OnCaseItemClickListener as a position, the mode and a click-type code, while the
 * related-data and edit buttons start activities directly. setItems replaces the list and
 * refreshes every item.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CreateNewReportActivity;
import com.tellenia.fvmm.activity.CreateReportActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseDecorAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows, resolve colors and as the context for the activities started from the
     * buttons.
     */
    private Activity activity;
    /**
     * Starts as an empty list; setItems stores the caller's list itself, so changes made to it
     * later show only after another notify.
     */
    private List<CaseDecorBean.RowsBean> items;
    /**
     * 0 shows the footer bar, 1 hides it and shows the push icon, 2 hides it; it is also passed
     * unchanged in every listener callback.
     */
    private int mode = 0;
    /**
     * -1 until setStyle is called, which matches neither 510 nor 520, so the default permission
     * codes and report type 201 apply.
     */
    private int style = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CaseDecorAdapter(Activity activity, int mode) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.mode = mode;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_case_index_two, parent, false);
        return new ViewHolder(rootView);
    }



    public void bindViewHolder(ViewHolder holder, final int position) {
        CaseDecorBean.RowsBean item = items.get(position);
        holder.bind(item);
    }




    @Override
    public int getItemCount() {
       // A null list counts as empty, so setItems(null) shows nothing instead of throwing here.
       return items == null ? 0 : items.size();
    }


    public void setItems(List<CaseDecorBean.RowsBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Inner, not static, so its handlers can read items, mode, activity, listener and style from
     * the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_case_index_two_one_item)
        MyImageView ivCaseIndexTwoOneItem;
        @BindView(R.id.tv_case_index_two_one_item)
        TextView tvCaseIndexTwoOneItem;
        @BindView(R.id.iv_list_action)
        ImageView ivListAction;
        @BindView(R.id.tv_case_index_two_two_item)
        TextView tvCaseIndexTwoTwoItem;
        @BindView(R.id.tv_case_index_two_three_item)
        TextView tvCaseIndexTwoThreeItem;
        @BindView(R.id.tv_case_index_two_four_item)
        TextView tvCaseIndexTwoFourItem;
        @BindView(R.id.tv_case_index_two_five_item)
        TextView tvCaseIndexTwoFiveItem;
        @BindView(R.id.tv_case_index_two_six_item)
        TextView tvCaseIndexTwoSixItem;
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
        @BindView(R.id.ll_case_index)
        LinearLayout llCaseIndex;
        @BindView(R.id.case_index_bottom_six_item)
        TextView caseIndexBottomSixItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come before the listener lines below, which call methods on fields this bind
            // fills.
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row reports clickType 3.
            itemView.setOnClickListener(v -> onItemClick(v));
            caseIndexBottomOneItem.setOnClickListener(v -> openRelativeData(v));
            caseIndexBottomTwoItem.setOnClickListener(v -> onBottomTwoClick(v));
            caseIndexBottomThreeItem.setOnClickListener(v -> openCreateReport(v));
            caseIndexBottomFourItem.setOnClickListener(v -> onBottomFourClick(v));
            caseIndexBottomFiveItem.setOnClickListener(v -> onBottomFiveClick(v));
            ivCaseIndexBottomCollect.setOnClickListener(v -> onCollectClick(v));
            caseIndexBottomSixItem.setOnClickListener(v -> onBottomSixClick(v));
        }


        private void onItemClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 3);

        }

        private void openRelativeData(View v) {
            // NO_POSITION means the holder no longer maps to a row, for example during a removal
            // animation, so items cannot be indexed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Without cms_content there is no id to open, so the tap does nothing.
            if (items.get(getAdapterPosition()).getCms_content() == null)
                return;
            // The report type comes from style: 510 gives 202, 520 gives 203, anything else gives
            // 201.
            RelativeDataActivity.startWithId(
                    activity,
                    items.get(getAdapterPosition()).getCms_content().getId(),
                    getReportType()
            );
        }

        private void onBottomTwoClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 0);
        }



        /**
         * 创建报告
         */
        private void openCreateReport(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Both codes come from style; with the default style both are -100.
            int[] params = getPermissionParams();
            int r = PermissionUtils.checkState(params[0], params[1], true);
            // The tap continues only when checkState returns 120; any other result ends it here.
            if (r != 120)
                return;
            // Types 1901 and 1902 go to CreateNewReportActivity with the project name ("" when
            // there is no project) and the raw type. Every other type goes to CreateReportActivity
            // with the row's own name and 1 when the type is 1, otherwise 2; for example type 5
            // passes 2.
            if (items.get(getAdapterPosition()).getType() != 1901 &&
                    items.get(getAdapterPosition()).getType() != 1902)
                CreateReportActivity.start(
                        activity,
                        items.get(getAdapterPosition()).getId(),
                        items.get(getAdapterPosition()).getCms_project_id(),
                        items.get(getAdapterPosition()).getName(),
                        items.get(getAdapterPosition()).getType() == 1 ? 1 : 2
                );
            else
                CreateNewReportActivity.start(
                        activity,
                        items.get(getAdapterPosition()).getId(),
                        items.get(getAdapterPosition()).getCms_project_id(),
                        items.get(getAdapterPosition()).getCms_project() != null ?
                                items.get(getAdapterPosition()).getCms_project().getName() : "",
                        items.get(getAdapterPosition()).getType()
                );
        }

        private void onBottomFourClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 1);
        }

        private void onBottomFiveClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 2);
        }

        private void onCollectClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 4);
        }

        private void onBottomSixClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), mode, 5);
        }

        public void bind(CaseDecorBean.RowsBean data) {

            // Appends a resize query to the background URL that asks for a 160 by 120 fill.
            ivCaseIndexTwoOneItem.setImageUrl(data.getBg_img() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
            // Label, enabled state and color are set on every bind because a recycled holder may
            // carry another row's state.
            caseIndexBottomThreeItem.setText("编辑");
            tvCaseIndexTwoOneItem.setText(data.getName());
            caseIndexBottomThreeItem.setEnabled(true);
            caseIndexBottomThreeItem.setTextColor(activity.getResources().getColor(R.color.main_color));

            // A has_favorite of 0 shows the gray icon; any other value shows the orange one.
            ivCaseIndexBottomCollect.setImageResource(data.getHas_favorite() == 0 ? R.mipmap.icon_collect_gray : R.mipmap.icon_collect_orange);
            // A mode outside 0 to 2 changes neither view, so they keep whatever visibility the
            // recycled holder had.
            if (mode == 0) {
                llCaseIndexBottom.setVisibility(View.VISIBLE);
            } else if (mode == 1) {
                ivListAction.setVisibility(View.VISIBLE);
                ivListAction.setImageResource(R.mipmap.icon_push);
                llCaseIndexBottom.setVisibility(View.GONE);
            } else if (mode == 2) {
                llCaseIndexBottom.setVisibility(View.GONE);
            }
            // When cms_content is null, these four counters are cleared.
            if (data.getCms_content() != null) {
                caseIndexBottomOneOneItem.setText(data.getCms_content().getBrowse_num() + "");
                caseIndexBottomOneTwoItem.setText(data.getCms_content().getShare_num() + "");
                caseIndexBottomOneThreeItem.setText(data.getCms_content().getNode_level() + "");
                // The stored time is multiplied by 1000 before formatting; for example 90 becomes
                // 90000.
                caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(data.getCms_content().getBrowse_count_time() * 1000));
            } else {
                caseIndexBottomOneOneItem.setText("");
                caseIndexBottomOneTwoItem.setText("");
                caseIndexBottomOneThreeItem.setText("");
                caseIndexBottomOneFourItem.setText("");
            }
            // Shown whether or not cms_content is present, since it is read from the row itself.
            caseIndexBottomOneFiveItem.setText(data.getCom_user_favorite_num() + "");
            if (data.getCms_building() != null) {
                // With city and county both empty only the address shows; otherwise the three are
                // joined by spaces, so "A", "B", "C" gives "A B C".
                if (TextUtils.isEmpty(data.getCms_building().getCity_name()) && TextUtils.isEmpty(data.getCms_building().getCounty_name())) {
                    tvCaseIndexTwoTwoItem.setText(data.getCms_building().getAddress());
                } else {
                    tvCaseIndexTwoTwoItem.setText(data.getCms_building().getCity_name() + " " + data.getCms_building().getCounty_name() + " " + data.getCms_building().getAddress());
                }
            } else {
                //避免复用，回收后没有数据，不刷新地址位置
                tvCaseIndexTwoTwoItem.setText("");
            }


            if (data.getCms_project() != null) {//规格
                // For example 3, 2, 1 and 1 rooms with an area passed through Tools.rvZeroAndDot
                // give "3室/2厅/1卫/1阳台 " followed by that area and "m²".
                tvCaseIndexTwoThreeItem.setText(
                        data.getCms_project().getBed_room() + "室/" +
                                data.getCms_project().getLiving_room() + "厅/" +
                                data.getCms_project().getBath_room() + "卫/" +
                                data.getCms_project().getBalcony() + "阳台 " +
                                Tools.rvZeroAndDot(data.getCms_project().getRoom_area() + "") + "m²");

            } else {//避免复用，回收后没有数据，不刷新规格
                tvCaseIndexTwoThreeItem.setText("");
            }
            // The tag shows only when vr_num is positive; zero or negative hides it.
            tvCaseIndexTwoFourItem.setVisibility(data.getVr_num() > 0 ? View.VISIBLE : View.GONE);
            if (data.getHome_style() != null) {
                tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoFiveItem.setText(data.getHome_style().getValue());
            } else {
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
            }
            // A row of type 1 always shows the fixed label, even when a project stage is set.
            if (data.getType() == 1) {
                tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoSixItem.setText("量房");
            } else {
                if (data.getProject_stage() != null) {
                    tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                    tvCaseIndexTwoSixItem.setText(data.getProject_stage().getValue());
                } else {
                    tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * clickType：0、1、2、5 底部按钮的点击 3 整个item的点击 4 收藏的点击
     */
    public interface OnCaseItemClickListener {
        /**
         * position comes from getAdapterPosition at tap time and mode is the constructor's mode.
         */
        void click(int position, int mode, int clickType);
    }

    /**
     * Null until setOnItemClickListener is called; each forwarding handler checks it, so taps are
     * dropped until then.
     */
    private OnCaseItemClickListener listener;

    public void setOnItemClickListener(OnCaseItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the two codes passed to PermissionUtils.checkState: 510 maps to 20201 twice, 520 to
     * 20301 twice, anything else to -100 twice.
     */
    private int[] getPermissionParams() {
        switch (style) {
            case 510:
               return new int[]{20201, 20201};
            case 520:
                return new int[]{20301, 20301};
            default:
                return new int[]{-100, -100};
        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Maps style to the report type passed to RelativeDataActivity, with 201 for any style other
     * than 510 or 520.
     */
    private int getReportType(){
        switch (style) {
            case 510:
                return 202;
            case 520:
                return 203;
            default:
                return 201;
        }
    }
}
