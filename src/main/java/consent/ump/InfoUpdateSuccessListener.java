/*
 * Runs after UMP updates the consent information. It logs and forwards the success, then checks
 * whether a form is available. If one is, it reports code 0 and starts loading the form with
 * FormLoadSuccessListener, which keeps this object to reach the activity. If none is, it reports
 * code 1 and the flow ends there.
 */
package consent.ump;

import android.app.Activity;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class InfoUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * The activity passed in by ConsentSdk.init, used both to load the form and later to show it.
     */
    public final Activity activity;

    public InfoUpdateSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SdkHelper.logDebug("UmpSdkAgent -- onConsentInfoUpdateSuccess 用户状态获取成功" + " ConsentStatus:" + ConsentSdk.getConsentStatus());
        ConsentListenerDispatcher consentListenerDispatcher = ConsentSdk.listener;
        if (consentListenerDispatcher != null) {
            consentListenerDispatcher.onConsentInfoUpdateSuccess();
        }
        // Reads ConsentSdk.information, which init assigns before it requests the update, so the
        // field is set whenever this runs from that request.
        if (ConsentSdk.information.isConsentFormAvailable()) {
            SdkHelper.logDebug("UmpSdkAgent -- 表单可用");
            ConsentListenerDispatcher consentListenerDispatcher2 = ConsentSdk.listener;
            if (consentListenerDispatcher2 != null) {
                consentListenerDispatcher2.onFormCallback(0, "Form Available");
            }
            SdkHelper.logDebug("UmpSdkAgent -- loadForm-- 表单可用，开始加载表单 ");
            UserMessagingPlatform.loadConsentForm(this.activity, new FormLoadSuccessListener(this), new FormLoadFailureListener());
            return;
        }
        SdkHelper.logDebug("UmpSdkAgent -- 表单不可用");
        ConsentListenerDispatcher consentListenerDispatcher3 = ConsentSdk.listener;
        if (consentListenerDispatcher3 != null) {
            consentListenerDispatcher3.onFormCallback(1, "Form not Available");
        }
    }
}
