/*
 * Lists article labels as single text rows, marks the row at selectedPosition as selected, and
 * reports taps to a listener with the row's position and label. The label list is null until
 * setLabels is called, and getItemCount reports 0 until then.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleLabel;

import java.util.List;

public class Level3LinkageAdapter extends RecyclerView.Adapter<Level3LinkageAdapter.ViewHolder> {

    private Activity activity;
    private List<ArticleLabel> labels;
    /**
     * Compared with each row's adapter position in bind; as an int field it starts at 0.
     */
    private int selectedPosition;
    private OnItemClickListener listener;

    public Level3LinkageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list, not a copy, and redraws all rows; the tap handler reads from the same
     * list.
     */
    public void setLabels(List<ArticleLabel> labels) {
        this.labels = labels;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable_item)
        TextView tvLableItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvLableItem.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // The position is read at click time; a click during a removal reads -1 and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // With no listener set, taps do nothing.
            if (listener!=null){
                listener.onItemClick(getAdapterPosition(),labels.get(getAdapterPosition()));
            }
        }

        private void bind(ArticleLabel articleLabel) {
            // Each bind sets the selected flag both ways, so a recycled row does not keep the mark
            // of the row it showed before.
            if (selectedPosition==getAdapterPosition()){
                tvLableItem.setSelected(true);
            }else {
                tvLableItem.setSelected(false);
            }
            tvLableItem.setText(articleLabel.getName());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.tv_label,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels==null?0:labels.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position,ArticleLabel articleLabel);
    }

    /**
     * Replaces any earlier listener; passing null turns tap reports off.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
