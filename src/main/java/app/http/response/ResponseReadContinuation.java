/*
 * Suspension frame for SdkHelper.readByteChannel: resuming stores the value in result and calls
 * readByteChannel again with a null argument and this frame.
 */
package app.http.response;

import app.utils.SdkHelper;

import continuation.Resumable;

import continuationimpl.SuspendFrame;

public final class ResponseReadContinuation extends SuspendFrame {
    public Object result;
    public int resultState;

    public ResponseReadContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the other bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return SdkHelper.readByteChannel(null, this);
    }
}
