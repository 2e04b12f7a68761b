/*
 * Copies the views of an ArticlePlugActivity layout into the activity's fields and later clears
 * those fields again. The constructor looks up each view by resource id under the given root with
 * ButterKnife's Utils.findRequiredViewAsType, which throws if the id is absent or the view cannot
 * be cast to the requested class, so one bad layout entry stops binding. unbind() sets every bound
 * field back to null and detaches from the activity. The only call order the class supports is one
 * constructor call, then at most one unbind(): a second unbind() throws because target is already
 * null.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

/**
 * Holds a reference to its activity from construction until unbind(), and that reference is how it
 * detects a repeated unbind.
 */
public class ArticlePlugActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which turns any later unbind() into an IllegalStateException.
   */
  private ArticlePlugActivity target;

  /**
   * Every lookup below searches under source, so source must be the inflated root that contains
   * all these ids, usually the activity's decor view.
   */
  public ArticlePlugActivity_ViewBinding(ArticlePlugActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message, so a missing view is reported by
    // its field name rather than by a bare id number.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // The cast class here is RelativeLayout, so the layout must declare a RelativeLayout or a
    // subclass under this id even though the field name starts with "ll"; otherwise binding
    // throws.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvArticlePlugTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_title, "field 'tvArticlePlugTitle'", TextView.class);
    target.tvArticlePlugIntro = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_intro, "field 'tvArticlePlugIntro'", TextView.class);
    target.tvArticlePlugRead = Utils.findRequiredViewAsType(source, R.id.tv_article_plug_read, "field 'tvArticlePlugRead'", TextView.class);
    // The WebView is bound like any other view, and unbind() clears only this field without
    // stopping or destroying the WebView.
    target.wvArticlePlugWeb = Utils.findRequiredViewAsType(source, R.id.wv_article_plug_web, "field 'wvArticlePlugWeb'", WebView.class);
    // The five bottom slots each bind the same trio of an inner LinearLayout, a delete ImageView
    // and an outer RelativeLayout, listed in the order five, three, four, one, two.
    target.llPlugBottomFive = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_five, "field 'llPlugBottomFive'", LinearLayout.class);
    target.ivPlugBottomFiveDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_five_del, "field 'ivPlugBottomFiveDel'", ImageView.class);
    target.rlPlugBottomFive = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_five, "field 'rlPlugBottomFive'", RelativeLayout.class);
    target.llPlugBottomThree = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_three, "field 'llPlugBottomThree'", LinearLayout.class);
    target.ivPlugBottomThreeDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_three_del, "field 'ivPlugBottomThreeDel'", ImageView.class);
    target.rlPlugBottomThree = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_three, "field 'rlPlugBottomThree'", RelativeLayout.class);
    target.llPlugBottomFour = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_four, "field 'llPlugBottomFour'", LinearLayout.class);
    target.ivPlugBottomFourDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_four_del, "field 'ivPlugBottomFourDel'", ImageView.class);
    target.rlPlugBottomFour = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_four, "field 'rlPlugBottomFour'", RelativeLayout.class);
    target.llPlugBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_one, "field 'llPlugBottomOne'", LinearLayout.class);
    target.ivPlugBottomOneDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_one_del, "field 'ivPlugBottomOneDel'", ImageView.class);
    target.rlPlugBottomOne = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_one, "field 'rlPlugBottomOne'", RelativeLayout.class);
    target.llPlugBottomTwo = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_two, "field 'llPlugBottomTwo'", LinearLayout.class);
    target.ivPlugBottomTwoDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_two_del, "field 'ivPlugBottomTwoDel'", ImageView.class);
    target.rlPlugBottomTwo = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_two, "field 'rlPlugBottomTwo'", RelativeLayout.class);
    // Unlike the numbered slots, this container has no delete icon or wrapper of its own.
    target.llBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    // This extra "one_all" slot repeats the container, delete icon and wrapper pattern of the
    // numbered slots.
    target.llPlugBottomOneAll = Utils.findRequiredViewAsType(source, R.id.ll_plug_bottom_one_all, "field 'llPlugBottomOneAll'", LinearLayout.class);
    target.ivPlugBottomOneAllDel = Utils.findRequiredViewAsType(source, R.id.iv_plug_bottom_one_all_del, "field 'ivPlugBottomOneAllDel'", ImageView.class);
    target.rlPlugBottomOneAll = Utils.findRequiredViewAsType(source, R.id.rl_plug_bottom_one_all, "field 'rlPlugBottomOneAll'", RelativeLayout.class);
    // The five position labels are bound in the same five, three, four, one, two order as the
    // slots.
    target.tvPlugPositionFive = Utils.findRequiredViewAsType(source, R.id.tv_plug_position_five, "field 'tvPlugPositionFive'", TextView.class);
    target.tvPlugPositionThree = Utils.findRequiredViewAsType(source, R.id.tv_plug_position_three, "field 'tvPlugPositionThree'", TextView.class);
    target.tvPlugPositionFour = Utils.findRequiredViewAsType(source, R.id.tv_plug_position_four, "field 'tvPlugPositionFour'", TextView.class);
    target.tvPlugPositionOne = Utils.findRequiredViewAsType(source, R.id.tv_plug_position_one, "field 'tvPlugPositionOne'", TextView.class);
    target.tvPlugPositionTwo = Utils.findRequiredViewAsType(source, R.id.tv_plug_position_two, "field 'tvPlugPositionTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the fields are nulled, so the guard fails
    // on any second call even if this one is interrupted.
    ArticlePlugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, one assignment per field set by
    // the constructor.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tvArticlePlugTitle = null;
    target.tvArticlePlugIntro = null;
    target.tvArticlePlugRead = null;
    target.wvArticlePlugWeb = null;
    target.llPlugBottomFive = null;
    target.ivPlugBottomFiveDel = null;
    target.rlPlugBottomFive = null;
    target.llPlugBottomThree = null;
    target.ivPlugBottomThreeDel = null;
    target.rlPlugBottomThree = null;
    target.llPlugBottomFour = null;
    target.ivPlugBottomFourDel = null;
    target.rlPlugBottomFour = null;
    target.llPlugBottomOne = null;
    target.ivPlugBottomOneDel = null;
    target.rlPlugBottomOne = null;
    target.llPlugBottomTwo = null;
    target.ivPlugBottomTwoDel = null;
    target.rlPlugBottomTwo = null;
    target.llBottomOne = null;
    target.llPlugBottomOneAll = null;
    target.ivPlugBottomOneAllDel = null;
    target.rlPlugBottomOneAll = null;
    target.tvPlugPositionFive = null;
    target.tvPlugPositionThree = null;
    target.tvPlugPositionFour = null;
    target.tvPlugPositionOne = null;
    target.tvPlugPositionTwo = null;
  }
}
