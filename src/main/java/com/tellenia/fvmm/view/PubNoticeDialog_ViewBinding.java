/*
 * Links PubNoticeDialog's annotated view fields to views in the inflated notice layout and later
 * clears them. The constructor looks up each id in source and checks its type, failing at once if
 * a view is missing or has the wrong class. unbind nulls the same fields and the target, so a
 * second unbind throws.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.tellenia.fvmm.R;

public class PubNoticeDialog_ViewBinding implements Unbinder {
  private PubNoticeDialog target;

  public PubNoticeDialog_ViewBinding(PubNoticeDialog target, View source) {
    this.target = target;

    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_pub_title, "field 'dialogTitle'", TextView.class);
    target.dialogTime = Utils.findRequiredViewAsType(source, R.id.dialog_pub_time, "field 'dialogTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.dialog_pub_webview, "field 'webView'", BridgeWebView.class);
    target.dialogViewHref = Utils.findRequiredViewAsType(source, R.id.dialog_pub_view_href, "field 'dialogViewHref'", TextView.class);
    target.dialogClose = Utils.findRequiredViewAsType(source, R.id.dialog_pub_close, "field 'dialogClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PubNoticeDialog target = this.target;
    // A second call fails here, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogTime = null;
    target.webView = null;
    target.dialogViewHref = null;
    target.dialogClose = null;
  }
}
