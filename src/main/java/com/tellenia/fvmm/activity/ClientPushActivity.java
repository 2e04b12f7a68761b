/*
 * Shows one of six content lists, chosen by the "type" extra, and pushes a tapped item to the
 * users whose ids arrive in the "ids" extra. onCreate wires the views and a pull-to-refresh
 * listener, builds the one adapter for the type in setupAdapter, gates the page with
 * checkPermission and then calls loadData, whose show methods fill the list fields and the total
 * text. Refresh and load-more reuse the shared requestParams map and the pageNum counter, and
 * replace or extend the same list fields. A tap runs through confirmPush and pushContentOf, which
 * index those fields by position, and sendPushMessage posts the confirmed map.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CaseBuildingAdapter;
import com.tellenia.fvmm.adapter.CaseDecorAdapter;
import com.tellenia.fvmm.adapter.CaseProjectAdapter;
import com.tellenia.fvmm.adapter.CaseVRAdapter;
import com.tellenia.fvmm.adapter.MyArticleListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：选择内容推送给客户
 */

public class ClientPushActivity extends BaseActivity {

    /**
     * Handed to PermissionUtils.checkState in checkPermission together with the permission codes
     * of the current list type.
     */
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    /**
     * Hidden when checkPermission fails and shown when it passes, so no list appears without a
     * passing check.
     */
    @BindView(R.id.manager_content_lay)
    LinearLayout contentLay;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    /**
     * Hosts both pull-to-refresh and load-more; load-more is switched on or off per list type in
     * setupAdapter, loadData, refreshData and when an empty page arrives.
     */
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    /**
     * Rewritten by every show and refresh method with an HTML count; for the photo list the count
     * is the sum from countPhotos, not the number of rows.
     */
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    //0：VR实景，1：报告，2：项目，3：楼盘，4：图集，5：文章
    private int listType = 0;

    /**
     * Filter map shared by every request of this screen: setupAdapter adds type-specific keys,
     * onCreate adds is_mine, and each request wraps it with a fresh page extra.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Number of the next page to request: reset to 1 by loadData and refreshData and bumped after
     * each successful paged response, so after the first page it is 2.
     */
    private int pageNum = 1;
    /**
     * Rows per page for the paged types; the VR request uses its own size of 1000 and the photo
     * request sends the page_size key instead.
     */
    private int pageSize = 10;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;

