/*
 * Finds the icon and title views of an item_bottom_dialog_list row for VRAdapter.ViewHolder and
 * clears them again on unbind. ButterKnife.bind in the holder constructor creates it, and each
 * lookup throws if its id is missing or the view has the wrong type.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class VRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VRAdapter.ViewHolder target;

  public VRAdapter$ViewHolder_ViewBinding(VRAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBottomPicItem = Utils.findRequiredViewAsType(source, R.id.iv_bottom_pic_item, "field 'ivBottomPicItem'", MyImageView.class);
    target.tvBottomTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title_item, "field 'tvBottomTitleItem'", TextView.class);
  }

  @Override
  public void unbind() {
    VRAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBottomPicItem = null;
    target.tvBottomTitleItem = null;
  }
}
