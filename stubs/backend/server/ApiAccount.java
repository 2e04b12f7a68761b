/*
 * Stand-in for the app's backend: account, start-up and "mine" routes. Domains, log-in with
 * tokens, SMS codes for the password change, authorities, app versions, notices, messages and
 * their settings, the business card and personal site, performance, areas, dictionaries,
 * labels, staff and uploads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import static server.Routes.eq;
import static server.Routes.like;
import static server.Routes.own;

final class ApiAccount {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Seconds a token lives (reported to the app; it is refreshed by change_token). */
    private static final int TOKEN_SECONDS = 7 * 24 * 3600;

    private ApiAccount() {
    }

    static void register(Routes t) {
        Store db = t.db;

        // ---- start-up and log-in
        t.open("sys_domain/find", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : db.all("domains")) {
                JsonObject o = new JsonObject();
                o.add("id", d.get("id"));
                o.add("type", d.get("type"));
                o.add("sys", d.get("sys"));
                o.addProperty("domain", r.baseUrl + "/" + d.get("path").getAsString());
                rows.add(o);
            }
            return rows;
        });
        t.open("sys/login", r -> {
            String tel = r.any("tel", "mobile", "phone");
            JsonObject user = db.first("users", u -> Store.same(u, "tel", tel));
            if (tel == null || user == null || !Store.same(user, "pwd", r.any("pwd", "password"))) {
                throw new Routes.Fail(500, "手机号或密码错误");
            }
            return session(db, user);
        });
        t.on("sys/change_token", r -> {
            db.removeWhere("sessions", s -> Store.same(s, "token", r.token));
            return session(db, r.user);
        });
        t.on("sys/logout", r -> {
            db.removeWhere("sessions", s -> Store.same(s, "token", r.token));
            return null;
        });
        t.open("sys/sms_modify_pwd", r -> {
            String tel = r.any("tel", "mobile", "phone");
            if (db.first("users", u -> Store.same(u, "tel", tel)) == null) throw new Routes.Fail(500, "该手机号未注册");
            String ts = r.any("timestamp");
            String envelopeTs = r.body.has("timestamp") ? r.body.get("timestamp").getAsString() : null;
            String sign = r.any("sign");
            if (sign == null || !(sign.equalsIgnoreCase(md5(tel + "|" + ts)) || sign.equalsIgnoreCase(md5(tel + "|" + envelopeTs)))) {
                throw new Routes.Fail(500, "签名错误");
            }
            db.removeWhere("sms_codes", c -> Store.same(c, "tel", tel));
            JsonObject code = new JsonObject();
            code.addProperty("tel", tel);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
            db.insert("sms_codes", code, true);
            System.out.println("SMS code for " + tel + ": " + code.get("code").getAsString());
            return null;
        });
        t.open("sys/valid_modify_pwd_sms", r -> {
            checkCode(db, r.any("tel", "mobile", "phone"), r.str("code"));
            return null;
        });
        t.open("sys/modify_pwd", r -> {
            String tel = r.any("tel", "mobile", "phone");
            checkCode(db, tel, r.str("code"));
            String pwd = r.str("pwd");
            if (pwd == null || !pwd.equals(r.str("confirm_pwd"))) throw new Routes.Fail(500, "两次密码不一致");
            JsonObject user = db.first("users", u -> Store.same(u, "tel", tel));
            synchronized (db) {
                user.addProperty("pwd", pwd);
            }
            db.removeWhere("sms_codes", c -> Store.same(c, "tel", tel));
            db.removeWhere("sessions", s -> Store.num(s, "user_id") == Store.num(user, "id"));
            JsonObject out = new JsonObject();
            out.addProperty("tel", tel);
            return out;
        });
        t.on("wx/app_auth", r -> {
            // The WeChat code names the WeChat account; the same code always gives the same id.
            JsonObject account = db.first("wx_accounts", a -> Store.same(a, "code", r.str("code")));
            if (account == null) {
                account = new JsonObject();
                account.addProperty("code", r.str("code"));
                account = db.insert("wx_accounts", account, true);
                account.addProperty("wx_user_id", 5000 + Store.num(account, "id"));
            }
            synchronized (db) {
                r.user.addProperty("wx_user_id", Store.text(account, "wx_user_id"));
            }
            JsonObject o = new JsonObject();
            o.add("wx_user_id", account.get("wx_user_id"));
            o.add("com_user_id", r.user.get("id"));
            return o;
        });
        // What the company has bought: nothing until a test's own call (BackendServer.purchase) sets it.
        t.on("sys/find_auth", r -> {
            JsonArray codes = new JsonArray();
            for (JsonObject p : db.all("purchases")) codes.add(p.get("code"));
            return codes;
        });
        t.on("sys/find_authority", r -> role(db, r).get("authority"));
        t.on("com_role_resource/find_role_count_type", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_leader", Store.num(r.user, "is_leader"));
            return o;
        });
        t.on("sys/app_upgrade", r -> {
            long have = r.num("ver_code", -1);
            JsonObject best = null;
            for (JsonObject v : db.where("app_versions", eqSys(r.any("sys")))) {
                if (Store.num(v, "ver_code") > have && (best == null || Store.num(v, "ver_code") > Store.num(best, "ver_code"))) best = v;
            }
            if (best == null) return null;
            JsonObject out = best.deepCopy();
            if (!Store.text(out, "download_url").startsWith("http")) out.addProperty("download_url", r.baseUrl + "/" + Store.text(out, "download_url"));
            return out;
        });
        t.on("sys/online_time", r -> null);
        t.on("sys/add_online_time_log", r -> {
            JsonObject log = new JsonObject();
            log.addProperty("com_user_id", r.userId());
            db.insert("online_logs", log, true);
            return null;
        });
        t.on("cms_wx_mini/find_all", t.list("mini_paths"));

        // ---- notices
        t.on("sys_notice/get_last_notice", r -> {
            JsonObject last = lastNotice(db);
            JsonObject read = db.first("notice_reads", n -> Store.num(n, "user_id") == r.userId());
            if (last == null || read != null && Store.num(read, "read_time") >= Dates.parse(Store.text(last, "publish_time"), false)) return null;
            return last;
        });
        t.on("sys_notice/update_read_time", r -> {
            db.removeWhere("notice_reads", n -> Store.num(n, "user_id") == r.userId());
            JsonObject read = new JsonObject();
            read.addProperty("user_id", r.userId());
            read.addProperty("read_time", System.currentTimeMillis());
            db.insert("notice_reads", read, false);
            return lastNotice(db);
        });
        t.on("com_home/home_notice_data", t.page("notices", eq("type"), like("createTimeStr", "publish_time")));
        t.on("com_home/get_notice_detail", t.detail("notices"));
        t.on("sys_notice/get_all_time", r -> {
            JsonArray months = new JsonArray();
            for (JsonObject n : t.select(r, "notices")) {
                String m = Store.text(n, "publish_time").substring(0, 7);
                if (!months.contains(Req.of(m))) months.add(m);
            }
            return months;
        });

        // ---- messages: msg_type 1 system, 2 clients, 3 browsing; status 4 read, 5 deleted
        Routes.Filter mineMsg = (r, m) -> Store.num(m, "to_sys_user_id") == r.userId() && Store.num(m, "status") != 5;
        Routes.Filter unread = (r, m) -> Store.num(m, "status") != 4;
        t.on("sys_msg/list", t.page("messages", mineMsg, eq("msg_type")));
        t.on("sys_msg/unread_msg_count", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("count", t.count(r, "messages", mineMsg, unread));
            return o;
        });
        t.on("sys_msg/unread_msg_count_for_msg_typ", r -> {
            JsonObject o = new JsonObject();
            String[] names = {"", "sys", "crm", "browse"};
            for (int type = 1; type <= 3; type++) {
                o.addProperty(names[type], t.count(r, "messages", mineMsg, unread, Routes.is("msg_type", type)));
            }
            return o;
        });
        t.on("sys_msg/update_msg_status", t.set("messages", "ids", "status"));
        t.on("sys_msg/update_msg_status_batch", r -> {
            for (JsonObject m : db.where("messages", m -> mineMsg.test(r, m))) {
                if (r.ids("ids").isEmpty() || r.ids("ids").contains(Store.num(m, "id"))) {
                    synchronized (db) {
                        m.add("status", r.p.get("status"));
                    }
                }
            }
            return null;
        });
        t.on("sys_msg/find_sys_msg_config", r -> ownRecord(t, r, "msg_configs"));
        t.on("sys_msg/update_sys_msg_config", r -> {
            JsonObject fields = r.fields("com_user_id", "tenantid");
            fields.add("id", ownRecord(t, r, "msg_configs").get("id"));
            return t.save(r, "msg_configs", fields);
        });

        // ---- business card and personal site
        t.on("cms_person_card/find_by_id", r -> card(ownRecord(t, r, "cards")));
        t.on("cms_person_card/update", r -> {
            JsonObject fields = r.fields("com_user_id", "tenantid", "cms_content");
            fields.add("id", ownRecord(t, r, "cards").get("id"));
            if (fields.has("engin_role")) {
                JsonObject item = dicItem(db, 30, Store.num(fields, "engin_role"));
                if (item != null) fields.add("engin_role_name", item.get("label"));
            }
            return card(t.save(r, "cards", fields));
        });
        t.open("cms_person_card/create_poster_img", r -> {
            JsonObject card = cardOf(db, r.num("comUserId", r.userId()));
            return ApiContent.picture(db, card == null ? null : Store.text(card, "avatar"));
        });
        t.on("cms_person_site/find_by_com_user_id", r -> ownRecord(t, r, "sites"));
        t.on("cms_person_site/find_my_person_site", r -> {
            JsonObject site = ownRecord(t, r, "sites");
            JsonObject o = new JsonObject();
            o.add("cms_person_card", card(ownRecord(t, r, "cards")));
            o.add("cms_content", site.get("cms_content"));
            o.add("cms_article_list", Store.array(t.select(r, "articles", own("com_user_id"), Routes.is("status", 1))));
            o.add("cms_image_atlas_list", recommended(t, r, site, 1202, "atlases"));
            JsonArray projects = recommended(t, r, site, 1800, "projects");
            for (JsonElement e : projects) {
                // the homepage reads stage and style as codes with their texts beside them
                JsonObject p = e.getAsJsonObject();
                for (String[] f : new String[][]{{"project_stage", "project_stage_id"}, {"home_style", "home_style_id"}}) {
                    JsonElement named = p.get(f[0]);
                    p.add(f[0] + "_str", named != null && named.isJsonObject() ? named.getAsJsonObject().get("name") : null);
                    p.addProperty(f[0], Store.num(p, f[1]));
                }
            }
            o.add("cms_project_list", projects);
            return o;
        });
        t.on("cms_person_site/find_set_up_by_site_id", r -> siteSettings(t, r, t.need("sites", r.id())));
        t.on("cms_person_site/update_by_id", r -> siteSettings(t, r, (JsonObject) t.edit("sites", "com_user_id", "tenantid").run(r)));
        t.on("cms_person_site/add_recommend", r -> {
            long site = r.num("cms_person_site_id", 0);
            for (long detail : r.ids("detail_ids")) {
                JsonObject o = new JsonObject();
                o.addProperty("cms_person_site_id", site);
                o.addProperty("detail_id", detail);
                o.addProperty("detail_type", r.num("detail_type", 0));
                o.addProperty("order_by", db.all("recommends").size() + 1);
                db.insert("recommends", o, true);
            }
            return null;
        });
        t.on("cms_person_site/del_recommend", t.del("recommends", "ids"));
        t.on("cms_person_site/drag_order", r -> {
            List<Long> ids = r.ids("ids");
            JsonObject site = null;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject o = t.need("recommends", ids.get(i));
                synchronized (db) {
                    o.addProperty("order_by", i + 1);
                }
                site = t.need("sites", Store.num(o, "cms_person_site_id"));
            }
            return site == null ? null : siteSettings(t, r, site);
        });

        // ---- performance, computed from what the user did in the period
        t.on("com_performance/find_by_id", r -> {
            long user = r.num("com_user_id", r.userId());
            JsonObject who = t.need("users", user);
            Routes.Filter period = Routes.within("create_time", "start_date", "end_date");
            Routes.Filter by = (q, o) -> Store.num(o, "com_user_id") == user;
            JsonObject o = new JsonObject();
            o.addProperty("com_user_id", user);
            o.addProperty("com_user_name", Store.text(who, "name"));
            o.addProperty("name", Store.text(who, "name"));
            o.addProperty("com_dept_name", Store.text(who, "com_dept_name"));
            o.addProperty("tenantid", Store.num(who, "tenantid"));
            o.addProperty("start_date", r.str("start_date"));
            o.addProperty("end_date", r.str("end_date"));
            o.addProperty("share_num", t.count(r, "shares", by, period));
            o.addProperty("browse_num", t.count(r, "browses", by, period));
            o.addProperty("clue_num", t.count(r, "clients", (q, c) -> Store.num(c, "allot_user") == user, period));
            o.addProperty("project_num", t.count(r, "projects", by, period));
            o.addProperty("project_perform_num", t.count(r, "projects", by, period, (q, p) -> Store.num(p, "project_stage_id") > 1));
            o.addProperty("talk_user_num", t.count(r, "talks", (q, c) -> Store.num(c, "allot_user") == user, period));
            o.addProperty("user_num", t.count(r, "touches", by, period));
            return o;
        });

        // ---- areas, dictionaries, labels, staff
        t.on("sys/find_all_amap_province", t.list("areas", Routes.is("level", "province")));
        t.on("sys/find_amap_city", r -> Store.array(db.where("areas", a -> Store.same(a, "level", "city")
                && Store.same(a, "prov_adcode", r.any("_value", "adcode", "prov_adcode")))));
        t.on("sys/find_amap_district", r -> Store.array(db.where("areas", a -> Store.same(a, "level", "district")
                && Store.same(a, "city_adcode", r.any("_value", "adcode", "city_adcode")))));
        t.on("cms/cms_dic/find_dic_list_with_group", r -> {
            JsonArray out = new JsonArray();
            JsonArray asked = r.p.has("_list") ? r.p.getAsJsonArray("_list") : new JsonArray();
            for (JsonElement e : asked) {
                long type = e.isJsonObject() ? e.getAsJsonObject().get("type").getAsLong() : e.getAsLong();
                JsonObject group = db.first("dics", d -> Store.num(d, "type") == type);
                if (group != null) out.add(group);
            }
            return out;
        });
        t.on("cms/cms_dic/find_dic_list", r -> {
            JsonObject group = db.first("dics", d -> Store.num(d, "type") == r.num("type", 0));
            return group == null ? new JsonArray() : group.get("item");
        });
        t.on("cms_label/label_list", t.list("labels"));
        t.on("com_user/find_tenantid_user", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : db.where("users", u -> Store.num(u, "tenantid") == r.tenant())) {
                JsonObject o = new JsonObject();
                o.add("id", u.get("id"));
                o.add("name", u.get("name"));
                out.add(o);
            }
            return out;
        });

        // ---- uploads: kept in the store, served under /files/
        t.on("upload/upload_content", r -> {
            String key = r.str("_file");
            if (key == null) throw new Routes.Fail(500, "请选择文件");
            JsonObject o = new JsonObject();
            o.addProperty("domain", r.baseUrl + "/files");
            o.addProperty("url", key);
            o.addProperty("size", r.num("_size", 0));
            int w = 0, h = 0;
            try {
                java.awt.image.BufferedImage img;
                synchronized (db) {
                    img = ImageIO.read(new ByteArrayInputStream(db.files.get(key)));
                }
                if (img != null) {
                    w = img.getWidth();
                    h = img.getHeight();
                }
            } catch (java.io.IOException ignored) {
                // not a picture: no size
            }
            o.addProperty("width", w);
            o.addProperty("height", h);
            return o;
        });
    }

    /** A new token for the user; the answer is the user (without password) with the token. */
    private static JsonObject session(Store db, JsonObject user) {
        JsonObject s = new JsonObject();
        String token = UUID.randomUUID().toString().replace("-", "");
        s.addProperty("token", token);
        s.add("user_id", user.get("id"));
        db.insert("sessions", s, true);
        JsonObject out = user.deepCopy();
        out.remove("pwd");
        out.addProperty("token", token);
        out.addProperty("expire_time", TOKEN_SECONDS);
        out.addProperty("end_time", System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        out.addProperty("os", "ANDROID");
        return out;
    }

    private static void checkCode(Store db, String tel, String code) {
        JsonObject issued = db.first("sms_codes", c -> Store.same(c, "tel", tel));
        if (issued == null || code == null || !Store.same(issued, "code", code)) throw new Routes.Fail(500, "验证码错误");
        if (System.currentTimeMillis() - Store.num(issued, "create_time") > 10 * 60_000L) throw new Routes.Fail(500, "验证码已过期");
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject role(Store db, Req r) {
        JsonObject role = db.byId("roles", Store.num(r.user, "role_id"));
        if (role == null) throw new Routes.Fail(403, "账号没有角色");
        return role;
    }

    private static java.util.function.Predicate<JsonObject> eqSys(String sys) {
        return v -> sys == null || Store.same(v, "sys", sys);
    }

    private static JsonObject lastNotice(Store db) {
        JsonObject last = null;
        long now = System.currentTimeMillis();
        for (JsonObject n : db.all("notices")) {
            long t = Dates.parse(Store.text(n, "publish_time"), false);
            if (t <= now && (last == null || t > Dates.parse(Store.text(last, "publish_time"), false))) last = n;
        }
        return last;
    }

    /** The caller's record of a per-user kind, made on first use. */
    static JsonObject ownRecord(Routes t, Req r, String kind) {
        JsonObject o = t.db.first(kind, x -> Store.num(x, "com_user_id") == r.userId());
        if (o != null) return o;
        JsonObject fresh = new JsonObject();
        fresh.addProperty("name", Store.text(r.user, "name"));
        fresh.addProperty("tel", Store.text(r.user, "tel"));
        fresh.addProperty("com_name", Store.text(r.user, "com_name"));
        return t.save(r, kind, fresh);
    }

    /** A card as the app reads it: its styles (home_style) as the text of a JSON list of labels. */
    private static JsonObject card(JsonObject stored) {
        JsonObject o = stored.deepCopy();
        JsonElement styles = o.get("home_style");
        if (styles != null && styles.isJsonArray()) {
            o.addProperty("home_style", styles.toString());
        } else if (styles != null && styles.isJsonPrimitive() && !styles.getAsString().startsWith("[")) {
            o.addProperty("home_style", Req.arr(styles.getAsString()).toString());
        }
        return o;
    }

    static JsonObject cardOf(Store db, long user) {
        return db.first("cards", c -> Store.num(c, "com_user_id") == user);
    }

    static JsonObject dicItem(Store db, long type, long value) {
        JsonObject group = db.first("dics", d -> Store.num(d, "type") == type);
        if (group == null) return null;
        for (JsonElement e : group.getAsJsonArray("item")) {
            if (Store.num(e.getAsJsonObject(), "value") == value) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray recommended(Routes t, Req r, JsonObject site, int type, String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : recommends(t, site, type)) {
            JsonObject o = t.db.byId(kind, Store.num(rec, "detail_id"));
            if (o != null) out.add(t.show(r, kind, o));
        }
        return out;
    }

    private static List<JsonObject> recommends(Routes t, JsonObject site, int type) {
        List<JsonObject> list = new ArrayList<>(t.db.where("recommends", x -> Store.num(x, "cms_person_site_id") == Store.num(site, "id")
                && Store.num(x, "detail_type") == type));
        list.sort((a, b) -> Long.compare(Store.num(a, "order_by"), Store.num(b, "order_by")));
        return list;
    }

    private static JsonObject siteSettings(Routes t, Req r, JsonObject site) {
        JsonObject o = site.deepCopy();
        JsonArray atlases = new JsonArray(), projects = new JsonArray();
        for (JsonObject rec : recommends(t, site, 1202)) {
            JsonObject x = rec.deepCopy();
            x.add("cms_image_atlas", t.db.byId("atlases", Store.num(rec, "detail_id")));
            atlases.add(x);
        }
        for (JsonObject rec : recommends(t, site, 1800)) {
            JsonObject x = rec.deepCopy();
            x.add("cms_project", t.db.byId("projects", Store.num(rec, "detail_id")));
            projects.add(x);
        }
        o.add("recommend_image_atlas_list", atlases);
        o.add("recommend_project_list", projects);
        o.addProperty("user_id", Store.num(site, "com_user_id"));
        if (o.has("cms_content")) o.add("cms_content_id", o.getAsJsonObject("cms_content").get("id"));
        return o;
    }
}
