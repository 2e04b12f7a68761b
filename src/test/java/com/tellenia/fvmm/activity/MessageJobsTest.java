/*
 * Drives the signed-in app end to end under Robolectric: QR scans that open the verify screen, the
 * message, notice and settings screens, push routing, search, web pages with their JS bridges, and
 * the mini-program request. Each step taps a view by its resource id name, then polls with
 * Screens.pump or Screens.settle until the app and the backend have answered. The scan helper
 * builds ScanActivity from the intent the app started for a result, feeds it a generated preview
 * frame and hands its result back to the caller. Several helpers read the application's queue of
 * started intents and its latest toast, and each read of that queue pops an entry, so tests drain
 * or consume it in order.
 */
package com.tellenia.fvmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.suke.widget.SwitchButton;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.component.MyMessageIntentService;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.view.CommonTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Scan and verify, messages and push, search, web pages, mini program. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** The WeChat app (not here): its SDK provider records the requests the SDK hands over. */
    public static class WeChatHost extends ContentProvider {
        /**
         * Static and not cleared by this class, so entries from earlier queries in the same JVM
         * stay. Each query appends the URI's last path segment, a space, then the selection args
         * in list form, such as "launchWXMiniprogram [a, b]".
         */
        static final List<String> requests = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Returns no cursor; the query is only recorded.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            requests.add(uri.getLastPathSegment() + " " + Arrays.toString(args));
            return null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Text of the most recent toast the shadow recorded, or null if none has been shown.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Class name of the next screen the app starts (null if none within the time). */
    private static String next() {
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] i = new Intent[1];
        // Each poll pops one intent off the queue, so the first one found is kept and consumed;
        // the wait gives up after 3000 ms.
        Screens.pump(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 3000);
        // The short class name is package-relative, such as ".activity.ClientInfoActivity", and
        // removing ".activity." leaves "ClientInfoActivity".
        return i[0] == null ? null : i[0].getComponent().getShortClassName().replace(".activity.", "");
    }

    /**
     * Opens the fifth bottom tab and waits up to 5 s; the tab lives inside the same activity, so
     * main itself is returned.
     */
    private static Activity mine(Activity main) {
        Screens.view(main, "linear_main_five").performClick();
        Screens.settle(5000);
        return main;
    }

    /** Taps the scan entry; the camera (not here) shows the scanner a frame with a QR code of the text. */
    private static void scan(Activity from, String entry, String text) throws Exception {
        // Granted before the tap so the entry's permission check passes and it starts the scanner
        // at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.view(from, entry).performClick();
        // A condition that is never true just runs the looper for 100 ms, long enough for the
        // click to start the scanner.
        Screens.pump(() -> false, 100);
        // The intent the entry started for a result; it builds the scanner and later addresses the
        // result back.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Pauses the caller as the system does when another screen comes on top, so the later
        // resume runs its normal onResume path.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        int size = 300;
        // A 300 by 300 module matrix; every pixel of the frame maps to one entry.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 is a full-size luma plane followed by a half-size interleaved chroma plane: 300 ×
        // 300 × 3 / 2 = 135000 bytes.
        byte[] nv21 = new byte[size * size * 3 / 2];
        // 128 is neutral chroma, so the frame has no colour and only the luma bytes written below
        // carry the code.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            // Row-major luma: dark modules become 0 and light ones 255, e.g. pixel (2, 1) is byte
            // 1 × 300 + 2 = 302.
            for (int x = 0; x < size; x++) nv21[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        // True here means the scanner decoded the frame.
        assertTrue(scanner.onPreviewFrame(nv21, size, size));
        // Delivers the scanner's result code and intent to the caller as onActivityResult.
        shadowOf(from).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(from);
    }

    /** The view of that id name in a shown dialog, once the backend has answered. */
    private static TextView dialogView(Activity a, String idName) {
        // Resolves the id name to its integer id at run time; 0 if the name does not exist.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View[] found = new View[1];
        // Matches the first showing dialog that holds the view, storing it by side effect; after 5
        // s without one, null is returned.
        Screens.pump(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && (found[0] = d.findViewById(id)) != null), 5000);
        // Throws ClassCastException if the view found is not a TextView.
        return (TextView) found[0];
    }

    /** Waits until the verify screen shows that tab and its list has loaded, as a user would see it. */
    private static void listed(Activity verify, int tab) {
        ViewPager pager = (ViewPager) Screens.view(verify, "vp_verify");
        // Both waits must succeed: the pager reaches that index, then the app goes quiet within 5
        // s.
        assertTrue(Screens.pump(() -> pager.getCurrentItem() == tab, 5000) && Screens.settle(5000));
    }

    private static boolean shows(Activity a, String text) {
        // Searches the text of the whole dumped view tree, retrying for up to 5 s.
        return Screens.pump(() -> Screens.dump(a).contains(text), 5000);
    }

    @Test
    public void scanThenVerifyCoupon() throws Exception {
        Activity main = AppSession.signIn();
        // Payload with detailType 1400; the assertions below show it opens the coupon dialog,
        // while 2100 further down opens the points one.
        scan(main, "iv_index_scan", "{\"detailType\":1400,\"detailId\":1}");
        Activity verify = Screens.follow(5000);
        assertEquals(VerifyActivity.class, verify.getClass());
        TextView submit = dialogView(verify, "tv_verify_coupon_submit");
        assertEquals("核销", submit.getText().toString());
        // Waits for the coupon tab's first load before submitting, so the later check reads the
        // list as it stands after the submit.
        listed(verify, 2);
        submit.performClick();
        // the coupon tab lists the verified coupons the backend now holds
        assertTrue(shows(verify, "优惠码：CP20240001"));
        // points, scanned from the verify screen
        scan(verify, "iv_title_bar_right", "{\"detailType\":2100,\"detailId\":1}");
        // The scan from the verify screen opens the points dialog on the same activity.
        TextView exchange = dialogView(verify, "tv_verify_score_submit");
        listed(verify, 0);
        exchange.performClick();
        assertTrue(shows(verify, "兑换人：赵女士"));
    }

    @Test
    public void scanResultParsingPermissionAndUsedCoupon() throws Exception {
        Activity main = mine(AppSession.signIn());
        // Text with no JSON in it ends in the toast for an unrecognised code.
        scan(main, "iv_top_scan", "hello");
        assertEquals("无法识别二维码", toast());
        // text around the braces is dropped
        scan(main, "iv_top_scan", "fvmm:{\"detailType\":1400,\"detailId\":1}#");
        Activity verify = Screens.follow(5000);
        TextView submit = dialogView(verify, "tv_verify_coupon_submit");
        // meanwhile the coupon is used at another counter
        Map<String, Object> used = new HashMap<>();
        used.put("detailType", 1400);
        used.put("detailId", 1);
        // Verifies the same payload directly through the API, expecting 200, so the coupon is
        // already used when the dialog submits.
        assertEquals(200, ApiFactory.getInterfaceApi().requestVerify(ServerRequest.create(used)).execute().body().getCode());
        submit.performClick();
        // The refusal comes back asynchronously, so the toast is polled for up to 5 s.
        assertTrue(Screens.pump(() -> "该核销码已核销".equals(toast()), 5000));

        // a user without the coupon verification permission
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The empty loop above drains the queue of started intents, so later reads see only what
        // this second user's session starts.
        Activity other = AppSession.signIn(AppSession.OTHER_PHONE);
        // The same coupon payload, scanned by a user the backend gives no verify permission, ends
        // in a refusal toast.
        scan(other, "iv_index_scan", "{\"detailType\":1400,\"detailId\":1}");
        assertEquals("您没有核销权限", toast());
    }

    @Test
    public void messagesNoticesAndSettings() {
        Activity main = mine(AppSession.signIn());
        Screens.view(main, "iv_top_message").performClick();
        Activity messages = Screens.follow(5000);
        assertTrue(shows(messages, "新线索：王先生提交了量房预约"));
        // Badge view of the first tab; visible while an unread message exists.
        TextView unreadDot = ((CommonTabLayout) Screens.view(messages, "tabLayout_message")).getMsgView(0);
        assertTrue(Screens.pump(() -> unreadDot.getVisibility() == View.VISIBLE, 3000));
        ((RecyclerView) Screens.view(messages, "rv_mine_message")).getChildAt(0).performClick();
        // Tapping the first message opens the client info screen.
        assertEquals("ClientInfoActivity", next());
        // The badge hides once that message has been opened.
        assertTrue(Screens.pump(() -> unreadDot.getVisibility() != View.VISIBLE, 3000));

        // The tap goes to main, which stays alive under the screens started on top of it.
        Screens.view(main, "tv_mine_notice").performClick();
        Activity notices = Screens.follow(5000);
        assertTrue(shows(notices, "端午节放假安排"));
        ((RecyclerView) Screens.view(notices, "rv_refresh")).getChildAt(0).performClick();
        Activity detail = Screens.follow(5000);
        assertTrue(shows(detail, "端午节放假安排"));

        Screens.view(main, "tv_mine_zero").performClick();
        Activity settings = Screens.follow(5000);
        assertTrue(shows(settings, "22:00-8:00不接收通知"));
        SwitchButton freeAtNight = (SwitchButton) Screens.view(settings, "sb_message_setting_one");
        assertFalse(freeAtNight.isChecked());
        // SwitchButton is flipped by touch, so a down at (10, 10) and an up 50 ms later at the
        // same point play a tap.
        long t = android.os.SystemClock.uptimeMillis();
        freeAtNight.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        freeAtNight.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets the app save the new setting before the screen is opened again.
        Screens.settle(5000);
        // A fresh settings screen reads the setting back, so a checked switch shows the change was
        // kept.
        Screens.view(main, "tv_mine_zero").performClick();
        Activity again = Screens.follow(5000);
        assertTrue(Screens.pump(() -> ((SwitchButton) Screens.view(again, "sb_message_setting_one")).isChecked(), 3000));
    }

    @Test
    public void noticesLoadMoreUntilAllAreLoaded() {
        Activity main = mine(AppSession.signIn());
        Screens.view(main, "tv_mine_notice").performClick();
        Activity notices = Screens.follow(5000);
        RecyclerView list = (RecyclerView) Screens.view(notices, "rv_refresh");
        // 21 notices, 20 a page: the oldest, 系统升级通知, is alone on the last page
        for (int pulls = 0; pulls < 3 && !"已加载全部".equals(toast()); pulls++) {
            // A pull past the end asks for the next page.
            Screens.pullUp(list);
            Screens.settle(5000);
        }
        // Up to three pulls, stopping early once the all-loaded toast appears; with 21 notices two
        // pulls are enough.
        assertEquals("已加载全部", toast());
        // Scrolls so the last row is laid out and its text appears in the dump.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(shows(notices, "系统升级通知"));
    }

    @Test
    public void pushTypesOpenTheirScreens() {
        AppSession.signIn();
        // The condition is true once a poll pops nothing, so this drains the intents sign-in
        // started, for up to 1 s.
        Screens.pump(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null, 1000);
        // a system notice hands its extras over as a map; its text form {k=v} reaches MainActivity
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), ThirdPushPopupActivity.class)
                .putExtra("type", "102").putExtra("params", "{\"crmUserId\":11,\"clueId\":1,\"wxUserId\":2001,\"tel\":\"13900000011\"}");
        // A type 102 notice starts the popup screen with its params as JSON text.
        Screens.start(notice);
        // The popup hands over to MainActivity, which then starts the client info screen.
        assertEquals(MainActivity.class, Screens.follow(3000).getClass());
        assertEquals("ClientInfoActivity", next());

        // Each row pairs an extraMap JSON with the screen it should open; params is itself a JSON
        // string, hence the doubled escapes.
        String[][] pushes = {
                {"{\"type\":\"110\"}", "TaskActivity"},
                {"{\"type\":\"107\",\"params\":\"{\\\"cms_project_id\\\":1}\"}", "CaseDetailActivity"},
                {"{\"type\":\"120\",\"params\":\"{\\\"wxUserId\\\":2002}\"}", "TouchClientInfoActivity"}};
        for (String[] push : pushes) {
            Intent opened = new Intent("onNotificationOpened").putExtra("extraMap", push[0]);
            // Creates the service and calls handleIntent directly, so the intent is handled on the
            // test thread.
            Robolectric.buildIntentService(MyMessageIntentService.class, opened).create().handleIntent();
            Activity routed = Screens.follow(3000);
            // The routed activity received the extraMap text unchanged.
            assertEquals(push[0], routed.getIntent().getStringExtra("extraMap"));
            assertEquals(push[1], next());
        }
    }

    @Test
    public void searchFindsArticlesAndFiltersCases() throws Exception {
        Activity main = AppSession.signIn();
        Screens.view(main, "et_index_search").performClick();
        Activity search = Screens.follow(5000);
        EditText field = (EditText) Screens.view(search, "et_search");
        // the user's tap puts the window in touch mode, where clearing focus leaves it cleared
        java.lang.reflect.Field info = View.class.getDeclaredField("mAttachInfo");
        info.setAccessible(true);
        Object attach = info.get(field);
        java.lang.reflect.Field touch = attach.getClass().getDeclaredField("mInTouchMode");
        touch.setAccessible(true);
        touch.setBoolean(attach, true);
        field.requestFocus();
        field.setText("收纳");
        // Runs the search action as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The report count line is shown once results arrive; no reports match.
        assertTrue(shows(search, "共有 0 个报告"));
        ((ViewPager) Screens.view(search, "vp_case")).setCurrentItem(5);
        // The article match shows on the sixth page of the case pager.
        assertTrue(shows(search, "小户型收纳技巧"));
    }

    @Test
    public void webPageLoadsFromTheBackendAndCallsTheBridge() throws Exception {
        Activity main = mine(AppSession.signIn());
        Screens.view(main, "tv_mine_six").performClick();
        Activity web = Screens.follow(5000);
        WebView page = (WebView) Screens.view(web, "bg_webview");
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL is included as the failure message.
        assertTrue(url, url.contains("/yaz-app-web/#/explain"));
        // Fetches the same URL with a plain OkHttp client to check the backend serves a page with
        // a script.
        String html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(html.contains("<script>"));
        // the page's back button: commonCall over the JS bridge
        Object bridge = shadowOf(page).getJavascriptInterface("_JsBridgeNative");
        // The bridge's class is not named here, so send is found reflectively; setAccessible lets
        // the call through even if that class is not public.
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // The data field is a JSON string nested inside the message, naming explainBackMethod.
        send.invoke(bridge, "{\"handlerName\":\"commonCall\",\"data\":\"{\\\"url\\\":\\\"explainBackMethod\\\"}\"}");
        // The back call finishes the web screen within 2 s.
        assertTrue(Screens.pump(web::isFinishing, 2000));
    }

    @Test
    public void richTextPageTalksThroughNativeFun() {
        Activity main = mine(AppSession.signIn());
        Screens.view(main, "iv_card_edit").performClick();
        Activity edit = Screens.follow(5000);
        assertTrue(shows(edit, "十年家装设计经验"));
        // This item starts the rich text editor for a result.
        Screens.view(edit, "tv_edit_mine_info_eleven").performClick();
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        // Runs the editor from the intent the edit screen started.
        Activity browser = Screens.start(started.intent);
        WebView page = (WebView) Screens.view(browser, "webView_detail");
        // the editor page asks for the text to edit, then the user saves and the page answers
        ((com.tellenia.fvmm.util.JsInteration) shadowOf(page).getJavascriptInterface("nativeFun"))
                .commonCall("{\"url\":\"getHtml\",\"data\":{\"sCallBack\":\"setHtml\"}}");
        Screens.settle(5000);
        // The editor's answer reaches the page through loadUrl, so the current text appears in the
        // last loaded URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("十年家装设计经验"));
        // Saving evaluates script on the page, whose callback is answered below.
        Screens.view(browser, "tv_title_bar_right").performClick();
        // The script result arrives as a JSON-quoted string, as WebView returns it.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("\"<p>二十年经验</p>\"");
        // Hands the editor's result back to the edit screen as onActivityResult.
        shadowOf(edit).receiveResult(started.intent, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertTrue(shows(edit, "二十年经验"));
    }

    @Test
    public void miniProgramRequestGoesToWeChat() {
        Activity main = AppSession.signIn();
        GridView cubes = (GridView) Screens.view(main, "gv_index_cube_seven");
        // The cell at position 1 requests the mini program.
        cubes.performItemClick(cubes.getChildAt(1), 1, 1);
        // Without the package installed, only a toast is shown.
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());

        // Registers the recording provider at the authority the SDK queries.
        Robolectric.setupContentProvider(WeChatHost.class, "com.tencent.mm.sdk.comm.provider");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // The package entry gets application info and one signature, then is installed below.
        weChat.signatures = new Signature[]{new Signature("0102")};
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(weChat);
        ComponentName launcher = new ComponentName(weChat.packageName, "com.tencent.mm.ui.LauncherUI");
        // A launcher activity with a MAIN and LAUNCHER filter lets a launch intent for the package
        // resolve.
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        cubes.performItemClick(cubes.getChildAt(1), 1, 1);
        // One query was recorded: the request name followed by its five args.
        assertEquals("[launchWXMiniprogram [YOUR_WX_APP_ID, YOUR_MINI_PROGRAM_ID, pages/mall/index?tenantid=1&from_source=app, 0, ]]",
                WeChatHost.requests.toString());
    }
}
