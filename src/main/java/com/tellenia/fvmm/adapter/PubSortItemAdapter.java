/*
 * Supplies text cells for a list or grid of PublicitySortBean entries, each cell showing one
 * entry's sort name. setSortList hands over the list reference, and every count and view call
 * reads it again. A null list counts as empty.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.PublicitySortBean;

import java.util.List;

/**
 * <p>
 * 事件: 类型选择器
 */

public class PubSortItemAdapter extends BaseAdapter {

    private Context context;

    private List<PublicitySortBean> sortList;

    public PubSortItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return sortList == null ? 0 : sortList.size();
    }

    @Override
    public Object getItem(int position) {
        if (sortList == null) {
            return  null;
        } else if (position >= 0 && position <= sortList.size() -1) {
            return  sortList.get(position);
        }
        return  null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // A recycled view carries its holder in its tag, so findViewById runs only when a new view
        // is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pub_sort_text, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.item_pub_sort_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        // 数据显示
        if (sortList != null && position < sortList.size()) {
            viewHolder.textView.setText(sortList.get(position).getSortName());
        }
        return convertView;
    }

    public void setSortList(List<PublicitySortBean> sortList) {
        this.sortList = sortList;
    }

    class ItemViewHolder {
        TextView textView;
    }

}
