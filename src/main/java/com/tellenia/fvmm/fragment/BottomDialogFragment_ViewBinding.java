/*
 * Connects BottomDialogFragment to its layout: the constructor, reached through ButterKnife.bind,
 * looks up the RecyclerView and the title TextView in the inflated view and stores them in the
 * fragment's fields, and unbind() clears them again.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class BottomDialogFragment_ViewBinding implements Unbinder {
    private BottomDialogFragment target;

    public BottomDialogFragment_ViewBinding(BottomDialogFragment target, View source) {
        this.target = target;
        target.rvBottomDialog = Utils.findRequiredViewAsType(source, R.id.rv_bottom_dialog, "field 'rvBottomDialog'", RecyclerView.class);
        target.tvBottomDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dialog_title, "field 'tvBottomDialogTitle'", TextView.class);
    }

    @Override public void unbind() {
        BottomDialogFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of quietly clearing again.
        this.target = null;

        t.rvBottomDialog = null;
        t.tvBottomDialogTitle = null;
    }
}
