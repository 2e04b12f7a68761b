/*
 * Shows one project's items of the kind picked by the "type" extra (reports, VR or photo atlases,
 * per the field comment), loads them from the API and lets the user open or create items. start()
 * packs the extras, onCreate reads them and builds the pull-to-refresh listener, and setupByType
 * then fixes the title, query filters and adapter for that type. Every onResume calls loadData,
 * whose results flow into onCaseLoaded, onVrLoaded or onPhotosLoaded to update the total label,
 * the backing list, the adapter and the empty view. Only reports are paged, through the shared
 * pageNum counter. Adding an atlas or receiving a RefreshPhotoListEvent through EventBus triggers
 * a full reload.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CaseDecorAdapter;
import com.tellenia.fvmm.adapter.ManagerVRAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.AddAtlasDialog;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.PhotoPicDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerCaseActivity extends BaseActivity {

    /**
     * Every view field is filled by ButterKnife.bind in onCreate and is null before that call.
     */
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_filtrate)
    ImageView ivFiltrate;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    // 0: reports, 1: VR, 2: photo atlases
    private int type = 0;


    /**
     * Taken from the "projectId" extra, 0 if absent; sent as cms_project_id for reports and VR,
     * and as detail_id for atlases.
     */
    private int projectId;
    private String projectName;

    private CaseDecorAdapter caseAdapter;
    private ManagerVRAdapter vrAdapter;
    private PhotoAdapter photoAdapter;

    /**
     * Click handlers index these lists with adapter positions, so each must stay the same list
     * last handed to its adapter.
     */
    private List<CaseDecorBean.RowsBean> caseList;
    private List<CaseVRBean> vrList;
    private List<PhotosListBean> photoList;

    /**
     * Created on first use and reused; onActivityResult pushes a newly picked stage into it if it
     * exists.
     */
    private AddAtlasDialog addAtlasDialog;
    /**
     * Reset to 0 and "无阶段" on each tap of the add button in type 2, and overwritten by a request
     * code 50 result.
     */
    private int stageId;
    private String stageName;

    private BottomDialog bottomDialog;

    /**
     * Filled once by setupByType and shared by loadData and the refresh listener, so every list
     * request sends the same filters.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    /**
     * Next report page to request: a full load resets it to 1 and each successful page adds 1, so
     * after the first page it is 2 and load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Used only for reports; VR requests one page of up to 1000 rows, and atlases send page_size 8
     * inside queryParams.
     */
    private int pageSize = 10;
    /**
     * Order matters: index 0 creates a report of type 1901 and index 1 one of type 1902 in
     * showBottomDialog.
     */
    private List<String> bottomItems = new ArrayList<>();
    /**
     * From the "from_page" extra, -1 if absent, and only passed on to the VR adapter.
     */
    private int fromPage = -1;

    /**
     * The extra keys here must match the ones onCreate reads back.
     */
    public static void start(final Activity activity, int type, int projectId, String name, int from_page) {
        Intent _intent = new Intent(activity, ManagerCaseActivity.class);
        _intent.putExtra("type", type);
        _intent.putExtra("projectId", projectId);
        _intent.putExtra("name", name);
        _intent.putExtra("from_page", from_page);
        activity.startActivity(_intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_case);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it refreshList never fires.
        EventBus.getDefault().register(this);
        // ORs the light-status-bar flag into the existing flags so the other system UI flags are
        // kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Grows the title bar by the status bar height so its content sits below the status bar;
        // the cast requires the bar's parent to be a LinearLayout, and the change takes effect
        // when the params are set back further down.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) rvRefresh.getLayoutParams();
        layoutParams1.setMargins(UIUtils.dp2px(15.0F), 0, UIUtils.dp2px(15.0F), 0);
        rvRefresh.setLayoutParams(layoutParams1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvRefresh.addItemDecoration(dividerItemDecoration);
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
        llTitleBar.setLayoutParams(layoutParams);
        // Extras must be read before setupByType runs at the end of onCreate, because it branches
        // on type and uses projectId.
        projectId = getIntent().getIntExtra("projectId", 0);
        type = getIntent().getIntExtra("type", 0);
        projectName = getIntent().getStringExtra("name");
        fromPage = getIntent().getIntExtra("from_page", -1);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        ivTitleBarRight.setVisibility(View.VISIBLE);
        ivTitleBarRight.setImageResource(R.mipmap.icon_add);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);

        // Repeats loadData's requests but stops the refresh animation both on success and, through
        // doOnError, on failure before ApiUtil::doOnError handles the error.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                switch (type) {
                    case 0:
                        // Restarts paging and re-enables load-more, since onCaseLoadedMore
                        // switches it off once an empty page arrives.
                        pageNum = 1;
                        refreshLayout.setEnableLoadmore(true);
                        ApiFactory.getInterfaceApi().caseDecorList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(caseDecorBean -> onCaseRefreshed(refreshLayout, caseDecorBean), ApiUtil::doOnError);
                        break;
                    case 1:
                        // Fetches all VR items at once as page 1 of size 1000; load-more is
                        // disabled for this type in setupByType.
                        ApiFactory.getInterfaceApi().caseVrProjectList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(1, 1000))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(caseVRBeans -> onVrRefreshed(refreshLayout, caseVRBeans), ApiUtil::doOnError);
                        break;
                    case 2:
                        // Sends queryParams alone, which already hold page_size 8 and the detail
                        // filters set in setupByType.
                        ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(queryParams))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(throwable -> refreshLayout.finishRefreshing())
                                .subscribe(photosListBeans -> onPhotosRefreshed(refreshLayout, photosListBeans), ApiUtil::doOnError);
                        break;
                }
            }

            private void onCaseRefreshed(TwinklingRefreshLayout refreshLayout, CaseDecorBean caseDecorBean) throws Exception {
                refreshLayout.finishRefreshing();
                // Shows the server's total count, not the size of the current page.
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
                caseList = caseDecorBean.getRows();
                caseAdapter.setItems(caseList);
                // Moves on so the next load-more asks for the following page.
                pageNum = pageNum + 1;

            }

            private void onVrRefreshed(TwinklingRefreshLayout refreshLayout, ArrayList caseVRBeans) throws Exception {
                refreshLayout.finishRefreshing();
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseVRBeans.size() + "</font> 个VR实景"));
                vrList = caseVRBeans;
                vrAdapter.setItems(vrList);
            }

            private void onPhotosRefreshed(TwinklingRefreshLayout refreshLayout, ArrayList photosListBeans) throws Exception {
                refreshLayout.finishRefreshing();
                // The label counts pictures, not atlases: atlases with num 3 and 5 show 8.
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + countPhotos(photosListBeans) + "</font> 个图片"));
                photoList = photosListBeans;
                photoAdapter.setItems(photosListBeans);
            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // Only reports page; the other types have load-more turned off in setupByType, so
                // this branch is the only one.
                if (type == 0) {
                    ApiFactory.getInterfaceApi().caseDecorList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .doOnError(throwable -> refreshLayout.finishLoadmore())
                            .subscribe(caseDecorBean -> onCaseLoadedMore(refreshLayout, caseDecorBean), ApiUtil::doOnError);
                }
            }

            private void onCaseLoadedMore(TwinklingRefreshLayout refreshLayout, CaseDecorBean caseDecorBean) throws Exception {
                refreshLayout.finishLoadmore();
                // Appends to the list from the last full load, which starts empty if no refresh or
                // load has succeeded.
                if (caseList == null) {
                    caseList = new ArrayList<>();
                }
                caseList.addAll(caseDecorBean.getRows());
                caseAdapter.setItems(caseList);
                pageNum = pageNum + 1;
                // An empty page ends paging: with 23 reports, pages 1 to 3 return 10, 10 and 3
                // rows, and page 4 returns none, which shows the load-all notice and disables
                // load-more.
                if (caseDecorBean.getRows().size() < 1) {
                    UIUtils.showLoadAll(ManagerCaseActivity.this);
                    refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        // Dispatches the add button by type in onRightClick.
        ivTitleBarRight.setOnClickListener(this::onRightClick);

        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        bottomItems.add("量房报告");
        bottomItems.add("阶段性报告");
        // Runs once, so only the adapter for the current type exists; the others stay null.
        setupByType();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Type 0 lets the user pick a report kind, type 1 opens VR creation with the project name, and
     * type 2 opens the new-atlas dialog.
     */
    private void onRightClick(View view) {
        switch (type) {
            case 0:
                showBottomDialog();
                break;
            case 1:
                CreateVRActivity.startWithName(this, projectId, 0, 2, projectName);
                break;
            case 2:
                // Resets the stage before every dialog so a stage picked for an earlier atlas is
                // not reused.
                stageId = 0;
                stageName = "无阶段";
                showAddAtlasDialog(stageName, stageId);
                break;
        }
    }

    /**
     * Sets the title, query filters and adapter with its click handler for the current type;
     * called once from onCreate.
     */
    private void setupByType() {
        switch (type) {
            case 0:
                tvTitleBarTitle.setText("管理报告");
                queryParams.put("cms_project_id", projectId);
                caseAdapter = new CaseDecorAdapter(this, 2);
                caseAdapter.setOnItemClickListener(new CaseDecorAdapter.OnCaseItemClickListener() {
                    @Override
                    public void click(int parentPosition, int position, int childPosition) {
                        // Negative positions are ignored because they would break caseList.get.
                        if (parentPosition < 0) return;
                        // Reports of types 1901 and 1902, the two kinds made from the bottom
                        // dialog, reopen in CreateNewReportActivity; any other type opens in
                        // CreateReportActivity.
                        if (caseList.get(parentPosition).getType() == 1901 || caseList.get(parentPosition).getType() == 1902) {
                            CreateNewReportActivity.start(ManagerCaseActivity.this, caseList.get(parentPosition).getId(), projectId, projectName, caseList.get(parentPosition).getType());
                        } else {
                            CreateReportActivity.start(ManagerCaseActivity.this, caseList.get(parentPosition).getId(), projectId, projectName, caseList.get(parentPosition).getType());
                        }
                    }
                });
                rvRefresh.setAdapter(caseAdapter);
                break;
            case 2:
                tvTitleBarTitle.setText("管理图集");
                refreshLayout.setEnableLoadmore(false);
                queryParams.put("page_size", 8);
                queryParams.put("detail_id", projectId);
                queryParams.put("detail_type", 1204);
                photoAdapter = new PhotoAdapter(this, 2, true);
                photoAdapter.setItemClickListener(new PhotoAdapter.ItemClickListener() {
                    @Override
                    public void click(int parentpostion, int postion, int viewId, int from) {
                        // from 5 stores the tapped picture position and loads the atlas detail to
                        // show the picture pager; any other source opens the atlas detail screen.
                        if (from == 5) {
                            picPosition = postion;
                            loadPhotoDetail(photoList.get(parentpostion).getId());
                        } else {//查看图集
                            PhotosDetailActivity.launchDetail(ManagerCaseActivity.this, photoList.get(parentpostion).getId(), 1204, "", projectId);
                        }

                    }
                });
                rvRefresh.setAdapter(photoAdapter);
                break;
            case 1:
                tvTitleBarTitle.setText("管理VR");
                refreshLayout.setEnableLoadmore(false);
                queryParams.put("cms_project_id", projectId);
                vrAdapter = new ManagerVRAdapter(this, 0);
                // The VR adapter receives the calling page code taken from the extras.
                vrAdapter.setStatus(fromPage);
                vrAdapter.setClickListener(new ManagerVRAdapter.OnVrItemClickListener() {
                    @Override
                    public void onItemClicked(int position, int type) {
                        // Only action type 0 acts, opening the editor for the VR item at that
                        // position.
                        if (type == 0) {
                            CreateVRActivity.start(ManagerCaseActivity.this, projectId, vrList.get(position).getId(), 2);
                        }
                    }
                });
                rvRefresh.setAdapter(vrAdapter);
                break;
        }
    }

    /**
     * Reloads on every resume, so changes made in the create and detail screens show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Set by the photo click just before loadPhotoDetail and read by showPhotoPicDialog as the
     * starting page.
     */
    private int picPosition;

    /**
     * Shows progress, requests the atlas by id with empty labels, and dismisses progress on
     * success or error through doOnTerminate.
     */
    @SuppressLint("CheckResult")
    private void loadPhotoDetail(int id) {
        UIUtils.showProgressDialog(this);
        Map<String, Object> params = new HashMap<>();
        params.put("labels", "");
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

    private PhotoPicDialog photoPicDialog;

    /**
     * Any open dialog is dismissed and dropped, so each call builds a new one; a null image list
     * becomes an empty one.
     */
    private void showPhotoPicDialog(PhotosListBean photosListBean) {
        if (photoPicDialog != null) {
            photoPicDialog.myDismiss();
            photoPicDialog = null;
        }
        if (photoPicDialog == null) {
            photoPicDialog = new PhotoPicDialog(this);
        }
        photoPicDialog.setDialogData(photosListBean.getCms_image_list() != null ? photosListBean.getCms_image_list() : new ArrayList<>());
        photoPicDialog.setPageCurrent(picPosition);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    /**
     * Full reload for the current type with a progress dialog; unlike the refresh path, it also
     * updates the empty view through the on...Loaded handlers.
     */
    private void loadData() {
        UIUtils.showProgressDialog(this);
        switch (type) {
            case 0:
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().caseDecorList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onCaseLoaded, ApiUtil::doOnError);
                break;
            case 1:
                ApiFactory.getInterfaceApi().caseVrProjectList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(1, 1000))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onVrLoaded, ApiUtil::doOnError);
                break;
            case 2:
                ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(queryParams))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onPhotosLoaded, ApiUtil::doOnError);
                break;
        }
    }

    /**
     * Replaces the report list with page 1 and advances pageNum to 2 for load-more.
     */
    private void onCaseLoaded(CaseDecorBean caseDecorBean) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseDecorBean.getTotal() + "</font> 个报告"));
        caseList = caseDecorBean.getRows();
        caseAdapter.setItems(caseList);
        pageNum = pageNum + 1;
        // The empty view follows the row count of this first page.
        setEmptyVisible(caseDecorBean.getRows().size() == 0);
    }

    /**
     * The VR total is the number of items returned, since all arrive in one request.
     */
    private void onVrLoaded(ArrayList caseVRBeans) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + caseVRBeans.size() + "</font> 个VR实景"));
        vrList = caseVRBeans;
        vrAdapter.setItems(vrList);
        setEmptyVisible(caseVRBeans.size() == 0);
    }

    /**
     * The picture total comes from countPhotos, while the empty view depends on the number of
     * atlases.
     */
    private void onPhotosLoaded(ArrayList photosListBeans) throws Exception {
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + countPhotos(photosListBeans) + "</font> 个图片"));
        photoList = photosListBeans;
        photoAdapter.setItems(photoList);
        setEmptyVisible(photosListBeans.size() == 0);
    }

    /**
     * The dialog and its listener are created only once; hint, cleared content and stage are set
     * again on every show.
     */
    private void showAddAtlasDialog(String stageName, int stageId) {
        if (addAtlasDialog == null) {
            addAtlasDialog = new AddAtlasDialog(ManagerCaseActivity.this);
            addAtlasDialog.setBaseData("新建图集", "保存");
            addAtlasDialog.setDialogOnClickListener(new AddAtlasDialog.onDialogClickListener() {
                @Override
                public void onClicked(String name, int id) {
                    // The dialog's id becomes project_stage_id of the new atlas.
                    addAtlas(name, id);
                }

                @Override
                public void onPickItemClick() {

                }
            });
        }
        addAtlasDialog.setHint("填写图集名称");
        addAtlasDialog.setContentData("", 20);
        addAtlasDialog.setStage(stageName, stageId);
        addAtlasDialog.myShow();
    }

    /**
     * Posts the new atlas under this project with an empty description; success reloads the list,
     * and on error the progress dialog is dismissed after BaseCallback's own error handling.
     */
    private void addAtlas(String name, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("detail_type", 1204);
        params.put("detail_id", projectId);
        params.put("project_stage_id", id);
        params.put("name", name);
        params.put("des", "");
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().addAtlasName(ServerRequest.create(params))
                .enqueue(new BaseCallback(this) {
                    @Override
                    public void onSuccess(Object data) {
                        onAtlasAdded((Void) data);
                    }

                    private void onAtlasAdded(Void data) {
                        UIUtils.dismissProgressDialog();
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
     * Adds up each atlas's num; an empty list gives 0.
     */
    private int countPhotos(List<PhotosListBean> photosListBeans) {
        int sum = 0;
        for (PhotosListBean bean : photosListBeans) {
            sum += bean.getNum();
        }
        return sum;
    }

    /**
     * Built once with bottomItems and reused on later taps.
     */
    private void showBottomDialog() {
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(bottomItems);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String positionName, int position) {
                    // Starts a new report with id 0, of type 1901 for the first item and 1902 for
                    // any other.
                    if (position == 0) {
                        CreateNewReportActivity.start(ManagerCaseActivity.this, 0, projectId, projectName, 1901);
                    } else {
                        CreateNewReportActivity.start(ManagerCaseActivity.this, 0, projectId, projectName, 1902);
                    }
                }
            });
        }
        bottomDialog.myShow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled; request code 50 carries the picked stage
        // id in "value" (default 0) and its name in "name".
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 50:
                    stageId = data.getIntExtra("value", 0);
                    stageName = data.getStringExtra("name");
                    if (addAtlasDialog != null) {
                        addAtlasDialog.setStage(stageName, stageId);
                    }
                    break;
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden empty view takes no space.
     */
    private void setEmptyVisible(boolean visible) {
        if (visible) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread, so it can reload and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPhotoListEvent event) {
        loadData();
    }

    /**
     * Unregisters so EventBus no longer delivers events to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
