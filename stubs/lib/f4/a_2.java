/*
 * Stand-in for Firebase Remote Config's activate continuation (obfuscated name f4.a_2): after a
 * successful fetch, activates the fetched values.
 */
package f4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 implements SuccessContinuation<Object, Boolean> {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return Tasks.forResult(config.activate());
    }
}
