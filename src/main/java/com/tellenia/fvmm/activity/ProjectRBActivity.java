/*
 * Shows one of three paged, filterable lists (projects, decoration reports or buildings), chosen
 * by the "type" extra, and lets the user share, preview, open or make a poster for each row. A
 * CaseDataPresenter over a ProjectRBModel fetches the data and calls back into the show* methods.
 * The filter drawer, the toolbar chips and the region picker write into shared fields, and
 * buildQueryParams folds those fields into queryParams. The popup menu switches tabIndex between
 * three scopes, which changes the permission codes, the adapter mode and the scope parameters sent
 * with the next fresh load.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CaseBuildingAdapter;
import com.tellenia.fvmm.adapter.CaseDecorAdapter;
import com.tellenia.fvmm.adapter.CaseProjectAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.BaseMvpActivity;
import com.tellenia.fvmm.contract.CaseFilterContract;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.fragment.PosterShareDialogFragment;
import com.tellenia.fvmm.model.ProjectRBModel;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.presenter.CaseDataPresenter;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.CaseDialog;
import com.tellenia.fvmm.view.ListPopupWindow;
import com.tellenia.fvmm.view.PosterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements the CaseFilterView callbacks the presenter uses to deliver filter dictionaries,
 * regions, list pages and QR codes, and to stop the refresh animations.
 */
public class ProjectRBActivity extends BaseMvpActivity<CaseDataPresenter> implements CaseFilterContract.CaseFilterView {

    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;

    /**
     * Only the adapter matching pageType is created in initAdapter; the other two stay null for
     * the life of the screen.
     */
    private CaseProjectAdapter projectAdapter;
    private CaseDecorAdapter decorAdapter;
    private CaseBuildingAdapter buildingAdapter;

    /**
     * Rows currently shown for each page type; a fresh load replaces the list and a load-more
     * appends to it, so item positions from the adapter index straight into these lists.
     */
    private List<CaseProjectBean.RowsBean> projectRows;
    private List<CaseDecorBean.RowsBean> decorRows;
    private List<CaseBuildingBean.RowsBean> buildingRows;

    private FilterToolbar filterPanel;
    private FiltrateView filterView;
    private List<FiltrateListBean> filtrateList;
    /**
     * One map reused for every request. Keys whose filter is empty are put as null rather than
     * removed, so a value from an earlier query is overwritten and never carried over.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Next page to request. It is reset to 1 on a fresh load and incremented after each page
     * arrives, so the first response leaves it at 2 for the following load-more.
     */
    private int pageNo = 1;

    /**
     * Selected dictionary values kept as comma-terminated lists such as "3,7,"; buildQueryParams
     * strips the final comma before sending.
     */
    private StringBuffer homeStyleIds = new StringBuffer();
    private StringBuffer projectStageIds = new StringBuffer();
    private StringBuffer roomAreaTypes = new StringBuffer();
    private StringBuffer vrNums = new StringBuffer();

    private com.bigkoo.pickerview.view.OptionsPickerView cityPicker;
    private ArrayList<Province> provinces;
    private ArrayList<City> cities;
    private ArrayList<City> districts;
    /**
     * Picker wheel positions. They are kept between openings so the picker reopens at the last
     * choice, and they are reset to 0 when the filter is reset.
     */
    private int selectedProvinceIndex = 0;
    private int selectedCityIndex = 0;
    private int selectedDistrictIndex = 0;

    private CaseDialog caseDialog;
    private PosterDialog posterDialog;
    private String posterUrl;
    private CaseShareDialogFragment shareDialog;
    private PosterShareDialogFragment sharePosterDialog;

    /**
     * Indices whose child lists were last fetched; the picker's change listener compares against
     * them to fetch cities or districts only when that column really changed. Starting at -1 makes
     * the first province change always fetch.
     */
    private int lastProvinceRequested = -1;
    private int lastCityRequested = -1;

    /**
     * Administrative codes of the chosen region for the building page; empty or null means no
     * region filter is sent.
     */
    private String cityCode = "";
    private String provinceCode = "";

    private String countyCode = "";

    private List<ListPopup> popupItems = new ArrayList<>();
    private ListPopupWindow popupWindow;
    /**
     * Page kind from the launch intent: 1 projects, 2 reports, 3 buildings, with 1 as the default.
     */
    private int pageType;
    /**
     * Scope selected from the popup menu: 2 for the "my" view, 1 for the department view, 0 for
     * the all view, as set in switchTab. It starts at 2, which matches the initial adapter modes
     * 300, 500 and 400.
     */
    private int tabIndex = 2;
    /**
     * Ids of the row last acted on, set by the item action handlers and read later by the share,
     * mini-app, poster and QR-code steps.
     */
    private int contentId;
    private int detailType;
    private int detailId;
    private int itemId;
    private int caseType;
    /**
     * Title and room summary for the QR dialog. They are set before requestShareCode and read when
     * showQrCode returns.
     */
    private String caseName;
    private String roomDesc;


    /**
     * Launches this screen; pageType travels as the int extra "type" that initViews reads back.
     */
    public static void start(Activity activity, int pageType) {
        Intent intent = new Intent(activity, ProjectRBActivity.class);
        intent.putExtra("type", pageType);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_layout;
    }

