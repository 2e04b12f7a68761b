/*
 * Stand-in for the app's backend: one API call as the routes see it. The app wraps its payload in
 * an envelope (timestamp, sys, ver, channel_id, name, then "data" or "params"); a ParamsWithExtra
 * payload nests paging (page_no, page_size, sortname, sortorder) and "params" once more. All
 * those levels are merged into one flat parameter object, the innermost winning.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Req {
    private static final Set<String> ENVELOPE = new HashSet<>(Arrays.asList(
            "timestamp", "sys", "ver", "channel_id", "name", "data", "params",
            "page_no", "page_size", "sortname", "sortorder"));

    final String path;
    final JsonObject body;
    /** Merged parameters; a bare string payload is under "_value", a list under "_list". */
    final JsonObject p = new JsonObject();
    final JsonObject paging = new JsonObject();
    final String token;
    /** The logged-in user's record, or null. */
    JsonObject user;
    /** The base URL that the server answers on, for URLs handed out in answers. */
    final String baseUrl;

    Req(String path, JsonObject body, String token, String baseUrl) {
        this.path = path;
        this.body = body;
        this.token = token;
        this.baseUrl = baseUrl;
        merge(body, true);
        for (String inner : new String[]{"data", "params"}) {
            JsonElement d = body.get(inner);
            if (d == null || d.isJsonNull()) continue;
            if (d.isJsonObject()) {
                merge(d.getAsJsonObject(), false);
                JsonElement dp = d.getAsJsonObject().get("params");
                if (dp != null && dp.isJsonObject()) merge(dp.getAsJsonObject(), false);
            } else if (d.isJsonArray()) {
                p.add("_list", d);
            } else {
                p.add("_value", d);
            }
        }
    }

    private void merge(JsonObject o, boolean top) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            String k = e.getKey();
            if (k.equals("page_no") || k.equals("page_size") || k.equals("sortname") || k.equals("sortorder")) {
                paging.add(k, e.getValue());
            } else if (!(top ? ENVELOPE.contains(k) : k.equals("params"))) {
                p.add(k, e.getValue());
            }
        }
    }

    boolean has(String k) {
        JsonElement v = p.get(k);
        return v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty());
    }

    String str(String k) {
        if (!has(k)) return null;
        JsonElement v = p.get(k);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    long num(String k, long def) {
        try {
            return has(k) ? (long) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** First present key of several spellings. */
    String any(String... keys) {
        for (String k : keys) if (has(k)) return str(k);
        return null;
    }

    /** The record id the call is about ("id", else the first given alternative). */
    long id(String... alt) {
        if (has("id")) return num("id", 0);
        for (String k : alt) if (has(k)) return num(k, 0);
        return num("_value", 0);
    }

    /** Ids given as a JSON list, a comma separated string, or a single id. */
    List<Long> ids(String key) {
        List<Long> out = new ArrayList<>();
        JsonElement v = p.get(key);
        if (v == null || v.isJsonNull()) return out;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(e.getAsLong());
                else if (e.isJsonObject() && e.getAsJsonObject().has("id")) out.add(e.getAsJsonObject().get("id").getAsLong());
            }
        } else {
            for (String s : v.getAsString().split(",")) {
                if (!s.trim().isEmpty()) out.add((long) Double.parseDouble(s.trim()));
            }
        }
        return out;
    }

    int pageNo() {
        return paging.has("page_no") ? Math.max(1, paging.get("page_no").getAsInt()) : 1;
    }

    int pageSize() {
        return paging.has("page_size") ? Math.max(1, paging.get("page_size").getAsInt()) : 10;
    }

    String sortname() {
        return paging.has("sortname") ? paging.get("sortname").getAsString() : "";
    }

    String sortorder() {
        return paging.has("sortorder") ? paging.get("sortorder").getAsString() : "";
    }

    long userId() {
        return user == null ? 0 : user.get("id").getAsLong();
    }

    long tenant() {
        return user == null ? 0 : Store.num(user, "tenantid");
    }

    /** The parameters, less the given keys, as a record body. */
    JsonObject fields(String... without) {
        JsonObject o = p.deepCopy();
        for (String k : without) o.remove(k);
        o.remove("_value");
        o.remove("_list");
        return o;
    }

    static JsonPrimitive of(Object v) {
        return v instanceof Number ? new JsonPrimitive((Number) v)
                : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(Object... vs) {
        JsonArray a = new JsonArray();
        for (Object v : vs) a.add(v instanceof JsonElement ? (JsonElement) v : of(v));
        return a;
    }
}
