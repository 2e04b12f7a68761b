/*
 * Supplies the case filter screen with network calls for paged case lists, filter dictionaries,
 * province, city and district data, and QR code data. Each method wraps its input in a request
 * envelope and returns the interface API's Observable, so no request goes out until the presenter
 * subscribes. The three case-list methods share one shape: each combines the caller's raw Map with
 * the case classification into a ParamsWithExtra before wrapping it.
 */
package com.tellenia.fvmm.model;

import io.reactivex.Observable;

import com.tellenia.fvmm.contract.CaseFilterContract;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.NoOpLifecycle;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.httpUtils.ServerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProjectRBModel extends NoOpLifecycle implements CaseFilterContract.CaseFilterModel {
    @Override
    public Observable<ServerResponse<CaseProjectBean>> requestProjectList(Map params, int caseClassify) {
        // The filter Map and caseClassify go out together in one request body. The classification
        // is carried beside the Map as a ParamExtra, not added into it.
        return ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(caseClassify))));
    }
    @Override
    public Observable<ServerResponse<CaseDecorBean>> requestReportList(Map params, int caseClassify) {
        // The report list is served by the caseDecorList endpoint and returns CaseDecorBean.
        return ApiFactory.getInterfaceApi().caseDecorList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(caseClassify))));
    }

    @Override
    public Observable<ServerResponse<CaseBuildingBean>> requestBuildingList(Map params, int caseClassify) {
        return ApiFactory.getInterfaceApi().caseBuildingList(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(caseClassify))));
    }

    @Override
    public Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData) {
        return ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(cmsDicData));
    }

    @Override
    public Observable<ServerResponse<ArrayList<Province>>> requestProvinceData() {
        // The province request takes no input, so a new EmptyParam fills the body.
        return ApiFactory.getInterfaceApi().requestProvince(ServerRequest.create(new EmptyParam()));
    }

    @Override
    public Observable<ServerResponse<ArrayList<City>>> requestCityData(String key) {
        // The key string itself is wrapped as the request body, and the district request below
        // takes its key the same way.
        return ApiFactory.getInterfaceApi().requestCity(ServerRequest.create(key));
    }

    @Override
    public Observable<ServerResponse<ArrayList<City>>> requestDistrictData(String key) {
        return ApiFactory.getInterfaceApi().requestDistrict(ServerRequest.create(key));
    }

    @Override
    public Observable<ServerResponse<QRcodeUrlBean>> requestQrData(Map params) {
        return ApiFactory.getInterfaceApi().requestQRData(ServerRequest.create(params));
    }

}
