/*
 * Copies the article title view out of an inflated row into OrderArticleListAdapter.ViewHolder and
 * clears it again on unbind; ButterKnife.bind in the holder's constructor runs this constructor,
 * so the field is set before any click listener is attached.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class OrderArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderArticleListAdapter.ViewHolder target;

  public OrderArticleListAdapter$ViewHolder_ViewBinding(OrderArticleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRelevanceArticleItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_article_item, "field 'tvRelevanceArticleItem'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderArticleListAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRelevanceArticleItem = null;
  }
}
