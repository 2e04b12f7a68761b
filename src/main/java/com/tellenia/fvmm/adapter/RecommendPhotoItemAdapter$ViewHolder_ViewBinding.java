/*
 * Binds the three views of a RecommendPhotoItemAdapter.ViewHolder by looking each id up in the
 * item view and checking its type, and clears them again in unbind. findRequiredViewAsType fails
 * when a view is missing or of the wrong type, and the quoted field name is used in its message.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RecommendPhotoItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendPhotoItemAdapter.ViewHolder target;

  public RecommendPhotoItemAdapter$ViewHolder_ViewBinding(RecommendPhotoItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendPhotoItemAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoPic1 = null;
    target.tvPhotoNumber = null;
    target.ivPhotoDel = null;
  }
}
