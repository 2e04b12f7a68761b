/*
 * Callback for a tree node's check box changing, with its position.
 */
package com.tellenia.fvmm.treelist;

public interface OnTreeNodeCheckedChangeListener {
    void onCheckChange(Node node, int pos, boolean isChecked);
}
