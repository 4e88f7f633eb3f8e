package remoteconfig;

/**
 * Holds the one RemoteConfig that the bridge, the config replies and the activation task share.
 */
public final class RemoteConfigStore {
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfigStore() {
    }
}
