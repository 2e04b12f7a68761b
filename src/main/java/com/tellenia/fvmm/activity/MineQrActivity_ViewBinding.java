/*
 * Connects MineQrActivity's six annotated view fields to the views in its layout, and later
 * disconnects them. The constructor looks up each id in the source view, checks its type and
 * assigns it to the matching field. unbind nulls every field and the target reference.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class MineQrActivity_ViewBinding implements Unbinder {
  private MineQrActivity target;

  public MineQrActivity_ViewBinding(MineQrActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name when the id is missing or the view has another type.
    target.ivTopScan = Utils.findRequiredViewAsType(source, R.id.iv_top_scan, "field 'ivTopScan'", ImageView.class);
    target.etTopSearch = Utils.findRequiredViewAsType(source, R.id.et_top_search, "field 'etTopSearch'", TextView.class);
    target.ivTopMessage = Utils.findRequiredViewAsType(source, R.id.iv_top_message, "field 'ivTopMessage'", ImageView.class);
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", RelativeLayout.class);
    target.ivMineQr = Utils.findRequiredViewAsType(source, R.id.iv_mine_qr, "field 'ivMineQr'", ImageView.class);
    target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineQrActivity target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopScan = null;
    target.etTopSearch = null;
    target.ivTopMessage = null;
    target.rlTopSearch = null;
    target.ivMineQr = null;
    target.ivMessageSign = null;
  }
}
