/*
 * Edits a UserBundleLevel: each setter calls copyOnWrite so the shared default instance stays
 * unmodified, then passes the builder's instance to the matching static setter on UserBundleLevel.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserBundleLevelBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public UserBundleLevelBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    /**
     * A null value fails with NullPointerException from the check inside
     * UserBundleLevel.setUserId.
     */
    public final void setUserId(
            String value) {
        copyOnWrite();
        UserBundleLevel.setUserId((UserBundleLevel) instance, value);
    }

    public final void setBundleId(
            String value) {
        copyOnWrite();
        UserBundleLevel.setBundleId((UserBundleLevel) instance, value);
    }

    public final void clearPlatform() {
        copyOnWrite();
        UserBundleLevel.clearPlatform((UserBundleLevel) instance);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        UserBundleLevel.setLevel((UserBundleLevel) instance, value);
    }

}
