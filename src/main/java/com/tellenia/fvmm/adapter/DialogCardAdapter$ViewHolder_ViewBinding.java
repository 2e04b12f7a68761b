/*
 * Fills the card row holder's picture and title fields from views found by id, throwing if either
 * is missing or has the wrong type. unbind clears both fields and the holder reference, and a
 * second unbind throws because that reference is already null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class DialogCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogCardAdapter.ViewHolder holder;

  public DialogCardAdapter$ViewHolder_ViewBinding(DialogCardAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivBottomPicItem = Utils.findRequiredViewAsType(source, R.id.iv_bottom_pic_item, "field 'ivBottomPicItem'", MyImageView.class);
    holder.tvBottomTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_item, "field 'tvBottomTitleItem'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogCardAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivBottomPicItem = null;
    holder.tvBottomTitleItem = null;
  }
}
