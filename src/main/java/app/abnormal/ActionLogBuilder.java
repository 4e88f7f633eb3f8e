/*
 * Mutable builder for ActionLog, obtained from ActionLog.newBuilder(). Each method first calls
 * copyOnWrite() so the builder works on its own instance, then hands that instance to ActionLog's
 * matching static setter. There is no setter for sessionId here.
 */
package app.abnormal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionLogBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void clearAbnormalReason() {
        // Copying first means a message this builder has already produced does not change when the
        // builder is reused.
        copyOnWrite();
        ActionLog.clearAbnormalReason((ActionLog) this.instance);
    }

    public final void setActionType(int i) {
        copyOnWrite();
        ActionLog.setActionType((ActionLog) this.instance, i);
    }

    public final void setArchiveId(int i) {
        copyOnWrite();
        ActionLog.setArchiveId((ActionLog) this.instance, i);
    }

    public final void setBundleId(String str) {
        copyOnWrite();
        ActionLog.setBundleId((ActionLog) this.instance, str);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        ActionLog.setUserId((ActionLog) this.instance, str);
    }

    public ActionLogBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
