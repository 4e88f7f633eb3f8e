/*
 * Fills the buffer on the shared CopyState from its source channel until the buffer holds at least
 * minBytes or the source ends. It runs as a two-argument suspend lambda that never actually
 * suspends. invoke builds a fresh copy bound to the same CopyState and runs its body at once. When
 * the source ends, it closes the source, signals eofSignal and replaces closedToken, all on that
 * shared state.
 */
package app.channel;

import app.download.DownloadPaths;
import app.io.ReadChannel;
import app.storage.AbstractBarcodeWriter;
import callbacks.BinaryCallback;
import coroutine.core.Continuation2;
import coroutine.intrinsics.CoroutineSingletons;
import coroutine.scope.CoroutineScope;
import coroutine.unit.Nothing;
import coroutine.util.SuspendLambda;

import io.ktor.utils.io.S;

import java.io.EOFException;

public final class CopyLoop extends SuspendLambda implements BinaryCallback {
    public final CopyState this$0;
    public final int $minBytes;

    public CopyLoop(CopyState copyState, int minBytes, Continuation2 completion) {
        super(2, completion);
        this.this$0 = copyState;
        this.$minBytes = minBytes;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new CopyLoop(this.this$0, this.$minBytes, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CopyLoop) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Nothing.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AbstractBarcodeWriter.throwIfFailed(obj);
        // Starts at 0, so if the buffer already holds minBytes the loop is skipped and nothing is
        // closed.
        long bytesRead = 0;
        // Reads until the buffer holds $minBytes or the source reports its end.
        while (DownloadPaths.byteCount(this.this$0.buffer) < this.$minBytes && bytesRead >= 0) {
            ReadChannel readChannel = this.this$0.source;
            try {
                bytesRead = readChannel.read(this.this$0.buffer, Long.MAX_VALUE);
            } catch (EOFException e) {
                // An EOFException counts as end of source, the same as a -1 return.
                bytesRead = -1;
            }
        }
        if (bytesRead == -1) {
            this.this$0.source.close();
            this.this$0.eofSignal.signal();
            this.this$0.closedToken = new S(null);
        }
        return Nothing.INSTANCE;
    }
}
