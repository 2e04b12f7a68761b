/*
 * Drives a RecyclerView of CaseVRBean cards, each showing an image, title, author and update time,
 * an optional project stage, and content counters. Rows are inflated from the activity, bound
 * through ButterKnife in each ViewHolder and filled in bind from the item at that position.
 * Tapping a card reports its position and the type fixed at construction to the
 * OnVrItemClickListener. Tapping the related-data label starts RelativeDataActivity with the
 * content id and a sub-type derived from the status set through setStatus.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ManagerVRAdapter extends RecyclerView.Adapter<ManagerVRAdapter.ViewHolder> {

    private Activity activity;
    private List<CaseVRBean> items;
    /**
     * Fixed at construction and passed unchanged to the item click listener; it is separate from
     * the status-derived type that getVrType builds for related data.
     */
    private int type = 0;
    /**
     * Read only at click time by getVrType, so setStatus needs no redraw; the initial -1 falls to
     * the default sub-type.
     */
    private int status = -1;
    private OnVrItemClickListener clickListener;

    public ManagerVRAdapter(Activity activity, int type) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_manager_vr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check covers setItems(null), which then shows an empty list.
        return items == null ? 0 : items.size();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // 根据状态得到子类型
    private int getVrType() {
        int type = 0;
        // 210 or 211 gives 302, 220 or 221 gives 303, and every other status, including the
        // initial -1, gives 301.
        switch (status) {
            case 220:
            case 221:
                type = 303;
                break;
            case 210:
            case 211:
                type = 302;
                break;
            default:
                type = 301;
                break;
        }

        return type;
    }

    /**
     * 设置 RecyclerView 数据
     * @param items 数据
     */
    public void setItems(List<CaseVRBean> items) {
        // The list is kept by reference and read again in the click handlers, so it must match
        // what the list shows.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置 Item 点击事件
     * @param clickListener 监听
     */
    public void setClickListener(OnVrItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 定义监听事件
     */
    public interface OnVrItemClickListener {
        /**
         * Item点击监听
         * @param position 当前位置
         * @param type 所属类型
         */
        void onItemClicked(int position, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_case_index_two_one_item)
        MyImageView ivCaseIndexTwoOneItem; // 图片
        @BindView(R.id.tv_case_index_two_one_item)
        TextView tvCaseIndexTwoOneItem; // 标题
        @BindView(R.id.tv_case_index_two_two_item)
        TextView tvCaseIndexTwoTwoItem; // 用户名，时间
        @BindView(R.id.tv_case_index_two_four_item)
        TextView tvCaseIndexTwoFourItem; // 信息 隐藏
        @BindView(R.id.tv_case_index_two_five_item)
        TextView tvCaseIndexTwoFiveItem; // 信息 隐藏
        @BindView(R.id.tv_case_index_two_six_item)
        TextView tvCaseIndexTwoSixItem; // 项目阶段
        @BindView(R.id.tv_my_article_read_item)
        TextView tvMyArticleReadItem; // 浏览量
        @BindView(R.id.tv_my_article_share_item)
        TextView tvMyArticleShareItem; // 转发量
        @BindView(R.id.tv_my_article_praise_item)
        TextView tvMyArticlePraiseItem; // 点赞量
        @BindView(R.id.tv_my_article_read_time_item)
        TextView tvMyArticleReadTimeItem; // 阅读时长
        @BindView(R.id.tv_vr_venation_item)
        TextView tvVrVenationItem; // 打开相关数据
        @BindView(R.id.ll_case_index)
        LinearLayout llCaseIndex; // 案例整个布局

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onRootClick);
            // The label has its own listener, so tapping it opens related data instead of firing
            // the card's item click.
            tvVrVenationItem.setOnClickListener(this::onVenationClick);
        }

        private void onRootClick(View view) {
            // Guards the position passed to the listener, which is -1 for a card being removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (clickListener != null) {
                clickListener.onItemClicked(getAdapterPosition(), type);
            }
        }

        private void onVenationClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Cards without cms content ignore this tap, since the content id is what
            // RelativeDataActivity is started with.
            if (items.get(getAdapterPosition()).getCms_content() != null) {
                RelativeDataActivity.startWithId(activity,
                        items.get(getAdapterPosition()).getCms_content().getId(), getVrType());
            }
        }

        public void bind(CaseVRBean caseIndexThreeDataBean) {
            ivCaseIndexTwoOneItem.setImageUrl(caseIndexThreeDataBean.getIcon());
            tvCaseIndexTwoOneItem.setText(caseIndexThreeDataBean.getTitle());
            if (caseIndexThreeDataBean.getCom_user() != null) {
                String str = caseIndexThreeDataBean.getCom_user().getName();
                // Names longer than 7 characters become their first 6 plus "...": "ABCDEFGH" shows
                // as "ABCDEF...", while a 7-character name is kept whole.
                if (str.length() > 7) {
                    str = str.substring(0, 6) + "...";
                }
                // The line is the name, a space, then the formatted update time; without a user
                // only the time is shown.
                tvCaseIndexTwoTwoItem.setText(str + " " + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(caseIndexThreeDataBean.getUpdate_time()));
            } else {
                tvCaseIndexTwoTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(caseIndexThreeDataBean.getUpdate_time()));
            }

            // Only mother type 1800 can show the project-stage label, and only when a stage
            // exists; the four and five labels are hidden in both branches, so every bind sets all
            // three visibilities and a recycled card keeps none from its previous item.
            if (caseIndexThreeDataBean.getCms_detail_combine().getDetail_mother_type() == 1800) {
                tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                if (caseIndexThreeDataBean.getProject_stage() != null) {
                    tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                    tvCaseIndexTwoSixItem.setText(caseIndexThreeDataBean.getProject_stage().getValue());
                } else {
                    tvCaseIndexTwoSixItem.setVisibility(View.GONE);
                }
            } else {
                tvCaseIndexTwoFourItem.setVisibility(View.GONE);
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
                tvCaseIndexTwoSixItem.setVisibility(View.GONE);
            }

            if (caseIndexThreeDataBean.getCms_content() != null) {
                // The + "" turns each number into a String, because setText with an int would look
                // it up as a resource id.
                tvMyArticleReadItem.setText(caseIndexThreeDataBean.getCms_content().getBrowse_num() + "");
                tvMyArticleShareItem.setText(caseIndexThreeDataBean.getCms_content().getShare_num() + "");
                tvMyArticlePraiseItem.setText(caseIndexThreeDataBean.getCms_content().getNode_level() + "");
                // The stored time is multiplied by 1000 before formatting, so it is taken as
                // seconds; e.g. 90 becomes 90000 ms.
                tvMyArticleReadTimeItem.setText(DateTimeUtil.msToHHMMSS(caseIndexThreeDataBean.getCms_content().getBrowse_count_time() * 1000));
            } else {
                // Without content all four counters read 0, so a recycled card never keeps the
                // previous item's numbers.
                tvMyArticleReadItem.setText("0");
                tvMyArticleShareItem.setText("0");
                tvMyArticlePraiseItem.setText("0");
                tvMyArticleReadTimeItem.setText("0");
            }
        }
    }
}
