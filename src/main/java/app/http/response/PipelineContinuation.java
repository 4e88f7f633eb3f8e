/*
 * Suspension frame for GuildSyncHandler.joinAndRun: on resumption it stores the value in result
 * and calls joinAndRun again with null and itself as the frame.
 */
package app.http.response;

import guild.sync.GuildSyncHandler;

import continuationimpl.SuspendFrame;

public final class PipelineContinuation extends SuspendFrame {
    public Object result;
    public int resultState;
    public final GuildSyncHandler pipeline;

    public PipelineContinuation(GuildSyncHandler guildSyncHandler, SuspendFrame completion) {
        super(completion);
        this.pipeline = guildSyncHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.resultState |= Integer.MIN_VALUE;
        return this.pipeline.joinAndRun(null, this);
    }
}
