/*
 * Stand-in for the Adjust SDK's com.adjust.sdk.AdjustEvent: one event, named by its dashboard token.
 */
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
