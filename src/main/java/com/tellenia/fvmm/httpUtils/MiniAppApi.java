/*
 * Retrofit interface for the mini-program path lookup, posting a tenant id and receiving a
 * JSONObject; ApiFactory binds it to the common-API domain.
 */
package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.bean.TenantId;
import com.tellenia.fvmm.util.SysDoMainManager;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MiniAppApi {

    String BASE_URL = SysDoMainManager.queryCommonApi() + "/";

    @POST("cms_wx_mini/find_all.action")
    Call<JSONObject> requestMiniPath(@Body ServerRequest<TenantId> request);

}
