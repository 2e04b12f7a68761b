/*
 * Lists VRBean items in a RecyclerView, each row showing an icon loaded from a URL and a title,
 * and passes the tapped item to an optional OnItemClickListener. setData swaps in a new list and
 * redraws every row. The holder reads items by its current adapter position at click time, so it
 * sees the list last passed to setData.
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
import com.tellenia.fvmm.bean.VRBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;

public class VRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by reference in setData and may become null, which getItemCount reports as zero
     * rows.
     */
    private ArrayList<VRBean> items;
    private Activity activity;
    private OnItemClickListener listener;

    /**
     * Receives the VRBean of the tapped row, which is looked up when the tap happens.
     */
    public interface OnItemClickListener {
        void onItemClick(VRBean itemData);
    }

    public VRAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_bottom_dialog_list, parent, false);
        return new ViewHolder(inflate);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(ArrayList<VRBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Can be set or replaced at any time. With no listener, taps do nothing.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bottom_pic_item)
        MyImageView ivBottomPicItem;
        @BindView(R.id.tv_bottom_title_item)
        TextView tvBottomTitleItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> onClick(v));
        }

        private void onClick(View v) {
            int position = getAdapterPosition();
            // Without a listener the tap is simply dropped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                // The position is read at click time; it is checked for -1 here, like
                // onTelClick in UserFromListAdapter.
                listener.onItemClick(items.get(position));
            }
        }

        private void bindItem(VRBean vrBean) {
            // Runs on every bind, so a reused holder's icon and title are replaced with the new
            // item's.
            ivBottomPicItem.setImageUrl(vrBean.getIcon());
            tvBottomTitleItem.setText(vrBean.getTitle());
        }
    }
}
