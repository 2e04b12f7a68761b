/*
 * Shows a list of article labels, each a title over a grid of sub-labels that can be folded away
 * and whose entries toggle on tap. Each label's expand value and each sub-label's check value live
 * in the label objects, so a rebind restores them. bind reads expand to show or hide the grid and
 * hands the sub-label list to a fresh LableItemAdapter. Tapping a grid entry flips its check and
 * redraws every row, while tapping the title flips expand and updates the grid and arrow at once.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.view.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class LableAdapter extends RecyclerView.Adapter<LableAdapter.ViewHolder> {
    private Activity activity;
    private List<ArticleLabel> labels;
    /**
     * Holds the grid adapter made by the most recent bind, of whichever row that was.
     */
    private LableItemAdapter itemAdapter;

    public LableAdapter(Activity activity) {
        this.activity=activity;
        labels = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(activity).inflate(R.layout.item_lable_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels==null?0:labels.size();
    }

    /**
     * Keeps the given list itself; later toggles change the objects inside it.
     */
    public void setLabels(List<ArticleLabel> labels) {
        this.labels = labels;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_txt)
        TextView tvTxt;
        @BindView(R.id.gv_lable)
        MyGridview gvTest;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The list toggled here is the one the grid adapter shows, because setItems
                    // keeps that list, so the rebind below draws the new check state.
                    int check = labels.get(getAdapterPosition()).getSub_cms_label().get(position).getCheck();
                    // abs(check - 1) swaps 0 and 1: 0 gives 1 and 1 gives 0.
                    labels.get(getAdapterPosition()).getSub_cms_label().get(position).setCheck(Math.abs(check-1));
                    notifyDataSetChanged();
                }
            });
            tvTxt.setOnClickListener(this::onExpandClick);
        }

        private void onExpandClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The same swap is applied to expand, where 0 means the grid is shown and 1 means it
            // is hidden.
            labels.get(getAdapterPosition()).setExpand(Math.abs(labels.get(getAdapterPosition()).getExpand()-1));
            if (labels.get(getAdapterPosition()).getExpand()==0){
//                展开
                gvTest.setVisibility(View.VISIBLE);
            }else {
//                关闭
                gvTest.setVisibility(View.GONE);
            }

            // The arrow follows the visibility just set: it points up while the grid shows and
            // down while it is hidden.
            Drawable drawable = activity.getResources().getDrawable(gvTest.getVisibility()==View.VISIBLE?R.mipmap.icon_triangle_up
                    :R.mipmap.icon_triangle_down);
            tvTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }

        public void bind(ArticleLabel articleLabel) {
            // A new grid adapter is made on each bind, so a recycled row never shows the previous
            // label's entries.
            itemAdapter = new LableItemAdapter(activity);
            gvTest.setAdapter(itemAdapter);
            tvTxt.setText(articleLabel.getName());
            itemAdapter.setItems(articleLabel.getSub_cms_label());
            if (articleLabel.getExpand()==0){
//                展开
                gvTest.setVisibility(View.VISIBLE);
            }else {
//                关闭
                gvTest.setVisibility(View.GONE);
            }

            Drawable drawable = activity.getResources().getDrawable(gvTest.getVisibility()==View.VISIBLE?R.mipmap.icon_triangle_up
                    :R.mipmap.icon_triangle_down);
            tvTxt.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
    }
}
