// Stand-in for the Play Core libraries' connect-then-run task (obfuscated; named
// playservice.ConnectTask by the code): on the connector's thread, binds the service and runs the
// request once connected; fails the task when the service cannot be bound.
package playservice;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import playtask.StatusException;

public class ConnectTask implements Runnable {
    private final ServiceConnector connector;
    private final TaskCompletionSource<?> source;
    private final Runnable request;

    public ConnectTask(ServiceConnector connector, TaskCompletionSource<?> source, TaskCompletionSource<?> tracked, Runnable request) {
        this.connector = connector;
        // Both sources are the caller's one task here.
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (!connector.connect(request)) {
            source.trySetException(new StatusException(new Status(-1, "Failed to bind to the service.")));
        }
    }
}
