/*
 * Robolectric tests that sign in, drive the app's screens from the main activity by tapping views
 * found by resource-id name or by exact visible text, and then check both the screens and the
 * backend's JSON state. Each test moves through screens with the helpers: cube opens a home grid
 * entry, tap finds a view and clicks it, result hands a finished screen's result back to the
 * screen that started it, and api posts JSON to the test backend with the signed-in user's token.
 * Every search first measures and lays out the view tree at 1080x1920, so lists have child rows to
 * find. After each tap the main looper is idled, so queued work runs before the next step reads
 * the UI.
 */
package com.tellenia.fvmm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.TestBackend;
import com.tellenia.fvmm.bean.MainIndexItem;
import com.tellenia.fvmm.util.UserInfoManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the main screen: photo atlases, VR, works (projects, reports, buildings), publicity. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    /** "上传图集": a new atlas, two pictures picked, uploaded and labelled; then one edited and one deleted. */
    @Test
    public void photoAtlas() throws Exception {
        Activity main = AppSession.signIn();
        tap(root(main), "上传图集");
        // dialog() always takes the latest dialog, so this second tap of the same text goes to
        // whichever dialog is newest after the first tap.
        tap(dialog(), "我的图集");
        tap(dialog(), "我的图集");
        Activity up = Screens.follow(10000);
        // The label starts on the seeded atlas and must switch to the new name once the create
        // dialog's submit has gone through.
        assertTrue(Screens.pump(() -> text(up, "tv_shortcut_atlas").equals("锦绣花园实景"), 10000));
        tap(up, "tv_shortcut_create_atlas");
        ((TextView) byId(dialog(), "et_gallery_name")).setText("新房实拍");
        byId(dialog(), "btn_submit").performClick();
        assertTrue(Screens.pump(() -> text(up, "tv_shortcut_atlas").equals("新房实拍"), 10000));

        tap(up, "iv_add_pic");
        // The picker start is taken from the activity's queue so the fake result below can be
        // matched to that request.
        Intent pick = shadowOf(up).getNextStartedActivityForResult().intent;
        // The same start is drained from the application's queue too, so it is not left there as a
        // started activity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent picked = new Intent();
        // A multi-pick result carries its pictures as ClipData items: one raw Uri with an empty
        // label, then a second item added.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(picture("a.jpg"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(picture("b.jpg"))));
        shadowOf(up).receiveResult(pick, Activity.RESULT_OK, picked);
        // Two picked pictures must give an item count of 3, so the adapter holds one row beyond
        // the pictures.
        assertTrue(Screens.pump(() -> rows(up, "rv_shortcut_photo").getAdapter().getItemCount() == 3, 10000));
        tap(up, "tv_shortcut_sure");
        assertTrue(Screens.pump(() -> byId(dialog(), "tv_lable_sub") != null, 10000));
        // The label tapped here must end up as the single id "11" in the second image's
        // label_id_list, checked below.
        tap(dialog(), "客厅");
        byId(dialog(), "btn_submit_1").performClick();
        Activity detail = Screens.follow(10000);
        assertEquals("the user's own atlas can be edited", View.VISIBLE, Screens.view(detail, "tv_photo_edit").getVisibility());
        assertTrue(Screens.pump(() -> rows(detail, "rv_photo").getAdapter().getItemCount() == 2, 10000));
        JsonObject atlas = atlas("新房实拍");
        assertEquals(2, atlas.get("num").getAsInt());
        assertEquals("[\"11\"]", atlas.getAsJsonArray("cms_image_list").get(1).getAsJsonObject().get("label_id_list").toString());

        // The first row's picture opens a menu dialog, and its third item leads to the photo edit
        // screen.
        rows(detail, "rv_photo").getChildAt(0).findViewById(R.id.iv_photo_pic1).performClick();
        byId(dialog(), "ll_photo_three_item").performClick();
        Activity edit = Screens.follow(10000);
        assertTrue(Screens.pump(() -> text(edit, "et_edit_photo_two").length() > 0, 10000));
        ((TextView) Screens.view(edit, "et_edit_photo_two")).setText("客厅全景");
        tap(edit, "tv_title_bar_right");
        assertTrue(Screens.pump(edit::isFinishing, 10000));
        // Lets the work started by the finishing edit screen run before the detail list is read
        // again.
        Screens.settle(10000);
        // The second row is deleted, so one picture must remain, and it must carry the name given
        // in the edit.
        rows(detail, "rv_photo").getChildAt(1).findViewById(R.id.iv_photo_pic1).performClick();
        byId(dialog(), "ll_photo_four_item").performClick();
        tap(dialog(), "删除");
        assertTrue(Screens.pump(() -> rows(detail, "rv_photo").getAdapter().getItemCount() == 1, 10000));
        atlas = atlas("新房实拍");
        assertEquals(1, atlas.get("num").getAsInt());
        assertEquals("客厅全景", atlas.getAsJsonArray("cms_image_list").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** "图集" lists the own atlases; its menu opens the department's and creates an atlas. */
    @Test
    public void atlasListsAndMenu() throws Exception {
        Activity photos = cube(AppSession.signIn(), "图集");
        assertTrue(Screens.pump(() -> find(root(photos), "锦绣花园实景") != null, 10000));
        tap(photos, "iv_title_bar_right");
        // The title bar menu is a popup window, so its items are searched in the latest popup's
        // content view and not in the activity.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "部门图集");
        Activity dept = Screens.follow(10000);
        assertEquals("部门图集", text(dept, "tv_title_bar_title"));
        assertTrue(Screens.pump(() -> find(root(dept), "锦绣花园实景") != null, 10000));

        tap(photos, "iv_title_bar_right");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "新建图集");
        ((TextView) byId(dialog(), "et_gallery_name")).setText("样板间");
        byId(dialog(), "btn_submit").performClick();
        assertTrue(Screens.pump(() -> find(root(photos), "样板间") != null, 10000));
    }

    /** "部门图集" shows 8 atlases a page; a pull-up brings the next page's (the seed's atlas, oldest). */
    @Test
    public void deptAtlasesNextPageOnPullUp() {
        Activity photos = cube(AppSession.signIn(), "图集");
        // Eight atlases are added straight through the backend, so together with the seeded atlas
        // there are nine: a first page of 8 and one more after the pull-up.
        for (int i = 1; i <= 8; i++) {
            api("cms_image/add_image_atlas", "{\"detail_type\":1202,\"name\":\"实拍" + i + "\",\"des\":\"\"}");
        }
        tap(photos, "iv_title_bar_right");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "部门图集");
        Activity dept = Screens.follow(10000);
        RecyclerView list = rows(dept, "dept_all_recyclerview");
        assertTrue(Screens.pump(() -> list.getAdapter().getItemCount() == 8, 10000));
        Screens.pullUp(list);
        assertTrue(Screens.pump(() -> list.getAdapter().getItemCount() == 9, 10000));
        // Index 8 is the ninth and last row; scrolling there binds and lays it out so find can see
        // its text.
        list.scrollToPosition(8);
        assertNotNull(find(root(dept), "锦绣花园实景"));
    }

    /** "VR实景": project and building VR tabs, a VR's detail and its QR. */
    @Test
    public void vr() throws Exception {
        Activity list = cube(AppSession.signIn(), "VR实景");
        assertTrue(Screens.pump(() -> find(root(list), "王宅客厅VR") != null, 10000));
        tap(root(list), "楼盘VR");
        View pager = Screens.view(list, "vp_content");
        // the pager settles as it would when drawn, then the tab loads
        assertTrue(Screens.pump(() -> {
            // computeScroll is called by hand because no drawing happens that would advance the
            // pager.
            pager.computeScroll();
            return find(root(list), "锦绣花园样板间VR") != null;
        }, 10000));
        tap(root(list), "王宅客厅VR");
        Activity detail = Screens.follow(10000);
        assertTrue(Screens.pump(() -> text(detail, "tv_vr_detail_five").equals("所属项目：锦绣花园王宅"), 10000));
        assertEquals("更新人：张晓明", text(detail, "tv_vr_detail_nine"));
        tap(detail, "ll_vr_bottom_one");
        assertTrue(Screens.pump(() -> find(dialog(), "锦绣花园") != null, 10000));
        assertNotNull(find(dialog(), "3室/2厅/2卫1阳台 96.5m²"));
        tap(detail, "tv_vr_detail_look");
        Activity scan = Screens.follow(10000);
        assertEquals("VR详情", text(scan, "tv_title_bar_title"));
        // The scan screen's web view must have loaded a URL with preview=1.
        assertTrue(shadowOf((android.webkit.WebView) Screens.view(scan, "webView_detail")).getLastLoadedUrl().contains("preview=1"));
    }

    /** "写报告": a new measure report on a project, then edited from the "报告" list; an older report gets a VR. */
    @Test
    public void reports() throws Exception {
        Activity main = AppSession.signIn();
        tap(root(main), "写报告");
        tap(dialog(), "我的报告");
        tap(dialog(), "量房报告");
        Activity create = Screens.follow(10000);
        // The name field starts filled with the report type chosen in the dialog.
        assertTrue(Screens.pump(() -> text(create, "et_new_report_name").equals("量房报告"), 10000));
        tap(create, "tv_new_report_project_name");
        Activity pick = Screens.follow(10000);
        tap(root(pick), "锦绣花园王宅");
        tap(pick, "tv_title_bar_right");
        result(pick, create);
        // Picking the project fills the project info on the create screen; the seventh field must
        // read "施工".
        assertTrue(Screens.pump(() -> text(create, "tv_report_project_info_seven").equals("施工"), 10000));
        tap(create, "tv_title_bar_right");
        assertTrue(Screens.pump(create::isFinishing, 10000));

        Activity list = cube(main, "报告");
        assertTrue(Screens.pump(() -> find(root(list), "量房报告") != null, 10000));
        // The first row is taken as the report just saved; its third bottom item opens the editor.
        rows(list, "rv_refresh").getChildAt(0).findViewById(R.id.case_index_bottom_three_item).performClick();
        Activity edit = Screens.follow(10000);
        assertTrue(Screens.pump(() -> text(edit, "et_new_report_name").equals("量房报告"), 10000));
        ((TextView) Screens.view(edit, "et_new_report_name")).setText("王宅量房报告");
        tap(edit, "tv_title_bar_right");
        assertTrue(Screens.pump(edit::isFinishing, 10000));
        // The backend is searched by the new name to prove the edit was saved, not just shown.
        JsonObject report = api("cms_decor/find_cms_decor_list", "{\"search_key\":\"王宅量房报告\"}")
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        // 1901 is the type the saved report must carry, and cms_project_id 1 links it to the
        // picked project.
        assertEquals(1901, report.get("type").getAsInt());
        assertEquals(1, report.get("cms_project_id").getAsInt());

        // the older report: a VR of its project added
        rows(list, "rv_refresh").getChildAt(1).findViewById(R.id.case_index_bottom_three_item).performClick();
        Activity old = Screens.follow(10000);
        assertTrue(Screens.pump(() -> text(old, "tv_report_project_name").equals("锦绣花园王宅"), 10000));
        tap(old, "iv_report_three");
        Activity vrs = Screens.follow(10000);
        assertTrue(Screens.pump(() -> find(root(vrs), "王宅客厅VR") != null, 10000));
        tap(root(vrs), "王宅客厅VR");
        tap(vrs, "tv_title_bar_right");
        result(vrs, old);
        tap(old, "tv_title_bar_right");
        assertTrue(Screens.pump(old::isFinishing, 10000));
        // The report with id 1 is read back, and its first VR entry must be the one picked.
        JsonObject vr = api("cms_decor/get_cms_decor", "{\"id\":1}").getAsJsonObject("data").getAsJsonArray("cms_vr_list").get(0).getAsJsonObject();
        assertEquals("王宅客厅VR", vr.get("name").getAsString());
    }

    /** "项目" -> a project -> 修改阶段: the backend holds the new stage and the project's history shows it. */
    @Test
    public void projectStageChange() throws Exception {
        Activity detail = project(AppSession.signIn());
        tap(detail, "ll_case_bottom_two");
        tap(dialog(), "修改阶段");
        Activity amend = Screens.follow(10000);
        assertTrue(Screens.pump(() -> find(root(amend), "竣工") != null, 10000));
        tap(root(amend), "竣工");
        tap(amend, "tv_title_bar_right");
        result(amend, detail);
        // The backend is polled until the project's project_stage_id is 4 after "竣工" was picked.
        assertTrue(Screens.pump(() -> api("cms_project/find_project_by_id", "{\"id\":1}").getAsJsonObject("data")
                .get("project_stage_id").getAsInt() == 4, 10000));
        tap(detail, "tv_case_detail_six");
        Activity log = Screens.follow(10000);
        assertTrue(Screens.pump(() -> find(root(log), "操作详情：阶段改为竣工") != null, 10000));
        // The history list must hold exactly one entry: the stage change.
        assertEquals(1, rows(log, "rv_case_his_log").getAdapter().getItemCount());
    }

    /** A project's 管理图集 adds an atlas of the project with a stage; Mine's cube opens the works library. */
    @Test
    public void manageProjectAtlasesAndMyWorks() throws Exception {
        Activity main = AppSession.signIn();
        Activity detail = project(main);
        tap(detail, "ll_case_bottom_two");
        tap(dialog(), "管理图集");
        Activity manage = Screens.follow(10000);
        tap(manage, "iv_title_bar_right");
        View add = dialog();
        ((TextView) byId(add, "et_gallery_name")).setText("水电阶段");
        // This field does not take text; clicking it opens the stage picker screen while the add
        // dialog stays open.
        byId(add, "et_gallery_name_1").performClick();
        Activity stage = Screens.follow(10000);
        assertTrue(Screens.pump(() -> find(root(stage), "设计") != null, 10000));
        tap(root(stage), "设计");
        tap(stage, "tv_title_bar_right");
        // The stage is handed back to the manage screen with the add dialog still shown, so the
        // dialog is submitted afterwards with the stage set.
        result(stage, manage);
        byId(add, "btn_submit").performClick();
        assertTrue(Screens.pump(() -> find(root(manage), "水电阶段") != null, 10000));
        JsonObject atlas = atlas("水电阶段");
        // The atlas must be tied to the project: detail_type 1204, detail_id 1, and
        // project_stage_id 2 for the stage "设计".
        assertEquals(1204, atlas.get("detail_type").getAsInt());
        assertEquals(1, atlas.get("detail_id").getAsInt());
        assertEquals(2, atlas.get("project_stage_id").getAsInt());

        ((ViewGroup) Screens.view(main, "rdog_main_bottom")).getChildAt(3).performClick();
        tap(main, "ll_mine_cube_five");
        Activity works = Screens.follow(10000);
        assertTrue(Screens.pump(() -> find(root(works), "锦绣花园实景") != null, 10000));
        // The works library must open on the pager's second page, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) Screens.view(works, "vp_case")).getCurrentItem());
    }

    /** The filters of the project list: a style keeps only the projects of that style. */
    @Test
    public void projectFilters() throws Exception {
        Activity list = cube(AppSession.signIn(), "项目");
        assertTrue(Screens.pump(() -> find(root(list), "锦绣花园王宅") != null, 10000));
        tap(list, "toolbar_filter_btn");
        View drawer = Screens.view(list, "dl_layout");
        assertTrue(Screens.pump(() -> {
            // computeScroll is called by hand for the same reason as the pager above: nothing is
            // drawn.
            drawer.computeScroll(); // the drawer slides open as it would when drawn
            return find(root(list), "北欧") != null;
        }, 10000));
        tap(root(list), "北欧");
        tap(list, "tv_sure");
        // The style "北欧" alone matches no project, so the total reads 0.
        assertTrue(Screens.pump(() -> text(list, "toolbar_total_data").equals("共有 0 个项目"), 10000));
        // Tapping "北欧" again is relied on to clear it before "现代简约" is picked, which must leave
        // only the seeded project.
        tap(root(list), "北欧");
        tap(root(list), "现代简约");
        tap(list, "tv_sure");
        assertTrue(Screens.pump(() -> text(list, "toolbar_total_data").equals("共有 1 个项目"), 10000));
        assertNotNull(find(root(list), "锦绣花园王宅"));
    }

    /** "企业宣传": a sort, then its atlases and articles. */
    @Test
    public void publicity() throws Exception {
        Activity sorts = cube(AppSession.signIn(), "企业宣传");
        assertTrue(Screens.pump(() -> find(root(sorts), "展厅风采") != null, 10000));
        tap(root(sorts), "展厅风采");
        // A sort is picked first, and this button then opens that sort's detail screen.
        tap(sorts, "pub_all_btn");
        Activity detail = Screens.follow(10000);
        assertEquals("展厅风采", text(detail, "tv_title_bar_title"));
        assertTrue(Screens.pump(() -> find(root(detail), "公司展厅") != null, 10000));
        assertNotNull(find(root(detail), "共有 1 个图集，1 张图片"));
        assertNotNull(find(root(detail), "共有 0 篇文章"));
    }

    // ---------------------------------------------------------------- helpers

    /** "项目" -> the own project's detail. */
    private static Activity project(Activity main) {
        Activity list = cube(main, "项目");
        // The pump result is not asserted here; the tap that follows asserts the text is present
        // anyway.
        Screens.pump(() -> find(root(list), "锦绣花园王宅") != null, 10000);
        tap(root(list), "锦绣花园王宅");
        Activity detail = Screens.follow(10000);
        assertTrue(Screens.pump(() -> text(detail, "tv_case_detail_three").equals("更新人：张晓明"), 10000));
        return detail;
    }

    /** Taps a home cube by its title and returns the screen it opens. */
    private static Activity cube(Activity main, String title) {
        // Matches the adapter items' titles rather than the views' text, then clicks the child at
        // the same index, passing the position as the item id too.
        GridView grid = (GridView) Screens.view(main, "gv_index_cube_two");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((MainIndexItem) grid.getAdapter().getItem(i)).getTitle())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return Screens.follow(10000);
            }
        }
        // Reached only when no grid item has that title.
        throw new AssertionError("no cube " + title);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void result(Activity from, Activity to) {
        // The finished screen's own intent identifies the pending request, and its result code and
        // data are what it set before finishing.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Idles so the receiving screen's result handling runs before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the backend as the signed-in user. */
    private static JsonObject api(String route, String params) {
        try {
            // The URL is the test backend's base URL, a slash, the route and ".action"; params is
            // spliced in raw, so callers must pass valid JSON.
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + "/" + route + ".action").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            c.setRequestProperty("Authorization", UserInfoManager.getUserToken());
            // The body wraps the caller's params as {"params": ...}.
            c.getOutputStream().write(("{\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // Any IOException, including one from getInputStream on an error status, is rethrown
            // unchecked so a test fails at once.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first atlas the backend finds for the name; the name goes into the JSON string
     * without escaping, and get(0) throws when nothing matches.
     */
    private static JsonObject atlas(String name) {
        return api("cms_image/find_image_atlas_list", "{\"search_name\":\"" + name + "\"}").getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Writes a 40x30 bitmap filled with one color as a JPEG at quality 90 into the app's cache
     * directory, replacing any earlier file of that name, and returns the file for a Uri.
     */
    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Lays out the activity's whole decor view, so dialogs and popups are not included.
     */
    private static View root(Activity a) {
        return layout(a.getWindow().getDecorView());
    }

    /**
     * Takes the latest dialog shown, fails the test if none was shown, and lays out its window.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return layout(d.getWindow().getDecorView());
    }

    /**
     * An exact 1080x1920 measure and layout makes lists create their rows; without it getChildAt
     * and find could see no children.
     */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /**
     * Resolves the id name in the app's package to its resource id and returns whatever
     * findViewById gives for it, null when the view is not in this tree.
     */
    private static View byId(View root, String id) {
        return root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
    }

    /**
     * The RecyclerView is searched in the freshly laid-out activity so its rows exist.
     */
    private static RecyclerView rows(Activity a, String id) {
        return (RecyclerView) byId(root(a), id);
    }

    /**
     * Reads a TextView's current text, found by id name through Screens.view.
     */
    private static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    /**
     * Clicks by id name in the laid-out activity, failing with the id as message when the view is
     * absent, then idles the main looper.
     */
    private static void tap(Activity a, String id) {
        View v = byId(root(a), id);
        assertNotNull(id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps what shows this text: its clickable ancestor, its tab, or its item in a list. */
    private static void tap(View root, String text) {
        View v = find(layout(root), text);
        assertNotNull(text, v);
        // Walks from the text view up through its parents until one of them qualifies or the
        // parent is no longer a View.
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            // A row of an AdapterView is checked before click listeners, so list rows go through
            // performItemClick with their real position and id.
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int pos = list.getPositionForView(at);
                list.performItemClick(at, pos, list.getItemIdAtPosition(pos));
                break;
            }
            // TabView is matched by type because a tab is clicked through the view itself rather
            // than a click listener on it.
            if (at.hasOnClickListeners() || at instanceof TabLayout.TabView) {
                at.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals the given string,
     * returning the first match in child order.
     */
    private static View find(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so text on gone or invisible views
        // is never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
