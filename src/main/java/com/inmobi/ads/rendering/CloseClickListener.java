/*
 * Click listener for an ad activity: it runs a static hook on the activity, then a call on the
 * activity's field, and logs any exception from that call instead of throwing.
 */
package com.inmobi.ads.rendering;

import android.view.View;

import com.inmobi.media.gr;

final class CloseClickListener implements View.OnClickListener {
    final InMobiAdActivity activity;

    CloseClickListener(InMobiAdActivity inMobiAdActivity) {
        this.activity = inMobiAdActivity;
    }

    // Handles the close button: notifies the activity, then forwards the close request.
    @Override
    public final void onClick(View view) {
        InMobiAdActivity.f(this.activity);
        // Exceptions are caught here so a failed close request never leaves the click handler.
        try {
            this.activity.k.b();
        } catch (Exception e) {
            String tag = InMobiAdActivity.g;
            gr.a((byte) 2, "InMobi", "SDK encountered unexpected error in processing close request");
        }
    }
}
