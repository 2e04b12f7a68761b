/*
 * Contract between a case filter screen and its data. The model returns Observables of
 * ServerResponse for the three case lists (projects, reports, buildings), the filter dictionaries,
 * the province, city and district lists and a QR code. The view receives each result through a
 * matching show method. It extends LifecycleProvider, so a presenter can end its subscriptions
 * when the view is destroyed.
 */
package com.tellenia.fvmm.contract;

import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.LifecycleProvider;
import com.tellenia.fvmm.httpUtils.ServerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Case lists with filters (projects, reports, buildings) and the region pickers.
 */
public interface CaseFilterContract {

    /**
     * Each show method takes the result of the model request of the same kind; showProgress and
     * finishLoading bracket the requests.
     */
    interface CaseFilterView extends LifecycleProvider {
        void showFilters(ArrayList<FiltrateListBean> filters);

        void showProvinces(ArrayList<Province> provinces);

        void showCities(ArrayList<City> cities);

        void showDistricts(ArrayList<City> districts);

        void showProjectList(CaseProjectBean projectBean, boolean isRefresh, boolean isLoadmore);

        void showReportList(CaseDecorBean decorBean, boolean isRefresh, boolean isLoadmore);

        void showBuildingList(CaseBuildingBean buildingBean, boolean isRefresh, boolean isLoadmore);

        void showQrCode(QRcodeUrlBean bean);

        void showProgress();

        void finishLoading();
    }

    interface CaseFilterModel {
        /**
         * The list requests take raw Map params, with caseClassify passed as a separate int beside
         * them.
         */
        Observable<ServerResponse<CaseProjectBean>> requestProjectList(Map params, int caseClassify);

        Observable<ServerResponse<CaseDecorBean>> requestReportList(Map params, int caseClassify);

        Observable<ServerResponse<CaseBuildingBean>> requestBuildingList(Map params, int caseClassify);

        /**
         * The filter dictionary request takes one FiltrateParam per dictionary and returns a list
         * of FiltrateListBean for showFilters.
         */
        Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData);

        Observable<ServerResponse<ArrayList<Province>>> requestProvinceData();

        Observable<ServerResponse<ArrayList<City>>> requestCityData(String key);

        /**
         * Districts come back as City objects, the same type as cities, and the parent key selects
         * which ones are returned.
         */
        Observable<ServerResponse<ArrayList<City>>> requestDistrictData(String key);

        Observable<ServerResponse<QRcodeUrlBean>> requestQrData(Map params);
    }
}
