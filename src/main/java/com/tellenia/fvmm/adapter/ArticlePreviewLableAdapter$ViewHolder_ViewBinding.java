/*
 * Connects an ArticlePreviewLableAdapter.ViewHolder to its row view: the constructor finds the
 * app's MyGridview under gv_lable and the title TextView under tv_txt, and unbind releases both.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class ArticlePreviewLableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticlePreviewLableAdapter.ViewHolder holder;

  public ArticlePreviewLableAdapter$ViewHolder_ViewBinding(ArticlePreviewLableAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // The holder field gvTest receives the view whose id is gv_lable. Field and id names differ,
    // so match them by id when changing the layout.
    holder.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_lable, "field 'gvTest'", MyGridview.class);
    holder.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticlePreviewLableAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.gvTest = null;
    holder.tvTxt = null;
  }
}
