/*
 * Carries resume state for AppHelpers.copyChannelTo: a channel, a long, the result, an output
 * stream and label.
 */
package app.channel;

import app.support.AppHelpers;

import coroutine.util.Continuation2;

import io.ktor.utils.io.t_2;

import java.io.IOException;
import java.io.OutputStream;

public final class WriteLoopContinuation extends Continuation2 {
    public t_2 channel;
    public long l$0;
    public Object result;
    public OutputStream resource$iv;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // On resume it stores the result, sets label's sign bit and re-enters copyChannelTo with
        // null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.copyChannelTo(null, null, 0L, this);
    }

    public WriteLoopContinuation(coroutine.core.Continuation2 completion) {
        super(completion);
    }
}
