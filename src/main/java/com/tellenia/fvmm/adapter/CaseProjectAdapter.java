/*
 * Shows a list of CaseProjectBean.RowsBean rows in a RecyclerView, each inflated from one row
 * layout and filled by the holder's bindData. setBeans swaps in the data and refreshes the whole
 * list. displayMode, fixed at construction, decides which parts of each row are shown, and
 * entryType, set separately, is forwarded when rows open other screens. Taps on a row and its
 * bottom bar either start RelativeDataActivity or CaseDetailActivity directly, or go to a
 * ClickListener with the row position, the display mode and a code for the control tapped.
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
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseProjectAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and as the context for starting activities and reading colours.
     */
    private Activity activity;
    /**
     * Read by bindData and passed to every listener call. 0 shows the bottom action bar, 1 hides
     * it and shows the push icon, and 2 only hides it. No setter exists, so the value holds for
     * the adapter's life.
     */
    private int displayMode = 0;
    private List<CaseProjectBean.RowsBean> beans;
    private ClickListener listener;
    /**
     * Stays -1 until setEntryType is called; resolveEntryCode maps it to a code, and
     * CaseDetailActivity receives it unchanged.
     */
    private int entryType = -1;

    /**
     * Starts with an empty list so getItemCount is 0 before the first setBeans.
     */
    public CaseProjectAdapter(Activity activity, int displayMode) {
        this.activity = activity;
        this.beans = new ArrayList<>();
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout whatever viewType is; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_case_index_two, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Not reached when beans is null, because getItemCount then returns 0.
        holder.bindData(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public void setBeans(List<CaseProjectBean.RowsBean> beans) {
        // Keeps the caller's list itself, which the click handlers also index; a later change to
        // that list shows only after another notify call.
        this.beans = beans;
        notifyDataSetChanged();
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * An inner, non-static class, so its handlers can read the adapter's activity, beans,
     * listener, displayMode and entryType.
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
        @BindView(R.id.ll_case_index)
        LinearLayout llCaseIndex;

        public ViewHolder(View view) {
            super(view);
            // Must run before the listeners below are set, since the view fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);

            // Two bottom controls open screens here. The whole row, the collect icon and the other
            // bottom controls go to the listener with codes 3, 4 and 0, 1, 2, 5.
            view.setOnClickListener(v -> onItemClick(v));
            caseIndexBottomOneItem.setOnClickListener(v -> onBottomOneClick(v));
            caseIndexBottomTwoItem.setOnClickListener(v -> onBottomTwoClick(v));
            caseIndexBottomThreeItem.setOnClickListener(v -> onBottomThreeClick(v));
            caseIndexBottomFourItem.setOnClickListener(v -> onBottomFourClick(v));
            caseIndexBottomFiveItem.setOnClickListener(v -> onBottomFiveClick(v));
            ivCaseIndexBottomCollect.setOnClickListener(v -> onCollectClick(v));
            caseIndexBottomSixItem.setOnClickListener(v -> onBottomSixClick(v));
        }

        private void onItemClick(View v) {
            // The position is passed unchecked, so the listener may receive
            // RecyclerView.NO_POSITION; nothing happens when no listener is set.
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 3);
        }

        private void onBottomOneClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while a removal is still animating, and
            // such taps are ignored. The same holds for the other handlers that index beans
            // directly.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Opens related data for the row's cms_content_id, with the code resolveEntryCode
            // derives from entryType.
            RelativeDataActivity.startWithId(activity, beans.get(position).getCms_content_id(), resolveEntryCode());
        }

        private void onBottomTwoClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 0);
        }

        private void onBottomThreeClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // Opens the case detail with the row id, the fixed value 1 and the adapter's current
            // entryType.
            CaseDetailActivity.startWithFromPage(activity, beans.get(position).getId(), 1, entryType);
        }

        private void onBottomFourClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 1);
        }

        private void onBottomFiveClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 2);
        }

        private void onCollectClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 4);
        }

        private void onBottomSixClick(View v) {
            if (listener != null) listener.click(getAdapterPosition(), displayMode, 5);
        }

        public void bindData(CaseProjectBean.RowsBean bean) {
            // Appends an image-processing query asking the server for a 160 by 120 filled resize
            // of the background image.
            ivCaseIndexTwoOneItem.setImageUrl(bean.getBg_url() + "?x-oss-process=image/resize,m_fill,w_160,h_120");
            // Restored on every bind so a recycled row starts enabled and in the main colour.
            caseIndexBottomThreeItem.setEnabled(true);
            caseIndexBottomThreeItem.setTextColor(activity.getResources().getColor(R.color.main_color));
            // A has_favorite of 0 gives the gray icon; any other value, such as 1, gives the
            // orange one.
            ivCaseIndexBottomCollect.setImageResource(bean.getHas_favorite() == 0 ? R.mipmap.icon_collect_gray : R.mipmap.icon_collect_orange);
            // Only mode 1 touches ivListAction, so in modes 0 and 2 it keeps whatever visibility
            // the layout gives it. Any other mode leaves the bottom bar as inflated.
            if (displayMode == 0) {
                llCaseIndexBottom.setVisibility(View.VISIBLE);
            } else if (displayMode == 1) {
                llCaseIndexBottom.setVisibility(View.GONE);
                ivListAction.setVisibility(View.VISIBLE);
                ivListAction.setImageResource(R.mipmap.icon_push);
            } else if (displayMode == 2) {
                llCaseIndexBottom.setVisibility(View.GONE);
            }

            tvCaseIndexTwoOneItem.setText(bean.getName());
            if (bean.getCms_building() != null) {
                // The address alone is shown only when both city and county are empty. Otherwise
                // the three parts are joined with spaces, e.g. city A, county B and address C give
                // A B C.
                if (TextUtils.isEmpty(bean.getCms_building().getCity_name()) && TextUtils.isEmpty(bean.getCms_building().getCounty_name())) {
                    tvCaseIndexTwoTwoItem.setText(bean.getCms_building().getAddress());
                } else {
                    tvCaseIndexTwoTwoItem.setText(bean.getCms_building().getCity_name() + " " + bean.getCms_building().getCounty_name() + " " + bean.getCms_building().getAddress());
                }
            } else {
                tvCaseIndexTwoTwoItem.setText("");
            }
            // With no cms_content, these four counters are cleared so a recycled row shows nothing stale.
            if (bean.getCms_content() != null) {
                caseIndexBottomOneOneItem.setText("" + bean.getCms_content().getBrowse_num());
                caseIndexBottomOneTwoItem.setText("" + bean.getCms_content().getShare_num());
                caseIndexBottomOneThreeItem.setText("" + bean.getCms_content().getNode_level());
                // browse_count_time is multiplied by 1000 before formatting, e.g. 90 becomes
                // 90000, because msToHHMMSS takes milliseconds.
                caseIndexBottomOneFourItem.setText(DateTimeUtil.msToHHMMSS(bean.getCms_content().getBrowse_count_time() * 1000));
            } else {
                caseIndexBottomOneOneItem.setText("");
                caseIndexBottomOneTwoItem.setText("");
                caseIndexBottomOneThreeItem.setText("");
                caseIndexBottomOneFourItem.setText("");
            }
            // These two favourite counts sit outside the cms_content check and are set on every
            // bind, so they need no clearing branch.
            caseIndexBottomOneFiveItem.setText("" + bean.getCom_user_favorite_num());
            caseIndexBottomOneSixItem.setText("" + bean.getCrm_user_favorite_num());
            caseIndexBottomOneSixItem.setVisibility(View.VISIBLE);
            // Builds the layout summary from four counts and the area, e.g. counts 3, 2, 1 and 1
            // give 3室/2厅/1卫/1阳台 followed by the area. The area passes through Tools.rvZeroAndDot
            // as a string before m² is added.
            tvCaseIndexTwoThreeItem.setText(
                    bean.getBed_room() + "室/" +
                            bean.getLiving_room() + "厅/" +
                            bean.getBath_room() + "卫/" +
                            bean.getBalcony() + "阳台 " +
                            Tools.rvZeroAndDot(bean.getRoom_area() + "") + "m²");

            // The VR tag shows only for a positive vr_num; zero hides it.
            tvCaseIndexTwoFourItem.setVisibility(bean.getVr_num() > 0 ? View.VISIBLE : View.GONE);
            // Style and stage tags are hidden when their object is null, so a recycled row does
            // not keep an earlier row's tag.
            if (bean.getHome_style() != null) {
                tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoFiveItem.setText(bean.getHome_style().getValue());
            } else {
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
            }

            if (bean.getProject_stage() != null) {
                tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoSixItem.setText(bean.getProject_stage().getValue());
            } else {
                tvCaseIndexTwoSixItem.setVisibility(View.GONE);
            }
        }

    }

    public interface ClickListener {
        /**
         * item says which control was tapped: 0 BottomTwo, 1 BottomFour, 2 BottomFive, 3 the whole
         * row, 4 the collect icon and 5 BottomSix. mode is the adapter's displayMode.
         */
        void click(int position, int mode, int item);
    }

    // Maps the entry type to the code passed on to RelativeDataActivity.
    private int resolveEntryCode() {
        // 310 gives 50402 and 320 gives 50403; any other value, including the default -1, falls
        // through to 50401.
        switch (entryType) {
            case 310:
                return 50402;
            case 320:
                return 50403;
        }
        return 50401;
    }
}
