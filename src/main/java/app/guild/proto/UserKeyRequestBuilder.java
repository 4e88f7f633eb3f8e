/*
 * Builder for UserKeyRequest: each setter calls copyOnWrite so the builder has its own working
 * instance, then writes one field through UserKeyRequest's static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserKeyRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder  {
    /**
     * A null value throws NullPointerException from the message's setter.
     */
    public final void setUserId(String value) {
        copyOnWrite();
        UserKeyRequest.setUserId((UserKeyRequest) this.instance, value);

    }

    public final void setPlatform(int platform) {
        copyOnWrite();
        UserKeyRequest.setPlatform((UserKeyRequest) this.instance, platform);

    }

    public final void setAppKey(String value) {
        copyOnWrite();
        UserKeyRequest.setAppKey((UserKeyRequest) this.instance, value);

    }

    public UserKeyRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

}
