// Stand-in for the Play In-App Review library's review service client (obfuscated; named
// review.ReviewService by the code): the app's package name and, when the Play Store's review
// service can be found on the device, a connector to it.
package review;

import android.content.Context;
import android.content.Intent;

import playlog.PlayLogger;
import playservice.ServiceConnector;

public class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    static final String ACTION = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";
    static final String PLAY_STORE = "com.android.vending";

    public final String packageName;
    /** Null when no Play Store on the device offers the review service. */
    public final ServiceConnector connector;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
        Intent intent = new Intent(ACTION).setPackage(PLAY_STORE);
        connector = context.getPackageManager().queryIntentServices(intent, 0).isEmpty()
                ? null : new ServiceConnector(context, logger, "ReviewService", intent);
    }
}
