/*
 * Copies the views of the report-creation layout into the fields of a CreateReportActivity and
 * clears them again on unbind. The constructor resolves each id against source and assigns the
 * result directly to the activity's package-visible fields. unbind first nulls its own activity
 * reference, then every bound field, and throws if called a second time.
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
import com.tellenia.fvmm.view.MyImageView;

public class CreateReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as proof that it already
   * ran and rejects the call.
   */
  private CreateReportActivity target;

  /**
   * Every lookup is required: a missing id or a wrong widget type throws IllegalStateException
   * naming the field from its description string, so the layout behind source must contain all
   * these ids before this is constructed.
   */
  public CreateReportActivity_ViewBinding(CreateReportActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    // The cast is to the project's MyImageView, so the layout has to inflate that class or a
    // subclass at this id; any other view type there fails the bind.
    target.ivReportOne = Utils.findRequiredViewAsType(source, R.id.iv_report_one, "field 'ivReportOne'", MyImageView.class);
    target.tvReportOne = Utils.findRequiredViewAsType(source, R.id.tv_report_one, "field 'tvReportOne'", TextView.class);
    target.etReportThree = Utils.findRequiredViewAsType(source, R.id.et_report_three, "field 'etReportThree'", EditText.class);
    // Bound as a TextView, which also accepts an EditText or any other TextView subclass placed at
    // this id.
    target.etReportFour = Utils.findRequiredViewAsType(source, R.id.et_report_four, "field 'etReportFour'", TextView.class);
    target.ivReportTwo = Utils.findRequiredViewAsType(source, R.id.iv_report_two, "field 'ivReportTwo'", MyImageView.class);
    target.rv720 = Utils.findRequiredViewAsType(source, R.id.rv_720, "field 'rv720'", RecyclerView.class);
    target.rvReportScene = Utils.findRequiredViewAsType(source, R.id.rv_report_scene, "field 'rvReportScene'", RecyclerView.class);
    target.etReportFive = Utils.findRequiredViewAsType(source, R.id.et_report_five, "field 'etReportFive'", TextView.class);
    target.tvReportStage = Utils.findRequiredViewAsType(source, R.id.tv_report_stage, "field 'tvReportStage'", TextView.class);
    target.llReportStage = Utils.findRequiredViewAsType(source, R.id.ll_report_stage, "field 'llReportStage'", LinearLayout.class);
    target.llReportProject = Utils.findRequiredViewAsType(source, R.id.ll_report_project, "field 'llReportProject'", LinearLayout.class);
    target.tvReportFive = Utils.findRequiredViewAsType(source, R.id.tv_report_five, "field 'tvReportFive'", TextView.class);
    // No type cast here; vDivider is only checked to exist and is kept as a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    target.tvReportProjectName = Utils.findRequiredViewAsType(source, R.id.tv_report_project_name, "field 'tvReportProjectName'", TextView.class);
    target.llReportProjectName = Utils.findRequiredViewAsType(source, R.id.ll_report_project_name, "field 'llReportProjectName'", LinearLayout.class);
    target.ivReportThree = Utils.findRequiredViewAsType(source, R.id.iv_report_three, "field 'ivReportThree'", ImageView.class);
    target.ivReportFour = Utils.findRequiredViewAsType(source, R.id.iv_report_four, "field 'ivReportFour'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateReportActivity target = this.target;
    // Guards against a double unbind: the first call leaves this.target null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset so the activity no longer holds its views after unbind; activity
    // code that reads them afterwards sees null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.ivReportOne = null;
    target.tvReportOne = null;
    target.etReportThree = null;
    target.etReportFour = null;
    target.ivReportTwo = null;
    target.rv720 = null;
    target.rvReportScene = null;
    target.etReportFive = null;
    target.tvReportStage = null;
    target.llReportStage = null;
    target.llReportProject = null;
    target.tvReportFive = null;
    target.vDivider = null;
    target.tvTextNumber = null;
    target.tvReportProjectName = null;
    target.llReportProjectName = null;
    target.ivReportThree = null;
    target.ivReportFour = null;
  }
}
