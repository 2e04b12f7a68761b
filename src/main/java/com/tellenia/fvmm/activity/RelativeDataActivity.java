/*
 * Hosts a three-tab pager for one record. The record is identified by the id, taskId, type,
 * resource and fromPage extras, which the two static launchers put into the Intent and onCreate
 * reads back. When fromPage is 810, the pager adapter is attached only after a server call
 * replaces taskId with the value it returns; otherwise the adapter is attached at once.
 * TabPagerAdapter passes the five values into each page fragment as it creates it, so they must be
 * settled before the adapter is set. Tab taps drive the pager, and a people-selection result is
 * turned into a RelationPersonEvent posted on EventBus.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.RelationPerson;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RelationPersonEvent;
import com.tellenia.fvmm.fragment.NoNetFragment;
import com.tellenia.fvmm.fragment.RelationMapFragment;
import com.tellenia.fvmm.fragment.RelationStatisticsFragment;
import com.tellenia.fvmm.fragment.WebViewFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ScrollableControlViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 脉络、传播数据分析、人脉统计
 */

public class RelativeDataActivity extends BaseActivity {

    @BindView(R.id.iv_relative_back)
    ImageView ivRelativeBack;
    @BindView(R.id.iv_filtener)
    ImageView ivFiltener;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_relative)
    ScrollableControlViewPager vpRelative;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private Map<String, Object> params = new HashMap<>();
    private List<String> tabTitles = new ArrayList<>();
    private int currentTab = 0;
    /**
     * These launch values are copied from the Intent in onCreate, and their defaults match the
     * getIntExtra fallbacks: 0, or -1 for fromPage.
     */
    private int type = 0;
    private int taskId = 0;
    private int id = 0;
    private int resource = 0;
    private int fromPage = -1;

    /**
     * Opens the screen with all five values; a fromPage of 810 makes onCreate fetch a replacement
     * taskId before building the pages.
     */
    public static void startWithTask(Activity activity, int fromPage, int id, int taskId, int type, int resource) {
        Intent intent = new Intent(activity, RelativeDataActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", type);
        intent.putExtra("resource", resource);
        intent.putExtra("fromPage", fromPage);
        activity.startActivity(intent);
    }

    /**
     * Sends only id and resource, so taskId and type read back as 0 and fromPage as -1, and the
     * pages are built straight away.
     */
    public static void startWithId(Activity activity, int id, int resource) {
        Intent intent = new Intent(activity, RelativeDataActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("resource", resource);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_data);
        ButterKnife.bind(this);
        // ORs the light-status-bar flag into the current flags so that flags already set are kept
        // and status bar icons are drawn dark.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        // Grows the title bar by the status bar height; the cast requires rlTitle to sit in a
        // LinearLayout, or a ClassCastException is thrown.
        lp.height += UIUtils.getStatusBarHeight(this);
        rlTitle.setLayoutParams(lp);
        // A missing fromPage reads as -1, which takes the branch that sets the adapter
        // immediately.
        id = getIntent().getIntExtra("id", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        type = getIntent().getIntExtra("type", 0);
        resource = getIntent().getIntExtra("resource", 0);
        fromPage = getIntent().getIntExtra("fromPage", -1);

        // The order here fixes tab positions 0, 1 and 2, which TabPagerAdapter.getItem maps to the
        // map, web view and statistics fragments.
        tabTitles.add("脉络图");
        tabTitles.add("传播分析");
        tabTitles.add("人脉统计");
        ivRelativeBack.setOnClickListener(this::onBackClick);
        // The adapter waits for the looked-up taskId because each fragment copies the values when
        // it is created.
        if (fromPage == 810) {
            loadReceiveTask();
        } else {
            vpRelative.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        }
        initTabs();

        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh TextView replaces the tab's default view so the selected tab shows in
                // main_color.
                TextView textView = new TextView(RelativeDataActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so the text
                // size ends up as 16sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(textView);
                // Selecting a tab moves the pager to the same position; currentTab only records
                // it.
                currentTab = tab.getPosition();
                vpRelative.setCurrentItem(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view brings back the tab's default text styling.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ivFiltener.setOnClickListener(RelativeDataActivity::onFilterClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private static void onFilterClick(View view) {
    }

    /**
     * Each tab is tagged with its index and labelled from tabTitles, so the tab count and order
     * follow that list.
     */
    private void initTabs() {
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(tabTitles.get(i));
            tbLayout.addTab(tab);
        }
    }

    /**
     * Sends taskId under the key "id" and shows a progress dialog, which doOnTerminate hides on
     * success or error. bindToLifecycle from BaseActivity ties the request to this activity's
     * lifecycle, and errors go to ApiUtil.doOnError, in which case no adapter is set.
     */
    private void loadReceiveTask() {
        UIUtils.showProgressDialog(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", taskId);
        ApiFactory.getInterfaceApi()
                .findReceiveTaskId(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onTaskIdLoaded, ApiUtil::doOnError);
    }

    /**
     * The server returns the task id as a string; if it is not a valid integer, the failure is
     * logged, the taskId from the Intent is kept, and the pages are built either way.
     */
    private void onTaskIdLoaded(String taskId) throws Exception {
        try {
            this.taskId = Integer.parseInt(taskId);
        } catch (NumberFormatException e) {
            L.e(e);
        }
        vpRelative.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled. Names are joined with no separator, while
        // each person adds their all_node_id plus a comma, if present, then their own id, with a
        // comma before every person after the first.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null) {
            ArrayList<RelationPerson> selects = data.getParcelableArrayListExtra("selects");
            StringBuffer names = new StringBuffer();
            StringBuffer nodeIds = new StringBuffer();

            // Worked example: A with all_node_id "1,2" and id 5, then B with an empty all_node_id
            // and id 7, gives names "AB" and nodeIds "1,2,5,7".
            for (int i = 0; i < selects.size(); i++) {
                names.append(selects.get(i).getNickname());
                if (i > 0) nodeIds.append(",");
                if (!TextUtils.isEmpty(selects.get(i).getAll_node_id())) {
                    nodeIds.append(selects.get(i).getAll_node_id());
                    nodeIds.append(",");
                }
                nodeIds.append(selects.get(i).getId());
            }
            // Hands the joined names and ids to any EventBus subscribers of RelationPersonEvent.
            EventBus.getDefault().post(new RelationPersonEvent(names.toString(), nodeIds.toString()));
        }
    }

    /**
     * Supplies the three pages. FragmentPagerAdapter calls getItem only when the fragment manager
     * holds no fragment for a position, so each choice below is made once per page while that
     * fragment is kept.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Network availability is checked when the page is created; when offline, the
                    // page gets a NoNetFragment instead.
                    return UIUtils.isNetworkAvalible(RelativeDataActivity.this) ?
                            RelationMapFragment.newInstance(fromPage, id, taskId, type, resource) : NoNetFragment.newInstance();
                case 1:
                    return UIUtils.isNetworkAvalible(RelativeDataActivity.this) ?
                            WebViewFragment.newInstance(fromPage, id, taskId, type, resource) : NoNetFragment.newInstance();
                case 2:
                    return UIUtils.isNetworkAvalible(RelativeDataActivity.this) ?
                            RelationStatisticsFragment.newInstance(fromPage, id, taskId, type, resource) : NoNetFragment.newInstance();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the same list as the tabs, which keeps pager and tab labels
            // aligned.
            return tabTitles.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }
}
