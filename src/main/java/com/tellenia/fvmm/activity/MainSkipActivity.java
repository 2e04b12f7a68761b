/*
 * Splash screen that shows an agreement panel on first use and waits for the user's button press;
 * on later launches it continues at once. Continuing means fetching the server configuration list
 * and replacing the cached SysDoMain rows on an IO thread. It then checks for a saved token:
 * without one the login screen opens. With one, the token is refreshed, the user is stored, and
 * buy permissions are fetched. After that the base class's checkRoleAuth runs, and the overridden
 * role hooks fetch the permission list, whose handler opens MainActivity. A WebView cache
 * directory is deleted on a background thread at start.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.RoleBean;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.greendao.SysDoMainDao;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.model.SysDoMain;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 闪屏界面.
 */
public class MainSkipActivity extends BaseActivity {
    @BindView(R.id.first_service_layout)
    LinearLayout firstServiceLayout;
    @BindView(R.id.enter_now)
    Button enterNowBtn;
    @BindView(R.id.service_info)
    TextView serviceInfo;

    /**
     * Replaced as a whole after each successful configuration load.
     */
    private SysDoMainDao sysDoMainDao;//缓存配置文件
    /**
     * Kept so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        unbinder = ButterKnife.bind(this);

        sysDoMainDao = BaseApplication.getInstance().getDaoSession().getSysDoMainDao();

        registerWechat();

        // Check the current activity is created due to the reparenting
        if (!isTaskRoot()) {
            // When a launcher tap starts this activity inside an existing task, the extra instance
            // finishes at once. The user then returns to the running task instead of seeing the
            // splash again.
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // On first use, the flow waits for the Enter button. Otherwise configuration loading
        // starts immediately.
        if (!showFirstUseGuide()) loadSysDoMain();

        // 清理WebView缓存数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deletes the app-private "webview" directory off the main thread. getDir creates
                // the directory first if it is missing.
                Tools.deleteDir(getApplicationContext().getDir("webview", Context.MODE_PRIVATE).getPath());
            }
        }).start();
    }

    private boolean showFirstUseGuide() {
        // Defaults to true, so a fresh install shows the guide. The flag becomes false only when
        // the user taps Enter.
        boolean isFirstUse = Hawk.get("is_first_use", true);
        firstServiceLayout.setVisibility(isFirstUse ? View.VISIBLE : View.GONE);
        if (isFirstUse) {
            enterNowBtn.setOnClickListener(this::onEnterNowClicked);
            showAgreementText();
            return  true;
        }

        return false;
    }

    private void onEnterNowClicked(View view) {
        // Saving false before loading means the guide stays hidden on later launches, even if this
        // load fails.
        Hawk.put("is_first_use", false);
        loadSysDoMain();
    }

    private void showAgreementText() {
        // Builds the text as agreement, joiner, then policy. LinkMovementMethod makes any
        // clickable spans in it respond to taps.
        String prefix = getString(R.string.txt_and);
        serviceInfo.append(UIUtils.getAgreementText());
        serviceInfo.append(prefix);
        serviceInfo.append(UIUtils.getPolicyText());
        serviceInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressLint("CheckResult")
    private void loadSysDoMain() {
        // 检查网络设置
        if (!UIUtils.isNetworkAvalible(UIUtils.getContext())) {
            // Returns with only a toast, so nothing further runs on this path.
            ToastUtil.showShort(this, "网络连接出错，请检查您的网络！");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // 请求服务器更新配置信息
        params.put("app_name", "fvmm-admin-api");
        // The dialog is dismissed in both onSuccess and onError.
        UIUtils.showProgressDialog(this);
        ApiFactory.getSysDoMainApi().requestSys(ServerRequest.create(params))
                .enqueue(new BaseCallback(this) {
                    @Override
                    public void onSuccess(Object result) {
                        // The result is cast without a check, so a different response type fails
                        // here with ClassCastException.
                        onSysDoMainsLoaded((ArrayList<SysDoMain>) result);
                    }

                    public void onSysDoMainsLoaded(ArrayList<SysDoMain> result) {
                        UIUtils.dismissProgressDialog();
                        saveSysDoMains(result);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // On failure the flow ends once the dialog closes, and login state is not
                        // checked.
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveSysDoMains(ArrayList<SysDoMain> result) {
        // The just("") value is only a carrier so the DAO work in map runs on an IO thread. The
        // result returns to the main thread before checkLoginState, and errors go to
        // ApiUtil.doOnError.
        Observable.just("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> replaceSysDoMains(result, s))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onSysDoMainsSaved, ApiUtil::doOnError);
    }

    private String replaceSysDoMains(ArrayList result, String s) throws Exception {
        // Delete then insert replaces the whole cache. insertInTx writes all the new rows in one
        // transaction.
        sysDoMainDao.deleteAll();
        sysDoMainDao.insertInTx(result);
        return "";
    }

    private void onSysDoMainsSaved(String s) throws Exception {
        // Reached only after the cache write succeeds.
        checkLoginState();
    }

    @SuppressLint("CheckResult")
    private void refreshToken() {
        // Exchanges the stored token for a new user record, sending an empty parameter body.
        ApiFactory.getTokenApi().changeToken(ServerRequest.create(new EmptyParam()))
                .enqueue(new BaseCallback(this) {
                    @Override
                    public void onSuccess(Object result) {
                        onUserTokenReceived((User) result);
                    }

                    public void onUserTokenReceived(User result) {
                        // 保存用户 token
                        UserInfoManager.setUserToken(result.getToken());
                        UserInfoManager.setUser(result);
                        Tools.bindAliyunAccount();  // 绑定阿里云账号
                        // Called only after the new token and user are saved. The buy permission
                        // list is fetched next.
                        ApiFactory.refresh();
                        loadBuyAuthority();// 获取用户购买权限列表
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // A failed refresh sends the user to login and closes the splash.
                        LoginActivity.start(MainSkipActivity.this);
                        MainSkipActivity.this.finish();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadAuthority() {// 获取用户权限列表
        // Ties the request to this activity's lifecycle, then applies genTransformer. Errors go to
        // ApiUtil.doOnError, which ends the flow.
        ApiFactory.getInterfaceApi().requestfindAuthority(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::saveUserLimit, ApiUtil::doOnError);
    }

    private void saveUserLimit(ArrayList result) throws Exception {
        // The last step on the token path: the list is saved under userLimit, MainActivity opens
        // and the splash finishes.
        Hawk.put("userLimit", result);
        MainActivity.startWithTab(MainSkipActivity.this, 0, 0);
        finish();
    }

    @SuppressLint("CheckResult")
    private void loadBuyAuthority() {// 获取用户购买权限列表
        ApiFactory.getInterfaceApi().requestfindBuyAuthority(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::saveUserBuyLimit, ApiUtil::doOnError);
    }

    private void saveUserBuyLimit(ArrayList result) throws Exception {
        // Saved under userBuyLimit, then the base class checks role auth with 403.
        Hawk.put("userBuyLimit", result);
        checkRoleAuth(403);
    }

    private void checkLoginState() {
        // The Handler is created on the main thread, so the check runs there 100 ms later. An
        // empty or null token leads to login.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(UserInfoManager.getUserToken())) {
                    refreshToken();  // 更新token
                } else {// 跳转到登录界面
                    LoginActivity.start(MainSkipActivity.this);
                    finish();
                }
            }
        }, 100);
    }

    private void registerWechat() {
        // register wechat.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void saveRoleAuth(RoleBean roleBean) {
        super.saveRoleAuth(roleBean);
        // 获取用户权限列表
        loadAuthority();
    }

    @Override
    protected void resetRoleAuth() {
        super.resetRoleAuth();
        loadAuthority();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind throws if it is called twice, so the field is cleared after use.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
    }
}
