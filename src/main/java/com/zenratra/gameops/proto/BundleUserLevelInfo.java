package com.zenratra.gameops.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleUserLevelInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BundleUserLevelInfo DEFAULT_INSTANCE = new BundleUserLevelInfo();
   public static volatile Parser PARSER;
   public String bundleId_ = "";
   public String userId_ = "";
   public int level_;
   public String mark_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(BundleUserLevelInfo.class, DEFAULT_INSTANCE);
   }

   public BundleUserLevelInfo() {
   }

   public static BundleUserLevelInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void applyBundleId(BundleUserLevelInfo message, String value) {
      message.setBundleId(value);
   }

   public static void applyUserId(BundleUserLevelInfo message, String value) {
      message.setUserId(value);
   }

   public static void applyMark(BundleUserLevelInfo message, String value) {
      message.setMark(value);
   }

   public final void setBundleId(String value) {
      value.getClass();
      this.bundleId_ = value;
   }

   public final void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   public final void setMark(String value) {
      value.getClass();
      this.mark_ = value;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new BundleUserLevelInfo();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bundleId_", "userId_", "level_", "mark_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(BundleUserLevelInfo.class) {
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
         super(BundleUserLevelInfo.defaultInstance());
      }

      public Builder setBundleId(String value) {
         this.copyOnWrite();
         BundleUserLevelInfo.applyBundleId((BundleUserLevelInfo)this.instance, value);
         return this;
      }

      public Builder setUserId(String value) {
         this.copyOnWrite();
         BundleUserLevelInfo.applyUserId((BundleUserLevelInfo)this.instance, value);
         return this;
      }

      public Builder setMark(String value) {
         this.copyOnWrite();
         BundleUserLevelInfo.applyMark((BundleUserLevelInfo)this.instance, value);
         return this;
      }
   }
}
