/*
 * Stand-in for the Adjust SDK's com.adjust.sdk.AdjustAttribution: the install's attribution, with the
 * public fields the code reads.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
}