    /**
     * Only the field matching listType is filled; pushContentOf reads it by the tapped adapter
     * position, so it must stay the same list the adapter shows.
     */
    private List<CaseVRBean> vrList;
    private List<CaseDecorBean.RowsBean> decorRows;
    private List<CaseProjectBean.RowsBean> projectRows;
    private List<CaseBuildingBean.RowsBean> buildingRows;
    private ArrayList<MyArticleItem> articleItems;
    private List<PhotosListBean> photoList;
    /**
     * Toggled only by showEmptyView after the first load; refresh and load-more leave it as it
     * was.
     */
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * Launches this screen; type picks the list (0 to 5, as noted on listType) and wxUserIds is
     * carried under "ids" and later sent unchanged as to_wx_user_id.
     */
    public static void start(Activity activity, int type, String wxUserIds) {
        Intent intent = new Intent(activity, ClientPushActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ids", wxUserIds);
        activity.startActivity(intent);
    }

    /**
     * Only the adapter for the current listType is created in setupAdapter; the others stay null
     * for the life of the activity.
     */
    private CaseVRAdapter vrAdapter;
    private CaseDecorAdapter decorAdapter;
    private CaseProjectAdapter projectAdapter;
    private CaseBuildingAdapter buildingAdapter;
    private MyArticleListAdapter articleAdapter;
    private PhotoAdapter photoAdapter;

    /**
     * Read once in onCreate; null if the launching intent carried no "ids" extra.
     */
    private String targetIds;//接收推送的微信用户id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_case);
        // Binding must follow setContentView, since the bound views are looked up in the inflated
        // layout, and must precede every use of those fields below.
        ButterKnife.bind(this);
        //设置statusbar 的style,文字变深
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置距离statusbar的距离
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        // Writing the modified params back is what makes the taller title bar take effect.
        llTitleBar.setLayoutParams(layoutParams);
        // Logged so the recipient ids passed by the caller can be checked at runtime.
        targetIds = getIntent().getStringExtra("ids");
        L.i("ClientPushActivity","onCreate:ids = "+targetIds);


        // Must be read before setupAdapter and checkPermission, which both switch on it; a missing
        // extra falls back to 0, the VR list.
        listType = getIntent().getIntExtra("type", 0);
        // Back arrow behaves like the system back key.
        ivTitleBarBack.setOnClickListener(this::onBackClick);

        // Gives the list 15 dp side margins; the article type resets them to 0 in setupAdapter,
        // which only works because that call runs after this one.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvRefresh.getLayoutParams();
        params.setMargins(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
        rvRefresh.setLayoutParams(params);
        // Draws the divider drawable between vertical rows of the list.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(itemDecoration);

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // Uses a progress spinner as the pull-down header.
        ProgressLayout header = new ProgressLayout(this);
        refreshLayout.setHeaderView(header);
        // The listener mirrors loadData: refreshData restarts from page 1 and loadMoreData asks
        // for pageNum, each branching on listType and calling a helper that stops the indicator.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                //重置页码
                pageNum = 1;
                // An unknown listType makes no request, so the refresh indicator is not stopped by
                // this code.
                switch (listType) {
                    case 0:
                        //VR实景
                        refreshLayout.setEnableLoadmore(false);
                        // VR content is fetched in one request of page 1 with size 1000, so
                        // load-more is turned off; on error doOnError stops the refresh spinner,
                        // on success refreshVrList does.
                        ApiFactory.getInterfaceApi()
                                .caseVrList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(1, 1000))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(vrBeans -> {
                                            // Runs only after a successful response; failures
                                            // reach ApiUtil.doOnError after doOnError has already
                                            // ended the refresh.
                                            refreshVrList(refreshLayout, vrBeans);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 1:
                        //报告
                        refreshLayout.setEnableLoadmore(true);
                        // Re-enabling load-more here restores paging after an earlier empty page
                        // had switched it off; the request uses pageNum, which was just reset to
                        // 1.
                        ApiFactory.getInterfaceApi().caseDecorList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(caseDecorBean -> {
                                            refreshDecorList(refreshLayout, caseDecorBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 2:
                        //项目
                        refreshLayout.setEnableLoadmore(true);
                        // Same page-1 pattern as the report branch, with the project endpoint.
                        ApiFactory.getInterfaceApi().caseProjectList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(projectBean -> {
                                            refreshProjectList(refreshLayout, projectBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 3:
                        //楼盘
                        refreshLayout.setEnableLoadmore(true);
                        // Same page-1 pattern for buildings; this is also where load-more is
                        // turned on for this type, since setupAdapter does not.
                        ApiFactory.getInterfaceApi().caseBuildingList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(buildingBean -> {
                                            refreshBuildingList(refreshLayout, buildingBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 4:
                        //图集
                        refreshLayout.setEnableLoadmore(false);
                        // Photos send requestParams directly, without a page extra; the page_size
                        // 8 and detail_type keys put there by setupAdapter go with it.
                        ApiFactory.getInterfaceApi()
                                .casePhotosList(ServerRequest.create(requestParams))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(photoLists -> {
                                            refreshPhotoList(refreshLayout, photoLists);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 5:
                        //文章列表
                        refreshLayout.setEnableLoadmore(true);
                        // Articles pass two extra empty strings to ParamExtra beside the page
                        // number and size.
                        ApiFactory.getInterfaceApi()
                                .requestMyArticleList(ServerRequest.create(
                                        new ParamsWithExtra<>(requestParams,
                                                new ParamExtra(pageNum, pageSize, "", "")
                                        )
                                )).compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(article -> {
                                    refreshArticleList(refreshLayout, article);
                                }, ApiUtil::doOnError);
                        break;
                    default:
                        break;
                }
            }

            // Replaces the VR list with the whole response and shows its size as the total, since
            // that request is not paged.
            private void refreshVrList(TwinklingRefreshLayout refreshLayout, ArrayList<CaseVRBean> vrBeans) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + vrBeans.size() + "</font> 个VR实景"));
                vrList = vrBeans;
                vrAdapter.setItems(vrList);
            }

            // Replaces the report rows with page 1 and shows the server total rather than the row
            // count, e.g. 10 rows of 37 still shows 37.
            private void refreshDecorList(TwinklingRefreshLayout refreshLayout, CaseDecorBean caseDecorBean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
                decorRows = caseDecorBean.getRows();
                decorAdapter.setItems(decorRows);
                // Leaves pageNum at 2 so the next load-more asks for the second page.
                pageNum++;
            }

            // Same as refreshDecorList for projects; the project adapter takes its rows through
            // setBeans.
            private void refreshProjectList(TwinklingRefreshLayout refreshLayout, CaseProjectBean projectBean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + projectBean.getTotal() + "</font> 个项目"));
                projectRows = projectBean.getRows();
                projectAdapter.setBeans(projectRows);
                pageNum++;
            }

            // Same replace-and-advance step for buildings.
            private void refreshBuildingList(TwinklingRefreshLayout refreshLayout, CaseBuildingBean buildingBean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + buildingBean.getTotal() + "</font> 个楼盘"));
                buildingRows = buildingBean.getRows();
                buildingAdapter.setItems(buildingRows);
                pageNum++;
            }

            // Replaces the photo groups and shows the summed image count from countPhotos; pageNum
            // is not touched since photos are not paged.
            private void refreshPhotoList(TwinklingRefreshLayout refreshLayout, ArrayList<PhotosListBean> photoLists) throws Exception {
                refreshLayout.finishRefreshing();
                int number = countPhotos(photoLists);
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + number + "</font> 个图片"));
                photoList = photoLists;
                photoAdapter.setItems(photoList);
            }

            // Replaces the article rows; articleItems becomes the server's row list itself, so
            // later appends in loadMoreArticleList go into that same list.
            private void refreshArticleList(TwinklingRefreshLayout refreshLayout, MyArticle article) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + article.getTotal() + "</font> 条数据"));
                articleItems = article.getRows();
                articleAdapter.setArticles(articleItems);
                pageNum++;
            }

            // Uses the pageNum left by the last successful load, so a failed load-more leaves it
            // unchanged and the next attempt asks for the same page again.
            @Override
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                switch (listType) {
                    case 0:
                        //vr实景是一次加载所有，没有分页
                        refreshLayout.finishLoadmore();
                        break;
                    case 1:
                        // On failure doOnError only stops the load-more indicator; on success
                        // loadMoreDecorList appends the page.
                        ApiFactory.getInterfaceApi().caseDecorList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishLoadmore())
                                .subscribe(caseDecorBean -> {
                                            loadMoreDecorList(refreshLayout, caseDecorBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 2:
                        ApiFactory.getInterfaceApi().caseProjectList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishLoadmore())
                                .subscribe(projectBean -> {
                                            loadMoreProjectList(refreshLayout, projectBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 3:
                        ApiFactory.getInterfaceApi().caseBuildingList(ServerRequest
                                .create(new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishLoadmore())
                                .subscribe(buildingBean -> {
                                            loadMoreBuildingList(refreshLayout, buildingBean);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    // Repeats the full photo request; loadMorePhotoList replaces the list with it
                    // rather than appending.
                    case 4:
                        ApiFactory.getInterfaceApi()
                                .casePhotosList(ServerRequest.create(requestParams))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishLoadmore())
                                .subscribe(photoLists -> {
                                            loadMorePhotoList(refreshLayout, photoLists);
                                        }
                                        , ApiUtil::doOnError);
                        break;
                    case 5:
                        // Article paging uses the same four-argument ParamExtra as the first load
                        // and refresh.
                        ApiFactory.getInterfaceApi()
                                .requestMyArticleList(ServerRequest.create(
                                        new ParamsWithExtra<>(requestParams,
                                                new ParamExtra(pageNum, pageSize, "", ""))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishLoadmore())
                                .subscribe(article -> {
                                    loadMoreArticleList(refreshLayout, article);
                                }, ApiUtil::doOnError);
                        break;
                    default:
                        break;
                }
            }

            // Appends page N to the rows shown and advances pageNum; e.g. after pages 1 and 2 of
            // 10 rows each the adapter holds 20 rows and pageNum is 3.
            private void loadMoreDecorList(TwinklingRefreshLayout refreshLayout, CaseDecorBean caseDecorBean) throws Exception {
                refreshLayout.finishLoadmore();
                // New rows are appended to the list from the first load or refresh, which starts
                // empty if that call has not succeeded.
                if (decorRows == null) {
                    decorRows = new ArrayList<>();
                }
                decorRows.addAll(caseDecorBean.getRows());
                decorAdapter.setItems(decorRows);
                pageNum++;
                // An empty page is taken as the end: load-more is disabled and a notice shown,
                // while pageNum has already moved past the empty page.
                if (caseDecorBean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(ClientPushActivity.this);
                }
            }

            // Same append-and-advance step for projects, ending paging on an empty page.
            private void loadMoreProjectList(TwinklingRefreshLayout refreshLayout, CaseProjectBean projectBean) throws Exception {
                refreshLayout.finishLoadmore();
                if (projectRows == null) {
                    projectRows = new ArrayList<>();
                }
                projectRows.addAll(projectBean.getRows());
                projectAdapter.setBeans(projectRows);
                pageNum++;
                if (projectBean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(ClientPushActivity.this);
                }
            }

            // Unlike the other append helpers this one also rewrites the total text from the
            // page's total.
            private void loadMoreBuildingList(TwinklingRefreshLayout refreshLayout, CaseBuildingBean buildingBean) throws Exception {
                refreshLayout.finishLoadmore();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + buildingBean.getTotal() + "</font> 个楼盘"));
                if (buildingRows == null) {
                    buildingRows = new ArrayList<>();
                }
                buildingRows.addAll(buildingBean.getRows());
                buildingAdapter.setItems(buildingRows);
                pageNum++;
                if (buildingBean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(ClientPushActivity.this);
                }
            }

            // Photos are not appended: the new response replaces the list and the adapter items.
            private void loadMorePhotoList(TwinklingRefreshLayout refreshLayout, ArrayList<PhotosListBean> photoLists) throws Exception {
                refreshLayout.finishLoadmore();
                photoList = photoLists;
                photoAdapter.setItems(photoList);
            }

            private void loadMoreArticleList(TwinklingRefreshLayout refreshLayout, MyArticle article) throws Exception {
                refreshLayout.finishLoadmore();
                // The article list is appended in place, and this is the list pushContentOf
                // indexes into.
                if (articleItems == null) {
                    articleItems = new ArrayList<>();
                }
                // Appending in place keeps positions of rows already shown stable, so a tap on an
                // earlier row still maps to the same article.
                articleItems.addAll(article.getRows());
                articleAdapter.setArticles(articleItems);
                pageNum++;
                if (article.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(ClientPushActivity.this);
                }
            }
        });
        // Vertical linear layout for all six list types.
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));

        // Creates the adapter before any response can arrive, because every show method hands its
        // rows to it.
        setupAdapter();

        // A failed check leaves the content hidden and makes no request; is_mine is then never
        // added.
        if (!checkPermission()) {
            return;
        }
        // Added after the type-specific keys from setupAdapter, so every request of this screen
        // carries it.
        requestParams.put("is_mine", 0);

        // First load of the selected list.
        loadData();
    }

