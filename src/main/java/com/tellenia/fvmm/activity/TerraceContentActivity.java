/*
 * Shows recommended content in one of two modes, chosen by the "type" intent extra: 0 is a paged
 * article list filtered by directory and title, and 1 is a list of photo groups with a picture
 * total. Lists come from API calls that are bound to the lifecycle and stored in articleList or
 * photoList. The get dialog later reads those lists through clickedPosition. Submitting that
 * dialog goes through requestArticle or requestAtlas, and the content id the server returns is
 * kept in contentId for the share dialog. Pull-to-refresh, load-more and the filter drawer's Sure
 * button all send the same shared filterParams map, and pageNum tracks the next page to fetch.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.TerraceArticleListAdapter;
import com.tellenia.fvmm.adapter.TerraceContentPhotoAdapter;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ListPopupWindow;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.TerraceContentGetDialog;
import com.tellenia.fvmm.view.TerraceContentSuccessDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerraceContentActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_my_article_directory)
    TextView tvMyArticleDirectory;
    @BindView(R.id.tv_my_article_sort)
    TextView tvMyArticleSort;
    @BindView(R.id.iv_my_article_filtrate)
    ImageView ivMyArticleFiltrate;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_my_article_content)
    LinearLayout llMyArticleContent;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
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
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;

    /**
     * Shared request body for every list call. Mode 1 seeds page_size and detail_type,
     * reloadArticles writes title and cms_article_dir_id, and loadPhotoList writes name; keys stay
     * in the map between calls.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    /**
     * 0 selects articles and 1 selects photos; any other value sets up neither list, and refresh
     * then does nothing.
     */
    private int type;
    /**
     * Page to request next: set to 1 before each first-page load and incremented after each
     * successful page, so it is 2 once the first page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Replaced by first-page loads and appended to by load-more; showGetDialog indexes it with
     * clickedPosition.
     */
    private ArrayList<MyArticleItem> articleList;
    private TerraceArticleListAdapter adapter;
    private ListPopupWindow directoryPopup;
    private List<ListPopup> popupItems = new ArrayList<>();
    /**
     * Kept in the same order as popupItems, so a popup position is also an index into this list.
     */
    private ArrayList<DirectoryItemBean> directoryList;
    /**
     * 0 means no directory filter and is sent as an empty string.
     */
    private int directoryId = 0;
    /**
     * Popup position last picked; it is re-checked each time the popup opens.
     */
    private int directoryIndex;
    private TerraceContentGetDialog getDialog;
    private TerraceContentSuccessDialog successDialog;
    private CaseShareDialogFragment shareDialog;
    private int clickedPosition;
    /**
     * Parsed from the submit response and passed to the share dialog.
     */
    private int contentId;
    /**
     * Position reported by the get dialog; in article mode sharing is enabled only when it is 0.
     */
    private int dialogPosition;
    private TerraceContentPhotoAdapter photoAdapter;
    private List<PhotosListBean> photoList;
    private PhotoPicDialog photoPicDialog;
    /**
     * Index of the image the preview opens at, set from the photo adapter's click.
     */
    private int picPosition;

    /**
     * Opens this screen in the mode given by type, which onCreate reads back from the "type"
     * extra.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, TerraceContentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terrace_article);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);

        // ORs the light-status-bar flag into the current flags, so flags that are already set are
        // kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Makes the title bar taller by the status bar height so its content sits below the status
        // bar; the cast requires the parent to be a LinearLayout.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        titleParams.height = titleParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(titleParams);

        // Drawer width is the screen width minus 30dp, e.g. 1080px minus 90px at density 3 gives
        // 990px.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) rlFiltrate.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dp2px(30.0F);
        rlFiltrate.setLayoutParams(layoutParams);

        // A missing extra defaults to 0, which means article mode.
        type = getIntent().getIntExtra("type", 0);

        switch (type) {
            case 0:
                tvTitleBarTitle.setText("爱装好文");
                break;
            case 1:
                tvTitleBarTitle.setText("精选图集");
                break;
        }
        ivTitleBarBack.setOnClickListener(this::onTitleBackClick);

        tvMyArticleSort.setVisibility(View.GONE);
        ivMyArticleFiltrate.setVisibility(View.VISIBLE);
        ivMyArticleFiltrate.setOnClickListener(v -> toggleFilterDrawer());

        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvRefresh.addItemDecoration(divider);

        // Pull-to-refresh reloads page 1 of the current mode using the same filterParams as the
        // drawer search.
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @SuppressLint("CheckResult")
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Reset before building the request, so the refresh always fetches the first page.
                pageNum = 1;
                switch (type) {
                    case 0:
                        // Turns load-more back on, because a previous empty page may have switched
                        // it off.
                        refreshLayout.setEnableLoadmore(true);
                        // Errors end the refresh spinner in doOnError and are then handled by
                        // ApiUtil::doOnError; the progress dialog is dismissed when the stream
                        // ends either way.
                        ApiFactory.getInterfaceApi().requestRecommendArticleList(
                                ServerRequest.create(new ParamsWithExtra<>(filterParams, new ParamExtra(pageNum, pageSize, "", "desc"))))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(e -> refreshLayout.finishRefreshing())
                                .subscribe(article -> onArticleRefreshed(refreshLayout, article), ApiUtil::doOnError);
                        break;
                    case 1:
                        // The photo request carries no page parameters, and load-more stays
                        // disabled for this mode.
                        ApiFactory.getInterfaceApi().requestRecommendPhotosList(ServerRequest.create(filterParams))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .doOnError(e -> refreshLayout.finishRefreshing())
                                .subscribe(bean -> onPhotoRefreshed(refreshLayout,bean), ApiUtil::doOnError);
                        break;
                }
            }

            private void onArticleRefreshed(TwinklingRefreshLayout refreshLayout, MyArticle article) throws Exception {
                refreshLayout.finishRefreshing();
                // Replaces the list rather than appending to it, then advances pageNum to 2.
                articleList = article.getRows();
                adapter.setItems(articleList);
                pageNum++;
            }

            private void onPhotoRefreshed(TwinklingRefreshLayout refreshLayout, ArrayList<PhotosListBean> bean) throws Exception {
                refreshLayout.finishRefreshing();
                // Adds up getNum over all groups, e.g. groups of 3 and 5 give 8, and shows that
                // total with the number colored.
                int total = 0;
                for (PhotosListBean items : bean) {
                    total +=items.getNum();
                }
                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 张图片"));
                photoList = bean;
                photoAdapter.setPhotos(photoList);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only article mode pages; photo mode never enables load-more.
                if (type == 0) {
                    ApiFactory.getInterfaceApi().requestRecommendArticleList(
                            ServerRequest.create(new ParamsWithExtra<>(filterParams, new ParamExtra(pageNum, pageSize, "", "desc"))))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .doOnError(e -> refreshLayout.finishLoadmore())
                            .subscribe(article -> onArticleLoadMore(refreshLayout, article), ApiUtil::doOnError);
                }
            }

            private void onArticleLoadMore(TwinklingRefreshLayout refreshLayout, MyArticle article) throws Exception {
                refreshLayout.finishLoadmore();
                // Appends to the list from the last refresh or reload, or to a new list if no
                // first-page load has set articleList.
                if (articleList == null) {
                    articleList = new ArrayList<>();
                }
                articleList.addAll(article.getRows());
                adapter.setItems(articleList);
                pageNum++;

                // An empty page turns load-more off and calls UIUtils.showLoadAll; a short but
                // non-empty page leaves load-more on.
                if (article.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(TerraceContentActivity.this);
                }
            }
        });

        // The time and label filters are hidden, so the drawer only offers the search box with
        // reset and confirm.
        tvFiltrateTime.setVisibility(View.GONE);
        llFiltrateTime.setVisibility(View.GONE);
        gvFiltrateLable.setVisibility(View.GONE);
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);

        // Runs last, after the refresh listener and drawer buttons are wired, because it starts
        // the first load.
        setupListByType();
    }

    private void onTitleBackClick(View v) {
        onBackPressed();
    }

    private void onResetClick(View button) {
        clearSearch();
    }

    private void onSureClick(View button) {
        onSearchConfirm();
    }

    /**
     * Builds the adapter for the mode and starts the first load. In article mode the first list
     * waits for loadDirectories, whose callback calls reloadArticles.
     */
    private void setupListByType() {
        switch (type) {
            case 0:
                adapter = new TerraceArticleListAdapter(this);
                adapter.setItemClickListener(new TerraceArticleListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, int type) {
                        // position is an index into articleList, which showGetDialog reads.
                        clickedPosition = position;
                        showGetDialog();
                    }
                });
                rvRefresh.setAdapter(adapter);

                tvMyArticleDirectory.setOnClickListener(this::onDirectoryClick);
                etFiltrateSearch.setHint("搜索文章标题");
                loadDirectories();
                break;
            case 1:
                // Fixed values that stay in filterParams and go with every photo list request.
                filterParams.put("page_size", 8);
                filterParams.put("detail_type", 8);
                etFiltrateSearch.setHint("搜索图集名称");
                photoAdapter = new TerraceContentPhotoAdapter(this, 0, true);
                photoAdapter.setClickListener(new TerraceContentPhotoAdapter.PhotoGroupClickListener() {
                    @Override
                    public void click(int position, int array, int type) {
                        // type 0: open the get dialog, type 1: preview the picture at index "array"
                        if (type == 0) {
                            clickedPosition = position;
                            showGetDialog();
                        } else if (type == 1) {
                            picPosition = array;
                            loadPhotosDetail(photoList.get(position).getId());
                        }
                    }
                });
                rvRefresh.setAdapter(photoAdapter);
                rvRefresh.setBackgroundResource(R.color.white);

                // Photo mode has no paging, so load-more stays off.
                refreshLayout.setEnableLoadmore(false);

                tvTotalData.setVisibility(View.VISIBLE);

                loadPhotoList();
                break;
        }
    }

    private void onDirectoryClick(View v) {
        showDirectoryPopup();
    }

    /**
     * Creates the dialog once and reuses it, filling it each time from the current list at
     * clickedPosition. The list for the mode must already be loaded, and clickedPosition must be
     * in range.
     */
    private void showGetDialog() {
        if (getDialog == null) {
            getDialog = new TerraceContentGetDialog(this);
            getDialog.dialogSetOnClickListener(new TerraceContentGetDialog.dialogOnClickListener() {
                @Override
                public void onClick(Map<String, Object> params, int position) {
                    // Stored before the request so showSuccessDialog can read it after the
                    // response; null params send nothing.
                    dialogPosition = position;
                    if (params != null) {
                        if (type == 0) {
                            requestArticle(params);
                        } else  if (type ==1) {
                            requestAtlas(params);
                        }
                    }
                }
            });
        }

        // Any non-zero type takes the photo branch.
        if (0 == type) {
            getDialog.setDialogType(0);
            getDialog.setDialogContent(articleList.get(clickedPosition).getId(), articleList.get(clickedPosition).getTitle());
        } else {
            getDialog.setDialogType(1);
            getDialog.setDialogContent(photoList.get(clickedPosition).getId(), photoList.get(clickedPosition).getName());
        }

        getDialog.hintShow();
    }

    @SuppressLint("CheckResult")
    private void loadPhotosDetail(int id) {
        // doOnTerminate hides this dialog on both success and error.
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

    private void onPhotoDetailLoaded(PhotosListBean bean) throws Exception {
        showPhotoPic(bean);
    }

    /**
     * Any open preview is dismissed and dropped, so each call builds a new dialog; a null image
     * list is shown as an empty one.
     */
    private void showPhotoPic(PhotosListBean data) {
        if (photoPicDialog != null) {
            photoPicDialog.myDismiss();
            photoPicDialog = null;
        }

        if (photoPicDialog == null) {
            photoPicDialog = new PhotoPicDialog(this);
        }
        photoPicDialog.setDialogData(data.getCms_image_list() != null ? data.getCms_image_list() : new ArrayList<>());
        photoPicDialog.setPageCurrent(picPosition);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void requestAtlas(Map<String, Object> params) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().getRecommendAtlas(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onAtlasSubmitted, ApiUtil::doOnError);
    }

    private void onAtlasSubmitted(GetRecommendBean bean) throws Exception {
        // A non-numeric id makes parseInt throw, so the get dialog is not dismissed and the
        // success dialog is not shown.
        contentId = Integer.parseInt(bean.getCms_content_id());
        if (getDialog != null) {
            getDialog.hintDismiss();
        }
        showSuccessDialog();
    }

    /**
     * Created once. Its listener ignores the type it receives and always opens the share dialog
     * with 1100.
     */
    private void showSuccessDialog() {
        if (successDialog == null) {
            successDialog = new TerraceContentSuccessDialog(this);
            successDialog.dialogSetOnClickListener(new TerraceContentSuccessDialog.dialogOnClickListener() {
                @Override
                public void onClick(int type) {
                    showShareDialog(1100);
                }
            });
        }
        // In article mode only dialogPosition 0 allows sharing; photo mode always allows it.
        if (type == 0) {
            successDialog.setCanShare(dialogPosition == 0);
        } else {
            successDialog.setCanShare(true);
        }

        successDialog.hintShow();
    }

    /**
     * The type parameter here hides the field of the same name. A fresh fragment is made on every
     * call so it carries the current contentId.
     */
    private void showShareDialog(int type) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, contentId);
        }

        shareDialog.show(getSupportFragmentManager(), "share");
    }

    @SuppressLint("CheckResult")
    private void loadPhotoList() {
        // Writes the search text every time, as an empty string when the box is blank.
        filterParams.put("name",etFiltrateSearch.getText().toString());
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestRecommendPhotosList(ServerRequest.create(filterParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPhotoListLoaded, ApiUtil::doOnError);
    }

    private void onPhotoListLoaded(ArrayList<PhotosListBean> list) throws Exception {
        int total = 0;
        for (PhotosListBean items : list) {
            total +=items.getNum();
        }
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + total + "</font> 张图片"));
        photoList = list;
        photoAdapter.setPhotos(photoList);
    }

    @SuppressLint("CheckResult")
    private void requestArticle(Map<String, Object> params) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().getRecommendArticle(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleSubmitted, ApiUtil::doOnError);
    }

    /**
     * Unlike the atlas path, the article path resets the get dialog before dismissing it.
     */
    private void onArticleSubmitted(GetRecommendBean bean) throws Exception {
        contentId = Integer.parseInt(bean.getCms_content_id());
        if (getDialog != null) {
            getDialog.reSetDialog();
            getDialog.hintDismiss();
        }
        showSuccessDialog();
    }

    /**
     * Only clears the box; filterParams keep the old title or name until the next confirm rebuilds
     * them.
     */
    public void clearSearch() {
        etFiltrateSearch.setText("");
    }

    private void onSearchConfirm() {
        // The drawer is open when Sure is tapped, so this toggle closes it before the reload.
        toggleFilterDrawer();
        if (type == 0) {
            reloadArticles();
        } else{
            loadPhotoList();
        }
    }

    private void toggleFilterDrawer() {
        if (dlLayout.isDrawerOpen(rlFiltrate)) {
            dlLayout.closeDrawer(rlFiltrate);
        } else {
            dlLayout.openDrawer(rlFiltrate);
        }
    }

    @SuppressLint("CheckResult")
    private void reloadArticles() {
        // Starts a new first-page query and turns load-more back on for the new filter.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);

        // A blank search sets title to null, e.g. "" becomes null, while "abc" is sent as "abc".
        if (!TextUtils.isEmpty(etFiltrateSearch.getText().toString())) {
            filterParams.put("title", etFiltrateSearch.getText().toString());
        } else {
            filterParams.put("title", null);
        }

        // Directory 0 is sent as "", and directory 12 as "12".
        filterParams.put("cms_article_dir_id", directoryId == 0 ? "" : directoryId + "");

        ApiFactory.getInterfaceApi().requestRecommendArticleList(
                ServerRequest.create(new ParamsWithExtra<>(filterParams, new ParamExtra(pageNum, pageSize, "", "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticlesLoaded, ApiUtil::doOnError);
    }

    /**
     * Only this first-page path updates the empty view; refresh and load-more do not.
     */
    private void onArticlesLoaded(MyArticle article) throws Exception {
        articleList = article.getRows();
        adapter.setItems(articleList);
        pageNum++;

        updateEmptyView();
    }

    /**
     * Builds the popup once from popupItems, re-checks directoryIndex and shows it below the
     * directory label.
     */
    private void showDirectoryPopup() {
        if (directoryPopup == null) {
            directoryPopup = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            directoryPopup.setOutsideTouchable(true);
            directoryPopup.setFocusable(true);
            directoryPopup.build(popupItems, 0);
            directoryPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            directoryPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    directoryIndex = position;
                    // Works because popupItems was built from directoryList in the same order.
                    directoryId = directoryList.get(position).getId();
                    tvMyArticleDirectory.setText(directoryList.get(position).getName());
                    reloadArticles();
                }
            });
            directoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        directoryPopup.selectChecked(directoryIndex);
        // On N and later the height is set to the space below the label, e.g. 2340 minus a label
        // bottom of 300 gives 2040.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            tvMyArticleDirectory.getGlobalVisibleRect(visibleFrame);
            int height = tvMyArticleDirectory.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (PhoneInfo.isAllScreenDevice(this)) {
                height += UIUtils.getStatusBarHeight(this); // 全面屏手机, 多传了一个状态栏的高度.
            }
            directoryPopup.setHeight(height);
            directoryPopup.showAsDropDown(tvMyArticleDirectory, 0, 0);
        } else {
            directoryPopup.showAsDropDown(tvMyArticleDirectory, 0, 0);
        }
    }

    @SuppressLint("CheckResult")
    private void loadDirectories() {
        ApiFactory.getInterfaceApi().requestRecommendDirectoryList(
                ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onDirectoriesLoaded, ApiUtil::doOnError);
    }

    /**
     * Rebuilds popupItems in directoryList order, then always reloads the articles.
     */
    private void onDirectoriesLoaded(ArrayList<DirectoryItemBean> list) throws Exception {
        this.directoryList = list;
        if (popupItems != null && popupItems.size() > 0) {
            popupItems.clear();
        }
        for (DirectoryItemBean item : directoryList) {
            popupItems.add(new ListPopup(item.getName(), "" + item.getId()));
        }

        if (directoryList.size() > 0) {
            // The default directory is applied only while the label is empty, so an earlier choice
            // survives a new directory list. If no item has is_default 1, directoryId keeps its
            // current value.
            if (TextUtils.isEmpty(tvMyArticleDirectory.getText().toString())) {
                for (DirectoryItemBean items : directoryList) {
                    if (items.getIs_default() == 1) {
                        tvMyArticleDirectory.setVisibility(View.VISIBLE);
                        tvMyArticleDirectory.setText(items.getName());
                        directoryId = items.getId();
                        break;
                    }
                }
            }
        } else {
            tvMyArticleDirectory.setText("");
            directoryId = 0;
            tvMyArticleDirectory.setVisibility(View.GONE);
        }
        reloadArticles();
    }

    private void updateEmptyView() {
        // A null list, meaning nothing has loaded yet, keeps the empty view hidden; only a loaded
        // list with no rows shows it.
        if (articleList != null && articleList.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request code 0 reaches the get dialog; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0) {
                int value = data.getIntExtra("value", 0);
                String name = data.getStringExtra("name");
                if (getDialog != null) {
                    getDialog.setDialogToMine(value, name);
                }
            }
        }
    }

    /**
     * Delivered on the main thread; it reloads page 1 of the articles with the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyArticleList(RefreshMyArticleEvent event) {
        reloadArticles();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
