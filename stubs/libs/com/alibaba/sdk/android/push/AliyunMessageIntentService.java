package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alibaba push SDK's message service, which no registry here serves: there is no
 * push channel. An intent whose action names a callback (e.g. "onNotificationOpened", extras
 * title/summary/extraMap/messageId/content) is handed to that callback, so the subclass runs.
 */
public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        Map<String, String> extraMap = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every extra lands in the map as text, title, summary and the extraMap string
            // included; the SDK's map holds only the key-value extras sent with the notification.
            for (String key : extras.keySet()) {
                extraMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        switch (intent.getAction()) {
            case "onNotification":
                onNotification(this, title, summary, extraMap);
                break;
            case "onNotificationReceivedInApp":
                onNotificationReceivedInApp(this, title, summary, extraMap, intent.getIntExtra("openType", 1),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            case "onNotificationClickedWithNoAction":
                onNotificationClickedWithNoAction(this, title, summary, extra);
                break;
            case "onNotificationRemoved":
                onNotificationRemoved(this, intent.getStringExtra("messageId"));
                break;
            case "onNotificationOpened":
                onNotificationOpened(this, title, summary, extra);
                break;
            case "onMessage":
                onMessage(this, new CPushMessage(title, intent.getStringExtra("content")));
                break;
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);
}
