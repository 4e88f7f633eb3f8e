/*
 * Holds the state of a suspended ChannelWriter.write call: the buffer, the next WriteStep, the
 * DownloadConfig and the channel. On resume it stores the result, sets bit 31 of label through
 * Integer.MIN_VALUE, and calls write again with null arguments and this object.
 */
package bufferpool;

import app.config.DownloadConfig;

import bytes.ByteBlock;

import coroutine.ResumeTarget;
import coroutine.util.Continuation2;

import io.ktor.utils.io.t_2;

public final class WriteContinuation extends Continuation2 {

    public Object                result;
    public int                   label;
    public ByteBlock             buffer;
    public WriteStep             next;
    public DownloadConfig config;
    public t_2                   channel;

    public WriteContinuation(ResumeTarget completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object result) {


        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ChannelWriter.write(null, null, null, this);
    }

}
