/*
 * Keeps users, orders and feedback in memory for the life of one instance, bound to a free port
 * chosen at construction. A login with an unknown name creates that account with the given
 * password, and each login or refresh issues a new random token, which every route call looks up
 * again from the token header. Orders from confirm_order stay unpaid until markPaid is called;
 * only then do login and refresh answers list the product's feature, expiring at paidTime plus the
 * product's days, or null for zero or fewer days. Handler failures still answer HTTP 200, carrying
 * the ApiError's code, or 500 for other exceptions.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the maker's server (users, orders, feedback, sys config, office-editor content) on
 * 127.0.0.1. Answers are {code, message, data}; code 0 is success. Content and sys config come from
 * stubserver/data.json, where ${server} is replaced by url(). More handlers: route(...) or http.
 */
public class StubServer {
    public static final String PREFIX = "/xbq/api/";

    public interface Route {
        /** user is the caller found by the "token" header, or null. The result becomes data. */
        Object handle(JsonObject body, User user, HttpExchange ex) throws Exception;
    }

    public static class ApiError extends RuntimeException {
        public final int code;
        public ApiError(int code, String message) { super(message); this.code = code; }
    }

    public static class User {
        public long id;
        public String name, password, token;
    }

    public static class Order {
        public String orderNo, productId;
        public long userId, paidTime;
        public boolean paid;
    }

    public final HttpServer http;
    public final Gson gson = new Gson();
    public final JsonObject data;
    public final Map<String, String> sysConfig = new ConcurrentHashMap<>();
    public final Map<String, User> users = new ConcurrentHashMap<>();
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String text;
        try (InputStreamReader reader = new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            for (int n; (n = reader.read(buf)) > 0; ) sb.append(buf, 0, n);
            text = sb.toString().replace("${server}", url());
        }
        data = new JsonParser().parse(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("sysConfig").entrySet()) sysConfig.put(e.getKey(), e.getValue().getAsString());

        route("user/login", (b, u, ex) -> {
            String name = str(b, "userName"), password = str(b, "password");
            if (name.isEmpty() || password.isEmpty()) throw new ApiError(400, "请输入用户名和密码");
            User user = users.computeIfAbsent(name, n -> {
                User nu = new User();
                nu.id = ids.incrementAndGet();
                nu.name = n;
                nu.password = password;
                return nu;
            });
            if (!user.password.equals(password)) throw new ApiError(401, "密码错误");
            user.token = UUID.randomUUID().toString();
            return loginVO(user);
        });
        route("user/refresh_token", (b, u, ex) -> {
            need(u).token = UUID.randomUUID().toString();
            return loginVO(u);
        });
        route("user/delete_account", (b, u, ex) -> { users.remove(need(u).name); u.token = null; return null; });
        route("user/feedback", (b, u, ex) -> { feedback.add(b); return null; });
        route("common/sys_config", (b, u, ex) -> sysConfig);
        route("common/products", (b, u, ex) -> filter("products", o -> str(o, "feature").equals(str(b, "feature")), 100));
        route("common/confirm_order", (b, u, ex) -> {
            need(u);
            String productId = str(b, "productId");
            if (filter("products", o -> str(o, "id").equals(productId), 1).isEmpty()) throw new ApiError(404, "商品不存在");
            Order o = new Order();
            o.orderNo = "NO" + ids.incrementAndGet();
            o.productId = productId;
            o.userId = u.id;
            orders.put(o.orderNo, o);
            Map<String, Object> vo = new HashMap<>();
            vo.put("orderNo", o.orderNo);
            vo.put("paymentData", "out_trade_no=" + o.orderNo + "&product_id=" + productId + "&pay_type=" + str(b, "payType"));
            return vo;
        });
        route("officeeditor/articles", (b, u, ex) -> byType("articles", b));
        route("officeeditor/collections", (b, u, ex) -> byType("collections", b));
        route("officeeditor/videos", (b, u, ex) -> byType("videos", b));
        route("officeeditor/collection_videos", (b, u, ex) ->
                filter("videos", o -> o.get("collectionId").getAsLong() == b.get("collectionId").getAsLong(), 1000));
        route("officeeditor/related_videos", (b, u, ex) -> {
            long id = b.get("videoId").getAsLong();
            List<JsonObject> self = filter("videos", o -> o.get("id").getAsLong() == id, 1);
            long cid = self.isEmpty() ? -1 : self.get(0).get("collectionId").getAsLong();
            return filter("videos", o -> o.get("id").getAsLong() != id && o.get("collectionId").getAsLong() == cid
                    && str(o, "type").equals(str(b, "type")), b.get("count").getAsInt());
        });
        ConvertTasks.register(this);
    }

    public StubServer start() { http.start(); return this; }

    public void stop() { http.stop(0); }

    /** Like XbqSdk.baseUrl: no trailing slash; the API lives under url() + PREFIX. */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void setConfig(String key, String value) { sysConfig.put(key, value); }

    public void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        o.paid = true;
        o.paidTime = System.currentTimeMillis();
    }

    public User userByToken(String token) {
        if (token == null) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    public static User need(User u) {
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }

    public static String str(JsonObject o, String key) {
        JsonElement value = o.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Serves PREFIX + path: the JSON body in, {code, message, data} out. */
    public void route(String path, Route route) {
        http.createContext(PREFIX + path, ex -> {
            Map<String, Object> resp = new HashMap<>();
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject json = body.isBlank() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
                resp.put("data", route.handle(json, userByToken(ex.getRequestHeaders().getFirst("token")), ex));
                resp.put("code", 0);
                resp.put("message", "ok");
            } catch (ApiError e) {
                resp.put("code", e.code);
                resp.put("message", e.getMessage());
            } catch (Exception e) {
                resp.put("code", 500);
                resp.put("message", String.valueOf(e));
            }
            send(ex, 200, "application/json", gson.toJson(resp).getBytes(StandardCharsets.UTF_8));
        });
    }

    public static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Map<String, Object> loginVO(User u) {
        List<Map<String, Object>> features = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!o.paid || o.userId != u.id) continue;
            for (JsonObject p : filter("products", p -> str(p, "id").equals(o.productId), 1)) {
                Map<String, Object> f = new HashMap<>();
                f.put("feature", str(p, "feature"));
                int days = p.get("days").getAsInt();
                f.put("expireTime", days <= 0 ? null : o.paidTime + days * 86_400_000L);
                features.add(f);
            }
        }
        Map<String, Object> vo = new HashMap<>();
        vo.put("token", u.token);
        vo.put("userId", u.id);
        vo.put("userName", u.name);
        vo.put("userFeatures", features);
        return vo;
    }

    private List<JsonObject> byType(String list, JsonObject b) {
        return filter(list, o -> str(o, "type").equals(str(b, "type")) && str(o, "category").equals(str(b, "category")), b.get("count").getAsInt());
    }

    public List<JsonObject> filter(String list, java.util.function.Predicate<JsonObject> keep, int count) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (out.size() < count && keep.test(item.getAsJsonObject())) out.add(item.getAsJsonObject());
        }
        return out;
    }
}
