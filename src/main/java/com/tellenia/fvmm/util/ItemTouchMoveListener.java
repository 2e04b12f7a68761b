/*
 * Callback contract for moving an item between two adapter positions and for removing the item at
 * one position.
 */
package com.tellenia.fvmm.util;

public interface ItemTouchMoveListener {
    //移动Item
    public boolean onItemMove(int fromPosition, int toPosition);

    //清除Item
    public boolean onItemRemove(int position);
}
