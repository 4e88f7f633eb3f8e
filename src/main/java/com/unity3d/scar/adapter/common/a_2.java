package com.unity3d.scar.adapter.common;

import placement.PlacementInfo;

final public class a_2 extends h {
    public a_2(Enum errorCode, String errorMessage, Object[] args) {
        super(errorCode, errorMessage, args);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }

    /**
     * Create an error to show when reporting the lack of an available ad.
     *
     * @param placementInfo:  The Placement info of the ad failing to show.
     */
    public static a_2 a(PlacementInfo placementInfo) {
        String message = "Cannot show ad that is not loaded for placement " + placementInfo.placementId;
        return new a_2(
                b_2.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{
                        placementInfo.placementId,
                        placementInfo.adType,
                        message
                });
    }
}
