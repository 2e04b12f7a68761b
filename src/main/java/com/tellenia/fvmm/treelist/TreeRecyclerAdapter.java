package com.tellenia.fvmm.treelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter showing a tree as an indented list: nodes are linked by their parent ids, the levels
 * below defaultExpandLevel start expanded, and a row click expands or collapses its node.
 * Subclasses bind a node's row.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    /**
     * Every node, parents before children.
     */
    private final List<Node> allNodes = new ArrayList<>();
    /**
     * The nodes whose ancestors are all expanded: the rows.
     */
    private final List<Node> visibleNodes = new ArrayList<>();
    private final int expandedIcon;
    private final int collapsedIcon;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    /**
     * With -1 for both icons, every node's icon becomes -1, the same value a leaf gets.
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * @param expandedIcon  icon of an expanded node
     * @param collapsedIcon icon of a collapsed node
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int expandedIcon, int collapsedIcon) {
        this.mTree = mTree;
        this.mContext = context;
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
        // Parents must be linked before the loop below, because getLevel follows the parent links.
        linkNodes(datas);
        for (Node node : allNodes) {
            // For example, with defaultExpandLevel 1 only the roots are expanded, so level-1 nodes
            // show but start collapsed; with 0, only the roots show.
            node.setExpand(node.getLevel() < defaultExpandLevel);
        }
        refreshVisible();
    }

    /**
     * Links children to parents by id and orders the nodes depth-first from the roots.
     */
    private void linkNodes(List<Node> datas) {
        // Among duplicate ids the later node wins, and children attach to it.
        Map<Integer, Node> byId = new HashMap<>();
        for (Node node : datas) {
            byId.put(node.getId(), node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : datas) {
            Node parent = node.getpId() == node.getId() ? null : byId.get(node.getpId());
            if (parent == null) {
                roots.add(node);
            } else {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        // Roots keep their input order, as do siblings under each parent.
        for (Node root : roots) {
            addWithChildren(root);
        }
    }

    /**
     * Pre-order depth-first walk: a parent comes before all its descendants, which is the row
     * order.
     */
    private void addWithChildren(Node node) {
        allNodes.add(node);
        for (Node child : node.getChildren()) {
            addWithChildren(child);
        }
    }

    private void refreshVisible() {
        visibleNodes.clear();
        for (Node node : allNodes) {
            if (isShown(node)) {
                // Icons are set only for shown nodes; a hidden node keeps its old icon until it is
                // shown again.
                node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? expandedIcon : collapsedIcon);
                visibleNodes.add(node);
            }
        }
    }

    private boolean isShown(Node node) {
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (!parent.isExpand()) {
                return false;
            }
        }
        return true;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.onTreeNodeClickListener = listener;
    }

    /**
     * Checks or unchecks the node and all below it. With selectLeaf only leaves count: a parent
     * becomes checked when all its children are. Otherwise checking a node also checks its
     * ancestors, and a parent is unchecked once none of its children is checked.
     */
    protected void setChecked(Node node, boolean checked, boolean selectLeaf) {
        // Descendants are updated first, so the ancestor checks below see their new state.
        setCheckedDown(node, checked);
        // Goes bottom-up: each parent is decided from children that were settled one step earlier.
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (selectLeaf) {
                // In leaf mode, unchecking one child unchecks this parent and, in turn, every
                // ancestor above it.
                parent.setChecked(allChildrenChecked(parent));
            } else if (checked) {
                parent.setChecked(true);
            } else if (!anyChildChecked(parent)) {
                parent.setChecked(false);
            }
        }
        // Ancestor rows may have changed too, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    private void setCheckedDown(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setCheckedDown(child, checked);
        }
    }

    private boolean allChildrenChecked(Node parent) {
        for (Node child : parent.getChildren()) {
            if (!child.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private boolean anyChildChecked(Node parent) {
        for (Node child : parent.getChildren()) {
            if (child.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = visibleNodes.get(position);
        // indent by level
        int indent = node.getLevel() * (int) (30 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(indent, 3, 3, 3);
        holder.itemView.setOnClickListener((View v) -> {
            // The listener reads the current adapter position, because rows shift after expanding
            // or collapsing.
            int pos = holder.getAdapterPosition();
            // A holder being removed or rebound has no position, and the click is dropped.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            Node clicked = visibleNodes.get(pos);
            if (!clicked.isLeaf()) {
                clicked.setExpand(!clicked.isExpand());
                // Only rows below the clicked node change, so pos still points at it when the
                // listener is called.
                refreshVisible();
                notifyDataSetChanged();
            }
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(clicked, pos);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    /**
     * Padding and the expand/collapse click listener are already set on itemView; replacing that
     * listener here would stop toggling.
     */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }
}
