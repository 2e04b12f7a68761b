/*
 * Handles the opening of a system notification through the push SDK's popup activity base class.
 * With no stored user token it sends the user to login; otherwise it starts MainActivity with the
 * notification's extra map passed as a string. It finishes itself in both cases.
 */
package com.tellenia.fvmm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.Map;

/*
 * 此类用于实现SysNotice 跳转
 */
public class ThirdPushPopupActivity extends AndroidPopupActivity {

    final String tag = "ThirdPushPopupActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity_third_push);
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        // 这里的extraMap include 服务端发送通知中的扩展字段
        if(TextUtils.isEmpty(UserInfoManager.getUserToken())) {
            LoginActivity.start(this);
        } else {
            MainActivity.startWithExtraMap(ThirdPushPopupActivity.this, extraMap.toString());
        }
        finish();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // message.obj must be a String; any other type fails the cast.
            String extra = (String) message.obj;
            MainActivity.startWithExtraMap(ThirdPushPopupActivity.this,extra);

        }
    };

}
