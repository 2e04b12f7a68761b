/*
 * Wires the image and delete-icon fields of ReportVRAddAdapter.ViewHolder from the row and nulls
 * them on unbind, which throws if called a second time.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ReportVRAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportVRAddAdapter.ViewHolder target;

  public ReportVRAddAdapter$ViewHolder_ViewBinding(ReportVRAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row view with matching types, or the lookup throws with the
    // quoted field name.
    target.ivReportVrAddItem = Utils.findRequiredViewAsType(source, R.id.iv_report_vr_add_item, "field 'ivReportVrAddItem'", MyImageView.class);
    target.ivReportVrDelItem = Utils.findRequiredViewAsType(source, R.id.iv_report_vr_del_item, "field 'ivReportVrDelItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportVRAddAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReportVrAddItem = null;
    target.ivReportVrDelItem = null;
  }
}
