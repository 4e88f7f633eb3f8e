package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the YF data agent's (EAS) servers, on 127.0.0.1, speaking the agent's wire:
 * GET /sapi/v5/config/APPID (the app's strategy), POST /sapi/v5/1/APPID (a fid per device: body
 * {"did","bid"?,"fid"?,"sign":md5(did+appId+"eas1")}, answer {"fid","appid"}; a wrong sign is refused
 * with 403), GET /egs (the region of the caller: {@link #region}), and the event tracks
 * POST /track/app/KEY and /track/v2/KEY (body "last6#1#secs#try::md5|UNKNOWN::md5#gzip+base64 of
 * {"u":[...],"e":[...]}", answered 200). While {@link #down} every request is answered 503.
 * Everything received is kept and printed.
 */
public final class AnalyticsServer extends LoopbackHttpServer {
    private final Map<String, String> fids = new HashMap<>();
    /** "METHOD /path" for each request, in order. */
    private final List<String> requests = new ArrayList<>();
    /** The records of each delivered track batch ("u" then "e"), in order. */
    private final List<JSONObject> tracked = new ArrayList<>();
    /** The region that GET /egs answers. */
    public volatile String region = "US";
    public volatile boolean down;

    public AnalyticsServer() throws IOException {
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<JSONObject> tracked() {
        return new ArrayList<>(tracked);
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path);
        }
        System.out.println("[analytics server] " + ex.getRequestMethod() + " " + path + (body.length > 0 ? " " + new String(body, StandardCharsets.UTF_8) : ""));
        try {
            if (down) {
                send(ex, 503, "unavailable");
            } else if (path.startsWith("/sapi/v5/config/")) {
                send(ex, 200, "{\"strategy\":{\"encodeGap\":25,\"encodeMount\":50,\"enable\":1,\"disableEvents\":\"\",\"removeRules\":\"\",\"passRules\":\"\"}}");
            } else if (path.startsWith("/sapi/v5/1/")) {
                fid(ex, path.substring("/sapi/v5/1/".length()), new JSONObject(new String(body, StandardCharsets.UTF_8)));
            } else if (path.equals("/egs")) {
                send(ex, 200, region);
            } else if (path.startsWith("/track/")) {
                track(new String(body, StandardCharsets.UTF_8));
                send(ex, 200, "{\"code\":200}");
            } else {
                send(ex, 404, "");
            }
        } catch (Exception e) {
            System.out.println("[analytics server] bad request: " + e);
            send(ex, 400, String.valueOf(e.getMessage()));
        }
    }

    private void fid(HttpExchange ex, String appId, JSONObject req) throws Exception {
        String did = req.getString("did");
        if (!md5(did + appId + "eas1").equals(req.optString("sign"))) {
            send(ex, 403, "bad sign");
            return;
        }
        String fid;
        synchronized (this) {
            fid = fids.computeIfAbsent(appId + "/" + did, k -> UUID.randomUUID().toString().replace("-", ""));
        }
        send(ex, 200, new JSONObject().put("fid", fid).put("appid", appId).toString());
    }

    private void track(String body) throws Exception {
        String data = body.substring(body.lastIndexOf('#') + 1);
        byte[] gz = Base64.getMimeDecoder().decode(data);
        String json = new String(readAll(new GZIPInputStream(new ByteArrayInputStream(gz))), StandardCharsets.UTF_8);
        JSONObject batch = new JSONObject(json);
        System.out.println("[analytics server] batch " + json);
        synchronized (this) {
            for (String part : new String[]{"u", "e"}) {
                JSONArray records = batch.optJSONArray(part);
                for (int i = 0; records != null && i < records.length(); i++) {
                    Object record = records.get(i);
                    tracked.add(record instanceof JSONObject ? (JSONObject) record : new JSONObject(record.toString()));
                }
            }
        }
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, d));
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
