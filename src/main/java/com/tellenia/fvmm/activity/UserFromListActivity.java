/*
 * Shows a paged list of visitor rows for one piece of content and channel, with a total-visitor
 * count, a sort popup and an empty-state view. onCreate reads the launch extras, builds the shared
 * filter map params and loads the first page. After that, pull-to-refresh, load-more and sort
 * changes each send the same request with params plus the current page, pageSize and sortValue.
 * All three paths share the rows list and the page counter. page is always the next page to
 * request. Unlock events from EventBus patch the cached rows in place, and the registration lasts
 * from onCreate to onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.UserFromListAdapter;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.UserFromBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFromListActivity extends BaseActivity {
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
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
    /**
     * Receives the rows list by reference on every setData call, and later calls hand it the same
     * growing list.
     */
    private UserFromListAdapter adapter;
    /**
     * Null until a first page or refresh succeeds; load-more creates it if it is still null.
     */
    private List<UserFromBean.RowsBean> rows;
    /**
     * The next page number to request. Each path that resets it sets it to 1, and each successful
     * response adds one, so after the first page it is 2.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Base filter sent with every list request. The listener reads it when each request is made,
     * so keys added later in onCreate are still included.
     */
    private Map<String, Object> params = new HashMap<>();
    private int cmsContentId;
    private int type;
    private int taskId = 0;
    private String channelType = "";
    private int resourceId;
    private ListPopupWindow popupWindow;
    private String sortValue;
    private List<ListPopup> sortOptions = new ArrayList<>();
    /**
     * Position in sortOptions of the current sort; the popup uses it to show the checked row.
     */
    private int sortIndex = 0;
    /**
     * Defaults to -1 when the launcher passes no value, and is only handed on to the adapter.
     */
    private int fromPage=-1;

    // 跳转方法
    public static void start(Activity activity, int cmsContentId, int taskId, int resourceId, String channelType, int type,int fromPage) {
        Intent intent = new Intent(activity, UserFromListActivity.class);
        intent.putExtra("cms_content_id", cmsContentId);
        intent.putExtra("task_id", taskId);
        intent.putExtra("resource_id", resourceId);
        intent.putExtra("channel_type", channelType);
        intent.putExtra("type", type);
        intent.putExtra("fromPage",fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_from);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //设置状态栏文字为深色
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 自定义toolbar高度增加状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The cast requires the title bar's parent to be a LinearLayout; any other parent fails
        // here with a ClassCastException.
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);
        cmsContentId = getIntent().getIntExtra("cms_content_id", 0);
        type = getIntent().getIntExtra("type", 0);
        taskId = getIntent().getIntExtra("task_id", 0);
        resourceId = getIntent().getIntExtra("resource_id", 0);
        channelType = getIntent().getStringExtra("channel_type");
        fromPage=getIntent().getIntExtra("fromPage",-1);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("来自" + Tools.fromChannelSource(channelType));
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(dividerItemDecoration);
        adapter = new UserFromListAdapter(this, channelType,fromPage);
        rvRefresh.setAdapter(adapter);
        final ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh and load-more build the same request as loadFirstPage. Refresh replaces
        // the rows, while load-more appends to them.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and turns load-more back on, which an earlier
                // empty page may have switched off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                // The doOnError step stops the header spinner on failure; the success handler does
                // the same in onRefreshSuccess.
                ApiFactory.getInterfaceApi()
                        .requestStatisticsAllList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(throwable -> refreshLayout.finishRefreshing())
                        .subscribe(bean -> onRefreshSuccess(refreshLayout, bean), ApiUtil::doOnError);
            }

            // Does the same as showData, and also ends the refresh animation first.
            private void onRefreshSuccess(TwinklingRefreshLayout refreshLayout, UserFromBean bean) throws Exception {
                refreshLayout.finishRefreshing();//结束刷新
                tvTotalData.setText(Html.fromHtml("浏览人数 <font color=\"#20A56C\">" + bean.getTotal() + "</font> "));
                rows = bean.getRows();
                adapter.setData(rows);
                page++;
                updateEmptyView();
            }

            // Requests the current value of page, so after a first page of 20 rows the next
            // request is page 2, and it then becomes 3.
            @Override
            @SuppressLint("CheckResult")
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                //底部加载更多
                ApiFactory.getInterfaceApi()
                        .requestStatisticsAllList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(throwable -> refreshLayout.finishLoadmore())
                        .subscribe(bean -> onLoadMoreSuccess(refreshLayout, bean), ApiUtil::doOnError);
            }

            private void onLoadMoreSuccess(TwinklingRefreshLayout refreshLayout, UserFromBean bean) throws Exception {
                refreshLayout.finishLoadmore();//结束加载更多
                // This appends to the same list the adapter holds, which starts empty if no first
                // page has set rows.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // The adapter receives the whole grown list again rather than only the new rows.
                rows.addAll(bean.getRows());
                adapter.setData(rows);
                page++;
                // An empty response means there is nothing more to fetch: a "loaded all" notice is
                // shown and load-more is turned off until the next refresh or first-page load.
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(UserFromListActivity.this);
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
        //设置排序
        tvSort.setVisibility(View.VISIBLE);
        tvSort.setOnClickListener(this::onSortClick);

        initSortOptions();

        // Filled only after the listener is set up but before the first request, so every request
        // carries these keys.
        params.put("channel_type", channelType);
        params.put("resource_id", resourceId);
        params.put("cms_content_id", cmsContentId);
        // type 1 filters by the sending task. Any other positive type filters by the receiving
        // task. Zero or a negative type adds no task filter.
        if (type > 0) {
            params.put(type == 1 ? "send_task_id" : "receive_task_id", taskId);
        }

        // Runs after initSortOptions so the first request already has a sortValue; otherwise it
        // would go out with null.
        loadFirstPage();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSortClick(View view) {
        showSortPopup();
    }

    /**
     * The first option is the default: the label and sortValue are set from index 0, which matches
     * sortIndex's starting value.
     */
    private void initSortOptions() {
        tvSort.setVisibility(View.VISIBLE);
        sortOptions.add(new ListPopup("最近浏览", "lastBrowseTime"));
        sortOptions.add(new ListPopup("浏览次数", "browseNum"));
        sortOptions.add(new ListPopup("浏览总时长", "browseTime"));
        // 同步tv当前选中值
        tvSort.setText(sortOptions.get(0).getName());
        sortValue = sortOptions.get(0).getValue();
    }

    @SuppressLint("CheckResult")
    private void loadFirstPage() {
        // Resets paging the same way a refresh does. This is also the entry point after a sort
        // change, so the new order always starts from page 1.
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestStatisticsAllList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(page, pageSize, sortValue, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::showData, ApiUtil::doOnError);
    }

    /**
     * Replaces rows with the server's first page, then advances page so the next load-more asks
     * for page 2.
     */
    private void showData(UserFromBean bean) throws Exception {
        tvTotalData.setText(Html.fromHtml("浏览人数 <font color=\"#20A56C\">" + bean.getTotal() + "</font> "));
        rows = bean.getRows();
        adapter.setData(rows);
        page++;
        updateEmptyView();
    }

    /**
     * The popup is built once and reused. On later calls only the checked row is synced from
     * sortIndex.
     */
    private void showSortPopup() {
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.build(sortOptions, sortIndex);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            popupWindow.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // 同步tv当前选中值
                    tvSort.setText(sortOptions.get(position).getName());
                    sortValue = sortOptions.get(position).getValue();
                    // sortIndex is stored so the next showing of the popup marks this row as
                    // checked.
                    sortIndex = position;
                    loadFirstPage();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        // Runs on every showing, so the check mark follows sortIndex even though build ran only
        // once.
        popupWindow.selectChecked(sortIndex);
        // On API 24 and above, the height is limited to the space below the sort label. For
        // example, with a 2000 px screen and a label bottom at 300 px the height is 1700. On an
        // all-screen device with a 60 px status bar it is 1760.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            tvSort.getGlobalVisibleRect(visibleFrame);
            int height;
            if (PhoneInfo.isAllScreenDevice(this)) {
                height = tvSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + UIUtils.getStatusBarHeight(this);
            } else {
                height = tvSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            }
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(tvSort, 0, 0);
        } else {
            // Below API 24, the MATCH_PARENT height set at construction is kept.
            popupWindow.showAsDropDown(tvSort, 0, 0);
        }
    }

    private void updateEmptyView() {
        // The empty view shows only for a non-null list with no rows; a null list keeps it hidden.
        if (rows != null && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    //=========================解锁用户===========================//

    /**
     * 解锁用户成功后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean bean) {
        L.i("================UNLOCK USER SUCCESS,UserFromListActivity REFRESH LIST");
        // Updates the cached rows in place, so only the adapter needs to redraw, and no new
        // request is made.
        UIUtils.unlockToUpdateListCacheData(rows,bean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so no further unlock events reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
