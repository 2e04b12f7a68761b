/*
 * Shows the signed-in user's sales leads as a paged, filterable list, and lets the user push
 * content to those leads, change a lead's stage or assign a lead to a colleague. loadData first
 * checks the permission state for the current lead kind (clueType), then calls requestList and
 * loadFiltrateData. requestList turns the filter strings from the filter popup into queryParams
 * and fetches page 1. The pull-to-refresh listener reuses the same queryParams for refresh and
 * load-more, and every list result then triggers loadNum to update the header counts. EventBus
 * events posted from other screens update the rows in place, so selectedPosition must be set by
 * onItemAction before a stage or allocation result comes back.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.tellenia.fvmm.activity.AmendStageActivity;
import com.tellenia.fvmm.activity.ClientPushActivity;
import com.tellenia.fvmm.adapter.ClientListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.popup.PopupSelector;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.ClientPushNumBean;
import com.tellenia.fvmm.bean.DeptUserBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.IdParamsWithTenantId;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyClientListBean;
import com.tellenia.fvmm.bean.MyClientNumBean;
import com.tellenia.fvmm.event.ClueTurnProjectEvent;
import com.tellenia.fvmm.event.RefreshMyClientEvent;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.event.StageEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.ClientFiltratePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that owns the rows list shared by the adapter, the refresh listener and every EventBus
 * handler, so all edits to rows are followed by an adapter notify.
 */
public class MyClientFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_client_push_number)
    TextView tvClientPushNumber;
    @BindView(R.id.tv_client_push)
    TextView tvClientPush;
    @BindView(R.id.ll_client_push)
    LinearLayout llClientPush;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.contentLay)
    LinearLayout contentLay;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    /**
     * Request body for every list call, kept across requests. requestList overwrites each filter
     * key, writing null when that filter is empty, so a filter cleared in the popup does not stay
     * in effect from an earlier request.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Body for the count request, which carries only clue_type and is_enable, so the header totals
     * ignore the popup filters.
     */
    private Map<String, Object> numParams = new HashMap<>();
    /**
     * Next page to fetch. A list load resets it to 1 and then increments it after each successful
     * load, so after the first page it is 2 and load-more asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private ClientListAdapter adapter;
    private PopupSelector listMenu;
    /**
     * The same list instance is handed to the adapter and later mutated by load-more, allocation
     * and event handlers; it stays null until the first load succeeds.
     */
    private List<MyClientListBean.RowsBean> rows;
    /**
     * Lead kind chosen in the title menu: menu event 0, 1 and 2 map to 1, 2 and 3. It picks the
     * permission trigger, the adapter type, the filter sources and the clue_type request value.
     */
    private int clueType = 1;
    /**
     * Row the last item action was taken on; changeStage, allocateUser, loadDeptUsers and
     * refreshItem all index rows with it.
     */
    private int selectedPosition = 0;
    private BottomDialog pushDialog;
    private List<String> pushOptions;
    private BottomDialog allotDialog;
    private List<String> allotUserNames = new ArrayList<>();
    /*************************筛选相关*********************************/
    private ClientFiltratePopup filtratePopup;
    private List<FiltrateListBean> filtrateList = new ArrayList<>();
    private String keyword = "";
    private String nowStages = "";
    private String attentionStyleIds = "";
    private String lockStates = "";
    private String beginTimeRange = "";
    private String finishTimeRange = "";
    private String subs = "";
    private String comUserIds = "";
    private String cmsLabelIds = "";
    private List<DeptUserBean> deptUsers;
    /**
     * Comma-separated WeChat user ids that the push dialog sends; set to a single row's id for an
     * item push, or to the filtered set for the bulk push bar.
     */
    private String selectedIds = "";
    /**
     * Ids of every pushable lead under the current filters, saved apart from selectedIds so that a
     * single-item push cannot overwrite the bulk push target.
     */
    private String filteredIds = "";
    /**
     * Initial time filter from the arguments: 1 pre-selects today for the finish-time filter and 2
     * pre-selects today for the begin-time filter. resetFilters sets it to 0 and setType sets it
     * again.
     */
    private int clientType;//筛选类型，0为默认
