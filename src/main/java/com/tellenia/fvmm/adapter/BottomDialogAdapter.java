/*
 * Lists strings for a bottom dialog, rendering each one as HTML in a TextView with a divider under
 * every row but the last. One row can be marked through setSelectedPosition, which sets that
 * TextView's selected state. Taps are only reported to an ItemClickListener with the item string
 * and its position; the adapter does not change the selection itself.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;

import java.util.ArrayList;
import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolder> {

    private Activity activity;
    private List<String> items;
    /**
     * -1 matches no row, so nothing starts selected. Any index outside the list has the same
     * effect.
     */
    private int selectedPosition = -1;
    private ItemClickListener listener;

    public BottomDialogAdapter(Activity activity){
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bottom_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom_dialog_item)
        TextView tvBottomDialogItem;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

            tvBottomDialogItem.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (listener != null) {
                // Without a listener the tap does nothing, and the selection stays whatever
                // setSelectedPosition last set.
                listener.click(items.get(getAdapterPosition()),getAdapterPosition());
            }
        }

        private void bindItem(String item) {
            // Both branches set selected explicitly because a recycled row may still be marked
            // selected from an earlier position.
            if (selectedPosition == getAdapterPosition()) {
                tvBottomDialogItem.setSelected(true);
            } else {
                tvBottomDialogItem.setSelected(false);
            }
            // Items are parsed as HTML, so markup in the string shows as styling, and characters
            // such as < appear literally only if escaped.
            tvBottomDialogItem.setText(Html.fromHtml(item));
            // Hides the divider on the last row. With 4 items, position 3 gives 3 + 1 == 4 and
            // hides it, while positions 0 to 2 show it.
            if (getItemCount() == getAdapterPosition()+1){
                vDivider.setVisibility(View.GONE);
            }else {
                vDivider.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row because both the old and the new selected row must change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener{
        void click(String name,int position);
    }

}
