/*
 * Connects a VRActivity to its layout: the constructor looks up five required views by id, casts
 * them into the activity's fields and routes taps on the back icon to the activity's onBackClick.
 * unbind reverses every assignment and may run only once, because a second call finds no target
 * and throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class VRActivity_ViewBinding implements Unbinder {
    private VRActivity target;

    /**
     * Kept here so unbind can detach the click listener, since the activity has no field for the
     * back icon.
     */
    private View backView;

    public VRActivity_ViewBinding(final VRActivity target, View source) {
        this.target = target;

        View view;
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'titleBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tabLayout'", TabLayout.class);
        target.rightDotBtn = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'rightDotBtn'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
        // Butter Knife throws if the id is not found in source, and names this method in the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'onBackClick'");
        backView = view;
        // The debouncing listener ignores a second click posted before the first has been handled,
        // so a quick double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        VRActivity target = this.target;
        // Clearing target first is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitleBar = null;
        target.titleBarTitle = null;
        target.tabLayout = null;
        target.rightDotBtn = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
