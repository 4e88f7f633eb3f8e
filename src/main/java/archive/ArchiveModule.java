package archive;

/**
 * One entry of the storage module's daily SDK version report (YiFanCommon.init sends module 3).
 */
public final class ArchiveModule {
}
