// Stand-in for the app's REST backend (ApiConfig's domain): serves the paths the Retrofit clients call, over loopback,
// from an in-memory Store (seed JSON or empty). Plain JSON bodies, errors as {"message":...}; payment orders stay unpaid.
package com.evratix.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BackendServer {
    public static final String SEED_RESOURCE = "/backend/seed.json";
    static final int DEFAULT_LIMIT = 15;
    static final String OK = "操作成功";

    interface Handler {
        Object handle(Req r);
    }

    record Route(String method, Pattern pattern, boolean auth, Handler handler) {
    }

    static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: path groups, query and form/JSON fields, and the signed-in user id (null when none). */
    static class Req {
        Matcher m;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        Long uid;

        long pid(int group) {
            return Long.parseLong(m.group(group));
        }

        String q(String key) {
            if (fields.containsKey(key)) return fields.get(key);
            return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
        }

        long ql(String key, long def) {
            String v = q(key);
            try {
                return v == null || v.isEmpty() ? def : new java.math.BigDecimal(v.trim()).longValueExact();
            } catch (NumberFormatException | ArithmeticException e) {
                return def;
            }
        }

        long me() {
            return uid == null ? 0 : uid;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    /** This server's own address, which stored relative picture paths ("api/v2/files/1") are served under. */
    private String base = "";

    public BackendServer(Store store) {
        this.store = store;
        routes();
    }

    /** A server on the seed shipped in the stubs jar (resource {@link #SEED_RESOURCE}). */
    public static BackendServer seeded() {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream(SEED_RESOURCE), StandardCharsets.UTF_8)) {
            return new BackendServer(Store.load(reader));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Store store() {
        return store;
    }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // ---------------------------------------------------------------- dispatch

    private void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, Pattern.compile("api/v2/" + path), auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            Req r = new Req();
            Route route = null;
            for (Route candidate : routes) {
                Matcher m = candidate.pattern().matcher(path);
                if (candidate.method().equals(ex.getRequestMethod()) && m.matches()) {
                    route = candidate;
                    r.m = m;
                    break;
                }
            }
            if (route == null) throw new HttpError(404, "接口不存在");
            parseForm(ex.getRequestURI().getRawQuery(), r.fields);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), r);
            } else if (type.contains("json") && !text.isBlank()) {
                r.json = JsonParser.parseString(text).getAsJsonObject();
            } else {
                parseForm(text, r.fields);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                synchronized (store) {
                    r.uid = store.tokens.get(auth.substring(7).trim());
                }
            }
            if (route.auth() && r.uid == null) throw new HttpError(401, "未登录");
            synchronized (store) {
                body = route.handler().handle(r);
            }
        } catch (HttpError e) {
            code = e.code;
            body = message(e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = message(String.valueOf(e));
        }
        byte[] bytes = body instanceof byte[] ? (byte[]) body
                : (body instanceof JsonElement ? body.toString() : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Multipart parts: a part with a filename goes to files (its bytes), any other to fields. */
    private static void parseMultipart(byte[] raw, String boundary, Req r) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(split < 0 ? "" : part.substring(0, split));
            if (!m.find()) continue;
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, split).contains("filename=")) {
                r.files.put(m.group(1), content);
            } else {
                r.fields.put(m.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** Real-name verification: the two card images must be files the user uploaded; a new request replaces the last. */
    private JsonObject certification(Req r) {
        String name = r.q("name");
        String number = r.q("number");
        if (name == null || name.isBlank() || number == null || number.isBlank()) throw new HttpError(422, "请填写姓名和身份证号");
        JsonArray files = new JsonArray();
        try {
            for (JsonElement item : JsonParser.parseString(String.valueOf(r.q("files"))).getAsJsonArray()) {
                files.add(JsonParser.parseString(item.getAsString()).getAsJsonObject().get("id").getAsLong());
            }
        } catch (RuntimeException e) {
            throw new HttpError(422, "证件照片格式错误");
        }
        if (files.size() != 2) throw new HttpError(422, "请上传身份证正反面");
        for (JsonElement file : files) {
            if (store.where("files", f -> id(f) == file.getAsLong() && num(f, "user_id") == r.uid).isEmpty()) {
                throw new HttpError(422, "证件照片不存在");
            }
        }
        store.remove("certifications", c -> num(c, "user_id") == r.uid);
        JsonObject c = new JsonObject();
        c.addProperty("user_id", r.uid);
        c.addProperty("name", name);
        c.addProperty("number", number);
        c.addProperty("phone", r.q("phone"));
        c.add("files", files);
        c.addProperty("status", 0);
        store.add("certifications", c);
        return message(OK);
    }

    private JsonObject sendCode(Req r, boolean member) {
        String phone = r.q("phone");
        if (phone == null || member == store.where("users", u -> phone.equals(str(u, "phone"))).isEmpty()) {
            throw new HttpError(422, member ? "用户不存在" : "手机号已注册");
        }
        store.remove("verify_codes", c -> phone.equals(str(c, "phone")));
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        // The code is only stored in verify_codes, and the reply says it was sent. No SMS goes out
        // from here, so a client must read the code from the Store to pass checkCode.
        code.addProperty("code", String.format("%04d", new java.util.Random().nextInt(10000)));
        store.add("verify_codes", code);
        return message("验证码已发送");
    }

    private void checkCode(String phone, String code) {
        if (phone == null || !store.remove("verify_codes", c -> phone.equals(str(c, "phone")) && str(c, "code").equals(code))) {
            throw new HttpError(422, "验证码错误");
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    // ---------------------------------------------------------------- generic helpers

    private static long id(JsonObject o) {
        return Store.id(o, o.has("user_id") && !o.has("id") ? "user_id" : "id");
    }

    private static long num(JsonObject o, String key) {
        return Store.id(o, key);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private JsonObject get(String coll, long id) {
        return store.find(coll, id).orElseThrow(() -> new HttpError(404, "内容不存在"));
    }

    /** Newest first. */
    private static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong(BackendServer::id).reversed());
        return sorted;
    }

    /** Pages a newest-first list: a cursor (after / index) keeps ids below it; without one, page (from 1) skips whole pages. */
    private JsonArray page(Req r, List<JsonObject> items, Function<JsonObject, JsonObject> view) {
        long limit = r.ql("limit", DEFAULT_LIMIT);
        long cursor = Math.max(r.ql("after", 0), r.ql("index", 0));
        Stream<JsonObject> s = items.stream();
        if (cursor > 0) s = s.filter(o -> id(o) < cursor);
        long page = r.ql("page", 1);
        if (cursor <= 0 && page > 1) s = s.skip((page - 1) * limit);
        return array(s.limit(limit).map(view));
    }

    private static JsonArray array(Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private boolean exists(String coll, long user, String type, long target) {
        return !store.where(coll, o -> num(o, "user_id") == user && type.equals(str(o, "target_type"))
                && num(o, "target_id") == target).isEmpty();
    }

    /** like/unlike, collect/uncollect: one record per user and target. */
    private JsonObject toggle(String coll, Req r, String type, long target, long owner, boolean on) {
        store.remove(coll, o -> num(o, "user_id") == r.uid && type.equals(str(o, "target_type")) && num(o, "target_id") == target);
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.uid);
            o.addProperty("target_type", type);
            o.addProperty("target_id", target);
            o.addProperty("target_user", owner);
            store.add(coll, o);
        }
        return message(OK);
    }

    private JsonObject comment(Req r, String type, long target, long owner, long replyUser) {
        String body = r.q("body");
        if (body == null || body.isBlank()) throw new HttpError(422, "评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("user_id", r.uid);
        c.addProperty("commentable_type", type);
        c.addProperty("commentable_id", target);
        c.addProperty("target_user", owner);
        c.addProperty("reply_user", replyUser);
        c.addProperty("body", body);
        store.add("comments", c);
        JsonObject result = message(OK);
        result.addProperty("id", id(c));
        return result;
    }

    private List<JsonObject> commentsOn(String type, long target) {
        return newest(store.where("comments", c -> type.equals(str(c, "commentable_type")) && num(c, "commentable_id") == target));
    }

    private void history(Req r, String type, long target, String title) {
        if (r.uid == null) return;
        store.remove("history", h -> num(h, "user_id") == r.uid && type.equals(str(h, "target_type")) && num(h, "target_id") == target);
        JsonObject h = new JsonObject();
        h.addProperty("user_id", r.uid);
        h.addProperty("target_type", type);
        h.addProperty("target_id", target);
        h.addProperty("title", title);
        store.add("history", h);
    }

    /** A payment order that the stand-in never marks paid: WeChat gets its pay parameters, Alipay an order string. */
    private Object order(Req r, String type, long target, long amount, String packageKey) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.uid);
        o.addProperty("target_type", type);
        o.addProperty("target_id", target);
        o.addProperty("amount", amount);
        o.addProperty("channel", r.q("channel"));
        o.addProperty("pay_type", r.q("pay_type"));
        o.addProperty("status", "unpaid");
        store.add("orders", o);
        String channel = r.q("channel") + " " + r.q("pay_type");
        // The Alipay reply is a bare query string holding the order id, the amount and a
        // WAIT_BUYER_PAY status, with no app id or signature. This differs from the signed order
        // string the Alipay SDK needs to start a payment.
        if (channel.contains("ali")) return "out_trade_no=" + id(o) + "&total_amount=" + amount + "&trade_status=WAIT_BUYER_PAY";
        JsonObject pay = new JsonObject();
        pay.addProperty("partnerid", str(store.config, "wx_partnerid"));
        pay.addProperty("prepayid", "order-" + id(o));
        pay.addProperty(packageKey, "Sign=WXPay");
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is the hex of the order JSON's hashCode, not a signature computed with the
        // merchant key as WeChat Pay requires, and no appid is included. The WeChat SDK therefore
        // cannot complete a payment from these parameters.
        pay.addProperty("sign", Integer.toHexString(o.toString().hashCode()));
        return pay;
    }

    // ---------------------------------------------------------------- views (stored object + what depends on the viewer)

    JsonObject user(long userId, long viewer) {
        JsonObject u = store.find("users", userId).map(JsonObject::deepCopy).orElse(null);
        if (u == null) return null;
        u.remove("password");
        u.addProperty("follower", viewer > 0 && exists("follows", viewer, "user", userId));
        u.addProperty("following", viewer > 0 && exists("follows", userId, "user", viewer));
        JsonObject extra = new JsonObject();
        extra.addProperty("likes_count", store.where("likes", l -> num(l, "target_user") == userId).size());
        u.add("extra", extra);
        return u;
    }

    private JsonObject withUser(JsonObject o, long viewer) {
        JsonObject v = o.deepCopy();
        JsonObject u = user(num(o, "user_id"), viewer);
        if (u != null) v.add("user", u);
        return v;
    }

    private JsonObject commentView(JsonObject c, long viewer) {
        JsonObject v = withUser(c, viewer);
        JsonObject reply = user(num(c, "reply_user"), viewer);
        if (reply != null) v.add("reply", reply);
        return v;
    }

    private JsonObject answerView(JsonObject a, long viewer) {
        JsonObject v = withUser(a, viewer);
        long id = id(a);
        List<JsonObject> comments = commentsOn("answer", id);
        v.addProperty("likes_count", String.valueOf(store.where("likes", l -> "answer".equals(str(l, "target_type")) && num(l, "target_id") == id).size()));
        v.addProperty("is_like", exists("likes", viewer, "answer", id) ? 1 : 0);
        v.addProperty("is_collect", exists("collects", viewer, "answer", id) ? 1 : 0);
        v.addProperty("comments_count", String.valueOf(comments.size()));
        v.add("comment", array(comments.stream().limit(3).map(c -> commentView(c, viewer))));
        if (!v.has("adoption")) v.addProperty("adoption", 0);
        store.find("questions", num(a, "question_id")).ifPresent(q -> v.addProperty("question_title", str(q, "text_body")));
        v.addProperty("next_answer_id", store.where("answers", o -> num(o, "question_id") == num(a, "question_id") && id(o) > id)
                .stream().mapToLong(BackendServer::id).min().orElse(0));
        return v;
    }

    private JsonObject questionView(JsonObject q, long viewer) {
        JsonObject v = withUser(q, viewer);
        List<JsonObject> answers = store.where("answers", a -> num(a, "question_id") == id(q));
        v.addProperty("answers_count", answers.size());
        answers.stream().max(Comparator.comparingLong((JsonObject a) -> num(a, "adoption")).thenComparingLong(BackendServer::id))
                .map(a -> answerView(a, viewer)).ifPresent(a -> {
                    v.add("answer", a);
                    v.add("likes_count", a.get("likes_count"));
                    v.add("comments_count", a.get("comments_count"));
                });
        return v;
    }

    private boolean purchased(JsonObject course, long viewer) {
        return num(course, "price") == 0 || exists("purchases", viewer, "class", id(course));
    }

    private JsonObject courseView(JsonObject c, long viewer) {
        JsonObject v = c.deepCopy();
        v.addProperty("have", purchased(c, viewer) ? 1 : 0);
        v.addProperty("chapter_num", store.where("chapters", ch -> num(ch, "class_id") == id(c)).size());
        return v;
    }

    private JsonObject feedView(JsonObject f, long viewer) {
        JsonObject v = withUser(f, viewer);
        long id = id(f);
        v.addProperty("has_digg", exists("likes", viewer, "feed", id));
        v.addProperty("has_collect", exists("collects", viewer, "feed", id));
        v.addProperty("feed_digg_count", store.where("likes", l -> "feed".equals(str(l, "target_type")) && num(l, "target_id") == id).size());
        v.addProperty("feed_comment_count", commentsOn("feed", id).size());
        v.add("comments", array(commentsOn("feed", id).stream().limit(5).map(c -> feedComment(c, viewer))));
        JsonObject target = v.has("target") ? v.getAsJsonObject("target") : null;
        String cover = target == null ? null : str(target, "v_cover");
        if (cover != null && cover.startsWith("api/")) target.addProperty("v_cover", base + cover);
        return v;
    }

    /** A feed's comment row: the text, the writer and the replied user as the app reads them. */
    private JsonObject feedComment(JsonObject c, long viewer) {
        JsonObject v = commentView(c, viewer);
        v.addProperty("comment_content", str(c, "body"));
        v.add("commentUser", v.get("user"));
        v.addProperty("reply_to_user_id", num(c, "reply_user"));
        return v;
    }

    // ---------------------------------------------------------------- auth

    private JsonObject login(Req r) {
        String carrierToken = r.q("accessToken");
        JsonObject user;
        if (carrierToken != null) {
            // One-step login: the carrier token stands for the verified phone number; a new number signs up.
            user = store.where("users", u -> carrierToken.equals(str(u, "phone"))).stream().findFirst().orElseGet(() -> {
                JsonObject u = new JsonObject();
                u.addProperty("name", "用户" + carrierToken);
                u.addProperty("phone", carrierToken);
                return store.add("users", u);
            });
        } else {
            String login = r.q("login");
            String password = r.q("password");
            user = store.where("users", u -> login != null && (login.equals(str(u, "name")) || login.equals(str(u, "phone"))
                    || login.equals(str(u, "email")))).stream().findFirst().orElse(null);
            if (user == null || password == null || !password.equals(str(user, "password"))) {
                throw new HttpError(422, "账号或密码错误");
            }
        }
        return auth(num(user, "user_id"));
    }

    /** A new token for the user, with the user (and their wallet) as the app keeps them after signing in. */
    private JsonObject auth(long uid) {
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, uid);
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.addProperty("token_type", "bearer");
        auth.addProperty("user_id", uid);
        JsonObject user = user(uid, uid);
        store.where("wallets", w -> num(w, "user_id") == uid).stream().findFirst().ifPresent(w -> user.add("wallet", w.deepCopy()));
        auth.add("user", user);
        return auth;
    }

    /** Binds a third-party sign-in (provider, its token) to the account that login and password name; one binding per provider and user. */
    private JsonObject bind(Req r) {
        String provider = r.m.group(1);
        String accessToken = r.q("access_token");
        if (accessToken == null || accessToken.isEmpty()) throw new HttpError(422, "缺少第三方授权");
        JsonObject auth = login(r);
        long uid = num(auth, "user_id");
        store.remove("socialite", b -> num(b, "user_id") == uid && provider.equals(str(b, "provider")));
        JsonObject b = new JsonObject();
        b.addProperty("user_id", uid);
        b.addProperty("provider", provider);
        b.addProperty("access_token", accessToken);
        store.add("socialite", b);
        return auth;
    }

    private JsonObject follow(Req r, boolean on) {
        long target = r.pid(1);
        get("users", target);
        if (target == r.uid) throw new HttpError(422, "不能关注自己");
        return toggle("follows", r, "user", target, target, on);
    }

    // ---------------------------------------------------------------- guessing activity

    private boolean won(JsonObject guess) {
        String result = str(get("activities", num(guess, "activity_id")), "result");
        return result != null && result.equals(str(guess, "number"));
    }

    private JsonObject guessView(JsonObject g) {
        JsonObject v = g.deepCopy();
        JsonObject a = get("activities", num(g, "activity_id"));
        v.addProperty("title", str(a, "title"));
        v.addProperty("result", str(a, "result"));
        v.addProperty("is_win", won(g) ? 1 : 0);
        return v;
    }

    private JsonObject roundView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("rules");
        v.addProperty("join_count", store.where("guesses", g -> num(g, "activity_id") == id(a)).size());
        v.addProperty("win_count", store.where("guesses", g -> num(g, "activity_id") == id(a) && won(g)).size());
        return v;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        on("POST", "auth/login", false, this::login);
        on("POST", "auth/bind/(\\w+)", false, this::bind);
        on("GET", "user", true, r -> user(r.uid, r.uid));
        on("PATCH", "user", true, r -> {
            JsonObject u = get("users", r.uid);
            for (String key : new String[]{"name", "intro"}) if (r.q(key) != null) u.addProperty(key, r.q(key));
            return user(r.uid, r.uid);
        });
        on("GET", "wallet", true, r -> store.where("wallets", w -> num(w, "user_id") == r.uid).stream().findFirst()
                .map(JsonObject::deepCopy).orElseGet(() -> { JsonObject w = new JsonObject(); w.addProperty("balance", 0); return w; }));
        on("GET", "wallet/charges", true, r -> page(r, newest(store.where("wallet_charges", c -> num(c, "user_id") == r.uid
                && (r.q("action") == null || r.q("action").equals(str(c, "action"))))), c -> c));
        on("POST", "files", true, r -> {
            byte[] content = r.files.get("file");
            if (content == null || content.length == 0) throw new HttpError(422, "请选择文件");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.uid);
            f.addProperty("size", content.length);
            // Only the owner and the size are stored, not the uploaded bytes. GET files/{id}
            // serves jar resources by id, so an uploaded picture gives 404 unless a resource with
            // that id happens to ship.
            store.add("files", f);
            JsonObject result = message(OK);
            result.addProperty("id", id(f));
            return result;
        });
        on("POST", "user/certification", true, this::certification);
        on("GET", "wallet/withdraws", true, r -> page(r, newest(store.where("withdrawals", w -> num(w, "user_id") == r.uid)), w -> w));
        on("GET", "users/(\\d+)", false, r -> {
            JsonObject u = user(r.pid(1), r.me());
            if (u == null) throw new HttpError(404, "用户不存在");
            return u;
        });
        on("GET", "user/populars", false, r -> {
            List<JsonObject> users = store.where("users", u -> num(u, "user_id") != r.me());
            if ("rand".equals(r.q("order"))) {
                Collections.shuffle(users);
            } else {
                users.sort(Comparator.comparingLong((JsonObject u) -> -store.where("follows", f -> num(f, "target_id") == num(u, "user_id")).size()));
            }
            return array(users.stream().limit(r.ql("limit", DEFAULT_LIMIT)).map(u -> user(num(u, "user_id"), r.me())));
        });
        on("GET", "user/followings/unread", true, r -> {
            JsonObject unread = new JsonObject();
            unread.addProperty("count", store.where("follows", f -> num(f, "user_id") == r.uid).size());
            return unread;
        });
        on("PUT", "user/followings/(\\d+)", true, r -> follow(r, true));
        on("DELETE", "user/followings/(\\d+)", true, r -> follow(r, false));
        on("POST", "users/(\\d+)/letters", true, r -> {
            JsonObject letter = new JsonObject();
            letter.addProperty("user_id", r.uid);
            letter.addProperty("target_user", id(get("users", r.pid(1))));
            for (String key : new String[]{"type", "source_id", "name", "content"}) letter.addProperty(key, r.q(key));
            store.add("letters", letter);
            return message(OK);
        });
        on("GET", "users/(\\d+)/followings", false, r -> page(r, newest(store.where("follows", f -> num(f, "user_id") == r.pid(1))),
                f -> user(num(f, "target_id"), r.me())));
        on("GET", "users/(\\d+)/followers", false, r -> page(r, newest(store.where("follows", f -> num(f, "target_id") == r.pid(1))),
                f -> user(num(f, "user_id"), r.me())));

        on("GET", "users", false, r -> page(r, newest(store.where("users", u -> (r.q("keyword") == null
                || String.valueOf(str(u, "name")).contains(r.q("keyword"))) && (r.q("phone") == null || r.q("phone").equals(str(u, "phone"))))),
                u -> user(num(u, "user_id"), r.me())));

        // SMS codes (kept per phone; the next call that takes a code checks it), account cancellation, initial password
        on("POST", "verifycodes", false, r -> sendCode(r, true));
        on("POST", "verifycodes/register", false, r -> sendCode(r, false));
        on("POST", "user/cancellation", false, r -> {
            checkCode(r.q("phone"), r.q("verifiable_code"));
            if (!store.remove("users", u -> r.q("phone").equals(str(u, "phone")))) throw new HttpError(404, "用户不存在");
            store.tokens.values().removeIf(uid -> !store.find("users", uid).isPresent());
            return message("注销成功");
        });
        on("PUT", "user/password", true, r -> {
            JsonObject u = get("users", r.uid);
            if (r.q("password") == null || r.q("password").length() < 6) throw new HttpError(422, "密码至少6位");
            u.addProperty("password", r.q("password"));
            return message(OK);
        });

        // stocks and the premium (paid report) history
        on("GET", "stocks", false, r -> page(r, newest(store.where("stocks", st -> r.q("keyword") == null
                || String.valueOf(str(st, "stkname")).contains(r.q("keyword")) || String.valueOf(str(st, "stkcode")).contains(r.q("keyword")))), st -> st));
        on("GET", "premium/hot", false, r -> page(r, store.where("stocks", st -> num(st, "is_hot") == 1), st -> st));
        on("GET", "premium/free", false, r -> page(r, store.where("stocks", st -> num(st, "is_free") == 1), st -> st));
        on("GET", "premium/history", true, r -> page(r, newest(store.where("premium_history", h -> num(h, "user_id") == r.uid)), h -> {
            JsonObject v = store.find("stocks", num(h, "stock_id")).map(JsonObject::deepCopy).orElseGet(JsonObject::new);
            v.addProperty("history_id", id(h));
            return v;
        }));
        on("DELETE", "premium/history/(\\d+)", true, r -> {
            store.remove("premium_history", h -> num(h, "user_id") == r.uid && (r.pid(1) == 0 || id(h) == r.pid(1)));
            return message(OK);
        });

        // user tags: the list to choose from, and the signed-in user's own (names joined by ",")
        on("GET", "tags", false, r -> store.configArray("user_tags"));
        on("PUT", "user/tags", true, r -> {
            JsonArray tags = new JsonArray();
            for (String name : String.valueOf(r.q("tags")).split(",")) {
                store.configArray("user_tags").forEach(t -> {
                    if (name.equals(str(t.getAsJsonObject(), "tagName"))) tags.add(t.deepCopy());
                });
            }
            get("users", r.uid).add("tags", tags);
            return message(OK);
        });

        // registration survey
        on("GET", "survey", false, r -> store.configArray("survey"));
        on("POST", "survey", true, r -> {
            if (r.q("answers") == null) throw new HttpError(422, "请完成问卷");
            store.find("users", r.uid).ifPresent(u -> u.addProperty("survey_answers", r.q("answers")));
            return message(OK);
        });

        // courses
        on("GET", "class/index", false, r -> page(r, newest(store.list("courses")), c -> courseView(c, r.me())));
        on("GET", "class/have", true, r -> page(r, newest(store.where("courses", c -> num(c, "price") > 0 && purchased(c, r.uid))), c -> {
            JsonObject v = courseView(c, r.uid);
            v.addProperty("class_id", id(c));
            v.addProperty("chapter_read", store.where("chapters", ch -> num(ch, "class_id") == id(c)
                    && exists("reads", r.uid, "chapter", id(ch))).size());
            return v;
        }));
        on("GET", "class/(\\d+)/show", false, r -> {
            JsonObject c = get("courses", r.pid(1));
            history(r, "class", id(c), str(c, "title"));
            return courseView(c, r.me());
        });
        on("GET", "class/(\\d+)/chapters", false, r -> {
            JsonObject c = get("courses", r.pid(1));
            return array(store.where("chapters", ch -> num(ch, "class_id") == id(c)).stream().map(ch -> {
                JsonObject v = ch.deepCopy();
                v.addProperty("is_read", exists("reads", r.me(), "chapter", id(ch)) ? 1 : 0);
                return v;
            }));
        });
        on("GET", "class/(\\d+)/hit", false, r -> {
            JsonObject ch = get("chapters", r.pid(1));
            ch.addProperty("hits_count", num(ch, "hits_count") + 1);
            store.find("courses", num(ch, "class_id")).ifPresent(c -> c.addProperty("hits_count", num(c, "hits_count") + 1));
            if (r.uid != null && !exists("reads", r.uid, "chapter", id(ch))) toggle("reads", r, "chapter", id(ch), 0, true);
            return message(OK);
        });
        on("POST", "class/(\\d+)/pay", true, r -> {
            JsonObject c = get("courses", r.pid(1));
            if (purchased(c, r.uid)) throw new HttpError(422, "已购买该课程");
            return order(r, "class", id(c), num(c, "price"), "packagestr");
        });
        on("POST", "premium/pay/warm_up", true, r -> order(r, "premium", r.ql("stkcode", 0), r.ql("plan", 0), "package"));

        // industries and adverts
        on("GET", "advertisingspace/(\\d+)/advertising", false, r -> array(store.where("adverts", a -> num(a, "space_id") == r.pid(1)).stream()));
        on("GET", "advertisingspace/advertising", false, r -> {
            List<String> spaces = List.of(String.valueOf(r.q("space")).replace(" ", "").split(","));
            return array(store.where("adverts", a -> spaces.contains(String.valueOf(num(a, "space_id")))).stream());
        });
        on("GET", "industry/home", false, r -> array(store.where("industries", i -> r.q("is_hot") == null
                || r.q("is_hot").equals(String.valueOf(num(i, "is_hot")))).stream().limit(r.ql("limit", 50))));
        on("GET", "industry/detail", false, r -> get("industries", r.ql("id", 0)));
        on("GET", "industry/video", false, r -> page(r, newest(store.where("videos", v -> num(v, "tid") == r.ql("id", 0))), v -> v));

        // knowledge: questions, answers, comments
        on("GET", "knowledge/(?:question-)?index", false, r -> page(r, newest(store.list("questions")), q -> questionView(q, r.me())));
        on("GET", "knowledge/question/cash-types", false, r -> store.configArray("cash_types"));
        on("GET", "knowledge/question/offer-types", false, r -> store.configArray("offer_types"));
        on("GET", "knowledge/answer/reward-types", false, r -> store.configArray("reward_types"));
        on("GET", "knowledge", false, r -> str(store.config, "knowledge"));
        on("GET", "reward", false, r -> str(store.config, "reward_agreement"));
        on("GET", "knowledge/question/(\\d+)", false, r -> {
            JsonObject q = get("questions", r.pid(1));
            history(r, "question", id(q), str(q, "text_body"));
            return questionView(q, r.me());
        });
        on("GET", "knowledge/question/(\\d+)/answer", false, r -> page(r, newest(store.where("answers",
                a -> num(a, "question_id") == r.pid(1))), a -> answerView(a, r.me())));
        on("GET", "knowledge/answer/(\\d+)", false, r -> {
            JsonObject a = get("answers", r.pid(1));
            history(r, "answer", id(a), str(a, "text_body"));
            return answerView(a, r.me());
        });
        on("GET", "knowledge/answer/(\\d+)/best", true, r -> {
            JsonObject a = get("answers", r.pid(1));
            JsonObject q = get("questions", num(a, "question_id"));
            if (num(q, "user_id") != r.uid) throw new HttpError(403, "只有提问者可以采纳答案");
            store.where("answers", o -> num(o, "question_id") == id(q)).forEach(o -> o.addProperty("adoption", 0));
            a.addProperty("adoption", 1);
            return message(OK);
        });
        on("GET", "knowledge/answer/(\\d+)/reward", false, r -> {
            List<JsonObject> rewards = store.where("rewards", w -> num(w, "answer_id") == r.pid(1));
            JsonObject v = new JsonObject();
            v.addProperty("count", rewards.size());
            v.add("user", array(rewards.stream().map(w -> user(num(w, "user_id"), r.me()))));
            return v;
        });
        on("GET", "knowledge/answer/(\\d+)/like", true, r -> {
            JsonObject a = get("answers", r.pid(1));
            return toggle("likes", r, "answer", id(a), num(a, "user_id"), true);
        });
        on("PUT", "knowledge/answer/(\\d+)/collect", true, r -> toggle("collects", r, "answer", id(get("answers", r.pid(1))), 0, true));
        on("DELETE", "knowledge/answer/(\\d+)/collect", true, r -> toggle("collects", r, "answer", id(get("answers", r.pid(1))), 0, false));
        on("GET", "knowledge/answer/(\\d+)/unlike", true, r -> toggle("likes", r, "answer", id(get("answers", r.pid(1))), 0, false));
        on("GET", "knowledge/answer/(\\d+)/comment", false, r -> page(r, commentsOn("answer", id(get("answers", r.pid(1)))),
                c -> commentView(c, r.me())));
        on("POST", "knowledge/answer/(\\d+)/comment", true, r -> {
            JsonObject a = get("answers", r.pid(1));
            return comment(r, "answer", id(a), num(a, "user_id"), 0);
        });
        on("POST", "knowledge/answer/user/(\\d+)", true, r -> {
            JsonObject c = get("comments", r.pid(1));
            return comment(r, str(c, "commentable_type"), num(c, "commentable_id"), num(c, "user_id"), num(c, "user_id"));
        });
        on("POST", "knowledge/answer", true, r -> {
            JsonObject q = get("questions", r.ql("question_id", 0));
            if (r.q("text_body") == null || r.q("text_body").isBlank()) throw new HttpError(422, "回答内容不能为空");
            JsonObject a = r.json.deepCopy();
            a.addProperty("question_id", id(q));
            a.addProperty("user_id", r.uid);
            a.addProperty("text_body", r.q("text_body"));
            a.addProperty("adoption", 0);
            store.add("answers", a);
            JsonObject result = message(OK);
            result.addProperty("id", id(a));
            return result;
        });
        on("POST", "knowledge/question", true, r -> {
            if (r.q("text_body") == null || r.q("text_body").isBlank()) throw new HttpError(422, "问题内容不能为空");
            JsonObject q = r.json.deepCopy();
            q.addProperty("user_id", r.uid);
            q.addProperty("amount", r.ql("amount", 0));
            q.addProperty("status", r.ql("amount", 0) > 0 ? 0 : 1); // a reward question waits for its payment
            store.add("questions", q);
            JsonObject result = message(OK);
            result.addProperty("question_id", id(q));
            return result;
        });
        on("POST", "knowledge/question/pay/order", true, r -> {
            JsonObject q = get("questions", r.ql("question_id", 0));
            return order(r, "question", id(q), num(q, "amount"), "packagestr");
        });
        on("POST", "knowledge/answer/pay/order", true, r -> order(r, "answer", id(get("answers", r.ql("answer_id", 0))),
                r.ql("amount", 0), "packagestr"));

        // the signed-in user's messages
        on("GET", "user/my-likes", true, r -> page(r, newest(store.where("likes", l -> num(l, "target_user") == r.ql("author", r.uid))),
                l -> withUser(l, r.uid)));
        on("GET", "comments", true, r -> page(r, newest(store.where("comments", c -> num(c, "target_user") == r.ql("author", r.uid))),
                c -> commentView(c, r.uid)));
        on("GET", "history/user", true, r -> page(r, newest(store.where("history", h -> num(h, "user_id") == r.uid)), h -> h));

        // feeds (dynamics)
        on("GET", "feeds", false, r -> {
            String type = r.q("type");
            String keyword = r.q("keyword");
            long author = r.ql("user", 0);
            String industry = r.q("industry");
            return page(r, newest(store.where("feeds", f -> {
                if (author > 0 && !"collections".equals(type) && num(f, "user_id") != author) return false;
                if (industry != null && !industry.isEmpty() && !industry.equals(str(f, "industry"))) return false;
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(str(f, "feed_content")).contains(keyword)
                        && !String.valueOf(str(f, "title")).contains(keyword)) return false;
                if (type == null) return true;
                switch (type) {
                    case "follow": return exists("follows", r.me(), "user", num(f, "user_id"));
                    case "collections": return exists("collects", author > 0 ? author : r.me(), "feed", id(f));
                    case "essence": return "1".equals(str(f, "is_essence"));
                    case "news": case "video": case "outside_video": return type.equals(str(f, "target_type"));
                    default: return true;
                }
            })), f -> feedView(f, r.me()));
        });
        on("GET", "feed/topics", false, r -> page(r, newest(store.where("topics", t -> r.q("keyword") == null
                || String.valueOf(str(t, "name")).contains(r.q("keyword")))), t -> t));
        on("POST", "feeds/(\\d+)/pinneds", true, r -> {
            JsonObject f = get("feeds", r.pid(1));
            if (r.ql("amount", 0) <= 0 || r.ql("day", 0) <= 0) throw new HttpError(422, "请输入置顶金额和天数");
            return order(r, "pinned_feed", id(f), r.ql("amount", 0), "package");
        });
        on("GET", "report/reasons", false, r -> store.configArray("report_reasons"));
        on("POST", "reports", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.uid);
            o.addProperty("target_type", r.q("type"));
            o.addProperty("target_id", r.q("id"));
            o.addProperty("reason", r.q("reason"));
            store.add("reports", o);
            return message(OK);
        });
        on("POST", "feeds", true, r -> {
            if (r.q("feed_content") == null || r.q("feed_content").isBlank()) throw new HttpError(422, "动态内容不能为空");
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.uid);
            f.addProperty("feed_content", r.q("feed_content"));
            if (r.q("repostable_id") != null) {
                get("feeds", r.ql("repostable_id", 0));
                f.addProperty("repostable_type", r.q("repostable_type"));
                f.addProperty("repostable_id", r.ql("repostable_id", 0));
            }
            store.add("feeds", f);
            JsonObject result = message(OK);
            result.addProperty("id", id(f));
            return result;
        });
        on("GET", "feeds/(\\d+)", false, r -> {
            JsonObject f = get("feeds", r.pid(1));
            f.addProperty("feed_view_count", num(f, "feed_view_count") + 1);
            history(r, "feed", id(f), str(f, "feed_content"));
            return feedView(f, r.me());
        });
        on("POST", "share/report", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.uid);
            o.addProperty("target_type", r.q("type"));
            o.addProperty("target_id", r.q("id"));
            o.addProperty("platform", r.q("platform"));
            store.add("shares", o);
            return message(OK);
        });
        on("PUT", "feeds/(\\d+)/like", true, r -> toggle("likes", r, "feed", r.pid(1), num(get("feeds", r.pid(1)), "user_id"), true));
        on("DELETE", "feeds/(\\d+)/like", true, r -> toggle("likes", r, "feed", id(get("feeds", r.pid(1))), 0, false));
        on("PUT", "feeds/(\\d+)/collect", true, r -> toggle("collects", r, "feed", id(get("feeds", r.pid(1))), 0, true));
        on("DELETE", "feeds/(\\d+)/collect", true, r -> toggle("collects", r, "feed", id(get("feeds", r.pid(1))), 0, false));
        on("GET", "feeds/(\\d+)/comments", false, r -> page(r, commentsOn("feed", id(get("feeds", r.pid(1)))), c -> feedComment(c, r.me())));
        on("POST", "feeds/(\\d+)/comments", true, r -> {
            JsonObject f = get("feeds", r.pid(1));
            return comment(r, "feed", id(f), num(f, "user_id"), r.ql("reply_user", 0));
        });
        on("DELETE", "feeds/(\\d+)/comments/(\\d+)", true, r -> {
            JsonObject f = get("feeds", r.pid(1));
            JsonObject c = get("comments", r.pid(2));
            if (num(c, "user_id") != r.uid && num(f, "user_id") != r.uid) throw new HttpError(403, "只能删除自己的评论");
            store.remove("comments", o -> o == c);
            return message(OK);
        });
        on("DELETE", "feeds/(\\d+)", true, r -> {
            JsonObject f = get("feeds", r.pid(1));
            if (num(f, "user_id") != r.uid) throw new HttpError(403, "只能删除自己的动态");
            store.remove("feeds", o -> o == f);
            for (String coll : new String[]{"likes", "collects"}) {
                store.remove(coll, o -> "feed".equals(str(o, "target_type")) && num(o, "target_id") == id(f));
            }
            store.remove("comments", o -> "feed".equals(str(o, "commentable_type")) && num(o, "commentable_id") == id(f));
            return message(OK);
        });
        on("GET", "files/(\\d+)", false, r -> {
            // A stored picture: the seed's pictures ship as resources named by their id.
            try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + r.pid(1) + ".png")) {
                if (in == null) throw new HttpError(404, "文件不存在");
                return in.readAllBytes();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });

        // the guessing activity (lottery page): rounds, one guess per user a round, winners guessed the round's result
        on("GET", "activity/current", false, r -> store.where("activities", a -> str(a, "result") == null).stream()
                .max(Comparator.comparingLong(BackendServer::id)).map(this::roundView).orElseThrow(() -> new HttpError(404, "暂无活动")));
        on("GET", "activity/user", true, r -> array(store.where("guesses", g -> num(g, "activity_id") == r.ql("id", 0)
                && num(g, "user_id") == r.uid).stream().map(this::guessView)));
        on("GET", "activity/price", false, r -> {
            JsonObject v = new JsonObject();
            v.add("price", store.config.get("activity_price"));
            return v;
        });
        on("GET", "activity/rule", false, r -> {
            JsonObject rules = get("activities", r.ql("act_id", 0)).getAsJsonObject("rules");
            if (rules == null || !rules.has(r.q("ruleid"))) throw new HttpError(404, "规则不存在");
            JsonObject v = new JsonObject();
            v.add("content", rules.get(r.q("ruleid")));
            return v;
        });
        on("GET", "activity/win", false, r -> array(newest(store.where("guesses", this::won)).stream().skip(r.ql("offset", 0))
                .limit(DEFAULT_LIMIT).map(g -> withUser(guessView(g), r.me()))));
        on("GET", "activity/history", true, r -> array(newest(store.where("guesses", g -> num(g, "user_id") == r.uid)).stream().map(this::guessView)));
        on("GET", "activity/getLastRecord", true, r -> newest(store.where("guesses", g -> num(g, "user_id") == r.uid
                && str(get("activities", num(g, "activity_id")), "result") != null)).stream().findFirst().map(this::guessView)
                .orElseGet(JsonObject::new));
        on("GET", "activity/joinresult", false, r -> {
            JsonObject v = roundView(get("activities", r.ql("id", 0)));
            v.add("winners", array(store.where("guesses", g -> num(g, "activity_id") == r.ql("id", 0) && won(g)).stream().map(g -> withUser(g, r.me()))));
            return v;
        });
        on("GET", "activity/statistics", false, r -> array(newest(store.where("activities", a -> str(a, "result") != null)).stream()
                .skip(r.ql("offset", 0)).limit(DEFAULT_LIMIT).map(this::roundView)));
        on("POST", "activity/guess", true, r -> {
            JsonObject a = get("activities", r.ql("id", 0));
            if (str(a, "result") != null) throw new HttpError(422, "本期活动已结束");
            if (r.q("number") == null || r.q("number").isBlank()) throw new HttpError(422, "请输入竞猜数字");
            if (!store.where("guesses", g -> num(g, "activity_id") == id(a) && num(g, "user_id") == r.uid).isEmpty()) {
                throw new HttpError(422, "本期已参与竞猜");
            }
            JsonObject g = new JsonObject();
            g.addProperty("activity_id", id(a));
            g.addProperty("user_id", r.uid);
            g.addProperty("number", r.q("number").trim());
            store.add("guesses", g);
            return guessView(g);
        });
        on("GET", "public/rqcode", true, r -> {
            JsonObject v = new JsonObject();
            v.addProperty("code", str(store.config, "invite_link") + r.uid);
            return v;
        });
    }
}
