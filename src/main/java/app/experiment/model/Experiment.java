package app.experiment.model;

import java.util.HashMap;

/**
 * One A/B experiment: path, s (status), e (whether the user is in it), v (version), t (end time,
 * ms since 1970, 0 = no end) and its params by key.
 */
public final class Experiment {
    public String path;
    public int status;
    public int exist;
    public long version;
    public long time;
    public HashMap<String, ExperimentParam> params;

    public boolean isExpired() {
        return time > 0 && time < System.currentTimeMillis();
    }
}
