/*
 * Shows one of seven server-backed lists for a content item, chosen by the integer type argument
 * (0 through 6), in a pull-to-refresh RecyclerView with paging, a sort popup and detail dialogs.
 * onViewCreated wires the refresh listener, builds the sort options and creates only the adapter
 * that matches type. It then starts the first load if asked; later refresh() calls either load or
 * redisplay cached rows. Every request joins the shared requestParams map with a ParamExtra
 * holding page, pageSize and usually sortValue, and each successful page advances the shared page
 * counter. Full loads and pull-to-refresh replace the current type's row list, while load-more
 * appends to it and turns paging off after an empty page. An EventBus event hands the cached rows
 * to UIUtils and redraws the active adapter.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.tellenia.fvmm.adapter.CardUserListAdapter;
import com.tellenia.fvmm.adapter.CouponPlugAdapter;
import com.tellenia.fvmm.adapter.FormUserAdapter;
import com.tellenia.fvmm.adapter.IntegralPlugAdapter;
import com.tellenia.fvmm.adapter.MiniAppAuthAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.ProjectPlugAdapter;
import com.tellenia.fvmm.adapter.VRPlugAdapter;
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.bean.FormItemsBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.PlugDataCardBean;
import com.tellenia.fvmm.bean.PlugDataCouponBean;
import com.tellenia.fvmm.bean.PlugDataFormBean;
import com.tellenia.fvmm.bean.PlugDataMiniAppBean;
import com.tellenia.fvmm.bean.PlugDataProjectBean;
import com.tellenia.fvmm.bean.PlugDataScoreBean;
import com.tellenia.fvmm.bean.PlugDataVRBean;
import com.tellenia.fvmm.bean.RowBaseBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ConnSourceDialog;
import com.tellenia.fvmm.view.FormInfoDialog;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlugDataFragment extends BaseFragment {


    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Drives every switch in the class. The case labels in setupAdapter are 0 card, 1 form, 2
     * score, 3 project, 4 VR, 5 coupon and 6 mini-app. Any other value leaves all adapters unset
     * and makes loads send nothing.
     */
    private int type = 0;
    /**
     * Id of the content item whose data is listed; onViewCreated puts it into requestParams as
     * cms_content_id.
     */
    private int contentId;
    /**
     * Request body shared by all loads for the fragment's life. Keys added by one load stay in it
     * for later refresh and load-more calls, such as the coupon status or the mini-app crm_source.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * One-based number of the next page to request. Full loads and pull-to-refresh reset it to 1
     * before sending. Each successful page, including an empty load-more page, increments it
     * afterwards.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set by full loads and by every mini-app first-page load. The pull-to-refresh handlers for
     * types 0 to 5 write the label but not this field, so refreshFromCache shows the count from
     * the last full load.
     */
    private int total;
    // 名片
    private CardUserListAdapter cardAdapter;
    /**
     * Like the other row lists below, this holds the list object from the last full load or
     * refresh. Load-more appends to that same list, and showConnSourceDialog indexes into it by
     * adapter position.
     */
    private List<PlugDataCardBean.RowsBean> cardRows = new ArrayList<>();
    // 资料
    private FormUserAdapter formAdapter;
    private List<PlugDataFormBean.RowsBean> formRows = new ArrayList<>();
    // 积分
    private IntegralPlugAdapter integralAdapter;
    private List<PlugDataScoreBean.RowsBean> scoreRows = new ArrayList<>();
    // 项目(Project)
    private ProjectPlugAdapter projectAdapter;
    private List<PlugDataProjectBean.RowsBean> projectRows = new ArrayList<>();
    // VR
    private VRPlugAdapter vrAdapter;
    private List<PlugDataVRBean.RowsBean> vrRows = new ArrayList<>();
    // 卡券
    private CouponPlugAdapter couponAdapter;
    private List<PlugDataCouponBean.RowsBean> couponRows = new ArrayList<>();
    // 小程序
    private MiniAppAuthAdapter miniAppAdapter;
    private List<PlugDataMiniAppBean.RowsBean> miniAppRows = new ArrayList<>();

    /**
     * Built on the first sort click and reused afterwards, so it keeps the option list it was
     * built with.
     */
    private ListPopupWindow sortPopupWindow;
    private List<ListPopup> sortOptions = new ArrayList<>();
    /**
     * Server field name of the chosen sort option, sent with a fixed "desc" direction in every
     * request except the form list's. It stays empty for the form and mini-app types, whose option
     * lists are empty.
     */
    private String sortValue = "";
    /**
     * Index of the selected option in sortOptions, starting at the first one. For coupons,
     * loadData also derives the status filter from it.
     */
    private int sortIndex = 0;

    /**
     * Both dialogs are created on first use and reused for later rows.
     */
    private ConnSourceDialog connSourceDialog = null;
    private FormInfoDialog formInfoDialog = null;

    /**
     * Read from the is_init_load argument. When true the list loads as soon as the view is set up;
     * otherwise it loads only when refresh() is called.
     */
    private boolean initialLoad;
    /**
     * Name/value rows fed to formInfoDialog, cleared and refilled on each showFormInfoDialog call.
     */
    private List<ListPopup> formItems = new ArrayList<>();

    public PlugDataFragment() {

    }

    /**
     * Packs the three values into the argument bundle that onCreate reads back, with dataFlag
     * stored as type. Arguments are restored when Android recreates the fragment, which fields set
     * directly are not.
     */
    public static PlugDataFragment newInstance(int contentId, int dataFlag, boolean initialLoad) {
        Bundle args = new Bundle();
        args.putInt("id", contentId);
        args.putInt("type", dataFlag);
        args.putBoolean("is_init_load", initialLoad);

        PlugDataFragment fragment = new PlugDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments or with missing keys, type and contentId stay 0 and initialLoad false.
        // The fragment then sets up the card list for content id 0 and does not load.
        if (getArguments() != null) {
            contentId = getArguments().getInt("id", 0);
            type = getArguments().getInt("type", 0);
            initialLoad = getArguments().getBoolean("is_init_load", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plug_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once per created view and unregistered in onDestroyView, so a rebuilt view
        // registers again only after the old one has left.
        EventBus.getDefault().register(this);
        rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(divider);
        ProgressLayout headerLayout = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(headerLayout);

        // refreshData runs on pull-down and loadMoreData on pull-up. Both dispatch on type like
        // loadData, but their results go to this listener's own handlers, which stop the layout's
        // animation.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // Resets paging and re-enables load-more, which an earlier empty page may have
                // turned off. No progress dialog is opened on this path; doOnTerminate only calls
                // dismiss.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                switch (type) {
                    case 0:
                        // Requests for types 0, 2, 3, 4 and 5 carry page, pageSize, sortValue and
                        // "desc". bindToLifecycle ties each call to the fragment's lifecycle, and
                        // onLoadError stops both animations on failure.
                        ApiFactory.getInterfaceApi().requestCardUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 1:
                        // The form list is requested with paging only and no sort field.
                        ApiFactory.getInterfaceApi().requestFormUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 2:
                        ApiFactory.getInterfaceApi().requestScoreUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 3:
                        ApiFactory.getInterfaceApi().requestProjectData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 4:
                        ApiFactory.getInterfaceApi().requestVRData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 5:
                        ApiFactory.getInterfaceApi().requestCouponData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onRefreshed(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 6:
                        // Load type 2 makes handleMiniAppPage replace the rows and finish the
                        // refresh animation.
                        loadMiniAppList(2);
                        break;
                    default:
                        break;
                }
            }

            // The overload is picked by the response bean type. Each one stops the refresh
            // animation, shows the server total and replaces the row list and adapter data with
            // the first page, moving page from 1 to 2. Unlike loadData's handlers, none of them
            // updates the empty view or the total field.
            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataCardBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                cardRows = bean.getRows();
                cardAdapter.setItems(cardRows);
                page++;
            }

            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataFormBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                formRows = bean.getRows();
                formAdapter.setRows(formRows);
                page++;
            }

            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataScoreBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                scoreRows = bean.getRows();
                integralAdapter.setRows(scoreRows);
                page++;
            }

            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataProjectBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                projectRows = bean.getRows();
                projectAdapter.setItems(projectRows);
                page++;
            }

            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataVRBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                vrRows = bean.getRows();
                vrAdapter.setItems(vrRows);
                page++;
            }

            private void onRefreshed(TwinklingRefreshLayout refreshLayout, PlugDataCouponBean bean) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 个用户"));
                couponRows = bean.getRows();
                couponAdapter.setData(couponRows);
                page++;
            }

            // Fetches the page stored in page with the current sort. It neither resets page nor
            // changes requestParams, so filters set by the last full load still apply.
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                switch (type) {
                    case 0:
                        ApiFactory.getInterfaceApi().requestCardUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 1:
                        ApiFactory.getInterfaceApi().requestFormUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 2:
                        ApiFactory.getInterfaceApi().requestScoreUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 3:
                        ApiFactory.getInterfaceApi().requestProjectData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 4:
                        ApiFactory.getInterfaceApi().requestVRData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 5:
                        ApiFactory.getInterfaceApi().requestCouponData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(bean -> {
                            onLoadedMore(refreshLayout, bean);
                        }, PlugDataFragment.this::onLoadError);
                        break;
                    case 6:
                        // Load type 3 makes handleMiniAppPage append instead of replace.
                        loadMiniAppList(3);
                        break;
                    default:
                        break;
                }
            }

            // Each overload appends the page to the current row list, passes the whole list back
            // to the adapter and advances page. An empty page shows the all-loaded notice and
            // disables load-more until the next refresh. Example: after the first load page is 2;
            // a reply of 10 rows moves it to 3, and an empty reply moves it to 4 and stops paging.
            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataCardBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                cardRows.addAll(bean.getRows());
                cardAdapter.setItems(cardRows);
                page++;
                // A short but non-empty page does not stop paging; only a page with no rows does.
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }

            }

            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataFormBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                formRows.addAll(bean.getRows());
                formAdapter.setRows(formRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataScoreBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                scoreRows.addAll(bean.getRows());
                integralAdapter.setRows(scoreRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataProjectBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                projectRows.addAll(bean.getRows());
                projectAdapter.setItems(projectRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataVRBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                vrRows.addAll(bean.getRows());
                vrAdapter.setItems(vrRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            private void onLoadedMore(TwinklingRefreshLayout refreshLayout, PlugDataCouponBean bean) throws Exception {
                refreshLayout.finishLoadmore();
                couponRows.addAll(bean.getRows());
                couponAdapter.setData(couponRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        // Must run before the first load, because it sets sortValue to the picked option. Otherwise
        // the first request goes out with an empty sort field.
        initSortOptions();

        // Made visible here before setupAdapter runs, because setupAdapter hides it again for the
        // form (1) and mini-app (6) lists. Swapping the order would leave the sort button showing
        // for those types.
        tvSort.setVisibility(View.VISIBLE);
        tvSort.setOnClickListener(this::onSortClick);

        // Every request for this fragment filters on the content id, so the key has to be in the
        // map before the first load.
        requestParams.put("cms_content_id", contentId);
        // Must run before refresh(), because the load handlers call the current type's adapter,
        // which is null until this creates it.
        setupAdapter();
        if (initialLoad) {
            refresh();
        }
    }

    private void onSortClick(View view) {
        showSortPopup();
    }

    // Loads from the server when nothing is cached yet, otherwise shows the cached rows again.
    public void refresh() {
        // A row list that already holds rows, even from an earlier load, is redrawn without a
        // request. Otherwise a full load starts from page 1.
        if (isListEmpty(currentRows())) {
            loadData();
        } else {
            refreshFromCache();
        }
    }

    /**
     * Creates, wires and attaches only the adapter for the current type, leaving the other adapter
     * fields null. The score adapter gets no click listener, so the score list opens no dialog.
     */
    private void setupAdapter() {
        switch (type) {
            case 0: // Card
                cardAdapter = new CardUserListAdapter(getActivity());
                cardAdapter.setOnItemClickListener(this::onCardItemClick);
                rvRefresh.setAdapter(cardAdapter);
                break;
            case 1: // Form
                // Form and mini-app lists have no sort options, so the sort button is hidden for
                // them.
                tvSort.setVisibility(View.GONE);
                formAdapter = new FormUserAdapter(getActivity());
                formAdapter.setClickListener(this::onFormItemClick);
                rvRefresh.setAdapter(formAdapter);
                break;
            case 2: // Score
                integralAdapter = new IntegralPlugAdapter(getActivity());
                rvRefresh.setAdapter(integralAdapter);
                break;
            case 3: // Project
                projectAdapter = new ProjectPlugAdapter(getActivity());
                rvRefresh.setAdapter(projectAdapter);
                projectAdapter.setItemClickListener(new ProjectPlugAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        PlugDataFragment.this.showConnSourceDialog(position);
                    }
                });
                break;
            case 4: // VR
                vrAdapter = new VRPlugAdapter(getActivity());
                vrAdapter.setItemClickListener(new VRPlugAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        PlugDataFragment.this.showConnSourceDialog(position);
                    }
                });
                rvRefresh.setAdapter(vrAdapter);
                break;
            case 5: // Coupon
                couponAdapter = new CouponPlugAdapter(getActivity());
                couponAdapter.setOnItemClickListener(new CouponPlugAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        PlugDataFragment.this.showConnSourceDialog(position);
                    }
                });
                rvRefresh.setAdapter(couponAdapter);
                break;
            case 6: // Mini-App
                tvSort.setVisibility(View.GONE);
                miniAppAdapter = new MiniAppAuthAdapter(getActivity());
                miniAppAdapter.setOnItemClickListener(this::onMiniAppItemClick);
                rvRefresh.setAdapter(miniAppAdapter);
                break;
            default:
                break;
        }
    }

    private void onCardItemClick(int position) {
        showConnSourceDialog(position);
    }

    /**
     * The second argument, which shadows the type field, is the kind of click FormUserAdapter
     * reports. 0 opens the connection-source dialog for the row; any other value fetches that
     * row's form submission by form_id and shows it.
     */
    private void onFormItemClick(int position, int type) {
        if (type == 0) {
            showConnSourceDialog(position);
        } else {
            PlugDataFormBean.RowsBean rowsBean = this.formRows.get(position);
            loadFormApply(rowsBean.getForm_id());
        }
    }

    @SuppressLint("CheckResult")
    private void loadFormApply(int formId) {
        // Opened here and closed by doOnTerminate when the request completes or fails.
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestFormApplyList(ServerRequest.create(new IdParam(formId)))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onFormApplyLoaded, ApiUtil::doOnError);
    }

    private void onFormApplyLoaded(FormApplyListBean bean) throws Exception {
        showFormInfoDialog(bean);
    }

    private void onMiniAppItemClick(int position) {
        showConnSourceDialog(position);
    }

    /**
     * Reloads the first page for the current type behind a progress dialog. refresh() calls it
     * when nothing is cached, and the sort popup calls it after a new choice. Errors go only to
     * ApiUtil.doOnError because no pull animation is running; the mini-app path uses onLoadError
     * instead.
     */
    private void loadData() {
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(getActivity());
        switch (type) {
            case 0:
                ApiFactory.getInterfaceApi().requestCardUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onCardPageLoaded, ApiUtil::doOnError);
                break;
            case 1:
                ApiFactory.getInterfaceApi().requestFormUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onFormPageLoaded, ApiUtil::doOnError);
                break;
            case 2:
                ApiFactory.getInterfaceApi().requestScoreUser(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onScorePageLoaded, ApiUtil::doOnError);
                break;
            case 3: // Project
                ApiFactory.getInterfaceApi().requestProjectData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onProjectPageLoaded, ApiUtil::doOnError);
                break;
            case 4: // VR
                ApiFactory.getInterfaceApi().requestVRData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onVRPageLoaded, ApiUtil::doOnError);
                break;
            case 5: // Coupon
                // The coupon status filter follows the sort index: option 2 sends status 1, option
                // 3 sends status 0, and options 0 and 1 store null under the key. The value stays
                // in requestParams, so later refresh and load-more calls reuse it.
                if (sortIndex == 2) {
                    requestParams.put("status", 1);
                } else if (sortIndex == 3) {
                    requestParams.put("status", 0);
                } else {
                    requestParams.put("status", null);
                }
                ApiFactory.getInterfaceApi().requestCouponData(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onCouponPageLoaded, ApiUtil::doOnError);
                break;
            case 6:
                loadMiniAppList(1);
                break;
            default:
                // No request is made for an unknown type, so the dialog opened above is closed
                // here directly.
                UIUtils.dismissProgressDialog();
                break;
        }
    }

    /**
     * Each full-load handler stores and shows the total, replaces the row list with the server's
     * page and toggles the empty view. Starting from page 1 it leaves page at 2; whether page++
     * runs before or after the empty check makes no difference.
     */
    private void onCardPageLoaded(PlugDataCardBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        cardRows = bean.getRows();
        cardAdapter.setItems(cardRows);
        page++;

        showEmptyView(cardRows.size() == 0);
    }

    private void onFormPageLoaded(PlugDataFormBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        formRows = bean.getRows();
        formAdapter.setRows(formRows);
        page++;

        showEmptyView(formRows.size() == 0);
    }

    private void onScorePageLoaded(PlugDataScoreBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        scoreRows = bean.getRows();
        integralAdapter.setRows(scoreRows);

        showEmptyView(scoreRows.size() == 0);
        page++;
    }

    private void onProjectPageLoaded(PlugDataProjectBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        projectRows = bean.getRows();
        projectAdapter.setItems(projectRows);

        showEmptyView(projectRows.size() == 0);
        page++;
    }

    private void onVRPageLoaded(PlugDataVRBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        vrRows = bean.getRows();
        vrAdapter.setItems(vrRows);

        showEmptyView(vrRows.size() == 0);
        page++;
    }

    private void onCouponPageLoaded(PlugDataCouponBean bean) throws Exception {
        total = bean.getTotal();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        couponRows = bean.getRows();
        couponAdapter.setData(couponRows);

        showEmptyView(couponRows.size() == 0);
        page++;
    }

    /**
     * Redraws the cached rows for the current type without a request, using the total from the
     * last full load. Only the mini-app case checks its list for null.
     */
    private void refreshFromCache() {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
        switch (type) {
            case 0:
                cardAdapter.setItems(cardRows);
                showEmptyView(cardRows.size() == 0);
                break;
            case 1:
                formAdapter.setRows(formRows);
                showEmptyView(formRows.size() == 0);
                break;
            case 2:
                integralAdapter.setRows(scoreRows);
                showEmptyView(scoreRows.size() == 0);
                break;
            case 3:
                projectAdapter.setItems(projectRows);
                showEmptyView(projectRows.size() == 0);
                break;
            case 4:
                vrAdapter.setItems(vrRows);
                showEmptyView(vrRows.size() == 0);
                break;
            case 5:
                couponAdapter.setData(couponRows);
                showEmptyView(couponRows.size() == 0);
                break;
            case 6:
                miniAppAdapter.setRows(miniAppRows);
                showEmptyView(miniAppRows == null || miniAppRows.size() == 0);
                break;
            default:
                break;
        }
    }

    /**
     * All three mini-app paths use this, with loadType 1 for a full load, 2 for pull-to-refresh
     * and 3 for load-more. crm_source is written into requestParams on each call and stays there.
     * sortValue is empty for this type because it has no sort options.
     */
    private void loadMiniAppList(int loadType) {
        requestParams.put("crm_source", 11);
        ApiFactory.getInterfaceApi().requestMiniAppAuthList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(page, pageSize, sortValue, "desc"))))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> {
                    onMiniAppLoaded(loadType, bean);
                }, this::onLoadError);
    }

    private void onMiniAppLoaded(int loadType, PlugDataMiniAppBean bean) throws Exception {
        handleMiniAppPage(loadType, bean);
    }


    /**
     * Reports the error, then stops both the refresh and load-more animations, since the failed
     * call may have come from either. The null check skips the layout calls when the view field is
     * not set.
     */
    private void onLoadError(Throwable err) throws Exception {
        ApiUtil.doOnError(err);
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Types 1 and 2 replace the rows and update the total and empty view. Only 2 finishes the
     * refresh animation, since 1 comes from loadData with no pull in progress. Type 3 appends, and
     * on an empty page it stops paging like the other load-more handlers.
     */
    private void handleMiniAppPage(int loadType, PlugDataMiniAppBean bean) {
        switch (loadType) {
            case 1:
            case 2:
                if (loadType == 2) {
                    refreshLayout.finishRefreshing();
                }
                total = bean.getTotal();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 个用户"));
                miniAppRows = bean.getRows();
                miniAppAdapter.setRows(miniAppRows);
                showEmptyView(miniAppRows == null || miniAppRows.size() == 0);
                page++;
                break;
            case 3:
                refreshLayout.finishLoadmore();
                miniAppRows.addAll(bean.getRows());
                miniAppAdapter.setRows(miniAppRows);
                page++;
                if (bean.getRows().size() < 1) {
                    UIUtils.showLoadAll(getActivity());
                    refreshLayout.setEnableLoadmore(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the options for the current type, each as a display name plus a server field name.
     * Form and mini-app get none and return early, leaving sortValue empty and the label
     * unchanged. Otherwise label and sortValue come from the option at sortIndex: the first option
     * on a new fragment, or the last pick when the view is rebuilt.
     */
    private void initSortOptions() {
        sortOptions.clear();
        switch (type) {
            case 0:
                sortOptions.add(new ListPopup("最近点击时间", "lastClickTime"));
                sortOptions.add(new ListPopup("浏览文章次数", "browseNum"));
                sortOptions.add(new ListPopup("点击名片插件", "browseCardNum"));
                sortOptions.add(new ListPopup("点击微信按钮", "clickWxNum"));
                sortOptions.add(new ListPopup("点击拨号按钮", "clickTelNum"));
                break;
            case 2:
                sortOptions.add(new ListPopup("积分", "amount"));
                sortOptions.add(new ListPopup("带来有效转发", "transmitNum"));
                sortOptions.add(new ListPopup("带来有效阅读", "browseNum"));
                sortOptions.add(new ListPopup("带来浏览名片", "previewCardNum"));
                sortOptions.add(new ListPopup("带来微信按钮点击", "clickWxNum"));
                sortOptions.add(new ListPopup("带来电话按钮点击", "clickWxTelNum"));
                sortOptions.add(new ListPopup("带来报名", "applyNum"));
                break;
            case 3:
                sortOptions.add(new ListPopup("最近点击时间", "lastClickTime"));
                sortOptions.add(new ListPopup("点击项目插件", "clickProjectNum"));
                break;
            case 4:
                sortOptions.add(new ListPopup("最近点击时间", "lastClickTime"));
                sortOptions.add(new ListPopup("点击VR插件", "clickVrNum"));
                break;
            case 5:
                sortOptions.add(new ListPopup("领取时间", "createTime"));
                sortOptions.add(new ListPopup("使用时间", "useTime"));
                // The last two coupon entries reuse the sort fields of the first two. They differ
                // only by the status filter that loadData derives from indexes 2 and 3.
                sortOptions.add(new ListPopup("已使用", "useTime"));
                sortOptions.add(new ListPopup("未使用", "createTime"));
                break;
            default:
                break;
        }

        if (sortOptions.size() == 0) {
            return;
        }
        tvSort.setText(sortOptions.get(sortIndex).getName());
        sortValue = sortOptions.get(sortIndex).getValue();
    }

    /**
     * Builds the popup on first use. Every call then re-checks the current option and shows the
     * popup below the sort label.
     */
    private void showSortPopup() {
        if (sortPopupWindow == null) {
            sortPopupWindow = new ListPopupWindow(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopupWindow.setOutsideTouchable(true);
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.build(sortOptions, sortIndex);
            sortPopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            sortPopupWindow.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int index) {
                    // A pick stores the index, label text and field name, then reloads from page 1
                    // so the list follows the new order.
                    sortIndex = index;
                    tvSort.setText(sortOptions.get(index).getName());
                    sortValue = sortOptions.get(index).getValue();
                    loadData();
                }
            });
            sortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        sortPopupWindow.selectChecked(sortIndex);
        // On API 24 and higher, the popup height runs from the sort label's bottom edge to the
        // screen bottom, plus the status bar height on all-screen devices. Example: screen 2000 px
        // and label bottom at 300 px give 1700 px; with a 60 px status bar on an all-screen
        // device, 1760 px. Below 24, the full-size height set at construction is used.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            tvSort.getGlobalVisibleRect(visibleFrame);
            int disLen = tvSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + (PhoneInfo.isAllScreenDevice(getContext()) ? UIUtils.getStatusBarHeight(getContext()) : 0);
            sortPopupWindow.setHeight(disLen);
            sortPopupWindow.showAsDropDown(tvSort, 0, 0);
        } else {
            sortPopupWindow.showAsDropDown(tvSort, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must stay paired with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns each form item into a name/value row. A response without items still shows the dialog,
     * with no rows.
     */
    private void showFormInfoDialog(FormApplyListBean bean) {
        formItems.clear();
        if (formInfoDialog == null) {
            formInfoDialog = new FormInfoDialog(getActivity(), true);
        }
        if (bean.getForm_items() != null) {
            for (FormItemsBean formItemsBean : bean.getForm_items()) {
                formItems.add(new ListPopup(formItemsBean.getKey(), formItemsBean.getValue()));
            }
        }

        formInfoDialog.setDialogData(formItems);
        formInfoDialog.myShow();

    }

    /**
     * Fills the reused dialog with the relation links of the tapped row in the current type's
     * list, so position must be valid for that list. Type 2 has no case, but its adapter gets no
     * click handler, so this is never reached for it.
     */
    private void showConnSourceDialog(int position) {
        if (connSourceDialog == null) {
            connSourceDialog = new ConnSourceDialog(getActivity());
        }
        switch (type) {
            case 0:
                connSourceDialog.setDialogData(cardRows.get(position).getRelation_link_list());
                break;
            case 1:
                connSourceDialog.setDialogData(formRows.get(position).getRelation_link_list());
                break;
            case 3:
                connSourceDialog.setDialogData(projectRows.get(position).getRelation_link_list());
                break;
            case 4:
                connSourceDialog.setDialogData(vrRows.get(position).getRelation_link_list());
                break;
            case 5:
                connSourceDialog.setDialogData(couponRows.get(position).getRelation_link_list());
                break;
            case 6:
                connSourceDialog.setDialogData(miniAppRows.get(position).getRelation_link_list());
                break;
            default:
                break;
        }
        connSourceDialog.myShow();
    }

    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for an unknown type, or for rows the server sent as null. Callers must allow
     * for null.
     */
    private List<? extends RowBaseBean> currentRows() {
        switch (type) {
            case 0: return cardRows;
            case 1: return formRows;
            case 2: return scoreRows;
            case 3: return projectRows;
            case 4: return vrRows;
            case 5: return couponRows;
            case 6: return miniAppRows;
            default: return null;
        }
    }

    /**
     * Returned as a raw Adapter so unlockUserSuccess can notify whichever adapter is active. It is
     * null for an unknown type and before setupAdapter has run.
     */
    private RecyclerView.Adapter currentAdapter() {
        switch (type) {
            case 0: return cardAdapter;
            case 1: return formAdapter;
            case 2: return integralAdapter;
            case 3: return projectAdapter;
            case 4: return vrAdapter;
            case 5: return couponAdapter;
            case 6: return miniAppAdapter;
            default: return null;
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly. The current rows and
     * the event go to UIUtils, then the whole list is redrawn because any row may have changed.
     * For an unknown type, null rows are passed and no adapter is notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean bean) {
        L.i("================UNLOCK USER SUCCESS,PlugDataFragment REFRESH LIST");
        UIUtils.unlockToUpdateListCacheData(currentRows(), bean);
        if (currentAdapter() != null) {
            currentAdapter().notifyDataSetChanged();
        }
    }
}
