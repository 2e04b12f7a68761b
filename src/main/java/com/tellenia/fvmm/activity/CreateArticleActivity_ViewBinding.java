/*
 * Binds CreateArticleActivity's view fields to views found by id in its layout and clears them
 * again on unbind. The constructor assigns each field once from source. unbind reads target, nulls
 * the stored reference first so that a repeated call throws, then sets every bound field back to
 * null. A new view field on the activity needs both a lookup here and a matching null in unbind;
 * otherwise it stays unset or keeps its view after unbinding.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class CreateArticleActivity_ViewBinding implements Unbinder {
  private CreateArticleActivity target;

  public CreateArticleActivity_ViewBinding(CreateArticleActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.rvCreateArticleList = Utils.findRequiredViewAsType(source, R.id.rv_create_article_list, "field 'rvCreateArticleList'", RecyclerView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // The picture view is looked up and cast as MyImageView, so the layout element with this id
    // must be of that type or the lookup fails.
    target.ivCreatArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_creat_article_pic, "field 'ivCreatArticlePic'", MyImageView.class);
    target.etCreateArticleTitle = Utils.findRequiredViewAsType(source, R.id.et_create_article_title, "field 'etCreateArticleTitle'", EditText.class);
    target.etCreateArticleSummary = Utils.findRequiredViewAsType(source, R.id.et_create_article_summary, "field 'etCreateArticleSummary'", EditText.class);
    target.tvCreateArticleAdd = Utils.findRequiredViewAsType(source, R.id.tv_create_article_add, "field 'tvCreateArticleAdd'", TextView.class);
    // vDivider is bound as a plain View, needing no type check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvCreateArticleFolder = Utils.findRequiredViewAsType(source, R.id.tv_create_article_folder, "field 'tvCreateArticleFolder'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call meets null and throws instead of
    // nulling the fields again.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.llTitleBar = null;
    target.rvCreateArticleList = null;
    target.tvTitleBarRight = null;
    target.ivCreatArticlePic = null;
    target.etCreateArticleTitle = null;
    target.etCreateArticleSummary = null;
    target.tvCreateArticleAdd = null;
    target.vDivider = null;
    target.tvCreateArticleFolder = null;
  }
}
