/*
 * Holds the state of a suspended ChannelOps.readChars call. On resume it stores the result, sets
 * bit 31 of label and calls readChars again with this object.
 */
package bufferpool;

import text.TextBuilder;

import coroutine.ResumeTarget;
import coroutine.util.Continuation2;

public final class ReadCharsContinuation extends Continuation2 {
    public Object result;
    public int    label;
    public TextBuilder buffer;

    public ReadCharsContinuation(ResumeTarget completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ChannelOps.readChars(null, null, this);
    }
}
