/*
 * Connects the views in AssignedPersonnelActivity's layout to its fields; ButterKnife.bind(this)
 * in onCreate hands this work to this class. The constructor looks up each id in the source view
 * and assigns it to the matching field. unbind nulls the same fields so the activity no longer
 * holds the views.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class AssignedPersonnelActivity_ViewBinding implements Unbinder {
    private AssignedPersonnelActivity target;

    /**
     * Each findRequiredViewAsType throws if the id is absent or the view has another type, naming
     * the quoted field in the message; vDivider is a plain View, so it needs no type check.
     */
    public AssignedPersonnelActivity_ViewBinding(AssignedPersonnelActivity target, View source) {
        this.target = target;

        target.ivAssignedPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_assigned_person_select, "field 'ivAssignedPersonSelect'", ImageView.class);
        target.tvAssignedAllPerson = Utils.findRequiredViewAsType(source, R.id.tv_assigned_all_person, "field 'tvAssignedAllPerson'", TextView.class);
        target.rvAssignedPerson = Utils.findRequiredViewAsType(source, R.id.rv_assigned_person, "field 'rvAssignedPerson'", RecyclerView.class);
        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.llAssignedAll = Utils.findRequiredViewAsType(source, R.id.ll_assigned_all, "field 'llAssignedAll'", LinearLayout.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.etUserSearch = Utils.findRequiredViewAsType(source, R.id.et_user_search, "field 'etUserSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind reaches the
        // IllegalStateException instead of clearing twice.
        AssignedPersonnelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAssignedPersonSelect = null;
        target.tvAssignedAllPerson = null;
        target.rvAssignedPerson = null;
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.llAssignedAll = null;
        target.vDivider = null;
        target.etUserSearch = null;
    }
}
