/*
 * Handles callbacks from the Aliyun push SDK, and every callback except notification opening only
 * logs its arguments under the "tagg" tag. When a notification is opened, the stored user token
 * picks the destination. With no token the login screen opens in a new task; otherwise the main
 * screen starts with the notification's extra data passed through as a raw string.
 */
package com.tellenia.fvmm.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.tellenia.fvmm.activity.LoginActivity;
import com.tellenia.fvmm.activity.MainActivity;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {
    /**
     * 推送通知的回调方法
     */
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.i("tagg", "收到一条推送通知 ： " + title + ", summary:" + summary + "==" + extraMap.toString());
    }

    /**
     * 应用处于前台时通知到达回调
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.i("tagg", "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " + extraMap + " : " + openType + " : " + openActivity + " : " + openUrl);
    }

    /**
     * 无动作通知点击回调
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.i("tagg", "onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }

    /**
     * 通知被删除时回调
     */
    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.i("tagg", "onNotificationRemoved ： " + messageId);
    }

    /**
     * 通知打开回调,未登录时跳转登录页
     */
    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.i("tagg", "onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);
        // TextUtils.isEmpty treats a null token and an empty token alike, so either one sends the
        // user to login.
        if (TextUtils.isEmpty(UserInfoManager.getUserToken())) {
            // The activity is started from the application object rather than from an activity,
            // which is why FLAG_ACTIVITY_NEW_TASK is added.
            BaseApplication.getInstance().startActivity(new Intent(BaseApplication.getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Context appContext = BaseApplication.getInstance().getApplicationContext();
            // extraMap is not parsed here; the raw string goes unchanged to
            // MainActivity.startWithExtraMap.
            MainActivity.startWithExtraMap(appContext, extraMap);
        }
    }

    /**
     * 消息到达的回调
     */
    @Override
    protected void onMessage(Context context, CPushMessage message) {
        Log.i("tagg", "收到一条推送消息 ： " + message.getTitle() + ", content:" + message.getContent());
    }
}
