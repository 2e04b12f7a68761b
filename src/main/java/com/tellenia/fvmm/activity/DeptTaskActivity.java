/*
 * Shows one list type's tasks in two tabs, received and sent. start puts the type into the
 * "list_type" extra, and onCreate reads it back, with 710 as the default. onCreate then picks the
 * title from the type and hands the same type to both list fragments, which the pager and the tab
 * bar show in that order.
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
import com.tellenia.fvmm.fragment.ReceiveTaskFragment;
import com.tellenia.fvmm.fragment.SendTaskFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Department (710) or company-wide (720) tasks: the received and the sent task lists of that list
 * type.
 */
public class DeptTaskActivity extends BaseActivity {

    /**
     * The caller picks the list type, and onCreate reads it under the same "list_type" key, so the
     * two keys must stay the same.
     */
    public static void start(Activity activity, int listType) {
        Intent intent = new Intent(activity, DeptTaskActivity.class);
        intent.putExtra("list_type", listType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_content_tabs);
        // A missing extra falls back to 710, so plain launches show the department list; only 720
        // gets the 全部任务 title.
        int listType = getIntent().getIntExtra("list_type", 710);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(listType == 720 ? "全部任务" : "部门任务");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());

        // The fragments and the titles are matched by index: 0 is the received list and 1 is the
        // sent list, so both lists must keep the same order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReceiveTaskFragment.newInstance(listType));
        fragments.add(SendTaskFragment.newInstance(listType));
        List<String> titles = new ArrayList<>();
        titles.add("收到的任务");
        titles.add("发起的任务");
        ViewPager vpContent = findViewById(R.id.vp_dept_content);
        vpContent.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles));
        ((TabLayout) findViewById(R.id.tb_dept_content)).setupWithViewPager(vpContent);
    }
}
