/*
 * Mutable builder for GuildTransferRequest. Every setter calls copyOnWrite before passing the cast
 * working instance to the same-named static setter on GuildTransferRequest, so earlier built
 * messages stay unchanged. Setters return void and cannot be chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildTransferRequestBuilder extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    /**
     * Each setter casts the working instance to GuildTransferRequest, so a builder made from
     * another message type fails with ClassCastException on its first set.
     */
    public GuildTransferRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public void setAppKey(String v) {
        copyOnWrite();
        GuildTransferRequest.setAppKey((GuildTransferRequest) instance, v);
    }

    public void setFrom(String v) {
        copyOnWrite();
        GuildTransferRequest.setFrom((GuildTransferRequest) instance, v);
    }

    public void setGuildId(String v) {
        copyOnWrite();
        GuildTransferRequest.setGuildId((GuildTransferRequest) instance, v);
    }

    public void setPlatform(int v) {
        copyOnWrite();
        GuildTransferRequest.setPlatform((GuildTransferRequest) instance, v);
    }

    public void setTo(String v) {
        copyOnWrite();
        GuildTransferRequest.setTo((GuildTransferRequest) instance, v);
    }
}
