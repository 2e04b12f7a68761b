/*
 * Binds the views of NewTaskTargetActivity from a root view. The constructor looks up each id
 * under source and stores the view, checked against the expected type, in the matching field of
 * the activity. unbind later clears each of those fields and this object's own reference. The
 * activity's fields hold views only between construction and unbind; afterwards they are null, and
 * a second unbind throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.view.MyImageView;

/**
 * Through Unbinder the owner can release every binding with one unbind call, without knowing the
 * field list.
 */
public class NewTaskTargetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private NewTaskTargetActivity target;

  /**
   * source must contain every id below. findRequiredViewAsType throws IllegalStateException naming
   * the field when an id is missing or its view has another type. A layout change that drops or
   * retypes one of these views therefore fails here, when the screen is bound.
   */
  public NewTaskTargetActivity_ViewBinding(NewTaskTargetActivity target, View source) {
    this.target = target;

    // Title bar: back icon, title, right-hand text and icon, and their container, which must be a
    // RelativeLayout.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    // Text above the inputs, followed by the six input fields of the task target form, one to six,
    // each required to be an EditText.
    target.tvNewTaskTargetSeven = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_seven, "field 'tvNewTaskTargetSeven'", TextView.class);
    target.etNewTaskTargetOne = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_one, "field 'etNewTaskTargetOne'", EditText.class);
    target.etNewTaskTargetTwo = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_two, "field 'etNewTaskTargetTwo'", EditText.class);
    target.etNewTaskTargetThree = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_three, "field 'etNewTaskTargetThree'", EditText.class);
    target.etNewTaskTargetFour = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_four, "field 'etNewTaskTargetFour'", EditText.class);
    target.etNewTaskTargetFive = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_five, "field 'etNewTaskTargetFive'", EditText.class);
    target.etNewTaskTargetSix = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_six, "field 'etNewTaskTargetSix'", EditText.class);
    // Labels for inputs three to six, then the rows holding them, each row required to be a
    // LinearLayout.
    target.tvNewTaskTargetFour = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_four, "field 'tvNewTaskTargetFour'", TextView.class);
    target.tvNewTaskTargetSix = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_six, "field 'tvNewTaskTargetSix'", TextView.class);
    target.tvNewTaskTargetThree = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_three, "field 'tvNewTaskTargetThree'", TextView.class);
    target.tvNewTaskTargetFive = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_five, "field 'tvNewTaskTargetFive'", TextView.class);
    target.llNewTaskTargetFour = Utils.findRequiredViewAsType(source, R.id.ll_new_task_target_four, "field 'llNewTaskTargetFour'", LinearLayout.class);
    target.llNewTaskTargetSix = Utils.findRequiredViewAsType(source, R.id.ll_new_task_target_six, "field 'llNewTaskTargetSix'", LinearLayout.class);
    target.llNewTaskTargetThree = Utils.findRequiredViewAsType(source, R.id.ll_new_task_target_three, "field 'llNewTaskTargetThree'", LinearLayout.class);
    target.llNewTaskTargetFive = Utils.findRequiredViewAsType(source, R.id.ll_new_task_target_five, "field 'llNewTaskTargetFive'", LinearLayout.class);
    // These fields only need to be TextViews. An EditText in the layout also passes, since it
    // extends TextView.
    target.etNewTaskTargetOneOne = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_one_one, "field 'etNewTaskTargetOneOne'", TextView.class);
    target.etNewTaskTargetTwoOne = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_two_one, "field 'etNewTaskTargetTwoOne'", TextView.class);
    target.tvNewTaskTargetFourOne = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_four_one, "field 'tvNewTaskTargetFourOne'", TextView.class);
    target.tvNewTaskTargetSixOne = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_six_one, "field 'tvNewTaskTargetSixOne'", TextView.class);
    target.tvNewTaskTargetThreeOne = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_three_one, "field 'tvNewTaskTargetThreeOne'", TextView.class);
    target.tvNewTaskTargetFiveOne = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_five_one, "field 'tvNewTaskTargetFiveOne'", TextView.class);
    // Apply section container and the first relevance-content item, with its image and three lines
    // of text.
    target.llCreateTaskApply = Utils.findRequiredViewAsType(source, R.id.ll_create_task_apply, "field 'llCreateTaskApply'", LinearLayout.class);
    target.itemRelevanceContentOne = Utils.findRequiredViewAsType(source, R.id.item_relevance_content_one, "field 'itemRelevanceContentOne'", LinearLayout.class);
    target.llRelevanceContent = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content, "field 'llRelevanceContent'", LinearLayout.class);
    // Must be the custom MyImageView; a plain ImageView at this id fails the type check.
    target.ivRelevanceContentOneItem = Utils.findRequiredViewAsType(source, R.id.iv_relevance_content_one_item, "field 'ivRelevanceContentOneItem'", MyImageView.class);
    target.tvRelevanceContentOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_one_item, "field 'tvRelevanceContentOneItem'", TextView.class);
    target.tvRelevanceContentTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_two_item, "field 'tvRelevanceContentTwoItem'", TextView.class);
    target.tvRelevanceContentThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_three_item, "field 'tvRelevanceContentThreeItem'", TextView.class);
    // findRequiredView accepts any View type, so only the divider's presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // FlowLayout container for the plug entries, followed by the root of the relevance-content
    // block.
    target.flNewTaskTargetPlug = Utils.findRequiredViewAsType(source, R.id.fl_new_task_target_plug, "field 'flNewTaskTargetPlug'", FlowLayout.class);
    target.llRelevanceContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_root, "field 'llRelevanceContentRoot'", LinearLayout.class);
    // Field and id names differ for the mini-app views, for example tvCreateNewTaskMiniAppTitle
    // reads tv_new_task_target_miniapp. Renaming either side must keep this pairing.
    target.tvCreateNewTaskMiniAppUnit = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_miniapp_unit, "field 'tvCreateNewTaskMiniAppUnit'", TextView.class);
    target.tvCreateNewTaskMiniAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_task_target_miniapp, "field 'tvCreateNewTaskMiniAppTitle'", TextView.class);
    target.etNewTaskTargetMiniApp = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_miniapp, "field 'etNewTaskTargetMiniApp'", EditText.class);
    target.llRelevanceContentPlug = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_plug, "field 'llRelevanceContentPlug'", LinearLayout.class);
    // The help icon's id is iv_mini_help, although the field is named ivMiniHelpBtn.
    target.ivMiniHelpBtn = Utils.findRequiredViewAsType(source, R.id.iv_mini_help, "field 'ivMiniHelpBtn'", ImageView.class);
    // gvPhoto must be a RecyclerView despite its prefix; any other view type at this id fails the
    // check.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", RecyclerView.class);
    // Second relevance-content item, its bottom container, and three more lines of text.
    target.itemRelevanceContentTwo = Utils.findRequiredViewAsType(source, R.id.item_relevance_content_two, "field 'itemRelevanceContentTwo'", LinearLayout.class);
    target.llRelevanceContentBottom = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_bottom, "field 'llRelevanceContentBottom'", LinearLayout.class);
    target.tvRelevanceContentFourItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_four_item, "field 'tvRelevanceContentFourItem'", TextView.class);
    target.tvRelevanceContentFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_five_item, "field 'tvRelevanceContentFiveItem'", TextView.class);
    target.tvRelevanceContentSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_six_item, "field 'tvRelevanceContentSixItem'", TextView.class);
    // The photo name label and the two sign fields need only be TextViews; each lookup is
    // independent of the others.
    target.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tvPhotoName'", TextView.class);
    target.etNewTaskTargetTwoSign = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_two_sign, "field 'etNewTaskTargetTwoSign'", TextView.class);
    target.etNewTaskTargetOneSign = Utils.findRequiredViewAsType(source, R.id.et_new_task_target_one_sign, "field 'etNewTaskTargetOneSign'", TextView.class);
  }

  /**
   * May be called only once per binding; the check below enforces this.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the lines below still reach the
    // activity.
    NewTaskTargetActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind. A field added above needs its own line here too.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.tvTitleBarRight = null;
    target.ivTitleBarRight = null;
    target.llTitleBar = null;
    target.tvNewTaskTargetSeven = null;
    target.etNewTaskTargetOne = null;
    target.etNewTaskTargetTwo = null;
    target.etNewTaskTargetThree = null;
    target.etNewTaskTargetFour = null;
    target.etNewTaskTargetFive = null;
    target.etNewTaskTargetSix = null;
    target.tvNewTaskTargetFour = null;
    target.tvNewTaskTargetSix = null;
    target.tvNewTaskTargetThree = null;
    target.tvNewTaskTargetFive = null;
    target.llNewTaskTargetFour = null;
    target.llNewTaskTargetSix = null;
    target.llNewTaskTargetThree = null;
    target.llNewTaskTargetFive = null;
    target.etNewTaskTargetOneOne = null;
    target.etNewTaskTargetTwoOne = null;
    target.tvNewTaskTargetFourOne = null;
    target.tvNewTaskTargetSixOne = null;
    target.tvNewTaskTargetThreeOne = null;
    target.tvNewTaskTargetFiveOne = null;
    target.llCreateTaskApply = null;
    target.itemRelevanceContentOne = null;
    target.llRelevanceContent = null;
    target.ivRelevanceContentOneItem = null;
    target.tvRelevanceContentOneItem = null;
    target.tvRelevanceContentTwoItem = null;
    target.tvRelevanceContentThreeItem = null;
    target.vDivider = null;
    target.flNewTaskTargetPlug = null;
    target.llRelevanceContentRoot = null;
    target.tvCreateNewTaskMiniAppUnit = null;
    target.tvCreateNewTaskMiniAppTitle = null;
    target.etNewTaskTargetMiniApp = null;
    target.llRelevanceContentPlug = null;
    target.ivMiniHelpBtn = null;
    target.gvPhoto = null;
    target.itemRelevanceContentTwo = null;
    target.llRelevanceContentBottom = null;
    target.tvRelevanceContentFourItem = null;
    target.tvRelevanceContentFiveItem = null;
    target.tvRelevanceContentSixItem = null;
    target.tvPhotoName = null;
    target.etNewTaskTargetTwoSign = null;
    target.etNewTaskTargetOneSign = null;
  }
}
