/*
 * Builder for AuthRequest, obtained from AuthRequest.newBuilder(). Each setter calls copyOnWrite()
 * and then AuthRequest's static setter on the builder's instance. Only userId, bundleId and
 * archiveId can be set this way.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuthRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setArchiveId(int i) {
        copyOnWrite();
        AuthRequest.setArchiveId((AuthRequest) this.instance, i);
    }

    public final void setBundleId(String str) {
        copyOnWrite();
        AuthRequest.setBundleId((AuthRequest) this.instance, str);
    }

    /**
     * A null string throws NullPointerException from str.getClass() inside AuthRequest.setUserId.
     */
    public final void setUserId(String str) {
        copyOnWrite();
        AuthRequest.setUserId((AuthRequest) this.instance, str);
    }

    public AuthRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