    @Override
    public void initViews() {
        // Any value other than 1 to 3 leaves the title unset and matches no adapter, loader or
        // popup case below.
        pageType = getIntent().getIntExtra("type", 1);
        addStatusBarPadding(llTitleBar);
        if (pageType == 1) {
            tvTitleBarTitle.setText("我的项目");
        } else if (pageType == 2) {
            tvTitleBarTitle.setText("我的家装报告");
        } else if (pageType == 3) {
            tvTitleBarTitle.setText("我的楼盘");
        }
        ivTitleBarRight.setVisibility(View.VISIBLE);
        // The right-hand title icon opens the scope popup menu, not a share sheet.
        ivTitleBarRight.setOnClickListener(this::onShareClick);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh reloads page 1 and keeps the refresh header running until the result
        // arrives; pulling up appends the next page using the parameters from the last fresh load.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                loadData(true, false);
            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                loadData(false, true);
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(divider);
        // The list is inset 15dp on each side, converted to pixels for the current density.
        int padding = UIUtils.dip2pix(this, 15.0F);
        rvRefresh.setPadding(padding, 0, padding, 0);
        rvRefresh.setBackgroundColor(Color.WHITE);
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        // The presenter must exist before loadFiltrate and loadData run; initFilter must also come
        // before loadData because buildQueryParams reads the search keyword from filterView.
        presenter = new CaseDataPresenter(new ProjectRBModel(), this);
        initAdapter();
        initFilter();
        loadFiltrate();
        // Without permission for the current scope the drawer stays hidden and nothing is fetched
        // until a scope is picked whose permission check passes.
        boolean hasPermission = checkPermission();
        if (hasPermission) {
            loadData(false, false);
        }

    }

