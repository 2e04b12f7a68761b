/*
 * Shows a list of project rows and lets a tap flip each row's check flag. setData swaps in the row
 * list and refreshes everything. onCreateViewHolder inflates item_relevant_project_list, and the
 * holder binds its views through ButterKnife. onBindViewHolder passes the row at the position to
 * ViewHolder.bind, which draws the check icon, image, summary line and optional labels. The
 * holder's click handler writes the new flag into the shared list and asks for that one row to be
 * redrawn, so the selection lives in the beans, not in the views.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class RelevantProjectAdapter extends RecyclerView.Adapter<RelevantProjectAdapter.ViewHolder> {

    private Activity activity;

    /**
     * Starts as an empty list. setData may replace it with any list, including null, which
     * getItemCount reports as zero rows.
     */
    private List<CaseProjectBean.RowsBean> items;

    private StringBuffer buffer = new StringBuffer();

    public RelevantProjectAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_relevant_project_list, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The list is stored by reference, so check flags changed by later taps are written into the
     * caller's own list and beans.
     */
    public void setData(List<CaseProjectBean.RowsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_relevance_project_one_item)
        MyImageView ivRelevanceProjectOneItem;
        @BindView(R.id.tv_relevance_project_one_item)
        TextView tvRelevanceProjectOneItem;

        @BindView(R.id.tv_relevance_project_four_item)
        TextView tvRelevanceProjectFourItem;

        @BindView(R.id.tv_relevance_project_five_item)
        TextView tvRelevanceProjectFiveItem;

        @BindView(R.id.tv_relevance_project_six_item)
        TextView tvRelevanceProjectSixItem;
        @BindView(R.id.ll_relevance_project_bottom)
        LinearLayout llRelevanceProjectBottom;
        @BindView(R.id.cb_relevance_project)
        ImageView cbRelevanceProject;
        @BindView(R.id.ll_relevance_project_root)
        LinearLayout llRelevanceProjectRoot;
        @BindView(R.id.item_relevance_project_one)
        LinearLayout itemRelevanceProjectOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, and the row it acts on is looked up at tap
            // time, so a recycled holder toggles its current row.
            itemView.setOnClickListener(view -> onItemClick(view));
        }

        /**
         * 点击事件
         *
         * @param view
         */
        private void onItemClick(View view) {
            // When the holder has no current adapter position, the tap is ignored rather than
            // indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int check = items.get(position).getCheck();
            // abs(check-1) swaps 0 and 1 (1 becomes 0, 0 becomes 1); other values do not toggle,
            // for example 2 becomes 1 and -1 becomes 2.
            items.get(position).setCheck(Math.abs(check-1));
            // Only this row is rebound, and bind then picks the icon from the new flag.
            notifyItemChanged(position);
        }

        /**
         * 绑定视图
         *
         * @param bean
         */
        public void bind(CaseProjectBean.RowsBean bean) {
            cbRelevanceProject.setVisibility(View.VISIBLE);
            // Only a flag of exactly 1 shows the selected icon; 0 or any other value shows the
            // normal one.
            cbRelevanceProject.setImageResource(bean.getCheck() == 1 ? R.mipmap.icon_circle_select : R.mipmap.icon_circle_normal);
            ivRelevanceProjectOneItem.setImageUrl(bean.getBg_url());
            // Null parts are dropped together with their trailing space. For example, with
            // building name A, no home style, 3 bedrooms and 2 living rooms, the line reads "A
            // 3室2厅 " followed by the room area passed through Tools.rvZeroAndDot and the ㎡ sign.
            String text = (bean.getCms_building() != null ? bean.getCms_building().getName() + " " : "")
                    + (bean.getHome_style() != null ? bean.getHome_style().getValue() + " " : "")
                    + bean.getBed_room() + "室" + bean.getLiving_room() + "厅" + " "
                    + Tools.rvZeroAndDot(bean.getRoom_area() + "") + "㎡";//RoomArea
            tvRelevanceProjectOneItem.setText(text);

            // The fourth label is shown only when the VR count is above zero.
            tvRelevanceProjectFourItem.setVisibility(bean.getVr_num() > 0 ? View.VISIBLE : View.GONE);

            // The fifth and sixth labels each show or hide together with their source field, so a
            // recycled row never keeps a label left over from an earlier item.
            if (bean.getHome_style() != null) {
                tvRelevanceProjectFiveItem.setVisibility(View.VISIBLE);
                tvRelevanceProjectFiveItem.setText(bean.getHome_style().getValue());
            } else {
                tvRelevanceProjectFiveItem.setVisibility(View.GONE);
            }
            if (bean.getProject_stage() != null) {
                tvRelevanceProjectSixItem.setVisibility(View.VISIBLE);
                tvRelevanceProjectSixItem.setText(bean.getProject_stage().getValue());
            } else {
                tvRelevanceProjectSixItem.setVisibility(View.GONE);
            }
        }
    }
}
