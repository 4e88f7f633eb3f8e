/*
 * Holds the settings that setConfig passes to both singletons: the Android context, a bundle id
 * taken from it, and the socket host and port. Host and port stay as an empty string and 0 until
 * setSocketIpAndPort is called.
 */
package com.zenratra.guild;

import android.content.Context;

import com.zenratra.guild.codec.GuildLog;

public class YFGuildConfig {

    /**
     * @desc app bundleId
     */
    public String bundleId;

    /**
     * @desc app context
     */
    public Context context;

    /**
     * @desc app socketIp
     */
    public String socketIp="";

    /**
     * @desc app socketPort
     */
    public int socketPort =0;

    /**
     * @desc get current sdk version
     */
    public static String getVersion(){

        return "2.0.9";
    }


    public YFGuildConfig(Context context)
    {
        if (context == null)
        {
            // A null context is rejected at construction, so getContext never returns null. The
            // bundle id defaults to the app's package name, and setBundleId can override it.
            throw  new RuntimeException("Context is null!");
        }

        else {

            this.context = context;
            bundleId = context.getPackageName();
        }

    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public Context getContext() {
        return context;
    }

    public String getSocketIp() {
        return socketIp;
    }

    public int getSocketPort() {
        return socketPort;
    }




    public void setSocketIpAndPort(String ip, int port)
    {
        this.socketIp = ip;
        this.socketPort = port;

    }


    public void setLogTag(String tag)
    {
        // The log prefix is the tag plus the SDK version; for example, tag "app" gives
        // "app_2.0.9".
        GuildLog.setPrefix(tag+"_"+getVersion());
    }



}
