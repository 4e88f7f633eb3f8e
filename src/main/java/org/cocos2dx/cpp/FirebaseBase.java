/*
 * Startup wiring that runs only once AppActivity._activity is set. It obtains an asset-pack
 * manager through c_2.b, registers the PlayAssetDelivery state listener on it, then calls X2.h.i
 * with the activity.
 */
package org.cocos2dx.cpp;

import H2.L0_2;
import H2.c_2;

import X2.h;

import android.util.Log;

public class FirebaseBase {


    public static void FirebaseInit()
    {
        if(AppActivity._activity != null)
        {
            AppActivity._assetPackManager = c_2
                    .b(AppActivity._activity);
            if(AppActivity._assetPackManager != null)
            {
                try
                {
                    Log.i("PlayAssetDelivery", "registerListener");
                    ((L0_2)AppActivity._assetPackManager).b(PlayAssetDelivery.mAssetPackStateUpdateListener);
                    // This call comes after registration, so an exception from the cast or the
                    // registration skips it. Any such exception is printed and swallowed.
                    h.i(AppActivity._activity);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

}
