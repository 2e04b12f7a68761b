/*
 * Retrofit callback base that unwraps a ServerResponse: an HTTP success whose envelope code is 200
 * goes to onSuccess with the data, and every other outcome shows a toast and then calls onError.
 * The Context is held only weakly, so a collected screen skips its toasts but onError still runs.
 */
package com.tellenia.fvmm.httpUtils;

import android.content.Context;
import android.util.Log;

import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<ServerResponse<T>> {
    private WeakReference<Context> mContextReference;

    public interface OnSuccessListener<V> {
        void onSuccess(V response);
    }

    /**
     * Wraps a lambda as onSuccess and keeps the default onError, which dismisses the progress
     * dialog.
     */
    public static <N> BaseCallback<N> create(Context context, BaseCallback.OnSuccessListener<N> onSuccessListener) {
        return new BaseCallback<N>(context) {
            @Override
            public void onSuccess(N response) {
                onSuccessListener.onSuccess(response);
            }
        };
    }

    /**
     * The supplied Runnable replaces the default onError, so the progress dialog is not dismissed
     * unless the Runnable does it.
     */
    public static <N> BaseCallback<N> create(Context context, BaseCallback.OnSuccessListener<N> onSuccessListener, Runnable onErrorListener) {
        return new BaseCallback<N>(context) {
            @Override
            public void onSuccess(N response) {
                onSuccessListener.onSuccess(response);
            }

            @Override
            public void onError() {
                onErrorListener.run();
            }
        };
    }

    public BaseCallback(Context context) {
        mContextReference = new WeakReference<>(context);
    }

    @Override
    public void onResponse(Call<ServerResponse<T>> call, Response<ServerResponse<T>> response) {
        if (response.isSuccessful()) {
            ServerResponse<T> serverResponse = response.body();
            if (serverResponse.getCode() == 200) {
                onSuccess(serverResponse.getData());
            } else {
                Context context = mContextReference.get();
                if (null != context) {
                    ToastUtil.showShort(context, serverResponse.getMessage());
                }
                onError();
            }
        } else {
            // HTTP-level failure: 502 gets a fixed system-update notice, and other codes show the
            // status code and reason, for example 404 Not Found.
            Context context = mContextReference.get();
            if (null != context) {
                if (response.code() == 502) {
                    ToastUtil.showShort(context, "系统更新中，请稍候访问。");
                } else {
                    ToastUtil.showShort(context, response.code() + " " + response.message());
                }
            }
            onError();
        }
    }

    @Override
    public void onFailure(Call<ServerResponse<T>> call, Throwable t) {
        Context context = mContextReference.get();
        if (null != context) {
            ToastUtil.showShort(context, "网络连接出错，请检查您的网络！");
        }
        Log.e("network", t.getClass().getSimpleName(), t);
        onError();
    }

    public abstract void onSuccess(T response);

    public void onError() {
        UIUtils.dismissProgressDialog();
    }
}
