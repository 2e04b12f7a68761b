/*
 * Shows, in two tabs, a web mind map of content relations and a paged, searchable, filterable list
 * of related viewers. Arguments are read in onCreate, and onViewCreated wires the web view, list,
 * refresh layout, tabs, sort toolbar and filter drawer before selecting the list tab. Every list
 * request (first page, pull-to-refresh, load more, nickname search, filter, sort) sends the same
 * shared requestParams map plus pageIndex, pageSize, sortField and sortOrder. Filter and sort
 * callbacks change that shared state and then reload the current tab through loadTabContent. An
 * EventBus subscription, registered per view and dropped in onDestroyView, patches cached rows
 * after an unlock event.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.RelativeDataListAdapter;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.RelativeDataBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelationMapFragment extends BaseFragment {
    @BindView(R.id.relation_dl_layout)
    DrawerLayout dlLayout;
    Unbinder unbinder;
    /**
     * The array index of each title becomes its tab's tag, and tabPosition compares against that
     * tag: 0 is the map and 1 is the list.
     */
    private String[] tabTitles = {"树状图", "关系列表"};
    @BindView(R.id.wb_map)
    BridgeWebView wbMap;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rl_filtrate)
    RelativeLayout filtratePage;

    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_relevance_map_search)
    LinearLayout llRelevanceMapSearch;
    @BindView(R.id.et_relevance_map_search)
    EditText etRelevanceMapSearch;
    @BindView(R.id.tv_relevance_map_search)
    TextView tvRelevanceMapSearch;

    private Handler handler = new Handler();
    private RelativeDataListAdapter listAdapter;
    private List<RelativeDataBean.RowsBean> rows;
    /**
     * Picks the task key sent with requests: 1 sends taskId as send_task_id, any other positive
     * value sends it as receive_task_id, and 0 or less sends no task key.
     */
    private int type = 0;
    private String allNodeId = "";
    private int tabPosition = 0;
    /**
     * pageIndex is the next page to request. It is reset to 1 before a first-page load and
     * incremented after each successful load, so page 1 loaded leaves 2 for the next load more.
     */
    private int pageIndex = 1, pageSize = 20;
    //联系列表参数
    private Map<String, Object> requestParams = new HashMap<>();
    //接收到的参数
    private int contentId;
    private int taskId = 0;
    private int resourceId;
    private int spareCounter = 0;
    /**
     * Reused for every map load and emptied with setLength(0) first, so query parameters from an
     * earlier tab switch never pile up.
     */
    private StringBuffer mapUrlBuilder = new StringBuffer();
    private FiltrateView filtrateView;
    private FilterToolbar sortPopup;
    /**
     * Stays at this default until a sort option is picked, which then replaces it with that
     * option's value; sortOrder is never changed here and is always sent as desc.
     */
    private String sortField = "mv.last_browse_time";
    private String sortOrder = "desc";
    //筛选参数
    private StringBuffer channelTypes = new StringBuffer();
    private StringBuffer timeTypes = new StringBuffer();
    private List<ListPopup> sortOptions = new ArrayList<>();
    /**
     * Defaults to -1 when the argument is missing and is passed to the list adapter.
     */
    private int fromPage = -1;

    /**
     * The bundle keys written here must match the keys onCreate reads back, for example "resource"
     * for resourceId.
     */
    public static RelationMapFragment newInstance(int fromPage, int contentId, int taskId, int type, int resourceId) {
        RelationMapFragment mapFragment = new RelationMapFragment();
        Bundle args = new Bundle();
        args.putInt("id", contentId);
        args.putInt("taskId", taskId);
        args.putInt("type", type);
        args.putInt("resource", resourceId);
        args.putInt("fromPage", fromPage);
        mapFragment.setArguments(args);
        return mapFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under key_type and read back in onCreate when the fragment is recreated.
        outState.putInt("key_type", tabPosition);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contentId = getArguments().getInt("id");
            type = getArguments().getInt("type");
            taskId = getArguments().getInt("taskId");
            resourceId = getArguments().getInt("resource");
            fromPage = getArguments().getInt("fromPage", -1);
        }

        // Restores the tab index only when the framework passes a saved state, that is, on
        // recreation and not on first creation.
        if (savedInstanceState != null)
            tabPosition = savedInstanceState.getInt("key_type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frangment_relation_map, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once per created view and is undone in onDestroyView, so the
        // subscriber never stays registered twice.
        EventBus.getDefault().register(this);

        // sortOptions must be filled before initFiltrate, because that method hands this list to
        // the sort toolbar as its main items.
        initSortOptions();
        initFiltrate();

        WebSettings webSettings = wbMap.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//避免中文乱码
        webSettings.setBuiltInZoomControls(true);//表示支持缩放
        webSettings.setDisplayZoomControls(false);//表示隐藏掉缩放工具条
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webSettings.setLoadWithOverviewMode(true);//加载的页面自适应手机屏幕
        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置webview不加载缓存
        webSettings.setDomStorageEnabled(false);
        webSettings.setAppCacheEnabled(false);//不使用应用程序缓存api

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web content is turned on only when the app's ApplicationInfo has
            // FLAG_DEBUGGABLE set, so release builds keep it off.
            boolean debuggable = (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            BridgeWebView.setWebContentsDebuggingEnabled(debuggable);
        }

        wbMap.setDefaultHandler(new DefaultHandler());
        wbMap.getSettings().setDatabaseEnabled(true);
        // Adds the suffix "app" to the platform user agent, so the loaded page receives a user
        // agent that ends in "app".
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "app");
        wbMap.setWebChromeClient(new WebChromeClient());
        // The progress dialog opened at page start is closed only when the page finishes. The map
        // branch of loadTabContent relies on this and does not close the dialog itself.
        wbMap.setWebViewClient(new MyWebViewClient(wbMap) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.showProgressDialog(getActivity());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }

        });
        wbMap.setDefaultHandler(new DefaultHandler());
        tvRelevanceMapSearch.setOnClickListener(view1 -> onSearchClick(view1));
        etRelevanceMapSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        //联系列表
        listAdapter = new RelativeDataListAdapter(getActivity(), fromPage);
        rvRefresh.setAdapter(listAdapter);
        final DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(mDivider);

        rvRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
        //回弹视图
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint({"CheckResult"})
            @Override
            public void refreshData(TwinklingRefreshLayout layout) {
                // Turning load more back on is needed because onLoadMoreLoaded turns it off after
                // an empty page.
                layout.setEnableLoadmore(true);
                pageIndex = 1;
                ApiFactory.getInterfaceApi()
                        .requestRelativeDataList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageIndex, pageSize, sortField, sortOrder))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(bean -> {
                            onRefreshLoaded(layout, bean);
                        }, throwable -> {
                            layout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            // A refresh replaces the cached rows with page 1 and moves pageIndex to 2, but it does
            // not update the empty view or the viewer count.
            private void onRefreshLoaded(TwinklingRefreshLayout layout, RelativeDataBean bean) throws Exception {
                layout.finishRefreshing();
                rows = bean.getRows();
                listAdapter.setRows(rows);
                pageIndex++;
            }

            @SuppressLint({"CheckResult"})
            @Override
            public void loadMoreData(TwinklingRefreshLayout layout) {
                ApiFactory.getInterfaceApi()
                        .requestRelativeDataList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageIndex, pageSize, sortField, sortOrder))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(bean -> {
                            onLoadMoreLoaded(layout, bean);
                        }, throwable -> {
                            layout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void onLoadMoreLoaded(TwinklingRefreshLayout layout, RelativeDataBean bean) throws Exception {
                layout.finishLoadmore();
                // rows is set by a first page or refresh; if it is still null, it starts empty.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // New rows are appended to the same list that the adapter already holds, so
                // earlier pages stay visible above the new ones.
                rows.addAll(bean.getRows());
                listAdapter.setRows(rows);
                pageIndex++;
                // An empty page marks the end of the data, so load more stays off until a refresh,
                // tab load or search turns it on again.
                if (bean.getRows().size() < 1) {
                    layout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(getActivity());
                }
            }
        });
        //tab 切换
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTextView = new TextView(getActivity());
                // With COMPLEX_UNIT_PX, applyDimension returns 16 unchanged, so the selected tab
                // text is 16sp in the main color.
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                tabTextView.setTextColor(getResources().getColor(R.color.main_color));
                tabTextView.setText(tab.getText());
                tabTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(tabTextView);
                // The tag is the Integer index that initTabs set, so this unboxes to 0 for the map
                // or 1 for the list.
                tabPosition = (int) tab.getTag();
                // 筛选入口仅在关系列表显示
                updateFiltrateMode();
                loadTabContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener has to be added before the tabs, because TabLayout selects the first tab
        // added, and the listener then fires for tab 0.
        initTabs();
        //数据传递
        if (type > 0)
            requestParams.put(type == 1 ? "send_task_id" : "receive_task_id", taskId);
        requestParams.put("resource_id", resourceId);
        requestParams.put("cms_content_id", contentId);

        // Always opens on the relation list, which triggers onTabSelected and its first-page
        // request.
        tabPosition = 1;
        tbLayout.selectTab(tbLayout.getTabAt(tabPosition));

    }

    private void onSearchClick(View view) {
        Tools.hideKeyboard(tvRelevanceMapSearch);
        // 对申请人进行搜索
        searchByNickname();
    }

    /**
     * Returning true consumes every editor action, but only IME_ACTION_GO starts a search.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            searchByNickname();
        }
        return true;
    }

    /**
     * Each option's second value becomes sortField when sortPopupListener receives its position;
     * for example, position 1 sorts by browse_num.
     */
    private void initSortOptions() {
        if (sortOptions != null)
            sortOptions.clear();
        sortOptions.add(new ListPopup("最新浏览", "last_browse_time"));
        sortOptions.add(new ListPopup("浏览次数", "browse_num"));
        sortOptions.add(new ListPopup("浏览总时长", "browse_time"));
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(tabTitles[i]);
            tbLayout.addTab(tab);
        }
    }

    private void loadTabContent() {
        L.i("tagg", "==============" + tabPosition);
        switch (tabPosition) {
            case 0://树状图
                //请求地图时不关闭加载框，在onPageFinished关闭
                refreshLayout.setVisibility(View.GONE);
                wbMap.setVisibility(View.VISIBLE);
                vDivider.setVisibility(View.GONE);
                mapUrlBuilder.setLength(0);
                // Produces a URL such as
                // host/#/mindmap?cms_content_id=12&resource_id=7&authorization= followed by the
                // token, with &send_task_id=3 added when type is 1.
                mapUrlBuilder.append(SysDoMainManager.queryH5Http() + "/#/mindmap");
                mapUrlBuilder.append("?cms_content_id=" + contentId);
                mapUrlBuilder.append("&resource_id=" + resourceId);
                mapUrlBuilder.append("&authorization=" + UserInfoManager.getUserToken());
                if (type > 0)
                    mapUrlBuilder.append((type == 1 ? "&send_task_id=" : "&receive_task_id=") + taskId);
                // 日志中隐藏用户令牌
                String loggedUrl = mapUrlBuilder.toString();
                String token = UserInfoManager.getUserToken();
                // Masking is skipped for an empty token, because String.replace with an empty
                // target would insert *** between every character. Only the logged copy is masked,
                // and the URL that is loaded still carries the token.
                if (!TextUtils.isEmpty(token))
                    loggedUrl = loggedUrl.replace(token, "***");
                L.i("RelationMapFragment", "requestData:" + loggedUrl);
                wbMap.loadUrl(mapUrlBuilder.toString());
                break;
            case 1://关系列表
                refreshLayout.setVisibility(View.VISIBLE);
                wbMap.setVisibility(View.GONE);
                vDivider.setVisibility(View.VISIBLE);
                // A tab load always restarts paging at page 1 and re-enables load more, and
                // all_node_id is put fresh into requestParams for this request.
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                etRelevanceMapSearch.setText("");
                requestParams.put("all_node_id", allNodeId);
                UIUtils.showProgressDialog(getActivity());
                ApiFactory.getInterfaceApi()
                        .requestRelativeDataList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageIndex, pageSize, sortField, sortOrder))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(bean -> {
                            onFirstPageLoaded(bean);
                        }, ApiUtil::doOnError);

                break;
        }
    }

    /**
     * Only the first-page load updates the total viewer count in the toolbar. Refresh, load more
     * and search leave it unchanged.
     */
    private void onFirstPageLoaded(RelativeDataBean bean) throws Exception {
        rows = bean.getRows();
        listAdapter.setRows(rows);
        pageIndex++;
        updateEmptyView();
        showViewerCount(bean.getTotal());
    }

    @SuppressLint("CheckResult")
    private void searchByNickname() {
        pageIndex = 1;
        refreshLayout.setEnableLoadmore(true);
        requestParams.put("nickname", etRelevanceMapSearch.getText().toString());
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi()
                .requestRelativeDataList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageIndex, pageSize, sortField, sortOrder))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> {
                    onSearchLoaded(bean);
                }, ApiUtil::doOnError);
    }

    /**
     * Replaces the rows and updates the empty view like a first-page load, but leaves the toolbar
     * count unchanged.
     */
    private void onSearchLoaded(RelativeDataBean bean) throws Exception {
        rows = bean.getRows();
        listAdapter.setRows(rows);
        pageIndex++;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The empty view appears only for a loaded list with no rows; null rows, meaning nothing
        // has loaded yet, keep it hidden.
        if (rows != null && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 解锁客户申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean bean) {
        L.i("================UNLOCK USER SUCCESS,RelationMapFragment REFRESH LIST");
        UIUtils.unlockToUpdateListCacheData(rows, bean);
        if (listAdapter != null)
            listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops unlock events from reaching a fragment whose views are being
        // torn down.
        EventBus.getDefault().unregister(this);
        if (wbMap != null) {
            // The web view is emptied, its cache and history are cleared, and it is destroyed
            // before being set to null, so a later null check skips this block.
            wbMap.loadUrl("about:blank");
            wbMap.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wbMap.clearCache(true);
            wbMap.clearHistory();
            wbMap.destroy();
            wbMap = null;
        }
        super.onDestroyView();
        unbinder.unbind();
        if (sortPopup != null)
            sortPopup.release();
        sortPopup = null;
    }

    /**
     * 筛选菜单初始化
     */
    private void initFiltrate() {
        // Called from onViewCreated after onCreateView has returned the root, so getView is
        // available for the filter view.
        filtrateView = new FiltrateView(getActivity(), getView());
        filtrateView.setListener(filtrateListener);
        filtrateView.setSearchHint(getResources().getString(R.string.txt_relation_hint));
        filtrateView.setTimeVisible(false);
        // 设置抽屉组件（内含筛选面板）
        filtrateView.setDrawerLayout(dlLayout);
        filtrateView.setFiltrateRoot(filtratePage);
        sortPopup = new FilterToolbar(getActivity());
        sortPopup.setFilterButtonVisible(true);
        sortPopup.setSelectListener(sortPopupListener);
        sortPopup.setMainItems(sortOptions);
        // The filter view listens to the toolbar's filter button, and filtrateListener submits
        // what is chosen in the drawer.
        sortPopup.setFilterListener(filtrateView);
        loadFiltrateOptions();
    }

    /**
     * 仅关系列表显示筛选入口
     */
    private void updateFiltrateMode() {
        if (sortPopup == null)
            return;
        // The sort and filter toolbar is visible only when tabPosition is 1; it is hidden on the
        // map tab.
        sortPopup.setRootVisible(tabPosition == 1);
    }

    /**
     * 加载筛选项
     */
    @SuppressLint("CheckResult")
    private void loadFiltrateOptions() {
        // Requests dictionary entries for types 57 and 56. collectFiltrateValues later routes
        // checked items of type 56 into timeTypes and type 57 into channelTypes.
        List<FiltrateParam> options = new ArrayList<>();
        options.add(new FiltrateParam(57));
        options.add(new FiltrateParam(56));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(options))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateOptionsLoaded, ApiUtil::doOnError);
    }

    /**
     * 显示筛选菜单
     */
    private void onFiltrateOptionsLoaded(ArrayList result) throws Exception {
        // The result is dropped if the filter view was never created.
        if (filtrateView != null)
            filtrateView.setItems(result);
    }

    /**
     * 内部筛选后提交关系列表查询
     */
    private void filterSearch(String keyWord, boolean isReset) {
        if (!isReset)
            collectFiltrateValues();
        applyTimeRange();
        requestParams.put("nickname", keyWord);
        String channelValue = "";
        if (channelTypes != null)
            channelValue = channelTypes.toString();
        // Trims the final comma: "3,5," becomes "3,5", and a lone "," becomes "".
        if (channelValue.endsWith(","))
            channelValue = (channelValue.length() > 1) ? channelValue.substring(0, channelValue.length() - 1) : "";
        requestParams.put("channel_types", channelValue);
        // Reloads whichever tab is current, so on the map tab the new parameters are stored but
        // only the page is reloaded.
        loadTabContent();
    }

    /**
     * 根据所选的时间范围更新查询条件
     */
    private void applyTimeRange() {
        if (timeTypes != null && timeTypes.length() > 0) {
            // Drops the final comma, splits the rest and takes the largest string: "1,3," gives
            // ["1","3"] and max "3", the current month. A maximum other than 1, 2 or 3 leaves
            // begin_time and end_time as they were.
            String maxId = Collections.max(Arrays.asList(timeTypes.toString().substring(0, timeTypes.toString().length() - 1).split(",")));
            if ("1".equals(maxId)) {
                // 今天
                requestParams.put("begin_time", DateTimeUtil.getToday());
                requestParams.put("end_time", DateTimeUtil.getToday());
            } else if ("2".equals(maxId)) {
                // 本周
                requestParams.put("begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning()));
                requestParams.put("end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight()));
            } else if ("3".equals(maxId)) {
                // 本月
                requestParams.put("begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
                requestParams.put("end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight()));
            }
        } else {
            // With no time filter checked, both bounds are sent as empty strings.
            requestParams.put("begin_time", "");
            requestParams.put("end_time", "");
        }
    }

    private void collectCheckedValues(FiltrateListBean listBean, StringBuffer buffer) {
        if (listBean == null || listBean.getItem() == null || buffer == null)
            return;
        for (FiltrateItemBean itemBean : listBean.getItem()) {
            if (itemBean.getCheck() == 1) {
                // Each checked item adds its value and a comma to the buffer, and its label to the
                // toolbar's shown selections.
                buffer.append(itemBean.getValue()).append(",");
                if (sortPopup != null)
                    sortPopup.addSelectedValue(itemBean.getLabel());
            }
        }
    }

    private void collectFiltrateValues() {
        // The buffers are cleared first, so each submit rebuilds them only from the items checked
        // now.
        clearFilterBuffers();
        if (filtrateView == null)
            return;
        List<FiltrateListBean> listBeans = filtrateView.getItems();
        if (listBeans == null)
            return;
        for (FiltrateListBean listBean : listBeans) {
            if (listBean == null)
                continue;
            // Lists of any type other than 56 or 57 are skipped.
            switch (listBean.getType()) {
                case 56:
                    collectCheckedValues(listBean, timeTypes);
                    break;
                case 57:
                    collectCheckedValues(listBean, channelTypes);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 提交查询并更新右上角已选的筛选项
     */
    FiltrateView.FiltrateListener filtrateListener = new FiltrateView.FiltrateListener() {
        @Override
        public void onReset() {
            resetFilters();
        }

        @Override
        public void onSure(String... args) {
            if (sortPopup != null) {
                sortPopup.clearSelectedValues();
                if (!TextUtils.isEmpty(args[0]))
                    sortPopup.addSelectedValue(args[0]);
            }
            filterSearch(args[0], false);
            if (sortPopup != null)
                sortPopup.onHide();
        }
    };

    private void clearFilterBuffers() {
        if (channelTypes != null)
            channelTypes.setLength(0);
        if (timeTypes != null)
            timeTypes.setLength(0);
    }

    /**
     * Clears the buffers, the search text and every check mark, then redraws the filter list. It
     * does not send a request; sortPopupListener.onReset follows it with filterSearch.
     */
    private void resetFilters() {
        clearFilterBuffers();
        if (filtrateView == null)
            return;
        filtrateView.clearSearch();
        // 将所有项都置为未选中
        List<FiltrateListBean> listBeans = filtrateView.getFilterItems();
        if (listBeans != null) {
            for (FiltrateListBean listBean : listBeans) {
                for (FiltrateItemBean itemBean : listBean.getItem()) {
                    itemBean.setCheck(0);
                }
            }
        }
        filtrateView.refreshList();
    }

    /**
     * 排序项变化时重新查询
     */
    FilterToolbar.FilterCallback sortPopupListener = new FilterToolbar.FilterCallback() {
        @Override
        public void onSelected(int mainPosition, int subPosition) {
            // subPosition is ignored; only the main option chosen sets the sort field before the
            // current tab is reloaded.
            sortField = sortOptions.get(mainPosition).getValue();
            loadTabContent();
        }

        @Override
        public void onReset() {
            resetFilters();
            // Passing true skips collecting, so the reload sends an empty nickname, empty
            // channel_types and empty time bounds.
            filterSearch("", true);
        }
    };

    /**
     * 在头部显示所有关联客户的总数
     */
    private void showViewerCount(int count) {
        if (sortPopup == null)
            return;
        // The count is put into the string resource with String.format, and the result is shown as
        // HTML text in the toolbar.
        sortPopup.setTotalText(Html.fromHtml(String.format(getResources().getString(R.string.txt_relation_view_person), count)));
    }

}
