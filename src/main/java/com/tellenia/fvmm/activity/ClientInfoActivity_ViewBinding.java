/*
 * Connects a ClientInfoActivity to the views of its inflated layout, then later releases them. The
 * constructor looks up each view by its R.id in the source view, checks its type, and stores it in
 * the matching activity field. unbind() then sets those same fields back to null. The binding
 * holds the activity in one field between the two calls. The constructor must run only after the
 * source holds the inflated layout, and unbind() may run at most once per instance.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as an Unbinder and call
 * unbind() when the views should no longer be referenced.
 */
public class ClientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(), so a null here means the bindings have already
   * been released.
   */
  private ClientInfoActivity target;

  /**
   * Fills the activity's fields one by one from the source view. Any lookup that fails aborts the
   * constructor partway, and later fields stay unset.
   */
  public ClientInfoActivity_ViewBinding(ClientInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view cannot be
    // cast to the given class. The quoted string names the field in that error message, so a
    // missing title bar icon is reported as field 'ivTitleBarBack'.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // Uses findRequiredView with no class argument because the field is a plain View, so no cast
    // is checked for this divider.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    // The layout element behind this id must be a MyImageView or a subclass of it; a plain
    // ImageView in the layout would fail the type check here.
    target.ivClientInfoHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_client_info_head_item, "field 'ivClientInfoHeadItem'", MyImageView.class);
    target.tvClientInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_client_info_one, "field 'tvClientInfoOne'", TextView.class);
    target.tvClientInfoFour = Utils.findRequiredViewAsType(source, R.id.tv_client_info_four, "field 'tvClientInfoFour'", TextView.class);
    target.ivClientInfoOne = Utils.findRequiredViewAsType(source, R.id.iv_client_info_one, "field 'ivClientInfoOne'", ImageView.class);
    target.tvClientInfoFive = Utils.findRequiredViewAsType(source, R.id.tv_client_info_five, "field 'tvClientInfoFive'", TextView.class);
    target.ivClientInfoTwo = Utils.findRequiredViewAsType(source, R.id.iv_client_info_two, "field 'ivClientInfoTwo'", ImageView.class);
    target.tvClientInfoSix = Utils.findRequiredViewAsType(source, R.id.tv_client_info_six, "field 'tvClientInfoSix'", TextView.class);
    // Requires the layout to use FlowLayout from the com.nex3z library at this id, not some other
    // flow container.
    target.flClientInfoAttentionStyle = Utils.findRequiredViewAsType(source, R.id.fl_client_info_attention_style, "field 'flClientInfoAttentionStyle'", FlowLayout.class);
    target.tvClientInfoPath = Utils.findRequiredViewAsType(source, R.id.tv_client_info_path, "field 'tvClientInfoPath'", TextView.class);
    target.rvShortPath = Utils.findRequiredViewAsType(source, R.id.rv_short_path, "field 'rvShortPath'", RecyclerView.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvClientBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_client_base_info, "field 'tvClientBaseInfo'", TextView.class);
    target.tvClientBaseInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_client_base_info_one, "field 'tvClientBaseInfoOne'", TextView.class);
    target.llClientBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_client_base_info, "field 'llClientBaseInfo'", LinearLayout.class);
    target.tvClientChangeRecordAdd = Utils.findRequiredViewAsType(source, R.id.tv_client_change_record_add, "field 'tvClientChangeRecordAdd'", TextView.class);
    target.tvClientClueFrom = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_from, "field 'tvClientClueFrom'", TextView.class);
    target.tvClientInfoSource = Utils.findRequiredViewAsType(source, R.id.tv_client_info_source, "field 'tvClientInfoSource'", TextView.class);
    target.tvClientClueLock = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_lock, "field 'tvClientClueLock'", TextView.class);
    target.tvClientClueLockName = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_lock_name, "field 'tvClientClueLockName'", TextView.class);
    target.llClientLock = Utils.findRequiredViewAsType(source, R.id.ll_client_lock, "field 'llClientLock'", LinearLayout.class);
    target.tvClientClueStage = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_stage, "field 'tvClientClueStage'", TextView.class);
    target.tvClientClueStageName = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_stage_name, "field 'tvClientClueStageName'", TextView.class);
    target.llClientStage = Utils.findRequiredViewAsType(source, R.id.ll_client_stage, "field 'llClientStage'", LinearLayout.class);
    target.llClientAddStage = Utils.findRequiredViewAsType(source, R.id.ll_client_add_stage, "field 'llClientAddStage'", LinearLayout.class);
    target.tvClientClueInfo = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_info, "field 'tvClientClueInfo'", TextView.class);
    target.tvClientClueInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_client_clue_info_one, "field 'tvClientClueInfoOne'", TextView.class);
    target.tvChangeRecord = Utils.findRequiredViewAsType(source, R.id.tv_change_record, "field 'tvChangeRecord'", TextView.class);
    target.tvClientChangeRecordAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_client_change_record_add_1, "field 'tvClientChangeRecordAdd1'", TextView.class);
    target.rvClientInfoChangeRecord = Utils.findRequiredViewAsType(source, R.id.rv_client_info_change_record, "field 'rvClientInfoChangeRecord'", RecyclerView.class);
    target.llClientClueInfo = Utils.findRequiredViewAsType(source, R.id.ll_client_clue_info, "field 'llClientClueInfo'", LinearLayout.class);
    target.tvActionRecord = Utils.findRequiredViewAsType(source, R.id.tv_action_record, "field 'tvActionRecord'", TextView.class);
    target.rvClientInfoActionRecord = Utils.findRequiredViewAsType(source, R.id.rv_client_info_action_record, "field 'rvClientInfoActionRecord'", RecyclerView.class);
    target.llTabContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_content, "field 'llTabContent'", LinearLayout.class);
    // The pull-to-refresh container must be a TwinklingRefreshLayout, matching the type the
    // activity field declares.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The field name and the layout id differ: copyBtn is found under client_info_copy_btn.
    // Renaming either the field or the id means updating this line.
    target.copyBtn = Utils.findRequiredViewAsType(source, R.id.client_info_copy_btn, "field 'copyBtn'", TextView.class);
    // tvUnlockStaff is likewise looked up under a differently named id, tv_client_info_unlock.
    target.tvUnlockStaff = Utils.findRequiredViewAsType(source, R.id.tv_client_info_unlock, "field 'tvUnlockStaff'", TextView.class);
  }

  /**
   * Drops the activity's references to every view bound above. The views themselves are not
   * changed.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the clearing below can still reach the activity after
    // this.target is nulled.
    ClientInfoActivity target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the view fields, so even if a later assignment failed, the binding
    // would no longer report itself as bound.
    this.target = null;

    // The fields are cleared in the same order the constructor set them. A field added to the
    // constructor must also be added here, or the activity keeps that view after unbinding.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.ivClientInfoHeadItem = null;
    target.tvClientInfoOne = null;
    target.tvClientInfoFour = null;
    target.ivClientInfoOne = null;
    target.tvClientInfoFive = null;
    target.ivClientInfoTwo = null;
    target.tvClientInfoSix = null;
    target.flClientInfoAttentionStyle = null;
    target.tvClientInfoPath = null;
    target.rvShortPath = null;
    target.tbLayout = null;
    target.tvNoData = null;
    target.tvClientBaseInfo = null;
    target.tvClientBaseInfoOne = null;
    target.llClientBaseInfo = null;
    target.tvClientChangeRecordAdd = null;
    target.tvClientClueFrom = null;
    target.tvClientInfoSource = null;
    target.tvClientClueLock = null;
    target.tvClientClueLockName = null;
    target.llClientLock = null;
    target.tvClientClueStage = null;
    target.tvClientClueStageName = null;
    target.llClientStage = null;
    target.llClientAddStage = null;
    target.tvClientClueInfo = null;
    target.tvClientClueInfoOne = null;
    target.tvChangeRecord = null;
    target.tvClientChangeRecordAdd1 = null;
    target.rvClientInfoChangeRecord = null;
    target.llClientClueInfo = null;
    target.tvActionRecord = null;
    target.rvClientInfoActionRecord = null;
    target.llTabContent = null;
    target.refreshLayout = null;
    target.copyBtn = null;
    target.tvUnlockStaff = null;
  }
}
