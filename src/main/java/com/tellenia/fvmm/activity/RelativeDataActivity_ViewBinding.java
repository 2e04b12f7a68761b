/*
 * Connects RelativeDataActivity's five view fields to the views in its layout and later clears
 * them. The constructor looks up each id under source and casts the view to the field's type. It
 * fails with an exception naming the field if the view is missing or of another type. unbind nulls
 * the same fields and detaches target, so a second call throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.ScrollableControlViewPager;

public class RelativeDataActivity_ViewBinding implements Unbinder {
    private RelativeDataActivity target;

    public RelativeDataActivity_ViewBinding(RelativeDataActivity target, View source) {
        this.target = target;

        target.ivRelativeBack = Utils.findRequiredViewAsType(source, R.id.iv_relative_back, "field 'ivRelativeBack'", ImageView.class);
        target.ivFiltener = Utils.findRequiredViewAsType(source, R.id.iv_filtener, "field 'ivFiltener'", ImageView.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.vpRelative = Utils.findRequiredViewAsType(source, R.id.vp_relative, "field 'vpRelative'", ScrollableControlViewPager.class);
    }

    @Override
    public void unbind() {
        RelativeDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaching the target first is what makes a repeated unbind hit the check above.
        this.target = null;

        target.ivRelativeBack = null;
        target.ivFiltener = null;
        target.tbLayout = null;
        target.rlTitle = null;
        target.vpRelative = null;
    }
}
