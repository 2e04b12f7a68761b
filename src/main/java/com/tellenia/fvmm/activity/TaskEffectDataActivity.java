/*
 * Shows effect data for one task as five swipeable pages, each a TaskEffectDataFragment, under a
 * tab strip and a custom title bar. start packs the task id, type and source page into the intent,
 * and onCreate reads them back before it builds the fragments, so every page shares those three
 * values. The pager adapter serves the prebuilt fragment list, the tab strip follows the pager,
 * and each page change tells the shown fragment to load. The chosen tab is kept in selectedTab and
 * applied to the pager again shortly after each resume.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.TaskEffectDataFragment;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 效果数据页面
 */

public class TaskEffectDataActivity extends BaseActivity {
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
    @BindView(R.id.tabLayout_common)
    TabLayout tabLayoutCommon;
    @BindView(R.id.vp_task_effect)
    ViewPager vpTaskEffect;
    /**
     * The length of this array sets the page count, the number of fragments built and the number
     * of tabs added, so a new title needs a matching case in initFragments.
     */
    private String[] tabTitles = {"填写表单", "预约量房", "预约到店", "领取优惠券", "小程序授权获客"};
    private List<TaskEffectDataFragment> fragments;
    private int taskId;
    private int type;
    private int selectedTab;

    /**
     * The extra keys here must match the ones onCreate reads; when an extra is absent, onCreate
     * falls back to 0, 0 and -1.
     */
    public static void start(Activity activity, int taskId, int type, int fromPage) {
        Intent intent = new Intent(activity, TaskEffectDataActivity.class);
        intent.putExtra("id", taskId);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_effect_data);
        ButterKnife.bind(this);

        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Adds the status bar height as a top margin, so the title bar starts below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.setMargins(0, UIUtils.getStatusBarHeight(TaskEffectDataActivity.this), 0, 0);
        llTitleBar.setLayoutParams(layoutParams);

        // These reads must come before initFragments, which passes taskId, type and fromPage into
        // every fragment.
        taskId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        fromPage = getIntent().getIntExtra("fromPage", -1);

        initFragments();
        vpTaskEffect.setAdapter(new TaskEffectPagerAdapter(getSupportFragmentManager()));

        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));

        tvTitleBarTitle.setText("效果数据");


        initTabs();
        tabLayoutCommon.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // 当前tab被选择后的回调
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the position so onResume can restore it, then gives the selected tab a
                // TextView in the main color as its custom look.
                selectedTab = tab.getPosition();
                TextView textView = new TextView(TaskEffectDataActivity.this);
                // Converting 16 from px returns 16 unchanged, so the label ends up at 16sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,
                        getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view puts the tab back to its default text display.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tab strip to the pager, so tab titles come from getPageTitle and tab taps and
        // swipes stay in step.
        tabLayoutCommon.setupWithViewPager(vpTaskEffect);

        vpTaskEffect.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips positions past the end of the list; otherwise the fragment on the newly
                // selected page is told to load its data.
                if (fragments == null) return;
                if (position < fragments.size()) {
                    fragments.get(position).autoLoad();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayoutCommon.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(tabTitles[i]);
            tabLayoutCommon.addTab(tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the remembered tab again 100 ms after resuming, posted through the pager's
        // message queue.
        if (selectedTab >= 0) {
            vpTaskEffect.postDelayed(() -> {
                selectCurrentTab();
            }, 100);
        }
    }

    private void selectCurrentTab() {
        vpTaskEffect.setCurrentItem(selectedTab);
    }


    /**
     * Builds one fragment per tab, in tab order, so entry i of this list is page i of the pager.
     */
    private void initFragments() {
        fragments = new ArrayList<>(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            switch (i) {
                case 0:
                    // Only the first page gets true as the last argument, and the third argument
                    // differs per page: 1310, 1330, then 2, 3 and 4.
                    fragments.add(TaskEffectDataFragment.newInstance(taskId, type, 1310, fromPage, true));
                    break;
                case 1:
                    fragments.add(TaskEffectDataFragment.newInstance(taskId, type, 1330, fromPage, false));
                    break;
                case 2:
                    fragments.add(TaskEffectDataFragment.newInstance(taskId, type, 2, fromPage, false));
                    break;
                case 3:
                    fragments.add(TaskEffectDataFragment.newInstance(taskId, type, 3, fromPage, false));
                    break;
                case 4:
                    fragments.add(TaskEffectDataFragment.newInstance(taskId, type, 4, fromPage, false));
                    break;
            }
        }
    }


    private int fromPage = -1;

    /**
     * Serves pages from the prebuilt fragments list rather than creating fragments in getItem, so
     * initFragments must run before this adapter is set.
     */
    private class TaskEffectPagerAdapter extends FragmentPagerAdapter {
        TaskEffectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // This count equals fragments.size(), because initFragments builds exactly one
            // fragment per title.
            return tabTitles.length;
        }
    }

}
