/*
 * Handles a failed consent information request. It logs the error code and message when a
 * FormError is given, then forwards the failure to ConsentSdk.listener if one is set. No form load
 * is attempted after this.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class InfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        if (formError != null) {
            SdkHelper.logDebug("UmpSdkAgent -- onConsentInfoUpdateFailure 用户状态获取失败 code:" + formError.getErrorCode() + " error:" + formError.getMessage());
        }
        ConsentListenerDispatcher consentListenerDispatcher = ConsentSdk.listener;
        if (consentListenerDispatcher != null) {
            consentListenerDispatcher.onConsentInfoUpdateFailure(formError);
        }
    }
}
