/*
 * Plain holder for three string identifiers, each read and written through its own getter and
 * setter with no checks.
 */
package com.zenratra.auth.m;

public class User {

    private String user_id;
    public String getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(String archive_id) {
        this.archive_id = archive_id;
    }

    public String getBubundle_id() {
        return bubundle_id;
    }

    public void setBubundle_id(String bubundle_id) {
        this.bubundle_id = bubundle_id;
    }

    /**
     * Declared after their accessors; like user_id, both stay null until set.
     */
    private String archive_id;
    private String bubundle_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }
}
