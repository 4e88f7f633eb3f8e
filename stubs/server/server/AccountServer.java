package server;

import com.google.protobuf.CodedInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the YiFan account server and the cloud-archive server ({@link #handle} routes by the
 * last path segment: account actions and storage ops side by side), on 127.0.0.1, speaking the client's wire: POST base + action, body = protobuf, gzip'd when header
 * content-encoding is gzip, XORed with the bid (header x-ass-bid), signed x-ass-sn =
 * md5hex(body || x-ass-nid) (a wrong sign is refused with 403). A success is 200 with the answer
 * XORed with the bid; an application error is 200 with header X-Server-Ex: 1 and a plain
 * StatusMessage{1 code, 2 info}. Accounts live in memory: reg (DeviceInfo -> UserToken: one user per
 * device id), sreg (Registration -> SocialRegResult: binds the new social id to the user), login
 * (UserLoginRequest: a known user id, and the social id bound to it when one is sent; else 404),
 * abnormal (ActionLog -> AbnormalRecord: abnormal_user 1 for the ids in {@link #blacklist}), deluser
 * (AuthRequest: forgets the user; unknown user 404); and the daily SDK version report
 * (POST .../utils/sdk/version/upload, JSON, same scheme under x-fb-bid/nid/sn, answered {"code":0}).
 * Archives live in memory per (user id, archive id), each a map of key -> value bytes as sent (gzip
 * per value) and a version time (ms): getver (ArchiveInfo{1 user_id, 2 bundle_id, 3 archive_id} ->
 * ArchiveTime{1 archive_time}, 0 = none), fetch (ArchiveRequest{.., 4 repeated archive_key}, no key =
 * all -> {1 map<string,bytes> archive, 2 archive_time}; no archive = an empty answer), update and
 * setLabel ({.., 4 map<string,bytes> archive}: the keys are merged in, a new version time answered
 * as ArchiveTime), delete (ArchiveRecord: forgets the archive, 200). {@link #storageError} set makes
 * the storage ops answer that error code.
 */
public final class AccountServer extends LoopbackHttpServer {
    /** "POST /path" for each request, in order. */
    private final List<String> requests = new ArrayList<>();
    /** The SDK version reports received (JSON text), in order. */
    private final List<String> reports = new ArrayList<>();
    /** device id -> user id. */
    private final Map<String, String> devices = new HashMap<>();
    /** user id -> archive id. */
    private final Map<String, Integer> archives = new HashMap<>();
    /** social id (as sent) -> user id. */
    private final Map<String, String> socials = new HashMap<>();
    /** User ids that the blacklist check answers as abnormal. */
    public final Set<String> blacklist = new HashSet<>();
    private int nextUser = 1000;
    /** "user/archive id" -> key -> value bytes as sent; the version time under the key "" (8 bytes). */
    private final Map<String, Map<String, byte[]>> stored = new HashMap<>();
    /** Non-zero: the storage ops answer this error code (X-Server-Ex) instead. */
    public volatile int storageError;

    public AccountServer() throws IOException {
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized boolean hasUser(String userId) {
        return archives.containsKey(userId);
    }

    /** The values held for the user's archive (gunzipped where gzipped), without its version; null if none. */
    public synchronized Map<String, String> archive(String userId, int archiveId) {
        Map<String, byte[]> values = stored.get(userId + "/" + archiveId);
        if (values == null) {
            return null;
        }
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, byte[]> e : values.entrySet()) {
            if (!e.getKey().isEmpty()) {
                out.put(e.getKey(), text(e.getValue()));
            }
        }
        return out;
    }

    /** The version time of the user's archive, 0 if none. */
    public synchronized long version(String userId, int archiveId) {
        Map<String, byte[]> values = stored.get(userId + "/" + archiveId);
        return values == null ? 0 : java.nio.ByteBuffer.wrap(values.get("")).getLong();
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String op = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = readAll(ex.getRequestBody());
        // the SDK version report signs the same way under x-fb-* headers, with a JSON body
        String h = "upload".equals(op) ? "x-fb-" : "x-ass-";
        String bid = ex.getRequestHeaders().getFirst(h + "bid");
        String nid = ex.getRequestHeaders().getFirst(h + "nid");
        String sign = ex.getRequestHeaders().getFirst(h + "sn");
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path);
        }
        try {
            if (bid == null || nid == null || !md5Hex(concat(body, nid.getBytes(StandardCharsets.UTF_8))).equals(sign)) {
                System.out.println("[account server] " + path + " refused: bad signature");
                send(ex, 403, new byte[0], false);
                return;
            }
            xor(bid, body);
            if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("content-encoding"))) {
                body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
            }
            if ("upload".equals(op)) {
                String report = new String(body, StandardCharsets.UTF_8);
                System.out.println("[account server] POST " + path + " " + report);
                synchronized (this) {
                    reports.add(report);
                }
                byte[] out = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
                xor(bid, out);
                send(ex, 200, out, false);
                return;
            }
            Map<Integer, Object> in = decode(body);
            if (op.equals("update") || op.equals("setLabel") || op.equals("fetch")) {
                // the archive keys (repeated, or map entries) shown as a list
                List<String> keys = new ArrayList<>();
                for (byte[] v : all(body, 4)) {
                    keys.add(op.equals("fetch") ? text(v) : str(decode(v), 1));
                }
                in.put(4, keys);
            }
            System.out.println("[account server] POST " + path + " " + show(in));
            synchronized (this) {
                switch (op) {
                    case "reg": reg(ex, bid, in); break;
                    case "sreg": sreg(ex, bid, in); break;
                    case "login": login(ex, in); break;
                    case "abnormal": abnormal(ex, bid, in); break;
                    case "deluser": deluser(ex, in); break;
                    case "getver": case "fetch": case "update": case "setLabel": case "delete":
                        storage(ex, op, bid, in, body); break;
                    default: send(ex, 404, new byte[0], false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], false);
        }
    }

    private void reg(HttpExchange ex, String bid, Map<Integer, Object> in) throws IOException {
        String device = str(in, 2);
        String user = devices.get(device);
        if (user == null) {
            user = newUser();
            devices.put(device, user);
        }
        ok(ex, bid, new Msg().str(1, user).num(2, archives.get(user)).num(3, user.hashCode() & 0x7fffffff));
    }

    private void sreg(HttpExchange ex, String bid, Map<Integer, Object> in) throws IOException {
        String user = str(in, 1);
        // the id being bound is new_social_id (6); social_id (4) is the one bound before, if any
        String social = str(in, 6).isEmpty() ? str(in, 4) : str(in, 6);
        String bound = socials.get(social);
        boolean isNew = false;
        if (bound == null) {
            if (!archives.containsKey(user)) {
                user = newUser();
                isNew = true;
            }
            socials.put(social, user);
            bound = user;
        }
        ok(ex, bid, new Msg().str(1, bound).num(2, archives.get(bound)).num(3, isNew ? 1 : 0));
    }

    private void login(HttpExchange ex, Map<Integer, Object> in) throws IOException {
        String user = str(in, 1);
        String social = str(in, 4);
        if (!archives.containsKey(user) || (!social.isEmpty() && !user.equals(socials.get(social)))) {
            fail(ex, 404, "user not found");
            return;
        }
        send(ex, 200, new byte[0], false);
    }

    private void abnormal(HttpExchange ex, String bid, Map<Integer, Object> in) throws IOException {
        String user = str(in, 1);
        boolean bad = blacklist.contains(user);
        ok(ex, bid, new Msg().num(1, bad ? 1 : 0).num(2, bad ? System.currentTimeMillis() : 0));
    }

    private void deluser(HttpExchange ex, Map<Integer, Object> in) throws IOException {
        String user = str(in, 1);
        if (archives.remove(user) == null) {
            fail(ex, 404, "user not found");
            return;
        }
        devices.values().removeIf(user::equals);
        socials.values().removeIf(user::equals);
        send(ex, 200, new byte[0], false);
    }

    private void storage(HttpExchange ex, String op, String bid, Map<Integer, Object> in, byte[] body) throws IOException {
        if (storageError != 0) {
            fail(ex, storageError, "storage refused");
            return;
        }
        String key = str(in, 1) + "/" + (in.get(3) instanceof Long ? (int) (long) (Long) in.get(3) : 0);
        Map<String, byte[]> values = stored.get(key);
        switch (op) {
            case "getver":
                ok(ex, bid, new Msg().num(1, values == null ? 0 : version(values)));
                break;
            case "fetch": {
                Msg answer = new Msg();
                if (values != null) {
                    List<byte[]> asked = all(body, 4);
                    for (Map.Entry<String, byte[]> e : values.entrySet()) {
                        if (!e.getKey().isEmpty() && (asked.isEmpty() || asked.stream().anyMatch(k -> text(k).equals(e.getKey())))) {
                            answer.msg(1, new Msg().str(1, e.getKey()).bytes(2, e.getValue()));
                        }
                    }
                    answer.num(2, version(values));
                }
                ok(ex, bid, answer);
                break;
            }
            case "delete":
                stored.remove(key);
                send(ex, 200, new byte[0], false);
                break;
            default: {
                if (values == null) {
                    values = new HashMap<>();
                    stored.put(key, values);
                }
                for (byte[] entry : all(body, 4)) {
                    Map<Integer, Object> kv = decode(entry);
                    values.put(str(kv, 1), kv.get(2) instanceof byte[] ? (byte[]) kv.get(2) : new byte[0]);
                }
                long time = Math.max(System.currentTimeMillis(), values.containsKey("") ? version(values) + 1 : 0);
                values.put("", java.nio.ByteBuffer.allocate(8).putLong(time).array());
                ok(ex, bid, new Msg().num(1, time));
            }
        }
    }

    private static long version(Map<String, byte[]> values) {
        return java.nio.ByteBuffer.wrap(values.get("")).getLong();
    }

    /** A value as text: gunzipped when it is gzip. */
    private static String text(byte[] v) {
        try {
            if (v.length > 2 && (v[0] & 0xff) == 0x1f && (v[1] & 0xff) == 0x8b) {
                v = readAll(new GZIPInputStream(new ByteArrayInputStream(v)));
            }
        } catch (IOException e) {
            return "";
        }
        return new String(v, StandardCharsets.UTF_8);
    }

    private String newUser() {
        String user = "u" + (nextUser++);
        archives.put(user, nextUser);
        return user;
    }

    private void ok(HttpExchange ex, String bid, Msg answer) throws IOException {
        byte[] out = answer.bytes();
        xor(bid, out);
        send(ex, 200, out, false);
    }

    private void fail(HttpExchange ex, int code, String info) throws IOException {
        send(ex, 200, new Msg().num(1, code).str(2, info).bytes(), true);
    }

    static void send(HttpExchange ex, int status, byte[] body, boolean serverEx) throws IOException {
        ex.getResponseHeaders().set("X-Server-Ex", serverEx ? "1" : "0");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    static String show(Map<Integer, Object> in) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<Integer, Object> e : in.entrySet()) {
            Object v = e.getValue();
            sb.append(sb.length() > 1 ? ", " : "").append(e.getKey()).append('=').append(v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : v);
        }
        return sb.append('}').toString();
    }

    static String str(Map<Integer, Object> in, int field) {
        Object v = in.get(field);
        return v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : "";
    }

    /** Flat protobuf decoding: varints as Long, length-delimited as byte[]. */
    static Map<Integer, Object> decode(byte[] b) throws IOException {
        Map<Integer, Object> out = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if ((tag & 7) == 0) {
                out.put(tag >>> 3, in.readUInt64());
            } else if ((tag & 7) == 2) {
                out.put(tag >>> 3, in.readByteArray());
            } else {
                in.skipField(tag);
            }
        }
        return out;
    }

    /** Every length-delimited value of the field (repeated fields, map entries). */
    static List<byte[]> all(byte[] b, int field) throws IOException {
        List<byte[]> out = new ArrayList<>();
        CodedInputStream in = CodedInputStream.newInstance(b);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == (field << 3 | 2)) {
                out.add(in.readByteArray());
            } else {
                in.skipField(tag);
            }
        }
        return out;
    }

    /** Flat protobuf encoding of the answers. */
    static final class Msg {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Msg num(int field, long v) {
            if (v != 0) {
                writeVarint((long) field << 3);
                writeVarint(v);
            }
            return this;
        }

        Msg str(int field, String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            if (b.length > 0) {
                writeVarint((long) field << 3 | 2);
                writeVarint(b.length);
                out.write(b, 0, b.length);
            }
            return this;
        }

        Msg bytes(int field, byte[] b) {
            writeVarint((long) field << 3 | 2);
            writeVarint(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        Msg msg(int field, Msg m) {
            return bytes(field, m.bytes());
        }

        private void writeVarint(long v) {
            while ((v & ~0x7fL) != 0) {
                out.write((int) (v & 0x7f) | 0x80);
                v >>>= 7;
            }
            out.write((int) v);
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    static void xor(String key, byte[] data) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= k[i % k.length];
        }
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    static String md5Hex(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
