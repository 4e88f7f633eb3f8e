/*
 * Entry point for the UMP flow, plus the shared handles that the flow fills in. init asks UMP to
 * update the consent information for the activity and hands the outcome to
 * InfoUpdateSuccessListener or InfoUpdateFailureListener. Those listeners store the loaded form in
 * form and report through listener whenever it is set.
 */
package consent.ump;

import app.utils.SdkHelper;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public abstract class ConsentSdk {
   public static ConsentInformation information;
   public static ConsentForm form;
   public static ConsentListenerDispatcher listener;

   /**
    * Returns 0, which is UMP's UNKNOWN status, until init has assigned information.
    */
   public static int getConsentStatus() {
      ConsentInformation consentInformation = information;
      int status;
      if (consentInformation != null) {
         status = consentInformation.getConsentStatus();
      } else {
         status = 0;
      }

      return status;
   }

   public static void init(Activity activity) {
      SdkHelper.logDebug("UmpSdkAgent -- init -- UMP初始化开始");
      SdkHelper.logDebug("UmpSdkAgent -- init -- 线上环境");
      // Tells UMP the user is not under the age of consent.
      ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
      SdkHelper.logDebug("UmpSdkAgent -- requestConsentInfoUpdate -- 开始请求用户状态");
      information = UserMessagingPlatform.getConsentInformation(activity);
      information.requestConsentInfoUpdate(activity, parameters, new InfoUpdateSuccessListener(activity), new InfoUpdateFailureListener());
   }
}
