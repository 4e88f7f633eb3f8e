/*
 * Runs one of several deferred jobs picked by an integer kind: saving session storage and
 * reporting to a callback, an HTTP GET or HEAD with up to three tries, loading cached remote
 * config into a map, writing length-prefixed packets to a chat connection, or passing a purchase
 * to a handler. The constructors fill kind, payload and context. run() then casts payload and
 * context to the types each kind expects, so a wrong pairing fails with ClassCastException only
 * when the task runs. A kind not in the switch does nothing.
 */
package app.tasks;

import android.app.Application;
import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentHashMap;

import app.log.SdkUtils;
import app.remote.RemoteConfigManager;
import app.storage.AbstractBarcodeWriter;
import app.utils.SdkHelper;
import chatapi.AppTracker;
import app.guild.bundle.Payload;
import app.guild.proto.TypedData;
import app.core.ShareEncoder;
import app.chat.ChatConnection;
import app.core.GuildRequestHandler;
import app.archive.ArchiveStorage;
import app.archive.StorageHelper;
import callback.SaveCallback;
import storage.SessionStorage;
import http.Callback;
import http.HttpRequest;
import http.HttpResponse;
import http.HttpUtil;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONObject;
import billing.verify.PurchaseHandler;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(); the values handled are 1, 7, 17, 18, 23, 25 and 28.
     */
    public final int kind;
    /**
     * The data a branch works on; its type depends on kind, for example an HttpRequest for 17 and
     * 18 or the Application for 1.
     */
    public Object payload;
    /**
     * The receiver of the result or the target of the work, such as a callback, connection,
     * manager or handler; it is cast per kind in run().
     */
    public final Object context;

    /**
     * The argument order differs from the three-argument constructor: target becomes context and
     * value becomes payload.
     */
    public DispatchRunnable(Object target, boolean marker, Object value, int kind) {
        this.kind = kind;
        this.context = target;
        this.payload = value;

    }

    public DispatchRunnable(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }


    /**
     * Builds a kind 7 save task: run() writes the session storage, and the callback receives the
     * outcome.
     */
    public DispatchRunnable(ArchiveStorage archiveStorage, SessionStorage sessionStorage,
                            SaveCallback saveCallback) {
        kind = 7;
        this.payload = sessionStorage;
        this.context = saveCallback;

    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 7:
                // A null storage skips the write and leads to a failure callback.
                SessionStorage storages = (SessionStorage) payload;
                boolean saved = false;
                // Holding the StorageHelper class lock keeps saves that use this lock from
                // interleaving their two puts.
                synchronized (StorageHelper.class) {
                    // The key suffix is a non-empty constant, so only a null storage prevents the
                    // write.
                    if (!TextUtils.isEmpty("userid_default") && storages != null) {
                        try {
                            long startStamp = System.currentTimeMillis();
                            // The values and their last-update time go under two keys built from
                            // the same suffix.
                            StorageHelper.storage.putObject("YiFans_Game_Archives" +
                                    "userid_default", storages.values);
                            StorageHelper.storage.putLong("YiFans_Game_Archives_SynTime" +
                                    "userid_default", storages.lastUpdate);
                            if (SdkUtils.appDebug) {
                                SdkUtils.logInfo("Nimbus_[saveGameStorages] time consuming: " +
                                        (System.currentTimeMillis() - startStamp));
                            }
                            // This is set only after both puts return; any exception leaves it
                            // false.
                            saved = true;
                        } catch (Exception e) {
                            SdkUtils.logException(e);
                        }
                    }
                }
                // The callback runs after the lock is released; if the callback is null, the
                // result is dropped.
                SaveCallback saveCallback = (SaveCallback) context;
                if (saveCallback != null) {
                    if (saved) {
                        saveCallback.onSavedSuccess();
                    } else {
                        // A failure is reported with code 8805 and a fixed message.
                        saveCallback.onSavedFailed(8805, "SaveGameStorages Failed");
                    }
                }
                break;

            case 17:
                HttpRequest request = (HttpRequest) payload;
                Callback httpCallback = (Callback) context;
                // Counts tries. Each IOException adds one and retries while the count is at most
                // 3. Trace: a failure at 1 goes to 2 and retries, a failure at 2 goes to 3 and
                // retries, a failure at 3 goes to 4, and onFailure2 gets the last exception.
                int attempt = 1;
                while (true) {
                    try {
                        HttpResponse response = HttpUtil.get(request);
                        // A reply other than 200 is reported once as a failure and is not retried;
                        // only an IOException triggers another try.
                        if (response.statusCode == 200) {
                            httpCallback.onSuccess2(response);
                        } else {
                            httpCallback.onFailure2(new IOException("Server Side is Error!"));
                        }
                    } catch (IOException e) {
                        attempt = attempt + 1;
                        if (attempt <= 3) {
                            continue;
                        }
                        httpCallback.onFailure2(e);
                    }
                    // Reached after any reply or after the final failure, and ends the loop.
                    break;
                }

                break;

            case 18:

                HttpRequest headRequest = (HttpRequest) payload;
                GuildRequestHandler handler = (GuildRequestHandler) context;
                // Same retry rule as the GET branch: at most three HEAD requests, and only an
                // IOException retries.
                int headAttempt = 1;
                while (true) {
                    try {
                        HttpResponse headResponse = HttpUtil.head(headRequest);
                        if (headResponse.statusCode == 200) {
                            handler.onSuccess2(headResponse);
                        } else {
                            handler.onFailure2(new IOException(
                                    "Server Side is Error!"));
                        }
                    } catch (IOException e) {
                        headAttempt = headAttempt + 1;
                        if (headAttempt <= 3) {
                            continue;
                        }
                        handler.onFailure2(e);
                    }
                    break;
                }

                break;
            case 1:
                // Attaches the tracker for the given Application to the manager before reading its
                // cache.
                RemoteConfigManager remoteConfigManager = ((RemoteConfigManager) context);
                AppTracker instance = AppTracker.getInstance((Application) payload);
                remoteConfigManager.secondary = instance;

                try {
                    String cached = instance.readCache();
                    if (!AbstractBarcodeWriter.isBlank(cached)) {
                        // The cache text is a JSON object whose cachmap array holds JSON objects
                        // encoded as strings, each with an optional key k and value v.
                        JSONArray array = new JSONObject(cached).optJSONArray("cachmap");
                        for (int i = 0; i < array.length(); i = i + 1) {
                            JSONObject entry = new JSONObject(array.getString(i));
                            // A missing v stores an empty string; a missing or blank k leaves the
                            // key empty, so the entry is skipped.
                            String str = "";
                            String string = entry.has("k")
                                    ? entry.getString("k")
                                    : str;
                            if (entry.has("v")) {
                                str = entry.getString("v");
                            }
                            if (!AbstractBarcodeWriter.isBlank(string)) {
                                // Entries go into the manager's primary map; if that map is null,
                                // they are discarded.
                                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) remoteConfigManager.primary;
                                if (concurrentHashMap != null) {
                                    concurrentHashMap.put(string, str);
                                }
                            }
                        }
                        SdkHelper.logDebug(
                                "DBCachUtil 初始化获取数据库中缓存保存到map "
                                        + array.toString());
                    } else {
                        SdkHelper.logDebug("DBCachUtil 初始化获取数据库种缓存数据为空 ");
                    }
                } catch (Exception e) {
                    // A cache that cannot be read or parsed is ignored.
                } catch (Throwable th) {
                    // Errors and other throwables that are not Exceptions still propagate out of
                    // run().
                    throw th;
                }
                break;

            case 25:

                Payload pkg = (Payload) payload;
                byte[] bytes = pkg.toByteArray();
                // In debug builds the body is logged as UTF-8 text; decoding errors are ignored.
                if (SdkUtils.appDebug) {
                    try {
                        ShareEncoder.logInfo("[send] pkgContent => " + new String(bytes,
                                "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // Frame: 2-byte big-endian length followed by the body.
                int len = bytes.length + 2;
                // The frame is a two-byte header followed by the body. Example: a 300-byte body
                // gives header bytes 0x01 0x2C and a 302-byte frame.
                byte[] frame = new byte[len];
                // The header holds the length modulo 65536; putShort writes the same two bytes
                // even when the cast yields a negative short.
                short length = (short) bytes.length;
                ByteBuffer allocate = ByteBuffer.allocate(2);
                allocate.order(ByteOrder.BIG_ENDIAN);
                allocate.putShort(length);
                byte[] array2 = allocate.array();
                System.arraycopy(array2, 0, frame, 0, array2.length);
                System.arraycopy(bytes, 0, frame, 2, bytes.length);
                ChatConnection chatConnection = (ChatConnection) context;
                // A null stream drops the frame with no error reported.
                OutputStream out = chatConnection.outputStream;
                if (out != null) {
                    try {
                        out.write(frame, 0, len);
                        // Write or flush errors are logged and swallowed, so the sender gets no
                        // failure signal.
                        chatConnection.outputStream.flush();
                    } catch (IOException e) {
                        ShareEncoder.logDebug(e.getLocalizedMessage());
                    }
                }
                // return ends run() just as break would, since nothing follows the switch.
                return;

            case 28:

                // Same framing, logging and send as kind 25, for a TypedData message.
                TypedData pkg2 = (TypedData) payload;
                byte[] bytes2 = pkg2.toByteArray();
                if (SdkUtils.appDebug) {
                    try {
                        ShareEncoder.logInfo("[send] pkgContent => " + new String(bytes2,
                                "utf-8"));
                    } catch (Exception e) {
                    }
                }
                // Frame: 2-byte big-endian length followed by the body.
                int len2 = bytes2.length + 2;
                byte[] frame2 = new byte[len2];
                short length2 = (short) bytes2.length;
                ByteBuffer allocate2 = ByteBuffer.allocate(2);
                allocate2.order(ByteOrder.BIG_ENDIAN);
                allocate2.putShort(length2);
                byte[] array3 = allocate2.array();
                System.arraycopy(array3, 0, frame2, 0, array3.length);
                System.arraycopy(bytes2, 0, frame2, 2, bytes2.length);
                ChatConnection chatConnection2 = (ChatConnection) context;
                OutputStream out2 = chatConnection2.outputStream;
                if (out2 != null) {
                    try {
                        out2.write(frame2, 0, len2);
                        chatConnection2.outputStream.flush();
                    } catch (IOException e) {
                        ShareEncoder.logDebug(e.getLocalizedMessage());
                    }
                }
                return;

            // Passes the purchase to the handler, which does all the processing on whatever thread
            // runs this task.
            case 23:
                ((PurchaseHandler) context).handlePurchase((Purchase) payload);
                break;

        }
    }

}
