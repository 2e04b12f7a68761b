/*
 * Shows a paged, filterable list of recommended articles and lets the user fetch an article's
 * content and then share it. After a permission check, setup builds the filter toolbar and drawer,
 * the list with pull-to-refresh, and the adapter, then requests the directory list; that result
 * picks the default directory and triggers the first article page. Directory, keyword and page
 * number live in fields shared by the first-load, refresh and load-more paths, with queryParams
 * carrying the last filter into later pages. Tapping an article opens a fetch dialog, whose result
 * opens a success dialog and from there a share dialog.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.SimpleRefreshListener;
import com.tellenia.fvmm.adapter.TerraceArticleListAdapter;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.TerraceContentGetDialog;
import com.tellenia.fvmm.view.TerraceContentSuccessDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticlePlatRcmFlagment extends BaseFragment {

    /**
     * Hidden as a whole when the permission check fails; also handed to filtrateView as its drawer
     * layout.
     */
    @BindView(R.id.plat_dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.plat_filtrate)
    View drawerContentPage;
    private Unbinder unbinder;
    /**
     * Set from the directory response; toolbar selection positions index into it, which works
     * because popupList is built from it in the same order.
     */
    private List<DirectoryItemBean> directoryList;

    private TerraceArticleListAdapter articleAdapter;
    /**
     * The list currently shown; the same instance goes to the adapter, load-more appends to it,
     * while the first load and refresh replace it. showContentDialog reads the tapped item from
     * it.
     */
    private ArrayList<MyArticleItem> articles;
    private TerraceContentSuccessDialog successDialog;
    private TerraceContentGetDialog contentDialog;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    private CaseShareDialogFragment shareDialog;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;

    private int selectedIndex; // 选中文章的index
    private int contentId; // 获取到的内容id
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;

    private String keyword;

    private List<ListPopup> popupList = new ArrayList<>();
    /**
     * Only loadArticles writes title and cms_article_dir_id, so refresh and load-more reuse the
     * filter of the last full load.
     */
    private Map<String, Object> queryParams = new HashMap<>(); // 条件筛选信息
    /**
     * 0 means no directory filter and is sent as an empty string.
     */
    private int directoryId = 0;
    /**
     * 1-based number of the next page to request; each successful response increments it, so after
     * the first load it is 2.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    public static ArticlePlatRcmFlagment newInstance() {
        return new ArticlePlatRcmFlagment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plat_recm, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any result other than 120 hides the whole drawer layout and returns before filters, list
        // or requests are set up, so no network call is made.
        permissionState = PermissionUtils.checkState(106, 106, pageCover);
        if (permissionState != 120) {
            dlLayout.setVisibility(View.GONE);
            return;
        }

        // initFilter must run before initAdapter, which attaches listeners to filterToolbar and
        // filtrateView and starts the first request.
        initFilter();

        initRecyclerView();

        initAdapter();

    }

    private void initFilter() {
        // getView() is non-null here because this runs from onViewCreated, after onCreateView
        // returned the root; the toolbar is then given filtrateView as its filter listener.
        filterToolbar = new FilterToolbar(getActivity(), getView());
        filtrateView = new FiltrateView(getActivity(), getView());
        filtrateView.setDrawerLayout(dlLayout);
        filtrateView.setTimeVisible(false);
        filtrateView.setFiltrateRoot(drawerContentPage);
        filtrateView.setSearchHint(getString(R.string.txt_article_title));
        filterToolbar.setFilterListener(filtrateView);

        // The directory dropdown set visible here is hidden again if the server returns no
        // directories.
        filterToolbar.setDirectoryVisible(true);
        filterToolbar.setFilterButtonVisible(true);
        filterToolbar.setSelectorVisible(false);
    }

    private void initAdapter() {

        articleAdapter = new TerraceArticleListAdapter(getActivity());
        articleAdapter.setItemClickListener(new TerraceArticleListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int index) {

                // Only the position is kept; showContentDialog uses it as an index into articles,
                // so adapter positions must match that list.
                selectedIndex = position;
                showContentDialog();
            }
        });

        rvRefresh.setAdapter(articleAdapter);

        bindFilterListeners();
        // Starts the chain that ends in the first article load.
        loadDirectories();
    }

    private void bindFilterListeners() {
        filterToolbar.setSelectListener(new FilterToolbar.FilterCallback() {
            @Override
            public void onSelected(int position, int value) {
                // position comes from the toolbar entries built from directoryList, so both share
                // order; choosing a directory reloads from page 1 and keeps the current keyword.
                directoryId = directoryList.get(position).getId();
                loadArticles();
            }

            @Override
            public void onReset() {
                // do nothing
            }
        });

        filtrateView.setListener(new FiltrateView.FiltrateListener() {
            @Override
            public void onReset() {
                // Reset only clears the search field; keyword and the list stay as they were until
                // onSure runs.
                if (filtrateView != null) {
                    filtrateView.clearSearch();
                }
            }

            @Override
            public void onSure(String... keywords) {
                // Only the first keyword is used and at least one must be passed; an empty keyword
                // clears the title filter in loadArticles.
                keyword = keywords[0];
                loadArticles();
                if (filterToolbar != null) {
                    // The toolbar's selected values are rebuilt to hold just the keyword, or
                    // nothing when it is empty, and then the toolbar is hidden.
                    filterToolbar.clearSelectedValues();
                    if (!TextUtils.isEmpty(keyword)) {
                        filterToolbar.addSelectedValue(keyword);
                    }
                    filterToolbar.onHide();
                }
            }
        });
    }

    private void initRecyclerView() {
        rvRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(itemDecoration);
        //刷新控件设置
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        // Pull-down reloads page 1 with the last filter; pull-up asks for the page held in
        // pageIndex.
        refreshLayout.setOnRefreshListener(new SimpleRefreshListener() {

            @SuppressLint("CheckResult")
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {

                refreshArticles();

            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {

                loadMoreArticles();
            }
        });
    }


    @SuppressLint("CheckResult")
    private void loadDirectories() {

        // The directory request carries no parameters; on error nothing else runs, so no article
        // load follows and the list stays empty.
        ApiFactory.getInterfaceApi().requestRecommendDirectoryList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(
                        directoryItemBeans -> onDirectoriesLoaded(directoryItemBeans),
                        throwable -> ApiUtil.doOnError(throwable)
                );
    }

    private void onDirectoriesLoaded(ArrayList<DirectoryItemBean> directoryItemBeans) throws Exception {
        // The response replaces directoryList, then popupList is rebuilt from it so toolbar
        // entries match by position; each entry holds the name and the id as a string, e.g. id 7
        // becomes "7".
        directoryList = directoryItemBeans;
        if (popupList != null && popupList.size() > 0) {
            popupList.clear();
        }
        for (DirectoryItemBean itemBean : directoryList) {
            popupList.add(new ListPopup(itemBean.getName(), itemBean.getId() + ""));
        }
        filterToolbar.setSubItems(popupList);

        // Only the first item with is_default 1 is selected; if none has it, nothing is selected
        // and directoryId keeps its previous value, 0 on first load. An empty list hides the
        // dropdown and clears the directory filter.
        if (directoryList.size() > 0) {
            int position = 0;
            for (DirectoryItemBean itemBean : directoryList) {
                if (itemBean.getIs_default() == 1) {
                    filterToolbar.selectItem(10, position);
                    directoryId = itemBean.getId();
                    break;
                }
                position++;
            }
        } else {
            filterToolbar.setDirectoryVisible(false);
            directoryId = 0;
        }

        // Runs whatever the directory outcome, so every successful directory load is followed by
        // page 1 of articles.
        loadArticles();
    }

    @SuppressLint("CheckResult")
    private void loadArticles() {
        // A new query restarts at page 1 and re-enables load-more, which an earlier empty page may
        // have turned off.
        pageIndex = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(getActivity());

        // An empty keyword stores null under title rather than removing the key.
        if (!TextUtils.isEmpty(keyword)) {
            queryParams.put("title", keyword);
        } else {
            queryParams.put("title", null);
        }

        // E.g. directoryId 7 sends "7"; 0 sends an empty string.
        queryParams.put("cms_article_dir_id", (directoryId == 0) ? "" : (directoryId + ""));

        // The progress dialog shown above is dismissed when the request terminates, on success or
        // failure.
        ApiFactory.getInterfaceApi().requestRecommendArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(queryParams, new ParamExtra(pageIndex, pageSize, "", "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(
                        listMyArticle -> onArticlesLoaded(listMyArticle),
                        throwable -> ApiUtil.doOnError(throwable)
                );
    }

    private void onArticlesLoaded(MyArticle listMyArticle) throws Exception {
        if (filterToolbar != null) {
            filterToolbar.setBottomTotalVisible(true);
            // The total is formatted into a string resource and rendered as HTML.
            String totalText = String.format(getString(R.string.txt_pub_article_total), listMyArticle.getTotal());
            filterToolbar.setBottomTotalText(Html.fromHtml(totalText));
        }
        articles = listMyArticle.getRows();
        // pageIndex goes from 1 to 2 here, so the first load-more fetches page 2; only this path
        // updates the empty view.
        articleAdapter.setItems(articles);
        pageIndex++;
        updateEmptyView();
    }

    private void refreshArticles() {
        // Same request as loadArticles but with no progress dialog and no keyword or directory
        // update, so the stored queryParams are reused; the refresh header is finished on both
        // success and failure so it is not left showing.
        pageIndex = 1;
        refreshLayout.setEnableLoadmore(true);
        ApiFactory.getInterfaceApi().requestRecommendArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(queryParams, new ParamExtra(pageIndex, pageSize, "", "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(
                        listMyArticle -> onArticlesRefreshed(listMyArticle),
                        throwable -> {
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        }
                );
    }

    private void onArticlesRefreshed(MyArticle listMyArticle) throws Exception {
        refreshLayout.finishRefreshing();
        // The list is replaced, not appended, and pageIndex becomes 2 again; the empty view is not
        // updated on this path.
        articles = listMyArticle.getRows();
        articleAdapter.setItems(articles);
        pageIndex++;
    }

    private void loadMoreArticles() {
        // Uses pageIndex as left by the previous success, so a failed load-more asks for the same
        // page next time.
        ApiFactory.getInterfaceApi().requestRecommendArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(queryParams, new ParamExtra(pageIndex, pageSize, "", "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(
                        listMyArticle -> onMoreArticlesLoaded(listMyArticle),
                        throwable -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        }
                );
    }

    private void onMoreArticlesLoaded(MyArticle listMyArticle) throws Exception {
        refreshLayout.finishLoadmore();
        // articles can still be null if load-more fires before any first page arrived.
        if (articles == null) {
            articles = new ArrayList<>();
        }
        articles.addAll(listMyArticle.getRows());
        articleAdapter.setItems(articles);
        pageIndex++;

        // Load-more is switched off only when a page comes back empty; a final partial page, e.g.
        // 5 rows of 20, keeps it on, and the next request's empty page turns it off. pageIndex is
        // incremented even then.
        if (listMyArticle.getRows().size() < 1) {
            refreshLayout.setEnableLoadmore(false);
            UIUtils.showLoadAll(getActivity());
        }
    }

    private void showContentDialog() {
        // The dialog and its listener are created once and reused; each call resets its type and
        // sets the selected article's id and title before showing.
        if (contentDialog == null) {
            contentDialog = new TerraceContentGetDialog(getActivity());
            contentDialog.dialogSetOnClickListener(new TerraceContentGetDialog.dialogOnClickListener() {
                @Override
                public void onClick(Map<String, Object> paramMap, int index) {

                    // A null parameter map from the dialog makes no request.
                    if (paramMap != null) {
                        requestContent(paramMap);
                    }
                }
            });
        }
        contentDialog.setDialogType(0);
        contentDialog.setDialogContent(articles.get(selectedIndex).getId(), articles.get(selectedIndex).getTitle());
        contentDialog.hintShow();
    }

    @SuppressLint("CheckResult")
    private void requestContent(Map<String, Object> paramMap) {
        // The progress dialog is dismissed on terminate, whether the fetch succeeds or fails.
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().getRecommendArticle(ServerRequest.create(paramMap))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(
                        bean -> onContentReceived(bean),
                        throwable -> ApiUtil.doOnError(throwable)
                );
    }

    private void onContentReceived(GetRecommendBean bean) throws Exception {

        // cms_content_id arrives as a string and is parsed; a non-numeric value throws
        // NumberFormatException before any dialog changes. The stored id is what the share dialog
        // later receives.
        contentId = Integer.parseInt(bean.getCms_content_id());
        if (contentDialog != null) {
            // The fetch dialog is reset and closed before the success dialog opens.
            contentDialog.reSetDialog();
            contentDialog.hintDismiss();
        }
        showSuccessDialog();
    }

    /**
     * 展示获取成功弹窗
     */
    private void showSuccessDialog() {
        // Created once; its share action passes 1100 as the type, together with the contentId from
        // the latest fetch.
        if (successDialog == null) {
            successDialog = new TerraceContentSuccessDialog(getActivity());
            successDialog.dialogSetOnClickListener(new TerraceContentSuccessDialog.dialogOnClickListener() {
                @Override
                public void onClick(int index) {
                    showShareDialog(1100); //成功弹框分享按钮
                }
            });
        }
        // Sharing is enabled again on every show.
        successDialog.setCanShare(true);
        successDialog.hintShow();
    }

    /**
     * 展示分享
     */
    private void showShareDialog(int type) {

        // Any existing share dialog is dismissed and dropped first, so the following check always
        // builds a new instance carrying the current type and contentId.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, contentId);
        }
        // getActivity() is dereferenced, so the fragment must be attached when this runs.
        shareDialog.show(getActivity().getSupportFragmentManager(), "share");
    }

    /**
     * 根据后台数据 展示没有数据的布局
     */
    private void updateEmptyView() {

        // A null list hides the empty view just as a non-empty one does; it shows only for a list
        // that is present with zero rows.
        if (articles != null && articles.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the bound view fields; unbinder is cleared too so a later call cannot
        // unbind twice, which the binding class rejects.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;

        // Both filter helpers are released and nulled; callbacks that null-check them skip their
        // work after this.
        if (filterToolbar != null) {
            filterToolbar.release();
        }
        if (filtrateView != null) {
            filtrateView.release();
        }
        filtrateView = null;
        filterToolbar = null;
    }

}
