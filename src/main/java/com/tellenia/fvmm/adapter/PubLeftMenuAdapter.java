/*
 * Drives a left-side category menu in which one row at a time is marked as selected.
 * selectedPosition is shared by all holders. bind shows the flag and the background colour only on
 * the row whose position matches it. A tap stores the new position, tells the registered listener,
 * then refreshes the whole list so the previously marked row loses its marking.
 * setSelectedPosition changes the mark without refreshing.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PublicityActivity;
import com.tellenia.fvmm.bean.PublicitySortBean;

/**
 * 宣传首页的左侧菜单栏
 */
public class PubLeftMenuAdapter extends MyBaseAdapter {
    private PublicityActivity.OnMenuItemClickListener menuItemClickListener;

    /**
     * Starts at 0, so the first row is marked until a tap or setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public PubLeftMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }


    class ViewHolder extends BaseViewHolder<PublicitySortBean> {

        @BindView(R.id.item_pub_left_flag)
        View leftFlag;

        @BindView(R.id.item_pub_left_text)
        TextView leftMenuText;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        // 设置点击事件
        private void setItemClickListener(View v, int i) {
            // A new listener is set on each bind and replaces the old one, so the captured index
            // matches the position this row was last bound at.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 更新选中的位置
                    selectedPosition = i;
                    // The listener is optional. The selection change and the refresh happen even
                    // when none is set.
                    if (menuItemClickListener!=null){
                        menuItemClickListener.onMenuItemClick(i);
                    }
                    // 更新 RecyclerView 的显示

                    notifyDataSetChanged();
                }
            });
        }

        @Override
        void bind(PublicitySortBean bean, int position) {
            // A null bean leaves the row exactly as it was last bound, including its earlier click
            // listener.
            if (bean == null) {
                return;
            }
            // 根据 selectedPosition 更新 leftFlag 的可见性
            if (selectedPosition == position) {
                leftFlag.setVisibility(View.VISIBLE);
                itemView.setBackgroundResource(R.color.background);
            } else {
                leftFlag.setVisibility(View.INVISIBLE);
                itemView.setBackgroundResource(R.color.white);
            }
            leftMenuText.setText(bean.getSortName());

            setItemClickListener(itemView, position);
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        View v = inflater.inflate(R.layout.item_pub_left_menu, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    public void setListener(PublicityActivity.OnMenuItemClickListener listener) {
        this.menuItemClickListener=listener;
    }

    /**
     * Only stores the value. The marking moves only when rows are bound again, so the caller has
     * to trigger a refresh for the change to show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