    /**
     * Forwards the title bar's back arrow to the activity's back handling.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A first load always starts from page 1; the show method then moves pageNum to 2 for
        // paged types.
        pageNum = 1;
        // The dialog is dismissed by doOnTerminate of the request started in the branch below, on
        // success or error.
        UIUtils.showProgressDialog(this);
        switch (listType) {
            case 0:
                //vr列表是没有分页的
                refreshLayout.setEnableLoadmore(false);
                // Same single 1000-item request as the VR refresh, with no refresh indicator to
                // stop on error.
                ApiFactory.getInterfaceApi()
                        .caseVrList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(1, 1000))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(vrBeans -> {
                                    showVrList(vrBeans);
                                }
                                , ApiUtil::doOnError);
                break;
            case 1:
                refreshLayout.setEnableLoadmore(true);
                // Page-1 report request; the result goes to showDecorList.
                ApiFactory.getInterfaceApi().caseDecorList(ServerRequest
                        .create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(caseDecorBean -> {
                                    showDecorList(caseDecorBean);
                                }
                                , ApiUtil::doOnError);
                break;

            case 2:
                refreshLayout.setEnableLoadmore(true);
                // Page-1 project request; the result goes to showProjectList.
                ApiFactory.getInterfaceApi().caseProjectList(ServerRequest
                        .create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(projectBean -> {
                                    showProjectList(projectBean);
                                }
                                , ApiUtil::doOnError);
                break;
            case 3:
                refreshLayout.setEnableLoadmore(true);
                // Page-1 building request; the result goes to showBuildingList.
                ApiFactory.getInterfaceApi().caseBuildingList(ServerRequest
                        .create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(buildingBean -> {
                                    showBuildingList(buildingBean);
                                }
                                , ApiUtil::doOnError);
                break;
            case 4:
                // Photos come in one response, so load-more is off for this type.
                refreshLayout.setEnableLoadmore(false);
                //图集
                ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(requestParams))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(photosList -> {
                                    showPhotoList(photosList);
                                }
                                , ApiUtil::doOnError);
                break;
            case 5:
                //文章列表
                refreshLayout.setEnableLoadmore(true);
                // Page-1 article request; the result goes to showArticleList.
                ApiFactory.getInterfaceApi()
                        .requestMyArticleList(ServerRequest.create(
                                new ParamsWithExtra<>(requestParams,
                                        new ParamExtra(pageNum, pageSize, "", "")
                                )
                        )).compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(article -> {
                            showArticleList(article);
                        }, ApiUtil::doOnError);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the list size as the total since the VR request returns everything; the empty view is
     * not updated for this type.
     */
    private void showVrList(ArrayList<CaseVRBean> vrBeans) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + vrBeans.size() + "</font> 个VR实景"));
        vrList = vrBeans;
        vrAdapter.setItems(vrList);
    }

    /**
     * Stores page 1 as the list pushContentOf reads, advances pageNum and shows the empty view
     * only when page 1 has no rows.
     */
    private void showDecorList(CaseDecorBean caseDecorBean) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
        decorRows = caseDecorBean.getRows();
        decorAdapter.setItems(decorRows);
        pageNum++;
        // Emptiness is judged from this page's rows, not from the total.
        showEmptyView(caseDecorBean.getRows().size() == 0);
    }

    /**
     * Same as showDecorList for projects.
     */
    private void showProjectList(CaseProjectBean projectBean) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + projectBean.getTotal() + "</font> 个项目"));
        projectRows = projectBean.getRows();
        projectAdapter.setBeans(projectRows);
        pageNum++;
        showEmptyView(projectBean.getRows().size() == 0);
    }

    /**
     * Same as showDecorList for buildings.
     */
    private void showBuildingList(CaseBuildingBean buildingBean) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + buildingBean.getTotal() + "</font> 个楼盘"));
        buildingRows = buildingBean.getRows();
        buildingAdapter.setItems(buildingRows);
        pageNum++;
        showEmptyView(buildingBean.getRows().size() == 0);
    }

    /**
     * The empty view depends on the number of groups, while the total text shows the summed image
     * count.
     */
    private void showPhotoList(ArrayList<PhotosListBean> photosList) throws Exception {
        int num = countPhotos(photosList);
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + num + "</font> 个图片"));
        photoList = photosList;
        photoAdapter.setItems(photoList);
        showEmptyView(photoList.size() == 0);
    }

    /**
     * Stores the article rows as the list later appends extend, and shows the empty view when
     * there are none.
     */
    private void showArticleList(MyArticle article) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + article.getTotal() + "</font> 条数据"));
        articleItems = article.getRows();
        articleAdapter.setArticles(articleItems);
        pageNum++;
        showEmptyView(articleItems.size() == 0);
    }

    /**
     * Sums getNum over all groups; e.g. groups with 3 and 5 give 8, and an empty list gives 0.
     */
    private int countPhotos(List<PhotosListBean> photosList) {
        int allNum = 0;
        for (PhotosListBean bean : photosList) {
            allNum += bean.getNum();
        }
        return allNum;
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        // Sets the title, load-more state, adapter and tap handler for the one list type;
        // type-specific request keys are also added here, so this must run before loadData.
        switch (listType) {
            case 0:
                tvTitleBarTitle.setText("VR实景");
                refreshLayout.setEnableLoadmore(false);
                // The tap listener starts a push only for click type 1; other click types are
                // ignored.
                vrAdapter = new CaseVRAdapter(this, 1);
                vrAdapter.setListener(new CaseVRAdapter.ItemClickListener() {
                    @Override
                    public void click(int position, int type, final int caseId) {
                        if (type == 1) {
                            confirmPush(position);
                        }
                    }
                });
                rvRefresh.setAdapter(vrAdapter);
                break;

            case 1:
                tvTitleBarTitle.setText("报告");
                refreshLayout.setEnableLoadmore(true);
                // Adapter is attached before its listener is set; no rows exist yet, so the order
                // has no visible effect.
                decorAdapter = new CaseDecorAdapter(this, 1);
                rvRefresh.setAdapter(decorAdapter);
                decorAdapter.setOnItemClickListener(new CaseDecorAdapter.OnCaseItemClickListener() {
                    @Override
                    public void click(int position, int type, final int caseId) {
                        if (type == 1) {
                            confirmPush(position);
                        }
                    }
                });
                break;
            case 2:
                tvTitleBarTitle.setText("项目");
                refreshLayout.setEnableLoadmore(true);
                // The project listener's third argument is a view type, unused here; only click
                // type 1 starts a push.
                projectAdapter = new CaseProjectAdapter(this,1);
                projectAdapter.setClickListener(new CaseProjectAdapter.ClickListener() {
                    @Override
                    public void click(int position, int type, final int viewType) {
                        if (type == 1) {
                            confirmPush(position);
                        }
                    }
                });
                rvRefresh.setAdapter(projectAdapter);
                break;
            case 3:
                tvTitleBarTitle.setText("楼盘");
                // No load-more setting here; loadData and refreshData switch it on for this type.
                buildingAdapter = new CaseBuildingAdapter(this, 1);
                buildingAdapter.setListener(new CaseBuildingAdapter.ClickListener() {
                    @Override
                    public void click(int position, int type, final int caseId) {
                        if (type == 1) {
                            confirmPush(position);
                        }
                    }
                });
                rvRefresh.setAdapter(buildingAdapter);
                break;
            case 4:
                tvTitleBarTitle.setText("图集");
                refreshLayout.setEnableLoadmore(false);
                // These keys stay in requestParams for every later photo request of this screen.
                requestParams.put("page_size", 8);
                requestParams.put("detail_type", 1201);

                photoAdapter = new PhotoAdapter(this, 1,true);
                photoAdapter.setItemClickListener(new PhotoAdapter.ItemClickListener() {
                    @Override
                    public void click(int pos, int flag, int type, final int shopId) {
                        if (type == 1) {
                            // The photo listener reports the position as pos; shopId is not used
                            // here.
                            confirmPush(pos);
                        }
                    }
                });
                rvRefresh.setAdapter(photoAdapter);

                break;
            case 5:
                tvTitleBarTitle.setText("文章");
                // Both keys stay in requestParams, so refresh and load-more filter articles the
                // same way as the first load.
                requestParams.put("article_type", 1);
                requestParams.put("status", 1);

                // Removes the 15 dp side margins set in onCreate, so articles span the full width.
                RelativeLayout.LayoutParams articleParams = (RelativeLayout.LayoutParams) rvRefresh.getLayoutParams();
                articleParams.setMargins(0, 0, 0, 0);
                rvRefresh.setLayoutParams(articleParams);

                articleAdapter = new MyArticleListAdapter(this, 2);
                articleAdapter.setHolderClickListener(new MyArticleListAdapter.HolderClickListener() {
                    @Override
                    public void onHolderClick(int position, int type) {
                        // The article adapter signals a push with type 2 rather than 1.
                        if (type == 2) {
                            confirmPush(position);
                        }
                    }
                });
                rvRefresh.setAdapter(articleAdapter);
                break;
            default:
                break;

        }
    }

    /**
     * 二次确认
     */
    private void confirmPush(int position){
        // Negative positions are ignored before any list is indexed.
        if (position < 0) return;
        // The row's content is read when it is tapped, so a list reloaded before the confirm does
        // not change what is pushed.
        Map<String, Object> bsonMap = pushContentOf(position);
        UIUtils.twoDialogTips(this, "", "确定要推送该条内容吗？", "取消", "确定",
                new Runnable() {
                    @Override
                    public void run() {
                        sendPushMessage(bsonMap);
                    }
                });
    }

    /**
     * 推送内容的参数
     */
    private Map<String, Object> pushContentOf(int position) {

        // A new map per tap, so each confirmation sends its own content id and type.
        Map<String, Object> bsonMap = new HashMap<>();

        // position must be a valid index into the list field for listType, the same list the
        // adapter was given.
        switch (listType){
            case 0:
                //VR实景
                bsonMap.put("cms_content_id", vrList.get(position).getCms_content().getId());
                // Each list type pairs its content id with its own fixed detailType value.
                bsonMap.put("detailType",2000);
                break;
            case 1:
                //报告
                bsonMap.put("cms_content_id", decorRows.get(position).getCms_content().getId());
                bsonMap.put("detailType", 1900);
                break;
            case 2:
                //项目
                bsonMap.put("cms_content_id", projectRows.get(position).getCms_content().getId());
                bsonMap.put("detailType", 1800);
                break;
            case 3:
                //楼盘
                bsonMap.put("cms_content_id", buildingRows.get(position).getCms_content().getId());
                bsonMap.put("detailType", 1700);
                break;
            case 4:
                //图集
                bsonMap.put("cms_content_id", photoList.get(position).getCms_content().getId());
                bsonMap.put("detailType", 1201);
                break;
            case 5:
                //文章
                bsonMap.put("cms_content_id", articleItems.get(position).getCms_content().getId());
                bsonMap.put("detailType", 1100);
                break;
            default:
                break;
        }
        // An unknown listType returns an empty map.
        return bsonMap;
    }

    /**
     * 给客户推送消息
     */
    private void sendPushMessage(Map<String, Object> bsonMap) {
        // Adds the recipient ids to the caller's map, so the map sent holds the content id,
        // detailType and to_wx_user_id.
        bsonMap.put("to_wx_user_id",targetIds);
        UIUtils.showProgressDialog(this);
        // Sent asynchronously through enqueue; the progress dialog shown above is closed in both
        // callbacks.
        ApiFactory.getInterfaceApi().sendMessage(ServerRequest.create(bsonMap))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void response) {
                        UIUtils.dismissProgressDialog();
                        // Success is reported with a one-button dialog; the list stays open for
                        // further pushes.
                        UIUtils.oneDialogTips(ClientPushActivity.this,"","已通过模板消息给客户推送微信消息","关闭",null);
                    }

                    @Override
                    public void onError() {
                        // The base error handling runs before the dialog is dismissed.
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * 校验页面展示权限
     */
    private boolean checkPermission() {
        // An unknown listType leaves both codes at 0.
        int type = 0;
        int pageId = 0;
        switch (listType) {
            case 0:
                type = 303;
                pageId = 303;
                break;
            case 1:
                type = 203;
                pageId = 203;
                break;
            case 2:
                type = 50403;
                pageId = 50403;
                break;
            case 3:
                type = 50603;
                pageId = 50603;
                break;
            case 4:
                // The atlas list takes its code from a PermissionUtils constant, used for both
                // arguments like the literal codes above.
                type = PermissionUtils.ATLAS.ENTERPRISE;
                pageId = PermissionUtils.ATLAS.ENTERPRISE;
                break;
            case 5:
                type = 101;
                pageId = 101;
                break;
            default:
                break;
        }

        //只有返回 120 时才展示内容
        if (PermissionUtils.checkState(type, pageId, pageCover) != 120) {
            // Returning false makes onCreate stop before adding is_mine and loading data.
            contentLay.setVisibility(View.GONE);
            return false;
        } else {
            // Only a result of 120 reaches this branch and lets onCreate go on to load data.
            contentLay.setVisibility(View.VISIBLE);
            return true;
        }
    }

    /**
     * true shows the empty placeholder and false hides it; the list view itself is not touched.
     */
    private void showEmptyView(boolean visibility){
        if (visibility){
            llEmptyView.setVisibility(View.VISIBLE);
        }else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

}
