/*
 * Builder for Registration, obtained from Registration.newBuilder(). Every method runs
 * copyOnWrite() and then the matching static setter on the builder's instance. regType can only be
 * set to 1 here, and each string setter rejects null through str.getClass(), throwing
 * NullPointerException.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RegistrationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setArchiveId(int i) {
        copyOnWrite();
        Registration.setArchiveId((Registration) this.instance, i);
    }

    public final void setBundleId(String str) {
        copyOnWrite();
        Registration.setBundleId((Registration) this.instance, str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        Registration.setDeviceId((Registration) this.instance, str);
    }

    public final void setNewSocialId(String str) {
        copyOnWrite();
        Registration.setNewSocialId((Registration) this.instance, str);
    }

    /**
     * Sets regType to 1, so the built message carries a non-default type.
     */
    public final void setRegTypeOne() {
        // Copying first means a Registration this builder has already produced keeps its old
        // regType.
        copyOnWrite();
        Registration.setRegTypeOne((Registration) this.instance);
    }

    public final void setSocialId(String str) {
        copyOnWrite();
        Registration.setSocialId((Registration) this.instance, str);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        Registration.setUserId((Registration) this.instance, str);
    }

    public RegistrationBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
