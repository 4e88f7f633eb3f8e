/*
 * Suspension frame for SdkHelper.readText, with slots for a CharsetDecoder and the resumed value;
 * resuming stores the value and calls readText again with null arguments and this frame.
 */
package app.http.response;

import app.utils.SdkHelper;

import continuation.Resumable;

import continuationimpl.SuspendFrame;

import java.nio.charset.CharsetDecoder;

public final class ResponseDecodeContinuation extends SuspendFrame {
    public CharsetDecoder decoder;
    public Object input;
    public int resultState;

    public ResponseDecodeContinuation(Resumable completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit changes; the lower bits keep their value.
        this.resultState |= Integer.MIN_VALUE;
        return SdkHelper.readText(null, null, this);
    }
}
