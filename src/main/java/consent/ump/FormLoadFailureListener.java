/*
 * Handles a failed UMP form load. It logs the error code and message when a FormError is given,
 * then forwards the failure to ConsentSdk.listener if one is set. No retry is made and
 * ConsentSdk.form is left unchanged.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        if (formError != null) {
            SdkHelper.logDebug("UmpSdkAgent -- loadForm-- onConsentFormLoadFailure 表单加载失败 code:" + formError.getErrorCode() + " error:" + formError.getMessage());
        }
        ConsentListenerDispatcher consentListenerDispatcher = ConsentSdk.listener;
        if (consentListenerDispatcher != null) {
            consentListenerDispatcher.onConsentFormLoadFailure(formError);
        }
    }
}
