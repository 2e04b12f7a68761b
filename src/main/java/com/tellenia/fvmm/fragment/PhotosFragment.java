/*
 * Shows a pull-to-refresh list of either VR cases (type 1) or photo sets (type 3), with a filter
 * drawer, search, sharing, favourites and posters for each item. newInstance packs the arguments,
 * onCreate reads them and picks requestType, and onViewCreated wires the refresh layout, filter
 * views, adapter and hints before checking permission and loading if pendingLoad was set. Filter
 * choices are gathered into comma-terminated StringBuffers that buildQueryParams turns into
 * entries of the shared queryParams map before a request. Responses replace or extend caseVRList
 * or photoList, and the click handlers copy the tapped item's ids into fields that the share,
 * favourite and poster methods read afterwards.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.tellenia.fvmm.activity.PhotosDetailActivity;
import com.tellenia.fvmm.activity.VrDetailActivity;
import com.tellenia.fvmm.adapter.CaseVRAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.CollectParamBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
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
 * Registers itself with EventBus from onViewCreated until onDestroyView, so the search and refresh
 * events only reach it while its view exists.
 */
public class PhotosFragment extends BaseFragment {

    /**
     * Selects which list is shown: 1 is the VR list and 3 is the photo-set list; any other value
     * leaves both adapters unset and sends no list request.
     */
    private int type = 0;
    /**
     * One map reused for every list request; keys are overwritten rather than removed, so a key
     * keeps its last value until something puts a new one, and cleared filters are sent as
     * explicit null values.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    /**
     * 列表查询参数
     */
    private int isMine = 0;
    /**
     * Page index for the VR list: reset to 1 by refreshData and pull-to-refresh and increased
     * after each applied VR result. The photo request does not send it.
     */
    private int pageNum = 1;
    /**
     * Page size used only for the VR requests through ParamExtra; the photo-set list instead
     * carries a fixed "page_size" of 8 in queryParams.
     */
    private int pageSize = 10;


    /*筛选项*/
    private StringBuffer homeStyleIds = new StringBuffer();
    /**
     * Each selection buffer holds the chosen values, each followed by a comma, e.g. "3,7,"; every
     * consumer drops the final character before sending.
     */
    private StringBuffer projectStageIds = new StringBuffer();
    private StringBuffer roomAreaTypes = new StringBuffer();
    private StringBuffer tagIds = new StringBuffer();
    /**
     * Filter groups with their check marks; stays null until the first load, and for type 3 it is
     * built locally from the label list.
     */
    private List<FiltrateListBean> filtrateList;
    /**
     * Picks the adapter layout mode (0 when true, 2 when false); newInstance always stores true.
     */
    private boolean showFiltrate = false;
    /**
     * Current keyword, set from the filter view, from a search event or cleared by resetFiltrate;
     * an empty value means no keyword is sent.
     */
    private String searchText = "";


    /**
     * Created in onViewCreated and used by shareToMiniProgram to send the launch request.
     */
    private IWXAPI wxApi;
    /**
     * Id of the last tapped item; used to open its detail page, to request photo details and in a
     * log line.
     */
    private int id = 0;
    /**
     * Id of the tapped item's cms_content, or 0 when it has none; sent by the favourite, share and
     * QR-code requests.
     */
    private int contentId = 0;
    /**
     * Set only by photo clicks; the share dialog for 1201 and the mini-program path pass these as
     * the parent ("mother") detail.
     */
    private int detailId;
    private int detailType;
    /**
     * Written twice: for type 3 initHints sets it from contentType, and each item click overwrites
     * it from the item's cms_content. refreshData sends whatever it holds at that moment as
     * "detail_type", and posters and the mini-program path also read it.
     */
    private int contentDetailType = 0;
    private int contentDetailId = 0;
    private String title = "";
    /**
     * Sub-list selector, -1 by default; together with type it decides requestType, the search
     * hint, the permission function and which VR endpoint is called.
     */
    private int contentType = -1;
    /**
     * Created lazily by showLoading and set back to null by dismissLoading, so each load builds a
     * fresh dialog.
     */
    private LoadingDialog loadingDialog = null;

    /**
     * Lets a caller ask for a load before the view exists; onViewCreated calls loadData when it is
     * true and permission is granted.
     */
    private boolean pendingLoad = false;

    /**
     * Handed to PermissionUtils.checkState, which uses it to show the no-permission state.
     */
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    /*筛选项*/
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    /**
     * Root view that the filter view is attached to in initFilterView.
     */
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;

    /*适配器*/
    private CaseVRAdapter caseVRAdapter;
    private PhotoAdapter photoAdapter;
    /**
     * Both lists are replaced by each first load or refresh; click positions from the adapters are
     * used as indexes into them.
     */
    private List<CaseVRBean> caseVRList;
    private List<PhotosListBean> photoList;
    /**
     * Share dialogs are dismissed and rebuilt on every show, so each one carries the ids of the
     * latest click.
     */
    private CaseShareDialogFragment shareDialog;

