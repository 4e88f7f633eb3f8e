package com.google.android.exoplayer2.mediacodec;

import app.core.HttpResponse;
import app.core.ResponseListener;
import app.net.BodyDecoder;
import app.storage.RemoteLog;
import app.util.DiskStore;

import remoteconfig.RemoteConfigStore;

/**
 * An R8-merged class of the A/B-test SDK under an obfuscated name; the kind picks the role: 20 is
 * the A/B-test store that AppHelpers.getSharedPool hands out, 10 and 13 are request callbacks of
 * RemoteConfig and ExperimentRequest. It holds only what built callers use so far.
 */
public class q_2 implements ResponseListener {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    // kind 20: the A/B-test store (DiskStore's preferences)

    public boolean isTestMode() {
        return DiskStore.get().prefs.getBoolean("key_debug_device", false);
    }

    public void setDebugDevice(boolean debugDevice) {
        DiskStore.get().prefs.edit().putBoolean("key_debug_device", debugDevice).apply();
    }

    public long getUpdateTime() {
        return DiskStore.get().prefs.getLong("key_with_updateTime", 0L);
    }

    public String getExperimentCache() {
        return DiskStore.get().prefs.getString("key_experiments", "");
    }

    public void putExperimentCache(String experiments) {
        DiskStore.get().prefs.edit().putString("key_experiments", experiments).apply();
    }

    // kind 10: the reply to RemoteConfig's last fallback request, applied like a regular reply
    // and not retried again

    @Override
    public void onResponse(HttpResponse response) {
        if (response.code == 200) {
            RemoteConfigStore.INSTANCE.applyConfig(BodyDecoder.decode(response.body));
        } else {
            onErrorResponse(response);
        }
    }

    @Override
    public void onErrorResponse(HttpResponse response) {
        RemoteLog.log("YFRemoteConfig fallback request fail:" + response.message + " code:" + response.code);
    }
}
