/*
 * Finds the case dialog's views by ID, assigns them to its fields, and clears them on unbind. The
 * one-argument constructor searches the CaseDialog itself for the views, and the two-argument one
 * searches the given layout.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CaseDialog_ViewBinding implements Unbinder {
    private CaseDialog target;

    public CaseDialog_ViewBinding(CaseDialog target) {
        // Uses the CaseDialog itself as the view tree to search; the CaseDialog constructor binds
        // with its inflated layout as the source instead.
        this(target, target);
    }

    public CaseDialog_ViewBinding(CaseDialog target, View source) {
        this.target = target;

        // A missing ID or a view of another type makes the lookup throw, with the field named in
        // the message.
        target.tvCaseOneDialog = Utils.findRequiredViewAsType(source, R.id.tv_case_one_dialog, "field 'tvCaseOneDialog'", TextView.class);
        target.tvCaseTwoDialog = Utils.findRequiredViewAsType(source, R.id.tv_case_two_dialog, "field 'tvCaseTwoDialog'", TextView.class);
        target.ivCaseThreeDialog = Utils.findRequiredViewAsType(source, R.id.iv_case_three_dialog, "field 'ivCaseThreeDialog'", ImageView.class);
        target.tvCaseFourDialog = Utils.findRequiredViewAsType(source, R.id.tv_case_four_dialog, "field 'tvCaseFourDialog'", TextView.class);
        target.tvCaseFiveDialog = Utils.findRequiredViewAsType(source, R.id.tv_case_five_dialog, "field 'tvCaseFiveDialog'", TextView.class);
        target.tvCaseSixDialog = Utils.findRequiredViewAsType(source, R.id.tv_case_six_dialog, "field 'tvCaseSixDialog'", TextView.class);
        target.llBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dialog, "field 'llBottomDialog'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CaseDialog target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected even while the CaseDialog object is
        // still held.
        target.tvCaseOneDialog = null;
        target.tvCaseTwoDialog = null;
        target.ivCaseThreeDialog = null;
        target.tvCaseFourDialog = null;
        target.tvCaseFiveDialog = null;
        target.tvCaseSixDialog = null;
        target.llBottomDialog = null;
    }
}
