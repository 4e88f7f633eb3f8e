/*
 * Listener passed to ConsentForm.show. It logs the error code and message when the dismissal
 * carries a FormError. It then forwards the dismissal, with its error or null, to
 * ConsentSdk.listener if one is set, which may lead to the app's own dialog being scheduled.
 */
package consent.ump;

import app.utils.SdkHelper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class FormDismissedHandler implements ConsentForm.OnConsentFormDismissedListener {
   @Override
   public final void onConsentFormDismissed(FormError formError) {
      if (formError != null) {
         StringBuilder message = new StringBuilder("UmpSdkAgent -- onConsentFormDismissed 表单关闭  code:");
         message.append(formError.getErrorCode());
         message.append(" error:");
         message.append(formError.getMessage());
         SdkHelper.logDebug(message.toString());
      }

      ConsentListenerDispatcher dispatcher = ConsentSdk.listener;
      if (dispatcher != null) {
         dispatcher.onConsentFormDismissed(formError);
      }

   }
}
