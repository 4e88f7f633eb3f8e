/*
 * Stand-in for Facebook's servers (the Graph API and the login, share and game request screens),
 * kept in memory. The user is the device's Facebook account: the display name that the system
 * property facebook.account names (its id is derived from the name), with the friends that
 * facebook.friends names (comma separated). Access tokens are "EAA." + base64 JSON {id, name}.
 * Posts and game requests that the user makes are kept; Graph paths it does not serve answer
 * with an error, as the Graph API does.
 */
package com.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the login, share and game request screens and Graph calls from process memory, so posts
 * and requests last only as long as the process, unlike Facebook's servers; screen gives the
 * intents that FacebookActivity returns, execute the responses that GraphRequest hands back, and
 * both draw on the same id counter and stores.
 */
public final class GraphApi {
    private static final long TOKEN_LIFETIME_SECS = 60L * 24 * 3600;
    private static final AtomicLong ids = new AtomicLong(1000000000L);
    /** Game requests by id. */
    private static final Map<String, JSONObject> requests = new LinkedHashMap<>();
    private static final Map<String, JSONObject> posts = new LinkedHashMap<>();

    private GraphApi() {}

    /**
     * User ids come from hashing the display name rather than from an account, so two accounts
     * with the same name get the same id.
     */
    static String idOf(String name) {
        long hash = 7;
        for (byte b : name.getBytes(StandardCharsets.UTF_8)) {
            hash = hash * 31 + (b & 0xff);
        }
        return "10" + String.format("%013d", Math.abs(hash % 10000000000000L));
    }

    private static String account() {
        String name = System.getProperty(B_2.ACCOUNT_PROPERTY);
        return name == null || name.trim().isEmpty() ? null : name.trim();
    }

    private static List<String> friends() {
        String list = System.getProperty(B_2.FRIENDS_PROPERTY, "");
        List<String> names = new ArrayList<>();
        for (String n : list.split(",")) {
            if (!n.trim().isEmpty()) {
                names.add(n.trim());
            }
        }
        return names;
    }

