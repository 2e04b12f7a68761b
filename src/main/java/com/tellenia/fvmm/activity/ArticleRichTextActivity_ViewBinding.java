/*
 * Fills the activity's view fields by looking up each id in the source view and casting it to the
 * field's declared type, then nulls them all on unbind. Utils.findRequiredViewAsType fails with an
 * exception when an id is absent or has another type, so a layout change that drops one of these
 * ids breaks onCreate.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

import jp.wasabeef.richeditor.RichEditor;

public class ArticleRichTextActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to mark the bindings as
   * cleared.
   */
  private ArticleRichTextActivity target;

  /**
   * This runs from ButterKnife.bind in onCreate. After it returns, every bound field in the
   * activity is non-null.
   */
  public ArticleRichTextActivity_ViewBinding(ArticleRichTextActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.ivTitleBarRevocation = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_revocation, "field 'ivTitleBarRevocation'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.richEditorArticleEdittext = Utils.findRequiredViewAsType(source, R.id.richEditor_article_edittext, "field 'richEditorArticleEdittext'", RichEditor.class);
    target.ivEditTextOverstriking = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_overstriking, "field 'ivEditTextOverstriking'", ImageView.class);
    target.ivEditTextSize = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_size, "field 'ivEditTextSize'", ImageView.class);
    target.ivEditTextAlign = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_align, "field 'ivEditTextAlign'", ImageView.class);
    target.ivEditTextList = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_list, "field 'ivEditTextList'", ImageView.class);
    target.ivEditTextColor = Utils.findRequiredViewAsType(source, R.id.iv_edit_text_color, "field 'ivEditTextColor'", ImageView.class);
    target.llArticleBottom = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom, "field 'llArticleBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleRichTextActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears exactly the twelve fields set in the constructor; a field added to one list must
    // be added to the other.
    target.ivTitleBarBack = null;
    target.ivTitleBarRevocation = null;
    target.tvTitleBarTitle = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.richEditorArticleEdittext = null;
    target.ivEditTextOverstriking = null;
    target.ivEditTextSize = null;
    target.ivEditTextAlign = null;
    target.ivEditTextList = null;
    target.ivEditTextColor = null;
    target.llArticleBottom = null;
  }
}
