/*
 * Binds MyManagerActivity's three ImageViews, a TextView, a RelativeLayout, a ViewPager and a
 * TabLayout from a root view, and clears them on unbind. Each lookup fails at once if its id is
 * missing or the view has another type. unbind may run only once, and a second call throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class MyManagerActivity_ViewBinding implements Unbinder {
    private MyManagerActivity target;

    public MyManagerActivity_ViewBinding(MyManagerActivity target, View source) {
        this.target = target;

        target.ivTopScan = Utils.findRequiredViewAsType(source, R.id.iv_top_scan, "field 'ivTopScan'", ImageView.class);
        // etTopSearch is looked up as a TextView, so the field's declared type must accept a
        // TextView.
        target.etTopSearch = Utils.findRequiredViewAsType(source, R.id.et_top_search, "field 'etTopSearch'", TextView.class);
        target.ivTopMessage = Utils.findRequiredViewAsType(source, R.id.iv_top_message, "field 'ivTopMessage'", ImageView.class);
        target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", RelativeLayout.class);
        target.vpCase = Utils.findRequiredViewAsType(source, R.id.vp_case, "field 'vpCase'", ViewPager.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.ivTopScan = null;
        target.etTopSearch = null;
        target.ivTopMessage = null;
        target.rlTopSearch = null;
        target.vpCase = null;
        target.tbLayout = null;
        target.ivMessageSign = null;
    }
}
