// Code merged into RemoteConfigCallback by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from RemoteConfigCallback.java; stays out of the build.
package app.archive;

// ConfigSource constructor (ImageFetcher role): nothing in the build constructs it (RemoteConfig uses (Object, long)); ConfigSource and ImageFetcher do not exist
// ---- from RemoteConfigCallback.java, line 64 ----

    public RemoteConfigCallback(long l, ConfigSource configSource)
    {
        timestamp = l;
        context = configSource;
    }


// ---- imports used only by the moved code ----
import app.image.ImageFetcher;
import app.remote.ConfigSource;
