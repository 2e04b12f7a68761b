/*
 * Shows the execution data of one task, identified by the int taskId extra, in two tabs that share
 * one RecyclerView: a department list on tab 0 and a staff list on tab 1, with loadData swapping
 * the adapter. Every list request wraps taskParams or staffParams in a ParamsWithExtra together
 * with a ParamExtra of page number, page size 20, the current sortValue and "desc". The tab
 * listener, the sort popup, the filter drawer and the pull-to-refresh listener coordinate through
 * the shared fields pageNum, tabIndex, sortValue and checkedValues. A fresh load or pull refresh
 * resets pageNum to 1 and increments it after the page arrives, while load-more appends rows using
 * the current pageNum. Only the staff tab unlocks a side drawer of dictionary status filters and a
 * name search, which loadData writes into staffParams just before each staff reload.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.EmployeeExecuteAdapter;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PerformDataListAdapter;
import com.tellenia.fvmm.bean.EmployeeExecuteBean;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.PerformDataBean;
import com.tellenia.fvmm.bean.PerformDataItem;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：任务数据
 */
public class PerformDataActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.iv_perform_data_search)
    ImageView ivPerformDataSearch;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_perform_data_department_screen)
    TextView tvPerformDataDepartmentScreen;
    @BindView(R.id.tv_perform_data_state_screen)
    TextView tvPerformDataStateScreen;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.rv_perform_data_list)
    RecyclerView rvPerformDataList;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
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
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * Read from the "taskId" extra, 0 if absent, and put into both request maps as task_send_id.
     */
    private int taskId;
    /**
     * Department adapter; it and staffAdapter take turns as the single adapter of
     * rvPerformDataList, chosen in loadData.
     */
    private PerformDataListAdapter dataAdapter;
    private EmployeeExecuteAdapter staffAdapter;
    private FiltrateListAdapter filtrateAdapter;
    /**
     * Staff query map. loadData rewrites execute_status and name before each staff reload, while
     * pull refresh and load-more reuse whatever values were last put.
     */
    private Map<String, Object> staffParams = new HashMap<>();
    /**
     * Department query map; it holds only task_send_id and tenantid, so filters never affect the
     * department tab.
     */
    private Map<String, Object> taskParams = new HashMap<>();
    /**
     * Next 1-based page to request. After loadData gets page 1 it becomes 2, so the first
     * load-more asks for page 2, the next for page 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * 0 for the department tab, 1 for the staff tab; set from the tab position in onTabSelected.
     */
    private int tabIndex = 0;
    /**
     * The array order fixes the tab positions, so the department title must stay first to match
     * the tabIndex == 0 branches.
     */
    private String[] tabTitles = {"部门", "员工"};
    /**
     * Rows shown for each tab: replaced by a first page and extended by appendPage on later pages.
     */
    private List<PerformDataItem> dataRows;
    private List<EmployeeExecuteBean.RowsBean> staffRows;
    private List<ListPopup> popupList;
    /**
     * Built lazily on the first sort click and reused; its item handler reads tabIndex at click
     * time.
     */
    private ListPopupWindow sortPopup;
    // 筛选列表
    private List<FiltrateListBean> filtrateList;
    // 当前排序项
    private String sortValue = "execute_rate";

    // 任务排序项
    private List<ListPopup> taskSortOptions = new ArrayList<>();
    // 员工排序项
    private List<ListPopup> staffSortOptions = new ArrayList<>();

    // 筛选
    private StringBuffer checkedValues = new StringBuffer();

    /**
     * Launches the screen with the task id under the "taskId" key that onCreate reads back.
     */
    public static void start(Activity activity, int taskId) {
        Intent intent = new Intent(activity, PerformDataActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }

    /**
     * Call order matters here: both adapters and both sort lists must exist before initTabs,
     * because adding the first tab selects it, which runs updateSortText and loadData.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perform_data);
        ButterKnife.bind(this);
        // 设置状态栏文字颜色为暗色
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Grows the title bar by the status bar height so its content sits below the status bar;
        // the cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);


        // The drawer panel spans the screen width minus 29dp, leaving a strip of the list visible
        // beside it.
        DrawerLayout.LayoutParams layoutParams2 = (DrawerLayout.LayoutParams) rlFiltrate.getLayoutParams();
        layoutParams2.width = UIUtils.getScreenWidth() - UIUtils.dp2px(29.0F);
        rlFiltrate.setLayoutParams(layoutParams2);

        taskId = getIntent().getIntExtra("taskId", 0);
        popupList = new ArrayList<>();

        tvTitleBarTitle.setText("任务数据");

        ivTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        staffParams.put("task_send_id", taskId);
        staffParams.put("tenantid", UserInfoManager.getTenantId());


        taskParams.put("task_send_id", taskId);
        taskParams.put("tenantid", UserInfoManager.getTenantId());

        // recyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(0);
        // A vertical list, since LinearLayoutManager defaults to vertical orientation.
        rvPerformDataList.setLayoutManager(new LinearLayoutManager(this));

        // Draws the linear_divider drawable between rows.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        Drawable mDivider = getResources().getDrawable(R.drawable.linear_divider);

        mDividerItemDecoration.setDrawable(mDivider);
        rvPerformDataList.addItemDecoration(mDividerItemDecoration);

        ProgressLayout progressLayout = new ProgressLayout(this);
        refreshLayout.setHeaderView(progressLayout);

        // One listener serves both gestures, and each branches on tabIndex at gesture time, so it
        // always pages the tab currently shown.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {


            @Override
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                // Restarts from page 1 and re-enables load-more, which appendPage may have turned
                // off after reaching an empty page.
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                if (tabIndex == 0) {
                    ApiFactory.getInterfaceApi().requestPerformDataList(ServerRequest.create(new ParamsWithExtra<>(taskParams,
                            new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(interfaceBean -> {
                                this.refreshPage(refreshLayout, interfaceBean);
                            }, throwable -> {
                                // Stops the refresh spinner on failure so the layout can take the
                                // next pull.
                                refreshLayout.finishRefreshing();
                                ApiUtil.doOnError(throwable);
                            });
                } else {
                    ApiFactory.getInterfaceApi().requestPerformStaffDataList(ServerRequest.create(new ParamsWithExtra<>(staffParams,
                            new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(interfaceBean -> {
                                this.refreshPage(refreshLayout, interfaceBean);
                            }, throwable -> {
                                refreshLayout.finishRefreshing();
                                ApiUtil.doOnError(throwable);
                            });
                }


            }

            // Overloaded by bean type; the element type of the request decides which overload the
            // lambda calls. The count shows the number of rows in the returned page.
            private void refreshPage(TwinklingRefreshLayout refreshLayout, PerformDataBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                dataRows = bean.getRows();
                dataAdapter.setData(dataRows);
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" +
                        bean.getRows().size() + "</font> 条数据"));
                pageNum++;
            }

            // Staff variant: unlike the department one, the count comes from bean.getTotal().
            private void refreshPage(TwinklingRefreshLayout refreshLayout, EmployeeExecuteBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" +
                        bean.getTotal() + "</font> 条数据"));
                staffRows = bean.getRows();
                staffAdapter.setRows(staffRows);
                pageNum++;
            }

            // Requests the page at the current pageNum with no reset, so it relies on the previous
            // load having advanced the counter.
            @Override
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                if (tabIndex == 0) {
                    ApiFactory.getInterfaceApi().requestPerformDataList(ServerRequest.create(new ParamsWithExtra<>(taskParams,
                            new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(interfaceBean -> {
                                this.appendPage(refreshLayout, interfaceBean);
                            }, throwable -> {
                                // Ends the load-more spinner on failure; pageNum is not advanced,
                                // so the next attempt retries the same page.
                                refreshLayout.finishLoadmore();
                                ApiUtil.doOnError(throwable);
                            });
                } else {
                    ApiFactory.getInterfaceApi().requestPerformStaffDataList(ServerRequest.create(new ParamsWithExtra<>(staffParams,
                            new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(interfaceBean -> {
                                this.appendPage(refreshLayout, interfaceBean);
                            }, throwable -> {
                                refreshLayout.finishLoadmore();
                                ApiUtil.doOnError(throwable);
                            });
                }

            }

            // The new rows are appended to the list from the last refresh; dataRows starts empty
            // if no refresh or reload has loaded it.
            private void appendPage(TwinklingRefreshLayout refreshLayout, PerformDataBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                if (dataRows == null) {
                    dataRows = new ArrayList<>();
                }
                dataRows.addAll(bean.getRows());
                dataAdapter.setData(dataRows);
                pageNum++;
                // Only an empty page stops paging: a short page of, say, 7 rows leaves load-more
                // enabled, and the next empty reply turns it off and shows the load-all notice.
                if (bean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(PerformDataActivity.this);
                }
            }

            // Same paging rule as the department list, applied to staffRows, which starts empty
            // if the staff tab has not loaded once.
            private void appendPage(TwinklingRefreshLayout refreshLayout, EmployeeExecuteBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                if (staffRows == null) {
                    staffRows = new ArrayList<>();
                }
                staffRows.addAll(bean.getRows());
                staffAdapter.setRows(staffRows);
                pageNum++;
                if (bean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(PerformDataActivity.this);
                }
            }
        });

        // The department adapter is also given the task id.
        dataAdapter = new PerformDataListAdapter(this, taskId);
        rvPerformDataList.setAdapter(dataAdapter);

        // Not attached yet; loadData sets it on the list when the staff tab is shown.
        staffAdapter = new EmployeeExecuteAdapter(this);

        tvSort.setVisibility(View.VISIBLE);
        tvSort.setOnClickListener(this::onSortClick);
        ivFiltrate.setOnClickListener(this::onFiltrateClick);

        // Added before initTabs so that selecting the first tab triggers the initial load.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Swaps in a main-color label for the selected tab. applyDimension with
                // COMPLEX_UNIT_PX returns its input unchanged, so the text size is 16sp.
                TextView textView = new TextView(PerformDataActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView(textView);
                tabIndex = tab.getPosition();
                // On the department tab the filter icon is hidden and LOCK_MODE_LOCKED_CLOSED
                // keeps the drawer shut and blocks the edge swipe.
                ivFiltrate.setVisibility(tabIndex == 1? View.VISIBLE: View.GONE);
                dlLayout.setDrawerLockMode(tabIndex == 1? DrawerLayout.LOCK_MODE_UNLOCKED: DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Resets the sort before loading so the request uses the new tab's default sort
                // key rather than the other tab's choice.
                updateSortText();
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view restores the tab's default look.
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Both option lists are filled before initTabs, because the first tab selection calls
        // updateSortText, which reads them.
        initTaskSortOptions();
        initStaffSortOptions();
        initTabs();
        initFiltrate();
    }

    /**
     * 排序事件
     * @param view
     */
    private void onSortClick(View view) {
        showSortPopup();
    }

    /**
     * 筛选事件
     * @param view
     */
    private void onFiltrateClick(View view) {
        toggleDrawer();
    }

    /**
     * 初始化任务排序项
     */
    private void initTaskSortOptions() {
        taskSortOptions.add(new ListPopup("任务完成率", "finish_rate"));
        taskSortOptions.add(new ListPopup("任务执行率", "execute_rate"));
        taskSortOptions.add(new ListPopup("带来有效浏览人数", "bring_browse_user"));
        taskSortOptions.add(new ListPopup("带来有效转发次数", "bring_share_num"));
        taskSortOptions.add(new ListPopup("填写表单人数", "bring_form_num"));
        taskSortOptions.add(new ListPopup("预约量房人数", "bring_appointment_quantity_num"));
        taskSortOptions.add(new ListPopup("预约到店人数", "bring_appointment_shop_num"));
        taskSortOptions.add(new ListPopup("领取优惠券数量", "bring_coupon_num"));
        taskSortOptions.add(new ListPopup("小程序授权获客数", "wx_mini_auth_num"));
    }

    /**
     * 初始化员工排序项
     */
    private void initStaffSortOptions() {
        staffSortOptions.add(new ListPopup("完成度", "execute_rate"));
        staffSortOptions.add(new ListPopup("带来填写表单数", "bring_form_num"));
        staffSortOptions.add(new ListPopup("带来有效浏览人数", "bring_browse_user"));
        staffSortOptions.add(new ListPopup("带来有效转发次数", "bring_share_num"));
        staffSortOptions.add(new ListPopup("预约量房人数", "bring_appointment_quantity_num"));
        staffSortOptions.add(new ListPopup("预约到店人数", "bring_appointment_shop_num"));
        staffSortOptions.add(new ListPopup("领取优惠券数量", "bring_coupon_num"));
        staffSortOptions.add(new ListPopup("小程序授权获客数", "wx_mini_auth_num"));
    }

    /**
     * 更新排序文字
     */
    private void updateSortText() {
        // Falls back to the first option of the active tab: finish_rate for departments,
        // execute_rate for staff. The field's initial execute_rate is therefore replaced once the
        // department tab is selected.
        if (tabIndex == 0) {
            if (taskSortOptions != null && taskSortOptions.size() > 0) {
                tvSort.setText(taskSortOptions.get(0).getName());
                sortValue = taskSortOptions.get(0).getValue();
            }
        } else {
            if (staffSortOptions != null && staffSortOptions.size() > 0) {
                tvSort.setText(staffSortOptions.get(0).getName());
                sortValue = staffSortOptions.get(0).getValue();
            }
        }
    }

    /**
     * 显示排序框
     */
    private void showSortPopup() {
        // Built once, but its list is rebuilt on every show, so the list and the clicked position
        // always belong to the current tab.
        if (sortPopup == null) {
            // 初始化listPopupWindow
            sortPopup = new ListPopupWindow(this, -1, -1);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // The position indexes the option list of the current tab, which matches the
                    // list passed to build below for this showing.
                    if (tabIndex == 0) {
                        tvSort.setText(taskSortOptions.get(position).getName());
                        sortValue = taskSortOptions.get(position).getValue();
                    } else {
                        tvSort.setText(staffSortOptions.get(position).getName());
                        sortValue = staffSortOptions.get(position).getValue();
                    }
                    // A new sort restarts the list from page 1.
                    loadData();
                }
            });
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });

        }
        if (tabIndex == 0) {

            sortPopup.build(taskSortOptions, -1);
        } else {

            sortPopup.build(staffSortOptions, -1);
        }

        // On API 24 and later the popup height is set to the space below the sort label. For a
        // 1920px screen and a label ending at 400px this gives 1520px, plus the status bar height
        // on full-screen devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Rect visibleFrame = new Rect();
            tvSort.getGlobalVisibleRect(visibleFrame);
            int height = tvSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (PhoneInfo.isAllScreenDevice(this)) {
                height += UIUtils.getStatusBarHeight(this);
            }
            sortPopup.setHeight(height);

            sortPopup.showAsDropDown(tvSort, 0, 0);
        } else {
            // Older versions keep the popup's own height.
            sortPopup.showAsDropDown(tvSort, 0, 0);
        }
    }

    /**
     * 初始化Tabs
     */
    private void initTabs() {
        // Each tab's tag is its index; adding the first tab selects it and fires the listener
        // registered in onCreate.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tf = tbLayout.newTab();
            tf.setTag(Integer.valueOf(i));
            tf.setText(tabTitles[i]);
            tbLayout.addTab(tf);
        }
    }

    /**
     * 筛选侧滑显隐
     */
    private void toggleDrawer() {
        // Serves both the filter icon and applyFiltrate, which closes the open drawer.
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }

    /**
     * 初始化筛选
     */
    private void initFiltrate() {
        // The time range filter is not used on this screen.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        //创建默认的线性LayoutManager
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));

        filtrateAdapter = new FiltrateListAdapter(this);
        gvFiltrateLable.setAdapter(filtrateAdapter);

        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        // The search box filters staff by the name parameter set in loadData.
        etFiltrateSearch.setHint("搜索姓名");
        loadFiltrateData();
    }

    /**
     * 重置
     * @param v
     */
    private void onResetClick(View v) {
        resetFiltrate();
    }

    /**
     * 确定
     * @param v
     */
    private void onSureClick(View v) {
        applyFiltrate();
    }

    /**
     * 加载筛选列表
     */
    @SuppressLint("CheckResult")
    private void loadFiltrateData() {
        // Requests the dictionary of type 21; applyFiltrate reads checked items only from groups
        // with the same type.
        List<FiltrateParam> filtrateParams = new ArrayList<>();
        filtrateParams.add(new FiltrateParam(21));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(filtrateParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(filtrateLists -> {
                    // Until this arrives, filtrateList stays null, which resetFiltrate and
                    // applyFiltrate both guard against.
                    onFiltrateLoaded(filtrateLists);
                }, ApiUtil::doOnError);
    }

    /**
     * 筛选列表加载完成
     * @param filtrateLists
     * @throws Exception
     */
    private void onFiltrateLoaded(ArrayList filtrateLists) throws Exception {
        this.filtrateList = filtrateLists;
        filtrateAdapter.setItems(filtrateList);
    }

    /**
     * 重置筛选内容
     */
    public void resetFiltrate() {
        // The list is left alone if the dictionary request has not finished, since filtrateList
        // is still null until then.
        if (filtrateList != null) {
            for (FiltrateListBean b: filtrateList) {
                List<FiltrateItemBean> items = b.getItem();
                // A check value of 0 clears the item; applyFiltrate treats 1 as checked.
                for (FiltrateItemBean item: items) {
                    item.setCheck(0);
                }
            }
            filtrateAdapter.setItems(filtrateList);
        }

        // Clears the selection and search without reloading; the cleared values take effect on the
        // next loadData.
        checkedValues.setLength(0);

        etFiltrateSearch.setText("");
    }

    /**
     * 应用筛选
     */
    private void applyFiltrate() {

        // Rebuilt from scratch each time. Checked values x and y give "x,y,", whose trailing comma
        // loadData trims off.
        checkedValues.setLength(0);
        // A null filter list iterates an empty list, leaving checkedValues empty.
        for (FiltrateListBean b : filtrateList != null ? filtrateList : new ArrayList<FiltrateListBean>()) {
            if (b.getType() == 21) {
                for (FiltrateItemBean i: b.getItem()) {
                    if (i.getCheck() == 1) {
                        checkedValues.append(i.getValue()).append(",");
                    }
                }
            }
        }
        // Closes the drawer, then reloads page 1 with the new filter.
        toggleDrawer();
        loadData();
    }

    /**
     * 刷新数据
     */
    @SuppressLint("CheckResult")
    private void loadData() {
        // Every full reload starts at page 1 and re-enables load-more, which an earlier empty page
        // may have disabled.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        if (tabIndex == 0) {
            // The adapter is swapped here, so switching tabs shows the other adapter's last rows
            // until the request returns.
            rvPerformDataList.setAdapter(dataAdapter);
            UIUtils.showProgressDialog(this);
            ApiFactory.getInterfaceApi().requestPerformDataList(ServerRequest.create(new ParamsWithExtra<>(taskParams,
                        new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(interfaceBean -> {
                        this.onTaskDataLoaded(interfaceBean);
                    }, ApiUtil::doOnError);
        } else {
            rvPerformDataList.setAdapter(staffAdapter);
            UIUtils.showProgressDialog(this);
            // Drops the trailing comma: "x,y," becomes "x,y". With nothing checked, execute_status
            // is set to null.
            if (!TextUtils.isEmpty(checkedValues.toString())) {
                staffParams.put("execute_status", checkedValues.toString().substring(0, checkedValues.toString().length() - 1));
            } else {
                staffParams.put("execute_status", null);
            }
            // The name is always sent, as an empty string when the search box is blank.
            staffParams.put("name", etFiltrateSearch.getText().toString());
            ApiFactory.getInterfaceApi().requestPerformStaffDataList(ServerRequest.create(new ParamsWithExtra<>(staffParams,
                            new ParamExtra(pageNum, pageSize, sortValue, "desc"))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(interfaceBean -> {
                        this.onStaffDataLoaded(interfaceBean);
                    }, ApiUtil::doOnError);
        }

    }

    /**
     * 部门列表任务数据加载完成
     * @param bean
     * @throws Exception
     */
    private void onTaskDataLoaded(PerformDataBean bean) throws Exception {
        // Replaces rather than appends, because this handles page 1 only.
        dataRows = bean.getRows();
        dataAdapter.setData(dataRows);
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" +
                bean.getRows().size() + "</font> 条数据"));
        pageNum++;
        // The empty view reflects the first page; later pages never change it.
        showEmptyView(dataRows.size() == 0);
    }

    /**
     * 员工列表任务数据加载完成
     * @param bean
     * @throws Exception
     */
    private void onStaffDataLoaded(EmployeeExecuteBean bean) throws Exception {
        // The staff count comes from the server total, not from this page's size.
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" +
                bean.getTotal() + "</font> 条数据"));
        staffRows = bean.getRows();
        staffAdapter.setRows(staffRows);
        pageNum++;
        // Shows the empty view when the first staff page has no rows.
        showEmptyView(staffRows.size() == 0);
    }

    /**
     * 显示空页面
     * @param isEmpty
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }

    }

}
