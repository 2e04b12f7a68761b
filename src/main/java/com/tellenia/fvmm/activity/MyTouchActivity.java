/*
 * Shows a paged, filterable list of users the current account has reached, with a side drawer of
 * filter groups and a bottom dialog for sending content to selected users. onCreate wires the
 * views, then builds the drawer and starts the first load; refreshData and requestList do nothing
 * until the permission check passes. Drawer choices are collected into comma-terminated
 * StringBuffers. applyFilter turns them into entries of the shared filterParams map, which
 * requestList sends along with pageNum, pageSize and sortField. Pull-to-refresh and load-more
 * reuse that map as it was last built, and pageNum advances after each successful page. The
 * TitleFilterBar shows chip labels and statistics and is released in onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.MyTouchListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.popup.TitleFilterBar;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.ClientPushNumBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListTypeParams;
import com.tellenia.fvmm.bean.MyTouchListBean;
import com.tellenia.fvmm.bean.MyTouchNumBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity behind the touched-users list; it holds all list, filter and push-target state in its
 * own fields and is not shared with other screens.
 */
public class MyTouchActivity extends BaseActivity {


    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    /**
     * Helper built in onCreate and cleared in onDestroy. Every later use checks it for null, so
     * callbacks that arrive after destruction skip it.
     */
    private TitleFilterBar presenter;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.tv_client_push_number)
    TextView tvClientPushNumber;
    @BindView(R.id.tv_client_push)
    TextView tvClientPush;
    @BindView(R.id.ll_client_push)
    LinearLayout llClientPush;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.et_filtrate_search)
    EditText etFiltrateSearch;
    @BindView(R.id.tv_filtrate_time)
    TextView tvFiltrateTime;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.ll_filtrate_time)
    LinearLayout llFiltrateTime;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    private MyTouchListAdapter adapter;
    /**
     * The list currently shown. A refresh or first load replaces it with the server's list object,
     * and load-more appends to that same list. Row taps index into it, so it must stay in step
     * with the adapter.
     */
    private List<MyTouchListBean.RowsBean> rows;
    /**
     * Next page to request. requestList and refresh reset it to 1 and each successful page adds 1,
     * so after the first page loads it is 2 and the first load-more asks for page 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int permissionState;// 120 时显示页面内容
    /**
     * Request body shared by every list call. requestList writes each filter key on each call,
     * writing null when a filter is unset so no stale value stays behind. setListType adds
     * "list_type" here too.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    /**
     * Each buffer holds the checked item values of one drawer group, each followed by a comma, for
     * example "2,5,". requestList strips the last comma before sending.
     */
    private StringBuffer attentionStyleIds = new StringBuffer();

    private FiltrateListAdapter filtrateAdapter;
    private List<FiltrateListBean> filtrateList;
    private StringBuffer formIds = new StringBuffer();
    private StringBuffer createTimeTypes = new StringBuffer();
    private StringBuffer updateTimeTypes = new StringBuffer();
    private StringBuffer subscribeIds = new StringBuffer();
    private StringBuffer cmsLabelIds = new StringBuffer();
    private StringBuffer comUserIds = new StringBuffer();
    private BottomDialog bottomDialog;
    private List<String> bottomDialogItems;
    /**
     * Target ids for the push dialog. It is overwritten both by a row tap (that row's id) and by
     * the push-count reply (its id string), so the dialog always uses whichever was set last.
     */
    private String clientIds;
    private int clickedPosition;
    /**
     * Launch mode read from the intent. 1 preselects the first choice of group 50 and the matching
     * createTimeTypes entry, and 2 does the same for group 51 and updateTimeTypes.
     */
    private int type = 1;
    private List<FiltrateItemBean> filtrateItems = new ArrayList<>();
    /**
     * Sort field for the list requests, always sent with descending order. Changed from outside
     * through setSortField.
     */
    private String sortField = "updateTime";
    /**
     * When true, requestList sends single_browse_time as 60. Nothing in this class sets it, so it
     * keeps its default of false.
     */
    private boolean singleBrowse;
    /**
     * Picks the permission codes in getPermissionCodes and the scope sent to the statistics call.
     * An unknown value maps to -1 codes.
     */
    private String listType = "my";

    /**
     * Launch helper. The int is read back in onCreate as the "type" extra, defaulting to 0 there,
     * and 0 preselects no time filter.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, MyTouchActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * Order matters here. The views must be bound before anything touches them, the type must be
     * read before the buffers and drawer are set up, and initFilterView runs before refreshData so
     * the preselected time buffer is already filled when the first list request reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_touch);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //状态字体
        View decorView = getWindow().getDecorView();
        // Adds the light-status-bar flag to the existing flags rather than replacing them, so the
        // status bar icons turn dark over a light title bar.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //适应全面屏手机顶部
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height so its content sits below the status bar on
        // edge-to-edge screens. This assumes the bar's parent is a LinearLayout, or the cast
        // fails.
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(MyTouchActivity.this);
        llTitleBar.setLayoutParams(layoutParams);
        type = getIntent().getIntExtra("type", 0);
        presenter = new TitleFilterBar(this);
        tvTitleBarTitle.setText("我的触达用户");
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTotalData.setVisibility(View.VISIBLE);
        ProgressLayout headerView1 = new ProgressLayout(this);// 带头部效果
        refreshLayout.setHeaderView(headerView1);
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyTouchListAdapter(this);
        // A row action stores the tapped position, makes that single row's id the push target and
        // opens the same dialog used by the push bar.
        adapter.setListener(new MyTouchListAdapter.OnTouchActionListener() {

            @Override
            public void onTouchAction(int position, int type) {
                clickedPosition = position;
                clientIds = String.valueOf(rows.get(position).getId());
                showPushDialog();
            }
        });
        rvRefresh.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(itemDecoration);

        // Pull-to-refresh and load-more resend filterParams exactly as requestList last left them.
        // They do not re-read the drawer or search box, so unapplied drawer changes have no effect
        // here.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {

            @Override
            @SuppressLint("CheckResult")
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                // Re-enables load-more, because an earlier empty page may have switched it off.
                refreshLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi()
                        .requestMyTouchList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(filterParams, new ParamExtra(pageNum, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)// 不管成功失败都要调用的方法
                        .subscribe(myTouchListBean -> handleRefreshResult(refreshLayout, myTouchListBean), throwable -> {
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            // Replaces the list with page 1 and moves pageNum to 2. Unlike onListLoaded, it does
            // not update the empty view.
            private void handleRefreshResult(TwinklingRefreshLayout refreshLayout, MyTouchListBean myTouchListBean) throws Exception {
                refreshLayout.finishRefreshing();
                rows = myTouchListBean.getRows();
                adapter.setData(rows);
                ++pageNum;
            }

            @Override
            @SuppressLint("CheckResult")
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                ApiFactory.getInterfaceApi()
                        .requestMyTouchList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(filterParams, new ParamExtra(pageNum, pageSize, sortField, "desc"))))

                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)// 不管成功失败都要调用的方法
                        .subscribe(myTouchListBean -> handleLoadMoreResult(refreshLayout, myTouchListBean), throwable -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            // Appends the page and advances pageNum even when the page is empty. An empty page
            // then shows the all-loaded notice and disables further load-more until the next
            // refresh or requestList.
            private void handleLoadMoreResult(TwinklingRefreshLayout refreshLayout, MyTouchListBean myTouchListBean) throws Exception {
                refreshLayout.finishLoadmore();
                // rows normally holds the reference set by a refresh or the first load. If those
                // failed, rows is still null and starts as an empty list here.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                rows.addAll(myTouchListBean.getRows());
                adapter.setData(rows);
                pageNum++;
                if (myTouchListBean.getRows().size() == 0) {
                    UIUtils.showLoadAll(MyTouchActivity.this);
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
        tvClientPush.setOnClickListener(this::onClientPushClick);
        // Dialog entries in display order. The tapped index is passed straight to
        // ClientPushActivity, so reordering this list changes which content type each index
        // selects.
        bottomDialogItems = new ArrayList<>();
        bottomDialogItems.add("VR实景");
        bottomDialogItems.add("报告");
        bottomDialogItems.add("项目");
        bottomDialogItems.add("楼盘");
        bottomDialogItems.add("图片");
        bottomDialogItems.add("文章");
        // Preselects value 1 in the matching time buffer so the first request is already filtered.
        // onFiltrateDataLoaded later checks the same item in the drawer, keeping the buffer and
        // the visible state in agreement.
        if (type == 1) {
            createTimeTypes.append("1,");
        } else if (type == 2) {
            updateTimeTypes.append("1,");
        }
        initFilterView();
        refreshData();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onClientPushClick(View view) {
        showPushDialog();
    }

    /**
     * Gets a state from the permission helper using the codes for the current list type, along
     * with the cover view. Only a state of 120 keeps the drawer layout visible and returns true.
     * Any other state hides it and makes the callers skip their requests.
     */
    private boolean checkPermissionState() {
        int[] topCode = getPermissionCodes();
        permissionState = PermissionUtils.checkState(topCode[0], topCode[1], pageCover);
        if (permissionState != 120) {
            dlLayout.setVisibility(View.GONE);
            return false;
        }
        dlLayout.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Entry point for a full reload. It loads page 1 of the list and the header statistics only
     * after the permission check passes.
     */
    public void refreshData() {
        if (!checkPermissionState()) {
            return;
        }
        requestList();
        requestStatistics();
    }

    /**
     * Both codes in each pair are equal. The "my" default yields 50101, and an unrecognised list
     * type yields -1 for both.
     */
    private int[] getPermissionCodes() {
        switch (listType) {
            case "all":
                return new int[]{50103, 50103};
            case "dept":
                return new int[]{50102, 50102};
            case "my":
                return new int[]{50101, 50101};
            default:
                return new int[]{-1, -1};
        }
    }
    /**
     * Rebuilds filterParams from the search box and every filter buffer, shows or hides the push
     * bar, then loads page 1. Callers that change a buffer must call this afterwards for the
     * change to take effect.
     */
    @SuppressLint("CheckResult")
    public void requestList() {
        this.pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
                filterParams.put("key_word", etFiltrateSearch.getText().toString());
        } else {
            filterParams.put("key_word", null);
        }
        if (!TextUtils.isEmpty(attentionStyleIds.toString())) {
            // Drops the trailing comma, so a buffer of "3,7," is sent as "3,7".
            filterParams.put("attention_style_ids", attentionStyleIds.toString().substring(0, attentionStyleIds.toString().length() - 1));
        } else {
            filterParams.put("attention_style_ids", null);
        }
        if (singleBrowse) {
            filterParams.put("single_browse_time", 60);
        } else {
            filterParams.put("single_browse_time", null);
        }
        if (!TextUtils.isEmpty(formIds.toString())) {
            filterParams.put("isForm", formIds.toString().substring(0, formIds.toString().length() - 1));
        } else {
            filterParams.put("isForm", null);
        }
        if (!TextUtils.isEmpty(subscribeIds.toString())) {
            filterParams.put("subscribe", subscribeIds.toString().substring(0, subscribeIds.toString().length() - 1));
        } else {
            filterParams.put("subscribe", null);
        }
        if (!TextUtils.isEmpty(cmsLabelIds.toString())) {
            filterParams.put("cms_lable_ids", cmsLabelIds.toString().substring(0, cmsLabelIds.toString().length() - 1));
        } else {
            filterParams.put("cms_lable_ids", null);
        }
        if (!TextUtils.isEmpty(comUserIds.toString())) {
            filterParams.put("com_user_ids", comUserIds.toString().substring(0, comUserIds.toString().length() - 1));
        } else {
            filterParams.put("com_user_ids", null);
        }
        // Several time choices may be checked. Only the largest string value sets the range, so
        // "1,3," becomes ["1","3"] with max "3", and the month's begin and end are sent. A maximum
        // other than 1, 2 or 3 writes neither key and leaves the previous values in the map.
        if (!TextUtils.isEmpty(createTimeTypes.toString())) {
            String subStr = createTimeTypes.toString().substring(0, createTimeTypes.toString().length() - 1);
            List createType = new ArrayList(Arrays.asList(subStr.split(",")));
            String maxValue = (String) Collections.max(createType);
            if ("1".equals(maxValue)) {
                filterParams.put("create_begin_time", DateTimeUtil.getToday());
                filterParams.put("create_end_time", DateTimeUtil.getToday());
            } else if ("2".equals(maxValue)) {
                filterParams.put("create_begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning()));
                filterParams.put("create_end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight()));

            } else if ("3".equals(maxValue)) {
                filterParams.put("create_begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
                filterParams.put("create_end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight()));

            }
        } else {
            filterParams.put("create_begin_time", null);
            filterParams.put("create_end_time", null);
        }
        // Same selection rule as the creation-time block, applied to the update-time keys.
        if (!TextUtils.isEmpty(updateTimeTypes.toString())) {
            String subStr = updateTimeTypes.toString().substring(0, updateTimeTypes.toString().length() - 1);
            List updateType = new ArrayList(Arrays.asList(subStr.split(",")));
            String maxValue = (String) Collections.max(updateType);
            L.i("MyClientFragment", "requestData:" + maxValue);
            if ("1".equals(maxValue)) {
                filterParams.put("update_begin_time", DateTimeUtil.getToday());
                filterParams.put("update_end_time", DateTimeUtil.getToday());
            } else if ("2".equals(maxValue)) {
                filterParams.put("update_begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning()));
                filterParams.put("update_end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight()));

            } else if ("3".equals(maxValue)) {
                filterParams.put("update_begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
                filterParams.put("update_end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight()));

            }
        } else {
            filterParams.put("update_begin_time", null);
            filterParams.put("update_end_time", null);
        }

        // The push bar appears only when at least one filter or search term is set. Only then is
        // the push count requested, which also replaces clientIds with the filtered ids.
        if (TextUtils.isEmpty(etFiltrateSearch.getText().toString()) && TextUtils.isEmpty(attentionStyleIds.toString()) &&
                TextUtils.isEmpty(formIds.toString()) && TextUtils.isEmpty(createTimeTypes.toString()) && TextUtils.isEmpty(updateTimeTypes.toString())
                && TextUtils.isEmpty(subscribeIds.toString()) && TextUtils.isEmpty(cmsLabelIds.toString()) && TextUtils.isEmpty(comUserIds.toString())) {
            llClientPush.setVisibility(View.GONE);
        } else {
            llClientPush.setVisibility(View.VISIBLE);
            requestPushCount();
        }
        // The progress dialog is dismissed by doOnTerminate, so it closes on success and on error.
        UIUtils.showProgressDialog(this);

        ApiFactory.getInterfaceApi()
                .requestMyTouchList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(filterParams, new ParamExtra(pageNum, pageSize, sortField, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)// 不管成功失败都要调用的方法
                .subscribe(this::onListLoaded, ApiUtil::doOnError);

    }

    /**
     * Replaces the list with page 1, moves pageNum to 2, and shows the empty view when the list
     * has no rows.
     */
    private void onListLoaded(MyTouchListBean myTouchListBean) throws Exception {
        rows = myTouchListBean.getRows();
        adapter.setData(rows);
        ++pageNum;
        updateEmptyView();
    }

    /**
     * Sends the same filter map with 1 and 1000 in the positions where the list calls pass pageNum
     * and pageSize.
     */
    @SuppressLint("CheckResult")
    private void requestPushCount() {
        ApiFactory.getInterfaceApi()
                .requestMyTouchPushNum(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(filterParams, new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onPushCountLoaded, ApiUtil::doOnError);
    }

    private void onPushCountLoaded(ClientPushNumBean clientPushNumBean) throws Exception {
        // A later requestList may have hidden the bar before this reply arrives. In that case the
        // reply is ignored, leaving clientIds and the text unchanged.
        if (llClientPush.getVisibility() == View.VISIBLE) {
            clientIds = clientPushNumBean.getWxIds();
            tvClientPushNumber.setText(Html.fromHtml("有 <font color=\"#20A56C\">" + clientPushNumBean.getSendNum() + "</font> 人可以推送微信消息"));
        }
    }

    /**
     * Requests totals for the current listType only; the drawer filters are not sent.
     */
    @SuppressLint("CheckResult")
    private void requestStatistics() {
        ApiFactory.getInterfaceApi()
                .requestMyTouchNum(ServerRequest.create(new ListTypeParams(listType)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onStatisticsLoaded, ApiUtil::doOnError);
    }

    /**
     * Puts the two counts into colored spans and hands the styled text to the title filter bar.
     */
    private void onStatisticsLoaded(MyTouchNumBean myTouchNumBean) throws Exception {
        if (presenter != null) {
            presenter.setTotalText(Html.fromHtml("当前触达 <font color=\"#20A56C\">" + myTouchNumBean.getAll_count()
                    + "</font>   留资转化 <font color=\"#FF9600\">" + myTouchNumBean.getChange_count() + "</font> "));
        }
    }


    /**
     * Hides the time-range rows and binds the reset and confirm buttons before the dictionary
     * request starts.
     */
    private void initFilterView() {
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));
        filtrateAdapter = new FiltrateListAdapter(this);
        gvFiltrateLable.setAdapter(filtrateAdapter);
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        etFiltrateSearch.setHint("输入昵称/访问内容");
        requestFiltrateData();

    }

    private void onResetClick(View view) {
        resetFilter();
    }

    private void onSureClick(View view) {
        applyFilter();
    }

    /**
     * Asks the dictionary service for the five group types that applyFilter maps to its buffers:
     * 5, 49, 50, 51 and 52.
     */
    @SuppressLint("CheckResult")
    private void requestFiltrateData() {
        List<FiltrateParam> parameters = new ArrayList<>();
        parameters.add(new FiltrateParam(5));
        parameters.add(new FiltrateParam(49));
        parameters.add(new FiltrateParam(50));
        parameters.add(new FiltrateParam(51));
        parameters.add(new FiltrateParam(52));
        ApiFactory.getInterfaceApi()
                .requestCmsDicData(ServerRequestParam.create(parameters))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateDataLoaded, ApiUtil::doOnError);

    }

    /**
     * Keeps the returned list as the shared filtrateList. For type 1 or 2 it checks value 1 in
     * group 50 or 51 and adds those labels as chips, matching the buffer seeded in onCreate.
     * Labels are requested only here, because onLabelsLoaded appends to this list and needs it to
     * exist.
     */
    private void onFiltrateDataLoaded(ArrayList list) throws Exception {
        filtrateList = list;
        if (type == 1) {
            for (FiltrateListBean bean : filtrateList) {
                if (bean.getType() == 50) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getValue() == 1) {
                            item.setCheck(1);
                            addCheckedLabel(item.getLabel());
                        }
                    }
                }
            }
        } else if (type == 2) {
            for (FiltrateListBean bean : filtrateList) {
                if (bean.getType() == 51) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getValue() == 1) {
                            item.setCheck(1);
                            addCheckedLabel(item.getLabel());
                        }
                    }
                }
            }
        }
        // The label groups are appended before the adapter is first given the list, so the drawer
        // shows all groups in a single setItems call.
        requestLabels();
        if (presenter != null) {
            presenter.onHide();
        }
    }

    @SuppressLint("CheckResult")
    private void requestLabels() {
        ApiFactory.getInterfaceApi()
                .requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);

    }

    /**
     * Turns each article label into an extra drawer group of type 0, with one item per sub-label
     * built from its name, 0 and its id. applyFilter collects checked type-0 items into
     * cmsLabelIds.
     */
    private void onLabelsLoaded(ArrayList list) throws Exception {
        for (ArticleLabel label : (ArrayList<ArticleLabel>) list) {
            List<FiltrateItemBean> item = new ArrayList<>();
            for (LableItemBean lableItemBean : label.getSub_cms_label()) {
                item.add(new FiltrateItemBean(lableItemBean.getName(), 0, lableItemBean.getId()));
            }
            filtrateList.add(new FiltrateListBean(label.getName(), 0, item));
        }
        filtrateAdapter.setItems(filtrateList);

    }

    /**
     * Unchecks every item and clears the buffers and search text, but does not reload. The list
     * keeps its current filter until the user confirms.
     */
    public void resetFilter() {
        if (filtrateList != null) {
            for (FiltrateListBean filtrateListBean : filtrateList) {
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    filtrateItemBean.setCheck(0);
                }
            }
            filtrateAdapter.setItems(filtrateList);
        }
        clearFilterBuffers();
        etFiltrateSearch.setText("");
    }

    /**
     * setLength(0) empties each buffer in place, so the fields themselves never change identity.
     */
    private void clearFilterBuffers() {
        attentionStyleIds.setLength(0);
        formIds.setLength(0);
        createTimeTypes.setLength(0);
        updateTimeTypes.setLength(0);
        subscribeIds.setLength(0);
        cmsLabelIds.setLength(0);
        comUserIds.setLength(0);
    }

    /**
     * Resets the chip list to the search text alone. applyFilter then adds one chip per checked
     * item through appendCheckedValues.
     */
    private void syncSearchText() {
        if (presenter != null) {
            presenter.clearSelectedValues();
            if (etFiltrateSearch != null && etFiltrateSearch.getText() != null) {
                presenter.addSelectedValue(etFiltrateSearch.getText().toString());
            }
        }
    }

    /**
     * Buffers are cleared first so each confirm rebuilds them only from what is checked now, not
     * appended to earlier selections.
     */
    private void applyFilter() {
        clearFilterBuffers();
        syncSearchText();
        if (filtrateList != null) {
            for (FiltrateListBean filtrateListBean : filtrateList) {
                if (filtrateListBean == null) {
                    continue;
                }
                switch (filtrateListBean.getType()) {
                    case 5:
                        appendCheckedValues(filtrateListBean, attentionStyleIds);
                        break;
                    case 49:
                        appendCheckedValues(filtrateListBean, formIds);
                        break;
                    case 50:
                        appendCheckedValues(filtrateListBean, createTimeTypes);
                        break;
                    case 51:
                        appendCheckedValues(filtrateListBean, updateTimeTypes);
                        break;
                    case 52:
                        appendCheckedValues(filtrateListBean, subscribeIds);
                        break;
                    // Group 1000 reads its checked items from the filter bar's current bean rather
                    // than from the group in the loop.
                    case 1000:
                        if (presenter != null) {
                            appendCheckedValues(presenter.getCurrentBean(), comUserIds);
                        }
                        break;
                    case 0:
                        appendCheckedValues(filtrateListBean, cmsLabelIds);
                        break;
                    default:
                        break;
                }
            }
        }
        if (presenter != null) {
            presenter.onHide();
        }
        // The drawer is open while the confirm button is tapped, so toggling here closes it before
        // the reload.
        toggleDrawer();
        requestList();
    }

    /**
     * Opens or closes the filter panel depending on its current state.
     */
    public void toggleDrawer() {
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }


    /**
     * An empty target list shows a toast and no dialog.
     */
    private void showPushDialog() {
        if (TextUtils.isEmpty(clientIds)) {
            ToastUtil.showShort(this, "暂无可推送客户");
            return;
        }
        L.i("MyClientFragment", "showBottomDialog:ids = " + clientIds);
        // The dialog is built once and reused. Its listener reads clientIds when tapped, so it
        // always sends to the latest targets.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(bottomDialogItems);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String name, int position) {
                    L.i("MyClientFragment", "onClicked:" + clientIds);
                    ClientPushActivity.start(MyTouchActivity.this, position, clientIds);
                }

            });
        }
        bottomDialog.myShow();
    }

    private void updateEmptyView() {
        // A null list counts as not empty here, so the empty view stays hidden until a response
        // has arrived.
        if (rows != null && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the drawer from the shared filtrateList after it has been changed from outside.
     */
    public void refreshFiltrateAdapter() {
        if (filtrateAdapter != null) {
            filtrateAdapter.setItems(filtrateList);
        }
    }

    public List<FiltrateListBean> getFiltrateList() {
        return filtrateList;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    /**
     * Updates the field used for permission codes and statistics, and also puts the value into
     * filterParams for the list requests that follow.
     */
    public void setListType(String listType) {
        this.listType = listType;
        putFilterParam("list_type", this.listType);
    }

    public void setTitleText(String text) {
        if (tvTitleBarTitle == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tvTitleBarTitle.setText(text);
    }

    /**
     * Writes one entry into the shared request map. The second parameter is the value, whatever
     * its name says.
     */
    private void putFilterParam(String key, String listType) {
        if (filterParams == null) {
            return;
        }
        filterParams.put(key, listType);
    }

    /**
     * For each checked item, appends its value followed by a comma and adds its label as a chip. A
     * null group, item list or buffer adds nothing.
     */
    private void appendCheckedValues(FiltrateListBean filtrateListData, StringBuffer buffer) {
        if (filtrateListData == null || filtrateListData.getItem() == null || buffer == null) {
            return;
        }
        for (FiltrateItemBean item : filtrateListData.getItem()) {
            if (item.getCheck() == 1) {
                buffer.append(item.getValue());
                buffer.append(",");
                addCheckedLabel(item.getLabel());
            }
        }
    }

    /**
     * Empty labels are skipped so no blank chip is added.
     */
    private void addCheckedLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        if (presenter != null) {
            presenter.addSelectedValue(label);
        }
    }

    /**
     * Runs on the main thread. It updates the cached rows for the event's user, then redraws the
     * whole list because the changed positions are not known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean bean) {
        L.i("================UNLOCK USER SUCCESS,MyTouchActivity REFRESH LIST");
        UIUtils.unlockToUpdateListCacheData(rows, bean);
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.release();
        }
        presenter = null;
    }
}
