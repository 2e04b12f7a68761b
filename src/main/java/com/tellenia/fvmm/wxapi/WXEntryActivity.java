/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent both hand the intent to wxApi, which
 * calls back onReq or onResp on this activity. Only an auth answer with ERR_OK goes on to
 * bindWxCode, which sends the code to the server through the user API and, on an answer, updates
 * UserInfoManager and notifies other screens over EventBus. Each branch shown ends by finishing
 * the activity, so it never stays on screen.
 */
package com.tellenia.fvmm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tellenia.fvmm.bean.ChangeWxUserIdBean;
import com.tellenia.fvmm.bean.ChangeWxUserIdParam;
import com.tellenia.fvmm.bean.User;
import com.tellenia.fvmm.event.WxAuthSuccess;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here. A successful auth (the request WxAuthActivity sends) gives a code that
 * User.codeChangeWx binds to the user; the bound WeChat id is stored and WxAuthSuccess is posted.
 * Every other answer (shares, cancel, denial) just closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * The same app id is registered with the SDK and sent to the server in ChangeWxUserIdParam, so
     * the server can tell which WeChat app issued the code.
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument of createWXAPI turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // first created this activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type is checked before the cast because only an auth answer is a SendAuth.Resp;
        // casting a share answer would throw.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            bindWxCode(((SendAuth.Resp) resp).code);
        } else {
            finish();
        }
    }

    private void bindWxCode(String code) {
        // The tenant and user ids come from UserInfoManager, so a user must already be signed in
        // when WeChat returns.
        ApiFactory.getUserApi().codeChangeWx(ServerRequest.create(new ChangeWxUserIdParam(APP_ID,
                UserInfoManager.getTenantId(), UserInfoManager.getUserId(), code)))
                .enqueue(new BaseCallback<ChangeWxUserIdBean>(this) {
                    @Override
                    public void onSuccess(ChangeWxUserIdBean bean) {
                        // getUser loads the cached user, setUserWxId changes it, setUser stores it.
                        User user = UserInfoManager.getUser();
                        UserInfoManager.setUserWxId(bean.getWx_user_id());
                        UserInfoManager.setUser(user);
                        // The event is posted only after the new id is stored, so screens that
                        // handle WxAuthSuccess read the bound id.
                        EventBus.getDefault().post(new WxAuthSuccess());
                        finish();
                    }

                    @Override
                    public void onError() {
                        // super.onError keeps BaseCallback's own error handling before the screen
                        // closes.
                        super.onError();
                        finish();
                    }
                });
    }
}
