/*
 * Robolectric tests that sign in through AppSession against the backend replacement, then drive
 * screens as a user would: views are found by id name or visible text, and each tap is followed by
 * Screens.settle so requests and the screens they open are done before the next step. next() picks
 * up each activity a tap starts. Results of picker screens are handed back with receiveResult,
 * standing in for the system. Checks read both what a screen shows and what the backend now holds,
 * through direct InterfaceApi calls. Each test begins from the seed data because signIn resets the
 * backend.
 */
package com.tellenia.fvmm.activity;

import static com.tellenia.fvmm.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.TestBackend;
import com.tellenia.fvmm.bean.ClientInfoDetailBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.InShopBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MyClientListBean;
import com.tellenia.fvmm.bean.PersonSettingBean;
import com.tellenia.fvmm.fragment.MainIndexFragment;
import com.tellenia.fvmm.fragment.MyClientFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.InterfaceApi;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * From the main screen: homepage, card and QR; clients and leads; reached users; in-store visits.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {

    @Test
    public void homepageCardAndQr() throws Exception {
        Activity main = AppSession.signIn();
        // Tapping a tab and then a cube of the main screen starts the homepage activity, which
        // next() then creates and settles.
        tap(main, "linear_main_five");
        tap(main, "ll_mine_cube_two");
        Activity home = next();
        assertTrue(text(home, "tv_homepage_one").startsWith("张晓明"));
        assertEquals("锦绣花园实景", text(row(home, "rv_homepage_1", 0), "tv_photo_name"));

        // settings: drop the recommended atlas, then recommend it again through the picker
        tap(home, "tv_my_home_setting");
        Activity setting = next();
        tap(row(setting, "rv_homepage_setting_atlas", 0), "cb_relevance_content");
        // The list keeps a row holding ll_relevance_content_add, so one row means no atlas is left
        // and two rows mean one is back; pump waits for the screen before the backend is asked.
        Screens.pump(() -> list(setting, "rv_homepage_setting_atlas").getAdapter().getItemCount() == 1, 5000);
        // settings() asks the backend directly, so this checks what was saved, not only what the
        // screen shows.
        assertEquals(0, settings().getRecommend_image_atlas_list().size());
        tap(row(setting, "rv_homepage_setting_atlas", 0), "ll_relevance_content_add");
        Activity pick = next();
        tap(row(pick, "rv_recommend_content", 0), "cb_relevance_content");
        tap(pick, "tv_title_bar_right");
        // The picker's result code and intent are delivered to the settings screen by hand, as the
        // system would do when the picker finishes.
        shadowOf(setting).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        Screens.pump(() -> list(setting, "rv_homepage_setting_atlas").getAdapter().getItemCount() == 2, 5000);
        assertEquals(1, settings().getRecommend_image_atlas_list().get(0).getCms_image_atlas().getId());

        // card: edit the title and the engineering role from the homepage
        tap(home, "tv_my_home_edit");
        Activity edit = next();
        ((TextView) Screens.view(edit, "tv_edit_mine_info_five")).setText("设计总监");
        tap(edit, "tv_edit_mine_info_four");
        Activity role = next();
        tapText(Screens.view(role, "rv_stage_pick"), "项目经理");
        tap(role, "tv_title_bar_right");
        shadowOf(edit).receiveResult(role.getIntent(), shadowOf(role).getResultCode(), shadowOf(role).getResultIntent());
        tap(edit, "tv_title_bar_right");
        // Saving finishes the edit screen once the server has answered, so waiting for isFinishing
        // waits for the save.
        Screens.pump(edit::isFinishing, 5000);
        // blockingFirst runs the call on the test thread and returns the card as the backend now
        // holds it.
        assertEquals("设计总监", api().requestPersonCard(ServerRequest.create(new EmptyParam())).blockingFirst().getData().getTitle());
        assertEquals("项目经理", api().requestPersonCard(ServerRequest.create(new EmptyParam())).blockingFirst().getData().getEngin_role_name());
        // The homepage label changes only after the homepage reloads, so it is pumped for rather
        // than read at once.
        Screens.pump(() -> text(home, "tv_homepage_two").endsWith("设计总监"), 5000);
        tap(main, "ll_mine_cube_one");
        assertEquals("设计总监", text(next(), "tv_card_two"));

        // my QR: a visitor scans it, and the visitor's name and phone are written in
        tap(main, "linear_main_one");
        tap(main, "ll_index_cube_four_one");
        Activity qr = next();
        // The QR bitmap drawn into iv_mine_qr is decoded to get the URL it carries.
        String url = scan(qr, "iv_mine_qr");
        // The text after "uuid=" (five characters) is taken as the uuid, so for a URL ending in
        // uuid=X the backend gets X; the scan is posted as a visitor with WeChat user id 2007.
        post("crm_talk/scan_qr_code", "{\"uuid\":\"" + url.substring(url.indexOf("uuid=") + 5) + "\",\"wx_user_id\":2007}");
        // After the visitor's scan, next() waits for the screen the app opens, which must be the
        // form for writing the client in.
        Activity write = next();
        assertTrue(write instanceof WriteClientInfoActivity);
        ((TextView) Screens.view(write, "tv_type_in_record_one")).setText("郑女士");
        ((TextView) Screens.view(write, "tv_type_in_record_two")).setText("13900000017");
        tap(write, "tv_type_in_record_six");
        // Submitting the form opens the new client's info screen with the name and phone just
        // typed.
        Activity info = next();
        assertEquals("姓名：郑女士", text(info, "tv_client_info_one"));
        assertEquals("13900000017", text(info, "tv_client_info_five"));
    }

    @Test
    public void clientsAndLeads() throws Exception {
        Activity main = AppSession.signIn();
        tap(main, "linear_main_four");
        View clients = fragmentView(main, MyClientFragment.class);
        // The seed gives the signed-in user two current leads, one of them locked.
        assertEquals("当前线索 2 已锁定 1 ", text(clients, "tv_total_data"));

        // the department's leads hold a new user, whose phone shows only once unlocked
        tap(clients, "iv_title_bar_right");
        // The title bar's menu is a popup window, so its view comes from the last popup shown, not
        // from the activity.
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        tapText(menu, "部门线索");
        View newUser = row(clients, "rv_refresh", 0);
        assertEquals("吴先生", text(newUser, "tv_client_list_two"));
        tap(newUser);
        // A locked new user opens an unlock dialog first; unlocking starts the info screen and
        // reveals the phone.
        tapText(dialog(), "解锁");
        Activity info = next();
        assertEquals("13900000016", text(info, "tv_client_info_five"));
        // The unlock account's amount is read from the backend after this unlock.
        assertEquals("90.00", unlockAccount());
        // Once unlocked, a tap on the same row opens the info screen straight away, with no
        // dialog.
        tap(row(clients, "rv_refresh", 0));
        assertTrue(next() instanceof ClientInfoActivity);

        // its stage, then a follow-up record
        tap(info, "tv_client_clue_stage_name");
        Activity stage = next();
        tapText(Screens.view(stage, "rv_stage_pick"), "已联系");
        tap(stage, "tv_title_bar_right");
        shadowOf(info).receiveResult(stage.getIntent(), shadowOf(stage).getResultCode(), shadowOf(stage).getResultIntent());
        // The stage label shows the picked stage followed by ">" after the result is handled.
        Screens.pump(() -> text(info, "tv_client_clue_stage_name").equals("已联系>"), 5000);
        tap(info, "tv_client_change_record_add");
        Activity record = next();
        ((TextView) Screens.view(record, "et_add_record")).setText("约周六到店");
        tap(record, "tv_title_bar_right");
        Map<String, Object> clue = new HashMap<>();
        // Lead 4 is the one in row 0, the one just unlocked, as the allocation check below
        // confirms.
        clue.put("crm_clue_id", 4);
        assertEquals("约周六到店", api().followContentList(ServerRequest.create(clue)).blockingFirst().getData().get(0).getFollow_content());

        // assign the lead to a colleague, close another one, push an article to a third
        tap(row(clients, "rv_refresh", 0), "tv_client_list_allocation");
        tapText(dialog(), "李娜");
        assertEquals(2, client(4).getAllot_user());
        // Row 2 is lead 1, so closing it sets is_enable to 0 on that lead.
        tap(row(clients, "rv_refresh", 2), "ll_client_close");
        tapText(dialog(), "关闭");
        assertEquals(0, client(1).getIs_enable());
        tap(row(clients, "rv_refresh", 1), "tv_client_record_three");
        tapText(dialog(), "文章");
        Activity push = next();
        tap(row(push, "rv_refresh", 0));
        tapText(dialog(), "确定");
        Screens.settle(5000);
        // The screen's text and the dialog's text are put into the failure message to show what
        // appeared instead.
        assertTrue(Screens.dump(push) + dialogText(), dialogText().contains("已通过模板消息给客户推送微信消息"));
    }

    /** The push bar pushes to every filtered lead, even after one row was pushed to on its own. */
    @Test
    public void pushBarPushesToEveryFilteredLead() {
        Activity main = AppSession.signIn();
        tap(main, "linear_main_four");
        View clients = fragmentView(main, MyClientFragment.class);
        tap(clients, "iv_filtrate");
        View filter = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) filter.findViewById(id(filter, "et_filtrate_search"))).setText("139");
        tap(filter, "tv_sure");
        assertEquals("有 2 人可以推送微信消息", text(clients, "tv_client_push_number"));
        tap(row(clients, "rv_refresh", 0), "tv_client_record_three");
        // Opening the single-row push and cancelling it must not narrow the set that the push bar
        // uses.
        tap(dialog(), "tv_dialog_bottom_cancel");
        tap(clients, "tv_client_push");
        tapText(dialog(), "文章");
        // Both filtered ids, in the list's order, reach the next screen's intent as one
        // comma-joined extra.
        assertEquals("2002,2001", next().getIntent().getStringExtra("ids"));
    }

    @Test
    public void reachedUsers() {
        Activity main = AppSession.signIn();
        tapText(fragmentView(main, MainIndexFragment.class), "触达用户");
        Activity touches = next();
        // The label counts three reached users, two of whom left their details.
        assertEquals("当前触达 3 留资转化 2 ", text(touches, "toolbar_total_data"));
        assertEquals(3, list(touches, "rv_refresh").getAdapter().getItemCount());
        View noPhone = row(touches, "rv_refresh", 2);
        assertEquals("郑女士", text(noPhone, "tv_touch_list_two"));
        // Row 2 is the reached user with no phone left.
        assertEquals("未留资", text(noPhone, "tv_touch_list_one"));
        tap(noPhone);
        Activity info = next();
        assertTrue(info instanceof TouchClientInfoActivity);
        assertEquals("微信昵称：郑女士", text(info, "tv_client_info_one"));
        // The action records load after the screen opens, so the list is pumped for until its one
        // row appears.
        Screens.pump(() -> list(info, "rv_client_info_record").getAdapter().getItemCount() == 1, 5000);
        assertEquals("对象：锦绣花园实景", text(row(info, "rv_client_info_record", 0), "tv_touch_client_action_three_item"));
    }

    @Test
    public void inStoreVisits() throws Exception {
        Activity main = AppSession.signIn();
        // a visit recorded for a colleague
        tap(main, "ll_index_cube_four_three");
        Activity form = next();
        ((TextView) Screens.view(form, "tv_type_in_record_one")).setText("13900000018");
        ((TextView) Screens.view(form, "tv_type_in_record_two")).setText("冯先生");
        tap(form, "tv_type_in_record_five");
        Activity staff = next();
        // The arrow on row 1 opens that row's staff within the same list, where the colleague's
        // name is then tapped.
        tap(row(staff, "rv_assigned_person", 1), "iv_list_right_arraw");
        tapText(Screens.view(staff, "rv_assigned_person"), "李娜");
        shadowOf(form).receiveResult(staff.getIntent(), shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        assertEquals("李娜", text(form, "tv_type_in_record_five"));
        tap(form, "tv_type_in_record_six");
        // Because tap settles, the form has already saved and started finishing when it returns.
        assertTrue(form.isFinishing());
        // The visit just recorded is the first of today's visits of every scope.
        InShopBean.RowsBean visit = visits("all").get(0);
        assertEquals("冯先生", visit.getCrm_name());
        assertEquals("李娜", visit.getCom_user_name());

        // today's own visits; one is handed to the colleague
        tap(main, "ll_index_cube_four_two");
        Activity shop = next();
        assertEquals("今日到店 1 人", text(shop, "tv_in_shop_one"));
        View mine = row(shop, "rv_refresh", 0);
        assertEquals("王先生", text(mine, "tv_client_list_two"));
        tap(mine, "tv_client_list_allocation");
        tapText(dialog(), "李娜");
        // Handing the visit away leaves the signed-in user with no own visits today, and it shows
        // as the colleague's in the full list.
        assertEquals(0, visits("my").size());
        assertEquals("李娜", visits("all").get(1).getCom_user_name());

        // a visit typed in for a picked day and time is listed on that day
        tap(main, "ll_index_cube_four_three");
        Activity picked = next();
        ((TextView) Screens.view(picked, "tv_type_in_record_one")).setText("13900000019");
        ((TextView) Screens.view(picked, "tv_type_in_record_two")).setText("褚女士");
        Calendar day = Calendar.getInstance();
        // Moving back a month rolls the year back when needed, so the chosen day is always in the
        // past, whatever the current month.
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 5);
        tap(picked, "tv_type_in_record_three");
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month like Calendar, so the calendar's month is
        // passed unchanged.
        datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 5);
        tap(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected text uses the same formatter the form shows, so the check does not depend
        // on how the date is written.
        String date = DateTimeUtil.format(day.getTimeInMillis(), DateTimeUtil.sdf2_yyyy_MM_dd);
        assertEquals(date, text(picked, "tv_type_in_record_three"));
        tap(picked, "tv_type_in_record_four");
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 5);
        tap(timePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The picked time is shown with seconds, so 9 and 5 become "09:05:00".
        assertEquals("09:05:00", text(picked, "tv_type_in_record_four"));
        tap(picked, "tv_type_in_record_six");
        assertTrue(picked.isFinishing());
        // The visit is listed under the picked day, not today, when the backend is asked for that
        // date.
        assertEquals("褚女士", visits(date, "my").get(0).getCrm_name());
    }

    @Test
    public void clientRules() {
        Activity main = AppSession.signIn();
        // filters: whose leads (mine, my department's, all), then words, stages, locks and today's changes
        assertEquals("[2, 1]", leads("clue_type", 1));
        assertEquals("[4, 2, 1]", leads("clue_type", 2));
        assertEquals("[4, 3, 2, 1]", leads("clue_type", 3));
        assertEquals("[3]", leads("clue_type", 3, "keyword", "钱"));
        assertEquals("[2]", leads("clue_type", 1, "now_stages", "2,4"));
        assertEquals("[2]", leads("clue_type", 1, "is_locks", "1"));
        String today = DateTimeUtil.getToday();
        // Passing today as both start and finish keeps only leads changed today; here that is lead
        // 1 alone.
        assertEquals("[1]", leads("clue_type", 1, "start_time", today, "finish_time", today));

        // a stage change is kept with the lead and written into its history
        Map<String, Object> stage = new HashMap<>();
        stage.put("follow_type", 3);
        stage.put("ids", new int[]{1});
        // blockingSubscribe waits for the stage change to finish before the lead is read back.
        api().changeClientStage(ServerRequest.create(stage)).blockingSubscribe();
        assertEquals("已到店", client(1).getNow_stage_name());
        Map<String, Object> history = new HashMap<>();
        history.put("business_type", 1);
        history.put("business_id", 1);
        // The newest change history row for lead 1 is read from the first row of page 1 (size 10).
        assertEquals("阶段改为已到店", api().requestClueChangeList(ServerRequest.create(new ParamsWithExtra<>(
                history, new ParamExtra(1, 10)))).blockingFirst().getData().getRows().get(0).getOperation_desc());

        // phones: a new user's stays masked until unlocked; another department's lead shows none on its screen
        Map<String, Object> dept = new HashMap<>();
        dept.put("clue_type", 2);
        // The department list returns the new user's phone masked in the middle until it is
        // unlocked.
        assertEquals("139****0016", api().requestMyClientList(ServerRequest.create(new ParamsWithExtra<>(dept,
                new ParamExtra(1, 10)))).blockingFirst().getData().getRows().get(0).getTel());
        // The info screen is started directly with a launch bean, as a row tap would start it;
        // next() then creates it.
        ClientInfoActivity.start(main, new LaunchClientInfoBean(13, 3, 2003, null));
        Activity other = next();
        assertEquals("姓名：钱先生", text(other, "tv_client_info_one"));
        // The expected text is the app's own string resource for a hidden phone, so the check
        // follows any change to that text.
        assertEquals(main.getString(R.string.txt_tel_hide), text(other, "tv_client_info_five"));
    }

    // ------------------------------------------------------------------ helpers

    private static Activity next() {
        // Returns null when no activity starts within five seconds, so the next use of the result
        // fails.
        return Screens.follow(5000);
    }

    private static void tap(Activity a, String id) {
        tap(Screens.view(a, id));
    }

    private static void tap(View v) {
        v.performClick();
        // Settling after every click lets backend answers and the screens they open finish before
        // the next step.
        Screens.settle(5000);
    }

    private static void tap(View parent, String id) {
        tap(parent.findViewById(id(parent, id)));
    }

    private static int id(View v, String name) {
        // getIdentifier returns 0 for a name that the app's resources do not have.
        return v.getResources().getIdentifier(name, "id", v.getContext().getPackageName());
    }

    private static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    private static String text(View parent, String id) {
        return ((TextView) parent.findViewById(id(parent, id))).getText().toString();
    }

    private static RecyclerView list(Activity a, String id) {
        return (RecyclerView) Screens.view(a, id);
    }

    private static View row(Activity a, String listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    private static View fragmentView(Activity a, Class<?> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View row(View parent, String listId, int position) {
        RecyclerView list = parent.findViewById(id(parent, listId));
        // The list is laid out first because the layout manager only holds views for rows it has
        // laid out; findViewByPosition is null for a row not laid out.
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The window of the dialog shown last, laid out. */
    private static View dialog() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog window is laid out so that finding text and tapping work on its views.
        layout(root);
        return root;
    }

    private static String dialogText() {
        StringBuilder out = new StringBuilder();
        texts(dialog(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        // Texts are joined with '|' so a failure message shows each one apart.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** Taps the visible text (or the row or button that holds it). */
    private static void tapText(View root, String text) {
        layout(root);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        // Climbs from the found text to the first ancestor with a click listener; if an
        // AdapterView is met first, the row is clicked as a list item, since such rows take item
        // clicks, not view clicks.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                Screens.settle(5000);
                return;
            }
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** The ids of the leads that the backend lists for the given query (key, value, ...). */
    private static String leads(Object... query) {
        Map<String, Object> params = new HashMap<>();
        // Arguments are read as key, value pairs: leads("clue_type", 3, "keyword", "钱") gives
        // clue_type 3 and keyword 钱; an odd count throws.
        for (int i = 0; i < query.length; i += 2) params.put((String) query[i], query[i + 1]);
        params.put("is_enable", 1);
        List<Integer> ids = new ArrayList<>();
        for (MyClientListBean.RowsBean c : api().requestMyClientList(ServerRequest.create(
                new ParamsWithExtra<>(params, new ParamExtra(1, 100)))).blockingFirst().getData().getRows()) {
            ids.add(c.getId());
        }
        // List.toString gives the "[4, 2, 1]" form that the tests compare against.
        return ids.toString();
    }

    /** A lead (clue) as the backend now holds it. */
    private static ClientInfoDetailBean.CrmClueVoBean client(int id) {
        Map<String, Object> query = new HashMap<>();
        query.put("crm_clue_id", id);
        return api().requestMyClientInfoDetail(ServerRequest.create(query)).blockingFirst().getData().getCrm_clue_vo();
    }

    /** Today's visits as the backend now holds them, of the given scope. */
    private static List<InShopBean.RowsBean> visits(String scope) {
        return visits(DateTimeUtil.getToday(), scope);
    }

    /** A day's visits (yyyy-MM-dd, as InShopActivity asks for them) as the backend now holds them, of the given scope. */
    private static List<InShopBean.RowsBean> visits(String day, String scope) {
        Map<String, Object> query = new HashMap<>();
        query.put("datetime", day);
        query.put("list_type", scope);
        return api().requestInStoreList(ServerRequest.create(new ParamsWithExtra<>(query,
                new ParamExtra(1, 100)))).blockingFirst().getData().getRows();
    }

    private static String unlockAccount() throws IOException {
        // execute() makes a synchronous Retrofit call on the test thread, unlike the Observable
        // calls read with blockingFirst.
        return api().getUnlockInfo(ServerRequest.create(new EmptyParam())).execute().body().getData().getAmount();
    }

    private static InterfaceApi api() {
        return ApiFactory.getInterfaceApi();
    }

    private static PersonSettingBean settings() {
        return api().requestPersonSiteSetting(ServerRequest.create(new IdParam(1))).blockingFirst().getData();
    }

    /** Reads the QR code that an image view shows. */
    private static String scan(Activity a, String id) throws Exception {
        // The image view's drawable must be a BitmapDrawable; its pixels are copied row by row
        // into an array of width times height.
        Bitmap b = ((BitmapDrawable) ((ImageView) Screens.view(a, id)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the pixels into black and white for QRCodeReader, whose decode
        // throws when no code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /** A call to the backend made by someone other than the app (the client page a visitor opens). */
    private static void post(String path, String data) throws Exception {
        // For path "crm_talk/scan_qr_code" the URL is the backend's base URL, then
        // /fvmm-admin-api/crm_talk/scan_qr_code.action; the body wraps data as {"data": ...}, the
        // form the app's own requests use.
        Request request = new Request.Builder().url(TestBackend.start().baseUrl() + "/fvmm-admin-api/" + path + ".action")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"data\":" + data + "}")).build();
        // A separate OkHttpClient keeps this call out of the app's dispatcher that settle watches;
        // close releases the response.
        new OkHttpClient().newCall(request).execute().close();
    }
}
