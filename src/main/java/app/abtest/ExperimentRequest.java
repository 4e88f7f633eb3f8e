/*
 * Builds the JSON body for a remote A/B test configuration request and submits it as a POST task
 * to a shared executor. The body combines cached experiment history (outside test mode only), the
 * last update time and a fixed config version, then every non-empty key of the caller's params.
 * The response goes to an ABTestResponseHandler wrapping a callback pair that pairs a callback
 * with a MultiTaskHandler built around this request.
 */
package app.abtest;

import android.content.Context;
import android.text.TextUtils;

import app.callback.CallbackPair;
import remoteconfig.RemoteConfig;
import app.experiment.ExperimentCache;
import app.log.Logger2;
import app.net.BodyDecoder;
import app.support.AppHelpers;
import app.core2.MultiTaskHandler;
import chatapi.AppTracker;

import com.google.android.exoplayer2.mediacodec.q_2;

import app.core.TaskRunnable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExperimentRequest implements Runnable {
    public final AppTracker listener;
    public final JSONObject params;
    public final boolean forceRefresh;
    public final int attempt;

    public ExperimentRequest(AppTracker appTracker, JSONObject params, boolean forceRefresh, int attempt) {
        this.listener = appTracker;
        this.params = params;
        this.forceRefresh = forceRefresh;
        this.attempt = attempt;
    }

    @Override // java.lang.Runnable
    public final void run() {

        Logger2.info("YFemoeABTestHelper 开始一个请求ab测试配置任务");
        q_2 callback = new q_2(13);
        MultiTaskHandler handler = new MultiTaskHandler(this, 27);
        // This pair is handed to the response handler below, so the handler it holds is tied to
        // this request instance.
        CallbackPair callbackPair = new CallbackPair(callback, handler);

        JSONObject json = new JSONObject();

        // Any exception in this block is logged and swallowed, and whatever keys were already put
        // into json are still sent below.
        try {
            ExperimentCache abTestCacheHelper = ExperimentCacheHolder.store;
            JSONArray arr = abTestCacheHelper.getHistoryFromDiskCache();
            boolean isDebug = AppHelpers.getSharedPool().isTestMode();
            // History is only added outside test mode, and only when the disk cache returned a
            // non-null array.
            if (!isDebug) {
                Logger2.info("当前不是测试模式，需要添加上次实验参数");
                if (arr != null) {
                    json.put("history_test", arr);
                }
            }
            long lastPullTime = AppHelpers.getSharedPool().getUpdateTime();
            // Only a positive update time is sent; zero or a negative value leaves the key out.
            if (lastPullTime > 0) {
                json.put("before_update_time", lastPullTime);
            }
            Context context = RemoteConfig.appContext;
            json.put("config_version", "1.0.9");

            JSONObject requestParams = this.params;
            try {
                // Caller params are copied after the built-in keys, so a caller key such as
                // before_update_time replaces the value put above; null or empty keys are skipped.
                Iterator<String> keys = requestParams.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!TextUtils.isEmpty(key)) {
                        Object value = requestParams.opt(key);
                        json.put(key, value);
                    }
                }
                Logger2.info("ExperimentRequestgetRequestParams | request:\n" + Logger2.formatJson(json.toString()));
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error("ExperimentRequest createRequestBody " + e.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ExperimentRequest createRequestBody " + e.getMessage());
        }

        String data = json.toString();
        // TextUtils.isEmpty treats both null and an empty string as empty; either one cancels the
        // request without reaching the response handler.
        if (TextUtils.isEmpty(data)) {
            Logger2.info("SAB.SensorsABTestApiRequestHelperrequest body is empty and request cancel");
            return;
        }
        String url = RemoteConfig.useChinaDomain ? "https://config-cn.example/abtest/v1/" : "https://config.example/abtest/v1/";
        // A configured configBase overrides both default hosts, and the path is appended directly,
        // so configBase needs its own trailing slash.
        if (RemoteConfig.configBase != null) {
            url = RemoteConfig.configBase + "abtest/v1/";
        }
        Logger2.info("SAB.SensorsABTestApiRequestHelper[imprint] requestExperiments url:".concat(url));
        ABTestResponseHandler abTestResponseCallback = new ABTestResponseHandler(callbackPair);
        TaskRunnable requestTask = new TaskRunnable("POST", url, data, abTestResponseCallback, 0);
        // The request runs asynchronously on BodyDecoder.executor, and run() returns without
        // waiting for the response.
        BodyDecoder.executor.submit(requestTask);

        return;
    }
}
