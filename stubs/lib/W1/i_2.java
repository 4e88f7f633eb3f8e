/*
 * Stand-in for an R8-merged Remote Config lambda class (obfuscated name W1.i_2) as the code uses
 * it: kind 3 is the fetch continuation (ConfigFetchHandler.fetch with the interval and headers).
 */
package W1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public class i_2 implements Continuation<Object, Task<Object>> {
    private final g4.h handler;
    private final long interval;
    private final Map<String, String> headers;
    private final int kind;

    public i_2(g4.h handler, long interval, Map<String, String> headers, int kind) {
        this.handler = handler;
        this.interval = interval;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        if (kind != 3) {
            throw new UnsupportedOperationException("i_2 kind " + kind);
        }
        return handler.fetch(interval, headers);
    }
}
