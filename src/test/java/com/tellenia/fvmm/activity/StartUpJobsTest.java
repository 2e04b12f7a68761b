/*
 * Walks start-up from the launcher intent, password and WeChat log-in, log-out, the main screen's
 * tabs and update check, routing by intent extras, session-expiry handling, and the password
 * change flow. Helpers find views by resource id name in an activity, a dialog or a view, tap them
 * and let the app settle, and poll toasts and shown dialogs with a timeout. State that outlives a
 * screen sits in Hawk storage, UserInfoManager and TestBackend, and tests read it directly to
 * check what the screens did.
 */
package com.tellenia.fvmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.TestBackend;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.fragment.MainIndexFragment;
import com.tellenia.fvmm.fragment.MainMineFragment;
import com.tellenia.fvmm.fragment.MainTaskFragment;
import com.tellenia.fvmm.fragment.MyClientFragment;
import com.tellenia.fvmm.bean.UserLoginParam;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.httpUtils.ServerResponse;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Start-up, log in and out, the main screen and the settings, walked from the launcher as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Dispatches on the container: dialogs and views use findViewById, activities go through
     * Screens.view; anything else fails the cast to View.
     */
    private static View find(Object where, String id) {
        int res = app().getResources().getIdentifier(id, "id", app().getPackageName());
        return where instanceof Dialog ? ((Dialog) where).findViewById(res)
                : where instanceof Activity ? Screens.view((Activity) where, id) : ((View) where).findViewById(res);
    }

    private static String text(Object where, String id) {
        return ((TextView) find(where, id)).getText().toString();
    }

    /** Taps the view and lets the app and the backend answer. */
    private static void tap(Object where, String id) {
        // Each tap waits up to 5 s for the app and backend to go quiet.
        find(where, id).performClick();
        Screens.settle(5000);
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, String id, String value) {
        ((TextView) find(a, id)).setText(value);
    }

    private static boolean toasted(String text) {
        return Screens.pump(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    private static Dialog dialogWith(String id) {
        return dialogWith(id, 5000);
    }

    private static Dialog dialogWith(String id, long timeoutMs) {
        // Each poll keeps the last showing dialog that holds the view; null after the timeout.
        Dialog[] found = new Dialog[1];
        Screens.pump(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d, id) != null) found[0] = d;
            }
            return found[0] != null;
        }, timeoutMs);
        return found[0];
    }

    /**
     * Root view of the first fragment of that type in the activity's fragment manager; null if
     * there is none or it has no view yet.
     */
    private static View page(Activity main, Class<?> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

    /**
     * Depth-first over the tree, matching substrings in TextViews; visibility is not checked.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The launcher screen, started as the system does (the backend keeps its data). */
    private static Activity relaunch() {
        return Screens.start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Hands the intent that the app just started to the running main screen, as CLEAR_TOP does. */
    private static void deliverTo(Activity main) {
        // Pops the intent the app just started and delivers it to the existing instance through
        // onNewIntent.
        Intent next = shadowOf(app()).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, next);
        Screens.settle(5000);
    }

    @SuppressWarnings("unchecked")
    private static ServerResponse<Object> envelope(int code, String message) {
        // Parsed from JSON with only code and message, so the data field stays unset; the raw
        // class makes the cast unchecked.
        return new Gson().fromJson("{\"code\":" + code + ",\"message\":\"" + message + "\"}", ServerResponse.class);
    }

    @Test
    public void startUpWithStoredTokenRefreshesItAndOpensMainScreen() {
        AppSession.signIn();
        String token = UserInfoManager.getUserToken();
        // Deleted so its return proves start-up fetched it again.
        Hawk.delete("userLimit");
        // Drops the intents sign-in started, so follow sees only the relaunch.
        shadowOf(app()).clearNextStartedActivities();

        relaunch();
        Activity main = Screens.follow(10000);

        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // A different token shows start-up replaced the stored one.
        assertNotEquals(token, UserInfoManager.getUserToken());
        assertFalse(((List<?>) Hawk.get("userLimit")).isEmpty());
        assertEquals(1, (int) Hawk.get("role_auth_atlas"));
    }

    @Test
    public void startUpShowsAgreementOnceAndSendsWithoutValidTokenToLogin() {
        TestBackend.fresh();
        Activity skip = relaunch();
        assertEquals(View.VISIBLE, find(skip, "first_service_layout").getVisibility());
        // Nothing is started within 500 ms while the agreement waits.
        assertNull(Screens.follow(500));

        tap(skip, "enter_now");
        assertTrue(Screens.follow(10000) instanceof LoginActivity);
        // Agreeing records that first use is over, so the layout stays hidden on the next launch.
        assertFalse(Hawk.get("is_first_use", true));

        // A token the backend does not know sends start-up to the login screen with the expiry
        // toast.
        UserInfoManager.setUserToken("no-such-token");
        skip = relaunch();
        assertEquals(View.GONE, find(skip, "first_service_layout").getVisibility());
        assertTrue(Screens.follow(10000) instanceof LoginActivity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        AppSession.launch();
        Activity login = Screens.follow(10000);
        // Checks run in order: empty phone, then empty password, then the backend's rejection.
        tap(login, "tv_login_submit");
        assertTrue(toasted("手机号不能为空"));
        type(login, "et_login_phone", AppSession.PHONE);
        tap(login, "tv_login_submit");
        assertTrue(toasted("密码不能为空"));
        type(login, "et_login_pwd", "wrong");
        tap(login, "tv_login_submit");
        assertTrue(toasted("手机号或密码错误"));

        type(login, "et_login_pwd", AppSession.PASSWORD);
        tap(login, "tv_login_submit");
        assertTrue(Screens.follow(10000) instanceof MainActivity);
        // The user and token are stored from the login response.
        assertEquals("张晓明", UserInfoManager.getUser().getName());
        assertFalse(UserInfoManager.getUserToken().isEmpty());
    }

    /**
     * Plays the WeChat app, a host that is not here: it takes the auth request that the SDK sent it and answers
     * through the SDK's channel with a code, as WeChat does once the user agrees.
     */
    private static Intent weChatAgrees(Intent request, String code) {
        // Rebuilt from the request's extras to copy its state into the answer.
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // The answer goes to the app package named in the request, at its wxapi.WXEntryActivity.
        answer.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        answer.targetClassName = answer.targetPkgName + ".wxapi.WXEntryActivity";
        // Reuses the request's content with sendreq changed to sendresp.
        answer.content = request.getStringExtra("_mmessage_content").replace("sendreq", "sendresp");
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        MMessageActV2.send(app(), answer);
        // Pops the intent send started and adds the token extra before it is run.
        return shadowOf(app()).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void userWithoutWeChatIdIsVerifiedThroughWeChat() {
        // This user has no WeChat id, so sign-in lands on the auth screen.
        AppSession.signIn(AppSession.OTHER_PHONE);
        Activity auth = Screens.follow(10000);
        assertTrue(String.valueOf(auth), auth instanceof WxAuthActivity);
        Dialog ask = dialogWith("tv_dialog_hint_right");
        assertEquals("前往验证", text(ask, "tv_dialog_hint_right"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing the package makes the SDK treat it as present, so the tap sends the request.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        tap(ask, "tv_dialog_hint_right");
        Intent request = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Screens.start(weChatAgrees(request, "wx-code-li-na"));

        assertTrue(Screens.pump(auth::isFinishing, 5000));
        assertFalse(UserInfoManager.getUserWxId().isEmpty());
        // The id stored on the device matches what the backend now returns at login.
        assertEquals(UserInfoManager.getUserWxId(), ApiFactory.getUserApi().login(ServerRequest.create(
                new UserLoginParam(AppSession.OTHER_PHONE, AppSession.PASSWORD))).blockingFirst().getData().getWx_user_id());
    }

    @Test
    public void logOutFromMineTab() {
        Activity main = AppSession.signIn();
        String token = UserInfoManager.getUserToken();
        tap(main, "linear_main_five");
        tap(main, "tv_mine_five");
        // Confirms in the hint dialog.
        tap(dialogWith("tv_dialog_hint_right"), "tv_dialog_hint_right");

        assertTrue(Screens.follow(10000) instanceof LoginActivity);
        assertEquals("", UserInfoManager.getUserToken());
        // The old token is restored locally, so the 401 comes from the backend rejecting it.
        UserInfoManager.setUserToken(token);
        assertEquals(401, ApiFactory.getInterfaceApi().requestfindAuthority(ServerRequest.create(new EmptyParam()))
                .blockingFirst().getCode());
    }

    @Test
    public void mainScreenPopsNoticeOnceChecksUpdateAndEachTabShowsItsData() {
        Activity main = AppSession.signIn();
        Dialog notice = dialogWith("dialog_pub_title");
        assertEquals("端午节放假安排", text(notice, "dialog_pub_title"));
        // Closed before the tab walk so it does not cover the taps.
        tap(notice, "dialog_pub_close");

        String[] tabs = {"linear_main_three", "linear_main_four", "linear_main_five", "linear_main_one"};
        Class<?>[] pages = {MainTaskFragment.class, MyClientFragment.class, MainMineFragment.class, MainIndexFragment.class};
        String[] data = {"推广夏季案例", "赵女士", "张晓明", "示例装饰有限公司"};
        ViewPager pager = (ViewPager) find(main, "main_viewpager");
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            // Pager index is (i + 1) % 4: the first tapped tab is page 1, the last,
            // linear_main_one, page 0.
            assertEquals((i + 1) % 4, pager.getCurrentItem());
            assertTrue(((ViewGroup) find(main, tabs[i])).getChildAt(0).isSelected());
            View page = page(main, pages[i]);
            String shown = data[i];
            assertTrue(shown, Screens.pump(() -> shows(page, shown), 5000));
        }
        assertEquals(View.VISIBLE, find(page(main, MainMineFragment.class), "iv_message_sign").getVisibility());
        assertEquals(View.VISIBLE, find(page(main, MainIndexFragment.class), "iv_message_sign").getVisibility());
        // A 500 ms wait that finds no notice dialog shows it did not pop again.
        assertNull("the notice pops up once", dialogWith("dialog_pub_title", 500));

        // The manifest's version is the backend's latest: the check from Mine says so, and no dialog popped.
        tap(main, "linear_main_five");
        tap(main, "tv_mine_three");
        assertTrue(toasted("当前为最新版本"));
        // A current version gives only a toast, with no alert dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A newer version is released: the main screen's check on its next resume pops the dialog.
        TestBackend.start().release("1.0.1", 2);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // Pause then resume runs the check the main screen does on resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(Screens.pump(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("1.0.1更新"));
    }

    @Test
    public void startWithTabAndPushExtrasOpenTheTabAndSubTabTheyName() {
        Activity main = AppSession.signIn();
        ViewPager pager = (ViewPager) find(main, "main_viewpager");
        ViewPager tasks = (ViewPager) find(page(main, MainTaskFragment.class), "vp_main_task");

        // Tab 1 and its sub-tab 1; the intent is delivered to the running main screen below.
        MainActivity.startWithTab(main, 1, 1);
        deliverTo(main);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tasks.getCurrentItem());
        MainActivity.startWithTab(main, 3, 0);
        deliverTo(main);
        assertEquals(3, pager.getCurrentItem());
        // For tab 3 the selected child is the second one of the tab layout.
        assertTrue(((ViewGroup) find(main, "linear_main_five")).getChildAt(1).isSelected());

        // Push type 110 leads to TaskActivity.
        MainActivity.startWithExtraMap(main, "{\"type\":\"110\"}");
        deliverTo(main);
        assertEquals(TaskActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // Type 131 with a tel and clueId leads to the client info screen.
        MainActivity.startWithExtraMap(main, "{\"type\":\"131\",\"params\":\"{\\\"tel\\\":\\\"13900000011\\\",\\\"clueId\\\":1}\"}");
        deliverTo(main);
        assertEquals(ClientInfoActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sessionCodes401403And410AskToLogInAgain() {
        Activity main = AppSession.signIn();
        // After this the stored token no longer works, so opening Mine raises the expiry dialog.
        TestBackend.fresh();
        tap(main, "linear_main_five");
        Dialog warn = dialogWith("tv_dialog_hint_sure");
        assertEquals("登录已失效，请重新登录", text(warn, "tv_dialog_hint_content"));
        tap(warn, "tv_dialog_hint_sure");
        assertTrue(Screens.follow(5000) instanceof LoginActivity);
        assertEquals("", UserInfoManager.getUserToken());

        for (int code : new int[] {403, 410}) {
            // For 403 and 410, unpack emits nothing and completes, and a dialog shows the response
            // message.
            ApiUtil.unpack(envelope(code, "账号状态" + code)).test().assertNoValues().assertComplete();
            Dialog again = dialogWith("tv_dialog_hint_sure");
            assertEquals("账号状态" + code, text(again, "tv_dialog_hint_content"));
            tap(again, "tv_dialog_hint_sure");
            assertTrue(Screens.follow(5000) instanceof LoginActivity);
        }
        // Any other failing code surfaces as an error carrying the message.
        ApiUtil.unpack(envelope(500, "服务异常")).test().assertErrorMessage("服务异常");
    }

    @Test
    public void changePasswordWithSmsCodeAboutUsAndExplainFromMine() {
        Activity main = AppSession.signIn();
        tap(main, "linear_main_five");
        tap(main, "tv_mine_one");
        Activity modify = Screens.follow(5000);
        assertEquals(AppSession.PHONE, text(modify, "et_modify_phone"));
        tap(modify, "tv_verify_getCode");
        assertTrue(toasted("获取验证码成功"));
        // Picks whichever of 000000 and 111111 differs from the code sent, so it is surely wrong.
        type(modify, "et_verify_code", "000000".equals(TestBackend.start().smsCode(AppSession.PHONE)) ? "111111" : "000000");
        tap(modify, "tv_modify_next");
        assertTrue(toasted("验证码错误"));
        type(modify, "et_verify_code", TestBackend.start().smsCode(AppSession.PHONE));
        tap(modify, "tv_modify_next");
        // A correct code reveals the new password section.
        assertTrue(Screens.pump(() -> find(modify, "ll_modify_pwd").getVisibility() == View.VISIBLE, 5000));
        type(modify, "et_new_pwd", "newpass88");
        type(modify, "et_modify_pwd_again", "newpass88");
        tap(modify, "tv_modify_next_1");
        main = Screens.follow(10000);
        assertTrue(main instanceof MainActivity);
        // Logging in with the new password returns 200.
        assertEquals(200, ApiFactory.getUserApi().login(ServerRequest.create(
                new UserLoginParam(AppSession.PHONE, "newpass88"))).blockingFirst().getCode());

        tap(main, "linear_main_five");
        tap(main, "tv_mine_four");
        Activity about = Screens.follow(5000);
        assertEquals("当前版本：V1.0.0", text(about, "tv_about_us_version"));
        // The explain entry starts WebViewActivity with a URL carrying a height parameter.
        tap(main, "tv_mine_six");
        Intent explain = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), explain.getComponent().getClassName());
        assertTrue(explain.getStringExtra("key_url").contains("/yaz-app-web/#/explain?height="));
    }
}
