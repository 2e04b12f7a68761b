/*
 * Looks up the three views of a photo-item holder in its row view by resource id, failing if any
 * is absent or of the wrong type, and nulls them again on unbind. The target reference is cleared
 * first, so a second unbind throws instead of running twice.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TerraceContentPhotoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TerraceContentPhotoItemAdapter.ViewHolder target;

  public TerraceContentPhotoItemAdapter$ViewHolder_ViewBinding(
      TerraceContentPhotoItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    TerraceContentPhotoItemAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran; throwing makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
