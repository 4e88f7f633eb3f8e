// Stand-in for the Play In-App Review library's request task (obfuscated; named
// review.RequestReviewTask by the code): on the connector's thread, asks the bound Play Store
// review service for a review flow for this package and completes the task with its answer
// (a bundle with "confirmation_intent" and "is_review_no_op").
package review;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import playtask.StatusException;
import reviewerror.ReviewErrors;

public class RequestReviewTask implements Runnable {
    static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    static final int REQUEST_IN_APP_REVIEW = IBinder.FIRST_CALL_TRANSACTION + 1;

    private final ReviewService service;
    private final TaskCompletionSource<ReviewData> source;

    public RequestReviewTask(ReviewService service, TaskCompletionSource<ReviewData> source, TaskCompletionSource<ReviewData> tracked) {
        this.service = service;
        // Both sources are the caller's one task here.
        this.source = source;
    }

    @Override
    public void run() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(service.packageName);
            service.connector.binder.transact(REQUEST_IN_APP_REVIEW, data, reply, 0);
            reply.readException();
            Bundle answer = reply.readBundle(getClass().getClassLoader());
            PendingIntent intent = answer.getParcelable("confirmation_intent");
            source.trySetResult(new ReviewDataImpl(intent, answer.getBoolean("is_review_no_op")));
        } catch (Exception e) {
            ReviewService.logger.info("error requesting in-app review for %s", service.packageName);
            source.trySetException(new StatusException(new Status(-100, ReviewErrors.message(-100))));
        } finally {
            data.recycle();
            reply.recycle();
            service.connector.unbind();
        }
    }
}
