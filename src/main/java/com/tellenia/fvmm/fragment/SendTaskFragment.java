/*
 * Shows a paged list of tasks for one task type, with a side drawer for filtering and a dialog
 * that ends a task. The page is set up only when the permission check returns 120; otherwise the
 * drawer layout is hidden and nothing loads. refreshList builds queryParams from the search box
 * and the four comma-joined filter buffers, then loads page one. Pull-to-refresh and load-more
 * reuse those parameters, and pageNum holds the next page to ask for. Filter choices come from a
 * dictionary request and become the buffers in applyFilters. A RefreshTaskEvent or a finished task
 * reloads the list.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.SendTaskListAdapter;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.SendTaskItem;
import com.tellenia.fvmm.bean.SendTaskParent;
import com.tellenia.fvmm.event.ChangeUserSendTaskEvent;
import com.tellenia.fvmm.event.RefreshTaskEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.SendTaskFiltrateRightPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:下发任务list 列表
 */


public class SendTaskFragment extends BaseFragment {

    @BindView(R.id.tv_total_data)
    TextView tvTotalData;//共n条数据
    @BindView(R.id.tv_sort)
    TextView tvSort;//排序
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.rv_send_task)
    RecyclerView rvSendTask;//任务列表
    @BindView(R.id.refresh_layout_send_task)
    TwinklingRefreshLayout refreshLayoutSendTask;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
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
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;

    /**
     * Set once in onCreate from the arguments. It picks the permission ids and the list_type
     * value, and is passed to the list adapter.
     */
    private int taskType;

    Unbinder unbinder;

    private SendTaskListAdapter taskAdapter;
    /**
     * Rows currently shown; null until the first page arrives. Refresh replaces it and load-more
     * appends to it. showFinishDialog and updateEmptyView read it.
     */
    private List<SendTaskItem> taskItems;
    private FiltrateListAdapter filtrateAdapter;
    private SendTaskFiltrateRightPop filtratePop;
    private List<FiltrateListBean> filtrateList = new ArrayList<>();
    /**
     * Number of the next page to request, and each successful load adds one. A refresh asks for
     * page 1 and leaves 2, so the next load-more asks for page 2 and leaves 3.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Filter map sent with every list request. Only buildQueryParams rewrites it, so
     * pull-to-refresh and load-more send whatever the last refreshList built.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private Map<String, Object> extraParams = new HashMap<>();
    /**
     * Each buffer holds the checked values written by applyFilters, each followed by a comma;
     * buildQueryParams drops the last comma.
     */
    private StringBuffer statusIds = new StringBuffer();//任务状态
    private StringBuffer executeStatusIds = new StringBuffer();//执行状态
    private StringBuffer typeIds = new StringBuffer();//任务类型
    private StringBuffer indicatorIds = new StringBuffer();//是否指标任务
    /**
     * Set from the adapter's row click and used as an index into taskItems.
     */
    private int selectedPosition; // 当前操作的position


    /**
     * taskType travels in the arguments Bundle, so it is still there when the framework recreates
     * the fragment.
     */
    public static SendTaskFragment newInstance(int taskType) {
        Bundle args = new Bundle();
        args.putInt("task_type", taskType);
        SendTaskFragment fragment = new SendTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been made through newInstance, which puts task_type into
        // the arguments.
        taskType = getArguments().getInt("task_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_task, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers before the permission check, so the unregister in onDestroyView has a matching
        // register even on a blocked page.
        EventBus.getDefault().register(this);
        int[] ids = getPermissionIds();
        // Only state 120 sets up the page. The checker is given pageCover; any other state hides
        // the drawer layout and returns before adapters, listeners or requests exist.
        permissionState = PermissionUtils.checkState(ids[0], ids[1], pageCover);
        if (permissionState != 120) {
            dlLayout.setVisibility(View.GONE);
            return;
        }

        taskAdapter = new SendTaskListAdapter(getActivity(), taskType);
        // A row click stores its index and asks whether to end that task; the type argument is not
        // used here.
        taskAdapter.setHolderClickListener((index, type) -> {
            selectedPosition = index;
            showFinishDialog();
        });
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvSendTask.addItemDecoration(divider);
        rvSendTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSendTask.setAdapter(taskAdapter);
        ProgressLayout header = new ProgressLayout(getActivity());
        refreshLayoutSendTask.setHeaderView(header);
        // Pull-to-refresh starts again at page 1 and turns load-more back on, but it does not
        // rebuild queryParams from the filter views.
        refreshLayoutSendTask.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                refreshLayoutSendTask.setEnableLoadmore(true);//重置加载更多
                UIUtils.showProgressDialog(getActivity());
                ApiFactory.getInterfaceApi().requestSendTaskList(ServerRequest.create(
                        new ParamsWithExtra(queryParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(
                                this::onRefreshLoaded,
                                throwable -> {
                                    // Ends the refresh state on failure as well as on success.
                                    refreshLayoutSendTask.finishRefreshing();
                                    ApiUtil.doOnError(throwable);
                                }
                        );
            }

            /**
             * 刷新数据更新UI
             *
             * @param response 服务器返回的SendTaskParent
             */
            private void onRefreshLoaded(SendTaskParent response) throws Exception {
                refreshLayoutSendTask.finishRefreshing();
                // Html.fromHtml lets the total count be drawn in its own color inside the
                // sentence.
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + response.getTotal() + "</font> 条数据"));
                taskItems = response.getRows();
                taskAdapter.setItems(response.getRows());
                // The next load-more then asks for the page after the one just shown.
                pageNum++;
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // Asks for page pageNum with the saved queryParams and shows no progress dialog.
                ApiFactory.getInterfaceApi().requestSendTaskList(ServerRequest.create(new ParamsWithExtra(queryParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(
                                this::onLoadMoreLoaded,
                                throwable -> {
                                    refreshLayoutSendTask.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                }
                        );
            }

            /**
             * 加载更多数据更新UI
             *
             * @param response 服务器返回的SendTaskParent
             */
            private void onLoadMoreLoaded(SendTaskParent response) throws Exception {
                refreshLayoutSendTask.finishLoadmore();
                // Adds to the list from the latest refresh; it starts empty if no refresh has
                // finished.
                if (taskItems == null) {
                    taskItems = new ArrayList<>();
                }
                taskItems.addAll(response.getRows());
                taskAdapter.setItems(taskItems);
                pageNum++;
                // A page with no rows ends paging, and load-more stays off until a refresh turns
                // it on again. A short but non-empty page leaves it on.
                if (response.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayoutSendTask.setEnableLoadmore(false);//加载更多为空
                }
            }
        });

        ivFiltrate.setVisibility(View.VISIBLE);
        ivFiltrate.setOnClickListener(this::onFilterClick);

        //初始化右上角筛选view
        initFilterViews();
        //刷新数据
        refreshList();
    }

    private void showFinishDialog() {
        // Reads the id of the clicked row when the dialog is built, so selectedPosition must be a
        // valid index into taskItems at that moment.
        final int taskId = taskItems.get(selectedPosition).getId();
        UIUtils.twoDialogTips(getActivity(),
                "",
                "要结束该任务吗？",
                "取消",
                "结束",
                new Runnable() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void run() {
                        Map<String, Object> param = new HashMap<>();
                        param.put("status", 2);
                        // The task id was taken when the row was clicked, so a list replaced
                        // since then does not change which task is ended.
                        param.put("id", taskId);
                        // This request is not bound to the lifecycle, so its callbacks can run
                        // after the view is gone. The list reload sits in the completion callback,
                        // which runs only after success.
                        ApiFactory.getInterfaceApi().finishTask(ServerRequest.create(param))
                                .compose(ApiUtil.genTransformer())
                                .subscribe(this::onFinishResult,
                                        ApiUtil::doOnError,
                                        this::refreshAfterFinish);
                    }

                    private void refreshAfterFinish() throws Exception {
                        // A page that was left while the request ran has unbound its views.
                        if (getView() != null) {
                            refreshList();
                        }
                    }

                    private void onFinishResult(Integer integer) throws Exception {
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void refreshList() {
        // Resets paging and re-reads every filter into queryParams, then asks for page 1 with the
        // progress dialog shown.
        pageNum = 1;
        refreshLayoutSendTask.setEnableLoadmore(true);//重置加载更多
        buildQueryParams();
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestSendTaskList(ServerRequest.create(new ParamsWithExtra(queryParams, new ParamExtra(pageNum, pageSize, "" ,""))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::applyTaskPage, ApiUtil::doOnError);
    }

    /**
     * Does the same update as a pull-to-refresh result and adds the empty-view check.
     */
    private void applyTaskPage(SendTaskParent response) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + response.getTotal() + "</font> 条数据"));
        taskItems = response.getRows();
        taskAdapter.setItems(response.getRows());
        pageNum++;
        updateEmptyView();
    }


    /**
     * 构建任务列表查询参数
     */
    private void buildQueryParams() {
        // Empty search text is stored as a null value rather than removed, so the key stays in the
        // map. The four filter buffers below are handled the same way.
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
            queryParams.put("name", etFiltrateSearch.getText().toString());
        } else {
            queryParams.put("name", null);
        }
        if (!TextUtils.isEmpty(statusIds.toString())) {
            // Drops the trailing comma: checked values 1 and 3 give the buffer "1,3," and the
            // parameter "1,3".
            queryParams.put("status", statusIds.toString().substring(0, statusIds.toString().length() - 1));
        } else {
            queryParams.put("status", null);
        }
        if (!TextUtils.isEmpty(executeStatusIds.toString())) {
            queryParams.put("execute_status", executeStatusIds.toString().substring(0, executeStatusIds.toString().length() - 1));
        } else {
            queryParams.put("execute_status", null);
        }
        if (!TextUtils.isEmpty(typeIds.toString())) {
            queryParams.put("type", typeIds.toString().substring(0, typeIds.toString().length() - 1));
        } else {
            queryParams.put("type", null);
        }
        if (!TextUtils.isEmpty(indicatorIds.toString())) {
            queryParams.put("is_indicator", indicatorIds.toString().substring(0, indicatorIds.toString().length() - 1));
        } else {
            queryParams.put("is_indicator", null);
        }
        // Task types 700, 710 and 720 map to list_type 0, 1 and 2. Any other type leaves list_type
        // as it was, which on a fresh map means absent.
        switch (taskType){
            case 700:
                queryParams.put("list_type", 0);
                break;
            case 710:
                queryParams.put("list_type", 1);
                break;
            case 720:
                queryParams.put("list_type", 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.registerFragment("SendTaskFragment", "TaskActivity");
    }

    private void onFilterClick(View view) {
        toggleFilterDrawer();
    }

    /**
     * Opens the drawer when it is closed and closes it when it is open. applyFilters calls this to
     * close the drawer it was tapped from.
     */
    private void toggleFilterDrawer() {
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }

    /**
     * 初始化右上角筛选界面
     */
    private void initFilterViews() {
        // The time range filter is hidden on this page.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        //初始化标签筛选adapter
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(getActivity()));
        filtrateAdapter = new FiltrateListAdapter(getActivity());
        gvFiltrateLable.setAdapter(filtrateAdapter);
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        etFiltrateSearch.setHint("搜索任务名称");
        // Options load in the background, and the drawer shows an empty list until they arrive.
        loadFilterOptions();
    }

    private void onResetClick(View view) {
        resetFilters();
    }

    private void onSureClick(View view) {
        applyFilters();
    }

    /**
     * 加载筛选框中标签
     */
    @SuppressLint("CheckResult")
    private void loadFilterOptions() {
        List<FiltrateParam> param = new ArrayList<>();
        param.add(new FiltrateParam(22));//任务状态
        param.add(new FiltrateParam(21));//执行状态
        param.add(new FiltrateParam(38));//任务类型
        param.add(new FiltrateParam(23));//是否指标任务
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(param))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFilterOptionsLoaded, ApiUtil::doOnError);
    }

    private void onFilterOptionsLoaded(ArrayList<FiltrateListBean> filtrateListBeans) throws Exception {
        // Until this runs, reset and apply loop over an empty filtrateList and send no filters.
        filtrateList = filtrateListBeans;
        filtrateAdapter.setItems(filtrateList);
    }


    /**
     * 重置筛选条件
     */
    public void resetFilters() {
        //重置适配器单选框
        for (FiltrateListBean filtrateListBean : filtrateList) {
            for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                // Clears every check mark, the buffers and the search text but sends no request.
                // The list keeps its old filter until the next refreshList, which then sends none.
                filtrateItemBean.setCheck(0);
            }
        }
        filtrateAdapter.setItems(filtrateList);
        //重置筛选选项值
        statusIds.setLength(0);
        executeStatusIds.setLength(0);
        typeIds.setLength(0);
        indicatorIds.setLength(0);
        etFiltrateSearch.setText("");
    }

    /**
     * 应用筛选条件
     */
    private void applyFilters() {
        // The buffers are cleared first so values from the previous apply do not carry over.
        statusIds.setLength(0);
        executeStatusIds.setLength(0);
        typeIds.setLength(0);
        indicatorIds.setLength(0);
        //展示类型状态,遍历所有选项，将已选中的值组合
        for (FiltrateListBean filtrateListBean : filtrateList) {
            // Each dictionary group feeds one buffer, chosen by its type code; a group with any
            // other type is skipped.
            if (filtrateListBean.getType() == 22) {//任务状态
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if (filtrateItemBean.getCheck() == 1) {
                        statusIds.append(filtrateItemBean.getValue());
                        statusIds.append(",");
                    }
                }
            } else if (filtrateListBean.getType() == 21) {//执行状态
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if (filtrateItemBean.getCheck() == 1) {
                        executeStatusIds.append(filtrateItemBean.getValue());
                        executeStatusIds.append(",");
                    }
                }
            } else if (filtrateListBean.getType() == 38) {//任务类型
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if (filtrateItemBean.getCheck() == 1) {
                        typeIds.append(filtrateItemBean.getValue());
                        typeIds.append(",");
                    }
                }
            } else if (filtrateListBean.getType() == 23) {//是否指标任务
                for (FiltrateItemBean filtrateItemBean : filtrateListBean.getItem()) {
                    if (filtrateItemBean.getCheck() == 1) {
                        indicatorIds.append(filtrateItemBean.getValue());
                        indicatorIds.append(",");
                    }
                }
            }
        }
        // Closes the drawer, then reloads from page 1 with the new buffers and the current search
        // text.
        toggleFilterDrawer();
        refreshList();
    }


    private void updateEmptyView() {
        // A null list hides the empty view; only a loaded list with no rows shows it.
        if (taskItems != null && taskItems.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so refreshList can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTask(RefreshTaskEvent event){
        // A blocked page has no list, so it sends no request.
        if (permissionState == 120) {
            refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUser(ChangeUserSendTaskEvent event) {
        // Acts only on a non-null event and a pop-up that exists. Nothing shown here assigns
        // filtratePop.
        if (event != null && filtratePop != null) {
            filtratePop.setChangeUser(event.getName(), event.getIds());
        }
    }

    /**
     * Gives the two ids handed to the permission check for each task type. Both ids are equal in
     * every case, and an unknown type gives -1 for both.
     */
    private int[] getPermissionIds() {
        switch (taskType) {
            case 700:
                return new int[]{60101, 60101};
            case 710:
                return new int[]{60102, 60102};
            case 720:
                return new int[]{60103, 60103};
            default:
                return new int[]{-1, -1};
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, then stops event delivery. unbind throws if it is called a
        // second time.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
