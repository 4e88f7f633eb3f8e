package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the download CDN and the hot-update server, on 127.0.0.1: serves the files put
 * into it (GET, with "Range: bytes=N-" answered 206, or 416 past the end), and the hot-update
 * resource list of a bundle at GET /hotfix/resources?bundleId=ID (a JSON array of GameResourse).
 * With ignoreRange set it answers every GET with the whole file and 200, as a CDN without range
 * support does.
 */
public final class FileServer extends LoopbackHttpServer {
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> cuts = new HashMap<>();
    private final Map<String, List<String>> bundles = new LinkedHashMap<>();
    /** "GET /path" or "GET /path bytes=N-" for each request, in order. */
    public final List<String> requests = new ArrayList<>();
    public volatile boolean ignoreRange;

    public FileServer() throws IOException {
    }

    public synchronized void put(String path, byte[] data) {
        files.put(path.startsWith("/") ? path : "/" + path, data);
    }

    /** The next GET of path sends only its first n bytes, then drops the connection. */
    public synchronized void cutOnce(String path, int n) {
        cuts.put(path.startsWith("/") ? path : "/" + path, n);
    }

    /** Adds a resource to the hot-update list of bundleId (its zip is put separately). */
    public synchronized void addHotResource(String bundleId, String resId, String resName, String resVersion, String sha1, String appVersion) {
        bundles.computeIfAbsent(bundleId, k -> new ArrayList<>()).add("{\"res_id\":\"" + resId + "\",\"res_name\":\"" + resName
                + "\",\"res_version\":\"" + resVersion + "\",\"file_sha1\":\"" + sha1 + "\",\"priority\":0,\"condition\":\"\""
                + ",\"app_condition\":\"\",\"app_version\":\"" + appVersion + "\"}");
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * The content the start serves: res/sample.bin (64 KiB) for the downloader, and the hot-update
     * bundle "1.0.0" under /hotfix/: hot1 (a good zip), hotsha (its file_sha1 does not match),
     * hotbroken (not a zip, with the right file_sha1).
     */
    public FileServer withSamples() throws IOException {
        byte[] sample = new byte[64 * 1024];
        new java.util.Random(17).nextBytes(sample);
        put("res/sample.bin", sample);
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("hot1/config.json", "{\"hot\":1}".getBytes(StandardCharsets.UTF_8));
        entries.put("hot1/img/a.png", sample);
        byte[] zip = zip(entries);
        byte[] broken = "this is not a zip".getBytes(StandardCharsets.UTF_8);
        put("hotfix/hot1.zip", zip);
        put("hotfix/hotsha.zip", zip);
        put("hotfix/hotbroken.zip", broken);
        addHotResource("1.0.0", "hot1", "hot1.zip", "1", sha1(zip), "1.0.0");
        addHotResource("1.0.0", "hotsha", "hotsha.zip", "1", sha1(broken), "1.0.0");
        addHotResource("1.0.0", "hotbroken", "hotbroken.zip", "1", sha1(broken), "1.0.0");
        return this;
    }

    public static byte[] zip(Map<String, byte[]> entries) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    public static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String range = ex.getRequestHeaders().getFirst("Range");
        byte[] data;
        Integer cut;
        String list = null;
        synchronized (this) {
            requests.add(ex.getRequestMethod() + " " + path + (range != null ? " " + range : ""));
            data = files.get(path);
            cut = cuts.remove(path);
            if (path.equals("/hotfix/resources")) {
                String bundle = query(ex.getRequestURI().getRawQuery()).get("bundleId");
                list = bundles.containsKey(bundle) ? "[" + String.join(",", bundles.get(bundle)) + "]" : null;
            }
        }
        if (list != null) {
            data = list.getBytes(StandardCharsets.UTF_8);
            range = null;
        }
        if (ignoreRange) {
            range = null;
        }
        if (data == null) {
            send(ex, 404, new byte[0], 0);
            return;
        }
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String[] fromTo = range.substring(6).split("-", -1);
            from = Integer.parseInt(fromTo[0]);
            if (from >= data.length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(ex, 416, new byte[0], 0);
                return;
            }
            int to = fromTo[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(fromTo[1]), data.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            byte[] part = new byte[to - from + 1];
            System.arraycopy(data, from, part, 0, part.length);
            data = part;
        }
        send(ex, range != null ? 206 : 200, data, cut == null ? data.length : Math.min(cut, data.length));
    }

    private static void send(HttpExchange ex, int code, byte[] data, int n) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data, 0, n);
        out.flush();
        if (n < data.length) {
            // A handler that throws makes the server drop the connection, as a broken transfer does.
            throw new IOException("transfer cut after " + n + " bytes");
        }
        out.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }
}
