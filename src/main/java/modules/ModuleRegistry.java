/*
 * Sends one module version report per bid per day. register checks and records today's date, then
 * builds the JSON, compresses and masks it, signs it, and posts it through HttpUtils, whose
 * listener only logs the outcome. Because the check and the record use the same preference key,
 * repeated calls on one day reach the network at most once for each bid.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import app.archive.ArchiveCodec;
import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.util.HttpUtils;

import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;

import http.HttpResponse;
import http.ResultListener;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The daily SDK version report of a module, as YiFanCommon sends the auth and storage ones: once a
 * day per app key (yf_upload_sharedpreference), POST .../utils/sdk/version/upload with the JSON
 * {platform 1, app_version, bid, list [{module, sdk_version}]}, gzipped over 1024 bytes, XORed with
 * the bid and signed x-fb-sn = md5hex(body + x-fb-nid). The host is YiFanCommon's setting, else
 * the region's, as YiFanCommon picks it.
 */
public final class ModuleRegistry {
    private ModuleRegistry() {}

    public static void register(Context context, String bid, ArrayList<ModuleInfo> modules) {
        SharedPreferences prefs = context.getSharedPreferences("yf_upload_sharedpreference", 0);
        String key = "last_game_module_" + bid;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The stored value is the device's local yyyy-MM-dd string and is null on the first run,
        // so equals fails and the report goes out; a new calendar day, not 24 hours, allows the
        // next one.
        if (today.equals(prefs.getString(key, null))) {
            return;
        }
        // The date is committed before anything is built or sent, so a failure below, even an
        // exception caught at the end, still uses up today's report.
        prefs.edit().putString(key, today).commit();
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            JSONObject request = new JSONObject();
            request.put("platform", 1);
            request.put("app_version", versionName == null ? "" : versionName);
            request.put("bid", bid);
            JSONArray list = new JSONArray();
            for (ModuleInfo module : modules) {
                list.put(new JSONObject().put("module", module.id).put("sdk_version", module.version));
            }
            request.put("list", list);
            byte[] bytes = request.toString().getBytes("utf-8");
            // Only bodies longer than 1024 bytes are gzipped; a body of exactly 1024 goes out as
            // it is, and the content-encoding header is added only in the compressed case.
            boolean compressed = bytes.length > 1024;
            byte[] body = compressed ? ArchiveCodec.gzipCompress(bytes) : bytes;
            // Masking comes after compression, and the digest below is taken over the body as it
            // leaves this step, so the signature covers the bytes that are actually sent.
            ArchiveCodec.xorWithKey(bid, body);
            String nonce = UUID.randomUUID().toString();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(body);
            StringBuilder sign = new StringBuilder();
            // digest(nonce) hashes the nonce after the body and finishes the hash; each of the 16
            // bytes becomes two lowercase hex digits, giving a 32-character x-fb-sn.
            for (byte b : md5.digest(nonce.getBytes())) {
                sign.append(String.format("%02x", b & 0xff));
            }
            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-fb-bid", bid);
            headers.put("x-fb-nid", nonce);
            headers.put("x-fb-sn", sign.toString());
            headers.put("Content-Type", "application/json");
            if (compressed) {
                headers.put("content-encoding", "gzip");
            }
            // A non-null gameopsBase wins; otherwise isRussia is tested before isDomestic, so when
            // both are true the first host is chosen.
            String base = YiFanCommon.gameopsBase != null ? YiFanCommon.gameopsBase : ShareEncoder.isRussia ? "https://gameops.topgoe.com/"
                    : ShareEncoder.isDomestic ? "https://gameops.zenratra.cn/" : "https://gameops.zenratra.com/";
            SdkUtils.logInfo("[module version report] " + request);
            HttpUtils.sendSignedRequest(base + "utils/sdk/version/upload", null, false, headers, body, new ResultListener() {
                @Override
                public void onSuccess2(HttpResponse response) {
                    SdkUtils.logInfo("[module version report] reported, status " + response.statusCode);
                }

                @Override
                public void onError2(HttpResponse response, int code, String message) {
                    SdkUtils.logError("[module version report] onFailure errorCode => " + code + "; errorMsg: " + message);
                }
            });
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }
}
