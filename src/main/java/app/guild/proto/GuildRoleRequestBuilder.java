/*
 * Builds GuildRoleRequest messages. Each setter runs copyOnWrite first, so a message already
 * returned by build() keeps its values, then delegates to the static setter of the same name on
 * GuildRoleRequest.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildRoleRequestBuilder extends GeneratedMessageLite.Builder<GuildRoleRequest, GuildRoleRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * A null guild id throws NullPointerException and leaves the field unchanged, as does a null
     * app key, from id or to id.
     */
    public final void setGuildId(String str) {
        copyOnWrite();
        GuildRoleRequest.setGuildId((GuildRoleRequest) this.instance, str);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        GuildRoleRequest.setAppKey((GuildRoleRequest) this.instance, str);
    }

    public final void setPlatform(int xVar) {
        copyOnWrite();
        GuildRoleRequest.setPlatform((GuildRoleRequest) this.instance, xVar);
    }

    public final void setFromId(String str) {
        copyOnWrite();
        GuildRoleRequest.setFromId((GuildRoleRequest) this.instance, str);
    }

    public final void setToId(String str) {
        copyOnWrite();
        GuildRoleRequest.setToId((GuildRoleRequest) this.instance, str);
    }

    public final void setRole(int xVar) {
        copyOnWrite();
        GuildRoleRequest.setRole((GuildRoleRequest) this.instance, xVar);
    }

    /**
     * Casts its argument, so a message of another type throws ClassCastException.
     */
    public GuildRoleRequestBuilder(GeneratedMessageLite generatedmessagelite) {
        super((GuildRoleRequest) generatedmessagelite);
    }
}
