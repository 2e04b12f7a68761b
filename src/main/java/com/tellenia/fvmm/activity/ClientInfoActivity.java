/*
 * Shows one client's record: a header with avatar, name, phone, budget, attention-style tags and a
 * relation path, plus three tabs whose lists come from the server. onCreate reads the launch
 * extras, wires the views, adds the tabs and calls loadClientDetail. Its response either hands off
 * to the unlock flow through redirectIfLocked or fills in the missing ids and calls refreshHeader,
 * which also renders the current tab through refreshTabContent. The selected tab's tag becomes
 * tabType, which decides which request builders run. The shared request maps and pageNum are
 * reused by pull-to-refresh and load-more. EventBus registration in onCreate is undone in
 * onDestroy, and the subscribed events trigger reloads.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CaseProjectAdapter;
import com.tellenia.fvmm.adapter.ClientChangeRecordListAdapter;
import com.tellenia.fvmm.adapter.ClientShortPathAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.TouchClientActionListAdapter;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.ClientChangeRecordListBean;
import com.tellenia.fvmm.bean.ClientInfoDetailBean;
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.bean.FormItemsBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.RefreshBaseInfoDataEvent;
import com.tellenia.fvmm.bean.TouchRocordBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.ClueTurnProjectEvent;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PageType;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.FormInfoDialog;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientInfoActivity extends BaseActivity {

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.iv_client_info_head_item)
    MyImageView ivClientInfoHeadItem;
    @BindView(R.id.tv_client_info_one)
    TextView tvClientInfoOne;
    @BindView(R.id.iv_client_info_one)
    ImageView ivClientInfoOne;
    @BindView(R.id.iv_client_info_two)
    ImageView ivClientInfoTwo;
    @BindView(R.id.tv_client_info_four)
    TextView tvClientInfoFour;
    @BindView(R.id.tv_client_info_five)
    TextView tvClientInfoFive;
    @BindView(R.id.client_info_copy_btn)
    TextView copyBtn;
    @BindView(R.id.tv_client_info_unlock)
    TextView tvUnlockStaff;
    @BindView(R.id.tv_client_info_six)
    TextView tvClientInfoSix;
    @BindView(R.id.tv_client_info_source)
    TextView tvClientInfoSource;
    @BindView(R.id.fl_client_info_attention_style)
    FlowLayout flClientInfoAttentionStyle;
    @BindView(R.id.tv_client_info_path)
    TextView tvClientInfoPath;
    @BindView(R.id.tv_change_record)
    TextView tvChangeRecord;
    @BindView(R.id.rv_client_info_change_record)
    RecyclerView rvClientInfoChangeRecord;
    @BindView(R.id.tv_client_change_record_add)
    TextView tvClientChangeRecordAdd;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_action_record)
    TextView tvActionRecord;

    @BindView(R.id.tv_client_base_info)
    TextView tvClientBaseInfo;
    @BindView(R.id.tv_client_base_info_one)
    TextView tvClientBaseInfoOne;
    @BindView(R.id.tv_client_clue_info)
    TextView tvClientClueInfo;
    @BindView(R.id.tv_client_clue_info_one)
    TextView tvClientClueInfoOne;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.rv_client_info_action_record)
    RecyclerView rvClientInfoActionRecord;
    @BindView(R.id.tv_client_clue_stage)
    TextView tvClientClueStage;
    @BindView(R.id.tv_client_clue_from)
    TextView tvClientClueFrom;
    @BindView(R.id.tv_client_clue_stage_name)
    TextView tvClientClueStageName;
    @BindView(R.id.ll_client_stage)
    LinearLayout llClientStage;
    @BindView(R.id.tv_client_clue_lock)
    TextView tvClientClueLock;
    @BindView(R.id.tv_client_clue_lock_name)
    TextView tvClientClueLockName;
    @BindView(R.id.ll_client_lock)
    LinearLayout llClientLock;
    @BindView(R.id.rv_short_path)
    RecyclerView rvShortPath;
    @BindView(R.id.tv_client_change_record_add_1)
    TextView tvClientChangeRecordAdd1;
    @BindView(R.id.ll_client_add_stage)
    LinearLayout llClientAddStage;
    @BindView(R.id.ll_client_base_info)
    LinearLayout llClientBaseInfo;
    @BindView(R.id.ll_client_clue_info)
    LinearLayout llClientClueInfo;
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.ll_tab_content)
    LinearLayout llTabContent;

    /**
     * Request body for the client-detail call. loadClientDetail fills it and pull-to-refresh
     * resends it unchanged, so a refresh always uses the ids from the last loadClientDetail call.
     */
    private Map<String, Object> detailParams = new HashMap<>();

    /**
     * Filter for the action-record list. loadRecords sets either crm_user_id or crm_clue_id and
     * nulls the other, and load-more reuses the map, so later pages follow the filter of the last
     * first-page load.
     */
    private Map<String, Object> recordParams = new HashMap<>();
    /**
     * Filter for the clue change list, filled in refreshTabContent's tab 1 branch before
     * loadClueChanges runs; RefreshRecordEvent reuses whatever was last stored.
     */
    private Map<String, Object> clueParams = new HashMap<>();
    /**
     * Filter for the project list, filled in refreshTabContent's tab 2 branch and reused by
     * refresh and load-more.
     */
    private Map<String, Object> projectParams = new HashMap<>();
    /**
     * 0 means the client id is unknown; the detail response fills it in, and tabs 0 and 2 use it
     * to pick their filter.
     */
    private int userId = 0;
    private int wxUserId = 0;
    /**
     * 0 means there is no clue. Tab 1 shows its no-data message in that case, and the stage change
     * and add-record flows send this value.
     */
    private int clueId;
    /**
     * Next page to request, shared by every tab. Each first-page load sets it to 1 and each
     * successful response adds one, e.g. after the first page it is 2, so load-more asks for page
     * 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tag of the selected tab (0, 1 or 2), set in onTabSelected; it picks the branch in refresh,
     * load-more, the info toggles and refreshInfoText.
     */
    private int tabType;
    /**
     * The index of each title becomes its tab's tag in addTabs, so this order fixes what tabType
     * 0, 1 and 2 mean.
     */
    private String[] tabTitles = {"客户详情", "线索详情", "项目详情"};
    /**
     * Last detail response; null until the first load succeeds, which copyNickname and
     * refreshStaffName check for.
     */
    private ClientInfoDetailBean clientInfo;
    /**
     * The list last handed to actionRecordAdapter; openActionRecordDetail indexes into it, so it
     * must stay the same list the adapter shows.
     */
    private List<TouchRocordBean.RowsBean> actionRecords;
    private List<ClientChangeRecordListBean.RowsBean> changeRecords;
    private List<CaseProjectBean.RowsBean> caseProjects;
    private ClientChangeRecordListAdapter changeRecordAdapter;
    private ClientShortPathAdapter shortPathAdapter;
    private TouchClientActionListAdapter actionRecordAdapter;
    private CaseProjectAdapter caseProjectAdapter;
    private Drawable baseInfoArrow, clueInfoArrow, pathArrow, changeRecordArrow;
    /**
     * Follow type of the current clue, cached by refreshInfoText on tab 1 and passed to
     * AmendStageActivity by onStageClick.
     */
    private int followType;

    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Created on first use in showFormDialog and reused afterwards.
     */
    private FormInfoDialog formInfoDialog = null;
    /**
     * Cleared and refilled on every showFormDialog call before being handed to the dialog.
     */
    private List<ListPopup> popupList = new ArrayList<>();
    /**
     * Boxed Booleans initialised to false; the toggles flip them with the ! operator, so they must
     * never be set to null.
     */
    private Boolean baseInfoExpanded = false;
    private Boolean clueInfoExpanded = false;
    private Boolean changeRecordExpanded = false;
    /**
     * Phone number from the launch intent (null when the extra is absent). refreshTel replaces it
     * with the server number when that number may be shown.
     */
    private String tel = "";
    /**
     * When 1, loadClientDetail selects initialTab instead of choosing a tab by clue.
     */
    private int fromFlag = 0;
    private int initialTab = 0;
    /**
     * Passed through to AddRecordActivity unchanged; -1 when the launcher gave none.
     */
    private int cubeItemPosition = -1;
    /**
     * Selects the permission codes for stage changes and added records, and decides through
     * PageType and UIUtils whether the phone number is masked.
     */
    private int fromPage = -1;

    /**
     * Does not open this screen itself; it delegates to ClientUnlocker.start with the caller's
     * success listener.
     */
    public static void launchWithCallback(Activity activity, LaunchClientInfoBean launchBean,
                                          ClientUnlocker.UnlockSuccessListener listener) {
        ClientUnlocker.start(activity, launchBean, listener);
    }

    /**
     * Copies the launch bean into extras under the keys onCreate reads back, so any key renamed
     * here must be renamed there too.
     */
    public static void start(Activity activity, LaunchClientInfoBean launchBean) {
        Intent intent = new Intent(activity, ClientInfoActivity.class);
        intent.putExtra("id", launchBean.getId());
        intent.putExtra("clueId", launchBean.getClueId());
        intent.putExtra("wxId", launchBean.getWxId());
        intent.putExtra("tel", launchBean.getTel());
        intent.putExtra("cubeItemPosition", launchBean.getItemPosition());
        intent.putExtra("fromPage", launchBean.getFromPage());
        intent.putExtra("flag", launchBean.getFlag());
        intent.putExtra("tab", launchBean.getTab());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Missing ids default to 0, which the rest of the class treats as "unknown"; fromPage and
        // cubeItemPosition default to -1.
        userId = this.getIntent().getIntExtra("id", 0);
        clueId = this.getIntent().getIntExtra("clueId", 0);
        fromFlag = getIntent().getIntExtra("flag", 0);
        initialTab = getIntent().getIntExtra("tab", 0);
        wxUserId = getIntent().getIntExtra("wxId", 0);
        tel = this.getIntent().getStringExtra("tel");
        fromPage = getIntent().getIntExtra("fromPage", -1);
        cubeItemPosition = getIntent().getIntExtra("cubeItemPosition", -1);
        // ORs in the light-status-bar flag so the existing UI flags are kept and the status bar
        // icons draw dark.
        getWindow().getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The title bar is grown by the status bar height so its content sits below the status
        // bar; the cast expects LinearLayout parameters.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(lp);
        tvTitleBarTitle.setText("谈单夹");
        tvTitleBarRight.setText("完善信息");
        tvTitleBarRight.setOnClickListener(v -> onCompleteInfoClick(v));
        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));
        tvClientInfoPath.setOnClickListener(v -> onToggleShortPath(v));
        // The action-record list gets its divider and layout manager here, but its adapter is set
        // in refreshTabContent, because the same RecyclerView swaps between the record adapter and
        // the project adapter.
        DividerItemDecoration actionItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        actionItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvClientInfoActionRecord.addItemDecoration(actionItemDecoration);
        actionRecordAdapter = new TouchClientActionListAdapter(this);
        actionRecordAdapter.setOnItemClickListener(index -> openActionRecordDetail(index));
        ivClientInfoTwo.setOnClickListener(v -> onCallClick(v));
        rvClientInfoActionRecord.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvClientInfoChangeRecord.addItemDecoration(itemDecoration);
        changeRecordAdapter = new ClientChangeRecordListAdapter(this);
        rvClientInfoChangeRecord.setLayoutManager(new LinearLayoutManager(this));
        rvClientInfoChangeRecord.setAdapter(changeRecordAdapter);
        // The project adapter's clicks go to onCaseProjectClick; it is attached to the shared
        // RecyclerView only while tab 2 is shown.
        caseProjectAdapter = new CaseProjectAdapter(this, 2);
        caseProjectAdapter.setClickListener((position, type, subPosition) -> onCaseProjectClick(position, type, subPosition));
        tvClientClueStageName.setOnClickListener(v -> onStageClick(v));

        // Both add-record links render underlined through Html.fromHtml and open the same
        // permission-checked flow.
        tvClientChangeRecordAdd.setText(Html.fromHtml("<u>添加跟进记录</u>"));
        tvClientChangeRecordAdd1.setText(Html.fromHtml("<u>添加跟进记录</u>"));
        tvClientChangeRecordAdd.setOnClickListener(v -> onAddChangeRecordTop(v));
        tvClientChangeRecordAdd1.setOnClickListener(v -> onAddChangeRecordBottom(v));
        tvChangeRecord.setOnClickListener(v -> onChangeRecordToggle(v));
        tvClientBaseInfo.setOnClickListener(v -> onBaseInfoToggle(v));
        tvClientClueInfo.setOnClickListener(v -> onClueInfoToggle(v));

        // The relation path scrolls sideways in its own horizontal list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShortPath.setLayoutManager(layoutManager);
        shortPathAdapter = new ClientShortPathAdapter(this);
        rvShortPath.setAdapter(shortPathAdapter);

        // Pull-to-refresh and load-more both work against the current tabType.
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void refreshData(TwinklingRefreshLayout refreshLayoutInst) {
                // A refresh restarts paging and turns load-more back on, since an empty page
                // switches it off.
                pageNum = 1;
                refreshLayoutInst.setEnableLoadmore(true);

                // Resends the last detail request. Unlike loadClientDetail, it only fills ids that
                // are still 0, leaves the title-bar button alone and selects no tab; refreshHeader
                // then re-renders the header and the current tab.
                ApiFactory.getInterfaceApi().requestMyClientInfoDetail(ServerRequest.create(detailParams)).compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(clientInfoDetailBean -> {
                            refreshLayoutInst.finishRefreshing();
                            clientInfo = clientInfoDetailBean;
                            // If the client needs unlocking, the unlock flow takes over and
                            // nothing is rendered from this response.
                            if (redirectIfLocked()) {
                                return;
                            }
                            if (clueId == 0 && clientInfoDetailBean.getCrm_clue_vo() != null) {
                                clueId = clientInfoDetailBean.getCrm_clue_vo().getIdX();
                            }
                            if (userId == 0 && clientInfoDetailBean.getCrm_user_vo() != null) {
                                userId = clientInfoDetailBean.getCrm_user_vo().getIdX();
                            }
                            if (wxUserId == 0 && clientInfoDetailBean.getCrm_user_vo() != null) {
                                wxUserId = clientInfoDetailBean.getCrm_user_vo().getWx_user_id();
                            }
                            refreshHeader();
                        }, throwable -> {
                            refreshLayoutInst.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
                // Reloads the first page of the current tab's list, using the maps as the last tab
                // render left them.
                switch (tabType) {
                    case 0:
                        ApiFactory.getInterfaceApi()
                                .requestMyClientInfoRecordList(
                                        ServerRequest.create(new ParamsWithExtra<>(recordParams, new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .subscribe(touchRocordBean -> {
                                    actionRecords = touchRocordBean.getRows();
                                    actionRecordAdapter.setRows(actionRecords);
                                    pageNum++;
                                }, ApiUtil::doOnError);
                        break;
                    case 1:
                        ApiFactory.getInterfaceApi()
                                .requestMyClientInfoRecordList(
                                        ServerRequest.create(new ParamsWithExtra<>(recordParams, new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .subscribe(touchRocordBean -> {
                                    actionRecords = touchRocordBean.getRows();
                                    actionRecordAdapter.setRows(actionRecords);
                                    pageNum++;
                                }, ApiUtil::doOnError);
                        // Clue changes are fetched only for a known clue, as one page of up to
                        // 1000 rows, so they are never paged.
                        if (clueId > 0) {
                            ApiFactory.getInterfaceApi()
                                    .requestClueChangeList(ServerRequest.create(new ParamsWithExtra<>(clueParams, new ParamExtra(1, 1000))))
                                    .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                    .doOnTerminate(UIUtils::dismissProgressDialog)
                                    .subscribe(clientChangeRecordListBean -> {
                                        changeRecords = clientChangeRecordListBean.getRows();
                                        changeRecordAdapter.setRecords(changeRecords);
                                    }, ApiUtil::doOnError);
                        }
                        break;
                    case 2:
                        // Projects are filtered by client id, so nothing is requested while it is
                        // unknown.
                        if (userId > 0) {
                            ApiFactory.getInterfaceApi()
                                    .caseProjectList(
                                            ServerRequest.create(new ParamsWithExtra<>(projectParams, new ParamExtra(pageNum, pageSize))))
                                    .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                    .doOnTerminate(UIUtils::dismissProgressDialog)
                                    .subscribe(caseProjectBean -> {
                                        caseProjects = caseProjectBean.getRows();
                                        caseProjectAdapter.setBeans(caseProjects);
                                        pageNum++;
                                    }, ApiUtil::doOnError);
                        }
                        break;
                }
            }

            @Override
            @SuppressLint("CheckResult")
            public void loadMoreData(TwinklingRefreshLayout refreshLayoutInst) {
                // Tabs 0 and 1 page the same action-record list; only its filter in recordParams
                // differs.
                switch (tabType) {
                    case 0:
                    case 1:
                        ApiFactory.getInterfaceApi()
                                .requestMyClientInfoRecordList(
                                        ServerRequest.create(new ParamsWithExtra<>(recordParams, new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(touchRocordBean -> {
                                    refreshLayoutInst.finishLoadmore();
                                    // Paging appends to the list from a first-page load; it
                                    // starts empty if no first page has loaded.
                                    if (actionRecords == null) {
                                        actionRecords = new ArrayList<>();
                                    }
                                    actionRecords.addAll(touchRocordBean.getRows());
                                    actionRecordAdapter.setRows(actionRecords);
                                    pageNum++;
                                    // An empty page means everything is loaded. The user is told
                                    // and load-more stays off until a refresh or first-page load
                                    // re-enables it. With pageSize 10, an empty third page leaves
                                    // pageNum at 4.
                                    if (touchRocordBean.getRows().size() == 0) {
                                        UIUtils.showLoadAll(ClientInfoActivity.this);
                                        refreshLayoutInst.setEnableLoadmore(false);
                                    }
                                }, throwable -> {
                                    refreshLayoutInst.finishLoadmore();
                                    ApiUtil.doOnError(throwable);
                                });
                        break;
                    // Same paging as the record list, applied to projects; with no client id the
                    // spinner is just stopped.
                    case 2:
                        if (userId > 0) {
                            ApiFactory.getInterfaceApi()
                                    .caseProjectList(
                                            ServerRequest.create(new ParamsWithExtra<>(projectParams, new ParamExtra(pageNum, pageSize))))
                                    .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                                    .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(caseProjectBean -> {
                                        refreshLayoutInst.finishLoadmore();
                                        if (caseProjects == null) {
                                            caseProjects = new ArrayList<>();
                                        }
                                        caseProjects.addAll(caseProjectBean.getRows());
                                        caseProjectAdapter.setBeans(caseProjects);
                                        pageNum++;
                                        if (caseProjectBean.getRows().size() == 0) {
                                            UIUtils.showLoadAll(ClientInfoActivity.this);
                                            refreshLayoutInst.setEnableLoadmore(false);
                                        }
                                    }, throwable -> {
                                        refreshLayoutInst.finishLoadmore();
                                        ApiUtil.doOnError(throwable);
                                    });
                        } else {
                            refreshLayoutInst.finishLoadmore();
                        }
                        break;
                }
            }
        });
        // Tabs are added before the listener is registered, so the first tab's automatic selection
        // does not reach onTabSelected. tabType stays 0 and tab 0 is first rendered by
        // refreshHeader's refreshTabContent call.
        addTabs();
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a custom TextView in the main color. applyDimension with
                // COMPLEX_UNIT_PX returns 16 unchanged, so the text is 16sp. onTabUnselected
                // removes it to restore the default look.
                TextView textView = new TextView(ClientInfoActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.main_color));
                textView.setText(tab.getText());
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tab.setCustomView((View) textView);
                // The tag is the Integer index set in addTabs; switching tabs immediately
                // re-renders and reloads the new tab.
                tabType = (int) tab.getTag();
                refreshTabContent();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // loadClientDetail starts the whole load chain; everything else waits for its response.
        bindCopyButton();
        loadClientDetail();
    }

    /**
     * Passes the current ids, tab and phone to the edit screen. The button is only visible when
     * the user object's is_manage is 1.
     */
    private void onCompleteInfoClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", userId);
        bundle.putInt("clueId", clueId);
        bundle.putInt("wxId", wxUserId);
        bundle.putInt("type", tabType);
        bundle.putString("tel", tel);
        bundle.putInt("flag", 1);
        CompleteInfoActivity.start(this, bundle);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Toggles the relation path list and points the arrow up while it is visible, matching what
     * refreshHeader sets.
     */
    private void onToggleShortPath(View v) {
        if (rvShortPath.getVisibility() == View.VISIBLE) {
            rvShortPath.setVisibility(View.GONE);
        } else {
            rvShortPath.setVisibility(View.VISIBLE);
        }
        pathArrow = getResources().getDrawable(rvShortPath.getVisibility() == View.VISIBLE
                ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        tvClientInfoPath.setCompoundDrawablesWithIntrinsicBounds(null, null, pathArrow, null);
    }

    /**
     * The index comes from actionRecordAdapter, which shows actionRecords, so both must refer to
     * the same list; the row's content id is loaded as a form.
     */
    private void openActionRecordDetail(int index) {
        loadFormApply(actionRecords.get(index).getContent_id());
    }

    /**
     * Dials the server number directly, not the masked text; hideTel disables this icon when the
     * number may not be shown.
     */
    private void onCallClick(View v) {
        if (clientInfo.getCrm_user_vo() != null) {
            Tools.callPhone(clientInfo.getCrm_user_vo().getTelX());
        }
    }

    /**
     * Negative positions are ignored; type and subPosition are not used, and every valid click
     * opens the project's detail.
     */
    private void onCaseProjectClick(int position, int type, int subPosition) {
        if (position < 0) return;
        CaseDetailActivity.start(this, caseProjects.get(position).getId(), 1);
    }

    /**
     * The permission codes depend on fromPage, and the stage screen opens only when checkState
     * returns 120. The chosen stage comes back through onActivityResult, which acts on request
     * code 0.
     */
    private void onStageClick(View v) {
        int[] perms = stagePermissions();
        int action = PermissionUtils.checkState(perms[0], perms[1], true);
        if (action != 120) {
            return;
        }
        AmendStageActivity.start(this, 0, 19, followType);
    }

    private void onAddChangeRecordTop(View v) {
        openAddRecord();
    }

    private void onAddChangeRecordBottom(View v) {
        openAddRecord();
    }

    /**
     * Flips the change-record flag, sets the matching arrow and tells the adapter whether to show
     * every record.
     */
    private void onChangeRecordToggle(View v) {
        changeRecordExpanded = !changeRecordExpanded;
        changeRecordArrow = getResources().getDrawable(changeRecordExpanded ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        tvChangeRecord.setCompoundDrawablesWithIntrinsicBounds(null, null, changeRecordArrow, null);
        changeRecordAdapter.setShowAll(changeRecordExpanded);
    }

    /**
     * On tab 0 this flips the base-info flag, on tab 1 the clue-info flag, and on tab 2 nothing.
     * refreshInfoText then redraws the text for the visible tab.
     */
    private void onBaseInfoToggle(View v) {
        if (tabType == 0) {
            baseInfoExpanded = !baseInfoExpanded;
            baseInfoArrow = getResources().getDrawable(baseInfoExpanded ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        } else if (tabType == 1) {
            clueInfoExpanded = !clueInfoExpanded;
            baseInfoArrow = getResources().getDrawable(clueInfoExpanded ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        }
        tvClientBaseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, baseInfoArrow, null);
        refreshInfoText();
    }

    /**
     * Mirrors onBaseInfoToggle, so either header flips the same per-tab flag; only the arrow of
     * the header that was tapped is updated.
     */
    private void onClueInfoToggle(View v) {
        if (tabType == 0) {
            baseInfoExpanded = !baseInfoExpanded;
            clueInfoArrow = getResources().getDrawable(baseInfoExpanded ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        } else if (tabType == 1) {
            clueInfoExpanded = !clueInfoExpanded;
            clueInfoArrow = getResources().getDrawable(clueInfoExpanded ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        }
        tvClientClueInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, clueInfoArrow, null);
        refreshInfoText();
    }

    /**
     * Shared by both add-record links; it goes on only when checkState returns 120 for the
     * fromPage-specific codes.
     */
    private void openAddRecord() {
        int[] perms = addRecordPermissions();
        int action = PermissionUtils.checkState(perms[0], perms[1], true);
        if (action != 120) {
            return;
        }
        AddRecordActivity.start(this, clueId, 1, cubeItemPosition);
    }

    private void bindCopyButton() {
        copyBtn.setOnClickListener(v -> copyNickname(v));
    }

    /**
     * Before the first detail response, clientInfo is null and the error toast is shown; after
     * that, the clipboard call's result picks the toast.
     */
    private void copyNickname(View v) {
        if (clientInfo == null) {
            ToastUtil.showShort(R.string.txt_copy_nick_err);
            return;
        }
        if (UIUtils.clipboard(this, clientInfo.getNickname())) {
            ToastUtil.showShort(R.string.txt_copy_nick_ok);
        } else {
            ToastUtil.showShort(R.string.txt_copy_nick_err);
        }
    }

    /**
     * Shows the sections of the selected tab and starts its first-page loads. Tab 0 loads records
     * filtered by client (type 2). Tab 1 needs a clue, fills clueParams and loads clue changes
     * plus records filtered by clue (type 1). Tab 2 fills projectParams and loads projects only
     * for a known client, otherwise it shows the no-data text.
     */
    private void refreshTabContent() {
        switch (tabType) {
            case 0:
                llTabContent.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                llClientBaseInfo.setVisibility(View.VISIBLE);
                llClientClueInfo.setVisibility(View.GONE);
                tvActionRecord.setVisibility(View.VISIBLE);
                // The shared RecyclerView is given back the record adapter, because tab 2 may have
                // replaced it with the project adapter.
                rvClientInfoActionRecord.setAdapter(actionRecordAdapter);
                rvClientInfoActionRecord.setVisibility(View.VISIBLE);
                refreshInfoText();
                loadRecords(2);
                break;
            case 1:
                if (clueId > 0) {
                    llTabContent.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    llClientBaseInfo.setVisibility(View.GONE);
                    llClientClueInfo.setVisibility(View.VISIBLE);
                    tvActionRecord.setVisibility(View.VISIBLE);
                    rvClientInfoActionRecord.setAdapter(actionRecordAdapter);
                    rvClientInfoActionRecord.setVisibility(View.VISIBLE);
                    refreshInfoText();
                    clueParams.put("business_type", 1);
                    clueParams.put("business_id", clueId);
                    loadClueChanges();
                    loadRecords(1);
                } else {
                    llTabContent.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("此客户没有线索数据");
                }
                break;
            case 2:
                llTabContent.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                llClientBaseInfo.setVisibility(View.GONE);
                llClientClueInfo.setVisibility(View.GONE);
                tvActionRecord.setVisibility(View.GONE);
                // The client filter is written even when userId is 0, so the stored map always
                // reflects the current id.
                projectParams.put("is_mine", 0);
                projectParams.put("crm_user_id", userId);
                rvClientInfoActionRecord.setAdapter(caseProjectAdapter);
                if (userId > 0) {
                    rvClientInfoActionRecord.setVisibility(View.VISIBLE);
                    loadCaseProjects();
                } else {
                    rvClientInfoActionRecord.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("此客户没有项目数据");
                }
                break;
        }
    }

    /**
     * First-page project load: resets paging, re-enables load-more, and shows a progress dialog
     * that doOnTerminate dismisses on success or error. An empty first page hides the list and
     * shows the no-data text.
     */
    @SuppressLint("CheckResult")
    private void loadCaseProjects() {
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .caseProjectList(ServerRequest.create(new ParamsWithExtra<>(projectParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(caseProjectBean -> {
                    caseProjects = caseProjectBean.getRows();
                    caseProjectAdapter.setBeans(caseProjects);
                    pageNum++;
                    if (caseProjects.size() == 0) {
                        rvClientInfoActionRecord.setVisibility(View.GONE);
                        tvNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText("此客户没有项目数据");
                    }
                }, ApiUtil::doOnError);
    }

    /**
     * Builds the info text as HTML with <br> breaks. Tab 0 shows three fields of the user object
     * when collapsed and the full profile when expanded; tab 1 does the same with the clue object.
     * The text is empty when the object is missing, and tab 2 leaves both views unchanged.
     */
    private void refreshInfoText() {
        String baseInfo = "";
        String clueInfo = "";
        if (tabType == 0) {
            if (clientInfo != null && clientInfo.getCrm_user_vo() != null) {
                if (baseInfoExpanded) {
                    baseInfo = new StringBuilder().append("性别：").append(clientInfo.getCrm_user_vo().getSex_name()).append("<br>").append("生日：")
                            .append(clientInfo.getCrm_user_vo().getBirthday()).append("<br>").append("年龄：")
                            .append(clientInfo.getCrm_user_vo().getAge()).append("<br>").append("现住址：").append(clientInfo.getCrm_user_vo().getHome_addr())
                            .append("<br>").append("工作单位：").append(clientInfo.getCrm_user_vo().getUnit()).append("<br>").append("职务：")
                            .append(clientInfo.getCrm_user_vo().getJob()).append("<br>").append("籍贯：").append(clientInfo.getCrm_user_vo().getNative_place())
                            .append("<br>").append("身份证号码：").append(clientInfo.getCrm_user_vo().getCard()).append("<br>")
                            .append("民族：").append(clientInfo.getCrm_user_vo().getEthnic()).append("<br>")
                            .append("性格特征：").append(clientInfo.getCrm_user_vo().getFeature()).append("<br>")
                            .append("兴趣爱好：").append(clientInfo.getCrm_user_vo().getHobby()).append("<br>")
                            .append("婚姻状况：").append(clientInfo.getCrm_user_vo().getMarital()).append("<br>")
                            .append("子女情况：").append(clientInfo.getCrm_user_vo().getChildren()).append("<br>")
                            .append("配偶姓名：").append(clientInfo.getCrm_user_vo().getMate_name()).append("<br>")
                            .append("配偶电话：").append(clientInfo.getCrm_user_vo().getMate_tel()).append("<br>")
                            .append("经济实力：").append(clientInfo.getCrm_user_vo().getStrength()).append("<br>")
                            .append("其他联系人：").append(clientInfo.getCrm_user_vo().getLinkman()).append("<br>")
                            .append("其他联系人电话：").append(clientInfo.getCrm_user_vo().getLinkman_tel()).toString();
                } else {
                    baseInfo = new StringBuilder().append("性别：").append(clientInfo.getCrm_user_vo().getSex_name()).append("<br>")
                            .append("生日：").append(clientInfo.getCrm_user_vo().getBirthday()).append("<br>").append("年龄：")
                            .append(clientInfo.getCrm_user_vo().getAge()).toString();
                }
            }
            tvClientBaseInfoOne.setText(Html.fromHtml(baseInfo));
        } else if (tabType == 1) {
            if (clientInfo != null && clientInfo.getCrm_clue_vo() != null) {
                // On tab 1, this also sets the stage label and caches followType for onStageClick,
                // so the stage label only updates while tab 1 is shown.
                tvClientClueStageName.setText(clientInfo.getCrm_clue_vo().getFollow_name() + ">");
                followType = clientInfo.getCrm_clue_vo().getFollow_type();
                if (clueInfoExpanded) {
                    clueInfo =
                            new StringBuilder().append("楼盘名称：").append(clientInfo.getCrm_clue_vo().getCms_building_name()).append("<br>")
                                    .append("项目地址：").append(clientInfo.getCrm_clue_vo().getProject_addr()).append("<br>")
                                    .append("户型：").append(clientInfo.getCrm_clue_vo().getBed_room()).append("室")
                                    .append(clientInfo.getCrm_clue_vo().getLiving_room()).append("厅")
                                    .append(clientInfo.getCrm_clue_vo().getBath_room()).append("卫")
                                    .append(clientInfo.getCrm_clue_vo().getBalcony()).append("阳台").append("<br>")
                                    .append("装修风格：").append(clientInfo.getCrm_clue_vo().getHome_style_name()).append("<br>")
                                    .append("装修程度：").append(clientInfo.getCrm_clue_vo().getDecorate_degree_name()).append("<br>")
                                    .append("建筑面积：").append(Tools.rvZeroAndDot("" + clientInfo.getCrm_clue_vo().getRoom_area())).append("m²").append("<br>")
                                    .append("使用面积：").append(Tools.rvZeroAndDot("" + clientInfo.getCrm_clue_vo().getUsr_area())).append("m²").append("<br>")
                                    .append("预算：").append(Tools.rvZeroAndDot("" + clientInfo.getCrm_clue_vo().getBudget())).append("万").append("<br>")
                                    .append("楼层：").append(clientInfo.getCrm_clue_vo().getFloor()).append("<br>")
                                    .append("房型：").append(clientInfo.getCrm_clue_vo().getHouse_name()).append("<br>")
                                    .append("装修方式：").append(clientInfo.getCrm_clue_vo().getDecorate_way_name()).append("<br>")
                                    .append("装修要求：").append(clientInfo.getCrm_clue_vo().getRequired()).toString();
                } else {
                    clueInfo =
                            new StringBuilder().append("楼盘名称：").append(clientInfo.getCrm_clue_vo().getCms_building_name()).append("<br>")
                                    .append("项目地址：").append(clientInfo.getCrm_clue_vo().getProject_addr()).append("<br>")
                                    .append("户型：").append(clientInfo.getCrm_clue_vo().getBed_room()).append("室")
                                    .append(clientInfo.getCrm_clue_vo().getLiving_room()).append("厅")
                                    .append(clientInfo.getCrm_clue_vo().getBath_room()).append("卫")
                                    .append(clientInfo.getCrm_clue_vo().getBalcony()).append("阳台").append("<br>")
                                    .append("装修风格：").append(clientInfo.getCrm_clue_vo().getHome_style_name()).append("<br>")
                                    .append("装修程度：").append(clientInfo.getCrm_clue_vo().getDecorate_degree_name()).append("<br>")
                                    .append("建筑面积：").append(Tools.rvZeroAndDot("" + clientInfo.getCrm_clue_vo().getRoom_area())).append("m²").toString();
                }
            }
            tvClientClueInfoOne.setText(Html.fromHtml(clueInfo));
        }
    }

    /**
     * Each tab's tag is its index in tabTitles, which onTabSelected reads back as tabType.
     */
    private void addTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tbLayout.newTab();
            tab.setTag((Object) i);
            tab.setText(tabTitles[i]);
            tbLayout.addTab(tab);
        }
    }

    /**
     * Each id is stored only when positive, and otherwise set explicitly to null so the reused map
     * never keeps an id from an earlier call. The phone is added only when it is non-empty, so an
     * earlier phone stays in the map. The response renders the header and then picks a tab.
     */
    @SuppressLint("CheckResult")
    private void loadClientDetail() {
        if (userId > 0) {
            detailParams.put("id", userId);
        } else {
            detailParams.put("id", null);
        }
        if (wxUserId > 0) {
            detailParams.put("wx_user_id", wxUserId);
        } else {
            detailParams.put("wx_user_id", null);
        }
        if (clueId > 0) {
            detailParams.put("crm_clue_id", clueId);
        } else {
            detailParams.put("crm_clue_id", null);
        }
        if (!TextUtils.isEmpty(tel)) {
            detailParams.put("tel", tel);
        }
        detailParams.put("tenantid", UserInfoManager.getTenantId());
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestMyClientInfoDetail(ServerRequest.create(detailParams)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog).subscribe(clientInfoDetailBean -> {
                    clientInfo = clientInfoDetailBean;
                    if (redirectIfLocked()) {
                        return;
                    }
                    if (clientInfo.getCrm_user_vo() != null) {
                        // The edit button in the title bar is shown only when the user object
                        // reports is_manage 1.
                        tvTitleBarRight.setVisibility(clientInfo.getCrm_user_vo().getIs_manage() == 1 ? View.VISIBLE : View.GONE);
                    } else {
                        tvTitleBarRight.setVisibility(View.GONE);
                    }

                    // Unlike userId and wxUserId, which are filled only when 0, clueId is always
                    // replaced by the response's clue id (0 when there is no clue). This lets
                    // ClueTurnProjectEvent drop a converted clue.
                    clueId = clientInfoDetailBean.getCrm_clue_vo() != null ? clientInfoDetailBean.getCrm_clue_vo().getIdX() : 0;
                    if (userId == 0 && clientInfoDetailBean.getCrm_user_vo() != null) {
                        userId = clientInfoDetailBean.getCrm_user_vo().getIdX();
                    }
                    if (wxUserId == 0 && clientInfoDetailBean.getCrm_user_vo() != null) {
                        wxUserId = clientInfoDetailBean.getCrm_user_vo().getWx_user_id();
                    }
                    refreshHeader();
                    // With fromFlag 1 the launcher's tab wins; otherwise, a client with a clue
                    // opens on tab 1. Selecting the tab that is already selected only reaches the
                    // empty onTabReselected.
                    if (fromFlag == 1) {
                        TabLayout.Tab tab = tbLayout.getTabAt(initialTab);
                        tab.select();
                    } else if (clueId > 0) {
                        TabLayout.Tab tab = tbLayout.getTabAt(1);
                        tab.select();
                    }
                }, ApiUtil::doOnError);
    }

    /**
     * Type 2 filters records by client id and type 1 by clue id; the other id key is set to null
     * so a filter left from the previous tab is cleared. No progress dialog is shown here, but
     * doOnTerminate still dismisses any open one.
     */
    @SuppressLint("CheckResult")
    private void loadRecords(int type) {
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        if (type == 2) {
            if (userId > 0) {
                recordParams.put("crm_user_id", userId);
            } else {
                recordParams.put("crm_user_id", null);
            }
            recordParams.put("crm_clue_id", null);
        } else {
            if (clueId > 0) {
                recordParams.put("crm_clue_id", clueId);
            } else {
                recordParams.put("crm_clue_id", null);
            }
            recordParams.put("crm_user_id", null);
        }
        recordParams.put("type", type);
        recordParams.put("tenantid", UserInfoManager.getTenantId());
        ApiFactory.getInterfaceApi()
                .requestMyClientInfoRecordList(ServerRequest.create(new ParamsWithExtra<>(recordParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(touchRocordBean -> {
                    actionRecords = touchRocordBean.getRows();
                    actionRecordAdapter.setRows(actionRecords);
                    pageNum++;
                }, ApiUtil::doOnError);
    }

    /**
     * Fetches up to 1000 clue changes at once with clueParams as tab 1 last set them;
     * RefreshRecordEvent calls this directly.
     */
    @SuppressLint("CheckResult")
    private void loadClueChanges() {
        ApiFactory.getInterfaceApi()
                .requestClueChangeList(ServerRequest.create(new ParamsWithExtra<>(clueParams, new ParamExtra(1, 1000))))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(clientChangeRecordListBean -> {
                    changeRecords = clientChangeRecordListBean.getRows();
                    changeRecordAdapter.setRecords(changeRecords);
                }, ApiUtil::doOnError);
    }

    /**
     * Calls refreshTabContent first, so every detail response also reloads the current tab's lists
     * before the header fields are filled.
     */
    private void refreshHeader() {
        refreshTabContent();
        ivClientInfoHeadItem.setImageUrl(clientInfo.getHeadimgurl());
        tvClientInfoOne.setText("姓名：" + clientInfo.getCrm_name());
        // Lock state 1 shows the lock holder's name in the main text color; otherwise a
        // placeholder is shown in the secondary color.
        if (clientInfo.getIs_lock() == 1) {
            tvClientClueLockName.setText(clientInfo.getLock_name());
            tvClientClueLockName.setBackground(null);
            tvClientClueLockName.setTextColor(getResources().getColor(R.color.txt_main_one));
        } else {
            tvClientClueLockName.setTextColor(getResources().getColor(R.color.txt_main_six));
            tvClientClueLockName.setText("无");
            tvClientClueLockName.setBackground(null);
        }

        ivClientInfoOne.setImageResource(clientInfo.getSubscribe() == 1 ? R.mipmap.icon_wx_green : R.mipmap.icon_wx_gray);
        refreshTel();
        tvClientInfoFour.setText("微信昵称：" + clientInfo.getNickname());
        refreshStaffName();
        // An empty budget or the string "0" shows the placeholder; any other value is shown in
        // orange with the 万 unit in small type.
        if (TextUtils.isEmpty(clientInfo.getBudget()) || "0".equals(clientInfo.getBudget())) {
            tvClientInfoSix.setText(Html.fromHtml("预算：<font color='#444444'>暂无</font>"));
        } else {
            tvClientInfoSix.setText(Html.fromHtml("预算：<font color='#FF9B00'>" + Tools.rvZeroAndDot(clientInfo.getBudget()) + "<small>万</small></font>"));
        }

        if (clientInfo.getCrm_clue_vo() != null) {
            tvClientInfoSource.setText(clientInfo.getCrm_clue_vo().getClue_source_name());
        } else {
            tvClientInfoSource.setText("");
        }
        // Sorts the bean's own list in place, largest attention count first: counts 3, 7, 5 become
        // 7, 5, 3. Each tag is labelled "name(count)".
        if (clientInfo.getCrm_attention_style_list() != null && clientInfo.getCrm_attention_style_list().size() > 0) {//关注风格
            Collections.sort(clientInfo.getCrm_attention_style_list(),
                    new Comparator<ClientInfoDetailBean.CrmAttentionStyleListBean>() {
                        @Override
                        public int compare(ClientInfoDetailBean.CrmAttentionStyleListBean o1, ClientInfoDetailBean.CrmAttentionStyleListBean o2) {
                            return o2.getAttention_num() - o1.getAttention_num();
                        }
                    });
            flClientInfoAttentionStyle.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < clientInfo.getCrm_attention_style_list().size(); i++) {
                TextView tv = (TextView) inflater.inflate(R.layout.tv_lable, flClientInfoAttentionStyle, false);
                tv.setText(clientInfo.getCrm_attention_style_list().get(i).getAttention_style_name() + "(" +
                        clientInfo.getCrm_attention_style_list().get(i).getAttention_num() + ")");
                // Colors cycle every ten tags, so i = 10 gets the same color as i = 0.
                switch (i % 10) {
                    case 0:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_one));
                        break;
                    case 1:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_two));
                        break;
                    case 2:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_three));
                        break;
                    case 3:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_four));
                        break;
                    case 4:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_five));
                        break;
                    case 5:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_six));
                        break;
                    case 6:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_seven));
                        break;
                    case 7:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_eight));
                        break;
                    case 8:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_nine));
                        break;
                    case 9:
                        tv.setTextColor(getResources().getColor(R.color.txt_lable_color_ten));
                        break;
                }
                flClientInfoAttentionStyle.addView(tv);
            }
        } else {
            flClientInfoAttentionStyle.removeAllViews();
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_lable, flClientInfoAttentionStyle, false);
            tv.setText("暂无关注风格");
            flClientInfoAttentionStyle.addView(tv);
        }
        // Visibility is changed only when the path list is present: a non-empty list shows it and
        // an empty list hides it. The arrow below then matches whatever visibility results.
        if (clientInfo.getMam_vein_relation_link_vos() != null) {
            shortPathAdapter.setData(clientInfo.getMam_vein_relation_link_vos());
            rvShortPath.setVisibility(clientInfo.getMam_vein_relation_link_vos().size() > 0 ? View.VISIBLE : View.GONE);
        }
        pathArrow = getResources().getDrawable(rvShortPath.getVisibility() == View.VISIBLE
                ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
        tvClientInfoPath.setCompoundDrawablesWithIntrinsicBounds(null, null, pathArrow, null);
    }

    /**
     * Shows the staff name formatted into txt_unlock_staff, or hides the view when the detail, its
     * user type or the name is missing.
     */
    private void refreshStaffName() {
        if (tvUnlockStaff == null) {
            return;
        }
        String staffName;
        if (clientInfo == null || clientInfo.getCrm_user_type() == null) {
            staffName = null;
        } else {
            staffName = clientInfo.getCrm_user_type().getCom_user_name();
        }
        if (TextUtils.isEmpty(staffName)) {
            tvUnlockStaff.setVisibility(View.GONE);
        } else {
            tvUnlockStaff.setVisibility(View.VISIBLE);
            staffName = String.format(getString(R.string.txt_unlock_staff), staffName);
            tvUnlockStaff.setText(staffName);
        }
    }

    /**
     * On sensitive pages, visibility depends on UIUtils.isTelPermissionOK for fromPage; on other
     * pages, is_manage 0 masks the number. When the number may be shown and is present, it
     * replaces the tel field that the edit screen and unlock bean use. With a null user object on
     * a non-sensitive page, the exception is caught and logged, leaving the phone views as they
     * were.
     */
    private void refreshTel() {
        try {
            ClientInfoDetailBean.CrmUserVoBean crmUserVoBean = clientInfo.getCrm_user_vo();
            boolean sensitivePage = PageType.isSensitivePage(fromPage);
            if (sensitivePage) {
                if (!UIUtils.isTelPermissionOK(fromPage)) {
                    hideTel();
                    return;
                }
            } else if (crmUserVoBean.getIs_manage() == 0) {
                hideTel();
                return;
            }

            if (crmUserVoBean != null && !TextUtils.isEmpty(crmUserVoBean.getTelX())) {
                ivClientInfoTwo.setImageResource(R.mipmap.icon_call_yellow);
                tel = crmUserVoBean.getTelX();
                tvClientInfoFive.setText(tel);
            } else {
                ivClientInfoTwo.setImageResource(R.mipmap.icon_call_gray);
            }
        } catch (NullPointerException e) {
            L.e(e);
        }
    }

    /**
     * Masks the number and disables the call icon, so onCallClick cannot be reached.
     */
    private void hideTel() {
        ivClientInfoTwo.setImageResource(R.mipmap.icon_call_gray);
        tvClientInfoFive.setText(R.string.txt_tel_hide);
        ivClientInfoTwo.setEnabled(false);
    }

    /**
     * Loads the form behind an action record and opens it in the dialog; the progress dialog
     * closes on either outcome.
     */
    @SuppressLint("CheckResult")
    private void loadFormApply(int id) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestFormApplyList(ServerRequest.create(new IdParam(id)))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(formApplyBean -> {
                    showFormDialog(formApplyBean);
                }, ApiUtil::doOnError);
    }

    /**
     * Each form item goes through UIUtils.checkHideTel with fromPage, and items it returns null
     * for are left out of the dialog.
     */
    private void showFormDialog(FormApplyListBean formApplyBean) {
        popupList.clear();
        if (formInfoDialog == null) {
            formInfoDialog = new FormInfoDialog(this, true);
        }
        if (formApplyBean.getForm_items() != null) {
            for (FormItemsBean formItemsBean : formApplyBean.getForm_items()) {
                ListPopup popupBean = UIUtils.checkHideTel(formItemsBean, fromPage);
                if (popupBean == null) {
                    continue;
                }
                popupList.add(popupBean);
            }
        }
        formInfoDialog.setDialogData(popupList);
        formInfoDialog.myShow();
    }

    /**
     * Reads the status code of the user type and, when ClientUnlocker treats it as locked, starts
     * the unlock flow with the current ids. It returns true so callers stop rendering; without a
     * user type it returns false.
     */
    private boolean redirectIfLocked() {
        if (clientInfo == null || clientInfo.getCrm_user_type() == null){
            return false;
        }
        int statusCode = clientInfo.getCrm_user_type().getCode();
        if (ClientUnlocker.isUnlockStatus(statusCode)) {
            LaunchClientInfoBean launchBean =
                    new LaunchClientInfoBean(userId, clueId, wxUserId, tel);
            launchBean.setCrmUserId(userId);
            ClientUnlocker.startWithCancelListener(this, launchBean,
                    launchClientInfoBean -> onLaunchResult(launchClientInfoBean),
                    () -> onLaunchCancelled());
            return true;
        } else {
            return false;
        }
    }

    /**
     * After a successful unlock, the detail is loaded again and goes through the same lock check.
     */
    private void onLaunchResult(LaunchClientInfoBean launchBean) {
        loadClientDetail();
    }

    /**
     * Cancelling the unlock closes this screen, since the locked client cannot be shown.
     */
    private void onLaunchCancelled() {
        finish();
    }

    /**
     * Only RESULT_OK with data is handled. For request code 0, the chosen "value" is sent as the
     * new follow type for the current clue. The detail is reloaded in the completion callback, so
     * it runs only after the change succeeds.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                int type = data.getIntExtra("value", 0);
                Map<String, Object> params = new HashMap<>();
                params.put("follow_type", type);
                // The stage API takes an array of ids; here it always holds just the current clue.
                params.put("ids", new int[]{clueId});
                UIUtils.showProgressDialog(this);
                ApiFactory.getInterfaceApi().changeClientStage(ServerRequest.create(params))
                        .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog).subscribe(o -> {

                        }, ApiUtil::doOnError, () -> loadClientDetail());
            }
        }
    }

    // permission codes for adding a record, depending on the page the client was opened from
    private int[] addRecordPermissions() {
        switch (fromPage) {
            case 600:
                return new int[]{5030105, 5030105};
            case 610:
                return new int[]{5030205, 5030205};
            case 620:
                return new int[]{5030305, 5030305};
            // Any other fromPage, including the -1 default, gets the -100 pair passed to
            // checkState.
            default:
                return new int[]{-100, -100};
        }
    }

    // permission codes for changing the follow stage, depending on the page the client was opened from
    private int[] stagePermissions() {
        switch (fromPage) {
            case 600:
                return new int[]{5030101, 5030101};
            case 610:
                return new int[]{5030201, 5030201};
            case 620:
                return new int[]{5030301, 5030301};
            default:
                return new int[]{-100, -100};
        }
    }

    /**
     * The three handlers share one name and EventBus routes by parameter type on the main thread.
     * A new record reloads only the clue change list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeRecordData(RefreshRecordEvent event) {
        loadClueChanges();
    }

    /**
     * Edited base info reloads the detail, which also re-renders the header and the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeRecordData(RefreshBaseInfoDataEvent event) {
        loadClientDetail();
    }

    /**
     * Clears clueId and selects the project tab right away. The reload then sets clueId from the
     * response, and because the clue-based tab choice needs clueId > 0, a response without a clue
     * leaves tab 2 selected unless fromFlag is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChangeRecordData(ClueTurnProjectEvent event) {
        clueId = 0;
        loadClientDetail();
        tbLayout.getTabAt(2).select();
    }

    /**
     * Unregisters the subscriber that onCreate registered, so events stop reaching this destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
