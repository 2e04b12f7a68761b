/*
 * Backs a RecyclerView list of BottomDataBean rows for a bottom selection dialog. Each row is
 * inflated from item_bottom_dialog, bound through ButterKnife, and shows the item's content parsed
 * as HTML. setItems and setSelectedPosition replace state and then redraw every row. A tap on a
 * row's text goes to the listener from setOnItemClickListener, with the item's content and its
 * position.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.BottomDataBean;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectDialogAdapter extends RecyclerView.Adapter<BottomSelectDialogAdapter.ViewHolder> {
    private Activity activity;
    private List<BottomDataBean> items;
    /**
     * Index of the highlighted row; the start value -1 is below every real row index.
     */
    private int selectedPosition = -1;

    public BottomSelectDialogAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bottom_dialog, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check means an item list set to null reports an empty list here.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<BottomDataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so that both the previously selected row and the newly selected
        // row are rebound.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom_dialog_item)
        TextView tvBottomDialogItem;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the text view takes taps, so touches on the rest of the row, such as the
            // divider, do nothing.
            tvBottomDialogItem.setOnClickListener(v -> onItemClicked(v));
        }

        /**
         * getAdapterPosition() is NO_POSITION (-1) while a change is pending; such taps are
         * ignored.
         */
        private void onItemClicked(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.click(items.get(getAdapterPosition()).getContent(), getAdapterPosition());
            }
        }

        private void bind(@NonNull BottomDataBean item) {
            // The selected state is read again on each bind, so rows reused after a selection
            // change pick up the right state.
            if (selectedPosition == getAdapterPosition()) {
                tvBottomDialogItem.setSelected(true);
            } else {
                tvBottomDialogItem.setSelected(false);
            }
            tvBottomDialogItem.setText(Html.fromHtml(item.getContent()));
            // the last item has no divider below it
            if (getItemCount() == getAdapterPosition() + 1) {
                // With 5 items, the row at position 4 gives 5 == 4 + 1 and hides its divider; rows
                // 0 to 3 show it.
                vDivider.setVisibility(View.GONE);
            } else {
                vDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps are dropped while it is null.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(String content, int position);
    }
}
