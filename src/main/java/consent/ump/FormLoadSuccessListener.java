/*
 * Handles a loaded UMP form: it stores the form in ConsentSdk.form, forwards the load to
 * ConsentSdk.listener, then decides whether to show it. The form is shown only while the consent
 * status is 2 (REQUIRED), with FormDismissedHandler receiving the close. Otherwise callback code 2
 * reports that it was skipped, with the status appended to the message.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class FormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * Supplies the activity the form is shown over.
     */
    public final InfoUpdateSuccessListener owner;

    public FormLoadSuccessListener(InfoUpdateSuccessListener infoUpdateSuccessListener) {
        owner = infoUpdateSuccessListener;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentSdk.form = consentForm;
        SdkHelper.logDebug("UmpSdkAgent -- onConsentFormLoadSuccess 表单加载成功");
        ConsentListenerDispatcher consentListenerDispatcher = ConsentSdk.listener;
        if (consentListenerDispatcher != null) {
            consentListenerDispatcher.onConsentFormLoadSuccess(consentForm);
        }
        SdkHelper.logDebug("UmpSdkAgent -- 自动展示表单");
        InfoUpdateSuccessListener infoUpdateSuccessListener = owner;
        // The status is re-read from ConsentSdk.information at this point, not taken from when the
        // load started.
        if (ConsentSdk.getConsentStatus() == 2) {
            ConsentForm consentForm2 = ConsentSdk.form;
            if (consentForm2 != null) {
                consentForm2.show(infoUpdateSuccessListener.activity, new FormDismissedHandler());
                return;
            }
            // Reached only if ConsentSdk.form is null despite being assigned above; this case is
            // reported as code 3.
            SdkHelper.logDebug("UmpSdkAgent -- 表单是空的");
            ConsentListenerDispatcher consentListenerDispatcher2 = ConsentSdk.listener;
            if (consentListenerDispatcher2 != null) {
                consentListenerDispatcher2.onFormCallback(3, "Form is null");
                return;
            }
            return;
        }
        SdkHelper.logDebug("UmpSdkAgent -- 不展示表单，已进行过UMP弹窗");
        ConsentListenerDispatcher consentListenerDispatcher3 = ConsentSdk.listener;
        if (consentListenerDispatcher3 != null) {
            consentListenerDispatcher3.onFormCallback(2, "Form not Show agin" + ConsentSdk.getConsentStatus());
        }
    }
}
