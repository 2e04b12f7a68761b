/*
 * Retrofit interface for exchanging the current token: it posts an empty parameter envelope and
 * gets back the user wrapped in a ServerResponse.
 */
package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.util.SysDoMainManager;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenApi {

    String BASE_URL = SysDoMainManager.queryBaseHttp() + "/";

    @POST("sys/change_token.action")
    Call<ServerResponse<User>> changeToken(@Body ServerRequest<EmptyParam> request);

}
