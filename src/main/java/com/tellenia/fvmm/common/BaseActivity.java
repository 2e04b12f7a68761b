package com.tellenia.fvmm.common;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.bean.RoleBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity base: RxLifecycle binding, a transparent status bar that the title bars pad
 * themselves under, toasts and the role check of the login chain.
 */
public class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is laid out behind a transparent status bar; screens add the status bar height
        // to their title bars (addStatusBarPadding) and may add the light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect when the translucent flag is clear and system
            // bar backgrounds are drawn.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            View decor = getWindow().getDecorView();
            // The OR keeps the flags already set on the decor view instead of replacing them.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void showToast(String message) {
        ToastUtil.showShort(this, message);
    }

    /**
     * Moves the view's content below the status bar: the top padding grows by the status bar
     * height, and so does a fixed height.
     */
    protected void addStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = UIUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows. MATCH_PARENT and WRAP_CONTENT are negative and 0 is excluded,
        // so in those cases only the padding changes.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        // Adds to the current top padding, so calling this twice on one view pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Title-bar name for addStatusBarPadding, with the same null and height rules.
     */
    protected void adaptTitleBar(View titleBar) {
        addStatusBarPadding(titleBar);
    }

    /**
     * Loads the user's role for the given resource. The result ends in saveRoleAuth, or in
     * resetRoleAuth when the request fails or brings no data; subclasses continue from there.
     */
    @SuppressLint("CheckResult")
    protected void checkRoleAuth(int resourceId) {
        Map<String, Object> params = new HashMap<>();
        params.put("resource_id", resourceId);
        // firstOrError takes a single result. A stream that completes empty fails with
        // NoSuchElementException and reaches onRoleAuthError, just like a failed request.
        ApiFactory.getInterfaceApi().getRoleAuth(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .firstOrError()
                .subscribe(this::saveRoleAuth, this::onRoleAuthError);
    }

    /**
     * Reports the error first, then stores 0 so the atlas permissions are still recomputed.
     */
    private void onRoleAuthError(Throwable throwable) {
        ApiUtil.doOnError(throwable);
        resetRoleAuth();
    }

    /**
     * Stores the role flag read by UserInfoManager.isRoleAuthAtlas, then recomputes the atlas
     * permission codes that depend on it.
     */
    protected void saveRoleAuth(RoleBean roleBean) {
        Hawk.put("role_auth_atlas", roleBean.getIs_leader());
        PermissionUtils.ATLAS.refreshData();
    }

    /**
     * Takes the same path as a saved flag of 0: store, then refresh.
     */
    protected void resetRoleAuth() {
        Hawk.put("role_auth_atlas", 0);
        PermissionUtils.ATLAS.refreshData();
    }
}
