/*
 * Feeds a grid of plain strings, highlighting at most one cell and reporting taps. getView reuses
 * recycled cell views through a holder stored in the view's tag. It marks the cell whose index
 * equals selectedPosition as selected. On each tap it calls the click listener with the index,
 * then the select listener with the index and text. setSelectedPosition and setItems both trigger
 * a full redraw.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenia.fvmm.R;

import java.util.ArrayList;
import java.util.List;

public class FiltrateGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    private GridItemClickListener itemClickListener;
    /**
     * -1 matches no index, so no cell starts highlighted.
     */
    private int selectedPosition = -1;
    private GridSelectListener selectListener;

    public FiltrateGridAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null guard, so setItems(null) makes this throw on the next layout.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay the same when setItems swaps in different
        // strings.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        View view;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // holder saved in the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new GridItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_screen_text, parent, false);
            holder.textView = view.findViewById(R.id.tv_screen_grid_item);
            view.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
            view = convertView;
        }

        // Both branches are needed because a recycled view may still be selected from the position
        // it showed before.
        if (selectedPosition == position) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }

        holder.textView.setText(items.get(position));
        // A fresh listener replaces the one left from the cell's previous position, so the
        // captured position always matches the text just set.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(position);
                }
                if (selectListener != null) {
                    // The text is looked up when the tap happens, from whichever list is set at
                    // that moment.
                    selectListener.onItemSelected(position, items.get(position));
                }
            }
        });
        return view;
    }

    public void setOnItemClickListener(GridItemClickListener listener) {
        this.itemClickListener = listener;
    }



    public interface GridItemClickListener {
        void onItemClicked(int position);
    }

    public interface GridSelectListener {
        void onItemSelected(int position,String text);
    }

    class GridItemHolder {
        TextView textView;
    }
}
