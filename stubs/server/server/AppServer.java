// Stand-in for the app's server (the real one can't be had here): a small HTTP server on 127.0.0.1 that answers
// the app's form posts with JSON in the shape of the app's beans (errCode 1 = success, else errMess), checks
// `sign` with the app's own ParamSignUtil.sign, keeps what it is sent in memory (Store) and computes every answer
// from what it holds. Dictionary data comes from dict.json beside this file. Each *Api class registers the
// paths of one part of the app.
//
// Run it alone: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=server.AppServer -Dexec.args=8080
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrizo.www.Utils.ParamSignUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class AppServer {

    /** Answers one path. Returns the response object (a Map in the shape of a bean). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** One request: its form or query fields, multipart files, headers and the user it comes from. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public byte[] body;
        /** The user of the token, else of the userId header; null when neither is known. */
        public Store.User user;

        public String get(String key) {
            String v = form.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Answers with another errCode than 1. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final int OK = 1;
    public static final int TOKEN_INVALID = 10003;

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new LinkedHashMap<>();
    /** Every request the server took, oldest first: path and fields (safe to read while requests come in). */
    public final List<Request> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Requests taken and not yet answered. */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private HttpServer http;

    public AppServer() {
        new LoginApi(this);
        new Dict(this);
        new RegisterApi(this);
        new HomeApi(this);
        new ResumeApi(this);
        new PostingApi(this);
        new AwardApi(this);
        new UserApi(this);
    }

    /** Answers path with handler; returns the handler it answered with before. */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** A handler for every path that starts with prefix (and for every method). */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(prefix, handler);
    }

    public AppServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL the app's setting takes, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server stand-in at " + server.url());
    }

    // ---- answers in the shape of the app's beans ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", OK);
        m.put("errMess", "成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errCode", code);
        m.put("errMess", message);
        m.put("data", null);
        return m;
    }

    /** One page (1-based, as the app sends it) of a list; an empty page past the end. */
    public static <T> List<T> page(List<T> all, int page, int limit) {
        if (limit <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(page - 1, 0) * limit;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(from + limit, all.size())));
    }

    /** The logged-in user of the request, or a refusal that makes the app log out. */
    public static Store.User user(Request req) throws Refusal {
        if (req.user == null) {
            throw new Refusal(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return req.user;
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object answer;
        Request req = new Request();
        try {
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getPath();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseForm(ex.getRequestURI().getRawQuery(), req.form);
            req.body = readAll(ex.getRequestBody());
            String type = req.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(req.body, StandardCharsets.UTF_8), req.form);
            } else if (type.startsWith("multipart/form-data")) {
                Multipart.parse(req.body, type, req.form, req.files);
            }
            synchronized (this) {
                received.add(req);
                answer = dispatch(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail(500, "服务器错误：" + e);
        }
        if (answer instanceof byte[]) {
            send(ex, 200, "application/octet-stream", (byte[]) answer);
        } else if (answer instanceof Raw) {
            send(ex, ((Raw) answer).status, ((Raw) answer).type, ((Raw) answer).body);
        } else {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An answer that is not JSON: a file, a page. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] body;

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private Object dispatch(Request req) throws Exception {
        Handler handler = routes.get(req.path);
        if (handler == null) {
            for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                if (req.path.startsWith(e.getKey())) {
                    handler = e.getValue();
                }
            }
        }
        if (handler == null) {
            return new Raw(404, "text/plain", ("no such path: " + req.path).getBytes(StandardCharsets.UTF_8));
        }
        String token = req.form.get("token");
        if (token != null && !token.isEmpty()) {
            req.user = store.byToken(token);
            if (req.user == null) {
                return fail(TOKEN_INVALID, "登录已失效，请重新登录");
            }
        } else {
            req.user = store.byNo(req.headers.get("userid"));
        }
        if (req.form.containsKey("sign") && !signed(req.form)) {
            return fail(10001, "签名错误");
        }
        try {
            return handler.handle(req);
        } catch (Refusal r) {
            return fail(r.code, r.getMessage());
        }
    }

    /**
     * The app signs the fields it sends, less sign and token and the empty ones, with its own
     * ParamSignUtil.
     */
    static boolean signed(Map<String, String> form) {
        Map<String, Object> fields = new HashMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (!e.getValue().isEmpty()) {
                fields.put(e.getKey(), e.getValue());
            }
        }
        return ParamSignUtil.validSign(form.get("sign"), fields, Arrays.asList("sign", "token"));
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
