/*
 * Connects a ProjectVRAdapter.ViewHolder to the picture, selection icon and title views of one
 * row. The constructor looks each one up by id, and unbind clears all three.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ProjectVRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectVRAdapter.ViewHolder target;

  public ProjectVRAdapter$ViewHolder_ViewBinding(ProjectVRAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, so a mismatched layout fails as soon as
    // the holder is built.
    target.ivVrPhotoPic = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_pic, "field 'ivVrPhotoPic'", MyImageView.class);
    target.ivVrPhotoSelect = Utils.findRequiredViewAsType(source, R.id.iv_vr_photo_select, "field 'ivVrPhotoSelect'", ImageView.class);
    target.tvVrPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_vr_photo_name, "field 'tvVrPhotoName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectVRAdapter.ViewHolder target = this.target;
    // The first unbind leaves target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVrPhotoPic = null;
    target.ivVrPhotoSelect = null;
    target.tvVrPhotoName = null;
  }
}