    /** A screen's answer: the result intent, or null for "cancelled". */
    static synchronized Intent screen(Intent request) {
        String name = account();
        if (name == null) {
            return null;
        }
        String me = idOf(name);
        Intent result = new Intent();
        try {
            switch (String.valueOf(request.getAction())) {
                case FacebookActivity.ACTION_LOGIN: {
                    // Login succeeds at once with no screen shown, unlike the SDK's login dialog,
                    // whenever the account property is set, and every permission asked for is
                    // granted as sent.
                    String token = "EAA." + Base64.encodeToString(new JSONObject().put("id", me).put("name", name).toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
                    result.putExtra("access_token", token);
                    result.putExtra("user_id", me);
                    result.putExtra("name", name);
                    result.putExtra("expires_in", TOKEN_LIFETIME_SECS);
                    ArrayList<String> perms = request.getStringArrayListExtra("permissions");
                    result.putStringArrayListExtra("permissions", perms != null ? perms : new ArrayList<String>());
                    return result;
                }
                case FacebookActivity.ACTION_SHARE: {
                    if ("photo".equals(request.getStringExtra("type")) && request.getIntExtra("usable_photos", 0) == 0) {
                        result.putExtra("error", "SharePhoto does not have a Bitmap or ImageUrl specified");
                        return result;
                    }
                    String postId = me + "_" + ids.incrementAndGet();
                    JSONObject post = new JSONObject().put("id", postId).put("from", me).put("type", request.getStringExtra("type"));
                    if (request.getStringExtra("link") != null) {
                        post.put("link", request.getStringExtra("link"));
                    }
                    posts.put(postId, post);
                    result.putExtra("post_id", postId);
                    return result;
                }
                case FacebookActivity.ACTION_GAME_REQUEST: {
                    ArrayList<String> to = request.getStringArrayListExtra("to");
                    // With no recipients given, the request goes to every friend, where the SDK's
                    // dialog lets the user pick them.
                    if (to == null || to.isEmpty()) {
                        to = new ArrayList<>();
                        for (String friend : friends()) {
                            to.add(idOf(friend));
                        }
                    }
                    if (to.isEmpty()) {
                        return null;
                    }
                    String requestId = String.valueOf(ids.incrementAndGet());
                    JSONObject stored = new JSONObject().put("id", requestId)
                            .put("from", new JSONObject().put("id", me).put("name", name))
                            .put("to", new JSONArray(to)).put("message", request.getStringExtra("message"))
                            .put("data", request.getStringExtra("data"));
                    requests.put(requestId, stored);
                    result.putExtra("request", requestId);
                    result.putStringArrayListExtra("to", to);
                    return result;
                }
                default:
                    result.putExtra("error", "Unknown action " + request.getAction());
                    return result;
            }
        } catch (JSONException e) {
            result.putExtra("error", e.toString());
            return result;
        }
    }

    static synchronized GraphResponse execute(a_2 token, String path, Bundle params, HttpMethod method) {
        try {
            if (token == null) {
                return error(400, 104, "OAuthException", "An access token is required to request this resource.");
            }
            JSONObject user;
            try {
                // Tokens are read by decoding them here, where Facebook's tokens are opaque and
                // checked on its servers.
                if (!token.e.startsWith("EAA.")) {
                    throw new IllegalArgumentException();
                }
                user = new JSONObject(new String(Base64.decode(token.e.substring(4), Base64.URL_SAFE), StandardCharsets.UTF_8));
            } catch (Exception e) {
                return error(400, 190, "OAuthException", "Invalid OAuth access token.");
            }
            if (token.b()) {
                return error(400, 190, "OAuthException", "Error validating access token: Session has expired.");
            }
            String me = user.getString("id");
            List<String> parts = new ArrayList<>(Arrays.asList(path.replaceAll("^/+|/+$", "").split("/")));
            if (!parts.isEmpty() && parts.get(0).equals("me")) {
                parts.set(0, me);
            }
            String first = parts.isEmpty() ? "" : parts.get(0);
            String edge = parts.size() > 1 ? parts.get(1) : null;
            if (parts.size() <= 2 && first.equals(me)) {
                if (method == HttpMethod.GET && edge == null) {
                    JSONObject all = new JSONObject().put("id", me).put("name", user.getString("name"));
                    String fields = params != null ? params.getString("fields") : null;
                    if (fields == null) {
                        return ok(all);
                    }
                    JSONObject some = new JSONObject();
                    for (String f : fields.split(",")) {
                        if (all.has(f.trim())) {
                            some.put(f.trim(), all.get(f.trim()));
                        }
                    }
                    return ok(some);
                }
                if (method == HttpMethod.GET && ("friends".equals(edge) || "invitable_friends".equals(edge))) {
                    JSONArray data = new JSONArray();
                    for (String friend : friends()) {
                        String id = "friends".equals(edge) ? idOf(friend) : "AVl" + idOf(friend);
                        data.put(new JSONObject().put("id", id).put("name", friend));
                    }
                    return ok(new JSONObject().put("data", data).put("summary", new JSONObject().put("total_count", data.length())));
                }
                if (method == HttpMethod.GET && "apprequests".equals(edge)) {
                    JSONArray data = new JSONArray();
                    for (JSONObject r : requests.values()) {
                        JSONArray to = r.getJSONArray("to");
                        for (int n = 0; n < to.length(); n++) {
                            if (me.equals(to.getString(n))) {
                                data.put(new JSONObject().put("id", r.getString("id") + "_" + me).put("from", r.get("from"))
                                        .put("message", r.opt("message")).put("data", r.opt("data")));
                            }
                        }
                    }
                    return ok(new JSONObject().put("data", data));
                }
                if (method == HttpMethod.POST && "feed".equals(edge)) {
                    String postId = me + "_" + ids.incrementAndGet();
                    posts.put(postId, new JSONObject().put("id", postId).put("from", me).put("message", params != null ? params.getString("message") : null));
                    return ok(new JSONObject().put("id", postId));
                }
            } else if (parts.size() == 1) {
                String requestId = first.contains("_") ? first.substring(0, first.indexOf('_')) : first;
                JSONObject r = requests.get(requestId);
                if (r != null && method == HttpMethod.GET) {
                    return ok(r);
                }
                if (r != null && method == HttpMethod.DELETE) {
                    requests.remove(requestId);
                    return ok(new JSONObject().put("success", true));
                }
                if (posts.containsKey(first) && method == HttpMethod.GET) {
                    return ok(posts.get(first));
                }
                if (posts.containsKey(first) && method == HttpMethod.DELETE) {
                    posts.remove(first);
                    return ok(new JSONObject().put("success", true));
                }
                return error(400, 100, "GraphMethodException", "Unsupported " + method.name().toLowerCase() + " request. Object with ID '" + first + "' does not exist, cannot be loaded due to missing permissions, or does not support this operation.");
            }
            return error(400, 2500, "OAuthException", "Unknown path components: /" + path.replaceAll("^/+", ""));
        } catch (JSONException e) {
            return error(500, 1, "OAuthException", e.toString());
        }
    }

    private static GraphResponse ok(JSONObject body) {
        return new GraphResponse(200, body, null);
    }

    private static GraphResponse error(int status, int code, String type, String message) {
        try {
            JSONObject error = new JSONObject().put("message", message).put("type", type).put("code", code);
            return new GraphResponse(status, null, error);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
