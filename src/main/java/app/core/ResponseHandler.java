/*
 * Handles two kinds of replies. Through ResultListener, version-report replies have their byte
 * body passed to a key transform, TargetRules for kind 1 and ArchiveCodec otherwise, keyed by url,
 * and are then logged; failures are only logged. Through ResponseListener, a strategy JSON reply
 * sets GlobalConfig, AppSettings and the AppConfig for url, then starts the DataSender timer.
 * SdkHelper.ready is set on each early exit and after the config is applied, but not when parsing
 * throws.
 */
package app.core;

import app.analytics.DataSender;
import app.archive.ArchiveCodec;
import app.log.SdkUtils;
import app.storage.AbstractBarcodeWriter;
import app.store.AppSettings;
import app.targeting.TargetRules;
import app.utils.SdkHelper;

import analytics.core.AppConfig;
import analytics.core.GlobalConfig;

import http.ResultListener;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * 处理请求结果的逻辑
 */
public final class ResponseHandler implements ResponseListener, ResultListener {

    public final int kind;
    /**
     * Holds the appKey given to the constructor; it is the key for both transforms and for
     * AppConfig.getInstance, and is null after the no-arg constructor.
     */
    public String url;


    @Override
    public void onSuccess2(http.HttpResponse httpResponse) {
        switch (kind) {
            case 1:
                try {
                    byte[] responseContent = (byte[]) httpResponse.body;

                    // If the transform throws, the method logs and returns without the success
                    // log.
                    TargetRules.xorWithKey(url, responseContent);

                }catch (Exception e){
                    SdkUtils.logException(e);
                    return;
                }
                try {
                    // A decoding failure is ignored so logging cannot break the callback.
                    SdkUtils.logInfo("[auth 版本上报成功] responseContent => " + new String((byte[])httpResponse.body, "utf-8"));
                } catch (Exception e) {
                    // ignore
                }
                break;
            // Every kind other than 1, including 3 from the no-arg constructor, takes the
            // ArchiveCodec path.
            case 0:
            default:
                try {
                    byte[] responseContent = (byte[]) httpResponse.body;
                    ArchiveCodec.xorWithKey(url, responseContent);
                }catch (Exception e){
                    SdkUtils.logException(e);
                    return;
                }
                try {
                    SdkUtils.logInfo("[storage 版本上报成功] responseContent => " + new String((byte[])httpResponse.body, "utf-8"));
                } catch (Exception e) {
                    // ignore
                }

                break;
        }
    }

    @Override
    public void onError2(http.HttpResponse httpResponse, int i, String s) {
        // 失败通知
        switch (kind) {
            // Errors are only logged; kind selects the label.
            case 1:
                //版本
                SdkUtils.logError("[auth 版本上报] onFailure errorCode => " + i + "; errorMsg: " + s);
                break;
            case 0:
                //存储
            default:
                SdkUtils.logError("[storage 版本上报] onFailure errorCode => " + i + "; errorMsg: " + s);
        }
    }
    @Override
    public void onErrorResponse(HttpResponse error) {
        SdkHelper.logDebug(" onResponse: error: " + error.message);
        SdkHelper.ready = true;
    }

    @Override
    public void onResponse(HttpResponse resp) {
        // For a non-200 status or an empty body, ready is set and no config is applied.
        if (resp.code != 200) {
            SdkHelper.ready = true;
            return;
        }
        if (AbstractBarcodeWriter.isNullOrEmpty(resp.body)) {
            SdkHelper.ready = true;
            return;
        }
        try {
            // If "strategy" is absent, optJSONObject gives null and the next line throws; the
            // catch then logs the error, leaving ready unset and nothing stored.
            JSONObject configObj = new JSONObject(resp.body).optJSONObject("strategy");
            int encodeGap = configObj.optInt("encodeGap", 25);
            int encodeMount = configObj.optInt("encodeMount", 50);
            int enable = configObj.optInt("enable", 1);
            String disableEvents = configObj.optString("disableEvents");
            String removeRules = configObj.optString("removeRules");
            String passRules = configObj.optString("passRules");

            // Missing or non-positive values use the defaults, so encodeGap 0 becomes 25 and
            // encodeMount -3 becomes 50.
            if (encodeGap <= 0) {
                encodeGap = 25;
            }
            if (encodeMount <= 0) {
                encodeMount = 50;
            }
            GlobalConfig.encodeGap = encodeGap;
            // Only the gap is persisted; encodeMount lives only in GlobalConfig.
            AppSettings.putInt("__gap_v", encodeGap);
            GlobalConfig.encodeMount = encodeMount;

            AppConfig ac = AppConfig.getInstance(url);
            ac.enableFlag = enable;
            // "a,b" gives [a, b]; a missing key gives "", which String.split turns into a
            // one-element list holding "".
            ac.disableEvents = Arrays.asList(disableEvents.split(","));
            ac.removeRules = SdkHelper.parseFilteringRules(removeRules);
            ac.passRules = SdkHelper.parseFilteringRules(passRules);
            SdkHelper.logDebug(ac.disableEvents.toString() + ac.passRules + ac.removeRules);
            // Ready is set only after every value is in place, and the timer starts after that.
            SdkHelper.ready = true;
            DataSender.getInstance().startTimer();
            SdkHelper.logDebug("AppConfig " + resp.body);
            // The raw body is persisted last, so it is saved only when every step above succeeded.
            AppSettings.putStringValue("__enable_config", resp.body);
        } catch (Exception e) {
            SdkHelper.logError(e.getMessage());
        }
    }

    public ResponseHandler() {
        this.kind = 3;
    }

    public ResponseHandler(String appKey, int kind) {
        this.kind = kind;
        url = appKey;
    }
}
