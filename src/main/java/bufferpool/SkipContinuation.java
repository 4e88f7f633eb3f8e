/*
 * Holds the state of a suspended ChannelOps.skip call. On resume it stores the result, sets bit 31
 * of label and calls skip again with this object, which may throw EOFException.
 */
package bufferpool;

import bytes.ByteBlock;

import coroutine.ResumeTarget;
import coroutine.util.Continuation2;

import java.io.EOFException;

public final class SkipContinuation extends Continuation2 {
    public Object result;
    public int    label;
    public ByteBlock buffer;

    public SkipContinuation(ResumeTarget completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) throws EOFException {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ChannelOps.skip(null, this);
    }
}
