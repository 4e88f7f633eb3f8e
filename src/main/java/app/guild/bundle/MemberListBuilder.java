/*
 * Created by MemberList's NEW_BUILDER case from its default instance; it adds nothing to the
 * inherited Builder methods.
 */
package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MemberListBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public MemberListBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

}
