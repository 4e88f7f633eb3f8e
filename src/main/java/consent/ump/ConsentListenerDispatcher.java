/*
 * Passes each UMP consent event to every listener in ConsentState.listeners, in list order. A form
 * dismissal can also schedule the app's own ConsentDialog. This happens when GDPR handling is on,
 * showDialog is false, no dialog is showing, euStatus is 1 and no choice has been confirmed.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.ArrayList;

public final class ConsentListenerDispatcher implements ConsentFormListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (ConsentConfig.gdprEnabled) {
            SdkHelper.logDebug("开始自动弹出gdpr");
            if (!ConsentConfig.showDialog && !ConsentState.dialogShowing) {
                SdkHelper.logDebug("gdpr init confirm_gdpr=" + ConsentConfig.confirmGdpr + ",iseu=" + ConsentConfig.euStatus + ",agree=" + ConsentConfig.agreed + ",gdprDialogShow" + ConsentState.dialogShowing);
                if (ConsentConfig.euStatus == 1 && !ConsentConfig.confirmGdpr) {
                    // Posting to ConsentState.handler builds the dialog on the main looper,
                    // whichever thread delivered the dismissal.
                    ConsentState.handler.post(new ConsentTask(0));
                }
            }
        }
        ArrayList listeners = ConsentState.listeners;
        // The size is read once before the loop, so a listener added during the loop is not called
        // this round.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ConsentFormListener) listeners.get(i)).onConsentFormDismissed(formError);
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ArrayList listeners = ConsentState.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ConsentFormListener) listeners.get(i)).onConsentFormLoadFailure(formError);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ArrayList listeners = ConsentState.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ConsentFormListener) listeners.get(i)).onConsentFormLoadSuccess(consentForm);
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ArrayList listeners = ConsentState.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ConsentFormListener) listeners.get(i)).onConsentInfoUpdateFailure(formError);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ArrayList listeners = ConsentState.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((ConsentFormListener) listeners.get(i)).onConsentInfoUpdateSuccess();
        }
    }

    @Override
    public final void onFormCallback(int i, String str) {
        ArrayList listeners = ConsentState.listeners;
        int size = listeners.size();
        for (int index = 0; index < size; index++) {
            ((ConsentFormListener) listeners.get(index)).onFormCallback(i, str);
        }
    }
}
