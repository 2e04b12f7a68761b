/*
 * Robolectric tests that sign in, drive the article library, the writing, sharing and platform
 * screens by taps, and then read the backend replacement through the app's own API client with
 * blocking calls. The walking helpers chain together: tap waits until a label shows and clicks its
 * nearest clickable ancestor or list item, then settles, and next waits for the screen the app
 * opened and fails when none comes. The helpers after the walking section read articles, details
 * and folders back, so assertions rest on stored data and not only on what a screen shows.
 * Pictures the tests need are base64 entries under "files" in stubs/backend/seed.json.
 */
package com.tellenia.fvmm.activity;

import static com.tellenia.fvmm.Screens.find;
import static com.tellenia.fvmm.Screens.pullUp;
import static com.tellenia.fvmm.Screens.tall;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.ShareDataParam;
import com.tellenia.fvmm.fragment.AtlasPlatRcmFlagment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The article library, writing and publishing, sharing to WeChat and taking platform
 * content, walked from the main screen against the backend replacement; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {
    /**
     * Seeded titles the tests rely on: DRAFT is a row of my article list, PUBLISHED is filed under
     * 案例分享, and ENTERPRISE is a row of the enterprise article list.
     */
    private static final String DRAFT = "北欧风格装修要点（草稿）";
    private static final String PUBLISHED = "小户型收纳技巧";
    private static final String ENTERPRISE = "公司荣获年度设计奖";

    /** A fresh event bus: screens of earlier tests stay alive and would take the sticky events of this one. */
    @Test
    public void articleCubeStaysCoveredUntilTheCompanyBuysIt() {
        // This sign-in overload is called with false, and with it the second cube grid shows the
        // not-bought text instead of opening the library.
        Activity main = AppSession.signIn(AppSession.PHONE, false);
        View cubes = Screens.view(main, "gv_index_cube_two");
        // The covered text is checked first, so the null below comes from a grid that has loaded
        // and not from one still waiting for data.
        assertTrue(shows(cubes, main.getString(R.string.txt_function_not_buy)));
        tap(cubes, "文章");
        // follow gets a shorter wait than next's 5000. Null means no screen was opened, the
        // opposite of what openLibrary expects from the same tap.
        assertNull(Screens.follow(1000));
    }

    @Test
    public void articleLibraryFromHomeCube() {
        // The same signed-in session is used throughout: moving, taking, withdrawing, deleting a
        // folder and then the department list.
        Activity lib = openLibrary(AppSession.signIn());
        View mine = Screens.view(lib, "xrv_my_article");
        // A move takes two dialogs: first the target folder, then the 移动 that confirms it.
        tap(row(mine, DRAFT), "移动");
        tap(dialog(), "案例分享");
        tap(dialog(), "移动");
        // The draft must leave the shown list and appear in folder 2 on the backend, which is the
        // folder the dialog named 案例分享.
        assertTrue(gone(mine, DRAFT));
        assertTrue(titles(2).contains(DRAFT));

        // Taking an enterprise article goes through 获取, a confirming 获取 and then 去编辑, which opens
        // the editor.
        tap(row(Screens.view(lib, "rv_enterprise_article"), ENTERPRISE), "获取");
        tap(dialog(), "获取");
        tap(dialog(), "去编辑");
        // The editor is closed at once; only the take itself is checked.
        next().finish();
        // The take raises article 3's download count to 3, and the title now sits in folder 1.
        assertEquals(3, detail(3).getDown_num());
        assertTrue(titles(1).contains(ENTERPRISE));
        // Withdrawing asks for 确定. The row then shows 发布被撤回, and the stored status becomes 2.
        tap(row(mine, ENTERPRISE), "撤回");
        tap(dialog(), "确定");
        assertTrue(shows(mine, "发布被撤回"));
        assertEquals(2, mine(ENTERPRISE).getStatus());

        // The folder manager is reached from the library's title-bar menu.
        menu(lib, "管理文件夹");
        Activity folders = next();
        // The delete button is found by id inside the 案例分享 row, so the row must be laid out before
        // the tap.
        tapId(row(Screens.view(folders, "rv_folder_manage"), "案例分享"), "iv_folder_delete_item");
        tap(dialog(), "确定");
        assertTrue(gone(Screens.view(folders, "rv_folder_manage"), "案例分享"));
        for (DirectoryItemBean d : folders()) assertNotEquals("案例分享", d.getName());
        // After the folder is deleted, both its articles (the draft moved in earlier and
        // PUBLISHED) are found in folder 1 again.
        assertTrue(titles(1).contains(DRAFT) && titles(1).contains(PUBLISHED));

        folders.finish();
        menu(lib, "部门文章");
        // The department list is checked only for the published article.
        assertTrue(shows(Screens.view(next(), "dept_all_recyclerview"), PUBLISHED));
    }

    /** 部门文章's filter drawer: a confirmed search word shows as a chip above the list; reset and confirmed, the chip row goes. */
    @Test
    public void deptArticleFilterShowsTheSearchWord() {
        menu(openLibrary(AppSession.signIn()), "部门文章");
        Activity dept = next();
        View chips = Screens.view(dept, "toolbar_filter_lay");
        // The filter drawer is opened with the toolbar button, and a search word is typed before
        // confirming.
        tap(dept, "toolbar_filter_btn");
        ((TextView) Screens.view(dept, "et_filtrate_search")).setText("收纳");
        tap(dept, "tv_sure");
        assertTrue(shows(chips, "收纳"));
        tap(dept, "toolbar_filter_btn");
        tap(dept, "tv_reset");
        tap(dept, "tv_sure");
        // A reset followed by a confirm hides the whole chip row (GONE) rather than leaving it
        // empty.
        assertEquals(View.GONE, chips.getVisibility());
    }

    @Test
    public void writeAndPublishFromCreateCube() throws Exception {
        Activity main = AppSession.signIn();
        // Storage and camera permissions are granted up front for picking the cover picture.
        grant();
        tap(Screens.view(main, "gv_index_five"), "写文章");
        Activity create = next();
        // Picking a cover starts two screens for a result, one after the other, and each is
        // answered in turn.
        tap(create, "iv_creat_article_pic");
        // A null act answers the system picker with a seeded picture.
        answer(create, null);
        // The crop screen is then really started, and its 完成 is tapped.
        answer(create, crop -> tap(crop.getWindow().getDecorView(), "完成"));
        ((TextView) Screens.view(create, "et_create_article_title")).setText("客厅改造日记");
        ((TextView) Screens.view(create, "et_create_article_summary")).setText("十平米客厅的改造");
        // 添加 opens a popup whose 文字 entry starts the rich editor for a result.
        tap(create, "tv_create_article_add");
        tap(popup(), "文字");
        // The editor's HTML is set directly and saved with its title-bar button. The asking screen
        // then receives the editor's own result code and intent.
        answer(create, rich -> {
            ((jp.wasabeef.richeditor.RichEditor) Screens.view(rich, "richEditor_article_edittext")).setHtml("<p>先量尺寸再选家具</p>");
            tap(rich, "tv_title_bar_right");
        });
        // Going on from the create screen leads to the plug-in screen.
        tap(create, "tv_title_bar_right");

        // Each of the three bottom slots takes two dialogs: a kind, then a concrete item of that
        // kind.
        Activity plug = next();
        tap(plug, "ll_plug_bottom_one");
        tap(dialog(), "我的名片");
        tap(dialog(), "应用区域一");
        tap(plug, "ll_plug_bottom_two");
        tap(dialog(), "报名表单");
        tap(dialog(), "免费量房预约");
        tap(plug, "ll_plug_bottom_three");
        tap(dialog(), "VR实景");
        tap(dialog(), "王宅客厅VR");
        tap(plug, "tv_title_bar_right");
        // The preview screen opens after the plug-ins are confirmed.
        Activity preview = next();
        // The label setting picks 客厅 and confirms, and this confirm publishes the article.
        tap(preview, "tv_article_plug_set");
        tap(preview.getWindow().getDecorView(), "客厅");
        tap(preview, "tv_filtrate_sure");
        // The success screen is the fourth screen after create, and its text is waited for.
        assertTrue(shows(next().getWindow().getDecorView(), "文章发布成功，立即分享吧！"));

        // The article is found by title among my articles, and then its detail is read by id.
        ArticleDetailBean article = detail(mine("客厅改造日记").getId());
        assertEquals(1, article.getStatus());
        assertEquals("十平米客厅的改造", article.getSummary());
        assertTrue(article.getCover_url().startsWith("upload/"));
        assertEquals("<p>先量尺寸再选家具</p>", article.getCms_article_sections().get(0).getContent());
        List<Integer> plugs = new ArrayList<>();
        for (ArticleDetailBean.CmsDetailCombinesBean c : article.getCms_detail_combines()) plugs.add(c.getDetail_child_type());
        // The plug-in child types are compared as an ordered list, so the stored order counts as
        // well as the values.
        assertEquals(java.util.Arrays.asList(1600, 1310, 2000), plugs);
        // its row in the library names each plug-in that it holds
        View row = row(Screens.view(openLibrary(main), "xrv_my_article"), "客厅改造日记");
        // 项目 must be absent because no such plug-in was added, and each of the three added kinds
        // must be named in the row.
        assertTrue(find(row, "名片") != null && find(row, "表单") != null && find(row, "VR") != null && find(row, "项目") == null);
        assertEquals(11, article.getCms_label_mappers().get(0).getLable_id());
        // shared, it carries its cover as the icon (without one the share stops)
        assertEquals(article.getCover_url(), ApiFactory.getInterfaceApi().requestShareData(ServerRequest.create(new ShareDataParam(
                article.getCms_content().getId(), 1, null))).blockingFirst().getData().getShare_info().getIcon());
    }

    @Test
    public void shareArticleLinkPosterAndQr() throws Exception {
        Activity main = AppSession.signIn();
        grant();
        // A package named like WeChat is put in the shadow package manager, so the share can be
        // sent as an intent to that package.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        Activity lib = openLibrary(main);
        // PUBLISHED shows only after the 案例分享 directory is chosen from the popup.
        tap(lib, "tv_my_article_directory");
        tap(popup(), "案例分享");
        assertTrue(shows(Screens.view(lib, "xrv_my_article"), PUBLISHED));
        row(Screens.view(lib, "xrv_my_article"), PUBLISHED).performClick();
        Activity detail = next();
        tap(detail, "tv_title_bar_right");
        tap(dialog(), "微信");
        Intent[] sent = new Intent[1];
        // The started-activity queue is polled until an intent appears or 5000 passes.
        Screens.pump(() -> (sent[0] = shadowOf(app()).getNextStartedActivity()) != null, 5000);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        // The extras hold the title, a mini-program path for content 101 carrying a share id and
        // isAuth=1, and a web link for the same content.
        assertEquals(PUBLISHED, sent[0].getStringExtra("_wxobject_title"));
        String path = sent[0].getStringExtra("_wxminiprogram_path");
        // The path is passed as the assertion message, so a failure shows what was sent.
        assertTrue(path, path.startsWith("pages/content/index?content_id=101&share_id=") && path.endsWith("&isAuth=1"));
        String link = sent[0].getStringExtra("_wxminiprogram_webpageurl");
        assertTrue(link, link.contains("content_id=101") && link.contains("share_id="));
        // The share is counted on the backend, and article 1's share count then reads 9.
        assertEquals(9, detail(1).getCms_content().getShare_num());

        // The poster and the QR picture are both saved under a fvmm folder in the public Pictures
        // directory.
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fvmm");
        tap(detail, "tv_label_article_poster");
        tap(dialog(), "保存");
        // The poster's file name is fixed by the app, and the save is confirmed by the 图片已保存
        // toast.
        File poster = new File(pictures, "create_poster_img.action");
        Screens.pump(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The poster is compared byte for byte with the seeded cover1.png, so any re-encoding of
        // the image fails this check.
        assertArrayEquals(seedFile("seed/cover1.png"), Files.readAllBytes(poster.toPath()));

        tap(detail, "tv_label_article_qr");
        tap(dialog(), "下载");
        File qr = new File(pictures, "content-101.png");
        Screens.pump(() -> "二维码已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // The saved QR picture is decoded into ARGB pixels and read with ZXing.
        Bitmap b = BitmapFactory.decodeFile(qr.getPath());
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the pixel luminance into the binary image the QR reader needs.
        String inQr = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        assertTrue(inQr, inQr.contains("content_id=101"));
    }

    @Test
    public void takePlatformArticleAndAtlas() {
        Activity main = AppSession.signIn();
        Activity lib = openLibrary(main);
        // rv_refresh on the library screen is the platform content list.
        View platform = Screens.view(lib, "rv_refresh");
        tap(row(platform, "装修预算怎么做"), "获取");
        tap(dialog(), "确定");
        assertTrue(dialogShows("获取成功"));
        assertTrue(titles(1).contains("装修预算怎么做"));

        // Clicking a platform row opens its detail screen, which takes the article into the
        // library picked in its dialog.
        row(platform, "2024流行配色").performClick();
        Activity get = next();
        tap(get, "tv_title_bar_right");
        tap(dialog(), "企业文库");
        tap(dialog(), "确定");
        assertTrue(dialogShows("获取成功"));
        // articles keeps the article_type given here, so this reads the enterprise list (type 2),
        // leaving out filed articles.
        Map<String, Object> enterprise = new HashMap<>();
        enterprise.put("article_type", 2);
        enterprise.put("is_file", 0);
        assertTrue(titles(articles(enterprise)).contains("2024流行配色"));

        // The detail screen is finished before the main screen's grid is tapped again.
        get.finish();
        tap(Screens.view(main, "gv_index_cube_two"), "图集");
        Activity photos = next();
        tap(photos.getWindow().getDecorView(), "平台推荐");
        // frames lets the pager reach the 平台推荐 page before that fragment's list is read.
        frames(photos);
        row(fragmentView(photos, AtlasPlatRcmFlagment.class, "rv_refresh"), "平台精选：日式原木").performClick();
        Activity scan = next();
        assertTrue(shows(scan.getWindow().getDecorView(), "原木风格合集"));
        tap(scan, "tv_title_bar_right");
        tap(dialog(), "确定");
        assertTrue(dialogShows("获取成功"));
        // With is_mine 1 the atlas list holds only the user's own. The taken atlas must be there
        // with num 1, and any matching entry sets taken.
        Map<String, Object> mineOnly = new HashMap<>();
        mineOnly.put("is_mine", 1);
        boolean taken = false;
        for (PhotosListBean p : ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(mineOnly)).blockingFirst().getData()) {
            taken |= "平台精选：日式原木".equals(p.getName()) && p.getNum() == 1;
        }
        assertTrue(taken);
    }

    /** The content check: a forbidden word stops the article; a word that needs audit sends it to audit. */
    @Test
    public void contentCheckRefusesForbiddenWordAndAuditsDoubtfulOne() {
        Activity main = AppSession.signIn();
        // The 公众号文章 cube opens the import screen, where a URL is typed and imported.
        tap(Screens.view(main, "gv_index_five"), "公众号文章");
        Activity wx = next();
        ((TextView) Screens.view(wx, "et_official_article_url")).setText("https://mp.weixin.qq.com/s/home-storage");
        tap(wx, "tv_official_article_import");
        Activity create = next();
        TextView title = (TextView) Screens.view(create, "et_create_article_title");
        // The import opens the editor with the title filled in from the backend.
        assertEquals("收纳达人的十个习惯", title.getText().toString());

        // A forbidden word in the title is checked when the user goes on.
        title.setText("收纳达人的十个习惯 违禁品");
        tap(create, "tv_title_bar_right");
        assertTrue(dialogShows("禁止提交"));
        // The refusal dialog offers no submit button at all.
        assertNull(find(dialog(), "提交审核"));
        tap(dialog(), "继续修改");
        // 继续修改 starts no new screen, and no stored title contains the word.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(titles(articles(new HashMap<>())).toString().contains("违禁品"));

        // A word that needs audit instead offers 提交审核, which goes on through the plug-ins and the
        // preview.
        title.setText("收纳达人的十个习惯 全网第一");
        tap(create, "tv_title_bar_right");
        tap(dialog(), "提交审核");
        tap(next(), "tv_title_bar_right");
        tap(next(), "tv_title_bar_right");
        assertTrue(shows(next().getWindow().getDecorView(), "文章已提交，正在等待审核"));
        // The audited article is stored with status 3 and write type 2, and it keeps the imported
        // body as its first section.
        ArticleDetailBean article = detail(mine("收纳达人的十个习惯 全网第一").getId());
        assertEquals(3, article.getStatus());
        assertEquals(2, article.getWrite_type());
        assertEquals("<p>每天十分钟，家里不再乱</p>", article.getCms_article_sections().get(0).getContent());
    }

    /** Editing keeps the article (same id, same folder) and publishes the new text. */
    @Test
    public void editingRepublishesTheSameArticle() {
        Activity lib = openLibrary(AppSession.signIn());
        // The count is taken before the edit, so the final check shows the edit replaced the
        // article rather than adding one.
        int count = articles(new HashMap<>()).size();
        tap(row(Screens.view(lib, "xrv_my_article"), DRAFT), "编辑");
        Activity edit = next();
        ((TextView) Screens.view(edit, "et_create_article_title")).setText("北欧风格装修要点");
        tap(edit, "tv_title_bar_right");
        tap(next(), "tv_title_bar_right");
        tap(next(), "tv_title_bar_right");
        assertTrue(shows(next().getWindow().getDecorView(), "文章编辑成功，立即分享吧！"));
        // The draft is article 2. It takes the new title, becomes published (status 1) and stays
        // in folder 1.
        ArticleDetailBean article = detail(2);
        assertEquals("北欧风格装修要点", article.getTitle());
        assertEquals(1, article.getStatus());
        assertEquals(1, article.getCms_article_dir_id());
        // The count is unchanged.
        assertEquals(count, articles(new HashMap<>()).size());
    }

    /** An edit, through its plug-ins and preview, sends the article's staff setting back as it was. */
    @Test
    public void editKeepsTheStaffSetting() {
        Activity lib = openLibrary(AppSession.signIn());
        // The staff flag is set on the backend through the edit call itself, before the editor
        // loads the article.
        Map<String, Object> score = new HashMap<>();
        score.put("is_in_staff", true);
        Map<String, Object> article = new HashMap<>();
        article.put("id", 2);
        article.put("cms_score_mapper", score);
        ApiFactory.getInterfaceApi().editArticle(ServerRequest.create(article)).blockingSubscribe();
        tap(row(Screens.view(lib, "xrv_my_article"), DRAFT), "编辑");
        tap(next(), "tv_title_bar_right");
        tap(next(), "tv_title_bar_right");
        tap(next(), "tv_title_bar_right");
        // next waits for the result screen, so the save is done before article 2 is read back.
        next();
        assertTrue(detail(2).getCms_score_mapper().isIs_in_staff());
    }

    /** My articles come 20 a page; a pull-up appends the next page, and an empty page ends the paging. */
    @Test
    public void myArticlesPageByTwentyOnPullUp() {
        Activity main = AppSession.signIn();
        // The 21 drafts alone are more than one page of 20, so the list has at least two pages.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> article = new HashMap<>();
            article.put("title", "草稿" + i);
            article.put("article_type", 1);
            article.put("status", 0);
            article.put("cms_article_dir_id", 1);
            ApiFactory.getInterfaceApi().createArticle(ServerRequest.create(article)).blockingFirst();
        }
        tap(main, "linear_main_five");
        tap(main, "ll_mine_cube_three");
        Activity lib = next();
        // total is the backend's count for folder 1, read as one page of 100.
        int total = titles(1).size();
        RecyclerView mine = (RecyclerView) Screens.view(lib, "xrv_my_article");
        // The first page shows exactly 20 rows.
        assertEquals(20, mine.getAdapter().getItemCount());
        pullUp(mine);
        // One pull-up must bring the list to total, so total can be at most 40 for this check.
        assertTrue(Screens.pump(() -> mine.getAdapter().getItemCount() == total, 5000));
        pullUp(mine);
        // The second pull-up finds nothing more: the 已加载全部 toast shows, and the count stays at
        // total.
        assertTrue(Screens.pump(() -> "已加载全部".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(total, mine.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- walking

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Taps 文章 in the home cube grid. next fails the test if the library does not open.
     */
    private static Activity openLibrary(Activity main) {
        tap(Screens.view(main, "gv_index_cube_two"), "文章");
        return next();
    }

    /**
     * Opens the title-bar menu and taps the item in the latest popup window.
     */
    private static void menu(Activity lib, String item) {
        tap(lib, "iv_title_bar_right");
        tap(popup(), item);
    }

    /** The next screen the app opens, once its first answers are in. */
    private static Activity next() {
        // A null from follow fails here, so callers always get a screen.
        Activity a = Screens.follow(5000);
        assertNotNull(a);
        return a;
    }

    private static void settle() {
        Screens.settle(5000);
    }

    private static void tap(Activity a, String idName) {
        click(Screens.view(a, idName));
    }

    /**
     * Resolves the id name against the app package at run time, so ids can be given by name.
     */
    private static void tapId(View root, String idName) {
        click(root.findViewById(root.getResources().getIdentifier(idName, "id", app().getPackageName())));
    }

    /** Taps what shows the label under the root, once it shows. */
    private static void tap(View root, String label) {
        // tall lays the root out again before each search, so list rows bound by that layout can
        // be found. The one-element array carries the found view out of the lambda.
        View[] v = new View[1];
        Screens.pump(() -> (v[0] = find(tall(root), label)) != null, 5000);
        assertNotNull("no " + label, v[0]);
        click(v[0]);
    }

    /** Clicks the view's nearest clickable ancestor, or the list item that holds it. */
    private static void click(View v) {
        // Climbs parents while the view is not clickable, stopping at the child of an AdapterView
        // or at the top view.
        View target = v;
        while (!target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // A child of an AdapterView is clicked through performItemClick with its position and item
        // id, so the list's item listener fires.
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int at = list.getPositionForView(target);
            list.performItemClick(target, at, list.getItemIdAtPosition(at));
        } else {
            target.performClick();
        }
        // Each click is followed by settle, so posted work and answers finish before the next
        // step.
        settle();
    }

    /** Waits for the text to show under the root. */
    private static boolean shows(View root, String text) {
        return Screens.pump(() -> find(tall(root), text) != null, 5000);
    }

    private static boolean dialogShows(String text) {
        return Screens.pump(() -> find(dialog(), text) != null, 5000);
    }

    private static boolean gone(View root, String text) {
        return Screens.pump(() -> find(tall(root), text) == null, 5000);
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        // Only laid-out children of the list are searched. A row missing from the tall layout
        // fails with an AssertionError naming the text.
        tall(list);
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (find(rows.getChildAt(i), text) != null) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Lays the window out very tall, so that lists show all their rows. */
    private static View dialog() {
        // Reads the latest dialog's decor view, so taps here act on the dialog opened most
        // recently.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    private static View popup() {
        // The content view of the latest popup window the app showed.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /**
     * Only the activity's top-level fragments are searched, not child fragments, and the id name
     * is resolved in the activity's package.
     */
    private static View fragmentView(Activity a, Class<? extends Fragment> type, String idName) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        }
        throw new AssertionError("no " + type);
    }

    /** Draws frames for a second: a pager's smooth scroll to a tapped tab settles while drawing. */
    private static void frames(Activity a) {
        // Sixty steps of 16 ms each make about one second. The bitmap is only a target to draw
        // into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            a.getWindow().getDecorView().draw(canvas);
        }
        settle();
    }

    private static void grant() {
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /**
     * Answers what the screen started for a result: with the act done on the started screen, or (null) with a
     * picture picked in the system picker.
     */
    private static void answer(Activity a, Consumer<Activity> act) throws Exception {
        // The request is read first. The application's queue of started screens is then cleared,
        // since this screen is answered here.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(app()).clearNextStartedActivities();
        if (act == null) {
            // With a null act, a temp PNG holding the seeded room picture is returned as a file
            // Uri with RESULT_OK.
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), seedFile("seed/room1.png"));
            shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        } else {
            // Otherwise the requested screen is really started and acted on. Its result code and
            // intent go back to the asking screen.
            Activity b = Screens.start(asked.intent);
            settle();
            act.accept(b);
            shadowOf(a).receiveResult(asked.intent, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        }
        settle();
    }

    private static byte[] seedFile(String name) throws Exception {
        // The seed JSON's files object maps a name to base64 content. A name missing there makes
        // get return null, and the chain fails.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), "UTF-8");
        return Base64.getDecoder().decode(JsonParser.parseString(seed).getAsJsonObject().getAsJsonObject("files").get(name).getAsString());
    }

    // ---------------------------------------------------------------- what the backend holds, through the app's calls

    private static List<MyArticleItem> articles(Map<String, Object> params) {
        // putIfAbsent keeps a caller's article_type, as the enterprise check passes 2; otherwise
        // type 1 is used. Only page 1 of 100 rows is read, so longer lists are cut.
        params.putIfAbsent("article_type", 1);
        return ApiFactory.getInterfaceApi().requestMyArticleList(ServerRequest.create(
                new ParamsWithExtra<>(params, new ParamExtra(1, 100)))).blockingFirst().getData().getRows();
    }

    /** Titles of my articles in the folder, as its tab asks for them (not filed away). */
    private static List<String> titles(int folder) {
        Map<String, Object> p = new HashMap<>();
        p.put("cms_article_dir_id", folder);
        p.put("is_file", 0);
        return titles(articles(p));
    }

    private static List<String> titles(List<MyArticleItem> list) {
        List<String> out = new ArrayList<>();
        for (MyArticleItem a : list) out.add(a.getTitle());
        return out;
    }

    /**
     * Returns the first article with exactly this title among my type-1 articles, and fails the
     * test if there is none.
     */
    private static MyArticleItem mine(String title) {
        for (MyArticleItem a : articles(new HashMap<>())) {
            if (title.equals(a.getTitle())) return a;
        }
        throw new AssertionError("no article " + title);
    }

    /**
     * The detail of one article by id, read straight from the backend.
     */
    private static ArticleDetailBean detail(int id) {
        return ApiFactory.getInterfaceApi().requestArticleDetail(ServerRequest.create(new ArticleParam(id))).blockingFirst().getData();
    }

    private static List<DirectoryItemBean> folders() {
        return ApiFactory.getInterfaceApi().requestDirectoryList(ServerRequest.create(new IsComParams(0))).blockingFirst().getData();
    }
}
