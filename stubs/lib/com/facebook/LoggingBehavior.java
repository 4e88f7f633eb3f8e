/*
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior: the log categories the code turns on.
 */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
