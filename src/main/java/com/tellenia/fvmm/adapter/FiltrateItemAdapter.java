/*
 * Shows FiltrateItemBean labels in a grid of text cells, marking a cell selected when its bean's
 * check value is 1. It has no click handling: callers change the beans' check values and redraw,
 * as the list adapters do. Views are recycled through a holder kept in the tag.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.FiltrateItemBean;

import java.util.ArrayList;
import java.util.List;

public class FiltrateItemAdapter extends BaseAdapter {

    private Context context;
    private List<FiltrateItemBean> items;
    private int selectedPosition = -1;

    public FiltrateItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<FiltrateItemBean> items) {
        // Kept by reference, so setCheck calls the list adapters make on these beans show here
        // after a redraw.
        this.items = items;
        notifyDataSetChanged();
    }


    public int getCount() {
        // There is no null guard, so setItems(null) makes this throw.
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View view;
        if (convertView == null) {
            holder = new ItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_screen_text, parent, false);
            holder.textView = view.findViewById(R.id.tv_screen_grid_item);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
            view = convertView;
        }

        // Any check value other than 1 clears the highlight, and the else branch stops a recycled
        // cell from keeping the previous item's state.
        if (items.get(position).getCheck() == 1) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }

        holder.textView.setText(items.get(position).getLabel());

        return view;
    }

    class ItemHolder {
        TextView textView;
    }
}
