/*
 * Hosts five atlas tabs in a ViewPager: four PhotosFragment lists built with different flags and a
 * platform recommendation fragment as the last tab. Selecting a tab stores its index and picks
 * that tab's three-dot popup menu; the first four tabs have one each and the last has none. A
 * chosen menu item must pass a permission check, then it either starts DeptPhotosActivity or calls
 * the AtlasEditor helper, whose refresh callback reloads the current tab. Loading for a tab starts
 * when the pager settles idle, and onDestroy releases the popups and the helper.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.popup.AtlasEditor;
import com.tellenia.fvmm.popup.PopupSelector;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.AtlasPlatRcmFlagment;
import com.tellenia.fvmm.fragment.PhotosFragment;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PhotosActivity extends BaseActivity {
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView rightDotBtn;
    @BindView(R.id.tb_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    /**
     * fragments and titles line up index by index with the tabs and with currentTab;
     * getCurrentPopup and refreshFragment depend on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Unbinder unbinder;
    private PagerFragmentAdapter pagerAdapter;

    /**
     * Index of the selected tab, changed only in onTabSelected; its starting value 0 also decides
     * which fragment is created with a pending load.
     */
    private int currentTab = 0;//当前tab

    private AtlasEditor photoActionHelper;
    private PopupSelector myPhotosPopup;
    private PopupSelector customerPhotosPopup;
    private PopupSelector buildingPhotosPopup;
    private PopupSelector enterprisePhotosPopup;
    /**
     * Popup for the selected tab; it is null on the last tab, which hides the three-dot button.
     */
    private PopupSelector currentPopup;

    //region 生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout);
        // Binding must come before initPopups, since setupPopup anchors every popup to
        // rightDotBtn.
        unbinder = ButterKnife.bind(this);
        // 生成弹出菜单
        initPopups();

        addStatusBarPadding(llTitleBar);
        initTitle();
        //数据
        initTitles();
        //ui
        initViewPager();
        //右侧点击三个点弹出菜单
        setupRightDotClick();
    }

    private void initPopups() {
        //创建弹框
        enterprisePhotosPopup = new PopupSelector(this, 100);
        // Each of the four popups has its own menu array, but all four handlers lead to
        // handlePopupEvent; every constructor gets the same value 100.
        setupPopup(enterprisePhotosPopup,
                R.array.menu_enterprise_photos_more,
                this::onEnterprisePopup);
        buildingPhotosPopup = new PopupSelector(this, 100);
        setupPopup(buildingPhotosPopup,
                R.array.menu_building_photos_more,
                this::onBuildingPopup);
        customerPhotosPopup = new PopupSelector(this, 100);
        setupPopup(customerPhotosPopup,
                R.array.menu_customer_photos_more,
                this::onCustomerPopup);
        myPhotosPopup = new PopupSelector(this, 100);
        setupPopup(myPhotosPopup,
                R.array.menu_my_photos_more,
                this::onMyPopup);
        // Matches the starting currentTab of 0, before any tab selection event arrives.
        currentPopup = myPhotosPopup;

        // 初始化菜单事件处理
        photoActionHelper = new AtlasEditor(this);
        // 菜单事件处理完成后刷新页面
        photoActionHelper.setRefreshListener(this::refreshCurrentFragment);
    }

    //region  弹框处理
    private void onEnterprisePopup(ListPopup bean) {
        handlePopupEvent(bean);
    }

    private void onBuildingPopup(ListPopup bean) {
        handlePopupEvent(bean);
    }

    private void onCustomerPopup(ListPopup bean) {
        handlePopupEvent(bean);
    }

    private void onMyPopup(ListPopup bean) {
        handlePopupEvent(bean);
    }

    /**
     * 刷新当前tab
     */
    private void refreshCurrentFragment() {
        // Called by AtlasEditor after a menu action; only PhotosFragment tabs reload, so on the
        // last tab nothing happens.
        Fragment fragment = fragments.get(currentTab);
        if (fragment != null && fragment instanceof PhotosFragment) {
            ((PhotosFragment) fragment).reloadPhotos();
        }
    }

    /**
     * 选中了菜单项，更新页面
     * 回调写在这里
     */
    private void handlePopupEvent(ListPopup bean) {
        // A null selection is ignored.
        if (bean == null) {
            return;
        }
        // Only the result 120 lets the action run; any other value from the check stops here.
        if (checkPopupPermission(bean) != 120) {
            return;
        }
        // Ids 0 and 5 open the add dialog with different type values, 1 and 2 open
        // DeptPhotosActivity with the matching mode, and 3 and 4 load content types with the flag
        // true or false; other ids do nothing.
        switch (bean.getEventID()) {
            case 0:
                photoActionHelper.showAddAtlasDialog(1202);
                break;
            case 1:
                DeptPhotosActivity.start(this, 1);
                break;
            case 2:
                DeptPhotosActivity.start(this, 2);
                break;
            case 3:
                photoActionHelper.loadContentTypes(true, 1);
                break;
            case 4:
                photoActionHelper.loadContentTypes(false, 1);
                break;
            case 5:
                photoActionHelper.showAddAtlasDialog(1201);
                break;
        }
    }

    /**
     * 处理点击的时候需要权限的菜单
     *
     * @return 120 允许操作, 其他值拒绝操作
     */
    private int checkPopupPermission(ListPopup bean) {
        // Defaults to allowed, so ids 1, 2 and any id not listed below pass without a check.
        int alloweAction = 120;
        switch (bean.getEventID()) {
            case 0:
                // Ids 0, 3 and 4 check the same pair of values; id 5 checks a different pair.
                alloweAction = PermissionUtils.checkState(401, 401, true);
                break;
            case 3:
                alloweAction = PermissionUtils.checkState(401, 401, true);
                break;
            case 4:
                alloweAction = PermissionUtils.checkState(401, 401, true);
                break;
            case 5:
                alloweAction = PermissionUtils.checkState(4030101, 4030101, true);
                break;
        }
        return alloweAction;
    }

    /**
     * 初始化弹出菜单
     *
     * @param popupListener 监听器
     */
    private void setupPopup(PopupSelector popup, int resId, PopupSelector.PopupItemListener popupListener) {
        //菜单图标不响应点击
        popup.setIconClickable(false);
        //菜单内容id，anchor是三个点按钮
        popup.show(rightDotBtn, resId);
        popup.setKeepPosition(false);
        //设置监听器
        popup.setPopupListener(popupListener);
    }


    /**
     * 设置右侧点击三个点弹出对应的菜单
     */
    private void setupRightDotClick() {
        // rightDotBtn is a required binding, so this guard matters only if the method runs before
        // binding or after unbind.
        if (null == rightDotBtn) {
            return;
        }
        rightDotBtn.setOnClickListener(this::onRightDotClick);
    }

    /**
     * 右侧三个点的点击事件
     */
    private void onRightDotClick(View v) {
        //打开菜单布局
        showPopup();
    }

    /**
     * 根据当前tab页，更新菜单的显示
     * 切换tab后调用,当前tab没有菜单时隐藏三个点按钮
     */
    private void updateRightDot() {
        // When the tab has no popup the button is set GONE; otherwise only the popup's icon is
        // updated, and this method changes no visibility.
        if (currentPopup == null) {
            if (null != rightDotBtn) {
                rightDotBtn.setVisibility(View.GONE);
            }
            return;
        }

        currentPopup.updateIcon();
    }

    /**
     * 刷新并显示菜单
     */
    private void showPopup() {
        // Nothing opens on a tab without a popup.
        if (currentPopup == null) {
            return;
        }
        //刷新当前菜单
        currentPopup.refresh();
    }
    //endregion

    /**
     * 启动图谱页面
     *
     * @param act   activity
     * @param title 标题
     */
    public static void start(Activity act, String title) {
        // initTitle reads this extra back and falls back to a default string when it is empty or
        // missing.
        Intent intent = new Intent(act, PhotosActivity.class);
        intent.putExtra("intent_key_title", title);

        act.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound after super.onDestroy, then the helper and all four popups are
        // released and nulled, and last the activity is unregistered from EventBus.
        if (null != unbinder) {
            unbinder.unbind();
        }
        unbinder = null;
        // 释放popup
        releaseResources();
        EventBus.getDefault().unregister(this);
    }

    private void releaseResources() {
        if (photoActionHelper != null) {
            photoActionHelper.release();
        }
        photoActionHelper = null;
        if (myPhotosPopup != null) {
            myPhotosPopup.release();
        }
        if (customerPhotosPopup != null) {
            customerPhotosPopup.release();
        }
        if (buildingPhotosPopup != null) {
            buildingPhotosPopup.release();
        }
        if (enterprisePhotosPopup != null) {
            enterprisePhotosPopup.release();
        }
        myPhotosPopup = null;
        customerPhotosPopup = null;
        buildingPhotosPopup = null;
        enterprisePhotosPopup = null;
    }
    //endregion

    private void initTitles() {
        // Titles are in tab order and must line up with the fragments added below.
        titles.add(getString(R.string.txt_mine_cube_five));
        titles.add(getString(R.string.txt_tab_customer_photos));
        titles.add(getString(R.string.txt_tab_building_photos));
        titles.add(getString(R.string.txt_enterprise_selection));
        titles.add(getString(R.string.txt_platform_recomm));

        // The first argument is the tab index compared with currentTab; the other two go to
        // PhotosFragment.newInstance as addLocal and all, each after the fixed first value 3.
        fragments.add(createFragment(0, 1, 3));
        fragments.add(createFragment(1, 1, 1));
        fragments.add(createFragment(2, 1, 2));
        fragments.add(createFragment(3, 0, 0));
        AtlasPlatRcmFlagment instance = AtlasPlatRcmFlagment.newInstance();
        // The recommendation tab loads on creation only if it is the starting tab; with currentTab
        // at 0 it waits for loadIfNeeded instead.
        instance.setLoadOnCreate(currentTab == 4);
        fragments.add(instance);
    }

    private PhotosFragment createFragment(int i, int addLocal, int all) {
        PhotosFragment fragment = PhotosFragment.newInstance(3, addLocal, all);
        // Only the fragment for the starting tab gets a pending load; with currentTab at 0, that
        // is the first tab.
        fragment.setPendingLoad(i == currentTab);
        return fragment;
    }

    private void initViewPager() {
        //ViewPager的adapter
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),
                this,
                fragments,
                titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps the other four pages alive whichever of the five tabs is shown.
        viewPager.setOffscreenPageLimit(4);
        //和ViewPager连起来
        tabLayout.setupWithViewPager(viewPager);
        //设置tabLayout点击事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentTab is updated first because getCurrentPopup reads it.
                currentTab = tab.getPosition();
                currentPopup = getCurrentPopup();
                updateRightDot();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection has its custom view removed.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置ViewPager滑动事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Loading waits until the pager is idle and uses currentTab, set by onTabSelected,
                // rather than a page position.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        refreshFragment(currentTab);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void refreshFragment(int position) {
        // Any exception while loading is caught and logged, so one failing tab does not escape the
        // pager callback.
        try {
            Fragment f = fragments.get(position);
            if (f != null) {
                if (f instanceof PhotosFragment) {
                    ((PhotosFragment) f).loadData();
                } else if (f instanceof AtlasPlatRcmFlagment) {
                    ((AtlasPlatRcmFlagment) f).loadIfNeeded();
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 获取当前tab的菜单
     */
    private PopupSelector getCurrentPopup() {
        // Tabs 0 to 3 map to myPhotosPopup, customerPhotosPopup, buildingPhotosPopup and
        // enterprisePhotosPopup, in the same order as initTitles; tab 4 and any other index get
        // null.
        switch (currentTab) {
            case 0:
                return myPhotosPopup;
            case 1:
                return customerPhotosPopup;
            case 2:
                return buildingPhotosPopup;
            case 3:
                return enterprisePhotosPopup;
            default:
                break;
        }
        return null;
    }

    /**
     * 初始化Title
     */
    private void initTitle() {
        if (titleBarTitle == null) {
            return;
        }
        String defTitle = getString(R.string.txt_index_cube_two_two);
        Intent intent = getIntent();
        String title = null;
        if (null != intent) {
            title = intent.getStringExtra("intent_key_title");
        }
        // A null or empty extra uses the default title.
        title = TextUtils.isEmpty(title) ? defTitle : title;
        titleBarTitle.setText(title);
    }

    @OnClick(R.id.iv_title_bar_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the helper while it exists; once onDestroy has released it,
        // they go no further.
        if (photoActionHelper != null) {
            photoActionHelper.onSelectionResult(requestCode, resultCode, data);
        }
    }
}
