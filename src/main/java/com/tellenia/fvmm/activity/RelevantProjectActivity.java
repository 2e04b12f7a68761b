/*
 * Shows a paged, pull-to-refresh list of case projects, lets the user narrow it with a search box
 * and dictionary-backed filter groups in a side drawer, and returns the checked projects to the
 * caller. onCreate wires the views, loads the filter options and requests page one. requestData
 * turns the current filter state into the shared params map, which the refresh and load-more
 * handlers then reuse unchanged. The page counter and the rows list are shared by the first load,
 * refresh and load-more, and save reads the check flags on those rows to build the result.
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
import com.tellenia.fvmm.adapter.FiltrateAdapter;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.RelevantProjectAdapter;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.ReportTemplateListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择关联项目
 */

public class RelevantProjectActivity extends BaseActivity {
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
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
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
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;

    private RelevantProjectAdapter projectAdapter;
    /**
     * Rows currently listed. The first-page load and refresh replace it, load-more appends to it,
     * and save reads its check flags. It stays null until the first successful response.
     */
    private List<CaseProjectBean.RowsBean> rows;

    /**
     * Next page to request. It is set to 1 before every first-page request and incremented after
     * every successful response, so once page one is shown a load-more asks for page 2.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Request filters shared by requestData, refresh and load-more. Only requestData writes the
     * filter keys, so refresh and load-more repeat the last applied filter.
     */
    private Map<String, Object> params = new HashMap<>();
    private FiltrateAdapter filtrateAdapter;
    /**
     * Selected filter values, each followed by a comma, for example "3,7,". requestData strips the
     * last comma before sending. applyFilter rebuilds these from scratch and resetFilter empties
     * them.
     */
    private StringBuffer homeStyleIds = new StringBuffer();
    private StringBuffer projectStageIds = new StringBuffer();
    private StringBuffer roomAreaTypes = new StringBuffer();
    private StringBuffer vrNums = new StringBuffer();
    /**
     * Texts of the chips shown above the list: the search text first, then the label of each
     * checked filter item.
     */
    private List<String> selectedLabels = new ArrayList<>();
    private FiltrateListAdapter filtrateListAdapter;
    /**
     * Filter groups from the dictionary request. Until that response arrives this list is empty,
     * so reset and apply loop over nothing.
     */
    private List<FiltrateListBean> filtrateList = new ArrayList<>();

