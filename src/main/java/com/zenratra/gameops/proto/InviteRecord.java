package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InviteRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final InviteRecord DEFAULT_INSTANCE = new InviteRecord();
   public static volatile Parser PARSER;
   public int inviteId_;
   public String record_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(InviteRecord.class, DEFAULT_INSTANCE);
   }

   public InviteRecord() {
   }

   public static InviteRecord defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyInviteId(InviteRecord message, int value) {
      message.setInviteId(value);
   }

   public static void applyRecord(InviteRecord message, String value) {
      message.setRecord(value);
   }

   public final void setInviteId(int value) {
      this.inviteId_ = value;
   }

   public final void setRecord(String value) {
      value.getClass();
      this.record_ = value;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new InviteRecord();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"inviteId_", "record_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(InviteRecord.class) {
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
         super(InviteRecord.defaultInstance());
      }

      public Builder setInviteId(int value) {
         this.copyOnWrite();
         InviteRecord.applyInviteId((InviteRecord)this.instance, value);
         return this;
      }

      public Builder setRecord(String value) {
         this.copyOnWrite();
         InviteRecord.applyRecord((InviteRecord)this.instance, value);
         return this;
      }
   }
}
