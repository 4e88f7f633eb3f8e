package app.experiment.model;

/**
 * One parameter of an experiment: k, v and t (type) on the wire.
 */
public final class ExperimentParam {
    public String key;
    public String value;
    public String type;
}
