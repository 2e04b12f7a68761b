/*
 * Shows a paged, pull-to-refresh list of enterprise articles inside a drawer layout whose side
 * panel holds search, date-range and checkbox filters. From the list the user can share an
 * article, open its poster, or copy it into their own articles. After a permission gate, setup
 * loads the directory list, and that callback triggers the first page request; the filter panel
 * separately loads dictionary groups and then label groups. Sort choice, directory choice, applied
 * filters, search events and refresh events all end in requestArticleList, which rebuilds the
 * shared requestParams map and resets paging. Pull-to-refresh and load-more reuse that map with
 * the current pageNum and sortField, and the articles list is indexed by adapter positions in the
 * item, poster and gain actions.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CreateArticleActivity;
import com.tellenia.fvmm.adapter.EnterPriseArticleAdapter;
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.GainEnterpriseArticleParam;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.event.CaseSearchDataEvent;
import com.tellenia.fvmm.event.RefreshEnterPriseEvent;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.ListPopupWindow;
import com.tellenia.fvmm.view.MyArticleSelectPopupWindow;
import com.tellenia.fvmm.view.PosterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业文章
 **/

public class EnterpriseArticleFragment extends BaseFragment {
    @BindView(R.id.dl_enterprise_article)
    DrawerLayout dlEnterpriseArticle;
    @BindView(R.id.rv_enterprise_article)
    RecyclerView rvEnterpriseArticle;
    @BindView(R.id.rl_enterprise_article)
    TwinklingRefreshLayout rlEnterpriseArticle;
    @BindView(R.id.iv_my_article_filtrate)
    ImageView ivMyArticleFiltrate;
    @BindView(R.id.tv_my_article_sort)
    TextView tvMyArticleSort;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.et_filtrate_search)
    EditText etFiltrateSearch;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.tv_filtrate_time)
    TextView tvFiltrateTime;
    @BindView(R.id.ll_filtrate_time)
    LinearLayout llFiltrateTime;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.tv_my_article_directory)
    TextView tvMyArticleDirectory;

    Unbinder unbinder;
    private boolean showFiltrate;//true 显示筛选条件，隐藏总数
    private List<FiltrateListBean> filtrateList = new ArrayList<>();//筛选item数据
    private FiltrateListAdapter filtrateAdapter;
    /**
     * Index of the chosen sort option, fed back to the popup so its checked row matches the
     * current sortField.
     */
    private int sortCheckedIndex;
    String[] sortNames = new String[]{"最新创建", "最多阅读", "最多获取", "最多发布"};
    private int defaultSortIndex = 0;
    private String sortField = "ca.update_time";//排序字段编码
    private EnterPriseArticleAdapter articleAdapter;
    private CaseShareDialogFragment shareDialog;
    private PosterShareDialogFragment shareFragment;
    private String posterUrl;
    /**
     * Shared query filters: requestArticleList rewrites every filter key before a first-page load,
     * while the refresh and load-more callbacks send the map as it stands, so they reuse the most
     * recently applied filters.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private Map<String, Object> extraParams = new HashMap<>();
    /**
     * Next page to ask for: reset to 1 before a first-page load and incremented after each
     * successful page, so after page 1 the next load-more sends 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private int loadCount = 0;
    private int pageOffset = 0;
    private List<ListPopup> sortOptions = new ArrayList<>();
    private StringBuffer labelIds = new StringBuffer();//分类id
    /**
     * Checked values of the type-24 dictionary group, each followed by a comma; the trailing comma
     * is dropped when the request is built.
     */
    private StringBuffer detailIds = new StringBuffer();
    private StringBuffer downNumFilters = new StringBuffer();//下载量
    /**
     * Title filter, set from the constructor argument, from the search box on confirm, or from a
     * search event; an empty or null value sends a null title.
     */
    private String searchKeyword = "";
    private PosterDialog posterDialog;

    private List<ListPopup> directoryOptions = new ArrayList<>();//我的文章 目录list
    /**
     * Raw directory beans in the same order as directoryOptions, so a popup position indexes both
     * lists.
     */
    private ArrayList<DirectoryItemBean> directoryList;//我的文章 目录list
    private MyArticleSelectPopupWindow articleSelectPopup = null;

    private ListPopupWindow sortPopup;
    private ListPopupWindow directoryPopup;
    private int directoryCheckedIndex;
    private int directoryId;//我的文章 目录选中项id

    /**
     * Article returned by the last successful gain request; the edit and share buttons of the
     * follow-up dialog act on it.
     */
    private MyArticleItem selectedItem;
    /**
     * Adapter position of the last item action; the gain dialog reads it to pick the article id.
     */
    private int selectedPosition;

    /**
     * Packs the two inputs into arguments so they survive fragment re-creation. showFiltrate
     * switches between the sortable, filterable view and the plain view with a total count, and
     * searchData seeds the title filter.
     */
    public static EnterpriseArticleFragment newInstance(boolean showFiltrate, String searchData) {
        Bundle args = new Bundle();
        args.putBoolean("showFiltrate", showFiltrate);
        args.putString("searchData", searchData);
        EnterpriseArticleFragment fragment = new EnterpriseArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: no filter controls and an empty keyword. A missing
        // searchData key yields null, which the TextUtils.isEmpty checks treat as empty.
        if (getArguments() != null) {
            showFiltrate = getArguments().getBoolean("showFiltrate");
            searchKeyword = getArguments().getString("searchData");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise_article, container, false);
        // The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any result other than 120 hides the whole drawer and stops setup here, so no adapter,
        // listeners or requests are created for this view.
        permissionState = PermissionUtils.checkState(104, 104, pageCover);
        if (permissionState != 120) {
            dlEnterpriseArticle.setVisibility(View.GONE);
            return;
        }
        // Registering after the permission gate means the event handlers below only run once the
        // list views and adapter are set up.
        EventBus.getDefault().register(this);
        requestParams.put("article_type", 2);//企业文章
        requestParams.put("is_file", 0);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        rvEnterpriseArticle.addItemDecoration(itemDecoration);
        rvEnterpriseArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        articleAdapter = new EnterPriseArticleAdapter(getActivity(), showFiltrate);
        // Positions reported by the adapter are used as indexes into the articles field, which is
        // the list last handed to setItems.
        articleAdapter.setActionListener(new EnterPriseArticleAdapter.ActionListener() {
            @Override
            public void onItemAction(int position, int action) {
                // A negative position is ignored before any indexing into articles.
                if (position < 0) return;
                selectedPosition = position;
                // 0: 分享, 1: 海报, 2: 获取
                if (action == 0) {
                    // Items without cms content are skipped for sharing and posters, since both
                    // read values from it.
                    if (articles.get(selectedPosition).getCms_content() != null) {
                        showShareDialog(1100, articles.get(selectedPosition).getCms_content().getId());
                    }
                } else if (action == 1) {
                    if (articles.get(position).getCms_content() != null) {
                        // The poster URL carries the user id, the content's detail type and the
                        // article's own id, not the cms content id that sharing uses.
                        showPosterDialog(SysDoMainManager.queryBaseHttp()
                                + "/cms_content/create_poster_img.action?comUserId="
                                + UserInfoManager.getUserId() + "&detailType="
                                + articles.get(position).getCms_content().getDetail_type()
                                + "&detailId="
                                + articles.get(position).getId());
                    }
                } else if (action == 2) {
                    // The gain dialog reads selectedPosition, which was stored above.
                    showGainArticleDialog();
                }
            }
        });
        rvEnterpriseArticle.setAdapter(articleAdapter);
        ProgressLayout header = new ProgressLayout(getActivity());
        rlEnterpriseArticle.setHeaderView(header);
        rlEnterpriseArticle.setOverScrollRefreshShow(false);
        rlEnterpriseArticle.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and re-enables load-more, but unlike
                // requestArticleList it does not rebuild requestParams, so unconfirmed edits in
                // the filter panel are not sent.
                pageNum = 1;
                rlEnterpriseArticle.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi()
                        .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                                new ParamExtra(pageNum, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                        .subscribe(article -> {
                            refreshLayout.finishRefreshing();
                            if (!showFiltrate) {
                                tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + article.getTotal() + "</font> 条数据"));
                            }
                            articles = article.getRows();
                            articleAdapter.setItems(articles);
                            // After page 1 arrives, the next load-more asks for page 2.
                            pageNum++;
                            updateEmptyView();
                        }, error -> {
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(error);
                        });
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
                ApiFactory.getInterfaceApi()
                        .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                                new ParamExtra(pageNum, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(article -> {
                            refreshLayout.finishLoadmore();
                            // Rows are appended to the list from the last full load; if no full
                            // load has finished yet, a new list is started here.
                            if (articles == null) {
                                articles = new ArrayList<>();
                            }
                            articles.addAll(article.getRows());
                            articleAdapter.setItems(articles);
                            pageNum++;
                            // Only a page with zero rows stops paging; a short page such as 5 of
                            // 20 rows leaves load-more enabled for one more request that returns
                            // nothing.
                            if (article.getRows().size() < 1) {
                                refreshLayout.setEnableLoadmore(false);
                                UIUtils.showLoadAll(getActivity());
                            }
                        }, error -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(error);
                        });
            }
        });

        // showFiltrate true shows the sort label and filter icon and hides the total count; false
        // does the reverse.
        tvMyArticleSort.setVisibility(showFiltrate ? View.VISIBLE : View.GONE);
        tvMyArticleSort.setOnClickListener(view1 -> showSortPopup());

        ivMyArticleFiltrate.setVisibility(showFiltrate ? View.VISIBLE : View.GONE);
        ivMyArticleFiltrate.setOnClickListener(v -> toggleFiltrateDrawer());
        tvTotalData.setVisibility(showFiltrate ? View.GONE : View.VISIBLE);
        tvMyArticleDirectory.setOnClickListener(this::onDirectoryClick);
        // The first article request is started from the directory callback, so the list has no
        // rows until the directory list arrives.
        initSortOptions();
        initFiltrateViews();
        loadDirectories();
    }

    /**
     * 目录
     */
    private void onDirectoryClick(View view) {
        showDirectoryPopup();
    }

    @SuppressLint("CheckResult")
    private void loadDirectories() {
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestDirectoryList(ServerRequest.create(new IsComParams(1)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDirectoriesLoaded,
                        ApiUtil::doOnError);
    }

    /**
     * Rebuilds the popup options in server order, then picks the directory used as the
     * cms_article_dir_id filter and starts the first article load; both branches end in
     * requestArticleList.
     */
    private void onDirectoriesLoaded(ArrayList<DirectoryItemBean> directories) throws Exception {
        directoryList = directories;
        if (directoryOptions != null && directoryOptions.size() > 0) {
            directoryOptions.clear();
        }
        for (DirectoryItemBean item : directoryList) {
            directoryOptions.add(new ListPopup(item.getName(), item.getId() + ""));
        }
        // The directory selector appears only in the filterable view and only with more than one
        // directory; with one directory or none, directoryId becomes 0 and the filter is sent as
        // an empty string.
        if (showFiltrate && directoryList.size() > 1) {
            tvMyArticleDirectory.setVisibility(View.VISIBLE);
            for (DirectoryItemBean item : directoryList) {
                // The first directory flagged is_default == 1 wins; if none is flagged,
                // directoryId and the label keep their previous values.
                if (item.getIs_default() == 1) {
                    tvMyArticleDirectory.setText(item.getName());
                    directoryId = item.getId();
                    break;
                }
            }
            requestArticleList();
        } else {
            tvMyArticleDirectory.setText("");
            directoryId = 0;
            tvMyArticleDirectory.setVisibility(View.GONE);
            requestArticleList();
        }
    }

    private void showGainArticleDialog() {
        // articleId is captured now, so the confirm action fetches the article that was tapped
        // even if selectedPosition changes before the user confirms.
        final int articleId = articles.get(selectedPosition).getId();
        UIUtils.twoDialogTips(getContext(), "", "确定要获取该文章吗？",
                "取消", "获取", new Runnable() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void run() {
                        UIUtils.showProgressDialog1(getActivity());
                        // The user's default directory is sent as a string when positive and as
                        // null otherwise, so 7 becomes "7" and 0 becomes null.
                        ApiFactory.getInterfaceApi()
                                .gainEnterpriseArticle(ServerRequest.create(new GainEnterpriseArticleParam(
                                        articleId,
                                        UserInfoManager.getDirectoryId() > 0 ? UserInfoManager.getDirectoryId() + "" : null)))
                                .compose(bindToLifecycle())
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(() -> UIUtils.dismissProgressDialog1())
                                .subscribe(this::onGained, ApiUtil::doOnError);
                    }

                    private void onGained(MyArticleItem selected) throws Exception {
                        selectedItem = selected;
                        // This fragment also subscribes to RefreshMyArticleEvent, so posting it
                        // reloads this list from page 1 as well as notifying any other subscriber.
                        EventBus.getDefault().post(new RefreshMyArticleEvent());
                        showEditOrShareDialog();
                    }
                });
    }

    /**
     * Empty URLs are ignored. The dialog is built once and reused; its click listener reads the
     * posterUrl field at click time, so sharing uses the URL of the most recent poster, not the
     * one the dialog was created with.
     */
    private void showPosterDialog(String posterUrl) {
        if (!TextUtils.isEmpty(posterUrl)) {
            this.posterUrl = posterUrl;
            L.i("EnterpriseArticleFragment", "showPosterDialog:" + this.posterUrl);
            if (posterDialog == null) {
                posterDialog = new PosterDialog(getActivity(), this.posterUrl);
                posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                    @Override
                    public void onClicked() {
                        showShareDialog(EnterpriseArticleFragment.this.posterUrl);
                    }
                });
            }
            posterDialog.setPosterUrl(this.posterUrl);
            posterDialog.myShow();
        }
    }

    /**
     * Each call dismisses any open poster share dialog and creates a new one for the given URL, so
     * only one is shown under the "share" tag.
     */
    private void showShareDialog(String posterUrl) {
        if (shareFragment != null) {
            shareFragment.dismiss();
            shareFragment = null;
        }
        if (shareFragment == null) {
            shareFragment = PosterShareDialogFragment.newInstance(posterUrl);
        }
        shareFragment.show(getFragmentManager(), "share");
    }

    /**
     * The left button opens the editor for the gained article and the right button shares it, both
     * reading selectedItem set by the gain callback.
     */
    private void showEditOrShareDialog() {
        UIUtils.twoDialogTips(getContext(), "", "已从企业文库获取到我的文章",
                "去编辑", "分享", new Runnable() {
                    @Override
                    public void run() {
                        // Editing needs a separate permission check that must return 120;
                        // otherwise the tap does nothing.
                        if (PermissionUtils.checkState(101, 101, true) != 120) {
                            return;
                        }
                        if (selectedItem == null) {
                            return;
                        }
                        CreateArticleActivity.start(getActivity(), selectedItem.getId(), 10);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        // Shares with the cms content id of the gained article and the same type
                        // 1100 used for list items.
                        showShareDialog(1100, selectedItem.getCms_content().getId());
                    }
                }, true);
    }

    /**
     * Each call dismisses any open case share dialog and builds a new one, so the type and article
     * id always match the latest request.
     */
    private void showShareDialog(int type, int articleId) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, articleId);
        }
        shareDialog.show(getFragmentManager(), "share");
    }

    /**
     * Option values are server sort column codes that become sortField; the first option equals
     * the initial sortField, so the label and the first request agree.
     */
    private void initSortOptions() {
        sortOptions.add(new ListPopup("最新文章", "ca.update_time"));
        sortOptions.add(new ListPopup("阅读排行", "cc.browse_num"));
        sortOptions.add(new ListPopup("获取排行", "ca.down_num"));
        tvMyArticleSort.setText(sortOptions.get(0).getName());
    }

    /**
     * 排序类型
     */
    private void showSortPopup() {
        // The popup is created once; later calls only update its checked row, its height and its
        // position.
        if (sortPopup == null) {
            sortPopup = new ListPopupWindow(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            sortPopup.build(sortOptions, 0);
            sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // Picking a sort stores its column code and reloads from page 1 with the
                    // current filters.
                    sortCheckedIndex = position;
                    sortField = sortOptions.get(position).getValue();
                    tvMyArticleSort.setText(sortOptions.get(position).getName());
                    requestArticleList();
                }
            });
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        sortPopup.selectChecked(sortCheckedIndex);
        // On API 24 and above the height is set to the space below the anchor: display height
        // minus the anchor's bottom, plus the status bar on full-screen devices. For example, 2000
        // px, a bottom at 300 and a 60 px status bar give 1760 px.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            ivMyArticleFiltrate.getGlobalVisibleRect(rect);
            int h = ivMyArticleFiltrate.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            int statusBarHeight = 0;
            if (PhoneInfo.isAllScreenDevice(getContext())) {
                statusBarHeight = UIUtils.getStatusBarHeight(getContext());
            }
            h = h + statusBarHeight;
            sortPopup.setHeight(h);
            sortPopup.showAsDropDown(ivMyArticleFiltrate, 0, 0);
        } else {
            sortPopup.showAsDropDown(ivMyArticleFiltrate, 0, 0);
        }
    }

    /**
     * 我的文章 目录类型
     */
    private void showDirectoryPopup() {
        // Mirrors the sort popup but anchors to the directory label, which is only made visible
        // after directories load.
        if (directoryPopup == null) {
            directoryPopup = new ListPopupWindow(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            directoryPopup.setOutsideTouchable(true);
            directoryPopup.setFocusable(true);
            directoryPopup.build(directoryOptions, 0);
            directoryPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            directoryPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    directoryCheckedIndex = position;
                    // Positions index directoryList directly because directoryOptions was filled
                    // from it in the same order.
                    directoryId = directoryList.get(position).getId();
                    tvMyArticleDirectory.setText(directoryList.get(position).getName());
                    requestArticleList();
                }
            });
            directoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        directoryPopup.selectChecked(directoryCheckedIndex);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            tvMyArticleDirectory.getGlobalVisibleRect(rect);
            int h = tvMyArticleDirectory.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            int statusBarHeight = 0;
            if (PhoneInfo.isAllScreenDevice(getContext())) {
                statusBarHeight = UIUtils.getStatusBarHeight(getContext());
            }
            h = h + statusBarHeight;
            directoryPopup.setHeight(h);
            directoryPopup.showAsDropDown(tvMyArticleDirectory, 0, 0);
        } else {
            directoryPopup.showAsDropDown(tvMyArticleDirectory, 0, 0);
        }
    }

    /**
     * Wires the filter drawer: date pickers capped at today, the reset and confirm buttons, and
     * the filter list, whose data load starts here.
     */
    private void initFiltrateViews() {
        tvFiltrateTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Calendar months are zero-based, hence month + 1; the text is
                        // year-month-day without zero padding, and requestArticleList sends it as
                        // begin_time.
                        tvFiltrateTimeStart.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        tvFiltrateTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme,
                        (view, year, month, day) -> setEndDate(view, year, month, day), c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }

            // Same format as the start date, stored in the label that requestArticleList reads for
            // end_time.
            private void setEndDate(DatePicker view, int year, int month, int day) {
                tvFiltrateTimeEnd.setText(year + "-" + (month + 1) + "-" + day);
            }
        });
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(getActivity()));
        filtrateAdapter = new FiltrateListAdapter(getActivity());
        gvFiltrateLable.setAdapter(filtrateAdapter);
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        etFiltrateSearch.setHint("搜索文章标题");
        requestFiltrateData();
    }

    private void onResetClick(View view) {
        resetFiltrate();
    }

    private void onSureClick(View view) {
        applyFiltrate();
    }

    /**
     * Asks for dictionary groups 24 and 25 first; their callback then requests the label groups,
     * so labels always follow them in filtrateList.
     */
    @SuppressLint("CheckResult")
    private void requestFiltrateData() {
        List<FiltrateParam> params = new ArrayList<>();
        params.add(new FiltrateParam(24));
        params.add(new FiltrateParam(25));
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateDataLoaded, ApiUtil::doOnError);
    }

    private void onFiltrateDataLoaded(ArrayList<FiltrateListBean> filters) throws Exception {
        // Replaces the list rather than appending, so the label groups added next come after the
        // dictionary groups.
        filtrateList = filters;
        loadLabels();
    }

    @SuppressLint("CheckResult")
    private void loadLabels() {
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    /**
     * Each label becomes a group of type 0 whose items are its sub-labels, unchecked, with the
     * sub-label id as value; applyFiltrate collects checked type-0 items into labelIds.
     */
    private void onLabelsLoaded(ArrayList<ArticleLabel> labels) throws Exception {
        for (ArticleLabel t : labels) {
            List<FiltrateItemBean> labelItem = new ArrayList<>();
            for (LableItemBean item : t.getSub_cms_label()) {
                labelItem.add(new FiltrateItemBean(item.getName(), 0, item.getId()));
            }
            filtrateList.add(new FiltrateListBean(t.getName(), 0, labelItem));
        }
        filtrateAdapter.setItems(filtrateList);
    }

    /**
     * Clears every filter control and the collected id buffers but does not reload; the list keeps
     * its current results until the user confirms.
     */
    public void resetFiltrate() {
        tvFiltrateTimeStart.setText("");
        tvFiltrateTimeEnd.setText("");
        tvFiltrateTimeStart.setHint("开始时间");
        tvFiltrateTimeEnd.setHint("结束时间");
        for (FiltrateListBean item : filtrateList) {
            for (FiltrateItemBean bean : item.getItem()) {
                bean.setCheck(0);
            }
        }
        filtrateAdapter.setItems(filtrateList);
        etFiltrateSearch.setText("");
        labelIds.setLength(0);
        detailIds.setLength(0);
        downNumFilters.setLength(0);
        searchKeyword = "";
    }

    /**
     * Rebuilds the three comma-terminated buffers from checked items by group type: 0 to labelIds,
     * 24 to detailIds and 25 to downNumFilters, with other types skipped. Checked label values 3
     * and 7 give "3,7,". It then reads the search box, toggles the drawer and reloads.
     */
    private void applyFiltrate() {
        // Buffers are cleared first so repeated confirms do not accumulate values.
        labelIds.setLength(0);
        detailIds.setLength(0);
        downNumFilters.setLength(0);
        for (FiltrateListBean item : filtrateList) {
            if (item.getType() == 0) {
                for (FiltrateItemBean bean : item.getItem()) {
                    if (bean.getCheck() == 1) {
                        labelIds.append(bean.getValue()).append(",");
                    }
                }
            } else if (item.getType() == 24) {
                for (FiltrateItemBean bean : item.getItem()) {
                    if (bean.getCheck() == 1) {
                        detailIds.append(bean.getValue()).append(",");
                    }
                }
            } else if (item.getType() == 25) {
                for (FiltrateItemBean bean : item.getItem()) {
                    if (bean.getCheck() == 1) {
                        downNumFilters.append(bean.getValue()).append(",");
                    }
                }
            }
        }
        searchKeyword = etFiltrateSearch.getText().toString();
        toggleFiltrateDrawer();
        requestArticleList();
    }

    /**
     * Opens the filter drawer when it is closed and closes it when it is open.
     */
    private void toggleFiltrateDrawer() {
        if (dlEnterpriseArticle.isDrawerOpen(rlFiltrate)) {
            dlEnterpriseArticle.closeDrawer(rlFiltrate);
        } else {
            dlEnterpriseArticle.openDrawer(rlFiltrate);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any refresh animation left running; the null check covers a fragment whose views
        // are not bound.
        if (rlEnterpriseArticle != null) {
            rlEnterpriseArticle.finishRefreshing();
        }
        Tools.registerFragment("EnterpriseArticleFragment", "MainArticleFragment");
    }

    /**
     * Rows currently shown: replaced by each first-page load and appended to by load-more; null
     * until the first load succeeds.
     */
    private ArrayList<MyArticleItem> articles;

    @SuppressLint("CheckResult")
    private void requestArticleList() {
        pageNum = 1;
        // Re-enabling load-more undoes the stop set when an earlier query ran out of pages.
        rlEnterpriseArticle.setEnableLoadmore(true);
        if (!TextUtils.isEmpty(searchKeyword)) {
            requestParams.put("title", searchKeyword);
        } else {
            requestParams.put("title", null);
        }

        if (!TextUtils.isEmpty(tvFiltrateTimeStart.getText().toString())) {
            requestParams.put("begin_time", tvFiltrateTimeStart.getText().toString());
        } else {
            requestParams.put("begin_time", null);
        }

        if (!TextUtils.isEmpty(tvFiltrateTimeEnd.getText().toString())) {
            requestParams.put("end_time", tvFiltrateTimeEnd.getText().toString());
        } else {
            requestParams.put("end_time", null);
        }

        // The buffers end with a comma, so the last character is cut: "12,15," is sent as "12,15".
        if (!TextUtils.isEmpty(detailIds.toString())) {
            requestParams.put("detail_combine", detailIds.toString().substring(0, detailIds.toString().length() - 1));
        } else {
            requestParams.put("detail_combine", null);
        }
        if (!TextUtils.isEmpty(downNumFilters.toString())) {
            requestParams.put("down_num", downNumFilters.toString().substring(0, downNumFilters.toString().length() - 1));
        } else {
            requestParams.put("down_num", null);
        }

        if (!TextUtils.isEmpty(labelIds.toString())) {
            requestParams.put("article_lable", labelIds.toString().substring(0,
                    labelIds.toString().length() - 1));
        } else {
            requestParams.put("article_lable", null);
        }
        // Directory filtering applies only in the filterable view; a directoryId of 0, or the
        // plain view, sends an empty string.
        if (showFiltrate) {
            requestParams.put("cms_article_dir_id", directoryId == 0 ? "" : directoryId + "");
        } else {
            requestParams.put("cms_article_dir_id", "");
        }
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi()
                .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(requestParams,
                        new ParamExtra(pageNum, pageSize, sortField, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleListLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces the shown rows with page 1, then advances pageNum to 2 for the next load-more.
     */
    private void onArticleListLoaded(MyArticle article) throws Exception {
        if (!showFiltrate) {
            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + article.getTotal() + "</font> 条数据"));
        }
        articles = article.getRows();
        articleAdapter.setItems(articles);
        pageNum++;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The empty view shows only for a loaded list with no rows; a null list, before any load
        // succeeds, keeps it hidden.
        if (articles != null && articles.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Both refresh events reload from page 1 with the current filters and sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshEnterPriseEvent event) {
        requestArticleList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshMyArticleEvent event) {
        requestArticleList();
    }

    /**
     * 搜索返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSearchDataList(CaseSearchDataEvent event) {
        // The search is ignored when the helper reports the main activity not alive for this
        // activity's component name.
        if (!Tools.isMainActivityAlive(getContext(), getActivity().getComponentName().toString())) {
            return;
        }
        // The keyword goes straight into the title filter; the drawer's search box is not updated,
        // so a later confirm replaces it with the box's text.
        searchKeyword = event.getData();
        requestArticleList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and stops event delivery, so no handler touches the views
        // after they are gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
