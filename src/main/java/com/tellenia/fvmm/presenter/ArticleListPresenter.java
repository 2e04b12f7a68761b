/*
 * Loads the user's paged article list and drives its filter panel. refresh, silentRefresh and
 * loadMore all call loadArticles with status 1, 2 or 3. Each request first rebuilds queryParams
 * from the view's search fields and from the comma-terminated id buffers. A successful result
 * either replaces or extends the articles list and advances pageNo. The filter panel needs
 * loadCmsDict first: its dictionary groups become filterGroups and then trigger loadLabels, which
 * appends the label groups. applyFilter copies the checked items into the id buffers and
 * refreshes, and adapter clicks reach a ShareHelper that is released on detach.
 */
package com.tellenia.fvmm.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tellenia.fvmm.adapter.MyArticleListAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.common.BasePresenter;
import com.tellenia.fvmm.contract.ArticleContract;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.popup.ShareHelper;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的文章Presenter
 */
public class ArticleListPresenter extends BasePresenter<Object, ArticleContract.ArticleView> {
    /**
     * The same map is reused for every request; putFilterParams writes the same fixed set of keys
     * each time, so each request overwrites the previous values.
     */
    private Map<String, Object> queryParams = new HashMap<>();//请求参数
    /**
     * Sent with the direction "desc"; setOrderBy replaces this value and reloads from page 1.
     */
    private String orderBy = "ca.update_time";//更新时间排序
    private List<FiltrateListBean> filterGroups = new ArrayList<>();//筛选器数据源
    /**
     * Replaced on refresh and appended to on load-more; null until the first refresh succeeds or
     * a load-more starts it empty.
     */
    private ArrayList<MyArticleItem> articles;
    /**
     * Each buffer holds selected ids, each followed by a comma, e.g. "3,7,". putJoinedParam drops
     * the final comma before the ids go into queryParams.
     */
    private StringBuffer labelIds = new StringBuffer(), statusIds = new StringBuffer(), sourceTypeIds = new StringBuffer(),
            detailCombineIds = new StringBuffer(), otherIds = new StringBuffer();
    //http请求数据参数
    private int pageNo = 1, pageSize = 20;
    //列表类型,11:部门列表,其他:全部列表
    private int listType = 11;
    /**
     * Created with the view in the constructor; performItemAction passes it the article actions,
     * and detachView releases it.
     */
    private ShareHelper itemActions;

    public ArticleListPresenter(ArticleContract.ArticleView view) {
        super(view);
        itemActions = new ShareHelper(view);
    }

    /**
     * setListType:设置列表类型
     *
     * @param listType (11)部门列表；其他为全部列表
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * refresh:刷新列表
     */
    @SuppressLint("CheckResult")
    public void refresh() {
        loadArticles(1);
    }

    /**
     * loadArticles:加载文章列表
     *
     * @param baseResultStatus 1:首次刷新/下拉刷新(展示动画)  2:下拉刷新(不展示动画,仅改变刷新状态)  3:上拉加载
     */
    private void loadArticles(int baseResultStatus) {
        if (!isViewAttached()) {
            return;
        }
        // Only statuses 1 and 2 reset pageNo to 1 and re-enable load-more. Status 3 keeps the
        // pageNo that the last successful load advanced to.
        switch (baseResultStatus) {
            case 1:
            case 2:
                pageNo = 1;
                //刷新时,展示刷新状态
                view.setLoadMoreEnabled(true);
                if (baseResultStatus == 1)
                    view.showProgress();
                break;
        }
        // The request wraps queryParams directly, so the filters must be written into it before
        // the request is built.
        putFilterParams();
        // Paging and sort travel in ParamExtra next to the filters. The progress dialog is
        // dismissed on success or failure, and bindUntilDestroy ends the subscription with the
        // view.
        ApiFactory.getInterfaceApi().requestMyArticleList(ServerRequest.create
                (new ParamsWithExtra<>(queryParams, new ParamExtra(pageNo, pageSize, orderBy, "desc"))))
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .as(view.bindUntilDestroy())
                .subscribe(article -> onArticlesLoaded(baseResultStatus, article),
                        this::onArticlesFailed);
    }

    private void onArticlesFailed(Throwable e) {
        // Stops the view's loading state, so a failed refresh or load-more does not leave an
        // indicator spinning; pageNo is left unchanged, so a retry asks for the same page.
        if (view != null) view.finishLoading();
        ApiUtil.doOnError(e);
    }

    private void onArticlesLoaded(int baseResultStatus, MyArticle article) throws Exception {
        showArticles(baseResultStatus, article);
    }

