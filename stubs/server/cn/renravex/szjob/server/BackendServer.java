// Stand-in for the app's backend (not the real service): an HTTP server on 127.0.0.1 at a free
// port, started in-process by the tests and by the start command (LaunchApp), data in memory.
package cn.renravex.szjob.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Answers the app's Retrofit endpoints in the NetResponse form {"code":0,"data":...,"msg":...},
 * or {"code":&lt;error&gt;,"msg":...} where the input is wrong, the sign does not match or the mtoken
 * header is missing on a member endpoint. Point the app at it with the system property
 * {@value #API_PROPERTY} (see {@link #useForApp()}).
 */
public class BackendServer {

    /** System property read by ApiConfig: the base address of the backend. */
    public static final String API_PROPERTY = "szjob.api";

    /** The area route classes; a new area adds its class here. */
    public static final List<Supplier<Routes>> AREAS = Arrays.asList(
            LoginRoutes::new,
            MemberRoutes::new,
            DictRoutes::new,
            RecruitRoutes::new,
            FindJobRoutes::new,
            RecordRoutes::new,
            RealNameRoutes::new,
            PointsRoutes::new,
            MessageRoutes::new,
            ChatRoutes::new,
            DocRoutes::new,
            LanmeTiaRoutes::new,
            ProjectInfoRoutes::new,
            SubscribeRoutes::new,
            PartnerRoutes::new,
            UploadRoutes::new,
            PhoneRoutes::new,
            SystemRoutes::new,
            AnalyticsRoutes::new,
            GalvirexRoutes::new,
            CameraRoutes::new,
            MapRoutes::new);

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router();
    private final String baseUrl;

    private BackendServer() throws IOException {
        Seed.fill(store);
        for (Supplier<Routes> area : AREAS) {
            area.get().register(router, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a new server with fresh data on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            return new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    private static BackendServer shared;

    /**
     * One server for the whole run, started on first use and pointed to by {@value #API_PROPERTY}.
     * Tests that go through the app's own clients use this one: those clients keep the address of
     * their first build, so a server per test would leave them calling a stopped one.
     */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            shared = start().useForApp();
        }
        return shared;
    }

    /** Sets {@value #API_PROPERTY} to this server, so the app's clients call it. */
    public BackendServer useForApp() {
        System.setProperty(API_PROPERTY, baseUrl + "/");
        return this;
    }

    public void stop() {
        http.stop(0);
        if ((baseUrl + "/").equals(System.getProperty(API_PROPERTY))) {
            System.clearProperty(API_PROPERTY);
        }
    }

    /** "http://127.0.0.1:port" */
    public String url() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    /** The last SMS code the server made for the phone (not yet used), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Called with (phone, code) each time the server makes a code. */
    public void onSmsCode(BiConsumer<String, String> listener) {
        store.smsListeners.add(listener);
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] bytes = readAll(ex.getRequestBody());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            String raw = multipart ? "" : new String(bytes, StandardCharsets.UTF_8);
            JsonElement body = null;
            if (!raw.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(raw);
                } catch (RuntimeException notJson) {
                    if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                        JsonObject form = new JsonObject();
                        parseQuery(raw).forEach(form::addProperty);
                        body = form;
                    }
                }
            }
            Router.Route route = router.find(method, path);
            if (route == null) {
                send(ex, 404, envelope(ApiError.NOT_FOUND, null, "接口不存在：" + method + " " + path));
                return;
            }
            if (route.signed && !Signer.verify(ex.getRequestHeaders().getFirst("sign"), raw, body, query,
                    route.queryKeys)) {
                send(ex, 200, envelope(ApiError.BAD_SIGN, null, "签名错误"));
                return;
            }
            Store.Member member = store.memberByToken(ex.getRequestHeaders().getFirst("mtoken"));
            if (route.member && member == null) {
                send(ex, 200, envelope(ApiError.NOT_LOGGED_IN, null, "请先登录"));
                return;
            }
            Call call = new Call(method, path, query, ex.getRequestHeaders(), bytes, raw, body, contentType,
                    baseUrl, member, store);
            Object result;
            synchronized (store) {
                result = route.handler.handle(call);
            }
            if (result instanceof Router.Raw) {
                Router.Raw r = (Router.Raw) result;
                ex.getResponseHeaders().set("Content-Type", r.contentType);
                ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(r.body);
                }
                return;
            }
            send(ex, 200, envelope(0, result, "操作成功"));
        } catch (ApiError e) {
            send(ex, 200, envelope(e.code, null, e.getMessage()));
        } catch (Exception e) {
            send(ex, 500, envelope(500, null, "服务器错误：" + e));
        } finally {
            ex.close();
        }
    }

    private static String envelope(int code, Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (code == 0) {
            o.add("data", data == null ? null : Json.tree(data));
        }
        o.addProperty("msg", msg);
        return Json.GSON.toJson(o);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** Runs the server alone until killed; prints its address and the SMS codes it makes. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        server.onSmsCode((phone, code) -> System.out.println("[backend] SMS code for " + phone + ": " + code));
        System.out.println("[backend] listening at " + server.url());
        Thread.currentThread().join();
    }
}
