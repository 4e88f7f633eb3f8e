package app.util

import android.content.SharedPreferences
import remoteconfig.RemoteConfig

/**
 * The A/B test's stored state (experiments, update time, test-device flag), in the app's
 * preferences file yf_abtest_sharedpreference.
 */
class DiskStore private constructor(@JvmField val prefs: SharedPreferences) {
    companion object {
        @JvmStatic
        fun get(): DiskStore =
            DiskStore(RemoteConfig.appContext.getSharedPreferences("yf_abtest_sharedpreference", 0))
    }
}
