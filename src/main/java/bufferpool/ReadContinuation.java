/*
 * Holds the state of a suspended ChannelOps.read call: its channel, buffer, offset and reader. On
 * resume it stores the result, sets bit 31 of label by OR with Integer.MIN_VALUE, and calls read
 * again with nulls, 0 and this object.
 */
package bufferpool;

import coroutine.ResumeTarget;
import coroutine.util.Continuation2;

import io.ktor.utils.io.J_2;
import io.ktor.utils.io.t_2;

public final class ReadContinuation extends Continuation2 {
    public Object result;
    public int    label;
    public t_2    channel;
    public Object buffer;
    public long   offset;
    public J_2    reader ;

    public ReadContinuation(ResumeTarget completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ChannelOps.read(null, null, null, null, 0L, this);
    }
}
