package com.tellenia.fvmm.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Vertical drag-to-reorder for a list whose adapter is an ItemTouchMoveListener. Drags start from
 * the row's handle (OnStartDragListener), not by long press; rows are not swiped away.
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {
    private final ItemTouchMoveListener moveListener;

    public ItemTouchCallBack(ItemTouchMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so rows only move up and down and are never swiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only through ItemTouchHelper.startDrag, reached via OnStartDragListener.
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells the helper the move happened. The listener must move the item in
        // its data and notify the adapter so the list matches the drag.
        moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        moveListener.onItemRemove(viewHolder.getAdapterPosition());
    }
}
