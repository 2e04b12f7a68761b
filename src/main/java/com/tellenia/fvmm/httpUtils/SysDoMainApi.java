package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.model.SysDoMain;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SysDoMainApi {

    /**
     * Fixed config host that supplies the domain list, so it cannot depend on SysDoMainManager the
     * way the other services do.
     */
    String BASE_URL = "https://config.service.example/";
    @POST("wcc/sys_domain/find.action")
    Call<ServerResponse<ArrayList<SysDoMain>>> requestSys(@Body ServerRequest<Map> request);
}
