/*
 * Connects HomepageWxDialog's image field to the view with id iv_homepage_wx_dialog when
 * ButterKnife binds it, and clears the field on unbind. findRequiredViewAsType throws if the view
 * is missing or has a different type.
 */
package com.tellenia.fvmm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class HomepageWxDialog_ViewBinding implements Unbinder {
  private HomepageWxDialog target;

  public HomepageWxDialog_ViewBinding(HomepageWxDialog target, View source) {
    this.target = target;

    target.ivHomepageWxDialog = Utils.findRequiredViewAsType(source, R.id.iv_homepage_wx_dialog, "field 'ivHomepageWxDialog'", MyImageView.class);
  }

  @Override
  public void unbind() {
    HomepageWxDialog target = this.target;
    // Because the target is cleared on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomepageWxDialog = null;
  }
}
