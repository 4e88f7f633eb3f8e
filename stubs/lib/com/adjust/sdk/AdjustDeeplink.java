/*
 * Stand-in for the Adjust SDK's AdjustDeeplink (com.adjust.sdk:adjust-android): the deep-link
 * value that Adjust.processDeeplink takes.
 */
package com.adjust.sdk;

import android.net.Uri;

public class AdjustDeeplink {
    final Uri deeplink;

    public AdjustDeeplink(Uri deeplink) {
        this.deeplink = deeplink;
    }
}
