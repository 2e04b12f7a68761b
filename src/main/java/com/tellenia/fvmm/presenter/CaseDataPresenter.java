/*
 * Loads the case data a filter screen needs and hands each result to the view: paged project,
 * report and building lists, the filter dictionary, the province, city and district lists, and QR
 * code data. Each load asks the model for a stream, passes it through ApiUtil.genTransformer() and
 * view.bindUntilDestroy(), then subscribes with a private callback that forwards the result to one
 * view method. The three paged loads share one pattern: they show progress only for a plain load,
 * dismiss the progress dialog when the stream ends, and report failures through onListError. Every
 * load except loadQrCode first returns silently when no view is attached.
 */
package com.tellenia.fvmm.presenter;

import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.BasePresenter;
import com.tellenia.fvmm.contract.CaseFilterContract;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 案例数据
 */

public class CaseDataPresenter
        extends BasePresenter<CaseFilterContract.CaseFilterModel,
        CaseFilterContract.CaseFilterView> {

    public CaseDataPresenter(CaseFilterContract.CaseFilterModel model,
                             CaseFilterContract.CaseFilterView view) {
        super(model, view);
    }

    /**
     * 请求项目列表
     *
     * @param paramsMap 请求参数
     * @param pageNo 页码
     * @param isRefresh 为true时不调用视图的showProgress
     * @param isLoadMore 为true时不调用视图的showProgress
     */
    public void loadProjects(Map paramsMap, int pageNo, boolean isRefresh, boolean isLoadMore) {

        // With no view attached, no request is made and no progress is shown, so the view's show
        // and hide calls never happen.
        if (!isViewAttached()) return;

        // Runs before the request is sent. It shows the view's progress dialog only when neither
        // flag is set.
        showProgressUnlessPaging(isRefresh, isLoadMore);

        // doOnTerminate runs on both completion and error, so the dialog is dismissed either way,
        // and also after refresh or load-more requests that never showed it.
        model.requestProjectList(paramsMap, pageNo)
                .doOnTerminate(CaseDataPresenter::hideProjectProgress)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(data -> onProjectLoaded(isRefresh, isLoadMore, data), this::onListError);
    }

    /**
     * Progress is shown through the view but dismissed through the static UIUtils helper.
     */
    private static void hideProjectProgress() throws Exception {
        UIUtils.dismissProgressDialog();
    }

    /**
     * The two flags are passed back unchanged so the view can tell a first page from a refresh or
     * an appended page.
     */
    private void onProjectLoaded(boolean isRefresh, boolean isLoadMore, CaseProjectBean data) throws Exception {
        view.showProjectList(data, isRefresh, isLoadMore);
    }

    /**
     * 请求方案列表
     *
     * @param paramsMap 请求参数
     * @param pageNo 页码
     * @param isRefresh 为true时不调用视图的showProgress
     * @param isLoadMore 为true时不调用视图的showProgress
     */
    public void loadReports(Map paramsMap, int pageNo, boolean isRefresh, boolean isLoadMore) {

        if (!isViewAttached()) return;

        showProgressUnlessPaging(isRefresh, isLoadMore);

        // Same pipeline as loadProjects, but for the report list.
        model.requestReportList(paramsMap, pageNo)
                .doOnTerminate(CaseDataPresenter::hideReportProgress)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(data -> onReportLoaded(isRefresh, isLoadMore, data), this::onListError);
    }

    private static void hideReportProgress() throws Exception {
        UIUtils.dismissProgressDialog();
    }

    private void onReportLoaded(boolean isRefresh, boolean isLoadMore, CaseDecorBean data) throws Exception {
        view.showReportList(data, isRefresh, isLoadMore);
    }

    /**
     * 请求楼盘列表
     *
     * @param paramsMap 请求参数
     * @param pageNo 页码
     * @param isRefresh 为true时不调用视图的showProgress
     * @param isLoadMore 为true时不调用视图的showProgress
     */
    public void loadBuildings(Map paramsMap, int pageNo, boolean isRefresh, boolean isLoadMore) {

        if (!isViewAttached()) return;

        showProgressUnlessPaging(isRefresh, isLoadMore);

        // Same pipeline as loadProjects, but for the building list.
        model.requestBuildingList(paramsMap, pageNo)
                .doOnTerminate(CaseDataPresenter::hideBuildingProgress)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(data -> onBuildingLoaded(isRefresh, isLoadMore, data), this::onListError);
    }

    private static void hideBuildingProgress() throws Exception {
        UIUtils.dismissProgressDialog();
    }

    private void onBuildingLoaded(boolean isRefresh, boolean isLoadMore, CaseBuildingBean data) throws Exception {
        view.showBuildingList(data, isRefresh, isLoadMore);
    }

    /**
     * Shared by the three paged loads: it ends the view's loading state before the generic error
     * handling, which the dictionary and region loads skip because they pass ApiUtil::doOnError
     * directly.
     */
    private void onListError(Throwable e) {
        if (view != null) view.finishLoading();
        ApiUtil.doOnError(e);
    }

    /**
     * 请求筛选条件的数据
     *
     * @param filterTypeList 筛选条件的类型集合
     */
    public void loadCmsDicData(List<FiltrateParam> filterTypeList) {

        if (!isViewAttached()) return;

        // No progress is shown or dismissed for this request; errors go straight to
        // ApiUtil.doOnError.
        model.requestCmsDicData(filterTypeList)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onCmsDicLoaded, ApiUtil::doOnError);
    }

    private void onCmsDicLoaded(ArrayList data) throws Exception {
        view.showFilters(data);
    }

    /**
     * 省级列表
     */
    public void loadProvinces() {

        if (!isViewAttached()) return;

        // Province, city and district lists are independent requests; loadCities and loadDistricts
        // take the id chosen from the previous level.
        model.requestProvinceData()
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onProvincesLoaded, ApiUtil::doOnError);
    }

    private void onProvincesLoaded(ArrayList data) throws Exception {
        view.showProvinces(data);
    }

    /**
     * 省下面的市级列表
     */
    public void loadCities(String provinceId) {

        if (!isViewAttached()) return;

        model.requestCityData(provinceId)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onCitiesLoaded, ApiUtil::doOnError);
    }

    private void onCitiesLoaded(ArrayList data) throws Exception {
        view.showCities(data);
    }

    /**
     * 市下面的区级列表
     */
    public void loadDistricts(String cityId) {

        if (!isViewAttached()) return;

        model.requestDistrictData(cityId)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onDistrictsLoaded, ApiUtil::doOnError);
    }

    private void onDistrictsLoaded(ArrayList data) throws Exception {
        view.showDistricts(data);
    }

    /** 请求二维码数据 */
    public void loadQrCode(Map paramsMap) {

        // Unlike the other loads, this one does not check isViewAttached before using view.
        model.requestQrData(paramsMap)
                .compose(ApiUtil.genTransformer())
                .as(view.bindUntilDestroy())
                .subscribe(this::onQrCodeLoaded, ApiUtil::doOnError);
    }

    private void onQrCodeLoaded(QRcodeUrlBean data) throws Exception {
        view.showQrCode(data);
    }

    /**
     * 两个标志都为false时，调用视图的showProgress
     *
     * @param isRefresh 为true时直接返回
     * @param isLoadMore 为true时直接返回
     */
    private void showProgressUnlessPaging(boolean isRefresh, boolean isLoadMore) {

        // Either flag true means the caller manages the loading state, so showProgress is skipped.
        if (isRefresh) return;

        if (isLoadMore) return;

        view.showProgress();
    }
}
