package app.archive;

import app.guild.MessageStore;
import app.log.SdkUtils;
import callback.SaveCallback;
import callback.LabelSaveCallback;

/**
 * Shared by two flows: with a MessageStore context it answers archive saves, and with a
 * RemoteConfig context it answers the operation-config request.
 */
public final class RemoteConfigCallback implements SaveCallback
{

    public final Object context;
    public final long timestamp;

    public RemoteConfigCallback( Object object, long l)
    {
        context = object;
        timestamp = l;
    }

    @Override
    public void onSavedFailed(int i, String errorMsg){
        if(SdkUtils.appDebug)
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedFailed");
        MessageStore store = (MessageStore)context;
        GlobalState.sessionState.archivesChecked = false;
        ((LabelSaveCallback)(store.tertiary)).onSavedSuccess(timestamp);
    }

    @Override
    public void onSavedSuccess(){
        if(SdkUtils.appDebug)
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedSuccess");
        MessageStore store = (MessageStore)context;
        GlobalState.sessionState.archivesChecked = false;
        ((LabelSaveCallback)(store.tertiary)).onSavedSuccess(timestamp);
    }

}
