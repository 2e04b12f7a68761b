/*
 * Shows a paged, pull-to-refresh list of the user's articles. When showFiltrate is true it adds
 * directory selection, a sort order and a filter drawer; otherwise it shows a total count. Every
 * list request posts the shared queryParams map: loadArticles rewrites each filter key from the
 * drawer's views, the id buffers and searchKeyword, then asks for page 1, while refresh and
 * load-more reuse the map as last written. In filter mode startup runs loadDirectories, then
 * onDirectoriesLoaded, then loadArticles, while dictionary groups and then labels load separately
 * into filtrateList for the drawer. EventBus events reload the list or the directories, and a
 * failed permission check in onViewCreated hides the drawer layout and skips all setup.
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
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.tellenia.fvmm.adapter.FiltrateListAdapter;
import com.tellenia.fvmm.adapter.MyArticleListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.popup.PermissionTable;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.ArticleMoveParam;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.RefreshMyArticleWithCreateEvent;
import com.tellenia.fvmm.event.CaseSearchDataEvent;
import com.tellenia.fvmm.event.LoginEvent;
import com.tellenia.fvmm.event.RefreshDirectoryEvent;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomSelectDialog;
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

public class MyArticleFragment extends BaseFragment {

    @BindView(R.id.xrv_my_article)
    RecyclerView xrvMyArticle;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_my_article_content)
    LinearLayout llMyArticleContent;
    @BindView(R.id.tv_my_article_directory)
    TextView tvMyArticleDirectory;
    @BindView(R.id.iv_my_article_filtrate)
    ImageView ivMyArticleFiltrate;
    @BindView(R.id.tv_my_article_sort)
    TextView tvMyArticleSort;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;
    @BindView(R.id.dl_my_article)
    DrawerLayout dlMyArticle;
    @BindView(R.id.rl_my_article_filtrate)
    RelativeLayout rlMyArticleFiltrate;
    @BindView(R.id.et_filtrate_search)
    EditText etFiltrateSearch;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.gv_filtrate_lable)
    RecyclerView gvFiltrateLable;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Set from the optional third entry of the resolved permission code; getSortCode maps 1, 2 and
     * 3 to adapter types 10, 11 and 12, and putListType maps them to list_type my, dept and all.
     * In filter mode the code array has two entries, so this stays 0, and both methods ignore it
     * there anyway.
     */
    private int listType;//权限表code

    /**
     * Rows currently shown, replaced by a full load or refresh and appended to by load-more; the
     * positions passed to the adapter callbacks index into this list.
     */
    private ArrayList<MyArticleItem> articles;
    private MyArticleListAdapter articleAdapter;
    private BottomSelectDialog moveDialog;
    private CaseShareDialogFragment articleShareDialog;
    private PosterShareDialogFragment urlShareDialog;
    private PosterDialog posterDialog;
    /**
     * Next page to request: reset to 1 before a full load or refresh and incremented after each
     * successful response, so after the first page of 20 rows load-more asks for page 2.
     */
    private int pageNumber = 1;
    private int pageSize = 20;
    /**
     * Sort column sent in ParamExtra, always with "desc"; the initial value equals the first entry
     * of initSortOptions, and showSortPopup replaces it with the chosen entry's value.
     */
    private String sortField = "ca.update_time";

    /**
     * Shared request body for every list call. loadArticles overwrites each filter key, putting
     * null where a filter is empty, while refresh and load-more send the map unchanged, so they
     * keep the filters of the last full load even if the drawer was edited since.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    private MyArticleSelectPopupWindow selectPopup = null;
    private ArrayList<DirectoryItemBean> directories;
    /**
     * Index into directories of the selected directory; it pre-checks the entry in the directory
     * popup.
     */
    private int directoryIndex;
    /**
     * 0 means no directory filter; loadArticles stores the value in UserInfoManager, and
     * onViewCreated and the create event read it back from there.
     */
    private int directoryId = 0;//当前文件夹ID
    private int movePosition = 0;//要移动的文章位置
    private ListPopupWindow sortPopup;

    private FiltrateListAdapter filtrateAdapter;
    /**
     * Replaced in full by the dictionary response in onFiltrateDataLoaded, after which
     * onLabelsLoaded appends the label groups.
     */
    private List<FiltrateListBean> filtrateList = new ArrayList<>();//筛选弹框的数据
    private List<ListPopup> sortOptions = new ArrayList<>();//排序选项
    private List<ListPopup> directoryOptions = new ArrayList<>();//文件夹选项
    /**
     * Row index stored by onItemMenuSelected and read by showArticleShareDialog.
     */
    private int clickedPosition;
    //分享的url
    private String posterUrl;
    private ListPopupWindow directoryPopup;
    private int sortIndex = 0;//选中的排序的index
    //选中标签的ID集合
    private StringBuffer labelIds = new StringBuffer();
    /**
     * Each buffer holds ids with a comma after every one, rebuilt by collectFilter and cleared by
     * resetFilter.
     */
    private StringBuffer statusIds = new StringBuffer();
    private StringBuffer sourceTypeIds = new StringBuffer();
    private StringBuffer detailCombineIds = new StringBuffer();
    /**
     * Read from the arguments. When true, the sort, filter and directory controls show and
     * list_type is always my. When false, the total count shows and listType decides list_type.
     */
    private boolean showFiltrate = false;
    /**
     * Filled from the arguments, the drawer's search box or a search event; loadArticles sends it
     * as title.
     */
    private String searchKeyword = "";//全局搜索的条件
    private Unbinder viewUnbinder;
    /**
     * Directories other than the current one, rebuilt on each showMoveDialog call; the position
     * reported by the move dialog indexes into this list.
     */
    private List<BottomDataBean> moveTargets = new ArrayList<>();

    /**
     * Stores both values under the keys onCreate reads back; the keyword is stored as
     * "searchData".
     */
    public static MyArticleFragment newInstance(boolean showFiltrate,String searchKeyword) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showFiltrate",showFiltrate);
        bundle.putString("searchData",searchKeyword);
        MyArticleFragment fragment = new MyArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both fields keep their defaults, false and the empty string.
        if (getArguments() != null) {
            showFiltrate = getArguments().getBoolean("showFiltrate");
            searchKeyword = getArguments().getString("searchData");

        }

        // The fragment registers here and unregisters in onDestroyView; onCreateView registers it
        // again when it gets a new view without onCreate running again.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_article, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        // The isRegistered check avoids a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The permission check must come first. When it fails, the layout is hidden and none of
        // the listeners, adapters or requests below are set up.
        if(!checkPermission()){
            return;
        }
        // Restores the directory last stored by loadArticles, so onDirectoriesLoaded can select it
        // again.
        directoryId = UserInfoManager.getDirectoryId();
        // These two keys are put once here and loadArticles never rewrites them, so every later
        // list request carries them.
        queryParams.put("article_type", 1);
        queryParams.put("is_file", 0);

        ivMyArticleFiltrate.setVisibility(showFiltrate?View.VISIBLE:View.GONE);
        ivMyArticleFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFilterDrawer();
            }
        });

        tvMyArticleSort.setVisibility(showFiltrate?View.VISIBLE:View.GONE);
        tvTotalData.setVisibility(showFiltrate?View.GONE:View.VISIBLE);
        tvMyArticleSort.setOnClickListener(this::onSortClick);
        // The adapter gets mode 0 in filter mode and 3 otherwise; the item type then comes from
        // getSortCode.
        articleAdapter = new MyArticleListAdapter(getActivity(),showFiltrate? 0 : 3);
        articleAdapter.setType(getSortCode());
        articleAdapter.setHolderClickListener(this::onItemMenuSelected);
        articleAdapter.setMoveListener(this::onMoveClick);
        articleAdapter.setPosterListener(this::showPosterForItem);

        //分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        xrvMyArticle.addItemDecoration(itemDecoration);

        xrvMyArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvMyArticle.setAdapter(articleAdapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh and load-more send queryParams as loadArticles last left it, with the
        // current sortField; neither rebuilds the filters from the drawer.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void refreshData(final TwinklingRefreshLayout refreshLayout) {
                //重置pageNumber
                pageNumber = 1;
                // Re-enables load-more, which an earlier empty page may have switched off.
                refreshLayout.setEnableLoadmore(true);

                // On error the refresh animation is stopped before the error is reported, so the
                // header does not stay spinning.
                ApiFactory.getInterfaceApi()
                        .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(
                                queryParams, new ParamExtra(pageNumber, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(myArticle -> {
                            handleRefreshResult(refreshLayout, myArticle);
                        }, throwable -> {
                            refreshLayout.finishRefreshing();
                            ApiUtil.doOnError(throwable);
                        });
            }

            // Shows the total when not in filter mode, replaces the rows with the first page, and
            // then moves pageNumber from 1 to 2.
            private void handleRefreshResult(TwinklingRefreshLayout refreshLayout, MyArticle myArticle) throws Exception {
                refreshLayout.finishRefreshing();
                if(!showFiltrate){
                    // The total sits inside a font tag, so Html.fromHtml colours only the number
                    // within the sentence.
                    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + myArticle.getTotal() + "</font> 条数据"));
                }
                articles = myArticle.getRows();
                articleAdapter.setArticles(articles);
                pageNumber++;
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                ApiFactory.getInterfaceApi()
                        .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(
                                queryParams, new ParamExtra(pageNumber, pageSize, sortField, "desc"))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .subscribe(myArticle -> {
                            handleLoadMoreResult(refreshLayout, myArticle);
                        }, throwable -> {
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void handleLoadMoreResult(TwinklingRefreshLayout refreshLayout, MyArticle myArticle) throws Exception {
                // The load-more indicator is finished before the rows are handled, so it stops
                // even when the page is empty.
                refreshLayout.finishLoadmore();
                // This appends to the list from the last full load or refresh, or to a new list if
                // neither has set articles.
                if (articles == null) {
                    articles = new ArrayList<>();
                }
                articles.addAll(myArticle.getRows());
                articleAdapter.setArticles(articles);
                pageNumber++;
                // An empty page ends paging: load-more stays disabled until a refresh or a full
                // load turns it back on.
                if (myArticle.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(getActivity());
                }
            }
        });

        //文件夹选择
        tvMyArticleDirectory.setOnClickListener(this::onDirectoryClick);

        // The drawer's filter groups use a vertical list; filtrateAdapter is given its groups only
        // after both the dictionary and label requests finish.
        gvFiltrateLable.setLayoutManager(new LinearLayoutManager(getActivity()));
        filtrateAdapter = new FiltrateListAdapter(getActivity());
        gvFiltrateLable.setAdapter(filtrateAdapter);

        // Filter mode loads directories first and lists articles only after they arrive, so the
        // first request already carries the selected directory; otherwise the list loads at once.
        if(showFiltrate){
            initSortOptions();
            initFiltrateViews();
            loadDirectories();
        }else{
            loadArticles();
        }
    }

    private void onSortClick(View view){
        showSortPopup();
    }

    /**
     * Only menu type 0 acts: it remembers the row and opens the article share dialog with share
     * type 1100.
     */
    private void onItemMenuSelected(int position, int type) {
        if(type == 0){
            clickedPosition = position;
            showArticleShareDialog(1100);
        }
    }

    private void onMoveClick(int position){
        // An empty directory list from the server stops here with a hint; the case where only the
        // current directory exists is caught later in showMoveDialog.
        if (directories != null && directories.size() == 0) {
            ToastUtil.showShort(getActivity(),"无可移动文件夹，请在PC端创建");
            return;
        }
        movePosition = position;
        showMoveDialog();
    }

    /**
     * Builds the poster image URL from the base host, the current user id, the row content's
     * detail type and the row's own id; rows without cms content do nothing.
     */
    private void showPosterForItem(int position){
        if(articles.get(position).getCms_content()!=null){
            showPosterDialog(SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId="+ UserInfoManager.getUserId() + "&detailType=" + articles.get(position).getCms_content().getDetail_type() + "&detailId=" + articles.get(position).getId());
        }
    }

    private void onDirectoryClick(View view){
        showDirectoryPopup();
    }

    /**
     * Returns whether the page may show. Filter mode checks the fixed pair 101, 101; otherwise the
     * codes come from PermissionTable, and its optional third entry becomes listType.
     */
    private boolean checkPermission(){
        int[] code;
        if(showFiltrate) {
            code = new int[] {101, 101};
        }else {
            code = PermissionTable.resolveCode(PermissionTable.level100Codes);
        }
        if (code != null){
            if ( code.length > 1){
                // permissionState is set only when the code array has at least two entries; with a null
                // or shorter array it keeps its earlier value. Only 120 lets the page show.
                permissionState = PermissionUtils.checkState(code[0],code[1],pageCover);
            }
            if ( code.length > 2){
                listType = code[2];//权限表code
            }
        }
        if(permissionState != 120){
            //没有权限直接隐藏页面
            dlMyArticle.setVisibility(View.GONE);
            return false;
        }
        return true;
    }


    /**
     * Filter mode, listType 1 and any unknown listType give 10; listType 2 gives 11 and 3 gives
     * 12.
     */
    private int getSortCode(){
        if(showFiltrate){
            return 10;
        }
        switch (listType){
            case 1:
                return 10;
            case 2:
                return 11;
            case 3:
                return 12;
            default:
                return 10;
        }
    }

    @SuppressLint("CheckResult")
    private void loadLabelList() {
        // Called only from onFiltrateDataLoaded, so the label groups are always appended after the
        // dictionary groups.
        ApiFactory.getInterfaceApi()
                .requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    /**
     * Each label group is appended to filtrateList as a group built with 0, the type collectFilter
     * reads as labels, holding one item per sub-label that carries the sub-label's id. The adapter
     * is refreshed once, after all groups are added.
     */
    private void onLabelsLoaded(ArrayList articleLabels) throws Exception {
        //标签
        for (ArticleLabel articleLabel : (ArrayList<ArticleLabel>) articleLabels) {
            List<FiltrateItemBean> lists = new ArrayList<>();
            for (LableItemBean lableItemBean : articleLabel.getSub_cms_label()) {
                lists.add(new FiltrateItemBean(lableItemBean.getName(), 0, lableItemBean.getId()));
            }
            filtrateList.add(new FiltrateListBean(articleLabel.getName(), 0, lists));
        }
        filtrateAdapter.setItems(filtrateList);
    }

    /**
     * 初始化筛选数据页面
     */
    private void initFiltrateViews() {
        // 开始时间
        tvFiltrateTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today and allows no future date. Its month is zero-based, so
                // month 0 is written as 1, with no zero padding, in the year-month-day text that
                // loadArticles sends as begin_time.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        tvFiltrateTimeStart.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        // 结束时间
        tvFiltrateTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker as for the start date; the chosen date is written through
                // updateEndDate and sent as end_time.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.MyDatePickerDialogTheme, (datePicker, year, month, dayOfMonth) -> updateEndDate(datePicker, year, month, dayOfMonth), Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }

            private void updateEndDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
                tvFiltrateTimeEnd.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        });
        tvReset.setOnClickListener(this::onResetClick);
        tvSure.setOnClickListener(this::onSureClick);
        etFiltrateSearch.setHint("搜索文章标题");
        loadFiltrateData();
    }

    private void onResetClick(View view){
        resetFilter();
    }
    private void onSureClick(View view){
        collectFilter();
    }

    @SuppressLint("CheckResult")
    private void loadFiltrateData() {
        List<FiltrateParam> params = new ArrayList<>();
        FiltrateParam statusParam = new FiltrateParam(28);
        params.add(statusParam);
        FiltrateParam articleSourceParam = new FiltrateParam(29);
        params.add(articleSourceParam);
        FiltrateParam combineParam = new FiltrateParam(24);
        params.add(combineParam);
        ApiFactory.getInterfaceApi()
                .requestCmsDicData(ServerRequestParam.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onFiltrateDataLoaded, ApiUtil::doOnError);
    }

    private void onFiltrateDataLoaded(ArrayList data) throws Exception {
        // Replaces any earlier groups with the response, so a repeated load does not duplicate
        // groups before the labels are appended again.
        filtrateList = data;
        loadLabelList();
    }

    /**
     * 重置查询条件
     */
    public void resetFilter() {
        // Clearing the text leaves the date fields empty, which loadArticles turns into null
        // begin_time and end_time.
        tvFiltrateTimeStart.setText("");
        tvFiltrateTimeEnd.setText("");
        tvFiltrateTimeStart.setHint("开始时间");
        tvFiltrateTimeEnd.setHint("结束时间");
        // Before loadFiltrateData returns, filtrateList is an empty list. Reset
        // clears the filter state but does not reload the list.
        for (FiltrateListBean itema : filtrateList) {
            for (FiltrateItemBean itemb : itema.getItem()) {
                itemb.setCheck(0);
            }
        }
        filtrateAdapter.setItems(filtrateList);
        etFiltrateSearch.setText("");
        searchKeyword = "";
        // Only the drawer fields and id buffers are cleared here; no request is made, so the list
        // still shows the old filters until the next loadArticles, for example when the user
        // confirms.
        labelIds.setLength(0);
        statusIds.setLength(0);
        sourceTypeIds.setLength(0);
        detailCombineIds.setLength(0);
    }


    /**
     * 聚合查询条件
     */
    private void collectFilter() {
        // The buffers are emptied first, so repeated confirms do not pile up ids from earlier
        // rounds.
        labelIds.setLength(0);
        statusIds.setLength(0);
        sourceTypeIds.setLength(0);
        detailCombineIds.setLength(0);
        for (FiltrateListBean itema : filtrateList) {
            //标签
            if (itema.getType() == 0) {
                for (FiltrateItemBean itemb : itema.getItem()) {
                    if (itemb.getCheck() == 1) {
                        labelIds.append(itemb.getValue()).append(",");
                    }
                }
                //状态
            } else if (itema.getType() == 28) {
                for (FiltrateItemBean itemb : itema.getItem()) {
                    if (itemb.getCheck() == 1) {
                        statusIds.append(itemb.getValue()).append(",");
                    }
                }
                //文章来源
            } else if (itema.getType() == 29) {
                for (FiltrateItemBean itemb : itema.getItem()) {
                    if (itemb.getCheck() == 1) {
                        sourceTypeIds.append(itemb.getValue()).append(",");
                    }
                }
                //聚合
            } else if (itema.getType() == 24) {
                for (FiltrateItemBean itemb : itema.getItem()) {
                    if (itemb.getCheck() == 1) {
                        detailCombineIds.append(itemb.getValue()).append(",");
                    }
                }
            }
        }


        searchKeyword = etFiltrateSearch.getText().toString();
        toggleFilterDrawer();
        loadArticles();
    }


    /**
     * Fills the three sort choices in the order the sort popup lists them; each value is the
     * column that becomes sortField, and the label starts on the first choice to match sortField's
     * initial value.
     */
    private void initSortOptions(){
        if(sortOptions != null){
            sortOptions.clear();
        }
        //点击以后加载数据
        sortOptions.add(new ListPopup("最新文章", "ca.update_time"));
        sortOptions.add(new ListPopup("阅读排行", "cc.browse_num"));
        sortOptions.add(new ListPopup("转发排行", "cc.share_num"));
        tvMyArticleSort.setText(sortOptions.get(0).getName());
    }

    /**
     * The dialog is created once and reused, with the new URL set on each show; its click listener
     * reads the posterUrl field, so sharing always uses the URL shown last.
     */
    private void showPosterDialog(String posterUrl) {
        if(!TextUtils.isEmpty(posterUrl)){
            this.posterUrl = posterUrl;
            if(posterDialog == null){
                posterDialog = new PosterDialog(getActivity(),this.posterUrl);
            posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                @Override
                public void onClicked() {
                    //开启url分享
                    showUrlShareDialog(MyArticleFragment.this.posterUrl);
                }
            });
        }

            posterDialog.setPosterUrl(this.posterUrl);
            posterDialog.myShow();
        }
    }

    /**
     * Any earlier share dialog is dismissed and a new one is created for the given URL.
     */
    private void showUrlShareDialog(String url) {
        if (urlShareDialog != null) {
            urlShareDialog.dismiss();
            urlShareDialog = null;
        }

        if (urlShareDialog == null) {
            //分享url
            urlShareDialog = PosterShareDialogFragment.newInstance(url);
        }

        urlShareDialog.show(getFragmentManager(), "share");
    }

    /**
     * Rebuilds the targets from all directories except the current one and shows a hint when none
     * are left. The dialog is created once, but its callback reads moveTargets, articles and
     * movePosition only when clicked, so it always sees the latest values.
     */
    private void showMoveDialog() {
        if(moveTargets != null){
            moveTargets.clear();
        }
        for (DirectoryItemBean item : directories) {
            if (item.getId() != directoryId) {
                moveTargets.add(new BottomDataBean(item.getName(), item.getId()));
            }
        }
        if (moveTargets.size() == 0) {
            ToastUtil.showShort(getContext(),"暂无可移动的文件夹");
            return;
        }
        if (moveDialog == null) {
            moveDialog = new BottomSelectDialog(getActivity());
            moveDialog.setBottomDialogOnClickListener(new BottomSelectDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String title, int position) {
                    // Asks for confirmation, naming the article and the target directory; the
                    // Runnable passed here sends the move request.
                    UIUtils.twoDialogTips(getActivity(), "", "确定将文章《" + articles.get(movePosition).getTitle() + "》移动到 " + title + " 下吗？", "取消", "移动", new Runnable() {

                        @SuppressLint("CheckResult")
                        @Override
                        public void run() {
                            UIUtils.showProgressDialog(getActivity());

                            // The target id comes from moveTargets at the dialog position, and the
                            // article id from the remembered row. The list reloads in the
                            // completion callback, which runs only when the move ends without
                            // error.
                            ApiFactory.getInterfaceApi()
                                    .articleDirectoryMove(ServerRequest.create(new ArticleMoveParam("" + moveTargets.get(position).getId(), "" + articles.get(movePosition).getId())))
                                    .compose(bindToLifecycle())
                                    .compose(ApiUtil.genTransformer())
                                    .doOnTerminate(UIUtils::dismissProgressDialog)
                                    .subscribe(this::onMoveSuccess, ApiUtil::doOnError, this::reloadAfterMove);
                        }

                        private void onMoveSuccess(Void result) throws Exception {

                        }

                        private void reloadAfterMove() throws Exception {
                            loadArticles();
                        }
                    });
                }
            });
        }
        moveDialog.setBottomData(moveTargets);
        moveDialog.myShow();

    }

    /**
     * 显示或隐藏筛选Drawer
     */
    private void toggleFilterDrawer() {
        // Used both by the filter icon to open the drawer and by collectFilter to close it.
        if (dlMyArticle.isDrawerOpen(rlMyArticleFiltrate)) {
            dlMyArticle.closeDrawer(rlMyArticleFiltrate);
        } else {
            dlMyArticle.openDrawer(rlMyArticleFiltrate);
        }
    }

    @SuppressLint("CheckResult")
    private void loadArticles() {
        UserInfoManager.setDirectoryId(directoryId);
        pageNumber = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog1(getActivity());
        //清空
        if (!TextUtils.isEmpty(searchKeyword)) {
            queryParams.put("title", searchKeyword);
        } else {
            // An empty filter is put as null rather than removed, so the key stays in the map and
            // replaces any earlier value.
            queryParams.put("title", null);
        }

        if (!TextUtils.isEmpty(tvFiltrateTimeStart.getText().toString())) {
            queryParams.put("begin_time", tvFiltrateTimeStart.getText().toString());
        } else {
            queryParams.put("begin_time", null);
        }
        if (!TextUtils.isEmpty(tvFiltrateTimeEnd.getText().toString())) {
            queryParams.put("end_time", tvFiltrateTimeEnd.getText().toString());
        } else {
            queryParams.put("end_time", null);
        }
        if (!TextUtils.isEmpty(statusIds.toString())) {
            // Drops the trailing comma, so a buffer holding "5,6," is sent as "5,6"; the three
            // buffers below are handled the same way.
            queryParams.put("status", statusIds.toString().substring(0, statusIds.toString().length() - 1));
        } else {
            queryParams.put("status", null);
        }
        if (!TextUtils.isEmpty(sourceTypeIds.toString())) {
            queryParams.put("source_type", sourceTypeIds.toString().substring(0, sourceTypeIds.toString().length() - 1));
        } else {
            queryParams.put("source_type", null);
        }
        if (!TextUtils.isEmpty(detailCombineIds.toString())) {
            queryParams.put("detail_combine", detailCombineIds.toString().substring(0, detailCombineIds.toString().length() - 1));
        } else {
            queryParams.put("detail_combine", null);
        }
        if (!TextUtils.isEmpty(labelIds.toString())) {
            queryParams.put("article_lable", labelIds.toString().substring(0, labelIds.toString().length() - 1));//labelIds-->article_lable
        } else {
            queryParams.put("article_lable", null);
        }
        //添加文件夹查询条件
        if(showFiltrate){
            // Directory 0 is sent as an empty string and any other id as its digits, for example
            // 12 becomes "12"; outside filter mode the value is always empty.
            queryParams.put("cms_article_dir_id", directoryId == 0 ? "" : "" + directoryId);
        }else{
            queryParams.put("cms_article_dir_id", "");
        }

        putListType();

        ApiFactory.getInterfaceApi()
                .requestMyArticleList(ServerRequest.create(new ParamsWithExtra<>(queryParams
                        , new ParamExtra(pageNumber, pageSize, sortField, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog1)
                .subscribe(this::onArticlesLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces the rows with page 1, advances pageNumber to 2 and updates the empty view.
     */
    private void onArticlesLoaded(MyArticle myArticle) throws Exception {
        if(!showFiltrate){
            tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + myArticle.getTotal() + "</font> 条数据"));
        }
        articles = myArticle.getRows();
        articleAdapter.setArticles(articles);
        pageNumber++;
        updateEmptyView();
    }

    /**
     * A listType other than 1 to 3 leaves list_type as it was last put, or absent from the map.
     */
    private void putListType(){
        if(showFiltrate){
            queryParams.put("list_type", "my");
        }else{
            switch (listType){
                case 1:
                    queryParams.put("list_type", "my");
                    break;
                case 2:
                    queryParams.put("list_type", "dept");
                    break;
                case 3:
                    queryParams.put("list_type", "all");
                    break;
            }
        }
    }

    /**
     * 显示文件夹下拉选项
     */
    private void showDirectoryPopup() {
        // The popup is built once, with directoryIndex as its first selection; each later opening
        // only re-checks the current index.
        if (null == directoryPopup) {
            directoryPopup = new ListPopupWindow(getActivity(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            directoryPopup.setOutsideTouchable(true);
            directoryPopup.setFocusable(true);
            directoryPopup.build(directoryOptions, directoryIndex);
            directoryPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            directoryPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // Popup positions match indexes in directories, because onDirectoriesLoaded
                    // builds directoryOptions from it in the same order.
                    directoryIndex = position;
                    directoryId = directories.get(position).getId();
                    tvMyArticleDirectory.setText(directories.get(position).getName());
                    loadArticles();
                }
            });

            directoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        directoryPopup.selectChecked(directoryIndex);
        // From Android N the height is set to the space below the anchor: screen height minus the
        // anchor's bottom, plus the status bar height on all-screen devices, for example 2000 -
        // 300 + 80 = 1780 pixels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect visibleFrame = new Rect();
            tvMyArticleDirectory.getGlobalVisibleRect(visibleFrame);
            int h = tvMyArticleDirectory.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom +
                    (PhoneInfo.isAllScreenDevice(getContext()) ? UIUtils.getStatusBarHeight(getContext()) : 0);
            directoryPopup.setHeight(h);
            directoryPopup.showAsDropDown(tvMyArticleDirectory,0,0);
        }else{
            directoryPopup.showAsDropDown(tvMyArticleDirectory,0,0);
        }
    }

    /**
     * 显示分类下拉选项
     */
    private void showSortPopup() {
        // Built once, with the first option checked; sortIndex re-checks the chosen option each
        // time it opens.
        if (null == sortPopup) {
            sortPopup = new ListPopupWindow(getActivity(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            sortPopup.setOutsideTouchable(true);
            sortPopup.setFocusable(true);
            sortPopup.build(sortOptions, 0);
            sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
            sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    // The chosen option's value becomes sortField, which both loadArticles and
                    // refresh and load-more then send.
                    sortIndex = position;
                    sortField = sortOptions.get(position).getValue();
                    tvMyArticleSort.setText(sortOptions.get(position).getName());
                    loadArticles();
                }
            });

            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        sortPopup.selectChecked(sortIndex);
        // Same height rule as the directory popup, measured from the sort label.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect visibleFrame = new Rect();
            tvMyArticleSort.getGlobalVisibleRect(visibleFrame);
            int h = tvMyArticleSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom +
                    (PhoneInfo.isAllScreenDevice(getContext()) ? UIUtils.getStatusBarHeight(getContext()) : 0);
            sortPopup.setHeight(h);
            sortPopup.showAsDropDown(tvMyArticleSort,0,0);
        }else{
            sortPopup.showAsDropDown(tvMyArticleSort,0,0);
        }
    }

    /**
     * 文章分享
     *
     * @param type 分享类型
     */
    private void showArticleShareDialog(int type) {
        // Rows without cms content do nothing; the dialog is given the content's id, not the row's
        // article id.
        if (articles.get(clickedPosition).getCms_content() == null) {
            return;
        }
        // Any earlier dialog is dismissed, so a new one is built for the newly clicked row.
        if (articleShareDialog != null){
            articleShareDialog.dismiss();
            articleShareDialog = null;
        }

        if (articleShareDialog == null) {
            articleShareDialog = CaseShareDialogFragment.newInstance(type,articles.get(clickedPosition).getCms_content().getId());
        }

        articleShareDialog.show(getFragmentManager(), "share");
    }

    /**
     * 加载文件夹 默认选择0 我的 非公司
     */
    @SuppressLint("CheckResult")
    private void loadDirectories() {
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi()
                .requestDirectoryList(ServerRequest.create(new IsComParams(0)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDirectoriesLoaded, ApiUtil::doOnError);
    }

    /**
     * Rebuilds directoryOptions in the same order as directories. The label shows only in filter
     * mode with more than one directory; it then selects the entry matching directoryId, or else
     * the first with is_default 1. In every other case directoryId becomes 0, meaning no directory
     * filter.
     */
    private void onDirectoriesLoaded(ArrayList directories) throws Exception {
        this.directories = directories;
        if(directoryOptions != null && directoryOptions.size() > 0){
            directoryOptions.clear();
        }
        for(DirectoryItemBean item : this.directories){
            directoryOptions.add(new ListPopup(item.getName(),""+item.getId()));
        }
        if(showFiltrate && this.directories.size() > 1){
            tvMyArticleDirectory.setVisibility(View.VISIBLE);
            for(int i = 0;i < this.directories.size();i++){
                if(directoryId == this.directories.get(i).getId()){
                    tvMyArticleDirectory.setText(this.directories.get(i).getName());
                    directoryIndex = i;
                }
            }
            // The default is used only when no id matched and the label is still empty; when
            // nothing matches either, directoryId keeps its value.
            if(TextUtils.isEmpty(tvMyArticleDirectory.getText().toString())){
                for(int i = 0;i < this.directories.size();i++){
                    if(this.directories.get(i).getIs_default() == 1){
                        tvMyArticleDirectory.setText(this.directories.get(i).getName());
                        directoryId = this.directories.get(i).getId();
                        directoryIndex = i;
                        break;
                    }
                }
            }
        }else{
            tvMyArticleDirectory.setText("");
            directoryId = 0;
            tvMyArticleDirectory.setVisibility(View.GONE);
        }

        // Moving needs at least two directories, one to leave and one to move to.
        articleAdapter.setMoveEnabled(this.directories.size() > 1 ? true : false);
        loadArticles();
    }

    private void updateEmptyView() {
        // A null list keeps the empty view hidden; only a loaded list with no rows shows it.
        if (articles != null && articles.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Tools.registerFragment("MyArticleFragment","MainArticleFragment");
    }

    /**
     * 刷新我的文章列表数据
     * @param event 刷新我的文章列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyArticleList(RefreshMyArticleEvent event) {
        loadArticles();
    }

    /**
     * 刷新我的文章列表数据
     * @param event 创建文件夹成功后刷新我的文章列表事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMyArticleList(RefreshMyArticleWithCreateEvent event) {
        // Takes the directory id from UserInfoManager first, so onDirectoriesLoaded selects that
        // directory.
        directoryId = UserInfoManager.getDirectoryId();
        loadDirectories();
    }

    /**
     * 文章登录成功刷新数据
     *
     * @param loginEvent 登陆事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userLogin(LoginEvent loginEvent) {
        loadArticles();
    }
    /*
     *
     * 请求 获取全局搜索的数据列表
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSearchDataList(CaseSearchDataEvent event) {
        // The event is ignored unless Tools reports the main activity alive for this activity's
        // component name; otherwise the keyword replaces searchKeyword and page 1 reloads.
        if (!Tools.isMainActivityAlive(getContext(), getActivity().getComponentName().toString())) {
            return;
        }
        searchKeyword = event.getData();
        loadArticles();
    }

    /**
     * 刷新文件夹和文档数据
     *
     * @param event 刷新我的文档事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshDirectoryEvent event) {
        // Reloading the directories also reloads the articles through onDirectoriesLoaded.
        loadDirectories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewUnbinder.unbind();
        // The register in onCreate or onCreateView is undone in onDestroyView so that events never reach views
        // that have been unbound.
        EventBus.getDefault().unregister(this);
    }
}
