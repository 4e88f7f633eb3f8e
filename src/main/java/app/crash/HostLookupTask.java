/*
 * Runs ImageTypeChecks.check on the first Context passed to execute, off the main thread, then
 * logs the returned string through AppSettings on the UI thread.
 */
package app.crash;

import app.store.AppSettings;
import app.typepath.ImageTypeChecks;

import android.content.Context;
import android.os.AsyncTask;

public final class HostLookupTask extends AsyncTask {
   @Override
   public final Object doInBackground(Object[] params) {
      return ImageTypeChecks.check(((Context[])params)[0]);
   }

   @Override
   public final void onPostExecute(Object result) {
      AppSettings.logMessage((String)result);
   }
}
