/*
 * Hosts two tabs of VR photo lists, project and building, as PhotosFragment pages in a ViewPager
 * linked to a TabLayout. The currentTab value, set by the tab listener, decides which overflow
 * menu the right button refreshes. It also decides which create flow and permission check a menu
 * item runs, and which fragment loads when paging stops. onCreate builds the menus first, then the
 * title, fragments and pager. onDestroy unbinds the views and releases both menus.
 */
package com.tellenia.fvmm.activity;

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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.PhotosFragment;
import com.tellenia.fvmm.popup.PopupSelector;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的VR
 */

public class VRActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView rightDotBtn;
    @BindView(R.id.tb_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;

    private PagerFragmentAdapter pagerAdapter;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private Unbinder unbinder;
    /**
     * Starts at 0, so at creation only the first fragment is marked for pending load.
     */
    private int currentTab = 0;  // 当前选中的标签页
    private PopupSelector projectMenu;
    private PopupSelector buildingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tablayout);
        unbinder = ButterKnife.bind(this);
        initMenus();
        addStatusBarPadding(llTitleBar);
        setupTitle();
        initFragments();
        setupViewPager();
        initRightDotButton();

    }

    /**
     * Both menus are anchored to rightDotBtn, which ButterKnife.bind in onCreate must already have
     * filled in. Each one hands selected items to the same handleMenuItem.
     */
    private void initMenus() {
        projectMenu = new PopupSelector(this, 100);
        bindMenu(projectMenu, R.array.menu_my_pro_vr_more, this::onProjectMenuClick);

        buildingMenu = new PopupSelector(this, 100);
        bindMenu(buildingMenu, R.array.menu_my_build_vr_more, this::onBuildingMenuClick);
    }

    private void onProjectMenuClick(ListPopup popup) {
        handleMenuItem(popup);
    }

    private void onBuildingMenuClick(ListPopup popup) {
        handleMenuItem(popup);
    }

    /**
     * Returns early and leaves the button without a listener if the view is absent.
     */
    private void initRightDotButton() {
        if (rightDotBtn == null) {
            return;
        }
        rightDotBtn.setOnClickListener(this::onRightDotClick);
    }

    private void onRightDotClick(View view) {
        showCurrentMenu();
    }

    /**
     * Only tabs 0 and 1 have menus; any other currentTab does nothing.
     */
    private void showCurrentMenu() {
        switch (currentTab) {
            case 0:
                if (projectMenu != null) {
                    projectMenu.refresh();
                }
                break;
            case 1:
                if (buildingMenu != null) {
                    buildingMenu.refresh();
                }
                break;
        }
    }

    private void handleMenuItem(ListPopup popup) {
        if (popup == null) {
            return;
        }
        // Event 0 starts VR creation for the current tab. Events 1 and 2 open DeptPhotosActivity
        // with 3 or 4. Other IDs are ignored.
        switch (popup.getEventID()) {
            case 0: // 创建VR
                createCurrentVR();
                break;
            case 1:
                DeptPhotosActivity.start(this, 3);
                break;
            case 2:
                DeptPhotosActivity.start(this, 4);
                break;
        }
    }

	/**
	 * 创建当前VR
	 */
	private void createCurrentVR() {
		// Each tab checks permission and then opens CreateVRActivity with its own arguments: tab 0
		// passes 2 and 200, tab 1 passes 1 and 201.
		switch (currentTab) {
			case 0:
				int[] param0 = buildCheckArgs(true);
				// Creation goes ahead only when checkState returns exactly 120; any other result
				// does nothing.
				boolean isProjectRet = PermissionUtils.checkState(param0[0], param0[1], true) == 120;
				if (isProjectRet) {
					CreateVRActivity.startFromPage(this, 0, 0, 2, 200);
				}
				break;
			case 1:
				int[] param1 = buildCheckArgs(false);
				boolean isBuildingRet = PermissionUtils.checkState(param1[0], param1[1], true) == 120;
				if (isBuildingRet) {
					CreateVRActivity.startFromPage(this, 0, 0, 1, 201);
				}
				break;
		}
	}

    /**
     * The first slot is set and the second copies it, so checkState always receives two equal
     * arguments.
     */
    private int[] buildCheckArgs(boolean project) {
        int[] param = new int[]{-1, -1};
        if (project) {
            param[0] = 30101;
            param[1] = param[0];
        } else {
            param[0] = 30101;
            param[1] = param[0];
        }
        return param;
    }

    /**
     * The popup shows no clickable icon and does not keep its position. Selected items go to the
     * given listener.
     */
    private void bindMenu(PopupSelector popupSelector, int menuArrId, PopupSelector.PopupItemListener listener) {
        popupSelector.setIconClickable(false);
        popupSelector.show(rightDotBtn, menuArrId);
        popupSelector.setKeepPosition(false);
        popupSelector.setPopupListener(listener);
    }

    /**
     * The title extra is optional; setupTitle falls back to a default when it is missing or empty.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, VRActivity.class);
        intent.putExtra("intent_key_title", title);
        activity.startActivity(intent);
    }

    /**
     * 初始化FM
     */
    private void initFragments() {
        // Titles and fragments are added in the same order, so index 0 is the project tab and
        // index 1 the building tab in both lists.
        titles.add(getString(R.string.txt_my_project_vr));
        titles.add(getString(R.string.txt_my_building_vr));

        fragments.add(createFragment(0, 1, 1));
        fragments.add(createFragment(1, 1, 2));
    }

    /**
     * 创建Fragment
     */
    private PhotosFragment createFragment(int fragPosition, int photoTypes, int vrTypes) {
        PhotosFragment photosFragment = PhotosFragment.newInstance(1, photoTypes, vrTypes);
        // Only the fragment for the tab selected at creation is marked to load at once. With
        // currentTab 0, fragment 0 gets true and fragment 1 gets false.
        boolean isLoad = fragPosition == currentTab;
        photosFragment.setPendingLoad(isLoad);
        return photosFragment;
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs doesn't rebuild the fragments.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Swaps in a custom TextView only for the selected tab; onTabUnselected removes it
                // again, which restores the default look.
                TextView txtTab = new TextView(VRActivity.this);
                // 设置标题字号
                txtTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        16, getResources().getDisplayMetrics()));
                // 设置标题字体颜色
                txtTab.setTextColor(getResources().getColor(R.color.main_color));
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, and that 16 is then
                // set as the size in sp, so the selected tab shows 16 sp text.
                txtTab.setText(tab.getText());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                txtTab.setLayoutParams(params);
                tab.setCustomView(txtTab);

                // This position is what the menus, the create flow and the lazy load all read.
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 切页停止后加载数据
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Loads whenever scrolling settles, including after returning to the same page. It
                // uses currentTab, set by the tab listener, rather than the pager position.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    try {
                        Fragment fragment = fragments.get(currentTab);
                        if (fragment != null && fragment instanceof PhotosFragment) {
                            ((PhotosFragment) fragment).loadData();
                        }
                    } catch (Exception exp) {
                        // Load failures are only logged, so the page stays as it was.
                        L.e(exp);
                    }
                }
            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void setupTitle() {
        if (titleBarTitle == null) {
            return;
        }

        final String defaultTitle = getString(R.string.txt_my_vr);
        final Intent intent = getIntent();
        String title = null;
        if (intent != null) {
            title = intent.getStringExtra("intent_key_title");
        }
        // TextUtils.isEmpty treats null and "" alike, so either one gives the default title.
        titleBarTitle.setText(TextUtils.isEmpty(title) ? defaultTitle : title);
    }

    @OnClick(R.id.iv_title_bar_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bound views; unbinder is then set to null so this can't run twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;

        // Each menu is released and then set to null.
        if (projectMenu != null) {
            projectMenu.release();
        }

        if (buildingMenu != null) {
            buildingMenu.release();
        }

        projectMenu = null;
        buildingMenu = null;
    }
}
