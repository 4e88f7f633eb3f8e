/*
 * Stands in, under Robolectric, for HotUpdate's callbacks. Each call is recorded with
 * Natives.record under "HotUpdate", with its arguments in order.
 */
package host;

import org.cocos2dx.cpp.HotUpdate;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records HotUpdate's native callbacks. */
@Implements(HotUpdate.class)
public class ShadowHotUpdate {
    /**
     * The success flag comes first, then the resource id and the error fields. The error message
     * and type are recorded even when isSucceed is true, since nothing here branches on the flag.
     */
    @Implementation
    protected static void onDownloadResourceWithResNameComplete(boolean isSucceed, String resNameId, String errorMessage, int errorType) {
        Natives.record("HotUpdate", "onDownloadResourceWithResNameComplete", isSucceed, resNameId, errorMessage, errorType);
    }

    /**
     * Each progress report becomes its own record. Nothing here filters repeated reports or checks
     * the range of loaderProcess.
     */
    @Implementation
    protected static void onDownloadResourceWithResNameDownLoader(String resNameId, int loaderProcess) {
        Natives.record("HotUpdate", "onDownloadResourceWithResNameDownLoader", resNameId, loaderProcess);
    }

    @Implementation
    protected static void onRemoteResources(boolean isHaveRemoteResources, String remoteResourcesList) {
        Natives.record("HotUpdate", "onRemoteResources", isHaveRemoteResources, remoteResourcesList);
    }

    @Implementation
    protected static void onInitHotUpdateComplete(boolean isHaveRemoteResources) {
        Natives.record("HotUpdate", "onInitHotUpdateComplete", isHaveRemoteResources);
    }
}
