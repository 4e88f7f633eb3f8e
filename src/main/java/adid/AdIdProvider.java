/*
 * Looks up the advertising ID in up to three passes, each trying AppHelpers first and SdkUtils
 * second, and keeps the latest result in a shared field.
 */
package adid;

import app.log.SdkUtils;
import app.support.AppHelpers;

import android.content.Context;

public final class AdIdProvider {

    public static final AdIdProvider INSTANCE = new AdIdProvider();
    public String advertisingId;

    public String getAdvertisingId(Context ctx) {
        int i = 0;

        // A pass ends the loop as soon as either source gives a non-null ID. Exceptions from
        // either source are swallowed so that the next source or pass runs. The returned value is
        // whatever the field holds after the last pass, so it can be null.
        while (i < 3) {
            int attempt = i;
            try {
                try {
                    this.advertisingId = AppHelpers.getAdvertisingIdInfo(ctx).advertisingId;
                    if (this.advertisingId != null) {
                        break;
                    }
                } catch (Exception e) {
                    // Do nothing
                }

                this.advertisingId = SdkUtils.getGoogleAdvertisingId(ctx);
                if (this.advertisingId != null) {
                    break;
                }
            } catch (Exception e) {
            }

            i = attempt + 1;
        }

        return this.advertisingId;
    }
}
