/*
 * Robolectric tests that sign in and drive the task, spread-analytics and performance screens
 * through their views, then check the backend through the app's API client with blocking calls.
 * Helpers find views by id name, lay windows out at 1080 by 5000 so lists bind all their rows, and
 * tap text the way a user does. forResult and pickTime hand a picked screen's result, or a picked
 * time, back to the asking screen. Two tests steer timing with holdRequests, which routes RxJava's
 * IO scheduler to a TestScheduler so requests wait until triggered. One of them also gathers
 * RxJava's global errors to prove none came.
 */
package com.tellenia.fvmm.activity;

import static com.tellenia.fvmm.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.AppSession;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.Screens;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.TaskDetailBean;
import com.tellenia.fvmm.fragment.MainTaskFragment;
import com.tellenia.fvmm.fragment.ReceiveTaskFragment;
import com.tellenia.fvmm.fragment.RelationStatisticsFragment;
import com.tellenia.fvmm.fragment.SendTaskFragment;
import com.tellenia.fvmm.fragment.WebViewFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ServerRequest;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * From the main screen: tasks (create, receive, end, delete, their data), spread analytics and
 * plug-in data of a content, my performance by period.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /** A task for colleagues with content and targets; it is received, and its execution data lists them. */
    @Test
    public void createTaskForColleaguesIsReceivedAndHasExecutionData() throws Exception {
        // linear_main_three switches the main screen to the task tab, whose iv_add opens task
        // creation.
        Activity main = AppSession.signIn();
        Screens.view(main, "linear_main_three").performClick();
        View tab = fragment(main, MainTaskFragment.class).getView();
        id(tab, "iv_add").performClick();
        Activity create = Screens.follow(5000);
        ((TextView) Screens.view(create, "et_create_new_task_title")).setText("秋季新品推广");
        // The start time is confirmed as offered. The end time has one wheel turned a step on
        // first, so it comes after the start.
        pickTime(create, "tv_create_new_task_time_start", false);
        pickTime(create, "tv_create_new_task_time_end", true);
        // The staff screen is started for a result. Two departments are picked and confirmed with
        // the title-bar button.
        Screens.view(create, "tv_create_new_task_person").performClick();
        forResult(create, staff -> {
            tap(root(staff), "设计部");
            tap(root(staff), "市场部");
            Screens.view(staff, "tv_title_bar_right").performClick();
        });
        // The relevance dialog's 文章 starts a content picker for a result, which returns when the
        // article row is tapped.
        Screens.view(create, "tv_create_new_task_relevance").performClick();
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "文章");
        forResult(create, content -> tap(root(content), "小户型收纳技巧"));
        // The count line shows the two people picked.
        assertEquals("共选定2人", ((TextView) Screens.view(create, "tv_create_new_task_person_num")).getText().toString());
        Screens.view(create, "tv_create_new_task_next").performClick();
        Activity target = Screens.follow(5000);
        // Every target field gets 5 before tv_new_task_target_seven submits the task.
        for (String f : new String[]{"one", "two", "three", "four", "five", "six", "miniapp"}) {
            ((TextView) Screens.view(target, "et_new_task_target_" + f)).setText("5");
        }
        Screens.view(target, "tv_new_task_target_seven").performClick();

        // Submitting opens TaskActivity. Its sent list and its received list both hold the new
        // task.
        Activity tasks = Screens.follow(5000);
        assertTrue(tasks instanceof TaskActivity);
        View sent = row(tasks, "rv_send_task", "秋季新品推广");
        assertTrue(has(sent, "进行中") && has(sent, "关联文章《小户型收纳技巧》"));
        assertNotNull(row(tasks, "rv_receive_task", "秋季新品推广"));
        // The newest task id comes from the first row of the sent list, and its detail is read by
        // that id.
        int taskId = newestTaskId();
        TaskDetailBean held = ApiFactory.getInterfaceApi().requestTaskDetail(ServerRequest.create(new IdParam(taskId))).blockingFirst().getData();
        assertEquals("秋季新品推广", held.getName());
        assertEquals(2, held.getAssign_users().size());
        // The second assignee is 李娜, who shows up again under 市场部 below.
        assertEquals("李娜", held.getAssign_users().get(1).getName());

        // The sent row's third bottom action opens the execution data, and each department row
        // opens its staff.
        id(sent, "tv_send_bottom_three_item").performClick();
        Activity perform = Screens.follow(5000);
        id(row(perform, "rv_perform_data_list", "市场部"), "tv_perform_list_look_item").performClick();
        Activity staff = Screens.follow(5000);
        // The staff screen shows 李娜 with her department, not yet executed.
        see(staff, "李娜-市场部");
        assertTrue(has(root(staff), "未执行"));
    }

    /** The staff picker of a new task: 全选 after a search picks only the people found, not the whole department. */
    @Test
    public void selectAllAfterSearchPicksOnlyThePeopleFound() {
        Activity main = AppSession.signIn();
        Screens.view(main, "linear_main_three").performClick();
        id(fragment(main, MainTaskFragment.class).getView(), "iv_add").performClick();
        Activity create = Screens.follow(5000);
        Screens.view(create, "tv_create_new_task_person").performClick();
        forResult(create, staff -> {
            // Search is fired through the IME search action, as the keyboard's search key would.
            TextView search = (TextView) Screens.view(staff, "et_user_search");
            search.setText("李娜");
            // onEditorAction runs the field's editor action listener, so the list reloads with the
            // search word.
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            see(staff, "李娜");
            // 全选 is tapped while only the found person is listed.
            Screens.view(staff, "ll_assigned_all").performClick();
            Screens.view(staff, "tv_title_bar_right").performClick();
        });
        // Only one person is picked, and 张晓明 does not appear on the create screen.
        assertEquals("共选定1人", text(create, "tv_create_new_task_person_num"));
        assertTrue(has(tall(create), "李娜") && !has(tall(create), "张晓明"));
    }

    /** From an article row, its spread (relation map, H5 analysis, statistics, visitors) and plug-in data. */
    @Test
    public void spreadAnalyticsAndPlugInDataOfAnArticle() throws Exception {
        Activity main = AppSession.signIn();
        // Each grid cell is built from the adapter and searched for 文章. A matching cell is
        // item-clicked at its position, with the position also as id.
        AdapterView<?> cubes = (AdapterView<?>) Screens.view(main, "gv_index_cube_two");
        for (int i = 0; i < cubes.getAdapter().getCount(); i++) {
            View cell = cubes.getAdapter().getView(i, null, cubes);
            if (has(cell, "文章")) cubes.performItemClick(cell, i, i);
        }
        Activity articles = Screens.follow(5000);
        // The article sits in 案例分享, which is chosen from the directory popup.
        Screens.view(articles, "tv_my_article_directory").performClick();
        tap(shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "案例分享");
        see(articles, "小户型收纳技巧");
        // The article's row action opens the relation screen with 4 related users.
        View article = rowOf(find(root(articles), "小户型收纳技巧"));
        id(article, "tv_my_article_venation_item").performClick();
        Activity relative = Screens.follow(5000);
        see(relative, "共有 4 位关联用户");

        // the analysis page asks the app for the sex split through the bridge; the answer is counted from the visitors
        View web = fragment(relative, WebViewFragment.class).getView().findViewById(R.id.wb_view);
        Object bridge = shadowOf((android.webkit.WebView) web).getJavascriptInterface("_JsBridgeNative");
        // The bridge's send is called by reflection with the JSON a page would post: a commonCall
        // with the request URL inside data as a string.
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, new JSONObject().put("handlerName", "commonCall").put("callbackId", "js_1")
                .put("data", new JSONObject().put("url", "mam_vein/analysis_sex.action").toString()).toString());
        // The answer comes back as evaluated JavaScript, which is polled until it holds a
        // responseId.
        String[] js = new String[1];
        Screens.pump(() -> (js[0] = shadowOf((android.webkit.WebView) web).getLastEvaluatedJavascript()) != null
                && js[0].contains("responseId"), 5000);
        // The argument of the last _handleMessageFromNative( call is cut out. The +25 skips that
        // 25-character prefix, and the last two characters of the script are dropped.
        String call = js[0].substring(js[0].lastIndexOf("_handleMessageFromNative(") + 25, js[0].length() - 2);
        // The argument is a JSON string literal, so JSONTokener unquotes it first. Its
        // responseData is JSON text in turn.
        JSONObject answer = new JSONObject(new JSONObject((String) new JSONTokener(call).nextValue()).getString("responseData"));
        JSONArray sexes = answer.getJSONArray("data");
        // The split is counted from the visitors and compared as exact JSON, so the order 男, 女, 未知
        // counts too.
        assertEquals("[{\"name\":\"男\",\"value\":1},{\"name\":\"女\",\"value\":2},{\"name\":\"未知\",\"value\":1}]", sexes.toString());

        ((TabLayout) Screens.view(relative, "tb_layout")).getTabAt(2).select();
        // Tab 2 waits for both the statistics fragment and its 来自APP row.
        Screens.pump(() -> fragment(relative, RelationStatisticsFragment.class) != null && has(tall(relative), "来自APP"), 5000);
        View app = rowOf(find(fragment(relative, RelationStatisticsFragment.class).getView(), "来自APP"));
        // The APP row counts 4 people and 3 visits, and clicking it lists the visitors.
        assertTrue(has(app, "4人") && has(app, "3次"));
        app.performClick();
        Activity visitors = Screens.follow(5000);
        see(visitors, "周先生");
        assertTrue(has(root(visitors), "王先生") && has(root(visitors), "孙小姐"));

        // The same row's plug-in action lists who clicked the card plug-in: 王先生, but not 赵女士.
        id(article, "tv_my_article_plug_item").performClick();
        Activity plugs = Screens.follow(5000);
        see(plugs, "点击名片插件");
        assertTrue(has(root(plugs), "王先生") && !has(root(plugs), "赵女士"));
    }

    /** A task's effect data: the form tab lists the form entries, the measure tab the measure bookings. */
    @Test
    public void effectTabsListTheirOwnPlugIns() {
        Activity main = AppSession.signIn();
        Screens.view(main, "linear_main_three").performClick();
        ((TabLayout) id(fragment(main, MainTaskFragment.class).getView(), "tb_main_task")).getTabAt(1).select();
        // Sent tasks are tab 1. The row's second bottom action opens the effect data.
        id(row(main, "rv_send_task", "推广夏季案例"), "tv_send_bottom_two_item").performClick();
        Activity effect = Screens.follow(5000);
        ((TabLayout) Screens.view(effect, "tabLayout_common")).getTabAt(1).select();
        // Tab 1 is selected and the screen is settled before both pages' views are read through
        // the adapter's getItem.
        Screens.settle(5000);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) Screens.view(effect, "vp_task_effect")).getAdapter();
        // The form page must list 王先生 only, and the measure page 钱先生 only.
        View forms = shown(pages.getItem(0).getView());
        View measures = shown(pages.getItem(1).getView());
        assertTrue(has(forms, "王先生") && !has(forms, "钱先生"));
        assertTrue(has(measures, "钱先生") && !has(measures, "王先生"));
    }

    /** Performance and its periods: today's performance counts only today's work, "全部" all of it. */
    @Test
    public void myPerformanceByPeriod() {
        Activity main = AppSession.signIn();
        Screens.view(main, "linear_main_five").performClick();
        Screens.settle(5000);
        // The mine tab's fourth cube opens the performance screen.
        Screens.view(main, "ll_mine_cube_four").performClick();
        Activity performance = Screens.follow(5000);
        see(performance, "营销业绩");
        Screens.settle(5000);
        // The first period shows 0 for the fifth figure.
        assertEquals("0", text(performance, "tv_my_performance_five"));
        ((TabLayout) Screens.view(performance, "tb_layout")).getTabAt(4).select();
        // Tab 4 reloads the figures, and the pump waits for the fifth to read 1 before the others
        // are checked.
        Screens.pump(() -> "1".equals(text(performance, "tv_my_performance_five")), 5000);
        assertEquals("1", text(performance, "tv_my_performance_five"));
        assertEquals("3", text(performance, "tv_my_performance_three"));
        assertEquals("2", text(performance, "tv_my_performance_four"));
    }

    /**
     * Task states (by dates: not started, running, ended early), the sent-task filter, ending and deleting a task,
     * and the department task list from the tab's menu.
     */
    @Test
    public void taskStatesFiltersEndAndDelete() throws Exception {
        Activity main = AppSession.signIn();
        Screens.view(main, "linear_main_three").performClick();
        MainTaskFragment tab = fragment(main, MainTaskFragment.class);
        ((TabLayout) id(tab.getView(), "tb_main_task")).getTabAt(1).select();
        // On the sent tab, a task that has not started shows the sixth action, later used to
        // delete it, and hides the fourth, which ends a task.
        View later = row(main, "rv_send_task", "预热样板间VR");
        // The running task is the reverse for the sixth action.
        assertTrue(has(later, "未开始") && id(later, "tv_send_bottom_six_item").isShown() && !id(later, "tv_send_bottom_four_item").isShown());
        View running = row(main, "rv_send_task", "推广夏季案例");
        assertTrue(has(running, "进行中") && !id(running, "tv_send_bottom_six_item").isShown());

        // Ending asks for confirmation. The row then turns 已结束, and task 1 is stored with status
        // 2.
        id(running, "tv_send_bottom_four_item").performClick();
        confirm();
        Screens.pump(() -> has(row(main, "rv_send_task", "推广夏季案例"), "已结束"), 5000);
        assertEquals(2, ApiFactory.getInterfaceApi().requestTaskDetail(ServerRequest.create(new IdParam(1))).blockingFirst().getData().getStatus());
        View ended = row(main, "rv_send_task", "推广夏季案例");
        // An ended task hides both the end action and the fifth action. Its effect data still
        // opens.
        assertFalse(id(ended, "tv_send_bottom_four_item").isShown() || id(ended, "tv_send_bottom_five_item").isShown());
        id(ended, "tv_send_bottom_two_item").performClick();
        Activity effect = Screens.follow(5000);
        see(effect, "王先生");

        View sendTab = fragment(main, SendTaskFragment.class).getView();
        // The sent list's filter is narrowed to 未开始, and the total line then reads one row.
        id(sendTab, "iv_filtrate").performClick();
        tap(sendTab.findViewById(R.id.gv_filtrate_lable), "未开始");
        id(sendTab, "tv_sure").performClick();
        Screens.pump(() -> "共有 1 条数据".equals(((TextView) id(sendTab, "tv_total_data")).getText().toString()), 5000);
        // Deleting that task empties the filtered list.
        id(row(main, "rv_send_task", "预热样板间VR"), "tv_send_bottom_six_item").performClick();
        confirm();
        Screens.pump(() -> "共有 0 条数据".equals(((TextView) id(sendTab, "tv_total_data")).getText().toString()), 5000);
        // A fresh unfiltered request still totals one task.
        assertEquals(1, ApiFactory.getInterfaceApi().requestSendTaskList(ServerRequest.create(
                new com.tellenia.fvmm.httpUtils.ParamsWithExtra(new java.util.HashMap<>(), new com.tellenia.fvmm.httpUtils.ParamExtra(1, 20))))
                .blockingFirst().getData().getTotal());

        // The task tab's menu item 部门任务 opens DeptTaskActivity, which lists the running task.
        id(tab.getView(), "iv_title_bar_right").performClick();
        tap(shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "部门任务");
        Activity dept = Screens.follow(5000);
        assertTrue(dept instanceof DeptTaskActivity);
        see(dept, "推广夏季案例");
    }

    /** The department tasks screen turned (the system makes it and its task lists again) still lists the tasks. */
    @Test
    public void deptTasksSurviveRecreation() {
        AppSession.signIn();
        // The department screen is built with type 710, then recreated, which destroys it and
        // builds it again from its saved state.
        Intent dept = new Intent(RuntimeEnvironment.getApplication(), DeptTaskActivity.class).putExtra("list_type", 710);
        ActivityController<DeptTaskActivity> screen = Robolectric.buildActivity(DeptTaskActivity.class, dept).setup();
        // After recreation the pager's fragments come back through the fragment manager, and the
        // list must still load.
        screen.recreate();
        see(screen.get(), "推广夏季案例");
    }

    /** A task ended just before the user leaves the screen: the answer comes to a page that is gone, and nothing fails. */
    @Test
    public void endTaskThenLeave() {
        AppSession.signIn();
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class).putExtra("tab", 1);
        ActivityController<TaskActivity> screen = Robolectric.buildActivity(TaskActivity.class, sent).setup();
        // The end action is tapped, and this shows the confirm dialog.
        id(row(screen.get(), "rv_send_task", "推广夏季案例"), "tv_send_bottom_four_item").performClick();
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go to this global handler. It is reset in finally, so later
        // tests keep the default.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The confirm is tapped and the screen is destroyed while the request waits.
            // triggerActions then runs the request against the destroyed screen.
            holdRequests(() -> {
                id(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tv_dialog_hint_right").performClick();
                screen.pause().stop().destroy();
            }).triggerActions();
            Screens.settle(5000);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        // No error may have reached the global handler.
        assertTrue(errors.toString(), errors.isEmpty());
        // The end still reaches the backend, and task 1 has status 2.
        assertEquals(2, ApiFactory.getInterfaceApi().requestTaskDetail(ServerRequest.create(new IdParam(1))).blockingFirst().getData().getStatus());
    }

    /** Both task lists' filter reset and confirm, tapped before the filter options have come, reload the whole list. */
    @Test
    public void taskFiltersBeforeTheirOptionsCome() {
        AppSession.signIn();
        Intent tasks = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class);
        Activity[] a = new Activity[1];
        // The screen is built while requests wait, so the filter options have not come when reset
        // and confirm are tapped on both pages.
        holdRequests(() -> {
            a[0] = Robolectric.buildActivity(TaskActivity.class, tasks).setup().get();
            shown(root(a[0]));
            // The received page and the sent page are both reached as nested fragments of
            // TaskActivity.
            for (Class<? extends Fragment> page : List.of(ReceiveTaskFragment.class, SendTaskFragment.class)) {
                View list = fragment(a[0], page).getView();
                id(list, "tv_reset").performClick();
                id(list, "tv_sure").performClick();
            }
        }).triggerActions();
        // Once the held requests run, the whole list shows again.
        see(a[0], "推广夏季案例");
    }

    // ---------------------------------------------------------------- helpers

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View id(View root, String name) {
        // Resolves the id name in the view's own package, so ids can be given by name.
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    static String text(Activity a, String id) {
        return ((TextView) Screens.view(a, id)).getText().toString();
    }

    /** Lays the window out tall enough for every row of a list. */
    static View tall(Activity a) {
        return shown(root(a));
    }

    static View shown(View root) {
        // Measures and then lays out, in that order, so layout uses the sizes just measured.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return root;
    }

    static boolean has(View root, String text) {
        return find(root, text) != null;
    }

    /** Waits until the screen shows the text. */
    static void see(Activity a, String text) {
        // The failure message is Screens.dump of the screen, so a miss shows what was there.
        assertTrue(Screens.dump(a), Screens.pump(() -> has(tall(a), text), 5000));
    }

    /** Taps the text as a user does: the view itself, its list row or its grid item. */
    static void tap(View root, String text) {
        View[] v = new View[1];
        // Each poll lays out the whole window before searching, so rows bound by that layout
        // count.
        Screens.pump(() -> {
            shown(root.getRootView());
            return (v[0] = find(root, text)) != null;
        }, 5000);
        assertNotNull("no " + text, v[0]);
        View at = v[0];
        // Climbs to a view with a click listener, stopping at a child of a RecyclerView or an
        // AdapterView, whose rows are the units clicked.
        while (!at.hasOnClickListeners() && at.getParent() instanceof View && !(at.getParent() instanceof RecyclerView)
                && !(at.getParent() instanceof AdapterView)) {
            at = (View) at.getParent();
        }
        // An AdapterView child with no listener of its own is item-clicked, with its position also
        // passed as id.
        if (at.getParent() instanceof AdapterView && !at.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) at.getParent();
            int position = list.getPositionForView(at);
            list.performItemClick(at, position, position);
        } else {
            at.performClick();
        }
        Screens.settle(5000);
    }

    /** The list row (child of a RecyclerView) that holds the view. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View row(Activity a, String list, String text) {
        View[] r = new View[1];
        // Polls until the named list holds a view with the text, then climbs from it to its
        // RecyclerView row.
        Screens.pump(() -> (r[0] = find(tall(a).findViewById(a.getResources().getIdentifier(list, "id", a.getPackageName())), text)) != null, 5000);
        assertNotNull("no row " + text, r[0]);
        return rowOf(r[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        // The search is breadth first. Children of each added fragment are appended to this copy
        // while it is walked, so nested fragments such as the task tab's pages are found.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return (T) all.get(i);
            if (all.get(i).isAdded()) all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // Returns null while no fragment of the type exists yet; the statistics check polls on
        // this.
        return null;
    }

    /** Opens a time picker and confirms it; "later" first turns a wheel (hour, else day, else month, else year) one step on. */
    static void pickTime(Activity a, String id, boolean later) throws Exception {
        Screens.view(a, id).performClick();
        View picker = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        if (later) {
            List<NumberPicker> wheels = new ArrayList<>();
            collect(picker, wheels);
            // NumberPicker's private setValueInternal is called with notify true, so the change
            // listener fires as it would for a scroll.
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            // Wheels are tried from index 3 down to 0, and only the first one below its max is
            // turned. This needs at least four wheels.
            for (int i : new int[]{3, 2, 1, 0}) {
                if (wheels.get(i).getValue() < wheels.get(i).getMaxValue()) {
                    turn.invoke(wheels.get(i), wheels.get(i).getValue() + 1, true);
                    break;
                }
            }
        }
        tap(picker, "确定");
    }

    static void collect(View v, List<NumberPicker> out) {
        // Walks the tree depth first in child order, so the wheel indexes follow the layout order.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Follows the screen started for a result, lets the user act on it and hands its result back. */
    static void forResult(Activity from, Consumer<Activity> act) {
        // peek leaves the intent queued for follow to start. It is kept so the result can be
        // handed back against it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity to = Screens.follow(5000);
        act.accept(to);
        // The picked screen must be finishing, as it is once it has confirmed.
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(started, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    /** Runs the user's steps while the app's requests wait; they are sent when the returned scheduler is triggered. */
    static TestScheduler holdRequests(Runnable steps) {
        TestScheduler held = new TestScheduler();
        // Only the IO scheduler is swapped. The earlier handler is restored even when a step
        // throws, and the returned scheduler keeps the queued work until triggerActions.
        Function<? super Scheduler, ? extends Scheduler> io = RxJavaPlugins.getIoSchedulerHandler();
        RxJavaPlugins.setIoSchedulerHandler(s -> held);
        try {
            steps.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(io);
        }
        return held;
    }

    /** The right (confirming) button of the latest hint dialog. */
    static void confirm() {
        // Uses the latest dialog, so call it right after the action that shows one.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        id(d, "tv_dialog_hint_right").performClick();
        Screens.settle(5000);
    }

    static int newestTaskId() {
        // Reads page 1 of 20 of the sent list and takes its first row as the newest task, so this
        // relies on the order the backend returns.
        return ApiFactory.getInterfaceApi().requestSendTaskList(ServerRequest.create(
                new com.tellenia.fvmm.httpUtils.ParamsWithExtra(new java.util.HashMap<>(), new com.tellenia.fvmm.httpUtils.ParamExtra(1, 20))))
                .blockingFirst().getData().getRows().get(0).getId();
    }
}