    /**
     * Opens this screen for a result. On save the caller receives RESULT_OK with the chosen items
     * under the "result" key. Leaving by back sets no result, so the caller sees RESULT_CANCELED.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RelevantProjectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevant_project);
        // Binding must happen before any of the annotated view fields below are used.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Grows the title bar by the status bar height so its content sits below the status bar.
        // The cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);
        tvTitleBarRight.setOnClickListener(this::onSaveClick);
        tvTitleBarRight.setText("保存");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarTitle.setText("选择推荐项目");
        projectAdapter = new RelevantProjectAdapter(this);
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        rvRefresh.setAdapter(projectAdapter);
        rvRefresh.setBackgroundResource(R.color.white);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(itemDecoration);
        // Pull-down reloads page one into rows, and pull-up appends the next page. Both send the
        // params map as requestData last filled it.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                // Restarts paging and turns load-more back on, because an earlier empty page may
                // have disabled it.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<>(params,
                        new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(bean -> onRefreshSuccess(refreshLayout, bean), e -> {
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(e);
                        });

            }

            // Replaces the list with the fresh first page and moves the counter to 2. The total
            // text and the empty view keep their earlier state.
            private void onRefreshSuccess(TwinklingRefreshLayout layout, CaseProjectBean bean) throws Exception {
                layout.finishRefreshing();
                rows = bean.getRows();
                projectAdapter.setData(rows);
                page++;
            }

            @Override
            @SuppressLint("CheckResult")
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<>(params,
                        new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(bean -> onLoadMoreSuccess(refreshLayout, bean), e -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(e);
                        });

            }

            // Appends the page and advances the counter even when the page is empty. An empty page
            // shows the all-loaded message and disables load-more until the next refresh or
            // requestData.
            private void onLoadMoreSuccess(TwinklingRefreshLayout layout, CaseProjectBean bean) throws Exception {
                layout.finishLoadmore();
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                rows.addAll(bean.getRows());
                projectAdapter.setData(rows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(RelevantProjectActivity.this);
                    layout.setEnableLoadmore(false);
                }
            }

        });
        // The filter button, the chip strip and the fixed is_mine value of 0 are all set before
        // requestData runs, so the first request already carries them.
        ivFiltrate.setVisibility(View.VISIBLE);
        ivFiltrate.setOnClickListener(this::onFiltrateClick);
        filtrateAdapter = new FiltrateAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFiltrate.setLayoutManager(layoutManager);
        rvFiltrate.setAdapter(filtrateAdapter);
        params.put("is_mine", 0);
        initFiltrate();
        requestData();
    }

    private void onSaveClick(View v) {
        save();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onFiltrateClick(View v) {
        toggleDrawer();
    }

    /**
     * Collects each row whose check flag is 1 and finishes with them as the result. With rows
     * still null it returns silently. With nothing checked it shows a toast and the screen stays
     * open.
     */
    private void save() {
        if (rows == null) {
            return;
        }
        ArrayList<ReportTemplateListBean> lists = new ArrayList<>();
        for (CaseProjectBean.RowsBean rowsBean : rows) {
            if (rowsBean.getCheck() == 1) {
                // The room text joins the two counts, so bed_room 3 and living_room 2 give "3室2厅".
                // A missing home style becomes an empty string.
                ReportTemplateListBean listBean = new ReportTemplateListBean(rowsBean.getId() + "", rowsBean.getName(),
                        rowsBean.getBg_url(),
                        rowsBean.getBed_room() + "室" + rowsBean.getLiving_room() + "厅",
                        rowsBean.getHome_style() != null ? rowsBean.getHome_style().getValue() : "",
                        "");
                lists.add(listBean);
            }
        }
        if (lists.size() == 0) {
            ToastUtil.showShort(this, "请选择案例");
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("result", lists);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Reloads page one with the current search text and filter selections, behind a progress
     * dialog that is dismissed when the request ends. Every filter key is written on each call,
     * with null when nothing is selected, so a cleared filter replaces its earlier value in the
     * shared map instead of lingering.
     */
    @SuppressLint("CheckResult")
    private void requestData() {
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
            params.put("search_key", etFiltrateSearch.getText().toString());
        } else {
            params.put("search_key", null);
        }
        if (!TextUtils.isEmpty(homeStyleIds.toString())) {
            // Drops the trailing comma, so "3,7," is sent as "3,7".
            params.put("home_style_id", homeStyleIds.toString().substring(0, homeStyleIds.toString().length() - 1));
        } else {
            params.put("home_style_id", null);
        }
        if (!TextUtils.isEmpty(projectStageIds.toString())) {
            params.put("project_stage_id", projectStageIds.toString().substring(0, projectStageIds.toString().length() - 1));
        } else {
            params.put("project_stage_id", null);
        }
        if (!TextUtils.isEmpty(roomAreaTypes.toString())) {
            params.put("room_area_type", roomAreaTypes.toString().substring(0, roomAreaTypes.toString().length() - 1));
        } else {
            params.put("room_area_type", null);
        }
        if (!TextUtils.isEmpty(vrNums.toString())) {
            params.put("vr_num", vrNums.toString().substring(0, vrNums.toString().length() - 1));
        } else {
            params.put("vr_num", null);
        }
        ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<>(params,
                new ParamExtra(page, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::handleProjectResult, ApiUtil::doOnError);
    }

    /**
     * Shows the total as highlighted text, replaces the rows, advances the page to 2 and updates
     * the empty view. This is the only path that updates the total and the empty view.
     */
    private void handleProjectResult(CaseProjectBean bean) throws Exception {
        tvTotalData.setText(Html.fromHtml("可选项目 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个"));
        rows = bean.getRows();
        projectAdapter.setData(rows);
        page++;
        updateEmptyView();
    }

    /**
     * Hides the time-range part of the filter drawer, sets up the filter group list and its two
     * buttons, then starts loading the options.
     */
    private void initFiltrate() {
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));
        filtrateListAdapter = new FiltrateListAdapter(this);
        gvFiltrateLable.setAdapter(filtrateListAdapter);

        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        etFiltrateSearch.setHint("输入客户名/联系电话/楼盘名");
        loadFiltrateOptions();
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    private void onSureClick(View v) {
        applyFilter();
    }

    /**
     * Requests the four dictionary groups whose type codes applyFilter branches on. Groups with
     * any other code would still be listed, but applyFilter ignores them.
     */
    @SuppressLint("CheckResult")
    private void loadFiltrateOptions() {
        List<FiltrateParam> filtrateParams = new ArrayList<>();
        filtrateParams.add(new FiltrateParam(5));
        filtrateParams.add(new FiltrateParam(6));
        filtrateParams.add(new FiltrateParam(27));
        filtrateParams.add(new FiltrateParam(39));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(filtrateParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::handleFiltrateOptions, ApiUtil::doOnError);
    }

    /**
     * Keeps the response as filtrateList; resetFilter and applyFilter read the check flags from
     * this list.
     */
    private void handleFiltrateOptions(ArrayList<FiltrateListBean> result) throws Exception {
        filtrateList = result;
        filtrateListAdapter.setItems(filtrateList);
    }

    /**
     * Clears every check flag, the chip texts, the value lists and the search text. It neither
     * requests data nor refreshes the shown chip strip, so the list keeps the last applied filter
     * until applyFilter runs.
     */
    public void resetFilter() {
        for (FiltrateListBean bean : filtrateList) {
            for (FiltrateItemBean itemBean : bean.getItem()) {
                itemBean.setCheck(0);
            }
        }
        filtrateListAdapter.setItems(filtrateList);
        if (selectedLabels != null) {
            selectedLabels.clear();
        }
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        vrNums.setLength(0);
        roomAreaTypes.setLength(0);
        etFiltrateSearch.setText("");
    }

    /**
     * Rebuilds the chips and the comma-terminated value lists from the current check flags. It
     * shows or hides the chip strip and turns the filter icon green when anything is selected,
     * then toggles the drawer and reloads page one.
     */
    private void applyFilter() {
        if (selectedLabels != null) {
            selectedLabels.clear();
        }
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        vrNums.setLength(0);
        roomAreaTypes.setLength(0);
        // The search text counts as a chip, so a search alone also shows the strip and the green
        // icon.
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
            selectedLabels.add(etFiltrateSearch.getText().toString());
        }
        for (FiltrateListBean bean : filtrateList) {
            if (bean.getType() == 5) {//风格
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        selectedLabels.add(itemBean.getLabel());
                        homeStyleIds.append(itemBean.getValue());
                        homeStyleIds.append(",");
                    }
                }
            } else if (bean.getType() == 6) {//项目阶段
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        selectedLabels.add(itemBean.getLabel());
                        projectStageIds.append(itemBean.getValue());
                        projectStageIds.append(",");
                    }
                }
            } else if (bean.getType() == 27) {//房间面积
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        selectedLabels.add(itemBean.getLabel());
                        roomAreaTypes.append(itemBean.getValue());
                        roomAreaTypes.append(",");
                    }
                }
            } else if (bean.getType() == 39) {//VR数量
                for (FiltrateItemBean itemBean : bean.getItem()) {
                    if (itemBean.getCheck() == 1) {
                        selectedLabels.add(itemBean.getLabel());
                        vrNums.append(itemBean.getValue());
                        vrNums.append(",");
                    }
                }
            }
        }
        vDivider.setVisibility(selectedLabels.size() > 0 ? View.VISIBLE : View.GONE);
        rvFiltrate.setVisibility(selectedLabels.size() > 0 ? View.VISIBLE : View.GONE);
        ivFiltrate.setImageResource(selectedLabels.size() > 0 ? R.mipmap.icon_filtrate_green : R.mipmap.icon_filtrate);
        filtrateAdapter.setItems(selectedLabels);
        toggleDrawer();
        requestData();
    }

    private void toggleDrawer() {
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }

    /**
     * Shows the empty view only for a loaded list that has no rows. A null rows list, before any
     * response, keeps it hidden.
     */
    private void updateEmptyView() {
        if (rows != null && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }
}
