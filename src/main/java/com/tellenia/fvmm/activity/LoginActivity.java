/*
 * Signs the user in with phone and password, then runs a chain of requests before opening the main
 * screen. onLoginClick validates the input and loginWithPassword sends the credentials.
 * onLoginSuccess stores the user and token, and loadBuyAuthority saves the buy-authority list to
 * Hawk before calling the inherited checkRoleAuth. Whichever of saveRoleAuth or resetRoleAuth is
 * then called continues with loadAuthority, whose handler stores the authority list and opens
 * MainActivity. Each step starts only from the previous step's success handler, so an error at any
 * step stops the chain on this screen.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.RoleBean;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.bean.UserLoginParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.LoginEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录页: phone and password login. After login the same chain as the start-up runs: buy
 * authority, checkRoleAuth(403), authority, then MainActivity.
 */
public class LoginActivity extends BaseActivity {
    private EditText etLoginPhone;
    private EditText etLoginPwd;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd);
        etLoginPhone = findViewById(R.id.et_login_phone);
        etLoginPwd = findViewById(R.id.et_login_pwd);
        // Prefills the saved phone; onLoginSuccess stores it again on each successful login.
        etLoginPhone.setText(SharedPrefs.getUserPhone());
        findViewById(R.id.tv_login_submit).setOnClickListener(this::onLoginClick);
        findViewById(R.id.tv_login_forget).setOnClickListener(v -> ModifyPasswordActivity.launch(this));
    }

    private void onLoginClick(View view) {
        // Both inputs are trimmed, so whitespace-only input counts as empty and is rejected before
        // any request.
        String phone = etLoginPhone.getText().toString().trim();
        String password = etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        Tools.hideKeyboard(etLoginPwd);
        loginWithPassword(phone, password);
    }

    @SuppressLint("CheckResult")
    private void loginWithPassword(String phone, String password) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getUserApi().login(ServerRequest.create(new UserLoginParam(phone, password)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(user -> onLoginSuccess(phone, user), ApiUtil::doOnError);
    }

    /**
     * The user and token are stored before ApiFactory.refresh and before the authority requests
     * that follow, and the directory id is reset to 0.
     */
    private void onLoginSuccess(String phone, User user) throws Exception {
        UserInfoManager.setUser(user);
        UserInfoManager.setUserToken(user.getToken());
        Tools.bindAliyunAccount();
        SharedPrefs.put("userPhone", phone);
        EventBus.getDefault().post(new LoginEvent());
        UserInfoManager.setDirectoryId(0);
        ApiFactory.refresh();
        loadBuyAuthority();
    }

    @SuppressLint("CheckResult")
    private void loadBuyAuthority() {
        ApiFactory.getInterfaceApi().requestfindBuyAuthority(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onBuyAuthorityLoaded, ApiUtil::doOnError);
    }

    /**
     * The raw list is stored as-is under userBuyLimit; checkRoleAuth(403) runs only after that
     * save.
     */
    private void onBuyAuthorityLoaded(ArrayList userBuyLimit) throws Exception {
        Hawk.put("userBuyLimit", userBuyLimit);
        checkRoleAuth(403);
    }

    @SuppressLint("CheckResult")
    private void loadAuthority() {
        ApiFactory.getInterfaceApi().requestfindAuthority(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onAuthorityLoaded, ApiUtil::doOnError);
    }

    /**
     * The last step of the chain: the list is stored under userLimit, MainActivity opens, and the
     * login screen finishes so back does not return to it.
     */
    private void onAuthorityLoaded(ArrayList userLimit) throws Exception {
        Hawk.put("userLimit", userLimit);
        MainActivity.startWithTab(this, 0, 0);
        finish();
    }

    /**
     * Runs the base handling first and then continues the chain. resetRoleAuth below does the
     * same, so either call reaches loadAuthority.
     */
    @Override
    protected void saveRoleAuth(RoleBean roleBean) {
        super.saveRoleAuth(roleBean);
        loadAuthority();
    }

    @Override
    protected void resetRoleAuth() {
        super.resetRoleAuth();
        loadAuthority();
    }
}
