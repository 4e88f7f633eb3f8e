package server;

import com.facebook.appevents.f_2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the game-code server (gameops) on 127.0.0.1, speaking the client's wire: a signed
 * POST (X-Nonce, X-Timestamp, X-Signature = sha1hex of the sorted nonce, timestamp and md5hex(body)
 * joined by "&"; the body gzip'd when Content-Encoding is gzip) of {"data": f_2.e(request JSON)},
 * answered 200 with {code, message, data: f_2.e(reply JSON)}; code 200 is success. Codes and
 * operation rewards live in memory:
 * /api/client/query {appKey, code} gives {gameCode, content, token} (404 for an unknown code);
 * /api/client/use {userId, code, token} uses the code once (409 once used, 401 for a token that
 * the last query of the code did not give); /api/reissueReward/query {userid, bid} gives the user's
 * unredeemed rewards {list, token}; /api/reissueReward/use {reissueRewardIds, userId, token}
 * redeems them (401 for a wrong token, 404 for an id that is not the user's or already redeemed).
 * A wrong signature answers 403, a request it can't read 400, another path 404.
 */
public final class GameCodeServer extends LoopbackHttpServer {
    /** "POST /path request-json" for each request, in order ("POST /path gzip request-json" when it came gzipped). */
    private final List<String> requests = new ArrayList<>();
    /** code -> content. */
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** code -> user id that used it. */
    private final Map<String, String> used = new HashMap<>();
    /** code -> token of its last query. */
    private final Map<String, String> codeTokens = new HashMap<>();
    /** reward id -> reward (reissueRewardId, userId, title, contentDesc, ...), as the query answers it. */
    private final Map<Integer, JSONObject> rewards = new LinkedHashMap<>();
    /** reward id -> redeemed. */
    private final Map<Integer, Boolean> redeemed = new HashMap<>();
    /** user id -> token of the user's last reward query. */
    private final Map<String, String> rewardTokens = new HashMap<>();

    public GameCodeServer() throws IOException {
    }

    /** Two codes and three rewards of user "player-1" (coins, props and gift packs as the client reads them). */
    public GameCodeServer withSamples() throws Exception {
        addCode("CHEF2024", "{\"gem\":100}");
        addCode("KITCHEN7", "{\"coins\":500}");
        addReward(11, "player-1", "Welcome back", "For coming back", 50, "[{\"map_id\":\"1\",\"coin_num\":500}]",
                "[{\"prop_id\":\"12\",\"prop_num\":3}]", "[]");
        addReward(12, "player-1", "Sorry", "Server maintenance", 20, "[]", "[]", "[{\"gift_id\":\"7\",\"gift_num\":1}]");
        addReward(13, "player-1", "Summer", "Summer event", 0, "[{\"map_id\":\"2\",\"coin_num\":200}]", "[]", "[]");
        return this;
    }

    public synchronized void addCode(String code, String content) {
        codes.put(code, content);
    }

    public synchronized void addReward(int id, String userId, String title, String contentDesc, int diamond,
                                       String gold, String prop, String giftPack) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        rewards.put(id, new JSONObject().put("reissueRewardId", id).put("userId", userId).put("title", title)
                .put("contentDesc", contentDesc).put("custom", "").put("startTime", now - 86400).put("endTime", now + 86400)
                .put("diamond", diamond).put("gold", gold).put("prop", prop).put("giftPack", giftPack).put("level", "0"));
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized boolean isRedeemed(int id) {
        return redeemed.containsKey(id);
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String nonce = ex.getRequestHeaders().getFirst("X-Nonce");
            String timestamp = ex.getRequestHeaders().getFirst("X-Timestamp");
            String[] parts = {nonce, timestamp, hex("MD5", raw)};
            Arrays.sort(parts);
            if (nonce == null || timestamp == null || !hex("SHA-1", String.join("&", parts).getBytes(StandardCharsets.UTF_8))
                    .equals(ex.getRequestHeaders().getFirst("X-Signature"))) {
                reply(ex, 403, "signature error", null);
                return;
            }
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            byte[] body = gzip ? new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes() : raw;
            JSONObject req = new JSONObject(f_2.b(new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("data")));
            System.out.println("[game-code server] POST " + path + " " + req);
            synchronized (this) {
                requests.add("POST " + path + (gzip ? " gzip " : " ") + req);
                switch (path) {
                    case "/api/client/query": query(ex, req); break;
                    case "/api/client/use": use(ex, req); break;
                    case "/api/reissueReward/query": queryReward(ex, req); break;
                    case "/api/reissueReward/use": reissue(ex, req); break;
                    default: reply(ex, 404, "no such api", null);
                }
            }
        } catch (Exception e) {
            System.out.println("[game-code server] bad request: " + e);
            reply(ex, 400, "bad request", null);
        }
    }

    private void query(HttpExchange ex, JSONObject req) throws Exception {
        String code = req.optString("code");
        if (!codes.containsKey(code)) {
            reply(ex, 404, "gameCode does not exist", null);
            return;
        }
        String token = UUID.randomUUID().toString();
        codeTokens.put(code, token);
        reply(ex, 200, "success", new JSONObject().put("gameCode", code).put("content", codes.get(code)).put("token", token));
    }

    private void use(HttpExchange ex, JSONObject req) throws Exception {
        String code = req.optString("code");
        if (!codes.containsKey(code)) {
            reply(ex, 404, "gameCode does not exist", null);
        } else if (!req.optString("token").equals(codeTokens.get(code))) {
            reply(ex, 401, "token error", null);
        } else if (used.containsKey(code)) {
            reply(ex, 409, "gameCode has been used", null);
        } else {
            used.put(code, req.optString("userId"));
            reply(ex, 200, "success", null);
        }
    }

    private void queryReward(HttpExchange ex, JSONObject req) throws Exception {
        String userId = req.optString("userid");
        JSONArray list = new JSONArray();
        for (JSONObject reward : rewards.values()) {
            if (reward.getString("userId").equals(userId) && !redeemed.containsKey(reward.getInt("reissueRewardId"))) {
                list.put(reward);
            }
        }
        String token = UUID.randomUUID().toString();
        rewardTokens.put(userId, token);
        reply(ex, 200, "success", new JSONObject().put("list", list).put("token", token));
    }

    private void reissue(HttpExchange ex, JSONObject req) throws Exception {
        String userId = req.optString("userId");
        if (!req.optString("token").equals(rewardTokens.get(userId))) {
            reply(ex, 401, "token error", null);
            return;
        }
        JSONArray ids = req.getJSONArray("reissueRewardIds");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject reward = rewards.get(ids.getInt(i));
            if (reward == null || !reward.getString("userId").equals(userId) || redeemed.containsKey(ids.getInt(i))) {
                reply(ex, 404, "reissueReward " + ids.getInt(i) + " does not exist", null);
                return;
            }
        }
        for (int i = 0; i < ids.length(); i++) {
            redeemed.put(ids.getInt(i), true);
        }
        reply(ex, 200, "success", null);
    }

    private static String hex(String algorithm, byte[] bytes) throws Exception {
        byte[] d = MessageDigest.getInstance(algorithm).digest(bytes);
        return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
    }

    private static void reply(HttpExchange ex, int code, String message, JSONObject data) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", code).put("message", message);
            if (data != null) {
                answer.put("data", f_2.e(data.toString()));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
