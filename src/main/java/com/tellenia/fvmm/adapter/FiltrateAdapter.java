/*
 * Shows a list of strings in a RecyclerView, one text row per string. The framework's create and
 * bind callbacks delegate to the public inflateViewHolder and bindHolder, so the same steps can
 * also be called directly. setItems replaces the whole list and redraws every row.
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

import java.util.ArrayList;
import java.util.List;

public class FiltrateAdapter extends RecyclerView.Adapter<FiltrateAdapter.ViewHolder> {

    private Activity activity;
    private List<String> items;

    public FiltrateAdapter(Activity activity) {
        this.activity = activity;
        // Starting with an empty list lets getItemCount return 0 before setItems runs.
        items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent but
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_filtrate_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bindText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check lets setItems(null) show an empty list instead of throwing here.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_filtrate_content_item)
        TextView tvFiltrateContentItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindText(String text) {

            tvFiltrateContentItem.setText(text);
        }
    }

    public void setItems(List<String> items) {
        // The caller's list is kept by reference, not copied, so later edits to it show only after
        // another notify.
        this.items = items;
        notifyDataSetChanged();
    }
}
