/*
 * Handles connectivity-change broadcasts: if y.b() returns true, it makes three calls in order,
 * and logs any exception instead of letting it escape onReceive.
 */
package com.peldera.stgm.data.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.peldera.stgm.a.y;
import com.peldera.stgm.data.utils.a.a;

public class NetChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Any other action, or a false y.b(), leaves the broadcast ignored.
                if (y.b()){
                    // The application context is passed because the receiver's own context is only
                    // valid during onReceive.
                    com.peldera.stgm.data.utils.d.a(context.getApplicationContext());
                    i.a().b();
                    a.b();
                }
            }
        } catch (Exception e) {
            com.peldera.stgm.a.e.a("receiver erro", e);
        }
    }
}
