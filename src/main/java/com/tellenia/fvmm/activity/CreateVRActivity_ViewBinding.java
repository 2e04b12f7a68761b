/*
 * Connects the views of an inflated layout to the fields of a CreateVRActivity, and later clears
 * them. The constructor looks up each view by resource id with Butter Knife's required-view
 * helpers. Those helpers fail at once if a view is absent or of the wrong type, so any layout
 * change must keep these ids and classes. unbind nulls every field so the activity stops holding
 * its views, and it can succeed only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tellenia.fvmm.R;

public class CreateVRActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private CreateVRActivity activity;

    public CreateVRActivity_ViewBinding(CreateVRActivity activity, View view) {
        this.activity = activity;
        activity.ivTitleBarBack = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        activity.tvTitleBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        activity.ivTitleBarRight = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        activity.tvTitleBarRight = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // vDivider is fetched as a plain View with no cast, so any view type with this id is
        // accepted.
        activity.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        activity.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        activity.webViewVrCreate = Utils.findRequiredViewAsType(view, R.id.webView_vr_create, "field 'webViewVrCreate'", BridgeWebView.class);
    }

    @Override
    public void unbind() {
        CreateVRActivity target = this.activity;
        if (target == null) {
            // A repeated unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.webViewVrCreate = null;
    }
}
