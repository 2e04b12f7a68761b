/*
 * Shows a list of ListPopup entries as rows, each putting an entry's name and value into two text
 * views. The host replaces the whole list through setItems, which redraws every row. Each holder
 * binds its views once when created and sets the texts again on every bind.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ListPopup;

import java.util.ArrayList;
import java.util.List;

public class FormInfoAdapter extends RecyclerView.Adapter<FormInfoAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    private List<ListPopup> items;

    public FormInfoAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_form_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindPopup(items.get(position));
    }

    @Override
    public int getItemCount() {
        // setItems can store null, so a null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ListPopup> items) {
        this.items = items;
        // The list reference is swapped, so every row is refreshed.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_form_key_item)
        TextView tvFormKeyItem;
        @BindView(R.id.tv_form_value_item)
        TextView tvFormValueItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both texts are set on every bind, so a reused holder never keeps the previous row's key
         * or value.
         */
        public void bindPopup(ListPopup popup) {
            tvFormKeyItem.setText(popup.getName());
            tvFormValueItem.setText(popup.getValue());
        }
    }
}
