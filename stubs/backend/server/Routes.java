/*
 * Stand-in for the app's backend: the route table and the generic operations it is made of.
 * Each API path (without system prefix and ".action") maps to a handler; most handlers are one
 * generic operation over a collection of the Store (page, list, detail, save, delete, set
 * fields, count), the rest are written out in the Api* classes. Every path needs a live token
 * in the Authorization header unless it is marked open.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;

final class Routes {
    interface H {
        JsonElement run(Req r);
    }

    /** Keeps a record or not, given the call. */
    interface Filter extends BiPredicate<Req, JsonObject> {
    }

    /** A business error: the answer carries this code and the message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Answer {
        int code = 200;
        String message = "success";
        JsonElement data = JsonNull.INSTANCE;
        /** Set when the answer is a file rather than an envelope. */
        String file;
        byte[] bytes;
    }

    final Store db;
    private final Map<String, H> table = new HashMap<>();
    /** Per kind: how a record is shown (joined with the records it names, counts added). */
    private final Map<String, BiFunction<Req, JsonObject, JsonObject>> views = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    Routes(Store db) {
        this.db = db;
        ApiAccount.register(this);
        ApiContent.register(this);
        ApiCrm.register(this);
    }

    boolean knows(String path) {
        return table.containsKey(path);
    }

    void view(String kind, BiFunction<Req, JsonObject, JsonObject> v) {
        views.put(kind, v);
    }

    /** A copy of the record as the app gets it. */
    JsonObject show(Req r, String kind, JsonObject o) {
        BiFunction<Req, JsonObject, JsonObject> v = views.get(kind);
        JsonObject copy;
        synchronized (db) {
            copy = o.deepCopy();
        }
        return v == null ? copy : v.apply(r, copy);
    }

    void on(String path, H h) {
        table.put(path, h);
    }

    /** A route that needs no token. */
    void open(String path, H h) {
        on(path, h);
        open.add(path);
    }

    Answer call(Req r) {
        Answer a = new Answer();
        H h = table.get(r.path);
        if (h == null) {
            a.code = 404;
            a.message = "no such api: " + r.path;
            return a;
        }
        JsonObject session = r.token == null ? null : db.first("sessions", s -> Store.same(s, "token", r.token));
        if (session != null) r.user = db.byId("users", Store.num(session, "user_id"));
        if (r.user == null && !open.contains(r.path)) {
            a.code = 401;
            a.message = "登录已失效，请重新登录";
            return a;
        }
        try {
            JsonElement data = h.run(r);
            if (data instanceof FileData) {
                a.file = ((FileData) data).name;
                a.bytes = ((FileData) data).bytes;
            } else {
                a.data = data == null ? JsonNull.INSTANCE : data;
            }
        } catch (Fail f) {
            a.code = f.code;
            a.message = f.getMessage();
        } catch (RuntimeException e) {
            // A call the routes cannot read (missing or malformed parameters): a plain error.
            e.printStackTrace();
            a.code = 500;
            a.message = "请求参数有误：" + e;
        }
        return a;
    }

    /** A file answer (e.g. a poster picture) passed through a handler's JsonElement result. */
    static final class FileData extends JsonElement {
        final String name;
        final byte[] bytes;

        FileData(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }

        @Override
        public JsonElement deepCopy() {
            return this;
        }
    }

    // ---------------------------------------------------------------- generic operations

    /** Records of a kind that pass all filters, sorted as asked (default: newest first). */
    List<JsonObject> select(Req r, String kind, Filter... filters) {
        return select(r, kind, true, filters);
    }

    /** Records of a kind that pass all filters, as shown to the app; unsorted asks go by id. */
    List<JsonObject> select(Req r, String kind, boolean newestFirst, Filter... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject raw : db.where(kind, x -> true)) {
            JsonObject o = show(r, kind, raw);
            boolean keep = true;
            for (Filter f : filters) keep = keep && f.test(r, o);
            if (keep) out.add(o);
        }
        String by = r.sortname();
        Comparator<JsonObject> cmp;
        if (!by.isEmpty()) {
            cmp = Comparator.comparing(o -> sortKey(Store.text(o, by)), Comparator.nullsFirst(Comparator.naturalOrder()));
            if ("desc".equalsIgnoreCase(r.sortorder())) cmp = cmp.reversed();
        } else {
            cmp = Comparator.comparingLong((JsonObject o) -> Store.num(o, "id"));
            if (newestFirst) cmp = cmp.reversed();
        }
        out.sort(cmp);
        return out;
    }

    /** One page of rows in the app's page shape (page_no, page_size, total, total_page, has_next, rows). */
    static JsonObject pageOf(Req r, List<JsonObject> all) {
        int no = r.pageNo(), size = r.pageSize();
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        JsonObject page = new JsonObject();
        page.addProperty("page_no", no);
        page.addProperty("page_size", size);
        page.addProperty("total", all.size());
        page.addProperty("total_page", (all.size() + size - 1) / size);
        page.addProperty("has_next", to < all.size());
        page.addProperty("sortname", r.sortname());
        page.addProperty("sortorder", r.sortorder());
        JsonObject params = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.fields().entrySet()) {
            if (e.getValue().isJsonPrimitive()) params.add(e.getKey(), e.getValue());
        }
        page.add("params", params);
        page.add("page_search", new JsonArray());
        page.add("rows", Store.array(all.subList(from, to)));
        return page;
    }

    H page(String kind, Filter... filters) {
        return r -> pageOf(r, select(r, kind, filters));
    }

    H list(String kind, Filter... filters) {
        return r -> Store.array(select(r, kind, false, filters));
    }

    /** The record named by "id" (or the first of the given keys that is present). */
    H detail(String kind, String... idKeys) {
        return r -> show(r, kind, need(kind, r.id(idKeys)));
    }

    JsonObject need(String kind, long id) {
        JsonObject o = db.byId(kind, id);
        if (o == null) throw new Fail(500, "数据不存在或已删除");
        return o;
    }

    /** Creates a record from the parameters, or edits the one named by "id"; answers the record. */
    H save(String kind, String... without) {
        return r -> save(r, kind, r.fields(without));
    }

    JsonObject save(Req r, String kind, JsonObject fields) {
        long id = fields.has("id") && !fields.get("id").isJsonNull() ? Store.num(fields, "id") : 0;
        if (id != 0) {
            JsonObject o = need(kind, id);
            synchronized (db) {
                for (Map.Entry<String, JsonElement> e : fields.entrySet()) o.add(e.getKey(), e.getValue());
                o.addProperty("update_time", System.currentTimeMillis());
            }
            return o;
        }
        fields.remove("id");
        if (r.user != null) {
            fields.addProperty("com_user_id", r.userId());
            fields.addProperty("com_user_name", Store.text(r.user, "name"));
            fields.addProperty("tenantid", r.tenant());
            fields.add("com_dept_id", r.user.get("com_dept_id"));
        }
        return db.insert(kind, fields, true);
    }

    /** Edits the record named by "id" with the parameters; answers the record. */
    H edit(String kind, String... without) {
        return r -> {
            if (r.id() == 0) throw new Fail(500, "缺少id");
            return save(r, kind, r.fields(without));
        };
    }

    /** Deletes the records named by the key (a list, a comma list or one id). */
    H del(String kind, String key) {
        return r -> {
            List<Long> ids = r.ids(key);
            if (ids.isEmpty() && r.id() != 0) ids.add(r.id());
            if (ids.isEmpty()) throw new Fail(500, "请选择要删除的数据");
            for (long id : ids) db.remove(kind, id);
            return null;
        };
    }

    /** Sets the given fields, from the parameters, on each record named by idsKey. */
    H set(String kind, String idsKey, String... fields) {
        return r -> {
            List<Long> ids = r.ids(idsKey);
            if (ids.isEmpty()) throw new Fail(500, "请选择数据");
            for (long id : ids) {
                JsonObject o = need(kind, id);
                synchronized (db) {
                    for (String f : fields) if (r.p.has(f)) o.add(f, r.p.get(f));
                    o.addProperty("update_time", System.currentTimeMillis());
                }
            }
            return null;
        };
    }

    /** Number of records passing the filters. */
    int count(Req r, String kind, Filter... filters) {
        return select(r, kind, filters).size();
    }

    // ---------------------------------------------------------------- filters

    /**
     * Field matches the parameter, when the parameter is given (and not -1, meaning all). Either
     * side may hold several values (a comma list or a JSON list): one value in common is a match.
     */
    static Filter eq(String param, String field) {
        return (r, o) -> {
            if (!r.has(param) || "-1".equals(r.str(param))) return true;
            List<String> have = values(Store.find(o, field));
            for (String want : values(r.p.get(param))) {
                for (String v : have) if (v.equals(want) || sameNumber(v, want)) return true;
            }
            return false;
        };
    }

    /** The values of a field: list members (or their ids), else the comma separated parts. */
    static List<String> values(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) out.add(x.getAsString());
                else if (x.isJsonObject()) {
                    JsonObject xo = x.getAsJsonObject();
                    String id = Store.text(xo, xo.has("lable_id") ? "lable_id" : "id");
                    if (id != null) out.add(id);
                }
            }
        } else if (e.isJsonPrimitive()) {
            for (String s : e.getAsString().split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static Filter eq(String key) {
        return eq(key, key);
    }

    /** One of the fields contains the parameter's text, when given. */
    static Filter like(String param, String... fields) {
        return (r, o) -> {
            if (!r.has(param)) return true;
            for (String f : fields) {
                String v = Store.text(o, f);
                if (v != null && v.contains(r.str(param))) return true;
            }
            return false;
        };
    }

    /** A field holds a fixed value. */
    static Filter is(String field, Object value) {
        return (r, o) -> Store.same(o, field, value);
    }

    /** is_mine 1: only the caller's own records; 2: those of the caller's department. */
    static Filter mine() {
        return (r, o) -> {
            long mode = r.num("is_mine", 0);
            if (mode == 1) return Store.num(o, "com_user_id") == r.userId();
            if (mode == 2) return Store.num(o, "com_dept_id") == Store.num(r.user, "com_dept_id");
            return true;
        };
    }

    /** Leaves out records switched off (is_enable 0). */
    static Filter enabled() {
        return (r, o) -> !o.has("is_enable") || Store.num(o, "is_enable") != 0;
    }

    /** Always only the caller's own records (by the given user field). */
    static Filter own(String field) {
        return (r, o) -> Store.num(o, field) == r.userId();
    }

    /** Field time (ms) within [fromParam, toParam] (date strings "yyyy-MM-dd[ HH:mm:ss]"). */
    static Filter within(String field, String fromParam, String toParam) {
        return (r, o) -> {
            long t = Store.num(o, field);
            long from = Dates.parse(r.str(fromParam), false), to = Dates.parse(r.str(toParam), true);
            return (from == 0 || t >= from) && (to == 0 || t <= to);
        };
    }

    /** Numbers compare as numbers (zero-padded), other text as text. */
    private static String sortKey(String v) {
        if (v == null) return null;
        try {
            return String.format("%030.6f", Double.parseDouble(v) + 1e15);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return a != null && b != null && Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
