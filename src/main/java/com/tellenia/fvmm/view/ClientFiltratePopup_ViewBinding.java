/*
 * Fills the annotated view fields of a ClientFiltratePopup from its inflated layout and clears
 * them again on unbind. The constructor resolves each id within source and stores the view on the
 * target. ButterKnife's findRequiredViewAsType throws if a view is missing or is not of the
 * expected type, and the message names the field. unbind drops the target, nulls every field and
 * may run only once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ClientFiltratePopup_ViewBinding implements Unbinder {
  private ClientFiltratePopup target;

  public ClientFiltratePopup_ViewBinding(ClientFiltratePopup target, View source) {
    this.target = target;

    // All ten fields that the popup reads in init are filled here, so binding must happen before
    // init touches any of them.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    target.tvFiltrateTime = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
    target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    target.llFiltrateTime = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
    target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClientFiltratePopup target = this.target;
    // A second unbind finds target already null and fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReset = null;
    target.tvSure = null;
    target.llFiltrateBottom = null;
    target.etFiltrateSearch = null;
    target.tvFiltrateTime = null;
    target.tvFiltrateTimeStart = null;
    target.tvFiltrateTimeEnd = null;
    target.llFiltrateTime = null;
    target.gvFiltrateLable = null;
    target.rlFiltrate = null;
  }
}
