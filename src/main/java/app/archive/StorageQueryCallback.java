/*
 * Adapts a storage query to a QueryCallback. A finished query reports sync code 2 with the shared
 * local archives and the fetched remote storage; a failed query passes its code and message
 * through.
 */
package app.archive;

import app.log.SdkUtils;
import callback.QueryCallback;
import app.targeting.TargetRules;
import storage.SessionStorage;

public final class StorageQueryCallback extends TargetRules
{

    public final QueryCallback callback;

    public StorageQueryCallback(QueryCallback querycallback)
    {
        callback = querycallback;
    }

    @Override
    public final void onQueryFinished(SessionStorage sessionstorage)
    {
        if(SdkUtils.appDebug)
            SdkUtils.logInfo("Acme_Storage_[syncCompareStorage] code=2;  remoteStorage is new, let user to choose ");
        // With a null callback both outcomes do nothing beyond the debug log.
        if(callback != null)
            callback.onSyncSuccess(2, GlobalState.sessionState.localArchives, sessionstorage);
    }

    @Override
    public final void onQueryFailed(int code, String errorMsg)
    {
        if(callback != null)
            callback.onSyncFailed(code, errorMsg);
    }
}
