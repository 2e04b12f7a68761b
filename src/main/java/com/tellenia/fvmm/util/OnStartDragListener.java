package com.tellenia.fvmm.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the list's ItemTouchHelper to start dragging a row (from its drag handle).
 */
public interface OnStartDragListener {
    /**
     * Needed because ItemTouchCallBack turns off long-press dragging.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
