/*
 * Presents a paged list of case-photo albums with a label filter and serves as the adapter
 * callback for the CaseListContract screen. loadIfEmpty, silentRefresh, loadMore and applyFilter
 * all call loadPhotos. loadPhotos rebuilds queryParams from mode and subType, the search keyword
 * and the checked labels, then asks the model, and the result replaces or extends photos. The
 * label filter is fetched by loadLabels and only while labelGroups is empty. applyFilter gathers
 * the checked labels into checkedLabels before reloading. The adapter's click listener maps action
 * codes to sharing, QR code, detail, photo-dialog and poster calls on a ShareHelper.
 */
package com.tellenia.fvmm.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.ShareBean;
import com.tellenia.fvmm.common.BasePresenter;
import com.tellenia.fvmm.contract.CaseListContract;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.popup.ShareHelper;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例相册Presenter
 */
public class PhotoListPresenter extends
        BasePresenter<CaseListContract.PhotosModel, CaseListContract.CaseListView>
        implements CaseListContract.AdapterCallback {
    /**
     * Label groups are fetched only while this list is empty; loadLabels skips the request once it
     * has entries.
     */
    private List<FiltrateListBean> labelGroups = new ArrayList<>();//筛选器数据源
    /**
     * Holds checked label ids, each followed by a comma, e.g. "4,9,"; the comma is stripped before
     * the ids are sent or passed to the detail screen.
     */
    private StringBuffer checkedLabels = new StringBuffer();//筛选器已选参数集合
    private Map<String, Object> queryParams = new HashMap<>();//请求参数
    private ShareHelper actions;
    private List<PhotosListBean> photos;

    /**
     * isMine and detailType stay -1, which is sent as null, until resolveMode sets them. A later
     * mode other than 1 or 2 leaves the earlier values in place.
     */
    private int isMine = -1;//分享类型
    private int detailType = -1;// 附件分类
    /**
     * setPageType and setContentType only store these values; they take effect at the next
     * buildQueryParams, so they must be set before a load for that load to use them.
     */
    private int mode;//视图类型
    private int subType;//子类型
    //http请求数据参数
    private int pageNo = 1, pageSize = 8;
    //适配器类型
    private int listType = -1;

    /**
     * position indexes photos, and clickPosition is passed only to loadPhotoDetail. actionType
     * picks the action: 0 share sheet, 1 mini-program share, 2 QR code, 3 detail screen, 5 photo
     * dialog, 6 poster; other codes do nothing.
     */
    private PhotoAdapter.ItemClickListener clickListener = new PhotoAdapter.ItemClickListener() {
        @Override
        public void click(int position, int clickPosition, int type, int actionType) {
            PhotosListBean info = photos.get(position);
            int infoId = info.getId();
            ShareBean shareBean = new ShareBean(info);
            switch (actionType) {
                case 0:
                    // Both share paths set path type 1201; the mini-program share also sets share
                    // type 3.
                    shareBean.setPathType(1201);
                    actions.showShare(shareBean);
                    break;
                case 1:
                    shareBean.setShareType(3);
                    shareBean.setPathType(1201);
                    actions.shareToMiniApp(shareBean);
                    break;
                case 2:
                    String contentName = photos.get(position).getName();
                    actions.requestQrCode(contentName, "", shareBean.getContentId(), false);
                    break;
                case 3:
                    //筛选条件
                    String contentLables = "";
                    // Strips the final comma from the checked labels, so "4,9," is passed as
                    // "4,9"; with no labels checked an empty string is passed.
                    if (!TextUtils.isEmpty(checkedLabels.toString())) {
                        contentLables = checkedLabels.toString().substring(0,
                                checkedLabels.toString().length() - 1);
                    }
                    int videoId = info != null ? info.getDetail_id() : 0;
                    int samePlayType = info != null ? info.getDetail_type() : 0;
                    actions.openPhotosDetail(infoId, samePlayType, contentLables, videoId, listType);
                    break;
                case 5:
                    loadPhotoDetail(infoId, clickPosition);
                    break;
                case 6:
                    //海报图片地址
                    StringBuffer urlBuilder = new StringBuffer(SysDoMainManager.queryBaseHttp());
                    urlBuilder.append("/cms_content/create_poster_img.action?comUserId=");
                    urlBuilder.append(UserInfoManager.getUserId());
                    urlBuilder.append("&detailType=");
                    urlBuilder.append(shareBean.getDetailType());
                    urlBuilder.append("&detailId=");
                    urlBuilder.append(shareBean.getDetailId());
                    actions.showPoster(urlBuilder.toString());
                    break;
            }
        }
    };


    /**
     * @param model model层
     * @param view  view层
     */
    public PhotoListPresenter(CaseListContract.PhotosModel model, CaseListContract.CaseListView view) {
        super(model, view);
        actions = new ShareHelper(view);
    }


    /**
     * buildQueryParams:查询参数
     */
    private void buildQueryParams() {
        if (queryParams == null) return;
        //根据视图类型设置参数
        resolveMode();
        // The -1 defaults are sent as null, so the request carries these keys without a value
        // until a mode of 1 or 2 sets them.
        queryParams.put("detail_type", detailType == -1 ? null : detailType);
        queryParams.put("is_mine", isMine == -1 ? null : isMine);
        //搜索
        String keyword = view.getSearchKeyword();//搜索词
        queryParams.put("search_name", keyword);
        //标签参数
        String lables = joinLabels(checkedLabels);
        queryParams.put("labels", lables);
        //（0：不是搜索，1：是搜索）
        if (TextUtils.isEmpty(keyword) && TextUtils.isEmpty(lables)) {
            queryParams.put("is_search", 0);
        } else {
            queryParams.put("is_search", 1);
        }
        // Paging travels in the same map as the filters, so it has to be rebuilt after pageNo
        // changes.
        queryParams.put("page_no", pageNo);
        queryParams.put("page_size", pageSize);
    }

    private void resolveMode() {
        switch (mode) {
            // Mode 1 sets is_mine to 2 and mode 2 sets it to 3, and both also resolve detailType
            // from subType.
            case 1:
            case 2:
                isMine = mode == 1 ? 2 : 3;
                //根据子类型设置请求参数
                resolveDetailType();
                break;
        }
    }

    private void resolveDetailType() {
        // subType 1, 2 and 3 map to detail types 1202, 1204 and 1203; any other subType leaves
        // detailType unchanged.
        switch (subType) {
            case 1:
                detailType = 1202;
                break;
            case 2:
                detailType = 1204;
                break;
            case 3:
                detailType = 1203;
                break;

        }
    }

    /**
     * Example: "4,9," becomes "4,9"; a lone "," becomes null; a string with no trailing comma,
     * including "", is returned unchanged.
     */
    private String joinLabels(StringBuffer checkedLabels) {
        if (checkedLabels == null) return null;
        String target = checkedLabels.toString();
        if (target.endsWith(",")) {
            return target.length() > 1 ? target.substring(0, target.length() - 1) : null;
        }
        return target;
    }

    /**
     * loadLabels:加载标签筛选器条件
     */
    @Override
    public void loadLabels() {
        if (!isViewAttached()) return;
        if (labelGroups != null && labelGroups.size() > 0) return;

        model.requestLabelList(
                new EmptyParam()).compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onLabelsLoaded, ApiUtil::doOnError);
    }

    private void onLabelsLoaded(ArrayList dictData) throws Exception {
        buildLabelGroups(dictData);
    }

    /**
     * buildLabelGroups:构建文章/作品标签Label
     *
     * @param labels 标签数据
     */
    private void buildLabelGroups(List<ArticleLabel> labels) {
        // Each label group becomes a type-0 group whose items start unchecked and carry the label
        // id as value; applyFilter only reads type-0 groups.
        for (ArticleLabel label : labels) {
            List<FiltrateItemBean> items = new ArrayList<>();
            for (LableItemBean item : label.getSub_cms_label()) {
                items.add(new FiltrateItemBean(item.getName(), 0, item.getId()));
            }
            if (labelGroups != null)
                labelGroups.add(new FiltrateListBean(label.getName(), 0, items));
        }
        if (view != null)
            view.showFilters(labelGroups);
    }

    /**
     * loadIfEmpty:列表为空时加载数据
     */
    @Override
    public void loadIfEmpty() {
        // A list that already has photos is not reloaded, so this is safe to call each time the
        // screen is shown.
        if (photos == null || photos.size() <= 0)
            loadPhotos(1);
    }

    /**
     * loadPhotos:加载相册列表
     *
     * @param pullRefreshEvent 1:首次刷新/下拉刷新(展示动画)  2:下拉刷新(不展示动画)  3:上拉加载
     */
    private void loadPhotos(int pullRefreshEvent) {
        if (!isViewAttached()) {
            return;
        }
        switch (pullRefreshEvent) {
            case 1:
            case 2:
                // Refresh statuses restart at page 1 and re-enable load-more; status 3 keeps the
                // current pageNo.
                pageNo = 1;
                //刷新时,展示刷新状态
                view.setLoadMoreEnabled(true);
                if (pullRefreshEvent == 1)
                    view.showProgress();
                break;
        }
        // Params are rebuilt after the page reset, so page_no in the request matches the pageNo
        // just set.
        buildQueryParams();
        model.casePhotosList(queryParams)
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(this::hideLoading)
                .as(view.bindUntilDestroy())
                .subscribe(articles -> onPhotosLoaded(pullRefreshEvent, articles),
                        throwable -> onPhotosError(pullRefreshEvent, throwable));
    }

    private void hideLoading() throws Exception {
        view.hideProgress();
    }

    private void onPhotosLoaded(int pullRefreshEvent, ArrayList articles) throws Exception {
        applyPhotos(pullRefreshEvent, articles);
    }

    /**
     * A failure is handled like an empty response. A refresh shows an empty first page with counts
     * 0 and 0, a load-more appends nothing, and in both cases pageNo still advances.
     */
    private void onPhotosError(int pullRefreshEvent, Throwable throwable) throws Exception {
        ApiUtil.doOnError(throwable);
        //失败时以空列表刷新
        applyPhotos(pullRefreshEvent, new ArrayList());
    }

    private void applyPhotos(int pullRefreshEvent, List<PhotosListBean> articles) {
        switch (pullRefreshEvent) {
            case 1:
            case 2:
                // totalCounts is the sum of each album's num, and currentCounts is the number of
                // albums. Example: two albums with num 3 and 5 give showCount(2, 8, …).
                int totalCounts = 0;
                int currentCounts = 0;
                if (articles != null) {
                    for (PhotosListBean bean : articles)
                        totalCounts += bean.getNum();
                    currentCounts = articles.size();
                }
                // photos now refers to the received list itself, so later load-mores append into
                // that list.
                photos = articles;
                if (view != null)
                    view.showCount(currentCounts, totalCounts,
                            pullRefreshEvent == 2);
                if (view != null) {
                    view.showFirstPage(articles);
                }


                pageNo++;
                break;
            case 3:
                if (articles != null)
                    photos.addAll(articles);
                if (view != null)
                    view.showNextPage(photos, isListEmpty(articles));
                pageNo++;
                break;
        }
    }

    private void collectChecked(List<FiltrateItemBean> items, StringBuffer checkIds) {
        //筛选器查找
        if (items == null) return;
        if (checkIds == null) return;
        for (FiltrateItemBean item : items) {
            if (item == null) continue;
            // Only items with check equal to 1 are collected; each adds its value and a comma, and
            // its label is reported to the view.
            if (item.getCheck() != 1) continue;
            checkIds.append(item.getValue());
            checkIds.append(",");
            if (view != null)
                view.addSelectedValue(item.getLabel());
        }
    }

    private void clearCheckedBuffer() {
        try {
            // Empties the buffer in place; a NullPointerException, for example once detachView has
            // nulled it, is only logged.
            checkedLabels.setLength(0);
        } catch (NullPointerException e) {
            L.e(e);
        }
    }

    /**
     * silentRefresh:刷新列表
     */
    @Override
    public void silentRefresh() {
        loadPhotos(2);
    }

    /**
     * loadMore:加载更多
     */
    @Override
    public void loadMore() {
        loadPhotos(3);
    }


    /**
     * 按选中标签筛选并刷新
     */
    @Override
    public void applyFilter() {
        // The buffer is rebuilt from the current checks on every apply, so items unchecked since
        // the last apply are dropped.
        clearCheckedBuffer();
        for (FiltrateListBean items : labelGroups) {
            // Only type-0 label groups take part in the filter.
            if (items != null && items.getType() == 0) {
                collectChecked(items.getItem(), checkedLabels);
            }
        }
        if (view != null)
            view.getSearchKeyword();
        // Status 1 restarts at page 1 and shows the progress view.
        loadPhotos(1);
    }

    /**
     * resetFilter:重置筛选器
     */
    @Override
    public void resetFilter() {
        clearCheckedBuffer();
        // Resetting unchecks every item and redisplays the panel, but it does not reload the list.
        clearChecks();
        if (view != null)
            view.showFilters(labelGroups);
    }

    /**
     * 绑定Adapter
     *
     * @param adapter 适配器
     */
    @Override
    public void bindAdapter(MyBaseAdapter adapter) {
        if (adapter == null) return;
        // Only a PhotoAdapter receives the click listener; its mode becomes listType for the
        // detail screen.
        if (adapter instanceof PhotoAdapter) {
            PhotoAdapter adapter1 = (PhotoAdapter) adapter;
            listType = adapter1.getMode();
            adapter1.setItemClickListener(clickListener);
        }

    }


    /**
     * 设置视图类型
     */
    @Override
    public void setPageType(int mode) {
        this.mode = mode;
    }

    /**
     * 设置子视图类型
     */
    @Override
    public void setContentType(int subType) {
        this.subType = subType;
    }

    /**
     * loadPhotoDetail:图片点击
     */
    @SuppressLint("CheckResult")
    private void loadPhotoDetail(int actionId, int pos) {
        if (!isViewAttached()) return;
        view.showProgress();
        // A separate map is built here, so the list's queryParams are not changed. Labels are
        // always sent empty and the album id is sent as id.
        Map<String, Object> queryParams = new HashMap<>();
        //筛选条件
        queryParams.put("labels", "");
        //详情ID
        queryParams.put("id", actionId);
        model.casePhotosDetail(queryParams).compose(ApiUtil.genTransformer())
                .doOnTerminate(this::hideDetailLoading)
                .as(view.bindUntilDestroy())
                .subscribe(bean -> onPhotoAction(pos, bean), ApiUtil::doOnError);
    }

    private void hideDetailLoading() throws Exception {
        view.hideProgress();
    }

    private void onPhotoAction(int pos, PhotosListBean bean) throws Exception {
        // The dialog gets the album details returned by the server, together with the current
        // isMine value and the clicked position.
        actions.showPhotoPicDialog(bean, this.isMine, pos);
    }

    /**
     * clearChecks:重置筛选器
     */
    private void clearChecks() {
        if (labelGroups == null) return;
        for (FiltrateListBean items : labelGroups) {
            for (FiltrateItemBean item : items.getItem()) {
                item.setCheck(0);
            }
        }
    }

    @Override
    public void detachView() {
        // Releases the ShareHelper, then empties and drops the lists, the label buffer and the
        // query map, so the presenter holds no data after detaching.
        super.detachView();
        if (actions != null) {
            actions.release();
            actions = null;
        }
        clearList(labelGroups);
        clearList(photos);
        labelGroups = null;
        photos = null;
        checkedLabels = null;
        if (queryParams != null) {
            queryParams.clear();
            queryParams = null;
        }
    }

    private void clearList(List<?> lists) {
        if (lists != null) {
            lists.clear();
        }
    }

    @Override
    public void onInit() {}
}
