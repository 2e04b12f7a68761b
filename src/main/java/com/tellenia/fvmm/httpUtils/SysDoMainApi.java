package com.tellenia.fvmm.httpUtils;

import com.tellenia.fvmm.model.SysDoMain;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SysDoMainApi {

    /**
     * Config host that supplies the domain list, so it cannot depend on SysDoMainManager the way
     * the other services do. The system property "fvmm.config.url" overrides the default host.
     */
    String BASE_URL = System.getProperty("fvmm.config.url", "https://config.service.example/");
    @POST("wcc/sys_domain/find.action")
    Call<ServerResponse<ArrayList<SysDoMain>>> requestSys(@Body ServerRequest<Map> request);
}
