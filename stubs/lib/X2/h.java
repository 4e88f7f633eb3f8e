/*
 * Stand-in for Firebase's FirebaseApp, under the obfuscated name the code uses (X2.h): e() is the
 * default app, f(name) a named one, i(context) initializeApp, c(Class) the app's component of
 * that type (made once per app). The default app is made on first use, as Firebase's start-up
 * provider does on a device.
 */
package X2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, h> apps = new HashMap<>();

    private final String name;
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private h(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    /** initializeApp(context): the default app, made if there is none yet. */
    public static h i(Context context) {
        synchronized (apps) {
            h app = apps.get(DEFAULT_APP_NAME);
            if (app == null) {
                app = new h(DEFAULT_APP_NAME, context.getApplicationContext() != null ? context.getApplicationContext() : context);
                apps.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    /** getInstance(): the default app. */
    public static h e() {
        synchronized (apps) {
            h app = apps.get(DEFAULT_APP_NAME);
            return app != null ? app : i(currentApplication());
        }
    }

    /** getInstance(name). */
    public static h f(String name) {
        synchronized (apps) {
            h app = apps.get(name);
            if (app == null && DEFAULT_APP_NAME.equals(name)) {
                return e();
            }
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    public String getName() {
        return name;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** get(Class): the component of that type, made with a (h) or no-argument constructor. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T c(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(h.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }
}
