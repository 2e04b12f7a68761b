/*
 * Adapter for a ListView-style grid of main index entries. Each cell shows an icon, a title and a
 * cover layout, and PermissionUtils.checkState sets that cover from the item's buy code and
 * permission code. getView reuses recycled cells: it finds the three child views once, keeps them
 * in an ItemHolder stored as the view's tag, and reads them back on reuse. setItems replaces the
 * list and redraws everything. getCount treats a null list as empty.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.MainIndexItem;
import com.tellenia.fvmm.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class MainIndexAdapter extends BaseAdapter {
    private final Activity activity;

    private List<MainIndexItem> items = new ArrayList<>();

    public MainIndexAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids follow positions rather than items after setItems.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        // A null convertView means a fresh cell, so the views are looked up by id only here.
        // Recycled cells take the cached holder from the tag.
        if (convertView == null) {
            itemHolder = new ItemHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_main_index, parent, false);
            itemHolder.icon = convertView.findViewById(R.id.iv_main_index);
            itemHolder.title = convertView.findViewById(R.id.tv_main_index);
            itemHolder.permissionLayout = convertView.findViewById(R.id.permission_cover);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }
        MainIndexItem item = items.get(position);
        // getImageUrl is used as a drawable resource id here, not as a URL string.
        itemHolder.icon.setImageResource(item.getImageUrl());

        itemHolder.title.setText(item.getTitle());

        // 权限校验
        PermissionUtils.checkState(item.getBuyCode(), item.getPermissionCode(), itemHolder.permissionLayout);

        return convertView;
    }



    /**
     * Caches the cell's child views so getView skips findViewById on reuse.
     */
    private class ItemHolder {
        ImageView icon;
        TextView title;
        LinearLayout permissionLayout;
    }

    public void setItems(List<MainIndexItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
