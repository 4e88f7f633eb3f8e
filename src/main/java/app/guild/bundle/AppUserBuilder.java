/*
 * Mutates an AppUser under construction: each setter first calls copyOnWrite so a shared or
 * already built instance stays unchanged, then delegates to AppUser's static setter.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppUserBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setUserId(String value) {
        copyOnWrite();
        AppUser.setUserId((AppUser) this.instance, value);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        AppUser.setBundleId((AppUser) this.instance, value);
    }

    /**
     * Takes no argument, because platform is always set to 1.
     */
    public final void setPlatform() {
        copyOnWrite();
        AppUser.setPlatform((AppUser) this.instance);
    }

    public AppUserBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
