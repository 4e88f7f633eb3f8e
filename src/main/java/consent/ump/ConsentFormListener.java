/*
 * Receives UMP consent lifecycle events, plus onFormCallback, which carries a numeric code and a
 * message. ConsentListenerDispatcher implements it to relay each event.
 */
package consent.ump;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface ConsentFormListener {
   void onConsentFormDismissed(FormError formError);

   void onConsentFormLoadFailure(FormError formError);

   void onConsentFormLoadSuccess(ConsentForm consentForm);

   void onConsentInfoUpdateFailure(FormError formError);

   void onConsentInfoUpdateSuccess();

   void onFormCallback(int code, String message);
}
