/*
 * Shows one of five paged lists, chosen by the caseType argument (0 CaseDecorAdapter rows, 1 VR
 * rows, 2 project rows, 3 photo atlases, 4 building rows), with a side drawer for filtering,
 * pull-to-refresh and load-more. loadData checks access with checkPageAccess, rebuilds the shared
 * params map from filter state through buildParams and requests page 1. The refresh listener
 * re-requests page 1 with those params, and load-more appends the next page; page advances after
 * each successful paged response. Drawer choices are collected into comma-terminated id buffers
 * and adcode strings by applyFilter and the city picker, and become request keys only the next
 * time buildParams runs. Item clicks store the clicked row's ids in fields (itemId, contentId,
 * detailType, detailId and the mother ids), which the share, mini-program, QR, favorite and poster
 * helpers then read.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CaseDetailActivity;
import com.tellenia.fvmm.activity.PhotosDetailActivity;
import com.tellenia.fvmm.activity.VrDetailActivity;
import com.tellenia.fvmm.adapter.CaseBuildingAdapter;
import com.tellenia.fvmm.adapter.CaseDecorAdapter;
import com.tellenia.fvmm.adapter.CaseProjectAdapter;
import com.tellenia.fvmm.adapter.CaseVRAdapter;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.popup.PermissionTable;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.CollectParamBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.event.CaseSearchDataEvent;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.CaseDialog;
import com.tellenia.fvmm.view.ChangeNameDialog;
import com.tellenia.fvmm.view.LoadingDialog;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.PosterDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The EventBus registration and the view bindings both live from onViewCreated to onDestroyView,
 * so every subscriber and view access below assumes that window.
 */
public class CaseFragment extends BaseFragment {
    private static final String TAG = "CaseFragment";
    private static final String ARG_CASE_TYPE = "type";
    private static final String ARG_IS_MINE = "isMine";
    private static final String ARG_SHOW_FILTER = "showFiltrate";
    private static final String ARG_SEARCH_KEY = "searchData";
    /**
     * Argument keys written by newInstance. ARG_AUTO_LOAD is read in onCreate but newInstance
     * never writes it, so a fragment built by newInstance takes its default of true.
     */
    private static final String ARG_AUTO_LOAD = "isInitReqData";

    /**
     * Origin tags passed to requestVrList. FROM_MAIN replaces the list for loadData, REFRESH
     * replaces it and ends the pull animation, and LOAD_MORE appends and ends the load-more
     * animation.
     */
    private static final int LOAD_MORE = 3;
    private static final int REFRESH = 2;
    private static final int FROM_MAIN = 1;

    /**
     * Latest poster URL. The poster dialog's share listener reads this field rather than a
     * captured value, so it shares the URL from the most recent showPosterDialog call.
     */
    private String posterUrl;
    /**
     * Set at the end of setupFilterPanel. reloadFilter uses it to build the drawer once when
     * autoLoad skipped it in onViewCreated.
     */
    private boolean filterReady;

    /**
     * pageCurrent holds the state value from the last photo click with clickPos 5 and becomes the
     * start page of PhotoPicDialog. itemType holds the clicked decor row's type, which selects
     * code 1901 or 1900 for sharing and the mini program.
     */
    private int pageCurrent, itemType;
    /**
     * Selection of the last clicked row, written by the click handlers before any share, poster,
     * favorite or mini-program helper reads it. detailType is also the photo list's detail_type
     * request key: tab selection sets it, and photo clicks overwrite it with the row's content
     * type.
     */
    private int itemId, contentId, detailType, detailId, motherDetailId, motherDetailType;
    private String itemName = "";

    /**
     * Photo tab titles. Each tab's tag is its index here, and the tab listener maps tags 0 to 3 to
     * detailType 1201, 1204, 1203 and 1202.
     */
    private String[] photoTabs = new String[]{"企业图库", "项目图库", "楼盘图库", "我的图库"};
    /**
     * VR tab titles. requestVrList sends tab 0 to caseProjectVrList and tab 1 to
     * caseBuildingVrList.
     */
    private String[] vrTabs = new String[]{"项目VR", "楼盘VR"};

