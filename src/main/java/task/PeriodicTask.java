package task;

import java.util.TimerTask;

import org.json.JSONObject;

import remoteconfig.RemoteConfig;

/**
 * The remote config's timer task: kind 1 requests the config again, past the request interval.
 */
public final class PeriodicTask extends TimerTask {
    public final RemoteConfig config;
    public final JSONObject request;
    public final int kind;

    public PeriodicTask(RemoteConfig config, JSONObject request, int kind) {
        this.config = config;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            config.requestConfig(request, true);
        }
    }
}
