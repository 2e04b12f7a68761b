/*
 * Blocks the app until the signed-in user has a WeChat id on record, offering either WeChat
 * authorization or a return to login. onResume re-checks that id each time the screen comes back.
 * If the id is now set, the screen closes itself; otherwise it shows the dialog again. A
 * WxAuthSuccess event posted on EventBus also closes it; the registration lasts from onCreate to
 * onDestroy. Back must be pressed twice within one second to close every activity.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.event.WxAuthSuccess;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxAuthActivity extends BaseActivity {

  @BindView(R.id.iv_title_bar_back)
  ImageView ivTitleBarBack;
  @BindView(R.id.tv_title_bar_title)
  TextView tvTitleBarTitle;
  @BindView(R.id.iv_title_bar_right)
  ImageView ivTitleBarRight;
  @BindView(R.id.tv_title_bar_right)
  TextView tvTitleBarRight;
  @BindView(R.id.ll_title_bar)
  RelativeLayout llTitleBar;
  private IWXAPI wxApi;
  /**
   * Time of the last back press in milliseconds; starting at 0 means the first press only shows
   * the warning.
   */
  private long lastBackPressTime = 0L;

  public static void start(Activity activity){
    Intent intent = new Intent(activity, WxAuthActivity.class);
    activity.startActivity(intent);
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wx_auth);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()|
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
    layoutParams.height += UIUtils.getStatusBarHeight(this);
    llTitleBar.setLayoutParams(layoutParams);
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    tvTitleBarTitle.setText("微信验证");
    ivTitleBarBack.setOnClickListener(v -> onBackClick(v));
  }

  private void onBackClick(View view){
    onBackPressed();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on first display and on every return to this screen, including after coming back from
    // the WeChat app.
    if (TextUtils.isEmpty(UserInfoManager.getUserWxId())){
      showAuthDialog();
    }else {
      finish();
    }
  }

  private void showAuthDialog(){
    UIUtils.twoDialogTips(this,"微信验证","您需要通过微信验证后，" +
            "才能正常使用","取消","前往验证",()->gotoLogin(),
            ()->requestWxAuth());
  }
  /**
   * Cancel path from the dialog: opens login, then calls UserInfoManager.onExit.
   */
  private void gotoLogin(){
    LoginActivity.start(this);
    UserInfoManager.onExit();
  }
  /**
   * 请求微信授权
   */
  private void requestWxAuth() {
    // Sends the authorization request only when Tools.isWeixinAvilible reports WeChat as
    // available; otherwise it falls back to the same login-and-exit steps as cancel. No reply is
    // read here, so this screen reacts only through onResume or the WxAuthSuccess event.
    if (Tools.isWeixinAvilible(this)) {
      final SendAuth.Req req = new SendAuth.Req();
      req.scope = "snsapi_userinfo";
      req.state = "none";
      wxApi.sendReq(req);
    } else {
      showToast("您还没有安装微信，请先安装微信客户端");
      LoginActivity.start(this);
      UserInfoManager.onExit();
    }
  }

  @Override
  public void onBackPressed() {
    // For example, presses at 5000 ms and 5800 ms: the first stores 5000 and warns, and the second
    // sees a gap of 800, which is not over 1000, so it closes every activity.
    if (System.currentTimeMillis() - lastBackPressTime > 1000) {
      lastBackPressTime = System.currentTimeMillis();
      ToastUtil.showShort(this, "再按一次退出");
    } else {
      BaseApplication.getInstance().finishAllActivities();
      super.onBackPressed();
    }
  }
  /**
   * MAIN thread mode delivers the event on the UI thread, where finish is called.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void closeActivity(WxAuthSuccess event) {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
