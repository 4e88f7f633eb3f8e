/*
 * Stand-in for the AppLovin MAX SDK's com.applovin.mediation.MaxAd: one filled ad, with the
 * network that filled it (never null), its unit, placement and revenue in USD.
 */
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final String creativeId;
    private final double revenue;

    public MaxAd(String adUnitId, String networkName, String creativeId, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.creativeId = creativeId;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public double getRevenue() {
        return revenue;
    }

    /** No placement is set by the game. */
    public String getPlacement() {
        return null;
    }
}
