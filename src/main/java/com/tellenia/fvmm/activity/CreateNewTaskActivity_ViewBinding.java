/*
 * Copies views from an inflated layout into the fields of a CreateNewTaskActivity and later clears
 * them. The constructor looks up each view by resource id within source and writes it straight
 * into the activity's field, so those fields cannot be private and must be visible from this
 * package. unbind undoes this once: it drops its own reference to the activity, then sets every
 * bound field back to null. Calling unbind on an instance that was already unbound throws instead
 * of doing nothing.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CreateNewTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private CreateNewTaskActivity target;

  /**
   * source must already hold the full layout, so the activity's content view has to be set before
   * this runs. Every lookup is required, so one missing id aborts construction with an
   * IllegalStateException that names the field from its quoted description string; fields assigned
   * before that point stay set.
   */
  public CreateNewTaskActivity_ViewBinding(CreateNewTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class, so a layout
    // with a different widget type at that id fails here at bind time rather than at first use in
    // the activity.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // findRequiredView does no cast, so vDivider stays a plain View; only its presence is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.etCreateNewTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_create_new_task_title, "field 'etCreateNewTaskTitle'", EditText.class);
    target.tvCreateNewTaskTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_time_start, "field 'tvCreateNewTaskTimeStart'", TextView.class);
    target.tvCreateNewTaskTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_time_end, "field 'tvCreateNewTaskTimeEnd'", TextView.class);
    target.rbCreateNewTaskCardReplace = Utils.findRequiredViewAsType(source, R.id.rb_create_new_task_card_replace, "field 'rbCreateNewTaskCardReplace'", RadioButton.class);
    target.rbCreateNewTaskCardNot = Utils.findRequiredViewAsType(source, R.id.rb_create_new_task_card_not, "field 'rbCreateNewTaskCardNot'", RadioButton.class);
    target.rgCreateNewTaskCardReplace = Utils.findRequiredViewAsType(source, R.id.rg_create_new_task_card_replace, "field 'rgCreateNewTaskCardReplace'", RadioGroup.class);
    target.llCreateNewTaskCard = Utils.findRequiredViewAsType(source, R.id.ll_create_new_task_card, "field 'llCreateNewTaskCard'", LinearLayout.class);
    target.tvCreateNewTaskPerson = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_person, "field 'tvCreateNewTaskPerson'", TextView.class);
    target.rvCreateNewNewTaskPerson = Utils.findRequiredViewAsType(source, R.id.rv_create_new_new_task_person, "field 'rvCreateNewNewTaskPerson'", RecyclerView.class);
    target.llCreateNewTaskPerson = Utils.findRequiredViewAsType(source, R.id.ll_create_new_task_person, "field 'llCreateNewTaskPerson'", LinearLayout.class);
    target.llBottomVisiable = Utils.findRequiredViewAsType(source, R.id.ll_bottom_visiable, "field 'llBottomVisiable'", LinearLayout.class);
    target.tvCreateNewTaskRelevance = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_relevance, "field 'tvCreateNewTaskRelevance'", TextView.class);
    target.llCreateNewTaskRelevance = Utils.findRequiredViewAsType(source, R.id.ll_create_new_task_relevance, "field 'llCreateNewTaskRelevance'", LinearLayout.class);
    target.tvCreateNewTaskNext = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_next, "field 'tvCreateNewTaskNext'", TextView.class);
    target.tvCreateNewTaskPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_person_num, "field 'tvCreateNewTaskPersonNum'", TextView.class);
    target.llCreateNewTaskPersonNum = Utils.findRequiredViewAsType(source, R.id.ll_create_new_task_person_num, "field 'llCreateNewTaskPersonNum'", LinearLayout.class);
    target.tvCreateNewTaskRelevanceSign = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_relevance_sign, "field 'tvCreateNewTaskRelevanceSign'", TextView.class);
    // Bound as a TextView, so the cast accepts any TextView subclass placed at this id, an
    // EditText included.
    target.etCreateNewTaskTitleSign = Utils.findRequiredViewAsType(source, R.id.et_create_new_task_title_sign, "field 'etCreateNewTaskTitleSign'", TextView.class);
    target.tvCreateNewTaskTimeStartSign = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_time_start_sign, "field 'tvCreateNewTaskTimeStartSign'", TextView.class);
    target.tvCreateNewTaskTimeEndSign = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_time_end_sign, "field 'tvCreateNewTaskTimeEndSign'", TextView.class);
    target.tvCreateNewTaskCard = Utils.findRequiredViewAsType(source, R.id.tv_create_new_task_card, "field 'tvCreateNewTaskCard'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is set to null.
    CreateNewTaskActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means this binding object no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulling each field releases the views from the activity so they can be garbage-collected
    // even while the activity object lives on; activity code that reads these fields after unbind
    // gets null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.etCreateNewTaskTitle = null;
    target.tvCreateNewTaskTimeStart = null;
    target.tvCreateNewTaskTimeEnd = null;
    target.rbCreateNewTaskCardReplace = null;
    target.rbCreateNewTaskCardNot = null;
    target.rgCreateNewTaskCardReplace = null;
    target.llCreateNewTaskCard = null;
    target.tvCreateNewTaskPerson = null;
    target.rvCreateNewNewTaskPerson = null;
    target.llCreateNewTaskPerson = null;
    target.llBottomVisiable = null;
    target.tvCreateNewTaskRelevance = null;
    target.llCreateNewTaskRelevance = null;
    target.tvCreateNewTaskNext = null;
    target.tvCreateNewTaskPersonNum = null;
    target.llCreateNewTaskPersonNum = null;
    target.tvCreateNewTaskRelevanceSign = null;
    target.etCreateNewTaskTitleSign = null;
    target.tvCreateNewTaskTimeStartSign = null;
    target.tvCreateNewTaskTimeEndSign = null;
    target.tvCreateNewTaskCard = null;
  }
}
