package archive;

import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.log.SdkUtils;

import com.zenratra.t.ForeBackManager;

/**
 * The background-save observer that YiFanCommon.init registers: going to the background writes the
 * changed archives to the local cache (nothing is sent to the cloud here).
 */
public final class ArchiveListener implements ForeBackManager.ToBackgroundObserver {

    @Override
    public void foreToBackground() {
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("YiFans_Storage_[foreToBackground] ");
        }
        ArchiveStorage archiveStorage = GlobalState.sessionState;
        archiveStorage.saveArchiveIfChanged();
    }
}
