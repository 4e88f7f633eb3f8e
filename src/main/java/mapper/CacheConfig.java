package mapper;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Turns the 2.0 wire messages into the beans the game's callbacks take. The two have the same
 * fields under the same numbers, so each is read from the other's bytes.
 */
public final class CacheConfig {
    private CacheConfig() {
    }

    public static app.guild.bundle.GuildInfo convertGuildInfo(app.guild.proto.GuildInfo info) throws InvalidProtocolBufferException {
        return app.guild.bundle.GuildInfo.fromBytes(info.toByteArray());
    }

    public static app.guild.bundle.UserProfile2 convertUserInfo(app.guild.proto.UserProfile2 user) throws InvalidProtocolBufferException {
        return app.guild.bundle.UserProfile2.parseBytes(user.toByteArray());
    }
}
