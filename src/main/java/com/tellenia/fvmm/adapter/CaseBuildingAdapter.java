/*
 * Shows a list of case rows in a RecyclerView, each row inflated from one layout and filled by
 * ViewHolder.bindData. The adapter holds the row list, a layoutMode fixed at construction that
 * decides which parts of each row are visible, and a filterType that controls one button's
 * visibility and the code sent when that button opens a screen. Taps on the row or its buttons
 * either start a screen directly with the tapped row's data, or pass the adapter position,
 * layoutMode and a fixed action number to the ClickListener set through setListener. setItems
 * replaces the list and redraws every row, while setFilterType only stores the value.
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
import com.tellenia.fvmm.activity.CaseDetailActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseBuildingAdapter extends RecyclerView.Adapter {

    /**
     * Serves as both the inflater context for rows and the context from which detail and
     * related-data screens are started.
     */
    private Activity activity;
    /**
     * Starts as an empty list. setItems may replace it with any list, including null, which
     * getItemCount treats as zero rows, so bindHolder is never reached with a null list.
     */
    private List<CaseBuildingBean.RowsBean> items;
    /**
     * bindData handles the values 0, 1 and 2. Because the value is fixed per adapter, every holder
     * takes the same branch, so the branches never need to undo one another's visibility changes.
     */
    private int layoutMode = 0;
    /**
     * With the default -1, bindData hides the bottom-one button and getActionCode returns 50601.
     */
    private int filterType = -1;

    public CaseBuildingAdapter(Activity activity, int layoutMode){
        this.activity = activity;
        this.items = new ArrayList<>();
        this.layoutMode = layoutMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // viewType is ignored because every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder((CaseBuildingAdapter.ViewHolder) holder, position);
    }

    public CaseBuildingAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_case_index_two, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(CaseBuildingAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CaseBuildingBean.RowsBean> items) {
        // Stores the caller's list reference as is, without a copy, so the caller's later edits to
        // that list show up on the next bind. notifyDataSetChanged then rebinds every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setFilterType(int filterType) {
        // No notify is issued here. Rows already on screen keep their old bottom-one visibility
        // until they are rebound, while getActionCode reads the new value on the next tap.
        this.filterType = filterType;
    }

    public int getFilterType() {
        return filterType;
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's current items, filterType,
     * layoutMode, listener and activity at bind or tap time.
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

        public ViewHolder(View view) {
            super(view);
            // Binding must happen before the listener setup below, because the view fields are
            // null until ButterKnife fills them.
            ButterKnife.bind(this, view);
            // A tap on the whole row reports action 3. The bottom-one and bottom-three buttons
            // open screens themselves, and the other buttons report actions 0, 1, 2, 4 and 5.
            view.setOnClickListener((view1) -> onItemClick(view1));
            caseIndexBottomOneItem.setOnClickListener(this::onRelativeDataClick);
            caseIndexBottomTwoItem.setOnClickListener(this::onBottomTwoClick);
            caseIndexBottomThreeItem.setOnClickListener(this::onDetailClick);
            caseIndexBottomFourItem.setOnClickListener(this::onBottomFourClick);
            caseIndexBottomFiveItem.setOnClickListener(this::onBottomFiveClick);
            ivCaseIndexBottomCollect.setOnClickListener(this::onCollectClick);
            caseIndexBottomSixItem.setOnClickListener(this::onBottomSixClick);
        }

        private void onItemClick(View view) {
            if (listener != null) {
                listener.click(getAdapterPosition(), layoutMode, 3);
            }
        }

        private void onRelativeDataClick(View view){
            // The position is NO_POSITION while the holder is being removed or an adapter change
            // has not yet been laid out. Returning here keeps items.get from being called with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Sends the row's cms_content_id together with the code that getActionCode derives
            // from filterType at the moment of the tap.
            RelativeDataActivity.startWithId(activity, items.get(getAdapterPosition()).getCms_content_id(), getActionCode());
        }

        private void onBottomTwoClick(View view){
            if(listener != null){
                listener.click(getAdapterPosition(), layoutMode, 0);
            }
        }

        private void onDetailClick(View view){
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Opens the detail screen with the row's id and a fixed second argument of 2.
            CaseDetailActivity.start(activity, items.get(getAdapterPosition()).getId(), 2);
        }

        private void onBottomFourClick(View view){
            if(listener != null){
                listener.click(getAdapterPosition(), layoutMode, 1);
            }
        }

        private void onBottomFiveClick(View view){
            if(listener != null){
                listener.click(getAdapterPosition(), layoutMode, 2);
            }
        }

        private void onCollectClick(View view){
            if(listener != null){
                listener.click(getAdapterPosition(), layoutMode, 4);
            }
        }

        private void onBottomSixClick(View view) {
            if(listener != null){
                listener.click(getAdapterPosition(), layoutMode, 5);
            }
        }

        /**
         * Sets every view that depends on the row, so a recycled holder does not show values from
         * its previous row. The cms_content counters are cleared when cms_content is absent.
         */
        public void bindData(CaseBuildingBean.RowsBean rowsBean) {
            // Only filterType 400 shows the bottom-one button; any other value hides it. Both
            // branches are needed so a recycled holder does not keep the previous visibility.
            if (filterType == 400) {
                caseIndexBottomOneItem.setVisibility(View.VISIBLE);
            } else {
                caseIndexBottomOneItem.setVisibility(View.GONE);
            }
            // A fixed image-processing query string is appended to the cover URL before it is
            // handed to MyImageView.
            ivCaseIndexTwoOneItem.setImageUrl(rowsBean.getCover_img() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
            tvCaseIndexTwoOneItem.setText(rowsBean.getName());
            caseIndexBottomThreeItem.setVisibility(View.GONE);
            // A has_favorite of 0 selects the gray icon, and any other value selects the orange
            // one.
            ivCaseIndexBottomCollect.setImageResource(rowsBean.getHas_favorite() == 0 ? R.mipmap.icon_collect_gray : R.mipmap.icon_collect_orange);
            // Mode 0 shows the bottom bar and leaves ivListAction as the layout defines it. Mode 1
            // shows the push icon and hides the bar, and mode 2 only hides the bar.
            if (layoutMode == 0) {
                llCaseIndexBottom.setVisibility(View.VISIBLE);
            } else if (layoutMode == 1) {
                ivListAction.setVisibility(View.VISIBLE);
                ivListAction.setImageResource(R.mipmap.icon_push);
                llCaseIndexBottom.setVisibility(View.GONE);
            } else if (layoutMode == 2) {
                llCaseIndexBottom.setVisibility(View.GONE);
            }
            // For example, city "A", county "" and address "B" give "A  B" with two spaces,
            // because only the case where both city and county are empty falls back to the bare
            // address.
            if (TextUtils.isEmpty(rowsBean.getCity_name()) && TextUtils.isEmpty(rowsBean.getCounty_name())) {
                tvCaseIndexTwoTwoItem.setText(rowsBean.getAddress());
            } else {
                tvCaseIndexTwoTwoItem.setText(rowsBean.getCity_name() + " " + rowsBean.getCounty_name() + " " + rowsBean.getAddress());
            }
            if (rowsBean.getCms_content() != null) {
                caseIndexBottomOneOneItem.setText(rowsBean.getCms_content().getBrowse_num() + "");
                caseIndexBottomOneTwoItem.setText(rowsBean.getCms_content().getShare_num() + "");
                caseIndexBottomOneThreeItem.setText(rowsBean.getCms_content().getNode_level() + "");
                // The value is multiplied by 1000 before formatting, so a browse_count_time of 90
                // is passed as 90000.
                caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(rowsBean.getCms_content().getBrowse_count_time() * 1000));
            } else {
                caseIndexBottomOneOneItem.setText("");
                caseIndexBottomOneTwoItem.setText("");
                caseIndexBottomOneThreeItem.setText("");
                caseIndexBottomOneFourItem.setText("");
            }
            // The two favorite counts are set on every bind, whether or not cms_content is
            // present.
            caseIndexBottomOneFiveItem.setText(rowsBean.getCom_user_favorite_num() + "");
            caseIndexBottomOneSixItem.setText(rowsBean.getCrm_user_favorite_num() + "");
            caseIndexBottomOneSixItem.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the view's space in the layout, so neighbouring
            // views do not shift.
            tvCaseIndexTwoThreeItem.setVisibility(View.INVISIBLE);
            // The view is shown only for a positive vr_num. A count of 0 or below removes it from
            // the layout.
            tvCaseIndexTwoFourItem.setVisibility(rowsBean.getVr_num() > 0 ? View.VISIBLE : View.GONE);
            // The architecture and decoration labels are each shown with their value text only
            // when the matching object is present, and hidden otherwise. Setting both cases keeps
            // recycled rows correct.
            if (rowsBean.getArchitecture_type_vo() != null) {
                tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoFiveItem.setText(rowsBean.getArchitecture_type_vo().getValue());
            } else {
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
            }
            if (rowsBean.getDecorate_situation_vo() != null) {
                tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoSixItem.setText(rowsBean.getDecorate_situation_vo().getValue());
            } else {
                tvCaseIndexTwoSixItem.setVisibility(View.GONE);
            }
        }
    }

    public interface ClickListener{
        /**
         * position is the holder's adapter position, and action is a fixed number per control: 0
         * bottom two, 1 bottom four, 2 bottom five, 3 whole row, 4 collect icon, 5 bottom six.
         */
        void click(int position, int layoutMode, int action);
    }

    /**
     * Stays null until setListener is called. Every handler that uses it checks for null first, so
     * taps on those controls do nothing while it is unset.
     */
    private ClickListener listener;

    public void setListener(ClickListener listener){
        this.listener = listener;
    }

    // Maps the current filter type to the code passed to RelativeDataActivity
    private int getActionCode() {
        // Evaluated at tap time. For example, filterType 410 gives 50602 and 420 gives 50603,
        // while 400, the default -1 or any other value gives 50601.
        int action;
        switch (filterType) {
            case 410:
                action = 50602;
                break;
            case 420:
                action = 50603;
                break;
            default:
                action = 50601;
                break;
        }
        return action;
    }
}
