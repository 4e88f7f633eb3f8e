// Stand-in for Play Core's PlayCoreDialogWrapperActivity: shows the Play Store's confirmation
// intent ("confirmation_intent") over the game with the game's system-UI flags ("window_flags")
// and reports the outcome to "result_receiver" (1 shown, 2 cancelled, 3 could not be shown).
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = getIntent().getParcelableExtra("result_receiver");
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("window_flags", 0));
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        try {
            startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            report(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        report(resultCode == RESULT_OK ? 1 : 2);
    }

    private void report(int code) {
        if (receiver != null) {
            receiver.send(code, new Bundle());
        }
        finish();
    }
}
