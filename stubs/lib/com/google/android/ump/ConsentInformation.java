/*
 * Stand-in for the UMP SDK's com.google.android.ump.ConsentInformation. Where Google's server
 * would decide the user's consent status, a setting does, read at each update:
 *   system property ump.status  0 unknown, 1 not required (the default), 2 required, 3 obtained;
 *                               "error" makes the update fail;
 *   system property ump.form    whether a consent form is available (default: true when the
 *                               status is 2 or 3).
 * The status is stored on the device, as the SDK stores it; a consent obtained through the form
 * (ConsentForm.show) is kept by later updates.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class ConsentInformation {
    private final SharedPreferences store;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation(Context context) {
        store = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return store.getInt("status", 0);
    }

    public boolean isConsentFormAvailable() {
        return store.getBoolean("formAvailable", false);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        final String setting = System.getProperty("ump.status", "1");
        Log.i("UMP", "requestConsentInfoUpdate ump.status=" + setting);
        UserMessagingPlatform.MAIN.post(() -> {
            if (setting.equals("error")) {
                failure.onConsentInfoUpdateFailure(new FormError(2, "Error making request."));
                return;
            }
            int status = getConsentStatus() == 3 ? 3 : Integer.parseInt(setting);
            boolean formAvailable = Boolean.parseBoolean(System.getProperty("ump.form", String.valueOf(status >= 2)));
            store.edit().putInt("status", status).putBoolean("formAvailable", formAvailable).apply();
            success.onConsentInfoUpdateSuccess();
        });
    }

    void obtain() {
        store.edit().putInt("status", 3).apply();
    }
}
