/*
 * Shows a list of DirectoryItemBean names in a popup and reports which one was tapped. The
 * constructor inflates the list layout and attaches an inner adapter that reads the popup's
 * listData field directly. Because of this, build only has to swap the list and set the
 * highlighted value before the popup is shown. A tap updates the highlight, passes the position to
 * the mOnClickListener, and then dismisses the popup.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.DirectoryItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyArticleSelectPopupWindow extends PopupWindow {
    private View bottomView;
    private ListView listView;
    private mOnClickListener mOnClickListener;
    private Context mContext;
    private ListPopupWindowAdapter adapter;
    private List<DirectoryItemBean> listData;

    /**
     * w and h go straight to PopupWindow as the popup's size; listData starts empty, so the
     * adapter reports zero rows until build supplies data.
     */
    public MyArticleSelectPopupWindow(Context context, int w, int h) {
        super(w, h);
        listData = new ArrayList<>();
        mContext = context;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_directory, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        listView = view.findViewById(R.id.lv_directory);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The order is highlight, then the listener, then dismiss, so the listener runs
                // while the popup is still showing.
                if (adapter != null) {
                    adapter.setCheck(position);
                    adapter.notifyDataSetChanged();
                }

                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }

                dismiss();
            }
        });
        adapter = new ListPopupWindowAdapter(mContext);
        listView.setAdapter(adapter);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * after mNotifyDataSetChanged; select is matched against item ids in getView, and the method
     * returns this for chaining.
     */
    public PopupWindow build(List<DirectoryItemBean> listData, int select) {
        this.listData = listData;
        adapter.setCheck(select);
        adapter.notifyDataSetChanged();
        return this;
    }

    public void selectChecked(int select) {
        if (adapter != null) {
            adapter.setCheck(select);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Use this after changing the list handed to build.
     */
    public void mNotifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void mSetOnClickListener(mOnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface mOnClickListener {
        void onClick(int position);
    }


    /**
     * Reads the enclosing popup's listData and mContext; the constructor argument is not stored.
     */
    class ListPopupWindowAdapter extends BaseAdapter {
        /**
         * Holds the value compared with each item's getId() to choose the highlighted row.
         */
        private int select;

        public ListPopupWindowAdapter(Context mContext) {
        }

        public void setCheck(int position) {
            select = position;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return listData == null ? 0 : listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when no convertView is passed; its ViewHolder is kept in
            // the tag so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_directory, null);
                holder.tvTitle = convertView.findViewById(R.id.item_list_directory);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvTitle.setText(listData.get(position).getName());

            // Both branches set the selected state because a recycled row may still carry it from
            // an earlier item; select 5 highlights the row whose id is 5.
            if (select == listData.get(position).getId()) {
                holder.tvTitle.setSelected(true);
            } else {
                holder.tvTitle.setSelected(false);
            }
            return convertView;
        }

        class ViewHolder {
            private TextView tvTitle;
        }
    }

}
