/*
 * Points the picture and the two text fields of a HomepageArticleAdapter row holder at their views
 * by id, and clears them in unbind. The quoted field names appear only in the error raised when an
 * id is missing or has the wrong type.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class HomepageArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomepageArticleAdapter.ViewHolder holder;

  public HomepageArticleAdapter$ViewHolder_ViewBinding(HomepageArticleAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivHomepageArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_homepage_article_pic, "field 'ivHomepageArticlePic'", MyImageView.class);
    holder.tvHomepageArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_article_title, "field 'tvHomepageArticleTitle'", TextView.class);
    holder.tvHomepageArticleDoc = Utils.findRequiredViewAsType(source, R.id.tv_homepage_article_doc, "field 'tvHomepageArticleDoc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomepageArticleAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Once this is cleared, any further unbind call throws above.
    this.holder = null;

    holder.ivHomepageArticlePic = null;
    holder.tvHomepageArticleTitle = null;
    holder.tvHomepageArticleDoc = null;
  }
}
