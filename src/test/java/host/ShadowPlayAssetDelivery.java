/*
 * Stands in, under Robolectric, for PlayAssetDelivery's callbacks. Each records the pack name,
 * progress or status values in declaration order under "PlayAssetDelivery".
 */
package host;

import org.cocos2dx.cpp.PlayAssetDelivery;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records PlayAssetDelivery's native callbacks. */
@Implements(PlayAssetDelivery.class)
public class ShadowPlayAssetDelivery {
    @Implementation
    protected static void onGetPackState(String pack_name, int status) {
        Natives.record("PlayAssetDelivery", "onGetPackState", pack_name, status);
    }

    @Implementation
    protected static void onFetchPackWithName(String name, int progress, int download_Status) {
        Natives.record("PlayAssetDelivery", "onFetchPackWithName", name, progress, download_Status);
    }

    /**
     * download_Status is a String here but an int in onFetchPackWithName. Each is recorded with
     * the type it arrives in.
     */
    @Implementation
    protected static void onFetchPackWithNameComplete(boolean success, String name, String download_Status, int errorCode) {
        Natives.record("PlayAssetDelivery", "onFetchPackWithNameComplete", success, name, download_Status, errorCode);
    }
}
