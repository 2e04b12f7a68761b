/*
 * Glue between Retrofit/RxJava calls and the UI. unpack turns a ServerResponse envelope into a
 * stream of its data or an error. The transformers apply it to a call, moving subscription to the
 * IO scheduler and delivery to the main thread. The refresh and load-more variants also stop a
 * TwinklingRefreshLayout's spinner when the stream ends. doOnError and isNetError choose the toast
 * for a failure or a missing network.
 */
package com.tellenia.fvmm.httpUtils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.util.NoSuchElementException;

public class ApiUtil {


    /**
     * Code 200 with data emits it once and then completes, while 200 with null data completes
     * empty. Codes 401, 403, 410 and 502 also complete without emitting, after posting their UI
     * work to the main looper, because this lambda may run on an IO thread. Any other code is
     * thrown and reaches subscribers through onError as a ServerException.
     */
    public static <T> Observable<T> unpack(ServerResponse<T> result) {
        return Observable.create(emitter -> {
            switch (result.getCode()) {
                case 200:
                    if (result.getData() != null) {
                        emitter.onNext(result.getData());
                    }
                    break;
                case 401:
                case 403:
                case 410:
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.dismissProgressDialog();
                            UIUtils.showWarnDialogTips(result.getMessage(), "重新登录");
                            com.tellenia.fvmm.util.Tools.unBindAccount();
                        }
                    });
                    break;
                case 502:
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(BaseApplication.getInstance().getTopActivity(), "系统更新中，请稍候访问。");
                        }
                    });
                    break;
                default:
                    throw new ServerException(result.getCode(), result.getMessage());
            }
            emitter.onComplete();
        });
    }

    /**
     * subscribeOn puts the upstream call on the IO scheduler, and observeOn moves items,
     * completion and errors to the main thread, so subscribers may touch views directly.
     */
    public static <T> ObservableTransformer<ServerResponse<T>, T> genTransformer() {
        return upstream -> upstream.flatMap(ApiUtil::unpack).doOnNext(result -> {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<ServerResponse<T>, T> genTransformerRefresh(TwinklingRefreshLayout mRefresh) {
        // doOnTerminate sits after observeOn, so the spinner is stopped on the main thread on both
        // completion and error; disposing the subscription does not trigger it.
        return upstream -> upstream.flatMap(ApiUtil::unpack).doOnNext(result -> {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
            if (mRefresh != null) {
                mRefresh.finishRefreshing();
            }
        });
    }

    public static <T> ObservableTransformer<ServerResponse<T>, T> genTransformerLoadMore(TwinklingRefreshLayout mRefresh) {
        return upstream -> upstream.flatMap(ApiUtil::unpack).doOnNext(result -> {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
            if (mRefresh != null) {
                mRefresh.finishLoadmore();
            }
        });
    }

    /**
     * Only a ServerException is shown with the server's own message. Any other error shows the
     * network toast only when the device is offline, and shows nothing otherwise.
     */
    public static void doOnError(Throwable e) {
        if (e instanceof NoSuchElementException) {
            //啥都不用干,请求其实已经成功了，但返回结构中data无数据，不应属于请求失败的范畴。
        } else if (e instanceof ServerException && BaseApplication.getInstance() != null) {
            Toast.makeText(BaseApplication.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
            UIUtils.dismissProgressDialog();
            UIUtils.dismissProgressDialog1();

        } else if (!UIUtils.isNetworkAvalible(UIUtils.getContext())) {
            ToastUtil.showShort(R.string.txt_net_error);
        }
    }

    /**
     * 检验网络是否可用，不可用时弹出提示，并按show结束mRefresh的刷新或加载
     *
     * @return false为可用
     */
    public static boolean isNetError(TwinklingRefreshLayout mRefresh, boolean show) {
        if (!UIUtils.isNetworkAvalible(UIUtils.getContext())) {
            ToastUtil.showShort(R.string.txt_net_error);
            if (mRefresh != null) {
                if (show)
                    mRefresh.finishRefreshing();
                else
                    mRefresh.finishLoadmore();
            }
            return true;
        }
        return false;
    }


}
