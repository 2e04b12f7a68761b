/*
 * PopupWindow that lists ListPopup names with one row marked selected. Tapping a row reports its
 * position to the listener and dismisses the popup; tapping the bottom view only dismisses it. The
 * constructor inflates and wires the views, but no data shows until build attaches a new adapter.
 * Before build, selectChecked, resetData and mNotifyDataSetChanged do nothing. The inner adapter
 * reads the outer listData field directly, so swapping that field and notifying is enough to
 * refresh the rows.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ListPopup;

import java.util.List;

public class ListPopupWindow extends PopupWindow {

    private Activity mContext;
    private ListView listView;
    private View bottomView;
    private List<ListPopup> listData;
    private ListPopupWindowAdapter adapter;

    private mOnClickListener mOnClickListener;

    public ListPopupWindow(Activity context, int width,int height){
        // The size is fixed by the caller and passed to PopupWindow.
        super(width, height);
        this.mContext = context;
        init();
    }

    private void init(){
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_list_popupwindow,null);
        setContentView(rootView);
        // The bottom view serves as a tap-to-close area.
        bottomView = rootView.findViewById(R.id.v_popupwindow);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listView = rootView.findViewById(R.id.lv_PopupWindow);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The listener receives the row position. The popup is dismissed whether or not a
                // listener is set.
                if (mOnClickListener != null){
                    mOnClickListener.onClick(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Each call makes a fresh adapter and marks row select. The list must be non-null because
     * getCount reads its size. The method returns this so a show call can be chained.
     */
    public PopupWindow build(List<ListPopup> list,int select){
        listData = list;
        adapter = new ListPopupWindowAdapter();
        adapter.setCheck(select);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return this;
    }

    public void selectChecked(int selected){
        if (adapter!=null){
            adapter.setCheck(selected);
            adapter.notifyDataSetChanged();
        }
    }

    public void mNotifyDataSetChanged(){
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    public void mSetOnClickListener(mOnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

    /**
     * This is ignored silently until build has created the adapter.
     */
    public void resetData(List<ListPopup> list,int select){
        if (adapter == null){
            return;
        }
        listData = list;
        adapter.setCheck(select);
        adapter.notifyDataSetChanged();
    }

    public interface mOnClickListener{
        void onClick(int pos);
    }

    class ListPopupWindowAdapter extends BaseAdapter {

        /**
         * The default is 0, so the first row is marked until setCheck runs. An index outside the
         * list, such as -1, marks no row.
         */
        private int select;

        public void setCheck(int poi){
            select = poi;
        }


        @Override
        public int getCount() {
            // This reads the outer field, so a list swapped in by resetData appears on the next
            // notify.
            return listData.size();
        }

        @Override
        public Object getItem(int i) {
            return listData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder ;
            // A new row is inflated only when there is nothing to recycle. The holder kept in the
            // view's tag saves repeated findViewById calls.
            if (view == null){
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_list_popupwindow,null);
                viewHolder.tvTitle = view.findViewById(R.id.tv_item_title);
                viewHolder.ivSelect = view.findViewById(R.id.iv_item_select);
                view.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)view.getTag();
            }
            viewHolder.tvTitle.setText(listData.get(i).getName());
            // Setting the selected state on the text view lets state-based colors or drawables in
            // the layout style the chosen row.
            if (select == i){
                viewHolder.tvTitle.setSelected(true);
            }else {
                viewHolder.tvTitle.setSelected(false);
            }
            return view;
        }

        class ViewHolder{
            private TextView tvTitle;
            private ImageView ivSelect;
        }
    }

}
