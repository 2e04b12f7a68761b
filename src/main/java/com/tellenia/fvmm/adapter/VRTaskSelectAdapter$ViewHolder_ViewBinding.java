/*
 * ButterKnife binding for VRTaskSelectAdapter.ViewHolder. It finds four views in the row by id and
 * assigns them, with type checks, to the holder's fields. unbind nulls those fields and may run
 * only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class VRTaskSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VRTaskSelectAdapter.ViewHolder target;

  public VRTaskSelectAdapter$ViewHolder_ViewBinding(VRTaskSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted field name is used only in that error message.
    target.ivCheckedItem = Utils.findRequiredViewAsType(source, R.id.iv_checked_item, "field 'ivCheckedItem'", ImageView.class);
    target.ivArticlePicItem = Utils.findRequiredViewAsType(source, R.id.iv_article_pic_item, "field 'ivArticlePicItem'", MyImageView.class);
    target.tvArticleMoveTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_title_item, "field 'tvArticleMoveTitleItem'", TextView.class);
    target.tvArticleMoveTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_time_item, "field 'tvArticleMoveTimeItem'", TextView.class);
  }

  @Override
  public void unbind() {
    VRTaskSelectAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckedItem = null;
    target.ivArticlePicItem = null;
    target.tvArticleMoveTitleItem = null;
    target.tvArticleMoveTimeItem = null;
  }
}
