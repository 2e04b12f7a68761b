/*
 * Shows a paged list of public notices fetched from the server, filtered by notice type and
 * creation time. onCreate binds views and sets up the list and pull-to-refresh. It then requests
 * the time options and the first page. Every page request goes through loadData with a request
 * code: 1 for the first load or a filter change (with a progress dialog), 2 for pull-to-refresh, 3
 * for load-more. handleData and onLoadFailed use that code to decide how to close the refresh UI
 * and whether to replace or append rows. noticeType, createTime, pageNum, totalPage and notices
 * are state shared by every request, and changing a filter resets pageNum to 1 before reloading.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.HistoricalNoticeAdapter;
import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.HistoricalNoticeBean;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoricalNoticeActivity extends BaseActivity {

    /**
     * Choices for the type selector; position 0 becomes no type filter and positions 1 to 4 are
     * sent as types 1 to 4 via toNoticeType.
     */
    private static final String[] NOTICE_TYPES =
            {"全部公告", "系统维护通知", "版本更新公告", "促销活动公告", "其他公告"};

    @BindView(R.id.ll_title_bar)
    RelativeLayout titleBarLay;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivBackBtn;
    @BindView(R.id.tv_title_bar_title)
    TextView tvBarTitle;

    @BindView(R.id.historical_time_selector) TextView tvTimeSelector;
    @BindView(R.id.historical_notice_selector) TextView tvNoticeSelector;
    @BindView(R.id.refresh_layout) TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_view) LinearLayout mEmptyView;

    private Unbinder unbinder;
    private HistoricalNoticeAdapter adapter;
    private BottomDialog typeDialog;
    /**
     * Rebuilt each time a selector dialog opens and handed to the single shared BottomDialog.
     */
    private List<String> selectorItems = new ArrayList<>();
    /**
     * The same list object is given to the adapter, so item clicks index into it by adapter
     * position; it is replaced by codes 1 and 2 and appended to by code 3.
     */
    private List<HistoricalNoticeItemBean> notices;
    /**
     * Filled asynchronously by loadTimeList; if the dialog opens before that response arrives,
     * only the fixed first entry is listed.
     */
    private List<String> timeList;
    // 1: time selector, 2: notice type selector
    private int selectorMode;
    /**
     * Reused across requests; both keys are written on every loadData call, with null standing for
     * no filter.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * 0 means no type filter and is sent to the server as null.
     */
    private int noticeType;
    /**
     * Null means no time filter; otherwise it holds the exact string picked from the time list.
     */
    private String createTime;
    /**
     * Taken from the latest successful response; load-more compares pageNum against it.
     */
    private int totalPage;
    /**
     * Next page to request; starts at 1 and is incremented after each successful response.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    public static void start(Activity context){
        Intent intent = new Intent(context, HistoricalNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historical_notice);
        unbinder = ButterKnife.bind(this);

        addStatusBarPadding(titleBarLay);
        ivBackBtn.setOnClickListener(this::onBackClick);
        initViews();
        initRefresh();

        loadTimeList();
        // Code 1 shows the progress dialog and replaces the list.
        loadData(1);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initViews() {
        tvBarTitle.setText(R.string.txt_historical_title);

        ProgressLayout header = new ProgressLayout(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.setBackgroundColor(0xFFFFFFFF);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoricalNoticeAdapter(this);
        adapter.setOnItemChildClickListener(new MyBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(int type, int position) {
                // Positions line up because the adapter holds this same list.
                HistoricalNoticeItemBean item = notices.get(position);
                HistoricalDetailActivity.start(HistoricalNoticeActivity.this, item.getId());
            }

            @Override
            public void onItemChildClick(int childType, int position, int index) {

            }
        });
        mRecyclerView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        mRecyclerView.addItemDecoration(divider);

        tvTimeSelector.setOnClickListener(this::onTimeSelectorClick);
        tvNoticeSelector.setOnClickListener(this::onNoticeSelectorClick);
    }

    private void onTimeSelectorClick(View view) {
        selectorMode = 1;
        showSelectorDialog();
    }

    private void onNoticeSelectorClick(View view) {
        selectorMode = 2;
        showSelectorDialog();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new NetRefreshListener(){
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // Resets paging to page 1; load-more is re-enabled because an earlier pull past
                // the last page may have disabled it.
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                loadData(2);
            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // For example, with totalPage 3, pages 2 and 3 are fetched. When pageNum passes
                // 3, further pulls show "load all" and disable load-more.
                if (pageNum <= totalPage){
                    loadData(3);
                }else{
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(HistoricalNoticeActivity.this);
                }
            }
        });
    }

    private void loadData(final int requestCode) {
        if (requestCode == 1){
            UIUtils.showProgressDialog(this);
        }

        // The "all" type is sent as null rather than 0.
        queryParams.put("type", noticeType == 0 ? null : noticeType);
        queryParams.put("createTimeStr", createTime);

        // pageNum is read here, before a successful response increments it.
        ParamExtra extra = new ParamExtra(pageNum, pageSize, null, null);
        // doOnTerminate runs on completion or error, so the progress dialog closes and the empty
        // view reflects the current list either way.
        ApiFactory.getInterfaceApi().getPubNoticeData(
                ServerRequest.create(new ParamsWithExtra<>(queryParams, extra)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(this::onLoadFinished)
                .subscribe(data -> onDataLoaded(requestCode, data), e -> onLoadFailed(requestCode, e));
    }

    /**
     * Only codes 2 and 3 have a refresh animation to stop; the code 1 dialog is closed in
     * onLoadFinished.
     */
    private void onLoadFailed(int requestCode, Throwable e) throws Exception {
        if (requestCode == 2) {
            refreshLayout.finishRefreshing();
        } else if (requestCode == 3) {
            refreshLayout.finishLoadmore();
        }
        ApiUtil.doOnError(e);
    }

    private void onLoadFinished() throws Exception {
        UIUtils.dismissProgressDialog();
        updateEmptyView();
    }

    private void onDataLoaded(int requestCode, HistoricalNoticeBean data) throws Exception {
        handleData(requestCode, data);
    }

    private void handleData(int requestCode, HistoricalNoticeBean data) {
        try{
            if (data != null){
                totalPage = data.getTotal_page();
            }
            switch (requestCode) {
                case 1:
                case 2:
                    // Code 1 has no pull animation running, so only code 2 stops refreshing.
                    if (requestCode == 2) {
                        refreshLayout.finishRefreshing();
                    }
                    // Replaces the list outright, dropping any pages appended earlier.
                    notices = data.getRows();
                    break;
                case 3:
                    refreshLayout.finishLoadmore();
                    // An empty page ends paging even if pageNum has not yet passed totalPage.
                    if (hasRows(data)) {
                        notices.addAll(data.getRows());
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                        UIUtils.showLoadAll(this);
                    }
                    break;
                default:
                    break;
            }
            adapter.setItems(notices);
            // After page 1 loads, pageNum becomes 2. Load-more then continues while pageNum is
            // at most totalPage.
            pageNum++;
        }catch (NullPointerException e){
            L.e(e);
        }
    }

    /**
     * Null data, null rows and zero rows all count as no rows.
     */
    private boolean hasRows(HistoricalNoticeBean data) {
        if (data == null) {
            return false;
        } else {
            return data.getRows() != null && data.getRows().size() >= 1;
        }
    }

    private void updateEmptyView() {
        if (mEmptyView == null) {
            return;
        }
        // A null list, before any successful load, counts as empty.
        boolean isEmpty = notices == null || notices.size() < 1;
        if (isEmpty) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * One dialog and one listener are reused for both selectors, so selectorMode and the list
     * contents at show time decide how a later click is read.
     */
    private void showSelectorDialog() {
        if (selectorItems != null){
            selectorItems.clear();
        }else{
            selectorItems = new ArrayList<>();
        }

        // Mode 2 lists the fixed types; any other mode lists a fixed first entry followed by the
        // server's times.
        if (selectorMode == 2){
            selectorItems.addAll(Arrays.asList(NOTICE_TYPES));
        }else{
            selectorItems.add("全部时间");
            if (timeList != null && timeList.size() > 0){
                selectorItems.addAll(timeList);
            }
        }

        // Created once; its listener calls onSelectorItemClicked, which reads selectorMode when
        // the click happens.
        if (typeDialog == null){
            typeDialog = new BottomDialog(this);
            typeDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String resultChoose,int position) {
                    onSelectorItemClicked(resultChoose,position);
                }
            });
        }
        typeDialog.setBottomData(selectorItems);
        typeDialog.myShow();
    }

    private void onSelectorItemClicked(String item, int position) {
        if (selectorMode == 2){
            tvNoticeSelector.setText(item);
            noticeType = toNoticeType(position);
        }else{
            tvTimeSelector.setText(item);
            // Position 0 is the fixed first entry from showSelectorDialog and clears the time
            // filter; any other position uses the picked string as the filter.
            if (position == 0){
                createTime = null;
            }else{
                createTime = item;
            }
        }

        // A filter change restarts from page 1 with load-more re-enabled, and code 1 replaces the
        // list.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        loadData(1);
    }

    /**
     * Positions 1 to 4 map to the same type number; 0 and any other value map to 0, meaning no
     * type filter.
     */
    private int toNoticeType(int position){
        switch (position){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 0:
            default:
                return 0;

        }
    }

    /**
     * Runs independently of the page request; a failure only reaches ApiUtil.doOnError and leaves
     * timeList null.
     */
    private void loadTimeList() {
        ApiFactory.getInterfaceApi().getPubNoticeTimeList(
                ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::setTimeList, ApiUtil::doOnError);
    }

    private void setTimeList(List<String> data) throws Exception {
        timeList = data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinder is set in onCreate.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
