/*
 * Caches a row's child views by resource id, so findView calls findViewById once per id and
 * returns the stored view for later calls with that id.
 */
package com.tellenia.fvmm.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SparseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public SparseViewHolder(View itemView) {
        super(itemView);

    }

    @SuppressWarnings("unchecked")
    <T extends View> T findView(int resourceId) {
        T v = (T) views.get(resourceId);
        // An id that finds no view stores null, so it is looked up again on every call.
        if (v == null) {
            v = itemView.findViewById(resourceId);
            views.put(resourceId, v);
        }
        return v;
    }

}
