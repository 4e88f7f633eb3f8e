package startup;

import app.core.ClockSync;
import app.core.TaskRunnable;
import app.core.UrlHelper;
import app.storage.StorageGate;
import app.store.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The "setReg" step of an app start: once per day of the synced clock, and not while a request is
 * on its way, the registration region is asked from the REG (egs) host. AppSettings takes the
 * answer: it stores it under "__reg_reo_count", or on failure clears the day
 * ("first_every_day__reg" = -1) so that the next start asks again.
 */
public final class AppStartHandler {
    public static void onAppStart(String appId) {
        int today = Integer.parseInt((new SimpleDateFormat("yyyyMMdd")).format(new Date(ClockSync.getInstance().getSyncedTime())));
        if (StorageGate.loading || today <= AppSettings.getInt("first_every_day__reg")) {
            return;
        }
        AppSettings.putInt("first_every_day__reg", today);
        StorageGate.loading = true;
        UrlHelper.executor.submit(new TaskRunnable("GET", (Object) UrlHelper.getEgsUrl(), (Object) null, (Object) new AppSettings(0), 0));
    }
}
