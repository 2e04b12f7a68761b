/*
 * Binds PubSortDetailActivity's title bar, tab layout and pager fields from the inflated layout,
 * and routes clicks on the back icon to onBackClick. unbind clears those fields and removes the
 * click listener, and it throws if called a second time.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class PubSortDetailActivity_ViewBinding implements Unbinder {
    private PubSortDetailActivity target;

    /**
     * Kept so that unbind can detach the listener from the back icon, which has no field on the
     * activity.
     */
    private View backView;

    public PubSortDetailActivity_ViewBinding(final PubSortDetailActivity target, View source) {
        this.target = target;

        View view;
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'titleBarTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.pub_sort_detail_tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pub_sort_detail, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'onBackClick'");
        backView = view;
        // DebouncingOnClickListener ignores further clicks that arrive right after one has been
        // handled, so a rapid double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        PubSortDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llTitleBar = null;
            target.titleBarTitle = null;
            target.tabLayout = null;
            target.viewPager = null;

            // Removing the listener also drops the reference to the activity that the listener
            // captured.
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