    private CaseDialog caseDialog;
    private PosterDialog posterDialog;
    /**
     * Last poster URL shown, kept so that a tap on the poster shares that same URL.
     */
    private String posterUrl;
    private PosterShareDialogFragment sharePosterDialog;
    private PhotoPicDialog photoPicDialog;
    /**
     * Image index from the last photo click, used as the starting page of the image dialog.
     */
    private int pageCurrent;
    /**
     * Remains -1 unless the type/contentType pair is mapped in initRequestType; passed to the
     * adapters and detail activities.
     */
    private int requestType=-1;

    /**
     * Held so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    /**
     * Packs the arguments read back in onCreate; showFiltrate is always true and the search text
     * always starts empty here.
     */
    public static PhotosFragment newInstance(int type, int isMine, int contentType) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("isMine", isMine);
        args.putBoolean("showFiltrate", true);
        args.putString("searchData", "");
        args.putInt("contentType", contentType);

        PhotosFragment fragment = new PhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the field defaults stay: type 0, isMine 0, contentType -1.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            isMine = getArguments().getInt("isMine", 0);
            showFiltrate = getArguments().getBoolean("showFiltrate");
            searchText = getArguments().getString("searchData");
            contentType = getArguments().getInt("contentType", -1);
        }

        // Runs after the arguments are read because the mapping depends on type and contentType.
        initRequestType();
    }

    /**
     * Only types 1 and 3 get a request code; any other type keeps requestType at -1.
     */
    private void initRequestType() {
        switch (type) {
            case 1:
                setVrRequestType();
                break;
            case 3:
                setAtlasRequestType();
                break;
        }
    }

    /**
     * Maps the photo-set sub-list, contentType 0 to 3, to its request code; other contentType
     * values keep -1.
     */
    private void setAtlasRequestType() {
        switch (contentType) {
            case 0:
                requestType=123;
                break;
            case 1:
                requestType=101;
                break;
            case 2:
                requestType=102;
                break;
            case 3:
                requestType=100;
                break;
        }
    }

    /**
     * Only contentType 1 and 2 have VR request codes; any other value keeps -1.
     */
    private void setVrRequestType() {
        switch (contentType) {
            case 1:
                requestType=200;
                break;
            case 2:
                requestType=201;
                break;
        }
    }


    /**
     * Must be called before the view is created to take effect; afterwards loadData has to be
     * called directly.
     */
    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    /**
     * Needs getView(), so it can only run once the view exists; the toolbar forwards its filter
     * button to filtrateView, which owns the drawer.
     */
    private void initFilterView() {
        filterToolbar = new FilterToolbar(getActivity(), getView());
        filtrateView = new FiltrateView(getActivity(), getView());
        filtrateView.setDrawerLayout(dlLayout);
        filtrateView.setFiltrateRoot(rlFiltrate);
        filtrateView.setTimeVisible(false);
        filterToolbar.setFilterListener(filtrateView);
        filterToolbar.setFilterButtonVisible(true);
        filterToolbar.setSelectorVisible(false);

        // Installs the reset and confirm callbacks once both filter objects exist.
        setFilterCallback();
    }

    private void setFilterCallback() {
        filtrateView.setListener(new FiltrateView.FiltrateListener() {
            @Override
            public void onReset() {
                // Only clears the selections and search text; it does not reload the list.
                resetFiltrate();
            }

            @Override
            public void onSure(String... items) {
                // The toolbar's selected values are replaced with the items passed in, and
                // collectFiltrateSelection then adds the labels of the checked filter items as
                // well.
                if (filterToolbar != null) {
                    filterToolbar.clearSelectedValues();
                    for (String item : items) {
                        addSelectedValue(item);
                    }
                }

                // Rebuilds the id buffers from the check marks and triggers a reload.
                collectFiltrateSelection();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_photos, container, false);
        // Binding happens here, before onViewCreated uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so a recreated view registers again.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        //设置RecyclerView左右间距
        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) rvRefresh.getLayoutParams();
        llParams.setMargins(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
        rvRefresh.setLayoutParams(llParams);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ProgressLayout headerView = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging and does not call buildQueryParams, so the
                // last built filter values are sent again; mode 2 makes the result handler stop
                // the refresh animation.
                pageNum = 1;
                switch (type) {
                    case 1:
                        // Turns load-more back on, because applyVrResult turns it off after an
                        // empty page.
                        refreshLayout.setEnableLoadmore(true);
                        requestVrList(2);
                        break;
                    case 3:
                        // Photo sets have no paging, so load-more stays off.
                        refreshLayout.setEnableLoadmore(false);
                        requestPhotoList(2);
                        break;
                }
            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // Only the VR list pages; it asks for the current pageNum in mode 3, which appends
                // the results.
                switch (type) {
                    case 1:
                        requestVrList(3);
                        break;
                }
            }
        });
        rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));

        // Draws a one-pixel divider between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(dividerItemDecoration);

        // Set once here; refreshData sets it again for the photo list.
        queryParams.put("is_mine", isMine);

        // The order matters: initHints calls filtrateView.setSearchHint, so the filter view must
        // exist first, and setupAdapter needs requestType from onCreate.
        initFilterView();
        setupAdapter();
        initHints();

        // Without permission the page cover stays and nothing loads, even if pendingLoad is set.
        if (!checkPermission()) {
            return;
        }

        if (pendingLoad) {
            loadData();
        }
    }

    /**
     * 由外部调用
     */
    public void loadData(){
        // Checks permission again, loads the filter groups if there are none yet, and refreshes
        // only when the current list is empty, so repeated calls with data already shown do not
        // reload it.
        if (!checkPermission()) {
            return;
        }
        loadFiltrateIfEmpty();
        // Stays null for any type other than 1 or 3.
        List adapterList=null;
        switch (type) {
            case 1:
                adapterList=caseVRList;
                break;
            case 3:
                adapterList=photoList;
                break;
        }
        if (isListEmpty(adapterList)) {
            refreshData();
        }
    }

    private void initHints() {
        // Both steps depend on type and contentType and run after the filter view exists.
        setHintText();
        initVrDetailType();
    }

    private void setHintText() {
        switch (type) {
            case 1:
                setVrHint();
                break;
            case 3:
                setAtlasHint();
                break;
        }
    }

    /**
     * contentType 0 and 3 share the same hint; other values leave the hint unchanged.
     */
    private void setAtlasHint() {
        switch (contentType) {
            case 0:
                filtrateView.setSearchHint(getString(R.string.txt_hint_atlas));
                break;
            case 1:
                filtrateView.setSearchHint(getString(R.string.txt_hint_atlas_project));
                break;
            case 2:
                filtrateView.setSearchHint(getString(R.string.txt_hint_atlas_building));
                break;
            case 3:
                filtrateView.setSearchHint(getString(R.string.txt_hint_atlas));
                break;
        }
    }

    private void setVrHint() {
        switch (contentType) {
            case 1:
                filtrateView.setSearchHint(getString(R.string.txt_hint_vr_project));
                break;
            case 2:
                filtrateView.setSearchHint(getString(R.string.txt_hint_vr_building));
                break;
        }
    }

    private void initVrDetailType() {
        // Only the photo-set list gets a detail type from contentType; the VR list leaves it at 0
        // until an item click.
        if (type == 3) {
            setVrDetailType();
        }
    }

    private void setVrDetailType() {
        // Example: contentType 1 gives 1204, which refreshData then sends as "detail_type";
        // unmapped values keep the current value.
        switch (contentType) {
            case 0:
                contentDetailType = 1201;
                break;
            case 1:
                contentDetailType = 1204;
                break;
            case 2:
                contentDetailType = 1203;
                break;
            case 3:
                contentDetailType = 1202;
                break;
        }
    }

    private void loadFiltrateIfEmpty() {
        // Loads the groups only once per fragment instance unless the list is still empty.
        if (isListEmpty(filtrateList)) {
            requestFiltrateData();
        }
    }

    @SuppressLint("CheckResult")
    private void requestFiltrateData() {
        // For photo sets the list is created empty before the label request, so it is non-null but
        // empty until buildFiltrateList fills it.
        if (type == 3) {
            filtrateList = new ArrayList<>();
            loadLabels();
        } else {
            // Requests the dictionary groups 5, 26 and 27, the same type codes
            // collectFiltrateSelection matches when it gathers ids.
            List<FiltrateParam> param = new ArrayList<>();
            param.add(new FiltrateParam(5));
            param.add(new FiltrateParam(26));
            param.add(new FiltrateParam(27));
            ApiFactory.getInterfaceApi()
                    .requestCmsDicData(ServerRequestParam.create(param))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .subscribe(this::onFiltrateLoaded, ApiUtil::doOnError);
        }
    }

    private void onFiltrateLoaded(ArrayList<FiltrateListBean> beans) throws Exception {
        // Replaces the groups outright; the view is updated only if it already exists.
        filtrateList = beans;
        if (filtrateView != null) {
            filtrateView.setItems(filtrateList);
        }
    }

    @SuppressLint("CheckResult")
    private void loadLabels() {
        // The progress dialog is dismissed on termination, whether the request succeeds or fails.
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::buildFiltrateList, ApiUtil::doOnError);
    }

    private void buildFiltrateList(ArrayList<ArticleLabel> beans) throws Exception {
        // Each label becomes a group of type 0 and each sub-label an unchecked item whose value is
        // the label id; type 0 falls into the tagIds branch of collectFiltrateSelection, so chosen
        // labels are sent as "labels".
        for (ArticleLabel label : beans) {
            List<FiltrateItemBean> items = new ArrayList<>();
            for (LableItemBean item : label.getSub_cms_label()) {
                items.add(new FiltrateItemBean(item.getName(), 0, item.getId()));
            }

            filtrateList.add(new FiltrateListBean(label.getName(), 0, items));
        }

        if (filtrateView != null) {
            filtrateView.setItems(filtrateList);
        }
    }

    public void resetFiltrate() {
        // reset filtrate data
        if (filtrateList != null) {
            for (FiltrateListBean item : filtrateList) {
                for (FiltrateItemBean bean : item.getItem()) {
                    bean.setCheck(0);
                }
            }

            if (filtrateView != null) {
                filtrateView.setItems(filtrateList);
            }
        }

        // clear params
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        roomAreaTypes.setLength(0);
        tagIds.setLength(0);
        // filtrateView is used here without a null check, so this must only run after
        // initFilterView.
        filtrateView.clearSearch();
        searchText = "";
    }

    private void collectFiltrateSelection() {
        // The buffers are rebuilt from scratch on each confirm, so an unchecked item disappears
        // from the next query.
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        roomAreaTypes.setLength(0);
        tagIds.setLength(0);
        searchText = filtrateView.getSearchKeyword();

        if (filtrateList != null) {
            for (FiltrateListBean bean : filtrateList) {
                // Routing by group type: 5 to homeStyleIds, 26 or 6 to projectStageIds, 27 to
                // roomAreaTypes, 39 or 0 to tagIds; other types are ignored. Example: checked
                // values 3 and 7 in group 5 give homeStyleIds "3,7,".
                if (bean.getType() == 5) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getCheck() == 1) {
                            homeStyleIds.append(item.getValue());
                            homeStyleIds.append(",");
                            addSelectedValue(item.getLabel());
                        }
                    }
                } else if ((bean.getType() == 26) || (bean.getType() == 6)) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getCheck() == 1) {
                            projectStageIds.append(item.getValue());
                            projectStageIds.append(",");
                            addSelectedValue(item.getLabel());
                        }
                    }
                } else if (bean.getType() == 27) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getCheck() == 1) {
                            roomAreaTypes.append(item.getValue());
                            roomAreaTypes.append(",");
                            addSelectedValue(item.getLabel());
                        }
                    }
                } else if ((bean.getType() == 39) || (bean.getType() == 0)) {
                    for (FiltrateItemBean item : bean.getItem()) {
                        if (item.getCheck() == 1) {
                            tagIds.append(item.getValue());
                            tagIds.append(",");
                            addSelectedValue(item.getLabel());
                        }
                    }
                }
            }
        }

        // Closes the toolbar's filter panel before reloading.
        if (filterToolbar != null) {
            filterToolbar.onHide();
        }
        // query refresh
        refreshData();
    }

    private void setupAdapter() {
        switch (type) {
            case 1:
                // Adapter mode is 0 when the filter is shown and 2 otherwise.
                caseVRAdapter = new CaseVRAdapter(getActivity(), showFiltrate ? 0 : 2);
                caseVRAdapter.setType(requestType);
                caseVRAdapter.setListener((position, type, actionType) -> onVrItemClick(position, type, actionType));
                rvRefresh.setAdapter(caseVRAdapter);
                break;

            case 3:
                refreshLayout.setEnableLoadmore(false);
                // Photo sets are fetched as one page of 8 with load-more disabled.
                queryParams.put("page_size",8);
                photoAdapter = new PhotoAdapter(getActivity(), showFiltrate ? 0 : 2,true);
                photoAdapter.setMode(requestType);
                photoAdapter.setItemClickListener((position, clickPosition, type, actionType) -> onPhotoItemClick(position, clickPosition, type, actionType));
                rvRefresh.setAdapter(photoAdapter);
                break;
        }
    }

    private void onVrItemClick(int position, int type, int actionType) {
        // Only click types 0 and 2 act; the item's ids are copied into fields first because every
        // action below reads them.
        if (type == 0 || type == 2) {
            title = caseVRList.get(position).getName();
            id = caseVRList.get(position).getId();
            // Items without cms_content yield 0 for all three content values.
            contentId = caseVRList.get(position).getCms_content()!=null?caseVRList.get(position).getCms_content().getId():0;
            contentDetailType=caseVRList.get(position).getCms_content()!=null?caseVRList.get(position).getCms_content().getDetail_type():0;
            contentDetailId=caseVRList.get(position).getCms_content()!=null?caseVRList.get(position).getCms_content().getDetail_id():0;
            // VR actions: 0 share dialog, 1 mini program, 2 QR-code card, 3 detail page, 4
            // favourite toggle, 5 poster.
            switch (actionType) {
                case 0:
                    showShareDialog(2000);
                    break;
                case 1:
                    shareToMiniProgram();
                    break;
                case 2:
                    // The card subtitle is built from the project, e.g. 3 bedrooms, 2 living
                    // rooms, 1 bathroom and 1 balcony give "3室/2厅/1卫/1阳台 ", followed by the area
                    // passed through Tools.rvZeroAndDot and "m²"; a missing building or project
                    // gives an empty string.
                    showCaseShareDialog(caseVRList.get(position).getCms_building()!=null?caseVRList.get(position).getCms_building().getName():"",
                            caseVRList.get(position).getCms_project()!=null?
                                    caseVRList.get(position).getCms_project().getBed_room()+"室/"+
                                            caseVRList.get(position).getCms_project().getLiving_room()+"厅/"+
                                            caseVRList.get(position).getCms_project().getBath_room()+"卫/"+
                                            caseVRList.get(position).getCms_project().getBalcony()+"阳台 "+
                                            Tools.rvZeroAndDot(caseVRList.get(position).getCms_project().getRoom_area()+"")+"m²":"","",false);
                    break;
                case 3:
                    VrDetailActivity.start(getActivity(), id, requestType);
                    break;
                case 4:
                    // Passes the current flag; toggleFavorite sends and stores the opposite value.
                    toggleFavorite(position, caseVRList.get(position).getHas_favorite());
                    break;
                case 5:
                    // Poster URL is built from the base host, the current user id and the detail
                    // type and id taken from the clicked item.
                    showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + contentDetailType + "&detailId=" + contentDetailId);
                    break;
            }
        }
    }

    private void onPhotoItemClick(int position, int clickPosition, int type, int actionType) {
        // id is set before the click-type check, so it changes even for click types that do
        // nothing else.
        id = photoList.get(position).getId();
        if (type == 0 || type == 2) {
            PhotosListBean photosListBean = photoList.get(position);
            contentId = photosListBean.getCms_content()!=null?photosListBean.getCms_content().getId():0;
            contentDetailType=photosListBean.getCms_content()!=null?photosListBean.getCms_content().getDetail_type():0;
            contentDetailId=photosListBean.getCms_content()!=null?photosListBean.getCms_content().getDetail_id():0;
            title = photoList.get(position).getName();
            detailId = photoList.get(position).getDetail_id();
            detailType = photoList.get(position).getDetail_type();
            // Photo actions: 0 share, 1 mini program, 2 QR card, 3 detail page, 4 favourite, 5
            // image viewer, 6 poster.
            switch (actionType) {
                case 0:
                    showShareDialog(1201);
                    break;
                case 1:
                    shareToMiniProgram();
                    break;
                case 2:
                    showCaseShareDialog(photoList.get(position).getName(), "", "", false);
                    break;
                case 3:
                    String braIds = "";
                    if (!TextUtils.isEmpty(tagIds.toString())) {
                        // Drops the trailing comma, e.g. "4,9," becomes "4,9"; with no tags an
                        // empty string is passed.
                        braIds = tagIds.toString().substring(0, tagIds.toString().length() - 1);
                    }
                    PhotosDetailActivity.launchDetailFromPage(getActivity(), id, detailType, braIds, detailId,requestType);
                    break;
                case 4:
                    toggleFavorite(position, photoList.get(position).getHas_favorite());
                    break;
                case 5:
                    // For action type 5 the image index comes from the adapter's second callback
                    // argument and is kept until the detail request returns. That index is then
                    // used as the dialog's starting page.
                    pageCurrent = clickPosition;
                    requestPhotoDetail(id);
                    break;
                case 6:
                    showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() + "&detailType=" + contentDetailType + "&detailId=" + contentDetailId);
                    break;
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPhotoDetail(int id) {
        // Fetches the full set so the dialog can page through its images; "labels" is sent empty.
        UIUtils.showProgressDialog(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("labels","");
        params.put("id", id);

        ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPhotoDetailLoaded, ApiUtil::doOnError);
    }

    private void onPhotoDetailLoaded(PhotosListBean photosListBean) throws Exception {
        showPhotoPicDialog(photosListBean);
    }

    private void showPhotoPicDialog(PhotosListBean photosListBean) {
        // Any earlier dialog is dismissed and a new one built, so the new image list and page are
        // never mixed with the previous ones.
        if (photoPicDialog != null) {
            photoPicDialog.myDismiss();
            photoPicDialog = null;
        }
        if (photoPicDialog == null) {
            photoPicDialog = new PhotoPicDialog(getActivity());
        }
        // A null image list becomes an empty list.
        photoPicDialog.setDialogData(photosListBean.getCms_image_list() != null ? photosListBean.getCms_image_list() : new ArrayList<>());
        photoPicDialog.setPageCurrent(pageCurrent);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    /**
     * 是否已经收藏标记
     *
     * @param position
     * @param hasFavorite
     */
    @SuppressLint("CheckResult")
    private void toggleFavorite(int position, int hasFavorite) {
        UIUtils.showProgressDialog(getActivity());
        // Math.abs(hasFavorite - 1) flips the flag: 1 becomes 0 and 0 becomes 1. The request goes
        // through a callback rather than the Rx chain used elsewhere.
        ApiFactory.getInterfaceApi().requestCollectStatus(ServerRequest.create(new CollectParamBean(contentId, Math.abs(hasFavorite - 1))))
                .enqueue(new BaseCallback<Void>(getActivity()) {
                    @Override
                    public void onSuccess(Void data) {
                        UIUtils.dismissProgressDialog();
                        // On success the stored item gets the flipped flag and only its row is
                        // redrawn.
                        switch (type) {
                            case 1:
                                caseVRList.get(position).setHas_favorite(Math.abs(hasFavorite - 1));
                                caseVRAdapter.notifyItemChanged(position);
                                break;
                            case 3:
                                photoList.get(position).setHas_favorite(Math.abs(hasFavorite - 1));
                                photoAdapter.notifyItemChanged(position);
                                break;
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }

                });
    }


    private void shareToMiniProgram() {
        // The WeChat check comes first; without the client a toast is shown and no request is
        // built.
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), "您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        switch (type) {
            case 1:
                // The VR path uses the scene code 2000 and the title of the clicked item.
                req.path = UserInfoManager.getUserMiniAppPath(2000) + "?content_id=" + contentId + "&title=" + title + "&tenantid=" + UserInfoManager.getTenantId();
                break;
            case 3:
                // For detail types 1204 and 1203 the path also carries the parent detail from the
                // last photo click, mapped through Tools.photoMotherDetailType, and "source=1".
                if(contentDetailType==1204||contentDetailType==1203){
                    req.path = UserInfoManager.getUserMiniAppPath(1201)+"?detail_id="+contentDetailId+"&detail_type="+contentDetailType+"&tenantid="+UserInfoManager.getTenantId()+"&mother_detail_id="+detailId+"&mother_detail_type="+Tools.photoMotherDetailType(detailType)+"&source=1";
                }else{
                    req.path = UserInfoManager.getUserMiniAppPath(1201)+"?detail_id="+contentDetailId+"&detail_type="+contentDetailType+"&tenantid="+UserInfoManager.getTenantId();
                }
                break;
        }
        L.i("CaseDetailActivity", "showOnMiniApp:req.path =" + req.path);
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    private void refreshData() {
        // Every full reload starts at page 1 and shows the loading dialog, which the request's
        // termination handler closes.
        pageNum = 1;
        showLoading();
        buildQueryParams();
        switch (type) {
            case 1:
                // VR reloads send level 1 and re-enable load-more, which an earlier empty page may
                // have turned off.
                queryParams.put("level", 1);
                refreshLayout.setEnableLoadmore(true);
                requestVrList(1);
                break;
            case 3:
                // Photo reloads resend the detail type and the is_mine flag on every call.
                queryParams.put("detail_type",contentDetailType);
                queryParams.put("is_mine",isMine);
                requestPhotoList(1);
                break;
        }
    }

    public void reloadPhotos() {
        // Reloads photos as a pull-to-refresh (mode 2) with the queryParams already built; it
        // neither rebuilds the filters nor shows the loading dialog.
        requestPhotoList(2);
    }

    private void buildQueryParams() {
        // With no keyword and no selection, photo search is off and all six search keys are set to
        // null. Otherwise only is_search, search_name and labels are written, so home_style,
        // project_stage and room_area_type keep whatever they held before.
        if (type == 3) {// 组图
            if (TextUtils.isEmpty(searchText)
                    && TextUtils.isEmpty(homeStyleIds.toString())
                    && TextUtils.isEmpty(projectStageIds.toString())
                    && TextUtils.isEmpty(roomAreaTypes.toString())
                    && TextUtils.isEmpty(tagIds.toString())) {
                queryParams.put("is_search", 0);
                queryParams.put("search_name", null);
                queryParams.put("home_style", null);
                queryParams.put("project_stage", null);
                queryParams.put("room_area_type", null);
                queryParams.put("labels", null);
            } else {
                queryParams.put("is_search", 1);
                if (!TextUtils.isEmpty(searchText)) {
                    queryParams.put("search_name", searchText);
                } else {
                    queryParams.put("search_name", null);
                }
                if (!TextUtils.isEmpty(tagIds.toString())) {
                    // Example: tagIds "2,5," is sent as labels "2,5".
                    queryParams.put("labels", tagIds.toString().substring(0, tagIds.toString().length() - 1));
                } else {
                    queryParams.put("labels", null);
                }
            }
        } else {
            // The VR list uses its own key names, and the tag selection is sent as "vr_num".
            if (!TextUtils.isEmpty(searchText)) {
                queryParams.put("search_key", searchText);
            } else {
                queryParams.put("search_key", null);
            }
            if (!TextUtils.isEmpty(homeStyleIds.toString())) {
                queryParams.put("home_style_id", homeStyleIds.toString().substring(0, homeStyleIds.toString().length() - 1));
            } else {
                queryParams.put("home_style_id", null);
            }
            if (!TextUtils.isEmpty(projectStageIds.toString())) {
                queryParams.put("project_stage_id", projectStageIds.toString().substring(0, projectStageIds.toString().length() - 1));
            } else {
                queryParams.put("project_stage_id", null);
            }
            if (!TextUtils.isEmpty(roomAreaTypes.toString())) {
                queryParams.put("room_area_type", roomAreaTypes.toString().substring(0, roomAreaTypes.toString().length() - 1));
            } else {
                queryParams.put("room_area_type", null);
            }
            if (!TextUtils.isEmpty(tagIds.toString())) {
                queryParams.put("vr_num", tagIds.toString().substring(0, tagIds.toString().length() - 1));
            } else {
                queryParams.put("vr_num", null);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void showCaseShareDialog(String title, String area, String content, boolean showContent) {
        // Fetches the QR code for the current contentId, then shows the card with the given title
        // and area; the dialog appears only after the request returns.
        L.i("CaseFragment", "showWarnDialog:" + id);
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestQRData(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(data -> onQrCodeLoaded(title, area, showContent, data), ApiUtil::doOnError);
    }

    private void onQrCodeLoaded(String title, String area, boolean showContent, QRcodeUrlBean data) throws Exception {
        String url = data.getQrcode_url();
        showCaseDialog(title, area, url, showContent);
    }

    private void showCaseDialog(String title, String area, String url, boolean showContent) {
        // The card dialog is created once and reused with new data on each show.
        if (caseDialog == null) {
            caseDialog = new CaseDialog(getContext());
        }
        caseDialog.setData(title, area, url, showContent);
        caseDialog.hintShow();
    }

    private void showShareDialog(int type) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            // 1201, used by the photo list, also passes the parent detail id and type; other codes
            // pass only the content id.
            if (type == 1201) {
                shareDialog = CaseShareDialogFragment.newInstanceWithMother(type, contentId, detailId, detailType);
            } else {
                shareDialog = CaseShareDialogFragment.newInstance(type, contentId);
            }
        }
        shareDialog.show(getFragmentManager(), "share");
    }

    private void showPosterDialog(String url) {
        // An empty URL is ignored; the dialog is created once and its URL updated on each show.
        if (!TextUtils.isEmpty(url)) {
            this.posterUrl = url;
            if (posterDialog == null) {
                posterDialog = new PosterDialog(getActivity(), posterUrl);
                posterDialog.setPosterDialogOnClickListener(() -> onPosterClick());
            }
            posterDialog.setPosterUrl(posterUrl);
            posterDialog.myShow();
        }

    }

    private void onPosterClick() {
        // Uses the stored posterUrl, which is the last URL shown, not one captured when the
        // listener was set.
        showSharePosterDialog(posterUrl);
    }

    private void showSharePosterDialog(String url) {
        L.i("CaseFragment", "showSharePosterDialogFragment:===" + url);
        // The share dialog is rebuilt every time so it carries the current URL.
        if (sharePosterDialog != null) {
            sharePosterDialog.dismiss();
            sharePosterDialog = null;
        }
        if (sharePosterDialog == null) {
            sharePosterDialog = PosterShareDialogFragment.newInstance(url);
        }
        sharePosterDialog.show(getFragmentManager(), "share");
    }


    private void setEmptyViewVisible(boolean isVisible) {
        if (isVisible) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSearchDataList(CaseSearchDataEvent event) {
        // Ignores the event unless Tools.isMainActivityAlive confirms the hosting activity, then
        // reloads from page 1 with the new keyword.
        if(!Tools.isMainActivityAlive(getContext(),getActivity().getComponentName().toString())){
            return;
        }
        searchText = event.getData();
        refreshData();
    }

    private void requestVrList(int mode) {
        // contentType 1 calls the project endpoint and 2 the building endpoint, both paged by
        // pageNum and pageSize; any other contentType sends no request.
        if (contentType == 1) {
            // project vr
            ApiFactory.getInterfaceApi().caseProjectVrList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(this::onProjectVrTerminate)
                    .subscribe(data -> onProjectVrLoaded(mode, data), e -> onListError(mode, e));
        } else if (contentType == 2) {
            // building vr
            ApiFactory.getInterfaceApi().caseBuildingVrList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(this::onBuildingVrTerminate)
                    .subscribe(data -> onBuildingVrLoaded(mode, data), e -> onListError(mode, e));
        }
    }

    // Ends the pull-to-refresh (mode 2) or load-more (mode 3) animation after a failed request.
    private void onListError(int mode, Throwable e) {
        if (mode == 2) refreshLayout.finishRefreshing();
        if (mode == 3) refreshLayout.finishLoadmore();
        // Mode 1 has no animation to stop; in every mode the error goes on to ApiUtil.doOnError.
        ApiUtil.doOnError(e);
    }

    private void onProjectVrTerminate() throws Exception {
        // Closes both the loading dialog and the shared progress dialog when the request ends
        // either way.
        dismissLoading();
    }

    private void onProjectVrLoaded(int mode, NewCaseVRBean data) throws Exception {
        applyVrResult(data, mode);
    }

    private void onBuildingVrTerminate() throws Exception {
        dismissLoading();
    }

    private void onBuildingVrLoaded(int mode, NewCaseVRBean data) throws Exception {
        applyVrResult(data, mode);
    }

    // mode: 1 首次/搜索加载，2 下拉刷新，3 加载更多
    private void applyVrResult(NewCaseVRBean data, int mode) {
        // The total shown comes from the server's total count, not from the size of the loaded
        // list.
        if (filterToolbar != null) {
            filterToolbar.setTotalText(Html.fromHtml(String.format(getString(R.string.txt_pub_vr_total), data.getTotal())));
        }

        try {
            // Modes 1 and 2 replace the list with the first page and show the empty view when it
            // has no rows.
            switch (mode) {
                case 1:
                case 2:
                    if (mode == 2) {
                        refreshLayout.finishRefreshing();
                    }

                    caseVRList = data.getRows();
                    caseVRAdapter.setItems(caseVRList);
                    setEmptyViewVisible(caseVRList.size() == 0 ? true : false);
                    break;
                case 3:
                    refreshLayout.finishLoadmore();
                    // Load-more (mode 3) appends the new page to the current list instead of
                    // replacing it, so the list only grows until a refresh or search resets
                    // pageNum to 1. The list starts empty if no first load has set it.
                    if (caseVRList == null) {
                        caseVRList = new ArrayList<>();
                    }
                    caseVRList.addAll(data.getRows());
                    caseVRAdapter.setItems(caseVRList);

                    // An empty page means everything is loaded: the user is told and load-more is
                    // turned off until the next refresh.
                    if (data.getRows().size() < 1) {
                        UIUtils.showLoadAll(getActivity());
                        refreshLayout.setEnableLoadmore(false);
                    }

                    break;
            }

            // Runs after every applied result, so after the first page pageNum is 2 and the next
            // load-more asks for page 2; if an exception is thrown before this line, the page
            // number is not advanced.
            pageNum++;
        } catch (Exception e) {
            L.e(e);
        }
    }

    private void requestPhotoList(final int mode) {
        // Sends the whole queryParams map with no paging wrapper.
        ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(queryParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(this::onPhotoListTerminate)
                .subscribe(data -> onPhotoListLoaded(mode, data), e -> onListError(mode, e));
    }

    private void onPhotoListTerminate() throws Exception {
        dismissLoading();
    }

    private void onPhotoListLoaded(int mode, ArrayList<PhotosListBean> data) throws Exception {
        applyPhotoResult(data, mode);
    }

    private void applyPhotoResult(ArrayList<PhotosListBean> data, int mode) {
        // Only modes 1 and 2 are handled; a mode 3 result is ignored.
        switch (mode) {
            case 1:
            case 2:
                try {
                    if (mode == 2) {
                        refreshLayout.finishRefreshing();
                    }

                    // The total counts images across sets, e.g. three sets with num 4, 6 and 2
                    // give 12, not 3.
                    int total = 0;
                    for (PhotosListBean bean : data) {
                        total += bean.getNum();
                    }
                    if (filterToolbar != null) {
                        filterToolbar.setTotalText(Html.fromHtml(String.format(getString(R.string.txt_pub_photos_total_1), total)));
                    }
                    photoList = data;
                    photoAdapter.setItems(photoList);
                    setEmptyViewVisible(data.size() == 0 ? true : false);
                } catch (Exception e) {
                    L.e(e);
                }

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPhotoListEvent event) {
        // Any RefreshPhotoListEvent reloads from page 1 with the current filters, whatever the
        // list type.
        refreshData();
    }

    private void showLoading() {
        // An already showing dialog is dismissed and shown again; because dismissLoading clears
        // the field, a new dialog is usually built here.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this.getActivity()).setMessage("加载中...").setCancelable(true).create();
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            try {
                // A failed dismiss is only logged so the field is still cleared.
                loadingDialog.dismiss();
            } catch (Exception e) {
                L.e(e);
            }

            loadingDialog = null;
        }

        UIUtils.dismissProgressDialog();
    }

    private boolean checkPermission() {
        // Stays -1 for any unmapped type or contentType and is passed as is.
        int functionId = -1;
        switch (type) {
            case 1:
                switch (contentType) {
                    case 1:
                        functionId = 301;
                        break;
                    case 2:
                        functionId = 301;
                        break;
                }
                break;
            case 3:
                switch (contentType) {
                    case 0:
                        functionId = PermissionUtils.ATLAS.ENTERPRISE;
                        break;
                    case 1:
                    case 2:
                        functionId = 401;
                        break;
                    case 3:
                        functionId = 401;
                        break;
                }
                break;
        }

        // The same function id is passed for both parameters, and the returned state is stored in
        // permissionState.
        permissionState =PermissionUtils.checkState(functionId, functionId, pageCover);
        // 120 表示有权限
        if (permissionState == 120) {
            // The drawer, list and filters are shown only with permission and hidden otherwise;
            // the null checks allow this to run before binding.
            if (dlLayout != null) {
                dlLayout.setVisibility(View.VISIBLE);
            }

            return true;
        }

        if (dlLayout != null) {
            dlLayout.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding before unregistering from EventBus; after this the bound views can no
            // longer be used.
            unbinder.unbind();
        }
        unbinder = null;
        EventBus.getDefault().unregister(this);
    }
}
