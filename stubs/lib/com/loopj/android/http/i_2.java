package com.loopj.android.http;

/**
 * Stands in for the obfuscated class com.loopj.android.http.i_2 that the code names as the consent
 * client (consent.ump.ClientHolder.CLIENT, AppSettings, GuildRequestHandler kind 10). Members are
 * added as callers need them.
 */
public class i_2 {
    /** Set by ClientHolder when it builds the shared instance. */
    public boolean a;
}
