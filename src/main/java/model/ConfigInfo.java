package model;

/**
 * One row of the config table __cc. The callers read its columns under two names each:
 * __c as content / channel, __ts as timestamp / key, __a (the row's state) as appKey / status.
 */
public final class ConfigInfo {
    public String content;
    public String channel;
    public String timestamp;
    public String key;
    public String appKey;
    public String status;
}