    /**
     * pageNo only advances here, after a success. Example: a refresh requests page 1 and sets
     * pageNo to 2, so the following load-mores request pages 2, 3 and so on.
     */
    private void showArticles(int baseResultStatus, MyArticle article) {
        switch (baseResultStatus) {
            //刷新
            case 1:
            case 2:
                // A null response keeps the previous list, but the view is still passed the null
                // article; the second argument is true only for a silent refresh.
                if (article != null)
                    articles = article.getRows();
                if (view != null)
                    view.showArticle(article, baseResultStatus == 2);
                pageNo++;
                break;
            //上拉加载
            case 3:
                // On load-more, a null response changes nothing: no rows are appended, the view is
                // not called and pageNo stays the same.
                if (article == null) return;
                // Appends to the list a refresh filled; before that the list starts empty.
                if (articles == null) articles = new ArrayList<>();
                articles.addAll(article.getRows());
                if (view != null)
                    view.showArticleList(articles, isListEmpty(article.getRows()));
                pageNo++;
                break;
        }
    }

    /**
     * putFilterParams:拼接查询条件
     */
    private void putFilterParams() {
        // With no view attached, these values become null entries in the map.
        putParam("title", view == null ? null : view.getSearchKeyword());
        putParam("begin_time", view == null ? null : view.getStartTime());
        putParam("end_time", view == null ? null : view.getEndTime());
        putJoinedParam("status", statusIds);
        putJoinedParam("source_type", sourceTypeIds);
        putJoinedParam("detail_combine", detailCombineIds);
        putJoinedParam("article_lable", labelIds);
        String belongType = listType == 11 ? null : "";
        putParam("com_user_ids", belongType);
        //dept/all
        String hitType = listType == 11 ? "dept" : "all";
        putParam("list_type", hitType);
        putParam("article_type", "1");
        putParam("is_file", "0");
    }

    /**
     * Example: "3,7," has length 4 and becomes "3,7"; a one-character buffer such as "," becomes
     * null; an empty buffer is passed through and stored as null by putParam.
     */
    private void putJoinedParam(String name, StringBuffer buffer) {
        String joined = (buffer == null ? null : buffer.toString());
        if (!TextUtils.isEmpty(joined)) {
            int origLength = joined.length();
            joined = origLength > 1 ? joined.substring(0, origLength - 1) : null;
        }
        putParam(name, joined);
    }

    /**
     * An empty string is stored as null, so the key stays in the map with a null value rather than
     * being removed.
     */
    private void putParam(String key, String value) {
        if (queryParams == null) return;
        if (TextUtils.isEmpty(value))
            value = null;
        queryParams.put(key, value);
    }

    /**
     * 获取文章标签列表
     */
    @SuppressLint("CheckResult")
    private void loadLabels() {
        if (!isViewAttached()) {
            return;
        }
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create
                (new EmptyParam())).compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    private void onLabelsLoaded(ArrayList data) throws Exception {
        buildFilterGroups(data);
    }

    /**
     * buildFilterGroups:根据数据构建筛选器
     *
     * @param data 筛选器文章标签
     */
    private void buildFilterGroups(List<ArticleLabel> data) {
        //构建"文章标签"
        for (ArticleLabel group : data) {
            // Each label group becomes a type-0 FiltrateListBean. Its items start unchecked (check
            // 0) and carry the label id as their value, which applyFilter later collects.
            List<FiltrateItemBean> filtrateItemBeans = new ArrayList<>();
            for (LableItemBean item : group.getSub_cms_label()) {
                filtrateItemBeans.add(new FiltrateItemBean(item.getName(), 0, item.getId()));
            }
            // filterGroups is set by onDictLoaded first, which is what loads the labels.
            if (filterGroups != null)
                filterGroups.add(new FiltrateListBean(
                        group.getName(),
                        0,
                        filtrateItemBeans));
        }
        // The view gets the whole list: the dictionary groups followed by the label groups
        // appended above.
        if (view != null)
            view.showFilterList(filterGroups);

    }

    /**
     * silentRefresh:刷新数据
     */
    public void silentRefresh() {
        loadArticles(2);
    }

    /**
     * loadMore:加载更多
     */
    public void loadMore() {
        loadArticles(3);
    }

