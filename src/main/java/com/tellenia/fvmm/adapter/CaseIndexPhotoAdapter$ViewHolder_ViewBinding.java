/*
 * Binds a photo cell holder's picture, count label and delete icon by id from the cell view, and
 * nulls them on unbind, which may run only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CaseIndexPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseIndexPhotoAdapter.ViewHolder target;

  public CaseIndexPhotoAdapter$ViewHolder_ViewBinding(CaseIndexPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaseIndexPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat unbind hits the check above.
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
