/*
 * Runs a two-step password reset, then signs the user in again with the new password. Step 0
 * requests a verification code signed with an MD5 of the phone and a timestamp, runs a 60-second
 * resend countdown and checks the entered code; success switches the layout to step 1. Step 1
 * validates the new password, submits it with the saved phone and code, clears the session and
 * logs in. The login result is stored, then buy authority, role handling and authority load in
 * turn, before MainActivity opens and this screen finishes.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CodeParam;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.ModifyPasswordBean;
import com.tellenia.fvmm.bean.RoleBean;
import com.tellenia.fvmm.bean.UpDataPwd;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.bean.UserLoginParam;
import com.tellenia.fvmm.bean.VerifyCodeParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.LoginEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestWithTime;
import com.tellenia.fvmm.util.MD5;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.util.Validator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_modify_pwd_again)
    EditText etModifyPwdAgain;
    @BindView(R.id.tv_modify_next_1) TextView tvModifyNext1;
    @BindView(R.id.ll_modify_pwd) LinearLayout llModifyPwd;
    @BindView(R.id.et_modify_phone) EditText etModifyPhone;
    @BindView(R.id.et_verify_code) EditText etVerifyCode;
    @BindView(R.id.tv_verify_getCode) TextView tvVerifyGetCode;
    @BindView(R.id.ll_verify_code_bg) LinearLayout llVerifyCodeBg;
    @BindView(R.id.tv_modify_next) TextView tvModifyNext;
    @BindView(R.id.ll_verify_phone) LinearLayout llVerifyPhone;

    /**
     * 0 while phone and code are being verified, 1 after showPasswordStep; tv_modify_next acts
     * only at 0.
     */
    private int step = 0;
    /**
     * Kept from step 0 and reused for the password submission and the login that follows it.
     */
    private String phone = "", verifyCode;
    private CountDownTimer codeTimer;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ModifyPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        etModifyPhone.setText(SharedPrefs.getUserPhone());
        // One timer for the activity's life, 60 s with 1 s ticks. Each tick keeps the button
        // disabled and shows whole seconds left, so 42300 ms left shows 42. onFinish re-enables
        // the button.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerifyGetCode.setEnabled(false);
                tvVerifyGetCode.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.bg_gray_round));
                tvVerifyGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                tvVerifyGetCode.setEnabled(true);
                tvVerifyGetCode.setBackgroundDrawable(getResources().
                        getDrawable(R.drawable.green_round_bg));
                tvVerifyGetCode.setText("重新获取");
            }
        };
    }

    /**
     * One handler for three buttons, chosen by view id; each branch checks its inputs and returns
     * early with a toast before sending any request.
     */
    @OnClick({R.id.tv_verify_getCode, R.id.tv_modify_next, R.id.tv_modify_next_1})
    public void onClick(View view) {
        String password;
        String confirmPassword;
        switch (view.getId()) {
            case R.id.tv_modify_next:
                if (step == 0) {
                    phone = etModifyPhone.getText().toString().trim();
                    verifyCode = etVerifyCode.getText().toString().trim();
                    // Both values are trimmed first, so input made only of spaces counts as empty.
                    if (TextUtils.isEmpty(phone)) {
                        showToast("手机号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(verifyCode)) {
                        showToast("验证码不能为空");
                        return;
                    }
                    checkVerifyCode(verifyCode);
                }
                break;
            case R.id.tv_verify_getCode:
                // Not trimmed here, unlike step 0, so surrounding spaces change the length and
                // fail the check below.
                phone = etModifyPhone.getText().toString();
                // The checks short-circuit: Validator.isMobile runs only on non-empty input of
                // exactly 11 characters.
                if (TextUtils.isEmpty(phone) || phone.length() != 11 || !Validator.isMobile(phone)) {
                    showToast("请输入合法的手机号");
                    return;
                }

                UIUtils.showProgressDialog(this);
                // The same timestamp string goes into the signed text, the param and the request
                // wrapper, so all three match. The sign is the MD5 of phone, a vertical bar and
                // that timestamp.
                String timeStamp = String.valueOf(System.currentTimeMillis());
                String sign = phone + "|" + timeStamp;
                // The response carries no data, so ignoreResult discards items. The countdown
                // starts only from onComplete, so a failed request leaves the button enabled.
                ApiFactory.getUserApi().getModifyCode(ServerRequestWithTime.create(
                        new CodeParam(phone, MD5.GetMD5Code(sign), timeStamp), timeStamp))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(ModifyPasswordActivity::ignoreResult, ApiUtil::doOnError,
                                this::onCodeSent);
                break;
            case R.id.tv_modify_next_1:
                // Checked in order: each field is non-empty, then they are equal, then
                // Tools.isPassWordRule; the first failure shows its toast and stops.
                password = etNewPwd.getText().toString().trim();
                confirmPassword = etModifyPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    showToast("密码不能为空");
                    return;
                }
                if (!password.equals(confirmPassword)) {
                    showToast("密码不一致");
                    return;
                }
                if (!Tools.isPassWordRule(password)) {
                    showToast("8-64位，需同时包含大写或小写字母、数字、特殊字符中的两种");
                    return;
                }
                submitNewPassword(password);
                break;
        }
    }

    private static void ignoreResult(Void aVoid) throws Exception { }

    private void onCodeSent() throws Exception {
        UIUtils.dismissProgressDialog();
        showToast("获取验证码成功");
        startCountDown();
    }

    private void startCountDown() {
        if (codeTimer != null) {
            codeTimer.start();
        }
    }

    /**
     * Uses a callback-style call rather than the Rx chains used elsewhere. Success closes the
     * dialog and moves to step 1; failures go to BaseCallback's own onError.
     */
    private void checkVerifyCode(String verifyCode) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getUserApi().verifyCode(ServerRequest.create(
                new VerifyCodeParam(phone, verifyCode)))
                .enqueue(new BaseCallback(this) {
                     @Override
                     public void onSuccess(Object aVoid) {
                         onVerifyCodeSent((Void) aVoid);
                     }

                    public void onVerifyCodeSent(Void respData) {
                        UIUtils.dismissProgressDialog();
                        showPasswordStep();
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void submitNewPassword(String password) {
        UIUtils.showProgressDialog(this);
        // The new password fills both password arguments, together with the code and phone saved
        // at step 0.
        ApiFactory.getUserApi().modifyPwd(ServerRequest.create(new UpDataPwd(
                password, password, verifyCode, phone)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(modifyPasswordBean -> onPasswordModified(password,
                        modifyPasswordBean), ApiUtil::doOnError);
    }

    /**
     * The response body is unused. The old session is cleared with onExit before logging in with
     * the phone kept from step 0.
     */
    private void onPasswordModified(String password,
                                    ModifyPasswordBean modifyPasswordBean) throws Exception {
        UserInfoManager.onExit();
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
     * Stores user and token, calls Tools.bindAliyunAccount, saves the phone, posts LoginEvent,
     * resets the directory id to 0 and refreshes ApiFactory, then continues the chain with the
     * buy-authority load.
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
    private void loadAuthority() {
        ApiFactory.getInterfaceApi().requestfindAuthority(ServerRequest.create(
                new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onAuthorityLoaded, ApiUtil::doOnError);
    }

    /**
     * Last link of the chain: stores the list under "userLimit", opens MainActivity at tab 0 and
     * finishes, so back does not return here.
     */
    private void onAuthorityLoaded(ArrayList userLimit) throws Exception {
        Hawk.put("userLimit", userLimit);
        MainActivity.startWithTab(this, 0, 0);
        finish();
    }

    @SuppressLint("CheckResult")
    private void loadBuyAuthority() {
        ApiFactory.getInterfaceApi().requestfindBuyAuthority(ServerRequest.create(
                new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onBuyAuthorityLoaded, ApiUtil::doOnError);
    }

    /**
     * Stores the list under "userBuyLimit" and passes 403 to the base class's role check; the two
     * overrides below continue to loadAuthority when the base class calls them.
     */
    private void onBuyAuthorityLoaded(ArrayList userBuyLimit) throws Exception {
        Hawk.put("userBuyLimit", userBuyLimit);
        checkRoleAuth(403);
    }

    /**
     * Called only on the success path of checkVerifyCode; swapping the sections makes
     * tv_modify_next_1 the next action.
     */
    private void showPasswordStep() {
        step = 1;
        llVerifyPhone.setVisibility(View.GONE);
        llModifyPwd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled and cleared so no tick touches the button after the activity is gone;
        // startCountDown checks for this null.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
    }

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
