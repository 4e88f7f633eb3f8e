/*
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper (the engine is not rebuilt here).
 * One single thread stands for the engine's GL thread: runOnGLThread runs the tasks on it,
 * in the order they were given.
 */
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxHelper {
    private static final ExecutorService sGLThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "GLThread");
        t.setDaemon(true);
        return t;
    });
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void runOnGLThread(Runnable runnable) {
        sGLThread.execute(runnable);
    }
}
