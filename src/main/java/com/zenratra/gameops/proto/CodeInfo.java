package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CodeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final CodeInfo DEFAULT_INSTANCE = new CodeInfo();
   public static volatile Parser PARSER;
   public String code_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(CodeInfo.class, DEFAULT_INSTANCE);
   }

   public CodeInfo() {
   }

   public static CodeInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CodeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CodeInfo)parseFrom(DEFAULT_INSTANCE, data);
   }

   public String getCode() {
      return this.code_;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new CodeInfo();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"code_"};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(CodeInfo.class) {
                  Parser created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = created;
                  }

                  return created;
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
      public Builder() {
         super(CodeInfo.defaultInstance());
      }
   }
}
