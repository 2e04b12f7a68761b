/*
 * Generic RecyclerView adapter that inflates one layout for every row and leaves the filling of
 * each row to the subclass's bindItem. While binding, it stores the row's position as the row
 * view's tag. Every row view's clicks go to the adapter itself, which reads that tag and passes
 * the position to the one optional listener. setItems swaps the list reference and redraws every
 * row.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用适配器
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<SparseViewHolder> implements View.OnClickListener {

	private List<T> items;
	private int layoutRes;
	private Context context;
	private OnItemClickListener listener;

	BaseListAdapter(Context context, List<T> items, int layoutRes) {
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
	}

	@Override
	public SparseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
		// The adapter is the shared click handler for all rows, so it depends on onBindViewHolder
		// having set the position tag before any click arrives.
		view.setOnClickListener(this);
		return new SparseViewHolder(view);
	}

	protected abstract void bindItem(SparseViewHolder holder, T item, int i);

	@Override
	public void onBindViewHolder(SparseViewHolder viewHolder, int i) {
		// 以position作为tag
		viewHolder.itemView.setTag(i);
		bindItem(viewHolder, items.get(i), i);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	@Override
	public void onClick(View v) {
		// The position comes from the tag written at bind time, so it reflects the last binding of
		// this view. The listener is optional: with none set, clicks are ignored.
		if (listener != null) listener.onItemClick(this, v, (int) v.getTag());
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(RecyclerView.Adapter adapter, View itemView, int position);
	}
}
