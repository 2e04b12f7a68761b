/*
 * Fills the annotated view fields of ArticlePublishSuccessActivity from its layout and clears them
 * again. The constructor resolves each id under source with ButterKnife's required lookups, which
 * throw if a view is missing or of the wrong class. unbind() nulls those fields and may run only
 * once, because a second call throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

/**
 * Holds the activity until unbind(), and that reference doubles as the guard against a repeated
 * unbind.
 */
public class ArticlePublishSuccessActivity_ViewBinding implements Unbinder {
  private ArticlePublishSuccessActivity target;

  public ArticlePublishSuccessActivity_ViewBinding(ArticlePublishSuccessActivity target,
      View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // This field is a plain View, so it uses findRequiredView with no cast, and any view type
    // under this id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The cast class is RelativeLayout, so the layout must supply one here, even though the
    // activity casts this view's layout params to LinearLayout.LayoutParams.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvArticlePublish = Utils.findRequiredViewAsType(source, R.id.tv_article_publish, "field 'tvArticlePublish'", TextView.class);
    target.ivAction3 = Utils.findRequiredViewAsType(source, R.id.iv_action_3, "field 'ivAction3'", ImageView.class);
    target.ivAction1 = Utils.findRequiredViewAsType(source, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    target.ivAction5 = Utils.findRequiredViewAsType(source, R.id.iv_action_5, "field 'ivAction5'", ImageView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticlePublishSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvArticlePublish = null;
    target.ivAction3 = null;
    target.ivAction1 = null;
    target.ivAction5 = null;
    target.tvPush = null;
  }
}
