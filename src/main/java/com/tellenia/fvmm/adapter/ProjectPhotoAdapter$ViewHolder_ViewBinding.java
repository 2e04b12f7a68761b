/*
 * Binds the picture, selection icon and name views of a ProjectPhotoAdapter.ViewHolder from its
 * item layout, and later releases them. The picture field is looked up as MyImageView, so the
 * layout's view at that id must be of that type or the type check throws. unbind works only once,
 * then nulls all three fields.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ProjectPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPhotoAdapter.ViewHolder target;

  public ProjectPhotoAdapter$ViewHolder_ViewBinding(ProjectPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVrPhotoPic = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_pic, "field 'ivVrPhotoPic'", MyImageView.class);
    target.ivVrPhotoSelect = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_select, "field 'ivVrPhotoSelect'", ImageView.class);
    target.tvVrPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_vr_photo_name, "field 'tvVrPhotoName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check instead of touching the
    // holder again.
    this.target = null;

    target.ivVrPhotoPic = null;
    target.ivVrPhotoSelect = null;
    target.tvVrPhotoName = null;
  }
}
