/*
 * Builds UpdateGuildRequest messages field by field: each setter first calls copyOnWrite so the
 * held instance can be written, then hands it to the message's static setter of the same name. The
 * string setters pass on whatever they get, and the message's setter rejects null through
 * value.getClass().
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UpdateGuildRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * UpdateGuildRequest's NEW_BUILDER case passes its default instance here as the starting
     * message.
     */
    public UpdateGuildRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setUserId(String value) {
        // Without this step the write would go to an instance that may already be shared.
        copyOnWrite();
        // A null value throws NullPointerException inside the static setter, leaving the field
        // unchanged.
        UpdateGuildRequest.setUserId((UpdateGuildRequest) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        UpdateGuildRequest.setBundleId((UpdateGuildRequest) this.instance, value);
    }

    /** Always platform 1. */
    public final void setPlatform() {
        copyOnWrite();
        UpdateGuildRequest.setPlatform((UpdateGuildRequest) this.instance);
    }

    public final void setGuildId(String value) {
        copyOnWrite();
        UpdateGuildRequest.setGuildId((UpdateGuildRequest) this.instance, value);
    }

    public final void setName(String value) {
        copyOnWrite();
        UpdateGuildRequest.setName((UpdateGuildRequest) this.instance, value);
    }

    public final void setBadge(String value) {
        copyOnWrite();
        UpdateGuildRequest.setBadge((UpdateGuildRequest) this.instance, value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        UpdateGuildRequest.setDescription((UpdateGuildRequest) this.instance, value);
    }

    /**
     * Type and level are stored as given, with no range check.
     */
    public final void setType(int value) {
        copyOnWrite();
        UpdateGuildRequest.setType((UpdateGuildRequest) this.instance, value);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        UpdateGuildRequest.setLevel((UpdateGuildRequest) this.instance, value);
    }
}
