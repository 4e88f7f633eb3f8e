/*
 * Suspension frame owned by a GuildSyncHandler: resuming stores the value in result, sets the sign
 * bit of resultState and hands itself to the owner's collectResult, whose return value
 * invokeSuspend returns.
 */
package app.http.response;

import guild.sync.GuildSyncHandler;

import continuation.Resumable;

import continuationimpl.SuspendFrame;

import coroutines.Scope;

public final class ResponseSuspendContinuation extends SuspendFrame {
    public Scope caller;
    public Object result;
    public int resultState;
    public final GuildSyncHandler owner;

    public ResponseSuspendContinuation(GuildSyncHandler handler, Resumable completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collectResult(this);
    }
}
