/*
 * Shows a paged, pull-to-refresh list of result rows for one task, choosing the endpoint, adapter
 * and row list from the integer type passed through newInstance. onCreate reads the arguments, and
 * onViewCreated builds the list, the refresh listener, the request parameter map and the adapter,
 * then may start the first load. requestFirstPage, refreshData and loadMoreData all send
 * requestParams with the shared pageNum, and each successful page advances pageNum by one. Rows
 * live in formRows or couponRows, which the header count, empty view and unlock events all read.
 * EventBus registration in onViewCreated is paired with unregistration in onDestroyView.
 */
package com.tellenia.fvmm.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.TaskEffectCouponAdapter;
import com.tellenia.fvmm.adapter.TaskEffectFormAdapter;
import com.tellenia.fvmm.bean.FormItemsBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.RowBaseBean;
import com.tellenia.fvmm.bean.TaskEffectCouponBean;
import com.tellenia.fvmm.bean.TaskEffectFormBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerResponse;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ConnSourceDialog;
import com.tellenia.fvmm.view.FormInfoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：任务效果数据
 */

public class TaskEffectDataFragment extends BaseFragment {
    /**
     * Bound views are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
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
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    /**
     * Binding handle returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Sent under one of two parameter keys depending on fromPage; see putTaskIdParam.
     */
    private int taskId;
    /**
     * Selects endpoint, adapter and parameters. Type 3 uses the coupon list and couponAdapter,
     * while 1310, 1330, 2 and 4 use formRows and formAdapter.
     */
    private int type = 0;
    /**
     * Built once in onViewCreated and shared by every request; paging values travel separately in
     * ParamExtra.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Next 1-based page to ask for: reset to 1 before a first load or refresh and raised after
     * each successful page, so after page 1 arrives a load-more asks for page 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String keyword = "";
    private int pendingIndex = 0;
    /**
     * Both dialogs are created on first use and then reused.
     */
    private ConnSourceDialog connSourceDialog = null;
    private FormInfoDialog formInfoDialog = null;
    /**
     * Cleared at the start of each showFormInfo call, so the dialog only gets the items of the row
     * just tapped.
     */
    private List<ListPopup> popups = new ArrayList<>();
    /**
     * Defaults to -1. The value 800 switches the task id key, and the value is also passed to both
     * adapters and to UIUtils.checkHideTel.
     */
    private int fromPage = -1;
    private int receive;
    /**
     * When false, onViewCreated loads nothing and the host must call autoLoad itself.
     */
    private boolean initLoad;
    /**
     * Server total from the latest first page or refresh, reused by showCachedRows when no request
     * is made.
     */
    private int total;
    /**
     * Replaced by a first page or refresh and appended to by load-more; autoLoad treats an empty
     * list as never loaded.
     */
    private List<TaskEffectFormBean.RowsBean> formRows = new ArrayList<>();
    private TaskEffectFormAdapter formAdapter;
    private TaskEffectCouponAdapter couponAdapter;
    private List<TaskEffectCouponBean.RowsBean> couponRows = new ArrayList<>();

