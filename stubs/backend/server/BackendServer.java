/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the app's API
 * calls (POST <path>.action with a JSON envelope; answers {code, message, data}) from the data in
 * Store, keeps uploaded files and serves them under /files/, and serves minimal H5 pages.
 * Any of the system prefixes that sys_domain/find hands out (fvmm-admin-api, yaz-app-web, ...)
 * may stand before a path.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Path prefixes naming the systems of sys_domain/find; "wcc" is the config service's. */
    static final List<String> SYSTEMS = Arrays.asList("fvmm-admin-api", "yaz-app-web", "yaz-common-api",
            "yaz-common-web", "yaz-client-web", "wcc");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;
    private final String baseUrl;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        this.routes = new Routes(store);
    }

    public static BackendServer start(File seedJson) throws IOException {
        Store store = new Store(seedJson);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        BackendServer server = new BackendServer(http, pool, store);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Forgets every change since the start: the data is the seed's again, and no one is logged in. */
    public void reset() throws IOException {
        store.load();
    }

    /**
     * Records that the company has bought these features (permission codes). The backend answers none bought
     * until a test's own call sets it; reset() forgets it again.
     */
    public void purchase(Iterable<Integer> codes) {
        for (int code : codes) {
            JsonObject p = new JsonObject();
            p.addProperty("code", code);
            store.insert("purchases", p, false);
        }
    }

    /** Publishes a newer Android version of the app, as a release would; reset() forgets it again. */
    public void release(String ver, int verCode) {
        JsonObject v = new JsonObject();
        v.addProperty("sys", "ANDROID");
        v.addProperty("ver", ver);
        v.addProperty("ver_code", verCode);
        v.addProperty("title", ver);
        v.addProperty("des", ver);
        v.addProperty("require_upgrade", 0);
        v.addProperty("download_url", "files/app/fvmm-" + ver + ".apk");
        store.insert("app_versions", v, false);
    }

    /** The last SMS code issued to a phone (there is no SMS gateway; tests read it here). */
    public String smsCode(String phone) {
        JsonObject o = store.first("sms_codes", c -> Store.same(c, "tel", phone));
        return o == null ? null : o.get("code").getAsString();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(new File(args[0]));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.replaceAll("^/+", "").split("/", -1);
            int i = 0;
            while (i < parts.length - 1 && SYSTEMS.contains(parts[i])) i++;
            String rest = String.join("/", Arrays.copyOfRange(parts, i, parts.length));
            if (rest.startsWith("files/")) {
                serveFile(ex, URLDecoder.decode(rest.substring(6), "UTF-8"));
            } else if (rest.endsWith(".action")) {
                api(ex, rest.substring(0, rest.length() - ".action".length()));
            } else if (routes.knows(rest)) {
                api(ex, rest);
            } else {
                page(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (type.startsWith("multipart/") || Multipart.looksLike(raw)) {
            body = Multipart.keep(raw, store);
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                String[] p = kv.split("=", 2);
                body.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
            }
        }
        Req req = new Req(route, body, ex.getRequestHeaders().getFirst("Authorization"), baseUrl);
        Routes.Answer answer = routes.call(req);
        if (answer.file != null) {
            send(ex, 200, contentType(answer.file), answer.bytes);
            return;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", answer.code);
        env.addProperty("message", answer.message);
        env.add("data", answer.data);
        send(ex, answer.code == 404 ? 404 : 200, "application/json;charset=utf-8",
                GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (store) {
            data = store.files.get(name);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(name), data);
        }
    }

    /**
     * H5 pages: one small page for every path; its script shows the route after "#/" (e.g.
     * explain) so each app screen that loads a page gets a readable one.
     */
    private void page(HttpExchange ex, String path) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + path.replaceAll("[<>&\"]", "") + "</title></head><body>"
                + "<h3 id=\"route\">" + path.replaceAll("[<>&\"]", "") + "</h3>"
                + "<p>Stand-in page served by the local backend.</p>"
                + "<script>var r=location.hash.replace(/^#\\/?/,'');"
                + "if(r){document.getElementById('route').textContent=r;document.title=r;}</script>"
                + "</body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
