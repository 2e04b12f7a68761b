/*
 * Supplies the VR case screens with network calls, forwarding each argument in a request envelope
 * to the interface API from ApiFactory. The project and building VR lists take a ParamsWithExtra
 * that the caller has already built, and both return the NewCaseVRBean type. Filter dictionary
 * data and the collect request follow the same path as in the photos model.
 */
package com.tellenia.fvmm.model;

import io.reactivex.Observable;

import com.tellenia.fvmm.contract.CaseListContract;
import com.tellenia.fvmm.bean.CollectParamBean;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.common.NoOpLifecycle;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.httpUtils.ServerResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DeptVRModel extends NoOpLifecycle implements CaseListContract.VrModel {
    /**
     * Unlike ProjectRBModel, no extra is added here, so the caller must put it in params.
     */
    @Override
    public Observable<ServerResponse<NewCaseVRBean>> caseProjectVrList(ParamsWithExtra params) {
        return ApiFactory.getInterfaceApi().caseProjectVrList(ServerRequest.create(params));
    }

    @Override
    public Observable<ServerResponse<NewCaseVRBean>> caseBuildingVrList(ParamsWithExtra params) {
        return ApiFactory.getInterfaceApi().caseBuildingVrList(ServerRequest.create(params));
    }

    @Override
    public Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData) {
        // A list of filter params needs ServerRequestParam instead of ServerRequest.
        return ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(cmsDicData));
    }

    /**
     * Returns a Call instead of Observable, unlike the other methods here.
     */
    public Call<ServerResponse<Void>> requestCollectStatus(CollectParamBean collectParamBean) {
        return ApiFactory.getInterfaceApi().requestCollectStatus(ServerRequest.create(collectParamBean));
    }
}
