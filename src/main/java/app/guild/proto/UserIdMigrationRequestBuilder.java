/*
 * Fills a UserIdMigrationRequest. UserIdMigrationRequest.newBuilder starts the builder from the
 * default instance, and each setter calls copyOnWrite before it forwards the value to the matching
 * static setter on the message.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserIdMigrationRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public UserIdMigrationRequestBuilder(GeneratedMessageLite message)
    {
        super(message);
    }

    public final void setBundleId(String value)
    {
        this.copyOnWrite();
        // The message's string setters reject null through value.getClass() and throw
        // NullPointerException; setPlatform accepts any int.
        UserIdMigrationRequest.setBundleId(((UserIdMigrationRequest)this.instance), value);
    }

    public final void setNewUserId(String value)
    {
        this.copyOnWrite();
        UserIdMigrationRequest.setNewUserId(((UserIdMigrationRequest)this.instance), value);
    }

    public final void setOldUserId(String value)
    {
        this.copyOnWrite();
        UserIdMigrationRequest.setOldUserId(((UserIdMigrationRequest)this.instance), value);
    }

    public final void setPlatform(int value)
    {
        this.copyOnWrite();
        UserIdMigrationRequest.setPlatform(((UserIdMigrationRequest)this.instance), value);
    }
}
