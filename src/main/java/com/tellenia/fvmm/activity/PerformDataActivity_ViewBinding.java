/*
 * Connects the views of a PerformDataActivity layout to that activity's fields, and later releases
 * them. The constructor looks up each view by resource id under the given root view and assigns it
 * to the matching field. unbind clears the same 29 fields and drops the activity reference. The
 * constructor must run before the activity uses any of these fields, and unbind may be called only
 * once per binding instance.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class PerformDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private PerformDataActivity target;

  /**
   * The required-view helpers throw if an id is missing from source or, for the typed variant, if
   * the view is not of the stated class. The quoted field name appears in that error. So the
   * layout passed as source must contain every id listed here, including the drawer and
   * filter-panel views.
   */
  public PerformDataActivity_ViewBinding(PerformDataActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // Fetched without a type check, so any View at this id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.ivPerformDataSearch = Utils.findRequiredViewAsType(source, R.id.iv_perform_data_search, "field 'ivPerformDataSearch'", ImageView.class);
    target.tvPerformDataDepartmentScreen = Utils.findRequiredViewAsType(source, R.id.tv_perform_data_department_screen, "field 'tvPerformDataDepartmentScreen'", TextView.class);
    target.tvPerformDataStateScreen = Utils.findRequiredViewAsType(source, R.id.tv_perform_data_state_screen, "field 'tvPerformDataStateScreen'", TextView.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.rvPerformDataList = Utils.findRequiredViewAsType(source, R.id.rv_perform_data_list, "field 'rvPerformDataList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    target.tvFiltrateTime = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
    target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    target.llFiltrateTime = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
    // Bound as a RecyclerView, so the activity field must be declared with a type a RecyclerView
    // can be assigned to, or the lookup fails when the activity is bound.
    target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    PerformDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.ivPerformDataSearch = null;
    target.tvPerformDataDepartmentScreen = null;
    target.tvPerformDataStateScreen = null;
    target.tbLayout = null;
    target.tvTotalData = null;
    target.tvSort = null;
    target.ivAdd = null;
    target.ivFiltrate = null;
    target.rvPerformDataList = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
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
    target.dlLayout = null;
  }
}
