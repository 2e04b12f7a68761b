/*
 * Shows one of three received-task lists, picked by the listType argument (700, 710 or 720), with
 * pull-to-refresh, paged loading and a filter drawer. onViewCreated first checks the page
 * permission for that list type. Only when the check returns 120 does it set up the adapter, the
 * refresh listener and the filter views and load page one; otherwise it hides the drawer layout.
 * Filter choices flow from checked dictionary items into comma-terminated id buffers in
 * applyFilter, then into queryParams in buildQueryParams, which refreshTaskList calls before each
 * request. taskList and pageNo are shared by the first load, pull refresh and load-more, and the
 * adapter's click positions index into taskList.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.ReceiveTaskAdapter;
import com.tellenia.fvmm.bean.DownLoadQrUrlBean;
import com.tellenia.fvmm.bean.DownloadQrUrlParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.ReceiveTask;
import com.tellenia.fvmm.bean.ReceiveTaskParent;
import com.tellenia.fvmm.event.RefreshTaskEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveTaskFragment extends BaseFragment {

    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.rv_receive_task)
    RecyclerView rvReceiveTask;
    @BindView(R.id.refresh_layout_receive_task)
    TwinklingRefreshLayout refreshLayoutReceiveTask;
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

    Unbinder unbinder;

    /**
     * Rows now shown by taskAdapter. A full load or a pull refresh replaces it, and load-more
     * appends to it. The click handlers read it by adapter position, so it must stay in step with
     * what the adapter was last given.
     */
    private List<ReceiveTask> taskList;

    private ReceiveTaskAdapter taskAdapter;

    /**
     * One of 700, 710 or 720. It picks the permission codes, the list_type query value and the
     * detail screen arguments.
     */
    private int listType;

    /**
     * listType travels in the arguments Bundle, so it is still there when the framework recreates
     * the fragment. Each of 700, 710 and 720 has its own case in the switches below.
     */
    public static ReceiveTaskFragment newInstance(int listType) {
        Bundle args = new Bundle();
        args.putInt("list_type", listType);
        ReceiveTaskFragment fragment = new ReceiveTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt gives 0 when the key is absent, which matches no case in the switches, so
        // permission codes fall back to -1, -1.
        listType = getArguments().getInt("list_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_task, container, false);
        // unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before the permission check, so a covered page still receives
        // RefreshTaskEvent; refreshTask checks permissionState for that case.
        EventBus.getDefault().register(this);
        int[] ids = getPermissionCodes();
        // Both codes come from getPermissionCodes for this listType, and the result decides below
        // whether the list is built at all.
        permissionState = PermissionUtils.checkState(ids[0], ids[1], pageCover);
        if (permissionState == 120) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
            rvReceiveTask.addItemDecoration(dividerItemDecoration);
            rvReceiveTask.setLayoutManager(new LinearLayoutManager(getActivity()));
            taskAdapter = new ReceiveTaskAdapter(getActivity(), listType);
            // Each callback gets a position in taskList: download stores it for the QR request,
            // share turns it into a task id, and a row click opens the detail screen.
            taskAdapter.setDownloadListener(position -> onDownloadClick(position));
            taskAdapter.setBottomOneListener(position -> onShareClick(position));
            taskAdapter.setVenationListener(position -> onItemClick(position));
            rvReceiveTask.setAdapter(taskAdapter);
            ProgressLayout header = new ProgressLayout(getActivity());
            refreshLayoutReceiveTask.setHeaderView(header);
            refreshLayoutReceiveTask.setOnRefreshListener(new NetRefreshListener() {
                @SuppressLint("CheckResult")
                @Override
                public void refreshData(TwinklingRefreshLayout refreshLayout) {
                    // Refresh always restarts at page 1; a successful reply replaces taskList and
                    // then advances pageNo to 2 for the next load-more.
                    pageNo = 1;
                    //刷新数据需要重置对加载更多的允许
                    refreshLayoutReceiveTask.setEnableLoadmore(true);
                    UIUtils.showProgressDialog(getActivity());
                    // Uses queryParams as refreshTaskList last built them, without calling
                    // buildQueryParams, so drawer edits not yet confirmed with the sure button do
                    // not reach this request.
                    ApiFactory.getInterfaceApi().requestReceiveTaskList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNo, pageSize))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(this::onRefreshSuccess, throwable -> {
                                // On error onRefreshSuccess is never reached, so the refresh
                                // animation has to be finished here.
                                refreshLayoutReceiveTask.finishRefreshing();
                                ApiUtil.doOnError(throwable);
                            });
                }


                private void onRefreshSuccess(ReceiveTaskParent datas) throws Exception {
                    refreshLayoutReceiveTask.finishRefreshing();
                    // Shows the server's total count, with the number in a green font, rather than
                    // the size of the rows received.
                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + datas.getTotal() + "</font> 条数据"));
                    // Replaces the list, so rows added by earlier load-more calls are dropped.
                    taskList = datas.getRows();
                    taskAdapter.setTasks(taskList);
                    pageNo++;
                }

                @SuppressLint("CheckResult")
                @Override
                public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                    // No progress dialog is shown here; the footer of the refresh layout shows
                    // progress instead. pageNo was already advanced by the last success, so after
                    // a first page of 20 rows this asks for page 2 with pageSize 20.
                    ApiFactory.getInterfaceApi().requestReceiveTaskList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNo, pageSize))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .subscribe(
                                    this::onLoadMoreSuccess,
                                    throwable -> {
                                        // Ends the load-more animation when the request fails,
                                        // because onLoadMoreSuccess does not run.
                                        refreshLayoutReceiveTask.finishLoadmore();
                                        ApiUtil.doOnError(throwable);
                                    });
                }


                // Adds the rows to the current taskList, which starts empty if the first load
                // failed.
                private void onLoadMoreSuccess(ReceiveTaskParent datas) throws Exception {
                    refreshLayoutReceiveTask.finishLoadmore();
                    if (taskList == null) {
                        taskList = new ArrayList<>();
                    }
                    taskList.addAll(datas.getRows());
                    taskAdapter.setTasks(taskList);
                    // pageNo advances even when the page is empty, but load-more is switched off
                    // just below in that case, so the larger value is not requested.
                    pageNo++;
                    // An empty page means there is nothing further: the user is told everything is
                    // loaded, and load-more stays off until a refresh turns it back on.
                    if (datas.getRows().size() < 1) {
                        UIUtils.showLoadAll(getActivity());
                        refreshLayoutReceiveTask.setEnableLoadmore(false);
                    }
                }
            });


            ivFiltrate.setOnClickListener(view1 -> {
                onFilterIconClick(view1);
            });

            ivFiltrate.setVisibility(View.VISIBLE);
            initFilterViews();
            refreshTaskList();

        } else {
            // With no permission only the cover set up by checkState is left; no adapter, listener
            // or request is created.
            dlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Request filter map rebuilt by buildQueryParams before each refreshTaskList and reused as it
     * stands by pull refresh and load-more.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private Map<String, Object> tempParams = new HashMap<>();
    /**
     * Next page to request: reset to 1 by each full load and raised after each successful reply.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Each buffer holds checked dictionary values, each followed by a comma, written by
     * applyFilter and cleared by resetFilter.
     */
    private StringBuffer statusIds = new StringBuffer();
    private StringBuffer executeStatusIds = new StringBuffer();
    private StringBuffer typeIds = new StringBuffer();
    private StringBuffer indicatorIds = new StringBuffer();


    private void onDownloadClick(int position) {
        // Only the position is stored; requestQrcodeUrl reads the task from taskList at that
        // position.
        selectedPosition = position;
        requestQrcodeUrl();
    }


    private void onShareClick(int position) {
        // The id is stored before the dialog is built, because showShareDialog passes
        // selectedTaskId to the new dialog.
        selectedTaskId = taskList.get(position).getId();
        showShareDialog(1);
    }


    private void onItemClick(int position) {
        openTaskDetail(position);
    }


    private void onFilterIconClick(View view) {
        toggleFilterDrawer();
    }

    @SuppressLint("CheckResult")
    private void requestQrcodeUrl() {
        UIUtils.showProgressDialog(getContext());
        // Sends the task's cms content id and its int id turned into a string; the row is looked
        // up again from selectedPosition.
        ApiFactory.getInterfaceApi().requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(taskList.get(selectedPosition).getCms_content_id(), taskList.get(selectedPosition).getId() + "")))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onQrcodeUrlLoaded, ApiUtil::doOnError);
    }


    private void onQrcodeUrlLoaded(DownLoadQrUrlBean bean) throws Exception {
        // Tools.downQr gets the URL from the server reply.
        Tools.downQr(getActivity(), bean.getUrl());
    }

    private int selectedPosition;//标记被下载二维码的任务


    // 标记被点击的任务
    private int selectedTaskId;

    @SuppressLint("CheckResult")
    private void refreshTaskList() {
        // A full load restarts paging and turns load-more back on, in case an earlier empty page
        // turned it off.
        pageNo = 1;
        //刷新数据需要重置对加载更多的允许
        refreshLayoutReceiveTask.setEnableLoadmore(true);
        UIUtils.showProgressDialog(getActivity());
        // Must run before the request is built so the search text and the id buffers from the last
        // applyFilter are in queryParams.
        buildQueryParams();
        ApiFactory.getInterfaceApi().requestReceiveTaskList(
                ServerRequest.create(new ParamsWithExtra<>(this.queryParams, new ParamExtra(this.pageNo, this.pageSize)))
        )
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onTaskListLoaded, ApiUtil::doOnError);
    }


    private void onTaskListLoaded(ReceiveTaskParent datas) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + datas.getTotal() + "</font> 条数据"));
        taskList = datas.getRows();
        taskAdapter.setTasks(taskList);
        pageNo++;
        // Only this full-load path updates the empty view; pull refresh and load-more leave it as
        // it was.
        updateEmptyView();
    }

    private void buildQueryParams() {

        // Blank search text stores null under name rather than removing the key, so the previous
        // search term is overwritten.
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
            queryParams.put("name", etFiltrateSearch.getText().toString());
        } else {
            queryParams.put("name", null);
        }

        if (!TextUtils.isEmpty(statusIds.toString())) {
            // Drops the trailing comma that applyFilter adds after every value: a buffer of "1,3,"
            // becomes "1,3". An empty buffer goes to the else branch, so substring never runs on
            // an empty string.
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

        // Turns the fragment's list type into the server's list_type value: 700 to 0, 710 to 1,
        // 720 to 2. Any other value adds no list_type key.
        switch (listType) {
            case 700:
                queryParams.put("list_type", 0);
                break;
            case 710:


                queryParams.put("list_type", 1);

                break;
            case 720:

                queryParams.put("list_type", 2);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.registerFragment("ReceiveTaskFragment", "TaskActivity");
    }


    /**
     * Opens or closes the drawer depending on its current state; applyFilter relies on this to
     * close it after the sure button is pressed.
     */
    private void toggleFilterDrawer() {
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }


    private void initFilterViews() {
        etFiltrateSearch.setHint("搜索任务名称");
        // The time-range filter is hidden; only the search box and the dictionary lists are used.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(getActivity()));
        filtrateAdapter = new FiltrateListAdapter(getActivity());
        gvFiltrateLable.setAdapter(filtrateAdapter);
        // Reset only clears the choices, while sure copies them into the buffers and reloads the
        // list.
        tvReset.setOnClickListener(view -> onResetClick(view));
        tvSure.setOnClickListener(view -> onSureClick(view));
        loadFilterData();
    }

    private void onResetClick(View view) {
        resetFilter();
    }


    private void onSureClick(View view) {
        applyFilter();
    }

    private List<FiltrateListBean> filtrateList = new ArrayList<>();
    private FiltrateListAdapter filtrateAdapter;


    @SuppressLint("CheckResult")
    private void loadFilterData() {
        // Asks for the four dictionary lists that applyFilter maps to query keys: 22 status, 21
        // execute_status, 38 type, 23 is_indicator.
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(22));
        params.add(new FiltrateParam(21));
        params.add(new FiltrateParam(38));
        params.add(new FiltrateParam(23));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(params))

                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFilterDataLoaded, ApiUtil::doOnError);
    }


    private void onFilterDataLoaded(ArrayList<FiltrateListBean> list) throws Exception {
        // Keeps the server's list so the adapter's check changes on its items can be read later by
        // applyFilter and resetFilter.
        filtrateList = list;
        filtrateAdapter.setItems(filtrateList);
    }


    /**
     * Clears the checks and the id buffers but does not reload the list, so the old results stay
     * until the sure button is pressed. Before the filter data has loaded there are no checks to clear.
     */
    public void resetFilter() {
        for (FiltrateListBean bean : filtrateList) {
            List<FiltrateItemBean> list = bean.getItem();
            for (FiltrateItemBean bena : list) {
                bena.setCheck(0);
            }
        }
        filtrateAdapter.setItems(filtrateList);
        statusIds.setLength(0);
        executeStatusIds.setLength(0);
        typeIds.setLength(0);
        indicatorIds.setLength(0);
        etFiltrateSearch.setText("");
    }

    private void applyFilter() {
        // Buffers are rebuilt from scratch each time, so a value unchecked since the last apply is
        // not carried over.
        statusIds.setLength(0);
        executeStatusIds.setLength(0);
        typeIds.setLength(0);
        indicatorIds.setLength(0);
        // Each dictionary type fills its own buffer with the checked values, each followed by a
        // comma. If items of type 22 with values 1 and 3 are checked, statusIds becomes "1,3,".
        // Types outside these four are ignored.
        for (FiltrateListBean listBean : filtrateList) {
            if (listBean.getType() == 22) {
                for (FiltrateItemBean bean : listBean.getItem()) {
                    if (bean.getCheck() == 1) {
                        statusIds.append(bean.getValue());
                        statusIds.append(",");
                    }
                }
            } else if (listBean.getType() == 21) {
                for (FiltrateItemBean bean : listBean.getItem()) {
                    if (bean.getCheck() == 1) {
                        executeStatusIds.append(bean.getValue());
                        executeStatusIds.append(",");
                    }
                }
            } else if (listBean.getType() == 38) {
                for (FiltrateItemBean bean : listBean.getItem()) {
                    if (bean.getCheck() == 1) {
                        typeIds.append(bean.getValue());
                        typeIds.append(",");
                    }
                }
            } else if (listBean.getType() == 23) {
                for (FiltrateItemBean bean : listBean.getItem()) {
                    if (bean.getCheck() == 1) {
                        indicatorIds.append(bean.getValue());
                        indicatorIds.append(",");
                    }
                }
            }

        }
        // Closes the open drawer, then refreshTaskList turns the buffers into queryParams and
        // reloads page one.
        toggleFilterDrawer();
        refreshTaskList();
    }


    private CaseShareDialogFragment shareDialog;

    /**
     * Any dialog still shown is dismissed and a new one is always built, so it carries the current
     * type and selectedTaskId.
     */
    private void showShareDialog(int type) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, selectedTaskId);
        }
        shareDialog.show(getFragmentManager(), "share");
    }


    private void updateEmptyView() {
        // The empty view appears only for a list that is present but has no rows; a null list
        // hides it.
        if (taskList != null && taskList.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }


    private void openTaskDetail(int position) {
        // Any exception here is logged instead of crashing, for example a position that taskList
        // no longer holds.
        try {
            ReceiveTask task = taskList.get(position);
            // Each list type opens the detail screen with its own code (800, 810 or 820) and a
            // second argument of 2 for 700 and 710 but 1 for 720. mapTaskType supplies the last
            // argument, so a task of type 2 passes 303.
            switch (listType) {
                case 700:
                    RelativeDataActivity.startWithTask(getActivity(),
                            800,
                            task.getCms_content_id(),
                            task.getId(),
                            2, mapTaskType(task.getType()));
                    break;
                case 710:

                    RelativeDataActivity.startWithTask(getActivity(),
                            810,
                            task.getCms_content_id(),
                            task.getId(),
                            2, mapTaskType(task.getType()));
                    break;
                case 720:
                    RelativeDataActivity.startWithTask(getActivity(),
                            820,
                            task.getCms_content_id(),
                            task.getId(),
                            1, mapTaskType(task.getType()));
                    break;
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 任务类型 2 对应 303，其余对应 101
     */
    private int mapTaskType(int taskType) {
        switch (taskType) {
            case 2:
                return 303;

            default:
                return 101;
        }
    }

    /**
     * Runs on the main thread, because refreshTaskList reads views and shows a dialog. A covered
     * page has no list, so it sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTask(RefreshTaskEvent event) {
        // permissionState is checked because the subscription is registered even on a covered
        // page, where no views were set up for the list.
        if (permissionState == 120) {
            refreshTaskList();
        }
    }

    /**
     * Both entries of the pair are the same code for each list type. An unknown listType gives -1,
     * -1, which checkState receives as is.
     */
    private int[] getPermissionCodes() {
        int[] res;
        switch (listType) {
            case 700:
                res = new int[]{60201, 60201};
                break;
            case 710:
                res = new int[]{60202, 60202};
                break;
            case 720:
                res = new int[]{60203, 60203};
                break;
            default:
                res = new int[]{-1, -1};
                break;
        }
        return res;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are nulled before unregistering, so an event delivered after this point would
        // find null views. Unregistering here pairs with the register call in onViewCreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
