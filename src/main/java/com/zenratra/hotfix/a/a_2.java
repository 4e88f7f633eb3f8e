/*
 * Fetches a bundle's hot-fix resource list, then downloads, verifies and unzips single resources
 * on request, reporting each stage to the listener. Init parses the list into a map keyed by
 * res_id, and later download or unzip calls look their resource up there. Every task goes through
 * one single-thread executor, so a download queued after init already sees the fetched list, and
 * one resource's download and unzip finish before the next task starts. Downloads resume from a
 * partial ".temp" file. A finished unzip is recorded in the persistent store in
 * com.zenratra.hotfix.b.b.
 */
package com.zenratra.hotfix.a;

import android.content.Context;

import com.zenratra.downloader.file.ResFileManager;
import com.zenratra.hotfix.GameResourse;
import com.zenratra.hotfix.HotFixListener;
import com.zenratra.utils.DLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The hot-fix work: fetches the resource list of the bundle, downloads a resource's zip (resuming
 * with Range), checks its file_sha1, unzips it with progress into <res root>/<resId>/ and records it.
 * Everything runs in order on one background thread; the listener is called from it.
 */
public class a_2 {

    /** Resource list server: GET {listBase}resources?bundleId=... answers a JSON array of GameResourse. */
    public static String listBase = "https://hotfix.sdk.example/";
    /** Zip CDN: GET {cdnBase}{res_name}. */
    public static String cdnBase = "https://hotfix-cdn.sdk.example/";

    /**
     * One worker thread runs the tasks strictly in submission order, and every listener call comes
     * from this thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by res_id in list order. A repeated res_id replaces the earlier entry's value but
     * keeps the earlier entry's position.
     */
    private static final Map<String, GameResourse> resources = new LinkedHashMap<>();
    /**
     * Shared by all tasks. Each init replaces it, so tasks still queued report to the newest
     * listener.
     */
    private static HotFixListener listener;

