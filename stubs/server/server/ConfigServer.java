package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the remote-config servers (RemoteConfig, ExperimentRequest), on 127.0.0.1, in the
 * code's format:
 * POST /param/v1/ answers the config: Base64 of {"version","updateTime" (s, changes with every
 * change of the items),"reqFrequency" (min),"optVersion","data": "[{k,v,t}...]"};
 * GET /cdn/APPID/1/OPTVERSION.zip answers the operation config {"data":"[{k,v}...]"};
 * POST /abtest/v1/ answers the user's experiments: Base64 of {"code":200,"updateTime","debug":0,
 * "data":[{path,s:2,e (1 = the user, by the body's __did, is in it),v,t:0,p:[{k,v,t}...]}...]},
 * the variant picked from the experiment's variants by the user's did.
 * While {@link #down} every request is answered 503. Requests are kept and printed.
 */
public final class ConfigServer extends LoopbackHttpServer {
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String[]> items = new LinkedHashMap<>();
    private final Map<String, String> operation = new LinkedHashMap<>();
    private final Map<String, Experiment> experiments = new LinkedHashMap<>();
    private long version;
    private long updateTime;
    private long optVersion;
    private long abUpdateTime = System.currentTimeMillis() / 1000;
    public volatile long reqFrequency;
    public volatile boolean down;

    private static final class Experiment {
        final Set<String> users;
        final List<Map<String, String[]>> variants = new ArrayList<>();

        Experiment(Set<String> users) {
            this.users = users;
        }
    }

    public ConfigServer() throws IOException {
    }

    /** The start's config: three items, one operation item, an experiment for everyone and one for one device. */
    public ConfigServer withSamples() {
        put("welcome_text", "Welcome to the kitchen", "s");
        put("daily_bonus", "50", "i");
        put("sale_on", "true", "b");
        putOperation("banner", "summer-sale");
        variant("exp_menu/1", null, "menu_style", "grid", "s", "menu_columns", "3", "i", "menu_glow", "true", "b");
        variant("exp_menu/1", null, "menu_style", "list", "s", "menu_columns", "4", "i", "menu_glow", "false", "b");
        variant("exp_holiday/1", Set.of("vip-device"), "sale_percent", "30", "i");
        return this;
    }

    /** Sets a config item (type t as the code gives it); the config's version and updateTime move on. */
    public synchronized void put(String key, String value, String type) {
        items.put(key, new String[]{value, type});
        version++;
        updateTime = Math.max(System.currentTimeMillis() / 1000, updateTime + 1);
    }

    public synchronized void putOperation(String key, String value) {
        operation.put(key, value);
        optVersion++;
    }

    /** Adds a variant (key, value, type triples) to an experiment; users null = everyone is in it. */
    public synchronized void variant(String path, Set<String> users, String... params) {
        Experiment experiment = experiments.computeIfAbsent(path, p -> new Experiment(users));
        Map<String, String[]> variant = new LinkedHashMap<>();
        for (int i = 0; i + 2 < params.length; i += 3) {
            variant.put(params[i], new String[]{params[i + 1], params[i + 2]});
        }
        experiment.variants.add(variant);
        abUpdateTime++;
    }

    /** The params (key to value) that the user with that did gets in the experiment; null if not in it. */
    public synchronized Map<String, String> assigned(String path, String did) {
        Experiment experiment = experiments.get(path);
        if (experiment == null || (experiment.users != null && !experiment.users.contains(did))) {
            return null;
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : pick(experiment, did).entrySet()) {
            values.put(e.getKey(), e.getValue()[0]);
        }
        return values;
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private static Map<String, String[]> pick(Experiment experiment, String did) {
        return experiment.variants.get(Math.floorMod(String.valueOf(did).hashCode(), experiment.variants.size()));
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path);
        }
        System.out.println("[config server] " + ex.getRequestMethod() + " " + path + (body.isEmpty() ? "" : " " + body));
        try {
            if (down) {
                send(ex, 503, "unavailable");
            } else if (path.equals("/param/v1/")) {
                send(ex, 200, encode(config()));
            } else if (path.startsWith("/cdn/") && path.endsWith("/" + optVersion() + ".zip")) {
                send(ex, 200, operationConfig());
            } else if (path.equals("/abtest/v1/")) {
                send(ex, 200, encode(experiments(new JSONObject(body).optString("__did"))));
            } else {
                send(ex, 404, "");
            }
        } catch (Exception e) {
            System.out.println("[config server] bad request: " + e);
            send(ex, 400, String.valueOf(e.getMessage()));
        }
    }

    private synchronized long optVersion() {
        return optVersion;
    }

    private synchronized String config() throws Exception {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String[]> e : items.entrySet()) {
            data.put(new JSONObject().put("k", e.getKey()).put("v", e.getValue()[0]).put("t", e.getValue()[1]));
        }
        return new JSONObject().put("version", version).put("updateTime", updateTime).put("reqFrequency", reqFrequency)
                .put("optVersion", optVersion).put("data", data.toString()).toString();
    }

    private synchronized String operationConfig() throws Exception {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, String> e : operation.entrySet()) {
            data.put(new JSONObject().put("k", e.getKey()).put("v", e.getValue()));
        }
        return new JSONObject().put("data", data.toString()).toString();
    }

    private synchronized String experiments(String did) throws Exception {
        JSONArray data = new JSONArray();
        for (Map.Entry<String, Experiment> e : experiments.entrySet()) {
            Map<String, String> values = assigned(e.getKey(), did);
            JSONArray params = new JSONArray();
            for (Map.Entry<String, String[]> p : pick(e.getValue(), did).entrySet()) {
                params.put(new JSONObject().put("k", p.getKey()).put("v", p.getValue()[0]).put("t", p.getValue()[1]));
            }
            data.put(new JSONObject().put("path", e.getKey()).put("s", 2).put("e", values != null ? 1 : 0)
                    .put("v", 1).put("t", 0).put("p", params));
            System.out.println("[config server] experiment " + e.getKey() + " for did " + did + ": "
                    + (values != null ? values : "not in it"));
        }
        return new JSONObject().put("code", 200).put("updateTime", abUpdateTime).put("debug", 0).put("data", data).toString();
    }

    private static String encode(String json) {
        return Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
