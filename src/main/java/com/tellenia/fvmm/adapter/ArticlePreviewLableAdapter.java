/*
 * Shows ArticleLabel groups as collapsible sections, each with a title and a grid of the group's
 * sub-labels filled by a LableItemAdapter. Tapping a grid cell flips that sub-label's check flag
 * between 0 and 1 in the shared beans and refreshes the whole list. Tapping the title flips the
 * group's expand flag and shows or hides the grid at once; an expand value of 0 means shown.
 * Expand and check state both live in the beans, so a rebind or a new setLabels call draws them as
 * stored.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.view.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class ArticlePreviewLableAdapter extends RecyclerView.Adapter<ArticlePreviewLableAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Holds only the adapter most recently created by bindLabel. Each row's grid keeps its own
     * adapter through setAdapter.
     */
    private LableItemAdapter subAdapter;
    private List<ArticleLabel> labels;

    public ArticlePreviewLableAdapter(Activity activity) {
        this.activity = activity;
        this.labels = new ArrayList<>();
    }

    @Override
    public ArticlePreviewLableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_lable_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticlePreviewLableAdapter.ViewHolder holder, int position) {
        holder.bindLabel(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView tvTxt;
        @BindView(R.id.gv_lable)
        MyGridview gvTest;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 @Override
                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                     // position indexes the grid's sub-labels, while getAdapterPosition picks the
                     // outer group. For example, cell 2 of group 1 flips
                     // labels[1].sub_cms_label[2].
                     int check = labels.get(getAdapterPosition()).getSub_cms_label().get(position).getCheck();
                     labels.get(getAdapterPosition()).getSub_cms_label().get(position).setCheck(Math.abs(check - 1));
                     // The full refresh rebinds every row, and bindLabel builds a fresh grid
                     // adapter from the updated beans, which is how the tapped cell shows its new
                     // state.
                     notifyDataSetChanged();
                 }
            });

            tvTxt.setOnClickListener(v -> onTitleClicked(v));
        }

        private void onTitleClicked(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Flips expand between 0 and 1, then sets visibility directly on this holder instead
            // of notifying the adapter. A later bind reads the same flag, so both paths agree.
            labels.get(getAdapterPosition()).setExpand(Math.abs(labels.get(getAdapterPosition()).getExpand()-1));
            if (labels.get(getAdapterPosition()).getExpand() == 0){
                gvTest.setVisibility(View.VISIBLE);
            }else {
                gvTest.setVisibility(View.GONE);
            }
            // The arrow icon follows the grid's actual visibility: up when shown, down when
            // hidden.
            Drawable dra = activity.getResources().getDrawable(gvTest.getVisibility() == View.VISIBLE
                    ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
            tvTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,dra,null);
        }
        public void bindLabel(ArticleLabel label) {
            // A new LableItemAdapter is made on every bind, so a recycled row never shows the
            // previous group's sub-labels.
            subAdapter = new LableItemAdapter(activity);
            gvTest.setAdapter(subAdapter);
            tvTxt.setText(label.getName());
            subAdapter.setItems(label.getSub_cms_label());
            // Visibility is set on every bind because a recycled row may carry the previous
            // group's state. Expand 0 shows the grid; any other value hides it.
            if (label.getExpand() == 0){
                gvTest.setVisibility(View.VISIBLE);
            }else {
                gvTest.setVisibility(View.GONE);
            }
            Drawable dra = activity.getResources().getDrawable(gvTest.getVisibility() == View.VISIBLE
                    ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
            tvTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,dra,null);
        }

    }

    /**
     * Keeps the caller's list reference, and the click handlers above write check and expand flags
     * into it.
     */
    public void setLabels(List<ArticleLabel> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

}
