/*
 * Builds a MessageAction from app key, platform, message id, action and user id, each setter
 * copying the instance on first change and then delegating to MessageAction's static setter.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageActionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageActionBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        // A null str throws NullPointerException inside MessageAction.setAppKey; setMessageId and
        // setUserId check the same way.
        MessageAction.setAppKey((MessageAction) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        MessageAction.setPlatform((MessageAction) this.instance, i);
    }

    public final void setMessageId(String str) {
        copyOnWrite();
        MessageAction.setMessageId((MessageAction) this.instance, str);
    }

    public final void setAction(int i) {
        copyOnWrite();
        // Any int, zero included, is stored as given.
        MessageAction.setAction((MessageAction) this.instance, i);
    }

    public final void setUserId(String str) {
        copyOnWrite();
        MessageAction.setUserId((MessageAction) this.instance, str);
    }
}
