// Code merged into PackStateSyncTask by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from PackStateSyncTask.java; stays out of the build.
package oblanex;

// ---- imports used only by the moved code ----
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import java.util.HashMap;
import app.yifans.sdk.CallbackAdapter;
import connection.ConnectionFactory;
import internal.ObjectFactory;
import internal.SingletonFactory;
import recaptcha.RecaptchaState;

// ---- from PackStateSyncTask.java, line 38 ----
public final class PackStateSyncTask implements ObjectFactory, ChannelListCallback {

// ---- from PackStateSyncTask.java, line 45 ----

    /**
     * The taskCache HashMap is guarded by lock, and packageName stays null with this constructor.
     */
    public PackStateSyncTask(ConnectionFactory callback, FirebaseAuth firebaseAuth) {
        RecaptchaState recaptchaState = new RecaptchaState();
        this.lock = new Object();
        this.taskCache = new HashMap();
        this.callback = callback;
        this.auth = firebaseAuth;
        this.updater = recaptchaState;
    }

    @Override // ObjectFactory
    public final Object create() {
        // Storage, sessions, metadata and notifier are resolved now, while module and packageName
        // are wrapped in new SingletonFactory instances and passed on unresolved.
        Object storage = ((SingletonFactory) this.lock).get();
        CallbackAdapter moduleAdapter = new CallbackAdapter((PackModule) this.updater, 9);
        SingletonFactory moduleFactory = new SingletonFactory(moduleAdapter);
        Object sessions = ((SingletonFactory) this.taskCache).get();
        CallbackAdapter packageAdapter = new CallbackAdapter((SingletonFactory) this.packageName, 9);
        SingletonFactory packageFactory = new SingletonFactory(packageAdapter);
        return new PackStateUpdater((PackStorage) storage, moduleFactory, (PackSessionManager) sessions, packageFactory, (PackMetadata) ((SingletonFactory) this.callback).get(), (PackNotifier) ((SingletonFactory) this.auth).get());
    }


// ---- from PackStateSyncTask.java, line 172 ----

    public Task getRecaptchaTask(String str, final Boolean bool, final RecaptchaAction recaptchaAction) {
        // When zzac.zzc(str) holds, the wildcard key "*" is used instead.
        if (zzac.zzc(str)) {
            str = "*";
        }
        Task cachedTask = getCachedTask(str);
        // A true bool bypasses the cache and always requests a new task.
        if (!bool.booleanValue() && cachedTask != null) {
            return cachedTask.continueWithTask(new CallbackAdapter(this, recaptchaAction));
        }
        String key = "*";
        if (!zzac.zzc(str)) {
            key = str;
        }
        if (!bool.booleanValue() && (cachedTask = getCachedTask(key)) != null) {
            return cachedTask.continueWithTask(new CallbackAdapter(this, recaptchaAction));
        }
        FirebaseAuth firebaseAuth = (FirebaseAuth) this.auth;
        // A fresh task is chained through GuildSyncHandler with the resolved key, then through the
        // same CallbackAdapter used for cached hits.
        return firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new GuildSyncHandler(this, key)).continueWithTask(new CallbackAdapter(this, recaptchaAction));
    }

    public Task getCachedTask(String str) {
        // Lookups hold lock, and the result is null when no task is stored under str.
        synchronized (this.lock) {
            return (Task) ((HashMap) this.taskCache).get(str);
        }
    }

    /**
     * Every argument is stored as given, and nothing is resolved until create() runs.
     */
    public PackStateSyncTask(SingletonFactory storageFactory, PackModule module, SingletonFactory sessionFactory, SingletonFactory packageFactory, SingletonFactory metadataFactory, SingletonFactory notifierFactory) {
        this.lock = storageFactory;
        this.updater = module;
        this.taskCache = sessionFactory;
        this.packageName = packageFactory;
        this.callback = metadataFactory;
        this.auth = notifierFactory;
    }

import com.google.firebase.auth.FirebaseAuth;
