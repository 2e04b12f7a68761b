/*
 * Stand-in for the app's backend: the data it holds. Named collections of JSON records (loaded
 * from seed.json), each record carrying an int "id"; records are created, changed and removed by
 * the routes, and nothing is written back to disk.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private final Map<String, Integer> lastId = new HashMap<>();
    /** Uploaded and seeded files by path under /files/, e.g. "upload/17000.jpg". */
    final Map<String, byte[]> files = new HashMap<>();

    /**
     * The seed is one JSON object: each array member is a collection; the member "files" maps
     * file paths to base64 contents.
     */
    Store(File seed) throws IOException {
        this.seed = seed;
        load();
    }

    private final File seed;

    /** Drops everything held and loads the seed again. */
    synchronized void load() throws IOException {
        collections.clear();
        lastId.clear();
        files.clear();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
                }
            } else if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    insert(e.getKey(), (JsonObject) relative(item), false);
                }
            }
        }
    }

    private static final Pattern RELATIVE = Pattern.compile("@(now|day|time)(?:-(\\d+)([mhd]))?");

    /**
     * Seed values relative to the start: "@now-2h" becomes epoch ms two hours ago, "@day-1d"
     * yesterday as "yyyy-MM-dd", "@time-30m" a "yyyy-MM-dd HH:mm:ss" text; so "today" has data.
     */
    private static JsonElement relative(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(relative(f.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, relative(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                long back = m.group(2) == null ? 0 : Long.parseLong(m.group(2))
                        * (m.group(3).equals("m") ? 60_000L : m.group(3).equals("h") ? 3_600_000L : 86_400_000L);
                long t = System.currentTimeMillis() - back;
                return m.group(1).equals("now") ? new JsonPrimitive(t)
                        : new JsonPrimitive(m.group(1).equals("day") ? Dates.day(t) : Dates.time(t));
            }
        }
        return e;
    }

    /** The live list of a collection (created empty on first use). */
    synchronized List<JsonObject> all(String kind) {
        return collections.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    synchronized List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (test.test(o)) out.add(o);
        }
        return out;
    }

    synchronized JsonObject first(String kind, Predicate<JsonObject> test) {
        for (JsonObject o : all(kind)) {
            if (test.test(o)) return o;
        }
        return null;
    }

    synchronized JsonObject byId(String kind, long id) {
        return first(kind, o -> o.has("id") && o.get("id").getAsLong() == id);
    }

    /** Adds a record, giving it the next id when it has none, and time stamps when asked. */
    synchronized JsonObject insert(String kind, JsonObject o, boolean stamp) {
        int max = lastId.getOrDefault(kind, 0);
        if (!o.has("id") || o.get("id").isJsonNull() || o.get("id").getAsLong() == 0) {
            o.addProperty("id", ++max);
        }
        lastId.put(kind, Math.max(max, o.get("id").getAsInt()));
        if (stamp) {
            long now = System.currentTimeMillis();
            o.addProperty("create_time", now);
            o.addProperty("update_time", now);
        }
        all(kind).add(o);
        return o;
    }

    synchronized boolean remove(String kind, long id) {
        return all(kind).remove(byId(kind, id));
    }

    synchronized int removeWhere(String kind, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(kind, test);
        all(kind).removeAll(gone);
        return gone.size();
    }

    /** Reads a field of a record as text; looks one level down (e.g. into cms_content) too. */
    static String text(JsonObject o, String field) {
        JsonElement v = find(o, field);
        return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static JsonElement find(JsonObject o, String field) {
        if (o.has(field)) return o.get(field);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(field)) {
                return e.getValue().getAsJsonObject().get(field);
            }
        }
        return null;
    }

    static long num(JsonObject o, String field) {
        String t = text(o, field);
        try {
            return t == null || t.isEmpty() ? 0 : (long) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(JsonObject o, String field, Object value) {
        return Objects.equals(text(o, field), String.valueOf(value))
                || (value instanceof Number && num(o, field) == ((Number) value).longValue());
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
