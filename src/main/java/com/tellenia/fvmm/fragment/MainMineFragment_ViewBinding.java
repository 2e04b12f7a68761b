/*
 * ButterKnife view binding for MainMineFragment. The constructor looks up each required view in
 * the inflated source by its id and assigns it to a field of the fragment, and unbind clears the
 * same fields again. findRequiredViewAsType throws if an id is missing or the view is not of the
 * stated class, so the layout and these types must agree. ButterKnife.bind creates this object,
 * and unbind may run only once per binding.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; it is null after unbind.
   */
  private MainMineFragment target;

  public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the view is absent or of the
    // wrong class.
    target.ivTopScan = Utils.findRequiredViewAsType(source, R.id.iv_top_scan, "field 'ivTopScan'", ImageView.class);
    // The lookup only checks for TextView, so an EditText or any other TextView subclass in the
    // layout passes.
    target.etTopSearch = Utils.findRequiredViewAsType(source, R.id.et_top_search, "field 'etTopSearch'", TextView.class);
    target.ivTopMessage = Utils.findRequiredViewAsType(source, R.id.iv_top_message, "field 'ivTopMessage'", ImageView.class);
    target.rlTopSearch = Utils.findRequiredViewAsType(source, R.id.rl_top_search, "field 'rlTopSearch'", RelativeLayout.class);
    // The layout must put a MyImageView, or a subclass of it, at this id.
    target.ivMineMyHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_my_head, "field 'ivMineMyHead'", MyImageView.class);
    target.tvMineMyName = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_name, "field 'tvMineMyName'", TextView.class);
    target.tvMineMyPersion = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_persion, "field 'tvMineMyPersion'", TextView.class);
    target.ivCardEdit = Utils.findRequiredViewAsType(source, R.id.iv_card_edit, "field 'ivCardEdit'", ImageView.class);
    target.tvMineMyCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_company, "field 'tvMineMyCompany'", TextView.class);
    target.ivMineMyCall = Utils.findRequiredViewAsType(source, R.id.iv_mine_my_call, "field 'ivMineMyCall'", ImageView.class);
    target.tvMineMyCall = Utils.findRequiredViewAsType(source, R.id.tv_mine_my_call, "field 'tvMineMyCall'", TextView.class);
    target.ivMineMyWx = Utils.findRequiredViewAsType(source, R.id.iv_mine_my_wx, "field 'ivMineMyWx'", ImageView.class);
    target.tvMineNotice = Utils.findRequiredViewAsType(source, R.id.tv_mine_notice, "field 'tvMineNotice'", TextView.class);
    // Checked as LinearLayout; changing the class of that view in the layout means changing this
    // type as well.
    target.rlMineCubeTop = Utils.findRequiredViewAsType(source, R.id.rl_mine_cube_top, "field 'rlMineCubeTop'", LinearLayout.class);
    target.llMineCubeOne = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_one, "field 'llMineCubeOne'", LinearLayout.class);
    target.llMineCubeTwo = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_two, "field 'llMineCubeTwo'", LinearLayout.class);
    // This id is checked as FrameLayout, as are cubes four to seven, while cubes one and two are
    // LinearLayout.
    target.llMineCubeThree = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_three, "field 'llMineCubeThree'", FrameLayout.class);
    target.llMineCube = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube, "field 'llMineCube'", LinearLayout.class);
    target.tvMineOne = Utils.findRequiredViewAsType(source, R.id.tv_mine_one, "field 'tvMineOne'", TextView.class);
    target.tvMineZero = Utils.findRequiredViewAsType(source, R.id.tv_mine_zero, "field 'tvMineZero'", TextView.class);
    target.tvMineThree = Utils.findRequiredViewAsType(source, R.id.tv_mine_three, "field 'tvMineThree'", TextView.class);
    target.tvMineFour = Utils.findRequiredViewAsType(source, R.id.tv_mine_four, "field 'tvMineFour'", TextView.class);
    target.tvMineFive = Utils.findRequiredViewAsType(source, R.id.tv_mine_five, "field 'tvMineFive'", TextView.class);
    target.tvMineSix = Utils.findRequiredViewAsType(source, R.id.tv_mine_six, "field 'tvMineSix'", TextView.class);
    target.llMineCubeFour = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_four, "field 'llMineCubeFour'", FrameLayout.class);
    target.llMineCubeFive = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_five, "field 'llMineCubeFive'", FrameLayout.class);
    target.llMineCubeSix = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_six, "field 'llMineCubeSix'", FrameLayout.class);
    target.llMineCubeSeven = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_seven, "field 'llMineCubeSeven'", FrameLayout.class);
    target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
    // Last lookup; every field set above is cleared again in unbind.
    target.llMineCubeOneSign = Utils.findRequiredViewAsType(source, R.id.ll_mine_cube_one_sign, "field 'llMineCubeOneSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainMineFragment target = this.target;
    // A second unbind throws, so each binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes the check above catch a repeated call.
    this.target = null;

    // Each field set in the constructor is nulled, so the fragment stops holding the views once
    // they are unbound.
    target.ivTopScan = null;
    target.etTopSearch = null;
    target.ivTopMessage = null;
    target.rlTopSearch = null;
    target.ivMineMyHead = null;
    target.tvMineMyName = null;
    target.tvMineMyPersion = null;
    target.ivCardEdit = null;
    target.tvMineMyCompany = null;
    target.ivMineMyCall = null;
    target.tvMineMyCall = null;
    target.ivMineMyWx = null;
    target.tvMineNotice = null;
    target.rlMineCubeTop = null;
    target.llMineCubeOne = null;
    target.llMineCubeTwo = null;
    target.llMineCubeThree = null;
    target.llMineCube = null;
    target.tvMineOne = null;
    target.tvMineZero = null;
    target.tvMineThree = null;
    target.tvMineFour = null;
    target.tvMineFive = null;
    target.tvMineSix = null;
    target.llMineCubeFour = null;
    target.llMineCubeFive = null;
    target.llMineCubeSix = null;
    target.llMineCubeSeven = null;
    target.ivMessageSign = null;
    target.llMineCubeOneSign = null;
  }
}
