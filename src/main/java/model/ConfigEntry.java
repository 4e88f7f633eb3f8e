package model;

/**
 * One remote-config item as the server sends it: k, v, t (type), e (experiment), g (group).
 */
public final class ConfigEntry {
    public String key;
    public String value;
    public String type;
    public String experiment;
    public String group;

    @Override
    public String toString() {
        return "{key=" + key + ", value=" + value + ", type=" + type + ", experiment=" + experiment
                + ", group=" + group + "}";
    }
}
