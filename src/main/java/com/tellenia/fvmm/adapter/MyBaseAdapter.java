/*
 * Generic base RecyclerView adapter over a list of T. Subclasses create the holders, and
 * onBindViewHolder passes the item at a position to the holder's bind only after a bounds check.
 * Holders bind their views with ButterKnife. bindClick sends clicks to an OnItemChildClickListener
 * with both the position captured at bind time and the live adapter position. release drops the
 * activity, inflater and list, emptying the list itself.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class MyBaseAdapter<T, VH extends MyBaseAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    protected boolean released;
    public  OnItemChildClickListener listener;
    protected   LayoutInflater inflater;
    protected   Activity activity;
    /**
     * Null until setItems is called; getItemCount and isBindable treat null as empty.
     */
    protected   List<T> items;

    /**
     * This constructor leaves activity null, so subclasses that use activity need the Activity
     * constructor.
     */
    public MyBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public MyBaseAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int i) {
        bindItemHolder(viewHolder, i);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    public abstract VH createItemHolder(ViewGroup parent, int viewType);

    public void bindItemHolder(VH holder, final int position){
        boolean bindable = isBindable(holder, position);
        if (bindable) {
            holder.bind(items.get(position), position);
        }
    }


    /**
     * Rejects a null holder, a null or empty list and any position outside 0 to size-1. With three
     * items, positions 0 to 2 bind, while position 3 is skipped and the holder keeps its old
     * content.
     */
    private boolean isBindable(VH holder, final int position) {
        if (holder ==null)
            return false;
        if (items==null||items.size()<=0)
            return false;
        if (position >= 0 && position<= items.size()-1)
            return true;
        return false;
    }

    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Package-private, so only holder subclasses in this package can implement it.
         */
        abstract void bind(T item, int position);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * dataPosition is fixed when the listener is set and can become stale after items move; the
     * adapter position passed alongside it is read at click time.
     */
    protected void bindClick(View view, int dataPosition,VH holder) {
        if (view ==null)
            return;
        view.setOnClickListener(v-> dispatchClick(dataPosition,holder,v));
    }

    private void dispatchClick(int itemPosition, VH holder, View v) {
        // Clicks are dropped while the holder has no adapter position, for example during a
        // pending layout.
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            listener.onItemClick(itemPosition, holder.getAdapterPosition());
        }
    }

    public void release() {
        this.released = true;

        this.activity = null;
        this.inflater = null;

        // setItems stores the caller's list by reference, so clearing it here also empties that
        // caller's list.
        if (items!=null) {
            items.clear();
        }
        this.items = null;
    }

    /**
     * Only onItemClick is dispatched by this class; onItemChildClick must be called by subclasses.
     */
    public interface OnItemChildClickListener {
        void onItemClick(int itemPosition, int viewHolderPosition);
        void onItemChildClick(int viewIdPosition, int itemPosition, int viewHolderPosition);
    }
}
