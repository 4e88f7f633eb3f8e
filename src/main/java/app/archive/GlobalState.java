/*
 * Holds the single process-wide ArchiveStorage, built once in the static initializer with its
 * loaded, checked, dirty and saving flags all cleared.
 */
package app.archive;

public abstract class GlobalState {
    public static final ArchiveStorage sessionState;

    static {
        ArchiveStorage archiveStorage = new ArchiveStorage();
        archiveStorage.archivesLoaded = false;
        archiveStorage.archivesChecked = false;
        archiveStorage.archivesDirty = false;
        archiveStorage.archiveSaving = false;
        archiveStorage.cloudSaving = false;
        sessionState = archiveStorage;
    }

}
