// Stand-in for the app's API server: in-memory users, accounts and records behind the app's AES envelope, and the agreement and privacy pages.
package apiserver;

import app.core.App;
import app.net.AesCipher;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final Gson G = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[][] BALANCE_MENU = {{30, 1}, {100, 3}, {500, 5}, {2000, 10}};
    private static final int[][] INGOT_MENU = {{30, 1}, {100, 3}, {500, 5}};
    private static final int UNITS_PER_CASH = 100;

    public int rewardLimit = 50;
    public final Set<String> blacklist = ConcurrentHashMap.newKeySet();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, User> usersByLogin = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> bidStarts = new HashMap<>();
    private final Set<String> paidLoadIds = new HashSet<>();
    private int nextUserId = 10001;
    private long nextRecordId = 1;
    private String note;

    private static final class User {
        int id, balance, ingot, rewardsToday;
        String uuid, loginName, nickName;
        LocalDate rewardDay;
        final List<JsonObject> records = new ArrayList<>();
        final Map<Integer, Integer> balanceLeft = menu(BALANCE_MENU), ingotLeft = menu(INGOT_MENU);
    }

    private static final class Fail extends RuntimeException {
        final String state;
        Fail(String state, String msg) { super(msg); this.state = state; }
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.createContext("/web/agreement", ex -> page(ex, "用户协议", "本协议是您与%s之间关于使用本应用答题、领取金币与元宝及提现的约定。使用本应用即表示您同意本协议。"));
        server.createContext("/web/privacy", ex -> page(ex, "隐私政策", "%s仅收集登录、答题奖励与提现所需的设备标识和账户信息，不会出售您的个人信息。"));
    }

    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer();
        Thread starter = new Thread(s.server::start);
        starter.setDaemon(true);
        starter.start();
        try { starter.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    private void handle(HttpExchange ex) throws IOException {
        String state = "SUCCESS", msg = "success";
        JsonElement data = null;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (raw.length() > 1 && raw.startsWith("\"") && raw.endsWith("\"")) raw = raw.substring(1, raw.length() - 1);
            JsonElement body = raw.isEmpty() ? null : JsonParser.parseString(AesCipher.decrypt(raw, key(), iv()));
            JsonObject in = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String ip = ex.getRemoteAddress().getAddress().getHostAddress();
            // One request at a time; a test that holds this monitor keeps every answer back until it lets go.
            synchronized (this) { note = msg; data = route(path, in, token, ip); msg = note; }
        } catch (Fail f) {
            state = f.state; msg = f.getMessage();
        } catch (Exception e) {
            state = "FAIL"; msg = "参数错误";
        }
        JsonObject envelope = obj("state", state, "msg", msg, "code", state.equals("SUCCESS") ? 200 : state.equals("NO_LOGIN") ? 401 : 400, "data", data);
        byte[] out;
        try { out = AesCipher.encrypt(envelope.toString(), key(), iv()).getBytes(StandardCharsets.UTF_8); } catch (Exception e) { throw new IOException(e); }
        send(ex, "text/plain", out);
    }

    /** A plain HTML page for the app named in the query's app parameter. */
    private static void page(HttpExchange ex, String title, String text) throws IOException {
        String query = ex.getRequestURI().getQuery(), app = query == null ? "" : query.replaceFirst("^app=", "");
        byte[] out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + app + title + "</title></head><body><h1>"
                + app + title + "</h1><p>" + String.format(text, app) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        send(ex, "text/html", out);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private JsonElement route(String path, JsonObject in, String token, String ip) {
        switch (path) {
            case "ad/user/unAuth/uuidLogin": return login("uuid:", str(in, "uuid"), true);
            case "ad/user/unAuth/openidLogin": return login("wx:", str(in, "code"), false);
            case "ad/user/getIpII": return G.toJsonTree(ip);
            case "ad/toBidInit/add":
                bidStarts.put(str(in, "loadId") == null ? "#" + bidStarts.size() : str(in, "loadId"), in);
                return G.toJsonTree("");
            default:
        }
        User u = token == null ? null : usersByToken.get(token);
        switch (path) {
            case "ad/user/check": case "ad/toBid/findReward": case "ad/account/findFromApp": case "ad/account/findRecordFromApp":
            case "ad/account/findAlreadyCashII": case "ad/account/balanceCash": case "ad/account/ingotCash": case "ad/basic/logout":
                if (u == null) throw new Fail("NO_LOGIN", "请先登录");
                break;
            default: throw new Fail("FAIL", "not found");
        }
        switch (path) {
            case "ad/user/check": {
                String uuid = str(in, "uuid");
                if (uuid == null || uuid.isEmpty()) { note = "设备标识为空"; return G.toJsonTree("NO"); }
                boolean black = blacklist.contains(uuid) || (u.uuid != null && blacklist.contains(u.uuid));
                if (black) note = "账号异常";
                return G.toJsonTree(black ? "BLACKLIST" : "YES");
            }
            case "ad/toBid/findReward": return reward(u, in);
            case "ad/account/findFromApp": return account(u);
            case "ad/account/findRecordFromApp": return records(u, in);
            case "ad/account/findAlreadyCashII":
                return obj("balance", menuJson(u.balanceLeft, true), "ingot", menuJson(u.ingotLeft, false));
            case "ad/account/balanceCash": return cash(u, in, true);
            case "ad/account/ingotCash": return cash(u, in, false);
            default:
                usersByToken.remove(token);
                return new JsonObject();
        }
    }

    private JsonElement login(String kind, String id, boolean byUuid) {
        if (id == null || id.isEmpty()) throw new Fail("FAIL", byUuid ? "缺少uuid" : "缺少code");
        User u = usersByLogin.computeIfAbsent(kind + id, k -> {
            User n = new User();
            n.id = nextUserId++;
            n.uuid = byUuid ? id : null;
            n.loginName = byUuid ? id : "wx_" + n.id;
            n.nickName = "用户" + n.id;
            return n;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, u);
        JsonObject user = obj("id", u.id, "agentId", 1, "nickName", u.nickName, "headImgUrl", "", "sex", 0, "loginName", u.loginName, "name", u.nickName);
        return obj("user", user, "token", token);
    }

    private JsonElement reward(User u, JsonObject in) {
        String loadId = str(in, "loadId");
        if (loadId == null || loadId.isEmpty()) throw new Fail("FAIL", "缺少loadId");
        double ecpm;
        try { ecpm = Double.parseDouble(str(in, "eCPM")); } catch (Exception e) { ecpm = 0; }
        LocalDate today = LocalDate.now();
        if (!today.equals(u.rewardDay)) { u.rewardDay = today; u.rewardsToday = 0; }
        String refusal = paidLoadIds.contains(loadId) ? "该广告奖励已发放" : u.rewardsToday >= rewardLimit ? "今日奖励次数已达上限，请明日再来" : null;
        int changeBalance = refusal != null ? 0 : (int) Math.max(1, Math.round(ecpm)) * 10, changeIngot = refusal != null ? 0 : 100;
        int oldBalance = u.balance, oldIngot = u.ingot;
        String now = LocalDateTime.now().format(TIME);
        if (refusal == null) {
            paidLoadIds.add(loadId);
            u.rewardsToday++;
            u.balance += changeBalance;
            u.ingot += changeIngot;
            addRecord(u, "REWARD", changeBalance, changeIngot, "SUCCESS", now);
        }
        return obj("id", String.valueOf(nextRecordId++), "createBy", "system", "createById", u.id, "createTime", now,
                "lastUpdateBy", "system", "lastUpdateById", u.id, "lastUpdateTime", now, "userId", u.id, "appUniqueId", "",
                "transId", loadId, "changeBalance", changeBalance, "oldBalance", oldBalance, "newBalance", u.balance,
                "changeIngot", changeIngot, "oldIngot", oldIngot, "newIngot", u.ingot, "changeType", "REWARD",
                "isContinue", refusal == null ? "YES" : "NO", "msg", refusal == null ? "success" : refusal);
    }

    private JsonElement records(User u, JsonObject in) {
        Set<String> types = new HashSet<>();
        if (in.has("changeTypes") && in.get("changeTypes").isJsonArray()) in.getAsJsonArray("changeTypes").forEach(e -> types.add(e.getAsString()));
        int page = Math.max(1, in.has("page") ? in.get("page").getAsInt() : 1), size = Math.max(1, in.has("records") ? in.get("records").getAsInt() : 10);
        List<JsonObject> match = new ArrayList<>();
        for (int i = u.records.size() - 1; i >= 0; i--) {
            JsonObject r = u.records.get(i);
            if (types.isEmpty() || types.contains(r.get("changeType").getAsString())) match.add(r);
        }
        int total = match.size(), pages = (total + size - 1) / size, from = Math.min(total, (page - 1) * size);
        JsonArray content = new JsonArray();
        match.subList(from, Math.min(total, from + size)).forEach(r -> content.add(r.deepCopy()));
        return obj("content", content, "last", page >= pages, "first", page == 1, "number", page - 1, "size", size,
                "totalElements", total, "totalPages", pages);
    }

    private JsonElement cash(User u, JsonObject in, boolean balance) {
        String key = balance ? "balance" : "ingot";
        int cash;
        try { cash = in.get(key).getAsInt(); } catch (Exception e) { throw new Fail("FAIL", "参数错误"); }
        Map<Integer, Integer> left = balance ? u.balanceLeft : u.ingotLeft;
        Integer count = left.get(cash);
        if (count == null || count <= 0) throw new Fail("FAIL", "无法提现该金额");
        int units = cash * UNITS_PER_CASH;
        if ((balance ? u.balance : u.ingot) < units) throw new Fail("FAIL", balance ? "余额不足" : "元宝不足");
        left.put(cash, count - 1);
        if (balance) u.balance -= units; else u.ingot -= units;
        addRecord(u, balance ? "BALANCE_CASH" : "INGOT_CASH", balance ? units : 0, balance ? 0 : units, "PENDING", LocalDateTime.now().format(TIME));
        return account(u);
    }

    private void addRecord(User u, String type, int changeBalance, int changeIngot, String status, String time) {
        u.records.add(obj("changeType", type, "changeBalance", changeBalance, "changeIngot", changeIngot, "createTime", time, "status", status));
    }

    private static JsonObject account(User u) { return obj("balance", u.balance, "ingot", u.ingot); }

    private static JsonArray menuJson(Map<Integer, Integer> left, boolean balance) {
        JsonArray a = new JsonArray();
        left.forEach((cash, count) -> a.add(obj("count", count, "cash", cash, "checked", false, "isBalance", balance)));
        return a;
    }

    private static Map<Integer, Integer> menu(int[][] items) {
        Map<Integer, Integer> m = new LinkedHashMap<>();
        for (int[] i : items) m.put(i[0], i[1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return o;
    }

    private static byte[] key() { return App.aesKey.getBytes(StandardCharsets.UTF_8); }

    private static byte[] iv() { return App.aesIv.getBytes(StandardCharsets.UTF_8); }
}
