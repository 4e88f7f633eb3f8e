package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Stand-in for the game's purchase verification server, on 127.0.0.1, speaking the client's wire:
 * POST JSON {"sign": base64(AES/GCM/NoPadding(inner JSON))} (key "AES_KEY_16_BYTES", IV
 * "GCM_IV_16_BYTES!"), gzip'd when Content-Encoding is gzip, signed X-Signature =
 * sha1hex(sorted [X-Nonce, X-Timestamp, md5hex(body)] joined by "&") (a wrong or missing
 * signature is refused with 403). Answers are 200 with base64(AES-GCM(JSON)).
 * - iap/{purchase|subscribe}/google/submit: the order {orderId, purchaseToken, productId or
 *   subscriptionId, ...}. The server knows a purchase token only when a test told it the
 *   verdict ({@link #verdict}): {"code":200,"data":{orderId, purchaseToken, purchaseState, purchaseType,
 *   consumptionState}} for code 200, {"code":100,"data":requestToken} for a pending order (then
 *   iap/.../google/result with that requestToken answers the later verdict), {"code":N,"msg"}
 *   otherwise; an unknown token is answered {"code":404,"msg":"unknown purchase token"}.
 * - iap/subscribe/google/cancel: {packageName, purchaseToken, subscriptionId}, kept in
 *   {@link #cancels()}, answered {"code":200}.
 */
public final class PurchaseServer extends LoopbackHttpServer {
    private static final byte[] KEY = "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "GCM_IV_16_BYTES!".getBytes(StandardCharsets.UTF_8);

    /** "POST /path" for each request, in order. */
    private final List<String> requests = new ArrayList<>();
    /** The decrypted bodies of the submit and result requests, in order. */
    private final List<JSONObject> orders = new ArrayList<>();
    /** The decrypted subscription cancel reports, in order. */
    private final List<JSONObject> cancels = new ArrayList<>();
    /** purchase token -> {code, purchaseState} of the submit; for code 100, then the result's. */
    private final Map<String, int[]> verdicts = new HashMap<>();

    public PurchaseServer() throws IOException {
    }

    /** The server's answer to the order with this token: code and purchase state (used with 200). */
    public synchronized void verdict(String purchaseToken, int code, int purchaseState) {
        verdicts.put(purchaseToken, new int[]{code, purchaseState});
    }

    /** The order with this token is pending (100) first; asked for its result, the server answers code/state. */
    public synchronized void pendingThen(String purchaseToken, int code, int purchaseState) {
        verdicts.put(purchaseToken, new int[]{100, 0, code, purchaseState});
    }

    public synchronized void forgetAll() {
        verdicts.clear();
        requests.clear();
        orders.clear();
        cancels.clear();
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<JSONObject> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<JSONObject> cancels() {
        return new ArrayList<>(cancels);
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path);
        }
        try {
            if (!signed(ex, body)) {
                System.out.println("[purchase server] " + path + " refused: bad signature");
                send(ex, 403, new byte[0]);
                return;
            }
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            String sign = new JSONObject(new String(body, StandardCharsets.UTF_8)).getString("sign");
            JSONObject in = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(sign)), StandardCharsets.UTF_8));
            System.out.println("[purchase server] POST " + path + " " + in);
            JSONObject out;
            synchronized (this) {
                if (path.endsWith("/google/cancel")) {
                    cancels.add(in);
                    out = new JSONObject().put("code", 200);
                } else if (path.endsWith("/google/submit") || path.endsWith("/google/result")) {
                    orders.add(in);
                    out = verify(in, path.endsWith("/google/result"));
                } else {
                    send(ex, 404, new byte[0]);
                    return;
                }
            }
            System.out.println("[purchase server] answers " + out);
            send(ex, 200, Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, out.toString().getBytes(StandardCharsets.UTF_8)))
                    .getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0]);
        }
    }

    private JSONObject verify(JSONObject in, boolean result) throws Exception {
        String token = in.optString("purchaseToken");
        int[] verdict = verdicts.get(token);
        if (verdict == null) {
            return new JSONObject().put("code", 404).put("msg", "unknown purchase token");
        }
        int at = 0;
        if (result) {
            if (verdict.length < 4 || !("rt-" + token).equals(in.optString("requestToken"))) {
                return new JSONObject().put("code", 403).put("msg", "no pending order for this request token");
            }
            at = 2;
        }
        int code = verdict[at];
        if (code == 100) {
            return new JSONObject().put("code", 100).put("data", "rt-" + token);
        }
        if (code != 200) {
            return new JSONObject().put("code", code).put("msg", "verification failed");
        }
        JSONObject data = new JSONObject().put("orderId", in.optString("orderId")).put("purchaseToken", token)
                .put("purchaseState", verdict[at + 1]).put("purchaseType", 0).put("consumptionState", 0);
        return new JSONObject().put("code", 200).put("data", data);
    }

    private static boolean signed(HttpExchange ex, byte[] body) throws Exception {
        String nonce = ex.getRequestHeaders().getFirst("X-Nonce");
        String timestamp = ex.getRequestHeaders().getFirst("X-Timestamp");
        String signature = ex.getRequestHeaders().getFirst("X-Signature");
        if (nonce == null || timestamp == null || signature == null) {
            return false;
        }
        String[] parts = {nonce, timestamp, hex(MessageDigest.getInstance("MD5").digest(body))};
        Arrays.sort(parts);
        String joined = String.join("&", parts);
        return hex(MessageDigest.getInstance("SHA-1").digest(joined.getBytes(StandardCharsets.UTF_8))).equals(signature);
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new GCMParameterSpec(128, IV));
        return cipher.doFinal(data);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
