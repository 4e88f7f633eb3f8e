package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ThreadPost extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ThreadPost DEFAULT_INSTANCE = new ThreadPost();
    private static volatile Parser<ThreadPost> PARSER;

    public static ThreadPost parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ThreadPost) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ThreadPost defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileUpdateBuilder newBuilder() {
        return (ProfileUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ThreadPost();
            case NEW_BUILDER:
                return new ProfileUpdateBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u000b\u0007Ȉ\b\u0003\t\u000b\nȈ", new Object[]{"appKey_", "platform_", "mid_", "fid_", "tid_", "type_", "content_", "ctime_", "status_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ThreadPost> parser = PARSER;
                if (parser == null) {
                    synchronized (ThreadPost.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private long ctime_;
    private int platform_;
    private int status_;
    public static final int APP_KEY_FIELD_NUMBER = 1;
    private String appKey_ = "";
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int MID_FIELD_NUMBER = 3;
    private String mid_ = "";
    public static final int FID_FIELD_NUMBER = 4;
    private String fid_ = "";
    public static final int TID_FIELD_NUMBER = 5;
    private String tid_ = "";
    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    public static final int CONTENT_FIELD_NUMBER = 7;
    private String content_ = "";
    public static final int CTIME_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 9;
    public static final int GUILD_ID_FIELD_NUMBER = 10;
    private String guildId_ = "";

    public static void setAppKey(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.appKey_ = str;
    }

    public static void setPlatform(ThreadPost threadPost, int i) {
        threadPost.platform_ = i;
    }

    public static void setMid(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.mid_ = str;
    }

    public static void setFid(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.fid_ = str;
    }

    public static void setTid(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.tid_ = str;
    }

    public static void setType(ThreadPost threadPost, int i) {
        threadPost.type_ = i;
    }

    public static void setContent(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.content_ = str;
    }

    public static void setGuildId(ThreadPost threadPost, String str) {
        threadPost.getClass();
        str.getClass();
        threadPost.guildId_ = str;
    }

    public final String getAppKey() {
        return this.appKey_;
    }

    public final int getPlatform() {
        return this.platform_;
    }

    public final String getMid() {
        return this.mid_;
    }

    public final String getFid() {
        return this.fid_;
    }

    public final String getTid() {
        return this.tid_;
    }

    public final int getType() {
        return this.type_;
    }

    public final String getContent() {
        return this.content_;
    }

    public final long getCtime() {
        return this.ctime_;
    }

    public final int getStatus() {
        return this.status_;
    }

    public final String getGuildId() {
        return this.guildId_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ThreadPost.class, DEFAULT_INSTANCE);
    }
}
