/*
 * Feeds a list of sub-label items to a grid, one text cell each, and marks a cell selected when
 * its item's check value is 1. Cells are reused through the view's tag, which holds the cell's
 * text view.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.LableItemBean;

import java.util.ArrayList;
import java.util.List;

public class LableItemAdapter extends BaseAdapter {

    private Context context;
    private List<LableItemBean> items;
    private int selected = -1;

    public LableItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Keeps the list itself, so changes that other code makes to its items show on the next
     * redraw.
     */
    public void setItems(List<LableItemBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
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
        // The id is just the position, so it follows the row index rather than the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_text, parent, false);
            holder.textView = convertView.findViewById(R.id.tv_screen_grid_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any check value other than 1, such as 0, clears the selected state, which also resets a
        // reused cell.
        if (items.get(position).getCheck() == 1) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
        holder.textView.setText(items.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
