/*
 * Stand-in for Google Play services' AdvertisingIdClient (play-services-ads-identifier). There are
 * no Play services here: the advertising id is the one the system property `advertising.id`
 * names; with none set, the lookup fails as it does on a device without Play services.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        String id = System.getProperty("advertising.id");
        if (id == null) {
            throw new IOException("Google Play services not available");
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
