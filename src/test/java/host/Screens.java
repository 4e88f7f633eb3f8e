package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays Android's part for the screens that the game starts for a result (the sign-in, share and
 * request screens of the SDK stand-ins): runs the screen named by the intent and hands the
 * result it finishes with back to the activity that started it.
 */
public final class Screens {
    private Screens() {}

    public static void answer(Activity caller) {
        if (caller == null) {
            return;
        }
        ShadowActivity shadow = shadowOf(caller);
        ShadowActivity.IntentForResult started;
        while ((started = shadow.peekNextStartedActivityForResult()) != null) {
            if (started.requestCode < 0 && !Natives.echo) {
                return; // a plain start: left for the test that reads it
            }
            shadow.getNextStartedActivityForResult();
            Intent intent = started.intent;
            if (Natives.echo) {
                System.out.println("[screen] " + intent + " for request " + started.requestCode);
            }
            if (intent.getComponent() == null) {
                continue;
            }
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                continue;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            ShadowActivity screenShadow = shadowOf(activity);
            controller.pause().stop().destroy();
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(caller, started.requestCode, screenShadow.getResultCode(), screenShadow.getResultIntent());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
