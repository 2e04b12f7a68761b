/*
 * Lists report templates in a RecyclerView, one ReportTemplateListBean per row, where each row is
 * either a real template or an add placeholder. onCreateViewHolder inflates
 * item_report_template_recommend, the holder wires its add and delete icons, and onBindViewHolder
 * hands the row at the position to bindData. The icons never change items here. They report the
 * position with an action code to the OnTemplateActionListener set through setListener, and the
 * rows change only when a list is passed to setData.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ReportTemplateListBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class NewReportTemplateRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;

    /**
     * See {@link #setData(List)}.
     */
    private List<ReportTemplateListBean> items;

    public NewReportTemplateRecommendAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Inner class, so the click handlers read the adapter's current listener at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_template_recommend_pic)
        MyImageView itemTemplateRecommendPic;
        @BindView(R.id.item_template_recommend_style)
        TextView itemTemplateRecommendStyle;
        @BindView(R.id.item_template_recommend_del)
        ImageView itemTemplateRecommendDel;
        @BindView(R.id.item_template_recommend_add)
        ImageView itemTemplateRecommendAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both icons are wired on every row, and bindData only changes which of them is
            // visible.
            itemTemplateRecommendAdd.setOnClickListener(v -> onAddClick(v));
            itemTemplateRecommendDel.setOnClickListener(v -> onDelClick(v));
        }

        private void onAddClick(View view) {
            // With no listener set, taps do nothing, so taps made before setListener are lost.
            if (listener != null) {
                listener.onTemplateAction(getAdapterPosition(), 1);
            }
        }

        private void onDelClick(View view) {
            if (listener != null) {
                listener.onTemplateAction(getAdapterPosition(), 0);
            }
        }

        /**
         * A model_id of "0" marks the add placeholder row; the picture and text are only set for
         * real templates, and a placeholder hides the picture and clears the text.
         */
        public void bindData(ReportTemplateListBean reportListBean) {
            if ("0".equals(reportListBean.getModel_id())) {//model_id 为 0 时只显示添加按钮
                itemTemplateRecommendAdd.setVisibility(View.VISIBLE);
                itemTemplateRecommendPic.setVisibility(View.INVISIBLE);
                itemTemplateRecommendStyle.setText("");
            } else {
                // GONE rather than INVISIBLE, so a real template row gives no space to the add
                // icon.
                itemTemplateRecommendAdd.setVisibility(View.GONE);
                itemTemplateRecommendPic.setVisibility(View.VISIBLE);
                itemTemplateRecommendPic.setImageUrl(reportListBean.getUrl());
                // The caption joins bed and style with a dash. For example, bed 3 and style Modern
                // become 3-Modern.
                itemTemplateRecommendStyle.setText(reportListBean.getBed() + "-" + reportListBean.getStyle());
            }
        }
    }

    public interface OnTemplateActionListener {

        /**
         * 模板操作回调
         *
         * @param pos 位置
         * @param act 动作类型，0-移除；1-添加；
         */
        void onTemplateAction(int pos, int act);
    }

    private OnTemplateActionListener listener;

    /**
     * @see {@link #items}.
     */
    public void setData(List<ReportTemplateListBean> items) {
        // The list is kept by reference and all rows are redrawn. null gives an empty list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnTemplateActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NewReportTemplateRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached, because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_report_template_recommend, parent, false);
        return new NewReportTemplateRecommendAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        bindViewHolder((NewReportTemplateRecommendAdapter.ViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull NewReportTemplateRecommendAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

}
