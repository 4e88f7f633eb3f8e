/*
 * Mutable builder for GuildSearchRequest. Each setter calls copyOnWrite first, so a message
 * already returned by build() is not changed by later sets. It then passes the cast working
 * instance to the same-named static setter on GuildSearchRequest. Through those setters, a null
 * string throws NullPointerException. Setters return void, so calls cannot be chained.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GuildSearchRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    /**
     * GuildSearchRequest's NEW_BUILDER case passes its DEFAULT_INSTANCE here.
     */
    public GuildSearchRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public void setAppKey(String v) {
        copyOnWrite();
        GuildSearchRequest.setAppKey((GuildSearchRequest) instance, v);
    }

    public void setGuildId(String v) {
        copyOnWrite();
        GuildSearchRequest.setGuildId((GuildSearchRequest) instance, v);
    }

    /**
     * Sets index to 1.
     */
    public void setInitialIndex() {
        copyOnWrite();
        GuildSearchRequest.setInitialIndex((GuildSearchRequest) instance);
    }

    public void setKeyword(String v) {
        copyOnWrite();
        GuildSearchRequest.setKeyword((GuildSearchRequest) instance, v);
    }

    /**
     * Sets number to 50.
     */
    public void setDefaultNumber() {
        // Together with setInitialIndex this gives index 1 and number 50; without these calls both
        // stay 0.
        copyOnWrite();
        GuildSearchRequest.setDefaultNumber((GuildSearchRequest) instance);
    }

    public void setPlatform(int v) {
        copyOnWrite();
        GuildSearchRequest.setPlatform((GuildSearchRequest) instance, v);
    }
}
