/*
 * Application interceptor that rewrites each outgoing request with JSON Accept and Content-Type
 * headers, replacing any existing values, and keeps the original method and body.
 */
package com.tellenia.fvmm.httpUtils;

import android.text.TextUtils;

import com.tellenia.fvmm.util.UserInfoManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder =  request.newBuilder()
                .header("Accept", "application/json;charset=utf-8")
                .header("Content-Type", "application/json;charset=utf-8")
                .method(request.method(), request.body());

        // Read on every request, so a login or logout changes the header at once without
        // rebuilding the client; a null or empty token sends no Authorization header.
        String tokenValue = UserInfoManager.getUserToken();
        if (!TextUtils.isEmpty(tokenValue)) {
            builder.header("Authorization",tokenValue);
        }
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
