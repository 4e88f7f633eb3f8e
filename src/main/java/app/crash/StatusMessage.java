package app.crash;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StatusMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int CODE_FIELD_NUMBER = 1;
   public static final int INFO_FIELD_NUMBER = 2;
   private static volatile Parser<StatusMessage> PARSER;
   private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
   private int code_;
   private String info_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
   }

   public static StatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (StatusMessage)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public final int getCode() {
      return this.code_;
   }

   public final String getInfo() {
      return this.info_;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new StatusMessage();
      case NEW_BUILDER:
         return new ResponseBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
         Object[] it = new Object[]{"code_", "info_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u0208", it);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<StatusMessage> parser = PARSER;
         if (parser == null) {
            synchronized(StatusMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
