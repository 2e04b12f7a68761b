/*
 * Binds the report-creation screen's views to fields on a CreateNewReportActivity, and releases
 * them again. The constructor looks up each view by resource id inside a given root view, checks
 * its type and stores it directly in the activity's field. The activity may read those fields only
 * after construction returns and before unbind runs. unbind clears every field and the
 * back-reference, and it can run only once per binding instance.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

/**
 * Implements the ButterKnife Unbinder contract. The object holding the instance calls unbind when
 * the views should no longer be reachable through the activity.
 */
public class CreateNewReportActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. It is non-null from construction until unbind, and the null value is what
   * unbind checks to detect a second call.
   */
  private CreateNewReportActivity activity;

  /**
   * The source view must contain every id listed below. Each lookup throws IllegalStateException
   * when the id is missing or the view has an incompatible class, and the quoted string names the
   * field in that message. For example, if ll_report_stage were absent, the error would mention
   * field 'llReportStage', and the fields after it would never be assigned.
   */
  public CreateNewReportActivity_ViewBinding(CreateNewReportActivity activity, View source) {
    this.activity = activity;
    // The first six lookups cover the title bar: back icon, title text, the right-hand icon and
    // text, the divider and the bar container.
    activity.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    activity.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    activity.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    activity.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // Fetched as a plain View with no cast, so any widget class under v_divider is accepted.
    activity.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    activity.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    activity.etNewReportName = Utils.findRequiredViewAsType(source, R.id.et_new_report_name, "field 'etNewReportName'", EditText.class);
    // The field name does not match the id use_word_model_btn, so a search by field name will not
    // find this layout id.
    activity.tvWordTempModelBtn = Utils.findRequiredViewAsType(source, R.id.use_word_model_btn, "field 'tvWordTempModelBtn'", TextView.class);
    activity.tvNewReportProjectName = Utils.findRequiredViewAsType(source, R.id.tv_new_report_project_name, "field 'tvNewReportProjectName'", TextView.class);
    activity.llNewReportProjectName = Utils.findRequiredViewAsType(source, R.id.ll_new_report_project_name, "field 'llNewReportProjectName'", LinearLayout.class);
    activity.etNewReportShare = Utils.findRequiredViewAsType(source, R.id.et_new_report_share, "field 'etNewReportShare'", EditText.class);
    activity.tvNewReportStage = Utils.findRequiredViewAsType(source, R.id.tv_new_report_stage, "field 'tvNewReportStage'", TextView.class);
    activity.llReportStage = Utils.findRequiredViewAsType(source, R.id.ll_report_stage, "field 'llReportStage'", LinearLayout.class);
    // The layout element must be MyImageView or a subclass of it, or the typed lookup fails.
    activity.ivNewReportOne = Utils.findRequiredViewAsType(source, R.id.iv_new_report_one, "field 'ivNewReportOne'", MyImageView.class);
    activity.tvNewReportData = Utils.findRequiredViewAsType(source, R.id.tv_new_report_data, "field 'tvNewReportData'", TextView.class);
    activity.tvNewReportAuth = Utils.findRequiredViewAsType(source, R.id.tv_new_report_auth, "field 'tvNewReportAuth'", TextView.class);
    activity.etNewReportAuth = Utils.findRequiredViewAsType(source, R.id.et_new_report_auth, "field 'etNewReportAuth'", EditText.class);
    // Although the field name starts with et, it is requested as TextView. EditText extends
    // TextView, so this succeeds whether the layout declares either class.
    activity.etReportProjectInfoOne = Utils.findRequiredViewAsType(source, R.id.et_report_project_info_one, "field 'etReportProjectInfoOne'", TextView.class);
    activity.tvReportProjectInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_two, "field 'tvReportProjectInfoTwo'", TextView.class);
    activity.tvReportProjectInfoThree = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_three, "field 'tvReportProjectInfoThree'", TextView.class);
    activity.tvReportProjectInfoFour = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_four, "field 'tvReportProjectInfoFour'", TextView.class);
    activity.tvReportProjectInfoFive = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_five, "field 'tvReportProjectInfoFive'", TextView.class);
    activity.tvReportProjectInfoSix = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_six, "field 'tvReportProjectInfoSix'", TextView.class);
    activity.etReportProjectInfoTwo = Utils.findRequiredViewAsType(source, R.id.et_report_project_info_two, "field 'etReportProjectInfoTwo'", EditText.class);
    activity.etReportProjectInfoThree = Utils.findRequiredViewAsType(source, R.id.et_report_project_info_three, "field 'etReportProjectInfoThree'", EditText.class);
    activity.tvReportProjectInfoSeven = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_seven, "field 'tvReportProjectInfoSeven'", TextView.class);
    activity.llNewReportTemplateCube = Utils.findRequiredViewAsType(source, R.id.ll_new_report_template_cube, "field 'llNewReportTemplateCube'", LinearLayout.class);
    activity.rvNewReportRecommend = Utils.findRequiredViewAsType(source, R.id.rv_new_report_recommend, "field 'rvNewReportRecommend'", RecyclerView.class);
    activity.llReportProjectInfo = Utils.findRequiredViewAsType(source, R.id.ll_report_project_info, "field 'llReportProjectInfo'", LinearLayout.class);
    activity.tvNewReportFloorPlan = Utils.findRequiredViewAsType(source, R.id.tv_new_report_floor_plan, "field 'tvNewReportFloorPlan'", TextView.class);
    // shareImgTitle and shareDescTitle are bound to the ids tv_new_report_img_title and
    // tv_new_report_desc_title. The ids do not follow the field names.
    activity.shareImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_report_img_title, "field 'shareImgTitle'", TextView.class);
    activity.shareDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_report_desc_title, "field 'shareDescTitle'", TextView.class);
    activity.llNewReportRecommend = Utils.findRequiredViewAsType(source, R.id.ll_new_report_recommend, "field 'llNewReportRecommend'", LinearLayout.class);
    activity.rvNewReportFloorPlan = Utils.findRequiredViewAsType(source, R.id.rv_new_report_floor_plan, "field 'rvNewReportFloorPlan'", RecyclerView.class);
    activity.nsScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nsScroll'", NestedScrollView.class);
    activity.tvReportProjectInfoTwoSign = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_two_sign, "field 'tvReportProjectInfoTwoSign'", TextView.class);
    activity.tvReportProjectInfoThreeSign = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_three_sign, "field 'tvReportProjectInfoThreeSign'", TextView.class);
    activity.tvReportProjectInfoOneSign = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_one_sign, "field 'tvReportProjectInfoOneSign'", TextView.class);
    // Resource ids are case-sensitive, so this id must keep its capital R to match R.id.
    activity.tvReportHomeStyleSign = Utils.findRequiredViewAsType(source, R.id.tv_Report_home_style_sign, "field 'tvReportHomeStyleSign'", TextView.class);
    activity.tvReportProjectInfoSixSign = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_six_sign, "field 'tvReportProjectInfoSixSign'", TextView.class);
    activity.tvReportProjectInfoSevenSign = Utils.findRequiredViewAsType(source, R.id.tv_report_project_info_seven_sign, "field 'tvReportProjectInfoSevenSign'", TextView.class);
    // Once this last assignment completes, every bound field on the activity is non-null.
    activity.llReportRoot = Utils.findRequiredViewAsType(source, R.id.ll_report_root, "field 'llReportRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the check and the clearing below work on one reference.
    CreateNewReportActivity activity = this.activity;
    if (activity == null) {
      // A second unbind call on the same instance ends here, because the first call set the
      // back-reference to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Drops the link back to the activity so this binding no longer keeps it reachable. It also
    // marks the binding as cleared for the check above.
    this.activity = null;

    // Clears the fields in the same order the constructor set them. A field assigned in the
    // constructor but missing from this list would keep its view after unbind. Activity code that
    // runs after this point sees null in every field.
    activity.ivTitleBarBack = null;
    activity.tvTitleBarTitle = null;
    activity.ivTitleBarRight = null;
    activity.tvTitleBarRight = null;
    activity.vDivider = null;
    activity.llTitleBar = null;
    activity.etNewReportName = null;
    activity.tvWordTempModelBtn = null;
    activity.tvNewReportProjectName = null;
    activity.llNewReportProjectName = null;
    activity.etNewReportShare = null;
    activity.tvNewReportStage = null;
    activity.llReportStage = null;
    activity.ivNewReportOne = null;
    activity.tvNewReportData = null;
    activity.tvNewReportAuth = null;
    activity.etNewReportAuth = null;
    activity.etReportProjectInfoOne = null;
    activity.tvReportProjectInfoTwo = null;
    activity.tvReportProjectInfoThree = null;
    activity.tvReportProjectInfoFour = null;
    activity.tvReportProjectInfoFive = null;
    activity.tvReportProjectInfoSix = null;
    activity.etReportProjectInfoTwo = null;
    activity.etReportProjectInfoThree = null;
    activity.tvReportProjectInfoSeven = null;
    activity.llNewReportTemplateCube = null;
    activity.rvNewReportRecommend = null;
    activity.llReportProjectInfo = null;
    activity.tvNewReportFloorPlan = null;
    activity.shareImgTitle = null;
    activity.shareDescTitle = null;
    activity.llNewReportRecommend = null;
    activity.rvNewReportFloorPlan = null;
    activity.nsScroll = null;
    activity.tvReportProjectInfoTwoSign = null;
    activity.tvReportProjectInfoThreeSign = null;
    activity.tvReportProjectInfoOneSign = null;
    activity.tvReportHomeStyleSign = null;
    activity.tvReportProjectInfoSixSign = null;
    activity.tvReportProjectInfoSevenSign = null;
    // After this line none of the views bound above is referenced from the activity through these
    // fields.
    activity.llReportRoot = null;
  }
}