    /**
     * The five values go into the arguments bundle under the keys onCreate reads back, so a
     * fragment recreated by the system gets them again.
     */
    public static TaskEffectDataFragment newInstance(int id, int receive, int type, int fromPage, boolean initLoad) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("receive", receive);
        bundle.putInt("type", type);
        bundle.putInt("fromPage", fromPage);
        bundle.putBoolean("is_init_load", initLoad);
        TaskEffectDataFragment fragment = new TaskEffectDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Missing keys fall back to 0 for id, type and receive, -1 for fromPage and false for
     * initLoad; with no bundle at all the field initialisers stay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getInt("id", 0);
            type = getArguments().getInt("type", 0);
            receive = getArguments().getInt("receive", 0);
            fromPage = getArguments().getInt("fromPage", -1);
            initLoad = getArguments().getBoolean("is_init_load", false);
        }
    }

    /**
     * Inflates the layout and binds the annotated view fields; no view field may be used before
     * this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plug_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters here: the listener, parameters and adapter must exist before autoLoad, because
     * the first request reads requestParams and its handlers call setData on the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so each view creation registers once and each
        // view teardown unregisters once.
        EventBus.getDefault().register(this);
        rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(dividerItemDecoration);
        final ProgressLayout headerView = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(headerView);
        // refreshData fetches page 1 and replaces the rows; loadMoreData fetches pageNum and
        // appends.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // Refresh always starts again at page 1, and load-more is switched back on because
                // an earlier empty page may have turned it off.
                TaskEffectDataFragment.this.pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                // Type 3 uses the coupon endpoint, and type 4 uses the mini-app endpoint with
                // refreshType 2 so the handler stops the refresh animation. 1310, 1330 and 2 use
                // the form endpoint.
                switch (type) {
                    case 1310:
                    case 1330:
                    case 2:
                        // On success the page replaces the list; on failure the refresh animation
                        // is stopped before the error is reported. doOnTerminate dismisses any
                        // progress dialog either way.
                        ApiFactory.getInterfaceApi().requestTaskEffectList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                                .compose(TaskEffectDataFragment.this.<ServerResponse<TaskEffectFormBean>>bindToLifecycle())
                                .compose(ApiUtil.<TaskEffectFormBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                                bean -> refreshFormPage(refreshLayout, bean), e -> {
                                    refreshLayout.finishRefreshing();
                                    ApiUtil.doOnError(e);
                                });
                        break;
                    case 3:
                        ApiFactory.getInterfaceApi().requestTaskCouponList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                                .compose(TaskEffectDataFragment.this.<ServerResponse<TaskEffectCouponBean>>bindToLifecycle())
                                .compose(ApiUtil.<TaskEffectCouponBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                                bean -> refreshCouponPage(refreshLayout, bean), e -> {
                                    refreshLayout.finishRefreshing();
                                    ApiUtil.doOnError(e);
                                });
                        break;
                    case 4:
                        requestMiniAppList(2);
                        break;
                }

            }

            // formRows becomes the returned list itself, so later load-more pages are appended
            // into it. The header shows the server total, the empty view reflects this page only,
            // and pageNum moves to 2.
            private void refreshFormPage(TwinklingRefreshLayout refreshLayout, TaskEffectFormBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                total = bean.getTotal();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
                formRows = bean.getRows();
                formAdapter.setData(formRows);
                setEmptyVisible(formRows.size() == 0);
                pageNum++;
            }

            // Coupon counterpart of refreshFormPage, with the same replace-then-advance steps on
            // couponRows.
            private void refreshCouponPage(TwinklingRefreshLayout refreshLayout, TaskEffectCouponBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                total = bean.getTotal();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
                couponRows = bean.getRows();
                couponAdapter.setRows(couponRows);
                setEmptyVisible(couponRows.size() == 0);
                pageNum++;
            }

            // pageNum is not reset here, so each call asks for the page after the last one loaded.
            // Type 4 passes 3 so handleMiniAppPage appends instead of replacing.
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                switch (type) {
                    case 1310:
                    case 1330:
                    case 2:
                        ApiFactory.getInterfaceApi().requestTaskEffectList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                                .compose(TaskEffectDataFragment.this.<ServerResponse<TaskEffectFormBean>>bindToLifecycle())
                                .compose(ApiUtil.<TaskEffectFormBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                                bean -> loadMoreFormPage(refreshLayout, bean), e -> {
                                    refreshLayout.finishLoadmore();
                                    ApiUtil.doOnError(e);
                                });
                        break;
                    case 3:
                        ApiFactory.getInterfaceApi().requestTaskCouponList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                                .compose(TaskEffectDataFragment.this.<ServerResponse<TaskEffectCouponBean>>bindToLifecycle())
                                .compose(ApiUtil.<TaskEffectCouponBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                                bean -> loadMoreCouponPage(refreshLayout, bean), e -> {
                                    refreshLayout.finishLoadmore();
                                    ApiUtil.doOnError(e);
                                });
                        break;
                    case 4:
                        requestMiniAppList(3);
                        break;
                }
            }

            // Appends to formRows, which is empty until a first page has loaded. Load-more is
            // switched off only when a page comes back with zero rows; a short but non-empty page
            // still allows one more request.
            private void loadMoreFormPage(TwinklingRefreshLayout refreshLayout, TaskEffectFormBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                formRows.addAll(bean.getRows());
                formAdapter.setData(formRows);
                // pageNum advances even on an empty page. Load-more is then off, so the next
                // request comes only from a refresh, which resets pageNum to 1.
                pageNum++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            // Same stop rule as the form version: load-more turns off only after a page with zero
            // rows.
            private void loadMoreCouponPage(TwinklingRefreshLayout refreshLayout, TaskEffectCouponBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                couponRows.addAll(bean.getRows());
                couponAdapter.setRows(couponRows);
                pageNum++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });
        // The task id goes in first, and the type-specific keys below are added to the same map.
        putTaskIdParam();
        // Types 2 and 1330 both send type "1330" and differ only in appoint_log_type (2 or 1).
        // Type 4 adds tenant and user ids, and 1310 sends types "1310,1320". Type 3 sends only the
        // task id.
        switch (type) {
            case 2:
                requestParams.put("type", "1330");
                requestParams.put("appoint_log_type", 2);
                break;
            case 1330:
                requestParams.put("type", "1330");
                requestParams.put("appoint_log_type", 1);
                break;
            case 4:
                requestParams.put("tenantid", UserInfoManager.getTenantId());
                requestParams.put("com_user_id", UserInfoManager.getUserId());
                break;
            case 1310:
                requestParams.put("types", "1310,1320");
                break;
            default:
                break;
        }
        // Must run before autoLoad, since every result handler writes into the adapter made here.
        setupAdapter();
        if (initLoad) autoLoad();
    }

    /**
     * Public so the host can start loading when initLoad was false. Fields outlive the view, so
     * rows loaded earlier are redrawn without a network call.
     */
    public void autoLoad(){
        if(isListEmpty(currentRows())){
            requestFirstPage();
        }else {
            showCachedRows();
        }
    }

    /**
     * Type 3 gives couponRows; every other value, including unknown ones, gives formRows.
     */
    private List<? extends RowBaseBean> currentRows(){
        return type != 3 ? formRows : couponRows;
    }

    /**
     * fromPage 800 sends the id under mam_task_receive_ids; any other value sends it under
     * mam_task_send_id.
     */
    private void putTaskIdParam() {
        if (fromPage != 800) {
            requestParams.put("mam_task_send_id", taskId);
        } else {
            requestParams.put("mam_task_receive_ids", taskId);
        }
    }

    /**
     * Type 4 shares the form adapter with 1310, 1330 and 2. In the form adapter, action 0 opens
     * the link dialog and any other action opens the form-item dialog for formRows at that
     * position.
     */
    private void setupAdapter() {
        switch (type) {
            case 1310:
            case 1330:
            case 2:
            case 4:
                formAdapter = new TaskEffectFormAdapter(getActivity(), type, fromPage);
                formAdapter.setOnActionClickListener(new TaskEffectFormAdapter.OnActionClickListener() {
                    @Override
                    public void onActionClick(int position, int actionType) {
                        if (actionType == 0) {
                            showConnSource(position);
                        } else {
                            showFormInfo(formRows.get(position));
                        }
                    }
                });
                rvRefresh.setAdapter(formAdapter);
                break;
            case 3:
                couponAdapter = new TaskEffectCouponAdapter(getActivity(), fromPage);
                rvRefresh.setAdapter(couponAdapter);
                couponAdapter.setItemClickListener(new TaskEffectCouponAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        showConnSource(position);
                    }
                });
                break;
        }
    }

    /**
     * Shows a progress dialog that each network path dismisses in doOnTerminate. Type 2 makes no
     * request: it shows a zero count and an empty list, turns off refresh and load-more, and
     * dismisses the dialog directly. Type 4 passes 1, meaning first load.
     */
    private void requestFirstPage() {
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(getActivity());
        switch (type) {
            case 1330:
            case 1310:
                ApiFactory.getInterfaceApi().requestTaskEffectList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                        .compose(this.<ServerResponse<TaskEffectFormBean>>bindToLifecycle())
                        .compose(ApiUtil.<TaskEffectFormBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                        bean -> handleFormPage(bean), ApiUtil::doOnError);
                break;
            case 2:
                refreshLayout.setEnableLoadmore(false);
                refreshLayout.setEnableRefresh(false);
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">0</font> 条数据"));
                formRows = new ArrayList<>();
                formAdapter.setData(formRows);
                setEmptyVisible(formRows.size() == 0);
                UIUtils.dismissProgressDialog();
                break;
            case 3:
                ApiFactory.getInterfaceApi().requestTaskCouponList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                        .compose(this.<ServerResponse<TaskEffectCouponBean>>bindToLifecycle())
                        .compose(ApiUtil.<TaskEffectCouponBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                        bean -> handleCouponPage(bean), ApiUtil::doOnError);
                break;
            case 4:
                requestMiniAppList(1);
                break;
        }
    }

    /**
     * Same steps as refreshFormPage, but there is no refresh animation to stop.
     */
    private void handleFormPage(TaskEffectFormBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 条数据"));
        formRows = bean.getRows();
        formAdapter.setData(formRows);
        setEmptyVisible(formRows.size() == 0);
        pageNum++;
    }

    private void handleCouponPage(TaskEffectCouponBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 条数据"));
        couponRows = bean.getRows();
        couponAdapter.setRows(couponRows);
        setEmptyVisible(couponRows.size() == 0);
        pageNum++;
    }

    /**
     * Returns null for an unrecognised type, and the unlock handler checks for that.
     */
    private RecyclerView.Adapter currentAdapter(){
        switch (type) {
            case 1310:
            case 1330:
            case 2:
            case 4:
                return formAdapter;
            case 3:
                return couponAdapter;
            default:
                return null;
        }
    }

    /**
     * Uses the stored total, because no response is available to read a count from.
     */
    private void showCachedRows() {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 条数据"));
        if(type != 3){
            formAdapter.setData(formRows);
            setEmptyVisible(formRows.size() == 0);
        }else {
            couponAdapter.setRows(couponRows);
            setEmptyVisible(couponRows.size() == 0);
        }
    }

    /**
     * refreshType 1 is the first load, 2 a pull refresh and 3 a load-more. It decides which
     * animation to stop on success or failure; a first load has none to stop.
     */
    private void requestMiniAppList(int refreshType) {
        ApiFactory.getInterfaceApi().requestTaskMiniAppList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize, keyword, "desc"))))
                .compose(this.<ServerResponse<TaskEffectFormBean>>bindToLifecycle())
                .compose(ApiUtil.<TaskEffectFormBean>genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(
                bean -> handleMiniAppPage(refreshType, bean), e -> {
                    if (refreshType == 2) refreshLayout.finishRefreshing();
                    if (refreshType == 3) refreshLayout.finishLoadmore();
                    ApiUtil.doOnError(e);
                });
    }

    /**
     * Types 1 and 2 replace formRows and count from the response; type 3 appends and turns off
     * load-more only after an empty page. All three advance pageNum.
     */
    private void handleMiniAppPage(int refreshType, TaskEffectFormBean bean) throws Exception {
        switch (refreshType) {
            case 1:
            case 2:
                if (refreshType == 2) refreshLayout.finishRefreshing();
                total = bean.getTotal();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 条数据"));
                formRows = bean.getRows();
                formAdapter.setData(formRows);
                setEmptyVisible(formRows.size() == 0);
                pageNum++;
                break;
            case 3:
                refreshLayout.finishLoadmore();
                formRows.addAll(bean.getRows());
                formAdapter.setData(formRows);
                pageNum++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
                break;
        }
    }

    /**
     * The dialog is built once, but popups is cleared first, so a row with a null item list
     * returns without showing anything. Items for which checkHideTel returns null are left out.
     */
    private void showFormInfo(TaskEffectFormBean.RowsBean bean) {
        popups.clear();
        if (formInfoDialog == null) {
            formInfoDialog = new FormInfoDialog(getActivity(), true);
        }
        if (bean.getForm_items() == null) return;
        if (bean.getForm_items() != null) {
            for (FormItemsBean itemsBean : bean.getForm_items()) {
                ListPopup listPopup = UIUtils.checkHideTel(itemsBean, fromPage);
                if (listPopup == null) continue;
                popups.add(listPopup);
            }
        }
        formInfoDialog.setDialogData(popups);
        formInfoDialog.myShow();
    }

    /**
     * position comes from the adapter and indexes formRows, or couponRows for type 3, whose rows
     * expose their links through a different getter.
     */
    private void showConnSource(int position) {
        if (connSourceDialog == null) {
            connSourceDialog = new ConnSourceDialog(getActivity());
        }
        switch (type) {
            case 1310:
            case 1330:
            case 2:
                connSourceDialog.setDialogData(formRows.get(position).getRelation_link_list());
                break;
            case 3:
                connSourceDialog.setDialogData(couponRows.get(position).getMam_vein_relation_link_vo_list());
                break;
            case 4:
                connSourceDialog.setDialogData(formRows.get(position).getRelation_link_list());
                break;
        }
        connSourceDialog.myShow();
    }

    /**
     * GONE also frees the empty view's layout space, unlike INVISIBLE.
     */
    private void setEmptyVisible(boolean show) {
        if (show) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 手机号解锁结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean bean) {
        L.i("================UNLOCK USER SUCCESS,TaskEffectDataFragment REFRESH LIST");
        // Runs on the main thread. UIUtils updates the cached rows of the current list in place,
        // then the whole list is redrawn because the changed positions are not known here.
        UIUtils.unlockToUpdateListCacheData(currentRows(), bean);
        if (currentAdapter() != null) currentAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view is gone, so the handler never touches views that have
        // been cleared.
        EventBus.getDefault().unregister(this);
    }
}
