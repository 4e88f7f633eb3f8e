/*
 * Edits a UserGroupRequest: each setter calls copyOnWrite so the shared default instance stays
 * unmodified, then passes the builder's instance to the matching static setter on
 * UserGroupRequest.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserGroupRequestBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    /**
     * The setters cast instance to UserGroupRequest, so lite must be one, as
     * UserGroupRequest.newBuilder supplies.
     */
    public UserGroupRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setBundleId(
            String value) {
        copyOnWrite();
        UserGroupRequest.setBundleId((UserGroupRequest) instance, value);
    }

    public final void clearPlatform() {
        copyOnWrite();
        UserGroupRequest.clearPlatform((UserGroupRequest) instance);
    }

    public final void setGroupId(
            String value) {
        copyOnWrite();
        UserGroupRequest.setGroupId((UserGroupRequest) instance, value);
    }

    public final void setUserId(
            String value) {
        copyOnWrite();
        UserGroupRequest.setUserId((UserGroupRequest) instance, value);
    }

}
