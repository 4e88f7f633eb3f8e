/*
 * Stand-in for an R8-merged lambda class (obfuscated name com.google.android.exoplayer2.text.a_2)
 * as the code uses it: kind 20 is Remote Config's fetch() tail, which drops the fetch response
 * (Task<Void>).
 */
package com.google.android.exoplayer2.text;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 implements SuccessContinuation<Object, Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object response) {
        if (kind != 20) {
            throw new UnsupportedOperationException("a_2 kind " + kind);
        }
        return Tasks.forResult(null);
    }
}
