/*
 * Serializable record of one hot-fix resource. Every field is public and mutable, and nothing
 * validates the values.
 */
package com.zenratra.hotfix;

import java.io.Serializable;

public class GameResourse implements Serializable {
    public String res_id;
    public String res_name;
    public String res_version;
    public String file_sha1;
    public int priority;
    public String condition;
    public String app_condition;
    public String app_version;
}
