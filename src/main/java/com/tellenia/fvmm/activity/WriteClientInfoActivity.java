/*
 * Collects a customer name and phone number, checks them, and sends them to the server as a
 * talk-save request. On success it opens ClientInfoActivity with the returned integer and the
 * WeChat id it was started with, then closes itself. The caller passes that id through start, and
 * the code reads it back from the intent both when it builds the request and after the reply. The
 * name field is capped at 20 characters as the user types. A progress dialog covers the request
 * from subscription until the stream terminates.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class WriteClientInfoActivity extends BaseActivity {

  @BindView(R.id.tv_type_in_record_one)
  EditText tvTypeInRecordOne;
  @BindView(R.id.tv_type_in_record_six)
  TextView tvTypeInRecordSix;
  @BindView(R.id.iv_title_bar_back)
  ImageView ivTitleBarBack;
  @BindView(R.id.tv_title_bar_title)
  TextView tvTitleBarTitle;
  @BindView(R.id.iv_title_bar_right)
  ImageView ivTitleBarRight;
  @BindView(R.id.tv_title_bar_right)
  TextView tvTitleBarRight;
  @BindView(R.id.v_divider)
  View vDivider;
  @BindView(R.id.ll_title_bar)
  RelativeLayout llTitleBar;
  @BindView(R.id.tv_type_in_record_two)
  EditText tvTypeInRecordTwo;

  /**
   * Request body held as a field and reused across submits, so each submit overwrites the same
   * five keys rather than adding new ones.
   */
  private Map<String,Object> params = new HashMap<>();
  /**
   * Stores wxId as an int extra; both readers default to 0 when it is missing.
   */
  public static void start(Activity activity, int wxId){
    Intent intent = new Intent(activity, WriteClientInfoActivity.class);
    intent.putExtra("wxId",wxId);
    activity.startActivity(intent);
  }
  @BindView(R.id.tv_type_in_record_three)
  TextView tvTypeInRecordThree;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_write_client_info);
    ButterKnife.bind(this);
    // ORs the light-status-bar flag into the flags already set, so any existing system UI flags
    // are kept.
    getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
    // Grows the title bar by the status-bar height; for example, a 48 px bar with a 24 px status
    // bar becomes 72 px.
    layoutParams.height += UIUtils.getStatusBarHeight(this);
    llTitleBar.setLayoutParams(layoutParams);
    ivTitleBarBack.setOnClickListener(v -> onBackClick(v));
    tvTitleBarTitle.setText("填写客户信息");
    tvTypeInRecordSix.setOnClickListener(v-> onSubmitClick(v));
    tvTypeInRecordOne.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Truncating here fires this watcher again, but the new text is exactly 20 characters
        // long, so the branch does not repeat. The cursor then moves to the end. For example,
        // pasting 25 characters keeps the first 20.
        if (s.toString().length() > 20) {
          tvTypeInRecordOne.setText(s.toString().substring(0, 20));
          tvTypeInRecordOne.setSelection(20);
          ToastUtil.showShort(WriteClientInfoActivity.this,"请将内容控制在20字以内");
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private void onBackClick(View view){
    onBackPressed();
  }

  private void onSubmitClick(View view){
    submitClientInfo();
  }
  @SuppressLint("CheckResult")
  private void submitClientInfo(){
    // Checks run in order and stop at the first failure: empty name, then empty phone, then phone
    // format via Tools.isPhone. Nothing is sent unless all three pass.
    if (TextUtils.isEmpty(tvTypeInRecordOne.getText().toString())) {
      showToast("请输入客户名称");
      return;
    }
    if (TextUtils.isEmpty(tvTypeInRecordTwo.getText().toString())) {
      showToast("手机号不能为空");
      return;
    }
    if (!Tools.isPhone(tvTypeInRecordTwo.getText().toString())) {
      showToast("请填写正确的手机号");
      return;
    }
    final String phone = tvTypeInRecordTwo.getText().toString();
    params.put("record_method",1);
    params.put("allot_user", UserInfoManager.getUserId());
    params.put("tel",phone);
    params.put("crm_name",tvTypeInRecordOne.getText().toString());
    params.put("crm_wx_user_id",getIntent().getIntExtra("wxId",0));
    UIUtils.showProgressDialog(this);
    // bindToLifecycle ties the request to this activity's lifecycle. After ApiUtil's transformer
    // the stream emits the Integer handed to onSaveSuccess, and errors go to ApiUtil.doOnError.
    // The dialog is dismissed on both completion and error.
    ApiFactory.getInterfaceApi().requestTalkSave(ServerRequest.create(params))
        .compose(bindToLifecycle())
        .compose(ApiUtil.genTransformer())
        .doOnTerminate(UIUtils::dismissProgressDialog)
        .subscribe(integer -> onSaveSuccess(phone,integer),ApiUtil::doOnError);
  }

  /**
   * Builds the launch bean from the saved id, a fixed 0, the same wxId extra and the phone
   * captured before the request, so later edits to the field cannot change it.
   */
  private void onSaveSuccess(String phone, Integer integer) throws Exception {
    LaunchClientInfoBean bean = new LaunchClientInfoBean(integer,0,getIntent()
            .getIntExtra("wxId",0),phone);
    ClientInfoActivity.start(this,bean);
    finish();
  }
}
