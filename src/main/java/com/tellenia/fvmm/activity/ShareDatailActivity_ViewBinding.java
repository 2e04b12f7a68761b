/*
 * Fills fifteen view fields of a ShareDatailActivity from its inflated layout and nulls them all
 * again on unbind, so the activity no longer refers to those views. The views are the title bar
 * parts, two FlowLayouts, several bottom bars and a BridgeWebView, and every one is required. A
 * missing id or a view of the wrong class makes the constructor throw with the field's name.
 * unbind swaps the held target for null before clearing fields, so it works once and throws on any
 * later call.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;

public class ShareDatailActivity_ViewBinding implements Unbinder {
  private ShareDatailActivity target;

  public ShareDatailActivity_ViewBinding(ShareDatailActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // findRequiredView takes no class here because the field is a plain View, so any view type
    // under this id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // Cast to RelativeLayout, so the layout must use that class for ll_title_bar or binding fails.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.flArticlePlug = Utils.findRequiredViewAsType(source, R.id.fl_article_plug, "field 'flArticlePlug'", FlowLayout.class);
    target.flArticleLable = Utils.findRequiredViewAsType(source, R.id.fl_article_lable, "field 'flArticleLable'", FlowLayout.class);
    target.llArticleLableBottom = Utils.findRequiredViewAsType(source, R.id.ll_article_lable_bottom, "field 'llArticleLableBottom'", LinearLayout.class);
    target.tvLabelArticleQr = Utils.findRequiredViewAsType(source, R.id.tv_label_article_qr, "field 'tvLabelArticleQr'", TextView.class);
    target.tvLabelArticlePoster = Utils.findRequiredViewAsType(source, R.id.tv_label_article_poster, "field 'tvLabelArticlePoster'", TextView.class);
    target.llArticleShareBottom = Utils.findRequiredViewAsType(source, R.id.ll_article_share_bottom, "field 'llArticleShareBottom'", LinearLayout.class);
    target.llPreviewBottom = Utils.findRequiredViewAsType(source, R.id.ll_preview_bottom, "field 'llPreviewBottom'", LinearLayout.class);
    target.llArticleAudit = Utils.findRequiredViewAsType(source, R.id.ll_article_audit, "field 'llArticleAudit'", LinearLayout.class);
    // The BridgeWebView field stays null until this line runs, so the activity can touch it only
    // after the constructor returns.
    target.wvArticleLabelWeb = Utils.findRequiredViewAsType(source, R.id.wv_article_label_web, "field 'wvArticleLabelWeb'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    ShareDatailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Taking the target out first means a second unbind hits the exception above instead of
    // clearing fields again.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.flArticlePlug = null;
    target.flArticleLable = null;
    target.llArticleLableBottom = null;
    target.tvLabelArticleQr = null;
    target.tvLabelArticlePoster = null;
    target.llArticleShareBottom = null;
    target.llPreviewBottom = null;
    target.llArticleAudit = null;
    target.wvArticleLabelWeb = null;
  }
}
