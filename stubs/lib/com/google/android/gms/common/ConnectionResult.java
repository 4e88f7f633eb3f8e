/*
 * Stand-in for Play services' ConnectionResult: the status codes that GoogleApiAvailability answers.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
