/*
 * Binds the back button, tab strip, top bar and pager of PlugInDataActivity onto its fields and
 * clears them on unbind, which may run only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class PlugInDataActivity_ViewBinding implements Unbinder {
    private PlugInDataActivity target;

    /**
     * Each lookup is required and type-checked, so the layout must supply an ImageView, TabLayout,
     * RelativeLayout and ViewPager at these ids, or the bind fails with an exception naming the
     * field.
     */
    public PlugInDataActivity_ViewBinding(PlugInDataActivity target, View source) {
        this.target = target;

        target.ivPlugInBack = Utils.findRequiredViewAsType(source, R.id.iv_plug_in_back, "field 'ivPlugInBack'", ImageView.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
        target.vpCase = Utils.findRequiredViewAsType(source, R.id.vp_case, "field 'vpCase'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling this.target first lets the fields be cleared while
        // a repeated unbind hits the check and throws.
        PlugInDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlugInBack = null;
        target.tbLayout = null;
        target.rlTopBar = null;
        target.vpCase = null;
    }
}
