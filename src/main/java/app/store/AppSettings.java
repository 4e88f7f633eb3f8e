/*
 * Stores and reads app settings by key, and its instances also serve as callbacks for several
 * requests. getInstance lazily creates one shared MultiTaskHandler, held in prefs, whose payload
 * is a GuildRequestHandler rooted at the app's files directory. Every static get/put helper goes
 * through prefs: strings, numbers and booleans are written as text, while objects are
 * Java-serialized, either as raw bytes or as Base64 text. init must run after app is assigned, and
 * it sets settings, which the callback methods write through. The callback methods handle a geo
 * lookup, a registration request, a consent request and archive saves.
 */
package app.store;

import analytics.core.GlobalConfig;

import app.yifans.sdk.CallbackAdapter;
import app.analytics.AnalyticsChecks;
import app.archive.GlobalState;
import callback.SaveCallback;
import app.core.GuildRequestHandler;
import app.core.ResponseListener;
import app.core2.MultiTaskHandler;
import app.crash.CrashHandler;
import app.geo.GeoResponse;
import app.guild.GuildSdkHelper;
import app.log.SdkUtils;
import app.storage.StorageGate;
import app.support.AppHelpers;
import app.tasks.DispatchRunnable;
import app.typepath.ImageTypeChecks;
import app.utils.SdkHelper;

import oblanex.CodeResolver;

import consent.ump.ClientHolder;
import consent.ump.ConsentCallback;
import consent.ump.ConsentConfig;
import consent.ump.ConsentState;

import http.Callback;
import http.HttpRequest;
import http.HttpResponse;
import http.HttpUtil;


import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashSet;


import android.app.Application;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A single instance can be passed wherever any of the five implemented callback interfaces is
 * expected; all the static fields below are shared by every instance.
 */
public final class AppSettings implements ResponseListener, SaveCallback, CodeResolver, ConsentCallback, Callback {
    /**
     * Null until the first getInstance call and reused on every later call.
     */
    public static AppSettings instance;
    /**
     * Store behind all the static get/put helpers; it is null until getInstance runs, so those
     * helpers throw NullPointerException if called earlier.
     */
    public static MultiTaskHandler prefs;
    public static AppSettings instanceBackup;

    /**
     * Must be assigned before init, which reads manifest metadata and directories from it.
     */
    public static Application app;
    /**
     * Set by init; the callback methods write through it, so they rely on init having run.
     */
    public static AppSettings settings;

    // selects which behaviour the shared methods use
    public final int type;
    /**
     * Only records the type; no other state is set up here.
     */
    public AppSettings(int i) {
        this.type = i;
    }

