/*
 * Shows forms as image-and-title rows in a RecyclerView and reports the tapped form through
 * OnFormItemClickListener. setItems replaces the list by reference and redraws every row. Each
 * holder reads the adapter's items and listener at tap time, so later changes to either take
 * effect without rebinding.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.FormItem;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-dialog list of forms, laid out like DialogCardAdapter; a tap hands the chosen form to
 * the listener.
 */
public class DialogFormAdapter extends RecyclerView.Adapter<DialogFormAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty; setItems may set null, which getItemCount treats as zero rows.
     */
    private List<FormItem> items;
    private OnFormItemClickListener listener;

    public DialogFormAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bottom_dialog_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits need another notify to show.
     */
    public void setItems(List<FormItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnFormItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnFormItemClickListener {
        void onFormItemClick(FormItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final MyImageView ivBottomPicItem;
        private final TextView tvBottomTitleItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBottomPicItem = itemView.findViewById(R.id.iv_bottom_pic_item);
            tvBottomTitleItem = itemView.findViewById(R.id.tv_bottom_title_item);
            // Set once when the holder is created, so a recycled holder keeps a single listener.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // -1 is RecyclerView.NO_POSITION, the case of a tap on a row being removed or relaid
            // out.
            if (getAdapterPosition() == -1) {
                return;
            }
            if (listener != null) {
                // With no listener set, the tap is ignored.
                listener.onFormItemClick(items.get(getAdapterPosition()));
            }
        }

        private void bind(FormItem item) {
            // The form's bg_img picture and title fill the row.
            ivBottomPicItem.setImageUrl(item.getBg_img());
            tvBottomTitleItem.setText(item.getTitle());
        }
    }
}
