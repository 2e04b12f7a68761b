/*
 * Lists enterprise labels as single text rows, highlights at most one row, and passes taps to a
 * listener with the position and item. The caller picks the highlighted row through
 * setSelectedPosition; a tap only reports the row and changes nothing here.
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
import com.tellenia.fvmm.bean.EnterpriseLable;

import java.util.ArrayList;
import java.util.List;

public class Level3LinkageEnterpriseAdapter extends RecyclerView.Adapter<Level3LinkageEnterpriseAdapter.ViewHolder> {

    private Activity activity;
    private List<EnterpriseLable> items;
    /**
     * -1 matches no row, since bound rows have positions from 0 up, so nothing is highlighted at
     * first.
     */
    private int selectedPosition = -1;
    private OnItemClickListener listener;

    public void setSelectedPosition(int selectedPosition) {
        // Redraws every row, so the old highlight is cleared and the new one drawn; a position
        // past the end highlights nothing.
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public Level3LinkageEnterpriseAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.tv_label,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( Level3LinkageEnterpriseAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    /**
     * Shows the given list itself, not a copy of it.
     */
    public void setItems(List<EnterpriseLable> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void clear(){
        // Empties the list in place, so a list handed to setItems is emptied too, and then
        // redraws.
        items.clear();
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable_item)
        TextView tvLableItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            tvLableItem.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // Taps on a holder without a position, as during a removal, are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (listener!=null){
                listener.onListItemClick(getAdapterPosition(),items.get(getAdapterPosition()));
            }
        }

        private void bind(EnterpriseLable item) {
            // The selected flag is set both ways on each bind, so reused rows lose an old
            // highlight.
            if (selectedPosition==getAdapterPosition()){
                tvLableItem.setSelected(true);
            }else {
                tvLableItem.setSelected(false);
            }

            tvLableItem.setText(item.getName());
        }
    }

    public interface OnItemClickListener{
        void onListItemClick(int position,EnterpriseLable item);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
