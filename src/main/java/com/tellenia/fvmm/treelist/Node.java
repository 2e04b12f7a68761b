package com.tellenia.fvmm.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a checkable tree: its id, its parent's id and name; the adapter links parents and
 * children from the ids and keeps level, expansion and the expand icon.
 */
public class Node {
    private final int id;
    /**
     * A pId equal to the node's own id, or one matching no node in the list, makes the node a
     * root.
     */
    private final int pId;
    private final String name;
    private Node parent;
    /**
     * Filled by TreeRecyclerAdapter when it links the nodes; the list itself is returned to
     * callers.
     */
    private final List<Node> children = new ArrayList<>();
    private boolean expand;
    private boolean checked;
    /**
     * Expand icon resource, -1 for a leaf.
     */
    private int icon = -1;

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public Node getParent() {
        return parent;
    }

    /**
     * Package-private so that only the adapter sets the parent, expansion and icon, keeping them
     * in step with its rows.
     */
    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth in the tree, 0 for a root.
     */
    public int getLevel() {
        // Walks up the parents on every call; for example, a root's grandchild is level 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }
}
