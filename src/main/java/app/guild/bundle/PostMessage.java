package app.guild.bundle;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PostMessage extends GeneratedMessageLite<PostMessage, PostMessageBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int CONTENT_FIELD_NUMBER = 7;
    public static final int CTIME_FIELD_NUMBER = 8;
    private static final PostMessage DEFAULT_INSTANCE;
    public static final int FID_FIELD_NUMBER = 4;
    public static final int GUILD_ID_FIELD_NUMBER = 10;
    public static final int MID_FIELD_NUMBER = 3;
    private static volatile Parser<PostMessage> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 9;
    public static final int TID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    private String bundleId_ = "";
    private String content_ = "";
    private long ctime_;
    private String fid_ = "";
    private String guildId_ = "";
    private String mid_ = "";
    private int platform_;
    private int status_;
    private String tid_ = "";
    private int type_;

    static {
        PostMessage defaultInstance = new PostMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PostMessage.class, defaultInstance);
    }

    public static void setBundleId(PostMessage postMessage, String bundleId) {
        bundleId.getClass();
        postMessage.bundleId_ = bundleId;
    }

    public static void setPlatform(PostMessage postMessage, int platform) {
        postMessage.platform_ = platform;
    }

    public final String getFid() {
        return this.fid_;
    }

    public final String getMid() {
        return this.mid_;
    }

    public final String getTid() {
        return this.tid_;
    }

    public static void setTid(PostMessage postMessage, String tid) {
        tid.getClass();
        postMessage.tid_ = tid;
    }

    public final int getType() {
        return this.type_;
    }

    public static void setType(PostMessage postMessage, int type) {
        postMessage.type_ = type;
    }

    public final String getContent() {
        return this.content_;
    }

    public static void setContent(PostMessage postMessage, String content) {
        content.getClass();
        postMessage.content_ = content;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public static void setCtime(PostMessage postMessage, long ctime) {
        postMessage.ctime_ = ctime;
    }

    public final int getStatus() {
        return this.status_;
    }

    public static void setStatus(PostMessage postMessage, int status) {
        postMessage.status_ = status;
    }

    public final String getGuildId() {
        return this.guildId_;
    }

    public static PostMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setGuildId(PostMessage postMessage, String guildId) {
        guildId.getClass();
        postMessage.guildId_ = guildId;
    }

    public static void setFid(PostMessage postMessage, String fid) {
        fid.getClass();
        postMessage.fid_ = fid;
    }

    public static void setMid(PostMessage postMessage, String mid) {
        mid.getClass();
        postMessage.mid_ = mid;
    }

    public static PostMessageBuilder newBuilder() {
        return (PostMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PostMessage();
            case NEW_BUILDER:
                return new PostMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u000b\u0007Ȉ\b\u0003\t\u000b\nȈ", new Object[]{"bundleId_", "platform_", "mid_", "fid_", "tid_", "type_", "content_", "ctime_", "status_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PostMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PostMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PostMessage parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
}
