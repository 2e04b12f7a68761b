/*
 * Wires four views of a WebViewActivity layout into that activity's fields and clears them again
 * in unbind. The constructor must run before those fields are read, and unbind may run only once
 * per binding.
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

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Each lookup searches the given root view by id and casts the result to the field's type;
   * Butter Knife throws if a required view is absent, naming the field in the message.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.bgWebview = Utils.findRequiredViewAsType(source, R.id.bg_webview, "field 'bgWebview'", BridgeWebView.class);
    target.titleBarLay = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBarLay'", RelativeLayout.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivBackBtn'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvBarTitle'", TextView.class);
  }

  /**
   * Reads and nulls the stored target first, so a second call finds null and throws instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgWebview = null;
    target.titleBarLay = null;
    target.ivBackBtn = null;
    target.tvBarTitle = null;
  }
}
