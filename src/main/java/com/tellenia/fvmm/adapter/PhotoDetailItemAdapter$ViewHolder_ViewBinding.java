/*
 * Binds the three views of a PhotoDetailItemAdapter.ViewHolder from its inflated item and releases
 * them again. The constructor looks up each id in the source view, checks its type and stores it
 * in the holder's field; ButterKnife throws if a required view is absent. unbind nulls the same
 * three fields and can run only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PhotoDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoDetailItemAdapter.ViewHolder target;

  public PhotoDetailItemAdapter$ViewHolder_ViewBinding(PhotoDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoDetailItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
