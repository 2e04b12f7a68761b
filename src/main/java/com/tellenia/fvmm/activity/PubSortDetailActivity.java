/*
 * Shows a two-page tabbed screen, articles and photos, for one publicity category whose title and
 * id string arrive as intent extras. start packs both extras. onCreate binds the views, sets the
 * title from the title extra or a default string, and builds both fragments from the id extra.
 * Only then does it hand the shared fragment and title lists to the pager adapter, and the tab
 * layout follows that adapter.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.PubSortDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class PubSortDetailActivity extends BaseActivity {

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.pub_sort_detail_tab) TabLayout tabLayout;
    @BindView(R.id.pub_sort_detail) ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private PagerFragmentAdapter pagerAdapter;

    /**
     * These extra keys must match the ones read in setupTitleBar and loadTitles. The ids value is
     * passed unchanged to both pages.
     */
    public static void start(Activity activity, String title, String ids) {
        Intent intent = new Intent(activity, PubSortDetailActivity.class);
        intent.putExtra("intent_key_title", title);
        intent.putExtra("intent_key_ids", ids);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pub_sort_detail);

        ButterKnife.bind(this);
        addStatusBarPadding(llTitleBar);

        // loadTitles must fill the lists before setupViewPager builds the adapter over them.
        // Nothing here notifies the adapter of later additions.
        setupTitleBar();
        loadTitles();
        setupViewPager();
    }

    private void setupViewPager() {
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // On unselect the tab's custom view is cleared, which leaves the tab's default title view.
        // Select and reselect do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {}

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { tab.setCustomView((View) null); }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

    }

    private void loadTitles() {
        String ids = "";
        // If the intent has no ids extra, getStringExtra returns null, and that null is passed to
        // both fragments.
        if ( getIntent() != null ) ids = getIntent().getStringExtra("intent_key_ids");

        // Titles and fragments are added in the same order. Tab 0 is articles, built with first
        // argument 1, and tab 1 is photos, built with first argument 2.
        this.titles.add(getString(R.string.txt_pub_sort_article));
        this.titles.add(getString(R.string.txt_pub_sort_photos));

        this.fragments.add(PubSortDetailFragment.newInstance(1, ids));
        this.fragments.add(PubSortDetailFragment.newInstance(2, ids));
    }

    private void setupTitleBar() {
        // ButterKnife.bind in onCreate runs before this method; the check guards only against an
        // absent view.
        if ( titleBarTitle == null ) return;

        String defaultTitle = getString(R.string.txt_index_cube_pub);
        String title = null;

        Intent intent = getIntent();
        if ( intent != null ) {
            title = intent.getStringExtra("intent_key_title");
        }

        // An empty or missing title falls back to the default string, for example the empty title
        // that PublicityActivity sends for a null category.
        titleBarTitle.setText(TextUtils.isEmpty(title) ? defaultTitle : title);
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_title_bar_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
