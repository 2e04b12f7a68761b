/*
 * Shows a paged, filterable list of articles, titled as department or all articles according to
 * the "from_page" extra. initialize creates the presenter and reads the extra, then builds the
 * list, the filter drawer and pull-to-refresh. It checks a permission state last, and only if that
 * passes does it load the dictionary and the first page. The presenter reports results through the
 * ArticleView callbacks (showArticle, showArticleList, finishLoading and the others), and the
 * getters hand it the drawer's keyword and time range. An EventBus subscription reloads the list
 * when a RefreshMyArticleEvent arrives; it is registered in initialize and unregistered in
 * onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.MyArticleListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.contract.ArticleContract;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.common.BaseMvpActivity;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.presenter.ArticleListPresenter;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门文章/全部文章列表
 */
public class DeptArticleActivity extends BaseMvpActivity<ArticleListPresenter>
        implements ArticleContract.ArticleView {

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.dept_all_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.dept_all_refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_bar_right)
    TextView titleBarRightBtn;
    @BindView(R.id.rl_filtrate)
    RelativeLayout drawerPage;
    @BindView(R.id.dept_all_drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_title_bar_title)
    TextView tilteTextView;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    //权限
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    /**
     * Shared with the presenter through bindAdapter. Both list callbacks replace its contents
     * through setArticles.
     */
    private MyArticleListAdapter adapter;
    /**
     * Result of PermissionUtils.checkState. Only 120 lets the page load data.
     */
    private int permissionState;
    /**
     * Holds the "from_page" extra, 11 by default. It picks the title, the adapter type, the
     * presenter's list type and the permission code.
     */
    private int fromPage;

    /**
     * Stores type under "from_page". A value of 12 gives the all-articles title; any other value
     * gives the department title.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, DeptArticleActivity.class);
        intent.putExtra("from_page", type);
        activity.startActivity(intent);
    }

    @Override
    public void initialize() {
        EventBus.getDefault().register(this);
        addStatusBarPadding(llTitleBar);
        // The presenter must exist before initFromIntent and setupRecyclerView, because both call
        // into it (setListType, bindAdapter).
        presenter = new ArticleListPresenter(this);
        // Runs before setupRecyclerView so that adapter.setType receives the real fromPage rather
        // than 0.
        initFromIntent();

        setupRecyclerView();
        //筛选抽屉
        setupFiltrateDrawer();
        //刷新
        setupRefreshLayout();

        //权限检查
        if (!checkPermissionState()) return;
        // Reached only when the permission check passes. Otherwise the drawer is hidden and no
        // request is made.
        presenter.loadCmsDict();
        presenter.refresh();
    }

    /**
     * Maps fromPage to a permission code: 11 gives 102, and any other value gives 103. For
     * example, fromPage 12 checks 103, and an unset 0 also checks 103. The same code is passed as
     * both arguments, together with the cover view.
     */
    private boolean checkPermissionState() {
        final int permissionCheckValue;
        if (fromPage == 11) {
            permissionCheckValue = 102;
        } else {
            permissionCheckValue = 103;
        }
        permissionState = PermissionUtils.checkState(permissionCheckValue, permissionCheckValue, pageCover);
        // Any state other than 120 hides the whole drawer layout and stops initialize before data
        // is loaded.
        if (permissionState != 120) {
            drawerLayout.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    private void initFromIntent() {
        // With no intent, fromPage stays 0. The title text and the presenter's list type are then
        // left unset.
        if (getIntent() == null) {
            return;
        }
        // A missing extra falls back to 11, the department-articles case.
        fromPage = getIntent().getIntExtra("from_page", 11);
        presenter.setListType(fromPage);
        if (fromPage == 12) {
            tilteTextView.setText(R.string.txt_all_article);
        } else {
            tilteTextView.setText(R.string.txt_dept_article);
        }
    }

    private void setupRefreshLayout() {
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        // A pull-down calls silentRefresh and a pull-up calls loadMore. Both skip the call if the
        // presenter is null.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void refreshData(final TwinklingRefreshLayout refreshLayout1) {
                if (presenter != null) {
                    presenter.silentRefresh();
                }
            }

            @Override
            @SuppressLint("CheckResult")
            public void loadMoreData(TwinklingRefreshLayout refreshLayout1) {
                if (presenter != null) {
                    presenter.loadMore();
                }
            }

        });
    }

    private void setupFiltrateDrawer() {
        //筛选标题
        filterToolbar = new FilterToolbar(this);
        filterToolbar.refreshItems(R.array.article_sort_list, 11);
        filterToolbar.setSelectorVisible(true);
        filterToolbar.setFilterButtonVisible(true);
        filterToolbar.setTotalVisible(false);
        //筛选
        filtrateView = new FiltrateView(this);

        filtrateView.setDrawerLayout(drawerLayout);
        filtrateView.setFiltrateRoot(drawerPage);
        //绑定
        filterToolbar.setFilterListener(filtrateView);
        filtrateView.setSearchHint(getString(R.string.txt_article_title));

        // Must run after both filterToolbar and filtrateView are created, because it uses them
        // directly when registering listeners.
        setupListeners();
    }


    private void setupListeners() {
        filtrateView.setListener(new FiltrateView.FiltrateListener() {
            @Override
            public void onReset() {
                if (filtrateView != null) {
                    filtrateView.resetTimes();
                    filtrateView.clearSearch();
                }
                if (presenter != null) {
                    presenter.resetFilter();
                }
            }

            @Override
            public void onSure(String... results) {
                if (filterToolbar != null) {
                    filterToolbar.clearSelectedValues();
                    for (String value : results) {
                        filterToolbar.addSelectedValue(value);
                    }
                }
                if (presenter != null) {
                    presenter.applyFilter();
                }
            }
        });

        filterToolbar.setSelectListener(new FilterToolbar.FilterCallback() {
            @Override
            public void onSelected(int value, int index) {
                if (filterToolbar == null) {
                    return;
                }
                ListPopup listPopup = filterToolbar.getItem(value);
                if (listPopup == null) {
                    return;
                }


                if (presenter != null) {
                    presenter.setOrderBy(listPopup.getValue());
                }
            }

            @Override
            public void onReset() {

            }
        });
    }

    private void setupRecyclerView() {
        // The right-side title-bar button is hidden on this page.
        titleBarRightBtn.setVisibility(View.GONE);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyArticleListAdapter(this, 0);
        adapter.setType(fromPage);
        adapter.setMoveEnabled(false);
        // The presenter receives the adapter before the RecyclerView does, so it can fill the
        // adapter directly.
        presenter.bindAdapter(adapter);
        mRecyclerview.setAdapter(adapter);
        //分割线
        androidx.recyclerview.widget.DividerItemDecoration mCardDivider = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        mCardDivider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        mRecyclerview.addItemDecoration(mCardDivider);
    }


    @OnClick(R.id.iv_title_bar_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dept_all_article;
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadmore(enabled);
        }
    }

    @Override
    public void showProgress() {
        UIUtils.showProgressDialog(this);
    }

    @Override
    public void finishLoading() {
        // Stops both the refresh and the load-more indicators, whichever one is running.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showArticle(MyArticle newData, boolean refreshed) {
        // Only the refresh header is stopped here. The load-more indicator is left as it is.
        if (refreshed) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshing();
            }
        }
        // Null data stops here, after the spinner, leaving the total text, the list and the empty
        // view unchanged.
        if (newData == null) {
            return;
        }
        if (filterToolbar != null) {
            // The total is formatted into a string resource and parsed as HTML, so the resource
            // may contain markup.
            filterToolbar.setTotalText(
                    Html.fromHtml(String.format(getString(R.string.txt_pub_article_total), newData.getTotal())));
        }

        ArrayList<MyArticleItem> items = newData.getRows();
        if (adapter != null) {
            adapter.setArticles(items);
        }
        // The empty view is shown exactly when the returned rows are empty.
        setViewVisible(mEmptyView, isListEmpty(items));

    }

    @Override
    public void showArticleList(List<MyArticleItem> items, boolean noMore) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
        }
        if (adapter != null) {
            adapter.setArticles(items);
        }

        // noMore means there is nothing more to load: load-more is switched off and the load-all
        // notice is shown.
        if (noMore) {
            //禁止上拉加载
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadmore(false);
            }
            // The load-all notice appears on every load-more result that reports noMore.
            UIUtils.showLoadAll(this);
        }
    }


    @Override
    public void showFilterList(List<FiltrateListBean> items) {
        if (filtrateView != null) {
            // Supplies the filter options that the presenter loaded into the drawer.
            filtrateView.setItems(items);
        }
    }

    @Override
    public void addSelectedValue(String value) {
        if (filterToolbar != null) {
            filterToolbar.addSelectedValue(value);
        }
    }

    @Override
    public void onFiltersApplied() {
        if (filterToolbar != null) {
            // Closes the toolbar's filter popup once the presenter has applied the filters.
            filterToolbar.onHide();
        }
    }


    @Override
    public String getSearchKeyword() {
        if (filtrateView == null) {
            return null;
        }
        return filtrateView.getSearchKeyword();
    }

    @Override
    public String getStartTime() {
        if (filtrateView == null) {
            return null;
        }
        return filtrateView.getStartTime();
    }

    @Override
    public String getEndTime() {
        if (filtrateView == null) {
            return null;
        }
        return filtrateView.getEndTime();
    }


    @Override
    protected void onDestroy() {
        // The base class is torn down first; then the presenter is detached and the subscription
        // removed.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
         // Matches the registration in initialize, which happens before the permission check, so
         // it is always needed.
         EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so presenter.refresh is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshMyArticleEvent event) {
        if (presenter != null) {
            presenter.refresh();
        }
    }
}
