package com.tellenia.fvmm.tab;

/**
 * Tab changes of a CommonTabLayout: the newly selected position, and the position that lost the
 * selection.
 */
public interface TabSelectionListener {
    void onTabSelected(int position);

    void onTabUnselected(int position);
}