    @BindView(R.id.tb_layout)     TabLayout tbLayout;
    @BindView(R.id.v_divider)     View vDivider;
    @BindView(R.id.iv_add)        ImageView ivAdd;
    @BindView(R.id.tv_total_data) TextView tvTotalData;
    @BindView(R.id.rv_refresh)    RecyclerView rvRefresh;
    @BindView(R.id.ll_empty_view) LinearLayout llEmptyView;
    @BindView(R.id.iv_refresh_view) ImageView ivRefreshView;
    @BindView(R.id.refresh_layout)  TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_refresh_layout) LinearLayout llRefreshLayout;
    @BindView(R.id.permission_page_cover) LinearLayout pageCover;
    @BindView(R.id.ll_contentLay) LinearLayout contentLay;

    // 筛选
    @BindView(R.id.dl_layout) DrawerLayout dlLayout;
    @BindView(R.id.rl_filtrate) RelativeLayout rlFiltrate;
    @BindView(R.id.et_filtrate_search) EditText etFiltrateSearch;
    @BindView(R.id.tv_sort) TextView tvSort;
    @BindView(R.id.gv_filtrate_lable)  RecyclerView gvFiltrateLable;
    @BindView(R.id.tv_reset) TextView tvReset;
    @BindView(R.id.tv_sure) TextView tvSure;
    @BindView(R.id.iv_filtrate) ImageView ivScreen;
    @BindView(R.id.ll_filtrate_time) LinearLayout llFiltrateTime;
    @BindView(R.id.tv_filtrate_time_start) TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end) TextView tvFiltrateTimeEnd;
    @BindView(R.id.ll_filtrate_bottom)   LinearLayout llFiltrateBottom;
    @BindView(R.id.tv_filtrate_time)     TextView tvFiltrateTime;

    /**
     * Binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Three-column area picker, built lazily on first open and reused afterwards. requestCities
     * and requestDistricts push new lists into it only once it exists.
     */
    OptionsPickerView pickerView;

    /**
     * List kind 0 to 4 from the arguments. Every switch in this class branches on it; any other
     * value matches no case, and checkPageAccess then uses its default branch.
     */
    private int caseType = 0;
    /**
     * Copied from the third element of the permission id array when checkPageAccess grants access,
     * otherwise left unchanged (0 until first set). The adapters' style codes, putMineParam,
     * putLevelParam and resolvePhotoType read it.
     */
    private int mineType;
    private IWXAPI wxApi;
    /**
     * Sets the adapters' mode (0 when true, 2 when false) and the visibility of the filter icon
     * and add button. putMineParam and putLevelParam write something only when this is false.
     */
    private boolean showFiltrate;
    private boolean autoLoad = true;

    /**
     * Request body shared by every list request. Builders overwrite keys, often with null, and
     * never remove them, so a key written for one tab or filter stays until it is overwritten.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Starting is_mine value from the arguments. The photo tab listener switches it between 0 and
     * 1, and checkPageAccess uses it to pick fixed id pairs.
     */
    private int isMine = 0;
    /**
     * Next page to request. loadData and the refresh listener reset it to 1, and each successful
     * paged response adds one, so after a first load, load-more asks for page 2.
     */
    private int page = 1, pageSize = 10;
    private List<CaseDecorBean.RowsBean> decorRows;
    private CaseDecorAdapter decorAdapter;

    private List<CaseProjectBean.RowsBean> projectRows;
    private CaseProjectAdapter projectAdapter;

    /**
     * Checked filter values, each followed by a comma; checking 3 and 7 gives "3,7,". The request
     * builders strip the final comma before sending.
     */
    private StringBuffer homeStyleIds = new StringBuffer(), projectStageIds = new StringBuffer(), roomAreaTypeIds = new StringBuffer(), vrNums = new StringBuffer();
    private String searchKey = "";
    private PhotoAdapter photoAdapter;
    private ArrayList<Province> provinces;
    private ArrayList<City> cities, districts;
    private List<PhotosListBean> photoList;

    /**
     * Picker selection, plus the province and city whose child lists are currently loaded. -1
     * means none loaded yet, so the first change event for any index fetches.
     */
    private int provinceIndex = 0, cityIndex = 0, districtIndex = 0, loadedProvinceIndex = -1, loadedCityIndex = -1;
    /**
     * Area filter for buildings, written by getAreaText when the picker is confirmed and cleared
     * by resetFilter. An empty or null value is sent as null by buildBuildingParams.
     */
    private String countyAdcode = "", cityAdcode = "", provinceAdcode = "";

    private List<CaseBuildingBean.RowsBean> buildingRows;
    private CaseBuildingAdapter buildingAdapter;
    private List<CaseVRBean> vrList;
    private CaseVRAdapter vrAdapter;
    private PhotoPicDialog photoPicDialog;
    private CaseDialog caseDialog;
    private ChangeNameDialog nameDialog;

    /**
     * Filter groups shown in the drawer. applyFilter reads each item's check flag from this same
     * list, and resetFilter clears those flags.
     */
    private List<FiltrateListBean> filtrateList;
    private FiltrateListAdapter filtrateAdapter;
    /**
     * Created by showLoading and set back to null by hideLoading, so each load after a hide builds
     * a fresh dialog.
     */
    private LoadingDialog loadingDialog = null;
    private CaseShareDialogFragment shareFragment;
    private PosterShareDialogFragment sharePosterFragment;
    private PosterDialog posterDialog;

    /**
     * Packs the four values into the arguments bundle read by onCreate. data becomes the initial
     * search key.
     */
    public static CaseFragment newInstance(int caseType, int isMine, boolean showFiltrate, String data) {
        Bundle args = new Bundle();
        args.putInt(ARG_CASE_TYPE, caseType);
        args.putInt(ARG_IS_MINE, isMine);
        args.putBoolean(ARG_SHOW_FILTER, showFiltrate);
        args.putString(ARG_SEARCH_KEY, data);
        CaseFragment fragment = new CaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments before the view exists. A null search key is accepted, because every
     * later test of searchKey goes through TextUtils.isEmpty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            caseType = getArguments().getInt(ARG_CASE_TYPE, 0);
            isMine = getArguments().getInt(ARG_IS_MINE, 0);
            showFiltrate = getArguments().getBoolean(ARG_SHOW_FILTER);
            searchKey = getArguments().getString(ARG_SEARCH_KEY);
            autoLoad = getArguments().getBoolean(ARG_AUTO_LOAD, true);
        }
    }

    /**
     * Inflates the layout and binds the annotated views. The unbinder is released in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Wires the refresh listener, the list divider and the filter icon, then builds the adapter
     * for caseType. When autoLoad is set, it also builds the filter drawer and loads the first
     * page.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the access check, so the unregister in onDestroyView has a matching
        // registration even when this method returns early.
        EventBus.getDefault().register(this);
        // Without access, every type but 3 stops here, leaving adapters and wxApi unset. The photo
        // type continues because its access depends on the selected tab, which the tab listener
        // checks again.
        if (!checkPageAccess() && caseType != 3) {
            return;
        }
        // wxApi, which openMiniProgram uses, is created only past the access check.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // Adds 15dp of side margin to the list.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvRefresh.getLayoutParams();
        layoutParams.setMargins(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
        rvRefresh.setLayoutParams(layoutParams);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ProgressLayout header = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(header);
        // Pull-down re-requests page 1 with the params left by the last buildParams call; they are
        // not rebuilt here. Pull-up requests the current page and appends it.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout1) {
                // Reset before the switch so every paged request below asks for page 1.
                page = 1;
                switch (caseType) {

                    case 0:
                        // Load-more is re-enabled on each refresh because an earlier empty page
                        // may have switched it off.
                        refreshLayout1.setEnableLoadmore(true);
                        ApiFactory.getInterfaceApi()
                                .caseDecorList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseDecorBean -> {
                                    refreshLayout1.finishRefreshing();
                                    // Html.fromHtml renders the total in green inside the count
                                    // line.
                                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
                                    decorRows = caseDecorBean.getRows();
                                    decorAdapter.setItems(decorRows);
                                    // With page 1 in place, the next load-more asks for page 2.
                                    // Unlike loadData, these callbacks leave the empty view as it
                                    // was.
                                    page++;

                                }, throwable -> {
                                    refreshLayout1.finishRefreshing();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 1:
                        refreshLayout1.setEnableLoadmore(true);
                        requestVrList(REFRESH);
                        break;
                    case 2:
                        refreshLayout1.setEnableLoadmore(true);
                        ApiFactory.getInterfaceApi()
                                .caseProjectList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseProjectBean -> {
                                    refreshLayout1.finishRefreshing();
                                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseProjectBean.getTotal() + "</font> 个项目"));
                                    projectRows = caseProjectBean.getRows();
                                    projectAdapter.setBeans(projectRows);
                                    page++;
                                }, throwable -> {
                                    refreshLayout1.finishRefreshing();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 3:
                        // Photo lists are not paged here: load-more is off, and refresh fetches
                        // the whole list with the page_size of 8 put into params by
                        // setupRecyclerAdapter.
                        refreshLayout1.setEnableLoadmore(false);
                        ApiFactory.getInterfaceApi()
                                .casePhotosList(ServerRequest.create(params))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(photosListBeans -> {
                                    refreshLayout1.finishRefreshing();
                                    // The picture total is the sum of each atlas's num, not the
                                    // number of atlases; atlases holding 4 and 6 pictures show 10.
                                    int sum = 0;
                                    for (PhotosListBean photosListBean : photosListBeans) {
                                        sum += photosListBean.getNum();
                                    }
                                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + sum + "</font> 张图片"));
                                    photoList = photosListBeans;
                                    photoAdapter.setItems(photoList);
                                }, throwable -> {
                                    refreshLayout1.finishRefreshing();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 4:
                        refreshLayout1.setEnableLoadmore(true);
                        ApiFactory.getInterfaceApi()
                                .caseBuildingList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseBuildingBean -> {
                                    refreshLayout1.finishRefreshing();
                                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseBuildingBean.getTotal() + "</font> 个楼盘"));
                                    buildingRows = caseBuildingBean.getRows();
                                    buildingAdapter.setItems(buildingRows);
                                    page++;
                                }, throwable -> {
                                    refreshLayout1.finishRefreshing();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                }
            }

            // Sends the current page number, already advanced by the previous success, then
            // appends the returned rows.
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout1) {
                switch (caseType) {
                    case 0:
                        ApiFactory.getInterfaceApi()
                                .caseDecorList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseDecorBean -> {
                                    refreshLayout1.finishLoadmore();
                                    // An empty list is created first when no rows were loaded
                                    // before this page.
                                    if (decorRows == null) {
                                        decorRows = new ArrayList<>();
                                    }
                                    decorRows.addAll(caseDecorBean.getRows());
                                    decorAdapter.setItems(decorRows);
                                    page++;
                                    // An empty page ends paging. With 23 rows and pageSize 10,
                                    // pages 1 to 3 return 10, 10 and 3 rows, and page 4 returns
                                    // none; that shows the load-all notice and disables load-more
                                    // until the next refresh. page still advances on the empty
                                    // page.
                                    if (caseDecorBean.getRows().size() < 1) {
                                        UIUtils.showLoadAll(getActivity());
                                        refreshLayout1.setEnableLoadmore(false);
                                    }
                                }, throwable -> {
                                    refreshLayout1.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 1:
                        requestVrList(LOAD_MORE);
                        break;
                    case 2:
                        ApiFactory.getInterfaceApi()
                                .caseProjectList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseProjectBean -> {
                                    refreshLayout1.finishLoadmore();
                                    if (projectRows == null) {
                                        projectRows = new ArrayList<>();
                                    }
                                    projectRows.addAll(caseProjectBean.getRows());
                                    projectAdapter.setBeans(projectRows);
                                    page++;
                                    if (caseProjectBean.getRows().size() < 1) {
                                        UIUtils.showLoadAll(getActivity());
                                        refreshLayout1.setEnableLoadmore(false);
                                    }
                                }, throwable -> {
                                    refreshLayout1.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 3:
                        // Photos have no paging, so a load-more, if one fires, replaces the list
                        // with a new full fetch.
                        ApiFactory.getInterfaceApi()
                                .casePhotosList(ServerRequest.create(params))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(photosListBeans -> {
                                    refreshLayout1.finishLoadmore();
                                    photoList = photosListBeans;
                                    photoAdapter.setItems(photoList);
                                }, throwable -> {
                                    refreshLayout1.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    case 4:
                        ApiFactory.getInterfaceApi()
                                .caseBuildingList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                                .subscribe(caseBuildingBean -> {
                                    refreshLayout1.finishLoadmore();
                                    if (buildingRows == null) {
                                        buildingRows = new ArrayList<>();
                                    }
                                    buildingRows.addAll(caseBuildingBean.getRows());
                                    buildingAdapter.setItems(buildingRows);
                                    page++;
                                    if (caseBuildingBean.getRows().size() < 1) {
                                        UIUtils.showLoadAll(getActivity());
                                        refreshLayout1.setEnableLoadmore(false);
                                    }
                                }, throwable -> {
                                    refreshLayout1.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                }
            }
        });
        // Vertical list with a one-pixel drawable as the row divider.
        rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置RecyclerView 分割线
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(decoration);

        // The filter icon toggles the drawer holding rlFiltrate.
        ivScreen.setOnClickListener(v -> {
            if (dlLayout.isDrawerOpen(rlFiltrate)) {
                dlLayout.closeDrawer(rlFiltrate);
            } else {
                dlLayout.openDrawer(rlFiltrate);
            }
        });
        ivScreen.setVisibility(showFiltrate ? View.VISIBLE : View.GONE);
        // Starting is_mine key. putMineParam and resolvePhotoType may overwrite it before each
        // request.
        params.put("is_mine", isMine);
        // Runs after checkPageAccess so mineType is already filled in for the adapters' style
        // codes.
        setupRecyclerAdapter();
        // With autoLoad false, neither the drawer nor the data is loaded here. For photos, the tab
        // listener later builds the drawer through reloadFilter and loads through loadData; search
        // and refresh events also call loadData.
        if (autoLoad) {
            setupFilterPanel();
            loadData();
        }
    }

    /**
     * Reuses the existing dialog. One that is already showing is dismissed and shown again, so
     * repeated loads do not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(getActivity())
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .create();
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * Dismisses and drops the loading dialog, logging any exception from dismiss. It also closes
     * the UIUtils progress dialog; createAtlas relies on that, because its success path only calls
     * loadData.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                L.e(e);
            }
            loadingDialog = null;
        }
        UIUtils.dismissProgressDialog();
    }

    /**
     * Sets the search hint per type and chooses the drawer content. Buildings get an area picker
     * button and province data; the other types get the filter group list and its data.
     */
    private void setupFilterPanel() {
        switch (caseType) {
            case 0:
                etFiltrateSearch.setHint("输入客户姓名/楼盘名/项目名/报告名");
                break;
            case 1:
                etFiltrateSearch.setHint("输入客户姓名/楼盘名/项目名/VR名");
                break;
            case 2:
                etFiltrateSearch.setHint("输入客户名/联系电话/楼盘名");
                break;
            case 3:
                etFiltrateSearch.setHint("输入图集名称");
                break;
            case 4:
                etFiltrateSearch.setHint("输入楼盘名");
                // For buildings, the time text view is reused as the area picker button: full
                // width, padded, centred and on a rounded grey background, with the label list
                // hidden.
                tvFiltrateTime.setVisibility(View.VISIBLE);
                tvFiltrateTime.setText("");
                tvFiltrateTime.setHint("请选择地区");
                tvFiltrateTime.setHintTextColor(getResources().getColor(R.color.txt_main_color));
                LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) tvFiltrateTime.getLayoutParams();
                llParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                llParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                llParams.setMargins(UIUtils.dp2px(15), UIUtils.dp2px(10), UIUtils.dp2px(15), UIUtils.dp2px(10));
                tvFiltrateTime.setPadding(UIUtils.dp2px(5), UIUtils.dp2px(5), UIUtils.dp2px(5), UIUtils.dp2px(5));
                tvFiltrateTime.setLayoutParams(llParams);
                tvFiltrateTime.setGravity(Gravity.CENTER);
                tvFiltrateTime.setBackgroundResource(R.drawable.bg_gray_round);
                gvFiltrateLable.setVisibility(View.GONE);
                tvFiltrateTime.setOnClickListener(this::onCityPickerClick);
                requestProvinces();
                break;
        }
        // Placed after the switch so every non-building type hides the area button, shows the
        // group list and requests its data.
        if (caseType != 4) {
            tvFiltrateTime.setVisibility(View.GONE);
            gvFiltrateLable.setVisibility(View.VISIBLE);
            requestFilterData();
        }
        // llFiltrateTime is hidden for every type.
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(getActivity()));
        filtrateAdapter = new FiltrateListAdapter(getActivity());
        gvFiltrateLable.setAdapter(filtrateAdapter);
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        // Marks the drawer as built, so reloadFilter only refetches missing data from now on.
        filterReady = true;
    }

    private void onCityPickerClick(View v) {
        showCityPicker();
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    private void onSureClick(View v) {
        applyFilter();
    }

    /**
     * Builds the drawer the first time. After that, it re-requests filter groups or provinces only
     * when they are still empty, for example when an earlier request failed or was skipped for
     * lack of access.
     */
    private void reloadFilter() {
        if (!filterReady) {
            setupFilterPanel();
        } else if (caseType != 4) {
            if (isListEmpty(filtrateList)) {
                requestFilterData();
            }
        } else {
            if (isListEmpty(provinces)) {
                requestProvinces();
            }
        }
    }

    /**
     * Stores the provinces and chains to the first province's cities, whose response loads the
     * first city's districts, so all three picker columns have data before the picker is first
     * opened.
     */
    @SuppressLint("CheckResult")
    private void requestProvinces() {
        ApiFactory.getInterfaceApi()
                .requestProvince(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(provinces1 -> {
                    provinces = provinces1;
                    requestCities(provinces.get(0).getProv_adcode(), 0);
                }, ApiUtil::doOnError);
    }

    @SuppressLint("CheckResult")
    private void requestFilterData() {
        // Skipped without access. reloadFilter asks again after a later photo tab change.
        if (!checkPageAccess()) {
            return;
        }
        // Photos use the label tree instead of dictionary types. The list is reset here and filled
        // by requestLabels.
        if (caseType == 3) {
            filtrateList = new ArrayList<>();
            requestLabels();
        } else {
            // A local list of dictionary types, separate from the params field. It always holds 5
            // and 27, adds 6 for projects or 26 otherwise, and adds 39 for types 0 and 2. Type 1
            // thus asks for 5, 26, 27, and type 2 for 5, 6, 27, 39.
            List<FiltrateParam> params = new ArrayList<>();
            params.add(new FiltrateParam(5));
            if (caseType == 2) {
                params.add(new FiltrateParam(6));
            } else {
                params.add(new FiltrateParam(26));
            }
            params.add(new FiltrateParam(27));
            if (caseType == 0 || caseType == 2) {
                params.add(new FiltrateParam(39));
            }
            ApiFactory.getInterfaceApi()
                    .requestCmsDicData(ServerRequestParam.create(params))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .subscribe((ArrayList<FiltrateListBean> filtrateBeans) -> {
                        filtrateList = filtrateBeans;
                        filtrateAdapter.setItems(filtrateList);
                    }, ApiUtil::doOnError);
        }
    }

    /**
     * Turns each label and its sub-labels into one filter group of type 0, whose unchecked items
     * carry the sub-label id as value. applyFilter collects type 0 selections into vrNums, and
     * buildPhotoParams sends that as labels.
     */
    @SuppressLint("CheckResult")
    private void requestLabels() {
        ApiFactory.getInterfaceApi()
                .requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(articleLabels -> {
                    for (ArticleLabel articleLabel : articleLabels) {
                        List<FiltrateItemBean> items = new ArrayList<>();
                        for (LableItemBean lableItemBean : articleLabel.getSub_cms_label()) {
                            items.add(new FiltrateItemBean(lableItemBean.getName(), 0, lableItemBean.getId()));
                        }
                        filtrateList.add(new FiltrateListBean(articleLabel.getName(), 0, items));
                    }
                    filtrateAdapter.setItems(filtrateList);
                }, ApiUtil::doOnError);
    }

    /**
     * Clears selections without reloading; new results appear only when applyFilter or another
     * loadData call follows. Buildings reset the adcodes, the picker indices and the area text;
     * other types uncheck every item and empty the four id buffers.
     */
    public void resetFilter() {
        if (caseType == 4) {
            countyAdcode = "";
            cityAdcode = "";
            provinceAdcode = "";
            provinceIndex = 0;
            cityIndex = 0;
            districtIndex = 0;
            tvFiltrateTime.setText("");
        } else {
            if (filtrateList != null) {
                for (FiltrateListBean item : filtrateList) {
                    for (FiltrateItemBean itemBean : item.getItem()) {
                        itemBean.setCheck(0);
                    }
                }
                filtrateAdapter.setItems(filtrateList);
            }
            homeStyleIds.setLength(0);
            projectStageIds.setLength(0);
            roomAreaTypeIds.setLength(0);
            vrNums.setLength(0);
        }
        etFiltrateSearch.setText("");
        searchKey = "";
    }

    /**
     * Rebuilds the four buffers from scratch out of the checked items, takes the typed search
     * text, toggles the drawer and reloads page 1.
     */
    private void applyFilter() {
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        roomAreaTypeIds.setLength(0);
        vrNums.setLength(0);
        searchKey = etFiltrateSearch.getText().toString();
        if (filtrateList != null) {
            for (FiltrateListBean item : filtrateList) {
                // The group type chooses the buffer: 5 goes to homeStyleIds, 26 or 6 to
                // projectStageIds, 27 to roomAreaTypeIds, and 39 or the label groups' 0 to vrNums.
                // Any other type is ignored.
                if (item.getType() == 5) {
                    for (FiltrateItemBean itemBean : item.getItem()) {
                        if (itemBean.getCheck() == 1) {
                            homeStyleIds.append(itemBean.getValue());
                            homeStyleIds.append(",");
                        }
                    }
                } else if (item.getType() == 26 || item.getType() == 6) {
                    for (FiltrateItemBean itemBean : item.getItem()) {
                        if (itemBean.getCheck() == 1) {
                            projectStageIds.append(itemBean.getValue());
                            projectStageIds.append(",");
                        }
                    }

                } else if (item.getType() == 27) {
                    for (FiltrateItemBean itemBean : item.getItem()) {
                        if (itemBean.getCheck() == 1) {
                            roomAreaTypeIds.append(itemBean.getValue());
                            roomAreaTypeIds.append(",");
                        }
                    }

                } else if (item.getType() == 39 || item.getType() == 0) {
                    for (FiltrateItemBean itemBean : item.getItem()) {
                        if (itemBean.getCheck() == 1) {
                            vrNums.append(itemBean.getValue());
                            vrNums.append(",");
                        }
                    }
                }
            }
        }
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
        loadData();
    }

    /**
     * Creates the adapter for caseType, in mode 0 when the drawer is shown and 2 otherwise. Its
     * click handler records the clicked row in the shared fields before acting on clickPos.
     */
    private void setupRecyclerAdapter() {
        switch (caseType) {
            case 0:
                refreshLayout.setEnableLoadmore(true);
                decorAdapter = new CaseDecorAdapter(getActivity(), showFiltrate ? 0 : 2);
                decorAdapter.setStyle(PermissionTable.mapToCode(caseType, mineType));
                rvRefresh.setAdapter(decorAdapter);
                decorAdapter.setOnItemClickListener(new CaseDecorAdapter.OnCaseItemClickListener() {
                    @Override
                    public void click(int itemPos, int type, int clickPos) {
                        // Negative positions are ignored.
                        if (itemPos < 0) return;
                        // Only clicks of type 0 or 2 act. contentId, detailType and detailId fall
                        // back to 0 when the row has no cms_content.
                        if (type == 0 || type == 2) {
                            itemId = decorRows.get(itemPos).getId();
                            contentId = decorRows.get(itemPos).getCms_content() == null ? 0 : decorRows.get(itemPos).getCms_content().getId();
                            detailType = decorRows.get(itemPos).getCms_content() == null ? 0 : decorRows.get(itemPos).getCms_content().getDetail_type();
                            detailId = decorRows.get(itemPos).getCms_content() == null ? 0 : decorRows.get(itemPos).getCms_content().getDetail_id();
                            itemName = decorRows.get(itemPos).getName();
                            itemType = decorRows.get(itemPos).getType();
                            // clickPos selects the action: 0 share sheet, 1 mini program, 2 QR
                            // card, 3 detail page, 4 favorite toggle, 5 poster.
                            switch (clickPos) {
                                case 0:
                                    // Row types 1901 and 1902 share as 1901, and every other type
                                    // as 1900, matching the choice in openMiniProgram.
                                    if (itemType == 1901 || itemType == 1902) {
                                        showShareFragment(1901);
                                    } else {
                                        showShareFragment(1900);
                                    }
                                    break;
                                case 1:
                                    // 小程序分享
                                    openMiniProgram();
                                    break;
                                case 2:
                                    String totleComName = decorRows.get(itemPos).getCms_building() != null ? decorRows.get(itemPos).getCms_building().getName() : "";
                                    // The card text joins room counts and area. For example, 3, 2,
                                    // 1 and 1 give "3室/2厅/1卫/1阳台 " followed by the area formatted
                                    // by Tools.rvZeroAndDot and "m²". Without a project the text
                                    // is empty.
                                    String description = decorRows.get(itemPos).getCms_project() != null ? decorRows.get(itemPos).getCms_project().getBed_room() + "室/" + decorRows.get(itemPos).getCms_project().getLiving_room() + "厅/" + decorRows.get(itemPos).getCms_project().getBath_room() + "卫/" + decorRows.get(itemPos).getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + decorRows.get(itemPos).getCms_project().getRoom_area()) + "m²" : "";
                                    showShareDialog(totleComName, description, "", false);
                                    break;
                                case 3:
                                    // Detail page for type 0, with from-page 520.
                                    CaseDetailActivity.startWithFromPage(getActivity(), itemId, 0, 520);
                                    break;
                                case 4:
                                    setFavorite(itemPos, decorRows.get(itemPos).getHas_favorite());
                                    break;
                                case 5:
                                    showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType + "&detailId=" + detailId);
                                    break;
                            }
                        }
                    }
                });
                break;
            case 1:
                refreshLayout.setEnableLoadmore(true);
                vrAdapter = new CaseVRAdapter(getActivity(), showFiltrate ? 0 : 2);
                // Style code from PermissionTable.mapToCode, using the mineType that
                // checkPageAccess filled in.
                vrAdapter.setType(PermissionTable.mapToCode(caseType, mineType));
                vrAdapter.setListener((int itemPos, int type, int clickPos) -> {
                    // Unlike the other handlers, this one has no negative-position guard. The
                    // fields are set from the VR row exactly as for decor rows.
                    if (type == 0 || type == 2) {
                        itemName = vrList.get(itemPos).getName();
                        itemId = vrList.get(itemPos).getId();
                        contentId = vrList.get(itemPos).getCms_content() == null ? 0 : vrList.get(itemPos).getCms_content().getId();
                        detailType = vrList.get(itemPos).getCms_content() == null ? 0 : vrList.get(itemPos).getCms_content().getDetail_type();
                        detailId = vrList.get(itemPos).getCms_content() == null ? 0 : vrList.get(itemPos).getCms_content().getDetail_id();

                        switch (clickPos) {
                            case 0:
                                showShareFragment(2000);
                                break;
                            case 1:
                                //小程序分享
                                openMiniProgram();
                                break;
                            case 2:
                                // Same room and area card text as decor rows, read from the VR
                                // row's cms_project.
                                showShareDialog(vrList.get(itemPos).getCms_building() != null ? vrList.get(itemPos).getCms_building().getName() : "", vrList.get(itemPos).getCms_project() != null ? vrList.get(itemPos).getCms_project().getBed_room() + "室/" + vrList.get(itemPos).getCms_project().getLiving_room() + "厅/" + vrList.get(itemPos).getCms_project().getBath_room() + "卫/" + vrList.get(itemPos).getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + vrList.get(itemPos).getCms_project().getRoom_area()) + "m²" : "", "", false);
                                break;
                            case 3:
                                VrDetailActivity.start(getActivity(), itemId, 221);
                                break;
                            case 4:
                                setFavorite(itemPos, vrList.get(itemPos).getHas_favorite());
                                break;
                            case 5:
                                showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType + "&detailId=" + detailId);
                                break;
                        }
                    }
                });
                rvRefresh.setAdapter(vrAdapter);
                // Tabs are added after the adapter. requestVrList reads the selected tab to pick
                // the endpoint.
                addVrTabs();
                break;
            case 2:
                refreshLayout.setEnableLoadmore(true);
                projectAdapter = new CaseProjectAdapter(getActivity(), showFiltrate ? 0 : 2);
                // My-project mode uses entry type 300; otherwise the permission-derived code is
                // used.
                projectAdapter.setEntryType((isMine) == 1 ? 300 : PermissionTable.mapToCode(caseType, mineType));
                rvRefresh.setAdapter(projectAdapter);
                projectAdapter.setClickListener((itemPos, type, clickPos) -> {
                    if (itemPos < 0) return;
                    L.i(TAG, "click:CASE_TYPE_THREE" + clickPos);
                    // itemId is recorded for any non-negative click, even in modes other than 0
                    // and 2.
                    itemId = projectRows.get(itemPos).getId();
                    if (type == 0 || type == 2) {
                        contentId = projectRows.get(itemPos).getCms_content() == null ? 0 : projectRows.get(itemPos).getCms_content().getId();
                        detailType = projectRows.get(itemPos).getCms_content() == null ? 0 : projectRows.get(itemPos).getCms_content().getDetail_type();
                        detailId = projectRows.get(itemPos).getCms_content() == null ? 0 : projectRows.get(itemPos).getCms_content().getDetail_id();
                        switch (clickPos) {
                            case 0:
                                showShareFragment(1800);
                                break;
                            case 1:
                                openMiniProgram();
                                break;
                            case 2:
                                String totleComName = projectRows.get(itemPos).getCms_building() != null ? projectRows.get(itemPos).getCms_building().getName() : "";
                                // Project rows hold room counts and area themselves, so this text
                                // is always built, with no null fallback.
                                String description = projectRows.get(itemPos).getBed_room() + "室/" + projectRows.get(itemPos).getLiving_room() + "厅/" + projectRows.get(itemPos).getBath_room() + "卫/" + projectRows.get(itemPos).getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + projectRows.get(itemPos).getRoom_area()) + "m²";
                                showShareDialog(totleComName, description, "", false);
                                break;
                            case 3:
                                // Detail page for type 1, with from-page 300 for my projects and
                                // 320 otherwise.
                                CaseDetailActivity.startWithFromPage(getActivity(), itemId, 1, isMine == 1 ? 300 : 320);
                                break;
                            case 4:
                                setFavorite(itemPos, projectRows.get(itemPos).getHas_favorite());
                                break;
                            case 5:
                                showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType + "&detailId=" + detailId);
                                break;
                        }
                    }
                });
                break;
            case 3:
                // Shared photo pages show four tabs and start at detailType 1201. My-photo pages
                // have no tabs and fix detailType at 1202.
                if (isMine == 0) {
                    detailType = 1201;
                    vDivider.setVisibility(View.VISIBLE);
                    tbLayout.setVisibility(View.VISIBLE);
                    // Tabs are added before the listener is attached, so TabLayout's automatic
                    // selection of the first added tab does not run it; the first load comes from
                    // onViewCreated.
                    addPhotoTabs();
                    tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            TextView tvTabTitle = new TextView(getActivity());
                            // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, so the
                            // selected title is 16sp.
                            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                            tvTabTitle.setTextColor(getResources().getColor(R.color.main_color));
                            tvTabTitle.setText(tab.getText());
                            tvTabTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT));
                            tab.setCustomView(tvTabTitle);
                            // The tag is the Integer index set in addPhotoTabs. Each tab fixes
                            // detailType, isMine and the hint. Tabs 1 and 2 hide the add button,
                            // while tabs 0 and 3 leave it to updateAddButton.
                            switch ((int) tab.getTag()) {
                                case 0:
                                    isMine = 0;
                                    detailType = 1201;
                                    etFiltrateSearch.setHint("输入图集名称");
                                    updateAddButton();
                                    break;
                                case 1:
                                    ivAdd.setVisibility(View.GONE);
                                    detailType = 1204;
                                    isMine = 0;
                                    etFiltrateSearch.setHint("输入图集名称/项目名称");
                                    break;
                                case 2:
                                    ivAdd.setVisibility(View.GONE);
                                    detailType = 1203;
                                    isMine = 0;
                                    etFiltrateSearch.setHint("输入图集名称/楼盘名称");
                                    break;
                                case 3:
                                    detailType = 1202;
                                    isMine = 1;
                                    etFiltrateSearch.setHint("输入图集名称");
                                    updateAddButton();
                                    break;
                            }
                            // Access is rechecked for the newly selected tab, which also updates
                            // the cover and mineType. Without access, neither the list nor the
                            // filter reloads.
                            if (!checkPageAccess()) {
                                return;
                            }
                            loadData();
                            reloadFilter();
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Removing the custom view brings back the tab's plain text title.
                            tab.setCustomView((View) null);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                } else {
                    detailType = 1202;
                }
                photoAdapter = new PhotoAdapter(getActivity(), showFiltrate ? 0 : 2, true);
                // The add button opens the new-atlas dialog.
                ivAdd.setOnClickListener(this::onAddClick);
                refreshLayout.setEnableLoadmore(false);
                // Every photo request carries page_size 8.
                params.put("page_size", 8);
                photoAdapter.setItemClickListener((itemPos, state, type, clickPos) -> onPhotoItemClick(itemPos, state, type, clickPos));
                rvRefresh.setAdapter(photoAdapter);
                // Called again now that the tabs exist, so the cover, the content layout and
                // mineType reflect the selected tab.
                checkPageAccess();
                updateAddButton();
                break;
            case 4:
                refreshLayout.setEnableLoadmore(true);
                buildingAdapter = new CaseBuildingAdapter(getActivity(), showFiltrate ? 0 : 2);
                // My-building mode uses filter type 400; otherwise the permission-derived code is
                // used.
                buildingAdapter.setFilterType(isMine == 1 ? 400 : PermissionTable.mapToCode(caseType, mineType));
                buildingAdapter.setListener(new CaseBuildingAdapter.ClickListener() {
                    @Override
                    public void click(int position, int type, int clickType) {
                        if (position < 0) return;
                        // itemId is recorded for any non-negative click, before the mode check.
                        itemId = buildingRows.get(position).getId();
                        if (type == 0 || type == 2) {
                            contentId = buildingRows.get(position).getCms_content() == null ? 0 : buildingRows.get(position).getCms_content().getId();
                            detailType = buildingRows.get(position).getCms_content() == null ? 0 : buildingRows.get(position).getCms_content().getDetail_type();
                            detailId = buildingRows.get(position).getCms_content() == null ? 0 : buildingRows.get(position).getCms_content().getDetail_id();
                            switch (clickType) {
                                case 0:
                                    showShareFragment(1700);
                                    break;
                                case 1:
                                    //小程序分享
                                    openMiniProgram();
                                    break;
                                case 2:
                                    String buildingName = buildingRows.get(position).getName();
                                    showShareDialog(buildingName, "", "", false);
                                    break;
                                case 3:
                                    // Detail page for type 2, with from-page 400 for my buildings
                                    // and 420 otherwise.
                                    CaseDetailActivity.startWithFromPage(getActivity(), itemId, 2, isMine == 1 ? 400 : 420);
                                    break;
                                case 4:
                                    setFavorite(position, buildingRows.get(position).getHas_favorite());
                                    break;
                                case 5:
                                    showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType + "&detailId=" + detailId);
                                    break;
                            }
                        }
                    }
                });
                rvRefresh.setAdapter(buildingAdapter);
                break;
        }
    }

    /**
     * Tags each tab with its index, which the photo tab listener casts back to int.
     */
    private void addPhotoTabs() {
        for (int i = 0; i < photoTabs.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(photoTabs[i]);
            tbLayout.addTab(tab);
        }
    }

    /**
     * Adds the two VR tabs, shows the tab bar, and reloads page 1 whenever a tab is selected so
     * the list switches endpoint. As with photos, the first tab is selected before the listener
     * exists.
     */
    private void addVrTabs() {
        for (int i = 0; i < vrTabs.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag(Integer.valueOf(i));
            tab.setText(vrTabs[i]);
            tbLayout.addTab(tab);
        }
        vDivider.setVisibility(View.VISIBLE);
        tbLayout.setVisibility(View.VISIBLE);
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab1) {
                TextView tvTabTitle = new TextView(getActivity());
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                tvTabTitle.setTextColor(getResources().getColor(R.color.main_color));
                tvTabTitle.setText(tab1.getText());
                tvTabTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                tab1.setCustomView(tvTabTitle);
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab1) {
                tab1.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab1) {
            }
        });
    }

    /**
     * Builds the mini-program path from the type's base path and the fields set by the last click,
     * then sends the launch request through wxApi.
     */
    private void openMiniProgram() {
        // Stops with a toast when Tools.isWeixinAvilible reports WeChat as absent.
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), "您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        switch (caseType) {
            case 0:
                if (itemType == 1901 || itemType == 1902) {
                    req.path = UserInfoManager.getUserMiniAppPath(1901) + "?content_id=" + contentId + "&name=" + itemName + "&tenantid=" + UserInfoManager.getTenantId();
                } else {
                    req.path = UserInfoManager.getUserMiniAppPath(1900) + "?content_id=" + contentId + "&name=" + itemName + "&tenantid=" + UserInfoManager.getTenantId();
                }
                break;
            case 1:
                req.path = UserInfoManager.getUserMiniAppPath(2000) + "?content_id=" + contentId + "&title=" + itemName + "&tenantid=" + UserInfoManager.getTenantId();
                break;
            case 2:
                req.path = UserInfoManager.getUserMiniAppPath(1800) + "?content_id=" + contentId + "&tenantid=" + UserInfoManager.getTenantId();
                break;
            case 3:
                // When the clicked row's detailType is 1203 or 1204, the path also carries the
                // mother detail id, its type mapped by Tools.photoMotherDetailType, and source=1.
                if (detailType == 1203 || detailType == 1204) {
                    req.path = UserInfoManager.getUserMiniAppPath(1201) + "?detail_id=" + detailId + "&detail_type=" + detailType + "&tenantid=" + UserInfoManager.getTenantId() + "&mother_detail_id=" + motherDetailId + "&mother_detail_type=" + Tools.photoMotherDetailType(motherDetailType) + "&source=1";
                } else {
                    req.path = UserInfoManager.getUserMiniAppPath(1201) + "?detail_id=" + detailId + "&detail_type=" + detailType + "&tenantid=" + UserInfoManager.getTenantId();
                }
                break;
            case 4:
                req.path = UserInfoManager.getUserMiniAppPath(1700) + "?content_id=" + contentId + "&tenantid=" + UserInfoManager.getTenantId();
                break;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    private void onAddClick(View v) {
        showAddDialog();
    }

    /**
     * Handles photo adapter clicks. Besides the row fields, it records the atlas's own detail id
     * and type as the mother values used by the share sheet and the mini program.
     */
    private void onPhotoItemClick(int itemPos, int state, int type, int clickPos) {
        // itemId is read before the mode check, so it changes for every click.
        itemId = photoList.get(itemPos).getId();
        if (type == 0 || type == 2) {
            contentId = photoList.get(itemPos).getCms_content() == null ? 0 : photoList.get(itemPos).getCms_content().getId();
            detailType = photoList.get(itemPos).getCms_content() == null ? 0 : photoList.get(itemPos).getCms_content().getDetail_type();
            detailId = photoList.get(itemPos).getCms_content() == null ? 0 : photoList.get(itemPos).getCms_content().getDetail_id();
            itemName = photoList.get(itemPos).getName();
            motherDetailId = photoList.get(itemPos).getDetail_id();
            motherDetailType = photoList.get(itemPos).getDetail_type();
            switch (clickPos) {
                case 0:
                    // Code 1201 makes showShareFragment pass the mother values as well.
                    showShareFragment(1201);
                    break;
                case 1:
                    // 小程序分享
                    openMiniProgram();
                    break;
                case 2:
                    showShareDialog(photoList.get(itemPos).getName(), "", "", false);
                    break;
                case 3:
                    // Checked label ids without the trailing comma, so "4,9," becomes "4,9"; empty
                    // when none are checked.
                    String modelNums = !TextUtils.isEmpty(vrNums.toString()) ? vrNums.toString().substring(0, vrNums.toString().length() - 1) : "";
                    // For shared pages, resolvePhotoType returns the selected tab's mode and also
                    // rewrites is_mine in params.
                    int fromPage = isMine == 1 ? 100 : resolvePhotoType();
                    PhotosDetailActivity.launchDetailFromPage(getActivity(), itemId, motherDetailType, modelNums, motherDetailId, fromPage);
                    break;
                case 4:
                    setFavorite(itemPos, photoList.get(itemPos).getHas_favorite());
                    break;
                case 5:
                    // The adapter's state value becomes the page the picture dialog opens at.
                    pageCurrent = state;
                    loadPhotoDetail(itemId);
                    break;
                // Photo rows use clickPos 6 for the poster, because 5 opens the picture dialog.
                case 6:
                    showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType + "&detailId=" + detailId);
                    break;
            }
        }
    }

    /**
     * Fetches one atlas by id with an empty labels key, using a local map so the shared params
     * stay untouched, and shows its pictures.
     */
    @SuppressLint("CheckResult")
    private void loadPhotoDetail(int id) {
        UIUtils.showProgressDialog(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("labels", "");
        params.put("id", id);
        ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                .subscribe(casePhotosDetailBean -> {
                    showPhotoPicDialog(casePhotosDetailBean);
                }, ApiUtil::doOnError);
    }

    /**
     * Replaces any earlier dialog with a new one on every call. A null image list is shown as an
     * empty one.
     */
    private void showPhotoPicDialog(PhotosListBean data) {
        if (photoPicDialog != null) {
            photoPicDialog.myDismiss();
            photoPicDialog = null;
        }
        if (photoPicDialog == null) {
            photoPicDialog = new PhotoPicDialog(getActivity());
        }
        photoPicDialog.setDialogData((data.getCms_image_list() != null ? data.getCms_image_list() : new ArrayList<>()));
        photoPicDialog.setPageCurrent(pageCurrent);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    /**
     * Flips the favorite flag for the current contentId: 1 becomes |1-1| = 0, and 0 becomes |0-1|
     * = 1. The row is updated and redrawn only after the server succeeds, so pos must still index
     * the current list of this caseType.
     */
    @SuppressLint("CheckResult")
    private void setFavorite(int pos, int favorite) {
        UIUtils.showProgressDialog(getActivity());
        // contentId comes from the click that led here, so the request targets that row's content
        // rather than the row id.
        ApiFactory.getInterfaceApi().requestCollectStatus(ServerRequest.create(new CollectParamBean(contentId, Math.abs(favorite - 1)))).enqueue(new BaseCallback<Void>(getActivity()) {
            @Override
            public void onSuccess(Void body) {
                UIUtils.dismissProgressDialog();
                switch (caseType) {
                    case 0:
                        decorRows.get(pos).setHas_favorite(Math.abs(favorite - 1));
                        decorAdapter.notifyItemChanged(pos);
                        break;
                    case 1:
                        vrList.get(pos).setHas_favorite(Math.abs(favorite - 1));
                        vrAdapter.notifyItemChanged(pos);
                        break;
                    case 2:
                        projectRows.get(pos).setHas_favorite(Math.abs(favorite - 1));
                        projectAdapter.notifyItemChanged(pos);
                        break;
                    case 3:
                        photoList.get(pos).setHas_favorite(Math.abs(favorite - 1));
                        photoAdapter.notifyItemChanged(pos);
                        break;
                    case 4:
                        buildingRows.get(pos).setHas_favorite(Math.abs(favorite - 1));
                        buildingAdapter.notifyItemChanged(pos);
                        break;
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * The add button follows showFiltrate alone.
     */
    private void updateAddButton() {
        if (!showFiltrate) {
            ivAdd.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On shared galleries, the user must pass PermissionUtils.checkState(4030101, 4030101, true)
     * with result 120; my-gallery mode skips that check. The dialog is built once, and its hint
     * and text are reset on every show.
     */
    private void showAddDialog() {
        if (isMine == 0 && PermissionUtils.checkState(4030101, 4030101, true) != 120) {
            return;
        }
        if (nameDialog == null) {
            nameDialog = new ChangeNameDialog(getActivity());
            nameDialog.setBaseData("新建图集", "保存");
            nameDialog.setDialogOnClickListener(name -> {
                createAtlas(name);
            });
        }
        nameDialog.setHint("请输入图集名称");
        nameDialog.setContentData("", 20);
        nameDialog.myShow();
    }

    /**
     * Saves a new atlas under the current detailType. On success it reloads, and loadData's
     * hideLoading closes the progress dialog; on error it is closed here.
     */
    private void createAtlas(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("detail_type", detailType);
        params.put("name", name);
        params.put("des", "");
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().addAtlasName(ServerRequest.create(params)).enqueue(new BaseCallback<Void>(getContext()) {
            @Override
            public void onSuccess(Void body) {
                loadData();
            }

            @Override
            public void onError() {
                super.onError();
                UIUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * First-page load for every type. It checks access, resets page to 1, shows the loading
     * dialog, rebuilds params and requests; doOnTerminate hides the dialog after success or error.
     */
    private void loadData() {
        if (!checkPageAccess()) {
            return;
        }
        page = 1;
        showLoading();
        // Rebuilding here sends the latest search text and filter buffers; the refresh listener
        // skips this step.
        buildParams();
        switch (caseType) {
            case 0:
                ApiFactory.getInterfaceApi().caseDecorList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(caseDecorBean -> {
                            //更新文案
                            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
                            decorRows = caseDecorBean.getRows();
                            decorAdapter.setItems(decorRows);
                            page++;
                            // The empty view follows this first page only.
                            setEmptyViewVisible(caseDecorBean.getRows().size() == 0);

                        }, ApiUtil::doOnError);
                break;
            case 1:
                requestVrList(FROM_MAIN);
                break;
            case 2:
                ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(caseProjectBean -> {
                            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseProjectBean.getTotal() + "</font> 个项目"));
                            projectRows = caseProjectBean.getRows();
                            projectAdapter.setBeans(projectRows);
                            page++;
                            setEmptyViewVisible(caseProjectBean.getRows().size() == 0);

                        }, ApiUtil::doOnError);
                break;
            case 3:
                // resolvePhotoType runs before the detail keys are set and writes is_mine for the
                // selected tab, overriding whatever putMineParam left. My galleries then force
                // is_mine to 1 and detail_id to the user id.
                photoAdapter.setMode(isMine == 1 ? 100 : resolvePhotoType());
                params.put("detail_type", detailType);
                if (isMine == 1) {
                    params.put("detail_id", UserInfoManager.getUserId());
                    params.put("is_mine", 1);
                } else {
                    params.put("detail_id", null);
                }
                ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(params))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(photosListBeans -> {
                            int sum = 0;
                            for (PhotosListBean photosListBean : photosListBeans) {
                                sum += photosListBean.getNum();
                            }
                            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + sum + "</font> 张图片"));
                            photoList = photosListBeans;
                            photoAdapter.setItems(photoList);
                            setEmptyViewVisible(photosListBeans.size() == 0);
                        }, ApiUtil::doOnError);
                break;
            case 4:
                ApiFactory.getInterfaceApi().caseBuildingList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(() -> hideLoading())
                        .subscribe(caseBuildingBean -> {
                            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseBuildingBean.getTotal() + "</font> 个楼盘"));
                            buildingRows = caseBuildingBean.getRows();
                            buildingAdapter.setItems(buildingRows);
                            page++;
                            setEmptyViewVisible(caseBuildingBean.getRows().size() == 0);
                        }, ApiUtil::doOnError);
                break;
        }
    }

    /**
     * With no search text and no checked filters, is_search is 0 and all filter keys are nulled.
     * Otherwise is_search is 1, and only search_name and labels are written, with labels taken
     * from vrNums. For example, an empty search with vrNums "12,15," gives is_search 1,
     * search_name null and labels "12,15".
     */
    private void buildPhotoParams() {
        if (TextUtils.isEmpty(searchKey) && TextUtils.isEmpty(homeStyleIds.toString()) && TextUtils.isEmpty(projectStageIds.toString()) && TextUtils.isEmpty(roomAreaTypeIds.toString()) && TextUtils.isEmpty(vrNums.toString())) {
            params.put("is_search", 0);
            params.put("search_name", null);
            params.put("home_style", null);
            params.put("project_stage", null);
            params.put("room_area_type", null);
            params.put("labels", null);
        } else {
            params.put("is_search", 1);
            if (!TextUtils.isEmpty(searchKey)) {
                params.put("search_name", searchKey);
            } else {
                params.put("search_name", null);
            }
            if (!TextUtils.isEmpty(vrNums.toString())) {
                params.put("labels", vrNums.toString().substring(0, vrNums.toString().length() - 1));
            } else {
                params.put("labels", null);
            }
        }
        putMineParam();
    }

    /**
     * Sends the search key and each adcode when non-empty, and null otherwise. getAreaText may
     * leave a code null, which counts as empty here.
     */
    private void buildBuildingParams() {
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("search_key", searchKey);
        } else {
            params.put("search_key", null);
        }
        if (!TextUtils.isEmpty(provinceAdcode)) {
            params.put("province_adcode", provinceAdcode);
        } else {
            params.put("province_adcode", null);
        }
        if (!TextUtils.isEmpty(cityAdcode)) {
            params.put("city_adcode", cityAdcode);
        } else {
            params.put("city_adcode", null);
        }
        if (!TextUtils.isEmpty(countyAdcode)) {
            params.put("county_adcode", countyAdcode);
        } else {
            params.put("county_adcode", null);
        }

        putMineParam();
    }

    /**
     * is_mine becomes mineType only when the drawer is hidden and mineType is 1, 2 or 3; otherwise
     * the earlier value, from onViewCreated or a previous call, stays.
     */
    private void putMineParam() {
        if (!showFiltrate) {
            switch (mineType) {
                case 1:
                    params.put("is_mine", 1);
                    break;
                case 2:
                    params.put("is_mine", 2);
                    break;
                case 3:
                    params.put("is_mine", 3);
                    break;
            }
        }
    }

    /**
     * Same rule as putMineParam, applied to the level key for decor and VR lists.
     */
    private void putLevelParam() {
        if (!showFiltrate) {
            switch (mineType) {
                case 1:
                    params.put("level", 1);
                    break;
                case 2:
                    params.put("level", 2);
                    break;
                case 3:
                    params.put("level", 3);
                    break;
            }
        }
    }

    /**
     * Used for types 0, 1 and 2. It sends search_key and the four buffers without their trailing
     * commas, or null, then scopes projects by is_mine and the other two types by level.
     */
    private void buildVrParams() {
        if (!TextUtils.isEmpty(searchKey)) {
            params.put("search_key", searchKey);
        } else {
            params.put("search_key", null);
        }
        if (!TextUtils.isEmpty(this.homeStyleIds.toString())) {
            params.put("home_style_id", this.homeStyleIds.toString().substring(0, this.homeStyleIds.toString().length() - 1));
        } else {
            params.put("home_style_id", null);
        }
        if (!TextUtils.isEmpty(this.projectStageIds.toString())) {
            params.put("project_stage_id", this.projectStageIds.toString().substring(0, this.projectStageIds.toString().length() - 1));
        } else {
            params.put("project_stage_id", null);
        }
        if (!TextUtils.isEmpty(this.roomAreaTypeIds.toString())) {
            params.put("room_area_type", this.roomAreaTypeIds.toString().substring(0, this.roomAreaTypeIds.toString().length() - 1));
        } else {
            params.put("room_area_type", null);
        }
        if (!TextUtils.isEmpty(this.vrNums.toString())) {
            params.put("vr_num", this.vrNums.toString().substring(0, this.vrNums.toString().length() - 1));
        } else {
            params.put("vr_num", null);
        }
        if (caseType == 2) {
            putMineParam();
        } else {
            putLevelParam();
        }
    }

    /**
     * Types 0 to 2 share one builder; photos and buildings each have their own.
     */
    private void buildParams() {
        switch (caseType) {
            case 1:
            case 2:
            case 0:
                buildVrParams();
                break;
            case 3:
                buildPhotoParams();
                break;
            case 4:
                buildBuildingParams();
                break;
        }
    }

    /**
     * Fetches the QR code for the current contentId and shows the card dialog with the returned QR
     * URL. The progress dialog closes on either outcome.
     */
    @SuppressLint("CheckResult")
    private void showShareDialog(String totleComName, String description, String qrcode, boolean isQRcode) {
        L.i(TAG, "showWarnDialog:" + itemId);

        Map<String, Object> params = new HashMap<>();
        // 二维码里面取内容库id
        params.put("content_id", contentId);
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestQRData(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                .subscribe(qrBean -> {
                    showCaseDialog(totleComName, description, qrBean.getQrcode_url(), isQRcode);
                }, ApiUtil::doOnError);
    }

    /**
     * The card dialog is built once and refilled on each call.
     */
    private void showCaseDialog(String totleComName, String description, String qrcode, boolean isQRcode) {
        if (caseDialog == null) {
            caseDialog = new CaseDialog(getContext());
        }
        caseDialog.setData(totleComName, description, qrcode, isQRcode);
        caseDialog.hintShow();
    }

    /**
     * Dismisses any earlier sheet and builds a new one for cmsType and contentId. Code 1201 also
     * passes the mother id and type recorded by onPhotoItemClick.
     */
    private void showShareFragment(int cmsType) {
        if (shareFragment != null) {
            shareFragment.dismiss();
            shareFragment = null;
        }
        if (shareFragment == null) {
            if (cmsType == 1201) {
                shareFragment = CaseShareDialogFragment.newInstanceWithMother(cmsType, contentId, motherDetailId, motherDetailType);
            } else {
                shareFragment = CaseShareDialogFragment.newInstance(cmsType, contentId);
            }
        }
        shareFragment.show(getFragmentManager(), "share");
    }

    /**
     * Builds the picker once from the lists loaded so far and the stored indices; later calls only
     * show it. Changing the province column refetches cities and then districts, changing only the
     * city column refetches districts, and confirming writes the text and adcodes through
     * getAreaText.
     */
    private void showCityPicker() {
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                tvFiltrateTime.setText(getAreaText(options1, options2, options3));
            }).setOptionsSelectChangeListener((int options1, int options2, int options3) -> {
                provinceIndex = options1;
                cityIndex = options2;
                districtIndex = options3;
                // Example: with index 0's cities loaded, moving to province 3 calls requestCities
                // for it. Moving only the district column matches neither test and fetches
                // nothing.
                if (loadedProvinceIndex != options1) {
                    requestCities(provinces.get(options1).getProv_adcode(), options1);
                } else if (loadedCityIndex != options2) {
                    requestDistricts(cities.get(options2).getCity_adcode(), options2);
                }
            }).setTitleText("城市选择").setSubmitColor(0xFF000000).setCancelColor(0xff000000).setContentTextSize(20).build();
            pickerView.setPicker(provinces, cities, districts);//三级选择器
            pickerView.setSelectOptions(provinceIndex, cityIndex, districtIndex);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }

    /**
     * Sets the three adcodes as a side effect, using null for any index outside its list, and
     * returns the names of the valid levels joined with "-". For example, all three valid give
     * "province-city-district", and only a valid province gives just its name.
     */
    private String getAreaText(int provinceIndex, int cityIndex, int districtIndex) {
        provinceAdcode = isValidIndex(provinces, provinceIndex) ? provinces.get(provinceIndex).getAdcode() : null;
        cityAdcode = isValidIndex(cities, cityIndex) ? cities.get(cityIndex).getAdcode() : null;
        countyAdcode = isValidIndex(districts, districtIndex) ? districts.get(districtIndex).getAdcode() : null;
        StringBuffer buffer = new StringBuffer();
        if (provinceAdcode != null) {
            buffer.append(provinces.get(provinceIndex).getName());
        }
        if (cityAdcode != null) {
            buffer.append("-");
            buffer.append(cities.get(cityIndex).getName());
        }
        if (countyAdcode != null) {
            buffer.append("-");
            buffer.append(districts.get(districtIndex).getName());
        }
        return buffer.toString();
    }

    /**
     * False for a null or empty list, or an index outside 0 to size-1.
     */
    private boolean isValidIndex(List<?> list, int index) {
        if (list == null || list.size() <= 0) {
            return false;
        }
        return index >= 0 && index < list.size();
    }

    /**
     * Ignores empty URLs. The dialog is built once and reused; its share button reads the
     * posterUrl field, so it shares the URL of the latest call.
     */
    private void showPosterDialog(String url) {
        if (!TextUtils.isEmpty(url)) {
            posterUrl = url;
            if (posterDialog == null) {
                posterDialog = new PosterDialog(getActivity(), posterUrl);
                posterDialog.setPosterDialogOnClickListener(() -> {
                    showSharePosterFragment(posterUrl);
                });
            }
            posterDialog.setPosterUrl(posterUrl);
            posterDialog.myShow();
        }
    }

    /**
     * Dismisses any earlier poster sheet and shows a new one for path, under the same "share" tag
     * the content share sheet uses.
     */
    private void showSharePosterFragment(String path) {
        L.i(TAG, "showSharePosterDialogFragment:===" + path);
        if (sharePosterFragment != null) {
            sharePosterFragment.dismiss();
            sharePosterFragment = null;
        }
        if (sharePosterFragment == null) {
            sharePosterFragment = PosterShareDialogFragment.newInstance(path);
        }
        sharePosterFragment.show(getFragmentManager(), "share");
    }

    /**
     * Records the province index first, so later change events for the same province do not
     * refetch. A non-empty result selects the first city and loads its districts; an empty one
     * clears the districts and resets the city and district selection.
     */
    @SuppressLint("CheckResult")
    private void requestCities(String provCode, int index) {
        this.loadedProvinceIndex = index;
        ApiFactory.getInterfaceApi()
                .requestCity(ServerRequest.create(provCode))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(citiesList -> {
                    cities = citiesList;
                    if (cities != null && cities.size() > 0) {
                        cityIndex = 0;
                        requestDistricts(cities.get(cityIndex).getCity_adcode(), cityIndex);
                    } else {
                        if (districts != null) {
                            districts.clear();
                        }
                        cityIndex = 0;
                        districtIndex = 0;
                        // the picker is only built once the user opens it
                        if (pickerView != null) {
                            pickerView.setPicker(provinces, cities, districts);
                            pickerView.setSelectOptions(provinceIndex, cityIndex, 0);
                        }
                    }
                }, ApiUtil::doOnError);
    }

    /**
     * Records the city index, stores the districts and, once the picker exists, refreshes its
     * lists with the district column back at 0.
     */
    @SuppressLint("CheckResult")
    private void requestDistricts(String citiesCode, int index) {
        this.loadedCityIndex = index;
        ApiFactory.getInterfaceApi()
                .requestDistrict(ServerRequest.create(citiesCode))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(districtList -> {
                    districts = districtList;
                    if (pickerView != null) {
                        pickerView.setPicker(provinces, cities, districts);
                        pickerView.setSelectOptions(provinceIndex, cityIndex, 0);
                    }
                }, ApiUtil::doOnError);
    }

    /**
     * Shows the empty placeholder when visible is true, and hides it otherwise.
     */
    private void setEmptyViewVisible(boolean visible) {
        if (visible) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the permission ids for caseType: fixed pairs for my-pages, tab-based ids for shared
     * photos, and PermissionTable codes otherwise. It passes the first two ids and the page cover
     * view to PermissionUtils.checkState; arrays shorter than two ids are checked as 0 and 0.
     */
    private boolean checkPageAccess() {
        int[] idArray;
        switch (caseType) {
            case 0:
                idArray = PermissionTable.resolveCode(PermissionTable.level200Codes);
                break;
            case 1:
                idArray = PermissionTable.resolveCode(PermissionTable.level300Codes);
                break;
            case 2:
                if (isMine == 1) {
                    idArray = new int[]{50401, 50401};
                } else {
                    idArray = PermissionTable.resolveCode(PermissionTable.level50400Codes);
                }
                break;
            case 3:
                if (isMine == 1) {
                    idArray = new int[]{401, 401};
                } else {
                    idArray = getTabPermissionIds();
                }
                break;
            case 4:
                if (isMine == 1) {
                    idArray = new int[]{50601, 50601};
                } else {
                    idArray = PermissionTable.resolveCode(PermissionTable.level50600Codes);
                }
                break;
            default:
                idArray = null;
        }
        int primary = 0;
        int secondary = 0;
        if (idArray != null && idArray.length > 1) {
            primary = idArray[0];
            secondary = idArray[1];
        }
        // The result is kept in the inherited permissionState.
        permissionState = PermissionUtils.checkState(primary,
                secondary, pageCover);
        // Only 120 counts as access. It shows the content and, when the array has a third element,
        // copies it into mineType; any other result hides the content and returns false.
        if (permissionState == 120) {
            if (idArray != null && idArray.length > 2) {
                mineType = idArray[2];
            }
            if (contentLay != null) {
                contentLay.setVisibility(View.VISIBLE);
            }
            return true;
        } else {
            if (contentLay != null) {
                contentLay.setVisibility(View.GONE);
            }
            return false;
        }
    }

    // 获取选中Tab后对应的权限id
    private int[] getTabPermissionIds() {
        // With no tab selected, getSelectedTabPosition returns -1, so this default pair of -1 is
        // returned.
        int[] array = {-1, -1};
        switch (tbLayout.getSelectedTabPosition()) {
            case 0:
                array[0] = PermissionUtils.ATLAS.ENTERPRISE;
                array[1] = PermissionUtils.ATLAS.ENTERPRISE;
                break;
            case 1:
                array = PermissionTable.resolveCode(PermissionTable.projectCodes);
                break;
            case 2:
                array = PermissionTable.resolveCode(PermissionTable.buildingCodes);
                break;
            case 3:
                array[0] = 401;
                array[1] = 401;
                break;
        }
        return array;
    }

    /**
     * Returns the photo mode for the selected tab and writes the matching is_mine into params as a
     * side effect. Tab 0 gives 0 and 123, and tab 3 gives 1 and 100. Tabs 1 and 2 follow mineType;
     * tab 1 with mineType 2 gives 2 and 110, and an unknown mineType falls back to 3 with 120 or
     * 121. No selection gives 0 and -1.
     */
    private int resolvePhotoType() {
        int type;
        switch (tbLayout.getSelectedTabPosition()) {
            // 企业图库
            case 0: {
                params.put("is_mine", 0);
                type = 123;
            }
            break;
            // 项目图库
            case 1: {
                switch (mineType) {
                    case 1:
                        params.put("is_mine", 1);
                        type = 101;
                        break;
                    case 2:
                        params.put("is_mine", 2);
                        type = 110;
                        break;
                    case 3:
                        params.put("is_mine", 3);
                        type = 120;
                        break;
                    default:
                        params.put("is_mine", 3);
                        type = 120;
                        break;
                }
            }
            break;
            // 楼盘图库
            case 2: {
                switch (mineType) {
                    case 1:
                        params.put("is_mine", 1);
                        type = 102;
                        break;
                    case 2:
                        params.put("is_mine", 2);
                        type = 111;
                        break;
                    case 3:
                        params.put("is_mine", 3);
                        type = 121;
                        break;
                    default:
                        params.put("is_mine", 3);
                        type = 121;
                        break;
                }
            }
            break;
            // 我的图库
            case 3: {
                params.put("is_mine", 1);
                type = 100;
            }
            break;
            default: {
                params.put("is_mine", 0);
                type = -1;
            }
            break;
        }
        return type;
    }

    /**
     * Picks the VR endpoint by tab: 0 for project VR, 1 for building VR; any other position sends
     * nothing. The from tag tells bindVrResult and onVrListError how to treat the outcome.
     */
    private void requestVrList(int from) {
        if (tbLayout.getSelectedTabPosition() == 0) {
            ApiFactory.getInterfaceApi().caseProjectVrList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(() -> hideLoading())
                    .subscribe(caseVrList -> {
                        bindVrResult(caseVrList, from);
                    }, throwable -> onVrListError(from, throwable));
        } else if (tbLayout.getSelectedTabPosition() == 1) {
            ApiFactory.getInterfaceApi().caseBuildingVrList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(page, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(() -> hideLoading())
                    .subscribe(caseVrList -> {
                        bindVrResult(caseVrList, from);
                    }, throwable -> onVrListError(from, throwable));
        }
    }

    /**
     * Stops the animation that matches the origin. FROM_MAIN has none, and its loading dialog
     * closes through doOnTerminate.
     */
    private void onVrListError(int from, Throwable throwable) {
        if (from == REFRESH) {
            refreshLayout.finishRefreshing();
        } else if (from == LOAD_MORE) {
            refreshLayout.finishLoadmore();
        }
        ApiUtil.doOnError(throwable);
    }

    /**
     * tvTotalData is checked because the views may already be unbound. FROM_MAIN and REFRESH
     * replace the list and update the empty view; LOAD_MORE appends and ends paging on an empty
     * page. page advances for every origin, and any exception while binding is logged instead of
     * thrown.
     */
    private void bindVrResult(NewCaseVRBean caseVrList, int from) {
        if (tvTotalData != null) {
            tvTotalData.setText(Html.fromHtml(String.format(getString(R.string.txt_pub_vr_total), caseVrList.getTotal())));
        }
        try {
            switch (from) {
                case FROM_MAIN:
                case REFRESH:
                    if (from == REFRESH) {
                        refreshLayout.finishRefreshing();
                    }
                    vrList = caseVrList.getRows();
                    vrAdapter.setItems(vrList);
                    setEmptyViewVisible(vrList.size() == 0 ? true : false);
                    break;
                case LOAD_MORE:
                    refreshLayout.finishLoadmore();
                    if (vrList == null) {
                        vrList = new ArrayList<>();
                    }
                    vrList.addAll(caseVrList.getRows());
                    vrAdapter.setItems(vrList);
                    if (caseVrList.getRows().size() < 1) {
                        UIUtils.showLoadAll(getActivity());
                        refreshLayout.setEnableLoadmore(false);
                    }
                    break;
            }
            page++;
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Ignored unless Tools.isMainActivityAlive reports true for the host activity's component
     * name. Otherwise the event text becomes the search key and page 1 reloads with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSearchDataList(CaseSearchDataEvent event) {
        if (!Tools.isMainActivityAlive(getContext(), getActivity().getComponentName().toString())) {
            return;
        }
        searchKey = event.getData();
        loadData();
    }

    /**
     * Reloads page 1 whenever a photo-list refresh event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPhotoListEvent data) {
        loadData();
    }

    /**
     * Releases the bindings from onCreateView and the EventBus registration from onViewCreated;
     * after this, no event handler runs against unbound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
