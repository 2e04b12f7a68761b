package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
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
import com.tellenia.fvmm.bean.UnReadMassageCountBean;
import com.tellenia.fvmm.bean.UnReadMessageCountParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.NewMessageEvent;
import com.tellenia.fvmm.fragment.CaseFragment;
import com.tellenia.fvmm.fragment.NoNetFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts three tab pages (projects, gallery, properties) in a ViewPager under a search bar with an
 * unread-message dot.
 */
public class MyManagerActivity extends BaseActivity {
    @BindView(R.id.iv_top_scan)
    ImageView ivTopScan;
    @BindView(R.id.et_top_search)
    TextView etTopSearch;
    @BindView(R.id.iv_top_message)
    ImageView ivTopMessage;
    @BindView(R.id.rl_top_search)
    RelativeLayout rlTopSearch;
    @BindView(R.id.vp_case)
    ViewPager vpCase;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.iv_message_sign)
    ImageView ivMessageSign;

    private String[] tabTitles = new String[]{"我的项目", "我的图库", "我的楼盘"};
    private int initialTab;
    private boolean pagerReady = false;

    /**
     * The tab index goes in the "type" extra, and onCreate reads it back with a default of 0.
     */
    public static void start(Activity sender, int initialTab) {
        Intent intent = new Intent(sender, MyManagerActivity.class);
        intent.putExtra("type", initialTab);
        sender.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        ButterKnife.bind(this);

        // Needed so refreshDot receives NewMessageEvent.
        EventBus.getDefault().register(this);
        //设置标题栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTopSearch.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        rlTopSearch.setLayoutParams(params);

        initialTab = getIntent().getIntExtra("type", 0);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        vpCase.setAdapter(adapter);

        ivTopScan.setImageResource(R.mipmap.icon_back_white);
        ivTopScan.setOnClickListener(view -> onBackClick(view));
        etTopSearch.setOnClickListener(view -> onSearchClick(view));
        ivTopMessage.setOnClickListener(view -> onMessageClick(view));
        // The listener is added before setupWithViewPager, so the tab selected during setup also
        // gets the custom view.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(MyManagerActivity.this);
                // Applying COMPLEX_UNIT_PX to 16 returns 16 unchanged, so the selected tab text
                // ends up at 16 sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(textView);
                // Until the first onResume, selections made during setup must not overwrite the
                // tab requested by the caller.
                if ( pagerReady ) {
                    initialTab = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the unselected tab to the default tab rendering.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tbLayout.setupWithViewPager(vpCase);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSearchClick(View v) {
        SearchActivity.start(this);
    }

    private void onMessageClick(View v) {
        MineMessageActivity.start(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        loadUnreadCount();
        // Switches to the requested tab on first resume, or back to the last selected tab on later
        // resumes. The switch is posted with a 100 ms delay instead of being made at once.
        if ( initialTab >= 0 ){
            vpCase.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpCase.setCurrentItem(initialTab);
                }
            }, 100);

        }
        // From now on, tab selections update initialTab.
        pagerReady = true;
    }

    @SuppressLint("CheckResult")
    private void loadUnreadCount() {
        ApiFactory.getInterfaceApi()
            .requestMessageUnReadCount(ServerRequest.create(new UnReadMessageCountParam(UserInfoManager.getSysUserId(), 1)))
            .compose(bindToLifecycle())
            .compose(ApiUtil.<UnReadMassageCountBean>genTransformer())
            .subscribe(this::showUnreadDot, ApiUtil::doOnError);
    }

    private void showUnreadDot(UnReadMassageCountBean countBean) throws Exception {
        // INVISIBLE hides the dot but keeps its layout space.
        if (countBean.getCount() > 0) {
            ivMessageSign.setVisibility(View.VISIBLE);
        } else {
            ivMessageSign.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDot(NewMessageEvent event) {
        loadUnreadCount();
    }

    /**
     * FragmentPagerAdapter keeps fragments it has created, so the network check in getItem only
     * applies when a page is first created.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return UIUtils.isNetworkAvalible(MyManagerActivity.this) ? CaseFragment.newInstance(2, 1, true, "") : NoNetFragment.newInstance();
                case 1:
                    return UIUtils.isNetworkAvalible(MyManagerActivity.this) ? CaseFragment.newInstance(3, 1, true, "") : NoNetFragment.newInstance();
                case 2:
                    return UIUtils.isNetworkAvalible(MyManagerActivity.this) ? CaseFragment.newInstance(4, 1, true, "") : NoNetFragment.newInstance();
                default:
                    // Not reached in practice, since getCount returns 3.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The order must match the cases in getItem.
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }
}
