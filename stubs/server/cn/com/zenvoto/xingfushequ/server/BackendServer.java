// Stand-in for the app's backend (the server behind AppApiService): in-memory HTTP on a loopback port.
package cn.com.zenvoto.xingfushequ.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;

/**
 * Routes a request path (relative to the base URL, e.g. "user/login") to a {@link Handler} and
 * wraps what it returns in the app's envelope {status, message, data}. A path with an "auth"
 * segment needs a session: the token comes in the query parameter "sign" (what
 * CommonParamsInterceptor adds) or "token"; none or an unknown one answers 404/405.
 * Both base paths are served: {@link #baseUrl()} (".../community/v3/") and {@link #adBaseUrl()} ("/").
 */
public class BackendServer {
    public static final String BASE_PATH = "/community/v3/";
    /** The app's own server name; the tests' hosts file (stubs/server/hosts) maps it to loopback. */
    public static final String HOST = "api.example";
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: returns the data (status 1), a {@link Reply}, or throws {@link Fail}. */
    public interface Handler { Object handle(Req r); }

    public final Store store;
    /** Turns the "sign" parameter into the token: the app sends it in Base64 (TokenCrypto). */
    public UnaryOperator<String> signDecoder = s -> {
        try {
            return new String(java.util.Base64.getDecoder().decode(s), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    };
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;

    public BackendServer(Store store) {
        this.store = store;
        UserEndpoints.register(this);
        CommonEndpoints.register(this);
        MessageEndpoints.register(this);
        QiniuUploadServer.register(this);
        CommentEndpoints.register(this);
        AdviceEndpoints.register(this);
        StoreEndpoints.register(this);
        ClockInEndpoints.register(this);
        SettingsEndpoints.register(this);
        AccountEndpoints.register(this);
        TrendEndpoints.register(this);
        PointEndpoints.register(this);
        YellowPageEndpoints.register(this);
        CommunityEndpoints.register(this);
    }

    /** Seeded from stubs/server/seed.json (or -Dbackend.seed=PATH), started on a free loopback port. */
    public static BackendServer start() {
        return new BackendServer(Store.seeded()).start(0);
    }

    public BackendServer start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() { if (http != null) http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    /** e.g. http://api.example:PORT/community/v3/ (Api.baseUrl / AppPreferences base URL). */
    public String baseUrl() { return "http://" + HOST + ":" + port() + BASE_PATH; }

    /** e.g. http://api.example:PORT/ (Api.adBaseUrl). */
    public String adBaseUrl() { return "http://" + HOST + ":" + port() + "/"; }

    public void route(String path, Handler handler) { routes.put(path, handler); }

    /** Adds a row to a store table, e.g. addRow("communities", "{communityId:'9', ...}"). */
    public synchronized JsonObject addRow(String table, String json) {
        return store.add(table, GSON.fromJson(json, JsonObject.class));
    }

    // ---- SMS codes and sessions ----

    /** The last SMS code sent to this phone and not yet used, or null. */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    synchronized String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Uses up the code sent to this phone; a missing or different code fails with status 2. */
    void useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) throw new Fail(2, "验证码错误");
        codes.remove(mobile);
    }

    synchronized String issueToken(long userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, userId);
        return token;
    }

    void revoke(String token) { if (token != null) tokens.remove(token); }

    /** A session for this phone's user (created when new), for tests that start logged in. */
    public synchronized String loginAs(String mobile) {
        return issueToken(UserEndpoints.userByMobile(store, mobile).get("userId").getAsLong());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path.substring(1);
        Handler handler = routes.get(path);
        int code = 200;
        String body;
        if (handler == null) {
            code = 404;
            body = "no handler for " + path;
            System.err.println("[backend] " + body);
        } else {
            Req r = new Req(this, path, parse(ex.getRequestURI().getRawQuery()));
            Object out;
            // the store's lock too: a test reads the tables (Store.where) while handlers write them
            synchronized (this) { synchronized (store) {
                try {
                    if (("/" + path).contains("/auth/")) r.user();
                    out = handler.handle(r);
                } catch (Fail f) {
                    out = new Reply(f.status, f.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out = null;
                    code = 500;
                }
                Reply reply = out instanceof Reply ? (Reply) out : new Reply(1, "操作成功", out);
                JsonObject env = new JsonObject();
                env.addProperty("status", reply.status);
                env.addProperty("message", reply.message);
                if (reply.data != null) env.add("data", GSON.toJsonTree(reply.data));
                body = GSON.toJson(env);
            } }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return params;
    }

    // ---- envelope helpers ----

    /** An explicit envelope, e.g. status 0 for an empty result. */
    public static class Reply {
        public final int status;
        public final String message;
        public final Object data;
        public Reply(int status, String message, Object data) { this.status = status; this.message = message; this.data = data; }
        public static Reply empty() { return new Reply(0, "暂无数据", null); }
    }

    /** Thrown by a handler to answer a non-1 status with a message. */
    public static class Fail extends RuntimeException {
        public final int status;
        public Fail(int status, String message) { super(message); this.status = status; }
    }

    /** The list (status 1, also when it is empty: the app's lists show their own empty text). */
    public static Object list(List<?> rows) { return rows; }

    /** Page r.page() (from 1) of r.pageSize() rows; past the end, an empty page (status 1). */
    public static Object page(List<?> rows, Req r) {
        int from = (r.page() - 1) * r.pageSize();
        if (from < 0 || from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + r.pageSize())));
    }

    /** One request: its path and query values (repeated keys kept in order). */
    public static class Req {
        public final BackendServer server;
        public final String path;
        private final Map<String, List<String>> params;

        Req(BackendServer server, String path, Map<String, List<String>> params) {
            this.server = server; this.path = path; this.params = params;
        }

        public String q(String name) { List<String> v = params.get(name); return v == null ? null : v.get(0); }

        public String q(String name, String def) { String v = q(name); return v == null ? def : v; }

        /** A value that must be present and not blank, else status 2. */
        public String need(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) throw new Fail(2, "缺少参数" + name);
            return v;
        }

        public List<String> all(String name) { return params.getOrDefault(name, Collections.emptyList()); }

        public long num(String name, long def) {
            try { return Long.parseLong(q(name)); } catch (RuntimeException e) { return def; }
        }

        public int page() { return (int) num("page", 1); }

        public int pageSize() { return (int) num("pageSize", 20); }

        public String token() {
            String sign = q("sign");
            return sign != null ? server.signDecoder.apply(sign) : q("token");
        }

        /** The session's user row, or null. */
        public JsonObject userOrNull() {
            Long id = server.tokens.get(token());
            return id == null ? null : server.store.find("users", "userId", id);
        }

        /** The session's user row; no token answers 404, an unknown one 405. */
        public JsonObject user() {
            if (token() == null) throw new Fail(404, "请先登录");
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(405, "登录已过期，请重新登录");
            return u;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer(Store.seeded()).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
