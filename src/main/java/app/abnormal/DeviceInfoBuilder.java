/*
 * Builder for DeviceInfo, obtained from DeviceInfo.newBuilder(). Both setters copy on write, then
 * write bundleId or deviceId on the builder's own DeviceInfo through the message's static setters.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setBundleId(String str) {
        copyOnWrite();
        DeviceInfo.setBundleId((DeviceInfo) this.instance, str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        DeviceInfo.setDeviceId((DeviceInfo) this.instance, str);
    }

    public DeviceInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
