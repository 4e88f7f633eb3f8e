/*
 * Builds ClientIdentity messages. Each setter calls copyOnWrite before delegating to the
 * ClientIdentity static setter, so a message already returned by build() is not altered by later
 * calls.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildJoinRequestBuilder extends GeneratedMessageLite.Builder<ClientIdentity, GuildJoinRequestBuilder> implements MessageLiteOrBuilder {
    public final void setAppKey(String str) {
        copyOnWrite();
        ClientIdentity.setAppKey((ClientIdentity) this.instance, str);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        ClientIdentity.setUserId((ClientIdentity) this.instance, str);
    }

    public final void setPlatform(int xVar) {
        copyOnWrite();
        ClientIdentity.setPlatform((ClientIdentity) this.instance, xVar);
    }

    public final void setGuildId(String str) {
        copyOnWrite();
        ClientIdentity.setGuildId((ClientIdentity) this.instance, str);
    }

    /**
     * The cast requires a ClientIdentity; any other message type throws ClassCastException.
     */
    public GuildJoinRequestBuilder(GeneratedMessageLite generatedmessagelite) {
        super((ClientIdentity) generatedmessagelite);
    }
}
