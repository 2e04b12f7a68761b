/*
 * Shows three verification lists in a ViewPager whose selected tab also sets the title text, and
 * verifies a single record named by detailType and detailId. Those two fields come from the
 * starting Intent or from a scanned QR code handled in onActivityResult. loadDetail then fetches
 * the record and opens the matching dialog. Confirming the dialog checks the user's permission for
 * that type before submitVerify sends both fields to the server. onResume also reads detailType to
 * pick the tab. On success a VerifyRefreshEvent is posted and every open dialog is closed.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CouponDetailBean;
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.VerifyScoreDetailBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.VerifyRefreshEvent;
import com.tellenia.fvmm.fragment.NoNetFragment;
import com.tellenia.fvmm.fragment.VerifyFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.VerifyCouponDialog;
import com.tellenia.fvmm.view.VerifyFormDialog;
import com.tellenia.fvmm.view.VerifyScoreDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 核销页面：积分、表单、优惠券核销列表，支持扫码核销
 */

public class VerifyActivity extends BaseActivity {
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
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_verify)
    ViewPager vpVerify;

    /**
     * The order must match the pager positions: getPageTitle indexes this array, and onResume maps
     * 2100 to position 0, 1300 to 1 and 1400 to 2.
     */
    private String[] tabTitles = new String[]{"积分核销", "表单核销", "优惠券核销"};
    /**
     * Each dialog reference is set by its show method and cleared by submitVerify after a
     * successful submit.
     */
    private VerifyFormDialog formDialog;
    private VerifyCouponDialog couponDialog;
    private VerifyScoreDialog scoreDialog;

    /**
     * 1300, 1400 and 2100 are the only values loadDetail and hasPermission act on. Any other value
     * makes loadDetail do nothing and hasPermission return false.
     */
    private int detailType = 0;
    private int detailId = 0;

    /**
     * The detail dialog is loaded on open only when id is greater than 0.
     */
    public static void start(Activity context, int detailType, int id) {
        Intent starter = new Intent(context, VerifyActivity.class);
        starter.putExtra("detailType", detailType);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);

        // 改变状态栏字体颜色为黑色
        View decorView = getWindow().getDecorView();
        // OR-ing keeps the existing system UI flags and adds the light status bar flag, which
        // makes the status bar icons dark.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The cast requires the title bar's parent to be a LinearLayout. The title bar grows by
        // the status bar height, added once here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));

        ivTitleBarRight.setImageResource(R.mipmap.icon_scan_black);
        ivTitleBarRight.setVisibility(View.VISIBLE);
        ivTitleBarRight.setOnClickListener(v -> onScanClick(v));

        // The defaults of 0 mean no detail is loaded and onResume selects no particular tab.
        detailType = getIntent().getIntExtra("detailType", 0);
        detailId = getIntent().getIntExtra("id", 0);

        vpVerify.setAdapter(new VerifyPagerAdapter(getSupportFragmentManager()));

        // Added before setupWithViewPager, so the tab that method selects also gets the custom
        // view and sets the title.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a fresh TextView in the main color. The unselected tab
                // drops it and returns to the TabLayout's default look.
                TextView tv = new TextView(VerifyActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the size
                // ends up as 16sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                tv.setTextColor(getResources().getColor(R.color.main_color));
                tv.setText(tab.getText());
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(tv);
                tvTitleBarTitle.setText(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView((View) null);
            }
        });
        // Creates one tab per adapter page, titled via getPageTitle, and keeps tab and page
        // selection in step.
        tbLayout.setupWithViewPager(vpVerify);
        // Only a positive id triggers a request; loadDetail still filters by detailType.
        if (detailId > 0)
            loadDetail();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onScanClick(View view) {
        requestScanPermission();
    }


    /**
     * 扫描二维码之前需要获取相关权限，授权成功之后打开扫码页面
     */
    private void requestScanPermission() {

        // request emits one Boolean that is true only when all three permissions are granted, so
        // the scan screen opens only in that case.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handlePermission(Boolean isOk) {
                        if (isOk) {
                            Intent intent = new Intent(VerifyActivity.this, ScanActivity.class);
                            // Request code 1 is the one onActivityResult handles. The scan screen
                            // must return its text in the "result" extra.
                            startActivityForResult(intent, 1);
                        } else {
                            ToastUtil.showLong(VerifyActivity.this, "未授予权限,功能将受限。");
                        }
                    }
                });

    }

    /**
     * Each supported type fetches its detail by detailId and shows a progress dialog until the
     * stream terminates with success or error. On success it opens the matching dialog. Errors go
     * to ApiUtil.doOnError, and no dialog appears.
     */
    private void loadDetail(){
        switch (detailType){
            case 1300: //当核销单为表单申请时加载表单详情
                UIUtils.showProgressDialog(this);
                ApiFactory.getInterfaceApi().requestFormApplyList(ServerRequest.create(new IdParam(detailId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(formApplyListBean -> onFormApplyLoaded(formApplyListBean), ApiUtil::doOnError);
                break;
            case 1400: //当核销单为优惠券领取时加载优惠券详情
                UIUtils.showProgressDialog(this);
                ApiFactory.getInterfaceApi().requestCouponDetail(ServerRequest.create(new IdParam(detailId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(couponDetailBean -> onCouponDetailLoaded(couponDetailBean), ApiUtil::doOnError);
                break;
            case 2100: //当核销单为积分兑换时加载积分核销详情
                UIUtils.showProgressDialog(this);
                ApiFactory.getInterfaceApi().requestScoreDetail(ServerRequest.create(new IdParam(detailId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(verifyScoreDetailBean -> onScoreDetailLoaded(verifyScoreDetailBean), ApiUtil::doOnError);
                break;
            default:
                break;
        }
    }

    private void onScoreDetailLoaded(VerifyScoreDetailBean scorebean) throws Exception {
        showScoreDialog(scorebean);
    }

    private void onFormApplyLoaded(FormApplyListBean bean) throws Exception {
        showFormDialog(bean);
    }

    private void onCouponDetailLoaded(CouponDetailBean bean) throws Exception {
        showCouponDialog(bean);
    }

    /**
     * 显示积分兑换信息
     */
    private void showScoreDialog(VerifyScoreDetailBean bean){
        // Any earlier reference is cleared, so every call builds a new dialog from the latest
        // bean.
        if (scoreDialog != null){
            scoreDialog = null;
        }
        if (scoreDialog == null){
            scoreDialog = new VerifyScoreDialog(this, bean);
            scoreDialog.dialogSetOnClickListener(new VerifyScoreDialog.dialogOnClickListener() {
                @Override
                public void onClick() {

                    // The permission is checked when the user confirms, not when the dialog opens.
                    // A record started from an Intent can therefore be shown to a user who cannot
                    // submit it.
                    if (!hasPermission(2100)) {
                        UIUtils.showNoLimit(VerifyActivity.this);
                        return;
                    }
                    submitVerify();
                }
            });
        }
        scoreDialog.hintShow();
    }

    /**
     * 显示优惠券信息
     */
    private void showCouponDialog(CouponDetailBean bean){
        if (couponDialog != null){
            couponDialog = null;
        }
        if (couponDialog == null){
            couponDialog = new VerifyCouponDialog(this, bean);
            couponDialog.dialogSetOnClickListener(new VerifyCouponDialog.dialogOnClickListener() {
                @Override
                public void onClick() {

                    if (!hasPermission(1400)) {
                        UIUtils.showNoLimit(VerifyActivity.this);
                        return;
                    }
                    submitVerify();
                }
            });
        }
        couponDialog.hintShow();
    }

    /**
     * 显示表单信息
     */
    private void showFormDialog(FormApplyListBean bean){
        if (formDialog != null){
            formDialog = null;
        }
        if (formDialog == null){
            formDialog = new VerifyFormDialog(this, bean);
            // Confirming goes through checkFormAndVerify, which applies the same check as the
            // other two dialogs, using type 1300.
            formDialog.dialogSetOnClickListener(()-> checkFormAndVerify());
        }
        formDialog.hintShow();
    }

    /**
     * 表单申请核销前，判断是否有核销该表单的权限
     */
    private void checkFormAndVerify(){
        if (!hasPermission(1300)){
            UIUtils.showNoLimit(this);
            return;
        }
        submitVerify();
    }

    /**
     * 提交核销申请
     */
    @SuppressLint("CheckResult")
    private void submitVerify(){
        // The values sent are the fields as they are at the moment of confirming, that is, the
        // record last set from the Intent or a scan.
        Map<String, Object> params = new HashMap<>();
        params.put("detailType", detailType);
        params.put("detailId", detailId);
        UIUtils.showProgressDialog(VerifyActivity.this);
        // This uses an enqueued callback rather than the Rx chain, so the progress dialog is
        // dismissed by hand in both onSuccess and onError.
        ApiFactory.getInterfaceApi().requestVerify(ServerRequest.create(params))
                .enqueue(new BaseCallback<Void>(VerifyActivity.this) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UIUtils.dismissProgressDialog();
                        // Posted on the default EventBus so subscribers can refresh. After that,
                        // whichever dialogs are non-null are dismissed and cleared.
                        EventBus.getDefault().post(new VerifyRefreshEvent());
                        if (couponDialog != null) {
                            couponDialog.hintDismiss();
                            couponDialog = null;
                        }
                        if (formDialog != null){
                            formDialog.hintDismiss();
                            formDialog = null;
                        }
                        if (scoreDialog != null){
                            scoreDialog.hintDismiss();
                            scoreDialog = null;
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onResume(){
        super.onResume();
        // The check passes for every value of 0 or more, so each resume posts a task 100 ms later.
        // For example, detailType 1400 selects position 2; other values leave the tab unchanged.
        if(detailType >= 0) {
            vpVerify.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (detailType == 2100) {
                        vpVerify.setCurrentItem(0);
                    } else if (detailType == 1300) {
                        vpVerify.setCurrentItem(1);
                    } else if (detailType == 1400) {
                        vpVerify.setCurrentItem(2);
                    }
                }
            }, 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled, so a cancelled scan does nothing.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;

            switch (requestCode) {
                case 1:
                    String qrcodeValue = data.getStringExtra("result");
                    // Example: a result of abc{"detailType":1400,"detailId":7} passes these
                    // checks. The substring keeps everything from the first { through the last },
                    // and parsing yields type 1400 and id 7.
                    if (!TextUtils.isEmpty(qrcodeValue)
                            && qrcodeValue.contains("{")
                            && qrcodeValue.contains("}")
                            && qrcodeValue.contains("detailType")
                            && qrcodeValue.contains("detailId")) {
                        try {
                            String verifyInfo = qrcodeValue.substring(qrcodeValue.indexOf("{"), qrcodeValue.lastIndexOf("}") + 1);
                            JSONObject jsonObject = new JSONObject(verifyInfo);
                            // The fields are overwritten before the permission check, so a
                            // rejected scan still changes detailType and the tab that the next
                            // onResume selects.
                            detailType = jsonObject.getInt("detailType");
                            detailId = jsonObject.getInt("detailId");
                            //根据核销的详情类型及详情id加载核销详情
                            if (!hasPermission(detailType)) {
                                ToastUtil.showShort(this, "您没有核销权限");
                                return;
                            }
                            loadDetail();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(this, "无法识别二维码");
                    }
                    break;
            }
        }
    }

    /**
     * 判断是否对此类型的核销有权限
     */
    private boolean hasPermission(int detailType) {
        // Unknown types keep 0 and so return false. Only a checkState result equal to 120 counts
        // as allowed.
        int limitType = 0;
        switch (detailType) {
            case 1300: //表单申领核销权限
                limitType = PermissionUtils.checkState(50204, 50204, false);
                break;
            case 1400: //优惠券领取核销权限
                limitType = PermissionUtils.checkState(60804, 60804, false);
                break;
            case 2100: //积分兑换核销权限
                limitType = PermissionUtils.checkState(60301, 60301, false);
                break;
        }
        return limitType == 120;
    }

    /**
     * Each page's fragment is chosen when the pager first asks for that position.
     * FragmentPagerAdapter keeps it in the FragmentManager, so a page built while offline stays a
     * NoNetFragment for as long as the manager holds it.
     */
    private class VerifyPagerAdapter extends FragmentPagerAdapter {

        public VerifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This must equal tabTitles.length, because getPageTitle indexes that array directly.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // The position is passed unchanged to VerifyFragment.newInstance, in the same
                    // order as the tabs.
                    if (UIUtils.isNetworkAvalible(VerifyActivity.this)) {
                        fragment = VerifyFragment.newInstance(0);
                    } else {
                        fragment = NoNetFragment.newInstance();
                    }
                    break;
                case 1:
                    if (UIUtils.isNetworkAvalible(VerifyActivity.this)) {
                        fragment = VerifyFragment.newInstance(1);
                    } else {
                        fragment = NoNetFragment.newInstance();
                    }
                    break;
                case 2:
                    if (UIUtils.isNetworkAvalible(VerifyActivity.this)) {
                        fragment = VerifyFragment.newInstance(2);
                    } else {
                        fragment = NoNetFragment.newInstance();
                    }
                    break;
                default:
                    break;
            }
            return fragment;
        }
    }

}
