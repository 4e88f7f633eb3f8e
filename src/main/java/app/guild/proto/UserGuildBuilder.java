/*
 * Fills a UserGuild with user id, app key, platform and guild id, each setter copying the instance
 * on first change and forwarding to UserGuild's static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserGuildBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserGuildBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        // A null str throws NullPointerException in the static setter, leaving userId unchanged.
        UserGuild.setUserId((UserGuild) this.instance, str);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        UserGuild.setAppKey((UserGuild) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        UserGuild.setPlatform((UserGuild) this.instance, i);
    }

    public final void setGuildId(String str) {
        copyOnWrite();
        UserGuild.setGuildId((UserGuild) this.instance, str);
    }
}
