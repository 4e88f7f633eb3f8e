package abtest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.abtest.ExperimentCacheHolder;
import app.abtest.ExperimentRequest;
import app.log.Logger2;
import app.net.BodyDecoder;
import app.storage.JsonUtils;
import app.support.AppHelpers;

import chatapi.AppTracker;

import listener.ActiveListener;

import org.json.JSONObject;

/**
 * The A/B-test SDK's entry: initABTest loads the stored experiments and requests the user's
 * experiments (ExperimentRequest) with the device's identity; the reply handler resends through
 * send / sendDelayed and tells activeListener when the experiments are in.
 */
public final class ABTest {
    /** Requests that a failed experiment request may still make. */
    static final int ATTEMPTS = 3;

    public static ABTest instance;
    public ActiveListener activeListener;

    public static void initABTest(Context context, ActiveListener listener) {
        ABTest sdk = instance;
        if (sdk == null) {
            sdk = new ABTest();
            instance = sdk;
        }
        sdk.activeListener = listener;
        ExperimentCacheHolder.store.initCache(AppHelpers.getSharedPool().getExperimentCache());
        sdk.send(JsonUtils.buildDeviceInfo(context), ATTEMPTS, null);
    }

    public void send(JSONObject params, int attempts, AppTracker listener) {
        if (attempts <= 0) {
            Logger2.error("YFABTest request experiments failed, no attempts left");
            return;
        }
        BodyDecoder.executor.submit(new ExperimentRequest(listener, params, false, attempts));
    }

    public void sendDelayed(JSONObject params, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> send(params, ATTEMPTS, null), delayMillis);
    }
}
