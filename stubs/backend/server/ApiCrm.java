/*
 * Stand-in for the app's backend: customer routes. Clients (clues) with their follow-ups, stage
 * changes, allocation, closing and unlocking; reached users ("touches") and their browse records;
 * in-store visits (talks); tasks sent and received with their effect data; spread analytics
 * (veins, also the H5 analysis calls); verification of forms, coupons and points; and the home
 * statistics. Counts are computed from the records held.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Routes.eq;
import static server.Routes.is;
import static server.Routes.like;
import static server.Routes.own;
import static server.Routes.within;

final class ApiCrm {
    private ApiCrm() {
    }

    static void register(Routes t) {
        Store db = t.db;
        views(t);

        // ---- clients (clues): clue_type 1 mine, 2 my department, 3 all
        Routes.Filter clueType = (r, c) -> {
            long type = r.num("clue_type", 1);
            if (type == 1) return Store.num(c, "allot_user") == r.userId();
            if (type == 2) return Store.num(c, "com_dept_id") == Store.num(r.user, "com_dept_id");
            return true;
        };
        Routes.Filter clientFilters = (r, c) -> clueType.test(r, c) && eq("is_enable").test(r, c)
                && like("keyword", "name", "tel", "nickname", "allot_name").test(r, c) && eq("now_stages", "now_stage").test(r, c)
                && eq("attention_style_ids", "attention_style_ids").test(r, c) && eq("is_locks", "is_lock").test(r, c)
                && eq("subs", "subscribe").test(r, c) && eq("com_user_ids", "allot_user").test(r, c) && eq("follow_type", "now_stage").test(r, c)
                && eq("cms_lable_ids").test(r, c) && within("create_time", "begin_time", "end_time").test(r, c)
                && within("update_time", "start_time", "finish_time").test(r, c);
        t.on("crm_clue/list", t.page("clients", clientFilters));
        t.on("crm_clue/clue_data_statistics", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("clueNum", t.count(r, "clients", clueType, eq("is_enable")));
            o.addProperty("lockNum", t.count(r, "clients", clueType, eq("is_enable"), is("is_lock", 1)));
            return o;
        });
        t.on("crm_clue/find_client_send", r -> sendTargets(t.select(r, "clients", clientFilters)));
        t.on("crm_user/find_user_detail", r -> {
            JsonObject c = findClient(db, r);
            if (c == null) throw new Routes.Fail(500, "客户不存在");
            JsonObject shown = t.show(r, "clients", c);
            JsonObject o = new JsonObject();
            o.add("id", c.get("crm_user_id"));
            for (String f : new String[]{"nickname", "headimgurl", "is_lock", "subscribe", "budget", "crm_attention_style_list"}) o.add(f, shown.get(f));
            o.add("crm_name", c.get("name"));
            o.add("lock_name", c.get("allot_name"));
            o.add("crm_user_type", shown.get("crm_user_type"));
            o.add("crm_clue_vo", shown);
            JsonObject user = shown.deepCopy();
            user.add("id", c.get("crm_user_id"));
            user.add("crm_name", c.get("name"));
            long sex = Store.num(c, "sex");
            user.addProperty("sex_name", sex == 1 ? "男" : sex == 2 ? "女" : "未知");
            // the phone shows to whom the client is allotted, or to the leader of its department
            user.addProperty("is_manage", Store.num(c, "allot_user") == r.userId() || (Store.num(r.user, "is_leader") == 1
                    && Store.num(c, "com_dept_id") == Store.num(r.user, "com_dept_id")) ? 1 : 0);
            o.add("crm_user_vo", user);
            o.add("mam_vein_relation_link_vos", relationLinks(db, Store.num(c, "wx_user_id")));
            JsonArray browsed = new JsonArray();
            for (JsonObject rec : db.where("records", x -> Store.num(x, "wx_user_id") == Store.num(c, "wx_user_id"))) {
                JsonObject b = new JsonObject();
                b.add("id", rec.get("id"));
                b.add("content_title", rec.get("content_name"));
                b.add("lable", rec.get("content_type_name"));
                b.add("create_time", rec.get("create_time"));
                b.add("update_time", rec.get("create_time"));
                browsed.add(b);
            }
            o.add("man_browse_content_vos", browsed);
            return o;
        });
        t.on("crm_clue/crm_record", t.page("records", eq("crm_clue_id"), eq("wx_user_id"), eq("type", "content_type")));
        // the reached-user screens send the reached user's id as wx_user_id
        t.on("crm_clue/reach_record", t.page("records", (r, x) -> eq("wx_user_id").test(r, x) || eq("wx_user_id", "touch_id").test(r, x),
                eq("id", "touch_id")));
        // the client screen names the clue as business_id (business_type 1)
        t.on("crm_clue/follow_record", t.page("clue_changes", eq("crm_clue_id"), eq("business_id", "crm_clue_id")));
        t.on("crm_clue/update_clue_follow", r -> {
            JsonObject stage = ApiAccount.dicItem(db, 19, r.num("follow_type", 0));
            for (long id : r.ids("ids")) {
                change(t, r, id, "修改阶段", stage == null ? "" : "阶段改为" + Store.text(stage, "label"), c -> {
                    c.add("now_stage", r.p.get("follow_type"));
                    if (stage != null) c.add("now_stage_name", stage.get("label"));
                });
                if (r.has("follow_content")) {
                    JsonObject f = new JsonObject();
                    f.addProperty("crm_clue_id", id);
                    f.add("follow_content", r.p.get("follow_content"));
                    t.save(r, "follows", f);
                }
            }
            return null;
        });
        t.on("crm_clue/update_clue_allot", r -> {
            JsonObject to = t.need("users", r.num("allot_user", 0));
            for (long id : r.ids("ids")) {
                change(t, r, id, "分配", "分配给" + Store.text(to, "name"), c -> {
                    c.add("allot_user", to.get("id"));
                    c.add("allot_name", to.get("name"));
                    c.add("com_dept_id", to.get("com_dept_id"));
                });
            }
            return null;
        });
        t.on("crm_clue/update_clue_close", r -> {
            for (long id : r.ids("ids")) {
                change(t, r, id, r.num("is_enable", 0) == 0 ? "关闭线索" : "开启线索", "", c -> c.add("is_enable", r.p.get("is_enable")));
            }
            return null;
        });
        t.on("crm_clue/del_clue_follow", t.del("follows", "ids"));
        t.on("crm_clue/find_user_follow_list", t.list("follows", eq("crm_clue_id")));
        t.on("crm_clue/add_follow_content", r -> {
            t.need("clients", r.num("crm_clue_id", 0));
            t.save(r, "follows", r.fields("id"));
            return null;
        });
        t.on("sys_unlock_account/find_by_tenantid", r -> unlockAccount(db, r));
        t.on("crm_unlock_detail/unlock", r -> {
            JsonObject c = db.first("clients", x -> (r.has("crm_user_id") && Store.num(x, "crm_user_id") == r.num("crm_user_id", 0))
                    || (r.has("wx_user_id") && Store.num(x, "wx_user_id") == r.num("wx_user_id", 0)));
            if (c == null) throw new Routes.Fail(500, "客户不存在");
            if (needsUnlock(c)) {
                JsonObject account = unlockAccount(db, r);
                double amount = Double.parseDouble(Store.text(account, "amount")), price = Double.parseDouble(Store.text(account, "clue_price"));
                if (amount < price) throw new Routes.Fail(500, "解锁余额不足，请充值");
                synchronized (db) {
                    account.addProperty("amount", String.format("%.2f", amount - price));
                    // a new user (-1) becomes an unlocked client (2), a new employee's client (88) 89
                    c.addProperty("user_status", Store.num(c, "user_status") == 88 ? 89 : 2);
                    c.add("unlock_user_name", r.user.get("name"));
                }
                JsonObject log = new JsonObject();
                log.add("crm_clue_id", c.get("id"));
                log.addProperty("price", price);
                t.save(r, "unlocks", log);
            }
            JsonObject o = new JsonObject();
            o.add("tel", c.get("tel"));
            return o;
        });

        // ---- reached users
        // whose reached users: list_type "my" (the screen's first list, sent without a type) the caller's, "dept" the
        // caller's department's, "all" every one
        Routes.Filter touchScope = (r, u) -> {
            String scope = r.has("list_type") ? r.str("list_type") : "my";
            if (scope.equals("my")) return Store.num(u, "com_user_id") == r.userId();
            return !scope.equals("dept") || Store.num(u, "com_dept_id") == Store.num(r.user, "com_dept_id");
        };
        Routes.Filter touchFilters = (r, u) -> touchScope.test(r, u) && like("key_word", "nickname", "tel").test(r, u) && eq("attention_style_ids").test(r, u)
                && (!r.has("single_browse_time") || Store.num(u, "browse_time") >= r.num("single_browse_time", 0))
                && eq("isForm", "is_form").test(r, u) && eq("subscribe").test(r, u) && eq("cms_lable_ids").test(r, u)
                && eq("com_user_ids", "com_user_id").test(r, u) && within("create_time", "create_begin_time", "create_end_time").test(r, u)
                && within("update_time", "update_begin_time", "update_end_time").test(r, u);
        t.on("reach_user/list", t.page("touches", touchFilters));
        t.on("reach_user/find_client_send", r -> sendTargets(t.select(r, "touches", touchFilters)));
        t.on("reach_user/details", t.detail("touches"));
        t.on("reach_user/count", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("all_count", t.count(r, "touches", touchScope));
            o.addProperty("today_count", t.count(r, "touches", touchScope, since("update_time", "day")));
            o.addProperty("week_count", t.count(r, "touches", touchScope, since("update_time", "week")));
            o.addProperty("month_count", t.count(r, "touches", touchScope, since("update_time", "month")));
            o.addProperty("change_count", t.count(r, "touches", touchScope, (q, u) -> db.first("clients", c -> Store.num(c, "wx_user_id") == Store.num(u, "wx_user_id")) != null));
            return o;
        });
        t.on("crm_home/crm_data_statistics", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("today_reach_num", t.count(r, "touches", since("update_time", "day")));
            o.addProperty("today_new_reach_num", t.count(r, "touches", since("create_time", "day")));
            o.addProperty("today_clue_num", t.count(r, "clients", own("allot_user"), since("update_time", "day")));
            o.addProperty("today_new_clue_num", t.count(r, "clients", own("allot_user"), since("create_time", "day")));
            return o;
        });

        // ---- in-store visits (talks)
        // whose visits: talk_type 1 / list_type "my" the caller's, 2 / "dept" the caller's department's, "all" every one
        Routes.Filter talkScope = (r, v) -> {
            String scope = r.has("list_type") ? r.str("list_type") : r.num("talk_type", 1) == 2 ? "dept" : "my";
            JsonObject staff = db.byId("users", Store.num(v, "allot_user"));
            if (scope.equals("dept")) return staff != null && Store.num(staff, "com_dept_id") == Store.num(r.user, "com_dept_id");
            return scope.equals("all") || Store.num(v, "allot_user") == r.userId();
        };
        t.on("crm_talk/list", t.page("talks", like("datetime", "date"), talkScope,
                like("keyword", "crm_name", "nickname", "tel"), eq("attention_style_ids"), eq("is_com_user"), eq("allot_user")));
        t.on("crm_talk/crm_in_store_date", r -> {
            JsonArray days = new JsonArray();
            String month = r.any("date");
            for (JsonObject talk : t.select(r, "talks", false, talkScope)) {
                String day = Store.text(talk, "date");
                if (day != null && (month == null || day.startsWith(month.length() > 7 ? month.substring(0, 7) : month))
                        && !days.contains(Req.of(day))) days.add(day);
            }
            return days;
        });
        t.on("crm_talk/update_reception_user", r -> {
            JsonObject to = t.need("users", r.num("allot_user", 0));
            for (long id : r.ids("ids")) {
                JsonObject talk = t.need("talks", id);
                synchronized (db) {
                    talk.add("allot_user", to.get("id"));
                    talk.add("com_user_name", to.get("name"));
                }
            }
            return null;
        });
        t.on("crm_talk/user_qr_code", r -> {
            JsonObject cache = new JsonObject();
            cache.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
            cache.addProperty("status", 0);
            t.save(r, "talk_caches", cache);
            JsonObject o = new JsonObject();
            o.add("uuid", cache.get("uuid"));
            o.addProperty("url", r.baseUrl + "/yaz-client-web/#/conversationInfo?uuid=" + cache.get("uuid").getAsString());
            return o;
        });
        t.on("crm_talk/find_talk_cache", r -> {
            JsonObject cache = db.first("talk_caches", c -> Store.same(c, "uuid", r.str("uuid")));
            if (cache == null) throw new Routes.Fail(500, "二维码已失效");
            return cache;
        });
        // the client page that a visitor opens from the QR code (no staff token): marks the code scanned by that WeChat user
        t.open("crm_talk/scan_qr_code", r -> {
            JsonObject cache = db.first("talk_caches", c -> Store.same(c, "uuid", r.str("uuid")));
            if (cache == null) throw new Routes.Fail(500, "二维码已失效");
            JsonObject client = db.first("clients", c -> Store.num(c, "wx_user_id") == r.num("wx_user_id", -1));
            synchronized (db) {
                cache.addProperty("status", 1);
                cache.addProperty("crm_wx_user_id", r.num("wx_user_id", 0));
                if (client != null) {
                    cache.add("crm_user_id", client.get("crm_user_id"));
                    cache.add("crm_clue_id", client.get("id"));
                    cache.add("tel", client.get("tel"));
                }
            }
            return null;
        });
        // a visit: one record per receiving colleague; the visitor becomes a client when no client has that phone
        t.on("crm_talk/save", r -> {
            List<Long> staffIds = r.ids("allot_user");
            if (staffIds.isEmpty()) staffIds.add(r.userId());
            JsonObject client = db.first("clients", c -> r.has("tel") && Store.same(c, "tel", r.str("tel")));
            if (client == null) client = newClient(t, r, t.need("users", staffIds.get(0)));
            for (long id : staffIds) {
                JsonObject staff = t.need("users", id);
                JsonObject talk = r.fields("allot_user", "crm_wx_user_id");
                if (!talk.has("date")) talk.addProperty("date", Dates.day(System.currentTimeMillis()));
                if (!talk.has("time")) talk.addProperty("time", Dates.time(System.currentTimeMillis()).substring(11));
                for (String f : new String[]{"nickname", "headimgurl", "browse_num", "subscribe", "attention_style_ids", "crm_attention_style_list"}) {
                    talk.add(f, client.get(f));
                }
                talk.add("crm_clue_id", client.get("id"));
                talk.addProperty("allot_user", id);
                talk.addProperty("is_com_user", 0);
                talk.add("crm_follow_his_list", new JsonArray());
                t.save(r, "talks", talk).add("com_user_name", staff.get("name"));
            }
            return Req.of(Store.num(client, "crm_user_id"));
        });

        // ---- tasks: a sent task ("tasks") and one received task per assignee ("task_receives")
        t.on("mam_task/add_task", r -> {
            JsonObject task = r.fields("id", "com_user_ids", "add_to_com_user_ids");
            JsonObject c = ApiContent.content(db, r.num("cms_content_id", 0));
            task.add("title", c.getAsJsonObject("cms_content").get("title"));
            task.add("detail_type", c.getAsJsonObject("cms_content").get("detail_type"));
            task.add("detail_id", c.get("id"));
            task.addProperty("status", 1);
            JsonObject saved = t.save(r, "tasks", task);
            assign(t, r, saved, r.ids("com_user_ids"));
            return null;
        });
        t.on("mam_task/update_task", r -> {
            JsonObject task = t.save(r, "tasks", r.fields("com_user_ids", "add_to_com_user_ids"));
            assign(t, r, task, r.ids("add_to_com_user_ids"));
            if (r.has("status")) {
                for (JsonObject rec : db.where("task_receives", x -> Store.num(x, "task_send_id") == Store.num(task, "id"))) {
                    synchronized (db) {
                        rec.add("status", r.p.get("status"));
                    }
                }
            }
            return Req.of(Store.num(task, "status"));
        });
        t.on("mam_task/del_task", r -> {
            long id = r.id();
            t.need("tasks", id);
            db.removeWhere("task_receives", x -> Store.num(x, "task_send_id") == id);
            db.remove("tasks", id);
            return null;
        });
        // list_type 0: the caller's own tasks, 1: those of the caller's department, 2: the whole company's
        Routes.Filter scope = (r, o) -> r.num("list_type", 0) == 2 ? Store.num(o, "tenantid") == r.tenant()
                : r.num("list_type", 0) == 1 ? Store.num(o, "com_dept_id") == Store.num(r.user, "com_dept_id")
                : Store.num(o, "com_user_id") == r.userId();
        t.on("mam_task/select_task_send_list", t.page("tasks", scope, eq("status"), eq("execute_status"), eq("type"),
                eq("is_indicator"), like("name", "name")));
        t.on("mam_task/select_task_receive_list", t.page("task_receives", scope, eq("status"), eq("execute_status"), eq("type"),
                eq("is_indicator"), like("name", "name")));
        t.on("mam_task/find_receive_id", r -> {
            JsonObject rec = db.first("task_receives", x -> Store.num(x, "task_send_id") == r.id() && Store.num(x, "com_user_id") == r.userId());
            if (rec == null) throw new Routes.Fail(500, "未收到该任务");
            return Req.of(Store.text(rec, "id"));
        });
        t.on("mam_task/find_by_id", r -> {
            JsonObject task = t.show(r, "tasks", t.need("tasks", r.id()));
            long cid = Store.num(task, "cms_content_id");
            task.add("task_content", relevance(t, r, ApiContent.kindOf(db, cid), ApiContent.content(db, cid)));
            JsonArray users = new JsonArray();
            for (JsonObject rec : db.where("task_receives", x -> Store.num(x, "task_send_id") == Store.num(task, "id"))) {
                JsonObject u = new JsonObject();
                u.add("id", rec.get("com_user_id"));
                u.add("name", t.need("users", Store.num(rec, "com_user_id")).get("name"));
                users.add(u);
            }
            task.add("assign_users", users);
            return task;
        });
        t.on("mam_task/find_task_content_list", r -> {
            String[] kinds = {"", "articles", "vrs", "decors", "atlases"};
            int type = (int) r.num("task_content_type", 1);
            if (type < 1 || type > 4) throw new Routes.Fail(500, "内容类型错误");
            JsonArray rows = new JsonArray();
            for (JsonObject o : t.select(r, kinds[type], Routes.enabled(), like("search_key", "title", "name"),
                    eq("project_stage_id"), eq("vr_type"))) {
                rows.add(relevance(t, r, kinds[type], o));
            }
            JsonObject out = new JsonObject();
            out.add("rows", rows);
            return out;
        });
        t.on("mam_task/find_cms_content_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : t.select(r, "articles", Routes.enabled(), own("com_user_id"))) {
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("cms_content_id", a.getAsJsonObject("cms_content").get("id"));
                o.add("title", a.get("title"));
                o.add("cover_url", a.get("cover_url"));
                o.addProperty("checked", 0);
                o.add("create_time", a.get("create_time"));
                out.add(o);
            }
            return out;
        });
        t.on("mam_task/find_send_user_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : db.all("depts")) {
                JsonObject o = new JsonObject();
                o.add("id", d.get("id"));
                o.add("name", d.get("name"));
                o.add("parent_id", d.get("parent_id"));
                o.addProperty("type", 0);
                o.addProperty("select", 0);
                out.add(o);
            }
            for (JsonObject u : db.where("users", u -> Store.num(u, "tenantid") == r.tenant())) {
                JsonObject o = new JsonObject();
                o.add("id", u.get("id"));
                o.add("name", u.get("name"));
                o.add("parent_id", u.get("com_dept_id"));
                o.addProperty("type", 1);
                o.addProperty("select", 0);
                out.add(o);
            }
            return out;
        });
        t.on("mam_task/find_dept_list", r -> {
            Map<Long, JsonObject> byDept = new LinkedHashMap<>();
            for (JsonObject rec : t.select(r, "task_receives", false, eq("task_send_id"))) {
                long dept = Store.num(rec, "com_dept_id");
                JsonObject d = byDept.computeIfAbsent(dept, k -> {
                    JsonObject o = new JsonObject();
                    JsonObject dep = db.byId("depts", k);
                    o.addProperty("id", k);
                    o.addProperty("com_dept_id", k);
                    o.addProperty("com_dept_name", dep == null ? "" : Store.text(dep, "name"));
                    o.addProperty("com_user_ids", "");
                    return o;
                });
                d.addProperty("com_user_ids", (Store.text(d, "com_user_ids").isEmpty() ? "" : Store.text(d, "com_user_ids") + ",") + Store.num(rec, "com_user_id"));
                d.addProperty("user_num", Store.num(d, "user_num") + 1);
                d.addProperty("done", Store.num(d, "done") + (Store.num(rec, "execute_status") == 1 ? 1 : 0));
                for (String f : new String[]{"share_num", "browse_num", "form_num", "coupon_num", "appointment_shop_num", "appointment_quantity_num"}) {
                    d.addProperty("bring_" + f, Store.num(d, "bring_" + f) + Store.num(rec, "finish_" + f));
                }
                d.addProperty("bring_browse_user", Store.num(d, "bring_browse_num"));
                d.addProperty("wx_mini_auth_num", Store.num(d, "wx_mini_auth_num") + Store.num(rec, "finish_wx_mini_auth_num"));
            }
            JsonArray rows = new JsonArray();
            for (JsonObject d : byDept.values()) {
                d.addProperty("execute_rate", Store.num(d, "done") * 100.0 / Store.num(d, "user_num"));
                d.addProperty("finish_rate", Store.num(d, "done") * 100.0 / Store.num(d, "user_num"));
                d.addProperty("execute_status", Store.num(d, "done") == Store.num(d, "user_num") ? 1 : 0);
                rows.add(d);
            }
            JsonObject out = new JsonObject();
            out.add("rows", rows);
            return out;
        });
        // one row per assignee, with what they brought; wx_mini_auth_num is here their own count, not the target
        t.on("mam_task/find_user_list", r -> {
            List<JsonObject> rows = t.select(r, "task_receives", eq("task_send_id"), eq("com_dept_id"), eq("execute_status"));
            for (JsonObject rec : rows) {
                rec.addProperty("wx_mini_auth_num", Store.num(rec, "finish_wx_mini_auth_num"));
                rec.add("com_user_name", rec.get("user_name"));
            }
            rows.removeIf(rec -> !like("name", "com_user_name").test(r, rec));
            return Routes.pageOf(r, rows);
        });
        // a received task (mam_task_receive_ids) names its task and assignee
        Routes.Filter received = (r, o) -> ofReceive(db, r, "mam_task_receive_ids", "task_id", o);
        // a tab asks for its plug-ins: type (1330 with appoint_log_type) or types (1310,1320)
        t.on("cms_form_log/find_by_task_list", t.page("form_logs", eq("mam_task_send_id", "task_id"), eq("task_id"), received,
                eq("type"), eq("types", "type"), eq("appoint_log_type")));
        t.on("cms_coupon/take_log_with_task", t.page("coupon_logs", eq("mam_task_send_id", "task_id"), eq("task_id"), received));
        t.on("crm_user/get_task_wx_mini_auth_list", t.page("mini_auths", eq("mam_task_send_id", "task_id"), eq("task_id"), received));
        t.on("crm_user/find_by_cms", t.page("mini_auths", eq("crm_source"), eq("id", "cms_article_id"), ApiContent.ofArticleContent(db)));

        // ---- spread analytics (veins: one node per visitor of a shared content)
        Routes.Filter ofContent = (r, v) -> eq("cms_content_id").test(r, v) && eq("cms_article_id", "cms_content_id").test(r, v)
                && eq("send_task_id", "task_send_id").test(r, v) && ofReceive(db, r, "receive_task_id", "task_send_id", v);
        t.on("mam_vein/relation_list", t.page("veins", ofContent, like("nickname", "nickname"),
                (r, v) -> !r.has("all_node_id") || ("," + Store.text(v, "all_node_id") + ",").contains("," + r.str("all_node_id") + ",")));
        t.on("mam_vein/statistics_kol", r -> {
            List<JsonObject> rows = t.select(r, "veins", ofContent, (q, v) -> Store.num(v, "share_num") > 0);
            for (JsonObject v : rows) {
                v.add("valid_share_num", v.get("share_num"));
                v.addProperty("next_valid_browse_people_num", db.where("veins", x -> Store.num(x, "parent_id") == Store.num(v, "id")).size());
            }
            rows.sort((a, b) -> Long.compare(Store.num(b, "share_num"), Store.num(a, "share_num")));
            return Routes.pageOf(r, rows);
        });
        t.on("mam_vein/statistics_all_list", t.page("veins", ofContent, eq("channel_type")));
        // the visitors by where they came from: first all of them (no channel_type), then one row per
        // channel group (moments, group chat, friend, scan, mini program, app), by the WeChat codes it holds
        t.on("mam_vein/statistics_all", r -> {
            List<JsonObject> veins = t.select(r, "veins", false, ofContent);
            JsonArray out = new JsonArray();
            for (String group : new String[]{"", "1", "2,1008", "3,1007", "4,1011,1012", "1000,1037,1038,1089", "1036,1069"}) {
                JsonObject c = new JsonObject();
                c.addProperty("channel_type", group);
                for (JsonObject v : veins) {
                    if (!group.isEmpty() && !("," + group + ",").contains("," + Store.text(v, "channel_type") + ",")) continue;
                    c.addProperty("peopele_num", Store.num(c, "peopele_num") + 1);
                    for (String f : new String[]{"browse_num", "browse_time", "share_num"}) c.addProperty(f, Store.num(c, f) + Store.num(v, f));
                }
                out.add(c);
            }
            return out;
        });
        t.on("mam_vein/statistics_may_read", t.page("veins", ofContent, is("is_crm_user", 0), (r, v) -> Store.num(v, "browse_num") >= 2));
        t.on("mam_vein/statistics_may_form", t.page("veins", ofContent, is("is_submit", 0), (r, v) -> Store.num(v, "click_num") > 0));
        t.on("mam_vein/statistics_may_card", t.page("veins", ofContent, is("is_crm_user", 0), (r, v) -> Store.num(v, "click_num") > 0));
        // H5 analyses: counts over the veins of a content, as {name, value} rows
        String[][] analyses = {{"analysis_sex", "sex_name"}, {"analysis_address", "province_name"}, {"analysis_channel", "channel_type"},
                {"analysis_browse_valid", "is_valid"}, {"analysis_share_valid", "is_valid"}, {"analysis_browse_habit", "browse_hour"}};
        for (String[] a : analyses) t.on("mam_vein/" + a[0], r -> groupCount(t.select(r, "veins", false, ofContent), a[1]));
        t.on("mam_vein/analysis_browse_people_valid", r -> groupCount(t.select(r, "veins", false, ofContent, (q, v) -> Store.num(v, "browse_num") > 0), "is_valid"));
        t.on("mam_vein/analysis_share_people_valid", r -> groupCount(t.select(r, "veins", false, ofContent, (q, v) -> Store.num(v, "share_num") > 0), "is_valid"));
        t.on("mam_vein/relation_tree_app", r -> veinTree(t.select(r, "veins", false, ofContent), 0));

        // ---- verification: detailType 1300 form, 1400 coupon, 2100 points
        t.on("cms_form_log/get_form_log_list", t.page("form_logs", eq("verifyStatus", "verify_status"), eq("status", "verify_status")));
        t.on("cms_form_log/get_form_items", t.detail("form_logs"));
        t.on("cms_coupon/app_verify_list", t.page("coupon_logs", eq("verifyStatus", "status"), eq("status")));
        t.on("cms_coupon/find_verify_info", t.detail("coupon_logs"));
        t.on("mam_score/app_verify_list", t.page("score_logs", eq("status")));
        t.on("mam_score/find_verify_info", t.detail("score_logs"));
        t.on("com_verify/verify", r -> {
            long type = r.num("detailType", r.num("detail_type", 0));
            String kind = type == 1300 ? "form_logs" : type == 1400 ? "coupon_logs" : type == 2100 ? "score_logs" : null;
            if (kind == null) throw new Routes.Fail(500, "无法识别的核销码");
            JsonObject o = t.need(kind, r.num("detailId", r.num("detail_id", 0)));
            String flag = kind.equals("form_logs") ? "verify_status" : "status";
            if (Store.num(o, flag) == 1) throw new Routes.Fail(500, "该核销码已核销");
            synchronized (db) {
                o.addProperty(flag, 1);
                o.addProperty(kind.equals("coupon_logs") ? "use_time" : "verify_time", System.currentTimeMillis());
                o.add("verify_user_name", r.user.get("name"));
            }
            return null;
        });
    }

    private static void views(Routes t) {
        Store db = t.db;
        t.view("clients", (r, c) -> {
            JsonArray follows = new JsonArray();
            for (JsonObject f : db.where("follows", f -> Store.num(f, "crm_clue_id") == Store.num(c, "id"))) follows.add(f.deepCopy());
            c.add("crm_follow_his_list", follows);
            c.addProperty("browse_num", db.where("records", x -> Store.num(x, "wx_user_id") == Store.num(c, "wx_user_id")).size());
            c.add("crm_wx_user_id", c.get("wx_user_id"));
            c.add("follow_type", c.get("now_stage"));
            c.add("follow_name", c.get("now_stage_name"));
            // a new user's phone stays hidden until someone pays to unlock it
            String tel = Store.text(c, "tel");
            if (needsUnlock(c) && tel != null && tel.length() > 7) c.addProperty("tel", tel.substring(0, 3) + "****" + tel.substring(7));
            JsonObject type = new JsonObject();
            type.add("code", c.get("user_status"));
            type.add("name", c.get("clue_source_name"));
            type.add("com_user_name", c.has("unlock_user_name") ? c.get("unlock_user_name") : c.get("allot_name"));
            c.add("crm_user_type", type);
            return c;
        });
        t.view("touches", (r, u) -> {
            u.add("relation_links", relationLinks(db, Store.num(u, "wx_user_id")));
            // a reached user who is also a client carries that client's id, type and (hidden or not) phone
            JsonObject client = db.first("clients", c -> Store.num(c, "wx_user_id") == Store.num(u, "wx_user_id"));
            if (client != null) {
                JsonObject shown = t.show(r, "clients", client);
                u.add("crm_user_id", shown.get("crm_user_id"));
                u.add("crm_user_type", shown.get("crm_user_type"));
                u.add("tel", shown.get("tel"));
            }
            return u;
        });
        t.view("tasks", (r, task) -> {
            List<JsonObject> recs = db.where("task_receives", x -> Store.num(x, "task_send_id") == Store.num(task, "id"));
            long done = recs.stream().filter(x -> Store.num(x, "execute_status") == 1).count();
            task.addProperty("execute_rate", recs.isEmpty() ? 0 : done * 100.0 / recs.size());
            task.addProperty("finish_rate", recs.isEmpty() ? 0 : done * 100.0 / recs.size());
            task.addProperty("execute_status", !recs.isEmpty() && done == recs.size() ? 1 : 0);
            task.addProperty("status", taskStatus(task));
            task.addProperty("is_indicator", isIndicator(task));
            StringBuilder names = new StringBuilder();
            for (JsonObject x : recs) names.append(names.length() == 0 ? "" : ",").append(Store.text(t.need("users", Store.num(x, "com_user_id")), "name"));
            task.addProperty("user_name", names.toString());
            JsonObject author = db.byId("users", Store.num(task, "com_user_id"));
            if (author != null) task.add("headimgurl", author.get("headimgurl"));
            return task;
        });
        t.view("task_receives", (r, rec) -> {
            JsonObject task = db.byId("tasks", Store.num(rec, "task_send_id"));
            if (task == null) return rec;
            for (String f : new String[]{"name", "type", "title", "cms_content_id", "detail_id", "detail_type", "start_date", "end_date",
                    "is_replace_card", "browse_num", "share_num", "form_num", "coupon_num", "appointment_quantity_num",
                    "appointment_shop_num", "wx_mini_auth_num", "com_user_ids"}) {
                if (task.has(f)) rec.add(f, task.get(f));
            }
            rec.addProperty("status", taskStatus(task));
            rec.addProperty("is_indicator", isIndicator(task));
            // completion: the share of each set target reached, on average
            double reached = 0;
            int targets = 0;
            for (String f : new String[]{"browse_num", "share_num", "form_num", "coupon_num", "appointment_quantity_num",
                    "appointment_shop_num", "wx_mini_auth_num"}) {
                rec.addProperty("bring_" + f, Store.num(rec, "finish_" + f));
                if (Store.num(task, f) <= 0) continue;
                targets++;
                reached += Math.min(1.0, Store.num(rec, "finish_" + f) / (double) Store.num(task, f));
            }
            rec.addProperty("execute_rate", targets == 0 ? 0 : reached * 100 / targets);
            rec.addProperty("bring_browse_user", Store.num(rec, "finish_browse_num"));
            JsonObject dept = db.byId("depts", Store.num(rec, "com_dept_id"));
            if (dept != null) rec.add("com_dept_name", dept.get("name"));
            JsonObject c = ApiContent.content(db, Store.num(task, "cms_content_id"));
            rec.add("cms_content", c.get("cms_content"));
            rec.add("cover_url", c.has("cover_url") ? c.get("cover_url") : c.getAsJsonObject("cms_content").get("share_icon"));
            JsonObject user = db.byId("users", Store.num(rec, "com_user_id"));
            if (user != null) {
                rec.add("user_name", user.get("name"));
                rec.add("headimgurl", user.get("headimgurl"));
            }
            JsonObject sender = db.byId("users", Store.num(task, "com_user_id"));
            if (sender != null) rec.add("com_user_name", sender.get("name"));
            return rec;
        });
        t.view("veins", (r, v) -> {
            long sex = Store.num(v, "sex");
            v.addProperty("sex_name", sex == 1 ? "男" : sex == 2 ? "女" : "未知");
            v.addProperty("browse_hour", Dates.time(Store.num(v, "last_browse_time")).substring(11, 13));
            v.add("relation_link_list", relationLinks(db, Store.num(v, "wx_user_id")));
            return v;
        });
    }

    private interface Edit {
        void apply(JsonObject client);
    }

    /** Changes a client and writes the change into its history (clue_changes). */
    private static void change(Routes t, Req r, long clientId, String what, String desc, Edit edit) {
        JsonObject c = t.need("clients", clientId);
        synchronized (t.db) {
            edit.apply(c);
            c.addProperty("update_time", System.currentTimeMillis());
        }
        JsonObject log = new JsonObject();
        log.addProperty("crm_clue_id", clientId);
        log.addProperty("operation_name", what);
        log.addProperty("operation_desc", desc);
        t.save(r, "clue_changes", log);
    }

    private static JsonObject findClient(Store db, Req r) {
        for (String[] k : new String[][]{{"crm_clue_id", "id"}, {"wx_user_id", "wx_user_id"}, {"id", "crm_user_id"}, {"tel", "tel"}}) {
            if (r.has(k[0]) && r.num(k[0], -1) != 0) {
                JsonObject c = db.first("clients", x -> Store.same(x, k[1], r.str(k[0])) || Store.num(x, k[1]) == r.num(k[0], -1));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static JsonObject sendTargets(List<JsonObject> people) {
        StringBuilder ids = new StringBuilder();
        int n = 0;
        for (JsonObject p : people) {
            if (Store.num(p, "wx_user_id") == 0) continue;
            ids.append(n++ == 0 ? "" : ",").append(Store.num(p, "wx_user_id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("wxIds", ids.toString());
        o.addProperty("sendNum", n);
        return o;
    }

    /** A client made from a visitor's name and phone, allotted to the receiving colleague, at the first stage. */
    private static JsonObject newClient(Routes t, Req r, JsonObject staff) {
        Store db = t.db;
        long crmUserId = 0;
        for (JsonObject c : db.all("clients")) crmUserId = Math.max(crmUserId, Store.num(c, "crm_user_id"));
        long wx = r.num("crm_wx_user_id", 0);
        JsonObject touch = wx == 0 ? null : db.first("touches", u -> Store.num(u, "wx_user_id") == wx);
        JsonObject stage = ApiAccount.dicItem(db, 19, 1);
        JsonObject c = new JsonObject();
        c.addProperty("crm_user_id", crmUserId + 1);
        if (wx != 0) c.addProperty("wx_user_id", wx);
        c.add("name", r.p.get("crm_name"));
        c.add("nickname", touch != null ? touch.get("nickname") : r.p.get("crm_name"));
        c.add("headimgurl", touch != null ? touch.get("headimgurl") : null);
        c.add("tel", r.p.get("tel"));
        c.addProperty("subscribe", touch != null ? Store.num(touch, "subscribe") : 0);
        c.addProperty("now_stage", 1);
        c.add("now_stage_name", stage == null ? null : stage.get("label"));
        c.addProperty("is_lock", 0);
        c.addProperty("is_enable", 1);
        c.addProperty("user_status", 4);
        c.addProperty("clue_source", r.num("record_method", 2) == 1 ? 3 : 4);
        c.addProperty("clue_source_name", r.num("record_method", 2) == 1 ? "扫码登记" : "到店录入");
        c.add("allot_user", staff.get("id"));
        c.add("allot_name", staff.get("name"));
        c.add("crm_attention_style_list", new JsonArray());
        JsonObject saved = t.save(r, "clients", c);
        saved.add("com_dept_id", staff.get("com_dept_id"));
        return saved;
    }

    /** A new user (-1) or a new employee's client (88): the phone is paid for before it shows. */
    private static boolean needsUnlock(JsonObject client) {
        long status = Store.num(client, "user_status");
        return status == -1 || status == 88;
    }

    private static JsonObject unlockAccount(Store db, Req r) {
        JsonObject a = db.first("unlock_accounts", x -> Store.num(x, "tenantid") == r.tenant());
        if (a == null) throw new Routes.Fail(500, "未开通解锁账户");
        return a;
    }

    /** Who brought a visitor in: the chain of vein nodes above it, as {nickname, headimgurl, channel_type}. */
    static JsonArray relationLinks(Store db, long wxUserId) {
        JsonArray out = new JsonArray();
        JsonObject v = db.first("veins", x -> Store.num(x, "wx_user_id") == wxUserId);
        List<JsonObject> chain = new ArrayList<>();
        while (v != null && chain.size() < 20) {
            chain.add(0, v);
            JsonObject node = v;
            v = Store.num(node, "parent_id") == 0 ? null : db.byId("veins", Store.num(node, "parent_id"));
        }
        for (JsonObject n : chain) {
            JsonObject l = new JsonObject();
            l.add("nickname", n.get("nickname"));
            l.add("headimgurl", n.get("headimgurl"));
            l.add("channel_type", n.get("channel_type"));
            out.add(l);
        }
        return out;
    }

    /** The received task named by key, when given: only what that assignee brought in for the task (its id in taskField). */
    private static boolean ofReceive(Store db, Req r, String key, String taskField, JsonObject v) {
        if (!r.has(key)) return true;
        JsonObject rec = db.byId("task_receives", r.num(key, 0));
        return rec != null && Store.num(v, taskField) == Store.num(rec, "task_send_id")
                && Store.num(v, "com_user_id") == Store.num(rec, "com_user_id");
    }

    private static Routes.Filter since(String field, String span) {
        return (r, o) -> Store.num(o, field) >= Dates.since(span);
    }

    /** 0 not started, 1 running, 2 ended (by its end date, or ended early: status 2 kept). */
    static long taskStatus(JsonObject task) {
        long now = System.currentTimeMillis();
        if (Store.num(task, "status") == 2 || (Store.num(task, "end_date") > 0 && now > Store.num(task, "end_date"))) return 2;
        return now < Store.num(task, "start_date") ? 0 : 1;
    }

    /** 1 when the task sets any target to reach. */
    private static int isIndicator(JsonObject task) {
        for (String f : new String[]{"browse_num", "share_num", "form_num", "coupon_num", "appointment_quantity_num",
                "appointment_shop_num", "wx_mini_auth_num"}) {
            if (Store.num(task, f) > 0) return 1;
        }
        return 0;
    }

    private static void assign(Routes t, Req r, JsonObject task, List<Long> users) {
        for (long user : users) {
            JsonObject u = t.need("users", user);
            JsonObject rec = new JsonObject();
            rec.add("task_send_id", task.get("id"));
            rec.addProperty("com_user_id", user);
            rec.add("com_dept_id", u.get("com_dept_id"));
            rec.add("com_user_name", u.get("name"));
            rec.addProperty("execute_status", 0);
            rec.addProperty("tenantid", r.tenant());
            t.db.insert("task_receives", rec, true);
            JsonObject msg = new JsonObject();
            msg.addProperty("to_sys_user_id", user);
            msg.addProperty("platform", 1);
            msg.addProperty("msg_type", 1);
            msg.addProperty("type", 110);
            msg.addProperty("status", 0);
            msg.addProperty("content", "您收到新任务：" + Store.text(task, "name"));
            msg.addProperty("time", System.currentTimeMillis());
            msg.add("head_img", r.user.get("headimgurl"));
            JsonObject m = t.db.insert("messages", msg, true);
            m.add("msg_id", m.get("id"));
        }
    }

    /** A content as a relevance item: its cms_content under "content", the shown record under "detail". */
    private static JsonObject relevance(Routes t, Req r, String kind, JsonObject rec) {
        JsonObject detail = t.show(r, kind, t.need(kind, Store.num(rec, "id")));
        if (detail.has("home_style") && detail.get("home_style").isJsonPrimitive()) {
            detail.add("home_style", ApiContent.dicValue(t.db, 5, Store.num(detail, "home_style")));
        }
        JsonObject cc = detail.getAsJsonObject("cms_content");
        JsonObject o = new JsonObject();
        o.add("content", cc);
        o.add("detail", detail);
        o.add("id", rec.get("id"));
        o.add("title", rec.has("title") ? rec.get("title") : rec.get("name"));
        o.add("detail_id", rec.get("id"));
        o.add("detail_type", cc.get("detail_type"));
        o.addProperty("task_content_type", kind.equals("articles") ? 1 : kind.equals("vrs") ? 2 : kind.equals("decors") ? 3 : 4);
        return o;
    }

    private static JsonArray groupCount(List<JsonObject> rows, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject v : rows) counts.merge(String.valueOf(Store.text(v, field)), 1, Integer::sum);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("value", e.getValue());
            out.add(o);
        }
        return out;
    }

    private static JsonArray veinTree(List<JsonObject> all, long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject v : all) {
            if (Store.num(v, "parent_id") != parent) continue;
            JsonObject node = v.deepCopy();
            node.add("children", veinTree(all, Store.num(v, "id")));
            out.add(node);
        }
        return out;
    }

}
