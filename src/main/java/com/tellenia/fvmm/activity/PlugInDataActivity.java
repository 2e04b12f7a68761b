/*
 * Shows seven pages of plugin data for one plugin id in a ViewPager linked to a TabLayout. start
 * passes the id through an Intent extra, and onCreate reads it, builds one PlugDataFragment per
 * page and hands them to PlugPagerAdapter. Selecting a tab swaps in a colored TextView as its
 * custom view and records the position in currentTab. A page change calls refresh on that page's
 * fragment, and onResume re-selects the recorded page. fragments and tabTitles must keep the same
 * length, since the adapter counts pages from the titles but serves them from the list.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.PlugDataFragment;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PlugInDataActivity extends BaseActivity {
    /**
     * One fragment per page, with list index equal to page position; addFragments fills it once
     * during onCreate.
     */
    private List<PlugDataFragment> fragments;
    /**
     * Id from the launching Intent, 0 when the extra is absent; each fragment receives it at
     * creation.
     */
    private int pluginId;

    @BindView(R.id.iv_plug_in_back)
    ImageView ivPlugInBack;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.vp_case)
    ViewPager vpCase;

    /**
     * Last position reported by onTabSelected; it starts at 0, so a resume before any selection
     * shows the first page.
     */
    private int currentTab=0;
    /**
     * Its length, seven, sets the adapter's page count and must equal tabCount in addFragments.
     */
    private String[] tabTitles = {"名片", "表单", "积分", "项目", "VR实景", "优惠券", "小程序授权获客"};

    /**
     * The id travels under the extra key "id", the same key onCreate reads back.
     */
    public static void start(Activity activity,int id) {
        Intent intent = new Intent(activity, PlugInDataActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulg_in_data);
        ButterKnife.bind(this);
        // OR-ing the light-status-bar flag into the current visibility keeps any flags already set
        // on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires rlTopBar's parent to be a LinearLayout; a top margin equal to the
        // status bar height places the bar just below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTopBar.getLayoutParams();
        params.setMargins(0, UIUtils.getStatusBarHeight(this), 0, 0);
        rlTopBar.setLayoutParams(params);
        // Read before addFragments, because every fragment is created with pluginId.
        pluginId = getIntent().getIntExtra("id", 0);
        addFragments();
        // The adapter is set before setupWithViewPager below, which takes its tab titles from the
        // adapter's getPageTitle.
        vpCase.setAdapter(new PlugPagerAdapter(getSupportFragmentManager()));
        ivPlugInBack.setOnClickListener(this::onBackClicked);
        addTabs();

        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(PlugInDataActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns its value unchanged, so 16 stays 16
                // and the selected tab text is 16 sp on any screen.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(textView);
                // Stored so onResume can return the pager to this page.
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Passing null drops the custom TextView so the tab falls back to its default
                // look.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tbLayout.setupWithViewPager(vpCase);
        vpCase.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a null list or a position past the last fragment before calling
                // refresh; with seven fragments, positions 0 to 6 pass.
                if (fragments!=null&&position < fragments.size()) {
                    fragments.get(position).refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Signature matches View.OnClickListener so it can be passed as a method reference; it behaves
     * like the system back action.
     */
    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Creates one tab per title, tagging each with its index, so tab i carries tag i and text
     * tabTitles[i].
     */
    private void addTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(i);
            tab.setText(tabTitles[i]);
            tbLayout.addTab(tab);
        }
    }

    private void addFragments() {
        // Builds seven fragments where index i becomes the second argument and only index 0 gets
        // true as the third; for example, i = 4 yields newInstance(pluginId, 4, false).
        int tabCount = 7;
        fragments = new ArrayList<>(tabCount);
        for (int i = 0; i < tabCount; i++) {
            switch (i) {
                case 0:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 0, true));
                    break;
                case 1:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 1, false));
                    break;
                case 2:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 2, false));
                    break;
                case 3:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 3, false));
                    break;
                case 4:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 4, false));
                    break;
                case 5:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 5, false));
                    break;
                case 6:
                    fragments.add(PlugDataFragment.newInstance(pluginId, 6, false));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Serves pages straight from the fragments list and titles from tabTitles, both indexed by
     * pager position.
     */
    private class PlugPagerAdapter extends FragmentPagerAdapter {

        public PlugPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException if getCount ever exceeds the size of fragments.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            // The page count comes from the titles array, not the fragment list, so the two
            // lengths must match.
            return tabTitles.length;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentTab >= 0) {
            // Deferred by 100 ms through the pager's message queue so setCurrentItem runs after
            // the resume pass; with currentTab at 2, the third page is shown again.
            vpCase.postDelayed(this::restoreCurrentTab, 100);
        }
    }
    private void restoreCurrentTab() {
        vpCase.setCurrentItem(currentTab);
    }
}
