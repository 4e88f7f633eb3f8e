/*
 * Builder for GuildChatRequest messages. Each setter first calls copyOnWrite, so a message already
 * returned by build() keeps its values, and then hands its argument to the message's static setter
 * of the same name. The four string setters throw NullPointerException on null.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildChatRequestBuilder extends GeneratedMessageLite.Builder<GuildChatRequest, GuildChatRequestBuilder> implements MessageLiteOrBuilder {
    public final void setGuildId(String str) {
        copyOnWrite();
        GuildChatRequest.setGuildId((GuildChatRequest) this.instance, str);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        GuildChatRequest.setAppKey((GuildChatRequest) this.instance, str);
    }

    public final void setPlatform(int xVar) {
        copyOnWrite();
        GuildChatRequest.setPlatform((GuildChatRequest) this.instance, xVar);
    }

    public final void setFromId(String str) {
        copyOnWrite();
        GuildChatRequest.setFromId((GuildChatRequest) this.instance, str);
    }

    public final void setToId(String str) {
        copyOnWrite();
        GuildChatRequest.setToId((GuildChatRequest) this.instance, str);
    }

    /**
     * Takes any message but casts it, so anything other than a GuildChatRequest throws
     * ClassCastException here.
     */
    public GuildChatRequestBuilder(GeneratedMessageLite generatedmessagelite) {
        super((GuildChatRequest) generatedmessagelite);
    }
}
