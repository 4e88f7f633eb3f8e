/*
 * Builder for UserList, returned by UserList's NEW_BUILDER case; it defines no setters of its own,
 * only inherited methods.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserListBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {

    public UserListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
