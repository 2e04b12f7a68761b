/*
 * Declares the Retrofit endpoints for account operations: login, token exchange, logout, the
 * password-change flow and WeChat authorization. Each method posts a body wrapped in ServerRequest
 * or ServerRequestWithTime and gets back a ServerResponse. The Observable methods send their
 * request when subscribed, while the Call methods send only when the caller executes or enqueues
 * them.
 */
package com.tellenia.fvmm.httpUtils;

import io.reactivex.Observable;

import com.tellenia.fvmm.bean.ChangeWxUserIdBean;
import com.tellenia.fvmm.bean.ChangeWxUserIdParam;
import com.tellenia.fvmm.bean.CodeParam;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.ModifyPasswordBean;
import com.tellenia.fvmm.bean.Token;
import com.tellenia.fvmm.bean.UpDataPwd;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.bean.UserLoginParam;
import com.tellenia.fvmm.bean.VerifyCodeParam;
import com.tellenia.fvmm.util.SysDoMainManager;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * Interface fields are static and final, so this is evaluated once when the interface is
     * initialized and keeps whatever domain queryBaseHttp returned then. The trailing slash lets
     * the relative paths below resolve beneath it.
     */
    String BASE_URL = SysDoMainManager.queryBaseHttp() + "/";


    @POST("sys/login.action")
    Observable<ServerResponse<User>> login(@Body ServerRequest<UserLoginParam> userServerRequest);

    @POST("sys/change_token.action")
    Observable<ServerResponse<Token>> changeToken(@Body ServerRequest<EmptyParam> userServerRequest);

    @POST("sys/logout.action")
    Observable<ServerResponse<Void>> loginOut(@Body ServerRequest<String> serverRequest);

                  //获取验证码
    @POST("sys/sms_modify_pwd.action")
    Observable<ServerResponse<Void>> getModifyCode(@Body ServerRequestWithTime<CodeParam> codeParamServerRequestWithTime);
    //修改密码
    @POST("sys/modify_pwd.action")
    Observable<ServerResponse<ModifyPasswordBean>> modifyPwd(@Body ServerRequest<UpDataPwd> modifyPasswordBeanServerRequest);
    //验证验证码
    @POST("sys/valid_modify_pwd_sms.action")
    Call<ServerResponse<Void>> verifyCode(@Body ServerRequest<VerifyCodeParam> verifyCodeParamServerRequest);
    //验证授权
    @POST("wx/app_auth.action")
    Call<ServerResponse<ChangeWxUserIdBean>> codeChangeWx(@Body ServerRequest<ChangeWxUserIdParam> changeWxUserIdParamServerRequest);
}