    private void onShareClick(View view) {
        showPopupMenu();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initAdapter() {
        // Starting value only; every fresh load rewrites is_mine through putLevelParam or
        // putIsMineParam.
        queryParams.put("is_mine", 0);
        switch (pageType) {
            case 1:
                projectAdapter = new CaseProjectAdapter(this, 0);
                // The numeric mode given to each adapter (300, 500, 400) is changed later by
                // switchTab and passed on to the detail screen.
                projectAdapter.setEntryType(300);
                projectAdapter.setClickListener(this::onProjectItemAction);
                rvRefresh.setAdapter(projectAdapter);
                break;
            case 2:
                decorAdapter = new CaseDecorAdapter(this, 0);
                decorAdapter.setStyle(500);
                decorAdapter.setOnItemClickListener(this::onDecorItemAction);
                rvRefresh.setAdapter(decorAdapter);
                break;
            case 3:
                buildingAdapter = new CaseBuildingAdapter(this, 0);
                buildingAdapter.setFilterType(400);
                buildingAdapter.setListener(this::onBuildingItemAction);
                rvRefresh.setAdapter(buildingAdapter);
                break;
        }
    }

    /**
     * Handles a project row action. Negative positions are ignored, and only action types 0 and 2
     * are handled. The event picks the action: 0 share, 1 mini app, 2 QR preview, 3 detail, 5
     * poster. Rows without linked cms content give 0 for the content, detail type and detail id.
     */
    private void onProjectItemAction(int pos, int type, int event) {
        if (pos < 0) return;
        itemId = projectRows.get(pos).getId();
        if (type == 0 || type == 2) {
            contentId = projectRows.get(pos).getCms_content() == null ? 0 : projectRows.get(pos).getCms_content().getId();
            detailType = projectRows.get(pos).getCms_content() == null ? 0 : projectRows.get(pos).getCms_content().getDetail_type();
            detailId = projectRows.get(pos).getCms_content() == null ? 0 : projectRows.get(pos).getCms_content().getDetail_id();
            switch (event) {

                case 0:
                    //分享
                    showShareDialog(1800);
                    break;
                case 1:
                    //小程序
                    goToMiniApp();
                    break;
                case 2:
                    //码上预览
                    caseName = "";
                    if (projectRows.get(pos).getCms_building() != null) {
                        caseName = projectRows.get(pos).getCms_building().getName();
                    }
                    // Builds a room summary, for example bedrooms 3, living rooms 2, bathrooms 1,
                    // balconies 1 give "3室/2厅/1卫/1阳台 " followed by the area as formatted by
                    // Tools.rvZeroAndDot and "m²".
                    roomDesc = projectRows.get(pos).getBed_room() + "室/"
                            + projectRows.get(pos).getLiving_room() + "厅/"
                            + projectRows.get(pos).getBath_room() + "卫/"
                            + projectRows.get(pos).getBalcony() + "阳台"
                            + " " + Tools.rvZeroAndDot("" + projectRows.get(pos).getRoom_area()) + "m²";
                    requestShareCode();
                    break;
                case 3:
                    //详情
                    CaseDetailActivity.startWithFromPage(this, itemId, 1, projectAdapter.getEntryType());
                    break;

                case 5:
                    //生成海报
                    String posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?"
                            + "comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType
                            + "&detailId=" + detailId;
                    showPoster(posterUrl);
                    break;
            }
        }
    }

    /**
     * Same action set as the project handler, but for report rows. caseType also selects the share
     * and mini-app code, and the room summary comes from the linked project if there is one.
     */
    private void onDecorItemAction(int pos, int type, int event) {
        if (pos < 0) return;
        if (type == 0 || type == 2) {
            itemId = decorRows.get(pos).getId();
            contentId = decorRows.get(pos).getCms_content() == null ? 0 : decorRows.get(pos).getCms_content().getId();
            detailType = decorRows.get(pos).getCms_content() == null ? 0 : decorRows.get(pos).getCms_content().getDetail_type();
            detailId = decorRows.get(pos).getCms_content() == null ? 0 : decorRows.get(pos).getCms_content().getDetail_id();
            // caseName starts as the report name and is replaced by the building name only when
            // the QR preview runs and a building is linked.
            caseName = decorRows.get(pos).getName();
            caseType = decorRows.get(pos).getType();
            switch (event) {

                case 0:
                    //分享
                    if (caseType == 1901 || caseType == 1902) {
                        showShareDialog(1901);
                    } else {
                        showShareDialog(1900);
                    }
                    break;
                case 1:
                    //小程序
                    goToMiniApp();
                    break;
                case 2:
                    //码上预览
                    if (decorRows.get(pos).getCms_building() != null) {
                        caseName = decorRows.get(pos).getCms_building().getName();
                    }
                    // With no linked project, roomDesc is left empty.
                    roomDesc = "";
                    if (decorRows.get(pos).getCms_project() != null) {
                        roomDesc = decorRows.get(pos).getCms_project().getBed_room() + "室/"
                                + decorRows.get(pos).getCms_project().getLiving_room() + "厅/"
                                + decorRows.get(pos).getCms_project().getBath_room() + "卫/"
                                + decorRows.get(pos).getCms_project().getBalcony() + "阳台"
                                + " " + Tools.rvZeroAndDot("" + decorRows.get(pos).getCms_project().getRoom_area()) + "m²";
                    }
                    requestShareCode();
                    break;
                case 3:
                    //详情
                    CaseDetailActivity.startWithFromPage(this, itemId, 0, decorAdapter.getStyle());
                    break;

                case 5:
                    //生成海报
                    String posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?"
                            + "comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType
                            + "&detailId=" + detailId;
                    showPoster(posterUrl);
                    break;
            }
        }
    }

    /**
     * Same action set for building rows; the QR preview uses the building name and no room
     * summary.
     */
    private void onBuildingItemAction(int pos, int type, int event) {
        if (pos < 0) return;
        itemId = buildingRows.get(pos).getId();
        if (type == 0 || type == 2) {
            contentId = buildingRows.get(pos).getCms_content() == null ? 0 : buildingRows.get(pos).getCms_content().getId();
            detailType = buildingRows.get(pos).getCms_content() == null ? 0 : buildingRows.get(pos).getCms_content().getDetail_type();
            detailId = buildingRows.get(pos).getCms_content() == null ? 0 : buildingRows.get(pos).getCms_content().getDetail_id();

            switch (event) {

                case 0:
                    //分享
                    showShareDialog(1700);
                    break;

                case 1:
                    //小程序
                    goToMiniApp();
                    break;
                case 2:
                    //码上预览
                    caseName = buildingRows.get(pos).getName();
                    roomDesc = "";
                    requestShareCode();
                    break;
                case 3:
                    //详情
                    CaseDetailActivity.startWithFromPage(this, itemId, 2, buildingAdapter.getFilterType());
                    break;

                case 5:
                    //生成海报
                    String posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?"
                            + "comUserId=" + UserInfoManager.getUserId() + "&detailType=" + detailType
                            + "&detailId=" + detailId;
                    showPoster(posterUrl);
                    break;
            }
        }
    }

    /**
     * Wires the filter drawer to the toolbar. Confirming replaces the toolbar chips with the
     * labels the drawer returns and then rebuilds the filter lists through applyFilter.
     */
    private void initFilter() {
        filterPanel = new FilterToolbar(this);
        filterView = new FiltrateView(this);
        filterView.setDrawerLayout(dlLayout);
        filterView.setFiltrateRoot(rlFiltrate);
        filterView.setTimeVisible(false);
        filterPanel.setFilterListener(filterView);
        filterPanel.setFilterButtonVisible(true);
        filterPanel.setSelectorVisible(false);
        filterView.setListener(new FiltrateView.FiltrateListener() {
            @Override
            public void onReset() {
                resetFilter();
            }

            @Override
            public void onSure(String... labels) {
                if (filterPanel != null) {
                    filterPanel.clearSelectedValues();
                    for (String text : labels) {
                        addSelectedValue(filterPanel, text);
                    }
                }
                applyFilter();
            }
        });
        // Each page type gets its own search hint. The building page reuses the drawer's time row
        // as a region selector that opens the city picker.
        switch (pageType) {
            case 1:
                filterView.setSearchHint("输入客户名/联系电话/楼盘名");
                break;
            case 2:
                filterView.setSearchHint("输入客户姓名/楼盘名/项目名/报告名");
                break;
            case 3:
                filterView.setSearchHint("输入楼盘名");
                filterView.setTimeLabelVisible(true);
                filterView.setTimeText("");
                filterView.setTimeHint("请选择地区");
                filterView.setTimeHintColor(getResources().getColor(R.color.txt_main_color));
                filterView.setTimeButton(R.drawable.bg_gray_round, this::onCityClick);
                break;

        }
    }

    private void onCityClick(View view) {
        showCityPicker();
    }

    /**
     * The building page filters by region, so it loads provinces; the other pages load dictionary
     * groups 5, then 6 for projects or 26 for reports, then 27, and 39 for page types 1 and 2.
     */
    @SuppressLint("CheckResult")
    private void loadFiltrate() {
        if (pageType == 3) {
            presenter.loadProvinces();
        } else {
            List<FiltrateParam> paramList = new ArrayList<>();
            paramList.add(new FiltrateParam(5));
            if (pageType == 1) {
                paramList.add(new FiltrateParam(6));
            } else {
                paramList.add(new FiltrateParam(26));
            }
            paramList.add(new FiltrateParam(27));
            if (pageType == 2 || pageType == 1) {
                paramList.add(new FiltrateParam(39));
            }
            presenter.loadCmsDicData(paramList);
        }
    }

    /**
     * Clears every filter choice for the current page type, along with the search text and the
     * toolbar chips. It does not reload; callers such as switchTab load afterwards.
     */
    public void resetFilter() {
        if (pageType == 3) {
            cityCode = "";
            provinceCode = "";
            countyCode = "";
            selectedProvinceIndex = 0;
            selectedCityIndex = 0;
            selectedDistrictIndex = 0;
            filterView.setTimeText("");
        } else {
            if (filtrateList != null) {
                // Unchecking every item and handing the list back to the view redraws the drawer
                // with no selection.
                for (FiltrateListBean listBean : filtrateList) {
                    for (FiltrateItemBean bean : listBean.getItem()) {
                        bean.setCheck(0);
                    }
                }
                if (filterView != null) {
                    filterView.setItems(filtrateList);
                }
            }
            homeStyleIds.setLength(0);
            projectStageIds.setLength(0);
            roomAreaTypes.setLength(0);
            vrNums.setLength(0);
        }
        filterView.clearSearch();
        filterPanel.clearSelectedValues();
    }

    /**
     * Rebuilds the four value lists from the checked dictionary items, adds each checked label as
     * a toolbar chip, then runs a fresh load. Group 5 feeds home styles, 26 or 6 feed project
     * stages, 27 feeds room areas, and 39 or 0 feed vr_num. For example, checked values 3 and 7 in
     * group 5 give "3,7,".
     */
    private void applyFilter() {
        homeStyleIds.setLength(0);
        projectStageIds.setLength(0);
        roomAreaTypes.setLength(0);
        vrNums.setLength(0);
        if (filtrateList != null) {
            for (FiltrateListBean listBean : filtrateList) {
                if (listBean.getType() == 5) {
                    for (FiltrateItemBean bean : listBean.getItem()) {
                        if (bean.getCheck() == 1) {
                            homeStyleIds.append(bean.getValue()).append(",");
                            addSelectedValue(filterPanel, bean.getLabel());
                        }
                    }
                } else if (listBean.getType() == 26 || listBean.getType() == 6) {
                    for (FiltrateItemBean bean : listBean.getItem()) {
                        if (bean.getCheck() == 1) {
                            projectStageIds.append(bean.getValue()).append(",");
                            addSelectedValue(filterPanel, bean.getLabel());
                        }
                    }
                } else if (listBean.getType() == 27) {
                    for (FiltrateItemBean bean : listBean.getItem()) {
                        if (bean.getCheck() == 1) {
                            roomAreaTypes.append(bean.getValue()).append(",");
                            addSelectedValue(filterPanel, bean.getLabel());
                        }
                    }
                } else if (listBean.getType() == 39 || listBean.getType() == 0) {
                    for (FiltrateItemBean bean : listBean.getItem()) {
                        if (bean.getCheck() == 1) {
                            vrNums.append(bean.getValue()).append(",");
                            addSelectedValue(filterPanel, bean.getLabel());
                        }
                    }
                }
            }
        }
        loadData(false, false);
    }

    /**
     * Keeps the dictionary list so applyFilter and resetFilter can read and change its check
     * flags.
     */
    @Override
    public void showFilters(ArrayList<FiltrateListBean> filters) {
        filtrateList = filters;
        if (filterView != null) {
            filterView.setItems(filtrateList);
        }
    }

    /**
     * Starts a chain: provinces, then the cities of province 0, then the districts of city 0. This
     * fills every picker column before it is first opened.
     */
    @Override
    public void showProvinces(ArrayList<Province> provinces) {
        this.provinces = provinces;
        // An empty province list stops the chain, so the city and district lists stay as they
        // were.
        if (this.provinces.size() > 0) {
            requestCities(this.provinces.get(0).getProv_adcode(), 0);
        }
    }

    /**
     * With no cities, the district column is emptied and the picker shows the province with empty
     * children. Otherwise the first city is selected and its districts are fetched, and the picker
     * is refreshed when they arrive.
     */
    @Override
    public void showCities(ArrayList<City> cities) {
        this.cities = cities;
        if (this.cities == null || this.cities.size() <= 0) {
            if (this.districts != null) {
                this.districts.clear();
            }
            selectedCityIndex = 0;
            selectedDistrictIndex = 0;
            // the picker is created on first open and takes the loaded lists then
            if (cityPicker != null) {
                cityPicker.setPicker(provinces, this.cities, districts);
                cityPicker.setSelectOptions(selectedProvinceIndex, selectedCityIndex, 0);
            }
        } else {
            selectedCityIndex = 0;
            requestDistricts(this.cities.get(0).getCity_adcode(), selectedCityIndex);
        }
    }

    /**
     * The district column always restarts at 0 after a new list arrives, while the province and
     * city positions are kept.
     */
    @Override
    public void showDistricts(ArrayList<City> districts) {
        this.districts = districts;
        if (cityPicker != null) {
            cityPicker.setPicker(provinces, cities, this.districts);
            cityPicker.setSelectOptions(selectedProvinceIndex, selectedCityIndex, 0);
        }
    }

    /**
     * Records the province index before asking the presenter, so the picker listener can tell
     * whether a later scroll needs another fetch.
     */
    @SuppressLint("CheckResult")
    private void requestCities(String adcode, int provinceIndex) {
        lastProvinceRequested = provinceIndex;
        presenter.loadCities(adcode);
    }

    @SuppressLint("CheckResult")
    private void requestDistricts(String adcode, int cityIndex) {
        lastCityRequested = cityIndex;
        presenter.loadDistricts(adcode);
    }

    /**
     * A fresh load (refresh, filter, tab change or first load) resets to page 1, re-enables
     * load-more and rebuilds the parameters. A load-more keeps the stored parameters, so edits not
     * yet applied do not change later pages.
     */
    private void loadData(boolean isRefresh, boolean isLoadMore) {
        if (filterPanel != null) {
            filterPanel.onHide();
        }
        // isRefresh only tells the callback to stop the header animation; both refresh and first
        // load take this branch.
        if (!isLoadMore) {
            pageNo = 1;
            refreshLayout.setEnableLoadmore(true);
            buildQueryParams();
        }
        switch (pageType) {
            case 1:
                presenter.loadProjects(queryParams, pageNo, isRefresh, isLoadMore);
                break;
            case 2:
                presenter.loadReports(queryParams, pageNo, isRefresh, isLoadMore);
                break;
            case 3:
                presenter.loadBuildings(queryParams, pageNo, isRefresh, isLoadMore);
                break;
        }
    }


    /**
     * The menu items are rebuilt on every opening because they depend on the current tabIndex. The
     * window itself is created once and reused.
     */
    private void showPopupMenu() {
        if (popupItems != null) {
            popupItems.clear();
        }
        buildPopupItems();
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources()
                    .getColor(R.color.popupwindow_bg)));
            popupWindow.mSetOnClickListener(this::onPopupItemClick);
        }
        popupWindow.build(popupItems, -1);

        // From Android N on, the popup height is set to the space below the icon. For example,
        // screen 2340px, icon bottom 200px and status bar 80px give 2220px on an all-screen device
        // and 2140px otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            ivTitleBarRight.getGlobalVisibleRect(rect);
            int offsetH;
            int heightScreen = ivTitleBarRight.getResources().getDisplayMetrics().heightPixels;
            //判断是否为全面屏
            if (PhoneInfo.isAllScreenDevice(this)) {
                offsetH = heightScreen - rect.bottom + UIUtils.getStatusBarHeight(this);
            } else {
                offsetH = heightScreen - rect.bottom;
            }
            popupWindow.setHeight(offsetH);
            popupWindow.showAsDropDown(ivTitleBarRight, 0, 0);
        } else {
            popupWindow.showAsDropDown(ivTitleBarRight, 0, 0);
        }
    }

    /**
     * Each popup item carries the event id assigned in addPopupItems; its position indexes
     * popupItems as built for this opening.
     */
    private void onPopupItemClick(int pos) {
        int eventId = popupItems.get(pos).getEventID();
        switchTab(eventId);

    }

    /**
     * Moves to the chosen scope. It sets tabIndex, the title and the adapter mode, then clears
     * filters and reloads if the new scope's permission check passes. The ids come from the popup
     * builders for the same pageType, so only the adapter that exists is touched.
     */
    private void switchTab(int eventId) {
        switch (eventId) {
            case 10:
                tabIndex = 1;
                tvTitleBarTitle.setText(R.string.txt_dept_report);
                decorAdapter.setStyle(510);
                break;
            case 1:
                tabIndex = 2;
                tvTitleBarTitle.setText(R.string.txt_my_report);
                decorAdapter.setStyle(500);
                break;
            case 40:
                tabIndex = 0;
                tvTitleBarTitle.setText(R.string.txt_all_report);
                decorAdapter.setStyle(520);
                break;
            case 20:
                tabIndex = 1;
                tvTitleBarTitle.setText(R.string.txt_dept_project);
                projectAdapter.setEntryType(310);
                break;
            case 2:
                tabIndex = 2;
                tvTitleBarTitle.setText(R.string.txt_my_project);
                projectAdapter.setEntryType(300);
                break;
            case 50:
                tabIndex = 0;
                tvTitleBarTitle.setText(R.string.txt_all_project);
                projectAdapter.setEntryType(320);
                break;
            case 30:
                tabIndex = 1;
                tvTitleBarTitle.setText(R.string.txt_dept_building);
                buildingAdapter.setFilterType(410);
                break;
            case 3:
                tabIndex = 2;
                tvTitleBarTitle.setText(R.string.txt_my_building);
                buildingAdapter.setFilterType(400);
                break;
            case 60:
                tabIndex = 0;
                tvTitleBarTitle.setText(R.string.txt_all_building);
                buildingAdapter.setFilterType(420);
                break;
            // Events 100 and 101 open report creation only when the permission state for 50401 is
            // 120. They pass type 1901 for 100 and 1902 for 101, and they return before any filter
            // reset or reload.
            case 100:
            case 101:
                int state = PermissionUtils.checkState(50401, 50401, true);
                if (state != 120) {
                    return;
                }
                CreateNewReportActivity.startFromPage(this, 0, 0, "",
                        eventId == 100 ? 1901 : 1902,
                        500);
                return;
        }
        resetFilter();
        if (checkPermission()) {
            loadData(false, false);
        }
    }

    /**
     * Builds the two menu entries for the scopes other than the current one.
     */
    private void buildPopupItems() {
        switch (pageType) {
            case 1:
                buildProjectPopup();
                break;
            case 2:
                buildReportPopup();
                break;
            case 3:
                buildBuildingPopup();
                break;
        }

    }

    /**
     * tabIndex 1 offers my/all (events 2, 50), 0 offers my/department (2, 20), and 2 offers
     * department/all (20, 50).
     */
    private void buildProjectPopup() {
        String[] titles = null;
        int[] events = null;
        switch (tabIndex) {
            case 1:
                titles = new String[]{getString(R.string.txt_my_project),
                        getString(R.string.txt_all_project)};
                events = new int[]{
                        2, 50
                };
                break;
            case 0:
                titles = new String[]{getString(R.string.txt_my_project),
                        getString(R.string.txt_dept_project)};
                events = new int[]{2, 20};
                break;
            case 2:
                titles = new String[]{getString(R.string.txt_dept_project),
                        getString(R.string.txt_all_project)};
                events = new int[]{
                        20, 50
                };
                break;

        }
        addPopupItems(titles, events);

    }

    /**
     * Same pattern for reports with events 1 (my), 10 (department) and 40 (all).
     */
    private void buildReportPopup() {


        String[] titles = null;
        int[] events = null;
        switch (tabIndex) {
            case 1:
                titles = new String[]{getString(R.string.txt_my_report), getString(R.string.txt_all_report)};
                events = new int[]{1, 40};
                break;
            case 0:
                titles = new String[]{getString(R.string.txt_my_report), getString(R.string.txt_dept_report)};
                events = new int[]{1, 10};
                break;
            case 2:
                titles = new String[]{getString(R.string.txt_dept_report), getString(R.string.txt_all_report)};
                events = new int[]{10, 40};
                break;

        }
        addPopupItems(titles, events);

    }

    /**
     * Same pattern for buildings with events 3 (my), 30 (department) and 60 (all).
     */
    private void buildBuildingPopup() {


        String[] titles = null;
        int[] events = null;
        switch (tabIndex) {
            case 1:
                titles = new String[]{getString(R.string.txt_my_building),
                        getString(R.string.txt_all_building)};
                events = new int[]{
                        3, 60
                };
                break;
            case 0:
                titles = new String[]{getString(R.string.txt_my_building),
                        getString(R.string.txt_dept_building)};
                events = new int[]{3, 30};
                break;
            case 2:
                titles = new String[]{getString(R.string.txt_dept_building),
                        getString(R.string.txt_all_building)};
                events = new int[]{
                        30, 60
                };
                break;

        }
        addPopupItems(titles, events);

    }

    /**
     * Pairs each title with the event at the same index; the item's position is its array index.
     * Any exception, such as null arrays when tabIndex matches no case, is logged, and the items
     * added so far are kept.
     */
    private void addPopupItems(String[] titles, int[] events) {
        try {
            for (int i = 0; i < titles.length; i++) {
                ListPopup menu = new ListPopup(i, titles[i]);
                menu.setEventID(events[i]);
                popupItems.add(menu);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }


    /**
     * Copies the current search and filter state into queryParams. Each empty value is stored as
     * null. Non-empty lists lose their final comma, for example "3,7," becomes "3,7". The scope
     * parameters are added last.
     */
    private void buildQueryParams() {
        if (pageType == 3) {
            if (!TextUtils.isEmpty(filterView.getSearchKeyword())) {
                queryParams.put("search_key", filterView.getSearchKeyword());
            } else {
                queryParams.put("search_key", null);
            }
            if (!TextUtils.isEmpty(provinceCode)) {
                queryParams.put("province_adcode", provinceCode);
            } else {
                queryParams.put("province_adcode", null);
            }
            if (!TextUtils.isEmpty(cityCode)) {
                queryParams.put("city_adcode", cityCode);
            } else {
                queryParams.put("city_adcode", null);
            }
            if (!TextUtils.isEmpty(countyCode)) {
                queryParams.put("county_adcode", countyCode);
            } else {
                queryParams.put("county_adcode", null);
            }
        } else {
            if (!TextUtils.isEmpty(filterView.getSearchKeyword())) {
                queryParams.put("search_key", filterView.getSearchKeyword());
            } else {
                queryParams.put("search_key", null);
            }

            if (!TextUtils.isEmpty(homeStyleIds.toString())) {
                queryParams.put("home_style_id",
                        homeStyleIds.toString().substring(0, homeStyleIds.toString().length() - 1));
            } else {
                queryParams.put("home_style_id", null);
            }
            if (!TextUtils.isEmpty(projectStageIds.toString())) {
                queryParams.put("project_stage_id",
                        projectStageIds.toString().substring(0, projectStageIds.toString().length() - 1));
            } else {
                queryParams.put("project_stage_id", null);
            }
            if (!TextUtils.isEmpty(roomAreaTypes.toString())) {
                queryParams.put("room_area_type",
                        roomAreaTypes.toString().substring(0, roomAreaTypes.toString().length() - 1));
            } else {
                queryParams.put("room_area_type", null);
            }
            if (!TextUtils.isEmpty(vrNums.toString())) {
                queryParams.put("vr_num", vrNums.toString().substring(0, vrNums.toString().length() - 1));
            } else {
                queryParams.put("vr_num", null);
            }
        }
        // Both scope helpers run on every build; each one returns early for the page types it does
        // not handle.
        putLevelParam();
        putIsMineParam();
    }

    /**
     * For reports, is_mine is fixed at 1 and the scope goes in level: tabIndex 2 gives 1, 1 gives
     * 2, and 0 gives 3. Other page types clear level.
     */
    private void putLevelParam() {
        if (queryParams == null) {
            return;
        }
        if (pageType != 2) {
            queryParams.put("level", null);
            return;
        }
        queryParams.put("is_mine", 1);
        switch (tabIndex) {
            case 2:
                queryParams.put("level", 1);
                break;
            case 0:
                queryParams.put("level", 3);
                break;
            case 1:
                queryParams.put("level", 2);
                break;
        }
    }

    /**
     * 搜索参数，是否只搜索我的项目，1单人，2部门，3公司
     */
    private void putIsMineParam() {
        // Reports carry their scope in level instead, so is_mine is left as putLevelParam set it.
        if (pageType == 2) {
            return;
        }
        if (queryParams == null) {
            return;
        }
        // Maps the scope the same way as level: tabIndex 2 gives 1, 1 gives 2, and 0 gives 3.
        switch (tabIndex) {
            case 2:
                queryParams.put("is_mine", 1);
                break;
            case 0:
                queryParams.put("is_mine", 3);
                break;
            case 1:
                queryParams.put("is_mine", 2);
                break;
        }

    }


    /**
     * Builds the three-column picker on first use from the lists loaded so far, then only shows it
     * again. Later list changes reach it through setPicker calls in showCities and showDistricts.
     */
    private void showCityPicker() {
        if (cityPicker == null) {
            cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    filterView.setTimeText(formatCityName(options1, options2, options3));
                }
            }).setOptionsSelectChangeListener((options1, options2, options3) -> {
                // Scrolling records the positions and fetches children lazily. A new province
                // fetches its cities, and the city callback then fetches the districts of city 0.
                // Otherwise a new city fetches its districts.
                selectedProvinceIndex = options1;
                selectedCityIndex = options2;
                selectedDistrictIndex = options3;
                if (lastProvinceRequested != options1) {
                    requestCities(provinces.get(options1).getProv_adcode(), options1);
                } else if (lastCityRequested != options2) {
                    requestDistricts(cities.get(options2).getCity_adcode(), options2);
                }
            }).setTitleText("城市选择").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
            cityPicker.setPicker(provinces, cities, districts);
            cityPicker.setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedDistrictIndex);
            cityPicker.show();
        } else {
            cityPicker.show();
        }
    }

    /**
     * Stores the codes of the confirmed province, city and district, or null when an index is out
     * of range, and returns the names joined by "-". For example, valid indices for all three give
     * "Province-City-District", and an empty district list gives "Province-City".
     */
    private String formatCityName(int options1, int option2, int options3) {
        // These codes come from getAdcode, while the fetch requests use getProv_adcode and
        // getCity_adcode.
        provinceCode = isValidIndex(provinces, options1) ? provinces.get(options1).getAdcode() : null;
        cityCode = isValidIndex(cities, option2) ? cities.get(option2).getAdcode() : null;
        countyCode = isValidIndex(districts, options3) ? districts.get(options3).getAdcode() : null;
        StringBuffer cityName = new StringBuffer();
        if (provinceCode != null) {
            cityName.append(provinces.get(options1).getName());
        }
        if (cityCode != null) {
            cityName.append("-");
            cityName.append(cities.get(option2).getName());
        }
        if (countyCode != null) {
            cityName.append("-");
            cityName.append(districts.get(options3).getName());
        }
        return cityName.toString();
    }

    /**
     * True only for a non-null, non-empty list and an index within 0 to size-1.
     */
    private boolean isValidIndex(List<?> item, int index) {
        return item != null && item.size() > 0 && index >= 0 && index < item.size();
    }

    /**
     * Handles a page of projects. A fresh page replaces the rows and updates the total; a
     * load-more appends. An empty extra page shows the all-loaded notice and turns load-more off.
     * A load-more arriving before any first page only stops the animation.
     */
    @Override
    public void showProjectList(CaseProjectBean projectBean, boolean isRefresh, boolean isLoadmore) {
        if (isRefresh) {
            refreshLayout.finishRefreshing();
        }
        if (isLoadmore) {
            refreshLayout.finishLoadmore();
            if (projectRows == null) {
                return;
            }
            projectRows.addAll(projectBean.getRows());
            if (projectBean.getRows().size() == 0) {
                UIUtils.showLoadAll(this);
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            projectRows = projectBean.getRows();
            showTotalCount(projectBean.getTotal());
        }
        projectAdapter.setBeans(projectRows);
        // The page counter advances even when an extra page is empty; load-more is disabled in
        // that case, so no further page is requested until a fresh load resets it.
        pageNo++;
        // The empty view follows the size of the whole accumulated list, not the size of the last
        // page.
        setViewVisible(llEmptyView, projectRows.size() == 0);
    }

    /**
     * Same flow as showProjectList for report rows.
     */
    @Override
    public void showReportList(CaseDecorBean decorBean, boolean isRefresh, boolean isLoadmore) {
        if (isRefresh) {
            refreshLayout.finishRefreshing();
        }
        if (isLoadmore) {
            refreshLayout.finishLoadmore();
            if (decorRows == null) {
                return;
            }
            decorRows.addAll(decorBean.getRows());
            if (decorBean.getRows().size() == 0) {
                UIUtils.showLoadAll(this);
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            decorRows = decorBean.getRows();
            showTotalCount(decorBean.getTotal());
        }
        decorAdapter.setItems(decorRows);
        pageNo++;
        setViewVisible(llEmptyView, decorRows.size() == 0);
    }

    /**
     * Same flow as showProjectList for building rows.
     */
    @Override
    public void showBuildingList(CaseBuildingBean buildingBean, boolean isRefresh, boolean isLoadmore) {
        if (isRefresh) {
            refreshLayout.finishRefreshing();
        }
        if (isLoadmore) {
            refreshLayout.finishLoadmore();
            if (buildingRows == null) {
                return;
            }
            buildingRows.addAll(buildingBean.getRows());
            if (buildingBean.getRows().size() == 0) {
                UIUtils.showLoadAll(this);
                refreshLayout.setEnableLoadmore(false);
            }
        } else {
            buildingRows = buildingBean.getRows();
            showTotalCount(buildingBean.getTotal());
        }
        buildingAdapter.setItems(buildingRows);
        pageNo++;
        setViewVisible(llEmptyView, buildingRows.size() == 0);
    }

    /**
     * Shows the total in the toolbar as HTML, for example total 12 on the project page gives "共有
     * 12 个项目" with the number colored. Concatenating the AtomicReference uses its toString, which
     * yields the held string.
     */
    private void showTotalCount(int total) {
        AtomicReference<String> name = new AtomicReference<>("");
        if (pageType == 1) {
            name.set("项目");
        } else if (pageType == 2) {
            name.set("报告");
        } else if (pageType == 3) {
            name.set("楼盘");
        }
        if (filterPanel != null) {
            filterPanel.setTotalText(Html.fromHtml(
                    "共有 <font color=\"#20A56C\">" + total + "</font> 个" + name));
        }
    }

    /**
     * Builds the mini-program path for the row last acted on. The base path comes from
     * UserInfoManager for codes 1800, 1900/1901 or 1700, followed by the content id and tenant id.
     * Reports also add the name, and report types 1901 and 1902 use code 1901.
     */
    private void goToMiniApp() {
        String path = "";
        switch (pageType) {
            case 1:
                path = UserInfoManager.getUserMiniAppPath(1800) + "?content_id="
                        + contentId + "&tenantid=" + UserInfoManager.getTenantId();
                break;

            case 2:
                if (caseType == 1901 || caseType == 1902) {
                    path = UserInfoManager.getUserMiniAppPath(1901) + "?content_id="
                            + contentId + "&name=" + caseName + "&tenantid=" + UserInfoManager.getTenantId();
                } else {
                    path = UserInfoManager.getUserMiniAppPath(1900) + "?content_id="
                            + contentId + "&name=" + caseName + "&tenantid=" + UserInfoManager.getTenantId();
                }
                break;
            case 3:
                path = UserInfoManager.getUserMiniAppPath(1700) + "?content_id="
                        + contentId + "&tenantid=" + UserInfoManager.getTenantId();
                break;
            default:
                break;
        }

        // wxApi is inherited from the base activity.
        Tools.goToOnMiniApp(this, wxApi, path);
    }

    /**
     * Any share sheet still open is dismissed before a new one is created for the current
     * contentId, so at most one is tracked.
     */
    private void showShareDialog(int miniCode) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = CaseShareDialogFragment.newInstance(miniCode, contentId);
        shareDialog.show(getSupportFragmentManager(), "share");
    }


    /**
     * Ignores an empty URL. The poster dialog is created once and reused, receiving the new URL on
     * every call; posterUrl keeps that URL for the share button.
     */
    private void showPoster(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        posterUrl = url;
        if (posterDialog == null) {
            posterDialog = new PosterDialog(this, posterUrl);
            posterDialog.setPosterDialogOnClickListener(this::onPosterClick);
        }
        posterDialog.setPosterUrl(posterUrl);
        posterDialog.myShow();
    }

    private void onPosterClick() {
        showSharePoster(posterUrl);
    }

    private void showSharePoster(String url) {
        L.i("CaseFragment", "showSharePosterDialogFragment:===" + url);
        if (sharePosterDialog != null) {
            sharePosterDialog.dismiss();
            sharePosterDialog = null;
        }
        sharePosterDialog = PosterShareDialogFragment.newInstance(url);
        sharePosterDialog.show(this.getSupportFragmentManager(), "share");

    }


    /**
     * Asks for a QR code for the current contentId behind a progress dialog; showQrCode dismisses
     * the dialog and shows the code with the caseName and roomDesc set just before this call.
     */
    @SuppressLint("CheckResult")
    private void requestShareCode() {
        L.i("CaseFragment", "showWarnDialog:" + itemId);
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        UIUtils.showProgressDialog(this);
        presenter.loadQrCode(params);
    }

    @Override
    public void showQrCode(QRcodeUrlBean bean) {
        UIUtils.dismissProgressDialog();
        showQrDialog(caseName, roomDesc, bean.getQrcode_url());
    }

    @Override
    public void showProgress() {
        UIUtils.showProgressDialog(this);
    }

    /**
     * Stops both the refresh and load-more animations whichever was running; the null check allows
     * calls when the bound view is absent.
     */
    @Override
    public void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * The QR dialog is created once and refilled on each call.
     */
    private void showQrDialog(String title, String content, String qrUrl) {
        if (caseDialog == null) {
            caseDialog = new CaseDialog(this);
        }
        caseDialog.setData(title, content, qrUrl, false);
        caseDialog.hintShow();
    }

    /**
     * Only state 120 from PermissionUtils counts as allowed. The drawer, and so the list, is shown
     * or hidden to match, and the cover view is handed to PermissionUtils along with the codes.
     */
    private boolean checkPermission() {
        int[] permissionCodes = getPermissionCodes();
        if (PermissionUtils.checkState(permissionCodes[0], permissionCodes[1],
                pageCover) == 120) {
            dlLayout.setVisibility(View.VISIBLE);
            return true;
        } else {
            dlLayout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Picks the permission code pair for the page type and scope: projects use 50401 to 50403,
     * reports 201 to 203, and buildings 50601 to 50603, where tabIndex 2 takes the 1 code, 1 takes
     * the 2 code and 0 takes the 3 code. Any other page type gets {-1, -1}.
     */
    private int[] getPermissionCodes() {
        switch (pageType) {
            case 1:
                switch (tabIndex) {
                    case 0:
                        return new int[]{50403, 50403};
                    case 1:
                        return new int[]{50402, 50402};

                    case 2:
                        return new int[]{50401, 50401};
                }
            case 2:
                switch (tabIndex) {
                    case 0:
                        return new int[]{203, 203};
                    case 1:
                        return new int[]{202, 202};

                    case 2:
                        return new int[]{201, 201};
                }
            case 3:
                switch (tabIndex) {
                    case 0:
                        return new int[]{50603, 50603};
                    case 1:
                        return new int[]{50602, 50602};

                    case 2:
                        return new int[]{50601, 50601};
                }
        }
        return new int[]{-1, -1};
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
