/*
 * Declares three ad-loading entry points, each taking a Context, a PlacementInfo and a handler: b
 * for interstitials, c for rewarded ads, and a for banners, which also takes a BannerView with
 * width and height.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import placement.PlacementInfo;

public interface e_2 {

    void b(Context context, PlacementInfo placementInfo, ScarInterstitialAdHandler scarAdHandler);

    void a(Context context, BannerView bannerView, PlacementInfo placementInfo, int adWidth, int adHeight, ScarBannerAdHandler scarBannerAdHandler);

    void c(Context context, PlacementInfo placementInfo, ScarRewardedAdHandler scarAdHandler);
}