    /**
     * applyFilter:筛选
     */
    public void applyFilter() {
        StringBuffer label;
        //清空筛选参数
        clearFilterBuffers();
        Integer type;
        List<FiltrateItemBean> item;
        // Before loadCmsDict has filled filterGroups, the list is empty and no filter is sent.
        for (FiltrateListBean group : filterGroups) {
            if (null == group) {
                continue;
            }
            type = group.getType();
            item = group.getItem();
            // Type 0 marks the label groups built by buildFilterGroups. Types 28, 29 and 24 are
            // the dictionary types requested in loadCmsDict. Groups of any other type are skipped.
            switch (type) {
                //文章标签
                case 0:
                    label = labelIds;
                    collectChecked(item, label);
                    break;
                //状态
                case 28:
                    label = statusIds;
                    collectChecked(item, label);
                    break;
                //来源类型
                case 29:
                    label = sourceTypeIds;
                    collectChecked(item, label);
                    break;
                //详情组合
                case 24:
                    label = detailCombineIds;
                    collectChecked(item, label);
                    break;
                //其他
                case 1000:
                    label = otherIds;
                    collectChecked(item, label);
                    break;
            }
        }
        // The view is notified before refresh restarts the list at page 1 with the new filters.
        if (view != null)
            view.onFiltersApplied();
        refresh();
    }


    /**
     * applyFilter（）,搜集选中条件
     *
     * @param items    筛选器数据
     * @param checkIds 需要查找的id
     */
    private void collectChecked(List<FiltrateItemBean> items, StringBuffer checkIds) {
        // An item counts as selected only when check equals 1. Its value and a comma are appended,
        // and its label is reported to the view, so the view receives the selected labels of every
        // group during one apply.
        if (items == null) return;
        if (checkIds == null) return;
        for (FiltrateItemBean item : items) {
            if (item == null) continue;
            if (item.getCheck() != 1) continue;
            checkIds.append(item.getValue());
            checkIds.append(",");
            if (view != null)
                view.addSelectedValue(item.getLabel());
        }
    }


    /**
     * applyFilter（）:清空搜集筛选条件
     */
    private void clearFilterBuffers() {
        // setLength(0) empties each buffer but keeps the same objects that putFilterParams reads.
        try {
            labelIds.setLength(0);
            statusIds.setLength(0);
            sourceTypeIds.setLength(0);
            detailCombineIds.setLength(0);
            otherIds.setLength(0);
        } catch (NullPointerException e) {
            L.e(e);
        }
    }

    /**
     * resetFilter:筛选器重置
     */
    public void resetFilter() {
        clearFilterBuffers();
        // Clears the check flag on every item so the panel shown again has nothing selected. No
        // request is made; the list keeps its old filters until applyFilter or refresh.
        clearChecks();
        if (view != null)
            view.showFilterList(filterGroups);
    }

    /**
     * 绑定Adapter
     */
    public void bindAdapter(MyArticleListAdapter adapter) {
        if (adapter == null) return;
        // A holder click acts only for action 0, which becomes ShareHelper action 1; a poster
        // click becomes action 2.
        adapter.setHolderClickListener(this::onItemSelected);
        adapter.setPosterListener(this::onItemClicked);
    }

    private void onItemSelected(int position, int action) {
        if (action == 0) {
            performItemAction(1, position);
        }
    }

    private void onItemClicked(int position) {
        // Articles without cms content ignore poster clicks.
        if (articles.get(position).getCms_content() == null) {
            return;
        }
        performItemAction(2, position);
    }

    /**
     * 设置列表排序
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        refresh();
    }

    /**
     * clearChecks:筛选器重置
     */
    private void clearChecks() {
        if (filterGroups == null) return;
        for (FiltrateListBean items : filterGroups) {
            for (FiltrateItemBean item : items.getItem()) {
                item.setCheck(0);
            }
        }
    }

    /**
     * performItemAction:列表操作
     *
     * @param action 操作类型
     * @param pos    下标
     */
    private void performItemAction(int action, int pos) {
        // An out-of-range position does nothing, so a click on a row from a list that has since
        // been replaced does not reach the ShareHelper.
        if (!isIndexValid(articles, pos)) return;
        itemActions.handleArticleAction(action, articles.get(pos));
    }

    /**
     * loadCmsDict:加载筛选器
     */
    @SuppressLint("CheckResult")
    public void loadCmsDict() {
        if (!isViewAttached()) return;
        List<FiltrateParam> params = new ArrayList<>();
        // These three dictionary types are the ones applyFilter maps to statusIds, sourceTypeIds
        // and detailCombineIds.
        int[] type = {28, 29, 24};
        for (int i = 0; i < type.length; i++) {
            params.add(new FiltrateParam(type[i]));
        }
        ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(params)).
                compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe((dictData -> onDictLoaded(dictData)), ApiUtil::doOnError);
    }

    /**
     * onDictLoaded:筛选器数据加载成功,继续加载文章标签
     *
     * @param dictData 筛选器数据
     */
    private void onDictLoaded(ArrayList dictData) throws Exception {
        // Replaces filterGroups with the dictionary list, so label groups from an earlier load are
        // dropped. loadLabels then appends new label groups to this same list.
        filterGroups = dictData;
        loadLabels();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (itemActions != null)
            itemActions.release();
    }
}
