/*
 * Hosts three article tabs (my articles, enterprise library and platform recommendations) in a
 * ViewPager linked to a TabLayout, with a title bar whose right-hand icon opens a popup menu of
 * article actions. The first tab comes from the "type" intent extra and is held in
 * currentTabPosition. The tab listener updates that field, and the menu, the permission check and
 * onResume all read it. Creating, folder management and batch moving are gated by
 * checkCreatePermission, which only checks anything on the first tab. The first tab also gets
 * department and all-articles menu entries.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PagerFragmentAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.ArticlePlatRcmFlagment;
import com.tellenia.fvmm.fragment.EnterpriseArticleFragment;
import com.tellenia.fvmm.fragment.MyArticleFragment;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章首页.
 */

public class MainArticleActivity extends BaseActivity {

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
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_article)
    ViewPager vpArticle;

    /**
     * Positions of the three tabs, in the order their fragments and titles are added in onCreate.
     */
    public final int tabMyArticle = 0;
    public final int tabEnterpriseArticle = 1;
    public final int tabPlatformRecommend = 2;

    /**
     * Parallel lists: fragments.get(i) is shown under titles.get(i), so both must be appended in
     * the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt each time the menu opens. The popup click listener maps a clicked position through
     * this same list, so a position always resolves to an item id from the latest build.
     */
    private List<ListPopup> popupItems = new ArrayList<>();

    /**
     * Index of the selected tab. It is seeded from the intent, updated by the tab listener, and
     * read when building the menu, when checking permission and when restoring the page in
     * onResume.
     */
    private int currentTabPosition = 0;

    /**
     * The type value is the tab to show first (0, 1 or 2 per the tab constants). onCreate reads it
     * back with a default of 0.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, MainArticleActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_article);
        ButterKnife.bind(this);

        // A missing extra falls back to the first tab. The pager is only moved to this tab later,
        // in onResume.
        currentTabPosition = getIntent().getIntExtra("type", 0);
        // ORs the light-status-bar flag into the existing flags, so the other system UI flags are
        // kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Adds the status bar height to the title bar's height. The cast requires the title bar's
        // parent to be a LinearLayout, otherwise a ClassCastException is thrown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.height = params.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);

        ivTitleBarBack.setOnClickListener(this::onBackIconClick);

        tvTitleBarTitle.setText("文章");
        ivTitleBarRight.setImageResource(R.mipmap.icon_omit);
        ivTitleBarRight.setVisibility(View.VISIBLE);

        titles.add("我的文章");
        fragments.add(MyArticleFragment.newInstance(true, ""));
        titles.add("企业文库");
        fragments.add(EnterpriseArticleFragment.newInstance(true, ""));
        titles.add("平台推荐");
        fragments.add(ArticlePlatRcmFlagment.newInstance());
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getSupportFragmentManager(), this, fragments, titles);
        vpArticle.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both non-visible pages alive, so switching tabs
        // does not destroy their views.
        vpArticle.setOffscreenPageLimit(2);
        // Creates one tab per adapter page, titled from the adapter. The selection listener below
        // is added after this.
        tbLayout.setupWithViewPager(vpArticle);

        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv = new TextView(MainArticleActivity.this);
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, and unit 2 is
                // COMPLEX_UNIT_SP, so the selected tab's text is 16sp.
                tv.setTextSize(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                tv.setTextColor(getResources().getColor(R.color.main_color));
                tv.setText(tab.getText());
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(tv);
                currentTabPosition = tab.getPosition();
                // The more icon is only visible on the first tab. INVISIBLE keeps its space in the
                // title bar.
                ivTitleBarRight.setVisibility((currentTabPosition == 0)?View.VISIBLE:View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view restores the tab's default look.
                tab.setCustomView((View)null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ivTitleBarRight.setOnClickListener(this::onMoreIconClick);
    }

    /**************************************************************************************************************************************/
    /*** Private Methods **/

    private void onBackIconClick(View view) {
        onBackPressed();
    }

    private void onMoreIconClick(View view) {
        showPopupMenu();
    }

    private void showPopupMenu() {
        if (popupItems != null) {
            popupItems.clear();
        }

        popupItems.add(new ListPopup(0, "新建文章"));
        popupItems.add(new ListPopup(1, "管理文件夹"));
        popupItems.add(new ListPopup(2, "文章批量移动"));
        // Ids 4 and 5 are offered only on the first tab; id 3 is not used.
        if (currentTabPosition == 0){
            popupItems.add(new ListPopup(4, "部门文章"));
            popupItems.add(new ListPopup(5, "全部文章"));
        }

        // The popup and its listener are created once and reused. The listener reads popupItems
        // and currentTabPosition at click time, so it sees their current values.
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            popupWindow.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    switch (popupItems.get(position).getId()) {
                        case 0:
                            // On the first tab, the click does nothing when the permission check
                            // fails.
                            if (!checkCreatePermission()) return;
                            // The arguments depend on the tab: 1 and 10 on the first tab, 2 and -1
                            // on the others.
                            CreateArticleActivity.startWithShortcut(MainArticleActivity.this, 0,
                                    (currentTabPosition == 0)?1:2, (currentTabPosition == 0)?10:-1);
                            break;
                        case 1:
                            if (!checkCreatePermission()) return;
                            FolderManagementActivity.start(MainArticleActivity.this);
                            break;
                        case 2:
                            if (!checkCreatePermission()) return;
                            ArticleMoveFolderActivity.start(MainArticleActivity.this);
                            break;
                        case 4:
                            DeptArticleActivity.start(MainArticleActivity.this, 11);
                            break;
                        case 5:
                            DeptArticleActivity.start(MainArticleActivity.this, 12);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // Loads the freshly built items into the popup before it is shown.
        popupWindow.build(popupItems, -1);
        // On API 24 and above, the height is set to the space below the icon. For example, a 2340
        // px screen with the icon bottom at 200 px gives 2140 px. All-screen devices add the
        // status bar height on top.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            ivTitleBarRight.getGlobalVisibleRect(rect);
            int h = ivTitleBarRight.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (PhoneInfo.isAllScreenDevice(this)) h += UIUtils.getStatusBarHeight(this);
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(ivTitleBarRight, 0, 0);
        } else {
            popupWindow.showAsDropDown(ivTitleBarRight, 0, 0);
        }
    }

    private boolean checkCreatePermission() {
        // Other tabs skip the check. On the first tab, checkState(101, 101, true) must return 120
        // to proceed.
        if (currentTabPosition != 0) {
            return true;
        }

        return PermissionUtils.checkState(101, 101, true) == 120;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A negative type from the intent skips the page switch. Otherwise the switch is posted to
        // the pager 100 ms later, which also reselects the last tab when the screen resumes.
        if (currentTabPosition >= 0) {
            vpArticle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpArticle.setCurrentItem(currentTabPosition);
                }
            }, 100);
        }
    }

    @Override
    public void onBackPressed() {
        // Back, from the key or from the title-bar icon, opens MainActivity through
        // startWithTab(this, 0, 0) and finishes this screen.
        MainActivity.startWithTab(this, 0, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
