package app.guild;

/**
 * State of the guild SDK that several parts read.
 */
public final class GuildSdkHelper {
    /** Guild API 2.0 is used unless the game's config asks for version 1. */
    public static boolean useV2Api = true;

    /** A per-device directory name made from the build fields, computed once. */
    public static String cachedHost;
}
