// Stand-in for the Play In-App Review library's ReviewInfo implementation (obfuscated; named
// review.ReviewDataImpl by the code): the Play Store's confirmation intent, or a no-op answer when
// the Play Store decides to show nothing.
package review;

import android.app.PendingIntent;

public class ReviewDataImpl extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
