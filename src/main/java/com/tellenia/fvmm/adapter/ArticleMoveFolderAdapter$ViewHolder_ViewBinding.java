/*
 * Connects an ArticleMoveFolderAdapter.ViewHolder to its row view. The constructor looks up the
 * check icon, the cover image as the app's MyImageView, and the title and time TextViews, and
 * stores each in the matching holder field. unbind drops the holder, then nulls those four fields
 * so the holder no longer references the views.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ArticleMoveFolderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleMoveFolderAdapter.ViewHolder holder;

  public ArticleMoveFolderAdapter$ViewHolder_ViewBinding(ArticleMoveFolderAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.ivCheckedItem = Utils.findRequiredViewAsType(source, R.id.iv_checked_item, "field 'ivCheckedItem'", ImageView.class);
    holder.ivArticlePicItem = Utils.findRequiredViewAsType(source, R.id.iv_article_pic_item, "field 'ivArticlePicItem'", MyImageView.class);
    holder.tvArticleMoveTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_title_item, "field 'tvArticleMoveTitleItem'", TextView.class);
    holder.tvArticleMoveTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_time_item, "field 'tvArticleMoveTimeItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleMoveFolderAdapter.ViewHolder holder = this.holder;
    // Guards against a second unbind: the first call nulls this.holder, so the next call finds
    // null and throws IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivCheckedItem = null;
    holder.ivArticlePicItem = null;
    holder.tvArticleMoveTitleItem = null;
    holder.tvArticleMoveTimeItem = null;
  }
}
