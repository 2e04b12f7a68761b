/*
 * Hosts four main pages in a ViewPager that cannot be swiped and is driven by a bottom bar of tab
 * views; updateTabStyle keeps the tab highlight and status bar style in step with the page. Launch
 * extras choose the starting page and may carry a JSON notification payload, kept in extraMap,
 * which handleNoticeType and routeByType turn into a detail screen. On each resume, a user without
 * a stored wx id is sent to WxAuthActivity; otherwise an update check runs. onActivityResult
 * handles QR code results and stage picks, EventBus delivers download failures, and selecting page
 * 0 loads the latest public notice.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.event.DownLoadApkFailEvent;
import com.tellenia.fvmm.event.StageEvent;
import com.tellenia.fvmm.event.UserAuthorityEvent;
import com.tellenia.fvmm.fragment.MainIndexFragment;
import com.tellenia.fvmm.fragment.MainMineFragment;
import com.tellenia.fvmm.fragment.MainTaskFragment;
import com.tellenia.fvmm.fragment.MyClientFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.CheckUpdate;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.HintDialog;
import com.tellenia.fvmm.view.LoadingDialog;
import com.tellenia.fvmm.view.PubNoticeDialog;
import com.tellenia.fvmm.view.ScrollableControlViewPager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：主框架页
 */

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ScrollableControlViewPager viewPager;
    private LinearLayout bottomLayout;
    private LinearLayout tabOneLayout;//首页
    private LinearLayout tabThreeLayout;//任务
    private LinearLayout tabFourLayout;//客户
    private LinearLayout tabFiveLayout;//我的

    private MainIndexFragment indexFragment;
    private MainTaskFragment taskFragment;
    private MainMineFragment mineFragment;
    private MyClientFragment clientFragment;

    private PubNoticeDialog noticeDialog;

    /**
     * Index of the shown page, from 0 to 3. onCreate, onNewIntent and onPageSelected update it,
     * and isCurrentItem reads it.
     */
    private int currentItem = 0;
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds; onBackPressed
     * compares the next press against it.
     */
    private long lastBackPressTime = 0;

    /**
     * Used both as the adapter page count and as the number of bottom bar children that
     * updateTabStyle walks, so the layout must have at least this many tab children.
     */
    private int tabCount = 4;
    /**
     * Raw JSON payload from the most recent intent. handleNoticeType and routeByType read this
     * field, not a parameter, so it must be set before they run.
     */
    private String extraMap = "";
    /**
     * Set only while onNewIntent switches to page 2. If the adapter creates the client fragment
     * during that switch, getItem passes this value to newInstance.
     */
    private int clientTab = -1;
    /**
     * Set only around the setCurrentItem(1) call in onNewIntent. ViewPager fires onPageSelected
     * synchronously inside that call, so the task fragment receives this value; at any other time
     * it passes -1.
     */
    private int pendingTab = -1;
    private int spareIndex = -1;



    private LoadingDialog loadingDialog = null;
    private CheckUpdate checkUpdate = null;

    private HintDialog hintDialog = null;


    /**
     * Builds an intent with a page index and a sub-tab index, which onCreate or onNewIntent read
     * back under the same keys.
     */
    public static void startWithTab(Activity activity, int item, int tabIndex) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("currentItem", item);
        intent.putExtra("currentTab", tabIndex);
        activity.startActivity(intent);
    }


    /**
     * Passes a JSON notification payload under "extraMap"; it must contain a "type" field to
     * trigger any routing.
     */
    public static void startWithExtraMap(Context context, String extraMap) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extraMap", extraMap);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Falls back to the current page when the extra is missing, so an intent that carries only
        // extraMap leaves the page unchanged.
        currentItem = intent.getIntExtra("currentItem", currentItem);
        // The page switch runs only when the target differs from the shown page, so a sub-tab
        // extra for the page already on screen is ignored.
        if (currentItem != viewPager.getCurrentItem()) {
            switch (currentItem) {
                case 0: //首页

                    viewPager.setCurrentItem(0, false);
                    updateTabStyle(0);
                    break;
                case 1: //任务
                    // Staged before the switch because onPageSelected reads pendingTab during
                    // setCurrentItem, then it is reset so later tab clicks pass -1.
                    pendingTab = intent.getIntExtra("currentTab", 0);
                    viewPager.setCurrentItem(1, false);
                    pendingTab = -1;
                    updateTabStyle(1);
                    break;
                case 2: //客户
                    clientTab = intent.getIntExtra("currentTab", 0);
                    if (null != clientFragment) {
                        clientFragment.selectTab(clientTab);
                    }
                    viewPager.setCurrentItem(2, false);
                    clientTab = -1;
                    updateTabStyle(2);
                    break;
                case 3: //我的
                    viewPager.setCurrentItem(3, false);
                    updateTabStyle(3);
                    break;
                default:
                    break;
            }
        }

        // May be null when the intent has no payload; TextUtils.isEmpty treats null as empty and
        // skips the routing.
        extraMap = intent.getStringExtra("extraMap");
        L.i("MainActivity", "onNewIntent:extraMap=" + extraMap);
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                // getString throws JSONException when "type" is absent. The exception is caught
                // below, so no routing happens. Example: {"type":" 109 ","params":"…"} is trimmed
                // to 109.
                String type = jsonObject.getString("type");
                if (!TextUtils.isEmpty(type)) {
                    handleNoticeType(Integer.parseInt(type.trim()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MobclickAgent.reportError(this, e);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same page index is used later for both setCurrentItem and the initial tab style.
        currentItem = getIntent().getIntExtra("currentItem", 0);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        viewPager = findViewById(R.id.main_viewpager);
        // With four pages, a limit of 3 keeps every page alive from any position, so each fragment
        // is created once and its field stays in use.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        // Swiping is off, so pages change only through the tab clicks and setCurrentItem calls in
        // this class.
        viewPager.setPagingEnabled(false);
        // The listener is attached before the first setCurrentItem, so a non-zero starting page
        // already triggers its onPageSelected refresh.
        setupPageListener();
        bottomLayout = findViewById(R.id.rdog_main_bottom);
        tabOneLayout = findViewById(R.id.linear_main_one);
        tabThreeLayout = findViewById(R.id.linear_main_three);
        tabFourLayout = findViewById(R.id.linear_main_four);
        tabFiveLayout = findViewById(R.id.linear_main_five);
        tabOneLayout.setOnClickListener(this);
        tabThreeLayout.setOnClickListener(this);
        tabFourLayout.setOnClickListener(this);
        tabFiveLayout.setOnClickListener(this);
        // updateTabStyle below resets the selected state of every tab child, so this initial
        // selection is overwritten at once.
        bottomLayout.getChildAt(0).setSelected(true);

        viewPager.setCurrentItem(currentItem);
        updateTabStyle(currentItem);

        extraMap = getIntent().getStringExtra("extraMap");
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject jsonObject = new JSONObject(extraMap);
                String type = jsonObject.getString("type");
                if (!TextUtils.isEmpty(type)) {
                    // Routing from a cold start waits 500 ms. When it runs it reads the extraMap
                    // field at that moment, whereas onNewIntent routes at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleNoticeType(Integer.parseInt(type.trim()));
                        }
                    }, 500);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MobclickAgent.reportError(this, e);
            }
        }
        Tools.onlineStart(this);
        Tools.getMiniAppPath(this);
    }


    private void setupPageListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every change of page, whether from a tab click or from onNewIntent, and
                // keeps currentItem in step with the pager.
                currentItem = position;
                switch (position) {
                    case 0:
                        if (null != indexFragment) {
                            indexFragment.refreshMessageDot();
                        }
                        break;
                    case 1:
                        if (null != taskFragment) {
                            // Receives pendingTab, which is a real sub-tab index only while
                            // onNewIntent is switching the page; a click on the tab gives -1.
                            taskFragment.onTabSelected(pendingTab);
                        }
                        break;
                    // Page 2 gets no selection callback here. The client fragment is notified
                    // through loadData when its tab is clicked.
                    case 2:

                        break;
                    case 3:
                        if (null != mineFragment) {
                            mineFragment.refresh();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. An empty stored wx id opens WxAuthActivity each time, and the
        // update check runs only when the id is present.
        if (TextUtils.isEmpty(UserInfoManager.getUserWxId())) {
            WxAuthActivity.start(this);
        } else {
            checkAppUpdate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed on pause so that no dialog stays attached to the window while the activity is
        // in the background.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        UIUtils.dismissWarnDialog();
    }

    @SuppressLint("CheckResult")
    private void checkAppUpdate() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }

        // The checker and its two listeners are built once and reused, so listeners are not
        // registered again on later resumes.
        if (null == checkUpdate) {
            checkUpdate = new CheckUpdate(this);
            checkUpdate.mSetOnUpdateFinishListener(new CheckUpdate.mOnUpdateFinishListener() {
                @Override
                public void mOnFinish(int Status) {
                    // A dialog is created only for finish statuses 1 and 2; any other status ends
                    // silently.
                    if (Status == 1 || Status == 2) {
                        checkUpdate.creatDialog();
                    }
                }
            });

            checkUpdate.mSetOnClickDialogListener(new CheckUpdate.mOnClickDialogListener() {
                @Override
                public void onClick(int status, int which) {
                    // Only a non-zero button on a status-2 dialog shows the loading dialog. It
                    // cannot be cancelled and stays until onPause, a later check or
                    // DownLoadApkFailEvent dismisses it.
                    if (which != 0) {
                        if (status == 2) {
                            if (null == loadingDialog) {
                                LoadingDialog.Builder builder = new LoadingDialog.Builder(MainActivity.this)
                                        .setMessage("更新中...")
                                        .setCancelable(false);
                                loadingDialog = builder.create();
                            }
                            loadingDialog.show();
                        }
                    }
                }
            });
        }

        checkUpdate.checkUpdate(); //调用更新方法
    }

    @TargetApi(16)
    private void updateTabStyle(int position) {

        // On API 21 and above the layout draws under a transparent status bar. This is applied
        // again on every tab change, which resets the system UI flags first.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 布局延伸至状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        int oldSysFlag = getWindow().getDecorView().getSystemUiVisibility();
        if (position != 2) {
            if (oldSysFlag == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                getWindow().getDecorView().setSystemUiVisibility(oldSysFlag ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            // Page 2 is the only page that adds the light status bar flag to the current flags.
            getWindow().getDecorView().setSystemUiVisibility(oldSysFlag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }




        // Each bottom bar child must be a LinearLayout with at least two children; both are marked
        // selected only for the tab at position.
        for (int i = 0; i < tabCount; i++) {
            LinearLayout layout = (LinearLayout) bottomLayout.getChildAt(i);
            if (i == position) {
                layout.getChildAt(0).setSelected(true);
                layout.getChildAt(1).setSelected(true);
            } else {
                layout.getChildAt(0).setSelected(false);
                layout.getChildAt(1).setSelected(false);
            }
        }

        switch (position) {
            case 0:
                // The public notice is requested every time page 0 is styled, including at startup
                // and each time the first tab is clicked.
                loadPubNotice();
                break;
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
            default:
                break;
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_main_one:
                // Each tab view maps to one page index: one is 0, three is 1, four is 2 and five
                // is 3. The style update follows every switch, even to the page already shown.
                viewPager.setCurrentItem(0, false);
                updateTabStyle(0);
                break;
            case R.id.linear_main_three:
                viewPager.setCurrentItem(1, false);
                updateTabStyle(1);
                break;
            case R.id.linear_main_four:
                // loadData runs before the page switch, even when page 2 is already showing.
                if (null != clientFragment) {
                    clientFragment.loadData();
                }
                viewPager.setCurrentItem(2, false);
                updateTabStyle(2);
                break;
            case R.id.linear_main_five:
                viewPager.setCurrentItem(3, false);
                updateTabStyle(3);
                break;
            default:
                break;
        }
    }

    /**
     * 点击消息处理
     */
    private void handleNoticeType(int type) {
        // Codes are grouped by destination, and unknown codes do nothing. The two routeByType(1)
        // groups behave the same and differ only in their codes.
        switch (type) {
            case 131:
            case 137:
            case 138:
            case 139:
                routeByType(1);
                break;
            case 102:
            case 104:
            case 105:
            case 106:
            case 112:
            case 113:
            case 114:
            case 132:
            case 134:
                routeByType(1);
                break;
            case 107:
            case 108:
                //楼盘
                if (!TextUtils.isEmpty(extraMap)) {
                    try {
                        JSONObject extraJson = new JSONObject(extraMap);
                        // params holds a second JSON document inside a string. When it is missing,
                        // optString returns "" and the next parse throws JSONException, which is
                        // caught. Example: params "{\"cms_project_id\":42}" opens
                        // CaseDetailActivity with id 42 and mode 1.
                        String project = extraJson.optString("params");

                        JSONObject projectJson = new JSONObject(project);
                        int id = projectJson.optInt("cms_project_id");
                        CaseDetailActivity.start(this, id, 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MobclickAgent.reportError(this, e);
                    }
                }
                break;
            case 109:
                //案场
                if (!TextUtils.isEmpty(extraMap)) {
                    try {
                        JSONObject extraJson = new JSONObject(extraMap);
                        String project = extraJson.optString("params");
                        JSONObject projectJson = new JSONObject(project);
                        // optInt gives 0 when cms_building_id is absent, so the detail screen then
                        // opens with id 0 and mode 2.
                        int id = projectJson.optInt("cms_building_id");
                        CaseDetailActivity.start(this, id, 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MobclickAgent.reportError(this, e);
                    }
                }
                break;
            case 110:
                TaskActivity.start(this, 0);
                break;

            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 133:
            case 135:
            case 136:
                // These codes reach the same client routing as the first groups but pass 0 as the
                // module value in the bean.
                routeByType(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 1) {
                //判断权限
                String result = data.getStringExtra("result");
                // The text must contain braces and both key names before any parse is tried;
                // anything else gets the unrecognised-code toast.
                if (!TextUtils.isEmpty(result) && result.contains("{") && result.contains("}") &&
                        result.contains("detailType") && result.contains("detailId")) {
                    try {
                        // Only the part from the first "{" to the last "}" is parsed. Example:
                        // abc{"detailType":1300,"detailId":7}xyz gives type 1300 and id 7, which
                        // then go through the permission check.
                        JSONObject jsonObject = new JSONObject(result.substring(result.indexOf("{"), result.lastIndexOf("}") + 1));
                        int type = jsonObject.getInt("detailType");
                        int id = jsonObject.getInt("detailId");

                        L.i("MainActivity", "onActivityResult:" + type + "-" + id);
                        // Verification opens only for types that map to a granted permission. Any
                        // other type shows a toast and stops here.
                        if (!hasWriteOffPermission(type)) {
                            ToastUtil.showShort(this, "您没有核销权限");
                            return;
                        }
                        VerifyActivity.start(this, type, id);
                    } catch (JSONException e) {
                        // A parse failure here is only printed; no toast or error report follows.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShort(this, "无法识别二维码");
                }
            } else if (requestCode == 2) {
                // The picked stage is broadcast on EventBus rather than passed to a fragment
                // directly; a missing value gives stage type 0.
                int stageType = data.getIntExtra("value", 0);
                StageEvent event = new StageEvent(stageType);
                event.setStageName(data.getStringExtra("name"));
                EventBus.getDefault().post(event);
            }
        }
    }

    private boolean hasWriteOffPermission(int type) {
        int allow;
        switch (type) {
            case 1300:
                // Each allowed type checks its own permission code, passed twice, with false as
                // the third argument.
                allow = PermissionUtils.checkState(50204, 50204, false);
                break;
            case 1400:
                allow = PermissionUtils.checkState(60804, 60804, false);
                break;
            case 2100:
                allow = PermissionUtils.checkState(60301, 60301, false);
                break;
            default:
                allow = 0;
                break;
        }
        // Types other than 1300, 1400 and 2100 give 0 and therefore always return false. Access is
        // granted only when checkState returns exactly 120.
        return allow == 120;
    }

    @Override
    public void onBackPressed() {
        // Two presses within 1000 ms exit. Example: a press at 5000 ms shows the toast, a press at
        // 5800 ms gives 800, which is not above 1000, so every activity is finished; a press at
        // 6200 ms would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showShort(this, "再按一次退出");
        } else {
            BaseApplication.getInstance().finishAllActivities();
            super.onBackPressed();
        }
    }


    /**
     * Delivered on the main thread, so the dialog work below is allowed even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downLoadAPkEvent(DownLoadApkFailEvent event) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        UIUtils.oneDialogTips(MainActivity.this, "", "下载失败，请稍后重试。", "确定", new Runnable() {
            @Override
            public void run() {
                // Confirming the download-failure tip closes every activity, not just this one.
                BaseApplication.getInstance().finishAllActivities();
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLimit(UserAuthorityEvent event) {
    }

    /**
     * Reflects the last page recorded by onCreate, onNewIntent or onPageSelected.
     */
    public boolean isCurrentItem(int tabIndex) {
        return  this.currentItem == tabIndex;
    }
    /**
     * 展示公告弹框
     *
     * @param bean 公告对象
     */
    private void showPubNotice(HistoricalNoticeItemBean bean) {
        // A local copy is captured so the close listener acts on this exact dialog even after
        // noticeDialog points to a newer one.
        final PubNoticeDialog dialog = new PubNoticeDialog(this, bean);
        noticeDialog = dialog;
        noticeDialog.setListener(new PubNoticeDialog.OnDialogCloseListener() {
            @Override
            public void onClosed() {
                dialog.release();
                // The field is cleared only if no newer dialog has replaced it, so closing an old
                // dialog cannot drop the reference to the current one.
                if (noticeDialog == dialog) {
                    noticeDialog = null;
                }
            }
        });
        noticeDialog.myShow();
    }

    private void loadPubNotice() {
        // The request is bound to the activity lifecycle. doOnTerminate dismisses the progress
        // dialog on both success and error, and errors go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().getLastPubNotice(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPubNoticeLoaded, ApiUtil::doOnError);
    }

    private void onPubNoticeLoaded(HistoricalNoticeItemBean bean) throws Exception {
        // A null notice means there is nothing to show, so no dialog is created.
        if (bean == null) return;
        showPubNotice(bean);
    }


    private class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * getItem runs only for pages the fragment manager does not already hold, so the fragment
         * fields stay null until then; this is why the callers check them for null.
         */
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    indexFragment = MainIndexFragment.newInstance();
                    return indexFragment;
                case 1:
                    taskFragment = MainTaskFragment.newInstance();
                    return taskFragment;
                case 2:
                    // Receives clientTab, which holds a sub-tab index only when creation happens
                    // during the page-2 switch in onNewIntent; otherwise it is -1.
                    clientFragment = MyClientFragment.newInstance(clientTab);
                    return clientFragment;
                case 3:
                    mineFragment = MainMineFragment.newInstance();
                    return mineFragment;

            }
            // Positions outside 0 to 3 return null. getCount is tied to tabCount, which keeps
            // positions within range.
            return null;
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

    private void routeByType(int typeMoudel) {
        if (!TextUtils.isEmpty(extraMap)) {
            try {
                JSONObject extraJson = new JSONObject(extraMap);
                // params is a JSON string nested inside extraMap and is parsed a second time; when
                // it is absent, "" makes the parse throw and routing stops in the catch.
                String jsonParams = extraJson.optString("params");

                JSONObject params = new JSONObject(jsonParams);
                int crmUserId = params.optInt("crmUserId");
                int clueId = params.optInt("clueId");
                int wxUserId = params.optInt("wxUserId");
                String tel = params.optString("tel");
                // The user type may arrive under either key spelling; the camel-case key is tried
                // first.
                JSONObject crmUserType = params.optJSONObject("crmUserType");
                if (crmUserType == null) {
                    crmUserType = params.optJSONObject("crm_user_type");
                }
                // 没有手机号时进入触达客户页面
                if (TextUtils.isEmpty(tel)) {
                    TouchClientInfoActivity.start(this, wxUserId);
                } else {
                    LaunchClientInfoBean bean = new LaunchClientInfoBean(crmUserId, clueId, wxUserId, tel, 1, typeMoudel);
                    if (null == crmUserType) {
                        ClientInfoActivity.start(this, bean);
                    } else {
                        int code = crmUserType.optInt("code");
                        // Only a code that ClientUnlocker accepts takes the callback launch. A
                        // missing code reads as 0 and is judged the same way.
                        if (ClientUnlocker.isUnlockStatus(code)) {
                            bean.setCrmUserId(crmUserId);
                            // The callback path opens the client detail through openClientInfo
                            // with the bean that the launch hands back.
                            ClientInfoActivity.launchWithCallback(this, bean,
                                    this::openClientInfo);
                        } else {
                            ClientInfoActivity.start(this, bean);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MobclickAgent.reportError(this, e);
            }
        }
    }

    /**
     * 打开客户详情
     *
     * @param bean 客户信息
     */
    private void openClientInfo(LaunchClientInfoBean bean) {
        ClientInfoActivity.start(this, bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
