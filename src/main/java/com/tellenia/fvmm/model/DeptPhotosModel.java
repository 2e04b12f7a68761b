/*
 * Supplies the photo-case screens with network calls: each method wraps its argument in a request
 * envelope and passes it to the interface API from ApiFactory, returning that result unchanged.
 * Lists, filter dictionaries, labels and single-case details come back as Observables, while the
 * collect request is a Call. Nothing is cached or held between calls.
 */
package com.tellenia.fvmm.model;

import io.reactivex.Observable;

import com.tellenia.fvmm.contract.CaseListContract;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.CollectParamBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.NoOpLifecycle;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerRequestParam;
import com.tellenia.fvmm.httpUtils.ServerResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DeptPhotosModel extends NoOpLifecycle implements CaseListContract.PhotosModel {


    @Override
    public Observable<ServerResponse<ArrayList<PhotosListBean>>> casePhotosList(Map params) {
        // The raw Map is sent as given, with no keys added.
        return ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(params));
    }

    public Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(List<FiltrateParam> cmsDicData) {
        // Unlike the other methods, this one sends its list of filter params through
        // ServerRequestParam rather than ServerRequest.
        return ApiFactory.getInterfaceApi().requestCmsDicData(ServerRequestParam.create(cmsDicData));
    }

    @Override
    public Observable<ServerResponse<ArrayList<ArticleLabel>>> requestLabelList(EmptyParam emptyParam) {
        return ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(emptyParam));
    }

    @Override
    public Observable<ServerResponse<PhotosListBean>> casePhotosDetail(Map params) {
        return ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params));
    }

    /**
     * Returns a Call, not Observable, so the caller decides when to run it.
     */
    public Call<ServerResponse<Void>> requestCollectStatus(CollectParamBean collectParamBean) {
        return ApiFactory.getInterfaceApi().requestCollectStatus(ServerRequest.create(collectParamBean));
    }

    /**
     * Left empty because the model holds no subscriptions or state that would need releasing.
     */
    @Override
    public void onDestroy() {
    }
}
