/*
 * Runs a VR case list for projects or buildings: it turns the search keyword, checked filter items
 * and case level into query parameters, requests pages from the model and passes them to the view.
 * The selected filter ids live in four comma-terminated StringBuffers that applyFilter fills from
 * filterList and buildQueryParams trims into parameters before every request. caseList holds the
 * rows shown so far; item clicks arrive through the listener set in bindAdapter and index into it
 * to share, show a QR dialog, open VR detail or show a poster. setContentType must be called
 * before requesting a list, and detachView releases the share helper and nulls the shared state.
 */
package com.tellenia.fvmm.presenter;

import com.tellenia.fvmm.adapter.CaseVRAdapter;
import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.FiltrateItemBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.bean.ShareBean;
import com.tellenia.fvmm.common.BasePresenter;
import com.tellenia.fvmm.contract.CaseListContract;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.popup.ShareHelper;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 案例 VR列表 Presenter
 */

public class CaseVRPresenter
        extends BasePresenter<CaseListContract.VrModel, CaseListContract.CaseListView>
        implements CaseListContract.AdapterCallback {

    /**
     * Stays empty until the filter dictionary arrives; loadFilters treats a non-empty list as
     * "already loaded" and skips the request.
     */
    private List<FiltrateListBean> filterList = new ArrayList<>();
    /**
     * Reused for every request; buildQueryParams overwrites the same keys each time instead of
     * building a new map.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    /**
     * Each buffer holds selected ids with a comma after each one, for example "4,9,", until
     * joinIds trims the trailing comma.
     */
    private StringBuffer homeStyleBuffer = new StringBuffer();
    private StringBuffer projectStageBuffer = new StringBuffer();
    private StringBuffer roomAreaBuffer = new StringBuffer();
    private StringBuffer vrNumBuffer = new StringBuffer();

    /**
     * Replaced by the first page on a first load or refresh, appended to on load-more; item
     * positions from the adapter index into it.
     */
    private List<CaseVRBean> caseList;

    /**
     * Next page to request. Request types 1 and 2 reset it to 1 and each response adds one, so a
     * first load fetches page 1 and the following loadMore fetches page 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Only the values 3 and 4 add a "level" query parameter. Other values remove any level put in
     * earlier from queryParams.
     */
    private int caseLevel;  // 案例的级别（3、4对应查询参数level的2、3）
    /**
     * Read from the bound adapter's getType() and passed to openVrDetail; it stays -1 until
     * bindAdapter runs with a CaseVRAdapter.
     */
    private int selectedAdapterPosition = -1;
    /**
     * Set through setContentType. Only 2 and 3 send a list request; any other value makes
     * requestCaseList do nothing after building the parameters.
     */
    private int listType;  // 列表类型（2项目，3楼盘）

    private ShareHelper shareHelper;
    /**
     * Kept in a field so every bindAdapter call sets the same listener instance.
     */
    private CaseVRAdapter.ItemClickListener itemActionListener = this::onItemAction;

    public CaseVRPresenter(CaseListContract.VrModel model, CaseListContract.CaseListView view) {
        super(model, view);

        // The helper is built from the view and is released and nulled in detachView.
        shareHelper = new ShareHelper(view);
    }

    /**
     * 列表的item点击
     *
     * @param caseAdapterPosition  item所在position
     * @param heatAdapterPosition  未使用
     * @param itemClickFunctionType item点击的功能
     */
    private void onItemAction(int caseAdapterPosition, int heatAdapterPosition, int itemClickFunctionType) {
        performCaseAction(caseAdapterPosition, heatAdapterPosition, itemClickFunctionType);
    }

    /**
     * 案例操作
     *
     * @param position 案例列表的第几个元素
     * @param heatIndex 未使用
     * @param actionType 操作类型
     */
    private void performCaseAction(int position, int heatIndex, int actionType) {

        // Positions that isIndexValid rejects end the action without touching caseList.
        if (!isIndexValid(caseList, position)) return;

        CaseVRBean caseVRBean = caseList.get(position);
        if (caseVRBean == null) return;

        int detailId = caseVRBean.getId();
        // The share, QR and poster actions take their ids from this bean; the VR detail action
        // uses detailId instead.
        ShareBean shareBean = new ShareBean(caseVRBean);

        // Action types without a case, such as 4, do nothing.
        switch (actionType) {

            case 0:  // 分享

                shareBean.setPathType(2000);
                shareHelper.showShare(shareBean);
                break;

            case 1:  // 分享到小程序

                shareBean.setShareType(1);
                shareBean.setPathType(2000);
                shareHelper.shareToMiniApp(shareBean);
                break;

            case 2:  // 显示案例弹框

                String buildingName = caseVRBean.getCms_building() != null
                        ? caseVRBean.getCms_building().getName()
                        : "";

                CaseVRBean.CmsProjectBean cms_project = caseVRBean.getCms_project();
                String caseDesc = "";

                if (cms_project != null) {

                    // With 3 bedrooms, 2 living rooms, 1 bathroom and 1 balcony, this yields
                    // "3室/2厅/1卫/1阳台 " followed by the area as formatted by Tools.rvZeroAndDot and
                    // "m²".
                    caseDesc = new StringBuffer()
                            .append(cms_project.getBed_room())
                            .append("室/")
                            .append(cms_project.getLiving_room())
                            .append("厅/")
                            .append(cms_project.getBath_room())
                            .append("卫/")
                            .append(cms_project.getBalcony())
                            .append("阳台 ")
                            .append(Tools.rvZeroAndDot("" + cms_project.getRoom_area()))
                            .append("m²").toString();
                }

                shareHelper.requestQrCode(buildingName, caseDesc, shareBean.getContentId(), false);
                break;

            case 3:  // 打开VR详情

                shareHelper.openVrDetail(detailId, selectedAdapterPosition);
                break;

            case 5:  // 分享海报

                // The poster URL joins the base HTTP domain with the user id and the bean's detail
                // type and detail id as query parameters.
                StringBuffer posterBuffer = new StringBuffer(SysDoMainManager.queryBaseHttp())
                        .append("/cms_content/create_poster_img.action?")
                        .append("comUserId=").append(UserInfoManager.getUserId()) // 用户Id
                        .append("&detailType=").append(shareBean.getDetailType())  // 详情类型
                        .append("&detailId=").append(shareBean.getDetailId());  // 详情Id

                shareHelper.showPoster(posterBuffer.toString()); // 显示海报
                break;
        }
    }

    /**
     * 组装查询参数
     */
    private void buildQueryParams() {

        // queryParams is only null after detachView, and then nothing is built.
        if (queryParams == null) return;

        // 关键词
        if (view != null) queryParams.put("search_key", view.getSearchKeyword());
        else queryParams.put("search_key", null);

        queryParams.put("home_style_id", joinIds(homeStyleBuffer)); // 风格id
        queryParams.put("project_stage_id", joinIds(projectStageBuffer));   // 阶段id
        queryParams.put("room_area_type", joinIds(roomAreaBuffer)); // 总面积id
        queryParams.put("vr_num", joinIds(vrNumBuffer));    // vr状态id

        // is_mine is sent as 1 on every request.
        queryParams.put("is_mine", 1);

        // 根据案例级别，传递级别参数
        switch (caseLevel) {

            case 3:
                queryParams.put("level", 2);
                break;

            case 4:
                queryParams.put("level", 3);
                break;

            // The map is reused, so a level set by an earlier call has to be removed here;
            // otherwise it would still be sent.
            default:
                queryParams.remove("level");
                break;
        }
    }

    /**
     * 合并StringBuffer中的id字符，去掉末尾的逗号
     *
     * @param buffer 要合并的StringBuffer
     */
    private String joinIds(StringBuffer buffer) {

        // Example: "5,9," becomes "5,9", a lone "," becomes null, and a string without a trailing
        // comma is returned unchanged.
        if (buffer == null) return null;

        String idsStr = buffer.toString();
        return idsStr.endsWith(",")
                ? idsStr.length() > 1
                ? idsStr.substring(0, idsStr.length() - 1)
                : null
                : idsStr;
    }

    /**
     * Does nothing in this presenter.
     */
    @Override
    public void loadLabels() {

    }

    @Override
    public void loadFilters() {

        if (!isViewAttached()) return;

        // 防止重复调取接口
        if (filterList != null && filterList.size() > 0) return;

        // Asks for dictionary types 5, 26 and 27, which applyFilter maps to the style, stage and
        // area buffers.
        List<FiltrateParam> paramList = new ArrayList<>();

        // 风格
        paramList.add(new FiltrateParam(5));
        // 阶段
        paramList.add(new FiltrateParam(26));
        // 总面积
        paramList.add(new FiltrateParam(27));

        model.requestCmsDicData(paramList)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onFiltersLoaded, ApiUtil::doOnError);
    }

    private void onFiltersLoaded(ArrayList data) throws Exception {

        // The response list becomes filterList itself, so once it is non-empty, later loadFilters
        // calls skip the request.
        filterList = data;

        if (view != null) view.showFilters(filterList);
    }

    @Override
    public void loadIfEmpty() {

        // Only loads when no rows are held, so a page that already has data is not reloaded.
        if (caseList == null || caseList.size() <= 0) requestCaseList(1);
    }

    @Override
    public void silentRefresh() {
        // Type 2 restarts at page 1 like a first load, but without calling showProgress.
        requestCaseList(2);
    }

    /**
     * 请求案例VR列表（项目、楼盘）
     *
     * @param requestType 请求类型（1首次加载，2下拉刷新，3上拉加载）
     */
    private void requestCaseList(int requestType) {

        if (!isViewAttached()) return;

        // Type 3 skips this switch and keeps the current pageNum, so load-more continues from the
        // last page fetched.
        switch (requestType) {

            case 1:
            case 2:

                pageNum = 1;
                view.setLoadMoreEnabled(true);

                if (requestType == 1) view.showProgress();
                break;
        }

        // Parameters are rebuilt before every request so the current keyword and filters are
        // always sent.
        buildQueryParams();

        // Only listType 2 and 3 send a request; doOnTerminate then calls hideProgress after
        // success or error, for every request type.
        switch (listType) {

            case 2:  // 项目

                // The page number and size go to the model as a ParamExtra next to the query map.
                model.caseProjectVrList(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize)))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(this::dismissProjectLoading)
                        .as(view.bindUntilDestroy())
                        .subscribe(data -> onProjectListLoaded(requestType, data), this::onListError);
                break;

            case 3:  // 楼盘

                model.caseBuildingVrList(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize)))
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(this::dismissBuildingLoading)
                        .as(view.bindUntilDestroy())
                        .subscribe(data -> onBuildingListLoaded(requestType, data), this::onListError);
                break;
        }
    }

    /**
     * Ends the view's loading state before the generic error handling.
     */
    private void onListError(Throwable e) {
        if (view != null) view.finishLoading();
        ApiUtil.doOnError(e);
    }

    private void dismissProjectLoading() throws Exception {
        view.hideProgress();
    }

    private void onProjectListLoaded(int requestType, NewCaseVRBean data) throws Exception {
        showCaseList(requestType, data);
    }

    private void dismissBuildingLoading() throws Exception {
        view.hideProgress();
    }

    private void onBuildingListLoaded(int requestType, NewCaseVRBean data) throws Exception {
        showCaseList(requestType, data);
    }

    /**
     * Types 1 and 2 replace caseList with the new rows and pass the total count to showCount, with
     * the last argument true only for a refresh.
     */
    private void showCaseList(int requestType, NewCaseVRBean data) {

        switch (requestType) {

            case 1:  // 首次加载

            case 2:  // 下拉刷新

                caseList = data.getRows();
                int dataCount = data.getTotal();

                if (view != null) {

                    view.showCount(dataCount, 0, requestType == 2);
                    view.showFirstPage(caseList);
                }

                // After a first page pageNum becomes 2, ready for loadMore.
                pageNum ++;
                break;

            case 3:  // 上拉加载

                // A null response is skipped here and reported as an empty page.
                if (caseList == null) caseList = new ArrayList<>();
                if (data != null) caseList.addAll(data.getRows());

                // The view gets the whole accumulated list; the flag is true when the response or
                // its rows are empty.
                if (view != null) view.showNextPage(caseList, data == null || isListEmpty(data.getRows()));

                pageNum ++;
                break;
        }
    }

    @Override
    public void loadMore() {
        requestCaseList(3);
    }

    @Override
    public void applyFilter() {

        // Buffers are cleared first so repeated applies do not pile up ids from earlier
        // selections.
        clearBuffers();

        // 遍历筛选条件
        for (FiltrateListBean filtrateBean : filterList) {

            if (filtrateBean == null) continue;

            // Filter groups with any other type are ignored.
            switch (filtrateBean.getType()) {

                case 0:  // VR状态
                    appendCheckedValues(filtrateBean.getItem(), vrNumBuffer);
                    break;

                case 5:  // 风格
                    appendCheckedValues(filtrateBean.getItem(), homeStyleBuffer);
                    break;

                case 26:  // 阶段
                    appendCheckedValues(filtrateBean.getItem(), projectStageBuffer);
                    break;

                case 27:  // 总面积
                    appendCheckedValues(filtrateBean.getItem(), roomAreaBuffer);
                    break;
            }
        }

        // The view is told the filters were applied before the list reloads from page 1 as a first
        // load, with progress shown.
        if (view != null) view.onFiltersApplied();

        requestCaseList(1);
    }

    /**
     * 拼接已选中的筛选条件
     *
     * @param dataList 筛选条件数据
     * @param idTarget 已选中的id拼接目标
     */
    private void appendCheckedValues(List<FiltrateItemBean> dataList, StringBuffer idTarget) {

        // Only items with check equal to 1 are used; checking values 4 and 9 appends "4,9," and
        // passes each label to addSelectedValue.
        if (dataList == null || idTarget == null) return;

        for (FiltrateItemBean stringBean : dataList) {

            if (stringBean == null || stringBean.getCheck() != 1) continue;  // 未选中

            idTarget.append(stringBean.getValue()).append(",");

            // 筛选条件选中后，视图的提示
            if (view != null) view.addSelectedValue(stringBean.getLabel());
        }
    }

    @Override
    public void resetFilter() {

        // Resetting clears the selections but does not request a new list; the next applyFilter or
        // refresh sends the emptied filters.
        clearBuffers();
        uncheckAllFilters();

        if (view != null) view.showFilters(filterList);
    }

    /**
     * 取消所有筛选条件的选中状态
     */
    private void uncheckAllFilters() {

        if (filterList == null) return;

        for (FiltrateListBean filtrateBean : filterList) {
            // Checks are cleared in place, so the same list passed to showFilters shows every item
            // unchecked.
            for (FiltrateItemBean stringBean : filtrateBean.getItem()) {
                stringBean.setCheck(0);
            }
        }
    }

    /**
     * 清空各筛选条件的内存
     */
    private void clearBuffers() {
        // After detachView the buffers are null, so a later call logs the NullPointerException
        // here instead of throwing.
        try {

            homeStyleBuffer.setLength(0);
            projectStageBuffer.setLength(0);
            roomAreaBuffer.setLength(0);
            vrNumBuffer.setLength(0);

        } catch (NullPointerException e) {
            L.e(e);
        }
    }

    @Override
    public void bindAdapter(MyBaseAdapter adapter) {

        if (adapter == null) return;

        // Adapters of any other type are ignored and receive no listener.
        if (adapter instanceof CaseVRAdapter) {

            CaseVRAdapter adapter1 = (CaseVRAdapter) adapter;
            selectedAdapterPosition = adapter1.getType();
            adapter1.setListener(itemActionListener);
        }
    }

    @Override
    public void setPageType(int pageType) {
        // Only read by buildQueryParams, so a new level takes effect on the next request.
        caseLevel = pageType;
    }

    @Override
    public void setContentType(int contentType) {
        listType = contentType;
    }

    @Override
    public void detachView() {
        // The base detach runs first, then the share helper is released and the lists, map and
        // buffers are emptied and dropped.
        super.detachView();

        if (shareHelper != null) {

            shareHelper.release();
            shareHelper = null;
        }

        // The list is cleared in place, which also empties the instance that was passed to
        // showFilters.
        clearList(filterList);
        filterList = null;

        clearList(caseList);
        caseList = null;

        if (queryParams != null) queryParams.clear();
        queryParams = null;

        clearBuffers();

        // After this, applyFilter, resetFilter and buildQueryParams must not be called.
        homeStyleBuffer = null;
        projectStageBuffer = null;
        roomAreaBuffer = null;
        vrNumBuffer = null;
    }

    /**
     * Tolerates null so detachView can run even if the list was never loaded.
     */
    private void clearList(List<?> list) {
        if (list != null) list.clear();
    }
}
