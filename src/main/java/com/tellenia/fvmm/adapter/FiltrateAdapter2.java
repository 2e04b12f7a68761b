/*
 * Feeds a list of filter items into a list-style view, one row per item showing a label and a
 * divider. The adapter starts with an empty list, so getCount is 0 until updateItems swaps in a
 * new list and asks the view to redraw. getView reuses recycled rows through a holder kept in each
 * row view's tag.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.FiltrateItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选
 */
public class FiltrateAdapter2 extends BaseAdapter {
    private List<FiltrateItemBean> items = new ArrayList<>();
    private Activity activity;

    public FiltrateAdapter2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HotTagHolder holder;

        if (convertView == null) {
            holder = new HotTagHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_search_hot,
                    null);
            holder.label = convertView.findViewById(R.id.tv_search_hot);
            holder.divider = convertView.findViewById(R.id.v_divider);
            convertView.setTag(holder);
        } else {
            holder = (HotTagHolder) convertView.getTag();
        }

        String label = items.get(position).getLabel();
        holder.label.setText(label);

        // Hides the divider after every third item: position 2 gives (2+1)%3 == 0, so it is
        // hidden, while positions 0 and 1 show it. Both branches set visibility because a recycled
        // row may still carry the previous row's state.
        if ((position + 1) % 3 == 0) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class HotTagHolder {
        TextView label;
        View divider;
    }

    public void updateItems(List<FiltrateItemBean> items) {

        // Keeps the caller's list itself rather than a copy, so later changes to it show up here;
        // a null list would make getCount throw.
        this.items = items;
        notifyDataSetChanged();
    }
}