    /**
     * The listener and both stores are set up on the caller's thread before the task is queued, so
     * resource paths and the unzip record are ready before any later task runs.
     */
    public static void a(Context context, final String bundleId, HotFixListener callback) {
        listener = callback;
        ResFileManager.init(context);
        com.zenratra.hotfix.b.b.init(context);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<GameResourse> list = new ArrayList<>();
                try {
                    // The bundle id is URL-encoded as UTF-8. get throws on any status other than
                    // 200, and that lands in the catch below.
                    String body = new String(get(listBase + "resources?bundleId=" + URLEncoder.encode(bundleId, "UTF-8")), "UTF-8");
                    JSONArray array = new JSONArray(body);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        GameResourse res = new GameResourse();
                        // Missing keys come back empty rather than throwing; a missing priority
                        // becomes 0.
                        res.res_id = o.optString("res_id");
                        res.res_name = o.optString("res_name");
                        res.res_version = o.optString("res_version");
                        res.file_sha1 = o.optString("file_sha1");
                        res.priority = o.optInt("priority");
                        res.condition = o.optString("condition");
                        res.app_condition = o.optString("app_condition");
                        res.app_version = o.optString("app_version");
                        list.add(res);
                    }
                } catch (Exception e) {
                    DLog.e("HotFix init fail bundleId:" + bundleId, e);
                    listener.onInitFail("get resource list error: " + e);
                    return;
                }
                // The map is cleared and refilled only after the whole reply has parsed, all under
                // the lock that resIds and the tasks also take.
                synchronized (resources) {
                    resources.clear();
                    for (GameResourse res : list) {
                        resources.put(res.res_id, res);
                    }
                }
                // The listener gets the parsed list itself, so it still holds any duplicate res_id
                // that the map collapsed.
                listener.onInitSuccess(list);
            }
        });
    }

    /** The resIds of the list fetched at init. */
    public static List<String> resIds() {
        // Returns a copy made under the lock, so callers can iterate it while init refills the
        // map.
        synchronized (resources) {
            return new ArrayList<>(resources.keySet());
        }
    }

    /**
     * 下载并解压
     */
    public static void a(final String resId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                GameResourse res;
                synchronized (resources) {
                    res = resources.get(resId);
                }
                // Before any init there is no listener and the task does nothing; unZip below
                // calls the listener without checking it.
                if (listener == null) {
                    return;
                }
                // Start is reported before the lookup, so an unknown resId gets onDownloadStart
                // followed by onDownloadFail.
                listener.onDownloadStart(resId);
                if (res == null) {
                    listener.onDownloadFail(resId, "resId not in the resource list: " + resId);
                    return;
                }
                File zip = new File(ResFileManager.getZipPath(resId));
                try {
                    // res_name is appended to cdnBase as it is, without encoding.
                    download(cdnBase + res.res_name, zip, resId);
                } catch (Exception e) {
                    DLog.e("HotFix download fail resId:" + resId, e);
                    listener.onDownloadFail(resId, "download error: " + e);
                    return;
                }
                // The digest comes back as lower-case hex and is compared ignoring case. A
                // mismatch deletes the finished zip, and because the temp file was already renamed
                // away, the next attempt downloads from byte 0.
                String sha1 = sha1(zip);
                if (!sha1.equalsIgnoreCase(res.file_sha1)) {
                    zip.delete();
                    listener.onDownloadFail(resId, "file_sha1 mismatch: " + sha1 + " != " + res.file_sha1);
                    return;
                }
                // Download success is reported before the unzip, which runs inside this same task.
                listener.onDownloadSuccess(resId, zip.getAbsolutePath());
                unZip(resId, res);
            }
        });
    }

    /**
     * 解压本地的zip（下载目录中的resId.zip）
     */
    public static void b(final String resId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                GameResourse res;
                synchronized (resources) {
                    res = resources.get(resId);
                }
                // A resId missing from the list is still unzipped, but it is recorded without an
                // app version, since only res_id is set here.
                if (res == null) {
                    res = new GameResourse();
                    res.res_id = resId;
                }
                if (listener != null) {
                    unZip(resId, res);
                }
            }
        });
    }

    /**
     * Reads the whole body into memory, with a 15 s connect timeout and a 30 s read timeout. The
     * connection is disconnected in every case.
     */
    private static byte[] get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode() + " " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** Downloads into zip.temp, resuming from its length, then renames it to zip. */
    private static void download(String url, File zip, String resId) throws Exception {
        // The temp file survives failed attempts, and its length is the offset the next attempt
        // resumes from.
        File temp = new File(zip.getPath() + ".temp");
        temp.getParentFile().mkdirs();
        long done = temp.length();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // A Range header is sent only when some bytes are already on disk.
        if (done > 0) {
            connection.setRequestProperty("Range", "bytes=" + done + "-");
        }
        try {
            int code = connection.getResponseCode();
            // 416 means the requested range cannot be served. The temp file is deleted, and
            // because 416 is neither 200 nor 206 the exception below is still thrown, so the next
            // call starts from 0.
            if (code == 416) {
                temp.delete();
            }
            // A 200 reply means the server ignored Range and is sending the whole file, so writing
            // restarts at 0.
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new Exception("HTTP " + code + " " + url);
            }
            // The full size is the bytes already on disk plus this reply's length. For example,
            // resuming at 300 with 700 bytes to come gives 1000, and after 350 more bytes,
            // 650/1000 reports 65.
            long total = done + connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
                // Truncating to done discards old bytes after a 200 restart, then writing
                // continues from that point.
                raf.setLength(done);
                raf.seek(done);
                byte[] buffer = new byte[4096];
                int n;
                int progress = -1;
                while ((n = in.read(buffer)) != -1) {
                    raf.write(buffer, 0, n);
                    done += n;
                    int p = total > 0 ? (int) (100 * done / total) : 0;
                    // Only changed values below 100 are reported; completion is signalled by
                    // onDownloadSuccess.
                    if (p != progress && p < 100) {
                        progress = p;
                        listener.onDownloadProgress(resId, p);
                    }
                }
            }
            // A stream that ends early throws but keeps the temp file, so the next call resumes
            // from where this one stopped.
            if (total > 0 && done < total) {
                throw new Exception("transfer broken at " + done + "/" + total + " " + url);
            }
        } finally {
            connection.disconnect();
        }
        // Any earlier zip is removed first, so the rename has no file in its way.
        zip.delete();
        if (!temp.renameTo(zip)) {
            throw new Exception("rename fail " + temp);
        }
    }

    /**
     * SHA-1 of the file as two hex digits per byte; returns an empty string on any read error.
     */
    private static String sha1(File file) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    md.update(buffer, 0, n);
                }
            }
            StringBuilder sb = new StringBuilder();
            for (byte x : md.digest()) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Unzips <res root>/<resId>.zip into <res root>/<resId>/, then deletes the zip. */
    private static void unZip(String resId, GameResourse res) {
        // The old folder is deleted first, so no files from an earlier unzip of this resId remain.
        listener.onUnZipStart(resId);
        File zip = new File(ResFileManager.getZipPath(resId));
        File dir = new File(ResFileManager.getResRootPath() + resId);
        com.zenratra.hotfix.b.a_2.delete(dir);
        try (ZipFile zf = new ZipFile(zip)) {
            // A first pass over the entries sums their uncompressed sizes as the progress total.
            // Sizes unknown to the zip (-1) count as 0.
            long total = 0;
            for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
                total += Math.max(0, en.nextElement().getSize());
            }
            // The target is compared against the canonical folder plus a separator, so an entry
            // such as "../x", or a sibling folder whose name starts with resId, is rejected.
            String base = dir.getCanonicalPath();
            long current = 0;
            int progress = -1;
            for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
                ZipEntry ze = en.nextElement();
                File target = new File(dir, ze.getName());
                // An entry must stay inside the unzip folder.
                if (!target.getCanonicalPath().startsWith(base + File.separator)) {
                    throw new Exception("Zip entry is outside of the target dir: " + ze.getName());
                }
                if (ze.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created for entries whose folders are not listed as separate
                // entries.
                target.getParentFile().mkdirs();
                try (InputStream in = zf.getInputStream(ze);
                     FileOutputStream out = new FileOutputStream(target)) {
                    byte[] data = new byte[4096];
                    int n;
                    while ((n = in.read(data)) != -1) {
                        out.write(data, 0, n);
                        current += n;
                        // Progress is bytes written over the summed total, for example 500 of 2000
                        // gives 25. With no known total it reports 100.
                        int p = total > 0 ? (int) (100 * current / total) : 100;
                        if (p != progress) {
                            progress = p;
                            listener.onUnZipProgress(resId, p);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On failure the half-written folder is removed, but the zip is kept, so b(resId) can
            // retry the unzip without downloading again.
            DLog.e(":unzip fail resId:" + resId, e);
            com.zenratra.hotfix.b.a_2.delete(dir);
            listener.onUnZipFail(resId, "unzip error: " + e);
            return;
        }
        // Only after every entry is written is the zip deleted, the folder recorded and success
        // reported.
        zip.delete();
        com.zenratra.hotfix.b.b.put(res, dir.getAbsolutePath());
        listener.onUnZipSuccess(resId, dir.getAbsolutePath());
    }
}
