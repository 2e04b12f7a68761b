/*
 * Stand-in for the app's backend: content routes. Articles and their folders, photo atlases and
 * pictures, VRs, projects, buildings, reports (decors), publicity sorts, platform-recommended
 * content, article plug-ins, and sharing (share sign, QR links, browses, favourites, posters).
 * Every shareable record carries a "cms_content" object whose id is the content id the share
 * calls use; detail_type tells the kind (1100 article, 1201/1202 enterprise/personal atlas,
 * 1700 building, 1800 project, 1900 report, 2000 VR).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import static server.Routes.enabled;
import static server.Routes.eq;
import static server.Routes.is;
import static server.Routes.like;
import static server.Routes.mine;
import static server.Routes.within;

final class ApiContent {
    /**
     * Platform content shares one id space with the tenants' content (one table behind the API: the
     * app asks for details and takes by the id alone); the seed keeps it apart, so the app sees a
     * platform record's id as PLATFORM + its id.
     */
    static final long PLATFORM = 900000;
    static final String[] CONTENT_KINDS = {"articles", "atlases", "vrs", "projects", "buildings", "decors", "sites", "cards"};

    private ApiContent() {
    }

    static void register(Routes t) {
        Store db = t.db;
        views(t);

        // ---- articles: article_type 1 personal, 2 enterprise; status 0 draft, 1 published, 2 sent back, 3 in audit
        Routes.Filter listType = (r, a) -> {
            String type = r.has("list_type") ? r.str("list_type") : r.num("article_type", 1) == 1 ? "my" : "all";
            if (type.equals("my")) return Store.num(a, "com_user_id") == r.userId();
            if (type.equals("dept")) return Store.num(a, "com_dept_id") == Store.num(r.user, "com_dept_id");
            return true;
        };
        t.on("cms_article/find_article_list", t.page("articles", enabled(), listType, eq("article_type"), eq("is_file"),
                eq("status"), eq("cms_article_dir_id"), eq("source_type"), eq("article_lable", "cms_label_mappers"),
                eq("cms_publicity_ids"), eq("detail_combine", "cms_detail_combines"), like("title", "title"),
                within("create_time", "begin_time", "end_time")));
        t.on("cms_article/find_recommend_article_list", t.page("platform_articles", eq("cms_article_dir_id"), like("title", "title")));
        t.on("cms_article/find_article_info", r -> {
            // the analysis page names the content (cms_content_id), of any kind, and no id
            long cid = r.num("cms_content_id", 0);
            if (r.id() == 0 && cid != 0) return t.show(r, kindOf(db, cid), content(db, cid));
            JsonObject a = db.byId("articles", r.id());
            return a != null ? t.show(r, "articles", a) : t.show(r, "platform_articles", t.need("platform_articles", r.id() - PLATFORM));
        });
        t.on("cms_article/add_article", r -> {
            JsonObject a = r.fields("id");
            a.addProperty("is_enable", 1);
            a.addProperty("is_file", 0);
            a.addProperty("source_type", 1);
            a.addProperty("down_num", 0);
            a.addProperty("headimgurl", Store.text(r.user, "headimgurl"));
            a.add("cms_content", newContent(db, 1100, Store.text(a, "title")));
            shareOf(db, a);
            if (!a.has("cms_label_mappers")) a.add("cms_label_mappers", new JsonArray());
            if (!a.has("cms_detail_combines")) a.add("cms_detail_combines", new JsonArray());
            return t.save(r, "articles", a);
        });
        t.on("cms_article/update_article", r -> {
            long was = Store.num(t.need("articles", r.id()), "status");
            JsonObject a = shareOf(db, (JsonObject) t.edit("articles").run(r));
            // publishing a text that holds a word of audit level 3 puts it in audit instead (4: it was out before)
            if (r.has("status") && r.num("status", 0) == 1) {
                StringBuilder text = new StringBuilder(Store.text(a, "title") + Store.text(a, "summary"));
                for (JsonElement sec : a.has("cms_article_sections") ? a.getAsJsonArray("cms_article_sections") : new JsonArray()) {
                    text.append(Store.text(sec.getAsJsonObject(), "content"));
                }
                if (worstLevel(db, text.toString(), new StringBuilder()) == 3) {
                    synchronized (db) {
                        a.addProperty("status", was == 1 || was == 4 || was == 6 ? 4 : 3);
                    }
                }
            }
            return null;
        });
        t.on("cms_article/download_article", r -> {
            JsonObject from = t.need("articles", r.id());
            synchronized (db) {
                from.addProperty("down_num", Store.num(from, "down_num") + 1);
            }
            return copyArticle(t, r, from, 1, r.any("cms_article_dir_id"));
        });
        t.on("cms_article/get_recommend_article", r -> {
            JsonObject copy = copyArticle(t, r, t.need("platform_articles", r.id() - PLATFORM), r.num("article_type", 1), r.any("cms_article_dir_id"));
            JsonObject o = new JsonObject();
            o.addProperty("cms_content_id", Store.text(copy.getAsJsonObject("cms_content"), "id"));
            return o;
        });
        t.on("cms_article/upload_article", r -> {
            JsonObject copy = copyArticle(t, r, t.need("articles", r.id()), 2, null);
            JsonObject o = new JsonObject();
            o.add("id", copy.get("id"));
            return o;
        });
        t.on("cms_article_audit/audit_article", t.set("articles", "id", "status"));
        t.on("cms_article/audit_keyword", r -> {
            String text = String.valueOf(r.any("content")) + String.valueOf(r.any("title")) + String.valueOf(r.any("summary"));
            StringBuilder found = new StringBuilder();
            long worst = worstLevel(db, text, found);
            JsonObject o = new JsonObject();
            o.addProperty("flag", found.length() == 0);
            o.addProperty("data", found.toString());
            // level 1: not allowed; 2: warning only; 3: goes to audit
            o.addProperty("type", worst == 3 ? 1 : found.length() == 0 ? 0 : 2);
            o.addProperty("content_audit", worst == 1 ? 1 : worst == 2 ? 2 : 0);
            return o;
        });
        // official-account articles: only those the backend holds (wx_articles, by link) can be taken in
        t.on("cms_article/get_wx_article_by_html", r -> {
            JsonObject wx = db.first("wx_articles", w -> Store.same(w, "url", r.str("url")));
            if (wx == null) throw new Routes.Fail(500, "无法获取该公众号文章，请检查链接");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"title", "summary", "cover_url", "content"}) o.add(f, wx.get(f));
            o.addProperty("write_type", 2);
            o.addProperty("cms_article_dir_id", r.num("cms_article_dir_id", 0));
            return o;
        });
        // the label groups as a tree (id, name, children)
        t.on("cms/library_lable_tree", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : db.all("labels")) {
                JsonObject node = new JsonObject();
                node.add("id", g.get("id"));
                node.add("name", g.get("name"));
                JsonArray children = new JsonArray();
                for (JsonElement sub : g.getAsJsonArray("sub_cms_label")) {
                    JsonObject c = new JsonObject();
                    c.add("id", sub.getAsJsonObject().get("id"));
                    c.add("name", sub.getAsJsonObject().get("name"));
                    children.add(c);
                }
                node.add("children", children);
                out.add(node);
            }
            return out;
        });
        t.on("mall/query_article_list", r -> Store.array(t.select(r, "articles", enabled(), Routes.own("com_user_id"))));

        // ---- article folders: is_com 0 personal, 1 enterprise
        t.on("cms_article_dir/find_article_dir_list", t.list("dirs", eq("is_com"),
                (r, d) -> Store.num(d, "is_com") != 0 || Store.num(d, "com_user_id") == r.userId()));
        t.on("cms_article_dir/find_recommend_article_dir_list", t.list("platform_dirs"));
        t.on("cms_article_dir/add_article_dir", r -> {
            JsonObject d = r.fields("id");
            if (!d.has("is_com")) d.addProperty("is_com", 0);
            d.addProperty("is_default", 0);
            d.addProperty("is_enable", 1);
            return t.save(r, "dirs", d);
        });
        t.on("cms_article_dir/update_article_dir", t.edit("dirs"));
        t.on("cms_article_dir/del_article_dir", r -> {
            long dir = r.id();
            JsonObject gone = t.need("dirs", dir);
            if (Store.num(gone, "is_default") == 1) throw new Routes.Fail(500, "默认文件夹不能删除");
            // the folder's articles go back to the owner's default folder
            JsonObject home = db.first("dirs", d -> Store.num(d, "is_default") == 1
                    && Store.num(d, "com_user_id") == Store.num(gone, "com_user_id") && Store.num(d, "is_com") == Store.num(gone, "is_com"));
            for (JsonObject a : db.where("articles", a -> Store.num(a, "cms_article_dir_id") == dir)) {
                synchronized (db) {
                    a.addProperty("cms_article_dir_id", home == null ? 0 : Store.num(home, "id"));
                }
            }
            db.remove("dirs", dir);
            return null;
        });
        t.on("cms_article_dir/move_article_dir", r -> {
            long dir = r.id();
            if (dir != 0) t.need("dirs", dir);
            for (long id : r.ids("cms_article_ids")) {
                JsonObject a = t.need("articles", id);
                synchronized (db) {
                    a.addProperty("cms_article_dir_id", dir);
                }
            }
            return null;
        });

        // ---- atlases and pictures
        // a personal atlas (1202) belongs to its owner: its detail_id is the owner's user id
        Routes.Filter atlasFilters = (r, a) -> eq("detail_type").test(r, a)
                && eq("detail_id", Store.num(a, "detail_type") == 1202 ? "com_user_id" : "detail_id").test(r, a)
                && mine().test(r, a) && like("search_name", "name", "des").test(r, a) && eq("labels").test(r, a)
                && eq("cms_publicity_ids").test(r, a) && eq("project_stage_id").test(r, a) && enabled().test(r, a);
        t.on("cms_image/find_image_atlas_list", r -> pageRows(r, t.select(r, "atlases", atlasFilters)));
        // one unpaged list: both callers (AtlasPlatRcmFlagment, TerraceContentActivity) take it whole and never page
        t.on("cms_image/find_recommend_image_atlas_list", r -> Store.array(t.select(r, "platform_atlases", like("name", "name"))));
        t.on("cms_image/find_image_atlas_details", r -> {
            JsonObject a = db.byId("atlases", r.id());
            JsonObject shown = a != null ? t.show(r, "atlases", a) : t.show(r, "platform_atlases", t.need("platform_atlases", r.id() - PLATFORM));
            if (r.has("labels")) {
                JsonArray keep = new JsonArray();
                for (JsonElement img : shown.getAsJsonArray("cms_image_list")) {
                    if (eq("labels", "label_id_list").test(r, img.getAsJsonObject())) keep.add(img);
                }
                shown.add("cms_image_list", keep);
            }
            return shown;
        });
        t.on("cms_image/get_recommend_image_atlas", r -> {
            JsonObject from = t.need("platform_atlases", r.id() - PLATFORM);
            JsonObject a = from.deepCopy();
            a.remove("id");
            a.addProperty("detail_type", r.num("detail_type", 1202));
            a.addProperty("is_enable", 1);
            a.add("cms_content", newContent(db, Store.num(a, "detail_type"), Store.text(a, "name")));
            a.remove("images");
            JsonObject saved = t.save(r, "atlases", a);
            for (JsonElement img : from.has("images") ? from.getAsJsonArray("images") : new JsonArray()) {
                JsonObject i = img.getAsJsonObject().deepCopy();
                i.remove("id");
                i.addProperty("image_atlas_id", Store.num(saved, "id"));
                t.save(r, "images", i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("cms_content_id", Store.text(saved.getAsJsonObject("cms_content"), "id"));
            return o;
        });
        t.on("cms_image/add_image_atlas", r -> {
            JsonObject a = r.fields("id");
            a.addProperty("is_enable", 1);
            a.add("cms_content", newContent(db, r.num("detail_type", 1202), r.str("name")));
            t.save(r, "atlases", a);
            return null;
        });
        t.on("cms_image/edit_image_atlas", r -> {
            syncTitle(db, (JsonObject) t.edit("atlases").run(r), "name");
            return null;
        });
        t.on("cms_image/del_image_atlas", t.del("atlases", "ids"));
        t.on("cms_image/save_images", r -> {
            t.need("atlases", r.num("image_atlas_id", 0));
            JsonObject i = r.fields("labelId_list");
            i.add("label_id_list", Req.arr(Routes.values(r.p.get("labelId_list")).toArray()));
            for (String f : new String[]{"url", "size", "width", "height"}) {
                if (!i.has("cut_" + f) && i.has(f)) i.add("cut_" + f, i.get(f));
            }
            if (!i.has("id")) i.addProperty("is_enable", 1);
            return Req.of(Store.num(t.save(r, "images", i), "id"));
        });
        t.on("cms_image/save_images_label", r -> {
            for (long id : r.ids("select_id_list")) {
                JsonObject i = t.need("images", id);
                synchronized (db) {
                    i.add("label_id_list", Req.arr(Routes.values(r.p.get("label_id_list")).toArray()));
                }
            }
            return null;
        });
        t.on("cms_image/find_image_details", t.detail("images"));
        t.on("cms_image/del_images", t.del("images", "select_id_list"));
        t.on("cms_image/move_images", r -> {
            for (long id : r.ids("select_id_list")) {
                JsonObject i = t.need("images", id);
                synchronized (db) {
                    i.add("image_atlas_id", r.p.get("image_atlas_id"));
                }
            }
            return null;
        });
        t.on("cms_image/down_image", r -> {
            JsonObject i = r.id() < PLATFORM ? t.need("images", r.id()) : platformImage(db, r.id() - PLATFORM);
            synchronized (db) {
                i.addProperty("download_num", Store.num(i, "download_num") + 1);
            }
            return null;
        });

        // ---- VR: project VRs have cms_project_id, building VRs cms_building_id
        Routes.Filter ofProject = (r, v) -> Store.num(v, "cms_project_id") > 0;
        Routes.Filter ofBuilding = (r, v) -> Store.num(v, "cms_building_id") > 0 && Store.num(v, "cms_project_id") == 0;
        // the project's style, stage and area (the VR's cms_project) filter project VRs
        t.on("cms_vr/find_cms_vr_project_page", t.page("vrs", ofProject, mine(), like("search_key", "name", "title"),
                eq("home_style_id"), eq("project_stage_id"), eq("room_area_type")));
        t.on("cms_vr/find_cms_vr_building_page", t.page("vrs", ofBuilding, mine(), like("search_key", "name", "title")));
        t.on("cms_vr/find_cms_vr_project_list", t.list("vrs", ofProject, mine(), eq("cms_project_id")));
        t.on("cms_vr/find_cms_vr_list", t.list("vrs", mine()));
        t.on("cms_vr/find_vr_content_by_id", t.detail("vrs"));

        // ---- projects, buildings, reports
        Routes.Filter projectFilters = (r, p) -> mine().test(r, p) && eq("home_style_id").test(r, p)
                && eq("project_stage_id").test(r, p) && eq("room_area_type").test(r, p) && eq("crm_user_id").test(r, p)
                && eq("province_adcode").test(r, p) && eq("city_adcode").test(r, p) && eq("county_adcode").test(r, p)
                && like("search_key", "name", "address").test(r, p)
                && (!r.has("vr_num") || (r.num("vr_num", 0) == 0) == (Store.num(p, "vr_num") == 0));
        t.on("cms_project/find_project_list", t.page("projects", projectFilters));
        t.on("cms_project/find_article_plugin_project_list", t.page("projects", mine()));
        t.on("cms_project/find_project_by_id", t.detail("projects"));
        t.on("cms_project/update_project_stage", r -> {
            for (long id : r.ids("ids")) {
                JsonObject p = t.need("projects", id);
                synchronized (db) {
                    p.addProperty("project_stage_id", r.num("key", 0));
                    p.addProperty("update_time", System.currentTimeMillis());
                }
                JsonObject stage = ApiAccount.dicItem(db, 6, r.num("key", 0));
                JsonObject log = new JsonObject();
                log.addProperty("detail_id", id);
                log.addProperty("detail_type", 1800);
                log.addProperty("type", 2);
                log.addProperty("operation_name", "修改阶段");
                log.addProperty("operation_desc", stage == null ? "" : "阶段改为" + Store.text(stage, "label"));
                t.save(r, "his_logs", log);
            }
            return null;
        });
        // the app asks by the case's id and type (2 project)
        t.on("com/find_hisLog_by_params", t.page("his_logs", eq("detail_id"), eq("detail_type"), eq("id", "detail_id"), eq("type")));
        t.on("cms_building/find_building_list", t.page("buildings", mine(), like("search_key", "name", "address"),
                eq("province_adcode"), eq("city_adcode"), eq("county_adcode")));
        t.on("cms_building/find_article_plugin_building_list", t.page("buildings", mine()));
        t.on("cms_building/find_building_by_id", t.detail("buildings"));
        // the report list gives its scope as level (1 own, 2 department, 3 company), else as is_mine
        Routes.Filter decorScope = (r, d) -> !r.has("level") ? mine().test(r, d)
                : r.num("level", 0) == 1 ? Store.num(d, "com_user_id") == r.userId()
                : r.num("level", 0) != 2 || Store.num(d, "com_dept_id") == Store.num(r.user, "com_dept_id");
        t.on("cms_decor/find_cms_decor_list", t.page("decors", decorScope, eq("detail_type"), eq("cms_project_id"),
                like("name", "name", "summary"), like("search_key", "name", "summary"),
                eq("home_style_id"), eq("project_stage_id"), eq("room_area_type")));
        t.on("cms_decor/get_cms_decor", t.detail("decors"));
        t.on("cms_decor/add_cms_decor", r -> saveDecor(t, r, r.fields("id")));
        t.on("cms_decor/update_cms_decor", r -> saveDecor(t, r, r.fields()));
        t.on("cms_decor/get_decor_stage_by_project", r -> {
            JsonArray out = new JsonArray();
            JsonObject stages = db.first("dics", d -> Store.num(d, "type") == 6);
            for (JsonElement e : stages.getAsJsonArray("item")) {
                long key = Store.num(e.getAsJsonObject(), "value");
                // the stages still free: those the project has no report of yet
                if (db.first("decors", d -> Store.num(d, "cms_project_id") == r.num("cms_project_id", 0)
                        && Store.num(d, "project_stage_id") == key) == null) {
                    JsonObject s = new JsonObject();
                    s.addProperty("key", key);
                    s.add("value", e.getAsJsonObject().get("label"));
                    out.add(s);
                }
            }
            return out;
        });

        // ---- new-style reports (1901 measure, 1902 stage): a decor filled from its type's template; the
        // filled values are the JSON "template" (its project_stage_id and report_time are the report's)
        t.on("sys_template/find_by_detail_type", r -> t.show(r, "report_templates",
                first(db, "report_templates", x -> Store.num(x, "detail_type") == r.num("detail_type", 0))));
        t.on("sys_template/find_content", t.detail("decors"));
        t.on("sys_template/edit_content", r -> {
            JsonObject d = r.fields();
            if (Store.num(d, "id") == 0) d.remove("id");
            JsonObject filled = JsonParser.parseString(r.str("template")).getAsJsonObject();
            d.addProperty("type", r.num("detail_type", 1901));
            d.add("project_stage_id", filled.get("project_stage_id"));
            d.add("report_time", filled.get("report_time"));
            d.add("home_img", filled.get("share_img"));
            d.add("summary", filled.get("share_des"));
            if (!d.has("id")) {
                d.addProperty("is_enable", 1);
                d.add("cms_content", newContent(db, r.num("detail_type", 1901), r.str("name")));
            }
            t.need("projects", r.num("cms_project_id", 0));
            syncTitle(db, t.save(r, "decors", d), "name");
            return null;
        });

        // ---- publicity sorts: a tree by parent_id
        t.on("cms_publicity/publicity_list", r -> tree(t, r, 0));

        // ---- article plug-ins
        t.on("cms_form_apply/get_form_apply_list", t.page("forms", enabled()));
        t.on("mp_card/list", t.page("user_cards", enabled()));
        t.on("cms_coupon/article_coupon_list", t.list("coupons", enabled()));
        t.on("cms_form_quote/get_form_quote", r -> db.first("form_quotes", q -> Store.num(q, "tenantid") == r.tenant()));
        t.on("cms_form_appoint/get_form_appoint", r -> db.first("form_appoints", q -> Store.num(q, "tenantid") == r.tenant()));
        t.on("sys_template_preinstall/get_sys_template_preinstall_list", t.list("templates", like("title", "name")));
        for (String plug : new String[]{"project", "vr", "card", "form", "coupon", "score"}) {
            t.on("cms_article/article_" + plug + "_user", t.page("plug_logs", is("plug", plug),
                    eq("id", "cms_article_id"), eq("status"), ofArticleContent(db)));
        }

        // ---- sharing and browsing
        t.on("cms_content/share_sign", r -> {
            JsonObject task = r.has("task_id") && r.num("task_id", 0) != 0 ? t.need("tasks", r.num("task_id", 0)) : null;
            long cid = task == null ? r.num("content_id", 0) : Store.num(task, "cms_content_id");
            JsonObject c = content(db, cid);
            if (task != null) {
                JsonObject mine = db.first("task_receives", x -> Store.num(x, "task_send_id") == Store.num(task, "id")
                        && Store.num(x, "com_user_id") == r.userId());
                if (mine != null) {
                    synchronized (db) {
                        mine.addProperty("finish_share_num", Store.num(mine, "finish_share_num") + 1);
                        if (Store.num(mine, "finish_share_num") >= Store.num(task, "share_num")) mine.addProperty("execute_status", 1);
                    }
                }
            }
            JsonObject share = new JsonObject();
            share.addProperty("content_id", cid);
            share.addProperty("task_id", r.num("task_id", 0));
            share.addProperty("com_user_id", r.userId());
            db.insert("shares", share, true);
            JsonObject browse = new JsonObject();
            browse.addProperty("content_id", cid);
            browse.addProperty("share_id", Store.num(share, "id"));
            browse.addProperty("com_user_id", r.userId());
            db.insert("browses", browse, true);
            bump(db, c, "share_num");
            JsonObject cc = c.getAsJsonObject("cms_content");
            JsonObject info = new JsonObject();
            info.add("share_id", share.get("id"));
            info.add("browse_id", browse.get("id"));
            info.add("title", cc.get("title"));
            info.addProperty("des", Store.text(cc, "des"));
            info.addProperty("icon", Store.text(cc, "share_icon"));
            info.addProperty("url", pageUrl(r, cid) + "&share_id=" + Store.num(share, "id"));
            info.addProperty("path", "pages/content/index?content_id=" + cid + "&share_id=" + Store.num(share, "id"));
            info.addProperty("showAuth", 0);
            JsonObject vein = new JsonObject();
            vein.add("browse_id", browse.get("id"));
            vein.add("share_id", share.get("id"));
            vein.addProperty("task_id", r.num("task_id", 0));
            vein.add("vein_id", share.get("id"));
            JsonObject o = new JsonObject();
            o.add("share_info", info);
            o.add("vein", vein);
            return o;
        });
        t.on("cms_content/create_browse", r -> {
            long cid = r.num("content_id", 0);
            JsonObject cc = content(db, cid).getAsJsonObject("cms_content");
            JsonObject o = new JsonObject();
            o.addProperty("qrcode_url", pageUrl(r, cid));
            o.add("title", cc.get("title"));
            o.addProperty("des", Store.text(cc, "des"));
            o.addProperty("icon", Store.text(cc, "share_icon"));
            o.add("wx_id", r.user.get("wx_user_id"));
            o.add("wx_nickname", r.user.get("name"));
            o.add("wx_headimgurl", r.user.get("headimgurl"));
            return o;
        });
        t.on("cms_content/create_download_qrcode_url", r -> {
            long cid = r.num("content_id", 0);
            content(db, cid);
            // a QR picture of the content's page, kept with the files
            String page = pageUrl(r, cid) + (r.has("task_id") ? "&task_id=" + r.str("task_id") : "");
            String name = "qr/content-" + cid + (r.has("task_id") ? "-" + r.str("task_id") : "") + ".png";
            byte[] png = qrPng(page);
            synchronized (db) {
                db.files.put(name, png);
            }
            JsonObject o = new JsonObject();
            o.addProperty("url", r.baseUrl + "/files/" + name);
            return o;
        });
        t.on("cms_content/browse_callback", r -> {
            JsonObject b = t.need("browses", r.num("browse_id", 0));
            synchronized (db) {
                b.add("channel_type", r.p.get("channel_type"));
            }
            return null;
        });
        t.on("cms_content/content_favorite", r -> {
            long cid = r.num("content_id", 0);
            content(db, cid);
            db.removeWhere("favorites", f -> Store.num(f, "content_id") == cid && Store.num(f, "com_user_id") == r.userId());
            if (r.num("is_favorite", 1) == 1) {
                JsonObject f = new JsonObject();
                f.addProperty("content_id", cid);
                f.addProperty("com_user_id", r.userId());
                db.insert("favorites", f, true);
            }
            return null;
        });
        t.on("cms_content/send_message", r -> {
            long cid = r.num("cms_content_id", 0);
            content(db, cid);
            for (long wx : r.ids("to_wx_user_id")) {
                JsonObject push = new JsonObject();
                push.addProperty("content_id", cid);
                push.addProperty("detail_type", r.num("detailType", 0));
                push.addProperty("to_wx_user_id", wx);
                push.addProperty("com_user_id", r.userId());
                db.insert("pushes", push, true);
            }
            return null;
        });
        t.open("cms_content/create_poster_img", r -> {
            JsonObject c = r.has("detailType") ? byDetail(db, r.num("detailType", 0), r.num("detailId", 0))
                    : content(db, r.num("contentId", r.num("content_id", 0)));
            String cover = Store.text(c, "cover_url");
            if (cover == null) cover = Store.text(c, "home_img");
            if (cover == null) cover = Store.text(c.getAsJsonObject("cms_content"), "share_icon");
            return picture(db, cover);
        });
    }

    private static void views(Routes t) {
        Store db = t.db;
        t.view("articles", (r, a) -> {
            JsonObject author = db.byId("users", Store.num(a, "com_user_id"));
            if (author != null) a.add("headimgurl", author.get("headimgurl"));
            a.addProperty("com_browse_num", Store.num(a.getAsJsonObject("cms_content"), "browse_num"));
            return a;
        });
        t.view("dirs", (r, d) -> {
            StringBuilder ids = new StringBuilder();
            for (JsonObject a : db.where("articles", a -> Store.num(a, "cms_article_dir_id") == Store.num(d, "id"))) {
                ids.append(ids.length() == 0 ? "" : ",").append(Store.num(a, "id"));
            }
            d.addProperty("cms_article_ids", ids.toString());
            return d;
        });
        t.view("atlases", (r, a) -> {
            JsonArray images = new JsonArray();
            for (JsonObject i : db.where("images", i -> Store.num(i, "image_atlas_id") == Store.num(a, "id"))) images.add(i.deepCopy());
            a.add("cms_image_list", images);
            a.addProperty("num", images.size());
            JsonObject project = Store.num(a, "detail_id") > 0 ? db.byId("projects", Store.num(a, "detail_id")) : null;
            if (project != null && Store.num(a, "detail_type") == 1204) a.add("project_name", project.get("name"));
            return a;
        });
        t.view("platform_articles", (r, a) -> {
            a.addProperty("id", PLATFORM + Store.num(a, "id"));
            return a;
        });
        t.view("platform_atlases", (r, a) -> {
            a.addProperty("id", PLATFORM + Store.num(a, "id"));
            a.add("cms_image_list", a.has("images") ? a.get("images") : new JsonArray());
            for (JsonElement img : a.getAsJsonArray("cms_image_list")) {
                img.getAsJsonObject().addProperty("id", PLATFORM + Store.num(img.getAsJsonObject(), "id"));
            }
            a.addProperty("num", a.getAsJsonArray("cms_image_list").size());
            return a;
        });
        t.view("images", (r, i) -> {
            JsonObject atlas = db.byId("atlases", Store.num(i, "image_atlas_id"));
            if (atlas != null) i.add("atlas_name", atlas.get("name"));
            JsonObject dept = db.byId("depts", Store.num(i, "com_dept_id"));
            if (dept != null) i.add("com_dept_name", dept.get("name"));
            JsonArray labels = new JsonArray();
            for (String id : Routes.values(i.get("label_id_list"))) {
                for (JsonObject group : db.all("labels")) {
                    for (JsonElement sub : group.getAsJsonArray("sub_cms_label")) {
                        if (Store.same(sub.getAsJsonObject(), "id", id)) {
                            JsonObject l = new JsonObject();
                            l.addProperty("lable_id", Long.parseLong(id));
                            l.add("label_name", sub.getAsJsonObject().get("name"));
                            labels.add(l);
                        }
                    }
                }
            }
            i.add("cms_label_list", labels);
            return i;
        });
        t.view("projects", (r, p) -> {
            p.add("cms_building", db.byId("buildings", Store.num(p, "cms_building_id")));
            p.add("project_stage", dicValue(db, 6, Store.num(p, "project_stage_id")));
            p.add("home_style", dicValue(db, 5, Store.num(p, "home_style_id")));
            p.add("crm_user", crmUser(db, p));
            p.addProperty("vr_num", db.where("vrs", v -> Store.num(v, "cms_project_id") == Store.num(p, "id")).size());
            return edited(db, p, "update_user");
        });
        t.view("buildings", (r, b) -> {
            b.addProperty("vr_num", db.where("vrs", v -> Store.num(v, "cms_building_id") == Store.num(b, "id")).size());
            return edited(db, b, "update_user");
        });
        t.view("vrs", (r, v) -> {
            JsonObject project = db.byId("projects", Store.num(v, "cms_project_id"));
            v.add("cms_project", project);
            // a project VR shows its project's client, style and stage
            if (project != null) {
                v.add("crm_user", crmUser(db, project));
                v.add("home_style", dicValue(db, 5, Store.num(project, "home_style_id")));
                v.add("project_stage", dicValue(db, 6, Store.num(project, "project_stage_id")));
            }
            v.add("cms_building", db.byId("buildings", Store.num(v, "cms_building_id")));
            v.add("com_user", userBrief(db, Store.num(v, "com_user_id")));
            return edited(db, v, "update_com_user");
        });
        t.view("decors", (r, d) -> {
            JsonObject project = db.byId("projects", Store.num(d, "cms_project_id"));
            d.add("cms_project", project);
            d.add("cms_building", project == null ? null : db.byId("buildings", Store.num(project, "cms_building_id")));
            d.add("project_stage", dicValue(db, 6, Store.num(d, "project_stage_id")));
            d.add("crm_user", crmUser(db, project));
            d.add("com_user", userBrief(db, Store.num(d, "com_user_id")));
            if (!d.has("cms_vr_list")) d.add("cms_vr_list", new JsonArray());
            // a report keeps its VRs by id: shown as the VRs themselves
            JsonArray vrs = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("cms_vr_list")) {
                JsonObject vr = db.byId("vrs", Store.num(e.getAsJsonObject(), "id"));
                vrs.add(vr == null ? e : vr.deepCopy());
            }
            d.add("cms_vr_list", vrs);
            if (!d.has("cms_decor_image_list")) d.add("cms_decor_image_list", new JsonArray());
            d.add("related_cms_project", project == null ? new JsonArray() : Req.arr(project));
            return edited(db, d, "update_com_user");
        });
    }

    /** Adds (no id) or edits a report; a new one gets its content (1900 report, 1901 new-style report). */
    private static JsonElement saveDecor(Routes t, Req r, JsonObject d) {
        Store db = t.db;
        JsonObject project = t.need("projects", r.num("cms_project_id", 0));
        if (!d.has("id")) {
            d.addProperty("detail_type", r.num("type", 1) == 2 ? 1901 : 1900);
            d.add("cms_content", newContent(db, Store.num(d, "detail_type"), Store.text(project, "name")));
        }
        t.save(r, "decors", d);
        return null;
    }

    /** The strictest level (1 strictest, 0 none) of the sensitive words in the text; their words go to found. */
    static long worstLevel(Store db, String text, StringBuilder found) {
        long worst = 0;
        for (JsonObject w : db.all("sensitive_words")) {
            if (text.contains(Store.text(w, "word"))) {
                found.append(found.length() == 0 ? "" : "、").append(Store.text(w, "word"));
                worst = worst == 0 ? Store.num(w, "level") : Math.min(worst, Store.num(w, "level"));
            }
        }
        return worst;
    }

    private static JsonObject first(Store db, String kind, java.util.function.Predicate<JsonObject> test) {
        JsonObject o = db.first(kind, test);
        if (o == null) throw new Routes.Fail(500, "数据不存在或已删除");
        return o;
    }

    /** The rows of the asked page (for list answers that are paged but not wrapped). */
    static JsonArray pageRows(Req r, List<JsonObject> all) {
        return Routes.pageOf(r, all).getAsJsonArray("rows");
    }

    /** The record (of any content kind) whose cms_content has this id. */
    static JsonObject content(Store db, long cid) {
        return db.first(kindOf(db, cid), x -> hasContent(x, cid));
    }

    /** The record whose content has this detail type and whose id (or content detail_id) is detailId. */
    static JsonObject byDetail(Store db, long detailType, long detailId) {
        for (String kind : CONTENT_KINDS) {
            JsonObject x = db.first(kind, o -> o.has("cms_content") && o.get("cms_content").isJsonObject()
                    && Store.num(o.getAsJsonObject("cms_content"), "detail_type") == detailType
                    && (Store.num(o, "id") == detailId || Store.num(o.getAsJsonObject("cms_content"), "detail_id") == detailId));
            if (x != null) return x;
        }
        throw new Routes.Fail(500, "内容不存在");
    }

    /** A picture of a platform atlas by its own id. */
    private static JsonObject platformImage(Store db, long id) {
        for (JsonObject atlas : db.all("platform_atlases")) {
            for (JsonElement img : atlas.has("images") ? atlas.getAsJsonArray("images") : new JsonArray()) {
                if (Store.num(img.getAsJsonObject(), "id") == id) return img.getAsJsonObject();
            }
        }
        throw new Routes.Fail(500, "数据不存在或已删除");
    }

    /** The kind holding the content with this id. */
    static String kindOf(Store db, long cid) {
        for (String kind : CONTENT_KINDS) {
            if (db.first(kind, x -> hasContent(x, cid)) != null) return kind;
        }
        throw new Routes.Fail(500, "内容不存在");
    }

    /** cms_content_id, when given: only the records of the article holding that content. */
    static Routes.Filter ofArticleContent(Store db) {
        return (r, o) -> {
            if (!r.has("cms_content_id")) return true;
            JsonObject a = db.byId("articles", Store.num(o, "cms_article_id"));
            return a != null && hasContent(a, r.num("cms_content_id", 0));
        };
    }

    private static boolean hasContent(JsonObject x, long cid) {
        return x.has("cms_content") && x.get("cms_content").isJsonObject() && Store.num(x.getAsJsonObject("cms_content"), "id") == cid;
    }

    /** A fresh cms_content with the next free content id. */
    static JsonObject newContent(Store db, long detailType, String title) {
        long max = 0;
        synchronized (db) {
            for (String kind : CONTENT_KINDS) {
                for (JsonObject o : db.all(kind)) {
                    if (o.has("cms_content") && o.get("cms_content").isJsonObject()) max = Math.max(max, Store.num(o.getAsJsonObject("cms_content"), "id"));
                }
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", max + 1);
        c.addProperty("detail_type", detailType);
        c.addProperty("title", title);
        c.addProperty("browse_num", 0);
        c.addProperty("share_num", 0);
        c.addProperty("node_level", 0);
        c.addProperty("browse_count_time", 0);
        c.addProperty("is_enable", 1);
        c.addProperty("create_time", System.currentTimeMillis());
        return c;
    }

    static void bump(Store db, JsonObject rec, String field) {
        synchronized (db) {
            JsonObject c = rec.getAsJsonObject("cms_content");
            c.addProperty(field, Store.num(c, field) + 1);
        }
    }

    private static void syncTitle(Store db, JsonObject rec, String field) {
        synchronized (db) {
            if (rec.has("cms_content") && rec.has(field)) rec.getAsJsonObject("cms_content").add("title", rec.get(field));
        }
    }

    /** An article is shared with its title, cover and summary (its content's title, share_icon and des). */
    private static JsonObject shareOf(Store db, JsonObject a) {
        syncTitle(db, a, "title");
        synchronized (db) {
            JsonObject c = a.getAsJsonObject("cms_content");
            if (a.has("cover_url")) c.add("share_icon", a.get("cover_url"));
            if (a.has("summary")) c.add("des", a.get("summary"));
        }
        return a;
    }

    private static JsonObject copyArticle(Routes t, Req r, JsonObject from, long type, String dir) {
        JsonObject a;
        synchronized (t.db) {
            a = from.deepCopy();
        }
        a.remove("id");
        a.addProperty("article_type", type);
        a.addProperty("cms_article_dir_id", dir == null ? 0 : Long.parseLong(dir));
        a.addProperty("down_num", 0);
        a.addProperty("is_enable", 1);
        a.addProperty("source_id", Store.num(from, "id"));
        // a fresh copy is not filed away (is_file 0), so the library tabs list it
        a.addProperty("is_file", 0);
        a.add("cms_content", newContent(t.db, 1100, Store.text(from, "title")));
        return t.save(r, "articles", shareOf(t.db, a));
    }

    /** URL of the client web page showing a content (also what its QR code holds). */
    static String pageUrl(Req r, long cid) {
        return r.baseUrl + "/yaz-client-web/common.html?from_app=ANDROID#/content?content_id=" + cid + "&com_user_id=" + r.userId();
    }

    /** A QR code picture (PNG) holding the text. */
    static byte[] qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new Routes.Fail(500, "二维码生成失败");
        }
    }

    /** A stored file as the answer (for picture URLs such as posters). */
    static JsonElement picture(Store db, String path) {
        byte[] data;
        synchronized (db) {
            data = path == null ? null : db.files.get(path);
        }
        if (data == null) throw new Routes.Fail(404, "no picture");
        return new Routes.FileData(path, data);
    }

    /** A dictionary entry as {key, type, value}, or null. */
    static JsonObject dicValue(Store db, long type, long key) {
        JsonObject item = ApiAccount.dicItem(db, type, key);
        if (item == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("type", type);
        o.add("value", item.get("label"));
        o.add("id", item.get("value"));
        o.add("name", item.get("label"));
        return o;
    }

    /** Who last changed a record (its author, as edits keep no editor) and when (else its creation). */
    private static JsonObject edited(Store db, JsonObject o, String userField) {
        o.add(userField, userBrief(db, Store.num(o, "com_user_id")));
        if (!o.has("update_time")) o.add("update_time", o.get("create_time"));
        return o;
    }

    /** The client that a project names (crm_user_id), or null. */
    private static JsonObject crmUser(Store db, JsonObject project) {
        long id = project == null ? 0 : Store.num(project, "crm_user_id");
        JsonObject c = id == 0 ? null : db.first("clients", x -> Store.num(x, "crm_user_id") == id);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.add("id", c.get("crm_user_id"));
        o.add("crm_name", c.get("name"));
        return o;
    }

    static JsonObject userBrief(Store db, long id) {
        JsonObject u = db.byId("users", id);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.add("name", u.get("name"));
        o.add("headimgurl", u.get("headimgurl"));
        return o;
    }

    private static JsonArray tree(Routes t, Req r, long parent) {
        JsonArray out = new JsonArray();
        for (JsonObject s : t.select(r, "publicity", false, is("parent_id", parent), enabled())) {
            s.add("child", tree(t, r, Store.num(s, "id")));
            out.add(s);
        }
        return out;
    }
}
