/*
 * Builds a UserIdChange by calling copyOnWrite and then the matching static UserIdChange setter,
 * so a message already built from this builder is not altered.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserIdChangeBuilder extends GeneratedMessageLite.Builder<UserIdChange, UserIdChangeBuilder> implements MessageLiteOrBuilder {
    public final void setBundleId(String bundleId) {
        copyOnWrite();
        UserIdChange.setBundleId((UserIdChange) this.instance, bundleId);
    }

    public final void setNewUserId(String newUserId) {
        copyOnWrite();
        UserIdChange.setNewUserId((UserIdChange) this.instance, newUserId);
    }

    public final void setOldUserId(String oldUserId) {
        copyOnWrite();
        UserIdChange.setOldUserId((UserIdChange) this.instance, oldUserId);
    }

    /**
     * Takes no argument because UserIdChange.setPlatform writes its own constant into platform_.
     */
    public final void setPlatform() {
        copyOnWrite();
        UserIdChange.setPlatform((UserIdChange) this.instance);
    }

    /**
     * UserIdChange.dynamicMethod passes DEFAULT_INSTANCE here for NEW_BUILDER.
     */
    public UserIdChangeBuilder(GeneratedMessageLite generatedMessageLite) {
        super((UserIdChange) generatedMessageLite);
    }
}
