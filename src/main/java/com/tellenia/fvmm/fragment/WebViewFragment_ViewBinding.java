/*
 * Looks up WebViewFragment's web view and refresh layout by id in the inflated view and clears
 * them again on unbind. The constructor throws if either id is missing or has the wrong type.
 * unbind works only once: a second call finds target null and throws.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.wbView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'wbView'", BridgeWebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbView = null;
        target.refreshLayout = null;
    }
}
