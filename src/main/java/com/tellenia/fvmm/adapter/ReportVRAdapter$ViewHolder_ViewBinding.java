/*
 * Wires the picture and delete-icon fields of ReportVRAdapter.ViewHolder from the row and nulls
 * them on unbind, which can succeed only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ReportVRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportVRAdapter.ViewHolder target;

  public ReportVRAdapter$ViewHolder_ViewBinding(ReportVRAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivVrPhotoPic = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_pic, "field 'ivVrPhotoPic'", MyImageView.class);
    // The delete field is taken from the view with id iv_vr_photo_select, matching the @BindView
    // on the holder. A missing id or a wrong type throws with the quoted field name.
    target.ivVrPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_select, "field 'ivVrPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportVRAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVrPhotoPic = null;
    target.ivVrPhotoDel = null;
  }
}
