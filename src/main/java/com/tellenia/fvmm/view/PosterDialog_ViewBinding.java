/*
 * Fills PosterDialog's four view fields from its inflated layout and clears them on unbind. Each
 * lookup requires the id to exist with the expected view type, and unbind may run only once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PosterDialog_ViewBinding implements Unbinder {
  private PosterDialog target;

  @UiThread
  public PosterDialog_ViewBinding(PosterDialog target, View source) {
    this.target = target;

    // This view must be a MyImageView, because PosterDialog calls setImageUrl on it.
    target.ivPosterDialog = Utils.findRequiredViewAsType(source, R.id.iv_poster_dialog, "field 'ivPosterDialog'", MyImageView.class);
    target.tvPosterShareDialog = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_dialog, "field 'tvPosterShareDialog'", TextView.class);
    target.ivPosterDeleteDialog = Utils.findRequiredViewAsType(source, R.id.iv_poster_delete_dialog, "field 'ivPosterDeleteDialog'", ImageView.class);
    target.tvPosterShareSave = Utils.findRequiredViewAsType(source, R.id.tv_poster_share_save, "field 'tvPosterShareSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterDialog target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null and must not be used.
    target.ivPosterDialog = null;
    target.tvPosterShareDialog = null;
    target.ivPosterDeleteDialog = null;
    target.tvPosterShareSave = null;
  }
}
