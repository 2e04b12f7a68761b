/*
 * Binds MainSkipActivity's three annotated views from the root view by id, and nulls them on
 * unbind. A second unbind is rejected.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class MainSkipActivity_ViewBinding implements Unbinder {
  private MainSkipActivity target;

  public MainSkipActivity_ViewBinding(MainSkipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, and names the field in the message.
    target.firstServiceLayout = Utils.findRequiredViewAsType(source, R.id.first_service_layout, "field 'firstServiceLayout'", LinearLayout.class);
    target.enterNowBtn = Utils.findRequiredViewAsType(source, R.id.enter_now, "field 'enterNowBtn'", Button.class);
    target.serviceInfo = Utils.findRequiredViewAsType(source, R.id.service_info, "field 'serviceInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MainSkipActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstServiceLayout = null;
    target.enterNowBtn = null;
    target.serviceInfo = null;
  }
}
