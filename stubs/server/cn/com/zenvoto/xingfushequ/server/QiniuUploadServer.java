// Stand-in for Qiniu's storage upload form (the app's fixed http://upload.qiniup.com/) and the backend's upload/qiniu/token.
package cn.com.zenvoto.xingfushequ.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * upload/qiniu/token (key) → {token, url}: a token for that key and the loopback URL the file will
 * be served at. The upload form (POST, multipart key, token, file) stores the bytes under the key
 * when the token is the one issued for it and answers {hash, key}, else 401 {error}; GET /KEY serves
 * the stored file. {@link #beHttpProxy()} makes this server the JVM's HTTP proxy (http.proxyHost,
 * which OkHttp's default ProxySelector honours) for every host but the backend's and loopback, so
 * the app's request to the fixed upload host lands here.
 */
public class QiniuUploadServer {
    private static QiniuUploadServer instance;

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    private QiniuUploadServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "qiniu"); t.setDaemon(true); return t; }));
        http.createContext("/", this::serve);
        http.start();
    }

    /** The one upload server of this JVM, started on a free loopback port. */
    public static synchronized QiniuUploadServer get() {
        if (instance == null) instance = new QiniuUploadServer();
        return instance;
    }

    static void register(BackendServer server) {
        server.route("upload/qiniu/token", r -> {
            String key = r.need("key");
            Map<String, String> data = new HashMap<>();
            data.put("token", get().issueToken(key));
            data.put("url", get().url(key));
            return data;
        });
    }

    public int port() { return http.getAddress().getPort(); }

    /** Where the file stored under this key is served. */
    public String url(String key) {
        return "http://127.0.0.1:" + port() + "/" + URLEncoder.encode(key, StandardCharsets.UTF_8);
    }

    /** The bytes stored under this key, or null. */
    public synchronized byte[] file(String key) { return files.get(key); }

    /** Routes this JVM's plain-HTTP requests through this server, except to the backend and loopback. */
    public void beHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", BackendServer.HOST + "|localhost|127.*|[::1]");
    }

    private synchronized String issueToken(String key) {
        String token = UUID.randomUUID().toString();
        tokens.put(key, token);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json";
        byte[] out;
        if ("POST".equals(ex.getRequestMethod())) {
            Map<String, byte[]> parts = parts(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
            String key = text(parts.get("key"));
            JsonObject answer = new JsonObject();
            synchronized (this) {
                if (key == null || parts.get("file") == null || !text(parts.get("token")).equals(tokens.get(key))) {
                    code = 401;
                    answer.addProperty("error", "bad token");
                } else {
                    files.put(key, parts.get("file"));
                    answer.addProperty("hash", sha1(parts.get("file")));
                    answer.addProperty("key", key);
                }
            }
            out = BackendServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        } else {
            String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring(1), StandardCharsets.UTF_8);
            synchronized (this) { out = files.get(key); }
            if (out == null) {
                code = 404;
                out = ("no file " + key).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else {
                type = "image/" + key.substring(key.lastIndexOf('.') + 1);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static String text(byte[] b) { return b == null ? "" : new String(b, StandardCharsets.UTF_8); }

    /** The parts of a multipart/form-data body by their name. */
    private static Map<String, byte[]> parts(byte[] body, String contentType) {
        Map<String, byte[]> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0) - 2;
        while (pos >= -2) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(body, start, headersEnd - start, StandardCharsets.UTF_8));
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
