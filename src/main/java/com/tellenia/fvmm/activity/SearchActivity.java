/*
 * Shows a search screen with two panels that swap: a grid of hot-search labels loaded from the
 * server, and a tab pager of result lists. Submitting the keyboard search action or tapping a grid
 * label runs doSearch. doSearch stores the keyword, hides the keyboard, shows the results panel
 * and posts a CaseSearchDataEvent on EventBus. Giving the search field focus again swaps back to
 * the hot-search panel. The pager builds one fragment per tab title and passes each the current
 * keyword. Fragments built while the network is unavailable are replaced by a NoNetFragment.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateAdapter2;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.CaseSearchDataEvent;
import com.tellenia.fvmm.fragment.CaseFragment;
import com.tellenia.fvmm.fragment.EnterpriseArticleFragment;
import com.tellenia.fvmm.fragment.MyArticleFragment;
import com.tellenia.fvmm.fragment.NoNetFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyGridview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章搜索
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.vp_case)
    ViewPager vpCase;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.ll_search_hot)
    LinearLayout llSearchHot;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.gv_style)
    MyGridview gvStyle;

    private Map<String, Object> params = new HashMap<>();
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Set true by doSearch and back to false when the search field regains focus.
     */
    private boolean searching = false;
    //tab标题
    private String[] tabTitles = {"报告库", "VR库", "项目库", "图片库", "楼盘库", "文章", "企业文库", "我的图库"};
    /**
     * Read when a page fragment is created, so only pages built after a search get it as an
     * argument. Pages that already exist are reached through the event that doSearch posts.
     */
    private String keyword = "";
    private FiltrateAdapter2 gridAdapter;
    /**
     * Indexed by grid position in onHistoryItemClick, so the adapter must show these items in the
     * same order.
     */
    private List<FiltrateItemBean> filtrateItems = new ArrayList<>();

    public static void start(Activity ctx) {
        Intent intent = new Intent(ctx, SearchActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_search);
        ButterKnife.bind(SearchActivity.this);
        // OR-ing the flag keeps any system UI flags that are already set and adds dark status bar
        // icons.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams(); //取标题栏当前的布局参数
        // Grows the title bar by the status bar height. The cast needs the bar's parent to supply
        // LinearLayout.LayoutParams, or it throws ClassCastException.
        linearParams.height += UIUtils.getStatusBarHeight(SearchActivity.this);
        llTitleBar.setLayoutParams(linearParams);
        tvSearch.setOnClickListener(this::onBackClick);

        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searching = false;
                    llSearchHot.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.GONE);
                }
            }
        });

        gridAdapter = new FiltrateAdapter2(this);
        gvStyle.setAdapter(gridAdapter);
        gvStyle.setOnItemClickListener(this::onHistoryItemClick);
        vpCase.setAdapter(new SearchPagerAdapter(getSupportFragmentManager()));
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabText = new TextView(SearchActivity.this);
                // Converting 16 with COMPLEX_UNIT_PX returns 16 unchanged, so the selected tab's
                // text is 16sp.
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                        16, getResources().getDisplayMetrics()));
                tabText.setTextColor(getResources().getColor(R.color.main_color));
                tabText.setText(tab.getText());
                tabText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(tabText);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to the default appearance that
                // TabLayout gives it.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ivClear.setOnClickListener(this::clearSearch);

        // This runs after the adapter is set, because setupWithViewPager creates the tabs from the
        // adapter's count and page titles.
        tbLayout.setupWithViewPager(vpCase);

        // Loads the hot-search labels asynchronously, and the grid stays empty until the response
        // arrives.
        loadFilters();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Returns false even after a search, so the editor action is reported as unhandled. Any other
     * action ID is ignored.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(etSearch.getText().toString());
                etSearch.clearFocus();
            }
            return false;
        }
    };

    //热门搜索点击
    private void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label is both searched and shown in the field. Clearing focus then leaves the
        // results panel visible, because the focus listener only acts on gaining focus.
        doSearch(filtrateItems.get(position).getLabel());
        etSearch.setText(filtrateItems.get(position).getLabel());
        etSearch.clearFocus();
    }

    private void clearSearch(View view) {
        etSearch.setText("");
        // Only the text and stored keyword are reset. No event is posted and the results panel
        // stays visible.
        keyword = "";
    }

    @SuppressLint("CheckResult")
    private void loadFilters() {
        // Builds a single filter parameter with the value 5 for the dictionary request.
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(5));
        // bindToLifecycle ties the subscription to this activity's lifecycle, and failures go to
        // ApiUtil.doOnError instead of onFiltersLoaded.
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(params)).compose(this.bindToLifecycle()).compose(ApiUtil.genTransformer())
                .subscribe(list -> onFiltersLoaded(list), ApiUtil::doOnError);
    }

    private void onFiltersLoaded(ArrayList<?> list) throws Exception {
        // The cast is unchecked, so an element of another type fails with ClassCastException
        // inside this loop. Items from every returned group are flattened into one list in
        // response order.
        for (FiltrateListBean flb : (ArrayList<FiltrateListBean>) list) {
            filtrateItems.addAll(flb.getItem());
        }
        // filtrateItems is appended to, never cleared, before the adapter is updated.
        gridAdapter.updateItems(filtrateItems);
    }

    private class SearchPagerAdapter extends FragmentPagerAdapter {
        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Network availability is checked only when the pager asks for this page, not
                    // again when connectivity changes.
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(0, 0, false, keyword) : NoNetFragment.newInstance();
                case 1:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(1, 0, false, keyword) : NoNetFragment.newInstance();
                case 2:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(2, 0, false, keyword) : NoNetFragment.newInstance();
                case 3:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(3, 0, false, keyword) : NoNetFragment.newInstance();
                case 4:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(4, 0, false, keyword) : NoNetFragment.newInstance();
                case 5:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? MyArticleFragment.newInstance(false, keyword) : NoNetFragment.newInstance();
                case 6:
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? EnterpriseArticleFragment.newInstance(false, keyword) : NoNetFragment.newInstance();
                case 7:
                    // Uses the same first argument as position 3 and differs only in the second
                    // argument, 1 instead of 0.
                    return (UIUtils.isNetworkAvalible(SearchActivity.this)) ? CaseFragment.newInstance(3, 1, false, keyword) : NoNetFragment.newInstance();
                // Not reached while getCount returns tabTitles.length, which is 8.
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

    /**
     * The keyword is stored before the event is posted, so any page created after this call also
     * receives it through getItem.
     */
    private void doSearch(String key) {
        Tools.hideKeyboard(etSearch);//隐藏软键盘
        keyword = key;
        searching = true;
        llSearchHot.setVisibility(View.GONE);
        llSearchResult.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new CaseSearchDataEvent(keyword));
    }

}
