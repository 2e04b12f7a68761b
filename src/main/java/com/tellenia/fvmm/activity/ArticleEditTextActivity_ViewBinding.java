/*
 * Connects ArticleEditTextActivity's view fields to the views in its layout and later disconnects
 * them. The constructor looks up each id inside source, checks its type and assigns it straight to
 * the activity's package-private field. unbind sets each of those fields back to null and forgets
 * the target, so a binding can be cleared only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

import jp.wasabeef.richeditor.RichEditor;

public class ArticleEditTextActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ArticleEditTextActivity target;

  public ArticleEditTextActivity_ViewBinding(ArticleEditTextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in its message, so a layout lacking any of these views fails at bind time
    // instead of later.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.ivTitleBarRevocation = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_revocation, "field 'ivTitleBarRevocation'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.richEditorArticleEdittext = Utils.findRequiredViewAsType(source, R.id.richEditor_article_edittext, "field 'richEditorArticleEdittext'", RichEditor.class);
    target.tvShowPreview = Utils.findRequiredViewAsType(source, R.id.tv_show_preview, "field 'tvShowPreview'", TextView.class);
    target.ivEditTextOverstriking = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_overstriking, "field 'ivEditTextOverstriking'", ImageView.class);
    target.ivEditTextSize = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_size, "field 'ivEditTextSize'", ImageView.class);
    target.ivEditTextAlign = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_align, "field 'ivEditTextAlign'", ImageView.class);
    target.ivEditTextList = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_list, "field 'ivEditTextList'", ImageView.class);
    target.ivEditTextColor = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_color, "field 'ivEditTextColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleEditTextActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding stops referring to the activity while
    // the local copy is used below.
    this.target = null;

    target.ivTitleBarBack = null;
    target.ivTitleBarRevocation = null;
    target.tvTitleBarTitle = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.richEditorArticleEdittext = null;
    target.tvShowPreview = null;
    target.ivEditTextOverstriking = null;
    target.ivEditTextSize = null;
    target.ivEditTextAlign = null;
    target.ivEditTextList = null;
    target.ivEditTextColor = null;
  }
}
