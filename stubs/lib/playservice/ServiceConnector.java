// Stand-in for the Play Core libraries' service connector (obfuscated; named
// playservice.ServiceConnector by the code): binds the Play Store service named by an intent and
// runs requests on its own handler thread once the service is connected.
package playservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import playlog.PlayLogger;

public class ServiceConnector {
    private final Context context;
    private final PlayLogger logger;
    private final String name;
    private final Intent intent;
    private final List<Runnable> pending = new ArrayList<>();
    private Handler handler;
    private ServiceConnection connection;
    /** The bound service, null until connected; read and written on the handler thread. */
    public IBinder binder;

    public ServiceConnector(Context context, PlayLogger logger, String name, Intent intent) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** On the handler thread: runs the request once bound; false when the service cannot be bound. */
    public boolean connect(Runnable request) {
        if (binder != null) {
            request.run();
            return true;
        }
        pending.add(request);
        if (connection == null) {
            logger.info("Initiate binding to the service.");
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName component, IBinder service) {
                    getHandler().post(() -> {
                        binder = service;
                        List<Runnable> requests = new ArrayList<>(pending);
                        pending.clear();
                        for (Runnable r : requests) {
                            r.run();
                        }
                    });
                }

                @Override
                public void onServiceDisconnected(ComponentName component) {
                    getHandler().post(() -> binder = null);
                }
            };
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                connection = null;
                pending.clear();
                return false;
            }
        }
        return true;
    }

    /** On the handler thread: lets the service go once no request waits for it. */
    public void unbind() {
        if (connection != null && pending.isEmpty()) {
            logger.info("Unbind from service.");
            context.unbindService(connection);
            connection = null;
            binder = null;
        }
    }
}
