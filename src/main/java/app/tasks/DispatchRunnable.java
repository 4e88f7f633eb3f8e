package app.tasks;

import android.text.TextUtils;

import java.io.IOException;

import app.log.SdkUtils;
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
import billing.verify.PurchaseHandler;

/**
 * One Runnable whose job is picked by kind; what payload and context hold depends on that kind,
 * and each case casts them to the types it expects.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public Object payload;
    public final Object context;

    /**
     * Stores target as the context and value as the payload for the given kind.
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
     * Kind 7: payload is the storage to save, context the callback that gets the outcome.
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
                SessionStorage storages = (SessionStorage) payload;
                boolean saved = false;
                // Storage writes hold the StorageHelper class lock so they do not interleave with
                // other access using that lock.
                synchronized (StorageHelper.class) {
                    if (!TextUtils.isEmpty("userid_default") && storages != null) {
                        try {
                            long startStamp = System.currentTimeMillis();
                            // Both keys are the prefix followed by the default user id; values and
                            // timestamp are written as a pair.
                            StorageHelper.storage.putObject("YiFans_Game_Archives" +
                                    "userid_default", storages.values);
                            StorageHelper.storage.putLong("YiFans_Game_Archives_SynTime" +
                                    "userid_default", storages.lastUpdate);
                            if (SdkUtils.appDebug) {
                                SdkUtils.logInfo("Nimbus_[saveGameStorages] time consuming: " +
                                        (System.currentTimeMillis() - startStamp));
                            }
                            saved = true;
                        } catch (Exception e) {
                            SdkUtils.logException(e);
                        }
                    }
                }
                // The callback runs outside the lock. A null storage or a failed write reports
                // 8805; a null callback means the outcome is not reported.
                SaveCallback saveCallback = (SaveCallback) context;
                if (saveCallback != null) {
                    if (saved) {
                        saveCallback.onSavedSuccess();
                    } else {
                        saveCallback.onSavedFailed(8805, "SaveGameStorages Failed");
                    }
                }
                break;

            case 17:
                HttpRequest request = (HttpRequest) payload;
                Callback httpCallback = (Callback) context;
                // Only IOException is retried, immediately and with no delay, for at most 3
                // attempts; the callback then gets the last exception. A non-200 reply is reported
                // once, without retry.
                int attempt = 1;
                while (true) {
                    try {
                        HttpResponse response = HttpUtil.get(request);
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
                    break;
                }

                break;

            case 18:

                HttpRequest headRequest = (HttpRequest) payload;
                GuildRequestHandler handler = (GuildRequestHandler) context;
                // Same retry rule as the GET case: 3 attempts on IOException, no retry on a
                // non-200 status.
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

            case 23:
                ((PurchaseHandler) context).handlePurchase((Purchase) payload);
                break;

        }
    }

}
