package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildInfoList extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int GUILDINFO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GuildInfo> guildInfo_ =
            emptyProtobufList();

    public final Internal.ProtobufList<GuildInfo> getGuildInfoList() {
        return guildInfo_;
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GuildInfoList();
            }
            case NEW_BUILDER: {
                return new GuildInfoListBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "guildInfo_",
                        GuildInfo.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GuildInfoList> parser = PARSER;
                if (parser == null) {
                    synchronized (GuildInfoList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    private static final GuildInfoList DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GuildInfoList();
        GeneratedMessageLite.registerDefaultInstance(
                GuildInfoList.class, DEFAULT_INSTANCE);
    }
    public static GuildInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<GuildInfoList> PARSER;

    public static GuildInfoList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (GuildInfoList) parseFrom(DEFAULT_INSTANCE, data);
    }
}
