/*
 * Stand-in for the app's backend API (the coded https://203.0.113.10:8901/mclz/api, which can't be
 * had). It runs on the JDK's HttpServer, on the loopback address only, on a port chosen at start.
 * State lives in memory (State), seeded from /seed.json (stubs/data); each endpoint (Routes)
 * answers {code, msg, data} computed from that state and the request. The caller is known by the
 * "userId" header the app adds; a request that needs a user and has none gets code 30.
 *
 * Tests: LawServer server = LawServer.start(); System.setProperty("law.server", server.url());
 * ... server.state(), server.smsCode(phone), server.sign(taskId) ...; server.stop().
 * Command line: java lawserver.LawServer [port]  (prints the URL).
 */
package lawserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static lawserver.Js.o;

public final class LawServer {
    /** Path prefix of every API request; routes are keyed by the rest of the path. */
    public static final String API = "/mclz/api";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String url;
    private final State state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();

    private LawServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        state = State.load(url);
        Routes.register(this, state);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on a free loopback port. */
    public static LawServer start() {
        return start(0);
    }

    public static LawServer start(int port) {
        try {
            return new LawServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        LawServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** "http://127.0.0.1:PORT", the value for the law.server property. */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** What is stored (lock on it when reading while requests may run). */
    public State state() {
        return state;
    }

    /** The last SMS code made for this phone, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** How many requests to this API path (e.g. "/zfapp/loginByAccount") have been answered. */
    public int calls(String path) {
        synchronized (calls) {
            return calls.getOrDefault(path, 0);
        }
    }

    /** The business signs: the notice of a 194 task (→ 189) or the result of a 195 task (→ 190 or 192). Returns the new state. */
    public int sign(String taskId) {
        synchronized (state) {
            return state.sign(taskId);
        }
    }

    /** The business reports its rectification of a 192/193 task (→ 191). Returns the new state. */
    public int rectify(String taskId, String desc, String pics) {
        synchronized (state) {
            return state.rectify(taskId, desc, pics);
        }
    }

    /** Marks the account's password as expired: its login and its requests get code 99998 until reset by SMS. */
    public void expirePassword(String account) {
        synchronized (state) {
            state.userByAccount(account).addProperty("pwdExpired", true);
        }
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call c);
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** An endpoint that needs a signed-in caller. */
    void on(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    /** An endpoint open to anyone. */
    void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    /** The API paths this stand-in answers. */
    public List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    /** A refusal: answered as {code, msg} with no data. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused(1, msg);
    }

    /** One request: its parameters (JSON body, form or query), uploaded files and the caller. */
    static final class Call {
        final String path;
        final JsonObject p = new JsonObject();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;

        Call(String path) {
            this.path = path;
        }

        String s(String k) {
            return Js.s(p, k).trim();
        }

        int i(String k) {
            return Js.i(p, k);
        }

        /** Ids given as a JSON array or as "a,b,c". */
        List<String> ids(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = p.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString().trim());
            } else {
                for (String x : s(k).split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }

        JsonObject obj(String k) {
            JsonElement e = p.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr(String k) {
            JsonElement e = p.get(k);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        String userId() {
            return Js.s(user, "userId");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") || path.startsWith("/download/")) {
                byte[] bytes;
                synchronized (state) {
                    bytes = state.file(path);
                }
                if (bytes == null) send(ex, 404, "application/octet-stream", new byte[0]);
                else send(ex, 200, contentType(path), bytes);
                return;
            }
            Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            if (route == null) {
                sendJson(ex, 404, o("code", 404, "msg", "接口不存在：" + path));
                return;
            }
            String apiPath = path.substring(API.length());
            Call c = read(ex, apiPath);
            JsonObject answer;
            try {
                Object data;
                synchronized (state) {
                    c.user = state.user(ex.getRequestHeaders().getFirst("userId"));
                    if (route.needsUser && c.user == null) throw new Refused(30, "登录超时");
                    if (route.needsUser && Js.s(c.user, "pwdExpired").equals("true")) throw new Refused(99998, "密码已过期，请修改密码");
                    data = route.handler.handle(c);
                }
                answer = o("code", 0, "msg", "操作成功", "data", data);
            } catch (Refused r) {
                answer = o("code", r.code, "msg", r.getMessage());
            }
            sendJson(ex, 200, answer);
            synchronized (calls) {
                calls.merge(apiPath, 1, Integer::sum);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, o("code", 500, "msg", "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private static Call read(HttpExchange ex, String path) throws IOException {
        Call c = new Call(path);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(c.p, query);
        byte[] body = readAll(ex.getRequestBody());
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
        if (type.contains("multipart/form-data")) {
            multipart(c, body, rawType.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (type.contains("x-www-form-urlencoded")) {
            form(c.p, new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) c.p.add(m.getKey(), m.getValue());
        }
        return c;
    }

    private static void form(JsonObject p, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body into fields (into the params) and files. */
    private static void multipart(Call c, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(head, "name");
            if (name == null) continue;
            String fileName = attr(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName == null) {
                c.p.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                c.files.put(name, bytes);
                c.fileNames.put(name, fileName);
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json;charset=utf-8", Js.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "application/octet-stream";
    }
}
