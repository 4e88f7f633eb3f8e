/*
 * Holds the resume state for CopyState.awaitContent and re-enters it with itself on resume.
 */
package app.channel;

import coroutine.util.Continuation2;

public final class ReadLoopContinuation extends Continuation2 {
    public int I$0;
    public Object result;
    public int label;
    public final CopyState this$0;

    public ReadLoopContinuation(CopyState copyState, coroutine.core.Continuation2 completion) {
        super(completion);
        this.this$0 = copyState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, passing 0 as the int argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitContent(0, this);
    }
}
