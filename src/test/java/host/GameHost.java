package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/** Not a test (surefire does not pick it): the Robolectric-hosted device that Start runs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding (Common.saveImageToGallery)
public class GameHost {
    @Test
    public void run() throws Exception {
        Natives.echo = true;
        Servers.startAll();
        // the device clock starts at the real time, so time stamps the game takes (Robolectric's
        // clock) agree with those of code timed by the JVM's clock (the guild chat's heartbeat)
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("[start] " + AppActivity.class.getName() + " started, isRunning=" + AppActivity.isRunning);
        Iterator<String> lines = Start.lines.length > 0
                ? Arrays.asList(Start.lines).iterator()
                : new BufferedReader(new InputStreamReader(System.in)).lines().iterator();
        while (lines.hasNext()) {
            String line = lines.next().trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            try {
                Calls.run(line);
            } catch (Throwable t) {
                System.out.println("[start] error: " + t);
            }
        }
        Engine.idleFor(100);
        controller.pause().stop().destroy();
        Servers.stopAll();
    }
}
