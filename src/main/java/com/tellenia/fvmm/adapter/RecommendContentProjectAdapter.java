/*
 * Shows case projects (CaseProjectBean.RowsBean) as rows. A bean with id 0 acts as an "add" slot,
 * and every other bean becomes a project card with a cover image, name and optional tags.
 * setProjects replaces the list and rebuilds a comma-joined id string, which the add slot passes
 * to RecommendContentActivity.start. mode picks what the round icon does: with 0 it flips the
 * project's check flag and redraws the row, and with any other value it reports the tap to
 * OnProjectItemClickListener with pendingType 0.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.RecommendContentActivity;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendContentProjectAdapter extends RecyclerView.Adapter<RecommendContentProjectAdapter.ViewHolder> {
    private Activity activity;
    private List<CaseProjectBean.RowsBean> projects;
    /**
     * 0 means select mode with toggling check icons; any other value means delete mode, which
     * shows a delete icon and sends taps to the listener.
     */
    private int mode = 0;
    /**
     * Holds each non-zero id followed by a comma, so ids 5 and 9 give "5,9,".
     */
    private StringBuffer idsBuffer = new StringBuffer();

    public RecommendContentProjectAdapter(Activity activity, int mode) {
        this.activity = activity;
        projects = new ArrayList<>();
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recommend_content_porject, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(projects.get(position));
    }

    @Override
    public int getItemCount() {
        return projects == null ? 0 : projects.size();
    }

    public void setProjects(List<CaseProjectBean.RowsBean> projects) {
        // The list is stored by reference, so setCheck in onCheckClick changes the caller's beans.
        this.projects = projects;
        idsBuffer.setLength(0);
        for (CaseProjectBean.RowsBean bean : projects) {
            // Id 0 marks the add slot and is left out of the ids.
            if (bean.getId() != 0) {
                idsBuffer.append(bean.getId() + ",");
            }
        }
        notifyDataSetChanged();
    }

    private OnProjectItemClickListener itemClickListener;

    public void setOnItemClickListener(OnProjectItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnProjectItemClickListener {
        void onItemClick(int position, int pendingType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recommend_content_one_item)
        MyImageView ivRecommendContentOneItem;
        @BindView(R.id.tv_recommend_content_one_item)
        TextView tvRecommendContentOneItem;
        @BindView(R.id.tv_recommend_content_two_item)
        TextView tvRecommendContentTwoItem;
        @BindView(R.id.tv_recommend_content_three_item)
        TextView tvRecommendContentThreeItem;
        @BindView(R.id.tv_recommend_content_four_item)
        TextView tvRecommendContentFourItem;
        @BindView(R.id.tv_recommend_content_five_item)
        TextView tvRecommendContentFiveItem;
        @BindView(R.id.tv_recommend_content_six_item)
        TextView tvRecommendContentSixItem;
        @BindView(R.id.ll_recommend_content_bottom)
        LinearLayout llRecommendContentBottom;
        @BindView(R.id.ll_recommend_content_root)
        LinearLayout llRecommendContentRoot;
        @BindView(R.id.cb_recommend_content)
        ImageView cbRecommendContent;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_recommend_content_one)
        TextView tvRecommendContentOne;
        @BindView(R.id.tv_recommend_content_two)
        TextView tvRecommendContentTwo;
        @BindView(R.id.ll_recommend_content_add)
        LinearLayout llRecommendContentAdd;
        @BindView(R.id.item_recommend_content_one)
        LinearLayout itemRecommendContentOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llRecommendContentAdd.setOnClickListener(v -> onAddClick(v));
            cbRecommendContent.setOnClickListener(v -> onCheckClick(v));
        }

        private void onAddClick(View view) {
            // With idsBuffer "5,9," this passes "5,9". With no ids it passes "".
            RecommendContentActivity.start(activity, 1, TextUtils.isEmpty(idsBuffer.toString()) ?
                    "" : idsBuffer.substring(0, idsBuffer.toString().length() - 1), 1);
        }

        private void onCheckClick(View view) {
            // Ignores taps on a holder whose row is no longer in the adapter.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mode == 0) {
                int check = projects.get(getAdapterPosition()).getCheck();
                // Math.abs(check - 1) flips 0 to 1 and 1 to 0. Any other value, such as 2, becomes
                // 1.
                projects.get(getAdapterPosition()).setCheck(Math.abs(check - 1));
                notifyItemChanged(getAdapterPosition());
            } else {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition(), 0);
                }
            }
        }

        public void bind(CaseProjectBean.RowsBean bean) {
            if (bean.getId() == 0) {
                //显示添加按钮
                llRecommendContentRoot.setVisibility(View.GONE);
                // getItemCount includes the add slot, so the slot is hidden once 7 rows exist.
                // With 4 projects plus the slot (5 rows), the text says 2 more can be chosen.
                llRecommendContentAdd.setVisibility(getItemCount() != 7 ? View.VISIBLE : View.GONE);
                // The check or delete icon is hidden on the add slot, so onCheckClick cannot be
                // reached for it.
                cbRecommendContent.setVisibility(View.GONE);
                tvRecommendContentOne.setText("添加推荐项目");
                tvRecommendContentTwo.setText("还可以选择" + (7 - getItemCount()) + "个");
            } else {
                //设置显示项目数据
                llRecommendContentRoot.setVisibility(View.VISIBLE);
                llRecommendContentAdd.setVisibility(View.GONE);
                cbRecommendContent.setVisibility(View.VISIBLE);
                if (mode == 0) {
                    cbRecommendContent.setImageResource(bean.getCheck() == 1 ? R.mipmap.icon_circle_select :
                            R.mipmap.icon_circle_normal);
                } else {
                    cbRecommendContent.setImageResource(R.mipmap.icon_delete_green);
                }
                ivRecommendContentOneItem.setImageUrl(bean.getBg_url());
                tvRecommendContentOneItem.setText(bean.getName());
                // The fourth tag appears only when the project has at least one VR item.
                tvRecommendContentFourItem.setVisibility(bean.getVr_num() > 0 ? View.VISIBLE : View.GONE);
                // Style and stage tags are shown only when their objects exist, and each shows
                // that object's value.
                if (bean.getHome_style() != null) {
                    tvRecommendContentFiveItem.setVisibility(View.VISIBLE);
                    tvRecommendContentFiveItem.setText(bean.getHome_style().getValue());
                } else {
                    tvRecommendContentFiveItem.setVisibility(View.GONE);
                }
                if (bean.getProject_stage() != null) {
                    tvRecommendContentSixItem.setVisibility(View.VISIBLE);
                    tvRecommendContentSixItem.setText(bean.getProject_stage().getValue());
                } else {
                    tvRecommendContentSixItem.setVisibility(View.GONE);
                }
                // The second and third text fields are hidden on every project row.
                tvRecommendContentTwoItem.setVisibility(View.GONE);
                tvRecommendContentThreeItem.setVisibility(View.GONE);
                llRecommendContentBottom.setVisibility(View.VISIBLE);
            }
            // Hides the divider on the last row and shows it on every other row.
            vDivider.setVisibility(getAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
