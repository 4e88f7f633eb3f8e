/*
 * Serializable bean holding one user's profile: three ids, display name, icon, account, country
 * code, token, archive number, sign-in type and a new-user flag. Callers fill it through setters
 * and read it back through getters, which do nothing else except getUserid. That getter also
 * writes the id to the error log whenever DLog reports debug mode. toString renders every field in
 * one line for logging.
 */
package com.zenratra.auth.m;

import com.zenratra.utils.DLog;

import java.io.Serializable;

/**
 *
 *             用户信息
 *
 */
public class YFAutoUser implements Serializable {
    private SType stype;

    /**
     * userid, d_user_id and s_user_id start as empty strings, so their getters return "" rather
     * than null before any set; the other object fields start null.
     */
    private String userid = "";
    private String d_user_id = "";

    private String s_user_id = "";
    private String userIcon;

    /**
     * Defaults before any setter runs: user_stats and user_token are 0, and isNew is false.
     */
    private int user_stats = 0;
    private boolean isNew;
    private String bundleid;
    private String bid;
    private String userName;
    private String saccount;
    private String countryCode;
    private int user_token;
    private String device_id;
    /**
     * An int here, while User keeps archive_id as a String, so copying the value between the two
     * classes needs a conversion.
     */
    private int archive_id;



    public int getArchive_id() {
        return archive_id;
    }

    public void setArchive_id(int archive_id) {
        this.archive_id = archive_id;
    }



    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
    public String getDevice_id() {
        return device_id;
    }

    public int getUser_token() {
        return user_token;
    }

    public void setUser_token(int user_token) {
        this.user_token = user_token;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSaccount() {
        return saccount;
    }

    public void setSaccount(String saccount) {
        this.saccount = saccount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }


    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBundleid() {
        return bundleid;
    }

    public void setBundleid(String bundleid) {
        this.bundleid = bundleid;
    }

    public SType getStype() {
        return stype;
    }

    public void setStype(SType stype) {
        this.stype = stype;
    }

    /**
     * Bean-style boolean accessors for the isNew field, so the pair is named isNew and setNew.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserid() {
        // The log runs on every call while DLog.isDebug() is true, so frequent callers add one
        // error-level line each; the returned value is the same either way.
        if (DLog.isDebug()){
            DLog.e("使用 getUserid :"+userid);
        }
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getD_user_id() {
        return d_user_id;
    }

    public void setD_user_id(String d_user_id) {
        this.d_user_id = d_user_id;
    }

    public String getS_user_id() {
        return s_user_id;
    }

    public void setS_user_id(String s_user_id) {
        this.s_user_id = s_user_id;
    }

    public int getUser_stats() {
        return user_stats;
    }

    public void setUser_stats(int user_stats) {
        this.user_stats = user_stats;
    }

    @Override
    public String
    toString() {
        // Builds a brace-wrapped list of name: 'value' pairs in which every value is
        // single-quoted, numbers and booleans included, and unset fields print as null; for
        // example, a user_stats of 0 prints as user_stats: '0'.
        return "{" +
                "d_user_id: '" + d_user_id + '\'' +
                ", s_user_id: '" + s_user_id + '\'' +
                ", userid: '" + userid + '\'' +
                ", userIcon: '" + userIcon + '\'' +
                ", user_stats: '" + user_stats + '\'' +
                ", countryCode: '" + countryCode + '\'' +
                ", user_token: '" + user_token + '\'' +
                ", archive_id: '" + archive_id + '\'' +
                ", device_id: '" + device_id + '\'' +
                ", stype: '" + stype + '\'' +
                ", isNew: '" + isNew + '\'' +
                ", bundleid: '" + bundleid + '\'' +
                ", bid: '" + bid + '\'' +
                ", userName: '" + userName + '\'' +
                ", saccount: '" + saccount + '\'' +
                '}';
    }
}
