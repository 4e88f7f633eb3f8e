/*
 * Builder for ReportEvent messages; ReportEvent.createBuilderInstance returns one as a cast of the
 * default instance's builder, and each setter calls copyOnWrite before handing the instance to a
 * static ReportEvent setter.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReportEventBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setBundleId(String value) {
        copyOnWrite();
        ReportEvent.setBundleId((ReportEvent) this.instance, value);
    }

    /**
     * Takes no parameter, because ReportEvent.setPlatform writes the constant 1 to platform_.
     */
    public final void setPlatform() {
        copyOnWrite();
        ReportEvent.setPlatform((ReportEvent) this.instance);
    }

    public final void setMessageId(String value) {
        copyOnWrite();
        ReportEvent.setMessageId((ReportEvent) this.instance, value);
    }

    /**
     * The action is an int stored as given, with no range check.
     */
    public final void setAction(int value) {
        copyOnWrite();
        ReportEvent.setAction((ReportEvent) this.instance, value);
    }

    public final void setUserId(String value) {
        copyOnWrite();
        ReportEvent.setUserId((ReportEvent) this.instance, value);
    }
}
