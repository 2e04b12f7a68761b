/*
 * Assigns BrowserActivity's view fields from the inflated layout and clears them on unbind;
 * ButterKnife.bind(this) in onCreate relies on this class. webViewDetail must be bound before
 * onCreate configures it, and findRequiredViewAsType throws if any id is missing or has another
 * type. A second unbind throws IllegalStateException, because target is nulled first.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class BrowserActivity_ViewBinding implements Unbinder {

    private BrowserActivity target;

    public BrowserActivity_ViewBinding(BrowserActivity target, View view) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        target.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.webViewDetail = Utils.findRequiredViewAsType(view, R.id.webView_detail, "field 'webViewDetail'", WebView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been set to null.
        BrowserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.webViewDetail = null;
    }

}
