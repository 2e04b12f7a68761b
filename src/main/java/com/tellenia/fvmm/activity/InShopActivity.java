/*
 * Shows a paged list of in-store visit records for one date, in one of two scopes held in talkType
 * (1 or 2), with a side-drawer filter and a per-row staff allocation dialog.
 * checkPermissionAndLoad gates all loading. loadInStoreList fills the shared requestParams map
 * from the date, the scope, the search text and the comma-joined ID buffers that applyFilter
 * builds from checked filter items. Pull-to-refresh and load-more reuse that same map with
 * pageNum, so a filter only takes effect once loadInStoreList has run. The rows list, pageNum and
 * clickedPosition are shared by the list, staff dialog and allocation requests, and EventBus
 * events trigger reloads.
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
import com.tellenia.fvmm.adapter.InShopListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.DeptUserBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.IdParamsWithTenantId;
import com.tellenia.fvmm.bean.InShopBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.ClueTurnProjectEvent;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.CalendarPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InShopActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_in_shop_one)
    TextView tvInShopOne;
    @BindView(R.id.iv_in_shop_one)
    ImageView ivInShopOne;
    @BindView(R.id.iv_in_shop_two)
    ImageView ivInShopTwo;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.et_filtrate_search)
    EditText etFiltrateSearch;
    @BindView(R.id.ll_filtrate_time)
    LinearLayout llFiltrateTime;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.in_shop_content_lay)
    LinearLayout contentLay;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_filtrate_time)
    TextView tvFiltrateTime;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;

    //筛选相关
    private FiltrateListAdapter filtrateAdapter;

    //标签
    private List<FiltrateListBean> filtrateGroups = new ArrayList<>();

    /**
     * Page size sent with every list request, including refresh and load-more.
     */
    private int pageSize = 20;
    /**
     * Next page to request: set to 1 before each first-page request and raised by one after each
     * successful page, so after the first page loads a load-more asks for page 2.
     */
    private int pageNum = 1;

    // 接口请求参数
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Created in onCreate before refreshAdapterType runs; refreshAdapterType returns early while
     * this is still null.
     */
    private InShopListAdapter listAdapter;
    //列表数据
    private List<InShopBean.RowsBean> rows;

    //员工选择弹框
    private BottomDialog staffDialog;

    /**
     * Null until the first row click fetches it; afterwards every row click reuses this cached
     * list and opens the dialog without another request.
     */
    private List<DeptUserBean> deptUsers;

    /**
     * Kept index-aligned with deptUsers, because the dialog reports a position that allocateStaff
     * uses to index deptUsers.
     */
    private List<String> staffNames = new ArrayList<>();


    /**
     * Same string form as DateTimeUtil.getToday(), so an equality check against today picks the
     * "今日" label instead of the raw date.
     */
    private String date = DateTimeUtil.getToday();

    //日历控件
    private CalendarPopup calendarPopup;

    // 1：我的到店记录，2：部门到店记录
    private int talkType = 1;

    /**
     * Index into rows of the last clicked item, read later by loadStaffList and allocateStaff when
     * their async steps run.
     */
    private int clickedPosition;

    //筛选相关
    private StringBuffer attentionStyleIds = new StringBuffer();//诉求
    /**
     * Each buffer holds IDs each followed by a comma, for example "3,7,"; loadInStoreList drops
     * the last character and sends "3,7".
     */
    private StringBuffer comUserIds = new StringBuffer();//客户关系
    private StringBuffer allotUserIds = new StringBuffer();//所属员工

    /**
     * Launches this screen from the given activity with an explicit intent and no extras.
     */
    public static void start(Activity activity){
        Intent startIntent = new Intent(activity, InShopActivity.class);
        activity.startActivity(startIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView and before any bound view is touched
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_shop);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the @Subscribe methods below only receive
        // events between these two calls.
        EventBus.getDefault().register(this); //EventBus
        // Adds the light-status-bar flag to the existing flags so dark status icons show, without
        // clearing other flags.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams titlebarRL = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The doubled plus is a unary plus, so this adds the status bar height to the title bar's
        // own height.
        titlebarRL.height = titlebarRL.height+ + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(titlebarRL);

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) rlFiltrate.getLayoutParams();
        // The filter drawer spans the screen width minus 29dp and starts below the status bar.
        params.width = UIUtils.getScreenWidth() - UIUtils.dp2px(29);
        params.topMargin =  UIUtils.getStatusBarHeight(this);
        rlFiltrate.setLayoutParams(params);

        tvTitleBarTitle.setText("我的到店记录");
        ivTitleBarBack.setOnClickListener(v -> onBackClicked(v));
        tvTitleBarRight.setText("部门到店记录");
        tvTitleBarRight.setTextColor(getResources().getColor(R.color.txt_main_color));
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(v -> onTitleRightClicked(v));
        tvInShopOne.setText("今日到店");
        ivInShopTwo.setOnClickListener(v -> onFilterClicked(v));
        ivInShopOne.setOnClickListener(v -> onDateClicked(v));

        DividerItemDecoration itemDecor =new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(itemDecor);

        listAdapter = new InShopListAdapter(this);
        // Pushes the scope code (1000 or 1010 here) into the adapter; this must follow the
        // adapter's construction or the call does nothing.
        refreshAdapterType();
        listAdapter.setOnItemClickListener(position -> onItemClicked(position));

        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        rvRefresh.setAdapter(listAdapter);

        ProgressLayout refreshHeader = new ProgressLayout(this);
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and re-enables load-more, which an earlier
                // empty page may have switched off.
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                // Sends requestParams as the last loadInStoreList left them; text typed in the
                // filter drawer without pressing confirm is not included.
                ApiFactory.getInterfaceApi().requestInStoreList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                        new ParamExtra(pageNum, pageSize))))
                        .compose(InShopActivity.this.bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(beans -> applyRefreshResult(refreshLayout, beans), throwable -> {
                            // Stops the header spinner on failure too, so the layout does not stay
                            // in the refreshing state.
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void applyRefreshResult(TwinklingRefreshLayout refreshLayout, InShopBean beans) throws Exception {
                refreshLayout.finishRefreshing();
                // Label shows "今日" when the selected date is today, otherwise the date itself,
                // followed by the server's total count in green.
                tvInShopOne.setText(Html.fromHtml((DateTimeUtil.getToday().equals(date) ? "今日" : date) + "到店 <font color=\"#20A56C\">" + beans.getTotal() + "</font> 人"));
                // Replaces rows with the server's new list; unlike onRowsLoaded, this path does
                // not update the empty view.
                rows = beans.getRows();
                listAdapter.setRows(rows);
                pageNum++;
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                // Requests the page pageNum currently points to, with the same requestParams as
                // the last full load.
                ApiFactory.getInterfaceApi().requestInStoreList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                        new ParamExtra(pageNum, pageSize))))
                        .compose(InShopActivity.this.bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(beans -> appendLoadMoreResult(refreshLayout, beans), throwable -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void appendLoadMoreResult(TwinklingRefreshLayout refreshLayout, InShopBean beans) throws Exception {
                refreshLayout.finishLoadmore();
                // This appends to the same list the adapter was given, or to a new list when no
                // earlier refresh or load has filled rows.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Appends to the existing list in place, then hands it to the adapter again so it
                // redraws.
                rows.addAll(beans.getRows());
                listAdapter.setRows(rows);
                pageNum++;
                // An empty page marks the end: a hint is shown and load-more stays off until the
                // next refresh or loadInStoreList turns it back on.
                if(beans.getRows().size() <1){
                    UIUtils.showLoadAll(InShopActivity.this);
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        // Must run before checkPermissionAndLoad, because the filter data callback writes into
        // filtrateAdapter created here.
        initFiltrateView();
        checkPermissionAndLoad();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Flips between the two scopes and swaps the title with the right-hand button text, then
     * clears the ID buffers and search text so the next request carries no filters from the old
     * scope.
     */
    private void onTitleRightClicked(View view) {
        if (talkType == 1){
            tvTitleBarRight.setText("我的到店记录");
            tvTitleBarTitle.setText("部门到店记录");
            talkType = 2;
        }else {
            tvTitleBarRight.setText("部门到店记录");
            tvTitleBarTitle.setText("我的到店记录");
            talkType = 1;
        }
        attentionStyleIds.setLength(0);
        comUserIds.setLength(0);
        allotUserIds.setLength(0);
        etFiltrateSearch.setText("");
        refreshAdapterType();
        refreshCalendarPopup();
        // Reloads both the list and the filter groups under the new scope's permission code.
        checkPermissionAndLoad();
    }

    private void onFilterClicked(View view) {
        toggleFiltrateDrawer();
    }

    private void onDateClicked(View view) {
        showCalendarPopup();
    }

    private void onItemClicked(int position) {
        // Stored before the async staff request so the later allocation targets this row.
        clickedPosition = position;
        //未本地存过客服人员的数据，要去进行拉取数据请求得到客服人员然后弹出选择框
        if (deptUsers != null) {
            showStaffDialog();
        }else {
            loadStaffList();
        }
    }

    /**
     * 日历弹框
     */
    private void showCalendarPopup() {
        // The popup is built once with the scope code at that moment; later scope switches reach
        // it through refreshCalendarPopup.
        if (null == calendarPopup) {
            calendarPopup = new CalendarPopup(this, -1, -1 , getTalkTypeCode());
            //设置PopupWindow是否能响应外部点击事件
            calendarPopup.setOutsideTouchable(true);
            //设置PopupWindow是否能获取焦点
            calendarPopup.setFocusable(true);
            //给PopupWindow设置背景
            calendarPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            // A picked date replaces the current date and reloads page 1.
            calendarPopup.mSetOnClickListener(date -> setDate(date));

            calendarPopup.setOnDismissListener(() -> onCalendarDismissed());
        }
        //Android 7.0 及以上单独计算弹框高度
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            ivInShopOne.getGlobalVisibleRect(rect);
            int h = ivInShopOne.getResources().getDisplayMetrics().heightPixels - rect.bottom + (PhoneInfo.isAllScreenDevice(this) ? UIUtils.getStatusBarHeight(this) :0);
            calendarPopup.setHeight(h);
            calendarPopup.showAsDropDown(ivInShopOne,  0, 0);
        } else {
            calendarPopup.showAsDropDown(ivInShopOne,  0, 0);
        }
    }

    /**
     * Dismissing the calendar has no effect on the list or the date.
     */
    private static void onCalendarDismissed() {
    }

    private void setDate(String date){
        this.date = date;
        loadInStoreList();
    }

    /**
     * Does nothing before the popup exists, because it will then be created with the current scope
     * code.
     */
    private void refreshCalendarPopup(){
        if (calendarPopup != null){
            calendarPopup.setFromPage(getTalkTypeCode());
            calendarPopup.initData();
        }
    }

    @SuppressLint("CheckResult")
    private void loadInStoreList() {
        // Every full load restarts at page 1 and re-enables load-more.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        requestParams.put("datetime", date);
        requestParams.put("talk_type", talkType);
        // Each key is written on every call, with null for an empty filter, so a value from an
        // earlier request is overwritten rather than left in the shared map.
        if(!TextUtils.isEmpty(etFiltrateSearch.getText().toString())){
            requestParams.put("keyword", etFiltrateSearch.getText().toString());
        }else{
            requestParams.put("keyword", null);
        }

        if(!TextUtils.isEmpty(attentionStyleIds.toString())){
            // Drops the trailing comma applyFilter appends after the last ID.
            requestParams.put("attention_style_ids", attentionStyleIds.toString().substring(0, attentionStyleIds.toString().length() - 1));
        }else{
            requestParams.put("attention_style_ids", null);
        }
        if(!TextUtils.isEmpty(comUserIds.toString())){
            requestParams.put("is_com_user", comUserIds.toString().substring(0, comUserIds.toString().length() - 1));
        }else{
            requestParams.put("is_com_user", null);
        }
        if(!TextUtils.isEmpty(allotUserIds.toString())){
            requestParams.put("allot_user", allotUserIds.toString().substring(0, allotUserIds.toString().length() - 1));
        }else{
            requestParams.put("allot_user", null);
        }


        // The dialog is dismissed in doOnTerminate, which runs on both success and error.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestInStoreList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onRowsLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces rows, redraws the count label and list, advances pageNum, and shows the empty view
     * when the page has no rows.
     */
    private void onRowsLoaded(InShopBean beans) throws Exception {
        rows = beans.getRows();
        L.i("InShopActivity", "requestData:" + date);
        tvInShopOne.setText(Html.fromHtml((DateTimeUtil.getToday().equals(date) ? "今日" : date) + "到店 <font color=\"#20A56C\">" + beans.getTotal() + "</font> 人"));
        listAdapter.setRows(rows);
        pageNum++;
        updateEmptyView();
    }

    private void refreshAdapterType(){
        if (listAdapter == null){
            return;
        }
        listAdapter.setSourceType(getTalkTypeCode());
    }

    /**
     * Maps the scope to the code used by the adapter and calendar: 1 gives 1000, 2 gives 1010, 3
     * gives 1020, and any other value gives -1. Only 1 and 2 are set on this screen.
     */
    private int getTalkTypeCode(){
        switch (talkType){
            case 2:
                return 1010;

            case 3:
                return 1020;

            case 1:
                return 1000;
        }
        return -1;
    }

    /**
     * 显示/隐藏筛选页面
     */
    private void toggleFiltrateDrawer() {
        // Opens the filter drawer when it is closed and closes it when it is open, so one method
        // serves the filter icon and the confirm button.
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }

    private void initFiltrateView() {
        // Hides the time-range filter, leaving only the search box and the label groups.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(this));
        filtrateAdapter = new FiltrateListAdapter(this);
        gvFiltrateLable.setAdapter(filtrateAdapter);

        tvReset.setOnClickListener(v -> onResetClicked(v));
        tvSure.setOnClickListener(v -> onSureClicked(v));

        etFiltrateSearch.setHint("输入姓名/所属员工姓名");
    }

    private void onResetClicked(View v) {
        resetFilter();
    }

    private void onSureClicked(View v) {
        applyFilter();
    }

    /**
     * 获取筛选项
     */
    @SuppressLint("CheckResult")
    private void loadFiltrateData() {
        // Requests the dictionary groups of types 5 and 20; applyFilter reads them as the appeal
        // and customer-relation filters.
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(5));
        params.add(new FiltrateParam(20));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(params)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces filtrateGroups with the fresh server list, so a staff group added by an earlier
     * load is not carried over. Group 20 is renamed before display.
     */
    private void onFiltrateLoaded(ArrayList<FiltrateListBean> beans) throws Exception {
        filtrateGroups = beans;
        for (FiltrateListBean bean: filtrateGroups){
            if (bean.getType() == 20){
                bean.setName("客户关系");
            }
        }
        // In scope 2 display waits for loadDeptList, which appends the staff group and then sets
        // the items; in scope 1 the groups are shown at once.
        if(talkType ==2){
            loadDeptList();
            etFiltrateSearch.setHint("输入姓名/所属员工姓名");
        }else{
            etFiltrateSearch.setHint("输入姓名");
            filtrateAdapter.setItems(filtrateGroups);
        }
    }

    //加载所属员工集合列表
    @SuppressLint("CheckResult")
    private void loadDeptList() {
        ApiFactory.getInterfaceApi().requestMyDeptList(ServerRequest.create(new EmptyParam())).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onDeptListLoaded, ApiUtil::doOnError);
    }
    /**
     * Builds one extra group with type -1 from the department users; applyFilter reads type -1 as
     * the staff filter.
     */
    private void onDeptListLoaded(ArrayList<DeptUserBean> beans) throws Exception {
        List<FiltrateItemBean> item = new ArrayList<>();
        for (DeptUserBean deptUserBean : beans) {
            item.add(new FiltrateItemBean(deptUserBean.getName(), -1, deptUserBean.getId()));
        }
        filtrateGroups.add(new FiltrateListBean("所属员工", -1, item));
        filtrateAdapter.setItems(filtrateGroups);
    }

    /**
     * Unchecks every item in every group and clears the buffers and search text, but does not
     * reload; the list keeps its current filter until confirm runs applyFilter.
     */
    public void resetFilter(){
        Iterator<FiltrateListBean> iterator = filtrateGroups.iterator();
        while (iterator.hasNext()) {
            for (FiltrateItemBean filtrateItemBean : iterator.next().getItem()) {
                filtrateItemBean.setCheck(0);
            }
        }
        filtrateAdapter.setItems(filtrateGroups);

        attentionStyleIds.setLength(0);
        comUserIds.setLength(0);
        allotUserIds.setLength(0);
        etFiltrateSearch.setText("");
    }

    /**
     * Rebuilds the three ID buffers from items whose check is 1, choosing the buffer by group type
     * (5, 20 or -1), then closes the drawer and reloads page 1.
     */
    private void applyFilter(){
        attentionStyleIds.setLength(0);
        comUserIds.setLength(0);
        allotUserIds.setLength(0);
        for (FiltrateListBean filtrateListBean : filtrateGroups) {
            if (filtrateListBean.getType() == 5){
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if(filtrateItemBean.getCheck() ==1){
                        attentionStyleIds.append(filtrateItemBean.getValue()).append(",");
                    }
                }
            } else if (filtrateListBean.getType() == 20){
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if(filtrateItemBean.getCheck() ==1){
                        comUserIds.append(filtrateItemBean.getValue()).append(",");
                    }
                }
            } else if (filtrateListBean.getType() == -1){
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if(filtrateItemBean.getCheck() ==1){
                        allotUserIds.append(filtrateItemBean.getValue()).append(",");
                    }
                }
            }
        }
        toggleFiltrateDrawer();
        loadInStoreList();
    }

    //加载所属员工数据
    @SuppressLint("CheckResult")
    private void loadStaffList() {
        // The user list is requested for the clicked row's clue id; the result is cached in
        // deptUsers for later clicks.
        ApiFactory.getInterfaceApi()
                .requestMyTenantidUserList(ServerRequest.create(new IdParamsWithTenantId(rows.get(clickedPosition).getCrm_clue_id()))).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onStaffListLoaded, ApiUtil::doOnError);
    }

    /**
     * Caches the users and rebuilds staffNames in the same order, so a dialog position maps to the
     * same index in deptUsers.
     */
    private void onStaffListLoaded(ArrayList<DeptUserBean> beans) throws Exception {
        deptUsers = beans;
        if (staffNames != null){
            staffNames.clear();
        }
        for (DeptUserBean deptUserBean : deptUsers) {
            staffNames.add(deptUserBean.getName());
        }
        showStaffDialog();
    }

    //弹出部门员工选择框
    private void showStaffDialog() {
        // The dialog is built once and given the staffNames list, then reused for every later
        // click.
        if (null == staffDialog) {
            staffDialog = new BottomDialog(this);
            staffDialog.setBottomData(staffNames);
            staffDialog.setBottomDialogOnClickListener((itemClick, position) -> onStaffSelected(itemClick, position));
        }
        staffDialog.myShow();
    }

    /**
     * Only the position is used; it indexes deptUsers to find the user to assign.
     */
    private void onStaffSelected(String itemClick, int position) {
        allocateStaff(position);
    }

    @SuppressLint("CheckResult")
    private void allocateStaff(int position) {
        // Assigns the row at clickedPosition to the chosen user, sending the row id as a
        // one-element array under "ids".
        Map<String, Object> params = new HashMap<>();
        params.put("allot_user", deptUsers.get(position).getId());
        params.put("ids", new int[]{rows.get(clickedPosition).getId()});
        ApiFactory.getInterfaceApi().requestInShopAllocation(ServerRequest.create(params)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(InShopActivity::onAllocateSuccess, ApiUtil::doOnError, this::onAllocated);
    }

    private static void onAllocateSuccess(Void v) throws Exception {
    }

    private void onAllocated() throws Exception {
        //刷新列表，重新加载下当前到店的客户的列表数据
        loadInStoreList();
    }

    /**
     * 更新空态
     */
    private void updateEmptyView(){
        // The empty view shows only for a loaded list with zero rows; a null rows list leaves it
        // hidden.
        if(rows !=null && rows.size()<1){
            llEmptyView.setVisibility(View.VISIBLE);
        }else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 请求数据之前，检查权限
     */
    private void checkPermissionAndLoad() {
        // The permission code is 80101 for scope 1 and 80102 for scope 2. Only a result of 120
        // shows the content and starts the list and filter loads; any other result hides the
        // content and loads nothing.
        if (PermissionUtils.checkState(talkType == 1 ? 80101 : 80102, talkType == 1 ? 80101 : 80102, pageCover) != 120) {
            contentLay.setVisibility(View.GONE);
        } else {
            contentLay.setVisibility(View.VISIBLE);
            loadInStoreList();
            loadFiltrateData();
        }
    }

    /**
     * Posted on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeRecordData(ClueTurnProjectEvent event) {
        loadInStoreList();
    }

    /**
     * Reloads page 1 using the current date, scope and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshRecordEvent event) {
        loadInStoreList();
    }

    /**
     * Updates the cached rows with the unlock info and redraws them, with no server request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean info) {
        L.i("================UNLOCK USER SUCCESS,InShopActivity REFRESH LIST");
        UIUtils.unlockToUpdateListCacheData(rows,info);
        if (null != listAdapter) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no further events reach this activity's views.
        EventBus.getDefault().unregister(this); //EventBus
    }
}
