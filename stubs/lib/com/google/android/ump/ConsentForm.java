/*
 * Stand-in for the UMP SDK's com.google.android.ump.ConsentForm. There is no form screen here:
 * showing the form stands for the user answering it, so the consent status becomes 3 (obtained)
 * and the dismissed listener is called without an error, on the main thread. Logged (tag "UMP").
 */
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

public class ConsentForm {
    private final ConsentInformation information;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        Log.i("UMP", "consent form shown");
        UserMessagingPlatform.MAIN.post(() -> {
            information.obtain();
            listener.onConsentFormDismissed(null);
        });
    }
}
