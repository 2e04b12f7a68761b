/*
 * Shows a paged list of form records for one task, requested with one shared query map from three
 * places: the first load at the end of onCreate, pull-to-refresh, and load-more. Each successful
 * response advances pageNum, so the next request asks for the following page. The first load and
 * refresh reset pageNum to 1 and turn load-more back on. rowList is the shared state: first-page
 * loads replace it, load-more appends to it, and the adapter and both dialogs read rows from it by
 * position.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.TaskFromListAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.TaskFormBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ConnSourceDialog;
import com.tellenia.fvmm.view.FormInfoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务表单数据
 */
public class TaskFormActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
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
    @BindView(R.id.rv_task_form)
    RecyclerView rvTaskForm;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private TaskFromListAdapter adapter;
    /**
     * Holds every row loaded so far; it is null until the first page arrives, and the dialogs
     * index into it with adapter positions.
     */
    private List<TaskFormBean.RowsBean> rowList;
    private FormInfoDialog formInfoDialog;
    private ConnSourceDialog connSourceDialog;

    private int taskId;
    private int taskType;
    /**
     * pageNum is the 1-based page the next request will fetch; for example, after page 1 loads it
     * is 2, and the next load-more asks for rows 21–40 with a page size of 20.
     */
    private int pageNum = 1, pageSize = 20;

    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Reused for every form-info dialog, so it is cleared before each fill.
     */
    private List<ListPopup> popupList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_form);
        ButterKnife.bind(this);

        // 设置状态栏样式
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The cast requires the title bar's parent to be a LinearLayout, and the sum only makes
        // sense for a fixed pixel height; for example, 144 plus a status bar of 72 gives 216.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.height = lp.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(lp);

        // A missing extra becomes 0, and a type other than 1 selects the receive filter further
        // down.
        taskId = getIntent().getIntExtra("id", 0);
        taskType = getIntent().getIntExtra("type", 0);

        tvTitleBarTitle.setText("表单数据");
        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        rvTaskForm.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(TaskFormActivity.this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvTaskForm.addItemDecoration(itemDecoration);
        adapter = new TaskFromListAdapter(this);
        // Type 1 opens the relation sources and type 2 opens the form details; other types do
        // nothing.
        adapter.setOnActionListener(new TaskFromListAdapter.OnFormActionListener() {
            @Override
            public void onFormAction(int position, int type) {
                if (type == 1) {
                    //显示关联源
                    showConnSource(position);
                } else if (type == 2) {
                    //显示详细信息
                    showFormInfo(position);
                }
            }
        });
        rvTaskForm.setAdapter(adapter);

        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            // 下拉刷新
            @SuppressLint("CheckResult")
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh starts again from page 1 and re-enables load-more, which an earlier
                // empty page may have turned off.
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);

                // This is the same request as the first load but shows no progress dialog; on
                // failure, doOnError stops the refresh animation before ApiUtil::doOnError handles
                // the error.
                ApiFactory.getInterfaceApi().requestTaskFormList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(e -> refreshLayout.finishRefreshing())
                        .subscribe(bean -> onRefreshLoaded(refreshLayout, bean),
                                ApiUtil::doOnError);
            }

            // Replaces rowList with page 1 and rewrites the total, so a server total of 35 reads
            // as 35 in the highlighted font color.
            private void onRefreshLoaded(TwinklingRefreshLayout refreshLayout, TaskFormBean bean) throws Exception {
                refreshLayout.finishRefreshing();

                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));

                rowList = bean.getRows();
                adapter.setData(rowList);
                pageNum++;

                updateEmptyView();
            }

            // 上拉加载更多
            @SuppressLint("CheckResult")
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // This sends the current pageNum without resetting it, so it relies on an earlier
                // page load having advanced it.
                ApiFactory.getInterfaceApi().requestTaskFormList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(e -> refreshLayout.finishLoadmore())
                        .subscribe(bean -> onLoadMoreLoaded(refreshLayout, bean),
                                ApiUtil::doOnError);
            }

            // Runs only on success; a failed load-more leaves pageNum unchanged, so the same page
            // is asked for again next time.
            private void onLoadMoreLoaded(TwinklingRefreshLayout refreshLayout, TaskFormBean bean) throws Exception {
                refreshLayout.finishLoadmore();

                // Appending to rowList keeps positions used by the dialogs aligned with the
                // adapter; it starts empty if no first page has set it.
                if (rowList == null) {
                    rowList = new ArrayList<>();
                }
                rowList.addAll(bean.getRows());
                adapter.setData(rowList);
                pageNum++;

                // Only an empty page stops paging, so a short page still costs one more request;
                // for example, 45 records at 20 per page load as 20, 20, 5, and then page 4 comes
                // back empty and turns load-more off.
                if (bean.getRows().size() < 1) {
                    //没有更多的数据
                    UIUtils.showLoadAll(TaskFormActivity.this);
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        // The map must be filled before requestFirstPage runs, and refresh and load-more read this
        // same map later.
        queryParams.put("tenantid", UserInfoManager.getTenantId());
        queryParams.put("com_user_id", UserInfoManager.getUserId());
        if (taskType == 1) {
            //由我布置
            queryParams.put("mam_task_send_id", taskId);
        } else {
            queryParams.put("mam_task_receive_ids", taskId);
        }

        requestFirstPage();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Shows a blocking progress dialog, and doOnTerminate dismisses it whether the request
     * succeeds or fails.
     */
    @SuppressLint("CheckResult")
    private void requestFirstPage() {
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);

        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestTaskFormList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDataLoaded,
                        ApiUtil::doOnError);
    }

    /**
     * Does the same work as the refresh handler minus ending the refresh animation: replaces
     * rowList, updates the total and moves pageNum to 2.
     */
    private void onDataLoaded(TaskFormBean bean) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
        rowList = bean.getRows();
        adapter.setData(rowList);
        pageNum++;

        updateEmptyView();
    }

    /**
     * Turns the chosen row's form items into key/value popup entries; it needs rowList to be
     * loaded and the position to be in range, or the get call throws.
     */
    private void showFormInfo(int position) {
        // Without this clear, entries from the previously opened row would pile up in the reused
        // list.
        popupList.clear();

        // The dialog is built once and reused for every later row.
        if (formInfoDialog == null) {
            formInfoDialog = new FormInfoDialog(this, true);
        }

        for (int i = 0; i < rowList.get(position).getForm_items().size(); i++) {
            popupList.add(new ListPopup(rowList.get(position).getForm_items().get(i).getKey(),
                    rowList.get(position).getForm_items().get(i).getValue()));
        }

        formInfoDialog.setDialogData(popupList);
        formInfoDialog.myShow();
    }

    /**
     * Like the form-info dialog, this one is created on first use and then refilled with the
     * chosen row's relation links.
     */
    private void showConnSource(int position) {
        if (connSourceDialog == null) {
            connSourceDialog = new ConnSourceDialog(this);
        }
        connSourceDialog.setDialogData(rowList.get(position).getRelation_link_list());
        connSourceDialog.myShow();
    }

    /**
     * The empty view appears only once a list has loaded and it has no rows; a null rowList keeps
     * it hidden, and it is updated only after first-page loads.
     */
    private void updateEmptyView() {
        if (rowList != null && rowList.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }
}
