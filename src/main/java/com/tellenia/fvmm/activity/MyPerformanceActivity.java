/*
 * Shows one user's marketing performance counts for a time range chosen from five tabs. onCreate
 * binds the views, enlarges the title bar by the status bar height, registers the tab listener and
 * only then adds the tabs. Adding the first tab selects it, so the listener runs once and starts
 * the first load. Each selection stores the tab position in selectedTab. loadPerformance turns
 * that position into start and end dates, fills the shared requestParams map and sends one
 * request. showPerformance writes the seven counts of the reply into the seven bound text views.
 */
package com.tellenia.fvmm.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.MyPerformanceBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

public class MyPerformanceActivity extends BaseActivity {

    /**
     * Launches this screen with an explicit intent and no extras; the screen needs none, because
     * its range comes from the selected tab.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyPerformanceActivity.class));
    }

    /**
     * The fields below are filled by ButterKnife.bind in onCreate through
     * MyPerformanceActivity_ViewBinding, so they cannot be private. They are null before that call
     * and after unbinding.
     */
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;

    /**
     * showPerformance fills these seven views in order, from getBrowse_num through
     * getProject_perform_num, one getter per view.
     */
    @BindView(R.id.tv_my_performance_one) //浏览次数
            TextView tvMyPerformanceOne;
    @BindView(R.id.tv_my_performance_two) //分享次数
            TextView tvMyPerformanceTwo;
    @BindView(R.id.tv_my_performance_three)
            TextView tvMyPerformanceThree;
    @BindView(R.id.tv_my_performance_four) //线索信息
            TextView tvMyPerformanceFour;
    @BindView(R.id.tv_my_performance_five)
            TextView tvMyPerformanceFive;
    @BindView(R.id.tv_my_performance_six)
            TextView tvMyPerformanceSix;
    @BindView(R.id.tv_my_performance_seven)
            TextView tvMyPerformanceSeven;

    /**
     * The array index equals the tab position, which loadPerformance maps to a date range, so the
     * order here must match the cases of its switch.
     */
    private String[] tabTitles = {"今天", "本周", "本月", "本季", "全部"};

    /**
     * Position of the selected tab, 0 to 4. It is set before each load and read only by
     * loadPerformance.
     */
    private int selectedTab = 0;

    /**
     * Holds date-only strings. An empty value means no bound and is sent as is.
     */
    private String startDate = ""; //日期开始时间
    private String endDate = ""; //日期结束时间

    /**
     * One map is reused by every load. The same four keys are overwritten each time, so no value
     * from an earlier tab is left behind.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_performance);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        //状态栏深色图标
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires the title bar's parent to be a LinearLayout. The height grows by the
        // status bar height, e.g. a 44 px bar with a 24 px status bar becomes 68 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        ivTitleBarBack.setOnClickListener(this::onBackClicked);
        tvTitleBarTitle.setText("营销业绩");

        // Must be registered before initTabs: the first addTab selects tab 0, and this listener
        // has to be present then to load the first range.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(MyPerformanceActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the selected label
                // ends up at 16 sp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, MyPerformanceActivity.this.getResources().getDisplayMetrics()));
                tv.setTextColor(MyPerformanceActivity.this.getResources().getColor(R.color.main_color));
                tv.setText(tab.getText());
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The selected tab shows this TextView in main_color in place of its default
                // label.
                tab.setCustomView(tv);
                // The position, not the Integer tag set in initTabs, decides the range.
                selectedTab = tab.getPosition();
                loadPerformance();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to its default look.
                tab.setCustomView((View) null);
            }

            // Tapping the current tab again does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        initTabs();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept;
     * bindToLifecycle ties the request to the activity instead.
     */
    @SuppressLint("CheckResult")
    private void loadPerformance() {
        // Maps the tab to today, this week, this month, this quarter, or empty dates for all time.
        // Any other position would keep the previous dates.
        switch (selectedTab) {
            case 0:
                startDate = DateTimeUtil.getToday();
                endDate = DateTimeUtil.getToday();
                break;
            case 1:
                startDate = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning());
                endDate = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight());
                break;
            case 2:
                startDate = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning());
                endDate = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight());
                break;
            case 3:
                // Both quarter bounds are derived from the same getTimesmorning value.
                startDate = DateTimeUtil.getStringByDate(DateTimeUtil.getFirstDayOfQuarter(DateTimeUtil.getTimesmorning()));
                endDate = DateTimeUtil.getStringByDate(DateTimeUtil.getLastDayOfQuarter(DateTimeUtil.getTimesmorning()));
                break;
            case 4:
                // Empty dates mean no limit, and they skip the time suffix below.
                startDate = "";
                endDate = "";
                break;
        }

        requestParams.put("tenantid", UserInfoManager.getTenantId());
        requestParams.put("com_user_id", UserInfoManager.getUserId());
        // Only non-empty dates get a time suffix, which covers whole days: tab 0 on day D sends D
        // 00:00:00 to D 23:59:59.
        if (!TextUtils.isEmpty(startDate)) {
            requestParams.put("start_date", startDate + " 00:00:00");
        } else {
            requestParams.put("start_date", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            requestParams.put("end_date", endDate + " 23:59:59");
        } else {
            requestParams.put("end_date", endDate);
        }

        // The dialog is shown before the call and closed by doOnTerminate, which runs on both
        // success and error.
        UIUtils.showProgressDialog(this);
        // Results go to showPerformance and failures go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().requestMyPerformance(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::showPerformance, ApiUtil::doOnError);
    }

    /**
     * Appending "" makes each value a String, so setText takes it as text and never uses
     * setText(int), which expects a resource id. The throws clause lets this method serve as the
     * success callback of subscribe.
     */
    private void showPerformance(MyPerformanceBean result) throws Exception {
        tvMyPerformanceOne.setText(result.getBrowse_num() + "");
        tvMyPerformanceTwo.setText(result.getShare_num() + "");
        tvMyPerformanceThree.setText(result.getUser_num() + "");
        tvMyPerformanceFour.setText(result.getClue_num() + "");
        tvMyPerformanceFive.setText(result.getProject_num() + "");
        tvMyPerformanceSix.setText(result.getTalk_user_num() + "");
        tvMyPerformanceSeven.setText(result.getProject_perform_num() + "");

    }

    /**
     * Adds one tab per title, in order. The first addTab on an empty TabLayout selects that tab,
     * which fires onTabSelected and the first load.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(tabTitles[i]);
            tbLayout.addTab(tab);
        }
    }
}
