/*
 * Shows a paged, sortable list of per-employee execution data for one task and department.
 * onCreate binds views, copies the task and department ids from the launch Intent into the shared
 * queryParams map, sets up pull-to-refresh, the list adapter and the sort options, then calls
 * loadData for the first page. The initial load, pull-to-refresh and load-more all send the same
 * request built from queryParams, page, pageSize and sortField, always sorted descending. Full
 * loads replace rows and restart paging, while load-more appends to rows. page holds the number of
 * the next page to request and only advances after a successful response.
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
import com.tellenia.fvmm.adapter.EmployeeExecuteAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.EmployeeExecuteBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 员工绩效 的任务 的员工执行数据
 *
 */
public class PerformExecuteDataActivity extends BaseActivity {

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
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.rv_perform_execute_list)
    RecyclerView rvPerformExecuteList;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * The list last handed to the adapter. Full loads replace it and load-more appends to it. It
     * stays null until the first successful response.
     */
    private List<EmployeeExecuteBean.RowsBean> rows;
    private EmployeeExecuteAdapter adapter;
    private ListPopupWindow sortPopup;
    private List<ListPopup> sortOptions = new ArrayList<>();

    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Next page to request. It is reset to 1 before every full load and incremented after each
     * success, so once page 1 arrives it is 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * initSortOptions overwrites this with the first option's value before the first request is
     * sent.
     */
    private String sortField = "execute_rate";
    /**
     * Read from the launch Intent; each is 0 when its extra is absent.
     */
    private int taskId, deptId;

    /**
     * The extra keys must match the ones onCreate reads: "taskId" carries taskSendId and "deptId"
     * carries the department id.
     */
    public static void start(Activity activity,int taskSendId,int deptId){
        Intent intent = new Intent(activity,PerformExecuteDataActivity.class);
        intent.putExtra("deptId",deptId);  // 部门ID
        intent.putExtra("taskId",taskSendId); // 任务ID
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_perform_execute);
        ButterKnife.bind(this);

        // ORs the light-status-bar flag into the decor view's existing flags, so no other system
        // UI flag is cleared.
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(option);

        // Grows the title bar by the status bar height. The cast assumes llTitleBar's layout
        // params are LinearLayout.LayoutParams, otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        taskId = getIntent().getIntExtra("taskId", 0);
        deptId = getIntent().getIntExtra("deptId", 0);
        ivTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All three request paths send this map. In the shown code it is filled only here and
        // never changed afterwards.
        queryParams.put("task_send_id", taskId);
        queryParams.put("com_dept_id", deptId);
        queryParams.put("execute_state", "");
        queryParams.put("tenantid", UserInfoManager.getTenantId());

        tvTitleBarTitle.setText("员工执行数据");
        tvSort.setOnClickListener(v -> onSortClick(v));

        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, which an earlier
                // empty load-more page may have switched off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().requestPerformStaffDataList(
                        ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(page, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<EmployeeExecuteBean>genTransformer())
                        .subscribe(result -> onRefreshSuccess(refreshLayout, result), throwable -> {
                            // On failure the spinner is stopped first. page stays at 1, so the
                            // next load-more asks for page 1 again.
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            // Handles the result the same way as onDataLoaded, except that the empty view is not
            // updated here.
            private void onRefreshSuccess(TwinklingRefreshLayout refreshLayout, EmployeeExecuteBean result) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 " + "<font color=\"#20A56C\">" + result.getTotal() + "</font>" + " 条数据"));
                rows = result.getRows();
                adapter.setRows(rows);
                page++;
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                // Sends whatever page holds now, which the previous successful response already
                // advanced.
                ApiFactory.getInterfaceApi().requestPerformStaffDataList(
                        ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(page, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<EmployeeExecuteBean>genTransformer())
                        .subscribe(result -> onLoadMoreSuccess(refreshLayout, result), throwable -> {
                            // page is left unchanged on failure, so the next load-more retries the
                            // same page.
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void onLoadMoreSuccess(TwinklingRefreshLayout refreshLayout, EmployeeExecuteBean result) throws Exception {
                refreshLayout.finishLoadmore();
                // This appends to rows from the last full load, which starts empty if no full load
                // has succeeded yet.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                rows.addAll(result.getRows());
                adapter.setRows(rows);
                // page advances even when the returned page is empty.
                page++;
                // Only a page with zero rows stops paging; a short but non-empty page leaves
                // load-more on. For example, with 45 rows and pageSize 20, pages 1 to 3 return 20,
                // 20 and 5 rows, and only the empty page 4 disables load-more and shows the
                // all-loaded notice.
                if (result.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(PerformExecuteDataActivity.this);
                }
            }
        });

        // The refresh callbacks above read adapter only when a response arrives, so assigning it
        // after the listener is registered still works for them.
        adapter = new EmployeeExecuteAdapter(this);
        rvPerformExecuteList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvPerformExecuteList.addItemDecoration(dividerItemDecoration);
        rvPerformExecuteList.setAdapter(adapter);

        initSortOptions();

        loadData();
    }

    private void onSortClick(View v) {
        showSortPopup();
    }

    /**
     * Order matters here. Index 0 becomes the initial label and sortField, and positions reported
     * by the popup index into this list. This runs once from onCreate; calling it again would
     * append duplicate options.
     */
    private void initSortOptions() {
        tvSort.setVisibility(View.VISIBLE);

        sortOptions.add(new ListPopup("完成度", "execute_rate"));
        sortOptions.add(new ListPopup("带来填写表单数", "bring_form_num"));
        sortOptions.add(new ListPopup("带来有效浏览人数", "bring_browse_user"));
        sortOptions.add(new ListPopup("带来有效转发次数", "bring_share_num"));
        sortOptions.add(new ListPopup("预约量房人数", "bring_appointment_quantity_num"));
        sortOptions.add(new ListPopup("预约到店人数", "bring_appointment_shop_num"));
        sortOptions.add(new ListPopup("领取优惠券数量", "bring_coupon_num"));
        sortOptions.add(new ListPopup("小程序授权获客数", "wx_mini_auth_num"));

        tvSort.setText(sortOptions.get(0).getName());
        sortField = sortOptions.get(0).getValue();
    }

    private void showSortPopup() {
        // The popup is built on the first click and reused, so later clicks only resize and reshow
        // it.
        if (null == sortPopup) {
            sortPopup = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);

            sortPopup.build(sortOptions, -1);
            sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // Updates the label and sortField from the chosen position, then loadData
                    // reloads from page 1 with the new field.
                    tvSort.setText(sortOptions.get(position).getName());
                    sortField = sortOptions.get(position).getValue();
                    loadData();
                }
            });
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }

        // On API 24 and above, the height is set to the space between tvSort's bottom edge and the
        // bottom of the display. For example, a 2000 px display with tvSort ending at 400 gives
        // 1600 px. On devices PhoneInfo reports as all-screen, the status bar height is added to
        // that. Older versions keep the MATCH_PARENT size set at construction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            tvSort.getGlobalVisibleRect(rect);
            int h = tvSort.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (PhoneInfo.isAllScreenDevice(this))
                h += UIUtils.getStatusBarHeight(this);


            sortPopup.setHeight(h);
            sortPopup.showAsDropDown(tvSort, 0, 0);
        } else {
            sortPopup.showAsDropDown(tvSort, 0, 0);
        }
    }

    /**
     * Full reload behind a progress dialog. doOnTerminate dismisses the dialog on both success and
     * error. Unlike pull-to-refresh, there is no spinner to stop, so errors go straight to
     * ApiUtil.doOnError.
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestPerformStaffDataList(
                ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(page, pageSize, sortField, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<EmployeeExecuteBean>genTransformer())
                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                .subscribe(result -> onDataLoaded(result), throwable -> ApiUtil.doOnError(throwable));
    }

    /**
     * Wraps the total in a font tag so only the number is drawn in the given color. It then
     * replaces rows and moves page to 2.
     */
    private void onDataLoaded(EmployeeExecuteBean result) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 " + "<font color=\"#20A56C\">" + result.getTotal() + "</font>" + " 条数据"));
        rows = result.getRows();
        adapter.setRows(rows);
        page++;
        updateEmptyView();
    }

    /**
     * The empty view is shown only when rows exists and has no entries; a null rows hides it. Only
     * onDataLoaded calls this, so refresh and load-more results never change its visibility.
     */
    private void updateEmptyView() {
        if (null != rows && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }


}
