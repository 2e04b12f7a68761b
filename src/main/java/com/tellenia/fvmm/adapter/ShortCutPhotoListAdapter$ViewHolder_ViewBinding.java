/*
 * Fills the two image fields of a ShortCutPhotoListAdapter.ViewHolder from a row view and clears
 * them on unbind, which may run only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ShortCutPhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShortCutPhotoListAdapter.ViewHolder target;

  public ShortCutPhotoListAdapter$ViewHolder_ViewBinding(ShortCutPhotoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVrPhotoPic = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_pic, "field 'ivVrPhotoPic'", MyImageView.class);
    // The delete field takes the view with the select id. The layout must give that id an
    // ImageView, or the lookup throws when the holder is created.
    target.ivVrPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_select, "field 'ivVrPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortCutPhotoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVrPhotoPic = null;
    target.ivVrPhotoDel = null;
  }
}
