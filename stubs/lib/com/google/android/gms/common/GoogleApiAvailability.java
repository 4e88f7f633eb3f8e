/*
 * Stand-in for Play services' GoogleApiAvailability (com.google.android.gms:play-services-base):
 * Play services count as present (SUCCESS) unless the system property playservices.available is
 * "false" (then SERVICE_MISSING).
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return "false".equals(System.getProperty("playservices.available")) ? ConnectionResult.SERVICE_MISSING : ConnectionResult.SUCCESS;
    }
}
