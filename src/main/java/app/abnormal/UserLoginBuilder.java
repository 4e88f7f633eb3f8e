/*
 * Builds a UserLoginRequest field by field; each setter first calls copyOnWrite so writes never
 * land on the shared default instance the builder starts from.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserLoginBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setUserId(String str) {
        copyOnWrite();
        // The request setter calls getClass on the value, so a null string throws
        // NullPointerException here.
        UserLoginRequest.setUserId((UserLoginRequest) this.instance, str);
    }

    public final void setBundleId(String str) {
        copyOnWrite();
        UserLoginRequest.setBundleId((UserLoginRequest) this.instance, str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        UserLoginRequest.setDeviceId((UserLoginRequest) this.instance, str);
    }

    public final void setSocialId(String str) {
        copyOnWrite();
        UserLoginRequest.setSocialId((UserLoginRequest) this.instance, str);
    }

    public UserLoginBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
