/*
 * Builds a tabbed pager of photo or VR lists whose tabs and title depend on the page type passed
 * in the launch intent. onCreate turns the page type into two flags, creates one fragment per tab,
 * flags the first one for loading, and hands fragments and titles to a pager adapter that a
 * TabLayout mirrors. A page-change listener then calls loadData on the fragment at each newly
 * selected position.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.DeptPhotosFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Department (page type 1) or company (2) atlases, and department (3) or company (4) VR cases, one
 * DeptPhotosFragment tab per content type: staff 1, project 2, building 3 (VR has no staff tab).
 * A tab loads when it is first shown.
 */
public class DeptPhotosActivity extends BaseActivity {
    /**
     * Holds the tab fragments in tab order. The page listener indexes it by pager position, so it
     * must be filled in step with the titles list.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public static void start(Activity activity, int pageType) {
        Intent intent = new Intent(activity, DeptPhotosActivity.class);
        intent.putExtra("page_type", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_content_tabs);
        // A missing extra falls back to 1, the department atlas.
        int pageType = getIntent().getIntExtra("page_type", 1);
        // Example: page type 3 gives atlas false and company false, so the title is 部门VR案例 and
        // only two tabs are built.
        boolean atlas = pageType == 1 || pageType == 2;
        boolean company = pageType == 2 || pageType == 4;
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText((company ? "公司" : "部门") + (atlas ? "图集" : "VR案例"));
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());

        List<String> titles = new ArrayList<>();
        if (atlas) {
            titles.add("员工");
            fragments.add(DeptPhotosFragment.newInstance(pageType, 1));
        }
        titles.add("项目");
        fragments.add(DeptPhotosFragment.newInstance(pageType, 2));
        titles.add("楼盘");
        fragments.add(DeptPhotosFragment.newInstance(pageType, 3));
        ((DeptPhotosFragment) fragments.get(0)).setPendingLoad(true);

        ViewPager vpContent = findViewById(R.id.vp_dept_content);
        TabLayout tbLayout = findViewById(R.id.tb_dept_content);
        // The limit equals the tab count, so no fragment is torn down when it goes offscreen, and
        // its loaded content survives tab switches.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles));
        tbLayout.setupWithViewPager(vpContent);
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((DeptPhotosFragment) fragments.get(position)).loadData();
            }
        });
    }
}
