/*
 * Binds the six view fields of the article-section row holder to views looked up by id in a row
 * view, and clears them in unbind. Each lookup throws if its id is missing or the view has a
 * different type. unbind throws on a second call because the first call nulls the holder
 * reference.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class CreateArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreateArticleListAdapter.ViewHolder holder;

  public CreateArticleListAdapter$ViewHolder_ViewBinding(CreateArticleListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The picture slot must be a MyImageView, not a plain ImageView, for this lookup to succeed.
    holder.ivCreateArticlePicSmall = Utils.findRequiredViewAsType(source, R.id.iv_create_article_pic_small, "field 'ivCreateArticlePicSmall'", MyImageView.class);
    holder.tvCreateArticleText = Utils.findRequiredViewAsType(source, R.id.tv_create_article_text, "field 'tvCreateArticleText'", TextView.class);
    holder.ivCreateArticleDelete = Utils.findRequiredViewAsType(source, R.id.iv_create_article_delete, "field 'ivCreateArticleDelete'", ImageView.class);
    holder.ivCreateArticleMove = Utils.findRequiredViewAsType(source, R.id.iv_create_article_move, "field 'ivCreateArticleMove'", ImageView.class);
    holder.tvCreateArticleUp = Utils.findRequiredViewAsType(source, R.id.tv_create_article_up, "field 'tvCreateArticleUp'", TextView.class);
    holder.tvCreateArticleView = Utils.findRequiredViewAsType(source, R.id.tv_create_article_view, "field 'tvCreateArticleView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateArticleListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared so any later unbind fails at once.
    this.holder = null;

    holder.ivCreateArticlePicSmall = null;
    holder.tvCreateArticleText = null;
    holder.ivCreateArticleDelete = null;
    holder.ivCreateArticleMove = null;
    holder.tvCreateArticleUp = null;
    holder.tvCreateArticleView = null;
  }
}