/*************************筛选相关*********************************/

    public static MyClientFragment newInstance(int type) {
        // The type stored here is read back in onCreate before the view exists, and onViewCreated
        // uses it to seed the time filters.
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyClientFragment fragment = new MyClientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //得到传递过来的数据
        if (getArguments() != null) {
            // Registration happens here and again in onViewCreated when missing, because
            // onDestroyView unregisters while the fragment may still be alive and later get a new
            // view.
            clientType = getArguments().getInt("type");
        }
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Sets only one of the two time filters, to "1," (a single today choice, with the trailing
     * comma that requestList strips). The other filter keeps its current value, so callers that
     * need a clean state call resetFilters first, as applyMenu does.
     */
    public void setType(int type) {
        clientType = type;
        if (type == 1) {
            finishTimeRange = "1,";
        } else if (type == 2) {
            beginTimeRange = "1,";
        }
    }

    /**
     * Applies the time filter of setType and reloads the list; MainActivity calls it when the
     * clients tab is opened with a sub-tab.
     */
    public void selectTab(int type) {
        setType(type);
        loadData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.activity_client, container, false);
        //绑定
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-registers after a view rebuild; onCreate runs only once, but onDestroyView
        // unregisters each time the view is torn down.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //沉浸状态栏
        LinearLayout.LayoutParams titleBarLayoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The title bar is made taller by the status bar height so its content sits below a
        // translucent status bar; running this twice on the same params would add the height
        // twice.
        titleBarLayoutParams.height = titleBarLayoutParams.height + UIUtils.getStatusBarHeight(getActivity());
        llTitleBar.setLayoutParams(titleBarLayoutParams);
        //设置标题栏
        tvClientPush.setOnClickListener(this::onPushClicked);
        tvTitleBarTitle.setText("我的线索");
        //设置下拉菜单
        initListMenu();
        //隐藏返回按钮
        ivTitleBarBack.setVisibility(View.INVISIBLE);
        //使用筛选图标
        ivFiltrate.setVisibility(View.VISIBLE);
        ivFiltrate.setOnClickListener(this::onFiltrateClicked);
        //设置列表
        rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(itemDecoration);
        //设置适配器
        adapter = new ClientListAdapter(getActivity());
        updateAdapterType();
        adapter.setOnItemClickListener(this::onItemAction);
        rvRefresh.setAdapter(adapter);
        //设置刷新控件
        ProgressLayout headerView = new ProgressLayout(getContext());
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh and load-more send the current queryParams as they stand, so they repeat
        // whatever filters the last requestList wrote.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(final TwinklingRefreshLayout tabLayout) {
                // Refresh starts again from page 1 and re-enables load-more, which an earlier
                // empty page may have turned off.
                pageIndex = 1;
                tabLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().requestMyClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(pageIndex, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(bean -> onRefreshLoaded(tabLayout, bean), throwable -> {
                            tabLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void onRefreshLoaded(TwinklingRefreshLayout tabLayout, MyClientListBean bean) throws Exception {
                tabLayout.finishRefreshing();
                rows = bean.getRows();
                adapter.setData(rows);
                // Same page bookkeeping as onListLoaded: after page 1 arrives the next load-more
                // asks for page 2.
                pageIndex++;
                //更新数量统计
                loadNum();
            }

            @Override
            public void loadMoreData(final TwinklingRefreshLayout tabLayout) {
                ApiFactory.getInterfaceApi().requestMyClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(pageIndex, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(bean -> onLoadMoreLoaded(tabLayout, bean), throwable -> {
                            tabLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void onLoadMoreLoaded(TwinklingRefreshLayout tabLayout, MyClientListBean bean) throws Exception {
                tabLayout.finishLoadmore();
                // New rows are appended to the same list the adapter holds, which starts empty if
                // no first page has loaded.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                rows.addAll(bean.getRows());
                adapter.setData(rows);
                pageIndex++;
                // An empty page marks the end: a notice is shown and load-more is turned off until
                // the next refresh or requestList. pageIndex has already been incremented by then.
                if (bean.getRows().size() == 0) {
                    UIUtils.showLoadAll(getActivity());
                    tabLayout.setEnableLoadmore(false);
                }
            }

        });
        //初始化推送的选项
        pushOptions = new ArrayList<>();
        // The position of each option in this list is what ClientPushActivity.start receives, so
        // the order must match what that activity expects.
        pushOptions.add("VR实景");
        pushOptions.add("报告");
        pushOptions.add("项目");
        pushOptions.add("楼盘");
        pushOptions.add("图片");
        pushOptions.add("文章");
        //设置初始参数
        queryParams.put("is_enable", 1);
        if (clientType == 1) {
            finishTimeRange = "1,";
        } else if (clientType == 2) {
            beginTimeRange = "1,";
        }
        loadData();
    }

    private void onPushClicked(View view) {
        // Restores the bulk target, because a per-item push from the list may have replaced
        // selectedIds with one id.
        selectedIds = filteredIds;
        showPushDialog();
    }

    private void onFiltrateClicked(View view) {
        showFiltratePopup();
    }

    /**
     * Adapter callback: action 0 opens the stage editor for the row, 1 pushes to that one lead, 2
     * starts the assign flow. The position is saved first because the results arrive
     * asynchronously.
     */
    private void onItemAction(int position, int actionId) {
        selectedPosition = position;
        switch (actionId) {
            case 0:
                AmendStageActivity.start(getActivity(), 2, 19, rows.get(position).getNow_stage());
                break;
            case 1:
                //推送
                selectedIds = "" + rows.get(position).getWx_user_id();
                showPushDialog();
                break;
            case 2:
                //分配
                loadDeptUsers();
                break;

            default:
                break;
        }
    }

    private void initListMenu() {
        listMenu = new PopupSelector(getActivity(),100);
        listMenu.setShowSelected(true);
        listMenu.setKeepPosition(false);
        listMenu.setPopupListener(this::onMenuItemPicked);
        // Loads the menu entries from the array resource and then hides entry 0, which matches the
        // default clueType 1, so the menu lists only the kinds not currently shown.
        listMenu.show(ivTitleBarRight, R.array.cube_menu);
        listMenu.removeById(0);
    }

    private void onMenuItemPicked(ListPopup popup) {
        selectMenu(popup);
    }

    private void selectMenu(ListPopup popup) {
        applyMenu(popup, -1);
    }

    /**
     * Shared by the menu callback (type -1: no time filter) and showMenuAt (type 0 or above:
     * switch to menu entry 0 and apply setType). Switching kind clears all filters before the
     * reload.
     */
    private void applyMenu(ListPopup popup, int type) {
        if (popup == null) {
            return;
        }
        if (tvTitleBarTitle != null) {
            tvTitleBarTitle.setText(popup.getName());
        }
        int eventID = popup.getEventID();
        if (listMenu != null) {
            // Restores the full entry set and then hides the one just picked, keeping the menu to
            // the other kinds.
            listMenu.resetPopupData();
            listMenu.removeById(eventID);
        }
        switch (eventID) {
            case 0:
                clueType = 1;
                break;
            case 1:
                clueType = 2;
                break;
            case 2:
                clueType = 3;
                break;

            default:
                break;
        }
        updateAdapterType();
        resetFilters();
        // Applied after resetFilters so the time filter from setType survives the reset; with type
        // -1 the list loads unfiltered.
        if (type > -1) {
            setType(type);
        }
        loadData();
    }

    /**
     * Forces the first menu entry (event 0, clueType 1), titled from a string resource, and then
     * applies the given time filter.
     */
    public void showMenuAt(int type) {
        ListPopup listPopup = new ListPopup(0, getString(R.string.txt_main_bottom_four));
        applyMenu(listPopup, type);
    }

    public void resetFilters() {
        //设置筛选条件的参数
        keyword = "";
        nowStages = "";
        attentionStyleIds = "";
        lockStates = "";
        beginTimeRange = "";
        finishTimeRange = "";
        subs = "";
        comUserIds = "";
        cmsLabelIds = "";
        // Clearing clientType stops onFiltrateLoaded from pre-checking a time option that is no
        // longer applied.
        clientType = 0;
        if (filtratePopup != null) {
            if (clueType == 1) {
                filtratePopup.setHintTest("输入姓名/手机/昵称");
            } else {
                filtratePopup.setHintTest("输入姓名/所属员工姓名");
            }
        }
    }

    /**
     * Each clueType has its own permission trigger id. An unknown clueType leaves -1, which is
     * still passed to the check.
     */
    public void loadData() {
        int trigger_id = -1;
        switch (clueType) {
            case 1:
                trigger_id = 50301;
                break;
            case 2:
                trigger_id = 50302;
                break;
            case 3:
                trigger_id = 50303;
                break;
            default:
                break;
        }
        int trigger_data = trigger_id;
        // The check is given pageCover, and only state 120 shows the list and fetches data. Any
        // other state hides the content and skips both the list and the filter requests.
        int state = PermissionUtils.checkState(trigger_id, trigger_data, pageCover);
        if (state != 120) {//无数据状态
            contentLay.setVisibility(View.GONE);
            return;
        } else {//有数据
            contentLay.setVisibility(View.VISIBLE);
        }
        requestList();
        //筛选的数据
        loadFiltrateData();
    }

    /**
     * Refuses to open when no ids are set, for example before the push count has loaded or when a
     * row has an empty id.
     */
    private void showPushDialog() {
        if (TextUtils.isEmpty(selectedIds)) {
            ToastUtil.showShort(getActivity(), "暂无可推送客户");
            return;
        }
        L.i("MyClientFragment", "showBottomDialog:ids = " + selectedIds);
        if (pushDialog == null) {
            pushDialog = new BottomDialog(getActivity());
            pushDialog.setBottomData(pushOptions);
            // The dialog and its listener are built once; the listener reads selectedIds when
            // clicked, so later changes to the field still reach ClientPushActivity.
            pushDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String content, int position) {
                    L.i("MyClientFragment", "onClicked:" + selectedIds);
                    ClientPushActivity.start(getActivity(), position, selectedIds);
                }
            });
        }
        pushDialog.myShow();
    }

    private void showAllotDialog() {
        if (allotDialog == null) {
            allotDialog = new BottomDialog(getActivity());
            allotDialog.setBottomDialogOnClickListener(this::onAllotChosen);
        }
        // The dialog is reused, but its entries are replaced each time with the freshly loaded
        // user names.
        allotDialog.setBottomData(allotUserNames);
        allotDialog.myShow();
    }

    private void onAllotChosen(String content, int position) {
        allocateUser(position);
    }

    /**
     * The chosen index refers to deptUsers, which is filled in the same order as allotUserNames,
     * so the name tapped and the id sent stay aligned.
     */
    @SuppressLint("CheckResult")
    private void allocateUser(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("allot_user", deptUsers.get(position).getId());
        int[] ids = {rows.get(selectedPosition).getId()};
        map.put("ids", ids);
        ApiFactory.getInterfaceApi()
                .requestAllocation(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(MyClientFragment::ignoreVoidSecond, MyClientFragment::onAllocateError, this::onAllocated);
    }

    private static void onAllocateError(Throwable throwable) throws Exception {
        ApiUtil.doOnError(throwable);
        ToastUtil.showShort(R.string.txt_allocation_user_err);
    }

    private static void ignoreVoidSecond(Void aVoid) throws Exception {
    }

    /**
     * Runs on completion; the first callback ignores the Void value and errors show a toast, so
     * the row is updated only when the server call succeeds.
     */
    private void onAllocated() throws Exception {
        refreshItem(selectedPosition);
    }

    /**
     * 刷新被分配某条线索的状态
     *
     * @param position 指定数据的位置
     */
    private void refreshItem(int position) {
        loadNum();
        if (isListEmpty(rows)) {
            return;
        }
        if (position >= 0 && position < rows.size()) {
            rows.get(position).setIs_lock(1);//设置是否锁定为1
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @SuppressLint("CheckResult")
    private void loadFiltrateData() {
        // Each FiltrateParam asks for one dictionary group; the server result replaces
        // filtrateList, and the follow-up calls append the staff and label groups to it.
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(19));
        params.add(new FiltrateParam(5));
        params.add(new FiltrateParam(20));
        params.add(new FiltrateParam(53));
        params.add(new FiltrateParam(54));
        params.add(new FiltrateParam(55));
        ApiFactory.getInterfaceApi()
                .requestCmsDicData(ServerRequestParam.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateLoaded, ApiUtil::doOnError);
    }

    /**
     * Pre-checks the option with value 1 in group 54 when clientType is 1, or in group 53 when it
     * is 2, so the popup shows the time filter that setType applied. Nothing is pre-checked when
     * clientType is 0.
     */
    private void onFiltrateLoaded(ArrayList bean) throws Exception {
        filtrateList = bean;
        if (clientType == 1) {
            for (FiltrateListBean data : filtrateList) {
                if (data.getType() == 54) {
                    List<FiltrateItemBean> item = data.getItem();
                    for (FiltrateItemBean itemBean : item) {
                        if (itemBean.getValue() == 1) {
                            itemBean.setCheck(1);
                        }
                    }
                }
            }
        } else if (clientType == 2) {
            for (FiltrateListBean data : filtrateList) {
                if (data.getType() == 53) {
                    List<FiltrateItemBean> item = data.getItem();
                    for (FiltrateItemBean itemBean : item) {
                        if (itemBean.getValue() == 1) {
                            itemBean.setCheck(1);
                        }
                    }
                }
            }
        }
        // Kind 1 gets only label groups; kinds 2 and 3 first get a staff group and then labels, so
        // the calls run one after another and append in that order.
        if (clueType == 1) {
            loadLabelFiltrate();
        } else {
            //员工筛选
            loadDeptFiltrate();
        }
    }

    @SuppressLint("CheckResult")
    private void loadDeptFiltrate() {
        ApiFactory.getInterfaceApi()
                .requestMyDeptList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onDeptFiltrateLoaded, ApiUtil::doOnError);
    }

    /**
     * Each colleague becomes an option keyed by user id inside a single group whose type is -1,
     * which keeps it apart from the numeric dictionary types.
     */
    private void onDeptFiltrateLoaded(ArrayList bean) throws Exception {
        List<DeptUserBean> data = (List<DeptUserBean>) bean;
        List<FiltrateItemBean> userList = new ArrayList<>();
        for (DeptUserBean item : data) {
            FiltrateItemBean filtrateItemBean = new FiltrateItemBean(item.getName(), -1, item.getId());
            userList.add(filtrateItemBean);
        }
        filtrateList.add(new FiltrateListBean("所属员工", -1, userList));
        //标签筛选
        loadLabelFiltrate();
    }

    @SuppressLint("CheckResult")
    private void loadLabelFiltrate() {
        ApiFactory.getInterfaceApi()
                .requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onLabelFiltrateLoaded, ApiUtil::doOnError);
    }

    /**
     * Each top-level label becomes its own group of type 0, with one option per sub-label. A label
     * whose sub-label list is null would throw and stop the remaining labels.
     */
    private void onLabelFiltrateLoaded(ArrayList bean) throws Exception {
        List<ArticleLabel> data = (List<ArticleLabel>) bean;
        for (ArticleLabel item : data) {
            List<FiltrateItemBean> items = new ArrayList<>();
            List<LableItemBean> sub_cms_label = item.getSub_cms_label();
            for (LableItemBean subItem : sub_cms_label) {
                FiltrateItemBean filtrateItemBean = new FiltrateItemBean(subItem.getName(), 0, subItem.getId());
                items.add(filtrateItemBean);
            }
            filtrateList.add(new FiltrateListBean(item.getName(), 0, items));
        }
    }

    /**
     * The candidate users are fetched for the row at selectedPosition, so the same row must still
     * be at that position when the allocation is sent.
     */
    @SuppressLint("CheckResult")
    private void loadDeptUsers() {
        ApiFactory.getInterfaceApi()
                .requestMyTenantidUserList(ServerRequest.create(new IdParamsWithTenantId(rows.get(selectedPosition).getId())))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onDeptUsersLoaded, ApiUtil::doOnError);
    }

    private void onDeptUsersLoaded(ArrayList bean) throws Exception {
        deptUsers = (List<DeptUserBean>) bean;
        // The same list object is cleared and refilled, and allotDialog receives it again in
        // showAllotDialog.
        if (allotUserNames != null) {
            allotUserNames.clear();
        }
        for (DeptUserBean item : deptUsers) {
            allotUserNames.add(item.getName());
        }
        showAllotDialog();
    }

    /**
     * The popup is built once but receives the current filtrateList on every open. If the filter
     * requests are still running, it shows only the groups loaded so far.
     */
    private void showFiltratePopup() {
        if (filtratePopup == null) {
            filtratePopup = new ClientFiltratePopup(getActivity());
            filtratePopup.setOnFiltrateClick(new ClientFiltratePopup.onFiltrateClickListener() {
                @Override
                public void click(Bundle result) {
                    // The popup returns each filter as a Bundle string, and list-style values end
                    // with a comma. A null Bundle keeps the old filters but still reloads the
                    // list.
                    if (result != null) {
                        keyword = result.getString("one");
                        nowStages = result.getString("two");
                        attentionStyleIds = result.getString("three");
                        lockStates = result.getString("four");
                        beginTimeRange = result.getString("five");
                        finishTimeRange = result.getString("six");
                        subs = result.getString("seven");
                        comUserIds = result.getString("eight");
                        cmsLabelIds = result.getString("nine");
                        L.i("MyClientFragment", "click:" + comUserIds);
                    }
                    // requestList reads the fields just set and rebuilds queryParams; no
                    // permission check or filter reload is done on this path.
                    requestList();
                }
            });
            filtratePopup.setOnDismissListener(this::onFiltrateDismissed);
        }
        filtratePopup.setFiltrateData(filtrateList);
        UIUtils.setBackgroundAlpha(getActivity(), 0.5f);
        filtratePopup.showAtLocation(ivFiltrate, Gravity.RIGHT, 0, 0);
    }

    private void onFiltrateDismissed() {
        UIUtils.setBackgroundAlpha(getActivity(), 1f);
    }

    @SuppressLint("CheckResult")
    private void requestList() {
        //重置分页
        pageIndex = 1;
        refreshLayout.setEnableLoadmore(true);
        if (!TextUtils.isEmpty(keyword)) {//文字搜索条件
            queryParams.put("keyword", keyword);
        } else {
            // Writing null instead of removing the key keeps the key in the request with an empty
            // value and drops any earlier keyword.
            queryParams.put("keyword", null);
        }
        if (!TextUtils.isEmpty(nowStages)) {//阶段筛选条件
            // Drops the trailing comma the popup appends, e.g. "3,5," becomes "3,5". Every
            // list-style filter below is trimmed the same way.
            queryParams.put("now_stages", nowStages.substring(0, nowStages.length() - 1));
        } else {
            queryParams.put("now_stages", null);
        }
        if (!TextUtils.isEmpty(attentionStyleIds)) {//类型筛选条件
            queryParams.put("attention_style_ids", attentionStyleIds.substring(0, attentionStyleIds.length() - 1));
        } else {
            queryParams.put("attention_style_ids", null);
        }
        if (!TextUtils.isEmpty(lockStates)) {//锁定筛选条件
            queryParams.put("is_locks", lockStates.substring(0, lockStates.length() - 1));
        } else {
            queryParams.put("is_locks", null);
        }
        // For several chosen time options the largest wins, as a string comparison: "1,3," is
        // trimmed to "1,3", split, and "3" picks the current month. Codes 1, 2 and 3 map to today,
        // this week and this month; any other code leaves the earlier begin_time and end_time in
        // place.
        if (!TextUtils.isEmpty(beginTimeRange)) {
            String beginTime = beginTimeRange.substring(0, beginTimeRange.length() - 1);
            String[] beginTimes = beginTime.split(",");
            List<String> stringList = Arrays.asList(beginTimes);
            String maxBeginTime = Collections.max(stringList);
            L.i("MyClientFragment", "requestData:" + maxBeginTime);
            if ("1".equals(maxBeginTime)) {
                queryParams.put("begin_time", DateTimeUtil.getToday());
                queryParams.put("end_time", DateTimeUtil.getToday());
            } else if ("2".equals(maxBeginTime)) {
                queryParams.put("begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning()));
                queryParams.put("end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight()));
            } else if ("3".equals(maxBeginTime)) {
                queryParams.put("begin_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
                queryParams.put("end_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight()));
            }
        } else {
            queryParams.put("begin_time", null);
            queryParams.put("end_time", null);
        }
        // Same choice rule as the begin-time block, but written to start_time and finish_time;
        // setType(1) puts "1," here, which gives today for both.
        if (!TextUtils.isEmpty(finishTimeRange)) {
            String finishTime = finishTimeRange.substring(0, finishTimeRange.length() - 1);
            String[] finishTimes = finishTime.split(",");
            List<String> stringList = Arrays.asList(finishTimes);
            String maxFinishTime = Collections.max(stringList);
            L.i("MyClientFragment", "requestData:" + maxFinishTime);
            if ("1".equals(maxFinishTime)) {
                queryParams.put("start_time", DateTimeUtil.getToday());
                queryParams.put("finish_time", DateTimeUtil.getToday());
            } else if ("2".equals(maxFinishTime)) {
                queryParams.put("start_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning()));
                queryParams.put("finish_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight()));
            } else if ("3".equals(maxFinishTime)) {
                queryParams.put("start_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning()));
                queryParams.put("finish_time", DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight()));
            }
        } else {
            queryParams.put("start_time", null);
            queryParams.put("finish_time", null);
        }
        if (!TextUtils.isEmpty(subs)) {
            queryParams.put("subs", subs.substring(0, subs.length() - 1));
        } else {
            queryParams.put("subs", null);
        }
        if (!TextUtils.isEmpty(comUserIds)) {
            queryParams.put("com_user_ids", comUserIds.substring(0, comUserIds.length() - 1));
        } else {
            queryParams.put("com_user_ids", null);
        }
        if (!TextUtils.isEmpty(cmsLabelIds)) {
            queryParams.put("cms_lable_ids", cmsLabelIds.substring(0, cmsLabelIds.length() - 1));
        } else {
            queryParams.put("cms_lable_ids", null);
        }
        // The push bar and its count are shown only when at least one filter string is non-empty;
        // otherwise the bar is hidden and filteredIds keeps its last value.
        queryParams.put("clue_type", clueType);
        //判断是否有筛选条件
        if (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(nowStages) || !TextUtils.isEmpty(attentionStyleIds) || !TextUtils.isEmpty(lockStates)
                || !TextUtils.isEmpty(beginTimeRange) || !TextUtils.isEmpty(finishTimeRange) || !TextUtils.isEmpty(subs)
                || !TextUtils.isEmpty(comUserIds) || !TextUtils.isEmpty(cmsLabelIds)) {
            llClientPush.setVisibility(View.VISIBLE);
            //push_num
            loadPushNum();
        } else {
            llClientPush.setVisibility(View.GONE);
        }
        // The progress dialog is closed by doOnTerminate on both success and failure.
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi()
                .requestMyClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageIndex, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onListLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces the list instead of appending, updates the empty view, and then reloads the counts.
     */
    private void onListLoaded(MyClientListBean bean) throws Exception {
        rows = bean.getRows();
        adapter.setData(rows);
        pageIndex++;
        updateEmptyView();
        //更新数量统计
        loadNum();
    }

    /**
     * Each clueType sets its own adapter type; any other value leaves the adapter type unchanged.
     */
    private void updateAdapterType() {
        if (adapter == null) {
            return;
        }
        switch (clueType) {
            case 1:
                adapter.setType(600);
                break;
            case 2:
                adapter.setType(610);
                break;
            case 3:
                adapter.setType(620);
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void loadPushNum() {
        // Sends the same filtered queryParams as the list, with page 1 and size 1000.
        ApiFactory.getInterfaceApi()
                .requestMyClientPushNum(ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onPushNumLoaded, ApiUtil::doOnError);
    }

    private void onPushNumLoaded(ClientPushNumBean bean) throws Exception {
        // A result that arrives after the filters were cleared is ignored, so a stale answer
        // cannot reset the ids behind the push bar.
        if (llClientPush.getVisibility() == View.VISIBLE) {
            selectedIds = bean.getWxIds();
            filteredIds = selectedIds;
            tvClientPushNumber.setText(Html.fromHtml("有 " + "<font color=\"#20A56C\">"
                    + bean.getSendNum() + "</font> 人可以推送微信消息"));
        }
    }

    @SuppressLint("CheckResult")
    private void loadNum() {
        // Only these two keys are ever written to numParams, so the counts follow the lead kind
        // alone.
        numParams.put("clue_type", clueType);
        numParams.put("is_enable", 1);
        ApiFactory.getInterfaceApi()
                .requestMyClientNum(ServerRequest.create(new ParamsWithExtra<>(numParams,
                        new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onNumLoaded, ApiUtil::doOnError);
    }

    private void onNumLoaded(MyClientNumBean bean) throws Exception {
        tvTotalData.setText(Html.fromHtml("当前线索 " + "<font color=\"#20A56C\">"
                + bean.getClueNum() + "</font>" + "   " + "已锁定 " + "<font color=\"#FF9600\">"
                + bean.getLockNum() + "</font> "));
    }

    private void updateEmptyView() {
        // A null list is treated as not empty, so the empty view shows only after a load returns
        // zero rows.
        if (rows != null && rows.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views, releases the menu and unregisters from EventBus. onViewCreated
        // re-registers if a new view is created.
        super.onDestroyView();
        //解绑
        unbinder.unbind();
        //销毁下拉菜单
        if (listMenu != null) {
            listMenu.release();
        }
        listMenu = null;
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /******************************************EventBus事件***********************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void changeStage(StageEvent event) {
        // Applies a stage change to the row at selectedPosition, which onItemAction set before the
        // stage editor opened. If rows is null or the position is out of range, rows.get throws
        // here and no request is sent.
        if (event == null) {
            return;
        }
        int follow_type = event.getStage();
        Map<String, Object> map = new HashMap<>();
        map.put("follow_type", follow_type);
        int[] ids = {rows.get(selectedPosition).getId()};
        map.put("ids", ids);
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi()
                .changeClientStage(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(MyClientFragment::ignoreVoidFirst, MyClientFragment::onChangeStageError, () -> onStageChangeDone(event));
    }

    private static void ignoreVoidFirst(Void aVoid) throws Exception {
    }

    private static void onChangeStageError(Throwable throwable) throws Exception {
        ApiUtil.doOnError(throwable);
        ToastUtil.showShort(R.string.txt_change_stage_err);
    }

    private void onStageChangeDone(StageEvent event) throws Exception {
        updateStageRow(event);
    }

    /**
     * The local row is updated only after the server confirms; the catch covers a list that shrank
     * while the request was running.
     */
    private void updateStageRow(StageEvent event) {
        try {
            MyClientListBean.RowsBean bean = rows.get(selectedPosition);
            bean.setNow_stage_name(event.getStageName());
            bean.setNow_stage(event.getStage());
            if (adapter != null) {
                adapter.notifyItemChanged(selectedPosition);
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDot(RefreshMyClientEvent event) {
        // Counts reload even for a null event, but a row is removed only when an event is given;
        // its position must be valid or remove throws.
        loadNum();
        if (event != null) {
            if (rows != null) {
                rows.remove(event.getPosition());
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        updateEmptyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeRecordData(ClueTurnProjectEvent event) {
        //刷新列表数据
        requestList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollowRecord(RefreshRecordEvent event) {
        try {
            // A negative position means no list row is involved. Other failures, such as a null
            // rows list, are caught and logged below.
            if (event.getPosition() < 0) {
                return;
            }
            MyClientListBean.RowsBean bean = rows.get(event.getPosition());
            List<MyClientListBean.RowsBean.CrmFollowHisListBean> list = bean.getCrm_follow_his_list();
            int recordId = event.getRecordId();
            // A record index of 0 or more removes that follow-up record, and out-of-range indexes
            // are ignored. -1 instead appends an empty record, creating the list first when the
            // row has none.
            if (recordId > -1) {//需要删除数据
                if (isListEmpty(list)) {
                    return;
                }
                if (recordId > list.size() - 1) {
                    return;
                }
                list.remove(recordId);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {//需要新增数据，这里新增了一条空数据
                if (list == null) {
                    list = new ArrayList<>();
                    bean.setCrm_follow_his_list(list);
                }
                list.add(new MyClientListBean.RowsBean.CrmFollowHisListBean());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean clientInfoBean) {
        L.i("================UNLOCK USER SUCCESS,MyClientFragment REFRESH LIST");
        // The update is done by UIUtils on the shared rows list in place, so only a full adapter
        // notify is needed afterwards.
        UIUtils.unlockToUpdateListCacheData(rows, clientInfoBean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
