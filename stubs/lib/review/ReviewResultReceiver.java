// Stand-in for the Play In-App Review library's result receiver (obfuscated; named
// review.ReviewResultReceiver by the code): completes the launch task when the review dialog
// reports back, whatever the user did (the review API tells nothing about it).
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletionSource<Object> source;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
