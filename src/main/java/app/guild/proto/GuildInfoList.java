package app.guild.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GuildInfoList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public GuildInfoList() {
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GuildInfoList();
      case NEW_BUILDER:
        return new GuildInfoListBuilder(getDefaultInstance());
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        {
          Object[] taggeds = new Object[] {
            "guildInfo_",
            GuildInfo.class,
          };
          String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000"
            + "\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, taggeds);
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER:
        Parser<GuildInfoList> parser = PARSER;
        if (parser == null) {
          synchronized (GuildInfoList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }

    throw new UnsupportedOperationException();
  }

  public static final int GUILDINFO_FIELD_NUMBER = 1;
  private Internal.ProtobufList<GuildInfo> guildInfo_ = emptyProtobufList();
  private static final GuildInfoList DEFAULT_INSTANCE;
  static {
    GuildInfoList defaultInstance = new GuildInfoList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GuildInfoList.class,defaultInstance);
  }

  public static GuildInfoList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GuildInfoList> PARSER;

  /**
   * Deserializes the provided bytes into {@link GuildInfoList}
   * @return The parsed {@link GuildInfoList}
   * @throws InvalidProtocolBufferException If the bytes could not be successfully parsed
   * or does not completely parse a {@link GuildInfoList}
   */
  public static GuildInfoList fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }
  public final Internal.ProtobufList<GuildInfo> getGuildInfoList() {
    return guildInfo_;
  }

}
