/*
 * Connects an ArticleLableAdapter.ViewHolder to its row view. The constructor finds the label
 * text, the delete icon and the add-item TextView by id and assigns them to the holder's three
 * fields. unbind sets all three back to null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ArticleLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleLableAdapter.ViewHolder holder;

  public ArticleLableAdapter$ViewHolder_ViewBinding(ArticleLableAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.etLableContentAdd = Utils.findRequiredViewAsType(source, R.id.et_lable_content_add, "field 'etLableContentAdd'", TextView.class);
    holder.ivLableContentDel = Utils.findRequiredViewAsType(source, R.id.iv_lable_content_del, "field 'ivLableContentDel'", ImageView.class);
    holder.tvLabelArticleAddItem = Utils.findRequiredViewAsType(source, R.id.tv_label_article_add_item, "field 'tvLabelArticleAddItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleLableAdapter.ViewHolder holder = this.holder;
    // The holder reference is cleared before its fields. A repeated unbind throws because the
    // reference is already null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.etLableContentAdd = null;
    holder.ivLableContentDel = null;
    holder.tvLabelArticleAddItem = null;
  }
}