    /**
     * Builds the store only when no instance exists; if MultiTaskHandler.sInstance was already
     * created elsewhere it is reused and no directory work is done.
     */
    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            AppSettings localSettings = new AppSettings(21);
            if (prefs == null) {
                File filesDir = new File(context.getFilesDir(), "");
                if (MultiTaskHandler.sInstance == null) {
                    MultiTaskHandler handler = new MultiTaskHandler(9, false);
                    // Creating the directory before wiring the handler means a store is never
                    // published with a missing root; failure throws RuntimeException instead.
                    if (!filesDir.exists() && !filesDir.mkdirs()) {
                        throw new RuntimeException("can't make dirs in " + filesDir.getAbsolutePath());
                    }
                    GuildRequestHandler cacheHandler = new GuildRequestHandler(8);
                    cacheHandler.target = filesDir;
                    handler.payload = cacheHandler;
                    MultiTaskHandler.sInstance = handler;
                }
                prefs = MultiTaskHandler.sInstance;
            }
            instance = localSettings;
        }
        return instance;
    }

    /**
     * Missing or empty text yields false, and Boolean.parseBoolean returns true only for "true" in
     * any case, so stored text such as "1" or "yes" also reads as false.
     */
    public static boolean getBoolean(String str) {
        String value = prefs.readStringFile(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Boolean.parseBoolean(value);
            } catch (Exception ex) {
                SdkHelper.logError(ex.getMessage());
            }
        }
        return false;
    }

    /**
     * -1 is the default for an absent key, which init uses to detect the first launch.
     */
    public static int getInt(String str) {
        return prefs.getIntOrDefault(str, -1);
    }

    /**
     * Reverses putEncodedObject: the stored text is Base64-decoded with flag 0, then deserialized.
     * Empty text returns null, and any Exception is logged and also returns null. Only
     * non-Exception Throwables propagate, after both streams are closed.
     */
    public static Object getObject(String key) {
        Object obj = null;
        ByteArrayInputStream inputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            String data = prefs.readStringFile(key);
            if (!TextUtils.isEmpty(data)) {
                byte[] decoded = Base64.decode(data.getBytes(), 0);
                inputStream = new ByteArrayInputStream(decoded);
                objectInputStream = new ObjectInputStream(inputStream);
                obj = objectInputStream.readObject();
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                return obj;
            }
            return null;
        } catch (Exception ex) {
            SdkHelper.logError(ex.getMessage());
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException ignored) {
                }
            }
            return obj;
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Reads the raw cache file for the key rather than the text store. Content that passes the PNG
     * check is rejected: the file is deleted and null is returned. Otherwise the bytes are
     * deserialized, and any failure is printed and yields null.
     */
    public static Object readFileObject(String str) {
        MultiTaskHandler multiTaskHandler = prefs;
        Object obj = null;
        byte[] data = null;
        boolean expired = false;
        RandomAccessFile randomAccessFile = null;
        try {
            File cacheFile = ((GuildRequestHandler) multiTaskHandler.payload).getCacheFile(str);
            // The timestamp is touched before the existence check; for a missing file,
            // setLastModified simply returns false.
            cacheFile.setLastModified(System.currentTimeMillis());
            if (cacheFile.exists()) {
                randomAccessFile = new RandomAccessFile(cacheFile, "r");
                int length = (int) randomAccessFile.length();
                byte[] content = new byte[length];
                randomAccessFile.read(content);
                if (AnalyticsChecks.isPng(content)) {
                    expired = true;
                } else {
                    // For content flagged as gzip, the bytes after the first space (byte 32) are
                    // kept. For example, for content "ab c…" the separator is 2, so the slice
                    // starts at 3. If there is no space, the separator stays -1, so the start is
                    // 0.
                    if (AnalyticsChecks.isGzip(content)) {
                        // drop everything up to and including the first space
                        int separator = -1;
                        int index = 0;
                        while (index < length) {
                            if (content[index] == 32) {
                                separator = index;
                                break;
                            }
                            index++;
                        }
                        content = AnalyticsChecks.slice(separator + 1, length, content);
                    }
                    data = content;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Deletion happens after the RandomAccessFile is closed in the finally block.
        if (expired) {
            File cacheFile = ((GuildRequestHandler) multiTaskHandler.payload).getCacheFile(str);
            cacheFile.setLastModified(System.currentTimeMillis());
            cacheFile.delete();
        }
        if (data != null) {
            ByteArrayInputStream byteArrayInputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                byteArrayInputStream = new ByteArrayInputStream(data);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                obj = objectInputStream.readObject();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (byteArrayInputStream != null) {
                    try {
                        byteArrayInputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return obj;
    }

    public static void init() {
        SdkHelper.logDebug("setDebug => " + (SdkHelper.isLogEnabled = AppHelpers.getMetaDataBoolean(app, "APP_DEBUG")));
        settings = getInstance(app);
        // Launch counter: -1 means the key was never written, so the first launch stores 0 and
        // each later launch adds one. For example, a stored 1 becomes 2.
        int firstRunCount = getInt("first_run_app");
        if (firstRunCount == -1) {
            settings.putInt("first_run_app", 0);
        } else {
            settings.putInt("first_run_app", firstRunCount + 1);
        }
        System.currentTimeMillis();
        HashSet listeners = ConsentConfig.listenerSet;
        ConsentConfig.userId = AppHelpers.getMetaDataString(app, "APP_KEY");
        SdkHelper.logDebug("APP_KEY: " + ConsentConfig.userId);
        ConsentConfig.imgHost = "";
        // The previous default handler is kept in crashHandler.defaultHandler before crashHandler
        // replaces it process-wide.
        CrashHandler crashHandler = CrashHandler.INSTANCE;
        crashHandler.application = app;
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        StringBuilder sb = new StringBuilder();
        sb.append(app.getCacheDir().getPath());
        sb.append(File.separator);
        // Computed once per process. Each non-null Build field contributes one digit, its length
        // mod 10; a 12-character field contributes "2". Null fields are skipped, so the result can
        // have fewer than 13 digits.
        if (GuildSdkHelper.cachedHost == null) {
            StringBuilder sb2 = new StringBuilder();
            String[] strArr = {Build.BOARD, Build.BRAND, Build.BOOTLOADER, Build.DEVICE, Build.DISPLAY, Build.HOST, Build.ID, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER};
            StringBuilder sb3 = new StringBuilder();
            for (int i = 0; i < 13; i++) {
                String str = strArr[i];
                if (str != null) {
                    sb3.append(str.length() % 10);
                }
            }
            sb2.append(sb3.toString());
            GuildSdkHelper.cachedHost = sb2.toString();
        }
        sb.append(GuildSdkHelper.cachedHost);
        sb.append(File.separator);
        // Resulting path is the cache directory, then the digit string, then a trailing separator.
        ConsentConfig.pendingUrl = sb.toString();
        if (!TextUtils.isEmpty(ConsentConfig.pendingUrl)) {
            File file = new File(ConsentConfig.pendingUrl);
            if (!file.exists()) {
                file.mkdirs();
            } else if (file.isFile() && file.delete()) {
                file.mkdirs();
            }
        }
        // The default adapter is created only once, but cachePath is reassigned on every init
        // call.
        if (CallbackAdapter.defaultInstance == null) {
            CallbackAdapter callbackAdapter = new CallbackAdapter(10);
            callbackAdapter.target = new AppSettings(22);
            CallbackAdapter.defaultInstance = callbackAdapter;
        }
        CallbackAdapter.cachePath = ConsentConfig.pendingUrl;
    }

     /**
      * Appending "" makes a null message log as "null". isEmpty then treats null as empty, so
      * nothing is stored.
      */
     public static void logMessage(String message) {
         SdkHelper.logDebug(message + "");
         if (!TextUtils.isEmpty(message)) {
             settings.putString("", message);
         }
     }

     /**
      * Behaves the same as putStringValue; both write the text unchanged.
      */
     public static void putString(String str, String str2) {
         prefs.writeTextFile(str, str2);
     }

     public static void putBoolean(String str, boolean value) {
         MultiTaskHandler multiTaskHandler = prefs;
         // Calling getClass here only forces a NullPointerException when prefs has not been set.
         multiTaskHandler.getClass();
         multiTaskHandler.writeTextFile(str, String.valueOf(value));
     }

     public static void putInt(String str, int i) {
         MultiTaskHandler multiTaskHandler = prefs;
         multiTaskHandler.getClass();
         multiTaskHandler.writeTextFile(str, String.valueOf(i));
     }

     public static void putLong(String str, long value) {
         MultiTaskHandler multiTaskHandler = prefs;
         multiTaskHandler.getClass();
         multiTaskHandler.writeTextFile(str, String.valueOf(value));
     }

     /**
      * Writes raw serialized bytes through writeBytesFile, with no Base64 step. getObject expects
      * the Base64 text produced by putEncodedObject instead.
      */
     public static void putObject(String str, Serializable serializable) {
         MultiTaskHandler multiTaskHandler = prefs;
         multiTaskHandler.getClass();
         ObjectOutputStream objectOutputStream = null;
         try {
             ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
             objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
             objectOutputStream.writeObject(serializable);
             multiTaskHandler.writeBytesFile(str, byteArrayOutputStream.toByteArray());
         } catch (Exception ex) {
             ex.printStackTrace();
         } finally {
             try {
                 objectOutputStream.close();
             } catch (IOException ignored) {
             }
         }
     }

     public static void putStringValue(String str, String str2) {
         prefs.writeTextFile(str, str2);
     }

     /**
      * Targets the same per-key cache file that readFileObject reads, touching its timestamp
      * before deleting it.
      */
     public static void deleteCacheFile(String str) {
         MultiTaskHandler multiTaskHandler = prefs;
         File cacheFile = ((GuildRequestHandler) multiTaskHandler.payload).getCacheFile(str);
         long currentTimeMillis = System.currentTimeMillis();
         cacheFile.setLastModified(currentTimeMillis);
         cacheFile.delete();
     }

    /**
     * The response body must be a byte array holding a GeoResponse protobuf. Its fields are
     * stored, and its status updates the consent flags when gdprEnabled is set. Only a protobuf
     * parse error is caught here.
     */
    @Override
    public void onSuccess2(HttpResponse response) {
        try {
            SdkHelper.logDebug("");
            GeoResponse parseFrom = GeoResponse.parseFrom((byte[]) response.body);
            String region = parseFrom.getRegion();
            settings.putStringValue("", region);
            String areaCode = parseFrom.getAreaCode();
            settings.putStringValue("geo_areacode", areaCode);
            String country = parseFrom.getCountry();
            settings.putStringValue("", country);
            String ipFeature = parseFrom.getIpFeature();
            settings.putStringValue("ipfeature", ipFeature);
            ConsentConfig.channel = SdkHelper.getCountryCode();
            ConsentConfig.appName = prefs.readStringFile("");
            prefs.readStringFile("ipfeature");
            int status = Integer.valueOf(parseFrom.getStatus());
            if (ConsentConfig.gdprEnabled) {
                // Compared with the previous euStatus before it is overwritten below. Status 1
                // after a stored 0 clears both consent flags, status 0 sets both, and any other
                // combination leaves them as they are.
                if (status == 1 && ConsentConfig.euStatus == 0) {
                    ConsentConfig.agreed = false;
                    ConsentConfig.confirmGdpr = false;
                } else if (status == 0) {
                    ConsentConfig.agreed = true;
                    ConsentConfig.confirmGdpr = true;
                }
            }
            // Updated only after the comparison above, so the next response is compared against
            // this one.
            ConsentConfig.euStatus = status;
            settings.putInt("", status);
            settings.putLong("geo_last_update_time", System.currentTimeMillis());
            // If a geo callback is registered, it starts its follow-up request only after the new
            // values have been stored.
            AppSettings worker = ImageTypeChecks.geoCallback;
            if (worker != null) {
                worker.onCall();
            }
        } catch (InvalidProtocolBufferException ex) {
            ex.printStackTrace();
        }
    }

     /**
      * Retries the geo lookup at most once per process: geoRequested is set before the retry, so
      * later failures only log. The retry runs on HttpUtil.executor with a new AppSettings
      * instance as its callback.
      */
     @Override
     public void onFailure2(IOException exception) {
         SdkHelper.logDebug("" + exception.getMessage());
         if (!ImageTypeChecks.geoRequested) {
             ImageTypeChecks.geoRequested = true;
             HashSet listeners = ConsentConfig.listenerSet;
             SdkHelper.logDebug("requestGeo url=".concat("https://geo.example/getgeo"));
             AppSettings callback = new AppSettings(28);
             HttpRequest request = new HttpRequest("https://geo.example/getgeo");
             DispatchRunnable task = new DispatchRunnable(17, request, callback);
             HttpUtil.executor.execute(task);
         }
     }

     /**
      * Returns the code unchanged, whatever the message or type.
      */
     @Override
     public int resolveCode(int code, String message) {
         int currentType = type;
         return code;
     }

    /**
     * Success requires status 200 and a body of at least two characters. Such a body is kept in
     * GlobalConfig and in the store, while any other response stores -1 under the daily
     * registration key. Both paths clear StorageGate.loading.
     */
    @Override
    public void onResponse(app.core.HttpResponse ar) {
        if (ar.code == 200 && ar.body.length() >= 2) {
            SdkHelper.logDebug("reg http request onSuccess：" + ar.body);
            String s = ar.body;
            GlobalConfig.getInstance().lastResponse = s;
            settings.putString("__reg_reo_count", s);
            StorageGate.loading = false;
        } else {
            settings.putInt("first_every_day__reg", -1);
            StorageGate.loading = false;
        }
    }

    /**
     * Handled the same way as a rejected response: -1 is stored and the loading flag is cleared.
     */
    @Override
    public void onErrorResponse(app.core.HttpResponse ar) {
        SdkHelper.logDebug("reg http request  error: " + ar.message);
        settings.putInt("first_every_day__reg", -1);
        StorageGate.loading = false;
    }


    /**
     * Builds the request URL from ConsentConfig fields: imgHost and userId are set by init and
     * channel by onSuccess2. The request then runs on the shared executor with a
     * GuildRequestHandler wrapping the shared client.
     */
    @Override
    public void onCall() {
        final Handler handler = ConsentState.handler;
        final com.loopj.android.http.i_2 client = ClientHolder.CLIENT;
        client.getClass();
        // If onSuccess2 has not yet run, channel keeps whatever value it held before.
        String url = ConsentConfig.buildUrl(ConsentConfig.imgHost, ConsentConfig.userId, ConsentConfig.channel, ConsentConfig.language);
        GuildRequestHandler callback = new GuildRequestHandler(client, 10);
        HttpRequest request = new HttpRequest(url);
        DispatchRunnable task = new DispatchRunnable(18, request, callback);
        HttpUtil.executor.execute(task);
    }

    /**
     * Failure and success both reset archivesChecked to false; the only difference is the debug
     * log text.
     */
    @Override
    public void onSavedFailed(int code, String msg) {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedFailed");
        }
        GlobalState.sessionState.archivesChecked = false;
    }

    @Override
    public void onSavedSuccess() {
        if (SdkUtils.appDebug) {
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedSuccess");
        }
        GlobalState.sessionState.archivesChecked = false;
    }

    /**
     * Counterpart of getObject: the value is serialized and then stored as Base64 text with flag
     * 0. On any exception, the error is logged and nothing is written.
     */
    public static void putEncodedObject(String key, Serializable value) {
        MultiTaskHandler handler = prefs;
        handler.getClass();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(baos);
            out.writeObject(value);
            handler.writeTextFile(key, new String(Base64.encode(baos.toByteArray(), 0)));
        } catch (Exception ex) {
            SdkHelper.logError(ex.getMessage());
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
