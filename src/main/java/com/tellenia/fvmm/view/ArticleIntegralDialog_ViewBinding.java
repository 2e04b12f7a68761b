/*
 * Binds an ArticleIntegralDialog to the views inside a given root view, and later releases them.
 * The constructor looks up each view by resource id and writes it straight into the dialog's
 * fields, so those fields cannot be private. unbind clears the same fields again and may be called
 * only once for each binding.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

/**
 * One binding object serves one dialog instance and keeps a reference to it until unbind, so the
 * lookups and the clearing work on the same target.
 */
public class ArticleIntegralDialog_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind call is detected.
   */
  private ArticleIntegralDialog target;

  /**
   * source is the root view to search. Every lookup must succeed before the constructor returns,
   * so a layout that lacks any of these ids, or holds a different widget type, makes construction
   * fail instead of leaving a field null.
   */
  public ArticleIntegralDialog_ViewBinding(ArticleIntegralDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id, casts the result to the given class, and
    // throws if the view is absent or of the wrong type. The quoted text names the field in that
    // error message.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // The cast here is to RelativeLayout, so the view with id ll_title_bar must be a
    // RelativeLayout or a subclass of it.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.rbArticleIntegralStyleOne = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_one, "field 'rbArticleIntegralStyleOne'", RadioButton.class);
    target.rbArticleIntegralStyleTwo = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_two, "field 'rbArticleIntegralStyleTwo'", RadioButton.class);
    target.rbArticleIntegralStyleThree = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_style_three, "field 'rbArticleIntegralStyleThree'", RadioButton.class);
    // The group is bound under its own id, separately from its three buttons, so both the group
    // and each button must exist in the layout.
    target.rgArticleIntegralStyle = Utils.findRequiredViewAsType(source, R.id.rg_article_integral_style, "field 'rgArticleIntegralStyle'", RadioGroup.class);
    target.rbArticleIntegralNumberOne = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_one, "field 'rbArticleIntegralNumberOne'", RadioButton.class);
    target.rbArticleIntegralNumberTwo = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_two, "field 'rbArticleIntegralNumberTwo'", RadioButton.class);
    target.rbArticleIntegralNumberThree = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_three, "field 'rbArticleIntegralNumberThree'", RadioButton.class);
    target.rbArticleIntegralNumberFour = Utils.findRequiredViewAsType(source, R.id.rb_article_integral_number_four, "field 'rbArticleIntegralNumberFour'", RadioButton.class);
    target.rgArticleIntegralNumber = Utils.findRequiredViewAsType(source, R.id.rg_article_integral_number, "field 'rgArticleIntegralNumber'", RadioGroup.class);
    // Each template pairs an image with a container. Only the first two containers use the color
    // ids, the next three use plain template ids, and llTemplateColor is a separate container
    // bound after them.
    target.ivTemplateOne = Utils.findRequiredViewAsType(source, R.id.iv_template_one, "field 'ivTemplateOne'", ImageView.class);
    target.llTemplateColorOne = Utils.findRequiredViewAsType(source, R.id.ll_template_color_one, "field 'llTemplateColorOne'", LinearLayout.class);
    target.ivTemplateTwo = Utils.findRequiredViewAsType(source, R.id.iv_template_two, "field 'ivTemplateTwo'", ImageView.class);
    target.llTemplateColorTwo = Utils.findRequiredViewAsType(source, R.id.ll_template_color_two, "field 'llTemplateColorTwo'", LinearLayout.class);
    target.ivTemplateThree = Utils.findRequiredViewAsType(source, R.id.iv_template_three, "field 'ivTemplateThree'", ImageView.class);
    target.llTemplateThree = Utils.findRequiredViewAsType(source, R.id.ll_template_three, "field 'llTemplateThree'", LinearLayout.class);
    target.ivTemplateFour = Utils.findRequiredViewAsType(source, R.id.iv_template_four, "field 'ivTemplateFour'", ImageView.class);
    target.llTemplateFour = Utils.findRequiredViewAsType(source, R.id.ll_template_four, "field 'llTemplateFour'", LinearLayout.class);
    target.ivTemplateFive = Utils.findRequiredViewAsType(source, R.id.iv_template_five, "field 'ivTemplateFive'", ImageView.class);
    target.llTemplateFive = Utils.findRequiredViewAsType(source, R.id.ll_template_five, "field 'llTemplateFive'", LinearLayout.class);
    target.llTemplateColor = Utils.findRequiredViewAsType(source, R.id.ll_template_color, "field 'llTemplateColor'", LinearLayout.class);
    target.tvArticleIntegralCompleteDialog = Utils.findRequiredViewAsType(source, R.id.tv_article_integral_complete_dialog, "field 'tvArticleIntegralCompleteDialog'", TextView.class);
    target.llArticleIntegralStyleThree = Utils.findRequiredViewAsType(source, R.id.ll_article_integral_style_three, "field 'llArticleIntegralStyleThree'", LinearLayout.class);
  }

  /**
   * This releases every view reference taken by the constructor, so the dialog no longer keeps its
   * view tree reachable through these fields.
   */
  @Override
  public void unbind() {
    ArticleIntegralDialog target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used, so the check above rejects any
    // later call.
    this.target = null;

    // Each field that the constructor set goes back to null, and the dialog must not use these
    // fields after unbind.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.rbArticleIntegralStyleOne = null;
    target.rbArticleIntegralStyleTwo = null;
    target.rbArticleIntegralStyleThree = null;
    target.rgArticleIntegralStyle = null;
    target.rbArticleIntegralNumberOne = null;
    target.rbArticleIntegralNumberTwo = null;
    target.rbArticleIntegralNumberThree = null;
    target.rbArticleIntegralNumberFour = null;
    target.rgArticleIntegralNumber = null;
    target.ivTemplateOne = null;
    target.llTemplateColorOne = null;
    target.ivTemplateTwo = null;
    target.llTemplateColorTwo = null;
    target.ivTemplateThree = null;
    target.llTemplateThree = null;
    target.ivTemplateFour = null;
    target.llTemplateFour = null;
    target.ivTemplateFive = null;
    target.llTemplateFive = null;
    target.llTemplateColor = null;
    target.tvArticleIntegralCompleteDialog = null;
    target.llArticleIntegralStyleThree = null;
  }
}
