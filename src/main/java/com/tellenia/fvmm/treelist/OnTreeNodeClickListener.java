/*
 * Callback for a click on a tree node at a position.
 */
package com.tellenia.fvmm.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int pos);
}
