/*
 * Keeps one process-wide ExperimentCache, and class initialization gives its experiments field a
 * new ConcurrentHashMap.
 */
package app.abtest;

import app.experiment.ExperimentCache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ExperimentCacheHolder {
    public static final ExperimentCache store = new ExperimentCache();

    static {
        store.experiments = new ConcurrentHashMap<>();
    }
}
