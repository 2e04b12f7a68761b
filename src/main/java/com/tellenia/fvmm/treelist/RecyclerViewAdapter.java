/*
 * Renders tree nodes as rows, each with a name, an expand icon and a check box, on top of
 * TreeRecyclerAdapter. Binding copies the node's name, icon and checked state into a recycled
 * holder. A tap on the check box first updates the tree through setChecked using the selectLeaf
 * flag, and then notifies the optional checked-change listener.
 */
package com.tellenia.fvmm.treelist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;

import java.util.List;

public class RecyclerViewAdapter extends TreeRecyclerAdapter {

    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    /**
     * Defaults to true, so unless setSelectLeaf changes it, every check-box tap passes true to
     * setChecked.
     */
    private boolean selectLeaf = true;

    public RecyclerViewAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    public RecyclerViewAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pauseIcon, int goIcon) {
        super(mTree, context, datas, defaultExpandLevel, pauseIcon, goIcon);
    }

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    //是否只选择叶子节点
    public void setSelectLeaf(boolean selectLeaf) {
        this.selectLeaf = selectLeaf;
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvName.setText(node.getName());
        // An icon of -1 means the node has no icon. INVISIBLE rather than GONE keeps the icon's
        // space, so names at the same level stay aligned.
        if (node.getIcon() == -1) {
            viewHolder.ivExpand.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
            viewHolder.ivExpand.setImageResource(node.getIcon());
        }

        // The listener is set on every bind because holders are recycled and must act on the node
        // now shown. A click listener is used so that the programmatic setChecked below does not
        // fire it. By the time it runs, the CheckBox has already toggled, so isChecked gives the
        // new state.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, viewHolder.checkBox.isChecked(), selectLeaf); // 是否只选择子节点

                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckChange(node, position, viewHolder.checkBox.isChecked());
                }
            }
        });
        if (node.isChecked()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(View.inflate(mContext, R.layout.item_label_tree, null));
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView tvName;
        private ImageView ivExpand;

        public ViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.cb_label_tree_item);
            tvName = itemView.findViewById(R.id.tv_name_label_tree_item);
            ivExpand = itemView.findViewById(R.id.iv_expand);
        }
    }
}
