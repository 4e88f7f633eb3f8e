/*
 * Builds a ThreadTypes message; setters replace single fields while addType appends to a repeated
 * int list, and every call goes through copyOnWrite first.
 */
package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreadTypesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ThreadTypesBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAppKey(String str) {
        copyOnWrite();
        ThreadTypes.setAppKey((ThreadTypes) this.instance, str);
    }

    public final void setPlatform(int i) {
        copyOnWrite();
        ThreadTypes.setPlatform((ThreadTypes) this.instance, i);
    }

    public final void setTid(String str) {
        copyOnWrite();
        ThreadTypes.setTid((ThreadTypes) this.instance, str);
    }

    public final void addType(int i) {
        copyOnWrite();
        // Values are appended, not replaced: addType(3) twice leaves the list as [3, 3], and a
        // list that is not yet modifiable is copied before the add.
        ThreadTypes.addType((ThreadTypes) this.instance, i);
    }

    public final void setCtime(long j) {
        copyOnWrite();
        ThreadTypes.setCtime((ThreadTypes) this.instance, j);
    }
}
