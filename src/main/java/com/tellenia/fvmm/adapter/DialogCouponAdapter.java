/*
 * Shows coupons as image-and-title rows in a RecyclerView and reports the tapped coupon through
 * OnCouponClickListener. setCoupons replaces the list by reference and redraws every row. Each
 * holder reads the adapter's items and listener at tap time, so a later setCoupons or listener
 * change takes effect without rebinding.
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
import com.tellenia.fvmm.bean.CmsCouponBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-dialog list of coupons, laid out like DialogCardAdapter; a tap hands the chosen coupon to
 * the listener.
 */
public class DialogCouponAdapter extends RecyclerView.Adapter<DialogCouponAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty; setCoupons may set null, which getItemCount treats as zero rows.
     */
    private List<CmsCouponBean> items;
    private OnCouponClickListener listener;

    public DialogCouponAdapter(Activity activity) {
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
     * Keeps the given list itself, so changes made to it later only show after another notify.
     */
    public void setCoupons(List<CmsCouponBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    public interface OnCouponClickListener {
        void onCouponClick(CmsCouponBean couponBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final MyImageView ivBottomPicItem;
        private final TextView tvBottomTitleItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBottomPicItem = itemView.findViewById(R.id.iv_bottom_pic_item);
            tvBottomTitleItem = itemView.findViewById(R.id.tv_bottom_title_item);
            // One click listener per holder, set once at creation, so recycling a holder does not
            // add listeners.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // -1 is RecyclerView.NO_POSITION, which a tap can hit while the row is being removed
            // or laid out again.
            if (getAdapterPosition() == -1) {
                return;
            }
            if (listener != null) {
                // The coupon is looked up at tap time, so it matches the current list even after
                // the holder was rebound.
                listener.onCouponClick(items.get(getAdapterPosition()));
            }
        }

        private void bind(CmsCouponBean item) {
            // The background image URL and the coupon name fill the row.
            ivBottomPicItem.setImageUrl(item.getBg_url());
            tvBottomTitleItem.setText(item.getCoupon_name());
        }
    }
}
