/*
 * Behaves the same as FormDismissedHandler. It logs any FormError from a consent form dismissal,
 * then passes the dismissal, with its error or null, to ConsentSdk.listener when one is set.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class FormDismissedLogger implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            SdkHelper.logDebug("UmpSdkAgent -- onConsentFormDismissed 表单关闭" + "  code:" + formError.getErrorCode() + " error:" + formError.getMessage());
        }
        ConsentListenerDispatcher consentListenerDispatcher = ConsentSdk.listener;
        if (consentListenerDispatcher != null) {
            consentListenerDispatcher.onConsentFormDismissed(formError);
        }
    }
}
