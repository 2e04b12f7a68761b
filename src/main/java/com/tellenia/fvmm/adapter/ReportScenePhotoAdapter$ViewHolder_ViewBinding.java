/*
 * Wires the three view fields of ReportScenePhotoAdapter.ViewHolder from the inflated row and
 * clears them again on unbind, which can succeed only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ReportScenePhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportScenePhotoAdapter.ViewHolder target;

  public ReportScenePhotoAdapter$ViewHolder_ViewBinding(ReportScenePhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is not the
    // ImageView or TextView requested.
    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportScenePhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws at the null check.
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
