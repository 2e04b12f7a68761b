/*
 * Assigns each of TestActivity's six bound fields by looking up its id under the given root view,
 * and nulls them again in unbind. A binding can be unbound only once, because a second unbind call
 * throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.HackyViewPager;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity activity;

    /**
     * Each lookup throws IllegalStateException when the id is missing or the view has the wrong
     * class, so the view_pager id must hold a HackyViewPager or a subclass of it.
     */
    public TestActivity_ViewBinding(TestActivity activity, View view) {
        this.activity = activity;
        activity.ivTitleBarBack = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        activity.tvTitleBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        activity.ivTitleBarRight = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        activity.tvTitleBarRight = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        activity.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    }

    @Override
    public void unbind() {
        // A null activity means unbind already ran, so the check makes a second call fail with an
        // exception.
        TestActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Every field set in the constructor is nulled here, so the activity drops all its view
        // references.
        activity.ivTitleBarBack = null;
        activity.tvTitleBarTitle = null;
        activity.ivTitleBarRight = null;
        activity.tvTitleBarRight = null;
        activity.llTitleBar = null;
        activity.viewPager = null;
    }
}
