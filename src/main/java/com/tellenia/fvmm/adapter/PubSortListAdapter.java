/*
 * Lists second-level sort entries, each row showing its title and a grid of its third-level
 * children. Tapping the title passes the entry to the second-level listener. Tapping a grid cell
 * passes the entry and the chosen child to the third-level listener. Both listeners are read when
 * the click happens, so setting them after rows are bound still takes effect.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PublicityActivity;
import com.tellenia.fvmm.bean.PublicitySortBean;
import com.tellenia.fvmm.view.MyGridview;

import java.util.List;

/**
 * <p>
 * 事件: 类型管理列表Adapter
 */

public class PubSortListAdapter extends MyBaseAdapter {

    /**
     * Either listener may stay null; every click checks before calling it.
     */
    private PublicityActivity.OnSort2LevelClickListener sort2Listener;

    private PublicityActivity.OnSort3LevelClickListener sort3Listener;

    public PubSortListAdapter(Context context) {
        super(context);
    }

    /**
     * Both creation hooks return the same holder, inflated from item_pub_sort.
     */
    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return this.newViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.newViewHolder(parent, viewType);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pub_sort, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<PublicitySortBean> {

        @BindView(R.id.item_pub_sort2_title)
        TextView sort2Title;

        @BindView(R.id.item_pub_sort3_list)
        MyGridview sort3Gridview;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(PublicitySortBean sort, int position) {
            // A null entry leaves the row showing whatever it held before.
            if (sort == null) {
                return;
            }
            // 二级类型名
            sort2Title.setText(sort.getSortName());
            // 二级类型点击事件监听
            setSort2Click(sort);
            // 三级类型名
            if (sort.getSortChilds().size() > 0) {
                sort3Gridview.setVisibility(View.VISIBLE);
            } else {
                sort3Gridview.setVisibility(View.GONE);
            }
            // The grid is bound even when hidden, so its adapter always holds the current entry's
            // children, even when that list is empty.
            bindSort3Grid(sort);

        }

        /**
         * <p>
         * 二级类型监听
         */
        private void setSort2Click(PublicitySortBean sort) {
            // A new listener is set on every bind and captures this entry, so a reused row reports
            // the item it now shows.
            sort2Title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sort2Listener != null) {
                        sort2Listener.onSort2LevelClick(sort);
                    }
                }
            });
        }

        /**
         * <p>
         * 三级类型
         */
        private void bindSort3Grid(PublicitySortBean sort) {

            // An adapter is reused only when one is found in the grid's tag. Otherwise a new one
            // is built on the inflater's context.
            PubSortItemAdapter sort3Adapter = null;
            Object tag = sort3Gridview.getTag();
            if (tag != null && tag instanceof PubSortItemAdapter) {
                sort3Adapter = (PubSortItemAdapter) sort3Gridview.getTag();
            } else {
                // 类型瀑布流 自定义Adapter
                sort3Adapter = new PubSortItemAdapter(inflater.getContext());
            }
            // The child list is supplied after the adapter is attached. PubSortItemAdapter reads
            // the list each time it counts or draws cells.
            sort3Gridview.setAdapter(sort3Adapter);

            sort3Adapter.setSortList(sort.getSortChilds());

            setSort3Click(sort);
        }

        /**
         * <p>
         * 三级类型
         */
        private void setSort3Click(PublicitySortBean sort) {
            sort3Gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<PublicitySortBean> sortChilds = sort.getSortChilds();
                    PublicitySortBean sortBean = null;
                    // A null child list, or a position beyond its end, gives a null child, and the
                    // listener is still called with the parent entry.
                    if (sortChilds != null && position < sortChilds.size()) {
                        sortBean = sortChilds.get(position);
                    }
                    if (sort3Listener != null) {
                        sort3Listener.onSort3LevelClick(sort, sortBean);
                    }
                }
            });
        }

    }

    /**
     * <p>
     * 二级类型点击
     */
    public void setOnItemChildClickListener(PublicityActivity.OnSort2LevelClickListener listener) {
        // Stores the listener for title taps only; grid cells use the other listener.
        sort2Listener = listener;
    }

    /**
     * <p>
     * 三级类型点击
     */
    public void setSort3LevelListener(PublicityActivity.OnSort3LevelClickListener listener) {
        sort3Listener = listener;
    }
}
