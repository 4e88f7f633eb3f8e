/*
 * Stand-in for the Adjust SDK's com.adjust.sdk.OnAttributionReadListener.
 */
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
