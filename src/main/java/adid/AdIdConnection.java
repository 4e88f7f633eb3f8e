/*
 * Hands the binder of a bound service from the connection callback to a waiting caller through a
 * one-slot blocking queue: onServiceConnected puts the binder and take blocks until it arrives.
 */
package adid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class AdIdConnection implements ServiceConnection {

    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public boolean connected = false;

    /**
     * Blocks until the binder is queued. Only one call per instance is allowed, because the flag
     * set here makes a second call throw IllegalStateException even while the first is still
     * waiting.
     */
    public final IBinder take() throws InterruptedException {
        if (this.connected) {
            throw new IllegalStateException();
        } else {
            this.connected = true;
            Object binder = this.binderQueue.take();
            return (IBinder) binder;
        }
    }


    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            // put blocks while the single slot is full; if the thread is interrupted, the binder
            // is never queued.
            this.binderQueue.put(binder);
        } catch (InterruptedException e) {
        }
    }

    public void onServiceDisconnected(ComponentName name) {
    }
}
